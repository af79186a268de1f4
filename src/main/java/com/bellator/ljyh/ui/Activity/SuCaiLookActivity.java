/*
 * Shows a swipeable full-screen set of images passed in by intent. initData reads the image URL
 * list, the start position and a count, builds one SuCaiLookFragment per URL, and hands the
 * fragments to a pager that opens at the requested page. The back icon finishes the activity.
 */
package com.bellator.ljyh.ui.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.SuCaiLookFragment;
import com.bellator.ljyh.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class SuCaiLookActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView{

    @BindView(R.id.vp_main_view)
    MyViewPager vpMainView;
    @BindView(R.id.ivback)
    ImageView ivback;
    @BindView(R.id.tvnum)
    TextView tvnum;
    @BindView(R.id.viewZws)
    Space viewZws;
    /**
     * Zero-based page index to open first, from the "position" extra, default 0.
     */
    private int positon;
    private List<Fragment> listFlm = new ArrayList<>();
    private ArrayList<String> image = new ArrayList<>();
    /**
     * Count from the "num" extra, default 0; it is copied into every fragment's arguments, so it
     * is read before the fragments are built.
     */
    private int znum;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.sucailook_activity;
    }

    @Override
    protected void initData() {
        setFullScreen();
        Intent mIntent = getIntent();
        image = mIntent.getStringArrayListExtra("imgs");
        positon = mIntent.getIntExtra("position", 0);
        znum = mIntent.getIntExtra("num", 0);
        // Page numbers passed to fragments are one-based: for three URLs the fragments get num 1,
        // 2 and 3 while the pager indices are 0, 1 and 2.
        for (int i = 0; i < image.size(); i++) {
            listFlm.add(newFlmInstance(image.get(i), i+1));
        }
        tools.logD("=============znum:" + znum);
        vpMainView.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), listFlm));
        // Setting the limit to the page count keeps every fragment alive while swiping; 5 images
        // keep 5 fragments, at the cost of memory for long lists.
        vpMainView.setOffscreenPageLimit(listFlm.size());
        vpMainView.setCurrentItem(positon);
    }

    @Override
    protected void initView() {

    }

    /**
     * Packs the URL, the shared znum and this page's number into the argument bundle, so the
     * fragment can read them when it is created.
     */
    public SuCaiLookFragment newFlmInstance(String url, int num) {
        SuCaiLookFragment jingBianFragment = new SuCaiLookFragment();
        Bundle b = new Bundle();
        b.putString("url", url);
        b.putInt("znum", znum);
        b.putInt("num", num);
        jingBianFragment.setArguments(b);
        return jingBianFragment;

    }

    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }
    }

    @OnClick(R.id.ivback)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivback://返回
                finish();
                break;
        }
    }
}
