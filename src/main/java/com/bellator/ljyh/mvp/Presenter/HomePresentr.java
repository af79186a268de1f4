/*
 * Presenter for the home screen. It issues several independent requests (banner, shop info, agent
 * shop info, two goods lists), keeps region data cached on disk, and shows a notice image dialog.
 * Each request method builds its own HttpBean and HttpParams, sends them through MyOkgoUtils and
 * forwards parsed data or error text to HomeFlmView. The methods share only the activity, fragment
 * manager and view given to the constructor, plus isGetCity, which getCityData recomputes on each
 * call, so no call order between them is required.
 */
package com.bellator.ljyh.mvp.Presenter;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.mvp.View.HomeFlmView;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.GetCityData;
import com.bellator.ljyh.ui.Home.bean.GsBanner;
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.GsHomeInfo;
import com.bellator.ljyh.ui.Home.bean.GsShopInfo;
import com.bellator.ljyh.ui.Home.bean.NewHomeGs;
import com.bellator.ljyh.ui.Home.bean.NoticeBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

public class HomePresentr extends MVPBasePresenter<HomeFlmView> {


    private HomeFlmView mvpBaseView;

    private Activity activity;
    private FragmentManager fm;

    /**
     * True only when a cached region object exists, has a nonzero save time and dateDiff reports
     * fewer than 5 days; every other case leaves it false and triggers a fetch.
     */
    private boolean isGetCity = false;


    public HomePresentr(Activity activity, FragmentManager fm, HomeFlmView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
        this.activity = activity;
        this.fm = fm;
    }


