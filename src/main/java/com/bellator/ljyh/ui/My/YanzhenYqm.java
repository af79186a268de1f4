/*
 * Screen on the shared MVP base that inflates the yanzhenyqm layout, holds seven bound views and
 * shows the title bar with its caption during initData. initView adds no listeners or data, so the
 * views show only what the layout itself defines.
 */
package com.bellator.ljyh.ui.My;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;

public class YanzhenYqm extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    /**
     * These fields are set by YanzhenYqm_ViewBinding and nulled by its unbind, so they hold views
     * only between those two calls.
     */
    @BindView(R.id.yqm)
    TextView yqm;
    @BindView(R.id.etinvited)
    TextView etinvited;
    @BindView(R.id.rlinvited)
    RelativeLayout rlinvited;
    @BindView(R.id.headimg)
    ImageView headimg;
    @BindView(R.id.teamname)
    TextView teamname;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.next)
    TextView next;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.yanzhenyqm;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true,"确认邀请码",null);
    }

    @Override
    protected void initView() {

    }

}
