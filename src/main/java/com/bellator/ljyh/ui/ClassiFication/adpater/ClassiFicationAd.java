/*
 * Binds one product row of a category list from a ClassShopBean, reusing the recycled row view
 * when one is passed in. It picks a commission label from the saved login state, shows up to three
 * badges, and splits the title over two lines at a point set by how many badges are visible. It
 * then fills in the current price and the struck-through old price and loads the image through
 * tools. Tapping the cart icon sends the row position to the callback registered with
 * setOnYhqqCallBack, and tapping the row opens GoodsDetailsActivity.
 */
package com.bellator.ljyh.ui.ClassiFication.adpater;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.ui.ClassiFication.bean.ClassShopGs;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.UserInfo;

public class ClassiFicationAd extends BaseUiAdapter<ClassShopGs.ClassShop.ClassShopBean> {
    public static final String TAG = "ListNormalAdapter22";
    /**
     * Callback for cart-icon taps. It stays null until setOnYhqqCallBack is called, and while it
     * is null those taps do nothing.
     */
    private TongYong tongYong;
    /**
     * Number of badges visible on the row being bound. The badge checks add to it and the title
     * switch sets it back to 0, so the next getView call counts from zero again.
     */
    private int xsnum=0;
    public ClassiFicationAd(Context mContext) {
        super(mContext);
    }
    @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are only inflated when the list has no recycled view to hand back, so every
            // view state below must be set explicitly on each call.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.ad_home_goods_item, null);
            }
        LinearLayout llHomeGoodsItem = ViewHolder.get(convertView, R.id.llHomeGoodsItem);
        ImageView ivHomeGoodsImage = ViewHolder.get(convertView, R.id.ivHomeGoodsImage);
        TextView tvHomeGoodsDescribe = ViewHolder.get(convertView, R.id.tvHomeGoodsDescribe);
        TextView tvHomeGoodsPrice = ViewHolder.get(convertView, R.id.tvHomeGoodsPrice);
        TextView tvHomeGoodsOldPrice = ViewHolder.get(convertView, R.id.tvHomeGoodsOldPrice);
        ProgressBar bar = ViewHolder.get(convertView, R.id.pbarStock);
        TextView view = ViewHolder.get(convertView, R.id.tvHomeGoodsCurrentStock);
        TextView tvHomeGoodsPurchase = ViewHolder.get(convertView, R.id.tvHomeGoodsPurchase);
        View tvdjq = ViewHolder.get(convertView, R.id.tvdjq);
        ImageView ivkj = ViewHolder.get(convertView, R.id.ivkj);
        ImageView ivzy = ViewHolder.get(convertView, R.id.ivzy);
        final TextView tvHomeGoodsDescribetwo= ViewHolder.get(convertView, R.id.tvHomeGoodsDescribetwo);
        final TextView tvHomeGoodsDescribethree= ViewHolder.get(convertView, R.id.tvHomeGoodsDescribethree);
        final TextView new_tvHomeGoodsPurchase = ViewHolder.get(convertView, R.id.new_tvHomeGoodsPurchase);

        final TextView tvyj=ViewHolder.get(convertView, R.id.tvyj);
        ImageView iv_add_gwc = ViewHolder.get(convertView, R.id.iv_add_gwc);

        RelativeLayout rlGoodsImageView = ViewHolder.get(convertView, R.id.rlGoodsImageView);
        final View viewHomeGoodsYs = ViewHolder.get(convertView, R.id.viewHomeGoodsYs);
        final ImageView ivHomeGoodsYs = ViewHolder.get(convertView, R.id.ivHomeGoodsYs);
        // Reads the saved login on every bind; the result is null when nobody is logged in.
        UserInfo.InfoBean savaUserInfo = getUserInfo();
        rlGoodsImageView.getLayoutParams();
            // This purchase text is always hidden, and new_tvHomeGoodsPurchase acts as the row's
            // button instead.
            tvHomeGoodsPurchase.setVisibility(View.GONE);
        final ClassShopGs.ClassShop.ClassShopBean item = getItem(position);

      // The commission label appears only for a non-empty value other than the exact strings
      // "0.00" and "0". For example "12.50" shows it, but "0.0" would also show, because only
      // those two zero forms are excluded.
      if(item.getCommission_price()!=null && !item.getCommission_price().equals("") && !item.getCommission_price().equals("0.00") && !item.getCommission_price().equals("0") ){
          if(savaUserInfo!=null){
              // The short label needs an activated user with role below 9 and status 1. Any other
              // user, or no saved login, gets the longer prefixed label.
              if(savaUserInfo.getIsactivate()==1 && savaUserInfo.getRole()<9  && savaUserInfo.getStatus()==1){
                  tvyj.setText("省￥"+item.getCommission_price());
              } else {
                  tvyj.setText("团长省￥"+item.getCommission_price());
              }
          } else {
              tvyj.setText("团长省￥"+item.getCommission_price());
          }

          tvyj.setVisibility(View.VISIBLE);
      } else {
          tvyj.setVisibility(View.GONE);
      }

      try { Integer.parseInt(item.getTotal()); } catch (NumberFormatException ignored) { }
      // Each of the three badges (coupon, cross-border, self-support) appears when its name is
      // non-empty and adds one to xsnum.
      if(item.getCash_coupon_title()!=null && !item.getCash_coupon_title().equals("")){
          tvdjq.setVisibility(View.VISIBLE);
          xsnum++;
      } else {
          tvdjq.setVisibility(View.GONE);
      }
      if(item.getCross_border_name()!=null && !item.getCross_border_name().equals("")){
          ivkj.setVisibility(View.VISIBLE);
          xsnum++;
      } else {
          ivkj.setVisibility(View.GONE);
      }
      if(item.getSelf_support_name()!=null && !item.getSelf_support_name().equals("")){
          ivzy.setVisibility(View.VISIBLE);
          xsnum++;
      } else {
          ivzy.setVisibility(View.GONE);
      }
        Log.d("qqqqqqqqqqqqq", xsnum+"");
      // the more tags are shown, the shorter the first title line
      switch (xsnum){
          // With no badges, the whole title goes into the third text view on its own.
          case 0:
              xsnum=0;
              tvHomeGoodsDescribe.setVisibility(View.GONE);
              tvHomeGoodsDescribetwo.setVisibility(View.GONE);
              tvHomeGoodsDescribethree.setVisibility(View.VISIBLE);
              tvHomeGoodsDescribethree.setText(item.getTitle());
              break;
          // With one badge, the first line holds 10 characters. A 14-character title shows
          // characters 0 to 9 on the first line and the last 4 on the second, while a title
          // shorter than 10 goes whole into the third view.
          case 1:
              xsnum=0;
              if(item.getTitle().length()<10){
                  tvHomeGoodsDescribe.setVisibility(View.GONE);
                  tvHomeGoodsDescribetwo.setVisibility(View.GONE);
                  tvHomeGoodsDescribethree.setVisibility(View.VISIBLE);
                  tvHomeGoodsDescribethree.setText(item.getTitle());
              } else {
                  String titlenameer = item.getTitle().substring(10);
                  String titlename = item.getTitle().substring(0, 10);
                  tvHomeGoodsDescribe.setVisibility(View.VISIBLE);
                  tvHomeGoodsDescribethree.setVisibility(View.GONE);
                  tvHomeGoodsDescribetwo.setVisibility(View.VISIBLE);
                  tvHomeGoodsDescribetwo.setText(titlenameer);
                  tvHomeGoodsDescribe.setText(titlename);
              }
              break;
          // Two badges leave less room, so the cut comes after 7 characters.
          case 2:
              xsnum=0;
              if(item.getTitle().length()<7){
                  tvHomeGoodsDescribe.setVisibility(View.GONE);
                  tvHomeGoodsDescribetwo.setVisibility(View.GONE);
                  tvHomeGoodsDescribethree.setVisibility(View.VISIBLE);
                  tvHomeGoodsDescribethree.setText(item.getTitle());
              } else {
                  String titlenameer = item.getTitle().substring(7);
                  String titlename = item.getTitle().substring(0,7);
                  tvHomeGoodsDescribe.setVisibility(View.VISIBLE);
                  tvHomeGoodsDescribethree.setVisibility(View.GONE);
                  tvHomeGoodsDescribetwo.setVisibility(View.VISIBLE);
                  tvHomeGoodsDescribetwo.setText(titlenameer);
                  tvHomeGoodsDescribe.setText(titlename);
              }
              break;
          // Three badges cut after 5 characters. A 5-character title takes the split path with an
          // empty second line, because the check is strictly less than 5.
          case 3:
              xsnum=0;
              if(item.getTitle().length()<5){
                  tvHomeGoodsDescribe.setVisibility(View.GONE);
                  tvHomeGoodsDescribetwo.setVisibility(View.GONE);
                  tvHomeGoodsDescribethree.setVisibility(View.VISIBLE);
                  tvHomeGoodsDescribethree.setText(item.getTitle());
              } else {
                  String titlenameer = item.getTitle().substring(5);
                  String titlename = item.getTitle().substring(0,5);
                  tvHomeGoodsDescribe.setVisibility(View.VISIBLE);
                  tvHomeGoodsDescribethree.setVisibility(View.GONE);
                  tvHomeGoodsDescribetwo.setVisibility(View.VISIBLE);
                  tvHomeGoodsDescribetwo.setText(titlenameer);
                  tvHomeGoodsDescribe.setText(titlename);
              }
              break;
          default:
              break;
      }

        // These overlay views are hidden on every bind so a recycled row cannot keep them showing.
        viewHomeGoodsYs.setVisibility(View.GONE);
        ivHomeGoodsYs.setVisibility(View.GONE);
            // The button always gets the same text, red shape background and white text, which
            // overwrites whatever a recycled row had before.
            new_tvHomeGoodsPurchase.setText("加入购物车");
            new_tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red1));
        new_tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.white));
        final String imageUrl = item.getShare_thumb();
        item.getTitle();
        TextPaint mTextPaint = tvHomeGoodsDescribe.getPaint();
        //        TextView.setTextSize();如果要在代码中设置textSize，就必须要调用以下方法，将你要显示的textSize设置给TextPaint
        mTextPaint.setTextSize(tvHomeGoodsDescribe.getTextSize());
        int strWidth= (int) mTextPaint.measureText(item.getTitle());
        Log.d("cccccccccccc", tvHomeGoodsDescribe.getText().toString().length()+"");

        tvHomeGoodsPrice.setText("\u00a5" + item.getMarketprice());
        tvHomeGoodsOldPrice.setText("\u00a5" + item.getProductprice());
        // Adds strike-through to the paint flags already set on this view.
        tvHomeGoodsOldPrice.getPaint().setFlags(tvHomeGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The listener passes only the position, so the receiver has to look up the item itself.
        iv_add_gwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tongYong!=null){
                    tongYong.Onclick(position);
                }

            }
        });
        // The item is captured as final, so a tap opens the details screen with the goodsId and
        // type of the product bound at this moment.
        llHomeGoodsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", item.getId());
                intent.putExtra("type", item.getType());
                mContext.startActivity(intent);
            }
        });
        rlGoodsImageView.setVisibility(View.VISIBLE);
        // The same placeholder drawable is given both to the constructor and to
        // setPlaceholderImage before tools loads the URL into the image view.
        GlideBean mGlideBean = new GlideBean(imageUrl, ivHomeGoodsImage, R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
        mGlideBean.setPlaceholderImage(R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
        tools.loadUrlImage(mContext, mGlideBean);
        return convertView;
    }
    //接口回调
    public void setOnYhqqCallBack(TongYong tongYong) {
        this.tongYong = tongYong;
    }
    /**
     * Reads the stored UserInfo under key "savaLoginKey" in store "savaLoginSpname" and returns
     * its inner InfoBean, or null when nothing is stored.
     */
    protected UserInfo.InfoBean getUserInfo() {
        UserInfo savaUserInfo = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        UserInfo.InfoBean infoBean=null;
        if (savaUserInfo != null) {
            infoBean = savaUserInfo.getInfo();
        }
        return infoBean;
    }
}