    /**
     * 获取首页轮播图
     *
     * @param ticket
     */
    public void getBannerData(String ticket) {
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/appindex/banner");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("TICKET", ticket);

        mHttpBean.setHttpParams(params);

        // The banner result reaches only the base handler; nothing is forwarded to the view, and
        // failures use the default handling.
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsBanner.class, new MyBaseMvpView<GsBanner>() {
            @Override
            public void onSuccessShowData(GsBanner data) {
                super.onSuccessShowData(data);

            }
        });
    }


    /**
     * 获取城市区域数据
     */
    public void getCityData() {
        // The key and file name must match the ones the success callback below writes, or the
        // cache is never found and every call fetches again.
        GetCityData citySpData = (GetCityData) tools.readObject(activity, "savawCityKey", "savaCitySpname");
        if (citySpData == null) {
            isGetCity = false;
            tools.logD("======== isGetCity=false!");
        } else {
            long spTime = citySpData.getSpTime();
            // A zero save time counts as no usable cache, the same as a missing object.
            if (spTime == 0) {
                isGetCity = false;
            } else {
                // Example: data saved 6 days ago gives dateDiff 6, so it is fetched again; data
                // saved 2 hours ago gives 0, which dateDiff turns into 1, so the cache is kept.
                if (dateDiff(System.currentTimeMillis(), spTime) >= 5) {
                    isGetCity = false;
                    tools.logD("==========isGetCity fales:");
                } else {
                    isGetCity = true;
                    tools.logD("==========isGetCity tre:");
                }
            }
        }


        if (!isGetCity) {
            tools.logD("========获取最新城市数据!");
            HttpBean mHttpBean = new HttpBean(fm);
            mHttpBean.setHttpGetType(142);
            mHttpBean.setHttpurl("https://mall.example/api/v7_2/region/index");
            mHttpBean.setGetType(133);
            MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GetCityData.class, new MyBaseMvpView<GetCityData>() {
                @Override
                public void onSuccessShowData(GetCityData data) {
                    super.onSuccessShowData(data);
                    // The fetch time is stamped before saving so the next call can age the cache;
                    // only a successful response is saved, so a failure leaves any older cache in
                    // place.
                    data.setSpTime(System.currentTimeMillis());
                    tools.saveObject(activity, "savawCityKey", "savaCitySpname", data);

                }
            });
        } else {
            tools.logD("========目前使用的缓存城市数据!");
        }
    }

    /**
     * Returns the whole days from endTime to startTime by integer division of the millisecond
     * difference by one day; hours, minutes and seconds are computed only for the log line.
     */
    private long dateDiff(long startTime, long endTime) {
        // 获得两个时间的毫秒时间差异
        tools.logD("==========当前时间 startTime:" + tools.dataTime(startTime));
        tools.logD("==========第一次缓存时间 endTime:" + tools.dataTime(endTime));
        long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        long diff = startTime - endTime;
        long day = diff / nd;// 计算差多少天
        long hour = diff % nd / nh;// 计算差多少小时
        long min = diff % nd % nh / nm;// 计算差多少分钟
        long sec = diff % nd % nh % nm / ns;// 计算差多少秒
        System.out.println("=========当前城市数据已经缓存时间：" + day + "天" + hour + "小时" + min + "分钟"
                + sec + "秒。");
        // Java division truncates toward zero, so any difference under one day in either direction
        // gives 0, which becomes 1; only an endTime at least a full day later than startTime gives
        // a negative value, which becomes 0. Values of 1 or more pass unchanged, so getCityData's
        // test against 5 is decided by whole days.
        if (day < 1) {
            if (day == 0) {
                day = 1;
            } else {
                day = 0;
            }
        }
        return day;
    }

    /**
     * 首页消息数据
     *
     * @param ticket
     */
    public void getShopInfo(String ticket) {
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("TICKET", ticket);
        mHttpBean.setHttpParams(params);
        // Success reaches only the base handler; only errors are passed to the view.
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsShopInfo.class, new MyBaseMvpView<GsShopInfo>() {
            @Override
            public void onSuccessShowData(GsShopInfo data) {
                super.onSuccessShowData(data);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mvpBaseView.OnErroMsg(msg);
            }
        });
    }

    /**
     * 首页获取商家及购物车信息等
     *
     * @param ticket
     * @param type   作为 is_home 参数上传
     */
    public void getHomeShopInfo(String ticket, int type) {
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/agent/shopInfo");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();

        // Unlike the other requests, this one uses a lowercase ticket key and adds fixed device,
        // platform and version_no values, a device id from tools.getuniqueId() and the caller's
        // type as is_home.
        params.put("device", 3);
        params.put("ticket", ticket);
        params.put("platform", "3");
        params.put("imei", tools.getuniqueId());
        params.put("version_no", "v8_9_1");

        params.put("is_home", type);

        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsHomeInfo.class, new MyBaseMvpView<GsHomeInfo>() {
            @Override
            public void onSuccessShowData(GsHomeInfo data) {
                super.onSuccessShowData(data);
                mvpBaseView.OnHomeInfoData(data);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mvpBaseView.OnErroMsg(msg);
            }
        });
    }


    /**
     * 首页宝贝列表
     *
     * @param ticket
     * @param ver
     */
    public void newgeHomeGoodsList(String ticket, String ver) {
        // page, flag and VER are fixed values, so every call asks for the same first page whatever
        // ver is passed in.
        HttpParams params = new HttpParams();
        params.put("TICKET", ticket);
        params.put("page", 1);
        params.put("flag", 1);
        params.put("VER", "v6_8");

        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop-api.example/index/index");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, NewHomeGs.class, new MyBaseMvpView<NewHomeGs>() {
            @Override
            public void onSuccessShowData(NewHomeGs data) {
                super.onSuccessShowData(data);
                mvpBaseView.NewOnGoodsListData(data);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mvpBaseView.OnErroMsg(msg);
            }
        });
    }

    /**
     * 首页宝贝列表
     *
     * @param ticket
     */
    public void getHomeGoodsList(int page, String ticket) {

        // Paging is driven by the caller's page number, with ten items requested per page under
        // the pageize key; this presenter keeps no page state.
        HttpParams params = new HttpParams();
        params.put("TICKET", ticket);
        params.put("page", page);
        params.put("pageize", 10);

        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/appindex/index");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(ticket);
        mHttpBean.setHttpParams(params);


        MyOkgoUtils.newInstance().startHttpRequest(activity, mHttpBean, GsHomeGoodsList.class, new MyBaseMvpView<GsHomeGoodsList>() {
            @Override
            public void onSuccessShowData(GsHomeGoodsList data) {
                super.onSuccessShowData(data);
                mvpBaseView.OnGoodsListData(data);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mvpBaseView.OnErroMsg(msg);
            }

        });
    }


    /**
     * The fm parameter hides the field of the same name, so the dialog is shown with the manager
     * passed here, not the one given to the constructor. convertView runs once the dialog's layout
     * is available and sizes, loads and wires the image.
     */
    public void showHomeImageDialog(final UserInfo.InfoBean userInfo, FragmentManager fm, final NoticeBean mNoticeBean, final boolean isLogin) {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_show_honme_image)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        final ImageView mivHomeImage = holder.getView(R.id.ivHomeImage);
                        ImageView ivDismissDialog = holder.getView(R.id.ivDismissDialog);




                        // The image is the screen width minus 40dp, with height 1.13 times that.
                        // Example: 1080 px wide at density 3 gives 1080 - 120 = 960 wide and
                        // 1084.8, cast to 1084, tall.
                        int viewWidth = (tools.getPhoneWidth(activity)) - tools.dp2px(40, activity);
                        double height = viewWidth * 1.13;

                        ViewGroup.LayoutParams layoutParams = mivHomeImage.getLayoutParams();
                        layoutParams.width = viewWidth;
                        layoutParams.height = (int)height;
                        mivHomeImage.setLayoutParams(layoutParams);

                        GlideBean mGlideBean = new GlideBean(mNoticeBean.getThumb(), mivHomeImage);
                        tools.loadUrlImage(activity, mGlideBean);

                        mivHomeImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the image opens the notice target through IntentTools
                                // with the user info and login state captured at call time, then
                                // closes the dialog; the close icon only dismisses.
                                IntentTools.startTypeActivity(activity, userInfo, isLogin, mNoticeBean);
                                dialog.dismiss();
                            }
                        });
                        ivDismissDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .setMargin(20)
                .show(fm);
    }
}
