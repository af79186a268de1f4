/*
 * Shows the signed-in member's tutor and the member's own WeChat handle, lets the user copy the
 * tutor's handle to the clipboard, and lets them add or change their own handle through a dialog.
 * Each onResume calls getlist, whose success callback caches the response in myTeacherGs and fills
 * both avatars, both names and both handle rows. It also switches the copy button and the
 * add/modify button between their two states. Tapping tvaddwx opens showupdateDialog prefilled
 * from the cached response. Submitting calls saveWechat, which calls getlist again on success so
 * the screen shows the saved value.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.bean.MyTeacherGs;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

public class MyTeacher extends MVPBaseActivity<NullView,AAAPresentr> implements NullView {

    @BindView(R.id.ivhead)
    ImageView ivhead;
    @BindView(R.id.tvteachername)
    TextView tvteachername;
    @BindView(R.id.tteacherwx)
    TextView tteacherwx;
    @BindView(R.id.tvaddteacher)
    TextView tvaddteacher;
    @BindView(R.id.tvmywx)
    TextView tvmywx;
    @BindView(R.id.ivmyhead)
    ImageView ivmyhead;
    @BindView(R.id.tvschoolname)
    TextView tvschoolname;
    @BindView(R.id.tvschoolwx)
    TextView tvschoolwx;
    @BindView(R.id.tvaddwx)
    TextView tvaddwx;
    @BindView(R.id.tvtishi)
    TextView tvtishi;
    /**
     * Most recent tutor response; it stays null until the first successful getlist, which is why
     * the tvaddwx click is ignored until then.
     */
    private MyTeacherGs myTeacherGs;
    /** The layout's text colours for tvaddwx, kept so the "add" state can restore them. */
    private ColorStateList tvaddwxColors;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.myteacher;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true,"我的导师",null);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here rather than once in initData means the page reloads every time the
        // activity comes back to the foreground, for example after returning from another screen.
        getlist();
    }

    @Override
    protected void initView() {

    }
    /**
     * Both views reach this method through the debounced listeners that MyTeacher_ViewBinding
     * attaches, so rapid double taps are dropped.
     */
    @OnClick({R.id.tvaddteacher, R.id.tvaddwx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvaddteacher:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager)base.getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, tteacherwx.getText());
// 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // The copied text is whatever tteacherwx currently shows; the button is hidden
                // when the tutor has no handle, so the placeholder text is not offered for
                // copying.
                tools.showToast(base,"已复制导师微信号!");

                break;
            case R.id.tvaddwx:
                // 数据尚未加载时忽略点击
                if (myTeacherGs == null) {
                    break;
                }
                // The member's handle may be null here; showupdateDialog turns null into an empty
                // field.
                showupdateDialog(myTeacherGs.getData().getMemberInfo().getWechat());
                break;
        }
    }
    /**
     * Builds an authenticated request carrying the ticket from getTicket and hands it to
     * MyOkgoUtils together with the response class; only the success callback is overridden here.
     */
    public   void  getlist(){
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.example/user/tutor");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base,mHttpBean, MyTeacherGs.class,new MyBaseMvpView<MyTeacherGs>(){
            @Override
            public void onSuccessShowData(MyTeacherGs data) {
                super.onSuccessShowData(data);
                // Cached before any view is touched, so the tvaddwx click can read the member's
                // current handle afterwards.
                myTeacherGs = data;
                // The fallback drawable and the target view travel with the URL in GlideBean, and
                // the transformation is set before tools.loadUrlImage so it applies to this load.
                GlideBean mGlideBean = new GlideBean(data.getData().getTutorInfo().getAvatar(),ivhead, R.drawable.my_page_head_portrait_img);
                mGlideBean.setTransformation(new GlideCircleTransform());
                tools.loadUrlImage(base,mGlideBean);
                tvteachername.setText(data.getData().getTutorInfo().getNickname());
                tteacherwx.setText(data.getData().getTutorInfo().getWechat());
                GlideBean mGlideBean1 = new GlideBean(data.getData().getMemberInfo().getAvatar(),ivmyhead, R.drawable.my_page_head_portrait_img);
                mGlideBean1.setTransformation(new GlideCircleTransform());
                tools.loadUrlImage(base,mGlideBean1);
                tvschoolname.setText(data.getData().getMemberInfo().getNickname());
                // A null handle and an empty string both count as not set; in that case the copy
                // button is removed from the layout and the placeholder replaces the handle text.
                if (data.getData().getTutorInfo().getWechat() == null || data.getData().getTutorInfo().getWechat().equals("")){
                    tvaddteacher.setVisibility(View.GONE);
                    tteacherwx.setText("导师尚未设置微信号");
                }else{
                    tvaddteacher.setVisibility(View.VISIBLE);
                    tteacherwx.setText(data.getData().getTutorInfo().getWechat());
                }
                // The layout's original colours are captured only once, before the grey branch
                // below can overwrite them. If the member later clears their handle, a refresh can
                // then restore them; without the null check, a second refresh would capture the
                // grey.
                if (tvaddwxColors == null) {
                    tvaddwxColors = tvaddwx.getTextColors();
                }
                // With no handle: the prompt is shown, the button reads as "add" with the red
                // background and its original colours. With a handle: the prompt is hidden, and
                // the button reads as "modify" with a grey background and grey text.
                if (data.getData().getMemberInfo().getWechat() == null || data.getData().getMemberInfo().getWechat().equals("")){
                    tvschoolwx.setText("尚未填写微信号");
                    tvtishi.setVisibility(View.VISIBLE);
                    tvaddwx.setText("添加微信号");
                    tvaddwx.setBackgroundResource(R.drawable.shape_red1);
                    tvaddwx.setTextColor(tvaddwxColors);
                }else{
                    tvschoolwx.setText(data.getData().getMemberInfo().getWechat());
                    tvtishi.setVisibility(View.GONE);
                    tvaddwx.setText("修改");
                    tvaddwx.setBackgroundResource(R.drawable.shape_hui2);
                    tvaddwx.setTextColor(Color.parseColor("#979797"));
                }
            }
        });
    }
    /**
     * Opens a CommonDialog built from the myteacherdialge layout; convertView fills the etwx field
     * with the current handle and wires tvtj to save whatever the user typed.
     */
    public void showupdateDialog(final String wxcode) {
        CommonDialog.newInstance().setLayoutId(R.layout.myteacherdialge)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        final EditText etex = holder.getView(R.id.etwx);
                        TextView tvtj = holder.getView(R.id.tvtj);
                        // A null handle is shown as an empty field rather than passed to setText.
                        etex.setText(wxcode == null ? "" : wxcode);
                        tvtj.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The text is sent exactly as typed, empty string included, and
                                // the dialog closes right after the request starts rather than
                                // after it succeeds.
                                saveWechat(etex.getText().toString());
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(false)
                .setOutCancel(true)
                .setMargin(30)
                .show(getSupportFragmentManager());
    }
    //保存微信号
    public void saveWechat(String wxcode) {
        // Sends the handle as the "wechat" parameter with the same ticket used by getlist.
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.example/user/saveMemberInfo");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("wechat", wxcode);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                // The toast shows the message text from the server response; getlist then
                // refetches so the button state and handle row match what was saved.
                tools.showToast(base,data.getMessage());
               getlist();
            }
        });
    }
}
