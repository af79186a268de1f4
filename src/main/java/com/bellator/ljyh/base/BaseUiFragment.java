/*
 * Builds, on lazy creation, a shared fragment shell around a subclass layout: a status-bar spacer,
 * a title bar, a refresh layout and a network view, with the subclass content added into a frame
 * and bound by ButterKnife. onCreateViewLazy fixes the order: the presenter is created and
 * attached, the shell and child are inflated and configured, setContentView is called, then
 * initData runs and then initView. A HandlerHolder routes delayed messages back to handlerMessage,
 * which finishes the refresh. onDestroy undoes this setup by detaching the presenter, dropping
 * pending messages, cancelling tagged requests and unbinding views.
 */
package com.bellator.ljyh.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.base.view.TitleBarLayout;
import com.bellator.ljyh.tools.GlideManager;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.tools.HandlerTools;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public abstract class BaseUiFragment<V,T extends MVPBasePresenter<V>> extends LazyFragment implements HandlerTools.OnReceiveMessageListener {

    protected FragmentActivity base;
    protected T mPresenter;
    protected GlobalTools tools;
    private Unbinder mUnbinder;
    private View mBaseView;
    protected GlideManager Gm;
    protected RefreshLayout mRefreshLayout;
    protected FrameLayout fl_baseFragment_bottom;
    protected TitleBarLayout mTitleBarLayout;
    protected View stater;
    protected HandlerTools.HandlerHolder baseHandler;
    protected View view;
    protected NetworkLayout failnetworkd;

    public BaseUiFragment(){}

    @Override
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        // Supplies the empty layempty layout as the preview; attachToRoot is false, so the caller
        // places it.
        return inflater.inflate(R.layout.layempty, container, false);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        this.base=getActivity();
        this.baseHandler=new HandlerTools.HandlerHolder(this);
        // The presenter exists and holds this view before initData and initView run, so both may
        // call it.
        mPresenter=createPresenter();
        // The cast to V is unchecked, so a subclass must itself implement V.
        mPresenter.attachView((V) this);
        tools=GlobalTools.getInstance();
        Gm=new GlideManager(base);

        view=inflater.inflate(R.layout.flm_ui_base, null);
        fl_baseFragment_bottom = (FrameLayout) view.findViewById(R.id.fl_baseFragment_store);
        failnetworkd=(NetworkLayout) view.findViewById(R.id.failnetworkd);
        // Binding happens inside addChildView, so the subclass's ButterKnife fields are filled
        // before initData and initView.
        fl_baseFragment_bottom.addView(addChildView(fl_baseFragment_bottom, setLayoutResID()));
        mTitleBarLayout = (TitleBarLayout) view.findViewById(R.id.tlb_flm_base_titlebar);
        mTitleBarLayout.setLefeShow(false,0,null);
        stater = view.findViewById(R.id.view_base_flm_state);
        // Sizing the spacer to the status bar height keeps content below the bar; showStateView
        // decides whether the spacer is visible.
        int statusBarHeight = GlobalTools.getInstance().getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams layoutParams = stater.getLayoutParams();
        layoutParams.height = statusBarHeight;
        stater.setLayoutParams(layoutParams);
        mRefreshLayout=(RefreshLayout) view.findViewById(R.id.refreshflmLayout);
        tools.initRefreshLayout(mRefreshLayout,false,false);
        setContentView(view);
        // Both run only after the whole shell is in place.
        initData();
        initView();
    }

    private View addChildView(FrameLayout fragmentview, int layoutResId) {
        // Inflating against the frame gives the child correct layout params, while attachToRoot
        // false leaves adding it to the caller.
        mBaseView = LayoutInflater.from(base).inflate(layoutResId, fragmentview,false);
        mUnbinder=ButterKnife.bind(this, mBaseView);
        return mBaseView;
    }


    protected UserInfo.InfoBean getUserInfo(){
        // Reads the stored login object. When none is stored this returns null info, while
        // getTicket returns an empty string.
        UserInfo userInfo=(UserInfo) tools.readObject(base,"savaLoginKey","savaLoginSpname");
        return (userInfo!=null)?userInfo.getInfo():null;
    }

    protected String getTicket(){
        UserInfo userInfo=(UserInfo) tools.readObject(base,"savaLoginKey","savaLoginSpname");
        return (userInfo!=null)?userInfo.getTicket():"";
    }

    protected <T extends View> T BaseFindView(int id){
        // Searches the whole shell, not only the subclass layout, and the result type is not
        // checked.
        return view.findViewById(id);
    }

    protected abstract int setLayoutResID();
    protected abstract T createPresenter();
    protected abstract void initData();
    protected abstract void initView();

    protected void hideFlmTitleBarLayout(){
        mTitleBarLayout.setVisibility(View.GONE);
    }

    protected void setFullScreen(){
        // Hides the title bar, then on KitKat and later lets the layout extend under the status
        // and navigation bars, and makes both bars transparent from Lollipop on.
        hideFlmTitleBarLayout();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getActivity().getWindow();
            window.getDecorView().setSystemUiVisibility(
                    //防止系统栏隐藏时内容区域大小发生变化
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    //布局延伸到导航栏下方
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    //布局位于状态栏下方
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);
            }
        }
    }



    protected void showStateView(boolean isTag) {
        // Before KITKAT the spacer visibility is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Showing the spacer also switches the status bar to dark icons.
            if (isTag == true) {
                setStatusTextColor();
                stater.setVisibility(View.VISIBLE);
            } else {
                stater.setVisibility(View.GONE);
            }
        }
    }

    protected void setStateColor(int color) {
        stater.setBackgroundColor(color);
    }

    /**
     * 设置状态栏黑色字体图标
     */
    protected void setStatusTextColor() {
        // setSystemUiVisibility replaces all flags, so this drops the LAYOUT_STABLE and
        // LAYOUT_HIDE_NAVIGATION flags that setFullScreen set.
        this.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what){
            // Only sendMessageFinishRefresh sends this code.
            case 30115:
                mRefreshLayout.finishRefresh();
                break;
        }
    }

    protected void sendMessageFinishRefresh(){
        // The message is delivered one second later on the uptime clock, so the refresh indicator
        // stays up for that second before it finishes.
        baseHandler.sendEmptyMessageAtTime(30115,SystemClock.uptimeMillis()+1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null if the lazy view was never created, so the check avoids detaching
        // nothing.
        if (mPresenter != null && mPresenter.isViewAttached()) {
            mPresenter.detachView();
        }
        if (baseHandler!=null){
            // A null token removes every pending message and callback, so no delayed finishRefresh
            // reaches a destroyed view.
            baseHandler.removeCallbacksAndMessages(null);
        }
        // Cancels the network requests tagged with this fragment.
        OkGo.getInstance().cancelTag(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }


    /**
     * Removes the given pages from the child fragment manager at once, so that a new pager
     * adapter starts with none of them left over and does not pick them up again by tag.
     */
    protected void removeChildFragments(List<? extends Fragment> fragments) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            ft.remove(f);
        }
        ft.commit();
        // commit only schedules the removal; running pending transactions finishes it before the
        // method returns.
        getChildFragmentManager().executePendingTransactions();
    }
}
