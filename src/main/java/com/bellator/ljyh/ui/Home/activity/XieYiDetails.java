/*
 * Shows a web page whose URL and title arrive in the starting intent, and keeps a bottom button
 * locked behind a five-second countdown; once it unlocks, the button opens identityauthentication
 * and closes this screen. The page calls native code through an object registered under the name
 * "Android". Most of its bridge methods store their parsed arguments in fields and post a message
 * code; a few act directly. handlerMessage then reads those fields to open screens, share, copy
 * text, or answer the page by loading javascript: URLs that call named page functions. pageUrl
 * follows every page start, so the ticket and user data are returned only while the page shown is
 * on the opening URL's host. Photo requests go through a picker and come back in onActivityResult;
 * each image is compressed and uploaded, and its returned URL is passed to the page's photo
 * callback.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.bellator.ljyh.ui.Home.bean.H5LookImage;
import com.bellator.ljyh.ui.Home.bean.H5UserInfo;
import com.bellator.ljyh.ui.Home.bean.JavaScriptMetod;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.GsUpImage;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDiyDialog;
import com.bellator.ljyh.view.dialogflm.DialogInfo;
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

public class XieYiDetails extends MVPBaseActivity<NullView,AAAPresentr> implements NullView {

    @BindView(R.id.webBannder)
    X5WebView webBannder;
    @BindView(R.id.tvback)
    GifImageView tvback;
    @BindView(R.id.llty)
    LinearLayout llty;
    @BindView(R.id.tvdjs)
    TextView tvdjs;

    private String url;
    private String pageUrl; // the page now shown: url, then each page started
    private String title;

    /**
     * Preference store whose "h5Url" entry is cleared when the screen starts and set to url just
     * before the login screen is opened from here.
     */
    private SharedPreferences spH5ActivityUrl;
    /**
     * Both flags are 0 or 1 and are sent to the page as quoted strings, for example
     * login_callback("1"); they are computed once in initView.
     */
    private int isLogin = 0;
    private int isTeam = 0;

    private String h5Title;
    /**
     * Message codes for handlerMessage. Each bridge method that needs a view, an activity start or
     * the web view posts one of these, and the values it needs travel in the fields below rather
     * than in the message.
     */
    private final int UPDATE_TITLE = 101;
    private final int IS_LOGIN = 102;
    private final int IS_TEAM = 103;
    private final int START_GOODS_DETAILS = 105;
    private final int GO_MIAN_HEOM_VIEW = 106;
    private final int GO_MIAN_PAGE_VIEW = 107;
    private final int GO_USER_PHONE = 108;
    private final int SHARE_WEIXIN = 109;
    private final int SHARE_WEIXIN_PYQ=110;
    private final int COPY_SHARE_URL=111;
    private final int OPEN_XIANGCE=112;
    private final int UP_H5_IMAGE=113;
    private final int GET_TICKE=114;
    private final int SHTART_LOGIN=115;
    private final int LOOK_IMAGE=116;
    private final int GO_GOODS_CLASS=117;
    private final int GET_USER_INFO=118;
    private final int WEB_GO_BACK=119;
    private final int GET_NET_TYPE=120;
    private final int LIJIBUY=121;

    /**
     * Fields filled by bridge methods and read later in handlerMessage. A second call before its
     * message is handled replaces the earlier value, so only the latest one is used.
     */
    private String goodsID;
    private int goodsType=0;
    private String moblie;
    private int pageView=0;

    /**
     * One share object reused for every share from this screen; once its bitmap is set, later
     * shares keep that bitmap and only replace the title, content and URL.
     */
    private ShareBean mShareBean;
    private String shareUrlH5;
    /**
     * Passed to the picker as the number of images that may be chosen; 1 means a single photo per
     * request.
     */
    private int maxImageNum = 1;
    private List<String> picList = new ArrayList<>();
    ArrayList<ImageItem> images = null;
    private String upH5Image;

    /**
     * Set from the page's JSON in ljyh_seeBigPhoto and read when LOOK_IMAGE is handled.
     */
    private H5LookImage h5LookImage;
    private String pcate;
    private String ccate;
    private CountDownTimer mCountDownTimer;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.xieyilayout;
    }

    @Override
    protected void initData() {
        // url and title come from the intent extras, and url is what initView later loads and
        // compares hosts against.
        title= getIntent().getStringExtra("title");
        url= getIntent().getStringExtra("url");
        showTitleBarLayout(true, title, null);

        mShareBean = new ShareBean();

        //获取是否需要执行登录操作的sp
        spH5ActivityUrl = tools.getSpInstance(base, "h5ActivityUrl");
        // Clears any page stored by an earlier visit, so a stored value always means a login was
        // started from this screen.
        spH5ActivityUrl.edit().putString("h5Url", "").commit();

        tools.logD("=============mlgeb url:" + url);

        // Reads the network type once for the log only; the page gets a fresh reading through
        // GET_NET_TYPE.
        NetworkInformation networkInformation = NetworkInformation.sharedManager();
        networkInformation.setContext(base);
        String networkType = networkInformation.getNetworkType();
        tools.logD("=======当前网络:" + networkType);

        //倒计时
        llty.setEnabled(false);
        // Five-second countdown with one-second ticks, during which the button stays disabled.
        mCountDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, using integer division; for example, 4200 ms shows "(4)".
                tvdjs.setText("(" + millisUntilFinished / 1000 + ")");
                llty.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Only the finish callback enables the button, hides the counter and turns the
                // button red, so clicks are ignored before then.
                llty.setEnabled(true);
                tvdjs.setVisibility(View.GONE);
                llty.setBackgroundResource(R.color.bg_color_red);
            }
        };
        mCountDownTimer.start();
        llty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(base,identityauthentication.class));
                finish();
            }
        });


        // The title-bar back action always closes the screen and returns result code -4 with
        // "result" = "wqe", even when the web view has history. The hardware back key in onKeyDown
        // goes back through the history first.
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                Intent i = new Intent();
                i.putExtra("result", "wqe");
                setResult(-4, i);
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // Logged in means a stored user exists. Team status also needs activation 1, a role below
        // 9 and status 1; for example, role 8 gives 1 and role 9 gives 0.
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

        // Replaces the page's alert() with the app's own two-button dialog.
        webBannder.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
                DialogInfo mDialogInfo = new DialogInfo("提示", message, "取消", "确定");
                ConfirmDiyDialog.newInstance(mDialogInfo, new ConfirmDiyDialog.ConfirmDiyDialogClick() {
                    @Override
                    public void onLeftClick(BaseDialog dialog) {
                        // Both buttons confirm the JsResult, because the page's script stays
                        // paused until the result is confirmed or cancelled.
                        result.confirm();
                        dialog.dismiss();
                    }

                    @Override
                    public void onRigClick(BaseDialog dialog) {
                        result.confirm();
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager());
                // Returning true tells the web view the alert was handled here, so it shows no
                // dialog of its own.
                return true;
            }

        });


        // pageUrl is set before loading, so the host check has a value before the first
        // onPageStarted arrives.
        pageUrl = url;
        webBannder.loadUrl( url);
        // Bridge methods post to baseHandler, so the work runs in handlerMessage on that handler's
        // thread instead of the thread that called the bridge. The time argument is an absolute
        // uptime, and 1000 ms has already passed, so each message is queued to run at once.
        webBannder.addJavascriptInterface(new JavaScriptMetod(new OnJavaScriptMetodCallBack() {
            @Override
            public void ljyh_goback() {
                baseHandler.sendEmptyMessageAtTime(GO_MIAN_HEOM_VIEW, 1_000);
            }

            @Override
            public void ljyh_shareWeapp(String json) {

            }

            @Override
            public void isLogin() {
                baseHandler.sendEmptyMessageAtTime(IS_LOGIN, 1_000);

            }

            @Override
            public void isTeam() {
                baseHandler.sendEmptyMessageAtTime(IS_TEAM, 1_000);

            }

            @Override
            public void ljyh_goodsDetailVC(String json) {
                try {
                    JSONObject goodsJS = new JSONObject(json);
                    // optString and optInt fall back to "" and 0 when a key is missing; an empty
                    // id is skipped later in START_GOODS_DETAILS.
                    goodsID = goodsJS.optString("goodid");
                    goodsType = goodsJS.optInt("type",0);

                    baseHandler.sendEmptyMessageAtTime(START_GOODS_DETAILS, 1_000);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ljyh_ToClassify(String json) {

            }

            @Override
            public void ljyh_changeTitle(String title) {
                try {
                    JSONObject json = new JSONObject(title);
                    // The argument is JSON with a "title" key, not bare text; invalid JSON only
                    // prints a stack trace, and the title stays the same.
                    h5Title = json.optString("title");
                    baseHandler.sendEmptyMessageAtTime(UPDATE_TITLE, 1_000);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ljyh_joinHomePageVC(String page) {
                try {
                    JSONObject json = new JSONObject(page);
                    // A missing "page" key gives 0, which shows the home tab.
                    pageView = json.optInt("page",0);

                    baseHandler.sendEmptyMessageAtTime(GO_MIAN_PAGE_VIEW, 1_000);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ljyh_callPhone(String mobile) {
                try {
                    JSONObject json = new JSONObject(mobile);
                    moblie = json.optString("mobile");

                    baseHandler.sendEmptyMessageAtTime(GO_USER_PHONE, 1_000);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ljyh_shareWeixin(String shareData) {
                // 0 and 1 pick which of the two share messages jxShareJson posts.
                jxShareJson(0,shareData);
            }

            @Override
            public void ljyh_sharePengyouquan(String shareData) {
                jxShareJson(1,shareData);
            }

            @Override
            public void ljyh_copyUrl(String shareUrl) {
                try {
                    JSONObject json = new JSONObject(shareUrl);
                    // getString throws if "urlStr" is missing, so nothing is copied and no toast
                    // is shown; an empty value shows the failure toast instead.
                    shareUrlH5 = json.getString("urlStr");
                    if (!TextUtils.isEmpty(shareUrlH5)) {
                        baseHandler.sendEmptyMessageAtTime(COPY_SHARE_URL, 1_000);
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
                UserInfo.InfoBean infoBean = getUserInfo();
                // Without a user, the current page is stored under "h5Url" and login is opened. No
                // picker is opened, so the page must call again after login.
                if (infoBean==null){
                    spH5ActivityUrl.edit().putString("h5Url", url).commit();
                    startActivity(new Intent(base, LoginActivity.class));

                }else{
                    try {
                        JSONObject json = new JSONObject(jsonAllowsEdit);
                        // allowsEdit 1 sets up the single-image picker with editing, and any other
                        // value or a missing key sets it up without editing. The permission check
                        // and the picker then run in OPEN_XIANGCE.
                        int allowsEdit = json.optInt("allowsEdit", 0);
                        if (allowsEdit == 1) {
                            ImagerPickerUtils.initImagePickerSingle(true);
                        } else {
                            ImagerPickerUtils.initImagePickerSingle(false);
                        }
                        baseHandler.sendEmptyMessageAtTime(OPEN_XIANGCE, 1_000);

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
                baseHandler.sendEmptyMessageAtTime(GET_TICKE, 1_000);
            }

            @Override
            public void ljyh_goBack() {
                baseHandler.sendEmptyMessageAtTime(WEB_GO_BACK, 1_000);
            }

            @Override
            public void ljyh_getUserInfo() {
                baseHandler.sendEmptyMessageAtTime(GET_USER_INFO, 1_000);
            }

            @Override
            public void networkRequest() {
                baseHandler.sendEmptyMessageAtTime(GET_NET_TYPE, 1_000);
            }

            @Override
            public void ljyh_InvitationNewUser() {

            }

            @Override
            public void ljyh_joinLogin() {
                baseHandler.sendEmptyMessageAtTime(SHTART_LOGIN, 1_000);
            }

            @Override
            public void ljyh_seeBigPhoto(String json) {
                tools.logD("==============点击查看大图json:" + json);

                // Parsed with Gson into H5LookImage, which carries an image list and a start
                // index.
                h5LookImage = new Gson().fromJson(json, H5LookImage.class);
                baseHandler.sendEmptyMessageAtTime(LOOK_IMAGE,1000);
            }

            @Override
            public void ljyh_downOrder(String json) {

            }

            @Override
            public void ljyh_joinCateVC(String json) {
                try {
                    JSONObject jsons = new JSONObject(json);
                    // Both keys are required by getString; if either is missing, the call ends in
                    // the catch and nothing is posted. An empty pcate also posts nothing.
                    pcate = jsons.getString("pcate");
                    ccate = jsons.getString("ccate");
                    if (!TextUtils.isEmpty(pcate)){
                        baseHandler.sendEmptyMessageAtTime(GO_GOODS_CLASS, 1_000);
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
                    if (!TextUtils.isEmpty(pcate)){
                        // LIJIBUY is posted here with pcate and ccate stored, but handlerMessage
                        // has no case for it, so it reaches default.
                        baseHandler.sendEmptyMessageAtTime(LIJIBUY, 1_000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ljyh_orderList(String json) {

            }

            @Override
            public void ljyh_orderDetail(String json) {

            }
        }), "Android");


        // onPageStarted and onPageFinished show and hide tvback while a page loads.
        webBannder.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                tvback.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Records every page start, including links followed to other hosts; onOpenedHost
                // compares this value with url.
                pageUrl = s;
                tvback.setVisibility(View.VISIBLE);
            }
        });
    }
    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        // Each case runs on the handler thread and reads the fields that the posting bridge method
        // set just before posting.
        switch (msg.what) {
            case UPDATE_TITLE:
                if (!TextUtils.isEmpty(h5Title)) {
                    mTitleBarLayout.setTitle(h5Title.toString().trim());
                }
                break;
            case IS_LOGIN:
                // The value is put in quotes, so the page receives "0" or "1" as a string, not a
                // number.
                webBannder.loadUrl("javascript: login_callback(\"" + isLogin + "\")");
                break;
            case IS_TEAM:
                webBannder.loadUrl("javascript: team_callback(\"" + isTeam + "\")");
                break;
            case START_GOODS_DETAILS:
                if (!TextUtils.isEmpty(goodsID)) {
                    IntentTools.startGoodsDetailsActivity(base,goodsType,goodsID);
                }

                break;
            case GO_MIAN_HEOM_VIEW:
                finish();
                break;
            case GO_MIAN_PAGE_VIEW:
                // 0 posts "home", 1 posts "class" and any other value posts "my", for example 2.
                // The screen then closes so the tab shown by the receiver is visible.
                switch (pageView){
                    case 0:
                        //首页
                        EventBus.getDefault().post(new MianShowView("home"));
                        break;
                    case 1:
                        //优选
                        EventBus.getDefault().post(new MianShowView("class"));
                        break;
                    default:
                        EventBus.getDefault().post(new MianShowView("my"));
                        break;
                }

                finish();
                break;
            case GO_USER_PHONE:
                // ACTION_DIAL only fills in the dialer with the number, and the user still places
                // the call, so no call permission is needed here.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + moblie));//跳转到拨号界面，同时传递电话号码

                startActivity(dialIntent);
                break;
            case SHARE_WEIXIN:
                ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                mShareTools.initWeiXinWebShare1(0);
                break;
            case SHARE_WEIXIN_PYQ:
                ShareTools shareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                shareTools.initWeiXinWebShare1(1);
                break;
            case COPY_SHARE_URL:
                copyString(shareUrlH5);
                break;
            case OPEN_XIANGCE:

                // Opens the picker at once if storage permission is already held; otherwise it
                // asks first and opens the picker only when the request is granted.
                if (!XXPermissions.hasPermission(base, Permission.Group.STORAGE)) {
                    PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                        @Override
                        public void getPermission(boolean data) {
                            if (data) {
                                IntentTools.gotoPick(base, maxImageNum);
                            }
                        }
                    });
                } else {
                    IntentTools.gotoPick(base, maxImageNum);
                }
                break;
            case UP_H5_IMAGE:
                // upH5Image is the uploaded image's URL from the server, placed in a quoted string
                // argument.
                webBannder.loadUrl("javascript: photo_callback(\"" + upH5Image + "\")");
                break;
            case GET_TICKE:
                // Sends nothing at all, not even NOTICKT, while the shown page is on a host other
                // than the one this screen was opened with.
                if (!onOpenedHost()) {
                    break;
                }
                // An empty ticket is sent as the literal "NOTICKT", so the page can tell a missing
                // ticket from a missing answer.
                String s = TextUtils.isEmpty(getTicket()) ? "NOTICKT" : getTicket();
                webBannder.loadUrl("javascript: login_ticketback(\"" + s + "\")");
                break;
            case SHTART_LOGIN:
                spH5ActivityUrl.edit().putString("h5Url", url).commit();
                startActivity(new Intent(base, LoginActivity.class));

                break;
            case LOOK_IMAGE:
                List<String> imageArr = h5LookImage.getImageArr();
                int index = h5LookImage.getIndex();
                if (imageArr != null && imageArr.size() > 0) {
                    Intent intent = new Intent(base, SuCaiLookActivity.class);
                    intent.putStringArrayListExtra("imgs", (ArrayList<String>) imageArr);
                    intent.putExtra("position", index);
                    intent.putExtra("num", imageArr.size());
                    startActivity(intent);
                }

                break;
            case GO_GOODS_CLASS:

                startActivity(new Intent(base, GoodsFenlei.class)
                .putExtra("pcate",pcate)
                .putExtra("ccate",ccate));
                break;
            case GET_USER_INFO:
                UserInfo.InfoBean info = getUserInfo();
                // Answers only when a user is stored and the page is on the opening host;
                // otherwise the page's callback is never called.
                if (info != null && onOpenedHost()) {
                    String realname = info.getRealname();
                    String nickname = info.getNickname();
                    String headImage = info.getAvatar();
                    int role = info.getRole();
                    String openid = info.getOpenid();
                    String unionid = info.getUnionid();
                    String id = info.getId();
                    int invite_code = info.getInvite_code();
                    String mobile=info.getMobile();
                    // The role is turned into a string for the page, and invite_code stays an int.
                    H5UserInfo mH5UserInfo = new H5UserInfo(realname, nickname,mobile,headImage,""+role,openid,unionid,id,invite_code);
                    Gson gson = new Gson();
                    String userInfoJson = gson.toJson(mH5UserInfo);
                    // The JSON is put in without quotes, so the page's callback gets an object,
                    // not a string.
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
                // Read again on each request, so the page gets the network type at the time it
                // asks.
                webBannder.loadUrl("javascript: ljyh_networkCallback(\"" + networkType + "\")");

                break;
            default:
                break;
        }
    }

    //复制方法
    /**
     * True while the page shown is on the host this screen was opened for. The ticket and the user
     * data go only to such a page, not to a link followed to another host.
     */
    private boolean onOpenedHost() {
        // Both URLs must be non-null and their hosts equal, compared as strings. For example, if
        // the screen opened on host A and the page then started on host B, this returns false. Two
        // null hosts, as with URLs that have no host part, compare equal.
        return url != null && pageUrl != null
                && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(pageUrl).getHost());
    }

    private void copyString(String copyString) {
        if (!TextUtils.isEmpty(copyString)) {
            ClipboardManager clipboardManager = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
            // A null label is passed, so only the text is placed on the clipboard; empty text is
            // skipped and shows no toast.
            ClipData mClipData = ClipData.newPlainText(null, copyString);
            clipboardManager.setPrimaryClip(mClipData);
            tools.showToast(base, "复制成功!");
        }
    }

    //解析其他平台分享json
    private void jxShareJson(final int shareType, String shareJson) {
        try {
            JSONObject json = new JSONObject(shareJson);

            // All four keys are read with getString, so if any one is missing the whole share is
            // dropped in the catch.
            final String content = json.getString("content");//分享简介
            final String icon = json.getString("icon");//图片
            final String share_url = json.getString("share_url");//访问链接
            final String title = json.getString("title");//分享标题
            Bitmap imageBitmap = mShareBean.getImageBitmap();
            // The icon is loaded only while the shared bean has no bitmap. If the icon string is
            // also empty, nothing is posted and no share happens.
            if (imageBitmap == null) {
                if (!TextUtils.isEmpty(icon)) {
                    // The bitmap is fetched on a new thread because it may come from the network;
                    // the bean is filled there, and the share message is posted only after the
                    // fetch returns.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmapS = ImgHelper.GetLocalOrNetBitmap(icon);

                            mShareBean.setImageBitmap(bitmapS);
                            mShareBean.setTitle(title);
                            mShareBean.setContent(content);
                            mShareBean.setUrl(share_url);
                            if (shareType == 0) {
                                baseHandler.sendEmptyMessageAtTime(SHARE_WEIXIN, 1_000);
                            } else {
                                baseHandler.sendEmptyMessageAtTime(SHARE_WEIXIN_PYQ, 1_000);
                            }
                        }
                    }).start();
                }

            } else {
                mShareBean.setTitle(title);
                mShareBean.setContent(content);
                mShareBean.setUrl(share_url);
                // 0 posts SHARE_WEIXIN and any other value posts SHARE_WEIXIN_PYQ, the same choice
                // as in the thread above.
                if (shareType == 0) {
                    baseHandler.sendEmptyMessageAtTime(SHARE_WEIXIN, 1_000);
                } else {
                    baseHandler.sendEmptyMessageAtTime(SHARE_WEIXIN_PYQ, 1_000);
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from touching the button after the views are gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        if (webBannder != null) {
            tools.logD("===============onDestroy");
            webBannder.destroy();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web view's own history, and only when there is none does it set
        // result -4 and let the activity handle the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webBannder != null && webBannder.canGoBack()) {
                webBannder.goBack();
                return true;
            } else {
                Intent i = new Intent();
                i.putExtra("result", "wqe");
                setResult(-4, i);
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the picked URI is turned into a file path and uploaded.
        if (requestCode == Configs.REQUEST_ALBUM_OK && data != null) {
            String photoPath;
            photoPath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
            uploadImage(photoPath);
            tools.logD("=======相册:" + photoPath);


        }
        // Picker results use their own result code; both request codes below read the same item
        // list and upload each path in order.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if ((data != null) && (requestCode == Configs.REQUEST_CODE_SELECT)) {        /* 是否选择，没选择就不会继续 */
                // Each image starts its own upload, so with several images the page gets one
                // photo_callback per upload that succeeds, in the order the uploads finish.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                    tools.logD("==========selImageList"+picList.size());
                    tools.logD("==========images"+images.size());
                    for (int i = 0; i < images.size(); i++) {
                        uploadImage(images.get(i).path);
                    }

                }
            } else if ((data != null) && (requestCode == Configs.REQUEST_CODE_PHONE)) {        /* 是否选择，没选择就不会继续 */
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    tools.logD("==========REQUEST_CODE_SELECT selImageList"+picList.size());
                    tools.logD("==========REQUEST_CODE_SELECT images"+images.size());
                    for (int i = 0; i < images.size(); i++) {
                        uploadImage(images.get(i).path);
                    }
                }
            }
        }
    }


    /**
     * 上传的图片
     *
     * @param path
     */
    public void uploadImage(String path) {
        // The chosen file is compressed first, and the compressed copy is what gets uploaded.
        File newFile = CompressHelper.getDefault(base).compressToFile(new File(path));

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        // The numeric type codes are read by the shared HTTP helper.
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.shop.example/api/v7_2/Feedback/upload_feedback_img");
        mHttpBean.setGetType(132);

        HttpParams params = new HttpParams();
        // The image is sent as the "feedback_img" form field, and the request is tied to the user
        // through the ticket set as the token.
        params.put("feedback_img", newFile);

        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsUpImage.class, new MyBaseMvpView<GsUpImage>() {
            @Override
            public void onSuccessShowData(GsUpImage data) {
                super.onSuccessShowData(data);
                // An empty image URL is ignored, so the page gets no callback for that upload.
                if (!TextUtils.isEmpty(data.getImgurl())){
                    upH5Image=data.getImgurl();
                    baseHandler.sendEmptyMessageAtTime(UP_H5_IMAGE, 1_000);
                }
            }
        });

    }

}
