/*
 * Holds a page of used car search results and the extra result groups, read through Jackson only.
 * getExtraResultsList merges the groups into one list and tags each group's first ad with the
 * group label.
 */
package com.melvazo.dto;

import com.melvazo.dto.search.CarExtraSearchResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchUsedCarAds extends SearchUsedVehicleAds
{
    /**
     * Read from the singular "result" key. Unlike the bike version, no Gson name is given.
     */
    @JsonProperty("result")
    private List<UsedCarSearchRecord> results;


    public List<UsedCarSearchRecord> getResults()
    {
        return results;
    }


    @JsonProperty("extra_results")
    private List<CarExtraSearchResults> extraSearchResults;

    /**
     * Groups are visited in list order, and null or empty ones are skipped. Two groups of 3 ads
     * yield 6 ads, labelled at index 0 and 3. The method never returns null, and it changes the
     * stored first ad of each group.
     */
    @Override
    public List<? extends AdResult> getExtraResultsList()
    {
        List<AdResult> allAds = new ArrayList<>();

        if(extraSearchResults != null && !extraSearchResults.isEmpty())
        {
            for(CarExtraSearchResults sr : extraSearchResults)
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

    public void setResults(List<UsedCarSearchRecord> results)
    {
        this.results = results;
    }
}
