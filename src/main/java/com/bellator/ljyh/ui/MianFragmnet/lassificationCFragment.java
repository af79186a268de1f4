/*
 * Shows a category list beside a pager holding one goods page per category, with a search field
 * and a cart badge in the title bar. initData registers with EventBus, asks the presenter for the
 * categories, and loads the cart count and a hot search term. The presenter answers through
 * classificationListData, which builds listGoodsMenu, showTitle, the row adapter and one
 * GoodsClassFlm page per category. Row taps, EventBus messages and scrolling of lvshop all set a
 * single selected flag in listGoodsMenu. Row taps and EventBus messages also move the pager to the
 * same index. listGoodsMenu and mGoodsClassMenuAD stay null until classificationListData has run,
 * and the handlers that use them rely on that.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.view.TitleBarLayout;
import com.bellator.ljyh.mvp.Presenter.ClassiFicationPresenter;
import com.bellator.ljyh.mvp.View.ClassiFicationView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.ClassiFication.adpater.ClassiFicationAd;
import com.bellator.ljyh.ui.ClassiFication.bean.ClasstitleGs;
import com.bellator.ljyh.ui.ClassiFication.bean.MyClassnum;
import com.bellator.ljyh.ui.ClassiFication.bean.Myclassid;
import com.bellator.ljyh.ui.Home.activity.SearchActivity;
import com.bellator.ljyh.ui.Home.adapter.ClassPageAdpater;
import com.bellator.ljyh.ui.Home.adapter.GoodsClassMenuAD;
import com.bellator.ljyh.ui.Home.bean.GoodsClassMenu;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.SarchHotBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.flm.GoodsClassFlm;
import com.bellator.ljyh.ui.ShoppingCart.bean.CartNumberBean;
import com.bellator.ljyh.view.NewNoscrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * 分类C页面
 */
public class lassificationCFragment extends BaseUiFragment<ClassiFicationView, ClassiFicationPresenter> implements ClassiFicationView {
    @BindView(R.id.lvGoodsClass)
    ListView lvGoodsClass;//分类的条目
    @BindView(R.id.etSearch)
    TextView etSearch;
    @BindView(R.id.llsearch)
    LinearLayout llsearch;
    @BindView(R.id.llTitleBarMessage)
    LinearLayout llTitleBarMessage;
    @BindView(R.id.ivTitleBarMessage)
    ImageView ivTitleBarMessage;
    @BindView(R.id.lvshop)
    ListView lvshop;
    /**
     * 二级切换页面
     */
    @BindView(R.id.nvpGoodsList)
    NewNoscrollViewPager nvpGoodsList;
    /**
     * Created anew on each successful cart-number reply and attached to llTitleBarMessage.
     */
    private QBadgeView mQBadgeView;
    private GoodsClassMenuAD mGoodsClassMenuAD;
    /**
     * One entry per category, in response order, so that index i is both row i and pager page i.
     */
    private List<GoodsClassMenu> listGoodsMenu;
    private UserInfo.InfoBean userInfo;
    /**
     * Latest category response, kept so that a category id can be turned into a row index later.
     */
    private ClasstitleGs fldata;
    /**
     * Page titles and pages passed to ClassPageAdpater, cleared and refilled on each category
     * response.
     */
    private List<String> listString = new ArrayList<>();
    private List<Fragment> lisfFragment = new ArrayList<>();
    private ClassiFicationAd classiFicationAd;
    /**
     * Holds 0..n-1 for n categories, so indexOf(x) returns x when x < n and -1 otherwise; with 5
     * categories, indexOf(3) is 3 and indexOf(7) is -1.
     */
    private List<Integer> showTitle;
    /**
     * Index last highlighted by scrolling lvshop; it starts at 0 and is compared before redrawing
     * so that each scroll step does not refresh the list.
     */
    private int currentItem;
    /**
     * Category id from the latest Myclassid event, kept so that a request arriving before the
     * categories load is applied once they arrive.
     */
    private String id;
    private boolean iszt = false;

