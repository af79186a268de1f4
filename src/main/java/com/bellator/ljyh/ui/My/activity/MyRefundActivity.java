/*
 * Drives an order's after-sale request screen in one of two modes, chosen by the intent extra
 * "type". Mode 1 lets the user pick one goods line, adjust its quantity, choose a return or
 * exchange type and a reason from server-supplied lists, attach uploaded photos, and submit
 * through applyfor. Mode 3 shows the order goods with the refundable price and submits a typed
 * refund reason through refundOrder. initData reads the intent and switches sections on or off;
 * initView then loads the pre-application data for the mode and wires the photo grid. Picked
 * images are compressed and uploaded one by one, and the server paths returned land in picList,
 * which both the grid and applyfor read. The customer-service button fetches the user's service
 * info, fills the Unicorn visitor profile and opens its chat; onDestroy clears that profile again.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.tools.ImagerPickerUtils;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.PermissionUtils;
import com.bellator.ljyh.tools.getPhotoFromPhotoAlbum;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.OnShouhouClick;
import com.bellator.ljyh.ui.My.adapter.ApplyaftersaleAd;
import com.bellator.ljyh.ui.My.adapter.ContentAd;
import com.bellator.ljyh.ui.My.adapter.MyRefundAd;
import com.bellator.ljyh.ui.My.bean.GsOrderDetails;
import com.bellator.ljyh.ui.My.bean.GsShohouList;
import com.bellator.ljyh.ui.My.bean.GsUpImage;
import com.bellator.ljyh.ui.My.bean.OrderItem;
import com.bellator.ljyh.ui.My.bean.fankuibean;
import com.bellator.ljyh.ui.My.bean.getteamGs;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.nanchen.compresshelper.CompressHelper;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ButterKnife binds the annotated view fields, some declared further down. The state shared
 * between modes lives in the fields, because request callbacks and dialog listeners write them and
 * the click handlers read them later.
 */
