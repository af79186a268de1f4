// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout:FlycoTabLayout_Lib): the icon tab strip.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equally wide tabs built from CustomTabEntity: each tab is a TextView with the icon
 * above the title, plus a message badge. Tapping a tab selects it and tells the listener.
 */
public class CommonTabLayout extends LinearLayout {

    /**
     * Tab colours are fixed here, whereas the library takes its selected and unselected text
     * colours from its tl_ layout attributes.
     */
    private static final int SELECT_COLOR = Color.parseColor("#E53935");
    private static final int UNSELECT_COLOR = Color.parseColor("#666666");

    private final List<CustomTabEntity> tabEntities = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();
    private final List<TextView> msgViews = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only LinearLayout: none of the library's tl_ styling attributes are read,
     * and no indicator is drawn.
     */
    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * A null list throws NullPointerException and an empty list builds no tabs, whereas the
     * library throws IllegalStateException for either.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        tabEntities.clear();
        tabEntities.addAll(tabEntitys);
        titleViews.clear();
        msgViews.clear();
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(tabEntities.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position != currentTab) {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            TextView msg = new TextView(getContext());
            msg.setTextColor(Color.WHITE);
            msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            msg.setGravity(Gravity.CENTER);
            msg.setVisibility(GONE);
            tab.addView(msg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            titleViews.add(title);
            msgViews.add(msg);
            setMsgMargin(position, 0, 0);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Selects a tab without calling the listener. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
    }

    public TextView getTitleView(int tab) {
        return titleViews.get(tab);
    }

    /** Shows num on the tab's badge, or a dot when num is 0 or less. */
    public void showMsg(int position, int num) {
        TextView msg = msgViews.get(position);
        GradientDrawable background = new GradientDrawable();
        background.setColor(SELECT_COLOR);
        background.setCornerRadius(dp(9));
        msg.setBackground(background);
        if (num <= 0) {
            msg.setText("");
            msg.setMinWidth(dp(8));
            msg.setMinHeight(dp(8));
            msg.setPadding(0, 0, 0, 0);
        } else {
            msg.setText(num > 99 ? "99+" : String.valueOf(num));
            msg.setMinWidth(dp(16));
            msg.setMinHeight(dp(16));
            msg.setPadding(dp(4), 0, dp(4), 0);
        }
        msg.setVisibility(VISIBLE);
    }

    /** Moves the badge by the given dp from its place at the top right of the icon. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView msg = msgViews.get(position);
        msg.setTranslationX(dp(14 + leftPadding));
        msg.setTranslationY(dp(4 - bottomPadding));
    }

    public TextView getMsgView(int position) {
        return msgViews.get(position);
    }

    private void updateTabSelection() {
        for (int i = 0; i < titleViews.size(); i++) {
            boolean selected = i == currentTab;
            TextView title = titleViews.get(i);
            title.setTextColor(selected ? SELECT_COLOR : UNSELECT_COLOR);
            CustomTabEntity entity = tabEntities.get(i);
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            Drawable drawable = icon != 0 ? ContextCompat.getDrawable(getContext(), icon) : null;
            if (drawable != null) {
                drawable.setBounds(0, 0, dp(24), dp(24));
            }
            title.setCompoundDrawables(null, drawable, null, null);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
