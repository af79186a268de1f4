/*
 * Collects app-wide helpers behind one lazily created singleton, so the current toast and progress
 * dialog are shared by every caller and each new one replaces the last. The storage methods all go
 * through getSpInstance. saveObject and readObject are a matched pair: Java object serialization,
 * stored as a Base64 string. Image helpers build Glide options from a GlideBean, draw views into
 * bitmaps and write them to the public Pictures folder once a permission callback grants access.
 * initRefreshLayout prepares a refresh control, and initLoadRefreshData then handles each page of
 * results and decides when paging ends.
 */
package com.bellator.ljyh.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.ClassThisHeader;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import cn.jpush.android.api.JPushInterface;

/**
 * 全局工具类(单例)：提示、加载框、SharedPreferences 与对象存取、Glide 图片加载、刷新控件设置与分页结果处理、
 * 设备与版本信息、推送别名、复制、截图保存、尺寸换算、日期格式化、验证码倒计时等。
 */
public class GlobalTools {

    /**
     * Tag for every message written through logD.
     */
    private static final String TAG = "ljyh";
    /**
     * 列表接口每页条数(请求参数 pageize)，返回少于这个数就是最后一页
     */
    private static final int PAGE_SIZE = 10;
    /**
     * 推送别名操作：设置
     */
    private static final int ACTION_SET = 2;

    /**
     * Stays null until the first getInstance call, then lives for the rest of the process.
     */
    private static GlobalTools instance;
    /**
     * The one dialog opened by showProgress; hideProgress dismisses it and sets this back to null,
     * so a later call never touches an old dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * The last toast shown, kept so the next showToast can cancel it before showing its own.
     */
    private Toast toast;

    private GlobalTools() {
    }

    /**
     * Synchronized so two threads making the first call at once cannot each create an instance.
     */
    public static synchronized GlobalTools getInstance() {
        if (instance == null) {
            instance = new GlobalTools();
        }
        return instance;
    }

    //----------------------------------- 提示 -----------------------------------

    /**
     * 短提示；连续调用时新内容替换正在显示的提示
     */
    public void showToast(Context context, String msg) {
        // Cancelling first stops rapid calls from queueing, where each toast would wait for the
        // one before it to time out.
        if (toast != null) {
            toast.cancel();
        }
        // The application context is used because the toast stays in a field of a process-wide
        // singleton and must not keep an Activity alive.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void logD(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * 显示加载框(同一时间只有一个)
     */
    public void showProgress(Context context) {
        // Closes any dialog still open, so at most one is on screen and the field always points at
        // the visible one.
        hideProgress();
        // A finishing Activity cannot attach a new window, so the method returns with no dialog
        // and progressDialog stays null.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.b1_progress_loading));
        // Taps outside the dialog do not close it; the back key still can, because setCancelable
        // keeps its default.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            // dismiss is tried only while the dialog is showing, but the field is cleared either
            // way.
            if (progressDialog.isShowing()) {
                try {
                    // Dismissing after the owning window is gone throws IllegalArgumentException;
                    // it is caught and logged, not allowed to crash the app.
                    progressDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // 所属页面已经关闭
                    e.printStackTrace();
                }
            }
            progressDialog = null;
        }
    }

    /**
     * 提示框：文字 message 和一个关闭按钮
     */
    public void showtiwenDialog(final String message, FragmentManager fm) {
        // The dialog is built with CommonDialog's chained setters; the listener gets the view
        // holder and the dialog, fills in the message and makes tvback close it.
        CommonDialog.newInstance().setLayoutId(R.layout.yiwen_layout).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                TextView tvback = holder.getView(R.id.tvback);
                TextView tvtext = holder.getView(R.id.tvtext);
                tvtext.setText(message);
                tvback.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setMargin(20).setShowBottom(false).show(fm);
    }

    //----------------------------------- 存储 -----------------------------------

