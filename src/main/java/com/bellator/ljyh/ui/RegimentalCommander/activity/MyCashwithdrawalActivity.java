/*
 * Lets the user withdraw part of an account balance to a bank card. The balance arrives as the
 * "yue" intent extra and is shown in tvusermoney, and every edit of the amount field recomputes
 * the service-fee line or clears the field when the amount exceeds that balance. Each onResume
 * reloads the bank-card list into options1Items. The picker reads that list, and its size decides
 * whether tapping the card row opens the picker or the add-card screen. Submitting needs an amount
 * and a chosen card, then a confirmation dialog calls tixian with the amount and the card id the
 * picker stored, and a success dialog closes the screen after a countdown.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsBankList;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 提现界面
 */
public class MyCashwithdrawalActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView{

    @BindView(R.id.bttijiao)
    Button bttijiao;
    @BindView(R.id.tvusermoney)
    TextView tvusermoney;
    @BindView(R.id.ettixianmoney)
    EditText ettixianmoney;
    @BindView(R.id.rlbankselect)
    RelativeLayout rlbankselect;
    @BindView(R.id.tvbanknum)
    TextView tvbanknum;
    @BindView(R.id.tvfuwu)
    TextView tvfuwu;
    /**
     * Balance string from the intent. afterTextChanged parses it with BigDecimal, so it has to be
     * a plain decimal number for the fee logic to run.
     */
    private String balance;
    /**
     * Bank cards from the latest successful banklist response. The list is replaced as a whole on
     * each success, and showPickerView indexes into it with the selected position.
     */
    private List<GsBankList.bank.banklist> options1Items = new ArrayList<>();
    /**
     * Id of the card chosen in the picker, sent as bank_card_id by tixian. It keeps its default of
     * 0 until a card is picked.
     */
    private int id;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.mycashwithdrawalactivity_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true,"申请提现",null);
        balance = getIntent().getStringExtra("yue");
        tvusermoney.setText(balance);
    }

    @Override
    protected void initView() {
        //输入金额，显示服务费计算
        ettixianmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." would make the BigDecimal constructor throw, so the field is cleared
                // instead. That setText runs this watcher again with an empty string, which then
                // shows the zero-fee text.
                if (s.toString().equals(".")) {
                    ettixianmoney.setText("");
                } else if (s.length() ==0) {
                    tvfuwu.setText("扣除￥0.00服务费（费率0.1%）");
                } else if (s != null && s.length() != 0) {
                    // The entered amount is parsed exactly as typed, so digits and at most one
                    // point are expected here.
                    BigDecimal bignum2 = new BigDecimal(s.toString());  //文本框输入的提现金额
                    BigDecimal yue = new BigDecimal(balance);              //账号余额
                    BigDecimal flage = yue.subtract(bignum2);            //余额-提现金额

                    // A negative difference means the amount exceeds the balance. For example, a
                    // balance of 500 and an input of 600 gives -100, so the field is cleared and a
                    // toast is shown. The clearing runs the watcher again and resets the fee line.
                    if(flage.compareTo(new BigDecimal("0")) == -1){      //余额-提现金额  如果小于0
                        ettixianmoney.setText("");           //提现金额输入框置空
                        tools.showToast(base,"超出提现最大金额");
                    }else {
                        // intValue truncates, so any amount below 1, such as 0.5, takes this
                        // branch and shows no fee.
                        if(bignum2.intValue() == 0){
                            tvfuwu.setText("扣除￥0.00服务费（费率0.1%）");
                        }else {
                            // Amounts from 1 up to 999.99 get a flat fee of 1.00. From 1000 up the
                            // fee is 0.1% rounded half-up to cents, so 1234.56 × 0.001 = 1.23456
                            // shows as 1.23. The fee is only displayed and is not sent with the
                            // request.
                            if(bignum2.intValue() <1000){
                                tvfuwu.setText("扣除￥1.00服务费（费率0.1%）");
                            }else {
                                BigDecimal bignum1 = new BigDecimal("0.001");
                                //服务费金额
                                BigDecimal setScale1 = bignum2.multiply(bignum1).setScale(2, BigDecimal.ROUND_HALF_UP);
                                tvfuwu.setText("扣除￥" + setScale1 + "服务费（费率0.1%）");
                            }
                        }

                    }
                }

            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        //刷新银行卡列表
        banklist();
    }

    @OnClick({R.id.bttijiao, R.id.rlbankselect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bttijiao:           //提交提现
                // Both checks only look at text: the amount field must be non-empty, and tvbanknum
                // is filled only by a picker selection.
                if(TextUtils.isEmpty(ettixianmoney.getText().toString())){
                    tools.showToast(base,"请输入提现金额");
                    return;
                }
                if(TextUtils.isEmpty(tvbanknum.getText().toString())){
                    tools.showToast(base,"请选择银行卡");
                    return;
                }
                showCashwithdrawalDialog();
                break;
            case R.id.rlbankselect:       //选择或添加银行卡
                // With cards loaded, the keyboard is hidden before the picker opens. An empty
                // list, including one whose banklist response has not arrived yet, sends the user
                // to BankcardActivity to add a card.
                if(options1Items.size()>0){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
                    showPickerView();
                }else {
                    startActivity(new Intent(base,BankcardActivity.class));
                }
                break;
        }
    }

    /**
     * 展示提现dialog
     */
    private void showCashwithdrawalDialog() {
        // The confirmation dialog shows the requested amount and the balance left after it, scaled
        // to two decimals, so 500 − 120.5 shows as 379.50. Tapping outside does not close it.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.showcashwithdrawaldialog_activity)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        TextView title = holder.getView(R.id.title);
                        TextView message = holder.getView(R.id.message);
                        TextView cancel = holder.getView(R.id.cancel);
                        TextView confirm = holder.getView(R.id.confirm);
                        // The balance is read back from tvusermoney's text, which initData set
                        // from the same intent string as balance.
                        BigDecimal bignum1 = new BigDecimal(String.valueOf(tvusermoney.getText()));
                        BigDecimal bignum2 = new BigDecimal(String.valueOf(ettixianmoney.getText()));
                        BigDecimal setScale1 = (bignum1.subtract(bignum2)).setScale(2, BigDecimal.ROUND_HALF_UP);

                        title.setText("您本次提现申请金额为:￥"+ettixianmoney.getText().toString());
                        message.setText("提现后账户余额为:"+setScale1);


                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The amount is converted to float for the request. The dialog is
                                // dismissed right after the request starts, before any reply
                                // arrives.
                                tixian(Float.parseFloat(ettixianmoney.getText().toString()),id);
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * 提现成功提示
     */
    private void showtxsuccessDialog() {
        // Shown only after a reply with error_code 0. It echoes the submitted amount, and both the
        // countdown's end and the back button finish the activity.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.showtxsuccessdialog_activity)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        TextView tvmoney = holder.getView(R.id.tvmoney);
                        TextView message = holder.getView(R.id.message);
                        Button btback = holder.getView(R.id.btback);
                        TextView tvdjs = holder.getView(R.id.tvdjs);
                        tvmoney.setText("￥"+ettixianmoney.getText().toString());
                        message.setText("工作人员会在3个工作日内处理提现申请！");

                        // Runs for 3000 ms and ticks every 1000 ms. Each tick shows the whole
                        // seconds left, and onFinish closes the activity.
                        CountDownTimer mCountDownTimer = new CountDownTimer(3000,1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                tvdjs.setText((millisUntilFinished/1000)+"s后关闭");
                            }

                            @Override
                            public void onFinish() {
                                finish();
                            }
                        };
                        mCountDownTimer.start();


                        btback.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancelling the timer first keeps onFinish from calling finish
                                // again after the button has already done so.
                                mCountDownTimer.cancel();
                                dialog.dismiss();
                                finish();
                            }
                        });

                    }
                })
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * 提现申请
     * @param tixian_val  提现金额
     * @param bank_card_id  银行卡id
     */
    public void tixian(float tixian_val, int bank_card_id) {
        // Sends the amount and card id together with the session ticket. Only error_code 0 opens
        // the success dialog, and any other code shows no dialog here.
        HttpParams params = new HttpParams();
        params.put("tixian_val", tixian_val);
        params.put("bank_card_id", bank_card_id);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shop.example/financial/tixianApply");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override   //请求成功返回
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                if (data.getError_code() == 0) {
                    showtxsuccessDialog();
                }

            }
        });
    }

    /**
     * 选择银行卡
     */
    private void showPickerView() {// 弹出选择器
        // options1 is the selected index into options1Items. The size guard leaves the text blank
        // and id unchanged if the list is empty.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = options1Items.size()>0?options1Items.get(options1).getPickerViewText():"";

                if(options1Items.size()>0){
                    id = options1Items.get(options1).getId();
                }
                tvbanknum.setText(tx);
            }
        })
                .setTitleText("银行卡选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // A single-level picker whose row labels come from each item's getPickerViewText.
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
    }

    /**
     * 查询银行卡列表
     */
    public void banklist() {
        // Sends no parameters besides the session ticket. On success the card list is swapped in
        // for later picker and click checks.
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop.example/bankCard/list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsBankList.class, new MyBaseMvpView<GsBankList>() {
            @Override//请求成功返回
            public void onSuccessShowData(GsBankList data) {
                super.onSuccessShowData(data);
                // The whole list is replaced, so any earlier selection's id refers to a card from
                // the previous response.
                options1Items = data.getData().getItems();
            }
        });
    }
}
