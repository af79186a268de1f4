/*
 * Shows the user's saved bank cards and lets them add or delete cards. Each onResume calls
 * banklist, which replaces the adapter with a fresh one and fetches the list again, so a card
 * added on AddBankActivity appears on return. A management mode, switched on by tvAdministration
 * and off by tvwc, sets every row's isshow flag and swaps the add row for the delete and done
 * buttons, while taps on rows flip their select flag through the adapter callback. Delete joins
 * the ids of the selected rows with commas, posts them in one request, and on success reloads the
 * list and leaves management mode.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.BankAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.BankBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsBankList;
import com.bellator.ljyh.view.CListView;

public class BankcardActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.lladdbank)
    LinearLayout lladdbank;
    @BindView(R.id.lvbank)
    CListView lvbank;
    @BindView(R.id.tvwc)
    TextView tvwc;
    @BindView(R.id.tvdel)
    TextView tvdel;
    @BindView(R.id.tvAdministration)
    TextView tvAdministration;
    @BindView(R.id.lladd)
    LinearLayout lladd;
    /**
     * Replaced by every banklist call; the click handlers and callbacks always act on whichever
     * adapter is current.
     */
    private BankAd bankAd;
    @BindView(R.id.cardnum)
    TextView cardnum;
    @BindView(R.id.tvnobank)
    TextView tvnobank;
    @BindView(R.id.rlgl)
    RelativeLayout rlgl;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.bankcardactivity_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "我的银行卡", null);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initData refreshes the list every time the screen comes
        // back to the front, such as after adding a card.
        banklist();
    }

    @OnClick({R.id.lladdbank, R.id.tvAdministration,R.id.tvdel,R.id.tvwc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lladdbank:
                startActivity(new Intent(base, AddBankActivity.class));
                break;
            case R.id.tvAdministration:
                tvAdministration.setVisibility(View.GONE);
                tvdel.setVisibility(View.VISIBLE);
                tvwc.setVisibility(View.VISIBLE);
                lladd.setVisibility(View.GONE);
                // Marks every loaded row for management mode; notifyDataSetChanged below makes the
                // list redraw with that flag.
                for (int i = 0; i < bankAd.getCount(); i++) {
                    bankAd.getItem(i).setIsshow(true);
                }
                bankAd.notifyDataSetChanged();
                break;
            case R.id.tvwc:
                tvAdministration.setVisibility(View.VISIBLE);
                tvdel.setVisibility(View.GONE);
                tvwc.setVisibility(View.GONE);
                lladd.setVisibility(View.VISIBLE);
                // Mirrors the tvAdministration branch: restores the normal controls and clears
                // isshow on every row.
                for (int i = 0; i < bankAd.getCount(); i++) {
                    bankAd.getItem(i).setIsshow(false);
                }
                bankAd.notifyDataSetChanged();
                break;
            case R.id.tvdel:
             //删除
                Log.d("xxxxxxxxx",String.valueOf(bankAd.getCount()));
                // number only records whether an id has been written yet, so a comma goes before
                // every id but the first; selected ids 3 and 7 give "3,7".
                int number=0;
                String positon="";
                for (int i = 0; i < bankAd.getCount(); i++) {
                    boolean selcet = bankAd.getItem(i).isSelect();
                    if (selcet) {
                       if(number==0){
                           number++;
                           positon = positon + bankAd.getItem(i).getId();
                       }else{
                           positon = positon +","+ bankAd.getItem(i).getId();
                       }
                    }
                }
             Log.d("gggggggggggggg",positon);
                // With no row selected, positon stays empty and is still passed to bankdel.
                bankdel(positon);
                break;
        }
    }

    public void  banklist(){
        // The new adapter is built before the request so the selection callback below can be
        // attached at once; the old list stays on screen until setAdapter runs in the success
        // callback.
        bankAd = new BankAd(base);
          //账号管理--列表
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.shop.example/bankCard/list");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsBankList.class, new MyBaseMvpView<GsBankList>() {
            @Override
            public void onSuccessShowData(GsBankList data) {
                super.onSuccessShowData(data);
                // An empty list hides the management bar and shows the no-card text; otherwise the
                // card count is written with a unit suffix and the bar is shown.
                if(data.getData().getItems().size()==0){
                    tvnobank.setVisibility(View.VISIBLE);
                    rlgl.setVisibility(View.GONE);
                }else{
                    cardnum.setText(data.getData().getItems().size()+"张");
                    tvnobank.setVisibility(View.GONE);
                    rlgl.setVisibility(View.VISIBLE);
                }
                for(int i=0;i<data.getData().getItems().size();i++){
                    // Both boolean arguments start false for every row, the third argument is the
                    // same fixed label for all cards, and the server id is kept for deletion.
                    bankAd.addItem(new BankBean("",data.getData().getItems().get(i).getBank_name(),"储蓄卡",
                            data.getData().getItems().get(i).getCard_no(),false,false,data.getData().getItems().get(i).getId()));
                }
                // The adapter is attached only after it is filled, so the whole list appears at
                // once.
                lvbank.setAdapter(bankAd);
            }
        });

        // The adapter reports the row's current select flag and the handler stores its opposite,
        // so each tap toggles the row between selected and not.
        bankAd.setOnMybankSelcetCallback(new BankAd.OnMybankSelcetCallback() {
            @Override
            public void onMybankSelect(int item, boolean isSelect) {
                if (isSelect) {
                    bankAd.getItem(item).setSelect(false);
                } else {
                    bankAd.getItem(item).setSelect(true);
                }
                bankAd.notifyDataSetChanged();
            }
        });
    }


    /**
     * The comma-joined id string from the delete button goes out as a single id parameter.
     */
    public void bankdel(String id){
        //账号管理--删除
        HttpParams params = new HttpParams();
        params.put("id",id);
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shop.example/bankCard/delete");
        mHttpBean.setGetType(132);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                // Only a zero error code leads to the toast, reload and mode reset; any other code
                // changes nothing in this callback.
                if(data.getError_code()==0){
                  tools.showToast(base,"删除成功");
                    banklist();
                    // Returns the controls to normal mode, the same steps as the tvwc branch of
                    // onViewClicked.
                    tvAdministration.setVisibility(View.VISIBLE);
                    tvdel.setVisibility(View.GONE);
                    tvwc.setVisibility(View.GONE);
                    lladd.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bankAd.getCount(); i++) {
                        bankAd.getItem(i).setIsshow(false);
                    }
                    bankAd.notifyDataSetChanged();
                }
            }
        });
    }
}
