/*
 * Builds a confirm dialog whose four texts and left-button color come from a DialogInfo.
 * newInstance puts the info into the arguments and sets a 40dp side margin, onCreate reads it
 * back, and convertView binds the texts and connects both buttons to the click callback. The info
 * survives recreation through the arguments; the callback field does not, so after recreation the
 * buttons do nothing.
 */
package com.bellator.ljyh.view.dialogflm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bellator.ljyh.R;

/**
 * 可自定义文字的确认弹窗：显示 DialogInfo 的标题、内容和左右两个按钮，点击按钮回调
 * ConfirmDiyDialogClick，是否关闭由回调决定。DialogInfo 放在 arguments 里；回调只存在字段里。
 */
public class ConfirmDiyDialog extends BaseDialog {
    private DialogInfo info;
    private ConfirmDiyDialogClick click;

    public static ConfirmDiyDialog newInstance(DialogInfo info, ConfirmDiyDialogClick click) {
        Bundle bundle = new Bundle();
        // DialogInfo is Serializable, which is what lets it go into the Bundle.
        bundle.putSerializable("info", info);
        ConfirmDiyDialog dialog = new ConfirmDiyDialog();
        dialog.setArguments(bundle);
        dialog.click = click;
        dialog.setMargin(40);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This requires arguments set by newInstance; a dialog made any other way has none.
        info = (DialogInfo) getArguments().getSerializable("info");
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_confirm_diy;
    }

    @Override
    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        TextView tvTitle = holder.getView(R.id.tvDialogTitle);
        TextView tvMessage = holder.getView(R.id.tvDialogMessage);
        TextView tvLeft = holder.getView(R.id.tvDialogLeft);
        TextView tvRight = holder.getView(R.id.tvDialogRight);
        tvTitle.setText(info.getTitle());
        tvMessage.setText(info.getMessage());
        tvLeft.setText(info.getLeftStr());
        tvRight.setText(info.getRightStr());
        // 0 keeps the color from the layout. Any other int is used as an ARGB color, for example
        // 0xFFF61639, so a fully transparent color (value 0) cannot be chosen here.
        if (info.getLeftStrTextColor() != 0) {
            tvLeft.setTextColor(info.getLeftStrTextColor());
        }
        // Neither button closes the dialog on its own; the callback decides. If click is null,
        // taps do nothing.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onLeftClick(dialog);
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    // The right button goes to onRigClick and the left one to onLeftClick.
                    click.onRigClick(dialog);
                }
            }
        });
    }

    public interface ConfirmDiyDialogClick {
        void onLeftClick(BaseDialog dialog);

        void onRigClick(BaseDialog dialog);
    }
}
