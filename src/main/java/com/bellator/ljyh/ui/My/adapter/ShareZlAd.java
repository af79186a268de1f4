/*
 * Binds product entries to recycled goods cards that show the name, thumbnail, price and original
 * price. Two overlay views are always hidden. Tapping a card opens GoodsDetailsActivity with the
 * product's id under the extra "goodsId".
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.My.bean.DzGs;

public class ShareZlAd extends BaseUiAdapter<DzGs.zldata.ordergoods> {
    /**
     * Assigned from GlobalTools.getInstance() at the start of each getView, before any image load.
     * It is null until the first row is bound.
     */
    protected GlobalTools tools;
    /**
     * Holds the constructor's context. It is used both to load images and to start the details
     * activity.
     */
    private Context context;
    public ShareZlAd(Context mContext) {
        super(mContext);
        this.context = mContext;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.layout_shoplb, null);
        }
        tools = GlobalTools.getInstance();
        final DzGs.zldata.ordergoods bannerBean = getItem(position);
        TextView tvHomeGoodsDescribe = ViewHolder.get(convertView, R.id.tvHomeGoodsDescribe);//显示商品名称
        ImageView ivHomeGoodsImage = ViewHolder.get(convertView, R.id.ivHomeGoodsImage);//商品图片
        View viewHomeGoodsYs = ViewHolder.get(convertView, R.id.viewHomeGoodsYs);
        ImageView ivHomeGoodsYs = ViewHolder.get(convertView, R.id.ivHomeGoodsYs);
        TextView tvHomeGoodsPrice = ViewHolder.get(convertView, R.id.tvHomeGoodsPrice);//显示价格
        TextView tvHomeGoodsOldPrice = ViewHolder.get(convertView, R.id.tvHomeGoodsOldPrice);//显示原价
        LinearLayout llshopshow = ViewHolder.get(convertView, R.id.llshopshow);//跳转商品详情

        tvHomeGoodsDescribe.setText(bannerBean.getGoods_name());

        GlideBean mGlideBean = new GlideBean(bannerBean.getGoods_thumb(), ivHomeGoodsImage, R.drawable.fen_lei_zuo_placeholder_figure_img);
        tools.loadUrlImage(context, mGlideBean);

        tvHomeGoodsPrice.setText("¥" + bannerBean.getGoods_price());

        tvHomeGoodsOldPrice.setText("¥" + bannerBean.getProductprice());
        // Both overlay views are hidden on every bind, so no recycled card ever shows them.
        viewHomeGoodsYs.setVisibility(View.GONE);
        ivHomeGoodsYs.setVisibility(View.GONE);
        llshopshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                // The id comes from the entry captured as final when the row was bound. A recycled
                // card therefore opens the product it currently shows.
                intent.putExtra("goodsId",bannerBean.getId());
                context.startActivity(intent);
            }
        });
        return convertView;

    }
}
