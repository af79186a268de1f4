/*
 * Shows the team earnings list, loaded once by a single request without paging or refresh. The
 * reply uses the same GsGiftMg shape as the gift earnings screen. Each row becomes a
 * ShoppackgeBean of a date and an amount string and is added to GroupMgAd, and the adapter is
 * attached to the list after the loop. Tapping a row opens RegimentalcdDetails with that row's two
 * strings.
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
import com.bellator.ljyh.ui.RegimentalCommander.activity.RegimentalcdDetails;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.GroupMgAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsGiftMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.ShoppackgeBean;

public class GroupMgFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    Unbinder unbinder,unbinder1;
    private int page = 1;
    @BindView(R.id.lvgroup)
    ListView lvgroup;
    private GroupMgAd groupMgAd;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.groupmg_layout;
    }

    @Override
    protected void initData() {
        groupMgAd=new GroupMgAd(base);
        // The request runs asynchronously. lvgroup gets its adapter only inside the success
        // callback.
        getGroup();

    }

    @Override
    protected void initView() {
        lvgroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Opens the details screen with the row's date and amount under "date" and "sy".
                Intent intent =new Intent(base, RegimentalcdDetails.class);
                // getItem(i) relies on the adapter's rows being in the same order as the list
                // positions, which holds because the rows are only appended.
                intent.putExtra("date", groupMgAd.getItem(i).getTvtime());
                intent.putExtra("sy", groupMgAd.getItem(i).getTvmoney());
                startActivity(intent);
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    public void getGroup() {
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://api.shop.example/api/v7_2/financial/team_shouyi");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsGiftMg.class, new MyBaseMvpView<GsGiftMg>() {
            @Override
            public void onSuccessShowData(GsGiftMg data) {
                super.onSuccessShowData(data);
                // An empty list shows the empty-state view. The adapter is still attached, so the
                // list stays empty behind it.
                if (data.getData().getList().size()==0){
                    includeFailnetworkd.setVisibility(View.VISIBLE);
                    includeFailnetworkd.setEmtyLayout();
                }
                for (int i =0;i<data.getData().getList().size();i++){
                    // String.valueOf turns the money value into the text the adapter stores.
                    // Because rows are appended, another call would add rows after the existing
                    // ones.
                    groupMgAd.addItem(new ShoppackgeBean(data.getData().getList().get(i).getDate(),String.valueOf(data.getData().getList().get(i).getMoney()
                    )));
                }
                lvgroup.setAdapter(groupMgAd);
            }
        });
    }
}