    public SharedPreferences getSpInstance(Context context, String spName) {
        // MODE_PRIVATE keeps the file private to this app; the same spName always opens the same
        // file, which saveObject and readObject depend on.
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * 把可序列化对象存进名为 spName 的 SharedPreferences 的 key 下(序列化后 Base64)；object 为 null 时删除
     */
    public void saveObject(Context context, String key, String spName, Object object) {
        SharedPreferences.Editor editor = getSpInstance(context, spName).edit();
        // A null object removes the key, so a later readObject returns null just as if nothing had
        // been saved.
        if (object == null) {
            // commit writes to disk synchronously on the calling thread before returning.
            editor.remove(key).commit();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The object and everything it references must be Serializable; otherwise writeObject
            // throws NotSerializableException, an IOException that is only logged, and the old
            // stored value stays.
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            // Base64 turns the binary serial form into text, because SharedPreferences stores
            // strings; the DEFAULT flag adds line breaks, which decode accepts.
            editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读出 saveObject 存的对象(按调用处需要的类型返回)；没有存过或读取失败返回 null
     */
    @SuppressWarnings("unchecked")
    public <T> T readObject(Context context, String key, String spName) {
        // A missing key gives null, and isEmpty treats null and "" alike, so both return null
        // without decoding.
        String value = getSpInstance(context, spName).getString(key, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            // The cast to T is unchecked: if the stored class is not what the caller expects, the
            // ClassCastException comes at the caller's assignment, not here.
            T object = (T) in.readObject();
            in.close();
            return object;
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    //----------------------------------- 图片 -----------------------------------

    /**
     * 按 GlideBean 的参数加载图片：宽高都大于 0 才指定尺寸，占位图/出错图/缩放方式为 0 表示不设置
     */
    public void loadUrlImage(Context context, GlideBean mGlideBean) {
        // Options are built step by step; each setter returns the options to use next, so the
        // result is reassigned every time.
        RequestOptions options = new RequestOptions();
        // Both sides must be positive; a bean with only a width set leaves sizing to Glide.
        if (mGlideBean.getWidth() > 0 && mGlideBean.getHeigh() > 0) {
            options = options.override(mGlideBean.getWidth(), mGlideBean.getHeigh());
        }
        BitmapTransformation transformation = mGlideBean.getTransformation();
        if (transformation != null) {
            // The custom transformation is set before the scale type below, which is applied later
            // in the same chain.
            options = options.transform(transformation);
        }
        if (mGlideBean.getPlaceholderImage() != 0) {
            options = options.placeholder(mGlideBean.getPlaceholderImage());
        }
        if (mGlideBean.getErrorImage() != 0) {
            options = options.error(mGlideBean.getErrorImage());
        }
        // Any value other than the three Configs constants falls through and adds no scaling.
        switch (mGlideBean.getLoadImageType()) {
            case Configs.CENTER_CROP:
                options = options.centerCrop();
                break;
            case Configs.FIT_CENTER:
                options = options.fitCenter();
                break;
            case Configs.CIRCLE_CROP:
                options = options.circleCrop();
                break;
            default:
                break;
        }
        // The disk cache strategy is always taken from the bean, whatever else is set.
        options = options.diskCacheStrategy(mGlideBean.getDiskCacheStrategy());
        // Glide.with(context) ties the request to that context's lifecycle, so the load is paused
        // or cleared along with the page.
        Glide.with(context).load(mGlideBean.getUrl()).apply(options).into(mGlideBean.getImageView());
    }

    /**
     * 图片地址补全：服务器返回的相对路径加上服务器域名，完整网址原样返回
     */
    public String getImageSeverUrl(String url) {
        // Any string that starts with "http" counts as complete, which also covers https; null and
        // empty strings come back unchanged.
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        // A single slash joins the parts: "img/a.jpg" becomes H5_URL + "/img/a.jpg", and
        // "/img/a.jpg" is appended as it is.
        return SeverUrl.H5_URL + (url.startsWith("/") ? "" : "/") + url;
    }

    /**
     * View 当前的样子画成图片(ScrollView 取其完整内容)；View 还没有尺寸时返回 null
     */
    public Bitmap getbitmap(Context context, View view) {
        View target = view;
        // A ScrollView's own size covers only its visible window, so its first child, whose height
        // spans all the scrolled content, is drawn instead.
        if (view instanceof ScrollView && ((ScrollView) view).getChildCount() > 0) {
            target = ((ScrollView) view).getChildAt(0);
        }
        // A view not yet laid out has zero size, and createBitmap throws for zero width or height,
        // so null is returned first.
        if (target.getWidth() <= 0 || target.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 uses 4 bytes per pixel: content 1080 by 5000 px takes 1080×5000×4 = 21,600,000
        // bytes, about 21.6 MB.
        Bitmap bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so that transparent areas of the view do not come out black once
        // saved as JPEG.
        canvas.drawColor(Color.WHITE);
        target.draw(canvas);
        return bitmap;
    }

    /**
     * 申请存储权限后，把 View 的截图保存到相册
     */
    public void setBitmapFromViewPermissions(final Activity activity, final View view) {
        // The capture runs only in the callback, and only when every requested permission was
        // granted; a denial does nothing and shows no message.
        PermissionUtils.getSDtorPermisstion(activity, new PermissionUtils.Permissions() {
            @Override
            public void getPermission(boolean isAll) {
                if (isAll) {
                    saveBitmapToAlbum(activity, getbitmap(activity, view));
                }
            }
        });
    }

    private void saveBitmapToAlbum(Context context, Bitmap bitmap) {
        // getbitmap returns null for a view that has no size yet.
        if (bitmap == null) {
            showToast(context, context.getString(R.string.b1_save_fail));
            return;
        }
        // If the folder cannot be created, opening the file below throws, and the failure toast is
        // shown.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ljyh");
        dir.mkdirs();
        // The millisecond timestamp keeps file names apart between saves, giving names like
        // ljyh_<millis>.jpg.
        File file = new File(dir, "ljyh_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 keeps the most detail, at the largest JPEG size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            showToast(context, context.getString(R.string.b1_save_fail));
            return;
        }
        // The media scan makes the new file show up in gallery apps; without it the image is on
        // disk but may not be listed.
        fileTovideo(context, file);
        showToast(context, context.getString(R.string.b1_save_success));
    }

    /**
     * 把已下载的图片/视频文件加入相册(通知媒体库扫描)
     */
    public void fileTovideo(Context context, File file) {
        // The two null arguments mean the MIME type is worked out from the file name and no
        // completion callback is needed.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * 图片转字节(微信分享缩略图)，needRecycle 为 true 时转完回收图片
     */
    public byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so compress ignores the quality value 100.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling comes after compress because the bytes are already in output; the caller
            // must not use the bitmap after this.
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * 微信请求的 transaction：类型加时间戳，例如 "webpage1588888888888"
     */
    public String buildTransaction(String type) {
        // Two calls within the same millisecond with the same type return the same string.
        return type + System.currentTimeMillis();
    }

    //----------------------------------- 刷新列表 -----------------------------------

    /**
     * 给刷新控件装上本应用的下拉头和上拉尾，并设置能否下拉刷新、上拉加载
     */
    public void initRefreshLayout(RefreshLayout refreshLayout, boolean enableRefresh, boolean enableLoadMore) {
        // The cast expects the RefreshLayout to be a View, whose context is then used to build the
        // header and footer.
        Context context = ((View) refreshLayout).getContext();
        refreshLayout.setRefreshHeader(new ClassThisHeader(context));
        refreshLayout.setRefreshFooter(new ClassThisFooter(context));
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    /**
     * 一页列表数据到达后的处理。第 1 页(刷新)替换适配器内容，为空时显示 NetworkLayout 的无数据状态；
     * 之后的页追加。少于 10 条(每页条数)为最后一页，之后不再加载更多。
     * refreshLayout、failnetworkd 可以为 null。
     */
    @SuppressWarnings("unchecked")
    public void initLoadRefreshData(int page, List list, BaseUiAdapter adapter, RefreshLayout refreshLayout, NetworkLayout failnetworkd) {
        // Page 1 is a fresh load, so old items are always cleared, even when the new list is
        // empty.
        if (page == 1) {
            adapter.clear();
            if (list != null && list.size() > 0) {
                if (failnetworkd != null) {
                    failnetworkd.setVisibility(View.GONE);
                }
                adapter.setList(list);
                if (refreshLayout != null) {
                    // Example: 7 items on page 1 sets no-more-data; exactly 10 turns load-more
                    // back on, since a full page may have another after it.
                    if (list.size() < PAGE_SIZE) {
                        refreshLayout.setNoMoreData(true);
                    } else {
                        // Both flags are reset because an earlier refresh may have disabled
                        // loading or set no-more-data.
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.setNoMoreData(false);
                    }
                }
            } else if (failnetworkd != null) {
                // An empty first page shows the empty state; the refresh layout's load-more flags
                // are left as they were.
                failnetworkd.setVisibility(View.VISIBLE);
                failnetworkd.setEmtyLayout();
            }
            if (refreshLayout != null) {
                // Called for every first page, empty or not, so the pull-down animation always
                // ends.
                refreshLayout.finishRefresh();
            }
        } else {
            if (list != null && list.size() > 0) {
                adapter.addList(list);
            }
            if (refreshLayout != null) {
                // A null list on a later page is not treated as short, so loading just finishes
                // and more pages stay possible; a list of 3 ends paging, and a list of 10 does
                // not.
                if (list != null && list.size() < PAGE_SIZE) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        }
    }

    public LinearLayoutManager getLinearHorizontalLM(Context context, int orientation) {
        // The orientation comes from the caller; reverseLayout is false, so items run from the
        // start edge.
        return new LinearLayoutManager(context, orientation, false);
    }

    //----------------------------------- 设备与版本 -----------------------------------

    public String getVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package details; looking up the app's own package name
            // normally succeeds.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty string, not null, is returned when the lookup fails.
            return "";
        }
    }

    /**
     * 手机厂商
     */
    public String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号
     */
    public String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 由设备硬件信息生成的设备标识，同一台设备每次相同
     */
    public String getuniqueId() {
        // Only build constants are used, so no permission is needed; two devices of the same model
        // and firmware produce the same id.
        String device = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        // Each 32-bit hash code is sign-extended to become the high or low 64-bit half, so the
        // result looks like a UUID but carries only 64 bits of input.
        return new UUID(device.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }

    /**
     * 当前进程名
     */
    public String getAppProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns null when the list is unavailable or this pid is not in it; on newer Android
        // versions the list holds only the caller's own processes.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }

    /**
     * 推送别名：登录后设置为用户 id，alias 为空(退出登录、登录失效)时删除
     */
    public void setJpAlias(Context context, String alias, int sequence, int action) {
        // The empty check comes first, so an empty alias deletes whatever the action is; a
        // non-empty alias with an action other than ACTION_SET does nothing.
        if (TextUtils.isEmpty(alias)) {
            // sequence is passed on to JPush, which reports each result under it so callers can
            // match replies to requests.
            JPushInterface.deleteAlias(context, sequence);
        } else if (action == ACTION_SET) {
            JPushInterface.setAlias(context, sequence, alias);
        }
    }

    /**
     * 复制文字到剪贴板并提示
     */
    public void requestCopy(String text, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null; pasting uses only the text.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
        showToast(context, context.getString(R.string.b1_copy_success));
    }

    //----------------------------------- 界面 -----------------------------------

    public int getStatusBarHeight(Context context) {
        // Looks up the framework's status_bar_height dimension by name and gives 0 when no such
        // resource exists.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 屏幕宽度(px)
     */
    public int getPhoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int dp2px(float dp, Context context) {
        // applyDimension multiplies by the density and the int cast truncates: 10.5dp is 21 at
        // density 2.0, and 15 at density 1.5 (15.75 cut down).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public int Dp2Px(Context context, float dp) {
        // Gives the same result as dp2px, with the arguments in the other order.
        return dp2px(dp, context);
    }

    /**
     * 隐藏底部虚拟导航键
     */
    public void hideNavKey(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // OR keeps flags already set; IMMERSIVE_STICKY lets a swipe show the bar for a moment,
        // then hides it again by itself.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * 恢复底部虚拟导航键
     */
    public void showNavKey(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Clears only these two flags and leaves the other UI flags unchanged.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
    }

    /**
     * 获取验证码按钮的 60 秒倒计时：计时中不可点击并显示剩余秒数，结束后恢复可点击
     */
    public CountDownTimer getCountDownTimer(final Context context, final TextView clickView, final TextView textView) {
        // 60 seconds in all, with a tick each second; the timer is returned unstarted, so nothing
        // counts down until the caller calls start().
        return new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                clickView.setEnabled(false);
                // The division truncates, so 59,998 ms left shows 59.
                textView.setText(context.getString(R.string.b1_code_countdown, (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                clickView.setEnabled(true);
                textView.setText(R.string.b1_code_again);
            }
        };
    }

    //----------------------------------- 日期 -----------------------------------

    /**
     * 毫秒时间戳格式化为 yyyy-MM-dd HH:mm:ss
     */
    public String dataTime(long millis) {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe; it
        // uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 秒时间戳(服务器返回的)格式化为 yyyy-MM-dd HH:mm:ss，与 dataTime 格式相同，可按字符串比较先后
     */
    public String dataTime1(long seconds) {
        // The multiplication is done in long, so 1 second becomes 1000 ms, and large second values
        // do not overflow.
        return dataTime(seconds * 1000);
    }
}
