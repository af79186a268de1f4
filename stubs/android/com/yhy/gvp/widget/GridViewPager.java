// Stand-in for GridViewPager (package com.yhy.gvp): a ViewPager of grid pages.
package com.yhy.gvp.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yhy.gvp.adapter.GVPAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's cells out in pages of 2 rows by 3 columns and pages through them.
 */
public class GridViewPager extends ViewPager {

    /**
     * Rows and columns are fixed at 2 by 3 in this stub, whereas the library lets the row and
     * column counts per page be set, so other grid shapes cannot be tried here.
     */
    private static final int ROW_COUNT = 2;
    private static final int COLUMN_COUNT = 3;

    private GVPAdapter<?> adapter;
    private final List<View> cells = new ArrayList<>();

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGVPAdapter(GVPAdapter<?> gvpAdapter) {
        adapter = gvpAdapter;
        cells.clear();
        final List<View> pages = new ArrayList<>();
        int pageSize = ROW_COUNT * COLUMN_COUNT;
        for (int start = 0; start < adapter.getCount(); start += pageSize) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            for (int row = 0; row < ROW_COUNT; row++) {
                LinearLayout line = new LinearLayout(getContext());
                for (int column = 0; column < COLUMN_COUNT; column++) {
                    int position = start + row * COLUMN_COUNT + column;
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    if (position < adapter.getCount()) {
                        View cell = adapter.createView(line, position);
                        cells.add(cell);
                        line.addView(cell, lp);
                    } else {
                        line.addView(new View(getContext()), lp);
                    }
                }
                page.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            }
            pages.add(page);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Binds every cell again from the adapter's data. */
    public void notifyDataSetChanged() {
        for (int i = 0; i < cells.size(); i++) {
            adapter.bindView(cells.get(i), i);
        }
    }
}
