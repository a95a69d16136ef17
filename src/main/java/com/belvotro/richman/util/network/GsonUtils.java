package com.belvotro.richman.util.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson that NetWork writes request bodies with, with this package's Integer and Long adapters.
 */
public class GsonUtils {
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Integer.class, new GsonIntegerTypeAdapter())
            .registerTypeAdapter(Long.class, new GsonLongTypeAdapter())
            .create();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
