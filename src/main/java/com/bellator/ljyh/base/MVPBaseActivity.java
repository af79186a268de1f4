/*
 * Base screen for the presenter pattern, with a shared frame around each screen's own layout.
 * onCreate creates the presenter through createPresenter, attaches this activity to it and
 * registers the activity with the application. It then builds the frame (title bar, status-bar
 * spacer, refresh layout, network-failure view) and inflates the subclass layout from
 * setLayoutResId into it, binding that layout with ButterKnife. initData and then initView run
 * only after the content view is set and baseHandler exists. Helpers adjust the title bar, status
 * spacer, window flags and refresh state, and onDestroy undoes the presenter, request, binding and
 * handler setup.
 */
package com.bellator.ljyh.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.bellator.ljyh.LjyhApp;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.base.view.TitleBarLayout;
import com.bellator.ljyh.tools.GlideManager;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.tools.HandlerTools;
import com.bellator.ljyh.tools.SoftKeyBoardListener;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

//MVP 模式的 BaseActivity
public abstract class MVPBaseActivity<V, T extends MVPBasePresenter<V>> extends FragmentActivity
        implements HandlerTools.OnReceiveMessageListener {

    protected MVPBaseActivity base;//上下文对象
    protected GlobalTools tools;//全局工具类
    protected T mPresenter;//抽象类型实例
    protected HandlerTools.HandlerHolder baseHandler;
    private OnBaseLifeCallBack mOnBaseLifeCallBack;
    protected TitleBarLayout mTitleBarLayout;//titileLable
    protected RefreshLayout mRefreshLayout;

    protected NetworkLayout failnetworkd;
    protected View viewStatus;

    protected GlideManager Gm;
    private boolean isQuanxian = false;

    /**
     * Holds the subclass layout inflated by addChildView, not the activity_base frame; the
     * initChildView parameter of the same name shadows this field.
     */
    private View mBaseView;
    private Unbinder mUnbinder;

    //通过反射停止 FinalizerWatchdogDaemon
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        try {
            // Looks up the finalizer watchdog daemon class, takes the stop method declared on its
            // superclass and invokes it on the static INSTANCE; a missing class or member, or an
            // access failure, is caught as Throwable and only printed, so the activity still
            // attaches normally.
            Class c = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");

            Method method = c.getSuperclass().getDeclaredMethod("stop");
            method.setAccessible(true);

            Field field = c.getDeclaredField("INSTANCE");
            field.setAccessible(true);

            method.invoke(field.get(null));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    //onCreate初始化
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        Gm = new GlideManager(this);
        base = this;
        tools = GlobalTools.getInstance();

        // createPresenter must return a non-null presenter, since attachView is called on it at
        // once and onDestroy uses it again; this runs before initAll so that initData and initView
        // can already use mPresenter.
        mPresenter = createPresenter();//关联抽象presenter 与Activity 生命周期
        mPresenter.attachView(this);//抽象view
        LjyhApp.getAppInstance().addActivity(this);//activity 加入管理中心
        initAll();//初始化全部简化重复代码
    }

    /**
     * Resets font scale to 1.0 on the shared Resources configuration every time resources are
     * requested, so sp text sizes ignore the system font-size setting; a device set to 1.3 still
     * renders text as at 1.0.
     */
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        //config.fontScale 为此设备的字体大小缩放系数，默认为 1.0f
        config.fontScale = 1.0f;
        res.updateConfiguration(config,
                res.getDisplayMetrics());
        return res;
    }

    private void initAll() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_base, null, false);


        // The child layout is inflated and bound before setContentView, and baseHandler is created
        // before initData and initView, so subclasses can call sendMessageFinishRefresh from
        // either method.
        initChildView(view);
        setContentView(view);

        baseHandler = new HandlerTools.HandlerHolder(this);//初始化handle
        initData();//抽象初始化数据
        initView();//抽象初始化页面
    }

    protected abstract void initView();

    protected abstract int setLayoutResId();

    protected abstract void initData();

    /**
     * activity_base must contain every id looked up here, otherwise the casts or calls fail with
     * exceptions; the title bar's left button is wired to finish the activity.
     */
    private void initChildView(View mBaseView) {
        mTitleBarLayout = (TitleBarLayout) mBaseView.findViewById(R.id.tlb_base_titlebar);
        failnetworkd = (NetworkLayout) mBaseView.findViewById(R.id.failnetworkd);

        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                finish();
            }
        });

        FrameLayout mBaseFrameLayout = (FrameLayout) mBaseView.findViewById(R.id.fl_base_jump_bottom);
        mBaseFrameLayout.addView(addChildView(mBaseFrameLayout, setLayoutResId()));

        mRefreshLayout = (RefreshLayout) mBaseView.findViewById(R.id.refreshLayout);

        viewStatus = mBaseView.findViewById(R.id.viewStatus);
        // The spacer is sized to the status-bar height from GlobalTools, so when the layout
        // extends under the status bar, a visible spacer pushes the content below the bar.
        ViewGroup.LayoutParams layoutParams = viewStatus.getLayoutParams();
        layoutParams.height = tools.getStatusBarHeight(base);
        viewStatus.setLayoutParams(layoutParams);
        viewStatus.setLayoutParams(layoutParams);

        tools.initRefreshLayout(mRefreshLayout, false, false);
    }


    /**
     * Inflates with the frame as parent but attachToRoot false, so the child gets FrameLayout
     * params from its root attributes and the caller adds it; ButterKnife binds annotated fields
     * against this child view only, not against the surrounding frame.
     */
    private View addChildView(FrameLayout fragmentview, int layoutResId) {
        mBaseView = LayoutInflater.from(this).inflate(layoutResId, fragmentview, false);
        mUnbinder = ButterKnife.bind(this, mBaseView);
        return mBaseView;
    }


    //申请权限
    protected void speakBTTS(String content) {
        String[] permissions = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE};

        ArrayList<String> toApplyList = new ArrayList<>();

        // Collects only the permissions not yet granted; when all eight are granted the list stays
        // empty and no request is made.
        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(base, perm)) {
                toApplyList.add(perm);
                isQuanxian = false;
            }
        }
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            // toArray fills the pre-sized array; the results come back through the activity's
            // permission-result callback with request code 123.
            ActivityCompat.requestPermissions(base, toApplyList.toArray(tmpList), 123);
        }
    }

    protected void onSoftKeyBoardListener(View view) {
        SoftKeyBoardListener.setListener(base, view);
    }


    //创建presenter
    protected abstract T createPresenter();

    //获取用户的简单信息
    protected UserInfo.InfoBean getUserInfo() {
        UserInfo.InfoBean userinfo = null;
        // Reads the login object stored under these key and name values; returns null when nothing
        // is stored, or when the stored object has no info.
        UserInfo tv_vm = (UserInfo) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
        if (tv_vm != null) {
            userinfo = tv_vm.getInfo();
        }

        return userinfo;
    }

    //获取用户ticket
    protected String getTicket() {
        String ticket = null;
        // Reads the same stored object as getUserInfo; returns null when no login has been saved.
        UserInfo tv_vm = (UserInfo) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
        if (tv_vm != null) {
            ticket = tv_vm.getTicket();
        }
        return ticket;
    }

    //设置全屏 状态栏与导航栏透明
    @SuppressLint("ObsoleteSdkInt")
    protected void setFullScreen() {
        // Below API 19 nothing changes; from 19 on, content is laid out behind the status and
        // navigation bars, and from 21 on both bars are also made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);
            }
        }
    }

    //布局延伸到状态栏下
    protected void setStatusTextColor() {
        // setSystemUiVisibility replaces the whole flag set, so calling this after setFullScreen
        // leaves only LAYOUT_FULLSCREEN and drops the stable and hide-navigation layout flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    protected void setTextbold(int num) {
        mTitleBarLayout.setTitlestyle(num);
    }

    protected void showStatusView(boolean isShowStatus) {
        // Showing the spacer goes together with extending the layout under the status bar, so the
        // spacer fills the area the bar now covers; hiding it leaves the window flags as they
        // were.
        if (isShowStatus) {
            setStatusTextColor();
            viewStatus.setVisibility(View.VISIBLE);
        } else {
            viewStatus.setVisibility(View.GONE);
        }
    }

    protected void setStateColor(int color) {
        viewStatus.setBackgroundColor(color);
    }

    //判断是否为虚拟按键特殊的机型
    protected boolean isStrangePhone() {
        // Exact, case-insensitive matches on Build.DEVICE; the last two entries also require a
        // matching manufacturer, so the same device code from another maker returns false.
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }

    //findviewbyid 避免铺天盖地的强转
    protected <T extends View> T BaseFindView(int resId) {
        // This method's own T shadows the class's presenter type; the view type is inferred at the
        // call site, so a mismatched type fails there with a ClassCastException.
        return findViewById(resId);
    }

    protected void hideFlmTitleBarLayout() {
        mTitleBarLayout.setVisibility(View.GONE);
    }

    protected void showTitleBarLayout(boolean stats,String title, String leftString) {
        mTitleBarLayout.setVisibility(View.VISIBLE);
        // The left button is always shown with the back arrow and leftString; when stats is false,
        // the status spacer keeps whatever visibility it had before.
        mTitleBarLayout.setLefeShow(true, R.drawable.xiang_zuo_icon, leftString);
        mTitleBarLayout.setTitle(title);

        if (stats){
            showStatusView(stats);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public void setmOnBaseCallBack(OnBaseLifeCallBack mOnBaseCallBack) {
        this.mOnBaseLifeCallBack = mOnBaseCallBack;
    }

    public interface OnBaseLifeCallBack {
        //返回按钮
        void OnlifeCallBack();

        //右边按钮点击事件
        void OnRightCallBack();

    }

    @Override
    public void handlerMessage(Message msg) {
        // Only message 30118, which sendMessageFinishRefresh posts, is handled: it logs and ends
        // the refresh animation; any other code is ignored.
        switch (msg.what) {
            case 30118:
                tools.logD("=============msg.what:" + msg.what);
                mRefreshLayout.finishRefresh();
                break;
        }
    }

    //发送刷新延时消息
    protected void sendMessageFinishRefresh() {
        // Posting at uptimeMillis plus 500 is a 500 ms delay on the handler's clock; a message
        // sent at uptime 10000 runs at 10500.
        baseHandler.sendEmptyMessageAtTime(30118, SystemClock.uptimeMillis() + 500);//延迟500ms
    }

    //回收
    public void onDestroy() {
        super.onDestroy();
        tools.hideProgress();
        // Detaches the presenter only while it is still attached, then cancels the OkGo requests
        // tagged with this activity.
        if (mPresenter.isViewAttached()) {
            mPresenter.detachView();
        }
        //清楚请求
        OkGo.getInstance().cancelTag(this);

        if (null != mUnbinder) {
            mUnbinder.unbind();
        }

        // Removing all callbacks and messages drops a pending 30118, so handlerMessage does not
        // touch mRefreshLayout after destruction.
        if (baseHandler != null)
            baseHandler.removeCallbacksAndMessages(null);
    }
}
