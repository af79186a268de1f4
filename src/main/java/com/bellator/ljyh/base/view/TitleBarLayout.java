/*
 * Builds a reusable page title bar by inflating one layout into this RelativeLayout, caching its
 * child views and wiring their clicks, all during construction. The layout holds two alternative
 * headers, a general one and a home one, and showHomeTilteView keeps exactly one of them visible.
 * A spacer view at the top is sized to the status bar height. Clicks on the left, right and center
 * areas, the whole bar and the share area go to optional listener fields that are read at click
 * time, so listeners may be set at any point after construction. The search icon starts
 * SearchActivity itself without any listener.
 */
package com.bellator.ljyh.base.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Home.activity.SearchActivity;

/*
 *
 * @param '用于设置各个页面自己定义title的 '
 */
public class TitleBarLayout extends RelativeLayout {


    /**
     * These are looked up once in init(), which calls methods on most of them, so the inflated
     * layout must contain every id it looks up.
     */
    private LinearLayout ll_title_bar_lefe;
    private ImageView iv_base_title_bar_lefe;
    private TextView tv_base_title_bar_lefe;
    private LinearLayout ll_title_bar_right;
    private TextView tv_base_title_bar_right;
    private ImageView iv_base_title_bar_righet;
    private View rootView;
    private LinearLayout ll_title_bar_center;
    private TextView tv_title_bar_content;
    private LinearLayout llMianTitleBar;

    private RelativeLayout llBaseHomeTitle;

    private ImageView ivHomesSearch; //搜索的按钮
    private ImageView ivfximg; //分享的图标
    private LinearLayout llHomeTitleShare;// 分享的 布局
    private LinearLayout llBaseTongyongTitle; //通用的标题
    /**
     * Status bar spacer: init() sets its height to the status bar height, and setShowStatusBar
     * shows or removes it.
     */
    private View BaseStatus;
    private TextView tvTitleNames;
    private TextView tvljTitleNames; //邻家的名字

    /**
     * Every constructor ends in the three-argument one, so init() runs exactly once per instance
     * whichever constructor the framework or code uses.
     */
    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // With a null parent the layout root's own layout_ attributes are not applied, so the
        // params on the next line decide its size: full width, height wrapped to content.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_me_title_bar, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(rootView, params);
        llBaseTongyongTitle = rootView.findViewById(R.id.llBaseTongyongTitle);
        llMianTitleBar = rootView.findViewById(R.id.llMianTitleBar);
        ll_title_bar_center = rootView.findViewById(R.id.ll_title_bar_center);
        ll_title_bar_lefe = rootView.findViewById(R.id.ll_title_bar_lefe);
        ll_title_bar_right = rootView.findViewById(R.id.ll_title_bar_right);
        tv_title_bar_content = rootView.findViewById(R.id.tv_title_bar_content);
        tv_base_title_bar_lefe = rootView.findViewById(R.id.tv_base_title_bar_lefe);
        tv_base_title_bar_right = rootView.findViewById(R.id.tv_base_title_bar_right);
        iv_base_title_bar_lefe = rootView.findViewById(R.id.iv_base_title_bar_lefe);
        iv_base_title_bar_righet = rootView.findViewById(R.id.iv_base_title_bar_righet);
        ivfximg = rootView.findViewById(R.id.ivfximg);
        BaseStatus = rootView.findViewById(R.id.viewBaseStatus);

