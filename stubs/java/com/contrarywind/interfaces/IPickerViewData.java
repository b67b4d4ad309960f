// Stand-in for Android-PickerView's wheel item type (com.contrarywind.interfaces), not served here:
// an item that gives the text a picker wheel shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
