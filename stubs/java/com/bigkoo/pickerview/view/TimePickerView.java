// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), not served here: a wheel
// for each of year, month, day, each kept within the range date and the days of the chosen month;
// confirm calls the listener with the chosen Date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};
    private static final String[] LABELS = {"年", "月", "日"};
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] values = new int[3];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : calendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : calendar(2100, 11, 31);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 3; i++) {
            final int level = i;
            final int shown = FIELDS[i] == Calendar.MONTH ? 1 : 0; // months show 1-12
            values[i] = now.get(FIELDS[i]);
            wheels[i] = addWheel();
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setFormatter(value -> value + LABELS[level]);
            wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> {
                values[level] = newValue - shown;
                refresh(level + 1);
                if (options.timeSelectChangeListener != null) options.timeSelectChangeListener.onTimeSelectChanged(getDate());
            });
        }
        refresh(0);
    }

    /** Sets the range of each wheel from this level down and keeps its value within it. */
    private void refresh(int level) {
        for (int i = level; i < 3; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= values[j] == start.get(FIELDS[j]);
                atEnd &= values[j] == end.get(FIELDS[j]);
            }
            Calendar month = calendar(values[0], values[1], 1);
            int min = atStart ? start.get(FIELDS[i]) : month.getActualMinimum(FIELDS[i]);
            int max = atEnd ? end.get(FIELDS[i]) : month.getActualMaximum(FIELDS[i]);
            values[i] = Math.max(min, Math.min(max, values[i]));
            int shown = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            wheels[i].setMinValue(min + shown);
            wheels[i].setMaxValue(max + shown);
            wheels[i].setValue(values[i] + shown);
        }
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private Date getDate() {
        // calendar() clears every field first, so the Date always falls at midnight; the library's
        // Date takes its hour, minute and second from the hidden wheels, which start at the
        // current time.
        return calendar(values[0], values[1], values[2]).getTime();
    }

    @Override
    protected void onSubmit(View submit) {
        options.timeSelectListener.onTimeSelect(getDate(), submit);
    }
}
