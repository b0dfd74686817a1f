/*
 * Shared Gson setup in which a JSON null read into a String becomes an empty string, plus helpers
 * that parse into a class, any reflected Type, or an ArrayList of a given class. The custom
 * factory handles only String, so every other type uses Gson's own adapters.
 */
package com.xw.app.model.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ParaJson {

    public static Gson gson;

    static {
        gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
    }

    public static class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {

        private NullStringToEmptyAdapterFactory() {
        }

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<T> rawType = (Class<T>) type.getRawType();
            // Returning null tells Gson that this factory does not handle the type, so Gson tries
            // its other factories.
            if (rawType != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new StringNullAdapter();
        }
    }

    public static class StringNullAdapter extends TypeAdapter<String> {

        private StringNullAdapter() {
        }

        @Override
        public String read(JsonReader reader) throws IOException {
            // For example, {"name":null} gives name as "" instead of null, and because non-null
            // values go through nextString, a number 5 becomes "5".
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // Writing keeps null as JSON null, so the empty-string mapping applies only when
            // reading.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }

    public static <T> T parseJson(Class<T> cls, String json) throws Exception {

        return gson.fromJson(json, cls);
    }

    public static <T> T toObj(String json, Type cls) {

        return gson.fromJson(json, cls);
    }

    public static <T> ArrayList<T> parseJsonArray(Class<T> cls, String json) throws Exception {

        // The type ArrayList<cls> is built at runtime, so for Foo.class Gson creates the elements
        // as Foo instead of generic maps.
        ListParameterizedType type = new ListParameterizedType(cls);
        return gson.fromJson(json, type);
    }

    public static class ListParameterizedType implements ParameterizedType {

        public Type type;

        private ListParameterizedType(Type type) {
            this.type = type;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{type};
        }

        @Override
        public Type getOwnerType() {
            // There is no owner type because ArrayList is a top-level class.
            return null;
        }

        @Override
        public Type getRawType() {
            return ArrayList.class;
        }
    }
}
