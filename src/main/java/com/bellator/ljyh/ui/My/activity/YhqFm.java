/*
 * Pages through the user's coupon records from the server and shows them in a ListView with
 * pull-to-refresh and automatic load-more. The shared page field is advanced or reset by the
 * refresh listeners, sent by getyhq, and read again in its success callback to tell a first page
 * from a later one. The type field, read from the fragment arguments, is sent with every request
 * as "attr". Tapping a coupon of category "2" checks its start/end stamps against the current
 * time, then either opens the first linked goods in GoodsDetailsActivity or shows a dialog with
 * the valid time range. Tapping any other category posts a MianShowView("home") event and closes
 * the host activity.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.interfaces.OnYhqCallBack;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.My.adapter.YhqAd;
import com.bellator.ljyh.ui.My.bean.yhqpackgegs;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YhqFm extends BaseUiFragment<NullView, AAAPresentr> implements NullView {

    /**
     * Created in initData and attached to the list in initView, so initData must run first; the
     * click callback reads coupons back from it by position.
     */
    private YhqAd yhqAd;

    @BindView(R.id.clvyhq)
    ListView clvyhq;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    /**
     * One-based page number: load-more adds one before requesting, and refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Stays 0 when there are no arguments or no "type" key.
     */
    private int type;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.yhqfm;
    }

    @Override
    protected void initData() {
        yhqAd = new YhqAd(base);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        // The cast assumes the layout's footer is a ClassThisFooter; any other footer type throws
        // ClassCastException here.
        ClassThisFooter classThisFooter = ( ClassThisFooter ) mRefreshLayout.getRefreshFooter();
        classThisFooter.setTextSizeTitle(13);
        classThisFooter.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        // Loads the first page as soon as the view is set up, with page still 1.
        getyhq();

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request so getyhq sends the next page number, e.g. 1
                // becomes 2.
                page++;
                getyhq();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes the success callback treat the reply as a first page,
                // including showing the empty layout.
                page = 1;
                getyhq();
            }
        });
        clvyhq.setAdapter(yhqAd);
        yhqAd.setOnYhqqCallBack(new OnYhqCallBack() {
            @Override
            public void OnyhqCallBack(int position) {

                // equals is called on getCate(), so a coupon whose category is null throws here.
                if (yhqAd.getItem(position).getCate().equals("2")) {
                    Log.d("eeeeeeeeeeeeeee", "进入");
                    boolean isTagYhj=true;
                    long syatemtime = System.currentTimeMillis();
                    // The string stamps are parsed as int and then widened; a non-numeric value or
                    // one beyond the int range throws NumberFormatException.
                    long endtime_stamp = Integer.parseInt(yhqAd.getItem(position).getEndtime());
                    long starttime_stamp = Integer.parseInt(yhqAd.getItem(position).getStarttime());
                    tools.logD("=========endtime_stamp:" + endtime_stamp);
                    tools.logD("=========starttime_stamp:" + starttime_stamp);
                    tools.logD("=========syatemtime:" + syatemtime);

                    String starttime = tools.dataTime1(starttime_stamp);
                    String endtime = tools.dataTime1(endtime_stamp);
                    String systemtime = tools.dataTime1(syatemtime);

                    String endtime_stamp_str=String.valueOf(endtime_stamp);
                    String starttime_stamp_str=String.valueOf(starttime_stamp);
                    String system_str= String.valueOf(System.currentTimeMillis());

                    tools.logD("=========endtime_stamp:" + endtime);
                    tools.logD("=========starttime_stamp:" + starttime);
                    tools.logD("=========syatemtime:" + systemtime);
                    Log.d("eeeeeeeeeeeee", endtime_stamp + "-------" + starttime_stamp);
                    // If either stamp is zero or negative, the tap does nothing: no goods screen
                    // and no dialog.
                    if (endtime_stamp > 0 && starttime_stamp > 0) {
                        Log.d("eeeeeeeeeeeeeee", "进入1");
                        // Compares decimal strings character by character, not as numbers, with
                        // the current time in milliseconds; e.g. "1700000000000" against
                        // "1690000000" differs first at '7' > '6', so the result is positive and
                        // the start check does not clear the flag.
                        if (system_str.compareTo(starttime_stamp_str)<0) {
                            Log.d("eeeeeeeeeeeeeee", "进入2");
                            Log.d("zzzzzzzzzzzz", "1");
                            isTagYhj = false;
                        }
                        if (system_str.compareTo(endtime_stamp_str)>0) {
                            Log.d("eeeeeeeeeeeeeee", "进入3");
                            Log.d("zzzzzzzzzzzz", "2");
                            isTagYhj = false;
                        }
                        // The flag stays true only when neither the start check nor the end check
                        // cleared it.
                        if (isTagYhj) {
                            String goodid = yhqAd.getItem(position).getGoodsid();
                            // goodsid may hold several comma-separated ids; only the first is
                            // opened, and a value with no comma yields a single element.
                            String[] goodsstring = goodid.split(",");


                            Intent intent = new Intent(base, GoodsDetailsActivity.class);
                            intent.putExtra("goodsId", goodsstring[0]);
                            // Request code 1 is matched in onActivityResult below.
                            startActivityForResult(intent, 1);
                        } else {
                            // The dialog's range comes from the *_stamp getters, not from the
                            // start/end strings compared above.
                            String sttime = tools.dataTime1(yhqAd.getItem(position).getStarttime_stamp());
                            String ettime = tools.dataTime1(yhqAd.getItem(position).getEndtime_stamp());

                            showtiwenDialog(sttime + "至" + ettime);
                        }
                    }
                } else {
                    // Non-"2" categories skip all time checks: the event goes to the default
                    // EventBus and the host activity closes.
                    EventBus.getDefault().post(new MianShowView("home"));
                    base.finish();
                }
            }

            @Override
            public void Setnum(String title, String num, Boolean isuser) {

            }
        });
    }

    /**
     * Requests the page held in the page field, ten records per page under the key "pageize",
     * filtered by type, so callers must set page before calling.
     */
    public void getyhq() {

        HttpParams par = new HttpParams();
        par.put("page", page);
        par.put("pageize", 10);
        par.put("attr", type);

        // The numeric request types are passed through to MyOkgoUtils unchanged; the token comes
        // from getTicket and failnetworkd is handed over for failure display.
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop.example/TicketRecord/index");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(par);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, yhqpackgegs.class, new MyBaseMvpView<yhqpackgegs>() {


            // A failed request stops the load-more indicator directly and sends the finish-refresh
            // message, so neither spinner is left running.
            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                sendMessageFinishRefresh();

                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccessShowData(yhqpackgegs yhqdate) {
                super.onSuccessShowData(yhqdate);
                // A null item list on the first page shows the empty layout and stops the refresh
                // indicator; on a later page it only stops the load-more indicator. An
                // empty but non-null list goes the other way.
                if (yhqdate.getData().getItems() == null) {
                    if (page > 1) {
                        mRefreshLayout.finishLoadMore();
                    } else {
                        includeFailnetworkd.setVisibility(View.VISIBLE);
                        includeFailnetworkd.setEmtyLayout();
                        mRefreshLayout.finishRefresh();
                    }
                } else {
                    // getData() is dereferenced in both branches, so the reply must always carry a
                    // data object.
                    List<yhqpackgegs.yhqlist> yhqdate1 = yhqdate.getData().getItems();
                    Log.d("ccccccccccccccc", String.valueOf(yhqdate1.size()));
                    // The current page, adapter, refresh layout and empty-state view all go to
                    // tools.initLoadRefreshData together with the list.
                    tools.initLoadRefreshData(page, yhqdate1, yhqAd, mRefreshLayout, includeFailnetworkd);


                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 from the goods screen opened above closes the host activity; any
        // other result leaves this list in place.
        if (requestCode == 1 && resultCode == 3) {
            getActivity().finish();
        }

    }

    /**
     * Shows a layout_time dialog whose message embeds the given range and whose tvback view
     * dismisses it; it is attached to the child fragment manager with a margin of 20 and is not
     * shown at the bottom.
     */
    public void showtiwenDialog(String time) {
        CommonDialog
                .newInstance()
                .setLayoutId(R.layout.layout_time)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        TextView textView = ( TextView ) holder.getView(R.id.tvback);
                        TextView tvts = ( TextView ) holder.getView(R.id.tvts);
                        // time arrives as "start至end", built from the two formatted stamps.
                        tvts.setText("请在" + time + "之间才能使用");
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setMargin(20)
                .setShowBottom(false)
                .show(getChildFragmentManager());
    }


}
