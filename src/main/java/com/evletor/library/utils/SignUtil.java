package com.evletor.library.utils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Request signatures, made as NovateUtils signs its headers: MD5 of the key followed by the sorted
 * name+value pairs.
 */
public class SignUtil {

    public static String generateSignature(Map<String, Object> params, String key) {
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            pairs.add(entry.getKey() + entry.getValue());
        }
        Collections.sort(pairs);
        StringBuilder text = new StringBuilder(key);
        for (String pair : pairs) {
            text.append(pair);
        }
        return Md5Util.strToMd5(text.toString());
    }

    /** Logs the parameters as JSON. */
    public static void parseToLog(Map<String, Object> params) {
        RLog.e("SignUtil", new JSONObject(params).toString());
    }
}
