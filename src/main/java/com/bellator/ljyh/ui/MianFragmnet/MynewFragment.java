/*
 * Runs the account page. It shows the profile card, an order-status grid with badge counts, a menu
 * list, an optional ad banner and a logout row. initData registers the fragment on the EventBus,
 * sizes the banner, loads order counts and the stored user, then builds both menus. initView wires
 * every click. Pull-to-refresh and the two EventBus subscribers re-run the same two loads. The
 * user loaded in updateUserInfo decides the card height and starts the shop-info request. The menu
 * rows are built only once, in initData, from the user held at that moment.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.bean.GsHomeInfo;
import com.bellator.ljyh.ui.Home.bean.MianShopingCarNum;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.AboutActivity;
import com.bellator.ljyh.ui.My.activity.AftersaleproductsActivity;
import com.bellator.ljyh.ui.My.activity.BindingPhoneActivity;
import com.bellator.ljyh.ui.My.activity.ContactHeadActivity;
import com.bellator.ljyh.ui.My.activity.CustomerServiceActivity;
import com.bellator.ljyh.ui.My.activity.CwtzActivity;
import com.bellator.ljyh.ui.My.activity.FeedbackActivity;
import com.bellator.ljyh.ui.My.activity.YhqActivity;
import com.bellator.ljyh.ui.My.adapter.UserMenuAD;
import com.bellator.ljyh.ui.My.adapter.UserOrderMenuAD;
import com.bellator.ljyh.ui.My.bean.GsOrderNum;
import com.bellator.ljyh.ui.My.bean.UpdataOrderNum;
import com.bellator.ljyh.ui.My.bean.UpdatePersonal;
import com.bellator.ljyh.ui.My.bean.UserOrderMenu;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarAdsense;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.GlideImageLoader;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class MynewFragment extends BaseUiFragment<NullView,AAAPresentr> implements NullView {

    /**
     * Its row count, 7 or 6, is fixed when initData builds it, and the click handler in initView
     * uses that count to map positions to screens.
     */
    private UserMenuAD mUserMenuAD;
    private UserOrderMenuAD mUserOrderMenuAD;
    /**
     * Last user read by updateUserInfo. It stays null when no login is stored, which makes
     * initData add the longer seven-row menu.
     */
    UserInfo.InfoBean userInfo;

    @BindView(R.id.cgvUserOrderMenu)
    CGridView cgvUserOrderMenu;
    @BindView(R.id.clvUserMen)
    CListView clvUserMen;


    @BindView(R.id.tvMyOrderGl)
    TextView tvMyOrderGl;
    /**
     * The whole row acts as the logout button; its click handler is set in initView.
     */
    @BindView(R.id.tvOutLogin)
    RelativeLayout tvOutLogin;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;//个人头像
    @BindView(R.id.tvMyUserName)
    TextView tvMyUserName;//个人称呼
    @BindView(R.id.tvMyUserId)
    TextView tvMyUserId;//个人ID
    @BindView(R.id.tvAppVersion)
    TextView tvAppVersion;//appversion
    @BindView(R.id.ivhead)
    ImageView ivhead;//头像
    @BindView(R.id.tvteamname)
    TextView tvteamname;//团队昵称


    @Override
    protected int setLayoutResID() {
        return R.layout.flm_my;
    }

    @BindView(R.id.cvHomeSearch)
    CardView cvHomeSearch;
    @BindView(R.id.rlMyUserinfo)
    RelativeLayout rlMyUserinfo;//个人信息卡片
    @BindView(R.id.cvMyBanner)
    CardView cvMyBanner;//banner外围卡片
    @BindView(R.id.myBanner)
    Banner myBanner;//轮播图
    /**
     * Must run before any event arrives, because the subscribers below reload views and adapters
     * that are set up here.
     */
    @Override
    protected void initData() {

        //注册事件总线
        EventBus.getDefault().register(this);
        mTitleBarLayout.setVisibility(View.VISIBLE);
        mTitleBarLayout.setTitle("我的");
        mTitleBarLayout.setTitlestyle(17);
        showStateView(true);
        int phoneWidth = tools.getPhoneWidth(getActivity());
        // Integer division first, then the margin is subtracted. For example, a 1080 px wide
        // screen where 30 dp is 90 px gives 1080/3 - 90 = 270 px.
        int bannerheight=((phoneWidth/3))-(tools.dp2px(30,getActivity()));
        tools.logD("===========广告图高度:"+bannerheight);
        ViewGroup.LayoutParams rlLayoutParams = cvMyBanner.getLayoutParams();
        rlLayoutParams.height=bannerheight;
        cvMyBanner.setLayoutParams(rlLayoutParams);
        tvAppVersion.setText("示例优选" + tools.getVersionName(base) + "版权所有");
        // updateUserInfo has to come before the menu is built, so that the check on userInfo a few
        // lines down sees the stored user rather than null.
        getOrderNum();
        updateUserInfo();

        mUserOrderMenuAD = new UserOrderMenuAD(getActivity());
        // Rows are added in a fixed order, and getOrderNum sets badge counts by these indexes (0
        // 待付款 … 4 退款/售后).
        mUserOrderMenuAD.addItem(new UserOrderMenu("待付款", R.drawable.ic_order_fk, new QBadgeView(getActivity())));
        mUserOrderMenuAD.addItem(new UserOrderMenu("待发货", R.drawable.ic_order_dfh, new QBadgeView(getActivity())));
        mUserOrderMenuAD.addItem(new UserOrderMenu("待收货", R.drawable.ic_order_yfh, new QBadgeView(getActivity())));
        mUserOrderMenuAD.addItem(new UserOrderMenu("已完成", R.drawable.ic_order_ywc, new QBadgeView(getActivity())));
        mUserOrderMenuAD.addItem(new UserOrderMenu("退款/售后", R.drawable.ic_order_tk, new QBadgeView(getActivity())));
        cgvUserOrderMenu.setAdapter(mUserOrderMenuAD);

        mUserMenuAD = new UserMenuAD(getActivity());
        mUserMenuAD.addItem(new UserOrderMenu("我的地址", R.drawable.ic_user_dz,null));
        mUserMenuAD.addItem(new UserOrderMenu("绑定手机", R.drawable.ic_user_bfsj,null));
        // A missing user, an inactive account or role 9 gives seven rows, including 成为团长. Any
        // other user gets six rows with a different contact icon.
        if (userInfo == null || userInfo.getIsactivate() == 0 || userInfo.getRole() == 9){
            mUserMenuAD.addItem(new UserOrderMenu("联系客服", R.drawable.ic_user_team,null));
            mUserMenuAD.addItem(new UserOrderMenu("成为团长", R.drawable.ic_user_tz,null));
        }else {
            mUserMenuAD.addItem(new UserOrderMenu("联系客服", R.drawable.ic_user_lxkf,null));
        }
        mUserMenuAD.addItem(new UserOrderMenu("优惠券", R.drawable.yhq2,null));
        mUserMenuAD.addItem(new UserOrderMenu("意见反馈", R.drawable.my_yijianfankui,null));
        // Only this row carries an extra text, the version string prefixed with "v".
        mUserMenuAD.addItem(new UserOrderMenu("关于", R.drawable.my_guanyu,null,"v" + tools.getVersionName(base)));
        clvUserMen.setAdapter(mUserMenuAD);


        tools.initRefreshLayout(mRefreshLayout, true, false);
        // A pull reloads both parts. Only getOrderNum ends the refresh animation, on success and
        // on failure alike.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrderNum();
                updateUserInfo();

            }
        });
    }
    /**
     * Reads the user from local storage, not from the network. With no stored user the card keeps
     * its old contents and no shop request is made.
     */
    private void updateUserInfo() {
        userInfo = getUserInfo();
        if (userInfo != null) {
            GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(userInfo.getAvatar()), ivUserAvatar, R.drawable.my_page_head_portrait_img);
            mGlideBean.setTransformation(new GlideCircleTransform());
            tools.loadUrlImage(getActivity(), mGlideBean);
            tvMyUserName.setText(userInfo.getRealname());
            tvMyUserId.setText("ID:" + userInfo.getId());
            // Only an activated account with role below 9 and status 1 hides cvHomeSearch and gets
            // the shorter 115 dp card. Every other user sees the search card at 145 dp. Both cases
            // then fetch the shop info.
            if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                cvHomeSearch.setVisibility(View.GONE);
                updatesize(115);
                getHomeShopInfo();
            } else {
                cvHomeSearch.setVisibility(View.VISIBLE);
                updatesize(145);
                getHomeShopInfo();
            }
        }
    }
    /**
     * Sets the profile card height to num dp, converted through tools.dp2px, and reassigns the
     * params so the layout picks up the change.
     */
    public  void updatesize(int num)
    {
        //拿到该viewLayoutParams
        ViewGroup.LayoutParams layoutParams = rlMyUserinfo.getLayoutParams();
        //修改他的大小
        int dp2 = tools.dp2px(num, base);
        layoutParams.height=dp2;

        //将他设置回去
        rlMyUserinfo.setLayoutParams( layoutParams );
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initView() {


        clvUserMen.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The user is read again on every tap, so a logout after the menu was built still
                // leads to the re-login dialog.
                final UserInfo.InfoBean userInfos = getUserInfo();
                if (userInfos == null) {//判断用户是否存在，弹窗提示重新登录
                    ConfirmDialog
                            .newInstance("提示", "登录信息已失效，是否重新登录？", new ConfirmDialog.OnqudingCallBack() {
                                @Override
                                public void onQueding(BaseDialog dialog) {
                                    // Opens the login screen before dismissing the dialog.
                                    startActivity(new Intent(base, LoginActivity.class));
                                    dialog.dismiss();
                                }
                            }).show(getChildFragmentManager());
                } else {
                    // Chosen by the row count of the menu built in initData(). This branch matches the
                    // 7-row list, where 2 is contact and 3 is "成为团长".
                    if (mUserMenuAD.getCount() == 7) {
                        switch (position) {
                            case 0:
                                IntentTools.startMyAddressActivity(getActivity(), 0, 0, "");
                                break;
                            case 1:
                                startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
                                break;
                            case 2:
                                startActivity(new Intent(getActivity(), ContactHeadActivity.class));
                                break;
                            case 3:
                                startActivity(new Intent(getActivity(), CwtzActivity.class));
                                break;
                            case 4:
                                startActivity(new Intent(getActivity(), YhqActivity.class));
                                break;
                            case 5:
                                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                                break;
                            case 6:
                                startActivity(new Intent(getActivity(), AboutActivity.class));
                                break;

                        }
                    } else {
                        // Six-row layout: with no 成为团长 row, positions after contact shift down by
                        // one, and contact opens CustomerServiceActivity instead.
                        switch (position) {
                            case 0:
                                IntentTools.startMyAddressActivity(getActivity(), 0, 0, "");
                                break;
                            case 1:
                                startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
                                break;
                            case 2:
                                startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                                break;
                            case 3:
                                startActivity(new Intent(getActivity(), YhqActivity.class));
                                break;
                            case 4:
                                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                                break;
                            case 5:
                                startActivity(new Intent(getActivity(), AboutActivity.class));
                                break;

                        }
                    }
                }
            }
        });
        cgvUserOrderMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 4 is 退款/售后, which opens its own screen instead of the order list.
                if (position == 4) {
                    startActivity(new Intent(base,AftersaleproductsActivity.class));
                    return;
                }
                // Order tabs are offset by one: 待付款 at position 0 opens tab 1, and 已完成 at position
                // 3 opens tab 4. Tab 0 is kept for the full list opened by tvMyOrderGl.
                IntentTools.startOrderActivity(getActivity(), position + 1);
            }
        });
        tvMyOrderGl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTools.startOrderActivity(getActivity(), 0);
            }
        });
        // Logout stores null under the login key, so later getUserInfo calls return no user. It
        // then resets the cart count and tells other screens through two EventBus posts.
        tvOutLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tools.saveObject(getActivity(), "savaLoginKey", "savaLoginSpname", null);
                tools.setJpAlias(base,"",2,2);

                EventBus.getDefault().post(new MianShowView("-1"));
                SharedPreferences sharedPreferences = tools.getSpInstance( getActivity(), "shopCarNum");
                // commit writes synchronously, so the zero is stored before MianShopingCarNum(0)
                // is posted to listeners.
                sharedPreferences.edit().putInt("num", 0).commit();
                EventBus.getDefault().post(new MianShopingCarNum(0));
            }
        });
    }

    //获取我的页面数据
    public void getOrderNum(){
        // Loads order counts and banner ads in one request. The HttpBean gets the child fragment
        // manager, and the ticket is sent as the token.
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        HttpParams params = new HttpParams();
        params.put("platform", 2);
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/Member/fensi_index");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance()
                .startHttpRequest(getActivity(), mHttpBean, GsOrderNum.class, new MyBaseMvpView<GsOrderNum>() {
                    @Override
                    public void onSuccessShowData(GsOrderNum data) {
                        super.onSuccessShowData(data);
                        GsOrderNum.DataBean dataBean = data.getData();

                        List<ShopingCarAdsense>  banner_list=  data.getData().getAdsense_list();
                        final List<ShopingCarAdsense> showBannerList=new ArrayList<>();
                        // A null or empty ad list hides the banner card. A list whose entries are
                        // all inactive is hidden in the branch below.
                        if(banner_list!=null&&banner_list.size()>0)
                        {
                           final List<String> imageList=new ArrayList<>();
                            for (int i=0;i<banner_list.size();i++)
                            {
                                // Only ads with status 1 are kept. imageList and showBannerList
                                // grow together, so a banner position indexes the same ad. For
                                // statuses [1, 0, 1], clicking position 1 opens the third ad.
                                if(banner_list.get(i).getStatus()==1)
                                {
                                    imageList.add(banner_list.get(i).getThumb());
                                    showBannerList.add(banner_list.get(i));
                                }
                            }

                            if(imageList.size()>0)
                            {
                                cvMyBanner.setVisibility(View.VISIBLE);
                                myBanner.updateBannerStyle(1);
                                myBanner.setIndicatorGravity(6);
                                //设置轮播时间
                                myBanner.setDelayTime(3500);
                                myBanner.setImages(imageList).setImageLoader(new GlideImageLoader()).start();
                                myBanner.setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(int position) {
                                        ShopingCarAdsense shopingCarAdsense = showBannerList.get(position);
                                        // Passes whether a user is stored at click time, not when
                                        // the banner was built.
                                        IntentTools.startZhuantiTypeActivity(getActivity(),getUserInfo()!=null,shopingCarAdsense);

                                    }
                                });
                            }else {
                                cvMyBanner.setVisibility(View.GONE);
                            }
                        }else{
                            cvMyBanner.setVisibility(View.GONE);
                        }
                        // Caches the whole count object locally before the badges are updated.
                        tools.saveObject(base, "savaoRDERKey", "savaRDERSpname", dataBean);
                        int dfk_num = dataBean.getDfk_num();
                        int dfh_num = dataBean.getDfh_num();
                        int dsh_num = dataBean.getDsh_num();
                        dataBean.getYwc_num();
                        int tk_num = dataBean.getTk_num();
                        tools.logD("=========dfk_num:" + dfk_num);
                        // Index 3 (已完成) gets no count, so only four of the five badges are updated
                        // here.
                        mUserOrderMenuAD.getItem(0).setMsgNum(dfk_num);
                        mUserOrderMenuAD.getItem(1).setMsgNum(dfh_num);
                        mUserOrderMenuAD.getItem(2).setMsgNum(dsh_num);
                        mUserOrderMenuAD.getItem(4).setMsgNum(tk_num);

                        mUserOrderMenuAD.notifyDataSetChanged();
                        // Stops the pull-to-refresh indicator started by the listener in initData.
                        sendMessageFinishRefresh();
                    }

                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                        // The refresh indicator is also stopped on failure, so a failed pull does
                        // not spin forever.
                        sendMessageFinishRefresh();
                    }
                });
    }



    /**
     * Runs on the main thread because it updates adapters and views; any posted UpdataOrderNum
     * reloads the counts and the banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrderNum(UpdataOrderNum type) {

            getOrderNum();
    }
    /**
     * Same method name, told apart from the one above by event type: UpdatePersonal re-reads the
     * stored user and refreshes the card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrderNum(UpdatePersonal isupdate) {

       updateUserInfo();
    }
    /**
     * Pairs with the register call in initData. Without it the bus keeps delivering events to this
     * fragment after its views are gone, and a second register of the same subscriber fails.
     */
    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }


    //获取店铺信息
    public void getHomeShopInfo() {
        // Fetches the shop's avatar and nickname for the card. The ticket is sent both as a
        // parameter and as the token.
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://shop.example/api/v7_2/agent/shopInfo");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("device", 3);
        params.put("ticket", getTicket());
        // platform goes as the string "2" here, while getOrderNum sends the integer 2.
        params.put("platform", "2");
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance()
                .startHttpRequest(base, mHttpBean, GsHomeInfo.class, new MyBaseMvpView<GsHomeInfo>() {
                    @Override
                    public void onSuccessShowData(GsHomeInfo data) {
                        super.onSuccessShowData(data);
                        // The shop avatar and name change only when store_info is present;
                        // otherwise the previous values stay.
                        if(data.getData().getData().getStore_info()!=null) {
                            GlideBean mGlideBean = new GlideBean(data.getData().getData().getStore_info().getImg(), ivhead, R.drawable.home_page_head_portrait_img);
                            mGlideBean.setTransformation(new GlideCircleTransform());
                            tools.loadUrlImage(getActivity(), mGlideBean);
                            tvteamname.setText(data.getData().getData().getStore_info().getNickname());
                        }
                    }
                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                    }
                });
    }
}
