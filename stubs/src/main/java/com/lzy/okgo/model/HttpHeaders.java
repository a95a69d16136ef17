// Stand-in for OkGo 3's HttpHeaders (the OkGo HTTP library, not served here): request headers by
// name; a null name or value is left out.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {

    final Map<String, String> headers = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
    }

    public Map<String, String> toMap() {
        return headers;
    }
}
