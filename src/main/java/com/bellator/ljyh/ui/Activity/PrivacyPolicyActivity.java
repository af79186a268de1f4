/*
 * Shows activity_privacy_policy under a titled bar and does nothing else: it loads no data, sends
 * no request and sets up no views.
 */
package com.bellator.ljyh.ui.Activity;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;

/**
 * 隐私政策：从“关于”页和登录页打开，显示本应用收集与使用哪些个人信息(文字在布局里)。
 */
public class PrivacyPolicyActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @Override
    protected AAAPresentr createPresenter() {
        // Supplies the presenter that MVPBaseActivity's createPresenter hook asks for; nothing in
        // this screen calls it.
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "隐私政策", null);
    }

    @Override
    protected void initView() {

    }
}
