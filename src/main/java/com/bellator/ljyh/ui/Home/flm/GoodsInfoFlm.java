/*
 * Shows one product's detail page inside a host GoodsDetailsActivity, working from a
 * GoodsDetailsData object and goods id passed in the fragment arguments. initData reads the
 * arguments, builds the animation bitmaps and adapters, decides the share eligibility flag isteam
 * and starts the share and recommendation requests; initView then sizes the banner, wires
 * listeners and calls setGoodsInfoData, which shows or hides whole sections by the goods type,
 * sale_type, status and countdown fields. Because initView and setGoodsInfoData read goodsData,
 * isteam and regimentalShopAd, initData must run first. Long-press listeners set longCickStr, and
 * the context menu reads it. A background loop started by zbdh feeds indexes to divergeView while
 * the volatile start flag stays true, and onDestroy clears that flag.
 */
package com.bellator.ljyh.ui.Home.flm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.RetJsonData;
import com.bellator.ljyh.mvp.Presenter.GoodsDetailsPresentr;
import com.bellator.ljyh.mvp.View.GoodsDetailsView;
import com.bellator.ljyh.tools.Dialogutils;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Activity.PayVoideDetailsActivity;
import com.bellator.ljyh.ui.Activity.SuCaiLookActivity;
import com.bellator.ljyh.ui.GropWork.adapter.JoinUserAD;
import com.bellator.ljyh.ui.GropWork.bean.JoinUser;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.adapter.GvmjAd;
import com.bellator.ljyh.ui.Home.adapter.YhjAD;
import com.bellator.ljyh.ui.Home.bean.GoodsDetailsData;
import com.bellator.ljyh.ui.Home.bean.GsGoodsDetails;
import com.bellator.ljyh.ui.Home.bean.NewGoodsDetailGs;
import com.bellator.ljyh.ui.Home.bean.ShopFx;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.bean.YouhuijianBean;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ReXiaoShopAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.RegimentalShopBean;
import com.bellator.ljyh.ui.ShoppingCart.adapter.ShopCarTuiAd;
import com.bellator.ljyh.ui.ShoppingCart.bean.TuiGs;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;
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
import com.tencent.smtt.sdk.WebSettings;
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
 * Fragment and GoodsDetailsView in one; the presenter created in createPresenter calls back into
 * the view methods, several of which do nothing here.
 */
public class GoodsInfoFlm extends BaseUiFragment<GoodsDetailsView, GoodsDetailsPresentr> implements GoodsDetailsView {


    @BindView(R.id.view_jm)
    View viewJm;

    @BindView(R.id.rlmanjian)
    RelativeLayout rlmanjian;
    @BindView(R.id.ivmzback)
    ImageView ivmzback;
    @BindView(R.id.view_hd)
    View viewHd;
    @BindView(R.id.tvmztext)
    TextView tvmztext;

    @BindView(R.id.rlmz)
    RelativeLayout rlmz;

    @BindView(R.id.tvmztitle)
    TextView tvmztitle;
    @BindView(R.id.shopxinxi)
    LinearLayout shopxinxi;
    @BindView(R.id.cgtuishop)
    CGridView cgtuishop;
    @BindView(R.id.hd)
    TextView hd;
    @BindView(R.id.mCountdownViewTime)
    CountdownView mCountdownViewTime;
    @BindView(R.id.rlcs)
    RelativeLayout rlcs;

    @BindView(R.id.textjifen)
    TextView textjifen;

    /**
     * Banner position counted from 1, written by onPageSelected and shown by handlerMessage; with
     * five slides the third page gives 3, shown against zongnum's "/5".
     */
    int num;

    @BindView(R.id.teambuytime)
    LinearLayout teambuytime;

    @BindView(R.id.nextlook)
    LinearLayout nextlook;

    @BindView(R.id.zbing)
    LinearLayout zbing;

    @BindView(R.id.zbwait)
    LinearLayout zbwait;

    @BindView(R.id.gvmjhdtwo)
    GridView gvmjhdtwo;
    @BindView(R.id.lqyhq)
    TextView lqyhq;
    @BindView(R.id.rlfh)
    RelativeLayout rlfh;
    @BindView(R.id.zbtime)
    TextView zbtime;
    @BindView(R.id.rljttime)
    RelativeLayout rljttime;

    @BindView(R.id.NewrtvGoodsDetails)
    TextView NewrtvGoodsDetails;

    @BindView(R.id.tvfh)
    TextView tvfh;

    @BindView(R.id.tvktwhere)
    TextView tvktwhere;
    @BindView(R.id.divergeView)
    DivergeView divergeView;
    @BindView(R.id.lltuijian)
    LinearLayout lltuijian;
    @BindView(R.id.tvstarttime)
    TextView tvstarttime;
    @BindView(R.id.tvChengtuanrenshu)
    TextView tvChengtuanrenshu;
    @BindView(R.id.rljm)
    RelativeLayout rljm;
    @BindView(R.id.zbtv)
    ImageView zbtv;

    @BindView(R.id.tvmj)
    TextView tvmj;
    @BindView(R.id.rljs)
    RelativeLayout rljs;
    @BindView(R.id.viewFxllView)
    View viewFxllView;
    @BindView(R.id.llFxzsy)
    LinearLayout llFxzsy;


    Unbinder unbinder13;

    @BindView(R.id.viewtg)
    View viewtg;

    @BindView(R.id.viewZwFegx)
    View viewZwFegx;
    /**
     * Host activity cast in initData; a host of any other class throws ClassCastException at that
     * point.
     */
    private GoodsDetailsActivity mGoodsDetailsActivity;
    @BindView(R.id.rlplay)
    RelativeLayout rlplay;

    @BindView(R.id.playvd)
    ImageView playvd;

    @BindView(R.id.tvtitlesm)
    TextView tvtitlesm;
    @BindView(R.id.bg_yuan)
    ImageView bgYuan;
    @BindView(R.id.nownum)
    TextView nownum;
    @BindView(R.id.zongnum)
    TextView zongnum;

    @BindView(R.id.lltuishop)
    LinearLayout lltuishop;

    @BindView(R.id.testImage)
    ImageView testImage;

    @BindView(R.id.llbackli)
    LinearLayout llbackli;

    @BindView(R.id.rtvGoodsDetails)
    RichTextView rtvGoodsDetails;

    @BindView(R.id.tvunti)
    TextView tvunti;

    @BindView(R.id.tvyouhui2)
    TextView tvyouhui2;

    @BindView(R.id.tvyouhui3)
    TextView tvyouhui3;
    @BindView(R.id.fanli)
    TextView fanli;
    @BindView(R.id.tvkt)
    TextView tvkt;
    @BindView(R.id.rlkt)
    RelativeLayout rlkt;


    @BindView(R.id.bannerGoodsDetalis)
    Banner bannerGoodsDetalis;
    @BindView(R.id.gvmjhd)
    CGridView gvmjhd;
    @BindView(R.id.rlViewLunbo)
    RelativeLayout rlViewLunbo;
    @BindView(R.id.clvGropWork)
    CListView clvGropWork;

    @BindView(R.id.llQpintuanTishiView)
    LinearLayout llQpintuanTishiView;

    @BindView(R.id.llViewDjs)
    LinearLayout llViewDjs;

    @BindView(R.id.tvMoreGroupWork)
    TextView tvMoreGroupWork;

    @BindView(R.id.llsq)
    LinearLayout llsq;

    @BindView(R.id.view_fx)
    View viewFx;

    @BindView(R.id.ggtext)
    TextView ggtext;

    @BindView(R.id.ivback)
    ImageView ivback;

    @BindView(R.id.ivyiwen)
    ImageView ivyiwen;

    @BindView(R.id.tvsdzx)
    TextView tvsdzx;

    @BindView(R.id.llshopgg)
    LinearLayout llshopgg;
    @BindView(R.id.llJoinGroupWork)
    LinearLayout llJoinGroupWork;

    @BindView(R.id.llGoodsDetailsShare)
    LinearLayout llGoodsDetailsShare;


    @BindView(R.id.llLookInfo)
    LinearLayout llLookInfo;//查看价格差
    @BindView(R.id.ivJtStatus)
    ImageView ivJtStatus;//箭头
    @BindView(R.id.tvTtStatus)
    TextView tvTtStatus;//点击查看
    @BindView(R.id.tvShareTypePrice)
    TextView tvShareTypePrice;//分销收益

    @BindView(R.id.llGoodsDetailsShare1)
    LinearLayout llGoodsDetailsShare1;


    @BindView(R.id.rlvshopTab)
    RecyclerView rlvshopTab;

    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;//商品现价
    @BindView(R.id.tvDetailsGoodsOldPrice)
    TextView tvDetailsGoodsOldPrice;//商品的原价
    @BindView(R.id.tvGoodsKucun)
    TextView tvGoodsKucun;//商品的库存

