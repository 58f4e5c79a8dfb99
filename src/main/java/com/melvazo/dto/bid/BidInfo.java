/*
 * Holds the bid state of one item as read from JSON: starting and last bid price, bid count and
 * remaining time, with unknown keys ignored. setTimeLeftForBid also fixes an absolute ending time
 * from the current clock, which getBidEndingTime returns; the ending time is not a JSON key.
 */
package com.melvazo.dto.bid;

import com.melvazo.core.data.PwItemBase;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.utils.Util;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BidInfo extends PwItemBase {

	@JsonProperty("starting_bid_price")
	private float startingBidValue;

	@JsonProperty("last_bid_price")
	private double lastBidValue;

	@JsonProperty("total_bids")
	private int bidCount;

	@JsonProperty("remaining_time")
	private float timeLeftForBid;

	private long bidEndingTimeInMillis;

	public double getLastBidValue() {
		return lastBidValue;
	}

	public int getBidCount() {
		return bidCount;
	}

	public float getTimeLeftForBid() {
		return timeLeftForBid;
	}

	public float getStartingBidValue() {
		return startingBidValue;
	}

	public BidInfo setTimeLeftForBid(float timeLeftForBid) {
		this.timeLeftForBid = timeLeftForBid;
		// The ending time is the clock at the moment of this call plus the converted remaining
		// time, so calling it again later moves the end forward.
		bidEndingTimeInMillis = System.currentTimeMillis() + Util.getHoursToMillis(timeLeftForBid);
		DebugHelper.printData("setTimeLeftForBid() bidEndingTimeInMillis  : " + bidEndingTimeInMillis);
		return this;
	}

	public void setLastBidPrice(long lastBidPrice) {
		this.lastBidValue = lastBidPrice;
	}

	public long getBidEndingTime() {
		return bidEndingTimeInMillis;
	}
}
