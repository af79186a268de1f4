/*
 * Shows the app's main tab screen: a tab strip and a pager that does not swipe, which are handed
 * to the presenter only after a group-display request answers. On start it asks for any missing
 * runtime permissions and registers with EventBus. It then reads the stored user to set the login
 * and commander flags, and asks the server whether the group tab should appear. That reply sets
 * isShowPintuan, and every later tab index depends on it. EventBus messages switch tabs, restart
 * the activity or update tab badges, while onResume acts once on a stored order record flagged as
 * paid.
 */
package com.bellator.ljyh.ui.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.bellator.ljyh.LjyhApp;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.mvp.Presenter.MianPresentr;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.GsShowPintuan;
import com.bellator.ljyh.ui.Home.bean.MianShopingCarNum;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.MykefuCarnum;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.bean.WxOrderInfo;
import com.bellator.ljyh.ui.MianFragmnet.HomesFragmnet;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MVPBaseActivity<NullView, MianPresentr> implements NullView {

    @BindView(R.id.ctlMianTab)
    CommonTabLayout ctlMianTab;
    @BindView(R.id.nvpMian)
    NoscrollViewPager nvpMian;
    @BindView(R.id.iv_qupintuan)
    ImageView iv_qupintuan;
    private boolean isShowRegimentalCommander = false;
    private boolean isLogin = false;
    /**
     * Starts false and turns true only when the group reply has show_group == 1. When true, the
     * cart, service and "my" tabs each move one index right: the cart is tab 3 with the group tab
     * and tab 2 without it. Events that arrive before the reply use the false layout.
     */
    private boolean isShowPintuan = false;

    /**
     * Read once in initData; null means logged out. It is passed to the presenter as read here,
     * not refreshed.
     */
    private UserInfo.InfoBean userInfo;

    @Override
    protected MianPresentr createPresenter() {
        return new MianPresentr(base, this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_main;
    }


    @Override
    protected void initData() {
        // ActivityCompat.requestPermissions is asynchronous, so the rest of setup runs without
        // waiting for the user's answer.
        initPermission();
        // Registering here is what lets the @Subscribe methods receive events. It is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setFullScreen();
        setStatusTextColor();
        showStatusView(false);
        // A null result leaves isLogin false as well.
        userInfo = getUserInfo();
        if (null != userInfo) {
            isLogin = true;
            // The flag only feeds getMainHomeFlm. It is set only when all three conditions hold;
            // a logged-out user keeps false.
            if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                isShowRegimentalCommander = true;
            } else {
                isShowRegimentalCommander = false;
            }
        }


        // The presenter is called only inside onSuccessShowData. When the request fails,
        // onfailShow does nothing beyond the base handling and the tab strip and pager are never
        // given to the presenter.
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.mallapp.example/index/showGroup");
        mHttpBean.setGetType(132);//设置方法
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsShowPintuan.class, new MyBaseMvpView<GsShowPintuan>() {
            @Override
            public void onSuccessShowData(GsShowPintuan data) {
                super.onSuccessShowData(data);
                GsShowPintuan.DataBean data1 = data.getData();
                int show_group = data1.show_group;
                isShowPintuan = show_group == 1;
                iv_qupintuan.setVisibility(isShowPintuan ? View.VISIBLE : View.GONE);
                // The presenter gets the group flag just computed, so the number and order of its
                // tabs match the indices used by the event handlers below.
                mPresenter.initMainActivityViewData(isLogin, isShowPintuan, ctlMianTab, nvpMian, getSupportFragmentManager(), getTicket(), userInfo);
                /**
                 * 重新登录后 购物车数量显示
                 * */
                if (getUserInfo() != null) {
                    // Restores the cart badge after a new login from the "shopCarNum" preferences,
                    // with a default of 0, so a missing entry shows no badge. For example, num 4
                    // with the group tab shown puts "4" on tab 3.
                    int num = tools.getSpInstance(base, "shopCarNum").getInt("num", 0);
                    if (num > 0) {
                        int i = isShowPintuan ? 3 : 2;
                        tools.logD("=============showPosiltion:" + i);
                        ctlMianTab.showMsg(i, num);
                        // Uses the same -15/0 badge offset as the event handlers, so badges set
                        // here and later line up.
                        ctlMianTab.setMsgMargin(i, -15f, 0f);
                    }
                }

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }


        });
    }

    @Override
    protected void initView() {
        // The process name is only logged.
        String appProcessName = tools.getAppProcessName(base);
        tools.logD("==========appProcessName:" + appProcessName);
        String h5Url = tools.getSpInstance(base, "h5ActivityUrl").getString("h5Url", "");
        // A non-empty stored h5Url opens BannderDetailsActivity on top of this screen. This method
        // does not clear the value, so the page opens each time the activity is created while the
        // value remains.
        if (!TextUtils.isEmpty(h5Url)) {
            Intent intent = new Intent(base, BannderDetailsActivity.class);
            intent.putExtra("url", h5Url);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMianView(MianShowView mMainShowView) {
        String showView = mMainShowView.getViewItem();
        tools.logD("========================showView:" + showView);
        // "-1" is sent after login and after logout. Starting a fresh MainActivity and finishing
        // this one runs initData again, so the user, the flags and the group request are read
        // anew.
        if (showView.equals("-1")) {
            tools.logD("========================登录成功，跟退出登录都走这个，用于判断页面显示:" + showView);
            startActivity(new Intent(base, MainActivity.class));
            finish();
        } else if (showView.equals("home")) {
            ctlMianTab.setCurrentTab(0);
            nvpMian.setCurrentItem(0);
        } else if (showView.equals("class")) {
            ctlMianTab.setCurrentTab(1);
            nvpMian.setCurrentItem(1);
        } else if (showView.equals("pintuan")) {
            // When the group tab is hidden, "pintuan" is ignored because index 2 then belongs to
            // the cart.
            if (isShowPintuan) {
                ctlMianTab.setCurrentTab(2);
                nvpMian.setCurrentItem(2);
            }
        } else if (showView.equals("shoping")) {
            // Same index shift as the badges: the cart is at 2 without the group tab and at 3 with
            // it.
            if (!isShowPintuan) {
                ctlMianTab.setCurrentTab(2);
                nvpMian.setCurrentItem(2);
            } else {
                ctlMianTab.setCurrentTab(3);
                nvpMian.setCurrentItem(3);

            }
        } else if (showView.equals("my")) {
            if (!isShowPintuan) {
                ctlMianTab.setCurrentTab(3);
                nvpMian.setCurrentItem(3);
            } else {
                ctlMianTab.setCurrentTab(4);
                nvpMian.setCurrentItem(4);
            }
        }
    }


    /**
     * 购物车总数量显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMianView(MianShopingCarNum mMianShopingCarNum) {
        int goodsNum = mMianShopingCarNum.getGoodsNum();
        // A count of 0 hides the badge view rather than showing a zero. A non-zero count reapplies
        // the margin.
        int showPosiltion = isShowPintuan ? 3 : 2;
        ctlMianTab.showMsg(showPosiltion, goodsNum);
        if (goodsNum == 0) {
            ctlMianTab.getMsgView(showPosiltion).setVisibility(View.GONE);
        } else {
            ctlMianTab.setMsgMargin(showPosiltion, -15f, 0f);
        }

    }

    /**
     * 客服咨询消息总数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMianView(MykefuCarnum mMianShopingCarNum) {
        int goodsNum = mMianShopingCarNum.getGoodsNum();
        // Uses index 3 or 4, the same index the "my" event selects, so the service-message count
        // appears on that tab.
        int showPosiltion = isShowPintuan ? 4 : 3;
        ctlMianTab.showMsg(showPosiltion, goodsNum);
        if (goodsNum == 0) {
            ctlMianTab.getMsgView(showPosiltion).setVisibility(View.GONE);
        } else {
            ctlMianTab.setMsgMargin(showPosiltion, -15f, 0f);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Time of the back press that last showed the prompt. Starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, presses at t and t+1500 ms exit the app, while a second press at t+2500
            // shows the toast again and restarts the 2-second window. Returning true consumes the
            // key, so the default back handling never finishes the activity.
            if (System.currentTimeMillis() - exitTime > 2000) {
                tools.showToast(base, "再按一次退出!");
                exitTime = System.currentTimeMillis();
            } else {
                LjyhApp.getAppInstance().exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    // 注意：权限名称不能乱写！！
    protected void initPermission() {

        // Only the entries not yet granted are requested, all together under request code 1001.
        // When every entry is already granted, no request is made.
        String permissions[] = {
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.READ_PHONE_STATE,

                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,

        };

        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
                // 进入到这里代表没有权限

            }
        }
        // The array is sized to the list, so toArray fills it directly instead of allocating a new
        // one.
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 1001);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads a saved order object each time the screen resumes. Only a record whose pay flag is
        // set leads anywhere.
        WxOrderInfo mWxOrderInfo = (WxOrderInfo) tools.readObject(base, "savawXKey", "savaxWSpname");
        if (mWxOrderInfo != null) {
            if (mWxOrderInfo.isPay()) {  //微信支付成功标识
                String carId = mWxOrderInfo.getCarId();
                String orderId = mWxOrderInfo.getOrderId();
                // An empty carId opens the details for orderId. Otherwise the order list opens at
                // index 0.
                if (TextUtils.isEmpty(carId)) {
                    IntentTools.startOrderDetailsActivity(base, orderId, true);
                } else {
                    IntentTools.startOrderActivity(base, 0);
                }
                // Clearing the flag and saving the record back means a later resume does not open
                // the order screens again.
                mWxOrderInfo.setPay(false);
                tools.saveObject(base, "savawXKey", "savaxWSpname", mWxOrderInfo);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each registered listener sees every touch before normal dispatch. Their return values
        // are ignored, and the event always continues to super.
        for (MyOnTouchListener listener : onTouchListeners) {
            listener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 所有注册的触摸事件
     */
    private ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<>(10);

    /**
     * 注册Activity级别的触摸事件
     */
    public void registerMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        // Duplicates are allowed, so a listener added twice is called twice. ArrayList.remove in
        // the method below drops only the first match.
        onTouchListeners.add(myOnTouchListener);
    }

    /**
     * 注销事件
     */
    public void unregisterMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.remove(myOnTouchListener);
    }

    /**
     * 定义事件接口
     */
    public interface MyOnTouchListener {
        boolean onTouch(MotionEvent ev);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The presenter picks the home fragment from the commander flag set in initData, which stays
     * false for logged-out users.
     */
    public HomesFragmnet getMainHomeFlm() {
        tools.logD("==========执行了getMainHomeFlm");
        return mPresenter.getHomeFlm(isShowRegimentalCommander);
    }

}
