/*
 * Shows the details of one group-buy product from a GoodsDetailsData passed in the fragment
 * arguments. initData reads the bundle and prepares six bitmaps for the DivergeView, and initView
 * then sizes the image banner and attaches listeners before calling setGoodsInfoData.
 * setGoodsInfoData turns the data into visibility, text and layout changes: full-reduction offers,
 * live broadcast, the presale window, rebates, slides, member discounts, HTML content, sharing and
 * coupons. A long press on the title or on a web image sets longCickStr and opens a one-item
 * context menu that either copies the title or downloads the image. Banner page changes go through
 * baseHandler to handlerMessage to update the page counter, and zbdh drives the DivergeView from a
 * background thread until onDestroy clears the start flag and the bitmap list.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.GetRequest;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.RetJsonData;
import com.bellator.ljyh.mvp.Presenter.GoodsDetailsPresentr;
import com.bellator.ljyh.mvp.View.GoodsDetailsView;
import com.bellator.ljyh.tools.Dialogutils;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Activity.PayVoideDetailsActivity;
import com.bellator.ljyh.ui.Activity.SuCaiLookActivity;
import com.bellator.ljyh.ui.Home.activity.AssembleGoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.adapter.YhjAD;
import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;
import com.bellator.ljyh.ui.Home.bean.GsGoodsDetails;
import com.bellator.ljyh.ui.Home.bean.NewGoodsDetailGs;
import com.bellator.ljyh.ui.Home.bean.ShareData;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.bean.YouhuijianBean;
import com.bellator.ljyh.view.CompressHelper.StringUtil;
import com.bellator.ljyh.view.GlideImageGoodsLoader;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.bellator.ljyh.view.xrichtext.RichTextView;
import com.bellator.ljyh.view.xwweb.MJavascriptInterface;
import com.bellator.ljyh.view.xwweb.MyWebViewClient;
import com.nanchen.compresshelper.CompressHelper;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import lib.homhomlib.view2.DivergeView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 拼团商品详情
 **/
