// Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager): item taps of a carousel.
package com.azoft.carousellayoutmanager;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Makes carousel items clickable: a tap on the centre item goes to the listener, a tap on another
 * item scrolls it to the centre.
 */
public class DefaultChildSelectionListener {

    public interface OnCenterItemClickListener {
        void onCenterItemClicked(@NonNull RecyclerView recyclerView,
                                 @NonNull CarouselLayoutManager carouselLayoutManager, @NonNull View v);
    }

    private DefaultChildSelectionListener() {
    }

    public static DefaultChildSelectionListener initCenterItemListener(
            @NonNull final OnCenterItemClickListener listener, @NonNull final RecyclerView recyclerView,
            @NonNull final CarouselLayoutManager carouselLayoutManager) {
        final View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = recyclerView.getChildLayoutPosition(v);
                if (position == carouselLayoutManager.getCenterItemPosition()) {
                    listener.onCenterItemClicked(recyclerView, carouselLayoutManager, v);
                } else {
                    recyclerView.smoothScrollToPosition(position);
                }
            }
        };
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(onClick);
            }

            // Items keep this click listener after they detach in this stub, while the library's
            // listener clears it with setOnClickListener(null) when an item detaches.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        return new DefaultChildSelectionListener();
    }
}
