/*
 * Renders bank cards as list rows, masking each card number to its last four characters, marking
 * selection with a check or empty icon and cycling three card backgrounds by row position. Taps on
 * the selection icon are forwarded through OnMybankSelcetCallback with the row position and the
 * item's selected flag. The adapter itself never changes that flag, so the receiver must update
 * the BankBean and refresh the list for the icon to change.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.BankBean;

/**
 * describe:银行卡
 */
public class BankAd extends BaseUiAdapter<BankBean> {


    public BankAd(Context mContext) {
        super(mContext);
    }

    // picks one of the three card backgrounds for the row being bound
    private int colorIndex = 1;

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.bank_item, null);
        }

        LinearLayout llbankcard = ViewHolder.get(view, R.id.llbankcard);

        ImageView bankImage = ViewHolder.get(view, R.id.ivbankimg);
        ImageView ivMyScSelcetAD = ViewHolder.get(view, R.id.ivMyScSelcetAD);
        TextView tvbankname = ViewHolder.get(view, R.id.tvbankname);
        TextView tvbanktype = ViewHolder.get(view, R.id.tvbanktype);
        TextView tvbanknum = ViewHolder.get(view, R.id.tvbanknum);

        final BankBean item = getItem(i);
        tvbankname.setText(item.getTvbankname());
        // Keeps only the last four characters: a 16-digit number such as 1234567812345678 gives
        // start 12 and shows ****5678. The number must be at least four characters long, because a
        // shorter one gives a negative start and substring throws StringIndexOutOfBoundsException.
        int start = item.getTvbanknum().length() - 4;
        String num = item.getTvbanknum().substring(start);
        tvbanknum.setText("****" + num);
        tvbanktype.setText(item.getTvbanktype());

        // isIsshow decides whether the selection icon appears at all; both branches set visibility
        // because the row view may be recycled from a row where it had the other state.
        if (item.isIsshow()) {
            ivMyScSelcetAD.setVisibility(View.VISIBLE);
        } else {
            ivMyScSelcetAD.setVisibility(View.GONE);
        }

        int imageR = -1;
        // A selected item shows check_1 and an unselected one shows choose_no; the icon is set on
        // every bind so a recycled row never keeps a previous item's state.
        if (item.isSelect()) {
            imageR = R.drawable.check_1;
        } else {
            imageR = R.drawable.choose_no;
        }
        ivMyScSelcetAD.setImageResource(imageR);

        // A new listener is attached on every bind so a recycled row reports its current position
        // and item, not those of the row it showed before.
        ivMyScSelcetAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMybankSelcetCallback != null) {
                    // isSelect is read when the icon is tapped, so the callback receives the
                    // flag's value at that moment, before any change the callback itself makes.
                    onMybankSelcetCallback.onMybankSelect(i, item.isSelect());
                }
            }
        });


        // The background follows row position. Rows 0, 1, 2, 3 give
        // shape_bank1, shape_bank2, shape_bank3, then shape_bank1 again.
        colorIndex = i % 3 + 1;
        switch (colorIndex) {
            case 1:
                llbankcard.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bank1));
                if (colorIndex != 1) {
                    llbankcard.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bank1));
                } else {
                    colorIndex++;
                }
                break;
            case 2:
                llbankcard.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bank2));
                if (colorIndex != 2) {
                    llbankcard.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bank2));
                } else {
                    colorIndex++;
                }
                break;
            case 3:
                llbankcard.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bank3));
                if (colorIndex != 3) {
                    llbankcard.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bank3));
                } else {
                    colorIndex = 1;
                }
                break;

        }


        return view;
    }

    /**
     * Null until setOnMybankSelcetCallback is called; taps on the selection icon are ignored while
     * it is null.
     */
    private OnMybankSelcetCallback onMybankSelcetCallback;

    public void setOnMybankSelcetCallback(OnMybankSelcetCallback onMybankSelcetCallback) {
        this.onMybankSelcetCallback = onMybankSelcetCallback;
    }

    public interface OnMybankSelcetCallback {
        public void onMybankSelect(int i, boolean isSelect);
    }

}
