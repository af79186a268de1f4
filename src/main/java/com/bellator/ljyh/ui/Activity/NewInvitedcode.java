/*
 * Lets a signed-in user enter an invitation code, confirm the team leader it belongs to, and then
 * go on to order settlement for a product passed in by the caller. Tapping btwc calls qrbind with
 * mode 1. A successful reply opens a bottom dialog showing the leader's name, phone and round
 * avatar, and confirming there calls qrbind with mode 2. A successful mode 2 reply triggers
 * updetaUserinfo, which refreshes the stored login record, opens OrderSettlementActivity for the
 * goods extra and closes this screen.
 */
package com.bellator.ljyh.ui.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.Home.bean.NewGoodsDetailGs;
import com.bellator.ljyh.ui.Home.bean.NewInvitedGs;
import com.bellator.ljyh.ui.Home.bean.NewUserInfoGs;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

public class NewInvitedcode extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.etYqmUserTzyqm)
    EditText etYqmUserTzyqm;
    @BindView(R.id.tvHeduiyqm)
    TextView tvHeduiyqm;
    @BindView(R.id.tvdel)
    TextView tvdel;
    @BindView(R.id.btwc)
    TextView btwc;
    private UserInfo.InfoBean userInfo;
    /**
     * Must be supplied through the "goods" intent extra, because stratOrderSettlement dereferences
     * it without a check.
     */
    private NewGoodsDetailGs goods;

    @Override
    protected AAAPresentr createPresenter() {

        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.newinvitedlayout;
    }

    @Override
    protected void initData() {

        showTitleBarLayout(true, "邀请码", null);
        // Both extras are cast straight to their bean types, so a caller passing another
        // Serializable under these keys fails here with a ClassCastException.
        userInfo = (UserInfo.InfoBean) getIntent().getSerializableExtra("userInfo");
        goods = (NewGoodsDetailGs) getIntent().getSerializableExtra("goods");
    }


    @Override
    protected void initView() {
        btwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mode 1：先校验邀请码，成功后弹窗确认
                qrbind(1);
            }
        });
    }

    /**
     * The dialog reads the leader details from the mode 1 reply. Cancelling only dismisses it and
     * sends nothing, so no binding request is made until the user confirms.
     */
    private void showLeaderConfirmDialog(NewInvitedGs mGsYqmInfo) {
        CommonDialog.newInstance().setLayoutId(R.layout.dailog_cwtz)//弹窗内容布局
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {

                        ImageView ivTuanzhangImage = (ImageView) holder.getView(R.id.ivTuanzhangImage);
                        TextView tvTuanzhangName = (TextView) holder.getView(R.id.tvTuanzhangName);
                        TextView tvTuanzhangMobie = (TextView) holder.getView(R.id.tvTuanzhangMobie);
                        TextView tvDialogQX = (TextView) holder.getView(R.id.tvDialogQX);
                        TextView tvDialogQD = (TextView) holder.getView(R.id.tvDialogQD);
                        tvDialogQX.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        NewInvitedGs data = mGsYqmInfo;
                        tvTuanzhangName.setText("团长:" + data.getData().getNickname());
                        tvTuanzhangMobie.setText("联系电话:" +data.getData().getMobile());
                        // The avatar path goes through tools.getImageSeverUrl before loading, with
                        // the default head portrait drawable passed alongside it, and
                        // GlideCircleTransform crops the image to a circle.
                        GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(data.getData().getAvatar()), ivTuanzhangImage, R.drawable.my_page_head_portrait_img);
                        mGlideBean.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, mGlideBean);
                        tvDialogQD.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the request again with mode 2, using whatever the input
                                // field holds at this moment. The dialog is dismissed right away,
                                // not after the reply arrives.
                                qrbind(2);
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * 跳转确认结算页
     */
    private void stratOrderSettlement() {
        // Joins the goods id, the fixed text "_0_1_" and the goods type; for id 25 and type 3 this
        // gives "25_0_1_3".
        String ids = goods.getData().getId() + "_0_1_" +goods.getData().getType();
        Intent intent = new Intent(base, OrderSettlementActivity.class);
        intent.putExtra("gids", ids);
        intent.putExtra("type", goods.getData().getType());
        intent.putExtra("cwtz", "CwtzLoginActivity");
        startActivity(intent);

    }


    public void updetaUserinfo() {
        tools.logD("============支付成功后获取刷新用户信息");
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        // Uses the same two numeric type codes and login ticket as qrbind, but carries no
        // parameters.
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://order.api.mall.example/apppayrequest/getMemInfo");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NewUserInfoGs.class, new MyBaseMvpView<NewUserInfoGs>() {
            @Override
            public void onSuccessShowData(NewUserInfoGs data) {
                super.onSuccessShowData(data);
                // Loads the saved login record, swaps in the freshly fetched member info and
                // writes it back under the same key and preferences name, so later reads of that
                // record see the updated member.
                UserInfo userInfo = (UserInfo) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
                UserInfo.InfoBean member_info = data.getData();
                userInfo.setInfo(member_info);
                tools.setJpAlias(base, member_info.getId(),2,2);
                tools.saveObject(base, "savaLoginKey", "savaLoginSpname", userInfo);
                // The settlement screen is started before finish, so it opens in place of this
                // screen and this screen does not stay in the back stack.
                stratOrderSettlement();
                finish();
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }

    public void qrbind(final int type) {

        // Empty input stops here with a toast and no request. Whitespace-only text is not empty to
        // TextUtils.isEmpty, so it is sent as typed.
        if (TextUtils.isEmpty(etYqmUserTzyqm.getText().toString())) {
            tools.showToast(base, "请输入邀请码!");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("invite_code", etYqmUserTzyqm.getText().toString());
        // Mode 1 is the check step started from initView, and mode 2 is sent only from the
        // confirmation dialog.
        httpParams.put("mode", type);

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.mall.example/user/bindInviteCode");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(httpParams);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NewInvitedGs.class, new MyBaseMvpView<NewInvitedGs>() {
            @Override
            public void onSuccessShowData(NewInvitedGs data) {
                super.onSuccessShowData(data);

                // Any mode other than 1 or 2 does nothing on success. Failures in either mode are
                // handled only by the base onfailShow.
                switch (type){
                    case 1:
                        showLeaderConfirmDialog(data);
                        break;
                    case 2:
                        updetaUserinfo();

                        break;
                }

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }
}
