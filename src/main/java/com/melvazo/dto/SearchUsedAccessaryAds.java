/*
 * Holds a page of used accessory search results plus extra result groups. getExtraResultsList
 * flattens those groups into one list for display, with each group's label set on its first ad.
 * Unknown JSON keys are ignored.
 */
package com.melvazo.dto;

import com.melvazo.dto.search.AccessoryExtraSearchResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchUsedAccessaryAds extends SearchAds
{
    /**
     * The JSON key is the singular "result" even though it holds a list.
     */
    @JsonProperty("result")
    private List<UsedAccessorySearchResult> results;

    @JsonProperty("extra_results")
    private List<AccessoryExtraSearchResults> extraSearchResults;

    public List<UsedAccessorySearchResult> getResults()
    {
        return results;
    }

    public void setResults(List<UsedAccessorySearchResult> results)
    {
        this.results = results;
    }

    /**
     * Walks the groups in order, skips any group with a null or empty list, and appends the rest.
     * Groups of 2 and 3 ads give 5 ads, with labels at index 0 and 2. If there are no groups, the
     * result is an empty list, never null. The label is written into the stored ad objects
     * themselves, so it persists after the call.
     */
    @Override
    public List<? extends AdResult> getExtraResultsList()
    {
        List<AdResult> allAds = new ArrayList<>();

        if(extraSearchResults != null && !extraSearchResults.isEmpty())
        {
            for(AccessoryExtraSearchResults sr : extraSearchResults)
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
