// Stand-in for Broccoli (me.samlss.broccoli), not served: written from this app's callers.
// show() paints each added view with its placeholder drawable and hides its own text or image;
// clearAllPlaceholders() puts every view back as it was and forgets them.
package me.samlss.broccoli;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Broccoli {
    private final List<PlaceholderParameter> placeholders = new ArrayList<>();
    private final List<Saved> saved = new ArrayList<>();

    /** What a view looked like before show(). */
    private static class Saved {
        View view;
        Drawable background;
        ColorStateList textColors;
        int imageAlpha = -1;
    }

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.view != null) placeholders.add(parameter);
        return this;
    }

    public Broccoli addPlaceholder(List<PlaceholderParameter> parameters) {
        if (parameters != null) for (PlaceholderParameter p : parameters) addPlaceholder(p);
        return this;
    }

    public void show() {
        for (PlaceholderParameter p : placeholders) {
            View v = p.view;
            if (find(v) != null) continue;
            Saved s = new Saved();
            s.view = v;
            s.background = v.getBackground();
            if (v instanceof TextView) {
                s.textColors = ((TextView) v).getTextColors();
                ((TextView) v).setTextColor(Color.TRANSPARENT);
            }
            if (v instanceof ImageView) {
                s.imageAlpha = ((ImageView) v).getImageAlpha();
                ((ImageView) v).setImageAlpha(0);
            }
            saved.add(s);
            v.setBackground(p.drawable);
        }
    }

    public void clearAllPlaceholders() {
        for (Saved s : saved) {
            s.view.setBackground(s.background);
            if (s.textColors != null) ((TextView) s.view).setTextColor(s.textColors);
            if (s.imageAlpha >= 0) ((ImageView) s.view).setImageAlpha(s.imageAlpha);
        }
        saved.clear();
        placeholders.clear();
    }

    private Saved find(View v) {
        for (Saved s : saved) if (s.view == v) return s;
        return null;
    }
}
