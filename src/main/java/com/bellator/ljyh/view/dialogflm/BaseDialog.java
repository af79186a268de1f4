/*
 * Gives the dialog fragments a shared lifecycle. onCreateView asks the subclass for a layout id,
 * inflates it and passes a DialogViewHolder to convertView for binding, and onStart then applies
 * the stored margin, size, gravity and cancel settings to the dialog window. The setters only
 * write fields, so they take effect when set before show, or at the next onStart.
 */
package com.bellator.ljyh.view.dialogflm;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bellator.ljyh.R;

/**
 * 弹窗基类（DialogFragment）。子类给出布局 id 并在 convertView 中绑定内容；调用方可链式设置
 * 左右边距、是否贴底、点外部是否关闭和宽高（单位 dp），再 show(FragmentManager)。
 * 设置存入 savedInstanceState，重建后保持不变。
 */
public abstract class BaseDialog extends DialogFragment {
    private static final String MARGIN = "margin";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";
    private static final String BOTTOM = "show_bottom";
    private static final String CANCEL = "out_cancel";
    /**
     * This is how much the screen behind the dialog is dimmed.
     */
    private static final float DIM_AMOUNT = 0.5f;

    private int margin;//左右边距 dp
    private int width;//宽 dp，0 时为屏宽减去边距
    private int height;//高 dp，0 时为包裹内容
    private boolean showBottom;//是否贴底显示
    /**
     * Starts as true, so the dialog can be cancelled unless setOutCancel(false) is called.
     */
    private boolean outCancel = true;//点击外部是否可取消
    @LayoutRes
    protected int layoutId;

    /**
     * Called by onCreateView every time the view is created; the result is stored in layoutId.
     */
    public abstract int setUpLayoutId();

    /**
     * Called once per created view, after inflation and before the view is returned to the
     * fragment.
     */
    public abstract void convertView(DialogViewHolder holder, BaseDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is built, which is why it is done in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialogStyle);
        // On recreation the five values written by onSaveInstanceState are restored. On first
        // creation the fields keep whatever the setters stored.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            showBottom = savedInstanceState.getBoolean(BOTTOM);
            outCancel = savedInstanceState.getBoolean(CANCEL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutId = setUpLayoutId();
        // The view is not attached to the container here; the fragment attaches it.
        View view = inflater.inflate(layoutId, container, false);
        convertView(DialogViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window settings are applied here, once the dialog and its window exist, and again on
        // every start.
        initParams();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MARGIN, margin);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putBoolean(BOTTOM, showBottom);
        outState.putBoolean(CANCEL, outCancel);
    }

    private void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = DIM_AMOUNT;
            if (showBottom) {
                lp.gravity = Gravity.BOTTOM;
            }
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            if (width == 0) {
                // For example, a 1080px-wide screen at density 3 with margin 40 gives 1080 - 2*120
                // = 840px.
                lp.width = metrics.widthPixels - 2 * dp2px(margin);
            } else {
                lp.width = dp2px(width);
            }
            // A height of 0 means the dialog wraps its content; any other value is taken as a
            // fixed dp height.
            if (height == 0) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = dp2px(height);
            }
            window.setAttributes(lp);
        }
        // This decides whether the back key and a touch outside the dialog cancel it.
        setCancelable(outCancel);
    }

    private int dp2px(int dp) {
        // applyDimension returns a float and the cast drops the fraction; for example, 40dp at
        // density 2.75 gives 110px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public BaseDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BaseDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    /**
     * 以当前时间为 tag 加入；允许状态保存后提交，页面已保存状态时也不会抛异常。
     */
    public BaseDialog show(FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        // The tag comes from the current time in milliseconds, so two dialogs shown in the same
        // millisecond get the same tag.
        ft.add(this, String.valueOf(System.currentTimeMillis()));
        ft.commitAllowingStateLoss();
        return this;
    }
}
