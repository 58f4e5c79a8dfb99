/*
 * Reads last_bid_price from a bid response on top of the DefaultResponse fields; other keys are
 * ignored, and the price stays 0 when absent.
 */
package com.melvazo.dto.bid;

import com.melvazo.dto.DefaultResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BidResponseDTO extends DefaultResponse {

	@JsonProperty("last_bid_price")
	private long lastBidPrice;

	public long getLastBidPrice() {
		return lastBidPrice;
	}

}