    @BindView(R.id.tvGoodsContent)
    TextView tvGoodsContent;
    @BindView(R.id.tvGoodsDetailsViewm)
    TextView tvGoodsDetailsViewm;
    @BindView(R.id.tvGoodsDanwei)
    TextView tvGoodsDanwei;//商品的单位


    @BindView(R.id.rlGongyinShang)
    RelativeLayout rlGongyinShang;
    @BindView(R.id.tvGongyingshang)
    TextView tvGongyingshang;
    @BindView(R.id.tvGongyingshangName)
    TextView tvGongyingshangName;


    @BindView(R.id.rl_yuan)
    RelativeLayout rlYuan;


    @BindView(R.id.look)
    TextView look;


    @BindView(R.id.tvfhtime)
    TextView tvfhtime;

    @BindView(R.id.tvteamkc)
    TextView tvteamkc;

    @BindView(R.id.view_jt)
    View viewJt;
    @BindView(R.id.view_mj)
    View viewMj;
    @BindView(R.id.view_fh)
    View viewFh;
    @BindView(R.id.view_kt)
    View viewKt;
    @BindView(R.id.view_gy)
    View viewGy;
    @BindView(R.id.view_mz)
    View viewMz;
    @BindView(R.id.youhui1)
    TextView youhui1;
    @BindView(R.id.youhui2)
    TextView youhui2;
    @BindView(R.id.youhui3)
    TextView youhui3;
    @BindView(R.id.tvljgj)
    TextView tvljgj;


    @BindView(R.id.rlYouhuijianView)
    RelativeLayout rlYouhuijianView;
    @BindView(R.id.tvYouhuijianjiage)
    TextView tvYouhuijianjiage;
    @BindView(R.id.tvGetCoupons)
    TextView tvGetCoupons;


    @BindView(R.id.majiantext)
    TextView majiantext;
    @BindView(R.id.tvmjhd)
    TextView tvmjhd;
    @BindView(R.id.tvjm)
    TextView tvjm;
    @BindView(R.id.tvjttime)
    TextView tvjttime;


    @BindView(R.id.llQptView)
    LinearLayout llQptView;


    @BindView(R.id.tvQptNum)
    TextView tvQptNum;//参团人数，显示参与 N 人成团

    @BindView(R.id.slGoodsDetails)
    ScrollView slGoodsDetails;

    /**
     * Image address taken from the WebView hit test on long press; onContextItemSelected downloads
     * it when the menu text is not the copy label.
     */
    private String picUrl;

    /**
     * Rule page address from goodsData, forwarded to the presenter's coupon dialog.
     */
    private String ruleurl;
    /**
     * Share payload from getGoodsDetailsFx; it stays null until that request succeeds or when the
     * user does not qualify, and is passed as is to the share dialog.
     */
    private ShopFx.ShopData shareData;
    @BindView(R.id.webView)
    WebView webView;


    /**
     * Live room number copied from live_info when the live block is processed.
     */
    private String roomid;

    @BindView(R.id.tvaddress)
    TextView tvaddress;
    @BindView(R.id.ivdz)
    ImageView ivdz;


    @BindView(R.id.tvckprice)
    TextView tvckprice;//原价

    @BindView(R.id.viewYhj)
    View viewYhj;


    @BindView(R.id.tvprice)
    TextView tvprice;//现价


    /**
     * Items of the second recommendation list; the horizontal list's click callback indexes it by
     * adapter position, which matches because initTabData adds the beans in the same order.
     */
    private List<TuiGs.tuidata.gooddata.goodsitem> rsgoods;
    /**
     * Manzen promotion from goodsData; its id decides whether the manzen row is shown.
     */
    private GoodsDetailsData.MzGood mz;

    private ShopCarTuiAd shopCarTuiAd;


