/*
 * Lets the user pick photos of the front and back of an identity card, uploads each, has the
 * server read it, and submits both for certification. At start, smrzpage fetches the status and
 * either shows the certified card with picking locked or resets both sides. Picking sets
 * uploadImageType, and onActivityResult hands each path to get_img. get_img uploads the compressed
 * file, stores the returned path in Zen_url or Fan_url, then calls upImage to read that side.
 * identityrz needs both stored paths, and identityjb unbinds and reloads the status.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.tools.Configs;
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
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.base.view.TitleBarLayout;
import com.bellator.ljyh.tools.ImagerPickerUtils;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.PermissionUtils;
import com.bellator.ljyh.tools.getPhotoFromPhotoAlbum;
import com.bellator.ljyh.ui.Home.bean.smrzGs;
import com.bellator.ljyh.ui.My.bean.GsUpImage;
import com.bellator.ljyh.ui.RegimentalCommander.bean.SfzsbGs;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.nanchen.compresshelper.CompressHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Implements NullView to fit the MVPBaseActivity type parameters; every request here goes through
 * MyOkgoUtils directly.
 */
public class identityauthentication extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.ll_title_bar_lefe)
    LinearLayout llTitleBarLefe;
    @BindView(R.id.tv_title_bar_content)
    TextView tvTitleBarContent;
    @BindView(R.id.tv_base_title_bar_right)
    TextView tvBaseTitleBarRight;
    @BindView(R.id.ll_title_bar_right)
    LinearLayout llTitleBarRight;
    @BindView(R.id.llShenfenZm)
    LinearLayout llShenfenZm;
    @BindView(R.id.llShenfenFm)
    LinearLayout llShenfenFm;
    @BindView(R.id.ivViewSfzZm)
    ImageView ivViewSfzZm;
    @BindView(R.id.ivViewSfzfm)
    ImageView ivViewSfzfm;
    @BindView(R.id.tvzhenxinxi)
    TextView tvzhenxinxi;
    @BindView(R.id.tvfanxinxi)
    TextView tvfanxinxi;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.llxy)
    LinearLayout llxy;
    @BindView(R.id.rlrz)
    RelativeLayout rlrz;
    /**
     * Holds the latest picker result list; it is reassigned on each result and read only inside
     * onActivityResult.
     */
    ArrayList<ImageItem> images = null;
    /**
     * 1 is the front, 2 the back. It is captured when an upload request is sent, so each result
     * goes to the side it was picked for.
     */
    private int uploadImageType = 0;
    /**
     * Server paths returned by the upload endpoint for the front and back. Both must be non-empty
     * before identityrz submits, and a later upload of the same side overwrites its path.
     */
    private String Zen_url, Fan_url;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.identityauthenticationlayout;
    }

    @Override
    protected void initData() {
        tvTitleBarContent.setText("提交认证");
        ImagerPickerUtils.initImagePickerSingle(false);
        smrzpage();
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

    }

    /**
     * The front and back panels react only while enabled, and smrzpage disables both once
     * certification is 1. The right title button unbinds only after the user confirms in the
     * dialog; the dialog is dismissed after the request starts.
     */
    @OnClick({R.id.llShenfenZm, R.id.llShenfenFm, R.id.llxy, R.id.next, R.id.tv_base_title_bar_right, R.id.ll_title_bar_lefe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llShenfenZm:
                openImage(1);
                break;
            case R.id.llShenfenFm:
                openImage(2);
                break;
            case R.id.next:
                identityrz();
                break;
            case R.id.llxy:
                // Opens the service agreement web page by passing title and url extras to
                // BannderDetailsActivity.
                startActivity(new Intent(base, BannderDetailsActivity.class).
                        putExtra("title", "跨境商品服务协议").putExtra("url", "https://mall.shop.example/store/pages/my/setup/CrossBorder_agreement.php"));
                break;
            case R.id.tv_base_title_bar_right:
                ConfirmDialog.newInstance("提示", "确认要解绑吗？", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        identityjb();
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager());


                break;
            case R.id.ll_title_bar_lefe:
                finish();
                break;
        }
    }

    /**
     * Records which side the next pick is for, then checks storage and camera permissions. The
     * picker opens at once if all are held, otherwise only when the request grants all of them; a
     * partial grant opens nothing.
     */
    private void openImage(int types) {
        uploadImageType = types; //1.正面 2反面
        String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!XXPermissions.hasPermission(base, STORAGE)) {
            PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                @Override
                public void getPermission(boolean isAll) {
                    if (isAll) {
                        IntentTools.gotoPick(base, 1);
                    }
                }
            });
        } else {
            IntentTools.gotoPick(base, 1);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Album picks come back under REQUEST_ALBUM_OK; the URI is turned into a file path before
        // upload.
        if (requestCode == Configs.REQUEST_ALBUM_OK && data != null) {
            String photoPath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
            // 图片完整路径
            get_img(photoPath);

            tools.logD("=======相册:" + photoPath);
        }
        // Picker results use RESULT_CODE_ITEMS with an album or camera request. Every selected item
        // is uploaded under the same side, so with several items the last success sets the stored
        // path.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Select and camera requests take the same path, and a null item list uploads nothing.
            if (data != null && requestCode == Configs.REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {

                    tools.logD("==========images" + images.size());
                    for (int i = 0; i < images.size(); i++) {
                        get_img(images.get(i).path);
                    }
                }
            } else if (data != null && requestCode == Configs.REQUEST_CODE_PHONE) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    tools.logD("==========REQUEST_CODE_SELECT images" + images.size());
                    for (int i = 0; i < images.size(); i++) {
                        get_img(images.get(i).path);
                    }

                }
            }
        }
    }

    /**
     * Reads the side from uploadImageType at call time, whereas get_img's callback passes the side
     * captured when its upload began.
     */
    public void upImage(String url) {
        upImage(url, uploadImageType);
    }

    /**
     * Sends an uploaded path and its side to the card-reading endpoint. On success the front shows
     * name and number, and the back shows the validity limit. The preview loads from Zen_url or
     * Fan_url, which get_img sets just before calling here. type is final so the callback sees
     * this call's side.
     */
    private void upImage(String url, final int type) {
        HttpParams params = new HttpParams();
        params.put("img_url", url);
        params.put("type", type);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.service.example/Identity/checkCardImg");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        Log.d("ffffffffffff",params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, SfzsbGs.class, new MyBaseMvpView<SfzsbGs>() {
            @Override
            public void onSuccessShowData(SfzsbGs data) {
                super.onSuccessShowData(data);
                if (type == 1) {
                    tvzhenxinxi.setText("图片信息：" + data.getData().getInfo().getName() + "  " + data.getData().getInfo().getNumber());
                    loadimg(Zen_url,ivViewSfzZm);
                } else {
                    tvfanxinxi.setText("图片信息：有效期" + data.getData().getInfo().getTimelimit());
                    loadimg(Fan_url,ivViewSfzfm);
                }

            }
        });
    }

    /**
     * Loads file into iv with the head-portrait placeholder, while loadimg uses the category
     * placeholder.
     */
    private void loadImage(String file, ImageView iv) {

        GlideBean mGlideBean = new GlideBean(file, iv, R.drawable.my_page_head_portrait_img);
        tools.loadUrlImage(base, mGlideBean);
    }
    /**
     * 身份认证页面
     */
    public void smrzpage(){
        // Fetches the certification status; it runs at start and after an unbind, so the screen is
        // rebuilt from server state.
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.service.example/Identity/info");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, smrzGs.class, new MyBaseMvpView<smrzGs>() {
            @Override
            public void onSuccessShowData(smrzGs data) {
                super.onSuccessShowData(data);

                Log.d("ffffffffffffff",""+data.getData().getIs_certification());
                // A value of 1 shows the stored name, number, validity range and both card images,
                // hides rlrz, shows the unbind button and locks both panels. Any other value
                // restores the blank card backgrounds and empty labels and re-enables picking.
                if (data.getData().getIs_certification() == 1) {
                    tvfanxinxi.setText("图片信息：有效期"+data.getData().getId_card_time_start()+"-"+data.getData().getId_card_time_end());
                    tvzhenxinxi.setText("图片信息："+data.getData().getId_card_name()+"  "+data.getData().getId_card_no());
                    rlrz.setVisibility(View.GONE);
                    tvBaseTitleBarRight.setVisibility(View.VISIBLE);
                    loadimg(data.getData().getId_card_img_top(),ivViewSfzZm);
                    loadimg(data.getData().getId_card_img_bottom(),ivViewSfzfm);
                    llShenfenFm.setEnabled(false);
                    llShenfenZm.setEnabled(false);
                } else {
                    rlrz.setVisibility(View.VISIBLE);
                    tvBaseTitleBarRight.setVisibility(View.GONE);
                    llShenfenFm.setEnabled(true);
                    llShenfenZm.setEnabled(true);
                    ivViewSfzZm.setImageResource(R.drawable.sfz_zheng_mian_bg);
                    ivViewSfzfm.setImageResource(R.drawable.sfz_fan_mian_bg);
                    tvzhenxinxi.setText("图片信息：");
                    tvfanxinxi.setText("图片信息：");
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public void get_img(String filePath) {
        final int type = uploadImageType;
        // The file CompressHelper returns, not the picked original, is sent as the file parameter.
        File newFile  = CompressHelper.getDefault(base).compressToFile(new File(filePath));
        HttpParams params = new HttpParams();
        params.put("file", newFile);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.service.example/Upload/images");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsUpImage.class, new MyBaseMvpView<GsUpImage>() {
            @Override
            public void onSuccessShowData(GsUpImage data) {
                super.onSuccessShowData(data);
                // The returned server path is stored for its side and passed straight to upImage,
                // so each pick runs two requests in sequence.
                if (type == 1) {
                    Zen_url = data.getData().getUploadFilePath();
                    upImage(Zen_url, type);
                } else {
                    Fan_url = data.getData().getUploadFilePath();
                    upImage(Fan_url, type);
                }

            }
        });
    }

    /**
     * 身份认证
     */
    public void identityrz() {
        // Checks the front before the back, so with neither uploaded only the front prompt
        // appears. With both paths present it submits them and closes the screen on success.
        if (TextUtils.isEmpty(Zen_url)) {
            tools.showToast(base, "请上传身份证正面照片");
        } else if (TextUtils.isEmpty(Fan_url)) {
            tools.showToast(base, "请上传身份证反面照片");
        } else {
            HttpParams params = new HttpParams();
            params.put("img_top", Zen_url);
            params.put("img_bottom", Fan_url);
            HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
            mHttpBean.setHttpGetType(141);
            mHttpBean.setHttpurl("https://user.api.service.example/Identity/CardIdSave");
            mHttpBean.setGetType(132);
            mHttpBean.setToken(getTicket());
            mHttpBean.setHttpParams(params);
            MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
                @Override
                public void onSuccessShowData(RetEntity data) {
                    super.onSuccessShowData(data);
                    tools.showToast(base, data.getMessage());
                    finish();
                }
            });
        }
    }

    /**
     * 解绑
     */
    public  void identityjb(){
        // After the server confirms, smrzpage reloads the status and re-enables picking if the
        // status is now anything other than 1.
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.service.example/Identity/relieveCardId");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getMessage());
                smrzpage();
            }
        });
    }

    /**
     * Loads url into view through tools, using the category placeholder drawable.
     */
    public void loadimg(String url,ImageView view){
        GlideBean mGlideBean = new GlideBean(url, view, R.drawable.fen_lei_you_placeholder_figure_img);
        tools.loadUrlImage(base, mGlideBean);
    }

    /*
     * 质量压缩
     *
     */
    private Bitmap compressImage(Bitmap image) {
        // Re-encodes as JPEG until the size in whole KB is at most 512, so 525,311 bytes stops the
        // loop and 525,312 does not. Each pass encodes at options and then lowers it by 10, and
        // the final bytes are decoded into a new Bitmap.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;

        while (baos.toByteArray().length / 1024 > 512) {  //循环判断如果压缩后图片是否大于512kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }


    public void imgys(String fileurl) {
        // Shrinks the file in place by sampling and JPEG quality 50, then uploads the same path
        // through get_img.
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inSampleSize = 4;    // 图片的大小设置为原来的1/4
        Bitmap pic = BitmapFactory.decodeFile(fileurl, op);
        FileOutputStream b = null;
        try {
            // The bitmap is decoded before this stream opens, because opening the path for writing
            // truncates the file being read.
            b = new FileOutputStream(fileurl);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // 把位图输出到指定的文件中
        if (pic != null) pic.compress(Bitmap.CompressFormat.JPEG, 50, b);
        if (b != null) {
            try {
                b.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        get_img(fileurl);
    }

    public void imgys_1(String path) throws Exception {
        FileInputStream is = new FileInputStream(path);
        File file = new File(path, "图片名称");
        int size = 1024 / 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inSampleSize 512, one pixel is kept per 512 along each side, so a 4096-pixel-wide
        // image decodes 8 pixels wide before the quality loop runs.
        options.inSampleSize = size;
        Bitmap image = BitmapFactory.decodeStream(is, null, options);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int per = 100;
        while (baos.toByteArray().length / 1024 > 512) {  //循环判断如果压缩后图片是否大于512kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, per, baos);//这里压缩per%，把压缩后的数据存放到baos中
            per -= 10;//每次都减少10
        }


        // Recycles the decoded bitmap once its JPEG bytes are in baos, freeing its pixel memory
        // before the upload starts.
        if (image != null && !image.isRecycled()) {
            image.recycle();
            image = null;
            System.gc();
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());

        try {
            isBm.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        get_img(path);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is consumed; it finishes with the same -4 result and extra as
        // the title-bar left button. Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent i = new Intent();
            i.putExtra("result", "wqe");
            setResult(-4, i);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
