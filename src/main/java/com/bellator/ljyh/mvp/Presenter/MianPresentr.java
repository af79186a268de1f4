/*
 * Wires the main screen. initMainActivityViewData takes titles, icons and fragments from
 * MainActivityModel for the given isShowPintuan, pairs them into tab entities for the bottom
 * CommonTabLayout, gives the fragments to a NoscrollViewPager, and gates tab switches on the login
 * state. getHomeFlm asks the model for a fresh fragment list and returns its first entry.
 */
package com.bellator.ljyh.mvp.Presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.TabEntity;
import com.bellator.ljyh.mvp.Model.MainActivityModel;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.MianFragmnet.HomesFragmnet;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MianPresentr extends MVPBasePresenter<NullView> {

    private NullView mvpBaseView;
    private MainActivityModel model;
    private String ticket;
    private UserInfo.InfoBean userInfo;
    private FragmentManager fm;

    private Activity activityl;

    public MianPresentr(Activity activity, NullView mvpBaseView) {

        this.mvpBaseView = mvpBaseView;
        // One model is created per presenter; each of its methods builds new lists on every call.
        model = new MainActivityModel();
        this.activityl = activity;

    }

    /**
     * @param isLogin         是否登录
     * @param isShowPintuan   是否显示拼团
     * @param ctlMianTab      底部导航
     * @param viewPager       切换适配器
     * @param ticket          用户ticket
     * @param userInfo        用户信息
     * @param fragmentManager 页面适配器使用的FragmentManager
     */
    public void initMainActivityViewData(final boolean isLogin, boolean isShowPintuan,
                                         final CommonTabLayout ctlMianTab, final NoscrollViewPager viewPager,
                                         FragmentManager fragmentManager, String ticket, final UserInfo.InfoBean userInfo) {
        fm = fragmentManager;
        this.ticket = ticket;
        this.userInfo = userInfo;

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        List<String> mTitles = model.getRCTitles(isShowPintuan);
        List<Integer> mIconSelectIds = model.getNoRCIconSelectIds(isShowPintuan);
        List<Integer> mIconUnselectIds = model.getNoRCIconUnselectIds(isShowPintuan);
        List<Fragment> listFlm = model.getRCFramnet(isShowPintuan);


        // The loop runs over the titles, and the model keeps all four lists the same length, so
        // get(i) on the icon lists stays in range.
        for (int i = 0; i < mTitles.size(); i++) {
            mTabEntities.add(new TabEntity(mTitles.get(i), mIconSelectIds.get(i), mIconUnselectIds.get(i)));
        }


        //底部导航
        ctlMianTab.setTabData(mTabEntities);
        //内容适配器
        viewPager.setAdapter(new BasePagerAdapter(fm, listFlm));
        //预加载
        viewPager.setOffscreenPageLimit(listFlm.size());
        // The pager starts on page 0 to match the tab bar's initial selection.
        viewPager.setCurrentItem(0);
        //TabLayout
        ctlMianTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // isLogin is captured when this method runs; a later login is not seen until the
                // method is called again.
                if (isLogin) {
                    viewPager.setCurrentItem(position);

                    if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                    } else if (position == 4) {
                    }

                } else {
                    // The check is on index, not on which tab it is: with isShowPintuan false,
                    // index 2 is the cart and opens without login, while with it true the cart
                    // sits at 3 and needs login.
                    if (position == 0 || position == 1 || position == 2) {
                        viewPager.setCurrentItem(position);
                    } else {
                        // Tab bar and pager are both reset to 0, so the home page is shown when
                        // the login screen is closed.
                        ctlMianTab.setCurrentTab(0);
                        activityl.startActivity(new Intent(activityl, LoginActivity.class));
                        viewPager.setCurrentItem(0);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Returns a newly built fragment, not the instance shown in the pager, because the model
     * creates new fragments on every call.
     */
    public HomesFragmnet getHomeFlm(boolean isShowRC) {
        Fragment fragment = model.getRCFramnet(isShowRC).get(0);
        return (HomesFragmnet) fragment;
    }
}
