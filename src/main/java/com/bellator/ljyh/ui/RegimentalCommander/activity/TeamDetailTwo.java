/*
 * Shows a team list as two pages in a pager that cannot be swiped, with two tab TextViews that
 * switch between them. initData reads type, data and flagetype from the launching Intent. initView
 * builds one TeamdataFragment per page, carrying data and flagetype, and picks the starting page
 * from type. Both the tab clicks and the start-up selection go through setCurrentItem followed by
 * isui, which keeps the tab styling in step with the visible page. Because newFlmInstance copies
 * teamdate and flagetype into each fragment's arguments, those fields must be read before the
 * pages are built.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.RegimentalCommander.bean.NewteanGs;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.TeamdataFragment;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class TeamDetailTwo extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.tvzz)
    TextView tvzz;
    @BindView(R.id.tvfzz)
    TextView tvfzz;
    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    /**
     * Page order is fixed. Index 0 holds the fragment built with type 1, and index 1 holds the one
     * built with type 2.
     */
    private List<Fragment> listFlm = new ArrayList();
    private int type;
    private NewteanGs teamdate;
    private int flagetype;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.teamdetailtwo;
    }

    @Override
    protected void initData() {

        showTitleBarLayout(true, "团队列表", null);
        Intent intent = getIntent();
        // A missing extra gives 0, which opens the first page, the same as 1.
        type = intent.getIntExtra("type", 0);
        // This is null when the Intent has no "data" extra. The null is then passed on unchanged
        // to both fragments.
        teamdate = (NewteanGs) intent.getSerializableExtra("data");
        flagetype = intent.getIntExtra("flagetype", 0);
    }

    @Override
    protected void initView() {
        // Loops i = 1 and 2, so each page's "type" argument is its pager index plus one.
        for (int i = 1; i <= 2; i++) {
            listFlm.add(newFlmInstance(i));
        }

        vpMainView.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), listFlm));
        // The limit equals the page count (2), so the other page is kept alive and not recreated
        // when the user switches tabs.
        vpMainView.setOffscreenPageLimit(listFlm.size());

       if (type==0){
           vpMainView.setCurrentItem(0);
           isui(0);
       }else {
           switch (type) {
               case 1:
                   vpMainView.setCurrentItem(0);
                   isui(0);

                   break;
               case 2:
                   vpMainView.setCurrentItem(1);

                   isui(1);
                   break;
               // Any other type neither moves the pager nor restyles the tabs, so the pager and
               // tabs stay as the layout first set them.
               default:
                   break;

           }
       }

    }

    @OnClick({R.id.tvzz, R.id.tvfzz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvfzz:

                vpMainView.setCurrentItem(1);

                isui(1);

                break;
            case R.id.tvzz:
                vpMainView.setCurrentItem(0);
                isui(0);
                break;
            default:
                break;
        }
    }

    /**
     * bz is the index of the selected page. The selected tab gets its "_true" background and white
     * text, and the other tab gets red text. Any value other than 0 or 1 changes nothing.
     */
    public void isui(int bz) {
        switch (bz) {
            case 0:
                tvzz.setBackgroundResource(R.drawable.shape_redius_lf_true);
                tvfzz.setBackgroundResource(R.drawable.shape_redius_you);
                tvzz.setTextColor(Color.parseColor("#ffffff"));
                tvfzz.setTextColor(Color.parseColor("#F61639"));

                break;
            case 1:
                tvzz.setBackgroundResource(R.drawable.shape_reduis);
                tvfzz.setBackgroundResource(R.drawable.shape_redius_you_true);

                tvzz.setTextColor(Color.parseColor("#F61639"));
                tvfzz.setTextColor(Color.parseColor("#ffffff"));
                break;
            default:
                break;
        }
    }

    /**
     * Each call creates a new fragment whose Bundle holds the page type and the current teamdate
     * and flagetype. The fragment reads them from its arguments, not from this activity.
     */
    public TeamdataFragment newFlmInstance(int type) {
            TeamdataFragment jingBianFragment = new TeamdataFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putSerializable("data", teamdate);
            bundle.putInt("flagetype", flagetype);
            jingBianFragment.setArguments(bundle);
            return jingBianFragment;
    }

}
