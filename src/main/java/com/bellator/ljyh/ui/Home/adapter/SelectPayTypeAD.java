/*
 * Shows each payment option as a row with a selection mark, an icon and a label, all read from the
 * SelectPayBean at that position.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.Home.bean.SelectPayBean;

public class SelectPayTypeAD extends BaseUiAdapter<SelectPayBean> {


    public SelectPayTypeAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
           if(view==null){
               view = View.inflate(mContext, R.layout.ad_pay_type_item,null);
           }
        ImageView ivPaySelcet = ViewHolder.get(view, R.id.ivPaySelcet);
        ImageView ivPayType = ViewHolder.get(view, R.id.ivPayType);
        TextView tvPayType = ViewHolder.get(view, R.id.tvPayType);
        SelectPayBean item = getItem(position);

        // The mark is set in both branches, so a recycled row never keeps the previous item's
        // check state.
        if(item.isSelcet()){
            ivPaySelcet.setImageResource(R.drawable.check_1);
        }else{
            ivPaySelcet.setImageResource(R.drawable.ic_selcet_tab_item);
        }

       // A null getHtmlimg means the icon is a local drawable from getImage. Otherwise the URL is
       // loaded into the same view, with a product placeholder drawable passed along.
       if(item.getHtmlimg()==null){
           ivPayType.setImageResource(item.getImage());
       }else{
           GlideBean mGlideBean  = new GlideBean(item.getHtmlimg(),ivPayType,R.drawable.home_page_product_list_img);
           tools.loadUrlImage(mContext,mGlideBean);
       }
        tvPayType.setText(item.getContent());
        return view;
      }
}
