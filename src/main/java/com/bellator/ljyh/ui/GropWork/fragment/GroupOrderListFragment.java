/*
 * Shows one status tab of the user's group-buy orders as a paged ListView and acts on each order's
 * status button. getInstance stores the tab type in the arguments. initData reads it back,
 * registers for EventBus events and requests the first page; the success handler rebuilds
 * payTypeList and passes the items to tools.initLoadRefreshData. The status button opens a pay
 * dialog, a share dialog or a confirm dialog that calls againGroupWork. The isUpdataData flag
 * makes the next onResumeLazy auto-refresh. Payment results arrive as EventPayCode events in
 * payCallback, where a code of 0 refreshes the list and the other handled codes only show a toast.
 */
package com.bellator.ljyh.ui.GropWork.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellator.ljyh.tools.Configs;
import com.funwin.ljyh.wxapi.EventPayCode;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.Dialogutils;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.GropWork.adapter.GropuWordOrderItemAD;
import com.bellator.ljyh.ui.GropWork.bean.EvbUpGroupView;
import com.bellator.ljyh.ui.GropWork.bean.GroupWorkItem;
import com.bellator.ljyh.ui.GropWork.bean.GsGroupOrder;
import com.bellator.ljyh.ui.Home.bean.SelectPayBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupOrderListFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView{

    @BindView(R.id.lvGroupOrderList)
    ListView lvGroupOrderList;

    private GropuWordOrderItemAD mGropuWordOrderItemAD;
    /**
     * Tab type read from the "fltype" argument and sent as the "status" request parameter; it
     * stays 0 when no arguments were set.
     */
    private int type;
    /**
     * Pay options rebuilt on each successful list load and handed to the pay dialog from the
     * status button, so the list is empty until a load has succeeded.
     */
    private List<SelectPayBean> payTypeList =new ArrayList<>();
    /**
     * Set when the list should reload on the next onResumeLazy: after the pay dialog is opened,
     * after an empty first page and after a failed load.
     */
    private boolean isUpdataData = false;
    /**
     * Page number sent with each request, starting at 1; refresh resets it to 1 and load-more
     * advances it.
     */
    private int page =1;

    /**
     * Stores type under "fltype" in the fragment arguments, which initData reads back.
     */
    public static  GroupOrderListFragment getInstance(int type) {
        GroupOrderListFragment sf = new GroupOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("fltype", type);
        sf.setArguments(args);
        return sf;
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // The flag is cleared before autoRefresh, so each time it is set yields one reload;
        // autoRefresh runs the onRefresh listener, which resets page to 1.
        if(isUpdataData){
            isUpdataData=false;
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }



    @Override
    protected int setLayoutResID() {
        return R.layout.fargment_group_order_list;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            type =   getArguments().getInt("fltype");

        }
        // The isRegistered check keeps a repeated initData from registering twice, which EventBus
        // rejects with an exception; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter is created before the first request below, whose success handler fills it;
        // initView attaches it to the ListView.
        mGropuWordOrderItemAD=new GropuWordOrderItemAD(getActivity());
        tools.initRefreshLayout(mRefreshLayout,true,false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request and stepped back if the request
                // fails.
                page++;
                getGroupWorkOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging from the first page before requesting.
                page=1;
                getGroupWorkOrderList();
            }
        });
        // Initial request for page 1, made once the listeners are in place.
        getGroupWorkOrderList();
    }

    @Override
    protected void initView() {
        lvGroupOrderList.setAdapter(mGropuWordOrderItemAD);
        mGropuWordOrderItemAD.setmOnStatusBtnCallBack(new GropuWordOrderItemAD.OnStatusBtnCallBack() {
            @Override
            public void onStatusBtnCallBack(int position) {
                // position indexes the adapter's list, so the item read is the row whose button
                // was pressed.
                GroupWorkItem groupWorkItem =  mGropuWordOrderItemAD.getList().get(position);
                int  orderStatus=groupWorkItem.getGroup_status();
                final String orderId=groupWorkItem.getOrder_id();
                final String groupId=groupWorkItem.getGroup_id();
                tools.logD("===============setmOnStatusBtnCallBack:"+orderStatus);
                // Only group_status 1, 2, 41, 43 and 44 act; any other status does nothing.
                switch (orderStatus){
                    case 1:
                        // The pay dialog gets the order id, the ticket and the pay options from
                        // the last successful load. The flag then makes the list reload on the
                        // next lazy resume.
                        Dialogutils.startPayDialog(base, getChildFragmentManager(),orderId, getTicket(), payTypeList);
                        isUpdataData=true;
                        break;
                    case 2:
                        // Copies share_info into a ShareBean, with webpageUrl becoming url and
                        // desc becoming content, then shows the ShareTools dialog.
                        GroupWorkItem.ShareInfo   share_info = groupWorkItem.getShare_info();
                        ShareBean   mShareBean=  new ShareBean();
                        mShareBean.setXcx_url(share_info.getXcx_url());
                        mShareBean.setMiniprogramType(share_info.getMiniprogramType());
                        mShareBean.setTitle(share_info.getTitle());
                        mShareBean.setUrl(share_info.getWebpageUrl());
                        mShareBean.setXcx_original_id(share_info.getXcx_original_id());
                        mShareBean.setImageBitmap(share_info.getImagebit());
                        mShareBean.setContent(share_info.getDesc());
                        ShareTools mShareTools = new ShareTools(base,mShareBean,getChildFragmentManager(),tools);
                        mShareTools.indexshowCommentDialog();
                        break;
                    // These three statuses share one confirm dialog; groupId is final so the click
                    // listener can capture it.
                    case 41:
                    case 43:
                    case 44:
                            // 询问是否重新发起拼团
                            CommonDialog.newInstance()
                                    .setLayoutId(R.layout.dialog_chongxinpintuan)
                                    .setConvertListener(new ViewConvertListener() {
                                        @Override
                                        public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                                            TextView tvQuxiao= (TextView) holder.getView(R.id.tvQuxiao);
                                            TextView tvChongxinpintuan = (TextView) holder.getView(R.id.tvChongxinpintuan);
                                           tvQuxiao.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Cancel only closes the dialog.
                                                    dialog.dismiss();
                                                }});
                                           tvChongxinpintuan.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Confirm starts againGroupWork, which refreshes the
                                                    // list on success, then closes the dialog without
                                                    // waiting for the reply.
                                                    againGroupWork(groupId);
                                                    dialog.dismiss();
                                                }});

                                        }
                                    })
                                    .setMargin(25)
                                    .show(getFragmentManager());
                        break;


                }
            }
        });
    }


    /**
     * Requests one page of orders for the current tab with a page size of 10; page must already
     * hold the wanted page number.
     */
    public void getGroupWorkOrderList() {
        UserInfo.InfoBean infoBean = getUserInfo();
        // Without user info no request is sent: an EvbUpGroupView(401) event is posted and the
        // refresh is finished.
        if(infoBean==null){
            EventBus.getDefault().post(new   EvbUpGroupView(401));
            mRefreshLayout.finishRefresh();
        }else{
                HttpParams params = new HttpParams();
                params.put("TICKET", getTicket());
                params.put("page", page);
                params.put("pageize", 10);
                params.put("status",type);
                HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
                mHttpBean.setHttpGetType(142);
                mHttpBean.setHttpurl("https://shop.api.example/groupwork/groupList");
                mHttpBean.setGetType(133);
                mHttpBean.setHttpParams(params);
                if (getUserInfo() != null) {
                    mHttpBean.setToken(getTicket());
                }
                MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsGroupOrder.class, new MyBaseMvpView<GsGroupOrder>() {
                    @Override
                    public void onSuccessShowData(GsGroupOrder data) {
                        super.onSuccessShowData(data);
                        List<Integer> pay_type=data.getData().getPay_type();
                        // payTypeList is cleared and rebuilt from pay_type on every success. Each
                        // PAY_TYPE_WEIXIN value adds a WeChat entry with a true flag and each
                        // PAY_TYPE_ZFB value adds an Alipay entry with false; other values are
                        // skipped. For example, pay_type [PAY_TYPE_ZFB, PAY_TYPE_WEIXIN] gives two
                        // entries in that order.
                        payTypeList.clear();
                        for (int i = 0; i < pay_type.size(); i++) {
                            Integer  integer=   pay_type.get(i);
                            switch (integer){
                                case Configs.PAY_TYPE_WEIXIN:
                                    payTypeList.add(new SelectPayBean(true,"微信付款",R.drawable.we_chat_pay,integer));
                                    break;
                                case Configs.PAY_TYPE_ZFB:
                                    payTypeList.add(new SelectPayBean(false,"支付宝付款",R.drawable.alipay_c,integer));
                                    break;

                            }
                        }
                        List<GroupWorkItem> items= data.getData().getItems();
                        // An empty or null first page flags a reload on the next lazy resume. The
                        // page, items, adapter and refresh layout then go to
                        // tools.initLoadRefreshData.
                        if(page==1 &&(items==null||items.size()==0)){isUpdataData=true;}
                        tools.initLoadRefreshData(page,items, mGropuWordOrderItemAD,mRefreshLayout,null);
                    }

                    @Override
                    public void onfailShow(String msg) {
                        super.onfailShow(msg);
                        // Both refresh and load-more are finished, since either one could have
                        // started this request.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // Steps back the page that onLoadMore advanced, never below 1. For
                        // example, a failed load of page 3 leaves page at 2, so the next load-more
                        // asks for page 3 again.
                        if (page > 1) {
                            page--;
                        }
                        // A failed load also queues a reload on the next lazy resume.
                        isUpdataData=true;
                    }
                });

        }
    }


    // 再次拼团
    public void againGroupWork(String id){
        // Sends group_id, with the ticket as token.
        HttpBean mHttpBean = new HttpBean(getChildFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://shop.api.example/groupwork/reGroup");
        mHttpBean.setGetType(132);
        HttpParams mParams = new HttpParams();
        mParams.put("group_id",id);
        mHttpBean.setHttpParams(mParams);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                tools.showToast(base,"发起拼团成功!");
                // On success it shows a toast and auto-refreshes, which reloads from page 1;
                // onfailShow is not overridden for this request.
                mRefreshLayout.autoRefresh();
            }
        });
    }


    /**
     * Runs on the main thread for each posted EventPayCode. Only code 0 refreshes the list, the
     * other listed codes show a message, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(EventPayCode mEventWxCode) {
        switch (mEventWxCode.getCode()){
            case 0:
                mRefreshLayout.autoRefresh();
                tools.showToast(base,"支付成功!");
                break;
            case -1: //错误
                tools.showToast(base,"微信支付失败，签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等!");
                break;
            case -2: //用户取消
                tools.showToast(base,"取消支付!");
                break;
            case 1:
                tools.showToast(base,"支付失败!");
                break;
            case -3://支付宝授权失败
                tools.showToast(base,"支付宝授权失败!");
                break;
            case -4://调用失败
                tools.showToast(base,"调用微信失败!");
                break;
            case -5:
                tools.showToast(base,"订单异常发起微信支付失败!");
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData so the destroyed fragment stops receiving pay
        // events.
        EventBus.getDefault().unregister(this);//解注册EventBus,一定要解注册
    }
}
