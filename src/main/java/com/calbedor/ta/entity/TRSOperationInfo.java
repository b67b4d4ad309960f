/*
 * Records one user operation for reporting through inherited put, remove and getSafe calls: the
 * constructor stores the event code and current time, typed getters and setters read and write the
 * se_ keys, and calDuration turns the start time into an elapsed duration. The keys match those
 * TRSExtrasBuilder writes, so both name an operation's values alike. Call calDuration once, after
 * the operation ends, since it consumes the start time.
 */
package com.calbedor.ta.entity;

import com.calbedor.ta.proguard.a_2;

public class TRSOperationInfo extends a_2 {

    private static final String NAME_CODE = "se_code";
    /**
     * The only key not in se_ form; it holds the construction time until calDuration removes it.
     */
    private static final String NAME_TIMESTAMP = "com.calbedor.timestamp";
    private static final String NAME_OBJECT_ID = "se_oid";
    private static final String NAME_CLASSIFY_ID = "se_cid";
    private static final String NAME_CLASSIFY_NAME = "se_csn";
    private static final String NAME_ACTION_PAGE_TYPE = "se_pt";
    private static final String NAME_EVENT_NAME = "se_name";
    private static final String NAME_EVENT_DETAIL = "se_ac";
    private static final String NAME_SEARCH_WORD = "se_sw";
    private static final String NAME_OBJECT_AM = "se_oam";
    private static final String NAME_OBJECT_SN = "se_osn";
    /**
     * Several object IDs packed into one String, in whatever format the caller uses.
     */
    private static final String NAME_OBJECT_IDS = "se_oids";
    private static final String NAME_OBJECT_NO = "se_ono";
    private static final String NAME_PERCENTAGE = "se_pp";
    private static final String NAME_SUCCESS = "se_su";
    private static final String NAME_DURATION = "se_dur";
    private static final String NAME_OBJECT_TYPE = "se_ot";
    private static final String NAME_SELF_OBJECT_ID = "se_soid";
    private static final String NAME_ATTACH_OBJECT_ID = "se_aoid";

    /**
     * Taking the start time here makes the duration span construction to calDuration: built at
     * 1000 ms, closed at 1250 ms, gives se_dur 250.
     */
    public TRSOperationInfo(String eventCode) {
        put(NAME_CODE, eventCode);
        put(NAME_TIMESTAMP, System.currentTimeMillis());
    }

    public String getEventCode() {
        return getSafeString(NAME_CODE);
    }

    /**
     * Replaces the constructor's code; the stored timestamp is left as it was.
     */
    public void setEventCode(String code) {
        put(NAME_CODE, code);
    }

    public String getObjectID() {
        return getSafeString(NAME_OBJECT_ID);
    }

    public void setObjectID(String objectID) {
        put(NAME_OBJECT_ID, objectID);
    }

    public String getClassifyID() {
        return getSafeString(NAME_CLASSIFY_ID);
    }

    public void setClassifyID(String classifyID) {
        put(NAME_CLASSIFY_ID, classifyID);
    }

    public String getPageType() {
        return getSafeString(NAME_ACTION_PAGE_TYPE);
    }

    public void setPageType(String pageType) {
        put(NAME_ACTION_PAGE_TYPE, pageType);
    }

    public String getClassifyName() {
        return getSafeString(NAME_CLASSIFY_NAME);
    }

    public void setClassifyName(String classifyName) {
        put(NAME_CLASSIFY_NAME, classifyName);
    }

    public String getEventName() {
        return getSafeString(NAME_EVENT_NAME);
    }

    public void setEventName(String eventName) {
        put(NAME_EVENT_NAME, eventName);
    }

    public String getEventDetail() {
        return getSafeString(NAME_EVENT_DETAIL);
    }

    public void setEventDetail(String eventDetail) {
        put(NAME_EVENT_DETAIL, eventDetail);
    }

    public String getSearchWord() {
        return getSafeString(NAME_SEARCH_WORD);
    }

    public void setSearchWord(String searchWord) {
        put(NAME_SEARCH_WORD, searchWord);
    }

    /**
     * Getter and setter types agree per key: number is written as int and read with getSafeInt,
     * percentage as double, duration as long.
     */
    public int getNumber() {
        return getSafeInt(NAME_OBJECT_AM);
    }

    public void setNumber(int number) {
        put(NAME_OBJECT_AM, number);
    }

    public String getObjectName() {
        return getSafeString(NAME_OBJECT_SN);
    }

    public void setObjectName(String objectName) {
        put(NAME_OBJECT_SN, objectName);
    }

    public String getObjectIDs() {
        return getSafeString(NAME_OBJECT_IDS);
    }

    public void setObjectIDs(String objectIDs) {
        put(NAME_OBJECT_IDS, objectIDs);
    }

    public int getSequence() {
        return getSafeInt(NAME_OBJECT_NO);
    }

    public void setSequence(int sequence) {
        put(NAME_OBJECT_NO, sequence);
    }

    public double getPercentage() {
        return getSafeDouble(NAME_PERCENTAGE);
    }

    public void setPercentage(double percentage) {
        put(NAME_PERCENTAGE, percentage);
    }

    public boolean isSuccess() {
        return getSafeBoolean(NAME_SUCCESS);
    }

    public void setSuccess(boolean success) {
        put(NAME_SUCCESS, success);
    }

    public String getObjectType() {
        return getSafeString(NAME_OBJECT_TYPE);
    }

    public void setObjectType(String objectType) {
        put(NAME_OBJECT_TYPE, objectType);
    }

    public long getDuration() {
        return getSafeLong(NAME_DURATION);
    }

    /**
     * Overwrites any duration calDuration computed, and a later calDuration overwrites this value
     * in turn.
     */
    public void setDuration(long duration) {
        put(NAME_DURATION, duration);
    }

    public String getSelfObjectID() {
        return getSafeString(NAME_SELF_OBJECT_ID);
    }

    public void setSelfObjectID(String id) {
        put(NAME_SELF_OBJECT_ID, id);
    }

    public String getAttachObjectID() {
        return getSafeString(NAME_ATTACH_OBJECT_ID);
    }

    public void setAttachObjectID(String id) {
        put(NAME_ATTACH_OBJECT_ID, id);
    }

    /**
     * Removes the timestamp, so a second call finds none; a null from remove would fail unboxing
     * with a NullPointerException. Example: timestamp 1000, clock 1250, stores 250 under se_dur.
     */
    public void calDuration() {
        put(NAME_DURATION, System.currentTimeMillis() - (Long) remove(NAME_TIMESTAMP));
    }
}
