/*
 * Binds recommended goods into list rows, showing only the tag icons whose names are present and
 * fitting the title around them. Each bind counts the visible tags (礼包, 福利, 代金券, 跨境, 自营) in the
 * field xsnum. A switch then uses that count to decide whether the title stays on one line or is
 * split over two text views. Every switch branch sets xsnum back to 0, so the count does not carry
 * over to the next row. After the title, the row gets its price, sold count, a half-screen-width
 * image, and a points-plus-cash price for type 2 goods.
 */
package com.bellator.ljyh.ui.ShoppingCart.adapter;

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
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.ShoppingCart.bean.TuiGs;

/**
 * 进货买货推荐
 */

public class ShopCarTuiAd extends BaseUiAdapter<TuiGs.tuidata.gooddata.goodsitem> {
    public ShopCarTuiAd(Context mContext) {
        super(mContext);
    }
    /**
     * Tag count for the row being bound; the five tag checks in getView raise it and the switch
     * returns it to 0.
     */
    private int xsnum = 0;
    /**
     * 领取成功回调
     */
    private ShopCarTuiAd.OnYhjReceiveCallBack onYhjReceiveCallBack;


    /**
     * 点击领取优惠卷
     */
    public interface OnYhjReceiveCallBack {
        void onReceiveCallBack(int po);
    }

    /**
     * The layout is inflated only when no recycled row is passed in; otherwise the old row's views
     * are rebound and every visibility below must be set explicitly.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view == null){
            view = View.inflate(mContext,R.layout.permanentad,null);
        }

        CardView cvHomeSearch = ViewHolder.get(view,R.id.cvHomeSearch);
        TextView tvprice = ViewHolder.get(view,R.id.tvprice);
        TextView tvname = ViewHolder.get(view,R.id.tvname);
        TextView tvnametwo = ViewHolder.get(view,R.id.tvnametwo);
        TextView tvnamethree = ViewHolder.get(view,R.id.tvnamethree);
        TextView tvIntegerprice =  ViewHolder.get(view,R.id.tvIntegerprice);
        TextView yuanprice =  ViewHolder.get(view,R.id.yuanprice);
        ImageView tvdjq = ViewHolder.get(view,R.id.tvdjq);
        TextView tvyj = ViewHolder.get(view,R.id.tvyj);
        ImageView ivheadimg = ViewHolder.get(view,R.id.ivheadimg);
        ImageView ivkj = ViewHolder.get(view,R.id.ivkj);
        ImageView ivzy = ViewHolder.get(view,R.id.ivzy);
        ImageView ivfl = ViewHolder.get(view,R.id.ivfl);
        ImageView ivcy = ViewHolder.get(view,R.id.ivcy);


        TuiGs.tuidata.gooddata.goodsitem item = getItem(i);

        getUserInfo();

        /**
         * 礼包/福利/代金券/跨境/自营标签显示
         */
        if (item.getLibao_name() != null && !item.getLibao_name().equals("")) {
            ivcy.setVisibility(View.VISIBLE);
            xsnum += 1;
        } else {
            ivcy.setVisibility(View.GONE);
        }

        if (item.getFuli_name() != null && !item.getFuli_name().equals("")) {
            ivfl.setVisibility(View.VISIBLE);
            xsnum += 1;
        } else {
            ivfl.setVisibility(View.GONE);
        }

        if (item.getCash_coupon_title() != null && !item.getCash_coupon_title().equals("")) {
            tvdjq.setVisibility(View.VISIBLE);
            xsnum += 1;
        } else {
            tvdjq.setVisibility(View.GONE);
        }

        if (item.getCross_border_name() != null && !item.getCross_border_name().equals("")) {
            ivkj.setVisibility(View.VISIBLE);
            xsnum += 1;

        } else {
            ivkj.setVisibility(View.GONE);
        }
        if (item.getSelf_support_name() != null && !item.getSelf_support_name().equals("")) {
            ivzy.setVisibility(View.VISIBLE);
            xsnum += 1;
        } else {
            ivzy.setVisibility(View.GONE);
        }

        /**
         * 是否显示佣金
         */
        if (item.getCommission_price() != null && !item.getCommission_price().equals("0") && !item.getCommission_price().equals("0.00") && !item.getCommission_price().equals("")) {
            tvyj.setVisibility(View.VISIBLE);
            tvyj.setText("省:￥" + item.getCommission_price());
        } else {
            tvyj.setVisibility(View.GONE);
        }


