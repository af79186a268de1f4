// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView): the date/time picker.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a date and time between 1900 and 2100, starting at now, with one column for each field
 * the type switches on (year, month, day, hour, minute, second); fields not shown keep now's value.
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    @Override
    protected void initColumns() {
        removeColumnsFrom(0);
        int column = 0;
        for (int i = 0; i < FIELDS.length; i++) {
            if (mPickerOptions.type[i]) {
                showField(column++, i);
            }
        }
    }

    private void showField(final int column, final int index) {
        final int field = FIELDS[index];
        final int min = field == Calendar.YEAR ? START_YEAR : field == Calendar.DAY_OF_MONTH ? 1 : 0;
        int max = field == Calendar.YEAR ? END_YEAR : calendar.getActualMaximum(field);
        int offset = field == Calendar.MONTH ? 1 : 0;
        List<String> items = new ArrayList<>();
        for (int value = min; value <= max; value++) {
            items.add((value + offset) + LABELS[index]);
        }
        setColumn(column, items, calendar.get(field) - min, new OnColumnSelect() {
            @Override
            public void onSelect(int position) {
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(field, min + position);
                    calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    if (mPickerOptions.type[2]) {
                        // the day column follows the month's length
                        showField(column + (field == Calendar.YEAR && mPickerOptions.type[1] ? 2 : 1), 2);
                    }
                } else {
                    calendar.set(field, min + position);
                }
            }
        });
    }

    /**
     * This stub calls the listener without checking it and passes the calendar with its
     * milliseconds; the library skips the call when no listener is set and builds the date from
     * the wheels' text to whole seconds.
     */
    @Override
    protected void returnData(View v) {
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), v);
    }
}
