/*
 * Holds one ad's view count as strings under "id" and "count". The constructor converts each
 * Integer with String.valueOf and leaves a field null when its argument is null. For example, (12,
 * 3) gives id "12" and count "3", while (12, null) gives id "12" and no count. The setters return
 * this for chaining.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItemBase;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@SuppressWarnings({"unused", "WeakerAccess"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdViewDetailsInfoDTO extends PwItemBase
{
    @JsonProperty("id")
    private String adListinId;

    @JsonProperty("count")
    private String adViewCount;

    public AdViewDetailsInfoDTO(Integer adListingId, Integer mAdViewHashMap)
    {
        if (adListingId != null)
            this.adListinId = String.valueOf(adListingId);

        if (mAdViewHashMap != null)
            this.adViewCount = String.valueOf(mAdViewHashMap);
    }

    public String getAdListinId()
    {
        return adListinId;
    }

    public AdViewDetailsInfoDTO setAdListinId(String adListinId)
    {
        this.adListinId = adListinId;
        return this;
    }

    public String getAdViewCount()
    {
        return adViewCount;
    }

    public AdViewDetailsInfoDTO setAdViewCount(String adViewCount)
    {
        this.adViewCount = adViewCount;
        return this;
    }

}
