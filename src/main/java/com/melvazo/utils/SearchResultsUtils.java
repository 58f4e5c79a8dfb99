/*
 * Removes, in place, every entry whose value is exactly "N/A" and returns the same map, which must
 * therefore be modifiable.
 */
package com.melvazo.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchResultsUtils
{
    public static Map<String, String> getHashWithoutNAValue(Map<String, String> specs) {
        // Keys are collected first and removed afterwards, because removing inside the keySet loop
        // would throw ConcurrentModificationException on standard maps.
        List<String> toRemove = new ArrayList<>();
        for(String key: specs.keySet())
        {
            String value = specs.get(key);
            if("N/A".equals(value))
                toRemove.add(key);
        }

        for(String key: toRemove)
            specs.remove(key);


        return specs;
    }
}
