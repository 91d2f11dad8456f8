// Firebase Realtime Database stand-in.
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(key, value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                children.add(child(keys.next()));
            }
        }
        return children;
    }

    /**
     * For a nested object this gives a JSONObject, whereas Firebase's getValue gives a Map.
     */
    public Object getValue() {
        return value;
    }
}
