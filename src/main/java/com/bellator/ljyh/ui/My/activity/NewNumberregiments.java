/*
 * Shows a paged, pull-to-refresh list of quota records and lets the user give a quota to another
 * account in three steps. quotaList loads one page into NewTeaminvitedAd and keeps the whole
 * response in newTEamMEGs, whose count decides whether the give button opens anything. Tapping
 * tvuser opens an input dialog whose confirm button calls query. A successful lookup opens a
 * second dialog describing the found account, and its confirm button calls zhuanzen with that
 * account's id. Every request carries the token from getTicket, goes through MyOkgoUtils, and is
 * handled in its own MyBaseMvpView callback.
 */
package com.bellator.ljyh.ui.My.activity;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.adapter.NewTeaminvitedAd;
import com.bellator.ljyh.ui.My.bean.NewTEamMEGs;
import com.bellator.ljyh.ui.RegimentalCommander.bean.InviteGs;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.GlideRoundTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Network results in this class arrive through per-request MyBaseMvpView callbacks handed to
 * MyOkgoUtils, not through AAAPresentr.
 */
public class NewNumberregiments extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.teamnum)
    TextView teamnum;
    @BindView(R.id.tvuser)
    TextView tvuser;
    @BindView(R.id.tvhj)
    TextView tvhj;
    @BindView(R.id.lvusernickname)
    ListView lvusernickname;
    @BindView(R.id.llnodata)
    LinearLayout llnodata;

    /**
     * One-based page number sent with each list request; refresh sets it back to 1, load-more
     * increments it, and it is passed with the new items to initLoadRefreshData.
     */
    private int page = 1;
    private NewTeaminvitedAd newTeaminvitedAd;
    /**
     * Latest list response; it stays null until the first page arrives, which is why the tvuser
     * click handler checks it before reading the count.
     */
    private NewTEamMEGs newTEamMEGs;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.newnumberregiments;
    }

    @Override
    protected void initData() {
        // The adapter must exist before setAdapter in initView and before any response reaches
        // initLoadRefreshData.
        newTeaminvitedAd = new NewTeaminvitedAd(base);
        showTitleBarLayout(true, "团长名额", null);
    }

    @Override
    protected void initView() {
        // Enables both refresh and load-more; the footer cast below expects the refresh layout to
        // use ClassThisFooter as its footer.
        tools.initRefreshLayout(mRefreshLayout, true, true);
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        // autoRefresh starts the first load: its onRefresh callback sets page to 1 and calls
        // quotaList.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, so quotaList asks for the next page.
                page++;
                quotaList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                quotaList();
            }
        });
        lvusernickname.setAdapter(newTeaminvitedAd);
        tvuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The give dialog opens only when a response has arrived and its count parses to a
                // non-zero integer, e.g. count "3" opens it, while a null count or "0" shows the
                // no-quota toast instead.
                if (newTEamMEGs != null && newTEamMEGs.getData().getCount() != null && Integer.parseInt(newTEamMEGs.getData().getCount()) != 0) {
                    showGetCouponsDialog();
                } else {
                    tools.showToast(base, "暂无可赠送名额");
                }
            }
        });
    }

    /**
     * Requests the current page of the quota list. The success callback stores the response,
     * passes its items to the adapter through initLoadRefreshData, shows the count in teamnum and
     * the total item count in tvhj, and then switches between the list and the empty view.
     */
    public void quotaList() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://api.shop.example/Quote/index");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        Log.d("ssssssssss", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, NewTEamMEGs.class, new MyBaseMvpView<NewTEamMEGs>() {
            @Override
            public void onSuccessShowData(NewTEamMEGs data) {
                super.onSuccessShowData(data);
                // Cached so the tvuser click handler always reads the count from the most recent
                // response.
                newTEamMEGs = data;
                List<NewTEamMEGs.NewTeam.listdata.senddata> sendlist = data.getData().getList().getItems();
                tools.initLoadRefreshData(page, sendlist, newTeaminvitedAd, mRefreshLayout, null);
                teamnum.setText(""+data.getData().getCount());
                tvhj.setText("合计：" + data.getData().getList().getPage().getTotal_items());
                // llnodata replaces the list only while the adapter holds no records at all.
                if (newTeaminvitedAd.getCount() > 0) {
                    llnodata.setVisibility(View.GONE);
                    lvusernickname.setVisibility(View.VISIBLE);
                } else {
                    llnodata.setVisibility(View.VISIBLE);
                    lvusernickname.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Opens a bottom dialog with a text field; confirm passes the raw text to query and closes the
     * dialog at once, before the lookup has any result.
     */
    public void showGetCouponsDialog() {//搜索框
        CommonDialog.newInstance().setLayoutId(R.layout.giftgiving).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                TextView tvonclick = holder.getView(R.id.tvquery);
                TextView tvcancle = holder.getView(R.id.tvcancle);
                final EditText editText = holder.getView(R.id.etinvite);
                tvcancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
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
     * Looks up an account by the entered text, which is always sent under the mobile parameter
     * whether it is an id or a phone number. Empty input only shows a toast and sends nothing; a
     * non-null response opens the confirmation dialog.
     */
    public void query(String idOrMobile) {//查询
        if (TextUtils.isEmpty(idOrMobile)) {
            tools.showToast(base, "请输入用户id或手机号");
        } else {
            Log.d("dddddddddddddd", idOrMobile);


            HttpParams params = new HttpParams();
            params.put("mobile", idOrMobile);
            HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
            mHttpBean.setHttpGetType(141);
            mHttpBean.setHttpurl("https://api.shop.example/Quote/checkInfo");
            mHttpBean.setGetType(133);
            mHttpBean.setToken(getTicket());
            mHttpBean.setHttpParams(params);
            MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, InviteGs.class, new MyBaseMvpView<InviteGs>() {
                @Override
                public void onSuccessShowData(final InviteGs data) {
                    super.onSuccessShowData(data);
                    if (data != null) {
                        showGetCouponsDialog1(data);
                    }
                }
            });

        }
    }

    /**
     * Fills a bottom dialog with the looked-up account's avatar, nickname, phone and id, plus the
     * referrer's name and id. Confirm sends that account's id to zhuanzen; cancel only dismisses.
     */
    public void showGetCouponsDialog1(final InviteGs data) {//确定
        CommonDialog.newInstance().setLayoutId(R.layout.teamdate).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                TextView tvtuiusername = holder.getView(R.id.tvtuiusername);//推荐人
                TextView tvtuiid = holder.getView(R.id.tvtuiid);//推荐人id
                TextView tvid = holder.getView(R.id.tvid);//id
                ImageView ivhead = holder.getView(R.id.ivhead);//头像
                TextView tvteamname = holder.getView(R.id.tvteamname);//团长
                TextView tvphone = holder.getView(R.id.tvphone);//手机号
                TextView tvcancle = holder.getView(R.id.tvcancle);//取消
                TextView tvqueding = holder.getView(R.id.tvqueding);//确定
                // The avatar URL, target ImageView and a drawable resource are wrapped in
                // GlideBean, which is given a GlideRoundTransform before tools loads the image.
                GlideBean mGlideBean = new GlideBean(data.getData().getAvatar(), ivhead, R.drawable.xiang_qing_img);
                mGlideBean.setTransformation(new GlideRoundTransform(base, 5));
                tools.loadUrlImage(base, mGlideBean);
                tvtuiusername.setText("推荐人 " + data.getData().getT_username());
                tvteamname.setText(data.getData().getNickname());
                tvphone.setText("手机号：" + data.getData().getMobile());
                tvid.setText("(ID：" + data.getData().getId() + ")");
                tvtuiid.setText("(ID：" + data.getData().getT_userid() + ")");
                tvcancle.setOnClickListener(new View.OnClickListener() {//取消
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tvqueding.setOnClickListener(new View.OnClickListener() {//确定赠送
                    @Override
                    public void onClick(View v) {
                        // The id comes from the lookup response this dialog was built with, not
                        // from the text the user typed.
                        zhuanzen(data.getData().getId());
                        dialog.dismiss();
                    }
                });
            }
        }).setShowBottom(true).show(getSupportFragmentManager());

    }

    /**
     * Sends the give request for the given account id and shows the server's message as a toast.
     * The list and teamnum are not reloaded here, so they keep their old values until the next
     * refresh.
     */
    public void zhuanzen(String id) {//转赠
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://api.shop.example/Quote/sendIndex");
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
}
