package com.xw.app.utils.otherutil;

import android.content.Context;
import android.content.SharedPreferences;

import com.xw.app.MyAppcation;

/**
 * Typed key/value store over one SharedPreferences file of the application. The type of the
 * value given to put, or of the default given to get, decides how the entry is stored and read;
 * reading a key with a default of another type than it was stored with throws
 * ClassCastException.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp() {
        return MyAppcation.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * String, Integer, Boolean, Float and Long are stored as such; any other value as its
     * toString(), and null removes the key.
     */
    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = getSp().edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * Returns the stored value, or defaultObject when the key is absent. A null default reads a
     * String.
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = getSp();
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject == null || defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        }
        return sp.getString(key, defaultObject.toString());
    }

    /**
     * Removes every stored entry (used at logout).
     */
    public static void clear() {
        getSp().edit().clear().apply();
    }
}
