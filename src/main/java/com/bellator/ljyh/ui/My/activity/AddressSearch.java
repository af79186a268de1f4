/*
 * Search box that keeps a saved history of terms and opens MyAddressActivity for the chosen term.
 * The history is a SearchBean stored with tools.saveObject under keySearch/spSearch. onResume
 * reads it and shows it as labels, the keyboard search action adds the typed term and saves it,
 * and the delete link wipes it. A typed search and a tapped label both go through startIntenType.
 * When the caller passed a nonzero type, it opens the list for a result and relays a successful
 * answer back to its own caller; otherwise it just opens the list.
 */
package com.bellator.ljyh.ui.My.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.Home.bean.SearchBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressSearch extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.etSearchContent)
    EditText etSearchContent;
    @BindView(R.id.llSearchQX)
    LinearLayout llSearchQX;
    @BindView(R.id.tvDelSearchLssu)
    TextView tvDelSearchLssu;
    @BindView(R.id.llSearchLssu)
    RelativeLayout llSearchLssu;
    @BindView(R.id.lvSeacrData)
    LabelsView lvSeacrData;
    @BindView(R.id.viewSearchZw)
    View viewSearchZw;
    @BindView(R.id.llsearch)
    LinearLayout llsearch;
    /**
     * In-memory history. It is null when nothing is saved or after the user clears it, and the
     * next search rebuilds it empty.
     */
    private SearchBean mSearchBean;
    /**
     * Cap on saved terms: once the list holds this many, its first entry is removed before a new
     * one is appended.
     */
    private int maxStringNum = 20;
    private String content;

    private int type;
    private String orderId;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.address_search;
    }

    @Override
    protected void initData() {
        setFullScreen();
        showStatusView(true);
        setStateColor(getResources().getColor(R.color.colorPrimaryDark));
        // A type of 0, which is also the value when the extra is absent, makes startIntenType open
        // the address list plainly; any other value switches to result mode. The order id is read
        // from order_id but passed on as orderId.
        type = getIntent().getIntExtra("type", 0);
        orderId = getIntent().getStringExtra("order_id");
        etSearchContent.setFocusable(true);
        etSearchContent.setFocusableInTouchMode(true);
        etSearchContent.requestFocus();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume, so terms saved just before leaving for the address list show up
        // on return.
        mSearchBean = (SearchBean) tools.readObject(base, "keySearch", "spSearch");
        if (mSearchBean != null) {
            List<String> searchList = mSearchBean.getSearchList();
            List<String> riseStrings = new ArrayList<>();
            // Labels show the last-appended term first: a stored list [a, b, c] is displayed as c,
            // b, a.
            Collections.reverse(searchList);
            lvSeacrData.setLabels((ArrayList<String>) searchList);
            if (searchList.size() > 0) {
                llSearchLssu.setVisibility(View.VISIBLE);
            }
        } else {
            llSearchLssu.setVisibility(View.GONE);
        }
        tools.showNavKey(this);
    }

    @Override
    protected void initView() {
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = etSearchContent.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        tools.showToast(base, "请输入搜索商品名称！");
                        return true;
                    } else {
                        if (mSearchBean == null) {
                            mSearchBean = new SearchBean();
                            List<String> mSearchList = new ArrayList<>();
                            mSearchBean.setSearchList(mSearchList);
                        }
                        boolean b = true;
                        List<String> searchList = mSearchBean.getSearchList();
                        // remove(0) below drops the first entry and add appends at the end, so
                        // here the list is treated oldest first, the opposite of the order the
                        // labels show.
                        Collections.reverse(searchList);

                        if (searchList.size() >= maxStringNum) {
                            searchList.remove(0);
                        }

                        // Exact, case-sensitive match on the trimmed text. A term already present
                        // is not appended again, so it keeps its old place in the list.
                        for (int i = 0; i < searchList.size(); i++) {
                            if (TextUtils.equals(content, searchList.get(i))) {
                                b = false;
                                break;
                            } else {
                                b = true;
                            }
                        }

                        if (b) searchList.add(content);
                        mSearchBean.setSearchList(searchList);
                        startIntenType(content);
                        tools.saveObject(base, "keySearch", "spSearch", mSearchBean);
                        etSearchContent.setText("");
                    }
                    return true;
                }
                return false;
            }
        });
        lvSeacrData.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // A tapped label is searched as it is and leaves the history order unchanged.
                startIntenType(data.toString());
            }
        });
    }

    /**
     * Hides the keyboard first, then passes the term as both the content and the title of the
     * address list.
     */
    private void startIntenType(String content) {
        hidJp();
        Intent tosou = new Intent(base, MyAddressActivity.class);
        tosou.putExtra("content", content);
        tosou.putExtra("title", content);
        if (type != 0) {
            tosou.putExtra("type", type);
            tosou.putExtra("orderId", orderId);
            startActivityForResult(tosou, 301);
        } else {
            startActivity(tosou);
        }
    }


    @OnClick({R.id.llSearchQX, R.id.tvDelSearchLssu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSearchQX:
                hidJp();
                finish();
                break;
            case R.id.tvDelSearchLssu:
                // The bean in memory goes too, or the next search here would save the cleared terms
                // again.
                tools.saveObject(base, "keySearch", "spSearch", null);
                mSearchBean = null;
                lvSeacrData.setVisibility(View.GONE);
                llSearchLssu.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * peekDecorView returns null when the window has no decor yet; then there is no token, and the
     * keyboard is left alone.
     */
    private void hidJp() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();       //if you used a dialog, get your dialog window's peekDecorView
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result-mode pick is passed on unchanged as the data extra to whoever opened
        // this search. The search screen then closes so that caller gets the result directly.
        if (requestCode == 301 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("data", data.getSerializableExtra("data"));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
