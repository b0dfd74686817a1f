// Stand-in for CyTransition (cn.icheny.transition), not served: written from this app's callers.
// Starts an activity with a shared-element transition for the given views (each under its
// transitionName, or "cy_transition_<n>" when it has none).
package cn.icheny.transition;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

public class CyTransition {
    private CyTransition() {
    }

    @SuppressWarnings("unchecked")
    public static void startActivity(Intent intent, Activity activity, View... views) {
        List<Pair<View, String>> pairs = new ArrayList<>();
        if (views != null) {
            for (int i = 0; i < views.length; i++) {
                View v = views[i];
                if (v == null) continue;
                String name = ViewCompat.getTransitionName(v);
                if (name == null) {
                    name = "cy_transition_" + i;
                    ViewCompat.setTransitionName(v, name);
                }
                pairs.add(Pair.create(v, name));
            }
        }
        if (pairs.isEmpty()) {
            activity.startActivity(intent);
            return;
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs.toArray(new Pair[0]));
        activity.startActivity(intent, options.toBundle());
    }
}
