/*
 * Three tab layouts, llday, llmonth and llzj, switch a pager holding three RevenuestatisticsFm
 * pages. initView builds the pages with "type" arguments 0, 1 and 2, matching pager positions 0 to
 * 2. Each tab click selects its position, marks only that tab selected, and swaps the three
 * background drawables so only the clicked tab gets its "true" variant.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.RevenuestatisticsFm;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class Revenuestatistics extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    @BindView(R.id.llday)
    LinearLayout llday;
    @BindView(R.id.llmonth)
    LinearLayout llmonth;
    @BindView(R.id.llzj)
    LinearLayout llzj;
    /**
     * Filled once in initView with three fragments, in position order. The pager adapter is built
     * from this list.
     */
    private List<Fragment> listFlm = new ArrayList<>();

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.revenuestatistics;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "团队营收", null);
    }

    @OnClick({R.id.llday, R.id.llmonth, R.id.llzj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llday:
                // Each branch pairs a tab with a fixed pager position: llday with 0, llmonth with
                // 1, llzj with 2. These must stay in step with the order used in initView.
                vpMainView.setCurrentItem(0);
                setTabSelcet(true, false, false);
                llday.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llmonth.setBackgroundColor(Color.parseColor("#757575"));
                llzj.setBackgroundColor(Color.parseColor("#757575"));
                // setBackgroundResource replaces the color set just above, so the drawable decides
                // what is shown. The same holds in the other two branches.
                llday.setBackgroundResource(R.drawable.shape_redius_lf_true);
                llmonth.setBackgroundResource(R.drawable.shape_redius_center);
                llzj.setBackgroundResource(R.drawable.shape_redius_you);
                break;
            case R.id.llmonth:
                vpMainView.setCurrentItem(1);
                setTabSelcet(false, true, false);
                llday.setBackgroundColor(Color.parseColor("#757575"));
                llzj.setBackgroundColor(Color.parseColor("#757575"));
                llmonth.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llday.setBackgroundResource(R.drawable.shape_reduis);
                llmonth.setBackgroundResource(R.drawable.sahpe_redius_center_true);
                llzj.setBackgroundResource(R.drawable.shape_redius_you);
                break;
            case R.id.llzj:
                vpMainView.setCurrentItem(2);
                setTabSelcet(false, false, true);
                llday.setBackgroundColor(Color.parseColor("#757575"));
                llzj.setBackgroundColor(Color.parseColor("#FFFFFF"));
                llmonth.setBackgroundColor(Color.parseColor("#757575"));
                llday.setBackgroundResource(R.drawable.shape_reduis);
                llmonth.setBackgroundResource(R.drawable.shape_redius_center);
                llzj.setBackgroundResource(R.drawable.shape_redius_you_true);
                break;
        }
    }

    @Override
    protected void initView() {
        // The loop index becomes each fragment's "type", so the page at position i receives type
        // i.
        for (int i = 0; i < 3; i++) {
            listFlm.add(newFlmInstance(i));
        }
        vpMainView.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), listFlm));
        // The limit equals the page count, 3, so every page stays within the pager's offscreen
        // range.
        vpMainView.setOffscreenPageLimit(listFlm.size());
    }

    /**
     * Creates a fresh fragment with the given type in its arguments bundle, under the key "type".
     */
    public RevenuestatisticsFm newFlmInstance(int type) {
        RevenuestatisticsFm revenuestatisticsFm = new RevenuestatisticsFm();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        revenuestatisticsFm.setArguments(bundle);
        return revenuestatisticsFm;
    }

    /**
     * Each caller passes exactly one true value, so one tab at a time is in the selected state.
     */
    private void setTabSelcet(boolean b, boolean b1, boolean b2) {
        llday.setSelected(b);
        llmonth.setSelected(b1);
        llzj.setSelected(b2);
    }
}
