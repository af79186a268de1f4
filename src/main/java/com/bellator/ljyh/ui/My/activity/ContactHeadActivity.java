/*
 * Shows a customer-service contact screen. On start it requests, with the login ticket, a nickname
 * and a phone number, and displays them. Once they arrive, tapping the number opens the phone
 * dialer with it filled in.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.bean.GsContactHead;

/**
 * 联系客服
 */

public class ContactHeadActivity extends MVPBaseActivity<NullView,AAAPresentr> implements NullView {
    @BindView(R.id.teamname)
    TextView teamname;
    @BindView(R.id.Contactinformation)
    TextView Contactinformation;
    /**
     * Assigned only in the success callback; the click listener reads it when tapped, not when the
     * listener is attached.
     */
    String phoneNum;
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.contacthead_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true,"联系客服",null);
        // The request starts as soon as the screen's data is set up, so the text views stay empty
        // until the response arrives.
        getContactHead();

    }

    @Override
    protected void initView() {

    }
    public void getContactHead(){
        HttpBean mHttpBean=new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/member/lianxianService");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsContactHead.class, new MyBaseMvpView<GsContactHead>() {
            @Override
            public void onSuccessShowData(GsContactHead data) {
                super.onSuccessShowData(data);
                // The values sit two getData levels deep, and each level must be present for these
                // calls to succeed.
                teamname.setText(data.getData().getData().getNickname());
                Contactinformation.setText(data.getData().getData().getMobile());
                phoneNum=data.getData().getData().getMobile();
                // The listener is attached only after a successful response, so taps on the number
                // before then do nothing.
                Contactinformation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL only pre-fills the dialer and does not place the call; the
                        // new-task flag starts it as a separate task.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
            }
        });
    }
}
