/*
 * Stand-in for RecyclerViewHeader 1.x (com.bartoszlipinski.recyclerviewheader), which no registry
 * serves. It hands the work on to the served 2.x library (com.bartoszlipinski.recyclerviewheader2)
 * and only adds the 1.x attachTo(RecyclerView, boolean) form that the code calls.
 */
package com.bartoszlipinski.recyclerviewheader;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class RecyclerViewHeader extends com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader {

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 1.x form: the flag told whether the header is already aligned in the layout; 2.x aligns
     * it itself, so the flag has nothing left to do.
     */
    public void attachTo(RecyclerView recyclerView, boolean headerAlreadyAligned) {
        attachTo(recyclerView);
    }
}
