/*
 * Request body for a sell-it-for-me lead on an existing ad, sent as ad_id plus a
 * sell_it_for_me_lead object.
 */
package com.melvazo.dto.productpages;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SellItForMeMyAdRequestPostDTO {
	@JsonProperty("ad_id")
	private int ad_id;

	@JsonProperty("sell_it_for_me_lead")
	private SellItForMeLeadPostRequestMyAd sellItForMeLead;

	/**
	 * The lead is created here and has no setter, so callers fill it through the getter.
	 */
	public SellItForMeMyAdRequestPostDTO(){
		sellItForMeLead = new SellItForMeLeadPostRequestMyAd();
	}

	public SellItForMeLeadPostRequestMyAd getSellItForMeLead() {
		return sellItForMeLead;
	}

	public int getAd_id() {
		return ad_id;
	}

	public void setAd_id(int ad_id) {
		this.ad_id = ad_id;
	}
}
