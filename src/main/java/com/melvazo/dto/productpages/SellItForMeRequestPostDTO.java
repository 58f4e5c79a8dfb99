package com.melvazo.dto.productpages;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Sell request body without an ad ID.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SellItForMeRequestPostDTO {

	@JsonProperty("sell_it_for_me_lead")
	private SellItForMeLeadPostRequest sellItForMeLead;

	/**
	 * Lead is created at once; there is no setter, so callers edit this instance.
	 */
	public SellItForMeRequestPostDTO(){
		sellItForMeLead = new SellItForMeLeadPostRequest();
	}

	public SellItForMeLeadPostRequest getSellItForMeLead() {
		return sellItForMeLead;
	}
}
