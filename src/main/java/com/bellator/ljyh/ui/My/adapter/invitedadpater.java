/*
 * Binds banner pages for an invitation screen by overriding the base class's createLayout and
 * bindViewData hooks. Each page's data is a string image address that GlobalTools loads into one
 * image view with a placeholder. stringToBitmap separately turns a comma-prefixed Base64 string
 * into a Bitmap.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseBannerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.tools.GlobalTools;

public class invitedadpater extends BaseBannerAdapter {
    private Context context;
    private Bitmap btimg;
    protected GlobalTools tools;

    public invitedadpater(Context context) {
        this.context = context;

    }


    @Override
    protected int createLayout() {
        return R.layout.layout_shoplb;
    }

    @Override
    protected void bindViewData(ViewHolder holder, Object data, int position) {
        // The GlobalTools instance is fetched on each bind rather than in the constructor.
        tools = GlobalTools.getInstance();
        // Each data object must be a String; any other type throws ClassCastException here.
        String imageThumb = (String) data;
        TextView tvHomeGoodsDescribe = (TextView) holder.findView(R.id.tvHomeGoodsDescribe);//商品名字

        ImageView shopImgBig = (ImageView) holder.findView(R.id.invitedimger);
        ImageView ivHomeSexCource = (ImageView) holder.findView(R.id.ivhead);
        RelativeLayout llTip = (RelativeLayout) holder.findView(R.id.rlimgs);
        ImageView simger = (ImageView) holder.findView(R.id.invitedimg);
        LinearLayout rlinvitedbg = (LinearLayout) holder.findView(R.id.llimg);

        GlideBean tempGlideBean = new GlideBean(imageThumb, simger, R.drawable.xiang_qin_zhu_tu_placeholder_figure_img);
        tools.loadUrlImage(context, tempGlideBean);

    }


    /**
     * Decodes the text after the first comma, so "header,payload" decodes "payload" and any
     * further comma-separated pieces are dropped. A string with no comma, a null string or invalid
     * Base64 throws inside the try, and the method returns null, as it also does when the bytes
     * are not a decodable image.
     */
    public Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);


        } catch (Exception e) {
            e.printStackTrace();
        }


        return bitmap;
    }


}
