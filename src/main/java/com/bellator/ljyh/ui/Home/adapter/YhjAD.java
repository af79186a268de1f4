/*
 * Binds coupon rows: price, title, validity range and an optional minimum-spend line, coloured and
 * labelled by the coupon's send type and by whether it has been received. The claim button reports
 * only the row position to the optional OnYhjReceiveCallBack.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.Home.bean.YouhuijianBean;

public class YhjAD extends BaseUiAdapter<YouhuijianBean> {
    private OnYhjReceiveCallBack onYhjReceiveCallBack;

    public YhjAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null){
            view = View.inflate(mContext, R.layout.ad_youhuijian,null);
        }
        TextView tvYouhuijianPrice=ViewHolder.get(view,R.id.tvYouhuijianPrice);
        TextView tvYouhujianName=ViewHolder.get(view,R.id.tvYouhujianName);
        TextView tvYouhuanjianTime=ViewHolder.get(view,R.id.tvYouhuanjianTime);
        TextView tvLijilingqu=ViewHolder.get(view,R.id.tvLijilingqu);
        TextView tvMansong=ViewHolder.get(view,R.id.tvMansong);
        TextView tvmoney=ViewHolder.get(view,R.id.tvmoney);
        LinearLayout llyhqbg=ViewHolder.get(view,R.id.llyhqbg);
        final YouhuijianBean item = getItem(position);
        tvYouhuijianPrice.setText(item.getDiscount());
        tvYouhujianName.setText(item.getTitle());
        // Joins the two use times as returned, so a start S and end E read 有效期S至E.
        tvYouhuanjianTime.setText("有效期"+item.getUsestarttime()+"至"+item.getUseendtime());
        // Send type 3 uses the #FA6400 colour set with yellow shapes for the button and card.
        // Every other value uses #D0021B and the red button shape.
        if (item.getSend_type()==3){
            tvmoney.setTextColor(Color.parseColor("#FA6400"));
            tvYouhuanjianTime.setTextColor(Color.parseColor("#FA6400"));
            tvYouhuijianPrice.setTextColor(Color.parseColor("#FA6400"));
            tvYouhujianName.setTextColor(Color.parseColor("#FA6400"));
            tvMansong.setTextColor(Color.parseColor("#FA6400"));
            tvLijilingqu.setBackgroundResource(R.drawable.shape_yellow1);
            llyhqbg.setBackgroundResource(R.drawable.yellowtwo);
        }else {
            tvmoney.setTextColor(Color.parseColor("#D0021B"));
            tvYouhuanjianTime.setTextColor(Color.parseColor("#D0021B"));
            tvYouhuijianPrice.setTextColor(Color.parseColor("#D0021B"));
            tvYouhujianName.setTextColor(Color.parseColor("#D0021B"));
            tvMansong.setTextColor(Color.parseColor("#D0021B"));
            tvLijilingqu.setBackgroundResource(R.drawable.shape_red1);
        }

        String condition = item.getCondition();
        // An empty or null condition hides the minimum-spend line. A condition of "100" shows
        // 满100可用.
        if (TextUtils.isEmpty(condition)){
            tvMansong.setVisibility(View.GONE);
        }else {
            tvMansong.setVisibility(View.VISIBLE);
            tvMansong.setText("满"+condition+"可用");
        }
        // A received coupon (is_receive 1) disables the button, so its click listener does not
        // fire. Otherwise, type 3 swaps the claim text for the integral count, so 50 reads 50积分兑券.
        if (item.getIs_receive()==1){
            tvLijilingqu.setText("已领取");
            tvLijilingqu.setEnabled(false);
        }else {
            tvLijilingqu.setText("立即领取");
            tvLijilingqu.setEnabled(true);
            if (item.getSend_type()==3){
                tvLijilingqu.setText(item.getIntegral()+"积分兑券");
            }
        }


        // Set on every bind to capture this row's position. The callback field is read at click
        // time.
        tvLijilingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onYhjReceiveCallBack!=null){
                    onYhjReceiveCallBack.onReceiveCallBack(position);
                }
            }
        });

        return view;
    }

    public void setOnYhjReceiveCallBack(OnYhjReceiveCallBack onYhjReceiveCallBack) {
        this.onYhjReceiveCallBack = onYhjReceiveCallBack;
    }

    /**
     * Receives the adapter position of the tapped claim button.
     */
    public interface OnYhjReceiveCallBack {
        void onReceiveCallBack(int position);
    }
}
