/*
 * Full-screen intro pager over three drawables. Reaching the last page shows an enter button and
 * starts a 5-second countdown. Tapping the button or letting the countdown finish follows the same
 * path: it writes "status" = false into the "guide" preferences, opens MainActivity and finishes.
 * Leaving the last page hides both views and cancels the timer, and onDestroy cancels it as well.
 */
package com.bellator.ljyh.ui.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.Home.adapter.CustomPagerAdapter;

public class GuideActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.vpGuide)
    ViewPager vpGuide;
    @BindView(R.id.tvLijitianyan)
    TextView tvLijitianyan;
    @BindView(R.id.tvtime)
    TextView tvtime;
    /**
     * The array order is the page order, and its length decides which page counts as last (index 2
     * here).
     */
    private int [] image = {
            R.drawable.guide_page_f,
            R.drawable.guide_page_e,
            R.drawable.guide_page_d
    };

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
        setFullScreen();
        setStatusTextColor();
    }

    @Override
    protected void initView() {
        vpGuide.setAdapter(new CustomPagerAdapter(this,image));
        vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three images only position 2 matches, so swiping 1→2 starts the timer and
                // 2→1 cancels it. Coming back to page 2 starts a fresh 5-second countdown.
                if (position==image.length-1){
                    tvLijitianyan.setVisibility(View.VISIBLE);
                    tvtime.setVisibility(View.VISIBLE);
                    mCountDownTimer.start();
                }else {
                    tvLijitianyan.setVisibility(View.GONE);
                    tvtime.setVisibility(View.GONE);
                    mCountDownTimer.cancel();
                }
                tools.logD("==========position:"+position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tvLijitianyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is cancelled first so its onFinish cannot open MainActivity a second
                // time after this tap.
                mCountDownTimer.cancel();
                SharedPreferences guide = tools.getSpInstance(base,"guide");
                // commit() writes synchronously, so the flag is stored before MainActivity starts.
                guide.edit().putBoolean("status",false).commit();
                startActivity(new Intent(base,MainActivity.class));
                finish();
            }
        });
    }
    /**
     * The timer is built as a field initializer, so it exists before initView wires the listeners
     * that start and cancel it. It ticks every 100 ms over 5000 ms.
     */
    private CountDownTimer mCountDownTimer =   new CountDownTimer(5000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, for example 4950 ms gives "4秒后进入". The label therefore
            // shows 4 almost at once and counts down to 0 before onFinish runs.
            tvtime.setText(millisUntilFinished / 1000    + "秒后进入");
        }

        @Override
        public void onFinish() {
            SharedPreferences guide = tools.getSpInstance(base,"guide");
            guide.edit().putBoolean("status",false).commit();
            startActivity(new Intent(base,MainActivity.class));
            finish();
        }
    };

    @Override
    public void onDestroy() {
        // Cancelling here stops a pending onFinish from launching MainActivity after this activity
        // is gone.
        mCountDownTimer.cancel();
        super.onDestroy();
    }


}
