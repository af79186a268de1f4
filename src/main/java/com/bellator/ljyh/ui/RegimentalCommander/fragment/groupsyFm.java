/*
 * Loads the management income list in one request, started from initData, with no paging and no
 * refresh. Each entry becomes a ShoppackgeBean appended to shoppackgeAd, and the adapter is
 * attached to lvgfmg only after a successful response. An empty list shows the empty layout
 * instead. Tapping a row opens groupsydetails with that row's date, gl_money and pt_money.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.activity.groupsydetails;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ShoppackgeAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsGiftMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.ShoppackgeBean;

public class groupsyFm extends BaseUiFragment<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.lvgfmg)
    ListView lvgfmg;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    Unbinder unbinder;
    Unbinder unbinder1;
    private int page = 1;

    /**
     * Holds the rows built from the response; the click listener reads its items by position.
     */
    private ShoppackgeAd shoppackgeAd;
    @Override
    protected AAAPresentr createPresenter() {

        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.giftmgfragment_layout ;
    }

    @Override
    protected void initData() {
        shoppackgeAd=new ShoppackgeAd(base);
        // The request starts while the data is being set up, and the list fills only when the
        // success callback runs.
        giftmg();
    }

    @Override
    protected void initView() {
        lvgfmg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(base, groupsydetails.class);
                // The extras "date", "gl_money" and "pt_money" all come from the clicked row.
                intent.putExtra("date",shoppackgeAd.getItem(position).getTvtime());
                intent.putExtra("gl_money",shoppackgeAd.getItem(position).getGl_money());
                intent.putExtra("pt_money",shoppackgeAd.getItem(position).getPt_money());
                startActivity(intent);

            }
        });




    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
//      加载管理收益列表
    public void giftmg() {
        // Unlike the paged fragments, this request carries no HttpParams; only the token travels
        // with it.
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.vendor.example/Financial/managementIncome");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsGiftMg.class, new MyBaseMvpView<GsGiftMg>() {
            @Override
            public void onSuccessShowData(GsGiftMg data) {
                super.onSuccessShowData(data);
                // An empty list switches on the empty layout; no branch here hides that view
                // again.
                if(data.getData().getList().size()==0){
                    includeFailnetworkd.setVisibility(View.VISIBLE);
                    includeFailnetworkd.setEmtyLayout();
                }
                for(int t=0;t<data.getData().getList().size();t++){
                    // Each entry becomes one ShoppackgeBean built from its date, its money turned
                    // into text with String.valueOf, and its gl_money and pt_money values.
                    shoppackgeAd.addItem(new ShoppackgeBean(data.getData().getList().get(t).getDate(),
                            String.valueOf(data.getData().getList().get(t).getMoney()),
                            data.getData().getList().get(t).getGl_money(),data.getData().getList().get(t).getPt_money()));
                }
                // Attaching the adapter after the loop shows every appended row at once; items are
                // only added, never cleared.
                lvgfmg.setAdapter(shoppackgeAd);
            }
        });

    }



}
