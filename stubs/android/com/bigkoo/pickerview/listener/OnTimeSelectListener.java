// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the chosen date when the user confirms a time picker.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
