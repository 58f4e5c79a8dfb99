package com.melvazo.dto.productpages;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The "sell_it_for_me_lead" part of a sell-it-for-me request for an existing ad: only the contact details.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SellItForMeLeadPostRequestMyAd {
	@JsonProperty("name")
	private String name;
	@JsonProperty("mobile")
	private String mobile;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
