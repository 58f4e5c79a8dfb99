/*
 * Request body for a sell-it-for-me lead, which Jackson writes as a sell_it_for_me_lead object and
 * a user.
 */
package com.melvazo.dto.productpages;

import com.melvazo.dto.User;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SellItForMeRequestPostDTO {

	@JsonProperty("sell_it_for_me_lead")
	private SellItForMeLeadPostRequest sellItForMeLead;

	/** Sent under "user" (as in CarSureRequestPostDTO); null until set. */
	@JsonProperty("user")
	private User user;

	/**
	 * The lead is created once here and has no setter, so callers fill it through
	 * getSellItForMeLead().
	 */
	public SellItForMeRequestPostDTO(){
		sellItForMeLead = new SellItForMeLeadPostRequest();
	}

	public SellItForMeLeadPostRequest getSellItForMeLead() {
		return sellItForMeLead;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public User getUser() {
		return user;
	}
}
