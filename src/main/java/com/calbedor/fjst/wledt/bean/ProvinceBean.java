/*
 * Province entry with a code, a name and its list of cities, shown in a picker by its name.
 */
package com.calbedor.fjst.wledt.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class ProvinceBean implements Serializable, IPickerViewData {

    public String code;
    public String name;
    public List<CityBean> cityList;

    /**
     * The picker shows whatever name holds, including null if it was never set.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
