/*
 * Lists coupons, each row showing discount, title, minimum-spend condition, validity window and
 * description, with colours and action label chosen by the coupon's numeric status. getView reuses
 * a recycled row when one is passed, fills it from the item at the position, styles it by status
 * and wires the action label to report that position. A caller registers an OnYhqCallBack through
 * setOnYhqqCallBack to receive those taps.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.OnYhqCallBack;
import com.bellator.ljyh.ui.My.bean.yhqpackgegs;

public class YhqAd extends BaseUiAdapter<yhqpackgegs.yhqlist> {
    public YhqAd(Context mContext) {
        super(mContext);
    }

    private OnYhqCallBack onYhqCallBack;

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Inflate only when no recycled row is passed; a reused row still holds the previous
        // coupon's text and styling.
        if (view == null) {
            view = View.inflate(mContext, R.layout.yhqad_activity, null);
        }

        TextView tvLijilingqu = (TextView) ViewHolder.get(view, R.id.tvLijilingqu);//立即领取
        TextView tvYouhuijianPrice = (TextView) ViewHolder.get(view, R.id.tvYouhuijianPrice);  //优惠价格
        TextView tvYouhujianName = (TextView) ViewHolder.get(view, R.id.tvYouhujianName);    //优惠名称
        TextView tvyhqmiaoshu = (TextView) ViewHolder.get(view, R.id.tvyhqmiaoshu);    //使用条件
        TextView tvYouhuanjianTime = (TextView) ViewHolder.get(view, R.id.tvYouhuanjianTime);//优惠时间
        TextView tvjiage = (TextView) ViewHolder.get(view, R.id.tvjiage);
        TextView tvsm = (TextView) ViewHolder.get(view, R.id.tvsm);//说明
        yhqpackgegs.yhqlist item = getItem(position);
        // starttime and endtime must be decimal integer strings, since Integer.parseInt throws
        // NumberFormatException otherwise; the numbers are then formatted by tools.dataTime1.
        String starttime = tools.dataTime1(Integer.parseInt(item.getStarttime()));
        String endtime = tools.dataTime1(Integer.parseInt(item.getEndtime()));
        // Only the first two colon-separated pieces are shown later, so a formatted value shaped
        // like "A:B:C" appears as "A:B"; a value with no colon would fail at index 1.
        String[] s = starttime.split(":");
        String[] e = endtime.split(":");
        if (item != null) {
            tvYouhuijianPrice.setText(item.getDiscount());
            tvYouhujianName.setText(item.getTitle());
            // The condition is wrapped as a minimum-spend phrase, so a condition of 100 reads
            // "满100可用".
            tvyhqmiaoshu.setText("满" + item.getCondition() + "可用");
            tvYouhuanjianTime.setText("使用期" + s[0] + ":" + s[1] + "至" + e[0] + ":" + e[1]);
            tvsm.setText(item.getContent());
        }
        // status must also be an integer string; its value picks one of the four styles below.
        int status = Integer.parseInt(item.getStatus());
        switch (status) {
            // Status 0 is the usable coupon: dark text, red filled centred button labelled "马上使用".
            case 0:
                tvYouhuijianPrice.setTextColor(Color.parseColor("#000000"));
                tvYouhujianName.setTextColor(Color.parseColor("#333333"));
                tvyhqmiaoshu.setTextColor(Color.parseColor("#333333"));
                tvYouhuanjianTime.setTextColor(Color.parseColor("#F61639"));
                tvLijilingqu.setTextColor(Color.parseColor("#ffffff"));
                tvLijilingqu.setGravity(Gravity.CENTER);
                tvLijilingqu.setBackgroundResource(R.drawable.shape_red1);
                tvjiage.setTextColor(Color.parseColor("#000000"));
                tvLijilingqu.setText("马上使用");
                break;
            // Status 1, 3 and 4 grey everything out and clear the button background with resource
            // 0, which is needed because a recycled row may still carry the red status-0
            // background; they differ only in the label.
            case 1:
                if (status == 1) {
                    tvYouhuijianPrice.setTextColor(Color.parseColor("#979797"));
                    tvYouhujianName.setTextColor(Color.parseColor("#979797"));
                    tvyhqmiaoshu.setTextColor(Color.parseColor("#979797"));
                    tvYouhuanjianTime.setTextColor(Color.parseColor("#979797"));
                    tvLijilingqu.setTextColor(Color.parseColor("#979797"));
                    tvLijilingqu.setBackgroundResource(0);
                    tvLijilingqu.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    tvjiage.setTextColor(Color.parseColor("#979797"));
                    tvLijilingqu.setText("已使用");

                }

                break;
            // Status 3 shows "已过期".
            case 3:
                if (status == 3) {
                    tvYouhuijianPrice.setTextColor(Color.parseColor("#979797"));
                    tvYouhujianName.setTextColor(Color.parseColor("#979797"));
                    tvyhqmiaoshu.setTextColor(Color.parseColor("#979797"));
                    tvYouhuanjianTime.setTextColor(Color.parseColor("#979797"));
                    tvLijilingqu.setTextColor(Color.parseColor("#979797"));
                    tvLijilingqu.setBackgroundResource(0);
                    tvjiage.setTextColor(Color.parseColor("#979797"));
                    tvLijilingqu.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    tvLijilingqu.setText("已过期");
                }

                break;
            // Status 4 shows "已禁用". Any other value, such as 2, matches no case and keeps whatever
            // colours and label the recycled row last had.
            case 4:
                if (status == 4) {
                    tvYouhuijianPrice.setTextColor(Color.parseColor("#979797"));
                    tvYouhujianName.setTextColor(Color.parseColor("#979797"));
                    tvyhqmiaoshu.setTextColor(Color.parseColor("#979797"));
                    tvYouhuanjianTime.setTextColor(Color.parseColor("#979797"));
                    tvLijilingqu.setTextColor(Color.parseColor("#979797"));
                    tvLijilingqu.setBackgroundResource(0);
                    tvjiage.setTextColor(Color.parseColor("#979797"));
                    tvLijilingqu.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    tvLijilingqu.setText("已禁用");
                }

                break;
        }


        // A new listener is attached on every bind so it captures this call's position, not the
        // one the recycled row was first built for; taps do nothing until a callback is set.
        tvLijilingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onYhqCallBack != null) {
                    onYhqCallBack.OnyhqCallBack(position);
                }
            }
        });


        return view;
    }

    /**
     * Passing null turns tap reporting off again.
     */
    public void setOnYhqqCallBack(OnYhqCallBack onYhqCallBack) {
        this.onYhqCallBack = onYhqCallBack;
    }
}
