/*
 * Collects a bank card number, account holder, phone number and opening bank, and posts them to
 * the card-adding endpoint. initData wires the next button so the empty checks run in field order
 * and stop at the first empty field with a toast; only a fully filled form reaches addbank. The
 * server's message is always shown as a toast, and the screen closes only when the returned error
 * code is 0.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.MyOkgoUtils;

public class AddBankActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.etbankcard)
    EditText etbankcard;
    @BindView(R.id.etOpener)
    EditText etOpener;
    @BindView(R.id.etphone)
    EditText etphone;
    @BindView(R.id.btnext)
    Button btnext;
    @BindView(R.id.etOpeningBank)
    EditText etOpeningBank;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.addbank_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "验证银行卡信息", null);
        btnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Empty here means zero characters, so a field holding only spaces passes this check
              // and is sent as typed.
              if(TextUtils.isEmpty(etbankcard.getText().toString())){
                  tools.showToast(base,"银行卡号不能为空");
              } else if(TextUtils.isEmpty(etOpener.getText().toString())){
                  tools.showToast(base,"开户人不能为空");
              }  else if(TextUtils.isEmpty(etphone.getText().toString())){
                  tools.showToast(base,"手机号不能为空");
              }  else if(TextUtils.isEmpty(etOpeningBank.getText().toString())){
                  tools.showToast(base,"开户银行不能为空");
              } else{
                  addbank();
              }
            }
        });
    }

    @Override
    protected void initView() {

    }

    /**
     * Each input field maps to one request parameter, and its text is sent untrimmed.
     */
    public void addbank(){
        //账号管理--添加银行卡
        HttpParams params = new HttpParams();
        params.put("bank_name",etOpeningBank.getText().toString());
        params.put("account_name",etOpener.getText().toString());
        params.put("card_no",etbankcard.getText().toString());
        params.put("mobile",etphone.getText().toString());
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shop.example/bankCard/add");
        mHttpBean.setGetType(133);
        // The ticket from the base activity's getTicket is attached as the request token.
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getMessage());
                // A non-zero error code leaves the form open with its input intact, so the user
                // can correct it after reading the toast.
                if(data.getError_code()==0){
                    finish();
                }
            }
        });
    }
}
