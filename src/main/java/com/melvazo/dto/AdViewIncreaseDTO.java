/*
 * Builds a report of view counts for several ads under one count type. The constructor takes a map
 * from ad listing ID to count. It keeps a HashMap copy, so later changes to the caller's map do
 * not show here. It then turns each entry into an AdViewDetailsInfoDTO. For example, {7=2, 9=5}
 * yields two entries, id "7"/count "2" and id "9"/count "5". The map must be non-null, because its
 * toString is called first.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;
import com.melvazo.core.utilities.DebugHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@SuppressWarnings({"unused", "WeakerAccess"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdViewIncreaseDTO extends PwItem
{
    @JsonProperty("count_type")
    private String viewType;
    
    @JsonProperty("ad_listing_info")
    private List<AdViewDetailsInfoDTO> adViewDetailsInfoList;

    private final Map<Integer, Integer> adViewHash;

    public AdViewIncreaseDTO(String viewType, Map<Integer, Integer> adViewHashMap)
    {
        this.viewType = viewType;
        DebugHelper.printData(adViewHashMap.toString());
        adViewHash = new HashMap<>(adViewHashMap);
        // The list follows the key set's iteration order, which for a HashMap is unspecified, so
        // the entry order in the JSON may vary.
        ArrayList<Integer> keyList = new ArrayList<>(adViewHashMap.keySet());

        adViewDetailsInfoList = new ArrayList<>();
        for (Integer key : keyList)
        {
            AdViewDetailsInfoDTO adViewDts = new AdViewDetailsInfoDTO(key, adViewHashMap.get(key));
            adViewDetailsInfoList.add(adViewDts);
        }

    }

    public String getViewType()
    {
        return viewType;
    }

    public AdViewIncreaseDTO setViewType(String viewType)
    {
        this.viewType = viewType;
        return this;
    }

    public Map<Integer, Integer> getAdViewHash()
    {
        return adViewHash;
    }

    public List<AdViewDetailsInfoDTO> getAdViewDetailsInfoList()
    {
        return adViewDetailsInfoList;
    }

    // Replacing the list does not touch adViewHash, so after this call the two may describe
    // different counts.
    public AdViewIncreaseDTO setAdViewDetailsInfoList(List<AdViewDetailsInfoDTO> adViewDetailsInfoList)
    {
        this.adViewDetailsInfoList = adViewDetailsInfoList;
        return this;
    }
}
