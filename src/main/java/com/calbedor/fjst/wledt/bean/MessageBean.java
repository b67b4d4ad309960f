/*
 * One stored push: crDate plus the request with its title and extras. Unlike in MyPushBean, type
 * and bookType are Strings here.
 */
package com.calbedor.fjst.wledt.bean;

/**
 * 推送消息记录
 */
public class MessageBean {

    public String crDate;
    public RequestBean request;

    public static class RequestBean {
        public String title;
        public ExtrasBean extras;
    }

    /**
     * 推送附加字段, 与 MyPushBean 相同
     */
    public static class ExtrasBean {
        public String type;
        public String id;
        public String bookType;
        public String url;
    }
}
