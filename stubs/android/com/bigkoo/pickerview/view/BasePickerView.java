// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView): the picker dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * A bottom dialog with 取消 / title / 确定 above side-by-side columns; each column is a list in
 * which one row is selected (drawn in the centre text colour).
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    private LinearLayout columns;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    /** Fills the columns; called each time the dialog opens. */
    protected abstract void initColumns();

    /** Hands the selection to the listener; v is the confirm button. */
    protected abstract void returnData(View v);

    public void show() {
        // Opens a new Dialog and rebuilds every view each time it is called. The library instead
        // builds its views once, when the builder's build() runs, and unless dialog mode is set it
        // shows them as an overlay added to the activity's decor view.
        final Dialog dialog = new Dialog(mPickerOptions.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mPickerOptions.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mPickerOptions.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText("取消", 0xFF057dff);
        TextView title = barText(mPickerOptions.textContentTitle, Color.BLACK);
        TextView submit = barText("确定", 0xFF057dff);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        title.setGravity(Gravity.CENTER);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        columns = new LinearLayout(mPickerOptions.context);
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));
        initColumns();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /** Adds a column at index (or replaces the one there) showing items with selected marked. */
    protected void setColumn(int index, List<String> items, int selected, final OnColumnSelect onSelect) {
        // Each column is a plain list where only a tap picks the row, so scrolling changes
        // nothing. The library uses wheel views instead, where whichever row stops at the centre
        // becomes the selection as the user scrolls.
        final ListView list = new ListView(mPickerOptions.context);
        list.setDivider(new ColorDrawable(mPickerOptions.dividerColor));
        list.setDividerHeight(1);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<String>(mPickerOptions.context, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = convertView != null ? (TextView) convertView : new TextView(getContext());
                text.setGravity(Gravity.CENTER);
                text.setPadding(0, dp(8), 0, dp(8));
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent);
                text.setText(getItem(position));
                boolean checked = ((ListView) parent).isItemChecked(position);
                text.setTextColor(checked ? mPickerOptions.textColorCenter : mPickerOptions.textColorOut());
                text.setBackgroundColor(checked ? 0xFFEEEEEE : Color.TRANSPARENT);
                return text;
            }
        });
        if (!items.isEmpty()) {
            list.setItemChecked(selected, true);
            list.setSelection(selected);
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((ArrayAdapter<?>) list.getAdapter()).notifyDataSetChanged();
                onSelect.onSelect(position);
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        if (index < columns.getChildCount()) {
            columns.removeViewAt(index);
        }
        columns.addView(list, index, lp);
    }

    /** Removes the columns from index on. */
    protected void removeColumnsFrom(int index) {
        while (columns.getChildCount() > index) {
            columns.removeViewAt(index);
        }
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(mPickerOptions.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(dp(16), 0, dp(16), 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    private int dp(int value) {
        return (int) (value * mPickerOptions.context.getResources().getDisplayMetrics().density);
    }

    /** Told the row chosen in a column. */
    protected interface OnColumnSelect {
        void onSelect(int position);
    }
}
