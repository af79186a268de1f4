/*
 * Shows a page where a user can become a team leader: it loads a gift-pack page from the server,
 * fills the banner, images, price and goods list, and lets the user either pick a pack and
 * continue to checkout or, if already a leader, share invitations. initView registers with
 * EventBus, reads the cached user and sets eligibility, then calls getBecomeColonel, whose success
 * callback stores the response in data1 and gginfo for the click handlers to use later. Sharing
 * goes through three network paths (the page share, a per-goods poster share, and an invite link)
 * that each end in a ShareTools dialog or a custom bottom dialog. onDestroy undoes the EventBus
 * registration made in initView.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.bellator.ljyh.tools.ButtonUtils;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.CyGs;
import com.bellator.ljyh.ui.Home.bean.CyGsBean;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.ShopFx;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.adapter.CwtzGoodsAD;
import com.bellator.ljyh.ui.My.bean.CwtzGoodsBean;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CwtzActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.ivCwtzActivityBack)
    ImageView ivCwtzActivityBack;
    @BindView(R.id.ivNewsUserCwtzGoodsImage)
    ImageView ivNewsUserCwtzGoodsImage;
    @BindView(R.id.tvNewsUserCwtzGoodsTitle)
    TextView tvNewsUserCwtzGoodsTitle;
    @BindView(R.id.tvNewsUserCwtzGoodsContent)
    TextView tvNewsUserCwtzGoodsContent;
    @BindView(R.id.tvLijichengweituanzhang)

    TextView tvLijichengweituanzhang;
    @BindView(R.id.rlNewsUserGoods)
    RelativeLayout rlNewsUserGoods;
    @BindView(R.id.clvCwtzGoods)
    CListView clvCwtzGoods;
    /**
     * Adapter for the gift-pack list; both the item-click selection logic and the refresh handler
     * act on its list directly.
     */
    private CwtzGoodsAD mCwtzGoodsAD;
    @BindView(R.id.ivspimg)
    ImageView ivspimg;
    @BindView(R.id.tvback)
    TextView tvback;
    @BindView(R.id.tvTzPrice)
    TextView tvTzPrice;
    @BindView(R.id.bannerCwtzDetalis)
    Banner bannerCwtzDetalis;
    @BindView(R.id.ivTopImage)
    ImageView ivTopImage;
    /**
     * Pack chosen by tapping a list row; null means nothing is picked, and refresh resets it to
     * null so a stale choice cannot reach checkout.
     */
    private CwtzGoodsBean selectGoods;
    private String newUserGoodsId;
    @BindView(R.id.llViewLunbotu)
    RelativeLayout llViewLunbotu;
    @BindView(R.id.ivback)
    ImageView ivback;
    @BindView(R.id.tvtitle)
    TextView tvtitle;
    @BindView(R.id.rlhd)
    RelativeLayout rlhd;
    @BindView(R.id.slScrollView)
    ScrollView slScrollView;
    /**
     * Last successful page response; it stays null until getBecomeColonel succeeds, and the
     * top-image click reads it.
     */
    private CyGs data1;
    @BindView(R.id.ivyq)
    ImageView ivyq;
    @BindView(R.id.ivljyx)
    ImageView ivljyx;
    @BindView(R.id.ivteam)
    ImageView ivteam;
    @BindView(R.id.ivfx)
    ImageView ivfx;
    /**
     * Activity info taken from the page response; the invite and share buttons do nothing while it
     * is null.
     */
    private CyGs.Cydata.activityinfo gginfo;
    private UserInfo.InfoBean userInfo;
    private Bitmap bitmapS;
    private ShareBean mShareBean_cy;
    /**
     * True when the user passes the leader check in initView; it switches the main button between
     * sharing an invite and checkout.
     */
    private boolean flage;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    private int page = 1;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_cwtz1;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; without that pairing the bus would keep calling
        // showMianView on a finished activity.
        EventBus.getDefault().register(this);
        int phoneWidth = tools.getPhoneWidth(base);
        // Banner area is 80 percent of the screen width, so a 1080-pixel-wide phone gets an
        // 864-pixel-tall banner.
        int height = (int) (phoneWidth * 0.8);
        ViewGroup.LayoutParams layoutParams = llViewLunbotu.getLayoutParams();
        layoutParams.height = height;
        llViewLunbotu.setLayoutParams(layoutParams);
        mCwtzGoodsAD = new CwtzGoodsAD(base);
        clvCwtzGoods.setAdapter(mCwtzGoodsAD);
        userInfo = getUserInfo();
        if(userInfo!=null){
            // User counts as a leader only when all three hold: activated flag 1, role below 9 and
            // status 1. A role of 9 or more fails even if active, and the same test is repeated in
            // the invite handlers.
            if(userInfo.getIsactivate()==1&&userInfo.getRole()<9&&userInfo.getStatus()==1){
                tvLijichengweituanzhang.setText("立即邀新");
                // Leaders get the invite text and the share icon, and no row-click listener is
                // attached, so they cannot pick a pack.
                flage=true;
                ivfx.setVisibility(View.VISIBLE);
            }else {
                ivfx.setVisibility(View.GONE);
                flage=false;
                // Only non-leaders can select a pack. If userInfo is null neither branch runs:
                // flage stays false, the share icon keeps its layout visibility and no listener is
                // attached.
                clvCwtzGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        List<CyGs.Cydata.gooddata.listitem> list = mCwtzGoodsAD.getList();
                        // Clears every row before marking the tapped one, so exactly one row is
                        // selected; tapping row 2 of 4 leaves only index 2 flagged.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelcet(false);
                        }
                        list.get(position).setSelcet(true);
                        // Keeps only the id and type of the chosen row; this bean is what the
                        // checkout screen receives.
                        selectGoods = new CwtzGoodsBean(list.get(position).getId(), list.get(position).getType());
                        mCwtzGoodsAD.notifyDataSetChanged();
                    }
                });
            }
        }

        mCwtzGoodsAD.setOnWenDaTabItemCallback(new CwtzGoodsAD.OnLikeTeacherTabItemCallback() {
            @Override
            public void onLikeTeacherTabClick(int item) {
                // Row detail callback opens the goods page by the row's type and id, independent
                // of selection.
                IntentTools.startGoodsDetailsActivity(base, mCwtzGoodsAD.getItem(item).getType(), mCwtzGoodsAD.getItem(item).getId());
            }
        });

        mCwtzGoodsAD.setOnfx(new CwtzGoodsAD.OnFxabItemCallback() {
            @Override
            public void onFxTabClick(int item) {
                // Double-click guard stops one tap from firing two share requests and two dialogs.
                if (!ButtonUtils.isFastDoubleClick()) {
                    getGoodsDetailsFx(mCwtzGoodsAD.getItem(item).getId());

                }

            }
        });
        tools.initRefreshLayout(mRefreshLayout, true, false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Empties the list and drops the selection before reloading, so the reload cannot
                // leave an old choice pointing at a row that may no longer exist.
                mCwtzGoodsAD.clear();
                selectGoods = null;
                getBecomeColonel();
            }
        });
        getBecomeColonel();
    }

    @OnClick({R.id.ivback, R.id.ivfx, R.id.ivyq, R.id.ivljyx, R.id.rlNewsUserGoods, R.id.tvLijichengweituanzhang,
            R.id.ivCwtzActivityBack, R.id.ivTopImage,R.id.tvback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivback:
                finish();
                break;
            case R.id.ivTopImage:
                // Uses data1 from the last successful load; the detail page opens only when the
                // activity URL is non-empty, with the page's url_title as its title.
                if (data1.getData().getActivities_info().getUrl() != null && !data1.getData().getActivities_info().getUrl().equals("")) {
                    startActivity(new Intent(base, BannderDetailsActivity.class).putExtra("title", data1.getData().getUrl_title()).putExtra("url", data1.getData().getActivities_info().getUrl()));

                }
                break;
            case R.id.ivfx:
                getCYFx();
                break;
            case R.id.ivyq:
                // A null userInfo makes this a no-op; non-leaders get a toast; leaders also need
                // gginfo loaded before the invite page opens with the avatar, name, team link, QR
                // path, user id and invite code.
                if( userInfo!=null){
                    if(userInfo.getIsactivate()==1&&userInfo.getRole()<9&&userInfo.getStatus()==1){
                        if (gginfo!=null) {
                            Intent intent = new Intent(base, BannderDetailsActivity.class);
                            intent.putExtra("url", gginfo.getUrl());
                            intent.putExtra("title", "团长邀新活动");
                            intent.putExtra("avatar", gginfo.getAvatar());
                            intent.putExtra("realname", gginfo.getRealname());
                            intent.putExtra("teamurl", gginfo.getTobeTeamLink());
                            intent.putExtra("qrcodeurl", gginfo.getQrcode_path());
                            intent.putExtra("userInfo_Id", userInfo.getId());
                            intent.putExtra("invitationcode", gginfo.getInvite_code());
                            startActivity(intent);
                        }
                    }else {
                        tools.showToast(base,"成为团长即可参加活动！");
                    }
                }
                break;
            case R.id.ivljyx:
                // Same leader and gginfo checks as the invite page, but this builds a share bean
                // around the team link and opens the team-invite dialog instead.
                if( userInfo!=null){
                    if(userInfo.getIsactivate()==1&&userInfo.getRole()<9&&userInfo.getStatus()==1){
                        if (gginfo!=null) {
                            ShareBean mShareBean = new ShareBean();
                            mShareBean.setContent("成为团长享受特权，商品优惠、推广奖励、专属福利商品等多项福利。");
                            mShareBean.setTitle(gginfo.getRealname()+"邀请你成为好物商城团长");
                            mShareBean.setUrl(gginfo.getTobeTeamLink());
                            ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                            mShareTools.TeaminvitedDialog(gginfo.getTobeTeamLink());
                        }
                    }else {
                        tools.showToast(base,"成为团长即可参加活动！");
                    }
                }
                break;
            case R.id.tvLijichengweituanzhang:
                // Leaders share a registration link built from the shopID stored in the "shop"
                // preferences, which defaults to 0 when unset.
                if (flage) {
                    int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);
                    tools.logD("=======shopID:" + shopID);
                    ShareBean mShareBean = new ShareBean();
                    mShareBean.setContent("xxx邀请你注册好物商城");
                    mShareBean.setTitle("成为团长享受特权，商品优惠、推广奖励、专属福利商品等多项福利。");
                    mShareBean.setUrl("https://mall.shop.example/yoho/newTeam.php?shopId=" + shopID);
                    ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                    mShareTools.showCommentDialog();
                }else {
                    // Non-leaders must have tapped a pack first; with no selection a toast is
                    // shown and the method returns early.
                    if (selectGoods == null) {
                        tools.showToast(base, "请选择创业礼包!");
                        return;
                    }
                    Intent intents = new Intent(base, SelcetCwtzActivity.class);
                    intents.putExtra("goods", selectGoods);
                    startActivity(intents);
                }
                break;
            case R.id.rlNewsUserGoods:
                // Opens the new-user goods page only when newUserGoodsId is non-empty.
                if (!TextUtils.isEmpty(newUserGoodsId)) {
                    Intent intent = new Intent(base, NewsUserGoodsDetailsActivity.class);
                    intent.putExtra("goodsId", newUserGoodsId);
                    startActivity(intent);
                }
                break;
            case R.id.tvback:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this page when a child returns result code 3 for request code 1; any other result
        // is ignored.
        if (requestCode == 1 && resultCode == 3) {
            finish();
        }
    }

    /**
     * Requests the page data with the user's ticket. The success callback fills the whole screen
     * and the failure callback only stops the refresh spinner, so the previous contents stay
     * visible.
     */
    public void getBecomeColonel() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/index/cyGift");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, CyGs.class, new MyBaseMvpView<CyGs>() {
            @Override
            public void onSuccessShowData(CyGs data) {
                super.onSuccessShowData(data);
                data1 = data;
                String backgroud_color = data1.getData().getBackgroud_color();
                // Background colour is applied only when the server sends one; Color.parseColor
                // expects a form such as #RRGGBB or #AARRGGBB.
                if (!TextUtils.isEmpty(backgroud_color)) {
                    slScrollView.setBackgroundColor(Color.parseColor(backgroud_color));
                }
                tvtitle.setText(data1.getData().getTitle());
                String teampic = data1.getData().getTeampic();
                String teampic_top = data1.getData().getTeampic_top();
                // A top image makes the header row visible; without one both the image and its row
                // are hidden, so nothing empty is left on screen.
                if (teampic_top != null && !teampic_top.equals("")) {
                    GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(teampic_top), ivTopImage, R.drawable.fen_lei_you_placeholder_figure_img);
                    tools.loadUrlImage(base, mGlideBean);
                    rlhd.setVisibility(View.VISIBLE);
                } else {
                    ivTopImage.setVisibility(View.GONE);
                    rlhd.setVisibility(View.GONE);
                }
                // Separate image area below the header; it is shown only when the teampic URL is
                // non-empty.
                if (teampic != null && !teampic.equals("")) {
                    ivspimg.setVisibility(View.VISIBLE);
                    GlideBean mGlideBean1 = new GlideBean(tools.getImageSeverUrl(teampic), ivspimg, R.drawable.fen_lei_you_placeholder_figure_img);
                    tools.loadUrlImage(base, mGlideBean1);
                } else {
                    ivspimg.setVisibility(View.GONE);
                }
                tvTzPrice.setText(data1.getData().getMoney());
                // Stored for the invite and share handlers, which check it for null before using
                // it.
                gginfo = data.getData().getActivities_info();
                mCwtzGoodsAD.setList(data1.getData().getGoodsList().getItems());
                // Stops the pull-to-refresh animation; the first automatic load calls it too.
                mRefreshLayout.finishRefresh();

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Stops the spinner on failure as well, so a failed pull does not leave the
                // refresh indicator running.
                mRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Fetches share data for one goods item, then downloads its poster off the main thread and
     * opens the share dialog with it. It needs a non-null userInfo, because the user's id is sent
     * as shopId.
     */
    public void getGoodsDetailsFx(String id) {
        // This preference value is only written to the log; the request sends the user's id as
        // shopId instead.
        int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);
        tools.logD("=====goodsId:" + id);
        tools.logD("=====shopId:" + shopID);
        HttpParams params = new HttpParams();
        params.put("gid", id);
        params.put("shopId", userInfo.getId());
        params.put("TICKET", getTicket());
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/index/goodsDetailShare");
        Log.d("cccccccccc", "gid=" + id);
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, ShopFx.class, new MyBaseMvpView<ShopFx>() {
            @Override
            public void onSuccessShowData(ShopFx data) {
                super.onSuccessShowData(data);
                // The poster bitmap downloads on a separate thread. The dialog is built 50 ms
                // after that download finishes and uses the bitmap from this download.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Network or disk fetch of the poster; it is done here so the main thread
                        // is not blocked while the image loads.
                        final Bitmap poster = ImgHelper.GetLocalOrNetBitmap(data.getData().getPoster().getImage());

                        // The handler binds to the main Looper, so the 50 ms delayed runnable
                        // runs on the main thread.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Poster is kept in bitmapS as well as put into the share bean,
                                // which also carries the mini-program id and path for that share
                                // target.
                                bitmapS = poster;
                                ShareBean mShareBean = new ShareBean();
                                String content = data.getData().getH5().getTitle();
                                mShareBean.setContent(content);
                                mShareBean.setTitle(data.getData().getH5().getDesc());
                                mShareBean.setUrl(data.getData().getH5().getUrl());
                                mShareBean.setImageBitmap(poster);
                                mShareBean.setXcx_original_id(data.getData().getH5().getXcx_original_id());
                                mShareBean.setXcx_url(data.getData().getH5().getXcx_url());
                                ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                                mShareTools.TeaminvitedDialog(data.getData().getH5().getUrl());
                            }
                        },50);
                    }
                }).start();


            }
        });
    }

    /**
     * Loads the invite share content. The bean is stored in mShareBean_cy before the dialog opens
     * because the dialog's copy and share buttons read that field when tapped.
     */
    public void getCYFx() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/index/cyGiftShare");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, CyGsBean.class, new MyBaseMvpView<CyGsBean>() {
            @Override
            public void onSuccessShowData(CyGsBean data) {
                super.onSuccessShowData(data);
                mShareBean_cy = new ShareBean();
                mShareBean_cy.setContent(data.getData().getContent());
                mShareBean_cy.setTitle(data.getData().getTitle());
                mShareBean_cy.setUrl(data.getData().getTobeTeamLink());
                showShareGoodssDialog(data.getData());

            }
        });
    }
    /**
     * EventBus delivers on the main thread; a "home" event closes this page so the user lands back
     * on the home screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMianView(MianShowView mMainShowView) {
        if (mMainShowView.getViewItem().equals("home")) {
            finish();
        }
    }
    /**
     * Builds the bottom share card from the invite data: product thumbnail, round leader avatar,
     * name, invite code and a QR code decoded from a base64 string. The navigation keys are hidden
     * while it is open, and each closing button shows them again.
     */
    public void showShareGoodssDialog(CyGsBean.Cydata shareinfo) {
        tools.hideNavKey(base);
        CommonDialog.newInstance()
                .setLayoutId(R.layout.homesfx)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        // Resizes this activity's title bar, not the dialog, to 80 dp while the
                        // card is shown.
                        updatesize(80);
                        TextView tvDismiss = holder.getView(R.id.tvDismiss);
                        ImageView ivShareGoodsImage = holder.getView(R.id.ivShareGoodsImage);
                        TextView view1 = holder.getView(R.id.ivGoodsSharePrice);
                        TextView view2 = holder.getView(R.id.ivGoodsShareContent);
                        TextView tvXiazaitupian = holder.getView(R.id.tvXiazaitupian);
                        TextView tvWeixinfenxiang = holder.getView(R.id.tvWeixinfenxiang);
                        TextView view3 = holder.getView(R.id.tvDialogsGoodsOldPrice);
                        ImageView ivGoodsShareErweima = holder.getView(R.id.ivGoodsShareErweima);
                        ImageView ivTzTouxiang = holder.getView(R.id.ivTzTouxiang);
                        TextView tvDianpuInfoName = holder.getView(R.id.tvDianpuInfoName);
                        TextView yaoqingma = holder.getView(R.id.yaoqingma);
                        TextView tvWeixinfenxiangPyq = holder.getView(R.id.tvWeixinfenxiangPyq);
                        TextView tvcopy = holder.getView(R.id.tvcopy);
                        // A QR string that fails to decode gives a null bitmap, which leaves the
                        // QR view empty instead of crashing.
                        Bitmap bitmap = stringToBitmap(shareinfo.getQrcode_path());
                        ivGoodsShareErweima.setImageBitmap(bitmap);
                        LinearLayout llShareView = holder.getView(R.id.llShareView);
                        GlideBean mGlideBean = new GlideBean(shareinfo.getThumb(), ivShareGoodsImage, R.drawable.xiang_qing_img);
                        tools.loadUrlImage(base, mGlideBean);
                        yaoqingma.setText(shareinfo.getInvite_code());
                        tvDianpuInfoName.setText(shareinfo.getRealname());
                        GlideBean tzTX = new GlideBean(shareinfo.getAvatar(), ivTzTouxiang, R.drawable.home_page_head_portrait_img);
                        // Circle transform crops the avatar to a round shape; the placeholder is
                        // shown until it loads.
                        tzTX.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, tzTX);
                        tvDismiss.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closing restores the navigation keys hidden at the start of this
                                // method.
                                dialog.dismiss();
                                tools.showNavKey(base);
                            }
                        });
                        tvcopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager cm = (ClipboardManager)base.getSystemService(CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                                cm.setText(mShareBean_cy.getUrl());
                                Toast.makeText(base,"信息复制成功", Toast.LENGTH_LONG).show();
                            }
                        });


                        // One ShareTools instance serves both share buttons, which differ only in
                        // the argument 1 or 0.
                        ShareTools mShareTools = new ShareTools(base, mShareBean_cy, getSupportFragmentManager(), tools);
                        tvWeixinfenxiangPyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mShareTools.initWeiXinWebShare1(1);
                                dialog.dismiss();
                                tools.showNavKey(base);
                            }
                        });
                        tvWeixinfenxiang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mShareTools.initWeiXinWebShare1(0);
                                dialog.dismiss();
                                tools.showNavKey(base);
                            }
                        });
                        tvXiazaitupian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Saves the card view llShareView as an image through the
                                // permission-aware helper; this button leaves the dialog open.
                                tools.setBitmapFromViewPermissions(base, llShareView);
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    // Decodes a base64 data URI ("prefix,payload") into a bitmap; null on failure.
    public Bitmap stringToBitmap(String string) {
        // Starts as null so every failure path, caught below, returns null.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Keeps the part after the first comma; a string with no comma throws
            // ArrayIndexOutOfBoundsException and a null string throws NullPointerException, both
            // caught so the method returns null.
            bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            // decodeByteArray also returns null when the bytes are not a supported image format.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;

    }

    @Override
    protected void initData() {

    }

    /**
     * Sets the title bar height to num dp, converted to pixels by tools.dp2px before it is
     * applied.
     */
    public void updatesize(int num) {
        ViewGroup.LayoutParams layoutParams1 = rltitle.getLayoutParams();
        int dp2Px = tools.dp2px(num, base);
        layoutParams1.height = dp2Px;
        rltitle.setLayoutParams(layoutParams1);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the superclass teardown so the bus stops delivering events to this
        // instance.
        EventBus.getDefault().unregister(this);
    }
}
