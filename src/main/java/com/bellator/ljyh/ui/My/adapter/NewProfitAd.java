/*
 * Binds shop revenue records to list rows. Each row shows the first goods item's title, count and
 * price, plus the order number, buyer, money and settlement status. Optional shop and partner
 * lines and the product thumbnails follow. Thumbnails come from a comma-separated string: one URL
 * loads into a single image view, and several go into a horizontal RecyclerView backed by a fresh
 * ShophdAd. The order number can be copied to the clipboard from its row.
 */
package com.bellator.ljyh.ui.My.adapter;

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
import com.bellator.ljyh.ui.My.bean.NewGsShoprevenue;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ShophdAd;

public class NewProfitAd extends BaseUiAdapter<NewGsShoprevenue.NewShoprevenue> {
    private boolean flage = false;

    public NewProfitAd(Context mContext,boolean flage) {
        super(mContext);
        this.flage = flage;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (null == convertView)
            convertView = View.inflate(mContext, R.layout.profit_item, null);
        // A new ShophdAd is built on each bind, so thumbnails added for a recycled row never pile
        // onto those of the row it showed before.
        ShophdAd shophdAd=new ShophdAd(mContext);
        ImageView ivshopimg1 = ViewHolder.get(convertView, R.id.ivshopimg1);
        ImageView ivshopimg2 = ViewHolder.get(convertView, R.id.ivshopimg2);
        ImageView ivshopimg3 = ViewHolder.get(convertView, R.id.ivshopimg3);
        TextView tvtime = ViewHolder.get(convertView, R.id.tvtime);
        TextView tvshopname=ViewHolder.get(convertView,R.id.tvshopname);
        TextView tvstatus = ViewHolder.get(convertView, R.id.tvstatus);
        RecyclerView rlvshopTab = ViewHolder.get(convertView, R.id.rlvshopTab);
        TextView tvshopnum = ViewHolder.get(convertView, R.id.tvshopnum);
        TextView tvshopprice = ViewHolder.get(convertView, R.id.tvshopprice);
        TextView tvuser = ViewHolder.get(convertView, R.id.tvuser);
        TextView tvOrdernumber = ViewHolder.get(convertView,R.id.tvOrdernumber);
        TextView tvmoney = ViewHolder.get(convertView,R.id.tvmoney);
        TextView tvOwner=ViewHolder.get(convertView,R.id.tvOwner);
        RelativeLayout rlinformation = ViewHolder.get(convertView,R.id.rlinformation);
        TextView toptteam = ViewHolder.get(convertView,R.id.topteam);
        TextView heightteam = ViewHolder.get(convertView,R.id.heightteam);
        TextView junteam = ViewHolder.get(convertView,R.id.junteam);
        TextView tvcopy=ViewHolder.get(convertView,R.id.tvcopy);
        TextView sytitle=ViewHolder.get(convertView,R.id.sytitle);
        LinearLayout layout=ViewHolder.get(convertView,R.id.llshopimg);
        LinearLayout lltvOwner=ViewHolder.get(convertView,R.id.lltvOwner);
        LinearLayout lljunteam=ViewHolder.get(convertView,R.id.lljunteam);//军团合伙人
        LinearLayout llheightteam=ViewHolder.get(convertView,R.id.llheightteam);//高级军团合伙人
        LinearLayout lltopteam=ViewHolder.get(convertView,R.id.lltopteam);//至尊合伙人
        LinearLayout lldownshop=ViewHolder.get(convertView,R.id.lldownshop);//下单店铺
        TextView tvxdshopname=ViewHolder.get(convertView,R.id.tvxdshopname);

        NewGsShoprevenue.NewShoprevenue item = getItem(position);
        tvtime.setText(item.getAddtime());
        // Only the first entry of goods_list is shown, and an empty list makes get(0) throw.
        tvshopname.setText(item.getGoods_list().get(0).getTitle());
        tvshopnum.setText("x"+item.getGoods_list().get(0).getTotal());
        tvshopprice.setText("¥ "+item.getGoods_list().get(0).getGoods_price());
        tvmoney.setText("¥ " + item.getMoney());
        tvOrdernumber.setText(item.getOrder_sn());
        tvuser.setText(item.getRealname());
        // Each optional line below shows only for a non-null, non-empty name and is hidden
        // otherwise. Both branches set visibility because a recycled row may carry the other
        // state.
        if (item.getShopname() != null && !item.getShopname().equals("")) {
            lltvOwner.setVisibility(View.VISIBLE);
            tvOwner.setText(item.getShopname());
        } else {//店主不显示
            lltvOwner.setVisibility(View.GONE);
        }
        if (item.getAgent_name() != null && !item.getAgent_name().equals("")) {
            lldownshop.setVisibility(View.VISIBLE);
            // Shows the agent as the name followed by the id in parentheses, so name A with id 12
            // gives A(12).
            tvxdshopname.setText(item.getAgent_name()+"("+item.getAgent_id()+")");
        } else {
            lldownshop.setVisibility(View.GONE);
        }
        if (item.getSj_name() != null && !item.getSj_name().equals("")) {
            lltopteam.setVisibility(View.VISIBLE);
            toptteam.setText(item.getSj_name());
        } else {//至尊合伙人不显示
            lltopteam.setVisibility(View.GONE);
        }

        if (item.getRole5_name() != null && !item.getRole5_name().equals("")) {
            llheightteam.setVisibility(View.VISIBLE);
            heightteam.setText(item.getRole5_name());
        } else {//高级军团合伙人不显示
            llheightteam.setVisibility(View.GONE);
        }
        if (item.getRole3_name() != null && !item.getRole3_name().equals("")) {
            lljunteam.setVisibility(View.VISIBLE);
            junteam.setText(item.getRole3_name());
        } else {//军团合伙人不显示
            lljunteam.setVisibility(View.GONE);
        }
        // 0待发放 1已结算
        switch (item.getStatus()) {
            case 0:
                tvstatus.setText("待发放");
                tvstatus.setTextColor(Color.parseColor("#D01A39"));
                tvmoney.setText("¥ " + item.getMoney());
                sytitle.setText("预计收益(元)");
                if (item.getStatus() != 0) {
                    tvstatus.setText("待发放");
                    tvstatus.setTextColor(Color.parseColor("#D01A39"));
                    tvmoney.setText("¥ " + item.getMoney());
                    sytitle.setText("预计收益(元)");
                }
                break;
            case 1:
                tvstatus.setText("已结算");
                tvstatus.setTextColor(Color.parseColor("#757575"));
                tvmoney.setText("¥ " + item.getMoney());
                sytitle.setText("实际到账(元)");
                if (item.getStatus() != 1) {
                    tvstatus.setText("已结算");
                    tvstatus.setTextColor(Color.parseColor("#757575"));
                    tvmoney.setText("¥ " + item.getMoney());
                    sytitle.setText("实际到账(元)");
                }
                break;
        }
        // Splitting a string with no comma, including an empty string, gives one element. So
        // "a.jpg" takes the single-image path, while "a.jpg,b.jpg" fills the list with two
        // thumbnails.
        String[] url = item.getGoods_thumbs().split(",");
        if (url.length == 1) {
            GlideBean mGlideBean = new GlideBean(url[0], ivshopimg1, R.drawable.home_page_product_list_img);
            tools.loadUrlImage(mContext, mGlideBean);
            // rlinformation and the single image show together while the list hides, the reverse
            // of the branch below.
            rlinformation.setVisibility(View.VISIBLE);
            ivshopimg1.setVisibility(View.VISIBLE);
            rlvshopTab.setVisibility(View.GONE);
        } else {
            rlinformation.setVisibility(View.GONE);
            ivshopimg1.setVisibility(View.GONE);
            rlvshopTab.setVisibility(View.VISIBLE);
            // Each URL is appended in order, so the list order matches the order in goods_thumbs.
            for (int j = 0; j < url.length; j++) {
                shophdAd.addBeanAtEnd(url[j]);
                Log.d("uuuuuuuuuuuuuuuuu",url[j]);
            }
            Log.d("uuuuuuuuuuuuuuuuu",String.valueOf(shophdAd.getItemCount()));
            // The layout manager and adapter are set again on every multi-image bind, placing the
            // thumbnails in one horizontal row.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlvshopTab.setLayoutManager(linearLayoutManager);
            rlvshopTab.setAdapter(shophdAd);
        }
        tvcopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the order number text as shown at click time, under a null label, then
                // confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, tvOrdernumber.getText()));

                tools.showToast(mContext,"复制成功!");
            }
        });
        return convertView;
    }

}
