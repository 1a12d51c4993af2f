package com.cysarix.lihua_android.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON to beans with fastjson.
 */
public class FastjsonHelper {

    /**
     * Reads a JSON array into a list of beans; the list is an ArrayList.
     */
    public static <T> List<T> deserializeList(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}
