/*
 * Binds one goods line of an order-settlement list. It loads the thumbnail, then shows or hides
 * the reduction, member rebate, freight, spec and original-price rows from the item's string
 * fields. The item's numeric type code drives most choices, and later blocks override visibility
 * set by earlier ones, so the order of the blocks in getView decides what the row finally shows.
 * The rebate label comes from the role of the logged-in user, which is read from stored login data
 * on each bind. Taps on the coupon row go, with the row position, to a callback registered through
 * setOnYhqqCallBack.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.OnYhqCallBack;
import com.bellator.ljyh.ui.Home.bean.NewOrderSettlementGs;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.bean.YouhuijianBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class OrderSettlementAD extends BaseUiAdapter<NewOrderSettlementGs.Databean.GoodsList.goodsdata> {

    /**
     * Reassigned on every getView, so this field and tvYouhuijuanName point at the views of the
     * most recently bound row, not at any particular position.
     */
    private TextView tvOsYouhuijiuanPrice;
    private UserInfo.InfoBean userInfo;
    private TextView tvYouhuijuanName;
    private YouhuijianBean ticksinfo;
    /**
     * May stay null; the click handler checks it before calling.
     */
    private OnYhqCallBack onYhqCallBack;

    public OrderSettlementAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A recycled row keeps its old state, so each block below has to set both the visible and
        // the gone case; anything left unset shows the previous item's state.
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_order_settlement_goods, null);
        }
        userInfo = getUserInfo();
        TextView tvOrderGoodsNums = ViewHolder.get(view, R.id.tvOrderGoodsNums);
        TextView tvyuanjia  = ViewHolder.get(view, R.id.tvOrderGoodsyuanjia);
        ImageView ivOrderGoodsImage = ViewHolder.get(view, R.id.ivOrderGoodsImage);
        TextView tvOrderGoodsPriecs = ViewHolder.get(view, R.id.tvOrderGoodsPriecs);
        TextView tvOrderGoodsName = ViewHolder.get(view, R.id.tvOrderGoodsName);
        TextView tvteamfg = ViewHolder.get(view, R.id.tvteamfg);
        TextView tvmjcontent = ViewHolder.get(view, R.id.tvmjcontent);
        TextView tvshopmj= ViewHolder.get(view, R.id.tvshopmj);

        RelativeLayout rlcyback = ViewHolder.get(view, R.id.rlcyback);
        TextView tvcyvacktitle = ViewHolder.get(view, R.id.tvcyvacktitle);
        TextView tvcybackcontent = ViewHolder.get(view, R.id.tvcybackcontent);
        TextView tvGuidges = ViewHolder.get(view,R.id.tvGuidges);
        TextView tvSdj = ViewHolder.get(view,R.id.tvSdj);
        RelativeLayout rlyuanjia = ViewHolder.get(view,R.id.rlyujia);
        RelativeLayout rlteamfg = ViewHolder.get(view,R.id.rlteamfg);
        RelativeLayout rlteamDiscount = ViewHolder.get(view,R.id.teamRegimentalconcession);
        RelativeLayout rlshopfreight= ViewHolder.get(view,R.id.rlshopfreight);
        RelativeLayout rlmj= ViewHolder.get(view,R.id.rlmj);
        final NewOrderSettlementGs.Databean.GoodsList.goodsdata item = getItem(position);
        GlideBean mGlideBean = new GlideBean(item.getThumb(), ivOrderGoodsImage, R.drawable.xiang_qing_img);
        tools.loadUrlImage(mContext, mGlideBean);
        final View rlOsYouhuijiuanView = ViewHolder.get(view, R.id.rlOsYouhuijiuanView);
        final RelativeLayout rlOsYouhuijiuanPrice = ViewHolder.get(view, R.id.rlOsYouhuijiuanPrice);
        tvOsYouhuijiuanPrice = ViewHolder.get(view, R.id.tvOsYouhuijiuanPrice);
        tvYouhuijuanName = ViewHolder.get(view, R.id.tvYouhuijuanName);
        TextView tvRegimentalconcessionnum = ViewHolder.get(view,R.id.tvRegimentalconcessionnum);
        TextView tvRegimentalconcession = ViewHolder.get(view,R.id.tvRegimentalconcession);
        TextView tvfreightnum = ViewHolder.get(view, R.id.tvfreightnum);

        // The type is held as text, and a null or non-numeric value makes parseInt throw
        // NumberFormatException, so the row cannot bind.
        int type = Integer.parseInt(item.getType());
        rlshopfreight.setVisibility(View.VISIBLE);

        String dispatchprice = item.getDispatchprice();
        // A reduction of null, empty, "0" or "0.00" hides the row; any other text, e.g. "10",
        // shows "-￥10" next to the description.
        if ( item.getManjian_money() != null && !item.getManjian_money().equals("")
                && !item.getManjian_money().equals("0")&& !item.getManjian_money().equals("0.00")){
            rlmj.setVisibility(View.VISIBLE);
            tvmjcontent.setText(item.getManjian_desc());
            tvshopmj.setText("-￥"+item.getManjian_money());
        }else {
            rlmj.setVisibility(View.GONE);
        }
        // hasoption must also parse as an int. Items whose hasoption is not 1 take the coupon rows
        // from ticksinfo: a non-null discount other than "0", e.g. "5", shows "- ¥ 5".
        if (Integer.parseInt(item.getHasoption()) == 1) {
            if (!TextUtils.isEmpty(dispatchprice) && !dispatchprice.equals("0") && !dispatchprice.equals("0.00")) {
                rlshopfreight.setVisibility(View.VISIBLE);
            }
        } else {
            if (ticksinfo != null && !TextUtils.equals(ticksinfo.getDiscount(), "0")) {
                rlOsYouhuijiuanView.setVisibility(View.VISIBLE);
                rlOsYouhuijiuanPrice.setVisibility(View.VISIBLE);
                tvOsYouhuijiuanPrice.setText("- ¥ " + ticksinfo.getDiscount());
            } else {
                rlOsYouhuijiuanView.setVisibility(View.GONE);
                rlOsYouhuijiuanPrice.setVisibility(View.GONE);
            }
        }

        if (type == 8) {
            rlOsYouhuijiuanPrice.setVisibility(View.GONE);
        }

        rlOsYouhuijiuanPrice.setVisibility(View.GONE);

        String Member_discount = null;
        if(type ==6){
            Member_discount = item.getMember_discount_new();
        }else {
            Member_discount = item.getMember_discount_new();
        }
        // An empty or zero rebate hides the team-discount row. A nonzero one reads the role, which
        // needs a stored login, because getUserInfo returns null when none is saved.
        if(!TextUtils.isEmpty(Member_discount)){

            if(!Member_discount.equals("0.00") && !Member_discount.equals("0")){
                rlteamDiscount.setVisibility(View.VISIBLE);
                UserInfo.InfoBean mInfo = getUserInfo();
                int role = mInfo.getRole();
                // rebate label depends on the user's role
                switch (role){
                    // A role other than 3, 5 or 7 leaves the label with the text it already had.
                    case 3:
                        tvRegimentalconcession.setText("军团返");
                        break;
                    case 5:
                        tvRegimentalconcession.setText("高团返");
                        break;
                    case 7:
                        tvRegimentalconcession.setText("团长返");
                        break;

                }
                // The amount is cut down, not rounded, to two places: "3.456" shows "¥ 3.45" and
                // "5" shows "¥ 5.00". Text that is not a number throws NumberFormatException.
                BigDecimal price  = new BigDecimal(Member_discount).setScale(2, RoundingMode.FLOOR);
                tvRegimentalconcessionnum.setText("¥ "+price);

            }else {
                rlteamDiscount.setVisibility(View.GONE);
            }
        }else {
            rlteamDiscount.setVisibility(View.GONE);
        }
        // Empty, "0" and "0.00" all show the fixed text in place of a price; any other value, e.g.
        // "8", shows "¥ 8".
        if(TextUtils.isEmpty(dispatchprice)){
            tvfreightnum.setText("包邮");
        }else {
            if(dispatchprice.equals("0") || dispatchprice.equals("0.00")){
                tvfreightnum.setText("包邮");
            }else {
                tvfreightnum.setText("¥ "+dispatchprice);
            }
        }
        final NewOrderSettlementGs.Databean.GoodsList.goodsdata.optiondata option = item.getOption();
        // Items with an option show its key name; all others show their unit.
        if(option != null){
            tvGuidges.setText(option.getKey_name());
        }else {
            tvGuidges.setText("单位:" + item.getUnit());
        }

        // Reset first, because type 2 hides the count and only its original-buy case shows it
        // again.
        tvOrderGoodsNums.setVisibility(View.VISIBLE);
        // Type 2 shows money plus points unless is_original_buy is nonzero: marketprice "9.90"
        // with integral "100" becomes "¥ 9.90 + 100积分". With hasoption 0 the points come from the
        // item; otherwise they come from item.getOption(), which must then be non-null.
        if(type  == 2) {
            rlyuanjia.setVisibility(View.GONE);
            tvOrderGoodsNums.setVisibility(View.GONE);
            String hasoption = item.getHasoption();
            if(Integer.parseInt(hasoption) == 0){
               if( item.getIs_original_buy() == 0){
                   tvOrderGoodsPriecs.setText("¥ " + item.getMarketprice()+" + "+ item.getIntegral()+"积分");
               }else {
                   tvOrderGoodsPriecs.setText("¥ " + item.getMarketprice());
                   tvOrderGoodsNums.setVisibility(View.VISIBLE);
               }
            }else {
                if( item.getIs_original_buy() == 0){
                    tvOrderGoodsPriecs.setText("¥ " + item.getMarketprice()+" + "+ item.getOption().getIntegral()+"积分");
                }else {
                    tvOrderGoodsPriecs.setText("¥ " + item.getMarketprice());
                    tvOrderGoodsNums.setVisibility(View.VISIBLE);
                }
            }
        }
        // Type 2 keeps the price set above; type 3 shows its price here. Both set the per-unit
        // original price, and only type 3 makes that row visible.
        if(type != 2 && type != 3){
            rlyuanjia.setVisibility(View.GONE);
            tvOrderGoodsPriecs.setText("¥ " + item.getMarketprice());
        }else {
            rlteamDiscount.setVisibility(View.GONE);
            // e.g. marketprice "20" with unit "kg" gives "¥ 20/kg".
            tvyuanjia. setText("¥ " + item.getMarketprice()+"/"+item.getUnit());
            if(type ==2){
                rlyuanjia.setVisibility(View.GONE);
            }else {
                rlyuanjia.setVisibility(View.VISIBLE);
                tvOrderGoodsPriecs.setText("¥ " + item.getMarketprice());
            }

        }
        tvOrderGoodsName.setText(item.getTitle());
        tvOrderGoodsNums.setText("x " + item.getAmount());

        // Types 1 to 3 drop the team-discount row shown by the earlier block; for type 1 the block
        // below can show it again.
        if(type ==1 || type ==2 || type ==3){
            rlteamDiscount.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind, so the reported position matches the item now
        // shown in this recycled row.
        rlOsYouhuijiuanPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(onYhqCallBack != null)  onYhqCallBack.OnyhqCallBack(position);

            }
        });

        rlcyback.setVisibility(View.GONE);
        if(type == 1){
            // Type 1 repeats the rebate check but prints the raw text without the two-place cut,
            // so "3.456" shows "¥ 3.456" here.
            if(!TextUtils.isEmpty(item.getMember_discount_new())  &&  !item.getMember_discount_new().equals("0.00") &&  !item.getMember_discount_new().equals("0")) {
                rlteamDiscount.setVisibility(View.VISIBLE);
                UserInfo.InfoBean mInfo = getUserInfo();
                int role = mInfo.getRole();
                switch (role) {
                    case 3:
                        tvRegimentalconcession.setText("军团返");
                        break;
                    case 5:
                        tvRegimentalconcession.setText("高团返");
                        break;
                    case 7:
                        tvRegimentalconcession.setText("团长返");
                        break;
                }
                tvRegimentalconcessionnum.setText("¥ "+item.getMember_discount_new());
            }
            // Only type 1 rows can show rlcyback. Other types keep it hidden.
            if( item.getMember_first_commission()  !=null &&  !item.getMember_first_commission().equals("0") &&  !item.getMember_first_commission().equals("0.00")) {
                rlcyback.setVisibility(View.VISIBLE);
                 tvcybackcontent.setText(item.getMember_first_commission());
            }else {
                rlcyback.setVisibility(View.GONE);
            }

        }

        return view;
    }

    public void setnum(String title, String Priecs) {

    }

    /**
     * Reads the saved login object on every call and returns null when nothing is stored under
     * that key; callers that call getRole() need a non-null result.
     */
    protected UserInfo.InfoBean getUserInfo() {
        UserInfo mUserinfo = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        return mUserinfo != null ? mUserinfo.getInfo() : null;
    }
    /**
     * Registers the receiver of coupon-row taps; with null, the taps do nothing.
     */
    public void setOnYhqqCallBack(OnYhqCallBack onYhqCallBack) {
        this.onYhqCallBack = onYhqCallBack;
    }

}
