/*
 * Shows the purchase records of one goods item inside AssembleGoodsDetailsActivity, using the same
 * request, response handling and click event as PurchaserecordFlm; here lvbuy is a plain ListView.
 * initData reads the goods id from the arguments and calls getbuy once. On success a total of 0
 * brings up the empty-state view, zonnum gets the total, and the adapter is rebuilt from the
 * response list and attached.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.RetJsonData;
import com.bellator.ljyh.mvp.Presenter.GoodsDetailsPresentr;
import com.bellator.ljyh.mvp.View.GoodsDetailsView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.AssembleGoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.adapter.BuyjlAd;
import com.bellator.ljyh.ui.Home.adapter.YhjAD;
import com.bellator.ljyh.ui.Home.bean.BuyjlGs;
import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;
import com.bellator.ljyh.ui.Home.bean.GsGoodsDetails;
import com.bellator.ljyh.ui.Home.bean.NewGoodsDetailGs;
import com.bellator.ljyh.ui.Home.bean.ShopDetailShowview;
import com.bellator.ljyh.ui.Home.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;

public class PurchaserecordPtFlm extends BaseUiFragment<GoodsDetailsView, GoodsDetailsPresentr> implements GoodsDetailsView {
    @BindView(R.id.lvbuy)
    ListView lvbuy;
    Unbinder unbinder;
    @BindView(R.id.tvlookshop)
    TextView tvlookshop;
    private AssembleGoodsDetailsActivity assembleGoodsDetailsActivity;
    private String goodsId;
    private GoodsDetailsData goodsData;
    private UserInfo.InfoBean userInfo;
    private BuyjlAd buyjlAd;
    @BindView(R.id.zonnum)
    TextView zonnum;
    Unbinder unbinder1;

    @Override
    protected GoodsDetailsPresentr createPresenter() {
        return new GoodsDetailsPresentr(this, base, getChildFragmentManager());
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.purchaserecord;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // goodsId is what getbuy sends as "id"; without a bundle it stays null.
            goodsId = bundle.getString("goodsId");
            goodsData = (GoodsDetailsData) bundle.getSerializable("data");
        }
        // The cast requires the host to be an AssembleGoodsDetailsActivity; any other host throws
        // ClassCastException.
        assembleGoodsDetailsActivity = (AssembleGoodsDetailsActivity) getActivity();
        userInfo = getUserInfo();
        buyjlAd = new BuyjlAd(base);
        // The only call of getbuy in this class.
        getbuy();

    }

    @Override
    protected void initView() {

    }

    /**
     * Same endpoint and request type as PurchaserecordFlm.getbuy: the goods id as "id", the ticket
     * as a token, and the reply parsed as BuyjlGs.
     */
    public void getbuy() {
        HttpParams params = new HttpParams();
        params.put("id", goodsId);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop-api.example/index/purchaseRecordList");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, BuyjlGs.class, new MyBaseMvpView<BuyjlGs>() {
            @Override
            public void onSuccessShowData(BuyjlGs data) {
                super.onSuccessShowData(data);
                // The total must be a decimal integer string, or parseInt throws
                // NumberFormatException. A total of 0 shows the empty layout with a no-records
                // message and icon, while the code below still fills the list.
                if(Integer.parseInt(data.getData().getTotal())==0){
                    failnetworkd.setVisibility(View.VISIBLE);
                    failnetworkd.setEmtyLayout();
                    failnetworkd.setNoDataMsg("无购买记录");
                    failnetworkd.setNetworkImage(R.drawable.wu_shang_pin_icon);
                }
                // Clearing first keeps a repeated call from stacking records.
                buyjlAd.clear();
                zonnum.setText(data.getData().getTotal());
                if (data.getData().getList() != null) {
                    // Copies each record's fields into a new buygs in constructor order: id,
                    // member_id, realname, avatar, nickname, addtime, sumtotal.
                    for (int i = 0; i < data.getData().getList().size(); i++) {
                        String member_id = data.getData().getList().get(i).getMember_id();
                        String realname = data.getData().getList().get(i).getRealname();
                        String id = data.getData().getList().get(i).getId();
                        String avatar = data.getData().getList().get(i).getAvatar();
                        String nickname = data.getData().getList().get(i).getNickname();
                        String addtime = data.getData().getList().get(i).getAddtime();
                        String sumtotal = data.getData().getList().get(i).getSumtotal();
                        buyjlAd.addItem(new BuyjlGs.buydate.buygs(id, member_id, realname, avatar, nickname, addtime, sumtotal));
                    }
                    // Set only once the loop has filled the adapter; a null list leaves lvbuy
                    // without one.
                    lvbuy.setAdapter(buyjlAd);
                }
            }
        });
    }

    /**
     * This and the other GoodsDetailsView callbacks below have empty bodies; the data shown comes
     * only from getbuy.
     */
    @Override
    public void addShopingCarCallBack(int carNum) {

    }

    @Override
    public void isdy(RetJsonData data, int type) {

    }

    @Override
    public void NewGoodsDetail(NewGoodsDetailGs mNewGoodsDetailGs) {

    }

    private void setGoodsInfoData() {

    }

    @Override
    public void onGoodsDetailsData(GsGoodsDetails data) {
    }


    @Override
    public void onGoodsDetailsData_pt(GsGoodsDetails data) {
    }

    @Override
    public void getTicksData(int data, YhjAD mYhjAD) {

    }

    @OnClick(R.id.tvlookshop)
    public void onViewClicked(View view) {
        // Only tvlookshop is routed here, through @OnClick.
        switch (view.getId()) {
            case R.id.tvlookshop:
                // Posts on the default EventBus; subscribers decide what the 0 selects.
                EventBus.getDefault().post(new ShopDetailShowview(0));
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
