package com.solvalia.base.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.Map;

public class GsonUtil {

    // Maps parsed without a bean hold every JSON number as a Double. Written back without ".0",
    // 12.0 reads as "12" into a String field and as 12 into an int or long field.
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Double.class, (JsonSerializer<Double>) (src, type, context) ->
                    src == Math.rint(src) && !src.isInfinite() && Math.abs(src) < 1e15
                            ? new JsonPrimitive(src.longValue()) : new JsonPrimitive(src))
            .create();

    public static <T> T getObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T map2Bean(Map<?, ?> map, Class<T> clazz) {
        return gson.fromJson(gson.toJson(map), clazz);
    }
}
