/*
 * Binds one product row with image, name, retail price and up to three commission tiers from
 * shopCommissionGs data. Each tier text is shown only when its commission string is not "0" or
 * "0.00". The flage field records whether any tier was shown, so the enclosing llprice row can be
 * hidden when none are. The thumbnail is loaded through tools.loadUrlImage with a placeholder and
 * a rounded-corner transformation.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.shopCommissionGs;
import com.bellator.ljyh.view.GlideRoundTransform;

public class commoditycommissionAd extends BaseUiAdapter<shopCommissionGs.shopcommission.shopcommissiondate> {
    public commoditycommissionAd(Context mContext) {
        super(mContext);
    }
    /**
     * Set to 1 once any tier is shown. Reset to 0 at the start of each row.
     */
    private int flage=0;
    @Override
    public View getView(int position, View view, ViewGroup parent) {
         if (view==null){
             view=View.inflate(mContext, R.layout.shopyjadlayout,null);
         }
         ImageView ivheadimg= (ImageView) ViewHolder.get(view,R.id.ivheadimg);
         TextView tvname= (TextView) ViewHolder.get(view,R.id.tvname);
         TextView tvretail=(TextView) ViewHolder.get(view,R.id.tvretail);
         TextView tvprofit=(TextView) ViewHolder.get(view,R.id.tvprofit);
          TextView tvxsnum=(TextView) ViewHolder.get(view,R.id.tvxsnum);
           TextView teamprice=(TextView) ViewHolder.get(view,R.id.teamprice);
          TextView gaoteamprice=(TextView) ViewHolder.get(view,R.id.gaoteamprice);
          TextView junteamprice=(TextView) ViewHolder.get(view,R.id.junteamprice);
        LinearLayout llprice=(LinearLayout) ViewHolder.get(view,R.id.llprice);
           shopCommissionGs.shopcommission.shopcommissiondate item=getItem(position);
            tvretail.setText("零售价:￥"+item.getMarketprice());
             tvname.setText(item.getGoods_name());
             // Must be cleared before the tier checks, since the field outlives this call and
             // would otherwise carry over the previous row's result.
             flage=0;
             // Only the exact strings "0" and "0.00" count as zero; for example "0.0" or "0.000"
             // would still be shown as a tier price.
             if (item.getSeven_commission().equals("0")||item.getSeven_commission().equals("0.00")){
                 teamprice.setVisibility(View.GONE);
             }else{
                 teamprice.setVisibility(View.VISIBLE);
                 teamprice.setText("团长价:"+item.getSeven_commission());
                 flage=1;
             }

             if (item.getFive_commission().equals("0")||item.getFive_commission().equals("0.00")){
                 gaoteamprice.setVisibility(View.GONE);
             }else{
                 gaoteamprice.setVisibility(View.VISIBLE);
                 gaoteamprice.setText("高团价:"+item.getFive_commission());
                 flage=1;
             }

             if (item.getThree_commission().equals("0")||item.getThree_commission().equals("0.00")){
                 junteamprice.setVisibility(View.GONE);
             }else{
                 junteamprice.setVisibility(View.VISIBLE);
                 junteamprice.setText("军团价:"+item.getThree_commission());
                 flage=1;
             }
                  // llprice is shown only when at least one tier is shown.
                  if (flage==1){
                      llprice.setVisibility(View.VISIBLE);
                  }else{
                      llprice.setVisibility(View.GONE);
                  }
             // A new GlideBean is built on every bind with this row's thumbnail URL, the target
             // ImageView and xiang_qian_tu_img as placeholder, then given a GlideRoundTransform
             // before loading.
             GlideBean mGlideBean = new GlideBean(item.getZt_thumb(), ivheadimg, R.drawable.xiang_qian_tu_img);
             mGlideBean.setTransformation(new GlideRoundTransform(mContext, 4));
             tools.loadUrlImage(mContext, mGlideBean);
                 return view;
    }
}
