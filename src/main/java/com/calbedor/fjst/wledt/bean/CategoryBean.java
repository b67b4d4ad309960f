/*
 * Holds one category node: its display name, id, serial number, parent id, child lists and a
 * selection flag. The four overloaded constructors each set only a subset of fields. Any field a
 * constructor does not set keeps its Java default: null, 0 or false.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

import java.util.List;

/**
 * 分类数据
 */

public class CategoryBean extends BaseBean {
    /**
     * 科目展示名称
     **/
    public String category_name;
    public int serial_number;
    /**
     * 科目id
     * **/
    public String id;
    /**
     * children holds untyped Objects, while sun holds typed CategoryBean children; the two lists
     * are not linked.
     */
    public List<Object> children;
    /**
     * 父科目
     * **/
    public int parent_id;
    /**
     * 子科目，可能没有子科目
     * **/
    public List<CategoryBean> sun;
    /**
     * 是否选中
     * */
    public boolean isSelect;


    /**
     * Leaves serial_number at 0 and parent_id at 0.
     */
    public CategoryBean(String category_name, String id, boolean isSelect) {
        super();
        this.category_name = category_name;
        this.id = id;
        this.isSelect = isSelect;
    }
    public CategoryBean(String category_name, String id) {
        super();
        this.category_name = category_name;
        this.id = id;
    }
    /**
     * The serial_number constructors leave id null, so code that reads id must handle beans built
     * this way.
     */
    public CategoryBean(String category_name, int serial_number, boolean isSelect) {
        super();
        this.category_name = category_name;
        this.serial_number = serial_number;
        this.isSelect = isSelect;
    }
    /**
     * Same as the previous constructor, with isSelect left false.
     */
    public CategoryBean(String category_name, int serial_number) {
        super();
        this.category_name = category_name;
        this.serial_number = serial_number;
    }
    public CategoryBean( ) {
        super();

    }
}
