/*
 * Binds each material entry into one recycler row. A row holds its text, a forward count, an
 * optional comment block and an optional linked product. It also shows the author line and either
 * a video cover, a single image or an image grid. Login state is read from a stored user object on
 * every bind and kept in a shared field, which the click handlers other than the single-image tap
 * check, sending signed-out users to the login screen. Copy actions write straight to the system
 * clipboard, while long-press, download, share and grid taps go to the OnSucaiCallBack registered
 * through the setter. A separate helper shows a dialog displaying a given time string.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bellator.ljyh.LjyhApp;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseViewHolder;
import com.bellator.ljyh.base.CommonRecyclerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.interfaces.OnSucaiCallBack;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Activity.PayVoideDetailsActivity;
import com.bellator.ljyh.ui.Activity.SuCaiLookActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.adapter.ScImageAdapter;
import com.bellator.ljyh.ui.Home.bean.SucaiBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.GlideRoundTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the SucaiBean list held by the base adapter; listeners are attached anew on every
 * bind, so each one closes over the item and position bound at that moment.
 */
public class SourceMaterialAd extends CommonRecyclerAdapter<SucaiBean> {

    /**
     * Overwritten on every bind from getUserInfo(); handlers read it when tapped, so they see the
     * value from the latest bind of any row, not one captured for their own row.
     */
    private boolean islogin;
    /**
     * Receives long-press copy, download, share and grid-cell taps; each call site null-checks it,
     * so with none set those taps do nothing for signed-in users.
     */
    private OnSucaiCallBack onSucaiCallBack;
    private FragmentManager fragmentManager;
    private SpannableString eclipseString;
    private SpannableString notEclipseString;
    /**
     * Assigned at the start of each bind; getUserInfo() reads through it, so it must be set before
     * that call.
     */
    private GlobalTools tools;
    private boolean showAllImage;

    public SourceMaterialAd(Context context) {
        super(context);
    }