public class MyRefundActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.clvAftersale)
    CListView clvAftersale;
    @BindView(R.id.clvshop)
    CListView clvshop;
    @BindView(R.id.bttijiao)
    Button bttijiao;
    @BindView(R.id.etTuikuanyuanyi)
    EditText etTuikuanyuanyi;

    @BindView(R.id.viewZhanwei)
    View viewZhanwei;
    private MyRefundAd mOrderGoodsListAD;
    @BindView(R.id.etspsm)
    EditText etspsm;


    @BindView(R.id.viewupload)
    View viewupload;
    @BindView(R.id.rvReturngoodsAddImage)
    RecyclerView rvReturngoodsAddImage;


    private ApplyaftersaleAd applyaftersaleAd;

    //添加图片
    private ImageUrlrAdapter mImageUrlrAdapter;
    /**
     * Caps the photo count in the picker setup, the grid adapter and each picker request, which
     * asks for the remaining slots: with 2 photos uploaded, the picker allows 4 more.
     */
    private int maxImageNum = 6;
    private FragmentManager fm;
    /**
     * All are read from intent extras and used only as customer-service profile fields in
     * qiyukefu; order_url becomes the link on the order number entry.
     */
    String order_sn,order_status,order_type,order_url,order_time,supplier_name;
    /**
     * Set by the type dialog to "1" or "2" and read by that dialog's confirm button to choose the
     * label shown in tvsaletype.
     */
    private String newtype;
    /**
     * Reason text picked in the reason dialog; applyfor refuses to submit while it is null or
     * empty and otherwise sends it as "content".
     */
    private String newcontent;
    private int flagetype;
    private String osn;
    private String qiyuurl;
    /**
     * Both option lists start empty and are replaced by the beforeapplyshop response, so opening a
     * dialog before that response arrives shows no options.
     */
    private List<String> listtype = new ArrayList<>();
    private List<String> listtext = new ArrayList<>();
    /**
     * Gate against double refund submission: onViewClicked clears it before calling refundOrder,
     * and refundOrder sets it back on an empty reason, on success and on failure, so a tap while a
     * request is pending only shows a toast.
     */
    private boolean istijiao = true;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.myrefund_activity;
    }

    @Override
    protected void initData() {
        // Fragment manager handed to the HttpBean of the pre-application, refund and apply
        // requests.
        fm = getSupportFragmentManager();
        showTitleBarLayout(true, "申请售后", null);
        onSoftKeyBoardListener(viewZhanwei);
        //订单详情商品列表
        mOrderGoodsListAD = new MyRefundAd(base);
        // Filled later from the pre-application response, in either mode.
        clvshop.setAdapter(mOrderGoodsListAD);
        //图片选择初始化
        ImagerPickerUtils.initImagePicker(maxImageNum);
        //显示上传图片
        mImageUrlrAdapter = new ImageUrlrAdapter(this, picList, maxImageNum);
        //把从上个页面的参数传过来
        Intent intent = getIntent();
        // Missing extra gives 0, which neither switch here nor in initView handles, so no section
        // visibility is changed and no data is loaded.
        type = intent.getIntExtra("type", 0);
        orderId = intent.getStringExtra("orderId");
        ogids = intent.getStringExtra("ogids");
        osn = intent.getStringExtra("osn");
        order_sn=intent.getStringExtra("order_sn");
        order_status=intent.getStringExtra("order_status");
        order_type=intent.getStringExtra("order_type");
        order_url=intent.getStringExtra("order_url");
        order_time=intent.getStringExtra("order_time");
        supplier_name=intent.getStringExtra("supplier_name");

        // In mode 1 this list backs applyaftersaleAd, and applyfor scans it for items whose select
        // flag is set.
        goodsList = (ArrayList<OrderItem>) getIntent().getSerializableExtra("goodsList");

        // Mode 1 shows the selectable goods list, the photo upload block and the return/exchange
        // block; mode 3 shows the plain goods list and the refund block.
        switch (type) {
            case 1:
                applyaftersaleAd = new ApplyaftersaleAd(base);
                applyaftersaleAd.setList(goodsList);
                clvAftersale.setAdapter(applyaftersaleAd);
                //提交审核
                clvAftersale.setVisibility(View.VISIBLE);
                clvshop.setVisibility(View.GONE);
                llupload.setVisibility(View.VISIBLE);
                llapplytk.setVisibility(View.GONE);
                llapplyth.setVisibility(View.VISIBLE);


                break;
            case 3:
                clvAftersale.setVisibility(View.GONE);
                clvshop.setVisibility(View.VISIBLE);
                llupload.setVisibility(View.GONE);
                llapplytk.setVisibility(View.VISIBLE);
                llapplyth.setVisibility(View.GONE);
                break;

        }
        qiyuurl = "https://mall.shop.example/association/order/order_detail/id/" + order_sn + ".html";
    }

    @Override
    protected void initView() {

        // Depends on type and, in mode 1, on applyaftersaleAd, both set in initData, so initData
        // has to run first.
        switch (type) {
            case 1:
                beforeapplyshop();
                // Callbacks from the selectable goods list; they change flags and quantities on
                // the OrderItem objects that applyfor later turns into the "ogids" parameter.
                applyaftersaleAd.setOnShouhouClick(new OnShouhouClick() {
                    @Override
                    public void onSelectGoodsCallBak(OrderItem item) {
                        // Every item is cleared before the tapped one is set, so after any tap
                        // exactly one item carries the select flag.
                        List<OrderItem> list = applyaftersaleAd.getList();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setGoodsSelcet(false);
                        }
                        item.setGoodsSelcet(true);
                        applyaftersaleAd.notifyDataSetChanged();
                    }

                    @Override
                    public void onSelectGoodsNumReduce(OrderItem item) {
                        // Lowers the requested quantity by one, for example 3 to 2; applyfor sends
                        // this total after the item id as "id_2".
                        int goodsNum = item.getTotal();
                        goodsNum--;
                        item.setTotal(goodsNum);
                        applyaftersaleAd.notifyDataSetChanged();
                    }


                    @Override
                    public void onSelectGoodsNumAdd(OrderItem item) {
                        // Raises the requested quantity by one, for example 2 to 3, which applyfor
                        // then sends as "id_3".
                        int goodsNum = item.getTotal();
                        goodsNum++;
                        item.setTotal(goodsNum);
                        applyaftersaleAd.notifyDataSetChanged();
                    }
                });
                break;
            case 3:
                beforeapply();
                break;

        }


        // Three columns, so the six-photo maximum fills two rows.
        rvReturngoodsAddImage.setLayoutManager(new GridLayoutManager(this, 3));
        rvReturngoodsAddImage.setHasFixedSize(true);
        rvReturngoodsAddImage.setAdapter(mImageUrlrAdapter);
        mImageUrlrAdapter.setOnItemClickListener(new ImageUrlrAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (position) {
                    // Only the add tile (IMAGE_ITEM_ADD) opens the picker; other positions are
                    // ignored here. Storage permission is requested first if it is missing. The
                    // picker opens only when every requested permission is granted.
                    case Configs.IMAGE_ITEM_ADD:
                        if (!XXPermissions.hasPermission(base, Permission.Group.STORAGE)) {
                            PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                                @Override
                                public void getPermission(boolean isAll) {
                                    if (isAll) {
                                        // Asks the picker only for the slots still free,
                                        // maxImageNum minus the photos already uploaded.
                                        IntentTools.gotoPick(base, maxImageNum - picList.size());
                                    }
                                }
                            });
                        } else {
                            IntentTools.gotoPick(base, maxImageNum - picList.size());

                        }

                        break;
                    default:
                        break;
                }

            }
        });
        mImageUrlrAdapter.setOndelCallBack(new ImageUrlrAdapter.OndelCallBack() {
            @Override
            public void OnDlImageCallback(int position) {
                // The adapter position indexes picList directly, so removing by position drops the
                // matching server path before the grid is refreshed.
                picList.remove(position);
                mImageUrlrAdapter.setImages(picList);
                tools.logD("==========OnDlImageCallback:" + position);
                tools.logD("==========selImageList:" + picList.size());
            }
        });


    }

    /**
     * Images arrive two ways. REQUEST_ALBUM_OK carries a single Uri, which is resolved to a file
     * path. RESULT_CODE_ITEMS from an album or camera request carries a list of ImageItem. Every
     * path is uploaded separately, so picList follows the order in which uploads finish.
     */
    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        String realPath = null;
        // An album result gives a content Uri, which is turned into a file path before it can be
        // compressed and uploaded.
        if (requestCode == Configs.REQUEST_ALBUM_OK && data != null) {
            Uri img_url = data.getData();
            realPath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, img_url);
            uploadImage(realPath);
            tools.logD("=======相册:" + realPath);
        }

        // Both picker request codes are handled the same way: each returned ImageItem path is
        // uploaded on its own.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == Configs.REQUEST_CODE_SELECT) {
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
     * Holds only the most recent picker result; it is overwritten on every picker return.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Server-side paths returned by the upload endpoint, not local file paths; applyfor joins them
     * for the "image" parameter.
     */
    private List<String> picList = new ArrayList<>();


    /**
     * One handler for submit, the two option rows and the customer-service link.
     */
    @OnClick({R.id.bttijiao, R.id.rlReturnsaletype, R.id.rlmyrefundsalecontent,R.id.lxkf})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.bttijiao:
                // Mode 1 submits without the istijiao gate; mode 3 claims the gate first, so a
                // second tap while a refund request is pending only shows a toast.
                switch (type) {
                    case 1:
                        applyfor();
                        //提交审核
                        break;
                    case 3:
                        //申请退款
                        if (istijiao) {
                            istijiao = false;
                            refundOrder();
                        } else {
                            tools.showToast(base, "重复提交");
                        }
                        break;
                }

                break;
            case R.id.rlReturnsaletype:

                // Flag 2 opens the return/exchange type list and flag 1 the reason list; the flag
                // decides which field a selection writes.
                showsalecontentDialog(listtype, 2);

                break;
            case R.id.rlmyrefundsalecontent:

                showsalecontentDialog(listtext, 1);

                break;
            case  R.id.lxkf:
                getteam();
                break;

        }
    }

    /**
     * First step of opening customer service: requests the service info for the logged-in user's
     * id and, on success only, hands the response to qiyukefu; a failure gets only the base
     * handling.
     */
    public void getteam(){
        UserInfo.InfoBean userInfo3 = getUserInfo();
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop.example/user/getServiceInfo");
        mHttpBean.setGetType(133);
        HttpParams params=new HttpParams();
        params.put("id", userInfo3.getId());
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, getteamGs.class, new MyBaseMvpView<getteamGs>() {
            @Override
            public void onSuccessShowData(getteamGs data) {
                super.onSuccessShowData(data);
                qiyukefu(data);


            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });

    }
    /**
     * Reads the user's role plus the referrer, senior-leader and leader ids, names and phones from
     * the response, packs them with the order fields into the visitor data, and sets the user info
     * and display options before the service screen is opened. The same avatar is used on both
     * sides of the chat.
     */
    public void qiyukefu(getteamGs data){
        UserInfo.InfoBean userInfo1 = getUserInfo();
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = userInfo1.getId();
        //用户等级
        String role = data.getData().getRole_name();
        //推荐人数据
        String t_userid = data.getData().getT_userid();
        String t_realname = data.getData().getT_realname();
        String t_mobile = data.getData().getT_mobile();
        //高级团长
        String r5_id = data.getData().getRole5();
        String r5_realname = data.getData().getRole5_realname();
        String r5_mobile = data.getData().getRole5_mobile();
        //军团长
        String r3_id = data.getData().getRole3();
        String r3_realname = data.getData().getRole3_realname();
        String r3_mobile = data.getData().getRole3_mobile();
        //头像链接
        String avatar = data.getData().getAvatar();

        // Email is passed as null, so its entry is written with a null "value".
        userInfo.data = userInfoData(userInfo1.getId(),
                userInfo1.getNickname(), userInfo1.getMobile(), role, null,t_userid,t_realname,t_mobile,
                 r5_id,r5_realname,r5_mobile,r3_id,r3_realname,r3_mobile,
                avatar, order_sn, order_status, order_type, order_url, order_time,supplier_name).toJSONString();

        Unicorn.setUserInfo(userInfo);
        YSFOptions ysfOptions = new YSFOptions();
        ysfOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();
        ysfOptions.uiCustomization=new UICustomization();
        ysfOptions.uiCustomization.leftAvatar = data.getData().getAvatar();
        ysfOptions.uiCustomization.rightAvatar = data.getData().getAvatar();
        Unicorn.updateOptions(ysfOptions);
        String title ="示例商城";
        ConsultSource source = new ConsultSource("", "示例商城", null);
        Unicorn.openServiceActivity(base,title, source);

    }


    /**
     * Builds the visitor data array in a fixed order. The first five entries carry no index,
     * because -1 is passed; the order entries take indexes 0 to 4, user level and id 5 and 6,
     * referrer 7 to 9, senior leader 10 to 12 and leader 13 to 15. Both uid and userId join the id
     * and the device model with an underscore, for example id 1024 on model "X" gives "1024_X". No
     * entry is hidden, and only the order number carries an href.
     */
    private JSONArray userInfoData(String uid, String nickname, String mobile,
                                   String role, String email, String t_userid,String t_realname,String t_mobile,
                                    String r5_id, String r5_realname, String r5_mobile,String r3_id,String  r3_realname,String  r3_mobile,
                                   String avatar,
                                   String order_sn, String order_status, String order_type, String order_url, String order_time, String order_supplier) {
        JSONArray array = new JSONArray();
        array.add(userInfoDataItem("real_name", nickname, false, -1, null, null));
        array.add(userInfoDataItem("mobile_phone", mobile, false, -1, null, null));
        array.add(userInfoDataItem("email", email, false, -1, null, null));
        array.add(userInfoDataItem("avatar", avatar, false, -1, null, null));
        array.add(userInfoDataItem("uid", uid + "_" + tools.getSystemModel(), false, -1, null, null));
        array.add(userInfoDataItem("order_sn", order_sn, false, 0, "订单号", order_url));
        array.add(userInfoDataItem("order_status", order_status, false, 1, "订单状态", null));
        array.add(userInfoDataItem("order_type", order_type, false, 2, "订单类型", null));
        array.add(userInfoDataItem("order_time", order_time, false, 3, "下单时间", null));
        array.add(userInfoDataItem("order_supplier", order_supplier, false, 4, "供应商", null));
        array.add(userInfoDataItem("userLevel", role, false, 5, "级别", null));
        array.add(userInfoDataItem("userId", uid + "_" + tools.getSystemModel(), false, 6, "用户编号", null));
        //推荐人id
        array.add(userInfoDataItem("t_userid", t_userid, false, 7, "推荐人-ID", null));
        array.add(userInfoDataItem("t_realname", t_realname, false, 8, "推荐人-姓名", null));
        array.add(userInfoDataItem("t_mobile", t_mobile, false, 9, "推荐人-手机号", null));
        //高级团长id
        array.add(userInfoDataItem("r5_id", r5_id, false, 10, "高级团长-id", null));
        array.add(userInfoDataItem("r5_realname", r5_realname, false, 11, "高级团长-姓名", null));
        array.add(userInfoDataItem("r5_mobile", r5_mobile, false, 12, "高级团长-手机号", null));
        //军团长id
        array.add(userInfoDataItem("r3_id", r3_id, false, 13, "军团长-ID", null));
        array.add(userInfoDataItem("r3_realname", r3_realname, false, 14, "军团长-姓名", null));
        array.add(userInfoDataItem("r3_mobile", r3_mobile, false, 15, "军团长-手机号", null));

        return array;
    }

    /**
     * A negative index omits "index". An empty or null label or href omits that key. "hidden" is
     * written only when hidden is true. "value" is put even when it is null.
     */
    private JSONObject userInfoDataItem(String key, Object value, boolean hidden, int index, String label, String href) {
        JSONObject json = new JSONObject();
        if (index >= 0) {
            json.put("index", index);
        }
        json.put("key", key);
        if (!TextUtils.isEmpty(label)) {
            json.put("label", label);
        }
        json.put("value", value);
        if (hidden) {
            json.put("hidden", true);
        }
        if (!TextUtils.isEmpty(href)) {
            json.put("href", href);
        }
        return json;
    }

    /**
     * Mode 3 pre-application: sends order_id, the intent's ogids and type, then shows the returned
     * goods and stores apply_price in price, displayed with a "¥ " prefix.
     */
    public void beforeapply() {

        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop.example/AfterSales/afterSaleApplication");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        params.put("ogids", ogids);
        params.put("type", type);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsShohouList.class, new MyBaseMvpView<GsShohouList>() {
            @Override
            public void onSuccessShowData(GsShohouList data) {
                super.onSuccessShowData(data);
                mOrderGoodsListAD.setList(data.getData().getOrder_goods_list());
                price = data.getData().getApply_price();
                tvPrice.setText("¥ " + price);

            }

        });

    }
    /**
     * Mode 1 pre-application on the order host: besides the goods and price, it replaces listtype
     * and listtext with the server's work types and work contents, which the two option dialogs
     * then offer. The price stored here is what applyfor sends as apply_price.
     */
    public void beforeapplyshop() {

        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://order.api.shop.example/work/afterSaleApplication");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        params.put("ogids", ogids);
        params.put("type", type);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsShohouList.class, new MyBaseMvpView<GsShohouList>() {
            @Override
            public void onSuccessShowData(GsShohouList data) {
                super.onSuccessShowData(data);
                mOrderGoodsListAD.setList(data.getData().getOrder_goods_list());
                price = data.getData().getApply_price();
                tvPrice.setText("¥ " + price);
                listtype=data.getData().getWorktype();
                listtext=data.getData().getWorkcontents();

            }

        });

    }

    /**
     * Reads the refund reason typed by the user. An empty reason shows a toast and reopens the
     * istijiao gate so the user can retry. Otherwise it posts order_id and content; success shows
     * a toast and closes the screen, and failure reopens the gate.
     */
    public void refundOrder() {
        String contenttk = etTuikuanyuanyi.getText().toString();
        if (TextUtils.isEmpty(contenttk)) {
            tools.showToast(base, "请输入退款原因!");
            istijiao = true;
            return;
        }
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop.example/AfterSales/refundOrderPs");
        mHttpBean.setGetType(132);
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        params.put("content", contenttk);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
           Log.d("vvvvvvvvvvvvvv", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                istijiao = true;
                tools.showToast(base, "申请退款成功!");
                finish();
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                istijiao = true;
            }
        });

    }

    @BindView(R.id.etInpuPirce)
    EditText etInpuPirce;

    /**
     * 直接提交
     */

    public void applyfor() {
        String priceinput = "";
        priceinput = etTuikuanyuanyi.getText().toString();
        // Validation runs in order: a reason must be picked before the goods selection is checked.
        if (TextUtils.isEmpty(newcontent)) {
            tools.showToast(base, "请选择退款原因!");
            return;
        }
        //保存商品的动态id和数量
        ArrayList<OrderItem> selectGoodsList = new ArrayList<>();
        // Keeps only the items whose select flag was set by the list callback in initView.
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).isGoodsSelcet()==true) {
                selectGoodsList.add(goodsList.get(i));
            }
        }

        if (selectGoodsList.size() == 0) {
            tools.showToast(base, "请选择需要申请售后的商品!");
            return;
        }
        // Each selected item becomes "id_total" followed by a comma, for example id 11 with
        // quantity 2 gives "11_2,". The list is non-empty here, so there is always a trailing
        // comma for deleteCharAt to drop.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < selectGoodsList.size(); i++) {
            String ids = selectGoodsList.get(i).getId() + "_" + selectGoodsList.get(i).getTotal();
            sb.append(ids + ",");

        }
        sb.deleteCharAt(sb.toString().length() - 1);
        HttpBean mHttpBean = new HttpBean(fm);
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://order.api.shop.example/work/applyfor");
        mHttpBean.setGetType(132);
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        params.put("ogids", sb.toString());
        // The request type is always 1 here, whatever was picked in the type dialog.
        params.put("type", 1);
        params.put("apply_price", price);
        params.put("content", newcontent);
        params.put("other_content", etspsm.getText().toString());
        // Photos are attached only in mode 1 and only when at least one upload succeeded; two
        // paths "a" and "b" are sent as "a,b" after the trailing comma is removed.
        if (type == 1 && picList != null && picList.size() > 0) {
            StringBuffer sbf = new StringBuffer();
            for (int i = 0; i < picList.size(); i++) {
                String image = picList.get(i);
                sbf.append(image + ",");
            }
            sbf.deleteCharAt(sbf.toString().length() - 1);
            params.put("image", sbf.toString());
            tools.logD("===============upload Image :" + sbf.toString());
        }
        mHttpBean.setHttpParams(params);
        Log.d("xxxxxxxxx", params.toString());
        mHttpBean.setToken(getTicket());
        // Success opens AftersaleproductsActivity and closes this screen; there is no failure
        // override, so errors get only the base handling.
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                startActivity(new Intent(base,AftersaleproductsActivity.class));
                tools.showToast(base, "提交成功!");
                finish();
            }


        });
    }

    private ArrayList<OrderItem> goodsList;


    /**
     * Compresses the picked file, then posts it as the multipart "file" field. Each call is an
     * independent request; on success the returned server path is appended to picList and the grid
     * is refreshed, while a failed upload adds nothing.
     */
    public void uploadImage(String realPath) {
        File file = new File(realPath);
        //压缩
        File newFile = CompressHelper.getDefault(base).compressToFile(file);


        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shop.example/Upload/images");
        mHttpBean.setGetType(132);
        HttpParams params = new HttpParams();
        params.put("file", newFile);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        Log.d("ffffffffff", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsUpImage.class, new MyBaseMvpView<GsUpImage>() {
            @Override
            public void onSuccessShowData(GsUpImage data) {
                super.onSuccessShowData(data);
                picList.add(data.getData().getUploadFilePath());
                mImageUrlrAdapter.setImages(picList);
            }

        });

    }

    /**
     * 判断是否全为数字
     *
     * @param str
     * @return
     */
    private boolean isNumeric(String str) {
        // matches() requires the whole string to be digits: "123" gives true and "12a" gives
        // false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * 判断是否是两位小数
     *
     * @param obj
     * @return
     */
    public boolean judgeTwoDecimal(Object obj) {
        boolean flag = false;
        try {
            if (obj != null) {
                String vString = obj.toString();
                // Accepts an optional leading "+", digits, and an optional part made of one
                // separator character followed by one or two digits: "12.5" and "+3.75" match,
                // "3.756" does not.
                Pattern pattern = Pattern.compile("^[+]?([0-9]+(.[0-9]{1,2})?)$");
                Matcher matcher = pattern.matcher(vString);
                if (matcher.matches()) {
                    flag = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    private boolean isNum(String prissce) {
        // True when either check passes, for example "100" through isNumeric or "99.9" through
        // judgeTwoDecimal.
        boolean b1 = isNumeric(prissce) || judgeTwoDecimal(prissce);
        return  b1;
    }

    @Override
    public void onDestroy() {
        // Clears the Unicorn user info set in qiyukefu once this screen is destroyed.
        super.onDestroy();
        logout();
    }
    /**
     * Opens a bottom sheet that an outside touch cannot dismiss. Each opening rebuilds the rows
     * from listcontent with none selected, so an earlier choice is not shown as checked even
     * though newcontent or newtype still holds it. Tapping a row records the choice, and the
     * confirm button copies it to the matching label and closes the sheet.
     */
    public  void showsalecontentDialog(List<String> listcontent, final int flage){
        CommonDialog.newInstance()
                .setLayoutId(R.layout.contentdailage)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        ListView lvcontent = holder.getView(R.id.lvcontent);
                        TextView tvqd = holder.getView(R.id.tvqd);
                        if (flage == 1) {
                            ContentAd contentAd = new ContentAd(base);
                            List<fankuibean> contentdata = new ArrayList<>();
                            for (int i = 0; i < listcontent.size(); i++) {
                                fankuibean fankui = new fankuibean(listcontent.get(i), false);
                                contentdata.add(fankui);
                            }
                            contentAd.setList(contentdata);
                            lvcontent.setAdapter(contentAd);
                            contentAd.setTongYong(new TongYong() {
                                @Override
                                public void OnyhqCallBack(int positon, boolean shopImage, boolean erweimaImage) {

                                }

                                @Override
                                public void OnimgCallBack(Bitmap bitmap) {

                                }

                                @Override
                                public void Onclick(int position) {
                                    // Clears every row before marking the tapped one, so only a
                                    // single reason appears selected.
                                    for (int i = 0; i < listcontent.size(); i++) {
                                        fankuibean item = contentAd.getItem(i);
                                        item.setSelect(false);
                                    }
                                    fankuibean item = contentAd.getItem(position);
                                    item.setSelect(true);
                                    contentAd.notifyDataSetChanged();
                                    // Records the reason text applyfor will send; flagetype keeps
                                    // the row position.
                                    newcontent = contentAd.getItem(position).getType();
                                    flagetype = position;
                                }
                            });


                        } else {
                            ContentAd contentAd_type = new ContentAd(base);
                            List<fankuibean> contentdata_type = new ArrayList<>();
                            for (int i = 0; i < listcontent.size(); i++) {
                                fankuibean fankui = new fankuibean(listcontent.get(i), false);
                                contentdata_type.add(fankui);
                            }
                            contentAd_type.setList(contentdata_type);
                            lvcontent.setAdapter(contentAd_type);
                            contentAd_type.setTongYong(new TongYong() {
                                @Override
                                public void OnyhqCallBack(int positon, boolean shopImage, boolean erweimaImage) {

                                }

                                @Override
                                public void OnimgCallBack(Bitmap bitmap) {

                                }

                                @Override
                                public void Onclick(int position) {
                                    for (int i = 0; i < listcontent.size(); i++) {
                                        fankuibean item = contentAd_type.getItem(i);
                                        item.setSelect(false);
                                    }
                                    fankuibean item = contentAd_type.getItem(position);
                                    item.setSelect(true);
                                    contentAd_type.notifyDataSetChanged();
                                    // Only the exact return option text gives "1"; every other
                                    // option, including exchange, gives "2".
                                    if (contentAd_type.getItem(position).getType().equals("我要退货")) {
                                        newtype = "1";
                                    } else {
                                        newtype = "2";
                                    }


                                }
                            });
                        }


                        tvqd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (flage == 1) {

                                    // Writes newcontent even if no row was tapped, so the label
                                    // may show the previous choice or nothing.
                                    tvsalewhy.setText(newcontent);
                                } else {
                                    // With nothing chosen, newtype is null, "1".equals fails and
                                    // the exchange label is shown.
                                    if ("1".equals(newtype)) {
                                        tvsaletype.setText("我要退货");
                                    } else {
                                        tvsaletype.setText("我要换货");
                                    }
                                }
                                dialog.dismiss();


                            }
                        });


                    }
                })
                .setShowBottom(true)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    @BindView(R.id.tvsaletype)
    TextView tvsaletype;
    @BindView(R.id.tvsalewhy)
    TextView tvsalewhy;
    @BindView(R.id.llspsm)
    LinearLayout llspsm;
    @BindView(R.id.llupload)
    LinearLayout llupload;
    @BindView(R.id.llapplytk)
    LinearLayout llapplytk;
    @BindView(R.id.llapplyth)
    LinearLayout llapplyth;
    private GsOrderDetails orderdetail;
    /**
     * apply_price from the pre-application response; shown in tvPrice and sent by applyfor.
     */
    private String price;
    /**
     * Both come from the intent; the pre-application requests send ogids as received, while
     * applyfor sends its own list rebuilt from the selected items.
     */
    private String orderId;
    private String ogids;
    /**
     * Mode read from the intent in initData; 1 and 3 are the only values any branch handles.
     */
    private int type;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.lxkf)
    TextView lxkf;

    @BindView(R.id.rlReturnsaletype)
    RelativeLayout rlReturnsaletype;
    @BindView(R.id.rlmyrefundsalecontent)
    RelativeLayout rlmyrefundsalecontent;

    private void logout() {
        // Passing null removes the visitor profile that qiyukefu set.
        Unicorn.setUserInfo(null);
    }

}
