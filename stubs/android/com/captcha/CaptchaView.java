// Stand-in for the captcha input view (package com.captcha): a row of code cells.
package com.captcha;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one cell per character of a code. Typing goes into a hidden EditText (the first child);
 * each character appears in its cell, and once all cells are filled the callback gets the code,
 * or an error when it holds a character outside the allowed ones.
 */
public class CaptchaView extends LinearLayout {

    public interface OnInputCompleteCallback {
        void onInputCompleteListener(String captcha);

        void onError(String error);
    }

    private final EditText input;
    private int number = 4;
    private int divideWidth;
    private String digits;
    private OnInputCompleteCallback callback;

    public CaptchaView(Context context) {
        this(context, null);
    }

    public CaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        input.setAlpha(0f);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showText();
            }
        });
        addView(input, new LayoutParams(1, 1));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        buildCells();
    }

    /** Space between the cells, in pixels. */
    public void setDivideWidth(int divideWidth) {
        this.divideWidth = divideWidth;
        buildCells();
    }

    /** Number of characters (cells) of the code. */
    public void setNumber(int number) {
        this.number = number;
        buildCells();
    }

    /** The keyboard type (an InputType value) and the characters that may be typed. */
    public void setInputType(int type, String digits) {
        this.digits = digits;
        input.setKeyListener(DigitsKeyListener.getInstance(digits));
        input.setRawInputType(type);
    }

    public void setOnInputCompleteListener(OnInputCompleteCallback callback) {
        this.callback = callback;
    }

    private void buildCells() {
        removeViews(1, getChildCount() - 1);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < number; i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            cell.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setStroke(2, Color.parseColor("#CCCCCC"));
            border.setCornerRadius(6);
            cell.setBackground(border);
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = i == 0 ? 0 : divideWidth;
            addView(cell, lp);
        }
        showText();
    }

    private void showText() {
        String text = input.getText().toString();
        for (int i = 0; i < number; i++) {
            ((TextView) getChildAt(i + 1)).setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
        if (text.length() == number && callback != null) {
            for (char c : text.toCharArray()) {
                if (digits != null && digits.indexOf(c) < 0) {
                    callback.onError("输入了不允许的字符: " + c);
                    return;
                }
            }
            callback.onInputCompleteListener(text);
        }
    }
}
