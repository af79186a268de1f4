/*
 * Builds a full-width list dialog pinned to the bottom of the screen from a list of strings.
 * onCreate fills the list and routes both the list taps and the cancel view back to this object,
 * so every tap goes through the dialog's own handlers before anything reaches the caller.
 */
package com.bellator.ljyh.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bellator.ljyh.R;

import java.util.List;

/**
 * 底部选择弹窗：一列选项加“取消”。点击选项先关闭弹窗，再把选项位置交给 SelectDialogListener，
 * 例如选项 ["拍照", "从相册选择"] 中点第二项得到 position 1。
 */
public class SelectDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * This is called on every item tap with no null check, so the caller must pass a non-null
     * listener.
     */
    private final SelectDialogListener listener;
    private final List<String> names;

    public SelectDialog(Activity activity, SelectDialogListener listener, List<String> names) {
        super(activity, R.style.BaseDialogStyle);
        this.listener = listener;
        this.names = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);
        Window window = getWindow();
        // The window attributes are changed after setContentView: gravity BOTTOM plus width
        // MATCH_PARENT turns the dialog into a sheet along the bottom edge, and its height follows
        // the list.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        ListView lvSelect = (ListView) findViewById(R.id.lvSelect);
        // Each string becomes one row, so the position passed on to the listener is the index into
        // names.
        lvSelect.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_dialog_select, names));
        lvSelect.setOnItemClickListener(this);
        findViewById(R.id.tvSelectCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view registers this handler, so any call here means cancel: the dialog
        // closes and the listener is not told.
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        // The dialog is already dismissed when the listener runs.
        listener.onItemClick(parent, view, position, id);
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
