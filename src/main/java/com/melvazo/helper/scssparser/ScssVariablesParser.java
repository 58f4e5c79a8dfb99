package com.melvazo.helper.scssparser;

import android.content.Context;

import com.melvazo.core.utilities.DebugHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the icon font's SCSS variables file from the assets (lines like {@code $ic-features: "\e901";})
 * into a map of icon name to its hex code point (here "e901"), so icons can be shown by slug.
 * Without the file every lookup gives null.
 */
public final class ScssVariablesParser {

    /** Asset holding the icon font's SCSS variables. */
    private static final String VARIABLES_ASSET = "variables.scss";

    private static final Pattern VARIABLE_LINE = Pattern.compile("^\\s*\\$([\\w-]+)\\s*:\\s*\"\\\\([0-9a-fA-F]+)\"\\s*;");

    private static Map<String, String> scssVariablesMap;

    private ScssVariablesParser() {
    }

    /**
     * Parses the variables file once; later calls keep the parsed map.
     */
    public static synchronized void initScssVariablesMap(Context context) {
        if (scssVariablesMap != null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(VARIABLES_ASSET), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher matcher = VARIABLE_LINE.matcher(line);
                if (matcher.find()) {
                    map.put(matcher.group(1), matcher.group(2));
                }
            }
        } catch (IOException e) {
            DebugHelper.printException(e);
        }
        scssVariablesMap = map;
    }

    /**
     * The hex code point of the named icon (e.g. "ic-features"), or null if it is unknown.
     */
    public static String getIconCode(Context context, String name) {
        if (scssVariablesMap == null) {
            initScssVariablesMap(context);
        }
        return scssVariablesMap.get(name);
    }
}
