/*
 * Hosts three income tabs (day, month and cumulative) over a pager of ShouYiDataList pages, and
 * styles the tab bar to match the page on show. initView builds the pages in tab order through
 * newFlmInstance, attaches them to the pager and selects the first. Each tap on a tab goes through
 * onViewClicked, which moves the pager and calls isui with the same index. The pager index and the
 * isui index must stay equal, because both use 0 for day, 1 for month and 2 for cumulative.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.RegimentalCommander.bean.NewteanGs;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShouYiDataFlm extends BaseUiFragment<NullView,AAAPresentr> implements NullView {
    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    Unbinder unbinder;
    /**
     * Value of the "type" argument, left at 0 when the fragment has no arguments.
     */
    private int type;
    @BindView(R.id.llday)
    LinearLayout llday;
    @BindView(R.id.llmonth)
    LinearLayout llmonth;
    @BindView(R.id.llzj)
    LinearLayout llzj;
    @BindView(R.id.tvdayyj)
    TextView tvdayyj;
    @BindView(R.id.tvmonthyj)
    TextView tvmonthyj;
    @BindView(R.id.tvljyj)
    TextView tvljyj;
    /**
     * Child pages in tab order: index 0 is day, 1 is month and 2 is cumulative. The pager adapter,
     * the offscreen limit and the tab indices all rely on this order.
     */
    private List<Fragment> listFlm = new ArrayList<>();
    /**
     * Copied into every child's bundle with whatever value the field holds when newFlmInstance
     * runs.
     */
    private NewteanGs data;
    private int flagetype;
    private UserInfo.InfoBean userInfo;
    Unbinder unbinder1;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.shouyidataflm;
    }

    @Override
    protected void initData() {
        Bundle  bundle = getArguments();
        // Without arguments, type keeps its default of 0.
        if (bundle!=null){
            type = bundle.getInt("type");
        }
        userInfo = getUserInfo();
    }

    @Override
    protected void initView() {
        // Makes three pages with types i + 1, that is 1, 2 and 3, which ShouYiDataList turns into
        // the today, this-month and cumulative order labels. Their fltype values are 7, 5 and 3.
        for (int i = 0;i<=2;i++){
            switch (i) {
                case 0:
                    listFlm.add(newFlmInstance(i + 1,7));
                    break;

                case 1:
                    listFlm.add(newFlmInstance(i + 1,5));
                    break;

                case 2:
                    listFlm.add(newFlmInstance(i + 1,3));
                    break;
            }
        }
        vpMainView.setAdapter(new BasePagerAdapter(getChildFragmentManager(), listFlm));
        // A limit equal to the page count (3) keeps every page alive, so each tab keeps its loaded
        // list when the user switches away and back.
        vpMainView.setOffscreenPageLimit(listFlm.size());
        vpMainView.setCurrentItem(0);
        // Styles the bar for page 0 so the first tab looks selected from the start.
        isui(0);
    }


    /**
     * Maps each tab view to its page index and restyles the bar with the same index. An id not
     * listed here changes nothing.
     */
    @OnClick({R.id.llday, R.id.llmonth, R.id.llzj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llday:
                vpMainView.setCurrentItem(0);
                isui(0);
                break;
            case R.id.llmonth:
                vpMainView.setCurrentItem(1);
                isui(1);
                break;
            case R.id.llzj:
                vpMainView.setCurrentItem(2);
                isui(2);
                break;
        }
    }

    /**
     * Takes a tab index (0 to 2), not the type field it shadows. The chosen tab gets its "_true"
     * drawable and white text, and the other two get their plain drawables and grey (#979797)
     * text. Any other index leaves the bar as it is.
     */
    public void isui(int type) {
        switch (type) {
            case 0:
                llday.setBackgroundColor(Color.parseColor("#F61639"));
                llmonth.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llzj.setBackgroundColor(Color.parseColor("#FFFFFF"));

                llday.setBackgroundResource(R.drawable.shape_redius_lf_true);
                llmonth.setBackgroundResource(R.drawable.shape_redius_center);
                llzj.setBackgroundResource(R.drawable.shape_redius_you);
                tvdayyj.setTextColor(Color.parseColor("#FFFFFF"));
                tvmonthyj.setTextColor(Color.parseColor("#979797"));
                tvljyj.setTextColor(Color.parseColor("#979797"));
                break;
            case 1:
                llday.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llzj.setBackgroundColor(Color.parseColor("#F61639"));
                llmonth.setBackgroundColor(Color.parseColor("#FFFFFF"));

                llday.setBackgroundResource(R.drawable.shape_reduis_ban);
                llmonth.setBackgroundResource(R.drawable.sahpe_redius_center_true);
                llzj.setBackgroundResource(R.drawable.shape_redius_you_ban);
                tvdayyj.setTextColor(Color.parseColor("#979797"));
                tvmonthyj.setTextColor(Color.parseColor("#FFFFFF"));
                tvljyj.setTextColor(Color.parseColor("#979797"));
                break;
            case 2:
                llday.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llzj.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llmonth.setBackgroundColor(Color.parseColor("#F61639"));
                llday.setBackgroundResource(R.drawable.shape_reduis);
                llmonth.setBackgroundResource(R.drawable.shape_redius_center);
                llzj.setBackgroundResource(R.drawable.shape_redius_you_true);
                tvdayyj.setTextColor(Color.parseColor("#979797"));
                tvmonthyj.setTextColor(Color.parseColor("#979797"));
                tvljyj.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Packs the page type, the fltype and the current data and flagetype fields into the arguments
     * that ShouYiDataList reads in initData.
     */
    public ShouYiDataList newFlmInstance(int type,int fltype) {
        ShouYiDataList jingBianFragment = new ShouYiDataList();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("data",data);
        bundle.putInt("flagetype",flagetype);
        bundle.putInt("fltype",fltype);
        jingBianFragment.setArguments(bundle);
        return jingBianFragment;
    }
}
