/*
 * Search screen that keeps a capped local history of search terms, shows server-supplied hot
 * searches and a paged grid of recommended goods, and opens the goods list screen (GoodsFenlei)
 * for a chosen term. onResume reads the saved history bean and shows it newest first. Typing a
 * search, tapping the search button or tapping a hot term each updates that bean, saves it and
 * starts GoodsFenlei with request code 1. Pull-to-refresh and load-more drive both network calls
 * through the shared page counter, and every callback ends the refresh and load-more animations. A
 * result code 3 from any screen started with request code 1 closes this one too.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.SarchHotBean;
import com.bellator.ljyh.ui.Home.bean.SearchBean;
import com.bellator.ljyh.ui.ShoppingCart.adapter.ShopCarTuiAd;
import com.bellator.ljyh.ui.ShoppingCart.bean.TuiGs;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.etSearchContent)
    EditText etSearchContent;
    @BindView(R.id.llSearchQX)
    LinearLayout llSearchQX;
    @BindView(R.id.llSearchLssu)
    RelativeLayout llSearchLssu;
    @BindView(R.id.lvSeacrData)
    LabelsView lvSeacrData;
    @BindView(R.id.viewSearchZw)
    View viewSearchZw;
    @BindView(R.id.llsearch)
    LinearLayout llsearch;
    //删除历史
    @BindView(R.id.tvDelSearchLssu)
    ImageView tvDelSearchLssu;
    //热搜框
    @BindView(R.id.lvrmSeacrData)
    LabelsView lvrmSeacrData;
    /**
     * Search history as last shown by onResume, newest first; the history label click reads terms
     * from it by position, and the button and hot-term handlers reassign it.
     */
    private List<String> searchList;
    /**
     * History bean loaded from and saved to storage under "keySearch"/"spSearch"; null when
     * nothing is saved or after the history is cleared, in which case each add path first creates
     * an empty one.
     */
    private SearchBean mSearchBean;
    /**
     * Titles of the last hot-search response, in the same order as sarchHotBean.getData(), so one
     * label position indexes both.
     */
    private List<String> searchhot;
    /**
     * Whole last hot-search response, kept so that a hot label click can look up the clicked
     * entry's id.
     */
    private SarchHotBean sarchHotBean;

    //推荐商品
    @BindView(R.id.cgtuishop)
    CGridView cgtuishop;
    @BindView(R.id.lltuishop)
    LinearLayout lltuishop;
    /**
     * Adapter of the recommended-goods grid; item clicks read the goods id and type from it by
     * position.
     */
    private ShopCarTuiAd shopCarTuiAd;

    /**
     * 最大数量
     */
    private int maxStringNum = 10;
    //页码
    private int page = 1;
    @BindView(R.id.ivcancle)
    ImageView ivcancle;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        // Full-screen mode with the status area coloured colorPrimaryDark, then the search field
        // takes focus so the user can type at once.
        setFullScreen();
        showStatusView(true);
        setStateColor(getResources().getColor(R.color.colorPrimaryDark));
        etSearchContent.setFocusable(true);
        etSearchContent.setFocusableInTouchMode(true);
        etSearchContent.requestFocus();
        // The adapter is created here; initView attaches it to the grid.
        shopCarTuiAd = new ShopCarTuiAd(base);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The history is reloaded on every resume, so terms added or cleared while another screen
        // was on top show on return.
        mSearchBean = (SearchBean) tools.readObject(base, "keySearch", "spSearch");
        if (mSearchBean != null) {
            searchList = mSearchBean.getSearchList();
            List<String> items = new ArrayList<>();
            // The add paths append new terms and evict index 0, so the saved list runs oldest to
            // newest; reversing it shows the newest term first.
            Collections.reverse(searchList);
            lvSeacrData.setLabels((ArrayList<String>) searchList);
            // An existing but empty list leaves the history views as they are; only a missing bean
            // hides them.
            if (searchList.size() > 0) {
                llSearchLssu.setVisibility(View.VISIBLE);
                lvSeacrData.setVisibility(View.VISIBLE);
            }
        } else {
            llSearchLssu.setVisibility(View.GONE);
            lvSeacrData.setVisibility(View.GONE);
        }
        tools.showNavKey(this);
    }

    @Override
    protected void initView() {
        // Tapping a recommended item opens its details with the goods id and type; request code 1
        // lets a result code 3 from there close this screen as well.
        cgtuishop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 跳转商品详情
                Intent intent = new Intent(base, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", shopCarTuiAd.getItem(position).getId());
                intent.putExtra("type", shopCarTuiAd.getItem(position).getType());
                startActivityForResult(intent, 1);
            }
        });
        // Keyboard search action: an empty query falls back to the hint, which searchhot sets to
        // the first hot term.
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isAddString = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = etSearchContent.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        content = etSearchContent.getHint().toString();
                    }
                    // With no saved history yet, or just after clearing, an empty list is created
                    // so that the add below has something to work on.
                    if (mSearchBean == null) {
                        mSearchBean = new SearchBean();
                        List<String> list = new ArrayList<>();
                        mSearchBean.setSearchList(list);
                    }

                    List<String> searchList = mSearchBean.getSearchList();
                    // The list is reversed before the cap check so that, in oldest-first order,
                    // index 0 is the oldest term. Example with maxStringNum 10: ten saved terms
                    // and a new query "x" lose index 0 and drop to nine, the loop finds no match,
                    // and "x" is appended, leaving ten.
                    Collections.reverse(searchList);
                    // A term already in the list neither evicts anything nor is added again, so it
                    // keeps its old place.
                    if (searchList.size() >= maxStringNum && !searchList.contains(content)) searchList.remove(0);

                    isAddString = true;
                    for (int i = 0; i < searchList.size(); i++) {
                        if (TextUtils.equals(content, searchList.get(i))) {
                            isAddString = false;
                            break;
                        }
                    }
                    if (isAddString) searchList.add(content);

                    mSearchBean.setSearchList(searchList);
                    startIntenType(content);
                    // Persisting the bean makes the new term appear in the history when onResume
                    // runs on return.
                    tools.saveObject(base, "keySearch", "spSearch", mSearchBean);
                    // Clearing the field means the next empty submit uses the hint again.
                    etSearchContent.setText("");
                    // Returning true consumes the search action; any other editor action returns
                    // false and keeps its default handling.
                    return true;
                }
                return false;
            }
        });
        // Both refresh and load-more are enabled on the shared layout; auto load-more triggers
        // loading when the list is scrolled to its end.
        tools.initRefreshLayout(mRefreshLayout, true, true);
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        // autoRefresh starts the first load through onRefresh below, which fetches page 1 of goods
        // and the hot searches.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more fetches the next page of goods and reloads the hot searches too;
                // gettuishop steps page back if its request fails.
                page++;
                gettuishop();
                searchhot();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts paging at 1, which also lets gettuishop decide again whether
                // the goods section is shown.
                page = 1;
                gettuishop();
                searchhot();
            }
        });
        cgtuishop.setAdapter(shopCarTuiAd);
        //点击搜索列表
        lvSeacrData.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Opens the goods list for a history term without changing the history; the label
                // position indexes searchList, the list onResume displayed.
                Intent intent = new Intent(base, GoodsFenlei.class);
                intent.putExtra("content", searchList.get(position));
                intent.putExtra("title", searchList.get(position));

                startActivityForResult(intent, 1);
            }
        });
        //点击热搜列表
        lvrmSeacrData.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The tapped hot title goes through the same cap and duplicate rules as a typed
                // search.
                boolean isAddString = false;
                if (mSearchBean == null) {
                    mSearchBean = new SearchBean();
                    List<String> list = new ArrayList<>();
                    mSearchBean.setSearchList(list);
                }

                searchList = mSearchBean.getSearchList();
                Collections.reverse(searchList);
                if (searchList.size() >= maxStringNum && !searchList.contains(searchhot.get(position))) searchList.remove(0);

                isAddString = true;
                for (int i = 0; i < searchList.size(); i++) {
                    if (TextUtils.equals(searchhot.get(position), searchList.get(i))) {
                        isAddString = false;
                        break;
                    }
                }
                if (isAddString) searchList.add(searchhot.get(position));
                mSearchBean.setSearchList(searchList);
                // Reports the tap to the server by the entry's id; the same position works for
                // searchhot and sarchHotBean because searchhot was built from it in order.
                getAddnum(sarchHotBean.getData().get(position).getId());
                Intent intent = new Intent(base, GoodsFenlei.class);
                intent.putExtra("content", searchhot.get(position));
                intent.putExtra("title", searchhot.get(position));
                startActivityForResult(intent, 1);
                // The bean is saved after the next screen is started; the history shows the term
                // when onResume runs on return.
                tools.saveObject(base, "keySearch", "spSearch", mSearchBean);
            }
        });
    }

    /**
     * Shared launcher for the goods list: falls back to the hint for an empty term, hides the
     * keyboard, and starts GoodsFenlei with the term as both content and title under request code
     * 1.
     */
    private void startIntenType(String tonxt) {
        if (TextUtils.isEmpty(tonxt)) tonxt = etSearchContent.getHint().toString();
        hidJp();
        Intent intent = new Intent(base, GoodsFenlei.class);
        intent.putExtra("content", tonxt);
        intent.putExtra("title", tonxt);
        startActivityForResult(intent, 1);
    }

    /**
     * Handles the search button, the clear-history icon and the cancel icon, as wired in
     * SearchActivity_ViewBinding.
     */
    @OnClick({R.id.llSearchQX, R.id.tvDelSearchLssu, R.id.ivcancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSearchQX:
                boolean isAddString = false;
                // Search button: same history update as the keyboard action, but the bean is saved
                // before navigating and the field is not cleared.
                String searchcontent = etSearchContent.getText().toString().trim();
                if (TextUtils.isEmpty(searchcontent)) searchcontent = etSearchContent.getHint().toString();
                Log.d("cccccccccccccccc", searchcontent + "");
                if (mSearchBean == null) {
                    mSearchBean = new SearchBean();
                    List<String> list = new ArrayList<>();
                    mSearchBean.setSearchList(list);
                }

                searchList = mSearchBean.getSearchList();
                Collections.reverse(searchList);
                if (searchList.size() >= maxStringNum && !searchList.contains(searchcontent)) searchList.remove(0);

                isAddString = true;
                for (int i = 0; i < searchList.size(); i++) {
                    if (TextUtils.equals(searchcontent, searchList.get(i))) {
                        isAddString = false;
                        break;
                    }
                }
                if (isAddString) searchList.add(searchcontent);
                mSearchBean.setSearchList(searchList);
                tools.saveObject(base, "keySearch", "spSearch", mSearchBean);
                startIntenType(searchcontent);
                break;
            // Clear icon: a confirmation dialog is shown, and the history is only cleared inside
            // onQueding.
            case R.id.tvDelSearchLssu:
                //清除记录
                ConfirmDialog.newInstance("提示", "是否清空搜索记录", new ConfirmDialog
                        .OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        // Saving null removes the stored history, so onResume later finds no bean
                        // and hides the section; the bean in memory goes too, or the next search
                        // here would save the cleared terms again.
                        tools.saveObject(base, "keySearch", "spSearch", null);
                        mSearchBean = null;
                        lvSeacrData.setVisibility(View.GONE);
                        llSearchLssu.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager());
                break;
            case R.id.ivcancle:
                // Cancel hides the keyboard before closing the screen.
                hidJp();
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 关闭输入
     */
    private void hidJp() {
        // peekDecorView returns null when the window has no decor view yet; then there is no
        // window token and nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used by every screen this activity starts; result code 3 from any of
        // them closes the search screen too, so the user does not land back on it.
        if (requestCode == 1 && resultCode == 3) {
            finish();
        }
    }

    //热门搜索
    public void searchhot() {
        // Loads the hot-search titles; each success rebuilds searchhot from scratch, so a refresh
        // or load-more replaces the old titles rather than adding to them.
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/index/indexHot");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, SarchHotBean.class, new
                MyBaseMvpView<SarchHotBean>() {

                    @Override
                    public void onSuccessShowData(SarchHotBean data) {
                        super.onSuccessShowData(data);
                        sarchHotBean = data;
                        searchhot = new ArrayList<>();
                        // An empty response hides the hot labels, and the hint then keeps its
                        // previous value.
                        if (data.getData().size() > 0) {
                            for (int i = 0; i < data.getData().size(); i++) {
                                searchhot.add(data.getData().get(i).getTitle());
                            }
                            lvrmSeacrData.setLabels((ArrayList<String>) searchhot);
                            lvrmSeacrData.setVisibility(View.VISIBLE);
                        } else {
                            lvrmSeacrData.setVisibility(View.GONE);
                        }
                        // The first hot title becomes the hint, which the search handlers use
                        // whenever the field is empty.
                        if (searchhot.size() > 0) etSearchContent.setHint(searchhot.get(0));
                        sendMessageFinishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                        sendMessageFinishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                });

    }

    //热销
    public void gettuishop() {
        // Requests one page of recommended goods; flag is sent as 1 on every request.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("flag", 1);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/index/RecommendGoodsList");
        mHttpBean.setGetType(133);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        Log.d("ssssssssssssss", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, TuiGs.class, new
                MyBaseMvpView<TuiGs>() {
                    @Override
                    public void onSuccessShowData(TuiGs data) {
                        super.onSuccessShowData(data);
                        // Only the first page decides whether the goods section is visible at all;
                        // later pages just extend the grid.
                        if (page == 1) {
                            if (data.getData().getItems() != null && data.getData().getItems().size() > 0)
                                lltuishop.setVisibility(View.VISIBLE);
                            else lltuishop.setVisibility(View.GONE);
                        }
                        List<TuiGs.tuidata.gooddata.goodsitem> assemble = data.getData().getItems();
                        tools.initLoadRefreshData(page, assemble, shopCarTuiAd, mRefreshLayout, null);
                        sendMessageFinishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                        // Undoing the increment from onLoadMore makes the next load-more ask for
                        // the same page again; page 1 is never decremented. Example: load-more
                        // moves page to 3, the request fails, page returns to 2, and the next
                        // load-more retries 3.
                        if (page > 1) {
                            page--;
                        }
                        sendMessageFinishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                });

    }

    //热搜统计
    public void getAddnum(String id) {
        // Reports a hot-search tap by id; the response body is not used, and both callbacks only
        // end the refresh and load-more animations.
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/index/clickHotSearch");
        mHttpBean.setGetType(133);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        Log.d("ssssssssssssss", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new
                MyBaseMvpView<RetEntity>() {
                    @Override
                    public void onSuccessShowData(RetEntity data) {
                        super.onSuccessShowData(data);
                        sendMessageFinishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                        sendMessageFinishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                });

    }
}
