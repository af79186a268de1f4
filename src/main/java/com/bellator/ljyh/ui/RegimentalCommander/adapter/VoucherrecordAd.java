/*
 * Binds one row of a voucher record list, picking between two sections of the same
 * voucherrecordlayout row by the type given at construction. With type 1 the llsrview section
 * shows grant date, creation time, order count, cash amount and settlement status. Any other type
 * shows the rlzcview section with source label, creation time and a negated amount. Converted
 * views are reused across rows, so each bind sets the visibility of both sections and of each
 * toggled widget again.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.VoucherrecordGs;

public class VoucherrecordAd  extends BaseUiAdapter<VoucherrecordGs.Voucherrecord.Voucherrecordsj>{
      /**
       * Fixed for the adapter's lifetime: 1 selects the llsrview section for every row, and any
       * other value selects rlzcview.
       */
      private  int type;
     public VoucherrecordAd(Context mContext,int type) {
        super(mContext);
        this.type=type;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
                   if (view==null){
                       view=View.inflate(mContext, R.layout.voucherrecordlayout,null);
                   }
         TextView tvtime= (TextView) ViewHolder.get(view,R.id.tvtime);
         TextView srtime=(TextView) ViewHolder.get(view,R.id.srtime);
         TextView tvstatus=(TextView) ViewHolder.get(view,R.id.tvstatus);
         TextView dannum=(TextView) ViewHolder.get(view,R.id.dannum);
         TextView money=(TextView) ViewHolder.get(view,R.id.money);
         TextView tvwenan=(TextView) ViewHolder.get(view,R.id.tvwenan);
         LinearLayout llth=(LinearLayout) ViewHolder.get(view,R.id.llth);
         LinearLayout llsrview=(LinearLayout) ViewHolder.get(view,R.id.llsrview);
         RelativeLayout rlzcview=(RelativeLayout) ViewHolder.get(view,R.id.rlzcview);
         TextView thmoney= (TextView) ViewHolder.get(view,R.id.thmoney);
         TextView tvbuynamer= (TextView) ViewHolder.get(view,R.id.tvbuynamer);
         TextView tvzctime= (TextView) ViewHolder.get(view,R.id.tvzctime);
         TextView koumoney= (TextView) ViewHolder.get(view,R.id.koumoney);
         VoucherrecordGs.Voucherrecord.Voucherrecordsj item=getItem(position);
         if(type==1){
             llsrview.setVisibility(View.VISIBLE);
            rlzcview.setVisibility(View.GONE);
             // A null or empty grant time hides tvtime instead of being parsed; otherwise the
             // string is read as an integer and formatted by tools.dataTime1.
             if (item.getGrant_time()==null||item.getGrant_time().equals("")){
                 tvtime.setVisibility(View.GONE);
             }else{
                 tvtime.setVisibility(View.VISIBLE);
                 String time1=tools.dataTime1(Integer.parseInt(item.getGrant_time()));
                 // Only the text before the first space of the formatted time follows the prefix;
                 // if it has no space, the whole string is shown.
                 String sj[]=time1.split(" ");
                 tvtime.setText("发放日期:"+sj[0]);
             }

             String time=tools.dataTime1(Integer.parseInt(item.getCreate_time()));
              srtime.setText(time);
             // Written with the "获得" ending first; the no-money branch below overwrites it with a
             // comma ending, since no amount follows.
             dannum.setText("总计"+item.getReal_order_num()+"单，获得");
                // The layout's own wording is kept on first bind so a reused row can restore it.
                if (tvwenan.getTag()==null){
                    tvwenan.setTag(tvwenan.getText());
                }
                // For example, a view first bound with cash "12.50" saves the layout wording and
                // shows "12.50". Reused for a row with empty cash, it shows "没有收入记录" and hides
                // money. The next filled row gets the saved wording back from the tag.
                if (item.getCash_money()==null||item.getCash_money().equals("")){
                    tvwenan.setText("没有收入记录");
                    money.setVisibility(View.GONE);
                    dannum.setText("总计"+item.getReal_order_num()+"单,");
                }else{
                    tvwenan.setText((CharSequence) tvwenan.getTag());
                    money.setVisibility(View.VISIBLE);
                    money.setText(item.getCash_money());
                }

             ////  0：未结算 1：已结算 2：已取消
             switch (item.getStatus()){
                 case 0:
                        tvstatus.setText("未结算");
                        break;
                 case 1:
                        tvstatus.setText("已结算");
                        break;
                 case 2:
                          tvstatus.setText("已取消");
                        break;
             }
         }else{
             llsrview.setVisibility(View.GONE);
             rlzcview.setVisibility(View.VISIBLE);
             ////   1：运营充值 2：运营扣除 3：购买商品 4：活动奖励 5：售后扣除
             switch (item.getSource()){
                 case 1:
                     tvbuynamer.setText("运营充值");
                     break;
                 case 2:
                     tvbuynamer.setText("运营扣除");
                     break;
                 case 3:
                     tvbuynamer.setText("购买商品");
                     break;
                 case 4:
                     tvbuynamer.setText("活动奖励");
                     break;
                 case 5:
                     tvbuynamer.setText("售后扣除");
                     break;
             }
             String zc_time=tools.dataTime1(Integer.parseInt(item.getCreate_time()));
             tvzctime.setText(zc_time);
             // The amount is marked as a deduction by prefixing a minus sign to the cash string as
             // received, so "8.00" shows as "-8.00".
             koumoney.setText("-"+item.getCash_money());
         }
                   return view;
    }
}
