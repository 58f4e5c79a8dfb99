/*
 * Maps a KIBOR rate widget with a heading, a description and two rates from months_6 and
 * months_12. The rates are doubles that default to 0 when a key is missing.
 */
package com.melvazo.dto.productpages;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonProperty;

public class KiborWidgetDTO extends PwItem {
    @JsonProperty("h2")
    public String kiborWidgetHeading;

    @JsonProperty("description")
    public String kiborWidgetDescription;

    @JsonProperty("rates")
    public Rates kiborRates;

    public static class Rates {
        @JsonProperty("months_6")
        public double monthlyRate;
        @JsonProperty("months_12")
        public double yearlyRate;
    }

}
