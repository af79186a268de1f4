/*
 * Shows the user's balance summary and a paged, filterable list of money log entries for one
 * chosen month. getyue fetches the balance figures and fills the header views. getyuels sends the
 * month, amount range, type codes and page number to the log endpoint, then hands the returned
 * items to the shared refresh helper. The fields page, timestr, type, min_money and max_money hold
 * the query state: the refresh layout, onResume, the month picker and the filter dialog each
 * change them and then call getyuels, and only load more leaves page above 1. The filter dialog
 * keeps one code per category in num to num6, toggled from its grid, and on confirm joins the
 * non-empty codes into type.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.adapter.fankuiAD;
import com.bellator.ljyh.ui.My.bean.fankuibean;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.Newdiscountrecord;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsMyBalance;
import com.bellator.ljyh.ui.RegimentalCommander.bean.NewdiscountrecordGs;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.utils.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*团长*/
public class CashwithdrawalActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.ll_title_bar_lefe)
    LinearLayout llTitleBarLefe;
    @BindView(R.id.ivtixian)
    ImageView ivtixian;
    @BindView(R.id.tvbalance)
    TextView tvbalance;
    @BindView(R.id.tvjf)
    TextView tvjf;
    @BindView(R.id.tvhb)
    TextView tvhb;
    @BindView(R.id.tvyhq)
    TextView tvyhq;
    @BindView(R.id.rldr)
    RelativeLayout rldr;
    @BindView(R.id.paysr)
    TextView paysr;
    @BindView(R.id.payzc)
    TextView payzc;
    @BindView(R.id.tvdate)
    TextView tvdate;
    @BindView(R.id.tvsx)
    TextView tvsx;
    @BindView(R.id.lvls)
    ListView lvls;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    /**
     * Shows the bank card count from the balance response, or "未添加" when that count is 0.
     */
    @BindView(R.id.banknum)
    TextView banknum;
    @BindView(R.id.lltixian)
    LinearLayout lltixian;
    @BindView(R.id.rlbank)
    RelativeLayout rlbank;
    @BindView(R.id.Accumulatedincome)
    TextView Accumulatedincome;

    /**
     * Backs lvls with the log entries; the filter confirm clears it before a new first page is
     * requested.
     */
    private Newdiscountrecord newdiscountrecord;
    /**
     * Holds the seven filter categories. It is a field reused by every opening of the filter
     * dialog, so selections made in one opening are still marked the next time the dialog is
     * shown.
     */
    private fankuiAD fkad;

    /**
     * Starts at 1 and is reset to 1 by refresh, onResume, month selection and filter confirm; only
     * load more increments it.
     */
    private int page=1;//页码
    /**
     * Month sent as timeStr in the form "year-month"; initView writes it unpadded, while the month
     * picker writes it zero-padded through getTime.
     */
    private String timestr;//年和月
    /**
     * Filled only by a successful balance response, so it stays null if the withdrawal icon is
     * tapped before that response arrives.
     */
    private String balance;//余额
    /**
     * Comma-joined category codes from the filter dialog, or "" when no category is selected; the
     * empty string is what the first requests send.
     */
    private String type="";
    /**
     * Raw text of the dialog's minimum and maximum fields, sent unchanged, including "" when a
     * field was left blank.
     */
    private String min_money="";
    private String max_money="";
    /**
     * One slot per category position 0 to 6; each holds that position's code while it is selected
     * and "" otherwise.
     */
    private String num="",num1="",num2="",num3="",num4="",num5="",num6="";
    /**
     * Scratch list rebuilt on each filter confirm from num to num6 in position order, so the codes
     * in type follow grid order.
     */
    private List<String> listnum;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.cashwithdrawal_activity;
    }

    /**
     * Creates both adapters and adds the seven categories in the order that the dialog's switch
     * statements rely on, where position 0 to 6 maps to num to num6.
     */
    @Override
    protected void initData() {
        setFullScreen();
        setStateColor(base.getResources().getColor(R.color.txgreeen));
        newdiscountrecord = new Newdiscountrecord(base);
        fkad = new fankuiAD(base);
        listnum=new ArrayList<>();
        fkad.addItem(new fankuibean("余额支付",false));
        fkad.addItem(new fankuibean("佣金收益",false));
        fkad.addItem(new fankuibean("提现",false));
        fkad.addItem(new fankuibean("礼包收益",false));
        fkad.addItem(new fankuibean("购物退款",false));
        fkad.addItem(new fankuibean("活动收益",false));
        fkad.addItem(new fankuibean("拼团补贴",false));
    }

    @Override
    protected void initView() {
        // Calendar.MONTH is zero-based, hence the +1; a MONTH of 2 gives "3", unpadded, in both
        // the label and timestr.
        Calendar calendar1 = Calendar.getInstance();
        String year = String.valueOf(calendar1.get(Calendar.YEAR));
        String month = String.valueOf(calendar1.get(Calendar.MONTH) + 1);
        tvdate.setText(year+"年"+month+"月");
        timestr=year+"-"+month;
        //刷新控件
        tools.initRefreshLayout(mRefreshLayout,true,true);
        ClassThisFooter refreshFooter=(ClassThisFooter)mRefreshLayout.getRefreshFooter();
        refreshFooter.setTextSizeTitle(13);
        refreshFooter.setFootTextString("~没有更多的商品了~");
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load more keeps the current month and filters and asks for the next page of 10.
                page++;
                getyuels();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from page 1 with the same month and filters.
                page=1;
                getyuels();
            }
        });
        lvls.setAdapter(newdiscountrecord);
    }

    @Override
    protected void onResume() {
        // Reloads the balance and the first log page every time the screen becomes visible, so
        // returning from the pages opened here shows current figures.
        super.onResume();
        getyue();
        page=1;
        getyuels();
    }

    @OnClick({R.id.ll_title_bar_lefe, R.id.ivtixian, R.id.tvdate, R.id.tvsx,R.id.rlbank,R.id.rldr,R.id.lltixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rldr:
                startActivity(new Intent(base,DiscountRecordActivity.class));
                break;
            case R.id.rlbank:
               startActivity(new Intent(base,BankcardActivity.class));
                break;
            case R.id.ll_title_bar_lefe:
                finish();
                break;
            case R.id.ivtixian://提现
               Intent intent=new Intent(base,MyCashwithdrawalActivity.class);//提现页面
               // The withdrawal page receives the balance text under the key "yue"; it is the
               // value from the last balance response.
               intent.putExtra("yue",balance);
               startActivity(intent);
                break;
            case R.id.tvdate://选择时间
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view,InputMethodManager.SHOW_FORCED);
                imm.hideSoftInputFromWindow(view.getWindowToken(),0);
                showPickerView();
                break;
            case R.id.tvsx:
                showshuaixuan(getSupportFragmentManager());
                break;
        }
    }

    /**
     * Requests the balance summary with the user's ticket as token. On success it fills points,
     * cash, coupon count, balance and cumulative income, and stores the balance text for the
     * withdrawal page.
     */
    public void getyue() {

        HttpBean mHttpBean=new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.mall.example/financial/balance");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base,mHttpBean, GsMyBalance.class, new MyBaseMvpView<GsMyBalance>() {
            @Override
            public void onSuccessShowData(GsMyBalance data) {
                super.onSuccessShowData(data);
                tvjf.setText(data.getData().getIntegral());
                tvhb.setText(data.getData().getCash_money());
                tvyhq.setText(data.getData().getTicke_count());
                balance =data.getData().getMoney();
                tvbalance.setText(data.getData().getMoney());
                Accumulatedincome.setText("累计收益：¥"+ data.getData().getSum_money());
                // A count of 0 shows "未添加"; any other count is shown with "张", for example 2
                // becomes "2张".
                if (data.getData().getCard_count()==0){
                    banknum.setText("未添加");
                }else {
                    banknum.setText(data.getData().getCard_count()+"张");
                }

            }
        });
    }

    /**
     * Sends the whole current query state at once, so every caller only changes the fields it
     * needs and then calls this method.
     */
    public void getyuels() {
        HttpParams params = new HttpParams();
        params.put("timeStr",timestr);//年/月分
        params.put("min_money",min_money);  // 最小值
        params.put("max_money", max_money); // 最大值
        params.put("type",type); // 类型
        params.put("page",page);//页码
        // Page size is fixed at 10, so load more moves through the log in steps of 10 entries.
        params.put("pagesize",10);
        HttpBean mHttpBean=new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://user.api.mall.example/financial/moneyLogs");
        mHttpBean.setGetType(133);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        Log.d("aaaaaaaaa",params.toString());
        MyOkgoUtils.newInstance().startHttpRequest(base,mHttpBean,NewdiscountrecordGs.class, new MyBaseMvpView<NewdiscountrecordGs>() {
            @Override
            public void onSuccessShowData(NewdiscountrecordGs data) {
                super.onSuccessShowData(data);
                // Income is shown as returned, while expense is rounded to two decimals before
                // display.
                paysr.setText("收入￥"+data.getData().getIncome_money());
                BigDecimal paybigDecimal = new BigDecimal(data.getData().getPay_money());
                // HALF_UP to scale 2: 7.5 becomes 7.50 and 7.125 becomes 7.13.
                BigDecimal payScaled = paybigDecimal.setScale(2, RoundingMode.HALF_UP);
                payzc.setText("支出￥"+payScaled);
                List<NewdiscountrecordGs.discountrecord.newdiscountrecord>
                        giftdetailsdate=data.getData().getItems();
                // Page is read when the response arrives, so the helper gets whatever page value
                // the most recent refresh, load more or reset left.
                tools.initLoadRefreshData(page,giftdetailsdate,newdiscountrecord,mRefreshLayout,includeFailnetworkd);

            }
        });

    }
    /**
     * 选中时间
     */

    private void showPickerView() {
        // 弹出时间选择器
        TimePickerView pvTime = new TimePickerBuilder(base,
                new OnTimeSelectListener() {
                    // The picker shows only year and month columns, since only the first two type
                    // flags are true. Picking a month replaces timestr and reloads from page 1
                    // with the current filters kept.
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        timestr=getTime(date);
                        // getTime always yields "yyyy-MM", so the split gives exactly two parts;
                        // the month keeps its leading zero, for example "03", which then shows as
                        // "03月".
                        String[] time=timestr.split("-");
                        tvdate.setText(time[0]+"年"+time[1]+"月");
                        page=1;
                        getyuels();
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        pvTime.show();
    }

    /**
     * Formats with the default locale into a four-digit year and a two-digit month joined by "-",
     * matching what the date label split expects.
     */
    private String getTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * 筛选
     *
     *
     */
    public void showshuaixuan(FragmentManager fm) {
        // Builds the bottom filter dialog from the shuaixuan layout. Its category grid, reset
        // button and confirm button all read and write the activity's filter fields directly.
        CommonDialog.newInstance()
                //通过ViewConvertListener设置布局效果等
                .setLayoutId(R.layout.shuaixuan)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        // The confirm handler clears the type list before it appends to it. Without
                        // that reset, codes from an earlier confirm would pile up, for example
                        // "4,9,4,9".
                        GridView gvtype=holder.getView(R.id.gvtype);
                        // tvcz is the reset button and tvqd the confirm button; the two amount
                        // fields are read only when confirm is tapped.
                        TextView tvcz=holder.getView(R.id.tvcz);
                        TextView tvqd=holder.getView(R.id.tvqd);
                        TextView etminmoney=holder.getView(R.id.etminmoney);
                        TextView etmaxmoney=holder.getView(R.id.etmaxmoney);
                        // Reuses the activity's adapter, so the grid reflects the current num
                        // values each time the dialog is built.
                        gvtype.setAdapter(fkad);

                        tvqd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               // Empties the list and resets page before the request, so the
                               // filtered results start from page 1 rather than being appended to
                               // old entries.
                               newdiscountrecord.clear();
                               page=1;
                                listnum.clear();
                                type="";
                                listnum.add(num);
                                listnum.add(num1);
                                listnum.add(num2);
                                listnum.add(num3);
                                listnum.add(num4);
                                listnum.add(num5);
                                listnum.add(num6);
                                // Joins the non-empty slots with trailing commas. With positions 0
                                // and 2 selected, listnum is "4","","9","","","","" and type
                                // becomes "4,9,".
                                int f=0;
                                for (int i=0;i<listnum.size();i++){
                                      if (listnum.get(i).equals("")){
                                        f++;
                                      }else {
                                            type+=listnum.get(i)+",";
                                      }
                                }
                                // Strips the trailing comma, giving "4,9". The guard skips the
                                // strip when nothing was selected, because substring(0,-1) on an
                                // empty string would throw.
                                if(!type.equals("")){
                                    type=type.substring(0,type.length()-1);
                                }
                                // The amounts are taken as typed, with no numeric check and no
                                // min/max ordering, and are sent unchanged.
                                max_money=etmaxmoney.getText().toString();
                                min_money=etminmoney.getText().toString();
                                // The label turns red "已筛选" if any category or either amount is
                                // set; otherwise it goes back to grey "未筛选".
                                if (num.equals("") && max_money.equals("")&& min_money.equals("")
                                        && num1.equals("") && num2.equals("") && num3.equals("")
                                        && num4.equals("") && num5.equals("") && num6.equals("")
                                ){
                                    tvsx.setText("未筛选");
                                    tvsx.setTextColor(Color.parseColor("#333333"));
                                }else {
                                    tvsx.setText("已筛选");
                                    tvsx.setTextColor(Color.parseColor("#F61639"));
                                }
                                // Dismisses first and then reloads, using the type and amounts
                                // just stored.
                                dialog.dismiss();
                                getyuels();
                            }
                        });
                        tvcz.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reset only clears the fields, selections and codes. It makes no
                                // request and leaves the tvsx label alone, so the cleared state
                                // takes effect at the next confirm.
                                etmaxmoney.setText("");
                                etminmoney.setText("");
                                // The bound of 7 matches the seven categories added in initData.
                                for (int i = 0; i< 7; i++){
                                    fkad.getItem(i).setSelect(false);
                                }
                                type="";
                                num = "";
                                num1 = "";
                                num2 = "";
                                num3 = "";
                                num4 = "";
                                num5="";
                                num6="";
                                fkad.notifyDataSetChanged();
                            }
                        });

                        // Only the grid's item tap callback is used; the image and coupon
                        // callbacks of the shared interface are left empty.
                        fkad.setTongYong(new TongYong() {
                            @Override
                            public void OnimgCallBack(Bitmap bitmap) {

                            }

                            @Override
                            public void OnyhqCallBack(int position, boolean shareYhq, boolean shareYhqfc) {

                            }

                            @Override
                            public void Onclick(int position) {
                                // Each tap toggles the item: a selected item is cleared and its
                                // slot emptied, an unselected one is marked and its slot gets the
                                // code for that position.
                                if (fkad.getItem(position).isSelect()){
                                    fkad.getItem(position).setSelect(false);
                                    switch (position){
                                        case 0 :
                                            num="";
                                            break;
                                        case 1 :
                                            num1="";
                                            break;
                                        case 2 :
                                            num2="";
                                            break;
                                        case 3 :
                                            num3="";
                                            break;
                                        case 4 :
                                            num4="";
                                            break;
                                        case 5 :
                                            num5="";
                                            break;
                                        case 6 :
                                            num6="";
                                            break;
                                    }
                                }else {
                                    fkad.getItem(position).setSelect(true);
                                    switch (position){
                                        // Fixed codes for positions 0 to 6, in order: "4", "7",
                                        // "9", "21", "3", "30", "33"; these are the values that
                                        // confirm joins into type.
                                        case 0 :
                                            num="4";
                                            break;
                                        case 1 :
                                            num1="7";
                                            break;
                                        case 2 :
                                            num2="9";
                                            break;
                                        case 3 :
                                            num3="21";
                                            break;
                                        case 4 :
                                            num4="3";
                                            break;
                                        case 5 :
                                            num5="30";
                                            break;
                                        case 6 :
                                            num6="33";
                                            break;
                                    }
                                }
                                // Redraws the grid so the toggled selection shows at once; the
                                // list itself reloads only at confirm.
                                fkad.notifyDataSetChanged();
                            }
                               });

                    }
                })

                .setShowBottom(true)
                //显示
                .show(fm);
    }
}
