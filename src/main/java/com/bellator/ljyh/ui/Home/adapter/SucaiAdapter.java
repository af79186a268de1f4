/*
 * Binds each material entry to a recycled list row: text and a rounded avatar, then a media layout
 * picked from the entry's type and thumbnail list, then click handlers. A video cover or a lone
 * image is loaded by Glide into a custom target that sizes the view to the bitmap's orientation,
 * and thumbnail lists of any other size fill a nested grid. Copy, download, share and grid taps go
 * to the optional OnSucaiCallBack with the row position, while the cover and the lone image start
 * activities directly. Per-bind token tags keep a recycled row from taking a load meant for its
 * earlier entry.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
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
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.OnSucaiCallBack;
import com.bellator.ljyh.ui.Activity.PayVoideDetailsActivity;
import com.bellator.ljyh.ui.Activity.SuCaiLookActivity;
import com.bellator.ljyh.ui.Home.bean.SucaiBean;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.GlideRoundTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

public class SucaiAdapter extends BaseUiAdapter<SucaiBean> {
    private boolean showAllImage;
    private FragmentManager fragmentManager;
    /**
     * Optional listener. Every forwarding handler checks it for null, so without it the copy,
     * download, share and grid taps do nothing.
     */
    private OnSucaiCallBack onSucaiCallBack;

    public SucaiAdapter(Context mContext, boolean showAllImage, FragmentManager fragmentManager) {
        super(mContext);
        this.showAllImage = showAllImage;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Only a fresh row is inflated. A recycled one keeps its old state until the setters below
        // overwrite it.
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_sucai_item, null);
        }
        final TextView tvSucaiContent = ViewHolder.get(view, R.id.tvSucaiContent);
        final TextView tvSucaiLookDetails = ViewHolder.get(view, R.id.tvSucaiLookDetails);
        final CGridView cgvSucaiImage = ViewHolder.get(view, R.id.cgvSucaiImage);
        final TextView tvZhuanfaNum = ViewHolder.get(view, R.id.tvZhuanfaNum);
        final TextView tvScDownload = ViewHolder.get(view, R.id.tvScDownload);
        final TextView tvScShare = ViewHolder.get(view, R.id.tvScShare);
        final TextView tvwxpy = ViewHolder.get(view, R.id.tvwxpy);
        final TextView tvwxpyq = ViewHolder.get(view, R.id.tvwxpyq);
        final LinearLayout layout = ViewHolder.get(view, R.id.llsc);
        final RelativeLayout rlvideo = ViewHolder.get(view, R.id.rlvideo);
        final ImageView ivSUcaiTx = ViewHolder.get(view, R.id.ivSUcaiTx);
        TextView tvSUcaiName = ViewHolder.get(view, R.id.tvSUcaiName);
        TextView tvtime = ViewHolder.get(view, R.id.tvtime);
        final ImageView ivImageSucai = ViewHolder.get(view, R.id.ivImageSucai);
        final ImageView ivimagevideo = ViewHolder.get(view, R.id.ivImageVideo);
        // Captured as final so the click handlers act on the entry bound in this call.
        final SucaiBean item = getItem(position);

        tvSucaiContent.setText(item.getContent());
        tvZhuanfaNum.setText(item.getTransmit() + "人转发");
        tvtime.setText(item.getTime_slot());
        tvSUcaiName.setText(item.getMaterial_title());
        // The avatar comes from material_pic, with the head-portrait drawable as the fallback
        // resource and a GlideRoundTransform of 5 attached before tools.loadUrlImage runs.
        GlideBean mGlideBean = new GlideBean(item.getMaterial_pic(), ivSUcaiTx, R.drawable.home_page_head_portrait_img);
        mGlideBean.setGlideRoundTransform(new GlideRoundTransform(mContext, 5));
        tools.loadUrlImage(mContext, mGlideBean);
        final List<String> thumb = item.getThumb();
        if (!showAllImage) {


        }
        // One RoundedCorners(10) options object is shared by the video cover load and the
        // single-image load.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        // Type "2" selects the video layout, and every other type value takes the image branch.
        if (item.getSc_type().equals("2")) {
            tvScDownload.setText("下载视频");
            rlvideo.setVisibility(View.VISIBLE);
            // A new token is stored on each bind as the view's tag under its own id. If the row is
            // rebound before the bitmap arrives, the tag holds a newer token and the stale result
            // is dropped in onResourceReady.
            final Object videoToken = new Object();
            ivimagevideo.setTag(R.id.ivImageVideo, videoToken);
            Glide.with(mContext).asBitmap()
                    .load(item.getPic())
                    .apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    if (ivimagevideo.getTag(R.id.ivImageVideo) != videoToken) {
                        return;
                    }
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int image_height = tools.dp2px(160, mContext);
                    int mWidth = tools.dp2px(90, mContext);
                    int phoneWidth = tools.getPhoneWidth(mContext);
                    // Cwidth is the screen width less 80dp. If 80dp is 240px on a 1080px-wide
                    // screen, Cwidth is 840, so a portrait bitmap gets a 420x840 view and any
                    // other bitmap, square included, gets 840x420.
                    int Cwidth = (phoneWidth - tools.dp2px(80, mContext));
                    ViewGroup.LayoutParams layoutParams = ivimagevideo.getLayoutParams();
                    // Only a strictly taller bitmap counts as portrait. The new layout params are
                    // applied before the bitmap is set.
                    if (height > width) {
                        layoutParams.width = Cwidth / 2;
                        layoutParams.height = Cwidth;
                        ivimagevideo.setLayoutParams(layoutParams);
                        ivimagevideo.setImageBitmap(bitmap);
                    } else {
                        layoutParams.width = Cwidth;
                        layoutParams.height = Cwidth / 2;
                        ivimagevideo.setLayoutParams(layoutParams);
                        ivimagevideo.setImageBitmap(bitmap);
                    }
                }
            });
            // Hiding both image views keeps a recycled image row from showing its old pictures
            // beside the video block.
            cgvSucaiImage.setVisibility(View.GONE);
            ivImageSucai.setVisibility(View.GONE);
        } else {
            tvScDownload.setText("下载图片");
            rlvideo.setVisibility(View.GONE);
            // Exactly one thumbnail uses the single view. A null list, an empty list or several
            // entries fall through to the grid branch.
            if (thumb != null && thumb.size() == 1) {
                if (!TextUtils.isEmpty(thumb.get(0))) {
                    ivImageSucai.setVisibility(View.VISIBLE);
                    cgvSucaiImage.setVisibility(View.GONE);
                    final Object imageToken = new Object();
                    ivImageSucai.setTag(R.id.ivImageSucai, imageToken);
                    Glide.with(mContext).asBitmap()
                            .load(thumb.get(0))
                            .apply(options).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // Same stale-result check as the video cover, using this view's own
                            // token.
                            if (ivImageSucai.getTag(R.id.ivImageSucai) != imageToken) {
                                return;
                            }
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            int phoneWidth = tools.getPhoneWidth(mContext);
                            int Cwidth = (phoneWidth - tools.dp2px(80, mContext));
                            ViewGroup.LayoutParams layoutParams = ivImageSucai.getLayoutParams();
                            if (height > width) {
                                layoutParams.width = Cwidth / 2;
                                layoutParams.height = Cwidth;
                                ivImageSucai.setLayoutParams(layoutParams);
                                ivImageSucai.setImageBitmap(bitmap);
                            } else {
                                layoutParams.width = Cwidth;
                                layoutParams.height = Cwidth / 2;
                                ivImageSucai.setLayoutParams(layoutParams);
                                ivImageSucai.setImageBitmap(bitmap);
                            }
                        }
                    });
                } else {
                    // A lone empty thumbnail hides both image views, leaving the entry as text
                    // only.
                    ivImageSucai.setVisibility(View.GONE);
                    cgvSucaiImage.setVisibility(View.GONE);

                }

            } else {
                // A new ScImageAdapter is built on every bind, so the grid does not reuse an
                // adapter holding a previous entry's images.
                ScImageAdapter mScImageAdapter = new ScImageAdapter(mContext);
                cgvSucaiImage.setAdapter(mScImageAdapter);
                mScImageAdapter.setList(thumb);
                ivImageSucai.setVisibility(View.GONE);
                cgvSucaiImage.setVisibility(View.VISIBLE);

            }
        }


        // Returning true consumes the long press so no ordinary click follows it. The copy itself
        // is left to the callback.
        tvSucaiContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onSucaiCallBack != null) {
                    onSucaiCallBack.onSuCaiCopy(position);
                }
                return true;
            }
        });


        // Opens the video screen with the entry's video URL and needs no callback.
        ivimagevideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, PayVoideDetailsActivity.class);
                intent.putExtra("videoUrl",item.getVideo_url());
                intent.putExtra("videoTitle","测试");
                mContext.startActivity(intent);
            }
        });


        // Handlers are re-attached on every bind so they capture this bind's position and item
        // rather than a recycled row's. They read the callback field at click time.
        tvScDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSucaiCallBack != null) {
                    onSucaiCallBack.onScDownloadCallBack(item, position);
                }
            }
        });
        // Both share buttons call the same callback method, told apart by the last argument: 1
        // here and 2 for the next button.
        tvwxpy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSucaiCallBack != null) {
                    onSucaiCallBack.onScShareCallBack(item, position, 1);
                }
            }
        });
        tvwxpyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSucaiCallBack != null) {
                    onSucaiCallBack.onScShareCallBack(item, position, 2);
                }
            }
        });
        // Grid taps pass both the entry position and the index of the tapped image.
        cgvSucaiImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int childPosition, long id) {
                if (onSucaiCallBack != null) {
                    onSucaiCallBack.onSuCaiDateial(position, childPosition);
                }
            }
        });
        // Opens the image viewer at index 0 with the thumbnail list and its size. This view is
        // visible only in the single-thumbnail case, so the list holds one entry.
        ivImageSucai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SuCaiLookActivity.class);
                intent.putStringArrayListExtra("imgs", (ArrayList<String>) thumb);
                intent.putExtra("position", 0);
                intent.putExtra("num", thumb.size());
                mContext.startActivity(intent);
            }
        });
        return view;
    }


    /**
     * 体温信息
     */
    public void showtiwenDialog(final String time, final FragmentManager fm) {
        // Builds the dialog from layout_time, puts the given text in tvts and makes tvback dismiss
        // it. The caller passes the FragmentManager used to show it.
        CommonDialog.newInstance().setLayoutId(R.layout.layout_time)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        final TextView textView = holder.getView(R.id.tvback);
                        final TextView tvts = holder.getView(R.id.tvts);
                        tvts.setText(time);
                        textView.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).setMargin(20)
                .setShowBottom(false)
                .show(fm);
    }

    public void setShowAllImage(boolean showAllImage) {
        this.showAllImage = showAllImage;
    }

    /**
     * Can be set or replaced at any time. Rows already on screen use the new listener because
     * their handlers read this field when clicked.
     */
    public void setOnSucaiCallBack(OnSucaiCallBack onSucaiCallBack) {
        this.onSucaiCallBack = onSucaiCallBack;
    }
}
