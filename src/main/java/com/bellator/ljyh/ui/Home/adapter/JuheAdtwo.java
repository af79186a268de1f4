/*
 * Binds each goods entry to a recycled row: it sizes the image box to half the usable screen
 * width, fills the sold, remaining, title and price labels, and loads the thumbnail through
 * GlobalTools. Taps on the cart icon go to a HomeIsdy listener registered with setOndy. That
 * listener is read at click time, so it can be registered after rows are bound. getUserInfo relies
 * on the tools field, which is first assigned inside getView.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.mvp.View.HomeIsdy;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Home.bean.ActivityZtGs;
import com.bellator.ljyh.ui.Home.bean.UserInfo;

import java.util.List;

public class JuheAdtwo extends BaseUiAdapter<ActivityZtGs.activityGs.Gooddata.goodbean> {
    public static final String TAG = "ListNormalAdapter22";
    private GlobalTools tools;
    private boolean isLogin;
    private HomeIsdy homeIsdy;

    public JuheAdtwo(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A null view means there is no row to recycle, so a new one is inflated; otherwise every
        // widget below is overwritten for the new position.
        if (view == null) {
            view = View.inflate(mContext, R.layout.juhetwolayout, null);
        }
        List<ActivityZtGs.activityGs.Gooddata.goodbean> list = getList();
        ActivityZtGs.activityGs.Gooddata.goodbean item = list.get(position);
        TextView tvkc = ViewHolder.get(view, R.id.tvkc);
        TextView tvys = ViewHolder.get(view, R.id.tvys);
        TextView tvname = ViewHolder.get(view, R.id.tvname);
        TextView tvprice = ViewHolder.get(view, R.id.tvprice);
        RelativeLayout rlGoodsImageView = ViewHolder.get(view, R.id.rlGoodsImageView);
        ImageView ivheadimg = ViewHolder.get(view, R.id.ivheadimg);
        ImageView tvshopcar = ViewHolder.get(view, R.id.tvshopcar);
        // The box height is half of the screen width less 20 dp; on a 1080 px screen where 20 dp
        // is 60 px, that gives (1080 - 60) / 2 = 510 px.
        ViewGroup.LayoutParams layoutParams = rlGoodsImageView.getLayoutParams();
        tools = GlobalTools.getInstance();
        int dp2Px = tools.dp2px(20, mContext);
        int imageWidth = tools.getPhoneWidth(mContext) - dp2Px;
        layoutParams.height = imageWidth / 2;
        rlGoodsImageView.setLayoutParams(layoutParams);
        // getTotal must be a decimal integer string; anything else, including null, makes parseInt
        // throw NumberFormatException and the row fails to bind.
        int total = Integer.parseInt(item.getTotal());
        tvys.setText("已售:"+item.getSalesreal()+"份");
        tvkc.setText("还剩"+item.getTotal()+"份");
        String imageUrl = item.getZt_thumb();
        String title = item.getTitle();
        tvname.setText(item.getTitle());
        tvprice.setText("抢购价￥"+item.getMarketprice());
        // A new listener is set on every bind so a recycled row reports its current position,
        // always with 0 as the second argument.
        tvshopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeIsdy != null) {
                    homeIsdy.Onclick(position,0);
                }
            }
        });
        GlideBean mGlideBean = new GlideBean(imageUrl, ivheadimg, R.drawable.goods_banner_placeholder_figure_img);
        mGlideBean.setPlaceholderImage(R.drawable.goods_banner_placeholder_figure_img);
        tools.loadUrlImage(mContext, mGlideBean);
        return view;
    }

    public void setOndy(HomeIsdy homeIsdy) {
        this.homeIsdy = homeIsdy;
    }
    /**
     * Returns null when no UserInfo is stored under these key and preference names; otherwise
     * returns its nested info.
     */
    protected UserInfo.InfoBean getUserInfo() {
        UserInfo userInfo = (UserInfo) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
        UserInfo.InfoBean info = null;
        if (userInfo != null) {
            info = userInfo.getInfo();
        }
        return info;
    }

}
