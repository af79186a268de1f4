/*
 * Drives the screen where a user becomes a group leader through one of three activation routes and
 * then moves on to order settlement. The intent's "type" decides which panel initView shows.
 * curSlecet records the active route, so the submit button calls the matching request. The
 * invite-code route takes two round trips: yanz checks the code, shows a confirm dialog, and only
 * that dialog's confirm button sends getYqmJH. Every successful activation ends in jihuoChenggong,
 * which merges the returned info and ticket into the stored login object and then opens either
 * phone binding or settlement, passing goods and invite_code along.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.Mobilephonebinding;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.Home.bean.GsYqmInfo;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.adapter.GnJihuoSelcetAD;
import com.bellator.ljyh.ui.My.bean.CwtzGoodsBean;
import com.bellator.ljyh.ui.My.bean.GsCode;
import com.bellator.ljyh.ui.My.bean.GsGnpawJH;
import com.bellator.ljyh.ui.My.bean.SelectGnAt;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 此处是  注册信息 和 激活方式的选择  跳转到订单结算页面
 */
public class CwtzLoginActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    /**
     * Every HttpBean below is built with this manager, and it is only assigned in initData, so
     * requests depend on initData having run first.
     */
    private FragmentManager fm;
    @BindView(R.id.llTuanzhuangInfo)
    LinearLayout llTuanzhuangInfo;
    @BindView(R.id.ivGnBg)
    ImageView ivGnBg;
    @BindView(R.id.llGnCwtz)
    LinearLayout llGnCwtz;
    @BindView(R.id.llYqmCwtz)
    LinearLayout llYqmCwtz;
    @BindView(R.id.gvSlecetGainuoType)
    GridView gvSlecetGainuoType;
    @BindView(R.id.etGndlAccount)
    EditText etGndlAccount;
    @BindView(R.id.etGndlPasswrod)
    EditText etGndlPasswrod;
    @BindView(R.id.tvGnPhoneLoginGetCode)
    TextView tvGnPhoneLoginGetCode;
    @BindView(R.id.etGnPhone)
    EditText etGnPhone;
    @BindView(R.id.etGnPhoneLoginCode)
    EditText etGnPhoneLoginCode;
    @BindView(R.id.tvTuanzhangName)
    TextView tvTuanzhangName;
    @BindView(R.id.tvTuanzhangMobie)
    TextView tvTuanzhangMobie;
    @BindView(R.id.tvYzm)
    TextView tvYzm;
    @BindView(R.id.ivYqrTx)
    ImageView ivYqrTx;
    @BindView(R.id.llGnPhoneLogin)
    LinearLayout llGnPhoneLogin;
    private GnJihuoSelcetAD mGnJihuoSelcetAD;
    @BindView(R.id.etYqmUserName)
    EditText etYqmUserName;
    @BindView(R.id.etYqmUserPhone)
    EditText etYqmUserPhone;
    @BindView(R.id.etPhoneLoginCode)
    EditText etPhoneLoginCode;
    @BindView(R.id.tvPhoneLoginGetCode)
    TextView tvPhoneLoginGetCode;
    @BindView(R.id.etYqmUserTzyqm)
    EditText etYqmUserTzyqm;
    @BindView(R.id.tvCwtzTj)
    TextView tvCwtzTj;
    @BindView(R.id.viewJP)
    View viewJP;
    @BindView(R.id.tvdel)
    TextView tvdel;
    /**
     * Both get-code buttons write this field on a successful send, so it references whichever
     * timer started last, and onDestroy cancels that one.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Read from the intent: 0 shows the GN panel, 1 shows the invite-code panel, and any other
     * value leaves the inflated layout untouched with curSlecet still 0.
     */
    private int type = 0;
    private int curSlecet = 0;//当前激活方式  0：邀请码激活；1：GN密码激活；2：GN手机号激活
    /**
     * Taken from the intent. stratOrderSettlement reads its id and type, and it is forwarded
     * unchanged to the phone-binding screen.
     */
    private CwtzGoodsBean goods;
    private boolean isYanzheng = false;
    /**
     * invite_code is first filled from the text field in yanz and then replaced by the server's
     * code when the confirm dialog binds its views; both follow-up screens receive it.
     */
    private String invite_code, teamid;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_cwtz_login;
    }

    @Override
    protected void initData() {
        // Captured before any network call because every HttpBean needs it.
        fm = getSupportFragmentManager();
        showTitleBarLayout(true, "成为团长", null);
        // A missing extra falls back to 0, which selects the GN panel.
        type = getIntent().getIntExtra("type", 0);
        goods = (CwtzGoodsBean) getIntent().getSerializableExtra("goods");
    }

    @Override
    protected void initView() {
        switch (type) {
            case 0://GN

                onSoftKeyBoardListener(viewJP);

                GlideBean mGlideBean = new GlideBean(R.drawable.gn_bg_bander, ivGnBg);
                tools.loadUrlImage(base, mGlideBean);
                mGnJihuoSelcetAD = new GnJihuoSelcetAD(base);
                // Order matters: the click listener maps position 0 to password activation and any
                // other position to phone activation. The first item starts selected to match
                // curSlecet = 1 and the visible password panel.
                mGnJihuoSelcetAD.addItem(new SelectGnAt("密码激活", true));
                mGnJihuoSelcetAD.addItem(new SelectGnAt("验证码激活", false));
                gvSlecetGainuoType.setAdapter(mGnJihuoSelcetAD);
                gvSlecetGainuoType.setVisibility(View.VISIBLE);
                ivGnBg.setVisibility(View.VISIBLE);
                llGnCwtz.setVisibility(View.VISIBLE);
                llGnPhoneLogin.setVisibility(View.GONE);
                llYqmCwtz.setVisibility(View.GONE);
                curSlecet = 1;
                break;
            case 1://邀请码

                llYqmCwtz.setVisibility(View.VISIBLE);
                llGnCwtz.setVisibility(View.GONE);
                llGnPhoneLogin.setVisibility(View.GONE);
                curSlecet = 0;

                // The shop id comes from the "shop" preferences, defaulting to 0, and the field is
                // prefilled only when it exceeds 1. For example, shopID 5 yields "100005"; tvdel
                // can clear it.
                int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);
                if (shopID > 1) {
                    etYqmUserTzyqm.setText("10000" + shopID);
                }
                break;
            default:
                break;
        }

        // Switches route and panel on each tap. It then clears every item's flag before marking
        // the tapped one, so exactly one option is highlighted after notifyDataSetChanged.
        gvSlecetGainuoType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    curSlecet = 1;
                    llGnCwtz.setVisibility(View.VISIBLE);
                    llGnPhoneLogin.setVisibility(View.GONE);

                } else {
                    curSlecet = 2;
                    llGnCwtz.setVisibility(View.GONE);
                    llGnPhoneLogin.setVisibility(View.VISIBLE);
                }

                List<SelectGnAt> list = mGnJihuoSelcetAD.getList();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelcet(false);
                }
                list.get(position).setSelcet(true);
                mGnJihuoSelcetAD.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.tvYzm, R.id.tvGnPhoneLoginGetCode, R.id.tvPhoneLoginGetCode, R.id.tvCwtzTj, R.id.tvdel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCwtzTj:
                // Route 0 does not activate here; it only validates the form and checks the invite
                // code, and activation waits for the dialog's confirm button.
                switch (curSlecet) {
                    case 0:
                        yanz();
                        break;
                    case 1:
                        getGNPasswordJH();
                        break;
                    case 2:
                        getGNPhoneJH();
                        break;
                }
                break;
            case R.id.tvGnPhoneLoginGetCode:
                getGNCode();
                break;
            case R.id.tvPhoneLoginGetCode:
                getCode();
                break;
            case R.id.tvdel:
                // Clears the invite-code field, including a value prefilled from the shop id.
                etYqmUserTzyqm.setText("");
                break;
        }

    }

    /**
     * Shows a bottom dialog with the leader behind the validated code. Cancel only dismisses;
     * confirm sends the activation request and then dismisses. Binding the views also overwrites
     * invite_code with the code the server returned.
     */
    private void showGetCouponsDialog(final GsYqmInfo mGsYqmInfo) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dailog_cwtz)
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

                        GsYqmInfo.DataBean data = mGsYqmInfo.getData();

                        tvTuanzhangName.setText("团长:" + data.getRealname());
                        tvTuanzhangMobie.setText("联系电话:" + data.getMobile());

                        // The avatar path is resolved through the image server helper, falls back
                        // to the default head portrait, and is drawn as a circle.
                        GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(data.getAvatar()), ivTuanzhangImage, R.drawable.my_page_head_portrait_img);
                        mGlideBean.setTransformation(new GlideCircleTransform());

                        // From here on, the server's code, not the typed text, is what later
                        // screens receive as invite_code.
                        invite_code = data.getInvite_code();

                        tools.loadUrlImage(base, mGlideBean);
                        tvDialogQD.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // getYqmJH rereads all four form fields rather than using the
                                // dialog data, so it revalidates the current input.
                                getYqmJH();
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        // Registration code for the invite route: it reads the invite panel's phone field and
        // sends no token. On an empty phone it only toasts.
        String mobile = etYqmUserPhone.getText().toString();

        if (TextUtils.isEmpty(mobile)) tools.showToast(base, "请输入手机号码!");
        else {

            HttpParams params = new HttpParams();
            params.put("mobile", mobile);

            HttpBean mHttp = new HttpBean(fm);
            mHttp.setHttpGetType(141);
            mHttp.setGetType(132);
            mHttp.setHttpurl("https://mall.shop.example/api/v7_2/login/register_getcode");
            mHttp.setHttpParams(params);

            MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsCode.class, new MyBaseMvpView<GsCode>() {
                @Override
                public void onSuccessShowData(GsCode data) {
                    super.onSuccessShowData(data);
                    // The countdown starts only after the server reports success; the same
                    // TextView is passed as both arguments to the timer helper.
                    mCountDownTimer = tools.getCountDownTimer(base, tvPhoneLoginGetCode, tvPhoneLoginGetCode);
                    mCountDownTimer.start();
                }
            });

        }

    }

    /**
     * 获取验证码
     */
    public void getGNCode() {
        // Same flow as getCode, but it reads the GN phone field, hits a different endpoint and
        // attaches the current ticket.
        String mobile = etGnPhone.getText().toString();

        if (TextUtils.isEmpty(mobile)) tools.showToast(base, "请输入手机号码!");
        else {

            HttpParams params = new HttpParams();
            params.put("mobile", mobile);

            HttpBean mHttp = new HttpBean(fm);
            mHttp.setHttpGetType(141);
            mHttp.setGetType(132);
            mHttp.setHttpurl("https://mall.shop.example/api/v7_2/cngyno/checkphone");
            mHttp.setHttpParams(params);
            mHttp.setToken(getTicket());

            MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsCode.class, new MyBaseMvpView<GsCode>() {
                @Override
                public void onSuccessShowData(GsCode data) {
                    super.onSuccessShowData(data);
                    mCountDownTimer = tools.getCountDownTimer(base, tvGnPhoneLoginGetCode, tvGnPhoneLoginGetCode);
                    mCountDownTimer.start();
                }
            });

        }

    }

    /**
     * 激活GN--密码
     */
    public void getGNPasswordJH() {
        // Password activation: account is checked before password, and the first empty field
        // produces a toast and stops the request.
        String account = etGndlAccount.getText().toString();
        String passwrod = etGndlPasswrod.getText().toString();


        if (TextUtils.isEmpty(account)) tools.showToast(base, "请输入账号!");
        else if (TextUtils.isEmpty(passwrod)) tools.showToast(base, "请输入密码!");
        else {

            HttpParams params = new HttpParams();
            params.put("account", account);
            params.put("password", passwrod);

            HttpBean mHttp = new HttpBean(fm);
            mHttp.setHttpGetType(141);
            mHttp.setGetType(132);
            mHttp.setHttpurl("https://mall.shop.example/api/v7_2/cngyno/merge");
            mHttp.setHttpParams(params);
            mHttp.setToken(getTicket());

            MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsGnpawJH.class, new MyBaseMvpView<GsGnpawJH>() {
                @Override
                public void onSuccessShowData(GsGnpawJH data) {
                    super.onSuccessShowData(data);
                    jihuoChenggong(data);
                }
            });

        }
    }

    /**
     * 激活GN--手机号
     */
    public void getGNPhoneJH() {
        // Uses the same phone field that getGNCode sent the code to, so the code typed here must
        // match that number.
        String phone = etGnPhone.getText().toString();
        String code = etGnPhoneLoginCode.getText().toString();


        if (TextUtils.isEmpty(phone)) tools.showToast(base, "请输入手机号!");
        else if (TextUtils.isEmpty(code)) tools.showToast(base, "请输入验证码!");
        else {

            HttpParams params = new HttpParams();
            params.put("mobile", phone);
            params.put("code", code);

            HttpBean mHttp = new HttpBean(fm);
            mHttp.setHttpGetType(141);
            mHttp.setGetType(132);
            mHttp.setHttpurl("https://mall.shop.example/api/v7_2/cngyno/phoneLogin");
            mHttp.setHttpParams(params);
            mHttp.setToken(getTicket());

            MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsGnpawJH.class, new MyBaseMvpView<GsGnpawJH>() {
                @Override
                public void onSuccessShowData(GsGnpawJH data) {
                    super.onSuccessShowData(data);
                    jihuoChenggong(data);
                }
            });

        }
    }

    /**
     * 邀请码激活
     */
    public void getYqmJH() {
        // Repeats yanz's checks in the same order; the first empty field toasts and nothing is
        // sent.
        String name = etYqmUserName.getText().toString();
        String phone = etYqmUserPhone.getText().toString();
        String code = etPhoneLoginCode.getText().toString();
        String yqmsss = etYqmUserTzyqm.getText().toString();


        if (TextUtils.isEmpty(name)) tools.showToast(base, "请输入姓名!");
        else if (TextUtils.isEmpty(phone)) tools.showToast(base, "请输入手机号!");
        else if (TextUtils.isEmpty(code)) tools.showToast(base, "请输入验证码!");
        else if (TextUtils.isEmpty(yqmsss)) tools.showToast(base, "请输入邀请码!");
        else {

            HttpParams params = new HttpParams();
            params.put("mobile", phone);
            params.put("realname", name);
            params.put("code", code);
            // The request takes the code from the text field, not from the invite_code field set
            // by the dialog.
            params.put("invite_code", yqmsss);

            HttpBean mHttp = new HttpBean(fm);
            mHttp.setHttpGetType(141);
            mHttp.setGetType(132);
            mHttp.setHttpurl("https://mall.shop.example/api/v7_2/member/code_activation");
            mHttp.setHttpParams(params);
            mHttp.setToken(getTicket());

            MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsGnpawJH.class, new MyBaseMvpView<GsGnpawJH>() {
                @Override
                public void onSuccessShowData(GsGnpawJH data) {
                    super.onSuccessShowData(data);
                    jihuoChenggong(data);
                }
            });

        }
    }

    //激活成功，，判断 手机号为空  跳转到绑定手机号的界面
    private void jihuoChenggong(GsGnpawJH data) {
        // Precondition: a UserInfo must already be saved under this key and name, because the
        // result is dereferenced without a check.
        UserInfo userInfo = (UserInfo) tools.readObject(base, "savaLoginKey", "savaLoginSpname");

        // Only info and ticket are replaced; every other stored field of the login object is kept.
        userInfo.setInfo(data.getData().getInfo());
        userInfo.setTicket(data.getData().getTicket());

        // The push alias is keyed on the activated user's id from the response.
        tools.setJpAlias(base, data.getData().getInfo().getId(), 2, 2);

        // Saved before navigating, so the next screen reads the new ticket.
        tools.saveObject(base, "savaLoginKey", "savaLoginSpname", userInfo);

        // A null or empty mobile sends the user to phone binding with userInfo, goods and
        // invite_code. Otherwise a MianShowView("-1") event is posted and settlement opens
        // directly.
        if (userInfo.getInfo().getMobile()==null||userInfo.getInfo().getMobile().equals("")){
            startActivity(new Intent(base, Mobilephonebinding.class).putExtra("userInfo", userInfo)
                    .putExtra("goods",goods).putExtra("invite_code", invite_code));
        }else {
            EventBus.getDefault().post(new MianShowView("-1"));
            stratOrderSettlement();
        }

        // Both branches toast and finish, so this screen leaves the back stack after any
        // successful activation.
        tools.showToast(base, "激活成功!");
        finish();
    }

    //创建自己的团长--跳转到订单结算页面
    private void stratOrderSettlement() {

        // Builds the gids string as id, then 0 and 1, then type, joined by underscores. For
        // example, id 12 and type 3 give "12_0_1_3".
        String ids = goods.getId() + "_0_1_" + goods.getType();

        android.content.Intent intent = new android.content.Intent(base, OrderSettlementActivity.class);
        intent.putExtra("gids", ids);
        intent.putExtra("invite_code",invite_code);
        intent.putExtra("teamid",teamid);
        // Tags the settlement screen with this activity's name as its origin.
        intent.putExtra("cwtz","CwtzLoginActivity");
        startActivity(intent);
    }


    //查询邀请码输入邀请码是否存在
    private void yanz() {

        String name = etYqmUserName.getText().toString();
        String phone = etYqmUserPhone.getText().toString();
        String code = etPhoneLoginCode.getText().toString();
        String yqmsss = etYqmUserTzyqm.getText().toString();
        // Assigned before validation runs, so even a rejected form updates invite_code.
        invite_code = etYqmUserTzyqm.getText().toString();

        if (TextUtils.isEmpty(name)) tools.showToast(base, "请输入姓名!");
        else if (TextUtils.isEmpty(phone)) tools.showToast(base, "请输入手机号!");
        else if (TextUtils.isEmpty(code)) tools.showToast(base, "请输入验证码!");
        else if (TextUtils.isEmpty(yqmsss)) tools.showToast(base, "请输入邀请码!");
        else {

            HttpParams params = new HttpParams();
            params.put("invite_code", invite_code);
            // The ticket travels both as a request parameter and as the bean's token.
            params.put("TICKET", getTicket());

            HttpBean mHttp = new HttpBean(fm);
            mHttp.setHttpGetType(141);
            mHttp.setGetType(132);
            mHttp.setHttpurl("https://mall.shop.example/api/v7_2/verificationCode/is_invite");
            mHttp.setHttpParams(params);
            mHttp.setToken(getTicket());

            MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsYqmInfo.class, new MyBaseMvpView<GsYqmInfo>() {
                @Override
                public void onSuccessShowData(GsYqmInfo data) {
                    super.onSuccessShowData(data);

                    // The dialog appears only when the response carries data; a null data block
                    // shows nothing here.
                    GsYqmInfo.DataBean data1 = data.getData();
                    if (data1 != null) {
                        showGetCouponsDialog(data);
                    }

                }

                @Override
                public void onfailShow(String msg) {
                    super.onfailShow(msg);
                    isYanzheng = false;
                }
            });

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the last countdown so it stops updating views after the activity is destroyed.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
    }

}
