/*
 * Binds one order-income row in profit_item: time, goods name, quantity, paid price, income
 * amount, order number and buyer name. It also sets a status label whose color and caption depend
 * on settlement state. Each bind forces the information block and first image visible and the
 * rlvshopTab list hidden, then loads the avatar into ivshopimg1. A click on tvcopy copies the
 * order number shown in that row to the system clipboard and confirms with a toast.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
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
import com.bellator.ljyh.ui.RegimentalCommander.bean.Gsconsumptiondetail;

public class consumptionAd extends BaseUiAdapter<Gsconsumptiondetail.xiaofei.Consumptiondetail> {
    private boolean flage=false;
    public consumptionAd(Context context,boolean flage) {
        super(context);
        this.flage=flage;
    }
    @Override
    public View getView(final int position,  View view, ViewGroup parent) {

          if (view==null){
            view=View.inflate(mContext, R.layout.profit_item,null);
        }
         ShophdAd shophdAd=new ShophdAd(mContext);
         ImageView ivshopimg1 = ViewHolder.get(view, R.id.ivshopimg1);
         ImageView ivshopimg2 = ViewHolder.get(view, R.id.ivshopimg2);
         ImageView ivshopimg3 = ViewHolder.get(view, R.id.ivshopimg3);
         TextView tvtime=ViewHolder.get(view, R.id.tvtime);
         TextView tvshopname=ViewHolder.get(view, R.id.tvshopname);
        TextView tvstatus=ViewHolder.get(view, R.id.tvstatus);
        final RecyclerView rlvshopTab = ViewHolder.get(view, R.id.rlvshopTab);
        TextView tvshopnum=ViewHolder.get(view, R.id.tvshopnum);
        TextView tvshopprice=ViewHolder.get(view, R.id.tvshopprice);
        TextView tvuser=ViewHolder.get(view, R.id.tvuser);
        final TextView tvOrdernumber=ViewHolder.get(view, R.id.tvOrdernumber);
        TextView tvmoney=ViewHolder.get(view, R.id.tvmoney);

        TextView tvOwner=ViewHolder.get(view, R.id.tvOwner);

        RelativeLayout rlinformation=ViewHolder.get(view, R.id.rlinformation);
        TextView topteam=ViewHolder.get(view, R.id.topteam);
        TextView heightteam=ViewHolder.get(view, R.id.heightteam);
        TextView junteam=ViewHolder.get(view, R.id.junteam);
        TextView tvcopy=ViewHolder.get(view, R.id.tvcopy);
        TextView sytitle=ViewHolder.get(view, R.id.sytitle);

        final LinearLayout llshopimg=ViewHolder.get(view, R.id.llshopimg);
        LinearLayout lltvOwner=ViewHolder.get(view, R.id.lltvOwner);
        LinearLayout lljunteam=ViewHolder.get(view, R.id.lljunteam);
        LinearLayout llheightteam=ViewHolder.get(view, R.id.llheightteam);
        LinearLayout lltopteam=ViewHolder.get(view, R.id.lltopteam);
        Gsconsumptiondetail.xiaofei.Consumptiondetail item=getItem(position);

        tvtime.setText(item.getAddtime());
        tvshopname.setText(item.getGoods_name());
        // Quantity gets an "x" prefix and prices a "¥ " prefix, so quantity "2" and pay price
        // "30.00" show as "x2" and "¥ 30.00".
        tvshopnum.setText("x"+item.getY_total());
        tvshopprice.setText("¥ "+item.getY_pay_price());
        tvmoney.setText("¥ "+item.getMoney());
         tvOrdernumber.setText(item.getOrder_sn());
         tvuser.setText(item.getRealname());
         // Status 0 shows as pending in red with the expected-income caption, and status 1 as
         // settled in grey with the actual-credit caption. Any other status leaves the label,
         // color and caption as the reused view last had them.
         switch (item.getStatus()){
             case 0:
                 tvstatus.setText("待发放");
                 tvstatus.setTextColor(Color.parseColor("#D01A39"));
                 tvmoney.setText("¥ "+item.getMoney());

                 sytitle.setText("预计收益(元)");
                 if (item.getStatus()!=0){
                     tvstatus.setText("待发放");
                     tvstatus.setTextColor(Color.parseColor("#D01A39"));
                     tvmoney.setText("¥ "+item.getMoney());

                     sytitle.setText("预计收益(元)");
                 }
                 break;
             case 1:
                 tvstatus.setText("已结算");
                 tvstatus.setTextColor(Color.parseColor("#757575"));
                 tvmoney.setText("¥ "+item.getMoney());
                 sytitle.setText("实际到账(元)");
                 if (item.getStatus()!=1){
                     tvstatus.setText("已结算");
                     tvstatus.setTextColor(Color.parseColor("#757575"));
                     tvmoney.setText("¥ "+item.getMoney());
                     sytitle.setText("实际到账(元)");
                 }
                 break;
         }
        // The avatar URL, not a goods image, goes into ivshopimg1, with home_page_product_list_img
        // as the placeholder.
        GlideBean mGlideBean = new GlideBean(item.getAvatar(), ivshopimg1, R.drawable.home_page_product_list_img);
        tools.loadUrlImage(mContext, mGlideBean);

       // All three visibilities are set on every bind, so a recycled row always shows the same
       // arrangement whatever it displayed before.
       rlinformation.setVisibility(View.VISIBLE);
         ivshopimg1.setVisibility(View.VISIBLE);
         rlvshopTab.setVisibility(View.GONE);
         // A fresh listener replaces the previous one on each bind. It reads tvOrdernumber at
         // click time, when the field holds this row's order_sn.
         tvcopy.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                 // The clip label is null; only the plain text of the order number is placed on
                 // the clipboard.
                 clipboardManager.setPrimaryClip(ClipData.newPlainText(null, tvOrdernumber.getText()));
                 tools.showToast(mContext, "复制成功!");
             }
         });
        return view;
    }


}
