// Stand-in for the app's backend (which can't be had): one parsed HTTP request.
package com.melvazo.stubs.apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a handler needs from a request. The app builds its URLs by string concatenation, so the
 * path is normalised ("//" collapsed, a leading "/ur" language directory taken off and remembered,
 * a trailing "/" dropped) and the query is read leniently (a part without "=" is a name with an
 * empty value; a bad %-escape is kept as it is).
 */
final class Request {

    final String method;
    final String path;
    final boolean urdu;
    /** Scheme, host and port the client used, e.g. http://127.0.0.1:8765 - links in answers start with it. */
    final String base;
    final JsonElement body;
    /** The body as sent; a multipart body (it starts with its boundary, "--") is kept only here. */
    final String bodyText;
    private final Map<String, String> query = new LinkedHashMap<>();

    Request(String method, String rawPath, String rawQuery, String host, String bodyText) {
        this.method = method;
        String p = rawPath == null ? "/" : rawPath.replaceAll("/{2,}", "/");
        boolean ur = false;
        if (p.equals("/ur") || p.startsWith("/ur/")) {
            ur = true;
            p = p.substring(3);
        }
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        this.path = p.isEmpty() ? "/" : p;
        this.urdu = ur;
        this.base = "http://" + host;
        if (rawQuery != null) {
            for (String part : rawQuery.split("&")) {
                if (part.isEmpty()) continue;
                int eq = part.indexOf('=');
                String name = decode(eq < 0 ? part : part.substring(0, eq));
                query.putIfAbsent(name, eq < 0 ? "" : decode(part.substring(eq + 1)));
            }
        }
        JsonElement parsed = null;
        this.bodyText = bodyText;
        // A form body (name=value&...), as a web page posts it, is kept only in bodyText too.
        if (bodyText != null && !bodyText.isBlank() && !bodyText.startsWith("--") && !bodyText.matches("(?s)[\\w.~%+-]+=.*")) {
            try {
                parsed = JsonParser.parseString(bodyText);
            } catch (RuntimeException e) {
                throw new ApiError(400, "Request body is not JSON");
            }
        }
        this.body = parsed;
    }

    String param(String name) {
        return query.get(name);
    }

    /** The leading digits of a query value as a number, or the default (the app appends text right after some values). */
    int intParam(String name, int defaultValue) {
        String v = param(name);
        if (v == null) return defaultValue;
        int end = 0;
        while (end < v.length() && Character.isDigit(v.charAt(end))) end++;
        if (end == 0) return defaultValue;
        try {
            return Integer.parseInt(v.substring(0, end));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    JsonObject bodyObject() {
        if (body == null || !body.isJsonObject()) throw new ApiError(422, "A JSON object body is required");
        return body.getAsJsonObject();
    }

    /** An absolute URL on this server for a path that starts with "/". */
    String url(String path) {
        return path == null ? null : base + path;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** An answer with an HTTP status and a JSON {"error": message} body. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
