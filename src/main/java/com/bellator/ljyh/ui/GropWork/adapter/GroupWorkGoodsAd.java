/*
 * Binds group-buy goods cards in a RecyclerView: share thumbnail, title, current price,
 * struck-through original price, group size, a countdown from the item's limit time and the
 * participation count. Tapping the card or its buy button opens the goods details screen with the
 * goods id and type. GlobalTools is fetched on each bind, and stored login data is read through
 * getUserInfo.
 */
package com.bellator.ljyh.ui.GropWork.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseViewHolder;
import com.bellator.ljyh.base.CommonRecyclerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.mvp.View.HomeIsdy;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.GropWork.bean.GroupWorkGoods;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.UserInfo;

import java.util.List;

public class GroupWorkGoodsAd extends CommonRecyclerAdapter<GroupWorkGoods> {

    public final static String TAG = "ListNormalAdapter22";

    /**
     * Set in onBindViewHolder; stays null until the first row is bound.
     */
    private GlobalTools tools;
    private int xsnum = 0;
    private HomeIsdy homeIsdy;
    private boolean isLogin;

    public GroupWorkGoodsAd(Context context) {
        super(context);
    }


    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.ad_group_work;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final List<GroupWorkGoods> list = getList();
        final GroupWorkGoods item = list.get(position);

        final LinearLayout llHomeGoodsItem = holder.get(R.id.llHomeGoodsItem);
        final ImageView ivHomeGoodsImage = holder.get(R.id.ivHomeGoodsImage);
        final TextView tvHomeGoodsDescribe = holder.get(R.id.tvHomeGoodsDescribe);
        final TextView tvHomeGoodsDescribetwo = holder.get(R.id.tvHomeGoodsDescribetwo);
        final TextView tvHomeGoodsDescribethree = holder.get(R.id.tvHomeGoodsDescribethree);
        final TextView tvHomeGoodsPrice = holder.get(R.id.tvHomeGoodsPrice);
        final TextView tvHomeGoodsOldPrice = holder.get(R.id.tvHomeGoodsOldPrice);
        final ProgressBar pbarStock = holder.get(R.id.pbarStock);
        final TextView tvHomeGoodsCurrentStock = holder.get(R.id.tvHomeGoodsCurrentStock);
        final TextView tvHomeGoodsPurchase = holder.get(R.id.tvHomeGoodsPurchase);
        final TextView tvyj = holder.get(R.id.tvyj);
        final TextView tvLeijiCanyu = holder.get(R.id.tvLeijiCanyu);
        final ImageView ivTvdjq = holder.get(R.id.tvdjq);
        final ImageView ivkj = holder.get(R.id.ivkj);
        final ImageView ivzy = holder.get(R.id.ivzy);
        final CardView cvShop = holder.get(R.id.Cvshop);
        final TextView tvyj2 = holder.get(R.id.tvyj);
        final TextView tvtitle = holder.get(R.id.tvtitle);

        final LinearLayout rldjs = holder.get(R.id.rldjs);
        final CountdownView mCountdownViewTime = holder.get(R.id.mCountdownViewTime);

        // Must be assigned before getUserInfo(), which reads stored data through this field.
        tools = GlobalTools.getInstance();
        int dp2Px = tools.dp2px(20, mContext);
        int phoneWidth = tools.getPhoneWidth(mContext);
        // Screen width less 20 dp converted to pixels.
        int contentWidth = phoneWidth - dp2Px;


        getUserInfo();

        GlideBean mGlideBean = new GlideBean(item.getShare_thumb(), ivHomeGoodsImage, R.drawable.goods_banner_placeholder_figure_img);
        tools.loadUrlImage(mContext, mGlideBean);

        tvHomeGoodsDescribethree.setText(item.getTitle());

        tvHomeGoodsPrice.setText(item.getMarketprice());
        tvHomeGoodsOldPrice.setText("¥" + item.getProductprice());
        // Strike-through is added to the paint's existing flags, which are all kept.
        tvHomeGoodsOldPrice.getPaint().setFlags(tvHomeGoodsOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //删除线
        tvyj.setText(item.getGroup_num() + "人成团");
        // limit_time is taken as seconds and multiplied by a long, e.g. 3600 gives 3,600,000 ms,
        // and the long product cannot overflow int.
        mCountdownViewTime.start(item.getLimit_time() * 1000L);
        tvLeijiCanyu.setText("累计参与：" + item.getGroup_join_num());


        // Both the buy button and the whole card open the same details screen with goodsId and
        // type.
        tvHomeGoodsPurchase.setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
            intent.putExtra("goodsId", item.getGoods_id());
            intent.putExtra("type", item.getType());
            mContext.startActivity(intent);
        });

        llHomeGoodsItem.setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
            intent.putExtra("goodsId", item.getGoods_id());
            intent.putExtra("type", item.getType());
            mContext.startActivity(intent);
        });
    }


    /**
     * Stores the HomeIsdy reference on the adapter.
     */
    public void setOndy(HomeIsdy homeIsdy) {
        this.homeIsdy = homeIsdy;
    }

    /**
     * Reads the object saved under "savaLoginKey" in "savaLoginSpname" and casts it to UserInfo;
     * returns null when nothing is stored, otherwise the stored info.
     */
    protected UserInfo.InfoBean getUserInfo() {
        UserInfo o = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        UserInfo.InfoBean info = null;
        if (o != null)
            info = o.getInfo();
        return info;
    }
}
