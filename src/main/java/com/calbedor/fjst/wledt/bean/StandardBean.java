/*
 * Carries a name and an integer id on top of BaseBean.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

/**
 * 资源标准
 */
public class StandardBean extends BaseBean {

    public String name;
    public int id;

}
