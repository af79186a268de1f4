/*
 * Drives the shop management screen: editing the shop name, replacing the shop logo, copying the
 * invite code, and opening the QR card and identity screens. initData shows the name passed in the
 * intent, requests the shop info and loads the logo from its intent URL. A logo tap, or the
 * adapter's add tile, asks for storage permission if needed and opens the picker. onActivityResult
 * then previews the chosen image and uploads it compressed. The shop-info response fills the
 * invite code and role label, and stores shopdate for the QR row. Saving posts the edited name and
 * closes the screen on code 200.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.bellator.ljyh.base.RetJsonBean;
import com.bellator.ljyh.tools.ImagerPickerUtils;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.PermissionUtils;
import com.bellator.ljyh.tools.getPhotoFromPhotoAlbum;
import com.bellator.ljyh.ui.Home.activity.identityauthentication;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.UpdatePersonal;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTiXian;
import com.bellator.ljyh.ui.RegimentalCommander.bean.shopglGs;
import com.bellator.ljyh.ui.RegimentalCommander.personal_erwi;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺管理
 */
public class ShopMgActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.btbc)
    Button btbc;
    @BindView(R.id.etshopname)
    EditText etshopname;
    private ImageUrlrAdapter mImageUrlrAdapter;
    /**
     * The picker is asked for maxImageNum minus picList.size() images. With an empty list that is
     * 1 − 0 = 1, so the user picks one logo.
     */
    private int maxImageNum = 1;
    ArrayList<ImageItem> images = null;
    private List<String> picList = new ArrayList<>();
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.ivlogon)
    ImageView ivlogon;
    private String imgurl;
    @BindView(R.id.rlshoploge)
    RelativeLayout rlshoploge;
    @BindView(R.id.iverback)
    ImageView iverback;
    @BindView(R.id.invitedcode)
    TextView invitedcode;
    @BindView(R.id.rlinvited)
    RelativeLayout rlinvited;
    @BindView(R.id.iverwei)
    ImageView iverwei;
    @BindView(R.id.rlmyerwei)
    RelativeLayout rlmyerwei;
    @BindView(R.id.tvrole)
    TextView tvrole;
    @BindView(R.id.rlsfrz)
    RelativeLayout rlsfrz;
    /**
     * Stays null until the shop info response arrives. Until then the QR row ignores taps.
     */
    private shopglGs.shop.shopdate shopdate;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.shopmg_activity;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy. EventBus refuses to register a class with
        // no @Subscribe method, which onMessageEvent supplies.
        EventBus.getDefault().register(this);
        showTitleBarLayout(true, "店铺管理", null);
        Intent intent = getIntent();
        String shopname = intent.getStringExtra("shopname");
        String shoplogo = intent.getStringExtra("shoplogo");
        etshopname.setText(shopname);
        // The request is asynchronous. The intent's shop name shows at once, while the invite code
        // and role appear when the response arrives.
        getshopxinxi();

        ImagerPickerUtils.initImagePickerSingle(true);
        // initView dereferences this adapter, so it relies on initData having run first.
        mImageUrlrAdapter = new ImageUrlrAdapter(this, picList, maxImageNum);
        GlideBean mGlideBean = new GlideBean(shoplogo, ivlogon, R.drawable.home_page_product_list_img);
        tools.loadUrlImage(base, mGlideBean);
    }

    @Override
    protected void initView() {
        mImageUrlrAdapter.setOnItemClickListener(new ImageUrlrAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                switch (position) {
                    // The add tile (IMAGE_ITEM_ADD) is the only position that reacts. It opens the
                    // picker, asking for storage permission first if needed.
                    case Configs.IMAGE_ITEM_ADD:
                        if (!XXPermissions.hasPermission(base,Permission.Group.STORAGE)) {
                            PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                                @Override
                                public void getPermission(boolean isAll) {
                                    if (isAll) {
                                        IntentTools.gotoPick(base, maxImageNum - picList.size());
                                    }
                                }
                            });
                        }else {
                            IntentTools.gotoPick(base, maxImageNum - picList.size());
                        }
                        break;
                }
            }
        });
        mImageUrlrAdapter.setOndelCallBack(new ImageUrlrAdapter.OndelCallBack() {
            @Override
            public void OnDlImageCallback(int position) {
                // After the item is removed, setImages hands the shortened list back to the
                // adapter so the grid matches picList.
                picList.remove(position);
                //重新赋值
                mImageUrlrAdapter.setImages(picList);
                tools.logD("==========OnDlImageCallback:" + position);
                tools.logD("==========selImageList:" + picList.size());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // An album result only has its real path resolved and logged. Nothing is previewed or
            // uploaded, and handling continues to the result-code check below.
            case Configs.REQUEST_ALBUM_OK:
                if (data != null) {
                    String photoPath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                    tools.logD("=======相册:" + photoPath);
                }
                break;
        }

        // Picker results arrive with RESULT_CODE_ITEMS. Any other code ends handling here.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS) {
            return;
        }

        if (data == null) {
            return;
        }

        // Album and camera requests are handled the same way. The first picked image is previewed
        // from its local path, then uploaded as the shop logo.
        if (data != null && requestCode == Configs.REQUEST_CODE_SELECT) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                tools.logD("==========selImageList" + picList.size());
                tools.logD("==========images" + images.size());
                // The local path is shown at once as a preview, before the upload finishes.
                GlideBean mGlideBean = new GlideBean(images.get(0).path, ivlogon, R.drawable.home_page_product_list_img);
                tools.loadUrlImage(base, mGlideBean);

                if (images.size() != 0) {
                    // Only the first picked image is uploaded, which matches the single-image
                    // picker setup.
                    getShoploge(images.get(0).path);
                }
            }
        } else if (data != null && requestCode == Configs.REQUEST_CODE_PHONE) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                tools.logD("==========REQUEST_CODE_SELECT selImageList" + picList.size());
                tools.logD("==========REQUEST_CODE_SELECT images" + images.size());
                GlideBean mGlideBean = new GlideBean(images.get(0).path, ivlogon, R.drawable.home_page_product_list_img);
                tools.loadUrlImage(base, mGlideBean);
                if (images.size() != 0) {
                    getShoploge(images.get(0).path);
                }


            }
        }
    }

    @OnClick({R.id.btbc, R.id.rlsfrz, R.id.rlinvited, R.id.rlmyerwei, R.id.rlshoploge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btbc:
                updatteshop();
                break;
            case R.id.rlinvited:

                // The invite code is copied as plain text, replacing the clipboard's current
                // contents.
                ClipboardManager cm = (ClipboardManager) base.getSystemService(CLIPBOARD_SERVICE);
                cm.setText(invitedcode.getText().toString());
                Toast.makeText(base, "信息复制成功", Toast.LENGTH_LONG).show();
                break;
            case R.id.rlmyerwei:

                if (shopdate == null) {
                    break;
                }
                // Opens the QR card screen with the avatar, nickname and team link taken from the
                // stored shop info.
                startActivity(new Intent(base, personal_erwi.class).
                        putExtra("avatar", shopdate.getAvatar()).
                        putExtra("shopname", shopdate.getNickname()).
                        putExtra("url", shopdate.getTobeTeamLink()));
                break;
            case R.id.rlsfrz:

                startActivity(new Intent(base, identityauthentication.class));
                break;
            // Follows the same permission-then-pick flow as the adapter's add tile. If permission
            // is refused, nothing opens.
            case R.id.rlshoploge:
                // Uses the same permission-then-pick flow as the adapter's add tile.
                if (!XXPermissions.hasPermission(base,Permission.Group.STORAGE)) {
                    PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                        @Override
                        public void getPermission(boolean isAll) {
                            if (isAll) {
                                IntentTools.gotoPick(base, maxImageNum - picList.size());
                            }
                        }
                    });
                }else {
                    IntentTools.gotoPick(base, maxImageNum - picList.size());
                }

                break;
        }
    }


    /**
     * Posts the edited name as agentname. Only a response code of 200 shows the toast and closes
     * the screen. Any other code leaves the screen open, with no message from this method.
     */
    public void updatteshop() {
        HttpParams params = new HttpParams();
        // The text is sent as typed. An empty field sends an empty name.
        params.put("agentname", etshopname.getText().toString());
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/agent/save_agentname");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsTiXian.class,
                new MyBaseMvpView<GsTiXian>() {
                    @Override
                    public void onSuccessShowData(GsTiXian data) {
                        super.onSuccessShowData(data);
                        if (data.getCode() == 200) {
                            tools.showToast(base, "修改成功");
                            ShopMgActivity.this.finish();
                        }
                    }
                });
    }


    public void getShoploge(String path) {
        // The picked file is compressed into a new file before upload, so the original image on
        // disk is left untouched.
        File newFile = CompressHelper.getDefault(base).compressToFile(new File(path));

        HttpParams params = new HttpParams();
        params.put("avatar_img", newFile);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/agent/save_avatar");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonBean.class,
                new MyBaseMvpView<RetJsonBean>() {
                    @Override
                    public void onSuccessShowData(RetJsonBean data) {
                        super.onSuccessShowData(data);
                        // The returned image URL is kept in imgurl. The UpdatePersonal event lets
                        // other subscribers refresh the user's profile.
                        imgurl = data.getImgurl();
                        EventBus.getDefault().post(new UpdatePersonal(true));
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering is paired with the register call in initData. It prevents events from
        // being delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object myEvent) {

    }

    public void getshopxinxi() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://mall.example/api/v7_2/LeaderCore/shop_info");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, shopglGs.class,
                new MyBaseMvpView<shopglGs>() {
                    @Override
                    public void onSuccessShowData(shopglGs data) {
                        super.onSuccessShowData(data);
                        // Stored for the QR row. The invite code is read from the same nested data
                        // object.
                        shopdate = data.getData().getData();
                        invitedcode.setText(data.getData().getData().getInvite_code());

                        // The role comes from the locally stored user info, not from this
                        // response.
                        UserInfo.InfoBean userInfo = ShopMgActivity.this.getUserInfo();

                        // Only roles 3, 5 and 7 set a label. Any other role, or role 7 with an
                        // effective value other than 0 or 1, leaves tvrole's text unchanged.
                        switch (userInfo.getRole()) {
                            case 3:
                                tvrole.setText("军团长");
                                break;
                            case 5:
                                tvrole.setText("高级团长");
                                break;
                            case 7:
                                if (userInfo.getEffective() == 0) {
                                    tvrole.setText("见习团长");
                                }
                                if (userInfo.getEffective() == 1) {
                                    tvrole.setText("正式团长");
                                }
                                break;
                        }

                    }
                });
    }
}
