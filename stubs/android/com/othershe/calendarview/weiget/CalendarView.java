// Stand-in for CalendarView (package com.othershe.calendarview): a month calendar with marked dates.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Shows the initial month (dates written "yyyy.M") as a grid of days under a week header, with
 * the days given to setMultiDate ("yyyy.M.d") marked as selected.
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECT_COLOR = Color.parseColor("#E53935");

    private int[] startDate;
    private int[] initDate;
    private final List<int[]> multiDates = new ArrayList<>();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The range of months; the first one is shown unless setInitDate names another. */
    public CalendarView setStartEndDate(String startDate, String endDate) {
        // The end date is ignored and only one month is ever drawn, with no paging. The
        // CalendarView library instead lets the user page through every month from the start date
        // to the end date.
        this.startDate = parse(startDate);
        return this;
    }

    public CalendarView setInitDate(String initDate) {
        this.initDate = parse(initDate);
        return this;
    }

    public CalendarView setMultiDate(List<String> dates) {
        multiDates.clear();
        for (String date : dates) {
            multiDates.add(parse(date));
        }
        return this;
    }

    /** Draws the month. */
    public void init() {
        removeAllViews();
        int[] month = initDate != null ? initDate : startDate;
        LinearLayout header = row();
        for (String day : WEEK) {
            header.addView(cell(day, false));
        }
        addView(header);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(month[0], month[1] - 1, 1);
        int blanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = row();
        for (int i = 0; i < blanks; i++) {
            week.addView(cell("", false));
        }
        for (int day = 1; day <= days; day++) {
            if (week.getChildCount() == 7) {
                addView(week);
                week = row();
            }
            week.addView(cell(String.valueOf(day), isMarked(month[0], month[1], day)));
        }
        while (week.getChildCount() < 7) {
            week.addView(cell("", false));
        }
        addView(week);
    }

    private boolean isMarked(int year, int month, int day) {
        for (int[] date : multiDates) {
            if (date.length > 2 && date[0] == year && date[1] == month && date[2] == day) {
                return true;
            }
        }
        return false;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(String text, boolean marked) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cell.setSelected(marked);
        if (marked) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(SELECT_COLOR);
            cell.setBackground(circle);
            cell.setTextColor(Color.WHITE);
        } else {
            cell.setTextColor(Color.parseColor("#333333"));
        }
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(0, size, 1);
        cell.setLayoutParams(lp);
        return cell;
    }

    private static int[] parse(String date) {
        String[] parts = date.split("\\.");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }
}