    /**
     * Every view type uses the same row layout; sections are shown or hidden per item in
     * onBindViewHolder.
     */
    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.source_item;
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TextView tvSucaiContent = holder.get(R.id.tvSucaiContent);
        TextView tvSucaiLookDetails = holder.get(R.id.tvSucaiLookDetails);
        CGridView cgvSucaiImage = holder.get(R.id.cgvSucaiImage);
        TextView tvZhuanfaNum = holder.get(R.id.tvZhuanfaNum);
        TextView tvScDownload = holder.get(R.id.tvScDownload);
        TextView tvScShare = holder.get(R.id.tvScShare);
        TextView tvcopycontent = holder.get(R.id.tvcopycontent);
        TextView tvcopyinvited = holder.get(R.id.tvcopyinvited);
        RelativeLayout rlcomment = holder.get(R.id.rlcomment);
        TextView tvcode = holder.get(R.id.tvcode);
        LinearLayout llsc = holder.get(R.id.llsc);
        LinearLayout llshop = holder.get(R.id.llshop);
        ImageView ivhead = holder.get(R.id.ivhead);
        TextView tvtitle = holder.get(R.id.tvtitle);
        TextView tvshopprice = holder.get(R.id.tvshopprice);
        TextView tvnum = holder.get(R.id.tvnum);
        TextView tvHomeGoodsPurchase = holder.get(R.id.tvHomeGoodsPurchase);
        RelativeLayout rlvideo = holder.get(R.id.rlvideo);
        ImageView ivSUcaiTx = holder.get(R.id.ivSUcaiTx);
        TextView tvSUcaiName = holder.get(R.id.tvSUcaiName);
        TextView tvtime = holder.get(R.id.tvtime);
        ImageView ivImageSucai = holder.get(R.id.ivImageSucai);
        final ImageView ivimagevideo = holder.get(R.id.ivImageVideo);
        // Copy of the position captured by the long-press and grid listeners.
        int itempost = position;
        tools = GlobalTools.getInstance();
        List<SucaiBean> list = getList();
        SucaiBean item = list.get(position);
        tvSucaiContent.setText(item.getContent());
        // The forward count is concatenated as-is before the fixed suffix, so a null transmit
        // value shows as the text "null".
        tvZhuanfaNum.setText(item.getTransmit() + "人转发");
        TextPaint paint = tvSucaiContent.getPaint();
        int width = LjyhApp.getInstance().getResources().getDisplayMetrics().widthPixels - CommonUtil.dip2px(LjyhApp.getInstance(), 40);
        StaticLayout layout = new StaticLayout(item.getContent(), paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

        // A null or empty comment hides the whole comment block; otherwise its text goes into
        // tvcode, which the copy-invite button later copies.
        if (item.getComment() == null || item.getComment().equals("")) {
            rlcomment.setVisibility(View.GONE);
        } else {
            tvcode.setText(item.getComment());
            rlcomment.setVisibility(View.VISIBLE);
        }
        //判断是否登录
        if (getUserInfo() == null) {
            islogin = false;
        } else {
            islogin = true;
        }

        tvSucaiContent.setText(item.getContent());

        // Clears any click listener a recycled row's content view may carry; only a long-press
        // listener is attached to it below.
        tvSucaiContent.setOnClickListener(null);

        // The product strip shows only when goods info and its goods id are both present; the
        // click handler below reads goods info again when tapped, relying on the strip being
        // hidden otherwise.
        if(item.getGoods_info()!=null&&item.getGoods_info().getGoodsid()!=null){
            llshop.setVisibility(View.VISIBLE);
            GlideBean mGlideBean = new GlideBean(item.getGoods_info().getZt_thumb(), ivhead, R.drawable.home_page_head_portrait_img);
            tools.loadUrlImage(mContext, mGlideBean);
            tvtitle.setText(item.getGoods_info().getGoodsname());
            tvnum.setText("已售:" + item.getGoods_info().getSales() + "份");
            tvshopprice.setText("￥"+item.getGoods_info().getMarketprice());
        }else{
            llshop.setVisibility(View.GONE);
        }
        llshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A signed-in tap opens product details with the goods id and type; a signed-out
                // tap opens login instead.
                if (islogin) {
                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                    intent.putExtra("goodsId", item.getGoods_info().getGoodsid());
                    intent.putExtra("type", item.getGoods_info().getType());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        // createtime must be a numeric string; parseInt throws NumberFormatException on null or
        // non-digit text, which aborts the whole bind.
        String time = tools.dataTime1(Integer.parseInt(item.getCreatetime()));
        tvtime.setText(time);
        tvSUcaiName.setText(item.getMaterial_title());
        GlideBean mGlideBean = new GlideBean(item.getMaterial_pic(), ivSUcaiTx, R.drawable.home_page_head_portrait_img);
        // The author avatar gets a rounded-corner transform of 5, unlike the product thumbnail
        // above.
        mGlideBean.setGlideRoundTransform(new GlideRoundTransform(mContext, 5));
        tools.loadUrlImage(mContext, mGlideBean);

        List<String> thumb = item.getThumb();
        Log.d("xxxxxxxxxxxxxxx","1");
        if(!showAllImage){
        }
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // Each image view is tagged with the item it is being bound to, so the asynchronous Glide
        // callbacks below can tell whether the view has since been rebound to another item.
        ivimagevideo.setTag(R.id.ivImageVideo, item);
        ivImageSucai.setTag(R.id.ivImageSucai, item);
        // An sc_type of "2" shows the row as a video, with the cover in ivimagevideo and both
        // image views hidden; any other non-null value shows images, and a null sc_type throws at
        // equals.
        if (item.getSc_type().equals("2")) {
            tvScDownload.setText("下载视频");
            rlvideo.setVisibility(View.VISIBLE);
            // The bitmap is loaded into a SimpleTarget rather than straight into the view, so the
            // view's size can be set from the bitmap's own dimensions before display.
            Glide.with(mContext).asBitmap().load(item.getPic()).
                    apply(options).
                    into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Drops the bitmap if the view's tag no longer points to this item,
                            // meaning the row was rebound while the load ran; without this a stale
                            // cover would appear in another row.
                            if (ivimagevideo.getTag(R.id.ivImageVideo) != item) {
                                return;
                            }
                            // view_width is the screen width minus 80dp; a portrait cover (height
                            // > width) gets view_width/2 by view_width, anything else view_width
                            // by view_width/2. E.g. a 1080px screen with 80dp = 240px gives 840:
                            // portrait 420x840, square or landscape 840x420.
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            int dp160 = tools.dp2px(160, mContext);
                            int dp90 = tools.dp2px(90, mContext);
                            int phoneWidth = tools.getPhoneWidth(mContext);
                            int view_width = phoneWidth - tools.dp2px(80, mContext);
                            ViewGroup.LayoutParams layoutParams = ivimagevideo.getLayoutParams();
                            if (height > width) {
                                layoutParams.width = view_width / 2;
                                layoutParams.height = view_width;
                                ivimagevideo.setLayoutParams(layoutParams);
                                ivimagevideo.setImageBitmap(resource);
                            } else {
                                layoutParams.width = view_width;
                                layoutParams.height = view_width / 2;
                                ivimagevideo.setLayoutParams(layoutParams);
                                ivimagevideo.setImageBitmap(resource);
                            }
                        }
                    });
            cgvSucaiImage.setVisibility(View.GONE);
            ivImageSucai.setVisibility(View.GONE);
        } else {
            tvScDownload.setText("下载图片");
            rlvideo.setVisibility(View.GONE);
            List<String> list_thumb = thumb;
            // Exactly one non-empty thumbnail goes to the single image view, sized like the video
            // cover; a single empty URL hides both image areas; any other list, including null,
            // empty or several entries, goes to the grid.
            if (list_thumb != null && list_thumb.size() == 1) {
                if (!TextUtils.isEmpty(list_thumb.get(0))) {
                    ivImageSucai.setVisibility(View.VISIBLE);
                    cgvSucaiImage.setVisibility(View.GONE);
                    Glide.with(mContext).asBitmap().load(list_thumb.get(0)).
                            apply(options).
                            into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // Same stale-row guard as the video cover, using this view's
                                    // own tag key.
                                    if (ivImageSucai.getTag(R.id.ivImageSucai) != item) {
                                        return;
                                    }
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();
                                    int phoneWidth = tools.getPhoneWidth(mContext);
                                    int view_width = phoneWidth - tools.dp2px(80, mContext);
                                    ViewGroup.LayoutParams layoutParams = ivImageSucai.getLayoutParams();
                                    if (height > width) {
                                        layoutParams.width = view_width / 2;
                                        layoutParams.height = view_width;
                                        ivImageSucai.setLayoutParams(layoutParams);
                                        ivImageSucai.setImageBitmap(resource);
                                    } else {
                                        layoutParams.width = view_width;
                                        layoutParams.height = view_width / 2;
                                        ivImageSucai.setLayoutParams(layoutParams);
                                        ivImageSucai.setImageBitmap(resource);
                                    }
                                }
                            });
                } else {
                    ivImageSucai.setVisibility(View.GONE);
                    cgvSucaiImage.setVisibility(View.GONE);
                }
            } else {
                // A new ScImageAdapter is made on each bind and receives the thumb list unchanged.
                ScImageAdapter mScImageAdapter = new ScImageAdapter(mContext);
                cgvSucaiImage.setAdapter(mScImageAdapter);
                mScImageAdapter.setList(list_thumb);
                ivImageSucai.setVisibility(View.GONE);
                cgvSucaiImage.setVisibility(View.VISIBLE);
            }
        }
        //复制文案
        tvcopycontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (islogin) {
                    ClipboardManager mClipboardManager= (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the content view's current text and confirms with a toast; signed-out
                    // users are sent to login instead.
                    ClipData mClipData = ClipData.newPlainText(null, tvSucaiContent.getText());
                    mClipboardManager.setPrimaryClip(mClipData);
                    tools.showToast(mContext, "复制成功!");
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        //复制邀请码
        tvcopyinvited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (islogin) {
                    ClipboardManager mClipboardManager= (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the comment text bound into tvcode during this row's bind.
                    ClipData mClipData = ClipData.newPlainText(null, tvcode.getText());
                    mClipboardManager.setPrimaryClip(mClipData);
                    tools.showToast(mContext, "复制成功!");
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        //长按复制
        tvSucaiContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, signed in or not, so no click follows
                // it.
                if(islogin){
                    if (onSucaiCallBack != null) {
                        onSucaiCallBack.onSuCaiCopy(itempost);
                    }
                }else{
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                return true;
            }
        });

        ivimagevideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the video page with the item's video URL and a fixed title string.
                if (islogin){
                    //进入视频详情
                    Intent intent = new Intent(mContext, PayVoideDetailsActivity.class);
                    intent.putExtra("videoUrl",item.getVideo_url());
                    intent.putExtra("videoTitle", "测试");
                    mContext.startActivity(intent);

                }else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        tvScDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下载
                if (islogin) {
                    if (onSucaiCallBack != null) {
                        // Download handling is left to the callback, which gets the item and the
                        // row position.
                        onSucaiCallBack.onScDownloadCallBack(item, position);
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        tvScShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                if (islogin) {
                    if (onSucaiCallBack != null) {
                        // Sharing passes the item, the row position and a constant 1 to the
                        // callback.
                        onSucaiCallBack.onScShareCallBack(item, position, 1);
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        cgvSucaiImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int k, long id) {
                if (islogin) {
                    if (onSucaiCallBack != null) {
                        // k is the tapped cell's index within the grid, passed along with the row
                        // index so the callback can locate the image.
                        onSucaiCallBack.onSuCaiDateial(itempost, k);
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

            }
        });


        ivImageSucai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the image viewer at index 0 with the whole thumb list and its size; the
                // cast requires getThumb() to return an ArrayList, otherwise it throws
                // ClassCastException.
                Intent intent = new Intent(mContext, SuCaiLookActivity.class);
                intent.putStringArrayListExtra("imgs", (ArrayList<String>) thumb);
                intent.putExtra("position", 0);
                intent.putExtra("num", thumb.size());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Builds a dialog from layout_time that shows the given time in tvts and is dismissed by
     * tvback; it is shown on the supplied FragmentManager with margin 20 and not pinned to the
     * bottom.
     */
    public void showtiwenDialog(final String time, FragmentManager fm) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.layout_time)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        TextView textView = holder.getView(R.id.tvback);
                        TextView tvts = holder.getView(R.id.tvts);
                        tvts.setText(time);
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setMargin(20)
                .setShowBottom(false)
                .show(fm);
    }

    public void setShowAllImage(boolean showAllImage) {
        this.showAllImage = showAllImage;
    }

    /**
     * Handlers read this field when tapped, so a receiver set after rows are bound still gets
     * their later taps.
     */
    public void setOnSucaiCallBack(OnSucaiCallBack onSucaiCallBack) {
        this.onSucaiCallBack = onSucaiCallBack;
    }

    /**
     * Reads the saved login object under fixed key and preference names; with nothing stored it
     * returns null, which the bind treats as signed out, and otherwise whatever getInfo() returns.
     */
    protected UserInfo.InfoBean getUserInfo() {
        UserInfo mUserInfo = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        UserInfo.InfoBean mInfoBean = null;
        if (mUserInfo != null) {
            mInfoBean = mUserInfo.getInfo();
        }
        return mInfoBean;
    }
}
