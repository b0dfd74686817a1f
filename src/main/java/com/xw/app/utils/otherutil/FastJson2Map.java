/*
 * Parses JSON text into nested HashMaps using org.json. Objects keep their keys, and arrays become
 * maps keyed by index strings "0", "1" and so on. Every scalar is stored as its trimmed string
 * form. Nested objects and arrays are turned back into text and passed through jsonToMap again, so
 * the result holds only Strings and Maps.
 */
package com.xw.app.utils.otherutil;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FastJson2Map {
    /**
     * 将json字符串转成map
     */
    public static Map<String, Object> jsonToMap(String str) {
        Map<String, Object> map = null;
        if (str == null) {
            return null;
        }
        // Trimming lets text with leading whitespace pass the '[' or '{' test on its first
        // character.
        str = str.trim();
        if (MyTextUtis.isTextNotNull(str)) {
            map = new HashMap<String, Object>();
        } else {
            return null;
        }
        try {
            if (str.charAt(0) == '[') {
                JSONArray jsonArray = new JSONArray(str);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object object = jsonArray.get(i);
                    if ((object instanceof JSONArray) || (object instanceof JSONObject)) {
                        // Example: "[5,{\"a\":true}]" gives {"0":"5","1":{"a":"true"}}.
                        map.put(i + "", jsonToMap(object.toString().trim()));
                    } else {
                        map.put(i + "", jsonArray.getString(i));
                    }
                }
            } else if (str.charAt(0) == '{') {
                JSONObject object = new JSONObject(str);
                Iterator ite = object.keys();
                while (ite.hasNext()) {
                    String key = (String) ite.next();
                    Object obj = object.get(key);
                    if ((obj instanceof JSONArray) || (obj instanceof JSONObject)) {
                        map.put(key, jsonToMap(obj.toString().trim()));
                        continue;
                    }
                    map.put(key, obj.toString().trim());
                }
            } else {
                // Text that starts with neither bracket is logged, and the empty map is returned
                // rather than null.
                Log.e("异常", "json2Map: 字符串格式错误");
            }
        } catch (JSONException e) {
            Log.e("异常", "json2Map: ", e);
            // A parse error throws away the entries collected so far, and the method returns null.
            map = null;
        }
        return map;
    }
}
