/*
 * Places the adapter's item views in rows that wrap. setAdapter registers an observer and builds
 * the children, and every data change makes fillViews drop all children and ask the adapter for
 * new views, with no view reused. onMeasure and onLayout go over the visible children with the
 * same wrap rule and the same spacing between items and between lines.
 */
package com.bellator.ljyh.view.speview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 规格标签的流式布局：按适配器的条目从左到右排，一行放不下就换行，条目间隔 10dp。
 * 适配器 notifyDataSetChanged 后重新生成全部条目。
 */
public class CustomListView extends ViewGroup {
    private BaseAdapter adapter;
    private final int spacing;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillViews();
        }
    };

    public CustomListView(Context context) {
        this(context, null);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10dp is converted once here; at density 3 it is 30px.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    }

    public void setAdapter(BaseAdapter adapter) {
        // Unregistering the old adapter stops its changes from rebuilding this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The adapter must not be null, since it is registered and read right away.
        adapter.registerDataSetObserver(observer);
        fillViews();
    }

    private void fillViews() {
        // Every child is removed and made again, and getView always receives a null convertView.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If the width spec has size 0, every item after the first wraps onto its own line.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // For example, with maxWidth 300, spacing 30 and items 120px wide: the second item
            // gives 120+30+120 = 270 and stays on the line, and the third would make 420, so it
            // wraps.
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {//换行
                // The finished line's height plus one spacing is added before the new line starts.
                height += lineHeight + spacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? spacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // The last line is added after the loop. With no visible children the height is just the
        // padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // The width always takes the full spec size; only the height is resolved against its spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The first item on a line never wraps, even when it is wider than the line.
            if (x > getPaddingLeft() && x + w > maxRight) {//换行
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // The spacing is added here, so the next wrap test already includes it.
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
