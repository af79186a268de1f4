package com.bellator.ljyh.base;

import com.bellator.ljyh.tools.GlobalTools;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * MVP 的 Presenter 基类：在 attachView 与 detachView 之间以弱引用持有页面(View)，并给子类提供全局工具类 tools。
 * MVPBaseActivity 传入自身，BaseUiFragment 传入强转后的 V，所以 attachView 接收 Object。
 */
public abstract class MVPBasePresenter<V> {

    protected GlobalTools tools = GlobalTools.getInstance();
    private Reference<V> mViewRef;

    @SuppressWarnings("unchecked")
    public void attachView(Object view) {
        mViewRef = new WeakReference<>((V) view);
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }
}
