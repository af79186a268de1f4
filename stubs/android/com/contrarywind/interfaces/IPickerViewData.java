// Stand-in for Android-PickerView's wheel items (com.contrarywind:wheelview): an item's shown text.
package com.contrarywind.interfaces;

/**
 * Implemented by picker items that show something other than toString().
 */
public interface IPickerViewData {

    String getPickerViewText();
}
