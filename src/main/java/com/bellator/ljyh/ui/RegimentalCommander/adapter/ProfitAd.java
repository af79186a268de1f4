/*
 * Binds one revenue order record per list row: time, first goods entry, amount, order number,
 * buyer, and four optional name rows that hide when their value is null or empty. The status sets
 * the status label, its colour and the title above the amount. The comma-separated thumbnail
 * string chooses between one large image and a horizontal RecyclerView of thumbnails. A copy
 * button puts the shown order number on the system clipboard.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class ProfitAd extends BaseUiAdapter<GsShoprevenue.shopinformation.Shoprevenue> {
    private boolean flage=false;
    public ProfitAd(Context mContext, boolean flage) {
        super(mContext);
        this.flage=flage;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            view = View.inflate(mContext, R.layout.profit_item, null);
        }

        // A new ShophdAd is built on every bind, so it starts empty and holds only this item's
        // URLs when it is attached below.
        ShophdAd shophdAd=new ShophdAd(mContext);
        ImageView ivshopimg1= ViewHolder.get(view,R.id.ivshopimg1);
        ImageView ivshopimg2= ViewHolder.get(view,R.id.ivshopimg2);
        ImageView ivshopimg3= ViewHolder.get(view,R.id.ivshopimg3);
        TextView tvtime= ViewHolder.get(view,R.id.tvtime);
        TextView tvshopname= ViewHolder.get(view,R.id.tvshopname);
        TextView tvstatus= ViewHolder.get(view,R.id.tvstatus);
        RecyclerView rlvshopTab=ViewHolder.get(view,R.id.rlvshopTab);
        TextView tvshopnum= ViewHolder.get(view,R.id.tvshopnum);
        TextView tvshopprice= ViewHolder.get(view,R.id.tvshopprice);
        TextView tvuser=ViewHolder.get(view,R.id.tvuser);
        TextView tvOrdernumber=ViewHolder.get(view,R.id.tvOrdernumber);
        TextView tvmoney=ViewHolder.get(view,R.id.tvmoney);
        TextView tvOwner=ViewHolder.get(view,R.id.tvOwner);
        RelativeLayout rlinformation=ViewHolder.get(view,R.id.rlinformation);
        TextView toptteam=ViewHolder.get(view,R.id.topteam);
        TextView heightteam=ViewHolder.get(view,R.id.heightteam);
        TextView junteam=ViewHolder.get(view,R.id.junteam);
        TextView tvcopy=ViewHolder.get(view,R.id.tvcopy);
        TextView sytitle=ViewHolder.get(view,R.id.sytitle);
        TextView tvxdshopname=ViewHolder.get(view,R.id.tvxdshopname);
        LinearLayout layout=ViewHolder.get(view,R.id.llshopimg);
        LinearLayout lltvOwner=ViewHolder.get(view,R.id.lltvOwner);
        LinearLayout lljunteam=ViewHolder.get(view,R.id.lljunteam);
        LinearLayout llheightteam=ViewHolder.get(view,R.id.llheightteam);
        LinearLayout lltopteam=ViewHolder.get(view,R.id.lltopteam);
        LinearLayout lldownshop=ViewHolder.get(view,R.id.lldownshop);


        GsShoprevenue.shopinformation.Shoprevenue item=getItem(position);
        tvtime.setText(item.getAddtime());
        // Only the first goods entry is shown. A null or empty list clears the title, quantity and
        // price fields.
        if(item.getGoods_list()!=null&&item.getGoods_list().size()>0){
            tvshopname.setText(((GsShoprevenue.shopinformation.Shoprevenue.goodslist)item.getGoods_list().get(0)).getTitle());
            tvshopnum.setText("x"+((GsShoprevenue.shopinformation.Shoprevenue.goodslist)item.getGoods_list().get(0)).getTotal());
            tvshopprice.setText("¥ "+((GsShoprevenue.shopinformation.Shoprevenue.goodslist)item.getGoods_list().get(0)).getGoods_price());
        }else{
            tvshopname.setText("");
            tvshopnum.setText("");
            tvshopprice.setText("");
        }

        tvmoney.setText("¥ "+item.getMoney());
        tvOrdernumber.setText(item.getOrder_sn());
        // The buyer line is the name followed by the member id in brackets, e.g. realname "A" and
        // member_id 12 give "A(12)".
        tvuser.setText(item.getRealname()+"("+item.getMember_id()+")");
        // Each optional row below follows the same rule: a null or empty value hides its whole
        // LinearLayout with GONE, and any other value shows the row and fills its text.
        if(item.getShopname()==null||item.getShopname().equals("")){
            lltvOwner.setVisibility(View.GONE);
        }else{
            lltvOwner.setVisibility(View.VISIBLE);
            tvOwner.setText(item.getShopname());
        }

        if(item.getAgent_name()==null||item.getAgent_name().equals("")){
            lldownshop.setVisibility(View.GONE);
        }else{
            lldownshop.setVisibility(View.VISIBLE);
            // The lower shop line joins agent name and agent id the same way as the buyer line.
            tvxdshopname.setText(item.getAgent_name()+"("+item.getAgent_id()+")");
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


       // Status 0 shows 待发放 (pending payout) in red under the title 预计收益(元), estimated income in
       // yuan. Status 1 shows 已结算 (settled) in grey under 实际到账(元), amount received. Any other
       // status sets none of these fields, so their text and colour come from the layout or from
       // the row last bound to this view.
       switch(item.getStatus()){
           case 0:
               tvstatus.setText("待发放");
               tvstatus.setTextColor(Color.parseColor("#D01A39"));
               tvmoney.setText("¥ "+item.getMoney());
               sytitle.setText("预计收益(元)");
               if(item.getStatus()!=0){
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
               if(item.getStatus()!=1){
                   tvstatus.setText("已结算");
                   tvstatus.setTextColor(Color.parseColor("#757575"));
                   tvmoney.setText("¥ "+item.getMoney());
                   sytitle.setText("实际到账(元)");
               }
               break;
       }

        // Thumbnails arrive as one comma-separated string, which must not be null. split returns
        // at least one element, so a value with no comma, including an empty string, takes the
        // single-image branch. "a.jpg,b.jpg" gives two elements and takes the list branch.
        String[]url=item.getGoods_thumbs().split(",");
        if(url.length==1){

            // The single image loads into ivshopimg1 with home_page_product_list_img as
            // placeholder, and the list is hidden so the two layouts never show together.
            GlideBean mGlideBean=new GlideBean(url[0],ivshopimg1, R.drawable.home_page_product_list_img);
            tools.loadUrlImage(mContext,mGlideBean);
            rlinformation.setVisibility(View.VISIBLE);
            ivshopimg1.setVisibility(View.VISIBLE);
            rlvshopTab.setVisibility(View.GONE);
        }else{
            rlinformation.setVisibility(View.GONE);
            ivshopimg1.setVisibility(View.GONE);
            rlvshopTab.setVisibility(View.VISIBLE);
            // Each URL is appended in order, so the list shows thumbnails in string order.
            for (int i=0;i<url.length;i++){
                shophdAd.addBeanAtEnd(url[i]);
                Log.d("uuuuuuuuuuuuuuuuu",url[i]);
            }
            Log.d("uuuuuuuuuuuuuuuuu",String.valueOf(shophdAd.getItemCount()));
            // A fresh horizontal LinearLayoutManager and the new adapter are set on every bind
            // that takes this branch, replacing whatever a reused row held.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlvshopTab.setLayoutManager(linearLayoutManager);
            rlvshopTab.setAdapter(shophdAd);
        }

        // The listener reads the order number from the TextView at click time rather than from the
        // item, so it copies exactly what the row shows.
        tvcopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contetnsCopy=tvOrdernumber.getText().toString();
                // An empty number only shows a toast (no order number to copy). Otherwise the text
                // becomes a plain-text ClipData with a null label and is set as the primary clip,
                // followed by a copied-successfully toast.
                if(TextUtils.isEmpty(contetnsCopy)){
                    tools.showToast(mContext,"没有可以复制的单号!");
                }else{
                    ClipboardManager clipboardManager=(ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData=ClipData.newPlainText(null,contetnsCopy);
                    clipboardManager.setPrimaryClip(mClipData);
                    tools.showToast(mContext,"复制成功!");
                }
            }
        });
        return view;
    }
}
