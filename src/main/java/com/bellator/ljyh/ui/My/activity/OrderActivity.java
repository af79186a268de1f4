/*
 * Shows the user's orders as a five-item menu over a non-swiping pager of five order fragments,
 * one for each order type. The starting tab comes from the "type" intent extra, which defaults to
 * 0. Tapping a menu item moves the pager, marks that item as selected and posts an UpdateOrder
 * event carrying its position. The badge counts come from getOrderNum, which runs during view
 * setup, on every resume and whenever an UpdataOrderNum event arrives over EventBus.
 */
package com.bellator.ljyh.ui.My.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.adapter.OrderMenuAD;
import com.bellator.ljyh.ui.My.bean.GsOrderNum;
import com.bellator.ljyh.ui.My.bean.OrderMenu;
import com.bellator.ljyh.ui.My.bean.UpdataOrderNum;
import com.bellator.ljyh.ui.My.bean.UpdateOrder;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class OrderActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.gvOrderMenu)
    GridView gvOrderMenu;
    @BindView(R.id.nvpOrder)
    NoscrollViewPager nvpOrder;

    private List<Fragment> listFlm = new ArrayList<>();
    /**
     * Index 0 to 4 stands for all, awaiting payment, awaiting shipment, awaiting receipt and
     * completed, and the same index picks the menu item, the pager page and the fragment's type
     * argument.
     */
    private int selectType;//选中第几个
    private OrderMenuAD mOrderMenuAD;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getOrderNum();
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so updateOrderNum receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);
        showTitleBarLayout(true, "我的订单", null);
        mTitleBarLayout.setLefeShow(true, R.drawable.xiang_zuo_icon, null);
        selectType = getIntent().getIntExtra("type", 0);

        mOrderMenuAD = new OrderMenuAD(base);
        // Only the item whose index equals selectType starts out selected, so a value outside 0 to
        // 4 leaves no item selected. Each item gets its own QBadgeView to show its count.
        mOrderMenuAD.addItem(new OrderMenu("全部订单", selectType == 0, new QBadgeView(base)));
        mOrderMenuAD.addItem(new OrderMenu("待付款", selectType == 1, new QBadgeView(base)));
        mOrderMenuAD.addItem(new OrderMenu("待发货", selectType == 2, new QBadgeView(base)));
        mOrderMenuAD.addItem(new OrderMenu("待收货", selectType == 3, new QBadgeView(base)));
        mOrderMenuAD.addItem(new OrderMenu("已完成", selectType == 4, new QBadgeView(base)));
        gvOrderMenu.setAdapter(mOrderMenuAD);

    }

    @Override
    protected void initView() {
        getOrderNum();
        for (int i = 0; i < 5; i++) {
            // Fragment i receives type i, so it matches menu item i.
            listFlm.add(newFlmInstance(i));
        }
        //viewPage的适配器
        nvpOrder.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), listFlm));
        // A limit of 5 is more than the four neighbours any page can have, so the pager keeps all
        // five pages in place instead of recreating them when the tab changes.
        nvpOrder.setOffscreenPageLimit(listFlm.size());
        nvpOrder.setCurrentItem(selectType);

        //菜单点击事件
        gvOrderMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //设置点中的移动到对应位置
                nvpOrder.setCurrentItem(position);
                //更新菜单状态
                List<OrderMenu> list = mOrderMenuAD.getList();
                // Clearing every flag first leaves exactly one item selected.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                mOrderMenuAD.notifyDataSetChanged();

                //更新对应的fragment数据刷新
                EventBus.getDefault().post(new UpdateOrder(position));
            }
        });
    }

    /**
     * 创建对应类型的订单页面
     *
     * @param type
     * @return
     */
    public OrderFragmnet newFlmInstance(int type) {
        OrderFragmnet jingBianFragment = new OrderFragmnet();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // The fragment reads its order type from its arguments bundle under the key "type".
        jingBianFragment.setArguments(bundle);
        return jingBianFragment;
    }

    /**
     * update Order Num
     *
     * @param type
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrderNum(UpdataOrderNum type) {
        // Any UpdataOrderNum event, whatever it contains, triggers a new count request on the main
        // thread.
        getOrderNum();
    }

    /**
     * get order tip num
     */
    public void getOrderNum() {
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop.example/user/my");
        mHttpBean.setGetType(133);
        HttpParams params = new HttpParams();
        params.put("platform", 2);
        // The user's ticket is sent as the token, and the response is parsed into GsOrderNum
        // before it reaches the callback below.
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsOrderNum.class,
                new MyBaseMvpView<GsOrderNum>() {
                    @Override
                    public void onSuccessShowData(GsOrderNum data) {
                        super.onSuccessShowData(data);
                        GsOrderNum.DataBean data1 = data.getData();
                        // The fetched counts are stored through tools.saveObject under a fixed key
                        // and name before the badges are updated.
                        tools.saveObject(base, "savaoRDERKey", "savaRDERSpname", data1);
                        List<OrderMenu> list = mOrderMenuAD.getList();
                        int dfk_num = data1.getDfk_num();
                        int dfh_num = data1.getDfh_num();
                        int dsh_num = data1.getDsh_num();
                        int ywc_num = data1.getYwc_num();
                        data1.getTk_num();
                        data1.getDfx_num();
                        // Counts go only to items 1 to 4, so the all-orders item never shows a
                        // badge, and this relies on the adapter still holding the five items added
                        // in initData. For example, a dfk_num of 3 puts 3 on the awaiting-payment
                        // item.
                        list.get(1).setMsgNum(dfk_num);
                        list.get(2).setMsgNum(dfh_num);
                        list.get(3).setMsgNum(dsh_num);
                        list.get(4).setMsgNum(ywc_num);
                        mOrderMenuAD.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
