/*
 * Fills each banner page from a seckill goods item and sends a tap to the goods detail screen.
 * bindViewData casts the data to NewHomeGs.NewHome.seckillgoods and looks up the page's views
 * through the holder. It shows the title, loads the thumbnail through GlobalTools and sets the
 * current price and a struck-through old price. It then picks the purchase label from the status
 * and countdown, and sets a click listener that starts GoodsDetailsActivity.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseBannerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.NewHomeGs;

public class BannerAdapter extends BaseBannerAdapter {
    /**
     * Assigned again from GlobalTools.getInstance() on every bind instead of in the constructor.
     */
    protected GlobalTools tools;
    private Context context;
    public BannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected int createLayout() {
        return R.layout.layout_shoplb;
    }

    @Override
    protected void bindViewData(ViewHolder holder, Object data, int position) {

        tools=GlobalTools.getInstance();
       // Data of any other type throws ClassCastException here.
       final NewHomeGs.NewHome.seckillgoods bannerBean =(NewHomeGs.NewHome.seckillgoods)data;
        TextView tvHomeGoodsDescribe = (TextView) holder.findView(R.id.tvHomeGoodsDescribe);
        ImageView ivHomeGoodsImage =(ImageView)holder.findView(R.id.ivHomeGoodsImage);
        View viewHomeGoodsYs = holder.findView(R.id.viewHomeGoodsYs);
        ImageView ivHomeGoodsYs = (ImageView) holder.findView(R.id.ivHomeGoodsYs);
        TextView tvHomeGoodsPrice = (TextView) holder.findView(R.id.tvHomeGoodsPrice);
        TextView tvHomeGoodsPurchase = (TextView) holder.findView(R.id.tvHomeGoodsPurchase);
        TextView tvHomeGoodsOldPrice = (TextView) holder.findView(R.id.tvHomeGoodsOldPrice);
        LinearLayout llshopshow=(LinearLayout) holder.findView(R.id.llshopshow);
        CountdownView view=(CountdownView)holder.findView(R.id.mCountdownViewTime);
        tvHomeGoodsDescribe.setText(bannerBean.getTitle());

        // The placeholder drawable is shown in ivHomeGoodsImage while the thumbnail URL loads.
        GlideBean mGlideBean=new GlideBean(bannerBean.getThumb(), ivHomeGoodsImage, R.drawable.fen_lei_zuo_placeholder_figure_img);
        tools.loadUrlImage(context,mGlideBean);

        tvHomeGoodsPrice.setText(bannerBean.getMarketprice());
        // The old price gets a "¥" prefix, while the current price is shown as returned.
        tvHomeGoodsOldPrice.setText("¥"+bannerBean.getProductprice());
        //给原价画上删除线
        tvHomeGoodsOldPrice.getPaint().setFlags(tvHomeGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Both views are hidden on every bind, whatever the item holds.
            viewHomeGoodsYs.setVisibility(View.GONE);
            ivHomeGoodsYs.setVisibility(View.GONE);
            // getStatus is parsed as an int, so a non-numeric status throws NumberFormatException.
            // For example, status "1" with a countdown of 30 gives the grey "即将开始" label, while
            // status "1" with a countdown of 0, or any other status, gives the red "立即购买" label.
            if (Integer.parseInt(bannerBean.getStatus()) == 1 && bannerBean.getYs_count_down_time() > 0){
                tvHomeGoodsPurchase.setText("即将开始");
                tvHomeGoodsPurchase.setBackground(context.getResources().getDrawable(R.drawable.shape_hui));
                tvHomeGoodsPurchase.setTextColor(context.getResources().getColor(R.color.nodeColor));
            }else{
                    tvHomeGoodsPurchase.setText("立即购买");
                    tvHomeGoodsPurchase.setBackground(context.getResources().getDrawable(R.drawable.shape_red1));
                    tvHomeGoodsPurchase.setTextColor(context.getResources().getColor(R.color.white));
            }

            // The listener is replaced on each bind and captures the final bannerBean, so a tap
            // opens the item bound most recently, passing its id as "goodsId" and its type as
            // "type".
            llshopshow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodsDetailsActivity.class);
                    intent.putExtra("goodsId", bannerBean.getId());
                    intent.putExtra("type", bannerBean.getType());
                    context.startActivity(intent);
                }
            });
    }





}
