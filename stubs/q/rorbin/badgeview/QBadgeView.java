// Stand-in for BadgeView (q.rorbin.badgeview), not served: written from this app's callers.
// Draws a red dot with the number (99+ above 99) in the bound target's overlay, placed by gravity;
// a number of 0 or hide() removes it.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;

    public QBadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        bgPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Badge bindTarget(View target) {
        if (this.target != null) this.target.getOverlay().remove(drawable);
        this.target = target;
        target.getOverlay().add(drawable);
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
        place();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        drawable.setAlpha(255);
        place();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        place();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        if (target == null || !animate) {
            setBadgeNumber(0);
            return;
        }
        android.animation.ValueAnimator fade = android.animation.ValueAnimator.ofInt(255, 0).setDuration(200);
        fade.addUpdateListener(a -> drawable.setAlpha((int) a.getAnimatedValue()));
        fade.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                setBadgeNumber(0);
            }
        });
        fade.start();
    }

    private String text() {
        return number > 99 ? "99+" : String.valueOf(number);
    }

    /** Sizes the badge to its text and puts it in the target by gravity. */
    private void place() {
        if (target == null) return;
        float pad = textPaint.getTextSize() * 0.4f;
        int h = (int) (textPaint.getTextSize() + 2 * pad);
        int w = Math.max(h, (int) (textPaint.measureText(text()) + 2 * pad));
        Rect out = new Rect();
        Gravity.apply(gravity, w, h, new Rect(0, 0, target.getWidth(), target.getHeight()), out);
        drawable.setBounds(out);
        target.invalidate();
    }

    private class BadgeDrawable extends Drawable {
        private int alpha = 255;

        @Override
        public void draw(Canvas canvas) {
            // A number of zero or less draws nothing in this stub. In BadgeView, only zero hides
            // the badge, and a negative number shows a plain dot with no text.
            if (number <= 0) return;
            Rect b = getBounds();
            bgPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
            float r = b.height() / 2f;
            canvas.drawRoundRect(b.left, b.top, b.right, b.bottom, r, r, bgPaint);
            canvas.drawText(text(), b.exactCenterX(), b.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
            invalidateSelf();
            if (target != null) target.invalidate();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
