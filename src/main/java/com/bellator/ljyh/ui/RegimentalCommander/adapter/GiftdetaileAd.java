/*
 * Binds one order-earnings row. The first goods entry supplies name, quantity and unit price, and
 * the order supplies time, number, buyer, earnings and status. Up to four owner and team lines
 * appear only when their names are set. One goods entry shows a single thumbnail with the order
 * information block; several entries hide both and list every thumbnail in a horizontal
 * RecyclerView fed by a ShophdAd built for that bind. A copy button puts the shown order number on
 * the clipboard.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;

import java.util.List;

public class GiftdetaileAd extends BaseUiAdapter<GsShoprevenue.shopinformation.Shoprevenue> {
    public GiftdetaileAd(Context mContext) {
        super(mContext);
    }
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.profit_item, null);
        }
        // Created on every bind and filled only when the order has more than one goods entry, so
        // thumbnails from a previous item never carry over into this row.
        final ShophdAd shophdAd = new ShophdAd(mContext);
        //3张图片
        ImageView ivshopimg1 = ViewHolder.get(view, R.id.ivshopimg1); //一张图
        ImageView ivshopimg2 = ViewHolder.get(view, R.id.ivshopimg2);
        ImageView ivshopimg3 = ViewHolder.get(view, R.id.ivshopimg3);
        //订单时间
        TextView tvtime = ViewHolder.get(view, R.id.tvtime);
        //商品名称
        TextView tvshopname = ViewHolder.get(view, R.id.tvshopname);
        //状态待发放或者已结算
        TextView tvstatus = ViewHolder.get(view, R.id.tvstatus);
        RecyclerView rlvshopTab = ViewHolder.get(view, R.id.rlvshopTab);//多图
        //订单数量
        TextView tvshopnum = ViewHolder.get(view, R.id.tvshopnum);
        //单价
        TextView tvshopprice = ViewHolder.get(view, R.id.tvshopprice);
        //购买用户
        TextView tvuser = ViewHolder.get(view, R.id.tvuser);
        //订单编号
        final TextView tvOrdernumber = ViewHolder.get(view, R.id.tvOrdernumber);
        //金钱
        TextView tvmoney = ViewHolder.get(view, R.id.tvmoney);
        //所有者店主
        TextView tvOwner = ViewHolder.get(view, R.id.tvOwner);
        //顶部团队
        TextView toptteam = ViewHolder.get(view, R.id.topteam);
        //高级团队
        TextView heightteam= ViewHolder.get(view, R.id.heightteam);
        //中级团队
        TextView junteam= ViewHolder.get(view, R.id.junteam);
        //复制订单号
        TextView tvcopy = ViewHolder.get(view, R.id.tvcopy);
        //收益标题
        TextView sytitle = ViewHolder.get(view, R.id.sytitle);
        //订单基础信息
        RelativeLayout rlinformation = ViewHolder.get(view, R.id.rlinformation);
        LinearLayout layout = ViewHolder.get(view, R.id.llshopimg);
        LinearLayout lltvOwner = ViewHolder.get(view, R.id.lltvOwner);
        LinearLayout  lljunteam= ViewHolder.get(view, R.id.lljunteam);
        LinearLayout  llheightteam= ViewHolder.get(view, R.id.llheightteam);
        LinearLayout  lltopteam= ViewHolder.get(view, R.id.lltopteam);
        //获取列表中的对象
        GsShoprevenue.shopinformation.Shoprevenue item = getItem(position);



        tvtime.setText(item.getAddtime());
        // Requires a non-empty goods list; an empty one throws IndexOutOfBoundsException here,
        // before anything else is bound.
        tvshopname.setText(item.getGoods_list().get(0).getTitle());
        tvshopnum.setText("x"+item.getGoods_list().get(0).getTotal());
        tvshopprice.setText("¥ "+item.getGoods_list().get(0).getGoods_price());
        tvmoney.setText(item.getMoney());//收益
        tvOrdernumber.setText(item.getOrder_sn());
        tvuser.setText(item.getRealname());
        // Each optional line is hidden when its name is null or empty, and made visible otherwise,
        // since a recycled row may still have it hidden from an earlier item.
        if (item.getShopname()==null||(item.getShopname().equals(""))){
            lltvOwner.setVisibility(View.GONE);
        }else {
            lltvOwner.setVisibility(View.VISIBLE);
            tvOwner.setText(item.getShopname());
        }
        if (item.getSj_name()==null||(item.getSj_name().equals(""))){
            lltopteam.setVisibility(View.GONE);
        }else {
            lltopteam.setVisibility(View.VISIBLE);
            toptteam.setText(item.getSj_name());
        }
        if (item.getRole5_name()==null||(item.getRole5_name().equals(""))){
            llheightteam.setVisibility(View.GONE);
        }else {
            llheightteam.setVisibility(View.VISIBLE);
            heightteam.setText(item.getRole5_name());
        }
        if (item.getRole3_name()==null||(item.getRole3_name().equals(""))){
            lljunteam.setVisibility(View.GONE);
        }else {
            lljunteam.setVisibility(View.VISIBLE);
            junteam.setText(item.getRole3_name());
        }
        //状态待发放或者已结算
        switch (item.getStatus()){
            case 0: //待发放
                tvstatus.setText("待发放");
                tvstatus.setTextColor(Color.parseColor("#D01A39"));
                tvmoney.setText(item.getMoney());//通过订单Money预计收益
                sytitle.setText("预计收益(元)");
                if (item.getStatus()!=0){
                    tvstatus.setText("待发放");
                    tvstatus.setTextColor(Color.parseColor("#D01A39"));
                    tvmoney.setText(item.getMoney());
                    sytitle.setText("预计收益(元)");
                }
                break;
            case 1: //已结算
                tvstatus.setText("已结算");
                tvstatus.setTextColor(Color.parseColor("#757575"));
                tvmoney.setText(item.getMoney());
                sytitle.setText("实际到账(元)");
                if (item.getStatus()!=1){
                    tvstatus.setText("已结算");
                    tvstatus.setTextColor(Color.parseColor("#757575"));
                    tvmoney.setText(item.getMoney());
                    sytitle.setText("实际到账(元)");
                }
                break;
        }

        List<GsShoprevenue.shopinformation.Shoprevenue.goodslist> goods_list = item.getGoods_list();
        // Example: one goods entry loads its zt_thumb into the single image through a GlideBean
        // with a default product drawable. Three entries add three thumbnail URLs to shophdAd in
        // list order, then set it on the RecyclerView with a horizontal LinearLayoutManager.
        if (goods_list.size()==1){
            GlideBean  mGlideBean = new GlideBean(goods_list.get(0).getZt_thumb(),ivshopimg1, R.drawable.home_page_product_list_img);
            tools.loadUrlImage(mContext, mGlideBean);
            rlinformation.setVisibility(View.VISIBLE);
            ivshopimg1.setVisibility(View.VISIBLE);
            rlvshopTab.setVisibility(View.GONE);
        }else{
            rlinformation.setVisibility(View.GONE);
            ivshopimg1.setVisibility(View.GONE);
            rlvshopTab.setVisibility(View.VISIBLE);
            // Entries are added in getGoods_list order, so thumbnails follow the order of the
            // goods list.
            for (int j = 0; j <goods_list.size(); j++) {
                shophdAd.addBeanAtEnd(goods_list.get(j).getZt_thumb());
            }
            Log.d("uuuuuuuuuuuuuuuuu",String.valueOf(shophdAd.getItemCount()));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlvshopTab.setLayoutManager(linearLayoutManager);
            rlvshopTab.setAdapter(shophdAd);
        }


        //一键复制
        tvcopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //复制订单号
                ClipboardManager cmb = (ClipboardManager)  mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The text is read at click time from the view captured as final, so it copies
                // whatever order number the row shows then; the clip carries no label.
                cmb.setPrimaryClip(ClipData.newPlainText(null, tvOrdernumber.getText()));
                tools.showToast(mContext, "复制成功!");
            }
        });
        return view;
    }
}
