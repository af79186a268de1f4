/*
 * Delays building a fragment's content until the page is first visible. The fragment's real view
 * is a FrameLayout that first holds an optional preview and later the content the subclass passes
 * to setContentView. isInit records whether content was built, and it gates every lazy lifecycle
 * callback. Content is built either in onCreateView, if the fragment is already visible, or in
 * setUserVisibleHint on the first visible hint after the view exists.
 */
package com.bellator.ljyh.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 懒加载 Fragment：在 ViewPager 中，页面第一次对用户可见时才调用 onCreateViewLazy 创建真正的内容，
 * 在此之前显示 getPreviewLayout 给出的占位布局。不在 ViewPager 中(始终可见)时，创建视图时就加载。
 * 内容创建之后，生命周期与可见性的变化通过 on...Lazy 方法通知子类。
 */
public abstract class LazyFragment extends Fragment {

    protected LayoutInflater inflater;
    /**
     * Null before onCreateView and after onDestroyView, which makes findViewById return null and
     * setUserVisibleHint do nothing.
     */
    private FrameLayout layout;
    /**
     * Kept so a later first-visible call can still pass the saved state to onCreateViewLazy.
     */
    private Bundle savedInstanceState;
    /**
     * True once content is built for the current view. Reset whenever the view is created or
     * destroyed.
     */
    private boolean isInit;

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.savedInstanceState = savedInstanceState;
        layout = new FrameLayout(inflater.getContext());
        // Reset because a fragment can recreate its view, and each new view starts without
        // content.
        isInit = false;
        // Outside a ViewPager the hint stays at its default of true, so content is built at once.
        if (getUserVisibleHint()) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        } else {
            // The preview is inflated into layout and then added, so a null preview leaves the
            // frame empty.
            View preview = getPreviewLayout(inflater, layout);
            if (preview != null) {
                layout.addView(preview);
            }
        }
        return layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A ViewPager can set the hint before the view exists. In that case onCreateView makes the
        // decision later.
        if (isVisibleToUser && layout != null) {
            if (!isInit) {
                // 第一次可见：创建内容；页面此时已 resume，补发 onResumeLazy
                isInit = true;
                onCreateViewLazy(savedInstanceState);
                // If the fragment is not resumed yet, onResume will call onResumeLazy itself,
                // since isInit is now true.
                if (isResumed()) {
                    onResumeLazy();
                }
            }
            // Sent on every visible hint, not only the first, so the start callback can run more
            // than once while the fragment stays started.
            onFragmentStartLazy();
        }
    }

    /**
     * 用 view 替换占位布局，作为页面内容
     */
    protected void setContentView(View view) {
        // layout is non-null only between onCreateView and onDestroyView, so call this only in
        // that span, usually from onCreateViewLazy.
        layout.removeAllViews();
        layout.addView(view);
    }

    /**
     * 在页面内容中按 id 查找 View；视图已销毁或找不到时返回 null
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return layout == null ? null : (T) layout.findViewById(id);
    }

    /**
     * 内容尚未创建时显示的占位布局，可以返回 null
     */
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * 页面第一次可见时调用，在这里创建内容并 setContentView
     */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    /**
     * 内容已创建且页面可见
     */
    protected void onFragmentStartLazy() {
    }

    protected void onResumeLazy() {
    }

    protected void onPauseLazy() {
    }

    protected void onDestroyViewLazy() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a page that is both built and visible gets the start callback.
        if (isInit && getUserVisibleHint()) {
            onFragmentStartLazy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInit) {
            onResumeLazy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isInit) {
            onPauseLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isInit) {
            onDestroyViewLazy();
        }
        // Cleared so a recreated view goes through the lazy path again.
        isInit = false;
        layout = null;
    }
}
