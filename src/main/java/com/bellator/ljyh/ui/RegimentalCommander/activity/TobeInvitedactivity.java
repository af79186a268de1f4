/*
 * Manages team-leader quota slots on two pages held in a NoscrollViewPager that the presenter
 * fills using the "shopid" extra, with two header tabs that switch and recolor them. Each onResume
 * calls gitteamnum, which puts the unused and used counts in the tab titles and shows llzhuanzen
 * only while unused slots remain. Clicking llzhuanzen, while flage is false, opens an invite-code
 * dialog; query looks the code up and shows a confirm dialog with the member found, and confirming
 * calls zhuanzen with that member's id. Clicking an item in tobeInvitedAd fills mShareBean and
 * opens the share dialog of ShareTools.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.mvp.invitedPresentr;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.CwtzActivity;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.AlreadyInvitedAd;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.TobeInvitedAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.InviteGs;
import com.bellator.ljyh.ui.RegimentalCommander.bean.QuoteListGs;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideRoundTransform;
import com.bellator.ljyh.view.NoscrollViewPager;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

public class TobeInvitedactivity extends MVPBaseActivity<NullView, invitedPresentr> implements NullView {

    @BindView(R.id.useing)
    LinearLayout useing;
    @BindView(R.id.tvbuycy)
    TextView tvbuycy;
    @BindView(R.id.daiinvited)
    LinearLayout daiinvited;
    @BindView(R.id.cvdaiinvited)
    CListView cvdaiinvited;
    @BindView(R.id.cvendinvited)
    CListView cvendinvited;
    @BindView(R.id.lldaiinvited)
    LinearLayout lldaiinvited;
    @BindView(R.id.llendinvited)
    LinearLayout llendinvited;
    private TobeInvitedAd tobeInvitedAd;
    @BindView(R.id.tvdaiinvited)
    TextView tvdaiinvited;
    @BindView(R.id.tvuseing)
    TextView tvuseing;
    private AlreadyInvitedAd alreadyInvitedAd;


    @BindView(R.id.tvtitle)
    TextView tvtitle;
    @BindView(R.id.tvtitle1)
    TextView tvtitle1;
    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    @BindView(R.id.llzhuanzen)
    LinearLayout llzhuanzen;
    @BindView(R.id.lldate)
    LinearLayout lldate;
    @BindView(R.id.llnofund)
    LinearLayout llnofund;
    /**
     * Read from the intent in initData and passed only to the presenter for setting up the pages.
     */
    private String shopid;
    /**
     * Created once and refilled with content, title and url each time an item is clicked, before
     * being given to ShareTools.
     */
    private ShareBean mShareBean;
    /**
     * Starts false, which sends llzhuanzen clicks to the invite-code dialog rather than straight
     * to CwtzActivity.
     */
    private Boolean flage = false;


    @Override
    protected invitedPresentr createPresenter() {
        return new invitedPresentr(this, base);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.headdelegation;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "团长名额", null);

        tobeInvitedAd = new TobeInvitedAd(base);
        alreadyInvitedAd = new AlreadyInvitedAd(base);
        mShareBean = new ShareBean();
        shopid = getIntent().getStringExtra("shopid");
        FragmentManager mFragmentManager = getSupportFragmentManager();
        // The presenter fills vpMainView with pages, so the tab clicks below switch to page 0 or
        // 1.
        mPresenter.initFlmTabData(mFragmentManager, vpMainView,shopid);
        // The starting state marks the first tab selected and paints it white, with the second tab
        // gray.
        setTabSelcet(true, false);
        daiinvited.setBackgroundColor(Color.parseColor("#FFFFFF"));
        useing.setBackgroundColor(Color.parseColor("#DFDFDF"));


    }

    @Override
    protected void initView() {


        // Only Onclick does anything; the other two callbacks are empty but must be present for
        // TongYong.
        tobeInvitedAd.setTongYong(new TongYong() {
            @Override
            public void OnimgCallBack(Bitmap bitmap) {

            }

            @Override
            public void OnyhqCallBack(int index, boolean center, boolean canel) {

            }

            @Override
            public void Onclick(int index) {
                String url = "https://mall.shop.example/pages/web_page/become_leader/become_leader?";
                UserInfo.InfoBean userInfo = getUserInfo();
                mShareBean.setContent("成为团长享受特权，商品优惠、推广奖励、专属福利商品等多项福利。");
                mShareBean.setTitle(userInfo.getNickname() + "邀请你注册优品商城");
                mShareBean.setUrl(url);

                ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                // The same url is given to the dialog directly, besides being set on the share
                // bean.
                mShareTools.TeaminvitedDialog(url);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        gitteamnum();
    }

    /**
     * The first flag sets daiinvited's selected state and the second sets useing's.
     */
    private void setTabSelcet(boolean b, boolean b1) {
        daiinvited.setSelected(b);
        useing.setSelected(b1);
    }

    @OnClick({R.id.daiinvited, R.id.useing, R.id.tvbuycy, R.id.llzhuanzen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daiinvited:
                // Moves to page 0 and paints this tab white and the other gray.
                vpMainView.setCurrentItem(0);
                daiinvited.setBackgroundColor(Color.parseColor("#FFFFFF"));
                useing.setBackgroundColor(Color.parseColor("#DFDFDF"));
                setTabSelcet(false, true);


                break;
            case R.id.useing:
                vpMainView.setCurrentItem(1);
                daiinvited.setBackgroundColor(Color.parseColor("#DFDFDF"));
                useing.setBackgroundColor(Color.parseColor("#FFFFFF"));
                setTabSelcet(true, false);


                break;
            case R.id.tvbuycy:
                // Opens CwtzActivity without any condition, unlike the llzhuanzen branch below.
                Intent intent2 = new Intent(base, CwtzActivity.class);
                startActivity(intent2);
                break;
            case R.id.llzhuanzen:
                // The llzhuanzen row is only visible while gitteamnum reports unused slots, so
                // this branch only runs in that case.
                if (flage) {
                    Intent intent = new Intent(base, CwtzActivity.class);
                    startActivity(intent);
                } else {

                    showGetCouponsDialog();


                }

                break;
        }

    }

    /**
     * Bottom dialog with one text field. Tapping tvquery sends the text to query and closes the
     * dialog even when the text is empty, in which case query shows a toast instead of a request.
     */
    public void showGetCouponsDialog() {
        CommonDialog.newInstance().setLayoutId(R.layout.giftgiving).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                TextView tvonclick = holder.getView(R.id.tvquery);
                final EditText editText = holder.getView(R.id.etinvite);

                tvonclick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        query(editText.getText().toString());
                        dialog.dismiss();

                    }
                });

            }

        }).setShowBottom(true).show(getSupportFragmentManager());


    }


    /**
     * Shows the member returned by query with a rounded avatar, using xiang_qing_img as
     * placeholder, plus real name and mobile. Cancel only closes the dialog; confirm sends that
     * member's id to zhuanzen and then closes it.
     */
    public void showGetCouponsDialog1(InviteGs data) {
        CommonDialog.newInstance().setLayoutId(R.layout.teamdate).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                ImageView ivhead = holder.getView(R.id.ivhead);
                TextView tvteamname = holder.getView(R.id.tvteamname);
                TextView tvphone = holder.getView(R.id.tvphone);
                TextView tvcancle = holder.getView(R.id.tvcancle);
                TextView tvqueding = holder.getView(R.id.tvqueding);

                GlideBean mGlideBean = new GlideBean(data.getData().getAvatar(), ivhead, R.drawable.xiang_qing_img);
                mGlideBean.setTransformation(new GlideRoundTransform(base, 5));
                tools.loadUrlImage(base, mGlideBean);

                tvteamname.setText("团长：" + data.getData().getRealname());
                tvphone.setText("手机号：" + data.getData().getMobile());
                tvcancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tvqueding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        zhuanzen(data.getData().getId());
                        dialog.dismiss();
                    }
                });

            }

        }).setShowBottom(true).show(getSupportFragmentManager());


    }


    public void query(String invite_code) {
        // An empty code is stopped here with a prompt, and no request is sent.
        if (TextUtils.isEmpty(invite_code)) {
            tools.showToast(base, "请输入邀请码");
        } else {
            Log.d("dddddddddddddd", invite_code);
            HttpParams params = new HttpParams();
            // The typed code is sent as is, with no trimming, so leading or trailing spaces are
            // included.
            params.put("invite_code", invite_code);

            HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
            mHttpBean.setHttpGetType(142);
            mHttpBean.setHttpurl("https://user.api.shop.example/VerificationCode/isInvite");
            mHttpBean.setGetType(133);
            mHttpBean.setToken(getTicket());
            mHttpBean.setHttpParams(params);
            MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, InviteGs.class, new MyBaseMvpView<InviteGs>() {
                @Override
                public void onSuccessShowData(InviteGs data) {
                    super.onSuccessShowData(data);
                    // The confirm dialog opens only when a response object comes back; the
                    // no-result case relies on the base callback behavior, since nothing here
                    // handles it.
                    if (data != null) {

                        showGetCouponsDialog1(data);
                    }


                }


            });

        }

    }


    /**
     * Sends the chosen member id as send_id and shows the server's message as a toast. The slot
     * counts are not fetched again here; they update on the next onResume.
     */
    public void zhuanzen(String id) {
        HttpParams params = new HttpParams();
        params.put("send_id", id);

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shop.example/MemberQuote/quote_send");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getMessage());

            }


        });


    }


    public void gitteamnum() {
        HttpParams params = new HttpParams();
        // Requests the quote list with status 0, and the response fills both tab counts and
        // decides whether llzhuanzen shows.
        params.put("status", 0);

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop.example/MemberQuote/quote_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, QuoteListGs.class, new MyBaseMvpView<QuoteListGs>() {
            @Override
            public void onSuccessShowData(QuoteListGs data) {
                super.onSuccessShowData(data);
                if (data != null) {
                    // For example, unuse_count 3 and used_count 5 give the labels 待邀请(3) and
                    // 已使用(5).
                    tvdaiinvited.setText("待邀请(" + data.getData().getUnuse_count() + ")");
                    tvuseing.setText("已使用(" + data.getData().getUsed_count() + ")");

                    // The row is hidden if either the list is empty or the unused count is zero.
                    // For example, 3 unused with 2 list entries shows it, and 0 unused hides it
                    // whatever the list size.
                    if (data.getData().getQuote_list().size() == 0 || data.getData().getUnuse_count() == 0) {
                        llzhuanzen.setVisibility(View.GONE);

                    } else {
                        llzhuanzen.setVisibility(View.VISIBLE);


                    }
                }


            }
        });


    }


}
