/*
 * Holds a saved alert's duration and filters as raw strings, mapped by Jackson with unknown fields
 * ignored. toString prints them, labelling the filters as filtersDTO, e.g. "Alert [duration=7,
 * filtersDTO=x]".
 */
package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Alert
{
    @JsonProperty("duration")
    private String duration;

    @JsonProperty("filters")
    private String filters;

    @Override
    public String toString()
    {
        return "Alert [duration=" + duration + ", filtersDTO=" + filters
                + "]";
    }

    public Alert() {
    }

    public String getFilters() {
        return filters;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public String getDuration()
    {
        return duration;
    }

    public void setDuration(String duration)
    {
        this.duration = duration;
    }
}
