/*
 * Renders each invited team member as a list row showing the member ID in parentheses, the
 * nickname, the avatar and an "invited" time, and also carries a Glide helper that turns a
 * GlideBean into request options. getView reuses the row it is given or inflates a new one. It
 * reads every shown value from the item's use_info object, which must be non-null, and loads the
 * avatar through the shared GlobalTools singleton.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.tools.Configs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.My.bean.NewTEamMEGs;

public class NewTeaminvitedAd extends BaseUiAdapter<NewTEamMEGs.NewTeam.listdata.senddata> {
    private Context context;

    public NewTeaminvitedAd(Context mContext) {
        super(mContext);
    }

    /**
     * Refreshed from GlobalTools.getInstance() at the start of each getView call, so it stays null
     * until the first row is built.
     */
    protected GlobalTools tools;

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.newteaminvited, null);
        }
        tools = GlobalTools.getInstance();
        final NewTEamMEGs.NewTeam.listdata.senddata bannerBean = getItem(position);
        TextView usernickname = ViewHolder.get(view, R.id.usernickname);
        ImageView ivhead = ViewHolder.get(view, R.id.ivhead);
        TextView invitedtime = ViewHolder.get(view, R.id.invitedtime);
        TextView tvid = ViewHolder.get(view, R.id.tvid);
        tvid.setText("(ID:" + bannerBean.getUse_info().getId() + ")");
        // use_time arrives as a string; Integer.parseInt throws NumberFormatException if it is
        // empty, non-numeric or beyond the int range.
        String Useendtime = tools.dataTime1(Integer.parseInt(bannerBean.getUse_time()));
        invitedtime.setText("已邀请 " + Useendtime);
        usernickname.setText(bannerBean.getUse_info().getNickname());
        GlideBean mGlideBean = new GlideBean(bannerBean.getUse_info().getAvatar(), ivhead, R.drawable.xiang_qing_img);
        tools.loadUrlImage(mContext, mGlideBean);
        return view;
    }

    public void loadUrlImage(Context mContext, GlideBean mGlideBean) {

        RequestOptions options = new RequestOptions();
        // Size is overridden only when both dimensions are positive; a bean with width 200 and
        // height 0 keeps Glide's own sizing.
        if (mGlideBean.getWidth() > 0 && mGlideBean.getHeigh() > 0) {//大小
            options.override(mGlideBean.getWidth(), mGlideBean.getHeigh());
        }

        BitmapTransformation bitmapTransformation = mGlideBean.getTransformation();//转换
        if (bitmapTransformation != null) {
            options.transform(bitmapTransformation);
        }

        // Placeholder and error drawables are set only for non-zero resource ids, since zero is
        // not a valid Android resource id.
        int placeholderImage = mGlideBean.getPlaceholderImage();//默认
        if (placeholderImage != 0) {
            options.placeholder(placeholderImage);
        }

        int errorImage = mGlideBean.getErrorImage();//加载错误图片
        if (errorImage != 0) {
            options.error(errorImage);
        }

        int loadImageType = mGlideBean.getLoadImageType();
        // Only CENTER_CROP and FIT_CENTER are recognised; any other non-zero type adds
        // no scale option.
        if (loadImageType != 0) {
            //这是填充满的
            if (loadImageType == Configs.CENTER_CROP) {
                options.centerCrop();
            }
            //这是等量填充的
            if (loadImageType == Configs.FIT_CENTER) {
                options.fitCenter();
            }
        }

        // The disk cache strategy is passed through without any check, unlike the options above.
        options.diskCacheStrategy(mGlideBean.getDiskCacheStrategy());  // 缓存

        // Glide.with ties the request to the given context's lifecycle and loads the bean's URL
        // into the bean's ImageView.
        Glide.with(mContext)
                .load(mGlideBean.getUrl()).apply(options).into(mGlideBean.getImageView());

    }
}
