/*
 * Wraps the dealer's profile, read from the "dealership" key, together with an "error" text from
 * the same JSON reply, and is parsed by Jackson with unknown keys ignored.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DealerUserDTO extends PwItem {
	
	@JsonProperty("dealership")
	private DealerUserDetailDTO dealer;
	
	@JsonProperty("error")
	private String error;
	
	public DealerUserDetailDTO getDealer() {
		return dealer;
	}
	
	public void setDealer(DealerUserDetailDTO dealer) {
		this.dealer = dealer;
	}
	
	public String getError() {
		return error;
	}
	
	public void setError(String error) {
		this.error = error;
	}
}
