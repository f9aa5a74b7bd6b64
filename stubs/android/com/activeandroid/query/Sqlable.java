// Part of the ActiveAndroid stand-in (not served): turns query arguments into SQLite's text arguments.
package com.activeandroid.query;

import com.activeandroid.Model;

final class Sqlable {

    private Sqlable() {
    }

    static String[] args(java.util.List<Object> values) {
        String[] out = new String[values.size()];
        for (int i = 0; i < out.length; i++) {
            Object value = values.get(i);
            if (value instanceof Boolean) {
                value = (Boolean) value ? 1 : 0;
            } else if (value instanceof Model) {
                value = ((Model) value).getId();
            }
            out[i] = String.valueOf(value);
        }
        return out;
    }
}
