/*
 * Shows the withdrawal history screen. On setup it requests the list of withdrawal dates, shows
 * the total withdrawn and total income with a ￥ prefix, and fills a list adapter with one date and
 * amount row per entry. Tapping a row opens WithdrawalDetails with that row's date and amount as
 * extras. The adapter is created in initData, and the click listener set up in initView reads rows
 * from it by position.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.WithdrawalAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsDateList;
import com.bellator.ljyh.ui.RegimentalCommander.bean.withdrawalBean;

public class DiscountRecordActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.Accumulatedwithdrawal)
    TextView Accumulatedwithdrawal;
    @BindView(R.id.Accumulatedincome)
    TextView Accumulatedincome;
    @BindView(R.id.lvDiscountRecord)
    ListView lvDiscountRecord;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;

    /**
     * Both the list's adapter and the source the click listener reads from, so a position in the
     * click callback indexes it directly.
     */
    private WithdrawalAd withdrawalAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.discountrecord_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "提现记录", null);
        withdrawalAd = new WithdrawalAd(base);
        Datelist();
    }

    @Override
    protected void initView() {
        lvDiscountRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(base, WithdrawalDetails.class);
                // The date and amount are taken from the tapped row as displayed strings, under
                // the keys "date" and "tixian"; the receiving screen must read these same keys.
                intent.putExtra("date", withdrawalAd.getItem(position).getTvtime());
                intent.putExtra("tixian", withdrawalAd.getItem(position).getTvwithdrawal());
                startActivity(intent);
            }
        });

    }

    /**
     * 提现日期列表
     */
    public void Datelist() {
        // Unlike the customer counts request, this request attaches no HttpParams; only the type
        // codes, the URL and the session ticket are sent.
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/withdraw/withdraw_date_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsDateList.class, new MyBaseMvpView<GsDateList>() {
            @Override
            public void onSuccessShowData(GsDateList data) {
                super.onSuccessShowData(data);
                // Totals are shown as "￥ " followed by the server value as-is, with no formatting;
                // a total of 100 appears as "￥ 100".
                Accumulatedwithdrawal.setText("￥ " + data.getData().getSum_tixian_money());
                Accumulatedincome.setText("￥ " + data.getData().getSum_money());
                // An empty list shows the empty-state view; the totals above are still written,
                // and the adapter is still attached with no items.
                if (data.getData().getList().size() == 0) {
                    includeFailnetworkd.setVisibility(View.VISIBLE);
                    includeFailnetworkd.setEmtyLayout();
                }
                for (int i = 0; i < data.getData().getList().size(); i++) {
                    // Each entry becomes one row, with getMoney converted to text by
                    // String.valueOf, so a row stores its amount as a display string, not a
                    // number.
                    withdrawalAd.addItem(new withdrawalBean(data.getData().getList().get(i).getDate(), String.valueOf(data.getData().getList().get(i).getMoney())));
                }
                // The adapter is attached only after every row has been added, so the list first
                // draws with the full data.
                lvDiscountRecord.setAdapter(withdrawalAd);
            }
        });
    }
}
