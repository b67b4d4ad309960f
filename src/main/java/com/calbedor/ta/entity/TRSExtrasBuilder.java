/*
 * Builds a map of short se_ keys classifying a reported event: each named method puts one value
 * under its fixed key and returns the builder so calls chain, and build hands back the map.
 */
package com.calbedor.ta.entity;

import com.calbedor.ta.ITAConstant;

import java.util.HashMap;
import java.util.Map;

/**
 * 用来构造上报数据的分类信息Map
 *
 */
public class TRSExtrasBuilder implements ITAConstant {

    /**
     * Calling the same method twice keeps only the last value, since a HashMap replaces by key.
     */
    private Map<String, Object> extras = new HashMap<>();

    public TRSExtrasBuilder objectID(String objectID) {
        extras.put("se_oid", objectID);
        return this;
    }

    public TRSExtrasBuilder objectName(String objectName) {
        extras.put("se_osn", objectName);
        return this;
    }

    public TRSExtrasBuilder objectIDs(String objectIDs) {
        extras.put("se_oids", objectIDs);
        return this;
    }

    public TRSExtrasBuilder selfObjectID(String selfObjectID) {
        extras.put("se_soid", selfObjectID);
        return this;
    }

    public TRSExtrasBuilder attachObjectID(String attachObjectID) {
        extras.put("se_aoid", attachObjectID);
        return this;
    }

    public TRSExtrasBuilder eventName(String eventName) {
        extras.put("se_name", eventName);
        return this;
    }

    public TRSExtrasBuilder eventDetail(String eventDetail) {
        extras.put("se_ac", eventDetail);
        return this;
    }

    public TRSExtrasBuilder classifyID(String classifyID) {
        extras.put("se_cid", classifyID);
        return this;
    }

    public TRSExtrasBuilder classifyName(String classifyName) {
        extras.put("se_csn", classifyName);
        return this;
    }

    public TRSExtrasBuilder pageType(String pageType) {
        extras.put("se_pt", pageType);
        return this;
    }

    public TRSExtrasBuilder searchWord(String searchWord) {
        extras.put("se_sw", searchWord);
        return this;
    }

    /**
     * Stores the value boxed as Integer, while percentage stores a Double, success a Boolean and
     * eventDuration a Long, so readers must cast per key.
     */
    public TRSExtrasBuilder number(int objectAmount) {
        extras.put("se_oam", objectAmount);
        return this;
    }

    public TRSExtrasBuilder sequence(int objectOrderNo) {
        extras.put("se_ono", objectOrderNo);
        return this;
    }

    public TRSExtrasBuilder percentage(double playPercentage) {
        extras.put("se_pp", playPercentage);
        return this;
    }

    public TRSExtrasBuilder success(boolean success) {
        extras.put("se_su", success);
        return this;
    }

    public TRSExtrasBuilder eventDuration(long duration) {
        extras.put("se_dur", duration);
        return this;
    }
    public TRSExtrasBuilder objectType(String objecType) {
        extras.put("se_ot", objecType);
        return this;
    }
    public TRSExtrasBuilder outerUrl(String outerUrl) {
        extras.put("se_ilurl", outerUrl);
        return this;
    }
    /**
     * Free-form entry; put("se_oid", "x") after objectID("a") overwrites "a" with "x", and the
     * value need not be a String.
     */
    public TRSExtrasBuilder put(String key, Object value) {
        extras.put(key, value);
        return this;
    }

    /**
     * Returns the builder's own map, not a copy, so builder calls made after build still change a
     * map already handed out.
     */
    public Map<String, Object> build() {
        return extras;
    }
}
