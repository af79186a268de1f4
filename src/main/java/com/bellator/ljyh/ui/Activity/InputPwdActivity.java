package com.bellator.ljyh.ui.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;

public class InputPwdActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.tvnewphone)
    TextView tvnewphone;
    @BindView(R.id.etnewpwd)
    EditText etnewpwd;
    @BindView(R.id.lookpwd)
    ImageView lookpwd;
    @BindView(R.id.rlnewphone)
    RelativeLayout rlnewphone;
    @BindView(R.id.btwc)
    TextView btwc;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.inputpwd;
    }

    @Override
    protected void initData() {
        // Sets the title bar visible with this title; the third argument is null.
        showTitleBarLayout(true, "输入密码", null);
    }

    @Override
    protected void initView() {

    }


    /**
     * tvwc is bound for clicks only and has no field. btwc is a field with no click binding.
     */
    @OnClick({R.id.etnewpwd, R.id.lookpwd, R.id.tvwc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etnewpwd:
                break;
            case R.id.lookpwd:

                break;
            case R.id.tvwc:
                break;
        }
    }
}
