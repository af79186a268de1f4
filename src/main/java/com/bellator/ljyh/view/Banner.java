/*
 * Banner subclass that inflates one goods card per page and fills it from a seckill goods entry in
 * getdatas(): the title, the current and original price, and the activity image. The position is
 * reduced modulo the list size, so a page index past the end maps back onto the list; for example,
 * position 7 with 3 items shows item 1.
 */
package com.bellator.ljyh.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Home.bean.NewHomeGs;

import java.util.List;

public class Banner extends DefineBaseIndicatorBanner<String, Banner.ViewHolder, Banner> {
    protected GlobalTools tools;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_shoplb, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemView(ViewHolder holder, int position) {
        // Looks up GlobalTools through getInstance on every bind and stores it in the field; the
        // image is then loaded through it with a placeholder drawable.
        tools = GlobalTools.getInstance();
        List<NewHomeGs.NewHome.seckillgoods> list = getdatas();
        // A num of 0 makes position % num throw ArithmeticException, so the list must be non-empty
        // whenever a page binds.
        int num = list.size();
        holder.text.setText(list.get(position % num).getTitle());
        holder.tvHomeGoodsPrice.setText(list.get(position % num).getMarketprice());
        holder.tvHomeGoodsOldPrice.setText(list.get(position % num).getProductprice());
        GlideBean mGlideBean = new GlideBean(list.get(position % num).getZt_thumb(), holder.ivHomeGoodsImage, R.drawable.fen_lei_zuo_placeholder_figure_img);
        tools.loadUrlImage(mContext, mGlideBean);
    }

    /**
     * Caches the four views found once per inflated layout_shoplb card, so that binding only sets
     * the text and the image.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView ivHomeGoodsImage;
        TextView tvHomeGoodsPrice;
        TextView tvHomeGoodsOldPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.tvHomeGoodsDescribe);
            ivHomeGoodsImage = (ImageView) itemView.findViewById(R.id.ivHomeGoodsImage);
            tvHomeGoodsPrice = (TextView) itemView.findViewById(R.id.tvHomeGoodsPrice);
            tvHomeGoodsOldPrice = (TextView) itemView.findViewById(R.id.tvHomeGoodsOldPrice);
        }
    }
}
