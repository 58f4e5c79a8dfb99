/*
 * Converts a map of FeaturedData into integer flags, giving each requested key
 * GlobalConstants.CHECKED when its entry is available and NOT_CHECKED otherwise.
 */
package com.melvazo.helper;

import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.models.FeaturedData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MappingFeaturedHashToDTOHashHelper {
    public Map hashForDTO;

    public Map<String,Integer> getHashForDTO(Map<String, FeaturedData> featuredHash, List<String> keys) {
        this.hashForDTO=new HashMap<>();

        for (String key : keys) {
            // If a key is missing from featuredHash, get returns null and this line throws
            // NullPointerException.
            if (featuredHash.get(key).isAvailable()) {
                hashForDTO.put(key,GlobalConstants.CHECKED);
            } else {
                hashForDTO.put(key,GlobalConstants.NOT_CHECKED);
            }
        }



        return hashForDTO;
    }
}