    /**
     * The six bitmaps fed to divergeView, indexes 0 to 5 in the order added in initData; set to
     * null in onDestroy so Provider stops supplying images.
     */
    private ArrayList<Bitmap> mList;
    private GoodsDetailsData.Tvzb tvzb;
    /**
     * User avatar bitmap, filled on a worker thread, so it is null until that download finishes.
     */
    private Bitmap bitmapUserTx;
    /**
     * Snapshot of the scroll view taken when the middle share button is tapped by a logged-in
     * user.
     */
    private Bitmap photo;
    /**
     * Label of the single context-menu item, set by whichever long-click listener fired last; the
     * copy label copies the title, any other value saves picUrl.
     */
    private String longCickStr = "";
    /**
     * Expanded state of the profit breakdown; it starts false, so the first tap expands.
     */
    boolean isShowStatus = false;


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The item text is whatever the long-click listener stored just before openContextMenu, so
        // one menu entry serves both the title copy and the image save.
        super.onCreateContextMenu(menu, v, menuInfo);
        /*
         * add()方法的四个参数，依次是：
         * 1、组别，如果不分组的话就写Menu.NONE,
         * 2、Id，这个很重要，Android根据这个Id来确定不同的菜单
         * 3、顺序，那个菜单现在在前面由这个参数的大小决定
         * 4、文本，菜单的显示文本
         */
        menu.add(0, Menu.FIRST, 0, longCickStr);

    }

    @Override
    public boolean onContextItemSelected(MenuItem items) {

        // Only the one item added in onCreateContextMenu is handled; returning false lets normal
        // menu processing carry on.
        if (items.getItemId() == Menu.FIRST) {

            // Text comparison against the copy label; any other label, including the save label
            // set for images, falls to the download.
            if (longCickStr.equals("复制")) {
                tools.requestCopy(tvGoodsContent.getText().toString(), getActivity());
            } else {
                imgdowland(picUrl);
            }


        }

        return false;
    }


    @Override
    protected GoodsDetailsPresentr createPresenter() {
        // The presenter gets the view, the base context and the child fragment manager it shows
        // its dialogs with.
        return new GoodsDetailsPresentr(this, base, getChildFragmentManager());
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.home_goods_details_info;
    }

    @Override
    protected void initData() {
        // Alpha 150 of 255 makes the page counter's backdrop roughly 59 percent opaque.
        bgYuan.getBackground().setAlpha(150);
        // Without arguments goodsId and goodsData stay null, and setGoodsInfoData then skips all
        // of its work.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.goodsId = bundle.getString("goodsId");
            goodsData = (GoodsDetailsData) bundle.getSerializable("data");
        }
        // Created here rather than in initView because initView registers its click callback
        // immediately.
        regimentalShopAd = new ReXiaoShopAd(base);

        mGoodsDetailsActivity = (GoodsDetailsActivity) getActivity();
        userInfo = getUserInfo();
        mList = new ArrayList<>();
        // Each cast assumes the drawable resource is a BitmapDrawable; a vector or other drawable
        // type would throw ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.fei_die_icon2, null)).getBitmap();
        Bitmap bitmap2 = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.li_he_icon2, null)).getBitmap();
        Bitmap bitmap3 = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.mao_zi_icon2, null)).getBitmap();
        Bitmap bitmap4 = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.shu_bao_icon2, null)).getBitmap();
        Bitmap bitmap5 = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.tang_guo_icon2, null)).getBitmap();
        Bitmap bitmap6 = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.yang_jing_icon2, null)).getBitmap();
        mList.add(bitmap);
        mList.add(bitmap2);
        mList.add(bitmap3);
        mList.add(bitmap4);
        mList.add(bitmap5);
        mList.add(bitmap6);

        // Posting delays the setup until after layout, when getMeasuredWidth is known; a 300 px
        // wide view gets its end point at (150, 0), the top centre, with integer division dropping
        // any half pixel.
        if (divergeView != null) {
            divergeView.post(new Runnable() {
                @Override
                public void run() {
                    divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
                    divergeView.setDivergeViewProvider(new Provider());
                }
            });
        }

        // isteam needs all three: activation 1, role below 9 and status 1; only then is share data
        // requested. With no logged-in user it keeps its default false.
        if (userInfo != null) {
            if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                isteam = true;
                getGoodsDetailsFx();
            } else {
                isteam = false;
            }
        }
        // The adapter must exist before the first response arrives, because the type 1 success
        // callback fills it.
        shopCarTuiAd = new ShopCarTuiAd(base);
        // Two independent requests: type 1 fills the recommendation grid, type 2 the horizontal
        // list; they may finish in either order.
        gettuishop(1);
        gettuishop(2);

    }

    @Override
    protected void initView() {
        // Setting the banner container's height to the screen width makes it square, e.g. a 1080
        // px wide screen gives a 1080 by 1080 area.
        int width = tools.getPhoneWidth(base);
        ViewGroup.LayoutParams params = rlViewLunbo.getLayoutParams();
        params.height = width;
        rlViewLunbo.setLayoutParams(params);

        // Returning false leaves every touch to the WebView's own handling.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                return false;
            }
        });
        // Opens another detail page with request code 1; onActivityResult closes this page when
        // that one returns result code 3.
        regimentalShopAd.setOnWenDaTabItemCallback(new ReXiaoShopAd.OnLikeTeacherTabItemCallback() {
            @Override
            public void onLikeTeacherTabClick(int item) {
                Intent intent = new Intent(base, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", String.valueOf(rsgoods.get(item).getId()));
                startActivityForResult(intent, 1);


            }
        });

        // Runs after the listeners above are in place and relies on goodsData from initData.
        setGoodsInfoData();
        tvGoodsContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                tools.logD("==========长按监听事件");
                // The label is set before the menu opens because onCreateContextMenu reads it
                // while building the menu.
                longCickStr = "复制";
                registerForContextMenu(view); // 让context menu浮动在长按位置
                getActivity().openContextMenu(view);  // 让context  menu显示

                return true;
            }
        });

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The hit test describes what was under the finger at the long press; getExtra
                // gives the image address for the type checked below.
                WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                // 如果是图片类型
                int type=hitTestResult.getType();
                // Only this hit type sets the save label and picUrl and opens the menu; the
                // listener still returns true for every type, so no long press on the WebView
                // reaches default handling.
                if (type == 5 ) {
                    tools.logD("===========hitTestResult:"+type);
                    longCickStr = "保存";
                    picUrl = hitTestResult.getExtra();
                    registerForContextMenu(view); // 让context menu浮动在长按位置
                    getActivity().openContextMenu(view);
                }
                return true;
            }
        });



        bannerGoodsDetalis.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {


            }

            @Override
            public void onPageSelected(int i) {
                // ViewPager positions start at 0, the counter at 1; the update goes through
                // baseHandler so handlerMessage sets the text.
                num = i + 1;
                Message message = new Message();
                message.what = 1;
                baseHandler.sendMessage(message);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The recommendation grid passes both id and type of the tapped item to the new detail
        // page, which is also started with request code 1.
        cgtuishop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(base, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", shopCarTuiAd.getItem(i).getId());
                intent.putExtra("type", shopCarTuiAd.getItem(i).getType());
                startActivityForResult(intent, 1);

            }
        });

    }


    @Override
    public void getTicksData(int position, YhjAD mYhjAD) {
        // Marks the coupon as received in the shared list, which after setGoodsInfoData is the
        // same list object that goodsData holds, and refreshes the dialog's adapter.
        mticksList.get(position).setIs_receive(1);
        mYhjAD.notifyDataSetChanged();
        // The coupon row then shows the title of the coupon just claimed.
        tvYouhuijianjiage.setText(mticksList.get(position).getTitle());
        // Send type 3 gets the exchange-success message; every other send type gets the
        // claim-success message.
        if (mticksList.get(position).getSend_type() == 3) {
            tools.showtiwenDialog("优惠券兑换成功!", getChildFragmentManager());

        } else {
            tools.showtiwenDialog("优惠券 领取成功!", getChildFragmentManager());
        }


    }

    /**
     * 设置供应商布局
     *
     * @param height
     */
    public void updatesize(int height) {
        // The height argument is in dp and is converted to pixels before it is applied;
        // setGoodsInfoData passes 45 when there is no cut-off time to show.
        ViewGroup.LayoutParams params = rlGongyinShang.getLayoutParams();
        int hg = tools.dp2px(height, base);
        params.height = hg;
        rlGongyinShang.setLayoutParams(params);

    }

    /**
     * 设置优惠券布局
     *
     * @param height
     */
    public void updatesizehd(int height) {
        // Same dp-to-pixel sizing for the coupon row; setGoodsInfoData uses 40 when neither
        // promotion exists and 30 when one is shown.
        ViewGroup.LayoutParams params = rlYouhuijianView.getLayoutParams();
        int hg = tools.dp2px(height, base);
        params.height = hg;
        rlYouhuijianView.setLayoutParams(params);

    }

    /**
     * 商品数量增加后的回调
     */
    @Override
    public void addShopingCarCallBack(int carNum) {
    }


    @Override
    public void isdy(RetJsonData data, int tag) {
    }


    @Override
    public void NewGoodsDetail(NewGoodsDetailGs gsGoodsDetails) {
    }

    /**
     * 设置商品数据
     */
    private void setGoodsInfoData() {


        // All of the view setup below depends on goodsData; with null data the layout keeps its
        // defaults.
        if (goodsData != null) {
            // The notice strip needs both banner info and a title; its click handler in
            // onViewClicked reads the banner info again.
            if (goodsData.getGoods_banner_info() != null && goodsData.getGoods_banner_info().getTitle() != null) {
                llshopgg.setVisibility(View.VISIBLE);
                ggtext.setText(goodsData.getGoods_banner_info().getTitle());
            } else {
                llshopgg.setVisibility(View.GONE);
            }

            // The profit section only appears when at least one of the three amounts is positive.
            GoodsDetailsData.AllDiscountInfo all_discount_info_plus = goodsData.getAll_discount_info_plus();
            if (all_discount_info_plus != null) {


                double five = all_discount_info_plus.getFive();
                double seven = all_discount_info_plus.getSeven();
                double three = all_discount_info_plus.getThree();

                if (five > 0 || seven > 0 || three > 0) {
                    llFxzsy.setVisibility(View.VISIBLE);
                    viewFxllView.setVisibility(View.VISIBLE);
                    // Worked case: five 12.5, seven 0 and three 3 give two parts, "￥12.50" and
                    // "￥3.00", each followed by four spaces; zero amounts are left out.
                    StringBuffer sb = new StringBuffer();
                    if (five > 0) {
                        sb.append("高团利润：￥" + String.format("%.2f", five) + "    ");
                    }
                    if (seven > 0) {
                        sb.append("团长利润：￥" + String.format("%.2f", seven) + "    ");
                    }
                    if (three > 0) {
                        sb.append("军团利润：￥" + String.format("%.2f", three) + "    ");
                    }
                    tvShareTypePrice.setText(sb.toString());
                    // The toggle swaps the text, the arrow icon and the visibility of the
                    // breakdown together, so the three always agree.
                    llLookInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isShowStatus = !isShowStatus;
                            if (isShowStatus) {
                                //展开
                                tvTtStatus.setText("收起");
                                ivJtStatus.setImageResource(R.drawable.ic_jt_xia);
                                tvShareTypePrice.setVisibility(View.VISIBLE);
                            } else {
                                //收起
                                tvTtStatus.setText("点击查看");
                                ivJtStatus.setImageResource(R.drawable.ic_jt_you);
                                tvShareTypePrice.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    llFxzsy.setVisibility(View.GONE);
                    viewFxllView.setVisibility(View.GONE);
                }
            }


            // Type 8 hides the regular info and share areas and the countdown bar, and shows the
            // group block with the required head count, the struck-through list price and stock.
            if (goodsData.getType() == 8) {
                viewFx.setVisibility(View.GONE);
                shopxinxi.setVisibility(View.GONE);
                llGoodsDetailsShare1.setVisibility(View.GONE);
                llViewDjs.setVisibility(View.GONE);
                teambuytime.setVisibility(View.VISIBLE);
                llQptView.setVisibility(View.VISIBLE);
                viewtg.setVisibility(View.VISIBLE);
                llQpintuanTishiView.setVisibility(View.VISIBLE);
                tvprice.setText(goodsData.getOriginal_price());
                tvQptNum.setText(goodsData.getGroup_num() + "人成团");
                tvckprice.setText("￥" + goodsData.getProductprice());
                // OR-ing the strike-through flag keeps the paint's existing flags, such as
                // anti-aliasing.
                tvckprice.getPaint().setFlags(tvckprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvteamkc.setText("库存:" + goodsData.getTotal());
                tvChengtuanrenshu.setText(goodsData.getGroup_rule_desc());
                List<JoinUser> group_join_list = goodsData.getGroup_join_list();
                // The joined-users area only appears when the list has entries; the inline list
                // shows at most two of them.
                if (group_join_list != null && group_join_list.size() > 0) {
                    llJoinGroupWork.setVisibility(View.VISIBLE);
                    JoinUserAD mJoinUserAD = new JoinUserAD(getActivity());
                    clvGropWork.setAdapter(mJoinUserAD);
                    //只显示前两位参团用户
                    if (group_join_list.size() > 1) {
                        mJoinUserAD.addItem(group_join_list.get(0));
                        mJoinUserAD.addItem(group_join_list.get(1));
                    } else {
                        mJoinUserAD.setList(group_join_list);
                    }
                    // The more link opens a dialog whose own adapter receives the full join list,
                    // so users past the second appear there.
                    tvMoreGroupWork.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonDialog.newInstance().setLayoutId(R.layout.dialog_goods_group_list)
                                    .setConvertListener(new ViewConvertListener() {
                                        @Override
                                        public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                                            ListView lvGroupOrderList = (ListView) holder.getView(R.id.lvGroupOrderList);
                                            JoinUserAD mDialogJoinUserAD = new JoinUserAD(getActivity());
                                            lvGroupOrderList.setAdapter(mDialogJoinUserAD);
                                            mDialogJoinUserAD.setList(group_join_list);
                                        }
                                    })
                                    .setMargin(25)
                                    .show(getChildFragmentManager());
                        }
                    });
                }
            }


            // Type 0 with sale type 4 shows a countdown to the start of a timed sale.
            if (goodsData.getType() == 0 && goodsData.getSale_type() == 4) {
                teambuytime.setVisibility(View.VISIBLE);
                llViewDjs.setVisibility(View.VISIBLE);
                tvckprice.setText("￥" + goodsData.getProductprice());
                String showType;
                if (goodsData.getType() == 2) {
                    showType = "" + goodsData.getIntegral();
                } else {
                    showType = goodsData.getMarketprice();
                }
                tvprice.setText(showType);
                if (goodsData.getType() == 2) {
                    tvunti.setText("");
                    tvprice.setText(showType + "积分");
                }

                shopxinxi.setVisibility(View.GONE);
                llGoodsDetailsShare1.setVisibility(View.GONE);
                viewtg.setVisibility(View.VISIBLE);
                viewFx.setVisibility(View.GONE);

                tvckprice.getPaint().setFlags(tvckprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The countdown field is in seconds and the view takes milliseconds: 90 s becomes
                // 90000 ms.
                mCountdownViewTime.start(goodsData.getYs_count_down_time() * 1000);
                tvfhtime.setText("截团后72小时之内发货");
                tvtitlesm.setText("距秒杀活动开始");
                rljttime.setVisibility(View.GONE);
                tvteamkc.setText("库存:" + goodsData.getTotal());

                // When the countdown is already used up or status is not 1, the title and timer
                // are hidden, though the price block stays.
                if (goodsData.getYs_count_down_time() <= 0 || goodsData.getStatus() != 1) {
                    tvtitlesm.setVisibility(View.GONE);
                    mCountdownViewTime.setVisibility(View.GONE);
                }

            }


            if (goodsData.getType() == 6) {
                // A first-order price of null, empty, "0" or "0.00" counts as none and hides the
                // label.
                if (goodsData.getFirst_price() != null && !goodsData.getFirst_price().equals("") && !goodsData.getFirst_price().equals("0") && !goodsData.getFirst_price().equals("0.00")) {
                    // Buyers eligible for the first-order price (flag 1) get the red style;
                    // everyone else sees the same text greyed out.
                    if (goodsData.getIs_first_buy() == 1) {
                        tvsdzx.setVisibility(View.VISIBLE);
                        tvsdzx.setText("首单专享：￥" + goodsData.getFirst_price());
                        tvsdzx.setTextColor(Color.parseColor("#F61639"));
                        tvsdzx.setBackgroundResource(R.drawable.shape_red2);
                    } else {
                        tvsdzx.setVisibility(View.VISIBLE);
                        tvsdzx.setText("首单专享：￥" + goodsData.getFirst_price());
                        tvsdzx.setTextColor(Color.parseColor("#979797"));
                        tvsdzx.setBackgroundResource(R.drawable.shape_hui2);
                    }
                } else {
                    tvsdzx.setVisibility(View.GONE);
                }
            }
            // Only the value 1 shows the cross-border label.
            if (goodsData.getIs_cross_border() == 1) {
                tvljgj.setVisibility(View.VISIBLE);
            } else {
                tvljgj.setVisibility(View.GONE);
            }

            // These fields keep the promotion data for later clicks; manjiandesc, mztitle and
            // ruleurl are passed to the coupon dialog.
            mz = goodsData.getManzen();
            mztitle = goodsData.getManzen().getTitle();
            manjiandesc = goodsData.getManjian_desc();
            ruleurl = goodsData.getRule_url();

            // With no manjian description and no manzen id, both promotion rows are hidden and the
            // coupon row shrinks to 40 dp.
            if (goodsData.getManjian_desc() == null && mz.getId() == null) {
                rlmanjian.setVisibility(View.GONE);
                rlmz.setVisibility(View.GONE);
                updatesizehd(40);
            } else {

                //指定优惠券
                if (goodsData.getTicksinfo() != null && goodsData.getTicksinfo() != null && goodsData.getTicksinfo().size() > 0) {
                    // When coupons exist, ismz stays false, so tapping the coupon row opens the
                    // coupon dialog, and each promotion gets its own row below it.
                    ismz = false;
                    if (mz != null && mz.getId() != null && !mz.getId().equals("")) {
                        rlYouhuijianView.setVisibility(View.VISIBLE);
                        rlmz.setVisibility(View.VISIBLE);
                        tvmztext.setText(mztitle);
                        updatesizehd(30);
                    } else {
                        rlmz.setVisibility(View.GONE);
                    }

                    // Manjian needs a non-empty description and at least one rule entry before its
                    // grid is filled.
                    if (goodsData.getManjian_desc() != null && !goodsData.getManjian_desc().equals("") && goodsData.getManjian_info() != null && goodsData.getManjian_info().size() > 0) {
                        rlYouhuijianView.setVisibility(View.VISIBLE);
                        rlmanjian.setVisibility(View.VISIBLE);
                        GvmjAd gvmjAd = new GvmjAd(base);
                        gvmjAd.addList(goodsData.getManjian_info());
                        gvmjhd.setAdapter(gvmjAd);
                        updatesizehd(30);
                    } else {
                        rlmanjian.setVisibility(View.GONE);
                    }
                } else {
                    // count is the number of promotions present, 0 to 2: one for a non-empty
                    // manzen id, one for manjian rules.
                    int count = 0;
                    if (mz != null && mz.getId() != null && !mz.getId().equals("")) {
                        count++;
                    }

                    if (goodsData.getManjian_desc() != null && goodsData.getManjian_info() != null && goodsData.getManjian_info().size() > 0) {
                        count++;
                    }
                    // With both promotions, the coupon row turns into the manjian grid and the
                    // manzen title moves to its own row; the row is disabled, so tapping it
                    // triggers nothing.
                    if (count == 2) {
                        ismz = false;
                        Log.d("wwwwwwwwwwwww", "2");
                        rlYouhuijianView.setVisibility(View.VISIBLE);
                        rlYouhuijianView.setEnabled(false);
                        lqyhq.setText("满减");
                        majiantext.setVisibility(View.GONE);
                        gvmjhdtwo.setVisibility(View.VISIBLE);
                        GvmjAd gvmjAd = new GvmjAd(base);
                        gvmjAd.addList(goodsData.getManjian_info());
                        gvmjhdtwo.setAdapter(gvmjAd);
                        rlmanjian.setVisibility(View.GONE);
                        nextlook.setVisibility(View.GONE);
                        rlmz.setVisibility(View.VISIBLE);
                        tvmztext.setText(mztitle);
                        updatesizehd(30);
                    } else {

                        // Manzen alone: the coupon row shows its title with the next arrow and
                        // stays enabled, and ismz true sends taps to the promotion page.
                        if (mz != null && mz.getId() != null && !mz.getId().equals("")) {
                            Log.d("kkkkkkkkkkk", isteam + "");
                            rlYouhuijianView.setVisibility(View.VISIBLE);
                            rlYouhuijianView.setEnabled(true);
                            lqyhq.setText("满赠");
                            majiantext.setVisibility(View.VISIBLE);
                            gvmjhdtwo.setVisibility(View.GONE);
                            majiantext.setText(mztitle);
                            rlmanjian.setVisibility(View.GONE);
                            rlmz.setVisibility(View.GONE);
                            nextlook.setVisibility(View.VISIBLE);
                            ismz = true;
                        }
                        // Manjian alone: the row shows the rule grid, is disabled, and ismz goes
                        // back to false.
                        if (goodsData.getManjian_desc() != null && !goodsData.getManjian_desc().equals("") && goodsData.getManjian_info() != null && goodsData.getManjian_info().size() > 0) {
                            ismz = false;
                            rlYouhuijianView.setVisibility(View.VISIBLE);
                            rlYouhuijianView.setEnabled(false);
                            lqyhq.setText("满减");
                            majiantext.setVisibility(View.GONE);
                            gvmjhdtwo.setVisibility(View.VISIBLE);
                            GvmjAd gvmjAd = new GvmjAd(base);
                            gvmjAd.addList(goodsData.getManjian_info());
                            gvmjhdtwo.setAdapter(gvmjAd);
                            rlmanjian.setVisibility(View.GONE);
                            rlmz.setVisibility(View.GONE);
                            nextlook.setVisibility(View.GONE);
                            Log.d("kkkkkkkkkkk", "2222222222222");
                        }
                    }
                }
            }


            // Type 0 with sale type 2 or 3 ships after the group closes, so the shipping note
            // changes and the cut-off time is checked.
            if ((goodsData.getType() == 0 && goodsData.getSale_type() == 2) || goodsData.getType() == 0 && goodsData.getSale_type() == 3) {
                tvfhtime.setText("截团后72小时之内发货");
                // jt_end_time is parsed only after the "0" / "0.00" test below, so otherwise it
                // must be a whole-number string.
                if (goodsData.getJt_end_time().equals("0") || goodsData.getJt_end_time().equals("0.00")) {
                    // No cut-off time: the supplier row is set to 45 dp.
                    rljttime.setVisibility(View.GONE);//截团时间
                    updatesize(45);
                } else {
                    // The formatted time is split on "-" and then on a space, so the code expects
                    // year, month and day joined by dashes, then a space and the clock time; the
                    // month and day go into the text and the year is dropped.
                    String jt_time = tools.dataTime1(Integer.parseInt(goodsData.getJt_end_time()));
                    String[] jtdate = jt_time.split("-");
                    String[] jtdate1 = jtdate[2].split(" ");
                    tvjttime.setText("截团时间：" + jtdate[1] + "月" + jtdate1[0] + "日  " + jtdate1[1]);
                    // The time row stays hidden here; the cut-off text is shown in the supplier
                    // row instead.
                    rljttime.setVisibility(View.GONE);//截团时间
                    tvGongyingshangName.setText("截团时间：" + jtdate[1] + "月" + jtdate1[0] + "日  " + jtdate1[1]);
                    rlGongyinShang.setVisibility(View.VISIBLE);
                }
            } else {

                tvfhtime.setText("下单后72小时之内发货");

            }

            // The live block needs live_info with a start time; disable 0 means the live section
            // is shown.
            if (goodsData.getLive_info() != null && goodsData.getLive_info().getStart_time() != null) {
                tvzb = goodsData.getLive_info();
                if (goodsData.getLive_info().getDisable() == 0) {
                    String system_str = tools.dataTime(System.currentTimeMillis());
                    String Start_time = tools.dataTime1(Integer.parseInt(goodsData.getLive_info().getStart_time()));
                    Log.d("zzzzzzzz", Start_time + "---" + system_str);
                    // Both times are compared as formatted strings; a result of 0 or more means
                    // the current time sorts at or after the start, which shows the live section
                    // and starts the animation.
                    int k = system_str.compareTo(Start_time);
                    roomid = goodsData.getLive_info().getRoom_num();
                    if (k >= 0) {
                        zbing.setVisibility(View.VISIBLE);
                        zbwait.setVisibility(View.GONE);
                        zbdh();
                    } else {
                        // Before the start the animation flag is cleared and the waiting section
                        // shows the start as month-day hour:minute, e.g. "03-15 20:30".
                        start = false;
                        zbing.setVisibility(View.GONE);
                        zbwait.setVisibility(View.VISIBLE);
                        String time = tools.dataTime1(Integer.parseInt(goodsData.getLive_info().getStart_time()));
                        String[] zbdate = time.split(" ");
                        String[] zbdatasj = zbdate[1].split(":");
                        String[] zbdatarq = zbdate[0].split("-");
                        zbtime.setText(zbdatarq[1] + "-" + zbdatarq[2] + " " + zbdatasj[0] + ":" + zbdatasj[1]);
                    }
                } else {
                    zbing.setVisibility(View.GONE);
                    zbwait.setVisibility(View.GONE);
                }

            }
            // The delivery line is only filled when a carrier name exists; otherwise the carrier
            // row and address icon are hidden as well.
            if (goodsData.getDeliver_wul_name() != null && !goodsData.getDeliver_wul_name().equals("")) {

                tvaddress.setText(goodsData.getDeliver_province() + goodsData.getDeliver_city() + "   |");
                tvktwhere.setText(goodsData.getDeliver_wul_name() + ":" + goodsData.getYunfei_money() + "元");
            } else {
                rlkt.setVisibility(View.GONE);
                tvaddress.setVisibility(View.GONE);
                ivdz.setVisibility(View.GONE);
            }


            // The play overlay only appears with a non-empty video address, which onViewClicked
            // passes to the player.
            if (goodsData.getVideo_url() != null && !goodsData.getVideo_url().equals("")) {
                rlplay.setVisibility(View.VISIBLE);
            } else {
                rlplay.setVisibility(View.GONE);
            }
            // Pre-sale view: auto listing 1, a countdown still above zero, type 0 and status 0,
            // with sale type 2 or 3; both halves of the condition differ only in the sale type.
            if ((goodsData.getIs_auto_shangjia() == 1 && goodsData.getYs_count_down_time() > 0 && goodsData.getType() == 0 && goodsData.getStatus() == 0 && goodsData.getSale_type() == 2) || (goodsData.getYs_count_down_time() > 0 && goodsData.getType() == 0 && goodsData.getIs_auto_shangjia() == 1 && goodsData.getStatus() == 0 && goodsData.getSale_type() == 3)) {
                teambuytime.setVisibility(View.VISIBLE);
                llViewDjs.setVisibility(View.VISIBLE);
                tvckprice.setText("￥" + goodsData.getProductprice());
                String showType;
                if (goodsData.getType() == 2) {
                    showType = "" + goodsData.getIntegral();
                } else {
                    showType = goodsData.getMarketprice();
                }
                tvprice.setText(showType);
                if (goodsData.getType() == 2) {
                    tvunti.setText("");
                    tvprice.setText(showType + "积分");
                }

                shopxinxi.setVisibility(View.GONE);
                llGoodsDetailsShare1.setVisibility(View.GONE);
                viewtg.setVisibility(View.VISIBLE);
                viewFx.setVisibility(View.GONE);
                tvckprice.getPaint().setFlags(tvckprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                rljs.setVisibility(View.GONE);
                tvstarttime.setVisibility(View.VISIBLE);

                // shangjiastart is parsed as seconds and formatted, then split into date and time;
                // e.g. a formatted "...-03-15 20:30:00" prints "03月15日20:30".
                String starttime = tools.dataTime1(Integer.parseInt(goodsData.getShangjiastart()));
                String[] time = starttime.split(" ");
                String[] time1 = time[1].split(":");
                String[] time2 = time[0].split("-");
                tvstarttime.setText(time2[1] + "月" + time2[2] + "日" + time1[0] + ":" + time1[1]);

                tvtitlesm.setText("预售时间");
                tvfhtime.setText("截团后72小时之内发货");
                tvteamkc.setText("库存:" + goodsData.getTotal());
            }
            // Status 1 here and status 0 in the pre-sale block, so for one goodsData at most one
            // of the two blocks runs.
            if ((goodsData.getStatus() == 1 && goodsData.getType() == 0 && goodsData.getSale_type() == 2) || (goodsData.getStatus() == 1 && goodsData.getType() == 0 && goodsData.getSale_type() == 3)) {
                String system_str = tools.dataTime(System.currentTimeMillis());
                String Start_advance_time = tools.dataTime1(Integer.parseInt(goodsData.getShangjiastart()));
                String End_advance_time = tools.dataTime1(Integer.parseInt(goodsData.getShangjiaend()));
                system_str.compareTo(Start_advance_time);
                // m of 0 or more means the current time sorts at or after the listing end, which
                // selects the sale-ended title.
                int m = system_str.compareTo(End_advance_time);


                {
                    teambuytime.setVisibility(View.VISIBLE);
                    llViewDjs.setVisibility(View.VISIBLE);
                    tvckprice.setText("￥" + goodsData.getProductprice());
                    String showType;
                    if (goodsData.getType() == 2) {
                        showType = "" + goodsData.getIntegral();
                    } else {
                        showType = goodsData.getMarketprice();
                    }
                    tvprice.setText(showType);
                    if (goodsData.getType() == 2) {
                        tvunti.setText("");
                        tvprice.setText(showType + "积分");
                    }

                    shopxinxi.setVisibility(View.GONE);
                    llGoodsDetailsShare1.setVisibility(View.GONE);
                    viewtg.setVisibility(View.VISIBLE);
                    viewFx.setVisibility(View.GONE);
                    tvckprice.getPaint().setFlags(tvckprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The countdown runs on end_count_down_time seconds turned into milliseconds,
                    // even when the title already says the sale has ended.
                    mCountdownViewTime.start(goodsData.getEnd_count_down_time() * 1000);
                    tvfhtime.setText("截团后72小时之内发货");

                    if (m >= 0) {
                        tvtitlesm.setText("商品售卖已结束");
                    } else {
                        tvtitlesm.setText("距售卖结束还剩");
                    }
                    rljttime.setVisibility(View.GONE);
                    {
                        // Same cut-off handling as the sale type 2 and 3 block above; it writes
                        // the same views with the same values.
                        if (goodsData.getJt_end_time().equals("0") || goodsData.getJt_end_time().equals("0.00")) {
                            rljttime.setVisibility(View.GONE);//截团时间
                            updatesize(45);
                        } else {
                            String jt_time = tools.dataTime1(Integer.parseInt(goodsData.getJt_end_time()));
                            String[] jtdate = jt_time.split("-");
                            String[] jtdate1 = jtdate[2].split(" ");
                            tvjttime.setText("截团时间：" + jtdate[1] + "月" + jtdate1[0] + "日  " + jtdate1[1]);
                            rljttime.setVisibility(View.GONE);//截团时间
                            tvGongyingshangName.setText("截团时间：" + jtdate[1] + "月" + jtdate1[0] + "日  " + jtdate1[1]);
                            rlGongyinShang.setVisibility(View.VISIBLE);
                        }
                    }
                    tvteamkc.setText("库存:" + goodsData.getTotal());
                }
            }
            // Type 0 sale on status 1 with sale type 1 or 4 and time left; for sale type 4 this
            // runs after the earlier sale type 4 block and overwrites its price with the minimum
            // price and restarts the countdown with left_time.
            if (((goodsData.getStatus() == 1 && goodsData.getType() == 0 && goodsData.getSale_type() == 1) || (goodsData.getStatus() == 1 && goodsData.getType() == 0 && goodsData.getSale_type() == 4)) && goodsData.getLeft_time() > 0) {
                teambuytime.setVisibility(View.VISIBLE);
                llViewDjs.setVisibility(View.VISIBLE);

                shopxinxi.setVisibility(View.GONE);
                llGoodsDetailsShare1.setVisibility(View.GONE);
                viewtg.setVisibility(View.VISIBLE);
                viewFx.setVisibility(View.GONE);

                tvprice.setText(goodsData.getMarketprice_min());

                tvckprice.setText("￥" + goodsData.getProductprice());
                tvckprice.getPaint().setFlags(tvckprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // left_time is in seconds; 3600 left becomes a 3600000 ms countdown.
                mCountdownViewTime.start(goodsData.getLeft_time() * 1000);

                rljttime.setVisibility(View.GONE);

                tvfhtime.setText("截团后72小时之内发货");
                tvteamkc.setText("库存:" + goodsData.getTotal());
            }

            List<String> slideshow = goodsData.getSlideshow();
            // With one slide the counter stays hidden; with more it reads, for example, "/4"
            // beside the current page.
            if (slideshow != null && slideshow.size() > 0) {
                if (slideshow.size() > 1) {
                    rlYuan.setVisibility(View.VISIBLE);
                }

                zongnum.setText("/" + slideshow.size());
                bannerGoodsDetalis.setVisibility(View.VISIBLE);
                bannerGoodsDetalis.updateBannerStyle(0);
                // Slides advance every 3500 ms.
                bannerGoodsDetalis.setDelayTime(3500);
                bannerGoodsDetalis.setImages(slideshow).setImageLoader(new GlideImageGoodsLoader()).start();
                bannerGoodsDetalis.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent = new Intent(base, SuCaiLookActivity.class);
                        // The cast requires the slideshow list to be an ArrayList; the viewer gets
                        // every address, the tapped position and the total count.
                        intent.putStringArrayListExtra("imgs", (ArrayList<String>) slideshow);
                        intent.putExtra("position", position);
                        intent.putExtra("num", slideshow.size());
                        startActivity(intent);
                    }
                });
            } else {
                bannerGoodsDetalis.setVisibility(View.GONE);


            }


            // Points goods (type 2) hide the unit label because their price is a points amount.
            if (goodsData.getType() == 2) {
                tvGoodsDanwei.setVisibility(View.GONE);
            } else {
                tvGoodsDanwei.setVisibility(View.VISIBLE);
            }

            goodsData.getSupplier_shop_name();
            tvGoodsKucun.setVisibility(View.VISIBLE);
            tvDetailsGoodsOldPrice.setVisibility(View.VISIBLE);

            String member_discount = goodsData.getCommission_price();
            Log.d("fffffffff", member_discount + "");
            // Commission text of "0", "0.00" or empty counts as no commission and leaves the
            // discount labels as laid out.
            if (!TextUtils.isEmpty(member_discount) && !member_discount.equals("0.00") && !member_discount.equals("0")) {
                tvyouhui2.setVisibility(View.VISIBLE);
                tvyouhui3.setVisibility(View.VISIBLE);
                getUserInfo();

            }
            String Member_discount_1 = goodsData.getMember_discount();
            // Type 6 hides the old price, and shows the member discount only for a qualifying team
            // user with a non-zero discount.
            if (goodsData.getType() == 6) {
                tvDetailsGoodsOldPrice.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(goodsData.getMember_discount()) && isteam && !Member_discount_1.equals("0.00") && getUserInfo() != null && !Member_discount_1.equals("0")) {
                    tvyouhui2.setVisibility(View.VISIBLE);
                    tvyouhui3.setVisibility(View.VISIBLE);


                }
            }

            Log.d("cccccccccc", goodsData.getIs_sencond_buy() + "------" + goodsData.getPackage_commision_discount());

            // Types 1, 2 and 3 hide both discount labels whatever the steps above set, because
            // this runs later.
            if (goodsData.getType() == 2 || goodsData.getType() == 3 || goodsData.getType() == 1) {
                tvyouhui2.setVisibility(View.GONE);
                tvyouhui3.setVisibility(View.GONE);
                tvGoodsKucun.setVisibility(View.VISIBLE);
                tvDetailsGoodsOldPrice.setVisibility(View.VISIBLE);
            }

            // The struck-through old price is always set from productprice, even when an earlier
            // step hid the view.
            tvDetailsGoodsOldPrice.setText("￥" + goodsData.getProductprice());
            tvDetailsGoodsOldPrice.getPaint().setFlags(tvDetailsGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            String showType;
            // Points goods show the points amount as the price and the cash part beside it;
            // integral 500 with marketprice "9.90" gives "500" and "积分+9.90元".
            if (goodsData.getType() == 2) {
                showType = "" + goodsData.getIntegral();
            } else {
                showType = goodsData.getMarketprice();
            }
            tvGoodsPrice.setText(showType);
            if (goodsData.getType() == 2) {
                textjifen.setVisibility(View.VISIBLE);
                textjifen.setText("积分+" + goodsData.getMarketprice() + "元");
            }
            tvGoodsContent.setText(goodsData.getTitle());
            tvGoodsKucun.setText("库存:" + goodsData.getTotal() + goodsData.getUnit());
            // The stock total replaces the default maximum purchase quantity of 10.
            maxGoodsNum = goodsData.getTotal();


            //切换商品详情html结构
            webView.setVisibility(View.VISIBLE);
            // The rich-text view is hidden; the HTML content goes to the WebView.
            NewrtvGoodsDetails.setVisibility(View.GONE);
            //开启js
            webView.getSettings().setJavaScriptEnabled(true);
            //缓存
            webView.getSettings().setAppCacheEnabled(true);
            // Database and DOM storage are enabled for the page's scripts; overview mode with a
            // wide viewport fits the page to the screen width.
            webView.getSettings().setDatabaseEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            //启用内置缩放装置
            webView.getSettings().setBuiltInZoomControls(true);
             // Single-column layout reflows the content into the view's width.
             webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // The content is loaded with no base URL, so relative links in it have nothing to
            // resolve against.
            webView.loadDataWithBaseURL(null, goodsData.getContent(), "text/html", "UTF-8", null);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.getSettings().setDomStorageEnabled(true);
            //启动需要下载图片
            webView.getSettings().setBlockNetworkImage(false);
            // Image addresses found in the HTML are handed to the JavaScript interface, which the
            // page reaches under the name "imagelistener".
            String[] strings = StringUtil.returnImageUrlsFromHtml(goodsData.getContent());
            webView.addJavascriptInterface(new MJavascriptInterface(getActivity(), strings), "imagelistener");
            webView.setWebViewClient(new MyWebViewClient());

            if (userInfo != null) {
                // The avatar is fetched on a new thread because it may come from the network; the
                // result lands in bitmapUserTx later.
                String avatar = userInfo.getAvatar();
                if (!TextUtils.isEmpty(avatar)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            bitmapUserTx = ImgHelper.GetLocalOrNetBitmap(avatar);
                        }
                    }).start();
                }
            }


            //region三张优惠券设置
            List<YouhuijianBean> ticksList = goodsData.getTicksinfo();
            // Coupon data shows the row and its divider and replaces mticksList with goodsData's
            // own list, so later changes to it also change goodsData's coupon items.
            if (goodsData.getTicksinfo() != null && ticksList != null && ticksList.size() > 0) {
                rlYouhuijianView.setVisibility(View.VISIBLE);
                viewYhj.setVisibility(View.VISIBLE);
                mticksList.clear();
                mticksList = ticksList;
                Log.d("jjjjjj", mticksList.size() + "");
                // One to three coupons show that many labels; four or more show only the first
                // three. Each reads as 满 plus condition, 减 plus discount, e.g. condition 100 and
                // discount 10 give "满100减10".
                switch (mticksList.size()) {
                    case 1:
                        youhui1.setText("满" + mticksList.get(0).getCondition() + "减" + mticksList.get(0).getDiscount());
                        youhui1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        youhui1.setText("满" + mticksList.get(0).getCondition() + "减" + mticksList.get(0).getDiscount());
                        youhui2.setText("满" + mticksList.get(1).getCondition() + "减" + mticksList.get(1).getDiscount());
                        youhui1.setVisibility(View.VISIBLE);
                        youhui2.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        youhui1.setText("满" + mticksList.get(0).getCondition() + "减" + mticksList.get(0).getDiscount());
                        youhui2.setText("满" + mticksList.get(1).getCondition() + "减" + mticksList.get(1).getDiscount());
                        youhui3.setText("满" + mticksList.get(2).getCondition() + "减" + mticksList.get(2).getDiscount());
                        youhui1.setVisibility(View.VISIBLE);
                        youhui2.setVisibility(View.VISIBLE);
                        youhui3.setVisibility(View.VISIBLE);
                        break;
                    default:
                        youhui1.setText("满" + mticksList.get(0).getCondition() + "减" + mticksList.get(0).getDiscount());
                        youhui2.setText("满" + mticksList.get(1).getCondition() + "减" + mticksList.get(1).getDiscount());
                        youhui3.setText("满" + mticksList.get(2).getCondition() + "减" + mticksList.get(2).getDiscount());
                        youhui1.setVisibility(View.VISIBLE);
                        youhui2.setVisibility(View.VISIBLE);
                        youhui3.setVisibility(View.VISIBLE);
                        break;
                }
                // The row title shows the first coupon already received; the return leaves the
                // method, skipping only the log line after this block.
                for (int i = 0; i < ticksList.size(); i++) {
                    if (ticksList.get(i).getIs_receive() == 1) {
                        tvYouhuijianjiage.setText(ticksList.get(i).getTitle());
                        return;
                    }
                }
                // With none received, the first coupon's title is shown.
                tvYouhuijianjiage.setText(ticksList.get(0).getTitle());

            }
            Log.d("tttttttttttttt", goodsData.getType() + "---------" + goodsData.getIs_first_buy() + "-------" + goodsData.getFirst_price());
            //endregion
        }
    }


    @Override
    public void onGoodsDetailsData(GsGoodsDetails data) {
    }

    @Override
    public void onGoodsDetailsData_pt(GsGoodsDetails data) {

    }

    /**
     * 直播
     */

    private volatile boolean start = true;

    @OnClick({R.id.ivyiwen, R.id.playvd, R.id.rlYouhuijianView, R.id.rlmz, R.id.tvGetCoupons, R.id.zbtv, R.id.zbwait, R.id.llGoodsDetailsShare, R.id.llGoodsDetailsShare1, R.id.llshopgg})
    public void onViewClicked(View view) {
        // Click handlers bound by ButterKnife for ten views; several need a logged-in user and
        // send others to the login screen.
        switch (view.getId()) {

            case R.id.ivyiwen://疑问
                showtiwenDialog();
                break;
            case R.id.playvd://播放視屏
                // The player receives the product's video address and an empty title.
                startActivity(new Intent(base, PayVoideDetailsActivity.class)
                        .putExtra("videoUrl", goodsData.getVideo_url())
                        .putExtra("videoTitle", ""));

                break;
            case R.id.zbtv://开始直播
                // Live and waiting states open the same live dialog with the stored live info,
                // which is set only when live_info has a start time.
                Dialogutils.livebroadcast(base, tvzb);
                break;
            case R.id.zbwait://开始预约
                Dialogutils.livebroadcast(base, tvzb);
                break;
            case R.id.rlYouhuijianView://设置优惠券
                // ismz is true only when manzen was the sole promotion and there were no coupons;
                // then the row opens the promotion page instead of the coupon dialog.
                if (ismz) {
                    // Without an aid there is nowhere to go, so only the arrow is hidden.
                    if (goodsData.getManzen().getAid() == null || goodsData.getManzen().getAid().equals("")) {
                        ivmzback.setVisibility(View.GONE);
                    } else {
                        ivmzback.setVisibility(View.VISIBLE);
                        // This branch uses the userInfo read in initData, while the coupon branch
                        // asks getUserInfo again.
                        if (userInfo != null) {
                            // The promotion page address is built by appending the aid as a query
                            // value.
                            String activitylink = "https://mall.shopapp.example/pages/polymer/polymer?aid=" + goodsData.getManzen().getAid();
                            Intent intent1 = new Intent(base, BannderDetailsActivity.class);
                            intent1.putExtra("title", goodsData.getManzen().getTitle());
                            intent1.putExtra("aid", goodsData.getManzen().getAid());
                            intent1.putExtra("url", activitylink);
                            startActivity(intent1);
                        } else {
                            startActivity(new Intent(base, LoginActivity.class));
                        }
                    }

                } else {
                    if (getUserInfo() == null) {
                        startActivity(new Intent(base, LoginActivity.class));
                    } else {
                        // The coupon dialog gets the shared coupon list, so claims made there
                        // update this list and reach getTicksData.
                        mPresenter.showGetCouponsDialog(getChildFragmentManager(), mticksList, getTicket(), goodsId, manjiandesc, mztitle, mztitle, isteam, ruleurl, goodsData.getManjian_info());
                    }
                }

                break;
            case R.id.rlmz:
                // Same promotion-page handling as the manzen branch of the coupon row: an aid and
                // a logged-in user open the page.
                if (goodsData.getManzen().getAid() == null || goodsData.getManzen().getAid().equals("")) {
                    ivmzback.setVisibility(View.GONE);
                } else {
                    ivmzback.setVisibility(View.VISIBLE);
                    if (userInfo != null) {
                        String activitylink = "https://mall.shopapp.example/pages/polymer/polymer?aid=" + goodsData.getManzen().getAid();
                        Intent intent1 = new Intent(base, BannderDetailsActivity.class);
                        intent1.putExtra("title", goodsData.getManzen().getTitle());
                        intent1.putExtra("aid", goodsData.getManzen().getAid());
                        intent1.putExtra("url", activitylink);
                        startActivity(intent1);
                    } else {
                        startActivity(new Intent(base, LoginActivity.class));
                    }
                }

                break;

            case R.id.tvGetCoupons://点击查看优惠券详情
                // Viewing coupon details needs a login, checked fresh through getUserInfo.
                if (getUserInfo() == null) {
                    startActivity(new Intent(base, LoginActivity.class));
                } else {
                    mPresenter.showGetCouponsDialog(getChildFragmentManager(), mticksList, getTicket(), goodsId, manjiandesc, mztitle, mztitle, isteam, ruleurl, goodsData.getManjian_info());
                }
                break;

            case R.id.llGoodsDetailsShare://开团分享
                UserInfo.InfoBean userInfos = getUserInfo();
                if (userInfos == null) {
                    // A guest is asked to log in; confirming opens the login screen and closes the
                    // dialog.
                    ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            startActivity(new Intent(base, LoginActivity.class));
                            dialog.dismiss();
                        }
                    }).show(getChildFragmentManager());
                } else {
                    // bitmapS is filled by a worker thread after the share request, so it may
                    // still be null if the button is tapped early.
                    mPresenter.New_showShareGoodssDialog(goodsData, shareData, bitmapS, getChildFragmentManager());
                }
                break;
            case R.id.llshopgg:
                // Only reachable when the notice strip is visible, which setGoodsInfoData allows
                // only when banner info and its title exist; every field of the banner info is
                // forwarded to the shared navigation helper.
                IntentTools.New_startActivity(base, goodsData.getGoods_banner_info().getJump_type(), goodsData.getGoods_banner_info().getGoods_id(), goodsData.getGoods_banner_info().getGoods_type(), goodsData.getGoods_banner_info().getLink(), goodsData.getGoods_banner_info().getTitle(), goodsData.getGoods_banner_info().getAid(), goodsData.getGoods_banner_info().getPcate(), goodsData.getGoods_banner_info().getId(), null, userInfo, null);
                break;
            case R.id.llGoodsDetailsShare1://开团分享中间
                UserInfo.InfoBean userInfos1 = getUserInfo();
                if (userInfos1 == null) {
                    ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            startActivity(new Intent(base, LoginActivity.class));
                            dialog.dismiss();
                        }
                    }).show(getChildFragmentManager());
                } else {
                    // The scroll view snapshot is kept in photo, while the share dialog receives
                    // the poster bitmap.
                    photo = tools.getbitmap(base, slGoodsDetails);
                    mPresenter.New_showShareGoodssDialog(goodsData, shareData, bitmapS, getChildFragmentManager());
                }
                break;
        }
    }

    public void initTabData(RecyclerView rlvRegimentalData, ReXiaoShopAd regimentalShopAd, List<TuiGs.tuidata.gooddata.goodsitem> bean) {
        // Clears the adapter first so a repeated call does not append duplicates.
        regimentalShopAd.removeAll();
        for (int i = 0; i < bean.size(); i++) {
            // Each item becomes a bean with thumbnail, price and title, added in list order so
            // adapter position i matches rsgoods index i.
            regimentalShopAd.addBeanAtEnd(new RegimentalShopBean(bean.get(i).getShare_thumb(), bean.get(i).getMarketprice(), bean.get(i).getTitle()));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(base);

        // A horizontal LinearLayoutManager makes the recommendations scroll sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvRegimentalData.setLayoutManager(linearLayoutManager);
        rlvRegimentalData.setAdapter(regimentalShopAd);
    }

    /**
     * Chooses the coupon row's click behaviour; set only in setGoodsInfoData's promotion branches.
     */
    private boolean ismz = false;
    private int slecetImteAD = 0;

    /*设置默认的商品信息*/
    private int defullGoodsNum = 1;
    private String goodsId;
    private GoodsDetailsData goodsData;
    /**
     * Starts as an empty list, so the coupon dialog gets an empty list when the product has no
     * coupons.
     */
    private List<YouhuijianBean> mticksList = new ArrayList<>();


    private String manjiandesc;
    private String mztitle;

    /**
     * Default limit of 10, replaced by the stock total in setGoodsInfoData.
     */
    private int maxGoodsNum = 10;

    public void showtiwenDialog() {
        // Help dialog from the question-mark icon; its back text closes it.
        CommonDialog.newInstance().setLayoutId(R.layout.yiwen_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        TextView tvqd = (TextView) holder.getView(R.id.tvback);
                        tvqd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                dialog.dismiss();

                            }
                        });

                    }
                })
                .setMargin(20).setShowBottom(false)
                .show(getChildFragmentManager());
    }

    /**
     * Adapter for the horizontal recommendation list, created in initData and filled by
     * initTabData.
     */
    private ReXiaoShopAd regimentalShopAd;


    private UserInfo.InfoBean userInfo;

    /**
     * Set once in initData; gates the share request, the share buttons and the type 6 member
     * discount.
     */
    private boolean isteam = false;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the WebView releases the loaded page and its JavaScript interface.
        if (webView != null) {
            webView.destroy();
        }

        if (mList != null) {
            // With mList null, Provider returns no bitmap to any burst still in flight.
            mList.clear();
            mList = null;
        }



        // Clearing the flag lets the animation loop in zbdh leave its while loop.
        start = false;


    }

    public void imgdowland(String picUrl) {


        // Tagged with the fragment so requests can be looked up by this tag; the callback writes
        // the download to a file.
        OkGo.get(picUrl)//
                .tag(this)//
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // On success the file is compressed, the compressed bitmap result is not
                        // kept, and the original downloaded file is handed to tools.fileTovideo
                        // before the saved notice shows.
                        tools.logD("==========下载完成:" + file.getAbsolutePath());
                        tools.logD("==========下载完成:" + file.getName());
                        // The progress indicator is hidden on both success and error.
                        tools.hideProgress();
                        File file1 =
                                CompressHelper.getDefault(base).compressToFile(file);
                        CompressHelper.getDefault(base).compressToBitmap(file1);
                        tools.fileTovideo(base, file);

                        baocun();

                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        tools.logD("====下载失败");
                        tools.hideProgress();

                    }

                });


    }


    public void baocun() {
        // Small 100 by 100 notice without the bottom style, shown after a download.
        CommonDialog.newInstance().setLayoutId(R.layout.baocun)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {

                        // A Timer thread closes the notice 1000 ms after the dialog view is built.
                        Timer t = new Timer();
                        t.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 1000);

                    }
                })
                .setMargin(20).setSize(100, 100).setShowBottom(false)
                .show(getChildFragmentManager());
    }

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        // Message 1 comes from the banner's onPageSelected and copies num into the counter.
        switch (msg.what) {
            case 1:
                TextView nownum = (TextView) findViewById(R.id.nownum);
                String shu = String.valueOf(num);
                // The lookup can return null when the view is not present, and then the update is
                // skipped.
                if (nownum != null) {
                    nownum.setText(shu);
                }


                break;
        }
    }

    /**
     * Next index for divergeView, cycling 0 to 5.
     */
    private int mIndex = 0;

    /*直播*/
    public void zbdh() {


        // Each call starts a new thread that keeps emitting bursts for as long as the start flag
        // is true; setGoodsInfoData calls it once, when the live start time has already passed.
        Thread thread = new Thread() {


            public void run() {
                while (start) {
                    // Each burst emits indexes 0 to 5, one per bitmap, then resets and pauses
                    // 3000 ms.
                    if (mIndex == 6) {
                        mIndex = 0;
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // divergeView is a bound view that may be null; the loop still advances the
                    // index when it is.
                    if (divergeView != null) {
                        divergeView.startDiverges(mIndex);
                    }


                    // After index 5 the counter reaches 6, which the check at the top of the loop
                    // turns back to 0 after the pause.
                    mIndex++;
                }

            }
        };
        thread.start();

    }

    /**
     * Poster image for sharing, loaded on a worker thread after the share request succeeds.
     */
    private Bitmap bitmapS;

    /*获取分享的数据*/
    public void getGoodsDetailsFx() {
        // shopID is only logged; the request sends the user's id as shopId, so userInfo must be
        // non-null, which initData ensures before calling.
        int shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);
        tools.logD("=====goodsId:" + goodsId);
        tools.logD("=====shopId:" + shopID);
        HttpParams params = new HttpParams();
        params.put("gid", goodsId);
        params.put("shopId", userInfo.getId());
        params.put("TICKET", getTicket());
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpParams(params);
        // The request goes through the shared HTTP helper with the user ticket as both a parameter
        // and the token.
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.shopapp.example/index/goodsDetailShare");
        Log.d("cccccccccc", params.toString());
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, ShopFx.class, new MyBaseMvpView<ShopFx>() {

            @Override
            public void onSuccessShowData(ShopFx data) {
                super.onSuccessShowData(data);
                // The share payload is stored even for non-team users, who then get both share
                // buttons hidden.
                shareData = data.getData();
                if (isteam) {

                    // With both countdowns used up the top share button is hidden, otherwise the
                    // middle one, so only one of the two stays.
                    if (goodsData.getCount_down_time() <= 0 && goodsData.getLeft_time() <= 0) {
                        llGoodsDetailsShare.setVisibility(View.GONE);
                    } else {
                        llGoodsDetailsShare1.setVisibility(View.GONE);
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The poster image may come from the network, so it is loaded off the
                            // main thread into bitmapS.
                            bitmapS = ImgHelper.GetLocalOrNetBitmap(data.getData().getPoster().getImage());
                        }
                    }).start();

                } else {
                    llGoodsDetailsShare1.setVisibility(View.GONE);
                    llGoodsDetailsShare.setVisibility(View.GONE);
                }


            }
        });
    }

    /**
     * 获取推荐
     *
     * @param type
     */

    public void gettuishop(int type) {
        // Type 1 asks for flag 7 and any other type for flag 2; both send the goods id.
        HttpParams params = new HttpParams();

        if (type == 1) {
            params.put("flag", 7);
        } else {
            params.put("flag", 2);
        }

        params.put("gid", goodsId);


        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.shopapp.example/index/RecommendGoodsList");

        mHttpBean.setGetType(131);
        // failnetworkd is passed into the request so the helper can handle network failure.
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        Log.d("ssssssssssssss", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, TuiGs.class, new MyBaseMvpView<TuiGs>() {

            @Override
            public void onSuccessShowData(TuiGs data) {
                super.onSuccessShowData(data);
                Log.d("ssssssssssssss", "cz");
                // type is captured by the callback, so each response fills its own section even
                // when the two requests finish out of order.
                if (type == 1) {
                    // A null or empty item list hides the grid section; otherwise the grid adapter
                    // receives the whole list.
                    if (data.getData().getItems() == null || data.getData().getItems().size() <= 0) {
                        lltuijian.setVisibility(View.GONE);
                    } else {
                        lltuijian.setVisibility(View.VISIBLE);
                        List<TuiGs.tuidata.gooddata.goodsitem> assemble = data.getData().getItems();
                        Log.d("ssssssssssssss", assemble.size() + "");
                        shopCarTuiAd.setList(assemble);
                        cgtuishop.setAdapter(shopCarTuiAd);
                    }
                } else {


                    // rsgoods is stored before the empty check, so the tab callback always reads
                    // the latest response.
                    rsgoods = data.getData().getItems();
                    if (data.getData().getItems() == null || data.getData().getItems().size() <= 0) {
                        lltuishop.setVisibility(View.GONE);
                    } else {
                        lltuishop.setVisibility(View.VISIBLE);
                        initTabData(rlvshopTab, regimentalShopAd, data.getData().getItems());
                    }

                }


            }

            @Override
            public void onfailShow(String msgs) {
                // Failures only run the base handling; the sections keep their layout defaults.
                super.onfailShow(msgs);

            }

        });


    }

    /**
     * Supplies divergeView with one of the six bitmaps per burst index.
     */
    class Provider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object arg) {
            // Logs on every bitmap request, so this fires once per emitted item.
            Log.d("aaaaaaaaaaa", 1 + "");

            if (mList == null) {
                return null;
            }

            // arg is the index passed to startDiverges by zbdh, always 0 to 5, so it picks one of
            // the six bitmaps. After onDestroy mList is null and no bitmap is supplied.
            return mList.get((int) arg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Detail pages started here use request code 1; result code 3 from one of them also closes
        // the host activity.
        if (requestCode == 1 && resultCode == 3) {
            getActivity().finish();
        }
    }
}
