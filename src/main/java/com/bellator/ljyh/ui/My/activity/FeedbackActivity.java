/*
 * Collects a feedback message, a contact string, a category and up to nine images, and posts them
 * to the feedback endpoint. Each image is compressed and uploaded on its own as soon as the picker
 * returns it. Each successful upload appends the server-returned URL to picList, which the image
 * grid shows and tijiao later joins into the "image" parameter. Tapping a category entry sets
 * feed_type, which must be non-zero before tijiao sends anything. fkad is created in initData and
 * given its click callback in initView, so initData has to run first.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.tools.Configs;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.ImageUrlrAdapter;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetGSBean;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.tools.ImagerPickerUtils;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.PermissionUtils;
import com.bellator.ljyh.tools.getPhotoFromPhotoAlbum;
import com.bellator.ljyh.ui.My.adapter.fankuiAD;
import com.bellator.ljyh.ui.My.bean.GsUpImage;
import com.bellator.ljyh.ui.My.bean.fankuibean;
import com.bellator.ljyh.view.CGridView;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//反馈
public class FeedbackActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.ll_title_bar_lefe)
    LinearLayout llTitleBarLefe;
    @BindView(R.id.tv_base_title_bar_lefe)
    TextView tvBaseTitleBarLefe;
    @BindView(R.id.btbc)
    TextView btbc;
    @BindView(R.id.gvfankui)
    CGridView gvfankui;
    @BindView(R.id.etPublisBiaoti)
    EditText etPublisBiaoti;
    @BindView(R.id.etlianxi)
    EditText etlianxi;

    /**
     * Category adapter holding the five entries added in initData; their order fixes which
     * position Onclick maps to which feed_type.
     */
    private fankuiAD fkad;

    /**
     * Screen size as "width*height" (for example "1080*1920"), captured once in initData and sent
     * as mobile_screen_size.
     */
    private String size;

    @BindView(R.id.rvJubaoAddImage)
    RecyclerView rvJubaoAddImage;
    /**
     * Upper bound on images; the picker is asked only for the remaining slots, e.g. 9 - 3 already
     * uploaded = 6.
     */
    private int maxImageNum = 9;
    private ImageUrlrAdapter mImageUrlrAdapter;
    /**
     * Holds server URLs returned by uploadImage, not local paths; the grid adapter, the delete
     * callback and tijiao all read or change this same list.
     */
    private List<String> picList = new ArrayList<String>();
    private List<String> listtype = new ArrayList<>();

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_feedback;
    }

    /**
     * 0 means no category chosen yet, and tijiao refuses to submit while it stays 0; Onclick sets
     * it to a value from 1 to 5.
     */
    private int feed_type = 0;

    @Override
    protected void initData() {
        Display display = getWindowManager().getDefaultDisplay();
        size = display.getWidth() + "*" + display.getHeight();
        // The entry order matters: Onclick's switch translates the tapped position into feed_type,
        // so reordering these lines changes which code is sent.
        fkad = new fankuiAD(base);
        fkad.addItem(new fankuibean("建议上架商品", false));
        fkad.addItem(new fankuibean("功能异常", false));
        fkad.addItem(new fankuibean("优化建议", false));
        fkad.addItem(new fankuibean("售后问题", false));
        fkad.addItem(new fankuibean("其他建议", false));
        gvfankui.setAdapter(fkad);
    }

    @Override
    protected void initView() {
        // The picker and the adapter get the same limit, so the add tile and the selection count
        // agree on nine.
        ImagerPickerUtils.initImagePicker(maxImageNum);
        mImageUrlrAdapter = new ImageUrlrAdapter(this, picList, maxImageNum);
        rvJubaoAddImage.setLayoutManager(new GridLayoutManager(this, 3));
        rvJubaoAddImage.setHasFixedSize(true);
        rvJubaoAddImage.setAdapter(mImageUrlrAdapter);

        mImageUrlrAdapter.setOnItemClickListener(new ImageUrlrAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only a click on the add tile (IMAGE_ITEM_ADD) opens the picker. Clicks on
                // every other position are ignored here.
                switch (position) {
                    case Configs.IMAGE_ITEM_ADD:
                        if (!XXPermissions.hasPermission(base, Permission.Group.STORAGE)) {
                            PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                                @Override
                                public void getPermission(boolean isa) {
                                    if (isa) {
                                        // The picker opens only if the user grants storage access;
                                        // on refusal nothing happens. The remaining count is
                                        // computed at click time, so it reflects deletions made
                                        // since.
                                        IntentTools.gotoPick(base, maxImageNum - picList.size());//默认是9
                                    }
                                }
                            });
                        } else {
                            IntentTools.gotoPick(base, maxImageNum - picList.size());//默认是9
                        }


                        break;
                }
            }
        });
        mImageUrlrAdapter.setOndelCallBack(new ImageUrlrAdapter.OndelCallBack() {
            @Override
            public void OnDlImageCallback(int position) {
                // Removing only drops the URL from picList and redraws the grid; no request goes
                // to the server, so the image is simply left out of the next tijiao.
                picList.remove(position);
                mImageUrlrAdapter.setImages(picList);
                tools.logD("==========OnDlImageCallback:" + position);
                tools.logD("==========selImageList:" + picList.size());
            }
        });
        fkad.setTongYong(new TongYong() {
            @Override
            public void OnyhqCallBack(int i, boolean b, boolean b1) {

            }

            @Override
            public void OnimgCallBack(Bitmap bitmap) {

            }

            @Override
            public void Onclick(int pos) {
                // Radio-style selection: only the tapped entry is marked and every other is
                // cleared. The bound of 5 matches the five entries added in initData.
                for (int i = 0; i < 5; i++){
                    if (i == pos) {
                        fkad.getItem(i).setSelect(true);
                    } else {
                        fkad.getItem(i).setSelect(false);
                    }
                }
                fkad.notifyDataSetChanged();

                // The category code is not the position: tapping position 1 ("功能异常") stores 3, and
                // position 2 ("优化建议") stores 1.
                switch (pos) {
                    case 0:
                        feed_type = 2;
                        break;
                    case 1:
                        feed_type = 3;
                        break;
                    case 2:
                        feed_type = 1;
                        break;
                    case 3:
                        feed_type = 4;
                        break;
                    case 4:
                        feed_type = 5;
                        break;
                    default:
                        break;
                }


            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A single album pick under REQUEST_ALBUM_OK returns a content URI. It is resolved to a
        // file path before uploading.
        if (requestCode == Configs.REQUEST_ALBUM_OK && data != null) {
            String geturi = getPhotoFromPhotoAlbum.getRealPathFromUri(FeedbackActivity.this, data.getData());
            uploadImage(geturi);
            tools.logD("=======相册:" + geturi);
        }
        // Results from the image picker for an album or camera request carry a list of items. Each
        // item is uploaded on its own.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == Configs.REQUEST_CODE_SELECT) {
                // The picker hands back an ArrayList of ImageItem as a Serializable extra; each
                // item's path is a local file that uploadImage compresses and sends.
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
     * Last list returned by the picker; it is overwritten on each result and only read inside
     * onActivityResult.
     */
    ArrayList<ImageItem> images = null;


    /**
     * The title-bar right text and the btbc button both submit; the left title area closes the
     * screen without sending.
     */
    @OnClick({R.id.tv_base_title_bar_right, R.id.ll_title_bar_lefe, R.id.btbc})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_title_bar_lefe:
                finish();
                break;
            case R.id.btbc:
                tijiao();
                break;
            case R.id.tv_base_title_bar_right:
                tijiao();
                break;

        }

    }


    public void tijiao() {
        // Checks run in order (content, then contact, then category). The first empty one shows a
        // toast and stops, so no request is built until all three are present.
        if (TextUtils.isEmpty(etPublisBiaoti.getText().toString())) {
            tools.showToast(base, "请输入反馈意见");
        } else {
            if (TextUtils.isEmpty(etlianxi.getText().toString())) {
                tools.showToast(base, "请输入联系方式");
            } else {
                if (feed_type == 0) {
                    tools.showToast(base, "请选择反馈类型");
                } else {
                    HttpBean hb = new HttpBean(getSupportFragmentManager());
                    hb.setHttpGetType(141);
                    hb.setHttpurl("https://mall.shop.example/api/v7_2/feedback/feedback_post");

                    hb.setGetType(132);
                    HttpParams hp = new HttpParams();
                    hp.put("contents", etPublisBiaoti.getText().toString());
                    hp.put("mobile", etlianxi.getText().toString());
                    hp.put("mobile_model", tools.getSystemModel());
                    hp.put("mobile_system_version", Build.VERSION.RELEASE);
                    hp.put("mobile_screen_size", size);
                    hp.put("feed_type", feed_type);

                    // Joins the URLs with commas and then drops the trailing one: ["a","b"] gives
                    // "a,b," and then "a,b". The size check keeps deleteCharAt from running on an
                    // empty buffer; with no images, the image parameter is omitted.
                    if (picList != null && picList.size() > 0) {
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < picList.size(); i++) {
                            String pt = picList.get(i);
                            sb.append(pt + ",");

                        }

                        sb.deleteCharAt(sb.toString().length() - 1);
                        hp.put("image", sb.toString());
                        tools.logD("===============upload Image :" + sb.toString());
                    }
                    hb.setHttpParams(hp);
                    // The login ticket goes with the request as its token.
                    hb.setToken(getTicket());
                    MyOkgoUtils.newInstance().startHttpRequest(base, hb, RetGSBean.class, new MyBaseMvpView<RetGSBean>() {
                        @Override
                        public void onSuccessShowData(RetGSBean data) {
                            super.onSuccessShowData(data);
                            tools.showToast(base, data.getMsg());
                            finish();

                        }
                    });

                }
            }
        }


    }

    /**
     * Compresses the picked file, posts it as the feedback_img field, and on success appends the
     * returned URL to picList and redraws the grid. picList therefore follows the order in which
     * success callbacks arrive, and an upload that fails never appears in the grid or in tijiao.
     */
    public void uploadImage(String url) {
        File fil = CompressHelper.getDefault(base).compressToFile(new File(url));
        HttpBean hb = new HttpBean(getSupportFragmentManager());
        hb.setHttpGetType(141);
        hb.setHttpurl("https://mall.shop.example/api/v7_2/feedback/upload_feedback_img");

        hb.setGetType(132);
        HttpParams hp = new HttpParams();
        hp.put("feedback_img", fil);
        hb.setHttpParams(hp);
        hb.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, hb, GsUpImage.class, new MyBaseMvpView<GsUpImage>() {
            @Override
            public void onSuccessShowData(GsUpImage data) {
                super.onSuccessShowData(data);
                picList.add(data.getImgurl());
                mImageUrlrAdapter.setImages(picList);

            }
        });

    }


}
