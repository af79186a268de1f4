// Stand-in for LabelsView 1.x (com.donkingliang:LabelsView): a wrapping row of text labels.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows strings as labels (TextViews) that flow onto new lines when a line is full. A tap calls
 * the click listener; with SelectType.SINGLE it also selects the label (or unselects it when it
 * already was) and reports every change to the select listener.
 */
public class LabelsView extends ViewGroup {

    /**
     * Only NONE and SINGLE exist in this stub, while the LabelsView library also offers other
     * select modes, among them MULTI for selecting several labels at once.
     */
    public enum SelectType {
        NONE, SINGLE
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private static final int NORMAL_COLOR = Color.parseColor("#333333");
    private static final int SELECT_COLOR = Color.parseColor("#E53935");

    private SelectType selectType = SelectType.NONE;
    private OnLabelClickListener labelClickListener;
    private OnLabelSelectChangeListener labelSelectChangeListener;
    private final int spacing;

    public LabelsView(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet is passed on but never read here, so the library's XML attributes, such as
     * label text color and size, margins and select type, have no effect. Colors, padding and the
     * 8dp spacing are fixed in code.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final String data = labels.get(i);
            final TextView label = new TextView(getContext());
            label.setText(data);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setPadding(dp(12), dp(5), dp(12), dp(5));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (labelClickListener != null) {
                        labelClickListener.onLabelClick(label, data, position);
                    }
                    if (selectType == SelectType.SINGLE) {
                        boolean select = !label.isSelected();
                        for (int j = 0; j < getChildCount(); j++) {
                            TextView other = (TextView) getChildAt(j);
                            if (other != label && other.isSelected()) {
                                setSelected(other, false, j);
                            }
                        }
                        setSelected(label, select, position);
                    }
                }
            });
            showState(label);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
    }

    public void setOnLabelClickListener(OnLabelClickListener l) {
        labelClickListener = l;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener l) {
        labelSelectChangeListener = l;
    }

    private void setSelected(TextView label, boolean select, int position) {
        label.setSelected(select);
        showState(label);
        if (labelSelectChangeListener != null) {
            labelSelectChangeListener.onLabelSelectChange(label, label.getText().toString(), select, position);
        }
    }

    private void showState(TextView label) {
        int color = label.isSelected() ? SELECT_COLOR : NORMAL_COLOR;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(14));
        background.setColor(label.isSelected() ? Color.WHITE : Color.parseColor("#F2F2F2"));
        background.setStroke(dp(1), label.isSelected() ? SELECT_COLOR : Color.parseColor("#F2F2F2"));
        label.setBackground(background);
        label.setTextColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
