/*
 * Shows a discovery screen whose content comes from FindPresenter: initData sends the request, and
 * results come back through the FindView callbacks OnHomeInfoData and OnErroMsg. On success it
 * opens one image dialog per notice and labels up to three title tabs from the type list. It then
 * fills a ViewPager with one FindFlmTwo page per type, each given its children and the shared
 * banner list. Tabs and pager stay in step both ways, and pull-to-refresh clears the child
 * fragments and repeats the request.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.view.TitleBarLayout;
import com.bellator.ljyh.mvp.Presenter.FindPresenter;
import com.bellator.ljyh.mvp.View.FindView;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Find.activity.SourciceSearch;
import com.bellator.ljyh.ui.Find.bean.FindIndexBean;
import com.bellator.ljyh.ui.Find.flm.FindFlmTwo;
import com.bellator.ljyh.ui.Home.bean.NoticeBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.flm.SourceMaterailFragment;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseUiFragment<FindView, FindPresenter> implements FindView {
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    /**
     * Not bound with the other views: it is looked up in OnHomeInfoData, so it stays null until
     * the first load succeeds, which is why tab taps and refresh check it for null.
     */
    ViewPager viewpagerfind;
    @BindView(R.id.tabLayoutHomeClass)
    TabLayout tabLayoutHomeClass;
    @BindView(R.id.tvtitleone)
    TextView tvtitleone;
    @BindView(R.id.tvtitletwo)
    TextView tvtitletwo;
    @BindView(R.id.tvtitlethree)
    TextView tvtitlethree;
    @BindView(R.id.ivsearch)
    ImageView ivsearch;
    @BindView(R.id.lltitlefind)
    RelativeLayout lltitlefind;
    private List<String> mTitles = new ArrayList<>();
    /**
     * Rebuilt on every successful load with one page per entry of the type list, in list order;
     * its size also sets the pager's offscreen limit.
     */
    private List<Fragment> listFlm;
    private List<SourceMaterailFragment> lisfFragment = new ArrayList<>();
    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter(getActivity(), getFragmentManager(), this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.findfragment;
    }

    @BindView(R.id.ScBanner)
    Banner ScBanner;
    private FindIndexBean data;

    private List<FindIndexBean.fingdata.bannerlist> banner_list;
    private List<FindIndexBean.fingdata.typelist.childrenlist> childrenlist;

    /**
     * Builds one pager page: the type id goes under "type", and the two lists are stored under
     * "childrenlist" and "bannerlist" as Serializable, so the list instances passed in must be
     * Serializable (ArrayList is) or the cast throws ClassCastException.
     */
    public FindFlmTwo newInstance(int index, List<FindIndexBean.fingdata.typelist.childrenlist> childrenlist, List<FindIndexBean.fingdata.bannerlist> banner_list) {
        FindFlmTwo pagerFragment = new FindFlmTwo();
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        bundle.putSerializable("childrenlist", (Serializable) childrenlist);
        bundle.putSerializable("bannerlist", (Serializable) banner_list);
        pagerFragment.setArguments(bundle);
        return pagerFragment;
    }


    @Override
    protected void initData() {
        setFullScreen();
        showStateView(true);
        // The first request is sent as soon as data initialisation runs; the title bar's left-side
        // callback sends the same request again with a fresh ticket lookup.
        mPresenter.getFindInfo(getTicket());

        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                mPresenter.getFindInfo(getTicket());
            }
        });
    }

    /**
     * Fragment显示在前台一切顺利才执行的方法
     */
    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();

        tools.initRefreshLayout(mRefreshLayout, false, false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Removes every child fragment in one committed transaction before the new
                // request, so the child manager is empty when the next OnHomeInfoData builds a
                // fresh set of pages.
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                List<Fragment> fragments = getChildFragmentManager().getFragments();
                // getFragments may return null when no child fragment has been added, hence the
                // check before the loop.
                if (fragments != null) {
                    for (Fragment fragment : fragments) {
                        transaction.remove(fragment);
                    }
                }
                transaction.commit();

                // Moves back to the first page; if no load has succeeded yet, viewpagerfind is
                // still null and this is skipped.
                if (viewpagerfind != null) viewpagerfind.setCurrentItem(0);
                mPresenter.getFindInfo(getTicket());

            }
        });
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.tvtitletwo, R.id.tvtitlethree, R.id.tvtitleone, R.id.ivsearch})
    public void onViewClicked(View view) {
        // The three title tabs share one look: the selected tab gets white text on
        // shape_corner_red and the others get #333333 text on shape_corner. onPageSelected repeats
        // this styling, so any change here must also be made there.
        switch (view.getId()) {
            case R.id.ivsearch:
                Intent intent = new Intent(base, SourciceSearch.class);
                startActivity(intent);
                break;
            case R.id.tvtitleone:
                tvtitleone.setTextColor(Color.parseColor("#FFFFFF"));
                tvtitletwo.setTextColor(Color.parseColor("#333333"));
                tvtitlethree.setTextColor(Color.parseColor("#333333"));
                tvtitleone.setBackgroundResource(R.drawable.shape_corner_red);
                tvtitletwo.setBackgroundResource(R.drawable.shape_corner);
                tvtitlethree.setBackgroundResource(R.drawable.shape_corner);
                // When the page actually changes, the listener added in OnHomeInfoData also fires
                // onPageSelected, which applies the same styling again.
                if (viewpagerfind != null) viewpagerfind.setCurrentItem(0);
                break;

            case R.id.tvtitletwo:
                tvtitleone.setTextColor(Color.parseColor("#333333"));
                tvtitletwo.setTextColor(Color.parseColor("#FFFFFF"));
                tvtitlethree.setTextColor(Color.parseColor("#333333"));
                tvtitleone.setBackgroundResource(R.drawable.shape_corner);
                tvtitletwo.setBackgroundResource(R.drawable.shape_corner_red);
                tvtitlethree.setBackgroundResource(R.drawable.shape_corner);
                if (viewpagerfind != null) viewpagerfind.setCurrentItem(1);

                break;
            case R.id.tvtitlethree:

                tvtitleone.setTextColor(Color.parseColor("#333333"));
                tvtitletwo.setTextColor(Color.parseColor("#333333"));
                tvtitlethree.setTextColor(Color.parseColor("#FFFFFF"));
                tvtitleone.setBackgroundResource(R.drawable.shape_corner);
                tvtitletwo.setBackgroundResource(R.drawable.shape_corner);
                tvtitlethree.setBackgroundResource(R.drawable.shape_corner_red);
                if (viewpagerfind != null) viewpagerfind.setCurrentItem(2);

                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();

    }

    /**
     * @param isScroll true 开启滑动监听，false关闭滑动监听
     */
    private void banAppBarScroll(boolean isScroll) {
        // Works on the first child of appBar, which must carry AppBarLayout.LayoutParams for the
        // cast to succeed.
        View mAppBarChildAt = appBar.getChildAt(0);
        AppBarLayout.LayoutParams mAppBarParams =
                (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();

        if (isScroll) {//开启滑动属性
            // Scroll plus exit-until-collapsed lets the child scroll away until it reaches its
            // collapsed height; the params are set again so the new flags take effect.
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mAppBarChildAt.setLayoutParams(mAppBarParams);
        } else {//关闭滑动属性
            //清除滑动标志位 SCROLL_FLAG_SCROLL，
            // 即AppBarLayout随滚动事件滑动
            mAppBarParams.setScrollFlags(0);
        }
    }

    @Override
    public void OnHomeInfoData(FindIndexBean findIndexBean) {
        // Kept in a field so the rest of this method reads the type and banner lists from the same
        // response.
        data = findIndexBean;
        List<NoticeBean> notice_list = findIndexBean.getData().getNotice_list();
        // One dialog is shown per notice, each on the child fragment manager, and the login flag
        // passed along is only whether getUserInfo returned a user.
        if (notice_list!=null&&notice_list.size()>0){
            UserInfo.InfoBean userInfo = getUserInfo();
            for (int i = 0; i < notice_list.size(); i++) {
                showHomeImageDialog(userInfo, getChildFragmentManager(),notice_list.get(i),  userInfo != null);
            }
        }

        // The pager is looked up again on every load rather than being bound with the other views.
        viewpagerfind = (ViewPager) findViewById(R.id.viewpagerfind);

        // Only 1, 2 or 3 types get tab labels; with 0 or more than 3 types the labels keep what
        // they showed before, while the pager below still gets one page per type. For example, 2
        // types label tabs one and two, show tab two and hide tab three.
        switch (data.getData().getType_list().size())

        {
            case 1:
                tvtitleone.setText(data.getData().getType_list().get(0).getType_name());
                tvtitletwo.setVisibility(View.GONE);
                tvtitlethree.setVisibility(View.GONE);

                break;

            case 2:

                tvtitleone.setText(data.getData().getType_list().get(0).getType_name());
                tvtitletwo.setText(data.getData().getType_list().get(1).getType_name());
                tvtitletwo.setVisibility(View.VISIBLE);
                tvtitlethree.setVisibility(View.GONE);


                break;
            case 3:

                tvtitleone.setText(data.getData().getType_list().get(0).getType_name());
                tvtitletwo.setText(data.getData().getType_list().get(1).getType_name());
                tvtitlethree.setText(data.getData().getType_list().get(2).getType_name());
                tvtitletwo.setVisibility(View.VISIBLE);
                tvtitlethree.setVisibility(View.VISIBLE);
                break;
        }

        banner_list = data.getData().getBanner_list();

          // Both refresh and load-more are ended, whichever one started this load, so the
          // indicator stops after a pull-to-refresh.
          mRefreshLayout.finishRefresh();
          mRefreshLayout.finishLoadMore();
        listFlm = new ArrayList<>();
        // Clears the pager's current child views before the new adapter is set.
        viewpagerfind.removeAllViews();
        for (int i = 0; i < data.getData().getType_list().size(); i++) {
            // The type id string is parsed as an int for the page's "type" argument, so a
            // non-numeric id throws NumberFormatException here; every page receives the same
            // banner_list.
            listFlm.add(newInstance(Integer.parseInt(data.getData().getType_list().get(i).getType_id()), data.getData().getType_list().get(i).getChildren(), banner_list));
        }
        viewpagerfind.setAdapter(new BasePagerAdapter(getChildFragmentManager(), listFlm));


        // The limit equals the page count, so with three types every page stays created while the
        // user moves between them; with no types the request is 0, which ViewPager raises to its
        // minimum of 1.
        viewpagerfind.setOffscreenPageLimit(listFlm.size());
        viewpagerfind.setCurrentItem(0);
        viewpagerfind.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override

            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Same styling as onViewClicked, but driven by swipes; an index above 2 matches no
                // case and leaves the tabs as they were.
                switch (i) {
                    case 0:
                        tvtitleone.setTextColor(Color.parseColor("#FFFFFF"));
                        tvtitletwo.setTextColor(Color.parseColor("#333333"));
                        tvtitlethree.setTextColor(Color.parseColor("#333333"));
                        tvtitleone.setBackgroundResource(R.drawable.shape_corner_red);
                        tvtitletwo.setBackgroundResource(R.drawable.shape_corner);
                        tvtitlethree.setBackgroundResource(R.drawable.shape_corner);

                        break;

                    case 1:

                        tvtitleone.setTextColor(Color.parseColor("#333333"));
                        tvtitletwo.setTextColor(Color.parseColor("#FFFFFF"));
                        tvtitlethree.setTextColor(Color.parseColor("#333333"));
                        tvtitleone.setBackgroundResource(R.drawable.shape_corner);
                        tvtitletwo.setBackgroundResource(R.drawable.shape_corner_red);
                        tvtitlethree.setBackgroundResource(R.drawable.shape_corner);
                        break;
                    case 2:

                        tvtitleone.setTextColor(Color.parseColor("#333333"));
                        tvtitletwo.setTextColor(Color.parseColor("#333333"));
                        tvtitlethree.setTextColor(Color.parseColor("#FFFFFF"));
                        tvtitleone.setBackgroundResource(R.drawable.shape_corner);
                        tvtitletwo.setBackgroundResource(R.drawable.shape_corner);
                        tvtitlethree.setBackgroundResource(R.drawable.shape_corner_red);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    @Override
    public void OnErroMsg(String erromsg) {
        // On failure only the refresh indicators are stopped; the pager and tabs keep the last
        // loaded content.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @BindView(R.id.cvHomeBanner)
    CardView cvHomeBanner;
    public void showHomeImageDialog(UserInfo.InfoBean userInfo, FragmentManager fm,NoticeBean mNoticeBean,  boolean isLogin) {
           // Each call builds and shows its own dialog, so a response with several notices opens
           // several dialogs.
           CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_show_honme_image)
                .setConvertListener(new ViewConvertListener() {

                                        @Override
                        public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                    ImageView mivHomeImage = (ImageView) holder.getView(R.id.ivHomeImage);
                    ImageView ivDismissDialog = (ImageView) holder.getView(R.id.ivDismissDialog);
                    // The image is as wide as the screen minus tools.dp2px(40, base) and 1.13
                    // times as tall, truncated to whole pixels; if getPhoneWidth gives 1080 and
                    // dp2px gives 120, the width is 960 and the height is 1084.8, stored as 1084.
                    int viewWidth = tools.getPhoneWidth(base) - tools.dp2px(40, base);
                    double height = viewWidth * 1.13;
                    ViewGroup.LayoutParams layoutParams = mivHomeImage.getLayoutParams();
                    layoutParams.width = viewWidth;
                    layoutParams.height = (int) height;
                    mivHomeImage.setLayoutParams(layoutParams);
                    // The notice's thumb URL is loaded into the resized image view.
                    GlideBean mGlideBean = new GlideBean(mNoticeBean.getThumb(), mivHomeImage);
                    tools.loadUrlImage(base, mGlideBean);
                    mivHomeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the image hands the user, login flag and notice to
                            // IntentTools.startTypeActivity and then closes the dialog; the close
                            // icon only dismisses it.
                            IntentTools.startTypeActivity(base,  userInfo, isLogin, mNoticeBean);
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
