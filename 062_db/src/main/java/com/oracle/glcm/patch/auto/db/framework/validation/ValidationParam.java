package com.oracle.glcm.patch.auto.db.framework.validation;

import java.util.HashMap;
import java.util.Map;

/** The inputs of the validators, by the ordinal of their key. */
public class ValidationParam {

    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public void set(int key, Object value) {
        values.put(key, value);
    }

    /** The value of the key, or null. */
    public Object get(int key) {
        return values.get(key);
    }
}
