/*
 * Shows a shared order so a visitor can help it toward a free order. initData reads the order id
 * from the launching intent, and getzldz fetches the share details. The fetch callback fills the
 * header, the goods list, the ad image and the like button, and keeps the response in dzGs. Later
 * taps read that stored response, so the ad tap and getzl do nothing until the fetch has
 * succeeded. getzl posts the help request and, on success, locks the button in its already-helped
 * state.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.adapter.ShareZlAd;
import com.bellator.ljyh.ui.My.bean.DzGs;
import com.bellator.ljyh.view.CListView;

public class ShareFreeActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.ivhead)
    ImageView ivhead;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.ivone)
    ImageView ivone;
    @BindView(R.id.ivtwo)
    ImageView ivtwo;
    @BindView(R.id.ivthree)
    ImageView ivthree;
    @BindView(R.id.llimgs)
    RelativeLayout llimgs;
    @BindView(R.id.tvnum)
    TextView tvnum;
    @BindView(R.id.tvdzmd)
    TextView tvdzmd;
    @BindView(R.id.llordershare)
    RelativeLayout llordershare;
    @BindView(R.id.clshop)
    CListView clshop;
    @BindView(R.id.ivggimg)
    ImageView ivggimg;
    @BindView(R.id.tvjr)
    TextView tvjr;

    /**
     * Order id from the "order_id" extra. It is null if the extra is absent and is sent as is in
     * both requests.
     */
    private String order_id;
    private ShareZlAd shareZlAd;
    /**
     * Last share-details response. It stays null until getzldz succeeds, which is what the null
     * checks in onViewClicked and getzl test.
     */
    private DzGs dzGs;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }


    @Override
    protected int setLayoutResId() {
        return R.layout.sharefree_layout;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "好物铺订单分享", null);
        order_id = getIntent().getStringExtra("order_id");
        getzldz();
    }

    @Override
    protected void initView() {
        // The adapter starts empty and must exist before getzldz's callback runs, since that
        // callback hands it the goods through setList. Item taps read the tapped row back from it
        // to get the goods id passed to the details screen.
        shareZlAd = new ShareZlAd(base);
        clshop.setAdapter(shareZlAd);
        clshop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(base, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", shareZlAd.getItem(position).getId());
                base.startActivity(intent);
            }
        });
    }

    @OnClick({R.id.ivggimg, R.id.tvdzmd,  R.id.tvjr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivggimg:
                // Before the details have loaded there is no ad data to route, so the tap is
                // ignored.
                if (dzGs == null) {
                    break;
                }
                DzGs.zldata.ggimg ggdata = dzGs.getData().getAdsense_info();
                UserInfo.InfoBean userInfo = getUserInfo();
                // Integer.parseInt throws NumberFormatException if jump_type is null or not a
                // whole number. The other ad fields and the current user are passed unchanged to
                // the routing helper.
                IntentTools.New_startActivity(base, Integer.parseInt(ggdata.getJump_type()), ggdata.getGoods_id(), ggdata.getGoods_type(), ggdata.getLink(), ggdata.getTitle(), ggdata.getAid(),
                        ggdata.getPcate(), ggdata.getId(), null, userInfo, null);
                break;
            case R.id.tvdzmd:
                getzl();
                break;
            case R.id.tvjr:
                // NEW_TASK together with CLEAR_TASK empties the current task so MainActivity
                // becomes its only activity, and finish() ends this screen as well.
                Intent intentmain=new  Intent(base, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentmain);
                finish();
                break;
        }
    }

    /**
     * 订单详情
     **/
    public void getzldz() {
        // The request carries the fragment manager, numeric type codes, the endpoint, the order id
        // and the user's ticket. MyOkgoUtils parses the reply into DzGs before calling
        // onSuccessShowData.
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(142);
        mHttpBean.setHttpurl("https://order.api.shop.example/apppayrequest/orderShare");
        mHttpBean.setGetType(132);
        HttpParams params = new HttpParams();
        params.put("order_id", order_id);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, DzGs.class, new MyBaseMvpView<DzGs>() {
            @Override
            public void onSuccessShowData(DzGs data) {
                super.onSuccessShowData(data);
                // Stored before any view work, so the ad tap and getzl can use this response even
                // if a later line in this callback throws.
                dzGs = data;
                GlideBean mGlideBean = new GlideBean(data.getData().getMember_info().getAvatar(), ivhead, R.drawable.my_page_head_portrait_img);
                tools.loadUrlImage(base, mGlideBean);
                // The real name is joined between two fixed phrases; a null realname appears as
                // the text "null" through string concatenation.
                tvname.setText("我是" + data.getData().getMember_info().getRealname() + "我在好物铺");
                shareZlAd.setList(data.getData().getOrder_goods());
                GlideBean mGlideBean1 = new GlideBean(data.getData().getAdsense_info().getThumb(), ivggimg, R.drawable.my_page_head_portrait_img);
                tools.loadUrlImage(base, mGlideBean1);


                // Only is_zhuli equal to 1 enables the button. Any other value, such as 0, shows
                // the disabled already-helped look.
                if (data.getData().getAward_active().getIs_zhuli() == 1) {
                    tvdzmd.setEnabled(true);
                    tvdzmd.setText("点赞帮它免单");
                    tvdzmd.setBackgroundResource(R.drawable.shape_red1);
                } else {
                    tvdzmd.setEnabled(false);
                    tvdzmd.setText("已为他助力");
                    tvdzmd.setBackgroundResource(R.drawable.shape_clss_hs_bg);
                }
            }
        });
    }

    /**
     * 点赞
     **/
    public void getzl() {
        // take_condition_id comes from the stored response, so without it there is nothing to
        // send.
        if (dzGs == null) {
            return;
        }
        HttpBean mHttpBean = new HttpBean(getSupportFragmentManager());
        mHttpBean.setHttpGetType(141);
        mHttpBean.setHttpurl("https://user.api.shop.example/takeAward/userHelp");
        mHttpBean.setGetType(132);
        HttpParams params = new HttpParams();
        // The order id goes under the key "shopId", and take_condition_id is the award activity id
        // from the details response.
        params.put("shopId", order_id);
        params.put("take_condition_id", dzGs.getData().getAward_active().getId());
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                tools.showToast(base, data.getMessage());
                // Matches the else branch in getzldz, so the button cannot be tapped again after a
                // successful help.
                tvdzmd.setEnabled(false);
                tvdzmd.setText("已为他助力");
                tvdzmd.setBackgroundResource(R.drawable.shape_clss_hs_bg);
            }
        });
    }

}
