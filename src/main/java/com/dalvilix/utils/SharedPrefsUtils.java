/*
 * Stores, reads and removes single values in named private SharedPreferences files, keeping
 * Integers as ints and everything else as strings.
 */
package com.dalvilix.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtils {
    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String file, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context, file).edit();
        // Only an Integer is stored as an int; anything else, null included, goes through
        // String.valueOf, so null is stored as the text "null" and a Long as its digits.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a get right after sees the value.
        editor.apply();
    }

    /**
     * The stored value read by the default's type, or the default when the key is missing.
     */
    public static Object get(Context context, String file, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context, file);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        // A non-Integer default is cast to String, so it must be a String or null; with a null
        // default a missing key gives null.
        return sp.getString(key, (String) defaultValue);
    }

    /**
     * The stored value as it is, or null when the key is missing.
     */
    public static Object get(Context context, String file, String key) {
        return prefs(context, file).getAll().get(key);
    }

    public static void remove(Context context, String file, String key) {
        prefs(context, file).edit().remove(key).apply();
    }
}
