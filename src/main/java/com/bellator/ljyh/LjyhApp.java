package com.bellator.ljyh;

import android.app.Activity;
import android.app.Application;

import com.bumptech.glide.request.target.ViewTarget;

import com.bellator.ljyh.ui.Activity.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 应用的 Application：保存全局实例，并管理打开的 Activity(MVPBaseActivity 在 onCreate 时加入)，
 * 用于退出应用和登录失效时关闭除首页外的所有页面。
 */
public class LjyhApp extends Application {

    private static LjyhApp instance;

    static {
        // Adapters keep their own tags on the image views Glide loads into, so Glide keeps its
        // request under a tag id of its own (set once, before any load).
        ViewTarget.setTagId(R.id.glide_custom_view_target_tag);
    }
    private final List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static LjyhApp getAppInstance() {
        return instance;
    }

    /**
     * 作为全局 Context 使用
     */
    public static LjyhApp getInstance() {
        return instance;
    }

    /**
     * 加入新打开的 Activity，同时去掉已经销毁的
     */
    public void addActivity(Activity activity) {
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isDestroyed()) {
                iterator.remove();
            }
        }
        activityList.add(activity);
    }

    /**
     * 关闭所有页面，退出应用
     */
    public void exitApp() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }

    /**
     * 关闭除首页(MainActivity)以外的所有页面
     */
    public void exitAppExceptMain() {
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (!(activity instanceof MainActivity)) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                iterator.remove();
            }
        }
    }
}
