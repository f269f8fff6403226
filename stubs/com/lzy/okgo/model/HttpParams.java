// Stand-in for OkGo's HttpParams: form or query values and file parts of a request.
package com.lzy.okgo.model;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {

    /**
     * This keeps one value per key, so a repeated key replaces the earlier value, while the
     * library keeps a list of values for each key.
     */
    public final Map<String, String> urlParamsMap = new LinkedHashMap<>();
    public final List<Map.Entry<String, File>> fileParams = new ArrayList<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(String key, File file) {
        fileParams.add(new AbstractMap.SimpleImmutableEntry<>(key, file));
    }

    public void put(HttpParams params) {
        urlParamsMap.putAll(params.urlParamsMap);
        fileParams.addAll(params.fileParams);
    }
}
