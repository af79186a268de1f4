/*
 * Takes an invite code typed by the user and checks it with the server. When the reply carries
 * data about the code's owner, a bottom dialog shows that person's name, phone and avatar, and
 * confirming sends the code a second time to bind it. The UserInfo passed in the launching Intent
 * under "userInfo" supplies the ticket used on both requests. After a successful bind, the
 * activity saves that user object, posts a MianShowView("-1") event on EventBus and finishes.
 * Clicks reach onViewClicked through YqmYzActivity_ViewBinding.
 */
package com.bellator.ljyh.ui.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.ButtonUtils;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.GsYqmInfo;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import org.greenrobot.eventbus.EventBus;

public class YqmYzActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    /**
     * These fields are filled by YqmYzActivity_ViewBinding from the layout and set back to null
     * when the binding is unbound.
     */
    @BindView(R.id.etYqm)
    EditText etYqm;
    @BindView(R.id.tvHeduiyqm)
    TextView tvHeduiyqm;
    @BindView(R.id.ivYqrTx)
    ImageView ivYqrTx;
    @BindView(R.id.tvTuanzhangName)
    TextView tvTuanzhangName;
    @BindView(R.id.tvTuanzhangMobie)
    TextView tvTuanzhangMobie;
    @BindView(R.id.llTuanzhuangInfo)
    LinearLayout llTuanzhuangInfo;
    @BindView(R.id.tvTijiaoYqm)
    TextView tvTijiaoYqm;
    /**
     * Both yanz and tijiaoYqm read the ticket from this object, so the launcher must put a
     * UserInfo into the Intent under "userInfo".
     */
    private UserInfo mWXUserInfo;

    private boolean isYnazheng = false;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_yzyaqm;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "验证邀请码", null);
        // This is set before any click can reach yanz or tijiaoYqm, which both dereference it.
        mWXUserInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
    }

    @Override
    protected void initView() {

    }


    @OnClick({R.id.tvHeduiyqm, R.id.tvTijiaoYqm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTijiaoYqm:
                // The isFastDoubleClick guard sits on top of the binding's debouncing listener, so
                // rapid repeated taps start only one check request.
                if (!ButtonUtils.isFastDoubleClick()) {
                    yanz();
                }
                break;
            case R.id.tvHeduiyqm:
                break;
        }
    }


    //验证邀请码是否可用
    private void yanz() {
        String yaoqingma = etYqm.getText().toString();
        // Empty input shows a toast and sends nothing. Whitespace-only text is not empty for
        // TextUtils.isEmpty, so it is sent as typed.
        if (TextUtils.isEmpty(yaoqingma)) {
            tools.showToast(base, "请输入邀请码!");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("invite_code", yaoqingma);
        // The ticket travels twice on this request: as the TICKET form parameter and, through
        // setToken, as the request token.
        params.put("TICKET", mWXUserInfo.getTicket());
        HttpBean mHttp = new HttpBean(getSupportFragmentManager());
        mHttp.setHttpGetType(141);
        mHttp.setGetType(132);
        mHttp.setHttpurl("https://shop.example/api/v7_2/verificationCode/is_invite");
        mHttp.setHttpParams(params);
        mHttp.setToken(mWXUserInfo.getTicket());
        // Only the success path is overridden here; any other outcome falls to the MyBaseMvpView
        // defaults.
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsYqmInfo.class, new MyBaseMvpView<GsYqmInfo>() {
            @Override
            public void onSuccessShowData(GsYqmInfo data) {
                super.onSuccessShowData(data);
                GsYqmInfo.DataBean data1 = data.getData();
                // A reply without a data object does nothing at all: no dialog and no message, so
                // the user stays on the screen.
                if (data1 != null) {
                    showLeaderConfirmDialog(data);
                }
            }
        });

    }

    //提交邀请码到服务端
    private void tijiaoYqm() {
        // This rereads the field when the dialog's confirm is tapped, rather than reusing the
        // value that yanz checked.
        String yaoqingma = etYqm.getText().toString();
        // Unlike yanz, no TICKET parameter is added here; the ticket is sent only as the token.
        HttpParams params = new HttpParams();
        params.put("invite_code", yaoqingma);
        HttpBean mHttp = new HttpBean(getSupportFragmentManager());
        mHttp.setHttpGetType(141);
        mHttp.setGetType(132);
        mHttp.setHttpurl("https://shop.example/api/v7_2/verificationcode/is_invite_code");
        mHttp.setHttpParams(params);
        mHttp.setToken(mWXUserInfo.getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                // The steps run in this order on success: set the alias with the user's info id,
                // save mWXUserInfo under the given key and name, show a toast, post the event,
                // then finish. Finishing last keeps base valid as the context for the calls before
                // it.
                tools.setJpAlias(base, mWXUserInfo.getInfo().getId(), 2, 2);
                tools.saveObject(base, "savaLoginKey", "savaLoginSpname", mWXUserInfo);
                tools.showToast(base, "绑定成功!");
                // Nothing in this activity subscribes to the event; it is posted for listeners
                // elsewhere.
                EventBus.getDefault().post(new MianShowView("-1"));
                finish();
            }
        });


    }

    //验证通过显示弹框
    private void showLeaderConfirmDialog(GsYqmInfo mGsYqmInfo) {
        // The dialog is built from dailog_cwtz and its views are filled in convertView.
        // setShowBottom(true) is applied before show attaches it through the support fragment
        // manager.
        CommonDialog.newInstance().setLayoutId(R.layout.dailog_cwtz)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        ImageView ivTuanzhangImage = holder.getView(R.id.ivTuanzhangImage);
                        TextView tvTuanzhangName = holder.getView(R.id.tvTuanzhangName);
                        TextView tvTuanzhangMobie = holder.getView(R.id.tvTuanzhangMobie);
                        TextView tvDialogQX = holder.getView(R.id.tvDialogQX);
                        TextView tvDialogQD = holder.getView(R.id.tvDialogQD);
                        tvDialogQX.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the dialog. No request is sent, and the user
                                // can edit the code and check again.
                                dialog.dismiss();
                            }
                        });
                        // getData() is non-null here, because yanz calls this method only after
                        // checking it.
                        GsYqmInfo.DataBean data = mGsYqmInfo.getData();
                        tvTuanzhangName.setText("团长:" + data.getRealname());
                        tvTuanzhangMobie.setText("联系电话:" + data.getMobile());
                        // The avatar path goes through tools.getImageSeverUrl.
                        // my_page_head_portrait_img is passed as the default drawable, and
                        // GlideCircleTransform makes the image round.
                        GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(data.getAvatar()), ivTuanzhangImage, R.drawable.my_page_head_portrait_img);
                        mGlideBean.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, mGlideBean);

                        tvDialogQD.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // tijiaoYqm starts the request first and the dialog then closes;
                                // the bind result arrives later in tijiaoYqm's callback.
                                tijiaoYqm();
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }
}
