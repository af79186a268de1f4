/*
 * Shows a QR-code screen: reads the avatar, shopname and url extras from the starting intent,
 * loads the avatar into ivhead with a default drawable, writes the shop name into tvrealname and
 * draws a QR image of url into iverwei. All of this happens once, in initData.
 */
package com.bellator.ljyh.ui.RegimentalCommander;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.view.erweima.Erweima;

public class personal_erwi extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    private String url;
    private String avatar;
    private String shopname;
    @BindView(R.id.ivhead)
    ImageView ivhead;
    @BindView(R.id.tvrealname)
    TextView tvrealname;
    @BindView(R.id.iverwei)
    ImageView iverwei;
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.personal_erwei;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "我的二维码", null);
        //接收数据
        Intent intent = getIntent();
        // getStringExtra returns null for any extra the caller did not put, so each of these may
        // be null.
        avatar = intent.getStringExtra("avatar");
        shopname=intent.getStringExtra("shopname");
        url=intent.getStringExtra("url");
        GlideBean mGlideBean=new GlideBean(avatar,ivhead,R.drawable.my_page_head_portrait_img);
        tools.loadUrlImage(base,mGlideBean);
        tvrealname.setText(shopname);
        // The QR bitmap is built synchronously from url before being set on the image view.
        Bitmap qrImage = Erweima.createQRImage(base, url, null);
        iverwei.setImageBitmap(qrImage);
    }

    @Override
    protected void initView() {

    }
}
