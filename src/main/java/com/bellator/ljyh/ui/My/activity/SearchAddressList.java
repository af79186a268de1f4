/*
 * Shows the signed-in member's addresses in a paged, pull-to-refresh list, and lets the user
 * delete, set as default, edit, add or pick an address, depending on the integer "type" extra read
 * in initData. getAddressList loads pages of ten into MyAddressAD. It is driven by the refresh
 * layout's refresh and load-more callbacks and by the shared page counter, and the delete and
 * set-default requests index into that adapter's list. Type 0 shows delete controls, type 1
 * returns the tapped address to the caller, and type 2 posts it against the order named by
 * "order_id" before returning it. An optional "content" extra turns each load into a keyword
 * search.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.base.RetJsonBean;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.base.view.TitleBarLayout;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.My.OnAddressCallBack;
import com.bellator.ljyh.ui.My.adapter.MyAddressAD;
import com.bellator.ljyh.ui.My.bean.AddressBean;
import com.bellator.ljyh.ui.My.bean.GsAddress;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SearchAddressList extends MVPBaseActivity<NullView, AAAPresentr> implements NullView{

    @BindView(R.id.addresListview)
    ListView addresListview;

    @BindView(R.id.refreshLayoutAddres)
    SmartRefreshLayout refreshLayoutAddres;

    @BindView(R.id.tvAddNewAddress)
    TextView tvAddNewAddress;

    @BindView(R.id.nlMyAddress)
    NetworkLayout nlMyAddress;

    @BindView(R.id.llsearch)
    LinearLayout llsearch;

    /**
     * Adapter whose list is indexed by the positions that the delete and set-default callbacks
     * pass in.
     */
    private MyAddressAD mMyAddressAD;

    /**
     * Copied onto every loaded item so the adapter knows whether to show its delete control; it is
     * true only when type is 0.
     */
    private boolean showDel=true;

    /**
     * 1-based page number sent with each list request: reset to 1 on refresh, incremented before a
     * load-more, and rolled back after a failed request for a later page.
     */
    private int page=1;

    /**
     * Mode from the launching intent, defaulting to 0: 0 only manages addresses, 1 returns the
     * tapped address, 2 sends the tapped address to the order first.
     */
    private int type;

    /**
     * Order id sent by updataAddress, which runs only in type 2.
     */
    private String orderId;
    /**
     * Search keyword; when non-null it is sent as "key" and the search bar is hidden.
     */
    private String content;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type",0);
        orderId = getIntent().getStringExtra("order_id");
        content = getIntent().getStringExtra("content");
        mTitleBarLayout.setVisibility(View.VISIBLE);
        mTitleBarLayout.setTitle("我的地址");
        mTitleBarLayout.setLefeShow(true, R.drawable.xiang_zuo_icon, null);
        // The back arrow and the hardware back key both finish with result code 5 and the same
        // "result" extra, so the caller gets one outcome either way.
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                Intent intent=new Intent();
                intent.putExtra("result","wqe");
                setResult(5,intent);
                finish();
            }
        });
        mMyAddressAD=new MyAddressAD(base);
        addresListview.setAdapter(mMyAddressAD);

        showDel=type==0?true:false;
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout,true,true);
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        // Starts the first load. The network layout's reload and a successful editor return also
        // call autoRefresh, so every full reload goes through onRefresh.
        refreshLayoutAddres.autoRefresh();

        refreshLayoutAddres.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advance before fetching so the request asks for the next page; onfailShow undoes
                // this if the request fails.
                page++;
                getAddressList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts from the first page.
                page=1;
                getAddressList();
            }
        });
        nlMyAddress.setOnReloadListeners(new NetworkLayout.NoNetWorkLayoutCallback() {
            @Override
            public void reloadData() {
                refreshLayoutAddres.autoRefresh();
            }
        });
        mMyAddressAD.setOnAddressCallBack(new OnAddressCallBack() {

            @Override
            public void OnDelAddress(int item) {

                // Deletion runs only from the dialog's confirm callback, which also closes the
                // dialog.
                ConfirmDialog.newInstance("提示", "确认删除该地址？", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        delAddress(item);
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager());


            }

            @Override
            public void OnSetDefAddress(int item) {

                setDefAddress(item);
            }

            @Override
            public void OnEditorAddress(AddressBean data) {

                startEdAddress(data);
            }
        });
        // Row taps do nothing in type 0. Type 1 returns the bean with RESULT_OK at once, while
        // type 2 closes only after the server accepts the address change.
        addresListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AddressBean addressBean = mMyAddressAD.getItem(position);

                if (1 == type) {
                    Intent intent = new Intent(base, OrderSettlementActivity.class);
                    intent.putExtra("data", addressBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }if (2 == type) {
                    SearchAddressList.this.updataAddress(addressBean);
                }
            }
        });

        llsearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        tvAddNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startEdAddress(null);
            }
        });

    }

    /**
     * Opens the editor with request code 301, passing null for a new address or the tapped bean
     * for an edit.
     */
    private void startEdAddress(AddressBean addressData) {
        Intent intent=new Intent(base, EditorAddressActivity.class);
        intent.putExtra("data",addressData);
        startActivityForResult(intent,301);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful editor return reloads the list, restarting at page 1 through
        // onRefresh.
        if(requestCode==301&&resultCode==RESULT_OK){
            refreshLayoutAddres.autoRefresh();
        }
    }

    /**
     * Requests the current page with the stored ticket as token. On success it tags each item with
     * showDel, then passes the page number, items, adapter and both layouts to
     * tools.initLoadRefreshData.
     */
    public void getAddressList(){
        HttpParams params=new HttpParams();
        params.put("page",page);
        params.put("pageize",10);
        if(content!=null){
            params.put("key",content);
            llsearch.setVisibility(View.GONE);
        }

        String url = "https://shop.example/api/v7_2/member/member_address_list";

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl(url);
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsAddress.class, new MyBaseMvpView<GsAddress>() {
            @Override
            public void onSuccessShowData(GsAddress data) {
                super.onSuccessShowData(data);
                // A response without a data block counts as no addresses. A toast is shown and
                // both refresh and load-more are ended so neither indicator keeps running.
                if (data.getData() != null) {
                    List<AddressBean> items = data.getData().getItems();
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setShowDel(showDel);
                    }
                    tools.initLoadRefreshData(page, items, mMyAddressAD, refreshLayoutAddres, nlMyAddress);
                }else {
                    tools.showToast(base,"暂无地址");
                    refreshLayoutAddres.finishRefresh();
                    refreshLayoutAddres.finishLoadMore();
                }
            }
            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                refreshLayoutAddres.finishRefresh();
                refreshLayoutAddres.finishLoadMore();
                // Rolls back the increment from onLoadMore so the next load-more asks for the same
                // page again; e.g. a failed request for page 3 leaves page at 2. Page 1 is never
                // decremented.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * 设为默认地址
     * @param item 地址在列表中的位置
     */
    public void setDefAddress(final int item){
        // The list reference and the tapped position are captured now and reused in the success
        // callback.
        final List<AddressBean> list = mMyAddressAD.getList();
        String id = list.get(item).getId();
        HttpParams params=new HttpParams();
        params.put("id",id);
        String url = "https://shop.example/api/v7_2/address/setDefault";
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl(url);
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean data) {
                super.onSuccessShowData(data);
                // Clears every flag, then sets the tapped one, so one loaded item is marked
                // default; e.g. tapping position 2 of four gives flags 0,0,1,0. Nothing changes
                // locally unless the request succeeds.
                for (int i = 0; i <list.size() ; i++) {
                    list.get(i).setIs_default(0);
                }
                list.get(item).setIs_default(1);
                mMyAddressAD.notifyDataSetChanged();
            }
        });
    }

    /**
     * 删除地址
     * @param item 地址在列表中的位置
     */
    public void delAddress(final int item){
        List<AddressBean> list = mMyAddressAD.getList();
        String id = list.get(item).getId();
        HttpParams params=new HttpParams();
        params.put("id",id);
        String url = "https://shop.example/api/v7_2/member/del_member_address";

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl(url);
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                tools.showToast(base,"删除成功!");

                // The row at the tapped position is removed only after the server reports success.
                mMyAddressAD.removeItem(item);
                mMyAddressAD.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends the chosen address field by field, with the order id, to the order-address endpoint.
     * Only after success does it return the bean with RESULT_OK and close, so the caller sees the
     * new address only once the server has accepted it.
     */
    public void updataAddress(final AddressBean mAddressBean){
        tools.logD("=======mAddressBean:"+mAddressBean.getAddress());
        tools.logD("=======mAddressBean:"+mAddressBean.getCity());
        tools.logD("=======mAddressBean:"+mAddressBean.getMobile());

        String url = "https://shop.example/api/v7_2/address/edit_order_address";
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl(url);
        mHttpBean.setGetType(132);
        HttpParams params=new HttpParams();
        params.put("order_id",orderId);
        params.put("address_id",mAddressBean.getId());
        params.put("realname",mAddressBean.getRealname());
        params.put("mobile",mAddressBean.getMobile());
        params.put("province",mAddressBean.getProvince());
        params.put("city",mAddressBean.getCity());
        params.put("area",mAddressBean.getArea());
        params.put("address",mAddressBean.getAddress());
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean data) {
                super.onSuccessShowData(data);
                Intent intent=new Intent(base,OrderDetailsActivity.class);
                intent.putExtra("data",mAddressBean);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts on the key's down event and returns true, so the result is set and the default back
        // handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent=new Intent();
            intent.putExtra("result","wqe");
            setResult(5,intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
