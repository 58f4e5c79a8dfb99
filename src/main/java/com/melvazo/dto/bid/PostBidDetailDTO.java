/*
 * Bid details sent under auction_bid: the price as a string, user_id taken from the dealer id and
 * used_car_id from the ad id. The constructor takes adId before dealerId, which is not the field
 * order.
 */
package com.melvazo.dto.bid;

import com.melvazo.core.data.PwItemBase;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostBidDetailDTO extends PwItemBase {

	@JsonProperty("price")
	private String price;

	@JsonProperty("user_id")
	private int currentDealerId;

	@JsonProperty("used_car_id")
	private int adId;

	public PostBidDetailDTO(String price, int adId, int dealerId) {
		super();
		this.price = price;
		this.adId = adId;
		this.currentDealerId = dealerId;
	}
}
