// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView): the options picker.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one item on up to three linked levels: the second level lists the entries under the
 * chosen first-level item, the third those under the chosen second-level one. Items show
 * getPickerViewText() when they implement IPickerViewData, else toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        option1 = 0;
        option2 = 0;
        option3 = 0;
    }

    @Override
    protected void initColumns() {
        setColumn(0, texts(options1Items), option1, new OnColumnSelect() {
            @Override
            public void onSelect(int position) {
                option1 = position;
                option2 = 0;
                option3 = 0;
                showLevel2();
            }
        });
        showLevel2();
    }

    private void showLevel2() {
        List<T> items = options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null;
        if (items == null) {
            removeColumnsFrom(1);
            return;
        }
        setColumn(1, texts(items), option2, new OnColumnSelect() {
            @Override
            public void onSelect(int position) {
                option2 = position;
                option3 = 0;
                showLevel3();
            }
        });
        showLevel3();
    }

    private void showLevel3() {
        List<List<T>> level = options3Items != null && option1 < options3Items.size() ? options3Items.get(option1) : null;
        List<T> items = level != null && option2 < level.size() ? level.get(option2) : null;
        if (items == null) {
            removeColumnsFrom(2);
            return;
        }
        setColumn(2, texts(items), option3, new OnColumnSelect() {
            @Override
            public void onSelect(int position) {
                option3 = position;
            }
        });
    }

    private List<String> texts(List<T> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return texts;
    }

    /**
     * This stub calls the listener without checking it; the library skips the call when no options
     * select listener was set.
     */
    @Override
    protected void returnData(View v) {
        mPickerOptions.optionsSelectListener.onOptionsSelect(option1, option2, option3, v);
    }
}
