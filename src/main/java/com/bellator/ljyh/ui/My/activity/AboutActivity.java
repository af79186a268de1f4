/*
 * About screen. During initView it writes the app's version name from tools.getVersionName into
 * tvVsersionName after a fixed label, and a tap on the rlys row opens PrivacyPolicyActivity. Taps
 * reach onViewClicked through the ButterKnife binder for the @OnClick ids.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.Activity.PrivacyPolicyActivity;

//关于
public class AboutActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.rlys)
    RelativeLayout rlys;
    @BindView(R.id.tvVsersionName)
    TextView tvVsersionName;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "关于", null);
    }

    @Override
    protected void initView() {
        tvVsersionName.setText("版本号:" + tools.getVersionName(base));
    }

    @OnClick(R.id.rlys)
    public void onViewClicked(View view) {
        // Only rlys is listed in @OnClick, so no other id reaches this switch and it needs no
        // default branch.
        switch (view.getId()) {
            case R.id.rlys:
                startActivity(new Intent(base, PrivacyPolicyActivity.class));
                break;
        }
    }
}
