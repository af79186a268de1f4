/*
 * Binds each shop revenue record to a profit_item row, filling in the order time, the first goods
 * entry, the order number, the buyer name, four optional name rows, the settlement status, and
 * either one thumbnail or a horizontal strip of thumbnails. Data flows from getItem(position) into
 * views fetched with ViewHolder.get. A ShophdAd is built on every call but is only attached to the
 * row's RecyclerView when the record holds more than one thumbnail URL. The copy button puts the
 * displayed order number on the system clipboard.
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

/**
 *
 * 店铺流水
 */
public class ShopMgAd extends BaseUiAdapter<GsShoprevenue.shopinformation.Shoprevenue> {
    public ShopMgAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is handed over; otherwise every view below
        // keeps its old content until overwritten, so each branch must set or hide what it owns.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.profit_item, null);
        }
        // Built fresh on each bind so thumbnails from a previously bound row never carry over; it
        // is simply dropped when the record has a single thumbnail.
        ShophdAd shophdAd = new ShophdAd(mContext);
        ImageView ivshopimg1=ViewHolder.get(convertView,R.id.ivshopimg1);
        ImageView ivshopimg2=ViewHolder.get(convertView,R.id.ivshopimg2);
        ImageView ivshopimg3=ViewHolder.get(convertView,R.id.ivshopimg3);
        TextView tvtime=ViewHolder.get(convertView,R.id.tvtime);
        TextView tvshopname=ViewHolder.get(convertView,R.id.tvshopname);
        TextView tvstatus=ViewHolder.get(convertView,R.id.tvstatus);
        RecyclerView rlvshopTab=ViewHolder.get(convertView,R.id.rlvshopTab);
        TextView tvshopnum=ViewHolder.get(convertView,R.id.tvshopnum);
        TextView tvshopprice=ViewHolder.get(convertView,R.id.tvshopprice);
        TextView tvuser=ViewHolder.get(convertView,R.id.tvuser);
        TextView tvOrdernumber=ViewHolder.get(convertView,R.id.tvOrdernumber);
        TextView tvmoney=ViewHolder.get(convertView,R.id.tvmoney);
        TextView tvOwner=ViewHolder.get(convertView,R.id.tvOwner);
        TextView toptteam=ViewHolder.get(convertView,R.id.topteam);
        TextView heightteam=ViewHolder.get(convertView,R.id.heightteam);
        TextView junteam=ViewHolder.get(convertView,R.id.junteam);
        TextView tvcopy=ViewHolder.get(convertView,R.id.tvcopy);
        TextView sytitle=ViewHolder.get(convertView,R.id.sytitle);
        RelativeLayout rlinformation=ViewHolder.get(convertView,R.id.rlinformation);
        LinearLayout llshopimg=ViewHolder.get(convertView,R.id.llshopimg);
        GsShoprevenue.shopinformation.Shoprevenue item=getItem(position);
        LinearLayout lltvOwner=ViewHolder.get(convertView,R.id.lltvOwner);
        LinearLayout lljunteam=ViewHolder.get(convertView,R.id.lljunteam);
        LinearLayout llheightteam=ViewHolder.get(convertView,R.id.llheightteam);
        LinearLayout lltopteam=ViewHolder.get(convertView,R.id.lltopteam);
        tvtime.setText(item.getAddtime());
        // Title, count and price all come from the first goods entry, so the goods list must hold
        // at least one entry; a total of 2, for example, shows as x2.
        tvshopname.setText(item.getGoods_list().get(0).getTitle());
        tvshopnum.setText("x"+item.getGoods_list().get(0).getTotal());
        tvshopprice.setText("¥ "+item.getGoods_list().get(0).getGoods_price());
        tvOrdernumber.setText(item.getOrder_sn());
        tvuser.setText(item.getRealname());
        // Each of the four optional name rows hides its whole LinearLayout when the value is null
        // or empty, so no label appears without a value; both branches set visibility because a
        // recycled row may arrive in the opposite state.
        if(item.getShopname()==null||item.getShopname().equals("")){
            lltvOwner.setVisibility(View.GONE);
        }else{
            lltvOwner.setVisibility(View.VISIBLE);
            tvOwner.setText(item.getShopname());
        }
        if(item.getSj_name()==null||item.getSj_name().equals("")){
            lltopteam.setVisibility(View.GONE);
        }else{
            lltopteam.setVisibility(View.VISIBLE);
            toptteam.setText(item.getSj_name());
        }
        if(item.getRole5_name()==null||item.getRole5_name().equals("")){
            llheightteam.setVisibility(View.GONE);
        }else{
            llheightteam.setVisibility(View.VISIBLE);
            heightteam.setText(item.getRole5_name());
        }
        if(item.getRole3_name()==null||item.getRole3_name().equals("")){
            lljunteam.setVisibility(View.GONE);
        }else{
            lljunteam.setVisibility(View.VISIBLE);
            junteam.setText(item.getRole3_name());
        }
        // Status 0 shows as pending in red, with the amount titled as expected income; status 1
        // shows as settled in grey, titled as actually received. No other value touches the
        // status, amount or title views.
        switch (item.getStatus()) {
            case 0:
                tvstatus.setText("待发放");
                tvstatus.setTextColor(Color.parseColor("#D01A39"));
                tvmoney.setText("¥ "+item.getMoney());
                sytitle.setText("预计收益(元)");
                break;

            case 1:
                tvstatus.setText("已结算");
                tvstatus.setTextColor(Color.parseColor("#757575"));
                tvmoney.setText("¥ "+item.getMoney());
                sytitle.setText("实际到账(元)");
                break;
        }
            // goods_thumbs is a comma-joined list of image URLs. A string without commas splits
            // into one element and takes the single-image branch, while "a.jpg,b.jpg" yields two
            // URLs and takes the strip branch.
            String[] url=item.getGoods_thumbs().split(",");

            if(url.length==1){
                // The one URL is loaded into ivshopimg1 over a default product placeholder, the
                // info block is shown and the strip is hidden.
                GlideBean mGlideBean = new GlideBean(url[0],
                        ivshopimg1, R.drawable.home_page_product_list_img);
                tools.loadUrlImage(mContext, mGlideBean);
                rlinformation.setVisibility(View.VISIBLE);
                ivshopimg1.setVisibility(View.VISIBLE);
                rlvshopTab.setVisibility(View.GONE);
            }else{
                // With two or more URLs, the info block and the single image are hidden, and each
                // URL is appended in split order to the fresh ShophdAd that backs the strip.
                rlinformation.setVisibility(View.GONE);
                ivshopimg1.setVisibility(View.GONE);
                rlvshopTab.setVisibility(View.VISIBLE);
            for(int uu=0;uu<url.length;uu++){
                shophdAd.addBeanAtEnd(url[uu]);
                Log.d("uuuuuuuuuuuuuuuuu",url[uu]);
            }
                Log.d("uuuuuuuuuuuuuuuuu", String.valueOf(shophdAd.getItemCount()));
            // A new horizontal layout manager and the new adapter replace whatever a recycled
            // row's RecyclerView held before.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlvshopTab.setLayoutManager(linearLayoutManager);
            rlvshopTab.setAdapter(shophdAd);

            }
            // The listener is reassigned on every bind and reads the order number from the
            // TextView at click time, so it copies what the row currently shows and then confirms
            // with a toast.
            tvcopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText(null, tvOrdernumber.getText());
                    cm.setPrimaryClip(mClipData);
                    tools.showToast(mContext,"复制成功!");
                }
            });
            return convertView;
    }
}
