/*
 * Sends HTTP requests through OkGo and routes each reply to a MyBaseMvpView. startHttpRequest
 * makes one attempt through startRequestData. When the HttpBean asks for a NetworkLayout, it also
 * registers that layout's reload action to repeat the attempt with the same arguments. Each
 * attempt checks connectivity, picks the verb from the bean, attaches token and device headers,
 * then reads the reply's error_code. A code of 0 is parsed with Gson into classOfT and passed to
 * onSuccessShowData. A 401 clears the saved login and prompts for login, and other codes are shown
 * according to the reply's style field, using tishi or showtiwenDialog for styles 3 and 2.
 */
package com.bellator.ljyh.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.bellator.ljyh.LjyhApp;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.MianShopingCarNum;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDiyDialog;
import com.bellator.ljyh.view.dialogflm.DialogInfo;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import java.io.PrintWriter;
import java.io.StringWriter;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求工具类
 */

public class MyOkgoUtils {

    /**
     * Holds the shared instance returned by newInstance. It is public and static, so other classes
     * can also read or assign it directly.
     */
    public static MyOkgoUtils myOkhttpConnet;

    /**
     * Supplies the toast, log, progress-dialog, preference and device-info calls used throughout
     * this class.
     */
    private GlobalTools tools = GlobalTools.getInstance();


    /**
     * Returns the shared instance, creating it when the field is still null.
     */
    public static MyOkgoUtils newInstance() {
        if(myOkhttpConnet==null){
            synchronized (MyOkgoUtils.class){
                myOkhttpConnet = new MyOkgoUtils();
            }
        }
        return myOkhttpConnet;
    }


    /**
     * 判断是否有网
     */
    public int isNetConnecteds(Context context) {
        // Yields 1 only when an active network exists and reports available. It yields 0
        // otherwise, including when getActiveNetworkInfo returns null, and callers compare the
        // result with 0.
        ConnectivityManager connManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo mNetworkInfo = connManager.getActiveNetworkInfo();
        if ((mNetworkInfo != null) && (mNetworkInfo.isAvailable())) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * okhttp 请求方式
     *
     * @context activity的上下文
     * @mHttpBean 网络请求参数接口
     * @classOfT  解析类字节码
     * @用于请求网络数据,成功后跟新UI
     */
    public <T> void startHttpRequest(final Activity context, final HttpBean mHttpBean, final Class<T> classOfT,
                                     final MyBaseMvpView<T> iBaseMvpView) {
        // The first attempt runs at once. In NETWORKLAYOUT mode the layout's reload callback
        // repeats startRequestData with the same bean, class and view, so a retry reuses the
        // original params and token.
        startRequestData(context, mHttpBean, classOfT, iBaseMvpView);
        if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
            mHttpBean.getFailnetworkd().setOnReloadListeners(new NetworkLayout.NoNetWorkLayoutCallback() {
                @Override
                public void reloadData() {
                    startRequestData(context, mHttpBean, classOfT, iBaseMvpView);
                }
            });
        }
    }


    /**
     * Makes one attempt. OkGo's execute delivers the reply asynchronously to the StringCallback,
     * so this method returns before any view callback fires.
     */
    private <T> void startRequestData(final Activity context, final HttpBean mHttpBean, final Class<T> classOfT,
                                      final MyBaseMvpView<T> iBaseMvpView) {
        int isNetConnecteds = isNetConnecteds(context);
        // Runs before every attempt, including reload retries, so the layout is updated each time
        // an attempt starts.
        if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
            mHttpBean.getFailnetworkd().setAgainGetMsg();
        }
        // When offline, no request is sent. In NETWORKLAYOUT mode the view gets the NoNetwork
        // string; in other modes it gets a fixed text. Either way onfailShow fires once and a
        // toast is shown.
        if (isNetConnecteds == 0) {
            if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                mHttpBean.getFailnetworkd().setNonetWorkVisible();
                mHttpBean.getFailnetworkd().setNetworkErroMsg(context.getString(R.string.NoNetwork));
                iBaseMvpView.onfailShow(context.getString(R.string.NoNetwork));
            }

