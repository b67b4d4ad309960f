/*
 * Holds one piece of parsed content, tagged by TYPE as text, image, title or link, with a main
 * string and an optional second string.
 */
package com.calbedor.fjst.wledt.bean;

public class EpubData {
    public String data;
    public String secondData;
    public TYPE type;

    public EpubData(String data, TYPE type) {
        // The two-argument form sets secondData to an empty string rather than null, so toString
        // prints '' when no second value is given.
        this(data, "", type);
    }

    public EpubData(String data, String secondData,TYPE type) {
        this.data = data;
        this.secondData = secondData;
        this.type = type;
    }

    public enum TYPE {
        TEXT, IMG, TITLE, LINK
    }

    @Override
    public String toString() {
        return "EpubData{" +
                "data='" + data + '\'' +
                ", secondData='" + secondData + '\'' +
                ", type=" + type +
                '}';
    }
}
