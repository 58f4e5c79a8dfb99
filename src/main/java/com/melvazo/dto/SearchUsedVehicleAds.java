/*
 * Common abstract parent of the car and bike search pages, adding only the ignore-unknown rule to
 * SearchAds.
 */
package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class SearchUsedVehicleAds extends SearchAds {
}
