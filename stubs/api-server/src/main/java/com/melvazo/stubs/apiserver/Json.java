// Stand-in for the app's backend (which can't be had): small helpers for reading stored JSON.
package com.melvazo.stubs.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Function;

final class Json {

    private Json() {
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static <T> JsonArray array(List<T> items, Function<T, JsonElement> toJson) {
        JsonArray out = new JsonArray();
        for (T item : items) out.add(toJson.apply(item));
        return out;
    }
}
