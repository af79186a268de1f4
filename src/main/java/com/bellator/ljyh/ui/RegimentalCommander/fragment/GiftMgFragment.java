/*
 * Shows one list of gift earnings rows, loaded once with a single request when the data is
 * initialised; this list has no paging or refresh. Each reply row becomes a ShoppackgeBean holding
 * a date and an amount string, and the rows are appended to the ShoppackgeAd adapter. The adapter
 * is attached to the list only after the rows are added. Tapping a row opens GiftMgActivity and
 * passes that row's two strings.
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
import com.bellator.ljyh.ui.RegimentalCommander.activity.GiftMgActivity;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ShoppackgeAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsGiftMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.ShoppackgeBean;

public class GiftMgFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    Unbinder unbinder,unbinder1;
    private int page = 1;
    @BindView(R.id.lvgfmg)
    ListView lvgfmg;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    private ShoppackgeAd shoppackgeAd;
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.giftmgfragment_layout;
    }

    @Override
    protected void initData() {
        shoppackgeAd=new ShoppackgeAd(base);
        // The request is asynchronous, so the list has no adapter until the reply arrives.
        giftmg();
    }

    @Override
    protected void initView() {
        lvgfmg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The position i indexes the adapter's rows in the order they were added from the
            // reply.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the row's date and amount strings under the keys "date" and "sy".
                Intent  intent = new Intent(base,GiftMgActivity.class);
                intent.putExtra("date", shoppackgeAd.getItem(i).getTvtime());
                intent.putExtra("sy", shoppackgeAd.getItem(i).getTvmoney());
                startActivity(intent);
            }
        });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    public void giftmg() {
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://api.shop.example/api/v7_2/financial/libao_shouyi");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsGiftMg.class, new MyBaseMvpView<GsGiftMg>() {
            @Override
            public void onSuccessShowData(GsGiftMg data) {
                super.onSuccessShowData(data);
                // An empty reply shows the empty-state layout. The adapter is still attached
                // below, and the list then has no rows.
                if (data.getData().getList().size()==0){
                    includeFailnetworkd.setVisibility(View.VISIBLE);
                    includeFailnetworkd.setEmtyLayout();
                }
                for (int i =0;i<data.getData().getList().size();i++){
                    // Each money value is turned into text with String.valueOf before it is
                    // stored. Rows are appended, not replaced; in the code shown, giftmg() is
                    // called only once.
                    shoppackgeAd.addItem(new ShoppackgeBean(data.getData().getList().get(i).getDate(),String.valueOf(data.getData().getList().get(i).getMoney())));
                }
                lvgfmg.setAdapter(shoppackgeAd);
            }
        });
    }
}
