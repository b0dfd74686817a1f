// Stand-in for BadgeView (q.rorbin.badgeview), not served: written from this app's callers.
package q.rorbin.badgeview;

/** A number badge drawn over a target view. */
public interface Badge {
    Badge setBadgeNumber(int number);

    /** Where in the target the badge sits (android.view.Gravity). */
    Badge setBadgeGravity(int gravity);

    void hide(boolean animate);
}
