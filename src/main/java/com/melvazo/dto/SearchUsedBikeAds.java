/*
 * Holds a page of used bike search results and the extra result groups, mapped for both Gson and
 * Jackson. getExtraResultsList joins the groups into one list, labels each group's first ad, and
 * ignores unknown keys.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.search.BikeExtraSearchResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchUsedBikeAds extends SearchUsedVehicleAds
{
    /**
     * Read from the singular "result" key.
     */
    @SerializedName("result")
    @JsonProperty("result")
    private List<UsedBikeSearchRecord> results;


    public List<UsedBikeSearchRecord> getResults()
    {
        return results;
    }

    public void setResults(List<UsedBikeSearchRecord> results)
    {
        this.results = results;
    }

    /**
     * The extra groups stay in their own structure until getExtraResultsList flattens them.
     */
    @SerializedName("extra_results")
    @JsonProperty("extra_results")
    private List<BikeExtraSearchResults> extraSearchResults;

    /**
     * Groups whose list is null or empty add nothing. With groups of 1, 4 and 0 ads, the result
     * holds 5 ads with labels on indices 0 and 1. The labels are set on the shared ad objects, so
     * repeated calls set them again to the same value. When there are no groups, the result is an
     * empty list.
     */
    @Override
    public List<? extends AdResult> getExtraResultsList()
    {
        List<AdResult> allAds = new ArrayList<>();

        if(extraSearchResults != null && !extraSearchResults.isEmpty())
        {
            for(BikeExtraSearchResults sr : extraSearchResults)
            {
                if(sr.getResults() != null && !sr.getResults().isEmpty())
                {
                    // the first ad of each group carries the group's heading
                    sr.getResults().get(0).setRowHeadingLabel(sr.getLabel());
                    allAds.addAll((Collection<? extends AdResult>) sr.getResults());
                }

            }
        }


        return allAds;
    }
}
