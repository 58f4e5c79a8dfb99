/*
 * Jackson 1.x binding target for a bank comparison widget: the JSON "h2" key fills heading, and
 * the "data" array is read into a list of Banks entries, each holding one bank's name, logo,
 * rates, fee, slug, link and featured flag.
 */
package com.melvazo.dto.carfinance;

import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unknown JSON keys are skipped instead of failing the parse, on the outer object only; Banks has
 * no such annotation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankComparisonWidgetDTO extends PwItem{
    public static class Banks{
        @JsonProperty("name")
        public String name;

        @JsonProperty("logo")
        public String logo;

        @JsonProperty("financing_rate")
        public float financing_rate;

        @JsonProperty("featured")
        public boolean featured;

        @JsonProperty("insurance_rate")
        public float insurance_rate;

        @JsonProperty("processing_fee")
        public int processing_fee;

        @JsonProperty("slug")
        public String slug;

        @JsonProperty("url")
        public String url;
    }

    @JsonProperty("h2")
    public String heading;

    @JsonProperty("data")
    public List<Banks> banksList;
}
