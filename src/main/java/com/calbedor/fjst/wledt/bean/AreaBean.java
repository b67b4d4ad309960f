/*
 * Holds one area's code and display name, and can be serialized.
 */
package com.calbedor.fjst.wledt.bean;

import java.io.Serializable;

public class AreaBean implements Serializable {

    public String code;
    public String name;
}
