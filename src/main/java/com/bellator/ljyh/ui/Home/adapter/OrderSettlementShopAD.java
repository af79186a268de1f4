/*
 * Binds one row per shop in the settlement list, and fetches and picks that shop's coupons. Each
 * bound row gets a fresh OrderSettlementAD for its goods, a SettlementGIftAd list when
 * getManzeng_active() is non-empty, the totals, and a remark box whose text is kept in a map
 * supplied by the caller. getyhq requests the coupon list, stores the result in Yhq and only then
 * opens a dialog at the bottom of the screen, which builds its list from Yhq. The choice the user
 * confirms there goes out through the callback set by setOnYhqqCallBack.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.OnYhqCallBack;
import com.bellator.ljyh.tools.HandlerTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.NewOrderSettlementGs;
import com.bellator.ljyh.ui.My.bean.YhqGs;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.BankAd;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class OrderSettlementShopAD extends BaseUiAdapter<NewOrderSettlementGs.Databean.GoodsList> {

    /**
     * Used to show the coupon dialog and to build the HttpBean; only the four-argument constructor
     * sets it.
     */
    private FragmentManager fm;
    /**
     * Dialog choice state: 1 means a coupon from the list, 2 means the "no coupon" toggle. It is
     * reset to 1 each time the dialog is shown.
     */
    private int k = 1;
    /**
     * Sent as the request token in getyhq.
     */
    private String ticket;
    private OrderSettlementAD mOrderSettlementAD;
    private SettlementGIftAd settlementGIftAd;
    /**
     * Filled by getyhq's success callback and read when the dialog builds its list, so the dialog
     * shows what the last request returned.
     */
    private List<YhqGs.yhqlist> Yhq;
    private BigDecimal xiaoji;
    private HandlerTools.HandlerHolder baseHandler;
    private Handler handler;
    private int j;
    private TextView tvNumyunPrice;
    private BigDecimal nummoney;
    /**
     * Receives the confirmed coupon choice; each call site checks it for null first.
     */
    private OnYhqCallBack onYhqCallBack;
    // remark text per shop position
    private HashMap<Integer, String> hashMap;

    private TextWatcher mTextWatcher;

    public OrderSettlementShopAD(Context mContext) {
        super(mContext);
    }

    /**
     * getView reads hashMap on every bind, so rows need this constructor; the one-argument one
     * leaves fm, ticket and hashMap null.
     */
    public OrderSettlementShopAD(Context mContext, FragmentManager fm, String ticket, HashMap<Integer, String> hashMap) {
        super(mContext);
        this.fm = fm;
        this.ticket = ticket;
        this.hashMap = hashMap;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_ost_shop, null);
        }
        j = position;
        TextView clvShopName = ViewHolder.get(view, R.id.clvShopName);
        TextView tvzprice = ViewHolder.get(view, R.id.tvzprice);
        TextView tvyh = ViewHolder.get(view, R.id.tvyh);
        CListView clvListShopGodds = ViewHolder.get(view, R.id.clvListShopGodds);
        CListView clvGift = ViewHolder.get(view, R.id.clvGift);
        EditText etbz = ViewHolder.get(view, R.id.etbz);
        TextView tvNumyunfei = ViewHolder.get(view, R.id.tvNumyunfei);
        // Reassigned per bind, so it refers to the view of the last bound row.
        tvNumyunPrice = ViewHolder.get(view, R.id.tvNumyunPrice);


        // A new goods adapter is made on each bind; the mOrderSettlementAD field keeps only the
        // latest one.
        mOrderSettlementAD = new OrderSettlementAD(mContext);
        clvListShopGodds.setAdapter(mOrderSettlementAD);

        final NewOrderSettlementGs.Databean.GoodsList item = getItem(position);
        mOrderSettlementAD.setList(item.getGoods());
        // A null or empty list hides the second list; otherwise a new SettlementGIftAd is built
        // for this row.
        if (item.getManzeng_active() != null  && item.getManzeng_active().size() >0 ){
            settlementGIftAd = new SettlementGIftAd(mContext);
                clvGift.setAdapter(settlementGIftAd);
                settlementGIftAd.setList(item.getManzeng_active());
                clvGift.setVisibility(View.VISIBLE);
        }else {
            clvGift.setVisibility(View.GONE);
        }

        clvShopName.setText(item.getPackge_name());
        // Each box keeps its own watcher in a tag, so a recycled view drops the previous shop's
        // watcher before showing this shop's remark.
        if (etbz.getTag(R.id.etbz) instanceof TextWatcher) {
            etbz.removeTextChangedListener((TextWatcher) etbz.getTag(R.id.etbz));
        }
        // The map may have no entry for this position. The old watcher must be removed before this
        // setText, or it would store this shop's text under the previous shop's position. The new
        // watcher is added only afterwards, so loading the stored text does not write it back.
        etbz.setText(hashMap.get(position));
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("pppppppppp",s.toString());
                // Writes under the position captured when this watcher was made, so edits land on
                // the shop this row was bound for.
                hashMap.put(position,s.toString());
            }
        };
        etbz.addTextChangedListener(mTextWatcher);
        etbz.setTag(R.id.etbz, mTextWatcher);

        BigDecimal price  = new BigDecimal(item.getSupallgoodsprice()).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The row shows getSup_all_price here and getSupallgoodsprice as the total, both as the
        // text received.
        tvNumyunPrice.setText(" ¥ "+item.getSup_all_price());
        tvzprice.setText("总价: ¥ " +item.getSupallgoodsprice());
        // null, empty, "0" and "0.00" hide the reduction line; e.g. "15" shows it with 15.
        if(item.getAll_youhui() != null && !item.getAll_youhui().equals("") && !item.getAll_youhui().equals("0") && !item.getAll_youhui().equals("0.00")){
            tvyh.setVisibility(View.VISIBLE);
            tvyh.setText("满减: ¥ " +item.getAll_youhui());
        }else {
            tvyh.setVisibility(View.GONE);
        }

        // Counts goods entries, not their amounts: two lines of 3 each show 2.
        tvNumyunfei.setText("共 " +item.getGoods().size()+" 件 ");

        mOrderSettlementAD.setOnYhqqCallBack(new OnYhqCallBack() {
            @Override
            public void OnyhqCallBack(int position) {
            }

            @Override
            public void Setnum(String yhid, String shopid,Boolean is) {

            }

        });
        return view;
    }

    public void showGetCouponsDialog(final int position, final String shopid) {
        // Each opening starts in coupon mode, even if the no-coupon toggle was chosen last time.
        k = 1;
        CommonDialog.newInstance()
                .setLayoutId(R.layout.select_yhq)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        final SelectYhqAd selectYhqAd = new SelectYhqAd(mContext);
                        selectYhqAd.setList(Yhq);
                        ListView lvYhj = holder.getView(R.id.lvYhj);
                        TextView tvqueding = holder.getView(R.id.tvqueding);
                        final ImageView ivselect = holder.getView(R.id.ivselect);
                        lvYhj.setAdapter(selectYhqAd);
                        tvqueding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               // In no-coupon mode the callback gets an empty id and false.
                               // Otherwise it is called with true once for each item still marked
                               // selected, and not at all if none is; the dialog closes in both
                               // cases.
                               if(k == 2){
                                   if (onYhqCallBack != null) onYhqCallBack.Setnum("",shopid,false);
                                   dialog.dismiss();
                               }else {
                                   for (int i = 0; i < selectYhqAd.getCount(); i++) {
                                       if (selectYhqAd.getItem(i).isIsselect()) {
                                           if (onYhqCallBack != null) onYhqCallBack.Setnum(selectYhqAd.getItem(i).getId(), shopid,true);
                                       }
                                   }

                                   dialog.dismiss();
                               }
                            }
                        });
                        ivselect.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                    // Choosing no coupon clears every selection, so confirming
                                    // cannot also report a coupon.
                                    k = 2;
                                    ivselect.setImageResource(R.drawable.check_1);

                                    for (int i = 0; i < selectYhqAd.getCount(); i++) {
                                        selectYhqAd.getItem(i).setIsselect(false);
                                    }
                                    selectYhqAd.notifyDataSetChanged();
                            }
                        });
                        selectYhqAd.setOnMybankSelcetCallback(new BankAd.OnMybankSelcetCallback() {
                            @Override
                            public void onMybankSelect(int index, boolean is) {
                                // Picking a coupon leaves only that index selected and switches
                                // away from the no-coupon toggle.
                                k = 1;
                                ivselect.setImageResource(R.drawable.choose_no);
                                for (int i = 0; i < selectYhqAd.getCount(); i++) {
                                    if (i == index) {
                                        selectYhqAd.getItem(i).setIsselect(true);
                                    } else {
                                        selectYhqAd.getItem(i).setIsselect(false);
                                    }
                                }
                                selectYhqAd.notifyDataSetChanged();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(fm);
    }

    /***
     * 优惠券接口
     */
    public void getyhq(String tid, String pid, final String goodsid, final int i, String ze) {
        // The pid argument is sent as goodsid and ze as goodsprice, while the goodsid argument
        // goes to the dialog as the shop id and i as its position.
        HttpParams params = new HttpParams();
        params.put("tid", tid);
        params.put("goodsid", pid);
        params.put("goodsprice", ze);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/tick/ticks_list");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        // The cast needs mContext to be an Activity. The dialog is opened only from
        // onSuccessShowData, after Yhq has been set.
        MyOkgoUtils.newInstance().startHttpRequest((Activity) mContext, mHttpBean, YhqGs.class, new MyBaseMvpView<YhqGs>() {
            @Override
            public void onSuccessShowData(YhqGs data) {
                super.onSuccessShowData(data);
                Yhq = data.getData();
               showGetCouponsDialog(i, goodsid);
            }
        });

    }
    /**
     * Set this before the dialog is confirmed; with null, confirming only closes the dialog.
     */
    public void setOnYhqqCallBack(OnYhqCallBack onYhqCallBack) {
        this.onYhqCallBack = onYhqCallBack;
    }

}
