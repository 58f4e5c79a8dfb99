/*
 * Turns a JSON string into an instance of the given class with Gson.
 */
package com.melvazo.parse;

import com.google.gson.Gson;

public class ParseLayer {

    public static Object parse(Object json, Class<? extends Object> dtoClass) {
        Gson gson = new Gson();
        // The input must really be a String, or the cast throws ClassCastException; a new Gson is
        // built on each call.
        return gson.fromJson((String) json, dtoClass);
    }
}
