/*
 * Lets the user create or edit a shipping address, save it to the server and return the result to
 * the calling screen. initData reads the passed address, the launch flag and the region tree,
 * taking the tree from a local cache or else from the network. initJsonData flattens that tree
 * into three parallel lists that feed a three-level province/city/area picker, and isCityData
 * becomes true only once a success message reaches handlerMessage. The fields provinec, city and
 * area are shared state: initView fills them from the edited address, and the picker or the
 * server's parse of pasted text can overwrite them. addAddressData reads them, posts the form, and
 * finishes with result code -3 or -2 depending on flage.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.Home.bean.GetCityData;
import com.bellator.ljyh.ui.My.bean.AddressBean;
import com.bellator.ljyh.ui.My.bean.AddressGs;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

public class EditorAddressActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etUserPhone)
    EditText etUserPhone;
    @BindView(R.id.tvUserAddressDQ)
    TextView tvUserAddressDQ;
    @BindView(R.id.llSelecetAddress)
    LinearLayout llSelecetAddress;
    @BindView(R.id.etAddressYzbm)
    EditText etAddressYzbm;
    @BindView(R.id.tvPreservationAddress)
    TextView tvPreservationAddress;
    @BindView(R.id.etAddressDetails)
    EditText etAddressDetails;
    @BindView(R.id.ivSelcetDefStatus)
    ImageView ivSelcetDefStatus;
    @BindView(R.id.llSelcetDef)
    LinearLayout llSelcetDef;
    @BindView(R.id.tvzt)
    TextView tvzt;
    @BindView(R.id.tvtx)
    TextView tvtx;
    @BindView(R.id.etaddressxx)
    EditText etaddressxx;

    /**
     * Region parts of the address being saved, sent as province, city and area. Only provinec is
     * checked for emptiness before saving.
     */
    private String provinec;
    private String city;
    private String area;
    /**
     * Gates the picker. It stays false until initJsonData posts MSG_LOAD_SUCCESS, so tapping the
     * region row before the data arrives offers a reload instead of opening an empty picker.
     */
    private boolean isCityData = false;
    /**
     * Toggled by the default-address row. It starts false even when an existing address is being
     * edited.
     */
    private boolean isDef = false;
    /**
     * Address being edited, or null when adding. A non-null value adds its id to the save request
     * and changes the success message.
     */
    private AddressBean mAddressBean;
    /**
     * Message codes that handlerMessage tells apart; they must differ from each other.
     */
    private final int MSG_LOAD_SUCCESS = 0x000002;
    private final int MSG_LOAD_FAILED = 0x000003;
    private Thread thread;
    /**
     * Picker data as three index-aligned levels: options1Items holds the provinces,
     * options2Items.get(p) the city names of province p, and options3Items.get(p).get(c) the area
     * names of city c in province p.
     */
    private List<JsonCityBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Launch flag from the intent, 0 when the extra is absent. The value -3 makes a successful
     * save hand the new address back to the caller.
     */
    private int flage;
    /**
     * Cached region data, or null when nothing has been cached yet.
     */
    private GetCityData citySpData;

    private ClipData mClipData;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_editor_address;
    }

    /**
     * Prefers the cached region tree, stored under the same key and name pair that getCityData
     * writes, and makes a network request only when there is no cache. The cache's fetch time is
     * only logged, so an old cache is used as it is.
     */
    @Override
    protected void initData() {
        showTitleBarLayout(true, "新增地址", null);
        mAddressBean = (AddressBean) getIntent().getSerializableExtra("data");
        citySpData = (GetCityData) tools.readObject(base, "savawCityKey", "savaCitySpname");
        if (citySpData != null) {
            long spTime = citySpData.getSpTime();
            String times = tools.dataTime(spTime);
            tools.logD("=======缓存地址的时间：" + times);
            initJsonData(citySpData.getData());
        } else {
            getCityData();
        }

        Intent intent = getIntent();
        if (intent != null) {
            flage = intent.getIntExtra("flage", 0);
        }

    }

    /**
     * Prefills the form from mAddressBean as read in initData. Copying province, city and area
     * into the fields matters because addAddressData reads those fields, not the region label, so
     * an edit that leaves the region untouched still passes validation.
     */
    @Override
    protected void initView() {
        if (mAddressBean != null) {
            provinec = mAddressBean.getProvince();
            city = mAddressBean.getCity();
            area = mAddressBean.getArea();

            etUserName.setText(mAddressBean.getRealname());
            etUserPhone.setText(mAddressBean.getMobile());
            tvUserAddressDQ.setText(mAddressBean.getProvince() + mAddressBean.getCity() + mAddressBean.getArea());
            etAddressDetails.setText(mAddressBean.getAddress());
        }
    }

    /**
     * Handles the five bound clicks. The region row opens the picker or offers a reload. Save
     * calls addAddressData. The default row flips isDef and mirrors it in the icon's selected
     * state. tvzt offers the clipboard text for the parse field, and tvtx sends that field off for
     * parsing.
     */
    @OnClick({R.id.llSelecetAddress, R.id.tvPreservationAddress, R.id.llSelcetDef,R.id.tvzt,R.id.tvtx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSelecetAddress:
                if (isCityData) {
                    // The show-then-hide pair leaves the soft keyboard closed before the picker
                    // appears.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    showPickerView();
                } else {
                    // Confirming retries the same cache-first load as initData, so when a cache
                    // exists no request is made.
                    ConfirmDialog.newInstance("提示", "是否重新获取城市数据？", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            if (citySpData != null) {
                                long spTime = citySpData.getSpTime();
                                String times = tools.dataTime(spTime);
                                tools.logD("=======缓存地址的时间：" + times);
                                initJsonData(citySpData.getData());
                            } else {
                                getCityData();
                            }

                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager());
                }
                break;

            case R.id.tvPreservationAddress:
                addAddressData();
                break;

            case R.id.llSelcetDef:
                isDef = !isDef;
                ivSelcetDefStatus.setSelected(isDef);
                break;
            case R.id.tvzt:
                String text = getCopy(base);
                // getCopy returns null both for an empty clipboard and for a clip with no text,
                // and both cases get the same toast.
                if (text == null) {
                    tools.showToast(base, "粘贴内容为空");
                } else {
                    showtiwenDialog(getSupportFragmentManager(), text);
                }
                break;
            case R.id.tvtx:
                getaddress();
                break;
        }
    }

    /**
     * Checks name, phone, province and detail in that order and stops with a toast at the first
     * empty one. After that it sends the form and, on success, closes the activity with a result.
     */
    public void addAddressData() {
        final String realname = etUserName.getText().toString();
        final String mobile = etUserPhone.getText().toString();
        final String address = etAddressDetails.getText().toString();

        String url = "";

        if (TextUtils.isEmpty(realname)) {
            tools.showToast(base, "请输入姓名!");
            return;
        }

        if (TextUtils.isEmpty(mobile)) {
            tools.showToast(base, "请输入联系方式!");
            return;
        }
        // City and area are not checked and can be empty strings when the chosen province has no
        // cities.
        if (TextUtils.isEmpty(provinec)) {
            tools.showToast(base, "请选择所在地址!");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            tools.showToast(base, "请输入详细地址!");
            return;
        }


        HttpParams params = new HttpParams();

        params.put("realname", realname);

        params.put("mobile", mobile);

        params.put("province", provinec);

        params.put("city", city);

        params.put("area", area);

        params.put("address", address);

        // Sent only when ticked, as the editor does not show an edited address's default state.
        if (isDef) {
            params.put("is_default", 1);
        }

        // Adding the id is the only difference between an edit request and an add request; both
        // branches set the same url.
        if (mAddressBean != null) {
            params.put("id", mAddressBean.getId());
            url = "https://user.api.shop.example/address/addressSave";
        } else {
            url = "https://user.api.shop.example/address/addressSave";
        }

        // The HttpBean takes the fragment manager and carries the type codes, url, token and
        // params into MyOkgoUtils.
        final HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());

        mHttpBean.setHttpGetType(141);

        mHttpBean.setHttpurl(url);

        mHttpBean.setGetType(132);

        mHttpBean.setToken(getTicket());

        mHttpBean.setHttpParams(params);

        Log.d("cccccccccccccc", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                if (mAddressBean != null) {
                    tools.showToast(base, "修改地址成功!");

                } else {
                    tools.showToast(base, "添加地址成功!");
                }

                // When flage is -3, the saved address, including the id the server returned, goes
                // back to the caller as the "data" extra under result code -3. Otherwise the
                // activity finishes with result -2 and carries no address.
                if (flage == -3) {
                    AddressBean addressBean = new AddressBean(realname, mobile, provinec, city, area, address,data.getData().getAddressid());
                    Intent intent = new Intent(base, OrderSettlementActivity.class);
                    intent.putExtra("data", addressBean);
                    setResult(-3, intent);
                    finish();
                } else {
                    Intent intent = new Intent(base, MyAddressActivity.class);
                    setResult(-2, intent);
                    finish();
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToast(base, msg);
            }
        });
    }

    /**
     * Receives messages posted to baseHandler. MSG_LOAD_SUCCESS, sent by initJsonData, unlocks the
     * picker; MSG_LOAD_FAILED locks it again and shows a toast.
     */
    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case MSG_LOAD_SUCCESS:
                isCityData = true;
                break;

            case MSG_LOAD_FAILED:
                tools.showToast(base, "初始化城市数据失败...");
                isCityData = false;
                break;
        }
    }

    /**
     * Walks the region tree once and appends, for each province, one city list to options2Items
     * and one list of area lists to options3Items, so index p means the same province in all three
     * lists. For example, a province with two cities of three areas each adds a two-name city list
     * and two three-name area lists.
     */
    private void initJsonData(List<JsonCityBean> mData) {//解析数据
        options1Items = mData;
        for (int i = 0; i < mData.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            // A province with no children still gets empty entries, which keeps the provinces
            // after it aligned by index.
            if (options1Items.get(i).getChildren() == null) {
                options2Items.add(cityList);
                options3Items.add(province_AreaList);
                continue;
            }
            List<JsonCityBean.CitysBean> childrenn = options1Items.get(i).getChildren();
            for (int c = 0; c < childrenn.size(); c++) {//遍历该省份的所有城市
                String CityName = childrenn.get(c).getName();
                cityList.add(CityName);//添加城市

                List<JsonCityBean.Citys> children1 = childrenn.get(c).getChildren();
                ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                for (int k = 0; k < children1.size(); k++) {
                    cityAreaList.add(children1.get(k).getName());
                }

                province_AreaList.add(cityAreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

        // Posted only after the whole tree is flattened, so the picker never opens on partly built
        // lists.
        baseHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Builds and shows the three-level picker over the shared lists. The selection callback writes
     * the chosen names into provinec, city and area and shows them in the region label.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                // Each lower level falls back to "" when the chosen province or city has no
                // children, so picking a province without cities gives an empty city and area.
                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";
                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";
                // The picker joins the three names with no separator, while the parse response in
                // getaddress joins them with spaces.
                String tx = opt1tx + opt2tx + opt3tx;
                provinec = opt1tx;
                city = opt2tx;
                area = opt3tx;
                tvUserAddressDQ.setText(tx);

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Rejects empty text locally without sending a request. Otherwise it sends the text in
     * etaddressxx to the parsing endpoint and, on success, overwrites name, phone, region and
     * detail with the parsed parts.
     */
    public void getaddress() {
        if (TextUtils.isEmpty(etaddressxx.getText().toString())) {
            tools.showToast(base, "输入地址不能为空");
        } else {
            HttpParams params = new HttpParams();
            params.put("text", etaddressxx.getText().toString());

            HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
            mHttpBean.setHttpGetType(141);
            mHttpBean.setHttpurl("https://user.api.shop.example/address/analysisAddress");
            mHttpBean.setGetType(132);
            mHttpBean.setToken(getTicket());
            mHttpBean.setHttpParams(params);

            MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, AddressGs.class, new MyBaseMvpView<AddressGs>() {
                @Override
                public void onSuccessShowData(AddressGs data) {
                    super.onSuccessShowData(data);
                    etUserName.setText(textOf(data.getData().getName()));
                    etUserPhone.setText(textOf(data.getData().getMobile()));
                    tvUserAddressDQ.setText(data.getData().getProvince_name() + " " + data.getData().getCity_name() + " " + data.getData().getCounty_name());
                    // Overwriting the region fields means a later save sends the parsed region,
                    // not an earlier picker choice.
                    provinec = data.getData().getProvince_name();
                    city = data.getData().getCity_name();
                    area = data.getData().getCounty_name();
                    etAddressDetails.setText(textOf(data.getData().getDetail()));


                }
            });
        }

    }

    /**
     * Turns a value into display text and gives "" for null, so a missing field clears the box
     * instead of showing "null"; textOf(138) yields "138".
     */
    private static String textOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Downloads the region tree without a token, stamps it with the current time as its fetch time
     * and caches it under the key and name pair that initData reads. It then flattens the tree
     * into the picker lists.
     */
    public void getCityData() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());

        mHttpBean.setHttpGetType(142);

        mHttpBean.setHttpurl("https://user.api.shop.example/region/index");

        mHttpBean.setGetType(132);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GetCityData.class, new MyBaseMvpView<GetCityData>() {

            @Override
            public void onSuccessShowData(GetCityData data) {
                super.onSuccessShowData(data);
                data.setSpTime(System.currentTimeMillis());
                tools.saveObject(base, "savawCityKey", "savaCitySpname", data);
                options1Items = data.getData();
                initJsonData(options1Items);
            }
        });
    }

    /**
     * Shows the pasted text in a dialog. Accepting copies it into etaddressxx for a later parse
     * through tvtx but does not parse it; the other button only closes the dialog.
     */
    public void showtiwenDialog(FragmentManager fm, final String message) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.addresszt)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        TextView textView = (TextView) holder.getView(R.id.tvback);
                        TextView tvtext = (TextView) holder.getView(R.id.tvtext);
                        TextView nozt = (TextView) holder.getView(R.id.nozt);

                        tvtext.setText("所在地区：" + message);

                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                etaddressxx.setText(message);
                                dialog.dismiss();
                            }
                        });

                        nozt.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Returns the text of the first clipboard item, or null when the clipboard is empty or that
     * item has no text.
     */
    public static String getCopy(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            // non-text clips (images, URIs) carry no text
            CharSequence clipText = clipData.getItemAt(0).getText();
            if (clipText != null) {
                return clipText.toString();
            }
        }
        return null;
    }
}