public class AssembleGoodsInfoFlm extends BaseUiFragment<GoodsDetailsView, GoodsDetailsPresentr> implements GoodsDetailsView {
    @BindView(R.id.ivyiwen)
    ImageView ivyiwen;
    @BindView(R.id.bannerGoodsDetalis)
    Banner bannerGoodsDetalis;
    @BindView(R.id.rtvGoodsDetails)
    RichTextView rtvGoodsDetails;
    @BindView(R.id.tvDetailsGoodsOldPrice)
    TextView tvDetailsGoodsOldPrice;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tvGoodsContent)
    TextView tvGoodsContent;
    @BindView(R.id.tvGoodsDetailsViewm)
    TextView tvGoodsDetailsViewm;
    @BindView(R.id.tvGetCoupons)
    TextView tvGetCoupons;
    @BindView(R.id.tvGoodsKucun)
    TextView tvGoodsKucun;
    @BindView(R.id.tvGoodsDanwei)
    TextView tvGoodsDanwei;

    @BindView(R.id.rlRebate)
    RelativeLayout rlRebate;
    Unbinder unbinder;
    @BindView(R.id.rlYouhuijianView)
    RelativeLayout rlYouhuijianView;
    @BindView(R.id.viewYhj)
    View viewYhj;
    @BindView(R.id.tvYouhuijianjiage)
    TextView tvYouhuijianjiage;
    @BindView(R.id.playvd)
    ImageView playvd;
    @BindView(R.id.selectyhq)
    RelativeLayout selectyhq;
    @BindView(R.id.llGoodsDetailsShare)
    LinearLayout llGoodsDetailsShare;
    @BindView(R.id.llGoodsDetailsShare1)
    LinearLayout llGoodsDetailsShare1;
    @BindView(R.id.rljm)
    RelativeLayout rljm;
    Unbinder unbinder1;
    @BindView(R.id.view_jm)
    View viewJm;
    @BindView(R.id.tvfhtime)
    TextView tvfhtime;
    Unbinder unbinder2;
    @BindView(R.id.tvGongyingshang)
    TextView tvGongyingshang;
    @BindView(R.id.tvGongyingshangName)
    TextView tvGongyingshangName;
    @BindView(R.id.rlGongyinShang)
    RelativeLayout rlGongyinShang;
    @BindView(R.id.view_gy)
    View viewGy;
    Unbinder unbinder3;
    @BindView(R.id.rlfh)
    RelativeLayout rlfh;
    @BindView(R.id.view_fh)
    View viewFh;
    @BindView(R.id.tvfh)
    TextView tvfh;
    private GoodsDetailsData goodsData;
    private int slecetImteAD = 0;
    private UserInfo.InfoBean userInfo;
    private int defullGoodsNum = 1;
    /**
     * Starts at 10 and is replaced by the product's stock total near the end of setGoodsInfoData.
     */
    private int maxGoodsNum = 10;
    /**
     * Coupons shown by the coupon dialog; setGoodsInfoData points it at goodsData's own list, and
     * getTicksData marks entries received by adapter position, so positions must index this same
     * list.
     */
    private List<YouhuijianBean> mticksList = new ArrayList<>();
    /**
     * Read from the "goodsId" argument and passed to the coupon dialog together with the coupon
     * list.
     */
    private String goodsId;
    /**
     * URL of the web image last long-pressed; the "save" context item downloads this address.
     */
    private String picUrl;
    /**
     * Label of the single context menu item; "复制" makes the item copy the title, and any other
     * value makes it download picUrl.
     */
    private String longCickStr = "";
    /**
     * Share image fetched on a background thread in setGoodsInfoData; it stays null until that
     * fetch has finished, and the normal share passes whatever it holds at click time.
     */
    private Bitmap bitmapS;
    /**
     * Filled on a background thread with the logged-in user's avatar when one is set.
     */
    private Bitmap bitmapUserTx;
    /**
     * Six bitmaps in a fixed order; Provider returns the one at the index zbdh passes, so its size
     * must cover indexes 0 to 5.
     */
    private ArrayList<Bitmap> mList;
    @BindView(R.id.divergeView)
    DivergeView divergeView;
    /**
     * Touched only by the zbdh thread, where it climbs from 0 to 6 and then wraps back to 0.
     */
    private int mIndex = 0;
    /**
     * Volatile because the main thread writes it (setGoodsInfoData, onDestroy) while the zbdh
     * thread reads it in its loop condition.
     */
    private volatile boolean start = true;
    @BindView(R.id.rlkt)
    RelativeLayout rlkt;
    @BindView(R.id.viewZwFegx)
    View viewZwFegx;
    @BindView(R.id.rlplay)
    RelativeLayout rlplay;
    Unbinder unbinder4;
    @BindView(R.id.rljs)
    RelativeLayout rljs;
    @BindView(R.id.view_fx)
    View viewFx;
    @BindView(R.id.nownum)
    TextView nownum;
    Unbinder unbinder5;
    @BindView(R.id.ivdz)
    ImageView ivdz;
    Unbinder unbinder6;
    @BindView(R.id.rlmanjian)
    RelativeLayout rlmanjian;
    @BindView(R.id.zongnum)
    TextView zongnum;
    @BindView(R.id.tvmjhd)
    TextView tvmjhd;
    @BindView(R.id.majiantext)
    TextView majiantext;
    @BindView(R.id.lqyhq)
    TextView lqyhq;
    private String manjiandesc;
    @BindView(R.id.tvtitlesm)
    TextView tvtitlesm;
    @BindView(R.id.tvckprice)
    TextView tvckprice;
    @BindView(R.id.tvprice)
    TextView tvprice;
    @BindView(R.id.tvstarttime)
    TextView tvstarttime;
    @BindView(R.id.tvteamkc)
    TextView tvteamkc;
    @BindView(R.id.shopxinxi)
    LinearLayout shopxinxi;
    @BindView(R.id.teambuytime)
    LinearLayout teambuytime;
    @BindView(R.id.slGoodsDetails)
    ScrollView slGoodsDetails;
    /**
     * Screenshot of the whole scroll view, taken fresh each time the group-buy share is tapped.
     */
    private Bitmap photo;
    @BindView(R.id.viewtg)
    View viewtg;
    Unbinder unbinder7;
    @BindView(R.id.mCountdownViewTime)
    CountdownView mCountdownViewTime;
    @BindView(R.id.rljttime)
    RelativeLayout rljttime;
    @BindView(R.id.tvjttime)
    TextView tvjttime;
    Unbinder unbinder8;
    @BindView(R.id.view_jt)
    View viewJt;
    @BindView(R.id.youhui1)
    TextView youhui1;
    @BindView(R.id.tvyouhui2)
    TextView tvyouhui2;
    @BindView(R.id.youhui2)
    TextView youhui2;
    @BindView(R.id.tvyouhui3)
    TextView tvyouhui3;
    @BindView(R.id.youhui3)
    TextView youhui3;
    @BindView(R.id.fanli)
    TextView fanli;
    @BindView(R.id.llbackli)
    LinearLayout llbackli;
    Unbinder unbinder9;
    @BindView(R.id.dgback)
    TextView dgback;
    @BindView(R.id.fl)
    TextView fl;
    @BindView(R.id.webView)
    WebView webView;
    Unbinder unbinder10;
    @BindView(R.id.ivback)
    ImageView ivback;
    @BindView(R.id.fxzhen)
    TextView fxzhen;
    @BindView(R.id.hd)
    TextView hd;
    @BindView(R.id.nextlook)
    LinearLayout nextlook;
    @BindView(R.id.look)
    TextView look;
    Unbinder unbinder11;
    @BindView(R.id.llfllook)
    LinearLayout llfllook;
    @BindView(R.id.testImage)
    ImageView testImage;
    @BindView(R.id.tvmj)
    TextView tvmj;
    @BindView(R.id.zbtime)
    TextView zbtime;
    @BindView(R.id.zbtv)
    ImageView zbtv;
    @BindView(R.id.zbing)
    LinearLayout zbing;
    @BindView(R.id.view_mj)
    View viewMj;
    @BindView(R.id.zbwait)
    LinearLayout zbwait;
    @BindView(R.id.rlViewLunbo)
    RelativeLayout rlViewLunbo;
    Unbinder unbinder12;
    @BindView(R.id.tvktwhere)
    TextView tvktwhere;
    Unbinder unbinder13;
    @BindView(R.id.tvaddress)
    TextView tvaddress;
    @BindView(R.id.rl_yuan)
    RelativeLayout rlYuan;
    @BindView(R.id.bg_yuan)
    ImageView bgYuan;
    Unbinder unbinder14;
    @BindView(R.id.llsq)
    LinearLayout llsq;
    Unbinder unbinder15;
    Unbinder unbinder16;
    Unbinder unbinder17;
    @BindView(R.id.tvkt)
    TextView tvkt;
    @BindView(R.id.view_kt)
    View viewKt;
    @BindView(R.id.tvjm)
    TextView tvjm;
    /**
     * Live broadcast info, set only when live info with a start time exists; both live rows hand
     * it to Dialogutils.livebroadcast.
     */
    private GoodsDetailsData.Tvzb tvzb;
    private String roomid;
    /**
     * One-based number of the banner page now shown, written in onPageSelected and read in
     * handlerMessage; setGoodsInfoData and the resize helpers declare locals or parameters of the
     * same name that hide it.
     */
    int num;

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Adds one item with id 1 whose title is whatever the long-press listener stored in
        // longCickStr just before opening the menu.
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(0, 1, 0, longCickStr);
    }

    @Override
    public boolean onContextItemSelected(MenuItem items) {
        // Item 1 either copies the title text through tools.requestCopy or downloads the image at
        // picUrl, depending on the label set by the long press; returning false lets normal menu
        // handling go on.
        switch (items.getItemId()) {
            case 1:
                if (longCickStr.equals("复制")) {
                    tools.requestCopy(tvGoodsContent.getText().toString(), getActivity());
                } else {

                    imgdowland(picUrl);

                }
                break;
        }
        return false;
    }

    @Override
    protected GoodsDetailsPresentr createPresenter() {
        // Hands the presenter this view, base and the child fragment manager, which its dialogs
        // are shown with.
        return new GoodsDetailsPresentr(this, base, getChildFragmentManager());
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.assemble_goods_details_info;
    }

    @Override
    protected void initData() {

        // Drawable alpha runs from 0 to 255, so 150 leaves the round counter background about 59
        // percent opaque.
        bgYuan.getBackground().setAlpha(150);

        // Without arguments goodsId and goodsData stay null, and setGoodsInfoData reads goodsData
        // on its first statement, so the "data" entry is required.
        Bundle bundle = getArguments();
        if (bundle != null) {
            goodsId = bundle.getString("goodsId");
            goodsData = (GoodsDetailsData) bundle.getSerializable("data");
        }
        /**获取父 Activity*/
        assembleGoodsDetailsActivity = (AssembleGoodsDetailsActivity) getActivity();

        // Cached once here; other code calls getUserInfo() again to see the current login state.
        userInfo = getUserInfo();
        mList = new ArrayList<>();
        // Order matters: Provider maps index 0 to this first icon up to index 5 for the sixth,
        // matching the wrap at 6 in zbdh.
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.fei_die_icon2, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.li_he_icon2, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.mao_zi_icon2, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.shu_bao_icon2, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.tang_guo_icon2, null)).getBitmap());
        mList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.yang_jing_icon2, null)).getBitmap());

        // Posted so it runs after layout, when the measured width is known; with a width of 300
        // the particles end at (150, 0), the top centre, using integer division.
        divergeView.post(new Runnable() {
            @Override
            public void run() {
                divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
                divergeView.setDivergeViewProvider(new Provider());
            }
        });
    }

    @Override
    protected void initView() {
        // Setting the banner container's height to the screen width makes the image area square.
        int phoneWidth = tools.getPhoneWidth(base);
        ViewGroup.LayoutParams layoutParams = rlViewLunbo.getLayoutParams();
        layoutParams.height = phoneWidth;
        rlViewLunbo.setLayoutParams(layoutParams);
        // Returns false, so the listener never consumes a touch and the web view handles every
        // event itself.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                return false;
            }
        });
        // Needs goodsData, which initData takes from the arguments.
        setGoodsInfoData();
        /**文本复制*/
        tvGoodsContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                tools.logD("==========长按监听事件");
                // The label has to be set before the menu opens, because onCreateContextMenu reads
                // longCickStr when building its item.
                longCickStr = "复制";
                registerForContextMenu(view);//注册控件


                getActivity().openContextMenu(view);//打开上下文菜单
                // Returning true consumes the long press so no other long-click handling runs.
                return true;
            }
        });


        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only an image hit opens the menu; for any other hit type nothing is shown, yet
                // the press is still consumed by returning true.
                WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                int type = hitTestResult.getType();
                if (type == 5) {
                    tools.logD("===========hitTestResult:" + type);//得到type为5的时候表明图片被点击
                    longCickStr = "保存";
                    // For an image hit the extra value is the image URL, kept for
                    // onContextItemSelected.
                    picUrl = hitTestResult.getExtra();//得到图片的url
                    registerForContextMenu(view);//注册控件
                    getActivity().openContextMenu(view);
                }

                return true;
            }
        });

        bannerGoodsDetalis.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Banner positions start at 0, so the third slide gives num 3 and, with five
                // slides, the counter reads "3/5"; the message with what 1 reaches handlerMessage
                // through baseHandler.
                num = position + 1;
                Message message = new Message();
                message.what = 1;
                baseHandler.sendMessage(message);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Cast from getActivity() in initData, so this fragment throws ClassCastException if hosted by
     * any other activity.
     */
    private AssembleGoodsDetailsActivity assembleGoodsDetailsActivity;

    @OnClick({R.id.ivyiwen, R.id.llGoodsDetailsShare, R.id.selectyhq, R.id.rlRebate, R.id.llGoodsDetailsShare1, R.id.rlYouhuijianView,
            R.id.playvd, R.id.zbwait, R.id.zbtv, R.id.twiwei})
    public void onViewClicked(View view) {



        // Coupon, share and rebate actions check getUserInfo() at click time rather than the
        // cached userInfo, so a login made after the page opened is seen.
        switch (view.getId()) {
            case R.id.ivyiwen:
                showtiwenDialog();
                break;

            case R.id.selectyhq:
                // Without a logged-in user the login screen opens; otherwise the presenter shows
                // the coupon dialog with the current coupon list, the ticket from getTicket() and
                // this product's id.
                if (getUserInfo() == null) {
                    startActivity(new Intent(base,LoginActivity.class));
                } else
                    mPresenter.showGetCouponsDialog(getChildFragmentManager(), mticksList, getTicket(), goodsId, null, null, null, false,null,null);


                break;
            case R.id.llGoodsDetailsShare/**普通分享*/:

                // The normal share sends bitmapS, which is null if the background fetch started in
                // setGoodsInfoData has not finished yet.
                UserInfo.InfoBean userInfos = getUserInfo();

                if (userInfos != null) {
                    mPresenter.showShareGoodssDialog(goodsData, bitmapS, getChildFragmentManager());
                } else {
                    ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            startActivity(new Intent(base, LoginActivity.class));
                            dialog.dismiss();
                        }
                    }).show(getChildFragmentManager());
                }
                break;

            case R.id.llGoodsDetailsShare1/**拼团分享*/:


                UserInfo.InfoBean userInfos1 = getUserInfo();
                if (userInfos1 != null) {


                    // The group-buy share sends a snapshot of the whole scroll view taken at click
                    // time instead of the preloaded share image.
                    photo = tools.getbitmap(base, slGoodsDetails);

                    mPresenter.showShareGoodssDialog(goodsData, photo, getChildFragmentManager());
                } else {

                    ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            startActivity(new Intent(base, LoginActivity.class));
                            dialog.dismiss();
                        }
                    }).show(getChildFragmentManager());
                }
                break;

            case R.id.rlYouhuijianView:

                if (getUserInfo() == null) {
                    startActivity(new Intent(base,LoginActivity.class));
                } else
                    mPresenter.showGetCouponsDialog(getChildFragmentManager(), mticksList, getTicket(), goodsId, null, null, null, false,null,null);

                break;

            case R.id.playvd:
                // Opens the player with the product's video URL and an empty title; this row is
                // visible only when the URL is non-empty.
                startActivity(new Intent(base, PayVoideDetailsActivity.class).putExtra("videoUrl", goodsData.getVideo_url()).putExtra("videoTitle",""));
                break;

            case R.id.rlRebate:
                Log.d("qqqqqqqqqqqqqqq", goodsData.getSingle_price_back() + "----------" + goodsData.getGroup_price_back());
                // Shows the single-buy and group-buy rebate amounts in the bottom dialog built by
                // showflDialog.
                showflDialog(getChildFragmentManager(), goodsData.getSingle_price_back(), goodsData.getGroup_price_back());
                break;

            case R.id.zbtv:

                // tvzb is null unless setGoodsInfoData found live info with a start time, which is
                // also the only case in which these rows can be shown.
                Dialogutils.livebroadcast( base, tvzb);
                break;

            case R.id.zbwait:
                Dialogutils.livebroadcast( base, tvzb);

                break;

        }
    }

    @Override
    public void getTicksData(int position, YhjAD mYhjAD) {
        // Called after a coupon is received: marks that entry, refreshes the adapter so it
        // redraws, shows the coupon's title in the summary row and then a success dialog.
        mticksList.get(position).setIs_receive(1);
        mYhjAD.notifyDataSetChanged();
        tvYouhuijianjiage.setText(mticksList.get(position).getTitle());
        tools.showtiwenDialog("优惠券领取成功!",getChildFragmentManager());
    }

    public void showtiwenDialog() {
        // Dialog built from yiwen_layout whose only wired control, tvback, closes it.
        CommonDialog.newInstance().setLayoutId(R.layout.yiwen_layout).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                TextView textView = holder.getView(R.id.tvback);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setMargin(20).setShowBottom(false).show(getChildFragmentManager());
    }

    public void updatesizehd(int num) {
        // Sets the coupon row height in dp; setGoodsInfoData uses 30 when a full-reduction offer
        // shares space with coupons and 40 when there is no offer.
        ViewGroup.LayoutParams layoutParams = selectyhq.getLayoutParams();
        int dp2Px = tools.dp2px(num, base);
        layoutParams.height = dp2Px;
        selectyhq.setLayoutParams(layoutParams);

    }

    /**
     * Required by GoodsDetailsView; this screen does nothing with the cart count.
     */
    @Override
    public void addShopingCarCallBack(int carNum) {

    }

    @Override
    public void NewGoodsDetail(NewGoodsDetailGs newGoodsDetailGs) {
    }

    @Override
    public void isdy(RetJsonData data, int type) {

    }

    /**
     * Must run with goodsData set: its first statement reads it before the later null check.
     */
    private void setGoodsInfoData() {

        // With an offer and coupons, the offer row shows and the coupon row shrinks to 30 dp; with
        // an offer but no coupons, the coupon row is reused, disabled and labelled "满减" with the
        // offer text, while the offer row and the "look next" link hide.
        if (goodsData.getManjian_desc() != null) {

            if (goodsData.getTicksinfo() != null && goodsData.getTicksinfo().size() > 0) {
                manjiandesc = goodsData.getManjian_desc();
                rlmanjian.setVisibility(View.VISIBLE);
                tvmjhd.setText(goodsData.getManjian_desc());
                updatesizehd(30);

            } else {

                selectyhq.setVisibility(View.VISIBLE);
                selectyhq.setEnabled(false);
                lqyhq.setText("满减");
                majiantext.setVisibility(View.VISIBLE);
                majiantext.setText(goodsData.getManjian_desc());


                rlmanjian.setVisibility(View.GONE);
                nextlook.setVisibility(View.GONE);
            }
        } else {
            // No full-reduction offer: the offer row hides and the coupon row keeps a height of 40
            // dp.
            rlmanjian.setVisibility(View.GONE);
            updatesizehd(40);
        }

        // Live info counts only when it has a start time; disable 0 means the broadcast is active
        // and any other value hides both live rows.
        if (goodsData.getLive_info() != null) {
            if (goodsData.getLive_info().getStart_time() != null) {

                tvzb = goodsData.getLive_info();
                if (goodsData.getLive_info().getDisable() == 0) {


                    // The comparison is between the strings made by tools.dataTime and
                    // tools.dataTime1, not between numbers, so k >= 0 means the current time
                    // string sorts at or after the start time string.
                    String system_str = tools.dataTime(System.currentTimeMillis());
                    String Start_time = tools.dataTime1(Integer.parseInt(goodsData.getLive_info().getStart_time()));
                    Log.d("zzzzzzzz", Start_time + "---" + system_str);
                    int k = system_str.compareTo(Start_time);


                    roomid = goodsData.getLive_info().getRoom_num();
                    // Live now: the live row shows and the DivergeView animation thread starts;
                    // before the start time only the waiting row with its start text is shown.
                    if (k >= 0) {

                        zbing.setVisibility(View.VISIBLE);
                        zbwait.setVisibility(View.GONE);

                        zbdh();
                    } else {
                        // Setting start to false here means a zbdh loop would exit at once, and
                        // this screen never reaches zbdh on this path.
                        start = false;
                        zbing.setVisibility(View.GONE);
                        zbwait.setVisibility(View.VISIBLE);
                        zbtime.setText(goodsData.getLive_info().getAndroid_kb_time());

                    }

                } else {
                    zbing.setVisibility(View.GONE);
                    zbwait.setVisibility(View.GONE);
                }
            }

        }


        /******************************************下面为拼团活动 api****************************************************************************/

        if (goodsData.getIscomment() == 1) {


            // Presale window check, done only when iscomment is 1: k compares now with the advance
            // start and m compares now with the advance end, again as formatted strings.
            String system_str = tools.dataTime(System.currentTimeMillis());
            String Start_advance_time = tools.dataTime1(Integer.parseInt(goodsData.getStart_advance_time()));
            String End_advance_time = tools.dataTime1(Integer.parseInt(goodsData.getEnd_advance_time()));
            int k = system_str.compareTo(Start_advance_time);
            int m = system_str.compareTo(End_advance_time);
            // Sale has begun: the group-buy price panel replaces the normal shop info, the
            // reference price is struck through, and the countdown runs for count_down_time
            // seconds times 1000 ms, so 3600 becomes 3,600,000 ms.
            if (k >= 0) {


                teambuytime.setVisibility(View.VISIBLE);
                tvckprice.setText("￥" + goodsData.getProductprice());
                tvprice.setText(goodsData.getMarketprice_min());
                shopxinxi.setVisibility(View.GONE);
                llGoodsDetailsShare1.setVisibility(View.VISIBLE);
                viewtg.setVisibility(View.VISIBLE);
                viewFx.setVisibility(View.GONE);
                tvckprice.getPaint().setFlags(tvckprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mCountdownViewTime.start(goodsData.getCount_down_time() * 1000);
                // Past the advance end time the title says sale ended; otherwise it says time
                // remains.
                if (m >= 0) {
                    tvtitlesm.setText("商品售卖已结束");
                } else {
                    tvtitlesm.setText("距售卖结束还剩");
                }


                tvfhtime.setText("截团后72小时之内发货");
                rljttime.setVisibility(View.GONE);
                // "0" and "0.00" both mean no cut-off time, so the parse is skipped and the
                // supplier row is resized to 45 dp instead.
                if (!goodsData.getJt_end_time().equals("0") && !goodsData.getJt_end_time().equals("0.00")) {
                    // Integer.parseInt throws NumberFormatException unless the field is plain integer
                    // text. This parse runs only after the zero check above.
                    String jttime = tools.dataTime1(Integer.parseInt(goodsData.getJt_end_time()));
                    // Needs the formatted time to contain at least two dashes and a space after
                    // the second one; it reads field 1 as the month and splits field 2 into day
                    // and time, otherwise an ArrayIndexOutOfBoundsException follows.
                    String[] jtdate = jttime.split("-");
                    String[] jtdate1 = jtdate[2].split(" ");

                    tvjttime.setText("截团时间：" + jtdate[1] + "月" + jtdate1[0] + "日  " + jtdate1[1]);
                    rljttime.setVisibility(View.GONE);
                    // The cut-off text goes into the supplier row, since the dedicated row
                    // rljttime stays hidden on every path.
                    tvGongyingshang.setText("截团时间：" + jtdate[1] + "月" + jtdate1[0] + "日  " + jtdate1[1]);

                    // This row can be hidden again further down when supplier_name is non-empty,
                    // which also hides the cut-off time shown here.
                    rlGongyinShang.setVisibility(View.VISIBLE);

                } else {
                    rljttime.setVisibility(View.GONE);

                    updatesize(45);
                }
                tvteamkc.setText("库存:" + goodsData.getTotal());
            } else {

                // Sale not begun: same price panel, but the end-time area hides and the presale
                // start time from ys_time is shown in its place.
                teambuytime.setVisibility(View.VISIBLE);
                tvckprice.setText("￥" + goodsData.getProductprice());
                tvprice.setText(goodsData.getMarketprice_min());
                shopxinxi.setVisibility(View.GONE);
                llGoodsDetailsShare1.setVisibility(View.VISIBLE);
                viewtg.setVisibility(View.VISIBLE);
                viewFx.setVisibility(View.GONE);
                tvckprice.getPaint().setFlags(tvckprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                rljs.setVisibility(View.GONE);
                tvstarttime.setVisibility(View.VISIBLE);

                // ys_time must look like "<month>-<day> <time>": the dash gives the month and the
                // space splits day from time; fewer parts throw ArrayIndexOutOfBoundsException.
                String[] time = goodsData.getYs_time().split("-");
                String[] time1 = time[1].split(" ");


                tvstarttime.setText(time[0] + "月" + time1[0] + "日" + time1[1]);
                tvtitlesm.setText("预售时间");
                tvfhtime.setText("截团后72小时之内发货");
                tvteamkc.setText("库存:" + goodsData.getTotal());
            }


        }


        // goodsData was already read at the top of this method, so by this point it is non-null
        // and this block runs whenever execution gets here.
        if (goodsData != null) {

            // A courier name turns on the delivery line as "province city | courier:freight元";
            // without one, the delivery row, address and location icon are hidden.
            if (goodsData.getDeliver_wul_name() != null) {

                tvaddress.setText(goodsData.getDeliver_province() + goodsData.getDeliver_city() + " | ");

                tvktwhere.setText(goodsData.getDeliver_wul_name() + ":" + goodsData.getYunfei_money() + "元");
            } else {
                rlkt.setVisibility(View.GONE);

                tvaddress.setVisibility(View.GONE);

                ivdz.setVisibility(View.GONE);
            }
            if (goodsData.getVideo_url() != null && !goodsData.getVideo_url().equals("")) {
                rlplay.setVisibility(View.VISIBLE);
            } else {
                rlplay.setVisibility(View.GONE);
            }


            // Counts how many of the two rebate amounts are missing or zero; when both are, num
            // reaches 2 and the rebate row and its divider are hidden.
            int num = 0;
            if (goodsData.getGroup_price_back() != null && !goodsData.getGroup_price_back().equals("0") && !goodsData.getGroup_price_back().equals("0.00")) {

                teanxinshi("拼购返", goodsData.getGroup_price_back());
            } else {
                num++;
            }

            if (goodsData.getSingle_price_back() != null && !goodsData.getSingle_price_back().equals("0") && !goodsData.getSingle_price_back().equals("0.00")) {
                // Both rebates write the same two TextViews, so when both are non-zero the
                // single-buy text written here replaces the group-buy text; for example group "3"
                // and single "5" leave "独购返:￥5" showing.
                teanxinshi("独购返", goodsData.getSingle_price_back());
            } else {
                num++;
            }
            if (num == 2) {
                rlRebate.setVisibility(View.GONE);
                viewGy.setVisibility(View.GONE);
            }


            List<String> slideshow = goodsData.getSlideshow();
            // The "n/total" counter shows only for more than one slide; the banner switches every
            // 3500 ms and a tap opens the viewer at the tapped position.
            if (slideshow != null && slideshow.size() > 0) {
                if (slideshow.size() > 1) {
                    rlYuan.setVisibility(View.VISIBLE);
                }
                zongnum.setText("/" + slideshow.size());
                bannerGoodsDetalis.setVisibility(View.VISIBLE);
                bannerGoodsDetalis.updateBannerStyle(0);
                bannerGoodsDetalis.setDelayTime(3500);
                bannerGoodsDetalis.setImages(slideshow)
                        .setImageLoader(new GlideImageGoodsLoader())
                        .start();
                bannerGoodsDetalis.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                        Intent intent = new Intent(base, SuCaiLookActivity.class);

                        // The cast requires getSlideshow() to return an ArrayList; any other List
                        // type throws ClassCastException when the banner is tapped.
                        intent.putStringArrayListExtra("imgs", (ArrayList<String>) slideshow);
                        intent.putExtra("position", position);
                        intent.putExtra("num", slideshow.size());
                        startActivity(intent);


                    }
                });
            } else {
                bannerGoodsDetalis.setVisibility(View.GONE);
            }


            // Type 2 is priced in points (see showType below), so the unit label is hidden for it.
            if (goodsData.getType() == 2) {
                tvGoodsDanwei.setVisibility(View.GONE);
            } else {
                tvGoodsDanwei.setVisibility(View.VISIBLE);
            }

            // A non-empty supplier name hides the supplier row, including any cut-off time written
            // into it above.
            String supplier_name = goodsData.getSupplier_name();
            if (!TextUtils.isEmpty(supplier_name)) {

                rlGongyinShang.setVisibility(View.GONE);

            }

            // A zero discount ("0" or "0.00") or no login keeps stock and old price visible;
            // otherwise stock and the lower section hide and both savings lines show the value of
            // getMember_discount(), although the check is made on getMember_discount_new().
            String member_discount = goodsData.getMember_discount_new();
            if (!TextUtils.isEmpty(member_discount)) {
                if (member_discount.equals("0.00") || getUserInfo() == null || member_discount.equals("0")) {
                    tvGoodsKucun.setVisibility(View.VISIBLE);

                    tvDetailsGoodsOldPrice.setVisibility(View.VISIBLE);
                } else {
                    tvGoodsKucun.setVisibility(View.GONE);

                    llsq.setVisibility(View.GONE);


                    tvyouhui2.setVisibility(View.VISIBLE);
                    tvyouhui3.setVisibility(View.VISIBLE);
                    tvyouhui2.setText("自购省：￥"+goodsData.getMember_discount());
                    tvyouhui3.setText("分享赚：￥"+goodsData.getMember_discount());



                }
            }


            // For type 1 the rebate line shows only for a logged-in user with a non-zero discount;
            // in every type 1 case llsq is hidden.
            if (goodsData.getType() == 1) {


                if (!TextUtils.isEmpty(member_discount)) {
                    if (member_discount.equals("0.00") || getUserInfo() == null || member_discount.equals("0")) {
                        llsq.setVisibility(View.GONE);
                        llbackli.setVisibility(View.GONE);
                    } else {
                        llsq.setVisibility(View.GONE);


                        llbackli.setVisibility(View.VISIBLE);
                        fanli.setText("返：￥"+goodsData.getMember_discount());
                        Log.d("fffffffffffff", goodsData.getMember_discount());
                    }
                } else {
                    llsq.setVisibility(View.GONE);


                    llbackli.setVisibility(View.GONE);
                }


            }
            // For types 1, 2 and 3 this overrides the discount step above, hiding both savings
            // lines and showing stock and old price, so the savings text survives only for other
            // types.
            if (goodsData.getType() == 2 || goodsData.getType() == 3 || goodsData.getType() == 1) {


                llsq.setVisibility(View.GONE);

                    tvyouhui2.setVisibility(View.GONE);
                    tvyouhui3.setVisibility(View.GONE);
                    tvGoodsKucun.setVisibility(View.VISIBLE);

                    tvDetailsGoodsOldPrice.setVisibility(View.VISIBLE);
            }

            tvDetailsGoodsOldPrice.setText("￥" + goodsData.getProductprice());
            // OR-ing keeps the existing paint flags and adds strike-through to the old price.
            tvDetailsGoodsOldPrice.getPaint().setFlags(tvDetailsGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String showType;
            // Type 2 shows its price as points plus "积分"; every other type shows the minimum
            // market price text.
            if (goodsData.getType() == 2) {
                showType = goodsData.getIntegral() + "积分";
            } else {
                showType = goodsData.getMarketprice_min();
            }
            tvGoodsPrice.setText(showType);
            tvGoodsContent.setText(goodsData.getTitle());
            tvGoodsKucun.setText("库存:" + goodsData.getTotal() + goodsData.getUnit());
            maxGoodsNum = goodsData.getTotal();

            // The product HTML is loaded with a null base URL, and the image URLs pulled from the
            // same HTML go to MJavascriptInterface, which page scripts reach under the name
            // "imagelistener".
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setDatabaseEnabled(true);
            // 设置是否开启 DOM 存储功能
            webView.getSettings().setDomStorageEnabled(true);
            //加载网页
            webView.loadDataWithBaseURL(null, goodsData.getContent(), "text/html", "UTF-8", null);
            String[] strings = StringUtil.returnImageUrlsFromHtml(goodsData.getContent());


            webView.addJavascriptInterface(new MJavascriptInterface(getActivity(), strings), "imagelistener");
            //设置WebViewClient
            webView.setWebViewClient(new MyWebViewClient());

            // With sharing open, a positive countdown shows the group-buy share and otherwise the
            // normal share hides; the share image is then fetched off the main thread into
            // bitmapS, which the normal share reads later.
            ShareData shareData = goodsData.getShareData();
            if (shareData.getOpen_share() == 1) {

                if (goodsData.getCount_down_time() > 0) {
                    llGoodsDetailsShare1.setVisibility(View.VISIBLE);
                } else {
                    llGoodsDetailsShare.setVisibility(View.GONE);
                }
                //子线程开启次任务，才可获取分享主图
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ShareData.ShareH5 h5 = goodsData.getShareData().getH5();

                        bitmapS = ImgHelper.GetLocalOrNetBitmap(h5.getImages());
                    }
                }).start();
            } else {
                llGoodsDetailsShare1.setVisibility(View.GONE);
                llGoodsDetailsShare.setVisibility(View.GONE);
            }


            // The avatar is fetched off the main thread only when the cached user has a non-empty
            // avatar URL.
            if (userInfo != null) {
                final String avatar = userInfo.getAvatar();
                if (!TextUtils.isEmpty(avatar)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            bitmapUserTx = ImgHelper.GetLocalOrNetBitmap(avatar);
                        }
                    }).start();
                }
            }


            if (goodsData.getTicksinfo() != null) {

                List<YouhuijianBean> ticksList = goodsData.getTicksinfo();
                if (goodsData.getTicksinfo() != null) {

                    if (ticksList != null && ticksList.size() > 0) {
                        selectyhq.setVisibility(View.VISIBLE);
                        viewYhj.setVisibility(View.VISIBLE);
                        // Clears the list object held so far, then points the field at goodsData's
                        // list, so the coupon dialog and getTicksData work on that list.
                        mticksList.clear();
                        mticksList = ticksList;

                        // At most three coupon texts are shown: one or two lines for one or two
                        // coupons, and lists of three or more show only the first three.
                        switch (mticksList.size()) {
                            case 1:

                                youhui1.setText(mticksList.get(0).getContent());
                                youhui1.setVisibility(View.VISIBLE);

                                break;
                            case 2:

                                youhui1.setText(mticksList.get(0).getContent());
                                youhui2.setText(mticksList.get(1).getContent());

                                youhui1.setVisibility(View.VISIBLE);
                                youhui2.setVisibility(View.VISIBLE);

                                break;
                            case 3:

                                youhui1.setText(mticksList.get(0).getContent());
                                youhui2.setText(mticksList.get(1).getContent());
                                youhui3.setText(mticksList.get(2).getContent());

                                youhui1.setVisibility(View.VISIBLE);
                                youhui2.setVisibility(View.VISIBLE);
                                youhui3.setVisibility(View.VISIBLE);
                                break;

                            default:

                                youhui1.setText(mticksList.get(0).getContent());
                                youhui2.setText(mticksList.get(1).getContent());
                                youhui3.setText(mticksList.get(2).getContent());

                                youhui1.setVisibility(View.VISIBLE);
                                youhui2.setVisibility(View.VISIBLE);
                                youhui3.setVisibility(View.VISIBLE);
                                break;
                        }

                        // Shows the title of the first coupon already received, or the first
                        // coupon's title if none has been received.
                        int shownTick = 0;
                        for (int i = 0; i < ticksList.size(); i++) {
                            if (ticksList.get(i).getIs_receive() == 1) {
                                shownTick = i;
                                break;
                            }
                        }
                        tvYouhuijianjiage.setText(ticksList.get(shownTick).getTitle());
                    }
                }


            }

            // Type 8 hides the coupon row whatever the coupon list holds.
            if (goodsData.getType() == 8) {
                selectyhq.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Required by GoodsDetailsView; this fragment draws from goodsData instead, so both detail
     * callbacks do nothing.
     */
    @Override
    public void onGoodsDetailsData(GsGoodsDetails data) {


    }

    @Override
    public void onGoodsDetailsData_pt(GsGoodsDetails data) {

    }


    public void showflDialog(FragmentManager fm, final String dg, final String pg) {

        // Bottom dialog with one line per non-zero rebate; roles 3, 5 and 7 choose the prefix,
        // while other roles or no login leave the layout's own text, and the same amount is shown
        // as both rebate and share earning.
        CommonDialog.newInstance().setLayoutId(R.layout.flactivity).setConvertListener(new ViewConvertListener() {
            private String type = "-1";

            @Override
            public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                TextView textView = holder.getView(R.id.tvpg);
                TextView textView1 = holder.getView(R.id.tvdg);
                TextView next = holder.getView(R.id.next);

                Log.d("qqqqqqqqqqqqqqq", dg + "----------" + pg);
                // "0" and "0.00" count as no rebate, so that line is hidden, matching the checks
                // in setGoodsInfoData.
                if (dg != null && !dg.equals("0") && !dg.equals("0.00")) {
                    UserInfo.InfoBean userInfo = getUserInfo();
                    if (userInfo != null) {
                        switch (userInfo.getRole()) {

                            case 3:
                                textView1.setText("军团独购返:￥" + dg + "     军团分享赚:￥" + dg);
                                break;
                            case 5:
                                textView1.setText("高团独购返:￥" + dg + "     高团分享赚:￥" + dg);
                                break;
                            case 7:
                                textView1.setText("团长独购返:￥" + dg + "     团长分享赚:￥" + dg);

                                break;
                        }
                    }
                } else {
                    textView1.setVisibility(View.GONE);
                }

                if (pg != null && !pg.equals("0") && !pg.equals("0.00")) {
                    UserInfo.InfoBean userInfo = getUserInfo();
                    if (userInfo != null) {
                        switch (userInfo.getRole()) {

                            case 3:
                                textView.setText("军团拼购返:￥" + pg + "     军团分享赚:￥" + pg);

                                break;
                            case 5:
                                textView.setText("高团拼购返:￥" + pg + "     高团分享赚:￥" + pg);
                                break;
                            case 7:
                                textView.setText("团长拼购返:￥" + pg + "     团长分享赚:￥" + pg);

                                break;
                        }
                    }
                } else {
                    textView.setVisibility(View.GONE);
                }


                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        }).setShowBottom(true).show(fm);
    }

    public void imgdowland(String picUrl) {

        // Tagged with this fragment; on success the file is compressed to a new file and a bitmap,
        // tools.fileTovideo receives the original download rather than the compressed copy, and
        // the saved notice is shown.
        GetRequest fileGetRequest = OkGo.get(picUrl)
                .tag(this);
        fileGetRequest.execute(new FileCallback() {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                tools.logD("==========下载完成:" + file.getAbsolutePath());
                tools.logD("==========下载完成:" + file.getName());
                tools.hideProgress();

                File file1 = CompressHelper.getDefault(base).compressToFile(file);
                Bitmap bitmap = CompressHelper.getDefault(base).compressToBitmap(file1);


                tools.fileTovideo(base, file);


                baocun();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

                // On failure only the progress indicator is hidden; no message is shown.
                tools.logD("====下载失败");
                tools.hideProgress();
            }
        });
    }

    public void baocun() {


        // A 100 by 100 notice that closes itself 1000 ms after its view is built, through
        // baseHandler.
        CommonDialog.newInstance().setLayoutId(R.layout.baocun).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {


                baseHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 1000);

            }
        }).setMargin(20).setSize(100, 100).setShowBottom(false).show(getChildFragmentManager());
    }




    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing and nulling mList makes Provider return null for any animation still running,
        // and start false ends the zbdh loop at its next check, which can be up to 3000 ms later
        // if it is asleep.
        if (webView != null) {
            webView.destroy();

        }
        if (mList != null) {
            mList.clear();
            mList=null;
        }
        start = false;

    }

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);

        switch (msg.what) {
            case 1:
                // Looks the counter up by id on every message and skips the update when the view
                // is not found.
                TextView viewById = findViewById(R.id.nownum);
                String s = String.valueOf(num);
                if (viewById != null) {
                    viewById.setText(s);
                }
                break;


        }
    }

    /**
     * 更改区域占比
     **/
    public void flupdatesize(int num) {
        // Sets the rebate row height in dp from the given value.
        ViewGroup.LayoutParams layoutParams = rlRebate.getLayoutParams();
        int dp2Px = tools.dp2px(num, base);
        layoutParams.height = dp2Px;
        rlRebate.setLayoutParams(layoutParams);
    }
    /**
     * Runs the live-broadcast animation on its own thread for as long as start is true. Indexes 0
     * to 5 are sent to startDiverges, then the index goes back to 0 and the thread sleeps 3000 ms.
     * onDestroy sets start to false, which ends the loop.
     */
    public void zbdh() {
        new Thread() {
            @Override
            public void run() {

                while (start) {
                    // The loop posts indexes 0 to 5 back to back without pausing, and the 3000 ms
                    // sleep falls only between rounds.
                    if (mIndex == 6) {
                        mIndex = 0;
                        try {
                            sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                    // Copied into finals so each posted runnable keeps the index it was posted
                    // with, while mIndex keeps changing on this thread.
                    final int index = mIndex;
                    final DivergeView view = divergeView;
                    if (view != null)
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again on the UI thread because start may have turned
                                // false between posting and running.
                                if (start)
                                    view.startDiverges(index);
                            }
                        });
                    mIndex++;
                }
            }
        }.start();
    }

    public void updatesize(int num) {
        // Sets the supplier row height in dp; setGoodsInfoData uses 45 when the product has no
        // cut-off time.
        ViewGroup.LayoutParams layoutParams = rlGongyinShang.getLayoutParams();
        int dp2Px = tools.dp2px(num, base);
        layoutParams.height = dp2Px;
        rlGongyinShang.setLayoutParams(layoutParams);
    }

    public void teanxinshi(String title, String price) {
        // Writes nothing when logged out; roles other than 3, 5 and 7 also leave both texts
        // unchanged, and both lines show the same amount.
        UserInfo.InfoBean userInfo = getUserInfo();
        if (userInfo == null) {
            return;
        }
        switch (userInfo.getRole()) {
            case 3:
                dgback.setText("军团" + title + ":￥" + price);
                fxzhen.setText("军团分享赚:￥" + price);
                break;
            case 5:
                dgback.setText("高团" + title + ":￥" + price);
                fxzhen.setText("高团分享赚:￥" + price);
                break;
            case 7:
                dgback.setText("团长" + title + ":￥" + price);

                fxzhen.setText("团长分享赚:￥" + price);
                break;
        }
    }
    /**
     * Gives DivergeView the bitmap for the index that zbdh passes to startDiverges, which is
     * always 0 to 5. After onDestroy clears mList it returns null instead of throwing.
     */
    class Provider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object obj) {
            Log.d("aaaaaaaaaaa", "1");
            if (mList == null)
                return null;
            // obj is the Integer index from startDiverges, unboxed here; an index outside 0 to 5
            // throws IndexOutOfBoundsException.
            return mList.get((int) obj);
        }
    }
}
