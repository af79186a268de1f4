/*
 * Shows a list of quote entries fetched with status 0 and lets the user share an invitation link
 * for any entry. initData reads the optional "shopid" argument, builds the adapter and share bean,
 * starts the request and makes the buy button open CwtzActivity. initView then attaches the
 * item-tap callback to that same adapter, so it relies on initData having created it. When the
 * response arrives, the entries go into the adapter and the empty-state layout appears if there
 * are none.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.CwtzActivity;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.TobeInvitedAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.QuoteListGs;

public class TobeinvitedFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.cvdaiinvited)
    ListView cvdaiinvited;
    private TobeInvitedAd tobeInvitedAd;
    /**
     * One ShareBean serves every share: each tap overwrites its content, title and url before the
     * share dialog is built.
     */
    private ShareBean mShareBean;
    @BindView(R.id.image_ty)
    ImageView imageTy;
    @BindView(R.id.tvbuycy)
    TextView tvbuycy;
    @BindView(R.id.llnofund)
    LinearLayout llnofund;
    private String shopid;
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    Unbinder unbinder3;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.tobeinvitedlayout;
    }

    @Override
    protected void initData() {
        // The adapter must exist before initView, which registers its tap callback on this
        // instance.
        tobeInvitedAd = new TobeInvitedAd(base);
        mShareBean = new ShareBean();
        Bundle bundle = getArguments();
        // With no arguments, or no "shopid" key, shopid stays null.
        if (bundle != null) {
            shopid = bundle.getString("shopid");
        }
        gitteamnum();
        tvbuycy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(base, CwtzActivity.class));
            }
        });
    }

    @Override
    protected void initView() {
        // Only Onclick does any work; the other two callbacks are left empty.
        tobeInvitedAd.setTongYong(new TongYong() {
            @Override
            public void OnyhqCallBack(int i, boolean shopImage, boolean erweimaImage) {

            }

            @Override
            public void OnimgCallBack(Bitmap bitmap) {

            }

            @Override
            public void Onclick(int i) {
                // The link puts the tapped entry's member id in shopId and its invite code in
                // invite_code. For example, member id 7 and code AB12 give
                // "...become_leader?shopId=7&invite_code=AB12".
                String urldaud = "https://mall.shop.example/pages/web_page/become_leader/become_leader?shopId=" + tobeInvitedAd.getItem(i).getMember_id() + "&invite_code=" + tobeInvitedAd.getItem(i).getInvite_code();
                UserInfo.InfoBean userInfo = getUserInfo();
                mShareBean.setContent("成为团长享受特权，商品优惠、推广奖励、专属福利商品等多项福利。");
                Log.d("ffffffffffff", userInfo.getRealname() + "-----" + userInfo.getNickname());
                // The title starts with the current user's nickname, so getUserInfo must return a
                // non-null user here.
                mShareBean.setTitle(userInfo.getNickname() + "邀请你注册优选商城");
                mShareBean.setUrl(urldaud);
                // A fresh ShareTools is made per tap from the just-filled bean, the child fragment
                // manager and tools, and the dialog also receives the same URL.
                ShareTools mShareTools = new ShareTools(base, mShareBean, getChildFragmentManager(), tools);
                mShareTools.TeaminvitedDialog(urldaud);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends one request with status 0 and the ticket from getTicket as token, and parses the reply
     * into QuoteListGs. There is no paging, so each call reloads the whole list.
     */
    public void gitteamnum() {
        HttpParams mapHeader = new HttpParams();
        mapHeader.put("status", 0);
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop.example/MemberQuote/quote_list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(mapHeader);
        Log.d("xxxxxxxxxx", mapHeader.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, QuoteListGs.class, new MyBaseMvpView<QuoteListGs>() {
            @Override
            public void onSuccessShowData(QuoteListGs result) {
                super.onSuccessShowData(result);
                // The adapter is attached to the ListView only once data has arrived. A null
                // result leaves the list and the empty view untouched.
                if (result != null) {
                    tobeInvitedAd.setList(result.getData().getQuote_list());
                    cvdaiinvited.setAdapter(tobeInvitedAd);
                    // The empty-state layout is only ever made visible here, on a zero-length
                    // list; nothing in this class hides it again.
                    if (result.getData().getQuote_list().size() == 0) {
                        llnofund.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

}
