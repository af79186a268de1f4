/*
 * Hosts a web page in an X5WebView and lets the page's script drive native screens through a
 * bridge registered under the name Android. initData reads the page address and other values from
 * the Intent, and initView loads the page and installs the bridge. Most bridge calls parse their
 * JSON argument into fields and post a message code to baseHandler; handlerMessage then reads
 * those fields to open activities, post EventBus events, share, copy, or answer the page with
 * javascript: calls. Picked images are compressed and uploaded, and the returned image address
 * goes back to the page through photo_callback. pageUrl follows the page being shown, so
 * onOpenedHost can limit the ticket and user data to the host the screen was opened for. The
 * remaining methods fetch activity share data and build share dialogs.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bellator.ljyh.tools.Configs;
import com.google.gson.Gson;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.TitleBarLayout;
import com.bellator.ljyh.interfaces.OnJavaScriptMetodCallBack;
import com.bellator.ljyh.tools.ImagerPickerUtils;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.NetworkInformation;
import com.bellator.ljyh.tools.PermissionUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.tools.getPhotoFromPhotoAlbum;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Activity.SuCaiLookActivity;
import com.bellator.ljyh.ui.ClassiFication.bean.Myclassid;
import com.bellator.ljyh.ui.Home.bean.ActivityZtGs;
import com.bellator.ljyh.ui.Home.bean.H5LookImage;
import com.bellator.ljyh.ui.Home.bean.H5UserInfo;
import com.bellator.ljyh.ui.Home.bean.JavaScriptMetod;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.CwtzActivity;
import com.bellator.ljyh.ui.My.bean.GsUpImage;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDiyDialog;
import com.bellator.ljyh.view.dialogflm.DialogInfo;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.bellator.ljyh.view.xwweb.X5WebView;
import com.nanchen.compresshelper.CompressHelper;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements NullView itself, so createPresenter passes this activity to AAAPresentr as its view.
 */
