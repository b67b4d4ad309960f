/*
 * Pairs an id and a name with an isSelect flag, which starts false because the constructor never
 * sets it.
 */
package com.calbedor.fjst.wledt.bean.test;

import com.calbedor.fjst.wledt.base.BaseBean;

public class FilterBean extends BaseBean {
    /**
     * 自定义属性
     */
    public boolean isSelect;
    public String name;
    public String id;

    public FilterBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
