/*
 * Hosts a three-tab pager of team member lists: page 0 for role 7, page 1 for role 5, page 2 for
 * role 3. initData reads type, data and flagetype from the arguments and hides tab rows by the
 * user's role. initView then builds one TeamdatalistFm per role, each with the same arguments plus
 * its own role. It shows the per-role counts taken from data and picks the opening page from type
 * and flagetype. Tab clicks and the opening choice both go through setCurrentItem followed by
 * isui, so the pager page and the tab highlight stay in step. initView reads fields that initData
 * sets, so it needs initData to have run first.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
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

public class TeamdataFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {

    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    Unbinder unbinder3;
    @BindView(R.id.llteam)
    LinearLayout llteam;
    @BindView(R.id.llgaoteam)
    LinearLayout llgaoteam;
    @BindView(R.id.lljunteam)
    LinearLayout lljunteam;
    @BindView(R.id.tvgaotitle)
    TextView tvgaotitle;
    @BindView(R.id.tvjuntitle)
    TextView tvjuntitle;
    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    @BindView(R.id.tvteamnum)
    TextView tvteamnum;
    @BindView(R.id.tvgaoteamnum)
    TextView tvgaoteamnum;
    @BindView(R.id.teamview)
    View teamview;
    @BindView(R.id.tvgaoteamview)
    View tvgaoteamview;
    @BindView(R.id.tvjunteamnum)
    TextView tvjunteamnum;
    @BindView(R.id.tvjunview)
    View tvjunview;
    /**
     * Child pages in pager order; the index here is the same index used by setCurrentItem, isui
     * and the tab clicks.
     */
    private List<Fragment> listFlm = new ArrayList<>();
    /**
     * Selects which block of data supplies the counts: 0 shows no counts, 1 uses the zz_team_info
     * totals and 2 uses the no_team_info per-role entries.
     */
    private int type;
    /**
     * Opening-tab selector read from the arguments; codes 1–3 apply when type is 1 and codes 4–6
     * apply when type is 2.
     */
    private int flagetype;
    /**
     * Passed on unchanged to every child page through newFlmInstance.
     */
    private NewteanGs data;
    private UserInfo.InfoBean userInfo;
    @BindView(R.id.tvteamtitle)
    TextView tvteamtitle;
    @BindView(R.id.llteammenu)
    LinearLayout llteammenu;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr( this );
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.teamdetailfm;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt( "type" );
            data = (NewteanGs) bundle.getSerializable( "data" );
            flagetype = bundle.getInt( "flagetype" );
        }
        // Role 5 hides only the third tab (role 3 members). Role 7 hides the whole tab menu, which
        // leaves the user on whatever page initView selects. Other roles see all three tabs.
        userInfo = getUserInfo();
        switch (userInfo.getRole()) {
            case 5:
                lljunteam.setVisibility( View.GONE );
                break;
            case 7:
                llteammenu.setVisibility( View.GONE );
                break;
        }

    }

    @Override
    protected void initView() {
        // one page per role: 7, 5, 3
        for (int i = 0; i <= 2; i++) {
            switch (i) {
                case 0:
                    listFlm.add( newFlmInstance( type, 7 ) );
                    break;
                case 1:
                    listFlm.add( newFlmInstance( type, 5 ) );
                    break;
                case 2:
                    listFlm.add( newFlmInstance( type, 3 ) );
                    break;

            }
        }
        // Pages are created through the child fragment manager because they live inside this
        // fragment rather than the activity.
        vpMainView.setAdapter( new BasePagerAdapter( getChildFragmentManager(), listFlm ) );
        // The limit equals the page count of 3, so every page stays attached and switching tabs
        // keeps each page's loaded list instead of rebuilding it.
        vpMainView.setOffscreenPageLimit( listFlm.size() );
        // With type 0 the count labels keep their layout text, and the first tab is selected.
        if (type == 0) {
            vpMainView.setCurrentItem( 0 );
            isui( 0 );


        } else {
            switch (type) {
                case 1:
                    // These lines dereference data without a check, so type 1 requires the
                    // arguments to carry a NewteanGs whose zz_team_info is present.
                    tvteamnum.setText( data.getData().getZz_team_info().getTeam_num() );
                    tvgaoteamnum.setText( data.getData().getZz_team_info().getGj_team_num() );
                    tvjunteamnum.setText( data.getData().getZz_team_info().getJt_team_num() );
                    // Codes map to pages in reverse: 1 selects page 2 (role 3), 2 selects page 1
                    // (role 5), and 3 or any other value selects page 0 (role 7).
                    switch (flagetype) {
                        case 1:
                            vpMainView.setCurrentItem( 2 );
                            isui( 2 );
                            break;
                        case 2:
                            vpMainView.setCurrentItem( 1 );
                            isui( 1 );
                            break;
                        case 3:
                            vpMainView.setCurrentItem( 0 );
                            isui( 0 );
                            break;

                        default:
                            vpMainView.setCurrentItem( 0 );
                            isui( 0 );
                            break;

                    }
                    break;
                case 2:
                    // Each entry's role picks the label: 3 fills the third tab's count, 5 the
                    // second and 7 the first. If a role appears twice, the later entry overwrites
                    // the earlier one. A role with no entry leaves its label unchanged.
                    for (int i = 0; i < data.getData().getNo_team_info().size(); i++) {
                        switch (data.getData().getNo_team_info().get( i ).getRole()) {
                            case 3:
                                tvjunteamnum.setText( data.getData().getNo_team_info().get( i ).getNum() + "" );
                                break;
                            case 5:
                                tvgaoteamnum.setText( data.getData().getNo_team_info().get( i ).getNum() + "" );
                                break;
                            case 7:
                                tvteamnum.setText( data.getData().getNo_team_info().get( i ).getNum() + "" );
                                break;
                        }
                    }
                    Log.d( "wwwwwwwwwww", tvjunteamnum.getText() + "-----" + tvgaoteamnum.getText() + "------" + tvteamnum.getText() );
                    // Same reverse mapping with an offset of 3: for example, flagetype 4 selects
                    // page 2 and 6 selects page 0; unknown codes fall back to page 0.
                    switch (flagetype) {
                        case 4:
                            vpMainView.setCurrentItem( 2 );
                            isui( 2 );
                            break;
                        case 5:
                            vpMainView.setCurrentItem( 1 );
                            isui( 1 );
                            break;
                        case 6:
                            vpMainView.setCurrentItem( 0 );
                            isui( 0 );
                            break;

                        default:
                            vpMainView.setCurrentItem( 0 );
                            isui( 0 );
                            break;

                    }
                    break;

            }
        }
    }


    /**
     * Each row opens the page at the same index, which matches the role order built in initView.
     */
    @OnClick({R.id.llteam, R.id.llgaoteam, R.id.lljunteam})
    public void onViewClicked( View view ) {
        switch (view.getId()) {
            case R.id.llteam:
                vpMainView.setCurrentItem( 0 );
                isui( 0 );
                break;
            case R.id.llgaoteam:
                vpMainView.setCurrentItem( 1 );
                isui( 1 );
                break;
            case R.id.lljunteam:
                vpMainView.setCurrentItem( 2 );
                isui( 2 );
                break;
        }
    }


    /**
     * The parameter is a tab index, not the fragment's type field, which it shadows. The chosen
     * tab's title and count take the highlight colour and its underline view is shown; the other
     * two tabs are set to muted colours with their underlines gone. Indexes outside 0–2 change
     * nothing.
     */
    public void isui( int type ) {
        switch (type) {
            case 0:
                tvteamtitle.setTextColor( Color.parseColor( "#F61639" ) );
                teamview.setVisibility( View.VISIBLE );
                tvteamnum.setTextColor( Color.parseColor( "#F61639" ) );
                tvgaotitle.setTextColor( Color.parseColor( "#757575" ) );
                tvgaoteamview.setVisibility( View.GONE );
                tvgaoteamnum.setTextColor( Color.parseColor( "#333333" ) );
                tvjuntitle.setTextColor( Color.parseColor( "#757575" ) );
                tvjunview.setVisibility( View.GONE );
                tvjunteamnum.setTextColor( Color.parseColor( "#333333" ) );

                break;

            case 1:
                tvteamtitle.setTextColor( Color.parseColor( "#757575" ) );
                teamview.setVisibility( View.GONE );
                tvteamnum.setTextColor( Color.parseColor( "#333333" ) );

                tvgaotitle.setTextColor( Color.parseColor( "#F61639" ) );
                tvgaoteamview.setVisibility( View.VISIBLE );
                tvgaoteamnum.setTextColor( Color.parseColor( "#F61639" ) );

                tvjuntitle.setTextColor( Color.parseColor( "#757575" ) );
                tvjunview.setVisibility( View.GONE );
                tvjunteamnum.setTextColor( Color.parseColor( "#333333" ) );


                break;

            case 2:
                tvteamtitle.setTextColor( Color.parseColor( "#757575" ) );
                teamview.setVisibility( View.GONE );
                tvteamnum.setTextColor( Color.parseColor( "#333333" ) );

                tvgaotitle.setTextColor( Color.parseColor( "#757575" ) );
                tvgaoteamview.setVisibility( View.GONE );
                tvgaoteamnum.setTextColor( Color.parseColor( "#333333" ) );


                tvjuntitle.setTextColor( Color.parseColor( "#F61639" ) );
                tvjunview.setVisibility( View.VISIBLE );
                tvjunteamnum.setTextColor( Color.parseColor( "#F61639" ) );
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    //给Fragment传递参数
    public TeamdatalistFm newFlmInstance( int type, int fltype ) {
        // Every page gets the same type, data and flagetype; only fltype differs, and
        // TeamdatalistFm sends it as the role filter of its request.
        TeamdatalistFm jingBianFragment = new TeamdatalistFm();
        Bundle bundle = new Bundle();
        bundle.putInt( "type", type );
        bundle.putSerializable( "data", data );
        bundle.putInt( "flagetype", flagetype );
        bundle.putInt( "fltype", fltype );
        jingBianFragment.setArguments( bundle );
        return jingBianFragment;
    }


}
