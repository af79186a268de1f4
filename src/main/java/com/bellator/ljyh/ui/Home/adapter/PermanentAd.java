/*
 * Binds each goods entry into an inflated card showing price, tag icons, a member-saving line, a
 * sales count, a thumbnail, and a title that is split across two text views when tags are shown.
 * getView counts the visible tags in the field xsnum and uses that count to choose how many title
 * characters go on the first line. It then resets the count to zero, so the field only carries
 * state within a single call. The stored login record is read through getUserInfo on every bind.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.Home.bean.AssembleGs;
import com.bellator.ljyh.ui.Home.bean.UserInfo;

public class PermanentAd extends BaseUiAdapter<AssembleGs.assemble.listassemble> {
    private OnYhjReceiveCallBack onYhjReceiveCallBack;
    /**
     * Counts the tag icons made visible for the row being bound; it ranges from 0 to 3 and is back
     * to 0 whenever getView returns.
     */
    private int xsnum = 0;

    public PermanentAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is passed in, so every view below must have its
        // visibility and text set explicitly for this item rather than left from a previous row.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.permanentad, null);
        }
        CardView cardView = ViewHolder.get(convertView, R.id.cvHomeSearch);
        TextView tvprice = ViewHolder.get(convertView, R.id.tvprice);
        TextView tvname = ViewHolder.get(convertView, R.id.tvname);
        TextView yuanprice = ViewHolder.get(convertView, R.id.yuanprice);//已售
        ImageView tvdjq = ViewHolder.get(convertView, R.id.tvdjq);//代金券
        TextView tvyj = ViewHolder.get(convertView, R.id.tvyj);//会员省
        ImageView ivheadimg = ViewHolder.get(convertView, R.id.ivheadimg);//头图
        ImageView ivkj = ViewHolder.get(convertView, R.id.ivkj);//跨境
        ImageView ivzy = ViewHolder.get(convertView, R.id.ivzy);//自营
        TextView tvnametwo = ViewHolder.get(convertView, R.id.tvnametwo);//标题前段
        TextView tvnamethree = ViewHolder.get(convertView, R.id.tvnamethree);//标题后段
        AssembleGs.assemble.listassemble item = getItem(position);
        getUserInfo();
        // Each of the three tag checks treats null or empty text as absent, and each tag that is
        // shown adds one to xsnum.
        if (item.getCash_coupon_title() == null || item.getCash_coupon_title().equals("")) {
            tvdjq.setVisibility(View.GONE);
        } else {
            tvdjq.setVisibility(View.VISIBLE);
            xsnum++;
        }
        if (item.getCross_border_name() == null || item.getCross_border_name().equals("")) {

            ivkj.setVisibility(View.GONE);
        } else {
            ivkj.setVisibility(View.VISIBLE);

            xsnum++;
        }
        if (item.getSelf_support_name() == null || item.getSelf_support_name().equals("")) {
            ivzy.setVisibility(View.GONE);
        } else {

            ivzy.setVisibility(View.VISIBLE);//自营
            xsnum++;
        }
        // The saving is hidden for null, empty, "0" or "0.00"; any other text, such as "5.50", is
        // shown after the 省:￥ prefix.
        if (item.getMember_discount_new() == null || item.getMember_discount_new().equals("0")
                || item.getMember_discount_new().equals("0.00") || item.getMember_discount_new().equals("")) {
            tvyj.setVisibility(View.GONE);
        } else {
            tvyj.setVisibility(View.VISIBLE);
            tvyj.setText("省:￥" + item.getMember_discount_new());//会员省

        }
        // Type 8 items show the group price; every other type shows the market price.
        if (item.getType() == 8) {
            tvprice.setText("￥" + item.getGroup_price());
        } else {
            tvprice.setText("￥" + item.getMarketprice());
        }

        Log.d("qqqqqqqqqqqqq",xsnum+"");
        // 标签越多，标题第一行留的字数越少
        switch (xsnum){
            case 0:
                // Resetting in every case stops the count from carrying over into the next row's
                // bind.
                xsnum=0;
                tvnamethree.setVisibility(View.GONE);
                tvnametwo.setVisibility(View.GONE);
                tvname.setVisibility(View.VISIBLE);
                tvname.setText(item.getTitle());
                break;
            case 1:
                xsnum=0;
                // Math.min keeps substring in range for short titles. With one tag, a 15-character
                // title puts characters 0 to 9 on tvnametwo and the last 5 on tvnamethree, while a
                // 6-character title goes whole onto tvnametwo and leaves tvnamethree empty.
                int cut=Math.min(10,item.getTitle().length());
                String titlenameer=item.getTitle().substring(cut);
                String titlename=item.getTitle().substring(0,cut);
                tvnamethree.setVisibility(View.VISIBLE);
                tvname.setVisibility(View.GONE);
                tvnametwo.setVisibility(View.VISIBLE);
                tvnamethree.setText(titlenameer);
                tvnametwo.setText(titlename);
                break;
            case 2:
                xsnum=0;
                // Two tags leave 7 characters for the first line, using the same split as the
                // one-tag case.
                int cut2=Math.min(7,item.getTitle().length());
                String titlenameer2=item.getTitle().substring(cut2);
                String titlename2=item.getTitle().substring(0,cut2);
                tvnamethree.setVisibility(View.VISIBLE);
                tvname.setVisibility(View.GONE);
                tvnametwo.setVisibility(View.VISIBLE);
                tvnamethree.setText(titlenameer2);
                tvnametwo.setText(titlename2);
                break;
            case 3:
                xsnum=0;
                // Three tags leave only 4 characters for the first line.
                int cut3=Math.min(4,item.getTitle().length());
                String titlenameer3=item.getTitle().substring(cut3);
                String titlename3=item.getTitle().substring(0,cut3);
                tvnamethree.setVisibility(View.VISIBLE);
                tvname.setVisibility(View.GONE);
                tvnametwo.setVisibility(View.VISIBLE);
                tvnamethree.setText(titlenameer3);
                tvnametwo.setText(titlename3);
                break;
        }

        int sjsale;
        int xnsale;
        // A missing real or virtual sales value counts as zero, and the label shows their sum; for
        // example, 12 real plus 88 virtual gives 已售100份.
        if (item.getSalesreal() == null) {
            sjsale = 0;
        } else {
            sjsale = Integer.parseInt(item.getSalesreal());
        }
        if (item.getVirtual_sales() == null) {
            xnsale = 0;
        } else {
            xnsale = Integer.parseInt(item.getVirtual_sales());
        }
        int salenum = sjsale + xnsale;
        Log.d("ggggggggggg", salenum + "---" + item.getVirtual_sales());
        yuanprice.setText("已售" + (salenum) + "份");

        // The product drawable is passed in as the fallback image, and loading goes through the
        // shared tools helper.
        GlideBean mGlideBean = new GlideBean(item.getZt_thumb(), ivheadimg, R.drawable.home_page_product_list_img);
        tools.loadUrlImage(mContext, mGlideBean);


        return convertView;

    }

    public void setOnYhjReceiveCallBack(OnYhjReceiveCallBack onYhjReceiveCallBack) {
        this.onYhjReceiveCallBack = onYhjReceiveCallBack;
    }

    public interface OnYhjReceiveCallBack {
        void onReceiveCallBack(int goodsId);
    }

    /**
     * Reads the object saved under the login key and file name, then returns its info part, or
     * null when nothing is stored.
     */
    protected UserInfo.InfoBean getUserInfo() {
        UserInfo mUserInfo = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        UserInfo.InfoBean mInfoBean = null;
        if (mUserInfo != null) {
            mInfoBean = mUserInfo.getInfo();
        }
        return mInfoBean;
    }

}
