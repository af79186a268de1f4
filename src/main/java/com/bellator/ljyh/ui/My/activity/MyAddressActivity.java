/*
 * Shows the user's saved addresses in a paged pull-to-refresh list, where the user can add, edit,
 * delete, set a default, search or pick one. The launch extras type, order_id and content decide
 * the mode. Type 0 shows delete controls. Type 1 returns a tapped address to the caller. Type 2
 * first attaches the tapped address to the order on the server. A non-null content turns the
 * screen into a results list filtered by that key. Every server call builds an HttpBean with the
 * ticket and params and hands it to MyOkgoUtils, and the callbacks update the adapter in place.
 * The page field is shared by the refresh and load-more listeners and getAddressList.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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

public class MyAddressActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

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
    @BindView(R.id.etSearchContent)
    TextView etSearchContent;
    @BindView(R.id.rlsearchxs)
    RelativeLayout rlsearchxs;
    @BindView(R.id.tvsearchxs)
    TextView tvsearchxs;
    @BindView(R.id.llSearchQX)
    LinearLayout llSearchQX;

    private MyAddressAD mMyAddressAD;
    /**
     * Flag copied onto every loaded AddressBean in getAddressList; initData sets it from type, so
     * only type 0 lists carry it as true.
     */
    private boolean showDel = true;

    /**
     * Type 2 is also handled: item clicks then call updataAddress, and any other value makes item
     * clicks do nothing.
     */
    private int type;//0演示类型 1设置订单 购买
    private String orderId;
    /**
     * 1-based page to request. onRefresh resets it to 1, onLoadMore raises it before the request,
     * and a failed request steps it back.
     */
    private int page = 1;//页数

    /**
     * Last tapped row, set in the item click listener.
     */
    private AddressBean item;
    /**
     * Search key from the launching Intent; null means the plain list, non-null means this screen
     * shows results for that key.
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

        type = getIntent().getIntExtra("type", 0);
        orderId = getIntent().getStringExtra("order_id");

        content = getIntent().getStringExtra("content");
        // The title bar is only set up in plain list mode; in search mode getAddressList shows the
        // searched text in its own header instead.
        if (content == null) {
            mTitleBarLayout.setVisibility(View.VISIBLE);
            mTitleBarLayout.setTitle("我的地址");
            mTitleBarLayout.setLefeShow(true, R.drawable.xiang_zuo_icon, null);
        }

        // The left button and the back key both finish with result code 5 and the same "result"
        // extra, so the caller can tell a plain exit from a RESULT_OK pick.
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                Intent i = new Intent();
                i.putExtra("result", "wqe");
                setResult(5, i);
                finish();

            }

        });
        mMyAddressAD = new MyAddressAD(base);
        addresListview.setAdapter(mMyAddressAD);
        if (type == 0) {
            showDel = true;
        } else {
            showDel = false;
        }
    }

    @Override
    protected void initView() {

        tools.initRefreshLayout(mRefreshLayout, true, true);
        ClassThisFooter mClassThisFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        mClassThisFooter.setTextSizeTitle(13);
        mClassThisFooter.setFootTextString("~没有更多的数据了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        refreshLayoutAddres.autoRefresh();


        // Refresh always restarts at page 1, while load-more asks for the next page: with pages 1
        // and 2 shown, page becomes 3 before the request.
        refreshLayoutAddres.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getAddressList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getAddressList();
            }
        });

        // Retrying from the no-network layout reruns a full refresh, so paging starts again at 1.
        nlMyAddress.setOnReloadListeners(new NetworkLayout.NoNetWorkLayoutCallback() {
            @Override
            public void reloadData() {
                refreshLayoutAddres.autoRefresh();

            }
        });

        // Adapter row buttons report a position for delete and set-default and the bean itself for
        // edit; deletion only runs once the user confirms the dialog.
        mMyAddressAD.setOnAddressCallBack(new OnAddressCallBack() {
            @Override
            public void OnDelAddress(final int item) {

                ConfirmDialog dialog = ConfirmDialog
                        .newInstance("提示", "确认删除该地址？", new ConfirmDialog.OnqudingCallBack() {
                            @Override
                            public void onQueding(BaseDialog dialog) {
                                delAddress(item);
                                dialog.dismiss();
                            }
                        });
                dialog.show(getSupportFragmentManager());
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


        // The meaning of a tap depends on type: 1 returns the bean to the caller at once, 2
        // updates the order on the server first, and 0 ignores the tap.
        addresListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                item = mMyAddressAD.getItem(i);

                if (1 == type) {//设置收货地址进入订单提交

                    Intent intent = new Intent(base, OrderSettlementActivity.class);
                    intent.putExtra("data", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                if (2 == type) {
                    updataAddress(item);
                }

            }
        });


        // This opens the search screen without waiting for a result, unlike etSearchContent below,
        // which passes type and orderId and waits on request 301 so that a pick made there comes
        // back through onActivityResult.
        llsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(base, AddressSearch.class));
            }
        });

        etSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(base, AddressSearch.class);
                intent.putExtra("type", type);
                intent.putExtra("orderId", orderId);
                startActivityForResult(intent, 301);
            }
        });

        tvAddNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startEdAddress(null);

            }
        });

        llSearchQX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * A null bean opens the editor for a new address; the editor and the search screen share
     * request code 301.
     */
    private void startEdAddress(AddressBean item) {
        Intent intent = new Intent(base, EditorAddressActivity.class);
        intent.putExtra("data", item);
        startActivityForResult(intent, 301);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from either screen refreshes the list and then also finishes, passing the
        // returned "data" extra on to this screen's caller as a RESULT_OK pick.
        if (requestCode == 301 && resultCode == RESULT_OK) {
            refreshLayoutAddres.autoRefresh();

            Intent intent = new Intent(base, OrderSettlementActivity.class);
            intent.putExtra("data", data.getSerializableExtra("data"));
            setResult(RESULT_OK, intent);
            finish();
        }

        // Result -2 only reloads the list and keeps this screen open.
        if (requestCode == 301 && resultCode == -2) {
            refreshLayoutAddres.autoRefresh();
        }

    }

    /**
     * Fetches one page of ten addresses for the current page, filtered by content when it is set.
     * On success it copies showDel onto each item, then hands page, items, adapter and both
     * layouts to tools.initLoadRefreshData.
     */
    public void getAddressList() {

        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);
        // In search mode the search bar and add button are hidden and the searched text shows in
        // their place; this runs again on every page load.
        if (content != null) {
            params.put("key", content);
            llsearch.setVisibility(View.GONE);
            tvAddNewAddress.setVisibility(View.GONE);
            rlsearchxs.setVisibility(View.VISIBLE);
            tvsearchxs.setText(content);

        }
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.example/address/addressList");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsAddress.class, new MyBaseMvpView<GsAddress>() {
            @Override
            public void onSuccessShowData(GsAddress data) {
                super.onSuccessShowData(data);
                if (data.getData() != null) {
                    List<AddressBean> data1 = data.getData().getItems();

                    for (int i = 0; i < data1.size(); i++) {
                        data1.get(i).setShowDel(showDel);
                    }
                    tools.initLoadRefreshData(page, data1, mMyAddressAD, refreshLayoutAddres, nlMyAddress);
                } else {
                    tools.showToast(base, "暂无地址");
                    refreshLayoutAddres.finishRefresh();
                    refreshLayoutAddres.finishLoadMore();
                }

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // Undoes the load-more increment so the next pull retries the same page: if page 3
                // fails, page drops to 2 and the next load-more asks for 3 again. Page 1 is never
                // lowered.
                if (page > 1) {
                    page--;
                }
                refreshLayoutAddres.finishRefresh();
                refreshLayoutAddres.finishLoadMore();

            }
        });

    }

    /**
     * Marks the address at adapter position item as the default on the server. It uses the
     * adapter's own list, so the success callback edits the rows in place.
     */
    public void setDefAddress(final int item) {

        final List<AddressBean> list = mMyAddressAD.getList();

        String id = list.get(item).getId();
        HttpParams params = new HttpParams();
        params.put("id", id);

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.example/address/addressSetDefault");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                // Clears the flag on every row and then sets it on the chosen one, so exactly one
                // row is default without a reload; the position is the one captured when the
                // request started.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIs_default(0);
                }
                list.get(item).setIs_default(1);
                mMyAddressAD.notifyDataSetChanged();
            }
        });


    }

    /**
     * Deletes the address at adapter position item on the server, and only after success removes
     * that position from the adapter.
     */
    public void delAddress(final int item) {

        final List<AddressBean> list = mMyAddressAD.getList();
        String id = list.get(item).getId();
        HttpParams params = new HttpParams();
        params.put("id", id);

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.example/address/addressDelete");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        Log.d("hhhhhhhhhh", params.toString());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                tools.showToast(base, "删除成功!");
                mMyAddressAD.removeItem(item);
                mMyAddressAD.notifyDataSetChanged();
            }
        });

    }

    /**
     * Attaches the chosen address to the order from the launch Intent by sending order_id and
     * address_id. On success it returns the bean with RESULT_OK and closes; on failure only the
     * base handling runs and the screen stays open.
     */
    public void updataAddress(final AddressBean mAddressBean) {
        tools.logD("=======mAddressBean:" + mAddressBean.getAddress());
        tools.logD("=======mAddressBean:" + mAddressBean.getCity());
        tools.logD("=======mAddressBean:" + mAddressBean.getMobile());

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/index/OrderAddRess");
        mHttpBean.setGetType(132);
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        params.put("address_id", mAddressBean.getId());
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                Intent intent = new Intent(base, OrderDetailsActivity.class);
                intent.putExtra("data", mAddressBean);
                setResult(RESULT_OK, intent);
                finish();

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);

            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A back key press is consumed and finishes with result code 5, the same as the title
        // bar's left button; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent i = new Intent();
            i.putExtra("result", "wqe");
            setResult(5, i);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
