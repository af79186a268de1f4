/*
 * Shows the chosen image addresses in a grid with a delete button on each. While fewer than
 * maxImgCount images are chosen, one extra "add" cell follows them. Each holder records the
 * position it was bound to in clickPosition, and both the cell tap and the delete tap report that
 * value, so the listeners see either an image index or the add marker. Callers change the list,
 * then call setImages or a notify method.
 */
package com.bellator.ljyh.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bellator.ljyh.R;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.GlobalTools;

import java.util.List;

/**
 * 上传图片的网格：显示已选图片(地址)，每张带删除按钮；不足 maxImgCount 张时最后一格是“添加”，
 * 点击它回调的 position 为 Configs.IMAGE_ITEM_ADD(-1)，点击图片回调它在列表中的位置。
 */
public class ImageUrlrAdapter extends RecyclerView.Adapter<ImageUrlrAdapter.SelectedPicViewHolder> {

    private final Context mContext;
    private final int maxImgCount;
    /**
     * Held by reference. getItemCount reads its size live, so it must never be null.
     */
    private List<String> mData;
    private OnRecyclerViewItemClickListener listener;
    private OndelCallBack ondelCallBack;

    public ImageUrlrAdapter(Context mContext, List<String> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        this.mData = data;
    }

    public void setImages(List<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setOndelCallBack(OndelCallBack ondelCallBack) {
        this.ondelCallBack = ondelCallBack;
    }

    @Override
    public int getItemCount() {
        // With a limit of 9 and 3 images, the count is 4 and position 3 is the add cell. With 9
        // images there is no add cell.
        return mData.size() < maxImgCount ? mData.size() + 1 : mData.size();
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_url, parent, false);
        return new SelectedPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OndelCallBack {
        void OnDlImageCallback(int position);
    }

    class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView ivImageUrl;
        private final ImageView ivImageDel;
        /**
         * Set on every bind and read by both click handlers. It is -1 for the add cell and the
         * image index otherwise.
         */
        private int clickPosition;

        SelectedPicViewHolder(View itemView) {
            super(itemView);
            ivImageUrl = (ImageView) itemView.findViewById(R.id.ivImageUrl);
            ivImageDel = (ImageView) itemView.findViewById(R.id.ivImageDel);
            itemView.setOnClickListener(this);
            // The delete button is hidden on the add cell, so this callback only receives image
            // indexes.
            ivImageDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ondelCallBack != null) {
                        ondelCallBack.OnDlImageCallback(clickPosition);
                    }
                }
            });
        }

        void bind(int position) {
            // position equals the data size only for the extra cell, which exists only below the
            // limit.
            if (position == mData.size()) {
                // 最后一格：添加图片(先取消这个格子上可能还在进行的图片加载)
                Glide.with(mContext).clear(ivImageUrl);
                ivImageUrl.setImageResource(R.drawable.b1_image_add);
                ivImageDel.setVisibility(View.GONE);
                // Taps on this cell report -1 through listener.onItemClick.
                clickPosition = Configs.IMAGE_ITEM_ADD;
            } else {
                // The three-argument GlideBean also uses the placeholder as the error image.
                GlobalTools.getInstance().loadUrlImage(mContext, new GlideBean(mData.get(position), ivImageUrl, R.drawable.xiang_qing_img));
                ivImageDel.setVisibility(View.VISIBLE);
                // Captured at bind time, so a list change without a notify call leaves stale
                // indexes in the callbacks.
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }
}
