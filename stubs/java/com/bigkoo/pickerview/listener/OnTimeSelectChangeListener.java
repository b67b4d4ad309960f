// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: called each time the
// user turns a date wheel.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
