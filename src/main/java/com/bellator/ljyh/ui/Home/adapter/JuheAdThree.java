/*
 * Builds the same product card as JuheAd, using the newhomead layout and the same goods type. Each
 * bind sizes the image area from the screen width and sets the text, prices and stock bar. It then
 * picks sold-out or buy styling from the remaining stock and shows the voucher label only for a
 * qualifying cached user. The card and its button both launch GoodsDetailsActivity with the item's
 * id and type. getUserInfo relies on the tools field that getView assigns just before calling it.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.mvp.View.HomeIsdy;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.ActivityZtGs;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.view.video.SampleCoverVideo;

import java.util.List;

public class JuheAdThree extends BaseUiAdapter<ActivityZtGs.activityGs.Gooddata.goodbean> {
    private HomeIsdy homeIsdy;
    private boolean isLogin;
    public static final String TAG = "ListNormalAdapter22";
    /**
     * Set at the start of every getView call; getUserInfo uses it, so calling getUserInfo before
     * any row is bound would dereference null.
     */
    private GlobalTools tools;

    public JuheAdThree(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            //没有可复用的convertView时加载布局
            view = View.inflate(mContext, R.layout.newhomead, null);
        }
        //获取列表数据
        List<ActivityZtGs.activityGs.Gooddata.goodbean> list = getList();
        // Taken from getList() by position, so position must be a valid index into that list.
        final ActivityZtGs.activityGs.Gooddata.goodbean item = list.get(position);

        LinearLayout llHomeGoodsItem = ViewHolder.get(view, R.id.llHomeGoodsItem);
        ImageView ivHomeGoodsImage = ViewHolder.get(view, R.id.ivHomeGoodsImage);
        TextView tvHomeGoodsDescribe = ViewHolder.get(view, R.id.tvHomeGoodsDescribe);
        TextView tvHomeGoodsPrice = ViewHolder.get(view, R.id.tvHomeGoodsPrice);
        TextView tvHomeGoodsOldPrice = ViewHolder.get(view, R.id.tvHomeGoodsOldPrice);
        ProgressBar pbarStock = ViewHolder.get(view, R.id.pbarStock);
        TextView tvHomeGoodsCurrentStock = ViewHolder.get(view, R.id.tvHomeGoodsCurrentStock);
        TextView tvHomeGoodsPurchase = ViewHolder.get(view, R.id.tvHomeGoodsPurchase);
        TextView tvdjq = ViewHolder.get(view, R.id.tvdjq);
        TextView tvyj = ViewHolder.get(view, R.id.tvyj);
        SampleCoverVideo videoGoodsPlayer = ViewHolder.get(view, R.id.videoGoodsPlayer);
        RelativeLayout rlyj = ViewHolder.get(view, R.id.rlyj);
        RelativeLayout rlGoodsImageView = ViewHolder.get(view, R.id.rlGoodsImageView);
        View viewHomeGoodsYs = ViewHolder.get(view, R.id.viewHomeGoodsYs);
        ImageView ivHomeGoodsYs = ViewHolder.get(view, R.id.ivHomeGoodsYs);
        ViewGroup.LayoutParams layoutParams = rlGoodsImageView.getLayoutParams();
        tools = GlobalTools.getInstance();
        int dp2Px = tools.dp2px(20, mContext);
        int imageWidth = tools.getPhoneWidth(mContext) - dp2Px;
        // The image area gets half of the screen width less 20dp, and integer division drops any
        // remainder. For example, a width of 720 with dp2px returning 40 gives (720 − 40) / 2 =
        // 340.
        layoutParams.height = imageWidth / 2;
        rlGoodsImageView.setLayoutParams(layoutParams);
        //根据当前商品的剩余库存来动态显示  立即购买或者已售罄
        int total = Integer.parseInt(item.getTotal());
        //根据当前用户判断 是否显示店长卷
        UserInfo.InfoBean userInfo = getUserInfo();
        // With no cached user, tvdjq is hidden.
        if (userInfo != null) {
            // The label needs isactivate == 1, role below 9 and status == 1 together; for example,
            // role 3 with status 0 fails. Each path sets the visibility explicitly, because a
            // reused card would otherwise keep the last item's label.
            if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                //店长可以使用店长卷
                if (item.getCash_coupon_title() != null && !item.getCash_coupon_title().equals("")) {
                    // Reached only with a non-null, non-empty coupon title.
                    tvdjq.setVisibility(View.VISIBLE);
                    tvdjq.setText(item.getCash_coupon_title());
                } else {
                    tvdjq.setVisibility(View.GONE);
                }
            } else {
                tvdjq.setVisibility(View.GONE);
            }
        } else {
            tvdjq.setVisibility(View.GONE);
        }
        // total comes from parsing getTotal() and throws NumberFormatException on null or
        // non-numeric text. A value of zero or below shows the sold-out overlay and the grey
        // button. Each branch sets the overlay, the icon, the text, the background and the colour
        // so that no state leaks between recycled cards.
        if (total <= 0) {
            //已经售罄
            viewHomeGoodsYs.setVisibility(View.VISIBLE);
            ivHomeGoodsYs.setVisibility(View.VISIBLE);
            tvHomeGoodsPurchase.setText("已售罄");
            tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.huise_sp));
            tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.textHUisesp));
        } else {
            //可以进行立即购买
            viewHomeGoodsYs.setVisibility(View.GONE);
            ivHomeGoodsYs.setVisibility(View.GONE);
            tvHomeGoodsPurchase.setText("立即购买");
            tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.ljgm_red));
            tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.buy_red));
        }

        String imageUrl = item.getZt_thumb();
        String describe = item.getTitle();
        tvHomeGoodsDescribe.setText(item.getTitle());
        tvHomeGoodsPrice.setText("¥" + item.getMarketprice());
        tvHomeGoodsOldPrice.setText("¥" + item.getProductprice());
        //原价的删除线
        tvHomeGoodsOldPrice.getPaint().setFlags(tvHomeGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        //设置进度条
        pbarStock.setMax(Integer.parseInt(item.getTotal()) + Integer.parseInt(item.getSalesreal()));
        // Progress is salesreal out of a max of total + salesreal. For example, with 0 left and 50
        // sold the max is 50 and the progress is 50, so the bar is full, matching the sold-out
        // state.
        pbarStock.setProgress(Integer.parseInt(item.getSalesreal()));
        tvHomeGoodsCurrentStock.setText("剩余:" + item.getTotal());
        // The final item is captured, so each listener opens the details of the item bound in this
        // call even after the row is reused.
        tvHomeGoodsPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", item.getId());
                intent.putExtra("type", item.getType());
                mContext.startActivity(intent);
            }
        });
        // The whole card opens the same details screen as the buy button.
        llHomeGoodsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", item.getId());
                intent.putExtra("type", item.getType());
                mContext.startActivity(intent);
            }
        });
        //图片视频列表
        rlGoodsImageView.setVisibility(View.VISIBLE);
        // One drawable is given both as the fallback and as the placeholder.
        GlideBean mGlideBean = new GlideBean(imageUrl, ivHomeGoodsImage, R.drawable.goods_banner_placeholder_figure_img);
        mGlideBean.setPlaceholderImage(R.drawable.goods_banner_placeholder_figure_img);
        tools.loadUrlImage(mContext, mGlideBean);
        return view;
    }

    public void setOndy(HomeIsdy homeIsdy) {
        this.homeIsdy = homeIsdy;
    }

    //读取缓存的用户信息
    protected UserInfo.InfoBean getUserInfo() {
        // Returns the info of the UserInfo cached under this key and preferences name, or null
        // when nothing is cached. The info itself may also be null.
        UserInfo obj = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        if (obj != null) {
            UserInfo.InfoBean user = obj.getInfo();
            return user;
        }
        return null;
    }
}
