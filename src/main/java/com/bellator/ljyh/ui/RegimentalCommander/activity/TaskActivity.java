/*
 * Shows a screen that only sets its title bar. The layout from setLayoutResId is displayed with no
 * data loaded and no view logic.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;

public class TaskActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.task_layout;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "任务领取", null);
    }

    @Override
    protected void initView() {

    }
}
