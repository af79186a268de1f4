/*
 * Backs a RecyclerView that repeats a product list: the item count is Integer.MAX_VALUE, each
 * position maps back into the list with a modulo, and each row is built from layout_shoplb.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;

import java.util.List;

public class IndexLoopAdapter extends RecyclerView.Adapter<IndexLoopAdapter.MyViewHolder> {

    private List<HomeGoodsItem> dataList;

    /**
     * Keeps a reference to the given list, so later changes to it are seen by later binds.
     */
    public IndexLoopAdapter(List<HomeGoodsItem> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shoplb, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The size check avoids a modulo by zero on an empty list; e.g. with 5 items, position 12
        // maps to item 2.
        if (dataList.size() != 0) {
            HomeGoodsItem loopBean = dataList.get(position % dataList.size());
        }
    }

    @Override
    public int getItemCount() {
        //返回integer 的最大值  这样就可以几乎 无限滑动
        return Integer.MAX_VALUE;
    }

    /**
     * Holds the row's views, with the price text looked up from layout_shoplb in the constructor.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvPrice;
        public TextView tvName;
        public TextView tvIncrease;
        private ImageView ivArrow;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
        }
    }

}