        llBaseHomeTitle = rootView.findViewById(R.id.llBaseHomeTitle);
        ivHomesSearch = rootView.findViewById(R.id.ivHomesSearch);
        llHomeTitleShare = rootView.findViewById(R.id.llHomeTitleShare);
        tvTitleNames = rootView.findViewById(R.id.tvTitleNames);
        tvljTitleNames = rootView.findViewById(R.id.tvljTitleNames);
        // The spacer takes the platform status bar height in pixels, so whatever sits below it in
        // the layout starts that far down.
        int statusBarHeight = GlobalTools.getInstance().getStatusBarHeight(getContext());
        ViewGroup.LayoutParams layoutParams = BaseStatus.getLayoutParams();
        layoutParams.height = statusBarHeight;
        BaseStatus.setLayoutParams(layoutParams);
        // Each handler checks its listener for null when clicked, so with no listener set a click
        // does nothing and does not fail.
        ll_title_bar_lefe.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLefeListener != null) {
                    mOnLefeListener.onLefeLinstener();
                }
            }
        });
        ll_title_bar_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRightListener != null) {
                    mOnRightListener.onRightListener();
                }
            }
        });
        ll_title_bar_center.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCenterListener != null) {
                    mOnCenterListener.onCenterListener();
                }
            }
        });
        llMianTitleBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTitlebarViewListener != null) {
                    mOnTitlebarViewListener.onTitlebarViewListener();
                }
            }
        });
        // Uses the view's own context to start the activity; outside an Activity context Android
        // requires FLAG_ACTIVITY_NEW_TASK, which this intent does not add.
        ivHomesSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                getContext().startActivity(new Intent(getContext(), SearchActivity.class));

            }
        });

        llHomeTitleShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTilteShare != null)
                    mOnTilteShare.onTilteShare();
            }
        });
        // Shares the left listener, so a tap on this name fires the same onLefeLinstener callback
        // as the left area.
        tvTitleNames.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnLefeListener != null) {
                    mOnLefeListener.onLefeLinstener();
                }

            }
        });
    }


    /**
     * The two headers swap with GONE, so the hidden one takes no space; true shows the home
     * header, false the general one.
     */
    public void showHomeTilteView(boolean isShowHomeTitleView) {
        if (isShowHomeTitleView) {
            llBaseHomeTitle.setVisibility(VISIBLE);
            llBaseTongyongTitle.setVisibility(GONE);
        } else {
            llBaseTongyongTitle.setVisibility(VISIBLE);
            llBaseHomeTitle.setVisibility(GONE);
        }
    }

    /**
     * Color.parseColor takes strings such as "#FF0000" or "#80FF0000" and throws
     * IllegalArgumentException for text it cannot parse.
     */
    public void updatecolor(String color) {
        llMianTitleBar.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * Acts only when passed true: it restyles the home header, hides search and the normal name,
     * and shows the fixed name; false leaves every view as it is and undoes nothing.
     */
    public void showljjxTilteView(boolean isShowHomeTitleView) {
        if (isShowHomeTitleView) {
            llBaseHomeTitle.setBackgroundResource(R.color.red);
            ivfximg.setImageResource(R.drawable.fen_xiang_bai_icon);
            ivHomesSearch.setVisibility(GONE);
            tvTitleNames.setVisibility(GONE);
            tvljTitleNames.setVisibility(VISIBLE);
            tvljTitleNames.setText("邻家自营");
        }
    }

    /**
     * @param content 用于设置标题的内容
     */
    public void setTitle(String content) {
        // TextUtils.isEmpty already returns true for null, so both null and "" clear the title to
        // empty text.
        if (TextUtils.isEmpty(content) || content == null) {
            tv_title_bar_content.setText("");
        } else {
            tv_title_bar_content.setText(content);
        }
    }

    /**
     * 用于设置 标题字体的 加粗
     *
     * @param textSize 字体大小
     */
    public void setTitlestyle(int textSize) {
        // The size is in sp, so 18 gives 18sp; zero or negative keeps the current size, but bold
        // is applied in every case.
        if (textSize > 0) {
            tv_title_bar_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        tv_title_bar_content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 是否显示状态栏
     */
    public void setShowStatusBar(boolean ShowStatusBar) {
        // GONE rather than INVISIBLE, so a hidden spacer takes no height and the bar moves up.
        int qShow = ShowStatusBar ? View.VISIBLE : GONE;
        BaseStatus.setVisibility(qShow);
    }

    /**
     * 设置左上方的 返回布局
     *
     * @param isTag   是否显示
     * @param image   图标
     * @param content 文字
     */
    public void setLefeShow(boolean isTag, int image, String content) {
        // An image of 0 or empty content leaves that child exactly as it was, so a later call
        // cannot hide an icon or text an earlier call showed; hiding uses INVISIBLE, so the left
        // area keeps its space in the layout.
        if (isTag) {
            ll_title_bar_lefe.setVisibility(View.VISIBLE);
            if (image != 0) {
                iv_base_title_bar_lefe.setVisibility(View.VISIBLE);
                iv_base_title_bar_lefe.setImageResource(image);
            }
            if (!TextUtils.isEmpty(content)) {
                tv_base_title_bar_lefe.setVisibility(View.VISIBLE);
                tv_base_title_bar_lefe.setText(content);
            }
        } else ll_title_bar_lefe.setVisibility(INVISIBLE);
    }

    /**
     * @param isTag   是否显示
     * @param image   图标
     * @param content 文字
     */
    public void setRightShow(boolean isTag, int image, String content) {
        // Same rules as setLefeShow: 0 or empty content leaves that child unchanged, and hiding
        // with INVISIBLE keeps the area's space.
        if (isTag) {
            ll_title_bar_right.setVisibility(View.VISIBLE);
            if (image != 0) {
                iv_base_title_bar_righet.setVisibility(VISIBLE);
                iv_base_title_bar_righet.setImageResource(image);
            }
            if (!TextUtils.isEmpty(content)) {
                tv_base_title_bar_right.setVisibility(VISIBLE);
                tv_base_title_bar_right.setText(content);
            }
        } else ll_title_bar_right.setVisibility(INVISIBLE);
    }

    /**
     * Takes a resolved color value such as Color.RED, not a resource id; a resource id here would
     * be read as a color value.
     */
    public void setRightTextColor(int rightcolor) {
        tv_base_title_bar_right.setTextColor(rightcolor);
    }

    /**
     * Changes only the text, not visibility, unlike setRightShow, so the text shows only if the
     * right TextView is already visible.
     */
    public void setRightText(String content) {
        tv_base_title_bar_right.setText(content);
    }

    /**
     * The left and right listeners are public and can also be assigned directly; the setters below
     * do the same.
     */
    private OnCenterListener mOnCenterListener;
    public OnLefeListener mOnLefeListener;
    public OnRightListener mOnRightListener;
    private OnTitlebarViewListener mOnTitlebarViewListener; //用于 整个title 的 监听事件
    private OnTilteShare mOnTilteShare; //分享的监听事件

    public void setmOnTilteShare(OnTilteShare mOnTilteShare) {
        this.mOnTilteShare = mOnTilteShare;
    }

    public void setmOnTitlebarViewListener(OnTitlebarViewListener mOnTitlebarViewListener) {
        this.mOnTitlebarViewListener = mOnTitlebarViewListener;
    }

    public void setmOnCenterListener(OnCenterListener mOnCenterListener) {
        this.mOnCenterListener = mOnCenterListener;
    }

    public void setmOnLefeListener(OnLefeListener mOnLefeListener) {
        this.mOnLefeListener = mOnLefeListener;
    }

    public void setmOnRightListener(OnRightListener mOnRightListener) {
        this.mOnRightListener = mOnRightListener;
    }

    /**
     * Each callback has no arguments and is fired from a click handler set in init();
     * OnLefeListener is fired from two views, the rest from one each.
     */
    public interface OnTilteShare {
        void onTilteShare();
    }

    public interface OnCenterListener {
        void onCenterListener();
    }

    public interface OnTitlebarViewListener {
        void onTitlebarViewListener();
    }

    public interface OnLefeListener {
        void onLefeLinstener();
    }

    public interface OnRightListener {
        void onRightListener();
    }

}
