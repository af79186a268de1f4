/*
 * Shows the signed-in member's profile and lets them change the avatar. Each onResume fetches
 * member info and fills the name, real name, id, wechat, referrer and avatar views. Tapping the
 * avatar, or the adapter's add tile, checks storage permission and opens the image picker.
 * onActivityResult previews the picked file and passes it to uploadImage, which compresses and
 * uploads it. The upload's success callback stores the returned server path in picList and calls
 * saveAvatar, which submits that path. The name rows open UpdateActivity and the verification row
 * opens identityauthentication.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.ImageUrlrAdapter;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.ImagerPickerUtils;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.PermissionUtils;
import com.bellator.ljyh.tools.getPhotoFromPhotoAlbum;
import com.bellator.ljyh.ui.Home.activity.identityauthentication;
import com.bellator.ljyh.ui.My.bean.GsUpImage;
import com.bellator.ljyh.ui.My.bean.PersonalGS;
import com.bellator.ljyh.view.GlideRoundTransform;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息
 */

public class PersonalifActivity extends MVPBaseActivity<NullView, AAAPresentr>
        implements NullView{

    @BindView(R.id.name)
    RelativeLayout name;
    @BindView(R.id.zsname)
    RelativeLayout zsname;
    @BindView(R.id.imghead)
    ImageView imghead;
    @BindView(R.id.headimg)
    RelativeLayout headimg;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.tvzsname)
    TextView tvzsname;
    @BindView(R.id.tvid)
    TextView tvid;
    @BindView(R.id.personalid)
    RelativeLayout personalid;
    @BindView(R.id.tvtj)
    TextView tvtj;
    @BindView(R.id.tuijian)
    RelativeLayout tuijian;
    @BindView(R.id.tvwx)
    TextView tvwx;
    @BindView(R.id.wxcode)
    RelativeLayout wxcode;
    @BindView(R.id.ivMyFnahui1)
    ImageView ivMyFnahui1;
    @BindView(R.id.ivMyFnahui2)
    ImageView ivMyFnahui2;
    @BindView(R.id.ivMyFnahui3)
    ImageView ivMyFnahui3;
    @BindView(R.id.ivMyFnahui4)
    ImageView ivMyFnahui4;
    @BindView(R.id.ivMyFnahui5)
    ImageView ivMyFnahui5;
    @BindView(R.id.ivMyFnahui6)
    ImageView ivMyFnahui6;
    private String imgurl;
    @BindView(R.id.rlsmrz)
    RelativeLayout rlsmrz;

    /**
     * The presenter is built over this activity, which implements NullView.
     */
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.personal;
    }
    /**
     * Caps how many images the picker may return. gotoPick is given maxImageNum minus
     * picList.size(): before any upload this is 1 - 0 = 1, and once an upload has put its path in
     * picList it is 1 - 1 = 0.
     */
    private int maxImageNum = 1;
    /**
     * Holds the latest picker result; only its first item is previewed and uploaded.
     */
    ArrayList<ImageItem> images = null;


    /**
     * Holds the server path returned by the latest upload; saveAvatar saves it as the avatar.
     */
    private List<String> picList = new ArrayList<>();

    /**
     * Creates mImageUrlrAdapter over the same picList instance that the upload and delete paths
     * mutate. initView dereferences the adapter, so it relies on this method having run first.
     */
    @Override
    protected void initData() {
        showTitleBarLayout(true,"个人信息",null);
        ImagerPickerUtils.initImagePickerSingle(true);
        mImageUrlrAdapter = new ImageUrlrAdapter(this, picList, maxImageNum);
    }

    /**
     * The profile is fetched again each time the screen resumes, so edits made in UpdateActivity
     * appear on return without extra wiring.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getpersonal();
    }

    @Override
    protected void initView() {
        mImageUrlrAdapter.setOnItemClickListener(new ImageUrlrAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    // Only the add tile (IMAGE_ITEM_ADD) opens the picker; any other position does
                    // nothing here.
                    case Configs.IMAGE_ITEM_ADD:
                        // Without storage permission, the picker opens only from the grant
                        // callback and only if every requested permission was granted. The return
                        // stops the picker from also opening on the unguarded path below.
                        if (!XXPermissions.hasPermission(base,
                                Permission.Group.STORAGE)) {
                            PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                                @Override
                                public void getPermission(boolean isAll) {
                                    if (isAll){
                                        IntentTools.gotoPick(base, maxImageNum - picList.size());
                                    }
                                }
                            });
                            return;
                        }
                        IntentTools.gotoPick(base, maxImageNum - picList.size());
                        break;
                    default:
                        break;
                }
            }
        });
        // Removes the deleted index from picList and hands the list back to the adapter so its
        // tiles match; position must be a valid index into picList.
        mImageUrlrAdapter.setOndelCallBack(new ImageUrlrAdapter.OndelCallBack() {
            @Override
            public void OnDlImageCallback(int position) {
                picList.remove(position);
                mImageUrlrAdapter.setImages(picList);
                tools.logD("==========OnDlImageCallback:"+position);
                tools.logD("==========selImageList:"+picList.size());

            }
        });
    }

    /**
     * One handler serves all four rows and dispatches on the clicked view's id.
     */
    @OnClick({R.id.name, R.id.zsname, R.id.imghead, R.id.rlsmrz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.name:
                // "type" tells UpdateActivity which field is being edited (1 nickname, 2 real
                // name), and the current text is passed so it can be prefilled.
                startActivity(new Intent(base,UpdateActivity.class).putExtra("type",1)
                .putExtra("nickname",tvname.getText().toString()));
                break;
            case R.id.zsname:
                startActivity(new Intent(base,UpdateActivity.class).putExtra("type",2)
                .putExtra("zsanme",tvzsname.getText().toString()));
                break;
            case R.id.imghead:
                // Same permission gate as the adapter's add tile. The picker opens at once when
                // permission is held, or from the callback once everything is granted.
                if (!XXPermissions.hasPermission(base,
                        Permission.Group.STORAGE)) {
                    PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                        @Override
                        public void getPermission(boolean isAll) {
                            if (isAll){
                                IntentTools.gotoPick(base, maxImageNum - picList.size());
                            }
                        }
                    });
                    return;
                }
                IntentTools.gotoPick(base, maxImageNum - picList.size());
                break;
            case R.id.rlsmrz:
            startActivity(new Intent(base, identityauthentication.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An album result only has its real file path resolved and logged; the avatar is not
        // changed on this path.
        if (requestCode == Configs.REQUEST_ALBUM_OK && data != null) {
            String photoPath = getPhotoFromPhotoAlbum.getRealPathFromUri(PersonalifActivity.this, data.getData());
            tools.logD("=======相册:" + photoPath);
        }


        // Picker results count only with RESULT_CODE_ITEMS. Album and camera requests are handled
        // alike: preview the first picked image, then upload it.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == Configs.REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    tools.logD("==========selImageList"+picList.size());
                    tools.logD("==========images"+images.size());
                    // The local file is shown at once with the default head placeholder, before
                    // the upload has finished.
                    GlideBean mGlideBean=new GlideBean(images.get(0).path,imghead ,R.drawable.home_page_head_portrait_img);
                    tools.loadUrlImage(base,mGlideBean);

                    if (images.size()!= 0) {
                        uploadImage(images.get(0).path);
                    }
                }
            } else if (data != null && requestCode == Configs.REQUEST_CODE_PHONE) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    tools.logD("==========REQUEST_CODE_SELECT selImageList"+picList.size());
                    tools.logD("==========REQUEST_CODE_SELECT images"+images.size());
                    GlideBean mGlideBean=new GlideBean(images.get(0).path,imghead ,R.drawable.home_page_head_portrait_img);
                    tools.loadUrlImage(base,mGlideBean);

                    if (images.size()!= 0) {
                        uploadImage(images.get(0).path);
                    }
                }
            }
        }
    }

    /**
     * Requests the member info with the login ticket as token. On success it writes each field
     * into its view. The referrer shows as username followed by user id in parentheses, and the
     * avatar URL is loaded with a rounded-corner transform of 4.
     */
    public void getpersonal() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.example/user/getMemberInfo");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, PersonalGS.class, new MyBaseMvpView<PersonalGS>() {
            @Override
            public void onSuccessShowData(PersonalGS data) {
                super.onSuccessShowData(data);
                tvname.setText(data.getData().getNickname());
                tvzsname.setText(data.getData().getRealname());
                tvid.setText(data.getData().getId());
                tvwx.setText(data.getData().getWechat());
                tvtj.setText(data.getData().getT_username() + "("+data.getData().getT_userid()+")");
                GlideBean mGlideBean = new GlideBean(data.getData().getAvatar(), imghead, R.drawable.home_page_head_portrait_img);
                mGlideBean.setTransformation(new GlideRoundTransform(base,4));
                tools.loadUrlImage(base, mGlideBean);
            }
        });
    }
    /**
     * Compresses the picked file with CompressHelper and posts it as the multipart "file"
     * parameter, authorised by the ticket. Nothing is saved to the profile here; that happens only
     * through saveAvatar in the success callback.
     */
    public void uploadImage(String path){
        File newFile = CompressHelper.getDefault(base).compressToFile(new File(path));
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.example/Upload/images");
        mHttpBean.setGetType(132);
        HttpParams params=new HttpParams();
        params.put("file",newFile);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        Log.d("ffffffffff",params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsUpImage.class, new MyBaseMvpView<GsUpImage>() {
            @Override
            public void onSuccessShowData(GsUpImage data) {
                super.onSuccessShowData(data);
                // The avatar is saved only after the server returns the uploaded path, via
                // saveAvatar.
                picList.clear();
                // picList is cleared first, so it holds exactly one entry (the newest server
                // path), and saveAvatar reads that entry at index 0.
                picList.add(data.getData().getUploadFilePath());
        mImageUrlrAdapter.setImages(picList);
        saveAvatar();
            }
        });
    }
    /**
     * Posts the member info with only the avatar field. The avatar parameter is added only when
     * picList has an entry; otherwise the request is sent with no avatar.
     */
    public void saveAvatar() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.example/user/saveMemberInfo");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
          if (picList != null && picList.size() > 0){
              String img=picList.get(0);
              params.put("avatar", img);
          }
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                // After the server confirms, the server's message is shown as a toast and imghead
                // is reloaded from the saved server path, replacing the local preview.
                tools.showToast(base , data.getMessage());
                GlideBean mGlideBean=new GlideBean(picList.get(0),imghead ,R.drawable.home_page_product_list_img);
                mGlideBean.setTransformation(new GlideRoundTransform(base,4));
                tools.loadUrlImage(base, mGlideBean);
            }

        });
    }
    /**
     * Created in initData, given its click and delete listeners in initView, and refreshed with
     * picList after each delete or upload.
     */
    private ImageUrlrAdapter mImageUrlrAdapter;

}
