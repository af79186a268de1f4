/*
 * Builds, in code, a RelativeLayout holding a full-size horizontal RecyclerView with page snapping
 * and a dot row pinned to the bottom centre. The inner adapter leaves view creation and binding to
 * the subclass and reads only whether the shared datas list is empty. A scroll listener feeds the
 * first fully visible position into updateIndicator once scrolling stops.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bellator.ljyh.ui.Home.bean.NewHomeGs;

import java.util.ArrayList;
import java.util.List;

/**
 * 带圆点指示器的横向轮播基类：一个整页吸附的横向 RecyclerView，底部一排圆点标出当前页。
 * 子类创建条目（onCreateItemViewHolder）并绑定数据（onBindItemView）。数据不为空时条目数
 * 为 Integer.MAX_VALUE 以便一直向后滑动，绑定时位置需按 getdatas().size() 取余。
 * 类型参数 E 为条目数据类型，T 为子类自身，供链式调用。
 */
public abstract class DefineBaseIndicatorBanner<E, VH extends RecyclerView.ViewHolder, T extends DefineBaseIndicatorBanner<E, VH, T>> extends RelativeLayout {
    protected Context mContext;
    /**
     * Typed to the seckill goods bean rather than E; the list object is final, so getdatas() hands
     * out this same list and callers change it in place.
     */
    private final List<NewHomeGs.NewHome.seckillgoods> datas = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final LinearLayout llIndicator;

    public DefineBaseIndicatorBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        recyclerView = new RecyclerView(context);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The snap helper settles each fling on a single page, so a scroll comes to rest with one
        // page aligned for the dot update.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new RecyclerView.Adapter<VH>() {
            @NonNull
            @Override
            public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return onCreateItemViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull VH holder, int position) {
                // position is the raw adapter position, e.g. with 4 items raw position 10 must
                // show item 10 % 4 = 2.
                onBindItemView(holder, position);
            }

            @Override
            public int getItemCount() {
                // An empty list gives zero items, so nothing is bound. Any data at all makes the
                // range effectively endless forward, starting at position 0, which is its left
                // end.
                return datas.isEmpty() ? 0 : Integer.MAX_VALUE;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Reacting only to SCROLL_STATE_IDLE updates the dots once per settled page rather
                // than on every scrolled pixel; until the first scroll settles, the dot row stays
                // empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateIndicator(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        llIndicator = new LinearLayout(context);
        llIndicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp2px(8);
        addView(llIndicator, lp);
    }

    public abstract VH onCreateItemViewHolder(ViewGroup parent);

    public abstract void onBindItemView(VH holder, int position);

    public List<NewHomeGs.NewHome.seckillgoods> getdatas() {
        return datas;
    }

    /**
     * 圆点个数跟随数据条数，当前页（position 取余）为红色，其余为灰色；没有完整显示的页时不变。
     */
    private void updateIndicator(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int size = datas.size();
        // Dots are rebuilt only when the data count differs from the current number of dots, so
        // ordinary page changes reuse the same views.
        if (llIndicator.getChildCount() != size) {
            llIndicator.removeAllViews();
            for (int i = 0; i < size; i++) {
                View dot = new View(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp2px(6), dp2px(6));
                lp.leftMargin = dp2px(3);
                lp.rightMargin = dp2px(3);
                llIndicator.addView(dot, lp);
            }
        }
        for (int i = 0; i < size; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // position % size picks the red dot, e.g. 5 items and position 12 light dot 2; with an
            // empty list the loop body never runs, so the modulo is never evaluated.
            dot.setColor(i == position % size ? Color.parseColor("#F61639") : Color.parseColor("#CCCCCC"));
            llIndicator.getChildAt(i).setBackgroundDrawable(dot);
        }
    }

    private int dp2px(int dp) {
        // Converts dp to pixels with this view's display metrics and truncates, e.g. 6 dp at
        // density 3 gives 18 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
