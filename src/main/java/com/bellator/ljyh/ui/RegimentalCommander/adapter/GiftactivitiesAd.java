/*
 * Binds one coupon-package row per item, and the type fixed at construction picks the look. Type 1
 * shows a grab button in one of several states: available, claimed, sold out, countdown or start
 * time. Any other type shows the user's own package with its count, expiry and share button. Each
 * row hosts a nested CListView whose yhqpackge adapter is rebuilt on every bind and filled from
 * getCouponinfo. Grab and share pass only the row position to the OnYhqCallBack set through
 * setOnYhqqCallBack, while the record button opens Collectionrecord itself.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.OnYhqCallBack;
import com.bellator.ljyh.ui.RegimentalCommander.activity.Collectionrecord;
import com.bellator.ljyh.ui.RegimentalCommander.bean.SnatchcouponsGs;
import com.bellator.ljyh.view.CListView;

/**
 * 有优惠券和免费的优惠券
 * 页面：礼物活动
 */
public class GiftactivitiesAd extends BaseUiAdapter<SnatchcouponsGs.Snatchcoupons.Snatchc> {
    /**
     * Set once in the constructor; 1 selects the grab-coupon layout and every other value selects
     * the my-coupons layout.
     */
    private int type;
    /**
     * Replaced on each getView call, so it belongs to the row bound last. It is built with true,
     * and swapped for one built with false when the package is sold out or expired.
     */
    private yhqpackge yhqad;
    /**
     * Null until setOnYhqqCallBack is called, and grab or share clicks are ignored while it is
     * null.
     */
    private OnYhqCallBack onYhqCallBack;
    public GiftactivitiesAd(Context mContext,int type) {
        super(mContext);
        this.type =type;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.giftactivitiesad, null);
        }
        TextView tvyhqname = ViewHolder.get(view, R.id.tvyhqname);
        TextView qbnum = ViewHolder.get(view, R.id.qbnum);
        TextView tvfx = ViewHolder.get(view, R.id.tvfx);
        TextView tvjlu = ViewHolder.get(view, R.id.tvjl);
        TextView gqtime = ViewHolder.get(view, R.id.gqtime);
        TextView tvqq = ViewHolder.get(view, R.id.tvqq);
        LinearLayout llmyyh = ViewHolder.get(view, R.id.llmyyh);
        LinearLayout lldjs = ViewHolder.get(view, R.id.lldjs);
        CListView clvListShopyhq = ViewHolder.get(view, R.id.clvListShopyhq);
        CountdownView mCountdownViewTime = ViewHolder.get(view, R.id.mCountdownViewTime);
        // On a row's first bind, the grab button's layout-defined text, colors and background are
        // saved in its tag. Recycled rows restore them before applying a new state, so a row that
        // once showed 已领取 or a start time does not keep that look for an available package.
        if (tvqq.getTag() == null) {
            tvqq.setTag(new Object[]{tvqq.getText(), tvqq.getTextColors(), tvqq.getBackground()});
        }
        final SnatchcouponsGs.Snatchcoupons.Snatchc item = getItem(position);
        tvyhqname.setText(item.getTitle());
        yhqad = new yhqpackge(mContext,true);
        if (type==1){
            //优惠券
            tvyhqname.setTextColor(Color.parseColor("#333333"));
            qbnum.setTextColor(Color.parseColor("#757575"));
            tvqq.setVisibility(View.VISIBLE);
            Object[] tvqqDefaults = (Object[]) tvqq.getTag();
            tvqq.setText((CharSequence) tvqqDefaults[0]);
            tvqq.setTextColor((ColorStateList) tvqqDefaults[1]);
            tvqq.setBackground((Drawable) tvqqDefaults[2]);
            tvqq.setEnabled(true);
            lldjs.setVisibility(View.GONE);
            qbnum.setText("还剩:"+item.getNum()+"份");
            // Parsed after being shown; a count that is not an integer throws
            // NumberFormatException here.
            int num = Integer.parseInt(item.getNum());//还剩多少份
            //当前时间
           String system_str = tools.dataTime(System.currentTimeMillis());
            //开始时间
            String Start_time = "";
            // Without a fight time, Start_time stays empty and the not-started branch shows only
            // 活动开始.
            if (item.getFight_time()!=null){
                Start_time = tools.dataTime1(Integer.parseInt(item.getFight_time()));
            }
            //先判断是否有领取过
            if (Integer.parseInt(item.getReceived())==1){
                //已经领取
                tvqq.setBackgroundResource(R.drawable.shape_yh);
                tvqq.setTextColor(Color.parseColor("#ffffff"));
                tvqq.setText("已领取");
                tvqq.setEnabled(false);
            }
            system_str.compareTo(Start_time);
            // Example: start 1 with num 0 gives a grey, disabled 已经抢完了 button and a greyed title
            // and count; start 1 with num 3 leaves the button as set above.
            if(item.getStart()==1){
                //活动已开始
                //判断还有没有剩余的数量，如果没有显示已领完
                if (num<=0){
                    //剩余数量为0  已领完
                    tvqq.setEnabled(false);
                    tvqq.setText("已经抢完了");
                    tvqq.setTextColor(Color.parseColor("#ffffff"));
                    tvqq.setBackgroundResource(R.drawable.shape_yh);
                    yhqad = new yhqpackge(mContext,false);
                    tvyhqname.setTextColor(Color.parseColor("#979797"));
                    qbnum.setTextColor(Color.parseColor("#979797"));
                }else {
                    //还有剩余，显示抢券按钮
                    tvqq.setVisibility(View.VISIBLE);
                }
            }else{
                Log.d("ddddddddddddddd",""+item.getCountdown());
                // A countdown flag of 1 hides the button and shows the countdown block; any other
                // value shows a disabled red button with the start time.
                if (item.getCountdown()==1){
                    //显示倒计时
                    tvqq.setVisibility(View.GONE);
                    lldjs.setVisibility(View.VISIBLE);
                    // Seconds become milliseconds, and the 1000L makes the product a long, so 90
                    // gives 90000 without int overflow for large values.
                    mCountdownViewTime.start(item.getCountdown_time()*1000L);
                }else{
                    //没有倒计时显示红底红字显示开始时间
                    tvqq.setBackgroundResource(R.drawable.shape_red2);
                    tvqq.setTextColor(Color.parseColor("#E02020"));
                    tvqq.setEnabled(false);
                    tvqq.setVisibility(View.VISIBLE);
                    lldjs.setVisibility(View.GONE);
                    tvqq.setText(Start_time+"活动开始");
                }
            }
        }else {
            //我的优惠券
            tvyhqname.setTextColor(Color.parseColor("#333333"));
            qbnum.setTextColor(Color.parseColor("#757575"));
            gqtime.setVisibility(View.VISIBLE);
            llmyyh.setVisibility(View.VISIBLE);
            if(item.getOverdue_str()==null||item.getOverdue_str().equals("")){
                gqtime.setVisibility(View.GONE);
            }else {
                gqtime.setText(item.getOverdue_str());
            }
            // A zero or negative count shows 已抢完 and hides share, and the expired check below can
            // still override the count text.
            if (Integer.parseInt(item.getNum())<=0){
                qbnum.setText("已抢完");
                tvfx.setVisibility(View.GONE);
            }else{
                qbnum.setText("可用:"+item.getNum()+"份");
            }
            //已过期
            if (item.getOverdue()==1){
                qbnum.setText("已过期");
                tvfx.setVisibility(View.GONE);
                tvjlu.setBackgroundResource(R.drawable.shape_yh);
                yhqad = new yhqpackge(mContext,false);
                tvyhqname.setTextColor(Color.parseColor("#979797"));
                qbnum.setTextColor(Color.parseColor("#979797"));
                tvjlu.setTextColor(Color.parseColor("#FFFFFF"));
            }else {
                // Share is shown again only for a positive count, because a recycled row may have
                // hidden it.
                tvfx.setVisibility(Integer.parseInt(item.getNum())<=0?View.GONE:View.VISIBLE);
                tvjlu.setTextColor(Color.parseColor("#E02020"));
                tvjlu.setBackgroundResource(R.drawable.shape_red2);
            }

        }

        clvListShopyhq.setAdapter(yhqad);
        // The nested list is replaced on every bind with this package's coupons, after the fresh
        // adapter is attached.
        yhqad.setList(item.getCouponinfo());

        // Listeners are reattached on every bind, so they capture this row's item and position
        // rather than those of a recycled view's earlier item.
        tvjlu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看领取记录
            mContext.startActivity(new Intent(mContext, Collectionrecord.class)
                .putExtra("packpage_record_id",item.getPackpage_record_id()));
            }
        });


        tvfx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                if (onYhqCallBack!=null){
                    // Share and grab hand the same callback only the position, so the argument
                    // alone doesn't say which button was pressed.
                    onYhqCallBack.OnyhqCallBack(position);
                }
            }
        });

        tvqq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //抢券
                if (onYhqCallBack!=null){
                    onYhqCallBack.OnyhqCallBack(position);
                }
            }
        });
        return view;
    }
    public void setOnYhqqCallBack(OnYhqCallBack onYhqqCallBack) {
        this.onYhqCallBack = onYhqqCallBack;
    }
}
