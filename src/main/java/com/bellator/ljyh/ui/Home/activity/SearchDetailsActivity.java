/*
 * Shows a screen whose title bar displays the search text passed in the "content" extra; it sets
 * up nothing else.
 */
package com.bellator.ljyh.ui.Home.activity;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;

public class SearchDetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    private String contentSerach;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_search_details;
    }

    @Override
    protected void initData() {
        // A missing extra gives null, which is passed on as the title.
        contentSerach = getIntent().getStringExtra("content");
        showTitleBarLayout(true, contentSerach, null);
    }

    @Override
    protected void initView() {
    }
}