    @Override
    protected ClassiFicationPresenter createPresenter() {
        // The presenter receives this view, and its category result comes back through
        // classificationListData.
        return new ClassiFicationPresenter(getActivity(), getChildFragmentManager(), this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.classificationfragment;
    }

    @Override
    protected void initData() {
        // Registration lets showMianView and showMianViewqh receive events on the main thread.
        EventBus.getDefault().register(this);
        classiFicationAd = new ClassiFicationAd(base);
        setFullScreen();
        setStateColor(getActivity().getResources().getColor(R.color.red));
        showStateView(true);
        // The result arrives in classificationListData, which builds the rows and pages.
        mPresenter.getclasstitle(getTicket());
        // The left title-bar button requests the categories again, which rebuilds the whole list
        // and pager.
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                mPresenter.getclasstitle(getTicket());
            }
        });

        // Clearing every flag before setting the tapped one keeps exactly one row highlighted, and
        // the pager follows because the row position equals the page index.
        lvGoodsClass.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < listGoodsMenu.size(); i++) {
                    listGoodsMenu.get(i).setSelcet(false);
                }
                listGoodsMenu.get(position).setSelcet(true);
                mGoodsClassMenuAD.notifyDataSetChanged();
                nvpGoodsList.setCurrentItem(position);
            }
        });
        // The cart badge is requested only for a logged-in user, and the hot search term is
        // fetched in either case.
        userInfo = getUserInfo();
        if (userInfo!=null) {
            getCartNumber();
        }
        searchhot();
    }

    /**
     * A negative num only refreshes the cart badge. Otherwise the row and page at num + 1 are
     * selected, e.g. num 2 selects index 3. Nothing happens when num is the last row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMianView(MyClassnum my) {
        int mnum = my.getNum();
        if (mnum < 0) {
            getCartNumber();
        } else {
            if (listGoodsMenu.size()!= mnum + 1) {
                for (int i = 0; i < listGoodsMenu.size(); i++) {
                    listGoodsMenu.get(i).setSelcet(false);
                }
                listGoodsMenu.get(mnum + 1).setSelcet(true);
                mGoodsClassMenuAD.notifyDataSetChanged();
                nvpGoodsList.setCurrentItem(mnum + 1);
            }
        }
    }

    /**
     * Searches the last category response for the event's id and selects the matching row and
     * page. If no response has loaded yet, the id is only stored for classificationListData. An id
     * that matches nothing leaves the selection unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMianViewqh(Myclassid myclassid) {
          id = myclassid.getId();
        if (null != fldata) {
            for (int i = 0; i < fldata.getData().getCategory_list().size(); i++) {
                if (id.equals(fldata.getData().getCategory_list().get(i).getId())) {
                    nvpGoodsList.setCurrentItem(i);
                    for (int j = 0; j < listGoodsMenu.size(); j++) {
                        listGoodsMenu.get(j).setSelcet(false);
                    }
                    listGoodsMenu.get(i).setSelcet(true);
                    mGoodsClassMenuAD.notifyDataSetChanged();
                    break;
                }
            }
        }

    }


    @Override
    protected void initView() {
        // Highlights a category from the first visible row of lvshop, but only while the user is
        // scrolling or flinging. The pager is not moved. With 5 categories, first visible row 2
        // highlights row 2, while row 7 maps to -1 and is ignored.
        lvshop.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Kept here because onScroll is not given the scroll state.
            private int scrollState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollState != SCROLL_STATE_IDLE) {
                    int current = showTitle.indexOf(firstVisibleItem);
                    if (currentItem != current) {
                        if (current >= 0) {
                            currentItem = current;
                            for (int i = 0; i < listGoodsMenu.size(); i++) {
                                listGoodsMenu.get(i).setSelcet(false);
                            }
                            listGoodsMenu.get(currentItem).setSelcet(true);
                            mGoodsClassMenuAD.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Both the search field and its surrounding layout open SearchActivity. The message area posts
     * a MianShowView event when a user is logged in and opens LoginActivity otherwise.
     */
    @OnClick({R.id.llsearch, R.id.llTitleBarMessage, R.id.etSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llsearch:
                getContext().startActivity(new Intent(getContext() , SearchActivity.class));
                break;
            case R.id.llTitleBarMessage:
                if (getUserInfo()!= null) {
                    EventBus.getDefault().post(new MianShowView("shoping"));
                } else {
                    startActivity(new Intent(base, LoginActivity.class));
                }
                break;
            case  R.id.etSearch:
                getContext().startActivity(new Intent(getContext(), SearchActivity.class));
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Switches the page only; the row highlight in listGoodsMenu is not updated.
     */
    public void myListener(int position) {

        nvpGoodsList.setCurrentItem(position);
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
    }

    @Override
    public void classificationListData(ClasstitleGs classtitleGs) {
        // Every response replaces the menu list and showTitle, and the first category starts
        // selected.
        fldata = classtitleGs;
        listGoodsMenu = new ArrayList<>();
        showTitle = new ArrayList<>();
        for (int i = 0; i < classtitleGs.getData().getCategory_list().size(); i++) {

            listGoodsMenu.add(new GoodsClassMenu(classtitleGs.getData().getCategory_list().get(i).getId(),
                    classtitleGs.getData().getCategory_list().get(i).getCategory_name() ,
                    classtitleGs.getData().getCategory_list().get(i).getCategory_name(), false));
            showTitle.add(i);

        }
        // The row adapter and the pages are built only when at least one category arrived.
        if (null != listGoodsMenu && listGoodsMenu.size() > 0) {
            listGoodsMenu.get(0).setSelcet(true);
            mGoodsClassMenuAD = new GoodsClassMenuAD(base);
            mGoodsClassMenuAD.setList(listGoodsMenu);
            lvGoodsClass.setAdapter(mGoodsClassMenuAD);
            listString.clear();
            lisfFragment.clear();
            for (int i = 0; i < listGoodsMenu.size(); i++) {
                listString.add(listGoodsMenu.get(i).getName());
                lisfFragment.add(GoodsClassFlm.newInstance(listGoodsMenu.get(i).getId(), i));
            }
        }
        nvpGoodsList.setAdapter(new ClassPageAdpater(getChildFragmentManager(), listString, lisfFragment));
        // Setting the offscreen limit to the category count keeps every category page alive, so
        // switching rows does not recreate pages.
        nvpGoodsList.setOffscreenPageLimit(listGoodsMenu.size());
        nvpGoodsList.setCurrentItem(0);
        // An id stored by an earlier Myclassid event overrides the default first page set above.
        if (null != id) {
            for (int i = 0; i < fldata.getData().getCategory_list().size(); i++) {
                if (id.equals(fldata.getData().getCategory_list().get(i).getId())) {
                    nvpGoodsList.setCurrentItem(i);
                    for (int j = 0; j < listGoodsMenu.size(); j++) {
                        listGoodsMenu.get(j).setSelcet(false);
                    }
                    listGoodsMenu.get(i).setSelcet(true);
                    mGoodsClassMenuAD.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Sends the user's ticket and, on success, shows the returned amount as a white badge with red
     * text at the top end of llTitleBarMessage. No failure handling is overridden, so the previous
     * badge stays as it was.
     */
    public void getCartNumber() {
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://order.api.example/cart/number");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        if (getUserInfo() != null) {
            mHttpBean.setToken(getTicket());
        }
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, CartNumberBean.class, new MyBaseMvpView<CartNumberBean>() {
            @Override
            public void onSuccessShowData(CartNumberBean data) {
                mQBadgeView = new QBadgeView(base);
                mQBadgeView.bindTarget(llTitleBarMessage);
                mQBadgeView.setBadgeTextColor(Color.RED);
                mQBadgeView.setBadgeBackgroundColor(Color.WHITE);
                mQBadgeView.setBadgeNumber(data.getData().getAmount());
                mQBadgeView.setBadgeTextSize(8, true);
                mQBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
                mQBadgeView.setGravityOffset(-1, -3, false);
                mQBadgeView.setShowShadow(false);
            }
        });
    }

    /**
     * Shows the first returned hot-search title as the text of etSearch. Both success and failure
     * end the refresh and load-more states of mRefreshLayout.
     */
    public void searchhot() {
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/index/indexHot");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        if (getUserInfo() != null) {
            mHttpBean.setToken(getTicket());
        }
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, SarchHotBean.class, new MyBaseMvpView<SarchHotBean>() {
            @Override
            public void onSuccessShowData(SarchHotBean data) {
                super.onSuccessShowData(data);
                etSearch.setText(data.getData().get(0).getTitle());
                etSearch.setText(data.getData().get(0).getTitle());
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
