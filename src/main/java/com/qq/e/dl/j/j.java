/*
 * Holds a raw layout value and reads it as an int.
 */
package com.qq.e.dl.j;

import org.json.JSONObject;

/**
 * Layout value: a JSON number or a numeric string.
 */
public class j {

    private final Object a;

    private j(Object raw) {
        a = raw;
    }

    public static j c(Object raw) {
        return new j(raw);
    }

    public int a(JSONObject... data) {
        if (a instanceof Number) {
            return ((Number) a).intValue();
        }
        // A string is parsed as a double and then truncated, so "2.9" gives 2; null or any other
        // type gives 0.
        return a instanceof String ? (int) Double.parseDouble((String) a) : 0;
    }
}
