/*
 * Groups JSON helpers: org.json parsing into flat maps or lists of maps, a Gson factory that drops
 * fields by name, a check for JSON object text, and generic Gson deserialization through the
 * instance's own Gson. The static helpers need no instance. getJsonArray and getJsonObject go
 * through an instance, usually the shared one created eagerly at class load.
 */
package com.xw.app.utils.otherutil;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils<T> {

    public static JsonUtils mJsonUtils =new JsonUtils();
    public static JsonUtils getInstance(){
        return mJsonUtils;
    }
    public JsonUtils(){
        gson = new Gson();
    }
    public static final Logger logger = Logger.getLogger(JsonUtils.class.getSimpleName());
    public Gson gson;

    /**
     * Copies only the top level. Nested objects and arrays stay as org.json JSONObject and
     * JSONArray values, unlike in FastJson2Map. Null, malformed or non-object text is caught and
     * gives null.
     */
    public static Map<String, Object> getMapForJson(String jsonStr) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonStr);
            @SuppressWarnings("unchecked")
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            Map<String, Object> valueMap = new HashMap<>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取跳过哪些字段
     * prams 跳过什么字段
     * eg:
     * getSkipGson('title','context')
     * 跳过title和context两个字段
     */
    public static Gson getSkipGson(final String... prams) {
        // Fields are matched by name only, across every class Gson visits: getSkipGson("title")
        // drops a field named title from any object. With no names given, nothing is skipped, and
        // no class is ever skipped.
        return new GsonBuilder()
                .setExclusionStrategies(
                        new ExclusionStrategy() {
                            @Override
                            public boolean shouldSkipField(FieldAttributes f) {
                                if (prams != null) {
                                    if (prams.length > 0) {
                                        for (String str : prams) {
                                            if (f.getName().equals(str)) return true;
                                        }
                                        return false;
                                    }
                                }
                                return false;
                            }

                            @Override
                            public boolean shouldSkipClass(Class<?> cls) {
                                return false;
                            }
                        })
                .create();
    }

    /**
     * Each array element must be a JSON object. A non-object element throws inside the loop, and
     * the maps collected before it are returned. Text that does not parse as a JSON array gives
     * null.
     */
    public static List<Map<String, Object>> getlistForJson(String jsonArrayText) {
        JSONArray jsonArray;
        List<Map<String, Object>> mapList = null;
        try {
            jsonArray = new JSONArray(jsonArrayText);
            mapList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                mapList.add(getMapForJson(jsonObject.toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapList;
    }

    /**
     * Returns true only for text that Gson parses as a JSON object. Arrays such as "[1]", bare
     * values, unparseable text and text that MyTextUtis.isTextNotNull rejects all return false.
     */
    public static boolean isJson(String json) {
        if (!MyTextUtis.isTextNotNull(json)) {
            return false;
        }
        JsonElement jsonElement;
        try {
            jsonElement = new JsonParser().parse(json);
        } catch (Exception e) {
            return false;
        }
        if (jsonElement == null) {
            return false;
        }
        if (!jsonElement.isJsonObject()) {
            return false;
        }
        return true;
    }

    /**
     * lst is not read; the result is a new list that Gson builds from json.
     */
    public List<T> getJsonArray(List<T> lst, String json) {
        Type listType = new TypeToken<List<T>>() {
        }.getType();
        return gson.fromJson(json, listType);
    }

    /**
     * Only t's runtime class is used to choose the target type, so t must be non-null. Its field
     * values are ignored.
     */
    public T getJsonObject(T t, String json) {
        return (T) gson.fromJson(json, t.getClass());
    }


}
