/*
 * Request body for placing a bid that wraps one PostBidDetailDTO under the auction_bid key. The
 * details are set once in the constructor and have no getter.
 */
package com.melvazo.dto.bid;

import com.melvazo.core.data.PwItemBase;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostBidDTO extends PwItemBase {

	@JsonProperty("auction_bid")
	private PostBidDetailDTO auctionBidDetails;

	public PostBidDTO(PostBidDetailDTO auctionBidDetails) {
		super();
		this.auctionBidDetails = auctionBidDetails;

	}
}
