/*
 * Lists coupons with a discount, a title and a check mark, and reports taps on the mark to a
 * listener without changing the selection itself. A coupon's selected flag seeds its local
 * isselect state on the first bind, and after that isselect alone drives the mark. The caller must
 * update isselect and refresh the list for a tap to show.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.YhqGs;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.BankAd;

public class SelectYhqAd extends BaseUiAdapter<YhqGs.yhqlist> {
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
         if(view==null){
             view =View.inflate(mContext, R.layout.activity_yhq,null);
         }
        TextView tvYouhuijianPrice = ViewHolder.get(view, R.id.tvYouhuijianPrice);
        TextView tvYouhujianName = ViewHolder.get(view, R.id.tvYouhujianName);
        TextView tvYouhuanjianTime= ViewHolder.get(view, R.id.tvYouhuanjianTime);
        TextView tvLijilingqu = ViewHolder.get(view, R.id.tvLijilingqu);
        TextView tvMansong=ViewHolder.get(view, R.id.tvMansong);

        ImageView ivMyScSelcetAD=ViewHolder.get(view,R.id.ivMyScSelcetAD);
        final  YhqGs.yhqlist item = getItem(position);
        tvYouhuijianPrice.setText(item.getDiscount());
        tvYouhujianName.setText(item.getTitle());

        Log.d("ffffffffffffff",item.getSelected());
        // A selected value of "1" marks the coupon as chosen by default. Resetting it to "0" makes
        // this seeding happen once only, so a later deselection made by the caller is not undone
        // on rebind. getSelected must be non-null here.
        if (item.getSelected().equals("1")){
            ivMyScSelcetAD.setImageResource(R.drawable.check_1);
            item.setIsselect(true);
            item.setSelected("0");      //默认加载
        }

        ivMyScSelcetAD.setImageResource(item.isIsselect()?R.drawable.check_1:R.drawable.ic_selcet_tab_item);

        ivMyScSelcetAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onMybankSelcetCallback!=null){
                    // Reports the state as it was before the tap; the adapter does not flip it.
                    onMybankSelcetCallback.onMybankSelect(position,item.isIsselect());
                }
            }
        });

        return view;
    }


    private BankAd.OnMybankSelcetCallback onMybankSelcetCallback;



    public interface OnMybankSelcetCallback {
        void onMybankSelect(int postion, boolean isSelect);
    }

    public void setOnMybankSelcetCallback(BankAd.OnMybankSelcetCallback onMybankSelcetCallback) {
        this.onMybankSelcetCallback = onMybankSelcetCallback;
    }
    public SelectYhqAd(Context mContext){
        super(mContext);
    }
}