public class BannderDetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    /**
     * Bound from the layout by ButterKnife. handlerMessage drives it with loadUrl and goBack, and
     * onDestroy destroys it.
     */
    @BindView(R.id.webBannder)
    X5WebView webBannder;
    /**
     * Loading indicator: onPageStarted shows it and onPageFinished hides it, so it stays visible
     * for as long as a page is loading.
     */
    @BindView(R.id.tvback)
    GifImageView tvback;
    /**
     * Starting address from the Intent. It is loaded once in initView, compared by onOpenedHost,
     * and saved under "h5Url" before the user is sent to LoginActivity.
     */
    private String url;
    private String pageUrl; // the page now shown: url, then each page started
    private String invitationcode;
    private String avatar;
    private String realname;
    private String qrcodeurl;
    private String teamurl;
    /**
     * Intent title. initData shows it in the title bar when it is non-null, and getHomeGoodsListZt
     * reuses it as the share title. The local title in jxShareJson shadows it.
     */
    private String title;
    private ShareTools mShareTools;
    /**
     * mShareBean holds the page share used by jxShareJson, mShareBeanxcx the share built by xcxfx,
     * and mShareBeantwo the data filled by getHomeGoodsListZt. A bitmap stored in any of them is
     * kept for later shares.
     */
    private ShareBean mShareBean,mShareBeantwo,mShareBeanxcx;
    /**
     * The fields from here through xcx_id are set from JSON in xcxfx and read by its worker
     * thread. A second xcxfx call can overwrite them while that thread is still running.
     */
    private String h5_url="";
    private String imageUrl="";
    private String path="";
    private String xcxtitle="";
    private String xcx_id="";
    /**
     * Preferences file "h5ActivityUrl". Its "h5Url" key is emptied on each open and set to url
     * whenever this screen sends the user to LoginActivity.
     */
    private SharedPreferences spH5ActivityUrl;
    private String userInfo_Id;
    /**
     * isLogin and isTeam are 0/1 flags computed once in initView. They are sent to the page as
     * quoted strings, so a later login on another screen does not change them here.
     */
    private int isLogin = 0;
    private int isTeam = 0;

    /**
     * shareUrlH5, goodsID, upH5Image and moblie carry a bridge argument to handlerMessage. Each
     * call overwrites the field, so two quick calls of the same kind leave only the later value
     * for both messages.
     */
    private String shareUrlH5;
    private String goodsID;
    private String upH5Image;
    private String moblie;
    /**
     * Message codes that carry a bridge request from the bridge callback to handlerMessage. Each
     * value here must stay distinct from the others so the switch reaches the right case.
     */
    private final int UPDATE_TITLE = 101;
    private String h5Title;
    private final int IS_LOGIN = 102;
    private final int IS_TEAM = 103;
    private final int START_GOODS_DETAILS = 105;
    private final int GO_MIAN_HEOM_VIEW = 106;
    private final int GO_MIAN_PAGE_VIEW = 107;
    private final int GO_USER_PHONE = 108;
    private final int SHARE_WEIXIN = 109;
    private final int SHARE_WEIXIN_PYQ = 110;
    private final int COPY_SHARE_URL = 111;
    private final int OPEN_XIANGCE = 112;
    private final int UP_H5_IMAGE = 113;
    private final int GET_TICKE = 114;
    private final int SHTART_LOGIN = 115;
    private final int LOOK_IMAGE = 116;
    private final int GO_GOODS_CLASS = 117;
    private final int GET_USER_INFO = 118;
    private final int WEB_GO_BACK = 119;
    private final int GET_NET_TYPE = 120;
    private final int LIJIBUY = 121;
    private final int ORDER_DETAIL = 122;
    private final int SHOP_PAY = 123;
    private final int SHARE_WEIXINXCX = 124;
    private final int FENLEI_CLASS = 125;

    /**
     * Order fields filled by ljyh_downOrder and read by the SHOP_PAY case. type becomes the last
     * part of the gids string.
     */
    private int type;
    private String goods_id;
    private String goods_option_id;
    private String number;
    private int is_original_buy;
    private String oid;


    /**
     * Goods type from ljyh_goodsDetailVC. It falls back to 0 when the page omits "type", and is
     * passed on to IntentTools.startGoodsDetailsActivity.
     */
    private int goodsType = 0;
    private String jump_cid;
    /**
     * Tab index from ljyh_joinHomePageVC: 0 selects "home", 1 selects "class", and any other value
     * selects "my".
     */
    private int pageView = 0;

    /**
     * Passed to IntentTools.gotoPick as the number of images the picker may return.
     */
    private int maxImageNum = 1;
    private List<String> picList = new ArrayList<>();
    private Bitmap photo;
    /**
     * Parsed by Gson in ljyh_seeBigPhoto and read by the LOOK_IMAGE case.
     */
    private H5LookImage h5LookImage;
    /**
     * pcate and ccate are set together by both ljyh_joinCateVC and ljyh_lijibuy. GO_GOODS_CLASS
     * passes them to GoodsFenlei as extras.
     */
    private String pcate;
    private String ccate;
    /**
     * Set on a background thread in getHomeGoodsListZt. It keeps its earlier value (null at first)
     * until that download returns.
     */
    private Bitmap bitmapphoto;
    private ActivityZtGs activityGs;
    /**
     * Intent value sent as the "aid" parameter by getHomeGoodsListZt.
     */
    private String aid;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_bannder_details;
    }

    @Override
    protected void initData() {
        // All Intent extras are read with getStringExtra, so a missing key leaves the field null.
        // A null title skips the title bar, and a null url is what onOpenedHost rejects.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        invitationcode = getIntent().getStringExtra("invitationcode");
        avatar = getIntent().getStringExtra("avatar");
        realname = getIntent().getStringExtra("realname");
        teamurl = getIntent().getStringExtra("teamurl");
        qrcodeurl = getIntent().getStringExtra("qrcodeurl");
        userInfo_Id = getIntent().getStringExtra("userInfo_Id");

        aid = getIntent().getStringExtra("aid");
        if (title != null) {
            showTitleBarLayout(true, title, null);
        }

        // The title bar's left button walks back through web history first, and finishes only when
        // the WebView has nothing to go back to. onKeyDown does the same for the hardware back
        // key.
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                if (webBannder != null && webBannder.canGoBack()) {
                    webBannder.goBack();
                } else {
                    finish();
                }
            }
        });

        // The beans are created before any bridge call can arrive, since jxShareJson and xcxfx
        // call getImageBitmap on them straight away.
        mShareBean = new ShareBean();
        mShareBeantwo = new ShareBean();
        mShareBeanxcx = new ShareBean();
        spH5ActivityUrl = tools.getSpInstance(base, "h5ActivityUrl");
        // commit writes the empty value synchronously, so an address saved by an earlier visit is
        // gone before this page can send the user to login.
        spH5ActivityUrl.edit().putString("h5Url", "").commit();


        tools.logD("=============mlgeb url:" + url);

        //测试网络
        NetworkInformation networkInformation = NetworkInformation.sharedManager();
        networkInformation.setContext(base);
        String networkType = networkInformation.getNetworkType();
        tools.logD("=======当前网络:" + networkType);

    }

    @Override
    protected void initView() {
        //判断是否登录、是否团队
        UserInfo.InfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            isLogin = 1;
            if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                isTeam = 1;
            } else {
                isTeam = 0;
            }
        } else {
            isLogin = 0;
        }


        //扩展支持alert事件

        webBannder.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                DialogInfo mDialogInfo = new DialogInfo(
                        "提示",
                        message,
                        "取消",
                        "确定");
                ConfirmDiyDialog.newInstance(mDialogInfo, new ConfirmDiyDialog.ConfirmDiyDialogClick() {
                    @Override
                    public void onLeftClick(BaseDialog dialog) {
                        result.confirm();
                        dialog.dismiss();
                    }

                    @Override
                    public void onRigClick(BaseDialog dialog) {
                        result.confirm();
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager());

                return true;
            }
        });

        // pageUrl is set before loading, so onOpenedHost already holds for the first page before
        // onPageStarted fires.
        pageUrl = url;
        webBannder.loadUrl(url);

        // The page reaches these methods as window.Android through JavaScriptMetod. The arguments
        // are JSON strings, and a malformed one is caught and printed, so no message is posted.
        webBannder.addJavascriptInterface(new JavaScriptMetod(new OnJavaScriptMetodCallBack() {
            @Override
            public void ljyh_goback() {
                // ljyh_goback closes this screen through GO_MIAN_HEOM_VIEW, while ljyh_goBack
                // below only steps back in web history.
                baseHandler.sendEmptyMessageAtTime(GO_MIAN_HEOM_VIEW, 1000);
            }

            @Override
            public void isLogin() {
                Log.d("qqqqqqqqqqqq", "" + isLogin);
                baseHandler.sendEmptyMessageAtTime(IS_LOGIN, 1000);
            }

            @Override
            public void isTeam() {
                baseHandler.sendEmptyMessageAtTime(IS_TEAM, 1000);
            }

            @Override
            public void ljyh_goodsDetailVC(String json) {
                // optString gives "" when "goodid" is missing, and the START_GOODS_DETAILS case
                // then opens nothing.
                try {
                    JSONObject goodsJS = new JSONObject(json);
                    goodsID = goodsJS.optString("goodid");
                    goodsType = goodsJS.optInt("type", 0);
                    baseHandler.sendEmptyMessageAtTime(START_GOODS_DETAILS, 1000);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ljyh_changeTitle(String title) {
                // The argument is JSON, not the plain title. With {"title":"Sale"}, h5Title
                // becomes "Sale", and UPDATE_TITLE sets it trimmed on the title bar.
                try {
                    JSONObject json = new JSONObject(title);
                    h5Title = json.optString("title");
                    baseHandler.sendEmptyMessageAtTime(UPDATE_TITLE, 1000);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ljyh_joinHomePageVC(String page) {
                try {
                    JSONObject json = new JSONObject(page);
                    pageView = json.optInt("page", 0);
                    baseHandler.sendEmptyMessageAtTime(GO_MIAN_PAGE_VIEW, 1000);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ljyh_callPhone(String mobile) {
                // Only the number is stored here. The GO_USER_PHONE case builds a tel: URI from
                // it.
                try {
                    JSONObject json = new JSONObject(mobile);
                    moblie = json.optString("mobile");
                    baseHandler.sendEmptyMessageAtTime(GO_USER_PHONE, 1000);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // jxShareJson's first argument picks the handler case: 0 posts SHARE_WEIXIN and 1
            // posts SHARE_WEIXIN_PYQ.
            @Override
            public void ljyh_shareWeixin(String shareData) {
                jxShareJson(0, shareData);
            }

            @Override
            public void ljyh_sharePengyouquan(String shareData) {
                Log.d("rrrrrrrrrrrrrr", shareData);
                jxShareJson(1, shareData);
            }

            @Override
            public void ljyh_copyUrl(String shareUrl) {
                // getString throws when "urlStr" is absent, so no toast or copy follows. An empty
                // "urlStr" instead shows the failure toast.
                try {
                    JSONObject json = new JSONObject(shareUrl);
                    shareUrlH5 = json.getString("urlStr");
                    if (!TextUtils.isEmpty(shareUrlH5)) {
                        Log.d("rrrrrrrrrr", "赋值");
                        baseHandler.sendEmptyMessageAtTime(COPY_SHARE_URL, 1000);
                    } else {
                        tools.showToast(base, "复制失败,链接内容不存在!");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ljyh_uploadPhoto(String jsonAllowsEdit) {
                tools.logD("===========allowsEdit:" + jsonAllowsEdit);
                // A logged-out user is sent to LoginActivity with url saved under "h5Url", and no
                // picker opens. A logged-in user gets a single-image picker, with editing on only
                // when allowsEdit is exactly 1.
                UserInfo.InfoBean userInfo = getUserInfo();
                if (userInfo == null) {
                    spH5ActivityUrl.edit().putString("h5Url", url).commit();
                    startActivity(new Intent(base, LoginActivity.class));
                } else {
                    try {
                        JSONObject json = new JSONObject(jsonAllowsEdit);
                        int allowsEdit = json.optInt("allowsEdit", 0);

                        if (allowsEdit == 1) {
                            ImagerPickerUtils.initImagePickerSingle(true);
                        } else {
                            ImagerPickerUtils.initImagePickerSingle(false);
                        }

                        baseHandler.sendEmptyMessageAtTime(OPEN_XIANGCE, 1000);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void photo_callback() {

            }

            @Override
            public void ljyh_getTicket() {
                baseHandler.sendEmptyMessageAtTime(GET_TICKE, 1000);
            }

            @Override
            public void ljyh_goBack() {
                baseHandler.sendEmptyMessageAtTime(WEB_GO_BACK, 1000);
            }

            @Override
            public void ljyh_getUserInfo() {
                baseHandler.sendEmptyMessageAtTime(GET_USER_INFO, 1000);
            }

            @Override
            public void networkRequest() {
                baseHandler.sendEmptyMessageAtTime(GET_NET_TYPE, 1000);
            }

            // This call and ljyh_orderList start their activities directly inside the bridge call
            // instead of posting a message to baseHandler.
            @Override
            public void ljyh_InvitationNewUser() {
                Log.d("eeeeeeeeeeeee", "邀新");
                startActivity(new Intent(base, CwtzActivity.class));

            }

            @Override
            public void ljyh_downOrder(String json) {
                Log.d("vvvvvvvvvvvvv", json);

                // Fields are assigned one by one, so if a later key such as "goods_type" is
                // missing, the earlier fields keep their new values, type keeps its old one, and
                // SHOP_PAY is not posted.
                try {
                    JSONObject jsons = new JSONObject(json);
                    goods_id = jsons.getString("goods_id");
                    goods_option_id = jsons.getString("goods_option_id");
                    number = jsons.getString("number");
                    is_original_buy = jsons.getInt("is_original_buy");
                    type = jsons.getInt("goods_type");



                    baseHandler.sendEmptyMessageAtTime(SHOP_PAY, 1000);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void ljyh_orderDetail(String orderjson) {
                Log.d("vvvvvvvvvvvvv", orderjson);
                try {
                    JSONObject jsons = new JSONObject(orderjson);
                    oid = jsons.getString("oid");

                    baseHandler.sendEmptyMessageAtTime(ORDER_DETAIL, 1000);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ljyh_orderList(String json) {
                IntentTools.startOrderActivity(base, 0);
            }

            // The raw JSON is handed to xcxfx, which parses it and decides whether to download an
            // image first.
            @Override
            public void ljyh_shareWeapp(String json) {
                Log.d("rrrrrrrrrrrrr", json);
                xcxfx(json);
            }

            @Override
            public void ljyh_ToClassify(String json) {
                // A missing "jump_cid" throws, so FENLEI_CLASS is not posted and jump_cid keeps
                // its previous value.
                try {
                    JSONObject jsons = new JSONObject(json);
                    jump_cid = jsons.getString("jump_cid");

                    baseHandler.sendEmptyMessageAtTime(FENLEI_CLASS, 1000);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void ljyh_seeBigPhoto(String json) {
                tools.logD("==============点击查看大图json:" + json);
                // Gson parses the argument without a try block here, unlike the other callbacks.
                h5LookImage = new Gson().fromJson(json, H5LookImage.class);
                baseHandler.sendEmptyMessageAtTime(LOOK_IMAGE, 1000);
            }

            @Override
            public void ljyh_joinCateVC(String json) {
                // Both keys must be present or getString throws. Only pcate must be non-empty, so
                // an empty ccate still opens GoodsFenlei.
                try {
                    JSONObject jsons = new JSONObject(json);
                    pcate = jsons.getString("pcate");
                    ccate = jsons.getString("ccate");

                    if (!TextUtils.isEmpty(pcate)) {
                        baseHandler.sendEmptyMessageAtTime(GO_GOODS_CLASS, 1000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ljyh_lijibuy(String json) {
                try {
                    JSONObject jsons = new JSONObject(json);
                    pcate = jsons.getString("pcate");
                    ccate = jsons.getString("ccate");
                    if (!TextUtils.isEmpty(pcate)) {
                        baseHandler.sendEmptyMessageAtTime(LIJIBUY, 1000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ljyh_joinLogin() {
                baseHandler.sendEmptyMessageAtTime(SHTART_LOGIN, 1000);
                Log.d("qqqqqqqqq","登录");
            }
        }), "Android");

        // onPageStarted records each new address in pageUrl, including redirects and links, which
        // keeps onOpenedHost in step with the page that will ask for the ticket.
        webBannder.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                tvback.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageUrl = url;
                tvback.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // The base class handles the message first; only the codes below are acted on here.
        super.handlerMessage(msg);
        switch (msg.what) {
            case UPDATE_TITLE:
                if (!TextUtils.isEmpty(h5Title)) {
                    mTitleBarLayout.setTitle(h5Title.toString().trim());
                }
                break;
            case IS_LOGIN:

                // The flag is passed as a quoted string, so the page's login_callback receives "0"
                // or "1", not a number.
                webBannder.loadUrl("javascript: login_callback(\"" + isLogin + "\")");
                break;
            case IS_TEAM:
                webBannder.loadUrl("javascript: team_callback(\"" + isTeam + "\")");
                break;
            case START_GOODS_DETAILS:
                if (!TextUtils.isEmpty(goodsID)) {
                    IntentTools.startGoodsDetailsActivity(base, goodsType, goodsID);
                }
                break;
            case GO_MIAN_HEOM_VIEW:
                finish();
                break;
            case GO_MIAN_PAGE_VIEW:
                // Posts the tab name for another screen to show and then finishes this one. For
                // example, page 2 or -1 both fall to default and select "my".
                switch (pageView) {
                    case 0:
                        EventBus.getDefault().post(new MianShowView("home"));
                        break;
                    case 1:
                        EventBus.getDefault().post(new MianShowView("class"));
                        break;
                    default:
                        EventBus.getDefault().post(new MianShowView("my"));
                        break;
                }

                finish();
                break;
            case GO_USER_PHONE:
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + moblie));
                startActivity(dialIntent);
                break;
            case SHARE_WEIXIN:
                // A new ShareTools is built from mShareBean each time, so it uses whatever title,
                // content, URL and bitmap jxShareJson last stored.
                ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                mShareTools.initWeiXinWebShare1(0);
                break;

            case SHARE_WEIXINXCX:
                //分享小程序
                System.out.println("wwwwwwwwwwwwwwwwwwww调用");
                ShareTools mShareToolsxcx = new ShareTools(base, mShareBeanxcx, getSupportFragmentManager(), tools);
                mShareToolsxcx.initWeiXinWebShare1(0);
                break;
            case SHARE_WEIXIN_PYQ:
                ShareTools shareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                shareTools.initWeiXinWebShare1(1);
                break;
            case COPY_SHARE_URL:
                copyString(shareUrlH5);
                break;
            case OPEN_XIANGCE:
                // The picker opens straight away when the storage group is already granted.
                // Otherwise it opens only if the request returns with every permission granted; a
                // partial grant does nothing.
                if (!XXPermissions.hasPermission(base, Permission.Group.STORAGE)) {
                    PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                        @Override
                        public void getPermission(boolean isAll) {
                            if (isAll) {
                                IntentTools.gotoPick(base, maxImageNum);
                            }
                        }
                    });
                } else {
                    IntentTools.gotoPick(base, maxImageNum);
                }
                break;
            case UP_H5_IMAGE:
                // The uploaded image address is sent quoted to photo_callback. One message is
                // posted per successful upload, so a multi-image pick calls it once per image.
                webBannder.loadUrl("javascript: photo_callback(\"" + upH5Image + "\")");
                break;
            case GET_TICKE:
                // Tickets go only to pages on the opening host. A page reached on another host
                // gets no login_ticketback call at all.
                if (!onOpenedHost()) {
                    break;
                }
                String s;
                // An empty ticket is replaced by the string "NOTICKT", so the page always receives
                // a non-empty value.
                if (TextUtils.isEmpty(getTicket())) {
                    s = "NOTICKT";
                } else {
                    s = getTicket();
                }

                webBannder.loadUrl("javascript: login_ticketback(\"" + s + "\")");
                break;
            case SHTART_LOGIN:
                spH5ActivityUrl.edit().putString("h5Url", url).commit();
                startActivity(new Intent(base, LoginActivity.class));
                break;
            case LOOK_IMAGE:
                List<String> imageArr = h5LookImage.getImageArr();
                int index = h5LookImage.getIndex();

                // The cast assumes Gson built the list as an ArrayList, which is its default for a
                // List field. An empty or missing list opens nothing.
                if (imageArr != null && imageArr.size() > 0) {
                    Intent intent = new Intent(base, SuCaiLookActivity.class);
                    intent.putStringArrayListExtra("imgs", (ArrayList<String>) imageArr);
                    intent.putExtra("position", index);
                    intent.putExtra("num", imageArr.size());
                    startActivity(intent);
                }
                break;
            case GO_GOODS_CLASS:
                startActivity(new Intent(base, GoodsFenlei.class).putExtra("pcate", pcate).putExtra("ccate", ccate));
                break;
            case GET_USER_INFO:
                UserInfo.InfoBean info = getUserInfo();
                // Nothing is sent when the user is logged out or the page is on another host. The
                // page then gets no ljyh_getUserInfoCallback call.
                if (info != null && onOpenedHost()) {

                    H5UserInfo mH5UserInfo = new H5UserInfo(info.getRealname(),
                            info.getNickname(),
                            info.getMobile(),
                            info.getAvatar(),
                            info.getRole() + "",
                            info.getOpenid(),
                            info.getUnionid(),
                            info.getId(),
                            info.getInvite_code());

                    String userInfoJson = new Gson().toJson(mH5UserInfo);
                    // The Gson output is inserted unquoted, so the callback receives a JavaScript
                    // object rather than a string.
                    webBannder.loadUrl("javascript: ljyh_getUserInfoCallback(" + userInfoJson + ")");
                }
                break;
            case WEB_GO_BACK:
                webBannder.goBack();
                break;
            case GET_NET_TYPE:
                NetworkInformation networkInformation = NetworkInformation.sharedManager();
                networkInformation.setContext(base);
                String networkType = networkInformation.getNetworkType();
                webBannder.loadUrl("javascript: ljyh_networkCallback(\"" + networkType + "\")");
                break;
            case ORDER_DETAIL:
                IntentTools.startOrderDetailsActivity(base, oid, true);
                break;
            case SHOP_PAY:
                // Joins the four order fields with underscores. For example, goods_id "12",
                // goods_option_id "3", number "2" and type 1 give gids "12_3_2_1".
                String ids = goods_id + "_" + goods_option_id + "_" + number + "_" + type;

                // Both branches start OrderSettlementActivity with the same extras, except that
                // type 2 also adds "free" = "free".
                if (type == 2) {
                    Intent intent = new Intent(base, OrderSettlementActivity.class);
                    intent.putExtra("gids", ids);
                    intent.putExtra("free", "free");
                    intent.putExtra("is_original_buy", is_original_buy);
                    intent.putExtra("type", type);
                    base.startActivity(intent);
                } else {
                    Intent intent = new Intent(base, OrderSettlementActivity.class);
                    intent.putExtra("gids", ids);
                    intent.putExtra("is_original_buy", is_original_buy);
                    intent.putExtra("type", type);
                    base.startActivity(intent);
                }
                break;
            case FENLEI_CLASS:
                // Two events are posted before finish: one selects the "class" tab, and one
                // carries jump_cid for that tab to use.
                EventBus.getDefault().post(new MianShowView("class"));
                EventBus.getDefault().post(new Myclassid(jump_cid));
                finish();
                break;
        }
    }


    /**
     * True while the page shown is on the host this screen was opened for. The ticket and the user
     * data go only to such a page, not to a link followed to another host.
     */
    private boolean onOpenedHost() {
        return url != null && pageUrl != null
                && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(pageUrl).getHost());
    }

    /**
     * Empty or null text is skipped without a message, so the success toast appears only after
     * something was copied.
     */
    private void copyString(String copyString) {
        if (!TextUtils.isEmpty(copyString)) {
            ClipboardManager clipboardManager = (ClipboardManager)
                    base.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(null, copyString);
            clipboardManager.setPrimaryClip(mClipData);
            tools.showToast(base, "复制成功!");
        }
    }

    /**
     * Parses the share JSON; all four keys are required or nothing is shared. The icon is
     * downloaded only when mShareBean has no bitmap yet, so a later share with another icon reuses
     * the first image. With no bitmap and an empty icon, nothing is posted and no share happens.
     */
    private void jxShareJson(int shareType, String shareJson) {

        try {
            JSONObject json = new JSONObject(shareJson);
            String content = json.getString("content");
            String icon = json.getString("icon");
            final String share_url = json.getString("share_url");
            final String title = json.getString("title");
            Log.d("rrrrrrrrrrrrrr", shareJson);
            Bitmap imageBitmap = mShareBean.getImageBitmap();
            if (imageBitmap == null) {
                if (!TextUtils.isEmpty(icon)) {
                    // The bitmap download runs off the main thread, and the bean is filled there
                    // before the share message is posted, so the handler reads a complete bean.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmapS = ImgHelper.GetLocalOrNetBitmap(icon);
                            mShareBean.setImageBitmap(bitmapS);
                            mShareBean.setTitle(title);
                            mShareBean.setContent(content);
                            mShareBean.setUrl(share_url);
                            if (shareType == 0) {
                                baseHandler.sendEmptyMessageAtTime(SHARE_WEIXIN, 1000);
                            } else {
                                baseHandler.sendEmptyMessageAtTime(SHARE_WEIXIN_PYQ, 1000);
                            }
                        }
                    }).start();
                }
            } else {
                mShareBean.setTitle(title);
                mShareBean.setContent(content);
                mShareBean.setUrl(share_url);
                if (shareType == 0) {
                    baseHandler.sendEmptyMessageAtTime(SHARE_WEIXIN, 1000);
                } else {
                    baseHandler.sendEmptyMessageAtTime(SHARE_WEIXIN_PYQ, 1000);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //小程序分享
    public void xcxfx(String jsonxx) {
        try {
            JSONObject json = new JSONObject(jsonxx);
            xcx_id = json.getString("xcx_id");
            xcxtitle = json.getString("title");
            path = json.getString("path");
            imageUrl = json.getString("imageUrl");
            h5_url = json.getString("h5_url");
            Bitmap imageBitmap = mShareBeanxcx.getImageBitmap();
            Log.d("kkkkkkkkkkkkkkkkkkk", xcx_id);
            if (imageBitmap == null) {
                if (!TextUtils.isEmpty(imageUrl)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("wwwwwwwwwwwwwwwwwwww" + imageUrl + "----" + xcxtitle + "-----" + h5_url + "-----" + path + "-----" + xcx_id);
                            Bitmap bitmapS = ImgHelper.GetLocalOrNetBitmap(imageUrl);
                            mShareBeanxcx.setImageBitmap(bitmapS);
                            mShareBeanxcx.setTitle(xcxtitle);
                            mShareBeanxcx.setUrl(h5_url);
                            mShareBeanxcx.setXcx_url(path);
                            mShareBeanxcx.setXcx_original_id(xcx_id);
                            baseHandler.sendEmptyMessageAtTime(SHARE_WEIXINXCX, 1000);

                        }
                    }).start();
                }
            } else {
                mShareBeanxcx.setTitle(xcxtitle);
                mShareBeanxcx.setUrl(h5_url);
                mShareBeanxcx.setXcx_url(path);
                mShareBeanxcx.setXcx_original_id(xcx_id);
                System.out.println("wwwwwwwwwwwwwwwwwwww" + jsonxx);
                baseHandler.sendEmptyMessageAtTime(SHARE_WEIXINXCX, 1000);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed after super.onDestroy; the null check covers a view that was
        // never bound.
        super.onDestroy();
        if (webBannder != null) {
            tools.logD("===============onDestroy");
            webBannder.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        // Back first steps through web history, and only when there is none does the default
        // handling, normally finishing the activity, run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webBannder != null && webBannder.canGoBack()) {
                webBannder.goBack();
                b = true;
            } else {
                b = super.onKeyDown(keyCode, event);
            }
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two result paths lead to uploadImage: an album result is turned into a file path, and an
        // ImagePicker result with either request code uploads each returned item in order.
        if (requestCode == Configs.REQUEST_ALBUM_OK && data != null) {
            String photoPath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
            uploadImage(photoPath);
            tools.logD("=======相册:" + photoPath);

        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == Configs.REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    tools.logD("==========selImageList" + picList.size());
                    tools.logD("==========images" + images.size());
                    for (int i = 0; i < images.size(); i++) {
                        uploadImage(images.get(i).path);
                    }
                }
            } else if (data != null && requestCode == Configs.REQUEST_CODE_PHONE) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    tools.logD("==========REQUEST_CODE_SELECT selImageList" + picList.size());
                    tools.logD("==========REQUEST_CODE_SELECT images" + images.size());
                    for (int i = 0; i < images.size(); i++) {
                        uploadImage(images.get(i).path);
                    }
                }
            }
        }
    }

    /**
     * Last list returned by ImagePicker. It is replaced on each result.
     */
    ArrayList<ImageItem> images = null;

    /**
     * Compresses the file, posts it as the multipart part "feedback_img" with the ticket as token,
     * and on success sends the returned image address to the page. A success with an empty address
     * sends nothing back.
     */
    public void uploadImage(String path) {

        File newFile = CompressHelper.getDefault(base).compressToFile(new File(path));
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/Feedback/upload_feedback_img");
        mHttpBean.setGetType(132);
        HttpParams params = new HttpParams();
        params.put("feedback_img", newFile);

        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsUpImage.class, new MyBaseMvpView<GsUpImage>() {
            @Override
            public void onSuccessShowData(GsUpImage data) {
                super.onSuccessShowData(data);
                if (!TextUtils.isEmpty(data.getImgurl())) {
                    upH5Image = data.getImgurl();
                    baseHandler.sendEmptyMessageAtTime(UP_H5_IMAGE, 1000);
                }
            }
        });


    }

    /**
     * Bottom share sheet with three actions: a web share of url through initWeiXinWebShare(0),
     * copying url, and opening showCommentDialog to show qrcodeurl as a QR image.
     */
    public void showCommentDialog_1(String avatar, String realname, String url, String qrcodeurl, String id, String invited) {
        CommonDialog.newInstance().setLayoutId(R.layout.teamfxlayout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        TextView tvwechat = (TextView) holder.getView(R.id.tvwechat);
                        TextView tvphotofx = (TextView) holder.getView(R.id.tvphotofx);
                        TextView copyurl = (TextView) holder.getView(R.id.copyurl);

                        TextView tvDismiss = (TextView) holder.getView(R.id.tvDismiss);


                        //获取分享所需的数据
                        final String qrurl = url;

                        // A local bean built for this dialog only; the page-share mShareBean field
                        // is not touched.
                        ShareBean mShareBean = new ShareBean();
                        mShareBean.setContent("我是" + realname + "，邀请你成为示例优选团长！");
                        mShareBean.setTitle("示例优选");
                        mShareBean.setUrl(qrurl);
                        tools.logD("========分享的url：" + qrurl);
                        Log.d("sssssssssssssss", qrurl);
                        final ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);

                        tvDismiss.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });


                        tvphotofx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showCommentDialog(avatar, realname, qrcodeurl, id, invited);


                            }

                        });

                        tvwechat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mShareTools.initWeiXinWebShare(0);
                                dialog.dismiss();
                            }
                        });
                        copyurl.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                ClipboardManager cm = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
                                cm.setText(url);
                                Toast.makeText(base, "信息复制成功", Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }


    /**
     * Shows the avatar in a circle, the name, the invite text and a QR image loaded from url. The
     * share buttons capture llinviter as a bitmap at click time, so the image shows whatever has
     * loaded by then.
     */
    public void showCommentDialog(String avatar, String realname, String url, String id, String invited) {
        CommonDialog.newInstance().setLayoutId(R.layout.qrcode_dialoge)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        LinearLayout llinviter = (LinearLayout) holder.getView(R.id.llinviter);
                        ImageView ivcancle = (ImageView) holder.getView(R.id.ivcancel);
                        ImageView ivQR = (ImageView) holder.getView(R.id.ivQR);
                        ImageView ivheadimg = (ImageView) holder.getView(R.id.ivheadimg);
                        TextView tvname = (TextView) holder.getView(R.id.tvname);
                        TextView llbcimg = (TextView) holder.getView(R.id.llbcimg);
                        TextView tvinvited = (TextView) holder.getView(R.id.tvinvited);
                        TextView tvWeixinfenxiang = (TextView) holder.getView(R.id.tvWeixinfenxiang);
                        TextView tvWeixinfenxiangPyq = (TextView) holder.getView(R.id.tvWeixinfenxiangPyq);
                        RelativeLayout view = (RelativeLayout) holder.getView(R.id.rlQRview);
                        // The drawable is the placeholder shown until the avatar loads or if it
                        // fails.
                        GlideBean mGlideBean = new GlideBean(avatar, ivheadimg, R.drawable.my_page_head_portrait_img);
                        mGlideBean.setTransformation(new GlideCircleTransform());

                        tools.loadUrlImage(base, mGlideBean);

                        tvname.setText(realname);

                        final String qrurl = url;
                        Log.d("zzzzzzzzzzzzzzz", qrurl);
                        tvinvited.setText(invited);

                        GlideBean mGlideBean1 = new GlideBean(url, ivQR, R.drawable.home_page_product_list_img);
                        tools.loadUrlImage(base, mGlideBean1);

                        ivcancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        tvWeixinfenxiang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //把布局转图片
                                Bitmap photo = tools.getbitmap(base, llinviter);
                                //获取分享所需的数据
                                final ShareBean mShareBean = new ShareBean();
                                mShareBean.setImageBitmap(photo);
                                tools.logD("========分享的url：" + qrurl);
                                Log.d("sssssssssssssss", qrurl);
                                new ShareTools(base, mShareBean, getSupportFragmentManager(), tools).initWeiXinWebShare_photo(0);

                            }
                        });
                        tvWeixinfenxiangPyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //把布局转图片
                                Bitmap photo = tools.getbitmap(base, llinviter);
                                //获取分享所需的数据
                                final ShareBean mShareBean = new ShareBean();
                                mShareBean.setImageBitmap(photo);
                                tools.logD("========分享的url：" + qrurl);
                                Log.d("sssssssssssssss", qrurl);
                                new ShareTools(base, mShareBean, getSupportFragmentManager(), tools).initWeiXinWebShare_photo(1);
                            }
                        });
                        llbcimg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                 // Saves the llinviter view as an image; the permission handling
                                 // is left to tools.setBitmapFromViewPermissions.
                                 tools.setBitmapFromViewPermissions(base, llinviter);
                            }
                        });
                    }

                })

                .setShowBottom(false)
                .setMargin(5)
                .show(getSupportFragmentManager());
    }

    /**
     * Requests page 1 of the activity info for aid. On success it fills mShareBeantwo from
     * share_info and starts the thumbnail download into bitmapphoto. On failure it only stops the
     * refresh and load-more animations.
     */
    public void getHomeGoodsListZt() {
        HttpParams params = new HttpParams();
        params.put("TICKET", getTicket());
        params.put("aid", aid);
        params.put("page", 1);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/index/activityInfo");
        mHttpBean.setGetType(133);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, ActivityZtGs.class, new MyBaseMvpView<ActivityZtGs>() {

            @Override
            public void onSuccessShowData(final ActivityZtGs data) {
                super.onSuccessShowData(data);
                activityGs = data;

                mShareBeantwo.setTitle(title);
                mShareBeantwo.setXcx_url(data.getData().getShare_info().getXcx_url());
                mShareBeantwo.setXcx_original_id(data.getData().getShare_info().getXcx_original_id());
                mShareBeantwo.setUrl(data.getData().getShare_info().getShare_url());


                //分享的图片是单独的线程去赋值的。
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs off the main thread, so bitmapphoto may still hold its old value
                        // when read; nothing here waits for the download.
                        bitmapphoto = ImgHelper.GetLocalOrNetBitmap(data.getData().getShare_info().getShare_thumb());
                    }
                }).start();


            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);

                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Goods share dialog reduced to its share and copy controls: four views are hidden, including
     * the cancel icon, and the dialog closes by tapping outside because setOutCancel is true.
     */
    public void showCommentZtDialog(final ShareTools mShareTools, final String url) {

        CommonDialog.newInstance().setLayoutId(R.layout.goodsdetailmd)

                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        LinearLayout llinviter = (LinearLayout) holder.getView(R.id.llinviter);
                        RelativeLayout rlhdxx = (RelativeLayout) holder.getView(R.id.rlhdxx);

                        ImageView activityimg = (ImageView) holder.getView(R.id.activityimg);
                        RecyclerView view1 = (RecyclerView) holder.getView(R.id.rvimghead);
                        TextView tvWeixinfenxiang = (TextView) holder.getView(R.id.tvWeixinfenxiang);
                        TextView tvWeixinfenxiangPyq = (TextView) holder.getView(R.id.tvWeixinfenxiangPyq);
                        ImageView view2 = (ImageView) holder.getView(R.id.yhimg);
                        TextView view3 = (TextView) holder.getView(R.id.tvnum);
                        ImageView ivcancel = (ImageView) holder.getView(R.id.ivcancel);
                        TextView tvcopy = (TextView) holder.getView(R.id.tvcopy);

                        rlhdxx.setVisibility(View.GONE);
                        activityimg.setVisibility(View.GONE);
                        ivcancel.setVisibility(View.GONE);
                        llinviter.setVisibility(View.GONE);


                        ivcancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        tvWeixinfenxiang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Shares through the ShareTools passed in, so the content is fixed
                                // by the caller; 0 and 1 choose the same two targets as in
                                // handlerMessage.
                                mShareTools.initWeiXinWebShare1(0);
                            }
                        });
                        tvWeixinfenxiangPyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mShareTools.initWeiXinWebShare1(1);
                            }
                        });

                        tvcopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ClipboardManager clipboardManager = (ClipboardManager)
                                        base.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies the url parameter given to this dialog, not shareUrlH5.
                                ClipData mClipData = ClipData.newPlainText(null, url);
                                clipboardManager.setPrimaryClip(mClipData);
                                tools.showToast(base, "复制成功!");
                            }
                        });

                    }
                })

                .setShowBottom(false)
                .setMargin(0)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

}
