// Stand-in for the analytics SDK (com.calbedor.ta), which can't be had here: events are only logged.
package com.calbedor.ta.proguard;

import java.util.HashMap;

/**
 * Key-value store behind the analytics entities. The getSafe readers give 0, false or null when a
 * key is missing or holds another type.
 */
public class a_2 extends HashMap<String, Object> {

    protected String getSafeString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    protected int getSafeInt(String key) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    protected long getSafeLong(String key) {
        Object value = get(key);
        return value instanceof Long ? (Long) value : 0L;
    }

    protected double getSafeDouble(String key) {
        Object value = get(key);
        return value instanceof Double ? (Double) value : 0d;
    }

    protected boolean getSafeBoolean(String key) {
        Object value = get(key);
        return value instanceof Boolean && (Boolean) value;
    }
}
