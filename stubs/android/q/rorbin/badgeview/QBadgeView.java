// Stand-in for BadgeView 1.1.x (q.rorbin:badgeview): a number badge drawn over another view.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A small round count shown over a target view. bindTarget puts the target into a FrameLayout
 * together with the badge; a count of 0 hides the badge, a negative count shows a dot.
 */
public class QBadgeView extends TextView {

    private final GradientDrawable background = new GradientDrawable();
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        background.setColor(Color.RED);
        background.setCornerRadius(dp(10));
        setBackground(background);
        setVisibility(GONE);
    }

    /**
     * Shows the badge over target, moving it from any target it was bound to before and replacing
     * a badge another QBadgeView had on that target.
     */
    public void bindTarget(View target) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        FrameLayout container;
        if (target.getParent() instanceof BadgeContainer) {
            container = (BadgeContainer) target.getParent();
            for (int i = container.getChildCount() - 1; i >= 0; i--) {
                if (container.getChildAt(i) instanceof QBadgeView) {
                    container.removeViewAt(i);
                }
            }
        } else {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            container = new BadgeContainer(getContext());
            if (parent instanceof RelativeLayout) {
                // keeps the sibling rules that point at the target working
                container.setId(target.getId());
            }
            parent.addView(container, index, params);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, badgeGravity));
        applyOffset();
    }

    public void setBadgeNumber(int badgeNumber) {
        if (badgeNumber == 0) {
            setVisibility(GONE);
            return;
        }
        if (badgeNumber < 0) {
            setText("");
            setMinWidth(dp(8));
            setMinHeight(dp(8));
            setPadding(0, 0, 0, 0);
        } else {
            setText(badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber));
            setMinWidth(dp(16));
            setMinHeight(dp(16));
            setPadding(dp(4), 0, dp(4), 0);
        }
        setVisibility(VISIBLE);
    }

    public void setBadgeTextSize(float size, boolean isDpValue) {
        setTextSize(isDpValue ? TypedValue.COMPLEX_UNIT_DIP : TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setBadgeTextColor(int color) {
        setTextColor(color);
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }

    public void setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) getLayoutParams()).gravity = gravity;
            requestLayout();
        }
    }

    /** Moves the badge inwards from its gravity edge (towards the target's centre). */
    public void setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        applyOffset();
    }

    /** Drop shadows are not drawn; the badge is always flat. */
    public void setShowShadow(boolean showShadow) {
    }

    private void applyOffset() {
        int horizontal = Gravity.getAbsoluteGravity(badgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = badgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        setTranslationX(horizontal == Gravity.RIGHT ? -offsetX : horizontal == Gravity.LEFT ? offsetX : 0);
        setTranslationY(vertical == Gravity.BOTTOM ? -offsetY : vertical == Gravity.TOP ? offsetY : 0);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** The frame that holds a target together with its badges. */
    private static class BadgeContainer extends FrameLayout {

        BadgeContainer(Context context) {
            super(context);
        }
    }
}
