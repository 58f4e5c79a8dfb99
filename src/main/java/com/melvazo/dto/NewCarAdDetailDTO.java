/*
 * Car post details plus an AdListingPost built from the same sell form and sent under
 * "ad_listing_attributes".
 */
package com.melvazo.dto;

import com.melvazo.sell.dto.SellFormCarDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarAdDetailDTO extends UsedCarPostDTO {

	@JsonProperty("ad_listing_attributes")
	private AdListingPost adListingPost;

	public NewCarAdDetailDTO(SellFormCarDTO sellFormCarDTO) {
		super(sellFormCarDTO);
		adListingPost = new AdListingPost(sellFormCarDTO);
		adListingPost.setPrice(sellFormCarDTO.getPrice());
		adListingPost.setLeased(sellFormCarDTO.isLeased());
		// The installment fields are copied only for leased cars. For other cars they keep the
		// values the AdListingPost constructor gave them.
		if(sellFormCarDTO.isLeased()){
			adListingPost.setMonthlyInstallments(Integer.valueOf(sellFormCarDTO.getMonthlyInstallments()));
			adListingPost.setRemainingMonths(Integer.valueOf(sellFormCarDTO.getPendingInstallments()));
		}
	}

	public AdListingPost getAdListingPost() {
		return adListingPost;
	}
}
