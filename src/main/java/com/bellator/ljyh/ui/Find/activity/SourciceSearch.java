/*
 * Runs a search screen that keeps a local history of up to 20 search terms, shows server hot words
 * as tappable labels, and opens SourceSearchList for the chosen term. The history lives in a
 * SearchBean stored through tools under fixed keys. onResume reads it and reverses it for display,
 * and each search path reverses it back, adds the term, starts the list screen and saves it again.
 * The pull-to-refresh layout reloads the hot words, and a hot-word tap also reports the word's id
 * to the server. Any child screen that returns result 3 also closes this one.
 */
package com.bellator.ljyh.ui.Find.activity;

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
import com.bellator.ljyh.ui.Find.bean.FindsourceBean;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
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

/**
 * NullView and AAAPresentr leave this screen with no presenter-driven view updates; all network
 * calls go straight through MyOkgoUtils with per-call callbacks.
 */
public class SourciceSearch extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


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
    @BindView(R.id.tvDelSearchLssu)
    ImageView tvDelSearchLssu;
    @BindView(R.id.lvrmSeacrData)
    LabelsView lvrmSeacrData;
    @BindView(R.id.cgtuishop)
    CGridView cgtuishop;
    @BindView(R.id.lltuishop)
    LinearLayout lltuishop;
    @BindView(R.id.ivcancle)
    ImageView ivcancle;

    /**
     * Shared between onResume, the three search paths and the history label click; its order flips
     * each time one of them calls Collections.reverse.
     */
    private List<String> searchList;

    /**
     * Enforced only by removing index 0 before an append, so the cap holds as long as index 0 is
     * the oldest entry.
     */
    private int maxStringNum = 20;//最大存储数量
    private SearchBean mSearchBean;
    private ShopCarTuiAd shopCarTuiAd;
    /**
     * Reset to 1 on refresh and raised on load more; gettuishop sends it as the "page" parameter.
     */
    private int page = 1;
    /**
     * Filled by Scsearchhot from the same response as searchhot, so index i in both lists refers
     * to the same hot word.
     */
    private List<FindsourceBean.Word.wordlist> wordlists;

    /**
     * Label texts for lvrmSeacrData; a label's click position indexes this list and wordlists.
     */
    private List<String> searchhot;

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
        setFullScreen();
        showStatusView(true);
        setStateColor(getResources().getColor(R.color.colorPrimaryDark));
        lltuishop.setVisibility(View.GONE);
        etSearchContent.setFocusable(true);
        etSearchContent.setFocusableInTouchMode(true);
        etSearchContent.requestFocus();
        shopCarTuiAd = new ShopCarTuiAd(base);
    }

    @Override
    protected void onResume() {
        super.onResume();

        mSearchBean = (SearchBean) tools.readObject(base, "SckeySearch", "ScspSearch");
        if (mSearchBean != null) {
            searchList = mSearchBean.getSearchList();
            new ArrayList<>();
            // The stored list keeps the oldest term first, so reversing it shows the newest term
            // first; the search handlers reverse it back before editing.
            Collections.reverse(searchList);
            lvSeacrData.setLabels((ArrayList<String>) searchList);
            // An empty stored list leaves the history views as they were; they are only hidden
            // when nothing is stored at all.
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
        // Opens the goods detail page for the tapped item, using the id and type from the adapter
        // row at that position.
        cgtuishop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(base, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", shopCarTuiAd.getItem(position).getId());
                intent.putExtra("type", shopCarTuiAd.getItem(position).getType());
                startActivityForResult(intent, 1);
            }
        });
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled. Returning true consumes it; any
                // other action returns false and falls through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    //搜索
                    String searchcontent = etSearchContent.getText().toString().trim();

                    // An empty box searches the hint instead, which Scsearchhot sets to the
                    // server's default keyword.
                    if (TextUtils.isEmpty(searchcontent)) {
                        searchcontent = etSearchContent.getHint().toString();
                    }

                    // With no stored history, an empty bean is created so the code below always
                    // has a list to edit.
                    if (mSearchBean == null) {
                        mSearchBean = new SearchBean();
                        List<String> list = new ArrayList<>();
                        mSearchBean.setSearchList(list);
                    }

                    searchList = mSearchBean.getSearchList();
                    // Undoes the newest-first order from onResume so index 0 is the oldest term
                    // again and appending puts the new term last.
                    Collections.reverse(searchList);
                    boolean isAddString = true;

                    // Stops at the first exact match. For example, with history ["a","b"] and
                    // query "b", isAddString ends false and the list stays unchanged.
                    for (int i = 0; i < searchList.size(); i++) {
                        if (TextUtils.equals(searchcontent, searchList.get(i))) {
                            isAddString = false;
                            break;
                        } else {
                            isAddString = true;
                        }
                    }
                    if (isAddString) {
                        // Eviction runs only when a new term is added, so a repeated query keeps
                        // every stored term.
                        if (searchList.size() >= maxStringNum) {
                            searchList.remove(0);
                        }
                        searchList.add(searchcontent);
                    }
                    mSearchBean.setSearchList(searchList);

                    // The child screen is started before the save, but both happen in this call,
                    // so the history is stored by the time the child appears.
                    startIntenType(searchcontent);

                    tools.saveObject(base, "SckeySearch", "ScspSearch", mSearchBean);
                    return true;
                }

                return false;
            }
        });
        // Enables both refresh and load more. Both callbacks below refetch the hot words, and each
        // response stops the matching indicator.
        tools.initRefreshLayout(mRefreshLayout, true, true);
        ClassThisFooter refreshFooter = (ClassThisFooter) mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        // Footer text shown when there is nothing more to load: "no more goods".
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                Scsearchhot();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                Scsearchhot();
            }
        });
        cgtuishop.setAdapter(shopCarTuiAd);
        // The position indexes searchList, which onResume filled in the same newest-first order as
        // the labels.
        lvSeacrData.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                Intent intent = new Intent(base, SourceSearchList.class);
                intent.putExtra("content", searchList.get(position));
                intent.putExtra("title", searchList.get(position));
                startActivityForResult(intent, 1);
            }
        });
        lvrmSeacrData.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Records a tapped hot word in the history, reports the click by id, then opens
                // the result list for that word.
                if (mSearchBean == null) {
                    mSearchBean = new SearchBean();
                    List<String> list = new ArrayList<>();
                    mSearchBean.setSearchList(list);
                }
                searchList = mSearchBean.getSearchList();
                Collections.reverse(searchList);
                // Here the oldest entry is dropped before the duplicate check. At 20 entries,
                // tapping a word already in the history still removes the oldest term.
                if (searchList.size() >= maxStringNum) {
                    searchList.remove(0);
                }
                boolean isAddString = true;

                for (int i = 0; i < searchList.size(); i++) {

                    if (TextUtils.equals(searchhot.get(position), searchList.get(i))) {
                        isAddString = false;
                        break;
                    } else {
                        isAddString = true;
                    }


                }
                if (isAddString) {
                    searchList.add(searchhot.get(position));
                }
                mSearchBean.setSearchList(searchList);
                // wordlists and searchhot come from the same response, so the same position gives
                // this word's id.
                getAddnum(wordlists.get(position).getId());

                Intent intent = new Intent(base, SourceSearchList.class);
                intent.putExtra("content", searchhot.get(position));
                intent.putExtra("title", searchhot.get(position));
                startActivityForResult(intent, 1);
                // Saved after the child screen is started; the returning onResume reads this saved
                // list.
                tools.saveObject(base, "SckeySearch", "ScspSearch", mSearchBean);
            }
        });

    }

    /**
     * 进入列表
     *
     * @param searchcontent
     */
    private void startIntenType(String searchcontent) {
        // Every caller here has already swapped an empty term for the hint; this check repeats the
        // fallback for any other caller.
        if (TextUtils.isEmpty(searchcontent)) {
            searchcontent = etSearchContent.getHint().toString();
        }
        // The keyboard is hidden before leaving so it does not stay over the next screen.
        hidJp();
        Intent intent = new Intent(base, SourceSearchList.class);
        intent.putExtra("content", searchcontent);
        intent.putExtra("title", searchcontent);
        startActivityForResult(intent, 1);
    }

    @OnClick({R.id.llSearchQX, R.id.tvDelSearchLssu, R.id.ivcancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same flow as the keyboard search action, for a tap on the search button.
            case R.id.llSearchQX:
                //搜索
                String searchcontent = etSearchContent.getText().toString().trim();

                if (TextUtils.isEmpty(searchcontent)) {
                    searchcontent = etSearchContent.getHint().toString();
                }

                if (mSearchBean == null) {
                    mSearchBean = new SearchBean();
                    List<String> list = new ArrayList<>();
                    mSearchBean.setSearchList(list);
                }

                searchList = mSearchBean.getSearchList();
                Collections.reverse(searchList);
                // Eviction happens before the duplicate check, as in the hot-word path, so at 20
                // entries a repeated term still drops the oldest.
                if (searchList.size() >= maxStringNum) {
                    searchList.remove(0);
                }
                boolean isAddString = true;

                for (int i = 0; i < searchList.size(); i++) {
                    if (TextUtils.equals(searchcontent, searchList.get(i))) {
                        isAddString = false;
                        break;
                    } else {
                        isAddString = true;
                    }
                }
                if (isAddString) {
                    searchList.add(searchcontent);
                }
                mSearchBean.setSearchList(searchList);

                startIntenType(searchcontent);

                tools.saveObject(base, "SckeySearch", "ScspSearch", mSearchBean);
                break;
            case R.id.tvDelSearchLssu:
                //删除历史纪录
                ConfirmDialog.newInstance("提示", "是否清空搜索记录", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        // Saving null clears the stored history. Reading it back refreshes
                        // mSearchBean, so the next search starts a new list.
                        tools.saveObject(base, "SckeySearch", "ScspSearch", null);
                        mSearchBean = (SearchBean) tools.readObject(base, "SckeySearch", "ScspSearch");
                        // The views are hidden only when the read-back returns null.
                        if (mSearchBean == null) {
                            lvSeacrData.setVisibility(View.GONE);
                            llSearchLssu.setVisibility(View.GONE);
                        }
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager());
                break;
            case R.id.ivcancle:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard using the window token of the decor view.
     */
    private void hidJp() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        // peekDecorView returns null if the window has no decor view yet; in that case there is no
        // token and nothing is hidden.
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child screen here is started with request code 1. A child that returns result 3
        // closes this screen as well, so both leave together.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case 3:
                        finish();
                        break;
                }
                break;
        }
    }
    /**
     * 搜索热词
     */

    public void Scsearchhot() {
        // Loads the hot words and the default keyword. It is called on refresh and on load more,
        // and each result replaces the labels instead of adding to them.
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/meterial/hotwords");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, FindsourceBean.class, new MyBaseMvpView<FindsourceBean>() {
            @Override
            public void onSuccessShowData(FindsourceBean data) {
                super.onSuccessShowData(data);
                // Rebuilt on every response so the labels and positions match the newest wordlists
                // exactly.
                searchhot = new ArrayList<>();
                wordlists = data.getData().getWords_list();
                if (data.getData().getDefault_words() != null) {
                    // The default keyword becomes the hint, which an empty search then uses as its
                    // query.
                    etSearchContent.setHint(data.getData().getDefault_words().getKeyword());
                }
                if (data.getData().getWords_list().size() > 0) {
                    for (int i = 0; i < data.getData().getWords_list().size(); i++) {
                        searchhot.add(data.getData().getWords_list().get(i).getKeyword());
                    }
                    lvrmSeacrData.setLabels((ArrayList<String>) searchhot);
                    lvrmSeacrData.setVisibility(View.VISIBLE);
                } else {
                    lvrmSeacrData.setVisibility(View.GONE);
                }
                // Both indicators are stopped on success and on failure, so neither a refresh nor
                // a load more stays spinning.
                mRefreshLayout.finishLoadMore();
                sendMessageFinishRefresh();

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mRefreshLayout.finishLoadMore();
                sendMessageFinishRefresh();
            }
        });
    }


    /**
     * 获取推荐商品列表
     */
    public void gettuishop() {

        // Requests one page of recommended goods, using the current page value and flag 1.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("flag", 1);

        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/index/RecommendGoodsList");
        mHttpBean.setGetType(131);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        Log.d("ssssssssssssss", params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, TuiGs.class, new MyBaseMvpView<TuiGs>() {
            @Override
            public void onSuccessShowData(TuiGs data) {
                super.onSuccessShowData(data);
                Log.d("ssssssssssssss", "cz");
                // A response without an item list is ignored, and the refresh indicators are not
                // stopped here in that case.
                if (data.getData().getItems() != null) {
                    List<TuiGs.tuidata.gooddata.goodsitem> assemble = data.getData().getItems();
                    Log.d("ssssssssssssss", assemble.size() + "");
                    // The page number, the new items, the adapter, the refresh layout and
                    // failnetworkd are handed to tools to update the grid.
                    tools.initLoadRefreshData(page, assemble, shopCarTuiAd, mRefreshLayout, failnetworkd);

                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
            }
        });
    }

    /**
     * 热词
     */
    public void getAddnum(String id) {
        // Reports a hot-word tap to the server by its id. The response is only used to stop the
        // refresh indicators.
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
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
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
