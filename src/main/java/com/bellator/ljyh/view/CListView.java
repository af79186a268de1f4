/*
 * List view that sizes itself to the total height of every item rather than to its parent.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不滚动的 ListView：按全部条目测量高度，放在 ScrollView 或列表条目里时完整显示。
 */
public class CListView extends ListView {

    public CListView(Context context) {
        super(context);
    }

    public CListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec this large lets ListView measure all children and report their summed
        // height, so the outer container does the scrolling and the list never does.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
