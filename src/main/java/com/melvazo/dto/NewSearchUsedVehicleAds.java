package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Common base of the car and bike search pages.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class NewSearchUsedVehicleAds extends NewSearchAds {
}
