/*
 * Runs the launch screen: it checks the app version and fetches start-page entries, then moves on
 * to MainActivity. The version reply is cached as an AppVersionInfo, and a failed check shows a
 * dialog to exit or retry. With no start-page entries, a delayed message opens MainActivity after
 * 2.5 s. Otherwise the first entry's image shows with a skip row and a three-second countdown, and
 * any of skip, image tap or countdown end opens MainActivity. A tap on the image first stores that
 * entry's fields in the "welcome" preferences.
 */
package com.bellator.ljyh.ui.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bellator.ljyh.ui.Home.bean.AppVersionInfo;
import com.bellator.ljyh.ui.Home.bean.GsUpdataApp;
import com.bellator.ljyh.ui.Home.bean.welcomeGs;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDiyDialog;
import com.bellator.ljyh.view.dialogflm.DialogInfo;

import java.util.List;

/**
 * @function 欢迎页
 */
public class WelcomeActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.lldjs)
    LinearLayout lldjs;
    @BindView(R.id.tvnum)
    TextView tvnum;
    @BindView(R.id.tvtg)
    TextView tvtg;
    @BindView(R.id.ivWelcome)
    ImageView ivWelcome;
    /**
     * Created only when the start page returns at least one entry and left null otherwise, which
     * is why onDestroy checks it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Start-page entries from the server; only the first is shown and used on tap.
     */
    private List<welcomeGs.welcomgg> welcomeGs;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a pending onFinish from starting MainActivity after this activity is
        // gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        setFullScreen();
        setStatusTextColor();
        // Both requests start here and complete independently; neither waits for the other.
        getSeverAppCode();
        weclome();
    }

    @Override
    protected void initView() {
        lldjs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(base, MainActivity.class));
                // Cancelling keeps the countdown's onFinish from launching MainActivity a second
                // time.
                mCountDownTimer.cancel();
                finish();
            }
        });

        ivWelcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the image do nothing until the start-page request has returned at least
                // one entry.
                if(welcomeGs != null && welcomeGs.size()>0){
                    SharedPreferences sp = tools.getSpInstance(base, "welcome");
                    SharedPreferences.Editor edit = sp.edit();
                    // jump_type is stored as an int, so the server string is parsed; the other
                    // fields are stored as strings.
                    edit.putInt("jump_type", Integer.parseInt(welcomeGs.get(0).getJump_type()));
                    edit.putString("goods_id", welcomeGs.get(0).getGoods_id());
                    edit.putString("goods_type", welcomeGs.get(0).getGoods_type());
                    edit.putString("link", welcomeGs.get(0).getLink());
                    edit.putString("title", welcomeGs.get(0).getTitle());
                    edit.putString("aid", welcomeGs.get(0).getAid());
                    edit.putString("pcate", welcomeGs.get(0).getPcate());
                    edit.putString("id", welcomeGs.get(0).getId());
                    // isgg marks that the entry was tapped; commit writes synchronously, so the
                    // values are saved before MainActivity starts.
                    edit.putBoolean("isgg", true);
                    edit.commit();
                    startActivity(new Intent(base, MainActivity.class));
                    mCountDownTimer.cancel();
                    finish();
                }

            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        switch (msg.what) {
            // 1010 is the message weclome posts when there is no start-page entry; it leads to
            // MainActivity without a countdown.
            case 1010:
                startActivity(new Intent(base, MainActivity.class));
                finish();
                break;
        }
    }

    public void getSeverAppCode() {
        // The installed version name is sent as the ver parameter.
        String versionName = tools.getVersionName(base);
        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("ver", versionName);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://api.shop.example/version/android");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(mHttpParams);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsUpdataApp.class, new MyBaseMvpView<GsUpdataApp>() {
            @Override
            public void onSuccessShowData(GsUpdataApp data) {
                super.onSuccessShowData(data);
                String severVersion = data.getData().getLastVersion();
                String updateUrl = data.getData().getDownloadUrl();
                String updateContent = data.getData().getUpdateContent();
                AppVersionInfo mAppVersionInfo = new AppVersionInfo(updateUrl, severVersion, updateContent);
                //保存到缓存数据对象中
                tools.saveObject(base, "versinonKey", "versinonVale", mAppVersionInfo);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // A failed check does not continue to the main screen; it waits on the dialog's
                // choice.
                showErroDialog();
            }
        });
    }

    /**
     * 启动页面
     */
    public void weclome() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://api.shop.example/index/startPage");
        mHttpBean.setGetType(133);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, welcomeGs.class, new MyBaseMvpView<welcomeGs>() {
            @Override
            public void onSuccessShowData(welcomeGs data) {
                super.onSuccessShowData(data);
                welcomeGs = data.getData();
                Log.d("wwwwwwwwwwwww","wsdsdsd");
                // With an empty list the page stays for 2500 ms and the skip row is hidden;
                // otherwise the first entry's thumbnail is loaded into ivWelcome.
                if(welcomeGs.size()<=0){
                    Log.d("wwwwwwwwwwwww","wwwww");
                    baseHandler.sendEmptyMessageDelayed(1010, 2500);
                    lldjs.setVisibility(View.GONE);
                }else{
                    lldjs.setVisibility(View.VISIBLE);
                    GlideBean mGlideBean = new GlideBean(data.getData().get(0).getThumb(), ivWelcome, R.drawable.goods_banner_placeholder_figure_img);
                    tools.loadUrlImage(base, mGlideBean);
                    // 3000 ms in total with a tick every 1000 ms, so the number counts down for
                    // about three seconds before onFinish opens MainActivity.
                    mCountDownTimer = new CountDownTimer(3000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division shows whole seconds; 2400 ms left shows 2.
                            tvnum.setText(millisUntilFinished / 1000 + "");
                        }

                        @Override
                        public void onFinish() {
                            startActivity(new Intent(base, MainActivity.class));
                            finish();
                        }
                    };
                    mCountDownTimer.start();
                }


            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // If the start page fails, the app goes straight to MainActivity, and no timer
                // exists to cancel.
                startActivity(new Intent(base, MainActivity.class));
                finish();
            }
        });
    }

    //升级失败显示重新升级
    private void showErroDialog() {
        // The left button ("退出APP") finishes this activity. The right button ("重试") reruns the
        // version check, which shows this dialog again if it fails again.
        DialogInfo mDialogInfo = new DialogInfo("提示", "检查版本更新失败!", "退出APP", "重试");
        mDialogInfo.setLeftStrTextColor(getResources().getColor(R.color.bg_color_red));
        ConfirmDiyDialog.newInstance(mDialogInfo, new ConfirmDiyDialog.ConfirmDiyDialogClick() {
            @Override
            public void onLeftClick(BaseDialog mBaseDialog) {
                mBaseDialog.dismiss();
                finish();
            }

            @Override
            public void onRigClick(BaseDialog mBaseDialog) {
                mBaseDialog.dismiss();
                getSeverAppCode();
            }
        }).setOutCancel(false).show(getSupportFragmentManager());

    }
}
