package com.belvotro.analytics.utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONUtils {

    /**
     * Indents a JSON object or array text by four spaces per level, for the log; any other text,
     * null included, comes back as it is.
     */
    public static String formatJson(String jsonStr) {
        if (jsonStr == null) {
            return null;
        }
        try {
            Object value = new JSONTokener(jsonStr).nextValue();
            if (value instanceof JSONObject) {
                return ((JSONObject) value).toString(4);
            } else if (value instanceof JSONArray) {
                return ((JSONArray) value).toString(4);
            }
        } catch (Exception e) {
            // not JSON: logged as it came
        }
        return jsonStr;
    }
}
