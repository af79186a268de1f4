/*
 * Loads buyer records for one goods id from the server and lists them, showing the record total
 * and an empty-state layout when that total is zero. initData reads the id from the fragment
 * arguments and immediately calls getbuy. The success callback of getbuy rebuilds the BuyjlAd
 * adapter from the response and attaches it to the ListView. A click on tvlookshop posts a
 * ShopDetailShowview(0) event on the default EventBus for its subscribers to handle.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.os.Bundle;
import android.util.Log;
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
import com.bellator.ljyh.ui.Home.adapter.BuyjlAd;
import com.bellator.ljyh.ui.Home.adapter.YhjAD;
import com.bellator.ljyh.ui.Home.bean.BuyjlGs;
import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;
import com.bellator.ljyh.ui.Home.bean.GsGoodsDetails;
import com.bellator.ljyh.ui.Home.bean.NewGoodsDetailGs;
import com.bellator.ljyh.ui.Home.bean.ShopDetailShowview;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.NewsUserGoodsDetailsActivity;

import org.greenrobot.eventbus.EventBus;

public class NewUserPurchasereFlm extends BaseUiFragment<GoodsDetailsView, GoodsDetailsPresentr> implements GoodsDetailsView {
    @BindView(R.id.lvbuy)
    ListView lvbuy;
    @BindView(R.id.tvlookshop)
    TextView tvlookshop;
    @BindView(R.id.zonnum)
    TextView zonnum;
    private GoodsDetailsData goodsData;
    private String goodsId;
    private NewsUserGoodsDetailsActivity newsUserGoodsDetailsActivity;
    Unbinder unbinder, unbinder1;
    private BuyjlAd buyjlAd;
    private UserInfo.InfoBean userInfo;

    @Override
    protected GoodsDetailsPresentr createPresenter() {
        return new GoodsDetailsPresentr(this, base, getChildFragmentManager());
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.purchaserecord;
    }

    /**
     * goodsId comes only from the "goodsId" argument. The host activity must be a
     * NewsUserGoodsDetailsActivity, otherwise the cast throws ClassCastException. The adapter is
     * created before getbuy so the success callback always has one to clear and fill.
     */
    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            goodsId = bundle.getString("goodsId");
            goodsData = (GoodsDetailsData) bundle.getSerializable("data");
        }
        newsUserGoodsDetailsActivity = (NewsUserGoodsDetailsActivity) getActivity();
        userInfo = getUserInfo();
        buyjlAd = new BuyjlAd(base);
        Log.d("zzzzzzzzzz", goodsId);
        getbuy();
    }

    @Override
    protected void initView() {

    }


    /**
     * Sends one request for the records of goodsId, with the user's ticket as the token. The type
     * codes set on HttpBean are read by MyOkgoUtils. Each successful response replaces the
     * adapter's rows, so calling this again refreshes the list.
     */
    public void getbuy() {
        HttpParams params = new HttpParams();
        params.put("id", goodsId);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.mall.example/index/purchaseRecordList");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, BuyjlGs.class,
                new MyBaseMvpView<BuyjlGs>() {
                    @Override
                    public void onSuccessShowData(BuyjlGs data) {
                        super.onSuccessShowData(data);
                        if (Integer.parseInt(data.getData().getTotal()) == 0) {
                            failnetworkd.setVisibility(View.VISIBLE);
                            failnetworkd.setEmtyLayout();
                            failnetworkd.setNoDataMsg("无购买记录");
                            failnetworkd.setNetworkImage(R.drawable.wu_shang_pin_icon);
                        }
                        // Clearing first stops a repeated load from appending to the rows of an
                        // earlier one.
                        buyjlAd.clear();
                        zonnum.setText(data.getData().getTotal());
                        if (data.getData().getList() != null) {
                            // Each row is copied field by field into a new buygs. Its constructor
                            // takes id before member_id, an order that differs from the getter
                            // order above.
                            for (int i = 0; i < data.getData().getList().size(); i++) {
                                String member_id = data.getData().getList().get(i).getMember_id();
                                String realname = data.getData().getList().get(i).getRealname();
                                String id = data.getData().getList().get(i).getId();
                                String avatar = data.getData().getList().get(i).getAvatar();
                                String nickname = data.getData().getList().get(i).getNickname();
                                String addtime = data.getData().getList().get(i).getAddtime();
                                String sumtotal = data.getData().getList().get(i).getSumtotal();

                                buyjlAd.addItem(new BuyjlGs.buydate.buygs(id,member_id,realname,avatar,nickname,addtime,sumtotal));

                            }
                            // The adapter is attached only when the list is non-null. A null list
                            // leaves the ListView with whatever adapter it already had.
                            lvbuy.setAdapter(buyjlAd);
                        }


                    }
                }
        );

    }

    @Override
    public void addShopingCarCallBack(int carNum) {

    }

    @Override
    public void isdy(RetJsonData data, int type) {

    }

    @Override
    public void NewGoodsDetail(NewGoodsDetailGs newGoodsDetailGs) {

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
    public void getTicksData(int position, YhjAD mYhjAD) {

    }

    /**
     * Only tvlookshop is routed here. The event carries 0 and reaches subscribers registered on
     * the default bus.
     */
    @OnClick({R.id.tvlookshop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvlookshop:
                EventBus.getDefault().post(new ShopDetailShowview(0));
                break;
            default:
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
