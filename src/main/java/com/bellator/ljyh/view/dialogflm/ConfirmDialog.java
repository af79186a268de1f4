/*
 * Builds a two-button confirm dialog. newInstance puts the title and message into the arguments
 * and sets a 40dp side margin; onCreate reads them back; convertView binds them and connects the
 * buttons. The arguments survive recreation, but the callback field does not, so after recreation
 * the confirm tap has no effect.
 */
package com.bellator.ljyh.view.dialogflm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bellator.ljyh.R;

/**
 * 确认弹窗：标题、内容和“取消”“确定”两个按钮。取消直接关闭；确定回调 OnqudingCallBack，
 * 是否关闭由回调决定。标题和内容放在 arguments 里；回调只存在字段里。
 */
public class ConfirmDialog extends BaseDialog {
    private String title;
    private String message;
    private OnqudingCallBack callBack;

    public static ConfirmDialog newInstance(String title, String message, OnqudingCallBack callBack) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(bundle);
        dialog.callBack = callBack;
        // A 40dp margin on each side makes the dialog as wide as the screen minus 80dp.
        dialog.setMargin(40);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are present only when the dialog was built with newInstance.
        Bundle bundle = getArguments();
        title = bundle.getString("title");
        message = bundle.getString("message");
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        TextView tvTitle = holder.getView(R.id.tvDialogTitle);
        TextView tvMessage = holder.getView(R.id.tvDialogMessage);
        tvTitle.setText(title);
        tvMessage.setText(message);
        holder.setOnClickListener(R.id.tvDialogCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; callBack is not called.
                dialog.dismiss();
            }
        });
        holder.setOnClickListener(R.id.tvDialogConfirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button never closes the dialog itself; the callback gets the dialog
                // and must call dismiss to close it.
                if (callBack != null) {
                    callBack.onQueding(dialog);
                }
            }
        });
    }

    public interface OnqudingCallBack {
        void onQueding(BaseDialog dialog);
    }
}