            tools.showToast(context, context.getString(R.string.NoNetwork));
            if (mHttpBean.getGetType() != Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                iBaseMvpView.onfailShow("当前没有可用网络");
            }

        } else {
            tools.logD("请求的url:" + mHttpBean.getHttpurl());

            // Only PROGRESS mode opens a dialog here. onSuccess hides it for every mode, but
            // onError hides it only in PROGRESS mode.
            if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_PROGRESS) {
                tools.showProgress(context);
            }

            BaseRequest mBaseRequest = null;
            // Any getHttpGetType value other than the four OKGO_ constants is sent as POST.
            switch (mHttpBean.getHttpGetType()) {
                case Configs.OKGO_POST:
                    mBaseRequest = OkGo.post(mHttpBean.getHttpurl());
                    break;
                case Configs.OKGO_GET:
                    mBaseRequest = OkGo.get(mHttpBean.getHttpurl());
                    break;
                case Configs.OKGO_PUT:
                    mBaseRequest = OkGo.put(mHttpBean.getHttpurl());
                    break;
                case Configs.OKGO_DEL:
                    mBaseRequest = OkGo.delete(mHttpBean.getHttpurl());
                    break;
                default:
                    mBaseRequest = OkGo.post(mHttpBean.getHttpurl());
                    break;
            }

            // The version name and model logged here are also sent below as the VER and DEVICE
            // headers.
            String versionName = tools.getVersionName(context);
            String phoneInfo = "手机厂商:" + tools.getDeviceBrand() + "   手机型号:" + tools.getSystemModel();
            tools.logD("========phoneInfo:" + phoneInfo);
            tools.logD("========versionName:" + versionName);

            // The Activity is the request tag, so OkGo can match requests to it by tag.
            // Authorization is "Bearer " plus the bean's token; by Java string concatenation a
            // null token is sent as "Bearer null".
            mBaseRequest.
                    tag(context).
                    params(mHttpBean.getHttpParams()).
                    headers("Authorization", "Bearer " + mHttpBean.getToken()).
                    headers("VER", versionName).
                    headers("SYSTEM", "android").
                    headers("DEVICE", tools.getSystemModel()).
                    execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The progress dialog is hidden before any parsing, whatever the mode
                            // or error_code.
                            tools.hideProgress();
                            // Any reply first switches the layout to its data-received state. The
                            // 401 and default branches below then change it again.
                            if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                                mHttpBean.getFailnetworkd().setHasGetMsgVisible();
                            }
                            // The raw body is logged twice: in chunks through logLongMessage and
                            // in one Log.d call.
                            logLongMessage("后台返回的json:" + s);
                            Log.d("后台返回的json:", s);

                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // Missing fields take defaults: optInt gives 0 and optString gives
                                // "". A reply without error_code is therefore handled as success
                                // and parsed into classOfT.
                                int code = jsonObject.optInt("error_code");
                                String message = jsonObject.optString("message");
                                int style = jsonObject.optInt("style");
                                // btn is optional. Without it both button labels stay empty and
                                // url is "", so a style-3 dialog's right button only dismisses.
                                JSONObject btn = jsonObject.optJSONObject("btn");
                                String queding = "";
                                String cancle = "";
                                final String url;
                                if (btn != null) {
                                    queding = btn.optString("link_text");
                                    cancle = btn.optString("cancl_text");
                                    url = btn.optString("link_url");
                                } else {
                                    url = "";
                                }
                                tools.logD("===================code：" + code);
                                // This block runs before the switch, whose 401 case is empty, so
                                // it is the whole handling of an expired login. It clears the
                                // saved login object and calls setJpAlias with an empty alias. It
                                // resets the cached cart count to 0 and posts MianShopingCarNum(0)
                                // on EventBus so subscribers see the change. Then it shows a login
                                // dialog and reports the server message to the view.
                                if (code == 401) {
                                    tools.saveObject(context, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME, null);
                                    tools.setJpAlias(context, "", 2, 2);

                                    SharedPreferences spCar = tools.getSpInstance(context, "shopCarNum");
                                    // commit writes the preference synchronously. The count is
                                    // stored under key "num" in the "shopCarNum" preferences.
                                    spCar.edit().putInt("num", 0).commit();
                                    EventBus.getDefault().post(new MianShopingCarNum(0));

                                    if (mHttpBean.isShowErroMsg()) {
                                        tools.showToast(context, context.getString(R.string.login_tishi_msg));
                                    }
                                    if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                                        mHttpBean.getFailnetworkd().setVisibility(View.VISIBLE);
                                        mHttpBean.getFailnetworkd().setEmtyLayout();
                                        mHttpBean.getFailnetworkd().setNoDataMsg("您的登录信息已失效,请重新登录!");
                                    }
                                    // The left button only dismisses. The right button calls
                                    // exitAppExceptMain and then opens LoginActivity from the
                                    // requesting Activity. setOutCancel(false) is applied, as in
                                    // tishi.
                                    DialogInfo mDialogInfo = new DialogInfo("提示",
                                            "您的登录信息已失效,请重新登录!",
                                            "取消",
                                            "立即登录");
                                    mDialogInfo.setLeftStrTextColor(context.getResources().getColor(R.color.bg_color_red));
                                    ConfirmDiyDialog.newInstance(mDialogInfo, new ConfirmDiyDialog.ConfirmDiyDialogClick() {
                                        @Override
                                        public void onLeftClick(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onRigClick(BaseDialog dialog) {
                                            dialog.dismiss();
                                            LjyhApp.getAppInstance().exitAppExceptMain();
                                            context.startActivity(new Intent(context, LoginActivity.class));
                                        }
                                    }).setOutCancel(false).show(mHttpBean.getFm());
                                    // The view receives the server's message text, which is ""
                                    // when the reply has no message field.
                                    iBaseMvpView.onfailShow(message);
                                }
                                // Codes 402 and 405 do nothing after the reply-received layout
                                // update: no toast, dialog or view callback. A caller waiting on
                                // onSuccessShowData or onfailShow gets neither for those codes.
                                switch (code) {
                                    case 0:
                                        if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                                            mHttpBean.getFailnetworkd().setHasGetMsgVisible();
                                        }

                                        try {
                                            // Gson maps the whole body, not a nested field, so
                                            // classOfT must mirror the full reply. An exception
                                            // thrown here, or inside onSuccessShowData itself, is
                                            // caught and reported through onfailShow with the
                                            // exception text.
                                            T retOk = new Gson().fromJson(s, classOfT);
                                            iBaseMvpView.onSuccessShowData(retOk);

                                        } catch (Exception e) {
                                            StringWriter sw = new StringWriter();
                                            e.printStackTrace(new PrintWriter(sw, true));
                                            System.out.println("================解析json异常:" + e.toString() + "====:" + e.getMessage());
                                            iBaseMvpView.onfailShow(e.toString());
                                        }
                                        break;
                                    case 401:

                                        break;
                                    case 402:
                                        break;
                                    case 405:
                                        break;
                                    default:
                                        // isShowErroMsg gates only the user-facing message; the
                                        // layout update and onfailShow below run either way. style
                                        // 2 calls showtiwenDialog, style 3 calls tishi with the
                                        // btn labels and link, and any other value shows a toast.
                                        // For example, error_code 500 with style 3 and a
                                        // btn.link_url shows a confirm dialog whose right button
                                        // opens that url.
                                        if (mHttpBean.isShowErroMsg()) {
                                            switch (style) {
                                                case 1:
                                                    tools.showToast(context, message);
                                                    break;
                                                case 2:
                                                    showtiwenDialog(mHttpBean.getFm(), message);
                                                    break;
                                                case 3:
                                                    tishi(context, mHttpBean.getFm(), cancle, queding, message, url);
                                                    break;
                                                default:
                                                    tools.showToast(context, message);
                                                    break;
                                            }
                                        }
                                        if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                                            mHttpBean.getFailnetworkd().setEmtyLayout();
                                            mHttpBean.getFailnetworkd().setNoDataMsg(message);
                                        }
                                        iBaseMvpView.onfailShow(message);
                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                iBaseMvpView.onfailShow(e.getMessage());
                                tools.hideProgress();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            iBaseMvpView.onfailShow("请求服务器失败");
                            if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                                mHttpBean.getFailnetworkd().setNonetWorkVisible();
                            }
                            if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_PROGRESS) {
                                tools.hideProgress();
                            }
                            if (isNetConnecteds(context) == 0) {
                                if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                                    mHttpBean.getFailnetworkd().setNetworkErroMsg(context.getString(R.string.NoNetwork));
                                    mHttpBean.getFailnetworkd().setNetworkImage(R.drawable.wifi);
                                }

                                tools.showToast(context, context.getString(R.string.NoNetwork));
                            } else {
                                if (mHttpBean.getGetType() == Configs.OKGO_GET_TYPE_NETWORKLAYOUT) {
                                    mHttpBean.getFailnetworkd().setNetworkErroMsg(context.getString(R.string.secerErro));
                                    mHttpBean.getFailnetworkd().setNetworkImage(R.drawable.wifi);
                                }
                                tools.showToast(context, context.getString(R.string.secerErro));
                            }
                        }
                    });
        }
    }


    /**
     * Logs str in pieces of at most 2001 characters. For a 5000-character string it logs
     * characters 0–2000, then 2001–4001, then the remaining 998.
     */
    private void logLongMessage(String str) {

        int max_str_length = 2001;
        while (str.length() > max_str_length) {
            tools.logD(str.substring(0, max_str_length));
            str = str.substring(max_str_length);
        }
        tools.logD(str);
    }


    /**
     * Confirm dialog whose right button opens BannderDetailsActivity with the given url and leaves
     * the dialog open. It only dismisses when url is null or empty.
     */
    public void tishi(final Context context,
                      FragmentManager fm,
                      final String cancle,
                      final String queding,
                      final String messsage,
                      final String url) {

        // cancle becomes the left button label and queding the right one. The left label is
        // colored red, and that button only dismisses.
        DialogInfo mDialogInfo = new DialogInfo("提示",
                messsage,
                cancle,
                queding);
        mDialogInfo.setLeftStrTextColor(context.getResources().getColor(R.color.bg_color_red));
        ConfirmDiyDialog.newInstance(mDialogInfo, new ConfirmDiyDialog.ConfirmDiyDialogClick() {
            @Override
            public void onLeftClick(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onRigClick(BaseDialog dialog) {
                if (url == null || url.isEmpty()) {
                    dialog.dismiss();
                } else {
                    // Opens the detail screen with an empty title and the url extra, leaving the
                    // dialog showing. When reached from startRequestData, the Context is the
                    // requesting Activity.
                    context.startActivity(new Intent(context, BannderDetailsActivity.class).putExtra("title", "").putExtra("url", url));
                }
            }
        }).setOutCancel(false).show(fm);
    }

    /**
     * Shows a CommonDialog built from yiwen_layout with the message in tvtext. Tapping tvback
     * dismisses it, and margin 20 and setShowBottom(false) are passed to the dialog.
     */
    public void showtiwenDialog(FragmentManager fm, final String message) {
        CommonDialog.newInstance().setLayoutId(R.layout.yiwen_layout).setConvertListener(new ViewConvertListener() {

            @Override
            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {

                TextView textView = holder.getView(R.id.tvback);
                TextView tvtext = holder.getView(R.id.tvtext);
                tvtext.setText(message);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setMargin(20).setShowBottom(false).show(fm);
    }


}
