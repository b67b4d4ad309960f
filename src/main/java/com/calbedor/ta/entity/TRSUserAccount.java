/*
 * Holds a user's uid, optional name and lazily created extras map.
 */
package com.calbedor.ta.entity;

import java.util.HashMap;
import java.util.Map;

public class TRSUserAccount {

    private String uid;
    private String name;
    /**
     * Null until addExtra or extras(map) sets it, so extras() may return null.
     */
    private Map<String, Object> extras;

    public TRSUserAccount(String uid){
        this.uid = uid;
    }

    public void name(String name){
        this.name = name;
    }

    public String uid(){
        return uid;
    }

    public String name(){
        return name;
    }

    public Map<String, Object> extras(){
        return extras;
    }

    public void addExtra(String key, Object val){
        if(this.extras==null){
            this.extras = new HashMap<>();
        }
        this.extras.put(key, val);
    }

    /**
     * Keeps the given map itself, so addExtra writes into it; passing null makes the next addExtra
     * create a fresh map.
     */
    public void extras(Map<String, Object> extras){
        this.extras = extras;
    }
}
