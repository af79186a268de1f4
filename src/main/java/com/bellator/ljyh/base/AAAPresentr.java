/*
 * Presenter with no callbacks of its own. The constructor attaches the given view straight away,
 * so isViewAttached is true from creation.
 */
package com.bellator.ljyh.base;

/**
 * 通用的空 Presenter：页面自己发请求，不需要专门的 Presenter 时使用。
 */
public class AAAPresentr extends MVPBasePresenter<NullView> {

    public AAAPresentr(NullView view) {
        attachView(view);
    }
}
