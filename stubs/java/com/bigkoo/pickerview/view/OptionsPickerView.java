// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), not served here: one
// to three linked wheels (level 2 lists the items under the level-1 choice, level 3 those under
// levels 1 and 2); confirm calls the listener with the three indices.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<? extends T> items1;
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 3; i++) {
            final int below = i + 1;
            wheels[i] = addWheel();
            wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> refill(below));
        }
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        refill(0);
    }

    /** Refills the wheels from this level down with the items under the choices above them. */
    private void refill(int level) {
        for (int i = level; i < 3; i++) {
            List<?> items = itemsAt(i);
            String[] labels = new String[items == null || items.isEmpty() ? 1 : items.size()];
            labels[0] = "";
            for (int j = 0; items != null && j < items.size(); j++) {
                Object item = items.get(j);
                labels[j] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            wheels[i].setDisplayedValues(null);
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(labels.length - 1);
            wheels[i].setDisplayedValues(labels);
            // Each refilled wheel goes back to its first item; the library by default keeps a
            // lower wheel's index when the wheel above changes, cut to the new list's last item.
            wheels[i].setValue(0);
        }
    }

    private List<?> itemsAt(int level) {
        int first = wheels[0].getValue();
        if (level == 0) return items1;
        if (level == 1) return items2 == null || first >= items2.size() ? null : items2.get(first);
        if (items3 == null || first >= items3.size() || wheels[1].getValue() >= items3.get(first).size()) return null;
        return items3.get(first).get(wheels[1].getValue());
    }

    @Override
    protected void onSubmit(View submit) {
        options.optionsSelectListener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), submit);
    }
}
