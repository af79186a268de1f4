/*
 * Offers two buttons that both open CwtzLoginActivity, differing only in the type extra they send.
 * Each forwards the goods bean received in the "goods" extra, and this screen finishes once the
 * next one has started.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.My.bean.CwtzGoodsBean;

public class SelcetCwtzActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView{

    private CwtzGoodsBean selectGoods;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_slecet_cwtz;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true,"成为团长",null);

        // Null if the caller sent no "goods" extra; it is forwarded unchanged either way.
        selectGoods = (CwtzGoodsBean) getIntent().getSerializableExtra("goods");
    }

    @Override
    protected void initView() {

    }


    @OnClick({R.id.tvCwtzGn, R.id.tvCwtzYqm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCwtzGn:
                startCwtzLoginActivity(0);
                break;
            case R.id.tvCwtzYqm:
                startCwtzLoginActivity(1);
                break;
        }
    }

    /**
     * Type 0 comes from tvCwtzGn and type 1 from tvCwtzYqm. Finishing here means that pressing
     * back in the next screen does not return to this one.
     */
    private void startCwtzLoginActivity(int type){
        Intent intent=new Intent(base,CwtzLoginActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("goods", selectGoods);
        startActivity(intent);
        finish();
    }
}