        Log.d("qqqqqqqqqqqqq",xsnum+"");
        // More tags leave less room on the first line, so the split point shrinks: 10 characters
        // for one tag, 7 for two, 4 for three. With no tags, or a title shorter than the split
        // point, the whole title goes into tvname. For example, two tags and "ABCDEFGHIJ" give
        // tvnametwo "ABCDEFG" and tvnamethree "HIJ".
        switch(xsnum){
            case 0:
                xsnum=0;
                tvnamethree.setVisibility(View.GONE);
                tvnametwo.setVisibility(View.GONE);
                tvname.setVisibility(View.VISIBLE);
                tvname.setText(item.getTitle());
                break;
            case 1:

                xsnum=0;
                // The length check keeps substring(10) in range. A title of exactly 10 characters
                // takes the split path, leaving tvnamethree with an empty string.
                if(item.getTitle().length()<10){
                    tvnamethree.setVisibility(View.GONE);
                    tvnametwo.setVisibility(View.GONE);
                    tvname.setVisibility(View.VISIBLE);
                    tvname.setText(item.getTitle());
                }else {
                    String titlenameer = item.getTitle().substring(10);
                    String titlename = item.getTitle().substring(0, 10);
                    tvnamethree.setVisibility(View.VISIBLE);
                    tvname.setVisibility(View.GONE);
                    tvnametwo.setVisibility(View.VISIBLE);
                    tvnamethree.setText(titlenameer);
                    tvnametwo.setText(titlename);
                }
                break;
            case 2:

                xsnum=0;
                if(item.getTitle().length()<7){
                    tvnamethree.setVisibility(View.GONE);
                    tvnametwo.setVisibility(View.GONE);
                    tvname.setVisibility(View.VISIBLE);
                    tvname.setText(item.getTitle());
                }else {
                    String titlenameer = item.getTitle().substring(7);
                    String titlename = item.getTitle().substring(0, 7);
                    tvnamethree.setVisibility(View.VISIBLE);
                    tvname.setVisibility(View.GONE);
                    tvnametwo.setVisibility(View.VISIBLE);
                    tvnamethree.setText(titlenameer);
                    tvnametwo.setText(titlename);
                }
                break;
            case 3:

                xsnum=0;
                if(item.getTitle().length()<4){
                    tvnamethree.setVisibility(View.GONE);
                    tvnametwo.setVisibility(View.GONE);
                    tvname.setVisibility(View.VISIBLE);
                    tvname.setText(item.getTitle());
                }else {
                    String titlenameer = item.getTitle().substring(4);
                    String titlename = item.getTitle().substring(0, 4);
                    tvnamethree.setVisibility(View.VISIBLE);
                    tvname.setVisibility(View.GONE);
                    tvnametwo.setVisibility(View.VISIBLE);
                    tvnamethree.setText(titlenameer);
                    tvnametwo.setText(titlename);
                }
                break;
            // Four or five tags land here, and none of the three title views is touched, so they
            // keep whatever visibility and text the recycled row had.
            default:
                // the tag counter is per item, so reset it for the next one
                xsnum=0;
                break;
        }

        tvprice.setText("￥"+item.getMarketprice());
        // The sold count adds the real and virtual sales after parsing each as an int. For
        // example, "12" and "30" show "已售42份"; a null or non-numeric value makes parseInt throw.
        int salenum = Integer.parseInt(item.getSalesreal())+Integer.parseInt(item.getVirtual_sales());
        yuanprice.setText("已售"+salenum+"份");

        ViewGroup.LayoutParams layoutParams = ivheadimg.getLayoutParams();
        // The image height is half of the screen width minus tools.dp2px(40). For example, if that
        // call returns 120 on a 1080-pixel-wide screen, the height is (1080 - 120) / 2 = 480.
        int wiht = tools.getPhoneWidth(mContext) - tools.dp2px(40, mContext);
        layoutParams.height = wiht / 2;
        ivheadimg.setLayoutParams(layoutParams);
        GlideBean mGlideBean = new GlideBean(item.getShare_thumb(),ivheadimg,R.drawable.home_page_product_list_img);
        tools.loadUrlImage(mContext ,mGlideBean);

        // Type 2 goods replace the cash price set above with the points value and show the market
        // price as an extra "+N元" line. All other types hide that line, which matters for recycled
        // rows.
        if(Integer.parseInt(item.getType())==2){
            tvIntegerprice.setVisibility(View.VISIBLE);
            tvprice.setText(item.getIntegral()+"积分");
            tvIntegerprice.setText("+"+item.getMarketprice()+"元");
        }else{
            tvIntegerprice.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Replaces any listener stored earlier; passing null clears it.
     */
    public void setOnYhjReceiveCallBack(ShopCarTuiAd.OnYhjReceiveCallBack onYhjReceiveCallBack) {
        this.onYhjReceiveCallBack = onYhjReceiveCallBack;
    }

    /**
     * 获取用户信息
     */
    protected UserInfo.InfoBean getUserInfo() {
        // Reads the saved login object under fixed key and file names; returns null when nothing
        // is stored, otherwise its info part.
        UserInfo mUserInfo = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        return mUserInfo != null ? mUserInfo.getInfo() : null;
    }
}
