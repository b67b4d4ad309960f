/*
 * Shared string keys for saved search words, channel lists, channel history and skin data;
 * changing a value stops matching entries saved under the old key.
 */
package com.calbedor.fjst.wledt.util;

public class MMKVKeys {
    public static final String LOCALSEARCHWORDS="searchwords";
    public static final String LOCAlMYCHANNEL="mychannel";
    public static final String LOCAlOTHERCHANNEL="otherchannel";
    public static final String SAVEMYCHANNEL="savemychannel";
    public static final String SKINBEAN="skinbean";

    public static final String HISTORYCHANNEL="historychannel";
}
