/*
 * Shows a promotion reward summary with a paged list of claim records, and lets the user claim the
 * free product once enough units are available. tgreward fills the summary text views and the num,
 * id and shopid fields. ReceivingRecords fetches one page of records into the list using the
 * shared page counter. onResume reloads the summary and starts an auto refresh, and each refresh
 * or load-more fetches a page and reloads the summary again. The claim button reads num, id and
 * shopid, so it acts on whatever the last successful summary set.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ReceivingRecordsAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsPromotionAward;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsPromotionCollection;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.List;

public class FacialmaskActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.lvfacialmask)
    CListView lvfacialmask;
    @BindView(R.id.tvCanbeled)
    TextView tvCanbeled;
    @BindView(R.id.tvtoday)
    TextView tvtoday;
    @BindView(R.id.tvAlreadyled)
    TextView tvAlreadyled;
    @BindView(R.id.tvCumulative)
    TextView tvCumulative;
    @BindView(R.id.btlinqu)
    Button btlinqu;
    @BindView(R.id.tvshopname)
    TextView tvshopname;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    private ReceivingRecordsAd receivingRecordsAd;
    /**
     * Whole units available to claim. It starts at 0, so the claim button only shows the toast
     * until a summary has loaded.
     */
    private int num=0;
    /**
     * Id of the product from the summary's goods info, sent as the goodsId extra.
     */
    private int id;
    /**
     * Id taken from the summary's reward record, sent as the shopID extra.
     */
    private int shopid;
    /**
     * One-based page of claim records last asked for, which never goes below 1.
     */
    private int page=1;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.facialmask_activity;
    }
    @Override
    protected void initData() {
        showTitleBarLayout(true,"产品推广奖励",null);
        receivingRecordsAd=new ReceivingRecordsAd(base);
    }
    @Override
    protected void onResume() {
        // Runs on first show and on every return to this screen, so the counts are fetched again
        // each time.
        super.onResume();
        tgreward();
        mRefreshLayout.autoRefresh();
    }
    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout,true,true);
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                ReceivingRecords();
                // Each load-more also refetches the summary, so the counts and num update along
                // with the list.
                tgreward();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page=1;
                ReceivingRecords();
                tgreward();
            }
        });
        lvfacialmask.setAdapter(receivingRecordsAd);
        lvfacialmask.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the order behind the tapped row, with the row's id converted to a String
                // and sent under the orderId key.
                Intent intent=new Intent(base,OrderDetailsActivity.class);
                intent.putExtra("orderId",String.valueOf(receivingRecordsAd.getItem(position).getId()));
                startActivity(intent);
            }
        });
    }
    @OnClick({R.id.btlinqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btlinqu:
                // Example: a usable value of 4.9 gives num 4 and only shows the toast, while 5 or
                // 5.3 gives num 5 and opens the product page, since exactly 5 passes.
                if (num>=5) {
                    Intent intent=new Intent(base,GoodsDetailsActivity.class);
                    // shopID is put as an int and goodsId as a string, so the receiving screen
                    // must read each with the matching getter.
                    intent.putExtra("free","free");
                    intent.putExtra("shopID",shopid);
                    intent.putExtra("goodsId",String.valueOf(id));
                    startActivity(intent);
                }else {
                    tools.showToast(base,"面膜数量大于5片才可领取");
                }
                break;
        }
    }
    /*
    * 产品推广奖励
    * */
    public void tgreward() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/Share_log/tg_reward");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        // No failure handler is overridden here, so a failed request leaves num, id and shopid at
        // their last values and the claim button keeps using them.
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsPromotionAward.class, new MyBaseMvpView<GsPromotionAward>() {
            @Override
            public void onSuccessShowData(GsPromotionAward data) {
                super.onSuccessShowData(data);
                id= data.getData().getGoods_info().getId();
                shopid = data.getData().getTg_reward().getId();
                // num, the whole part of the value in tvCanbeled, gates the claim button.
                num=new BigDecimal(data.getData().getTg_reward().getUsable()).intValue();
                tvCanbeled.setText(String.valueOf(data.getData().getTg_reward().getUsable()));
                // Today's figure gets a leading plus sign, so 3 is shown as "+3".
                tvtoday.setText("+"+String.valueOf(data.getData().getTg_reward().getToday_tg()));
                tvAlreadyled.setText(String.valueOf(data.getData().getTg_reward().getReceive()));
                tvCumulative.setText(String.valueOf(data.getData().getTg_reward().getNum()));
                tvshopname.setText(data.getData().getGoods_info().getTitle());
                tvCompany.setText("(单位："+data.getData().getGoods_info().getUnit()+")");
            }
        });

    }
    /*
    * 领取记录
    * */
    public void ReceivingRecords() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        // The request matches the exchange record screen's URL, type codes and ten-row paging, but
        // the reply is parsed as GsPromotionCollection.
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/ShareLog/tg_order_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsPromotionCollection.class, new MyBaseMvpView<GsPromotionCollection>() {
            @Override
            public void onSuccessShowData(GsPromotionCollection data) {
                super.onSuccessShowData(data);
                List<GsPromotionCollection.linqulist.linqudetails> shopsales=data.getData().getOrder_list();
                Log.d("ccccccccccccccc",String.valueOf(shopsales.size()));
                tools.initLoadRefreshData(page,shopsales,receivingRecordsAd,mRefreshLayout,includeFailnetworkd);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // The failed page is asked for again by the next load-more, and both indicators
                // stop, since a refresh or a load-more may have started this request.
                if (page > 1) {
                    page--;
                }
                sendMessageFinishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

}
