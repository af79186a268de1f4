// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView).
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the chosen position of each level (0 for levels that are not shown) when the user
 * confirms an options picker.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
