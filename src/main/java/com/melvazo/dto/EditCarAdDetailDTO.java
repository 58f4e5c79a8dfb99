/*
 * Extends the used car post with an edit listing under "ad_listing_attributes" built from the car
 * form. It then copies the price, the lease flag and, for leased cars, the installment counts onto
 * that listing.
 */
package com.melvazo.dto;

import com.melvazo.sell.dto.SellFormCarDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EditCarAdDetailDTO extends UsedCarPostDTO {

	@JsonProperty("ad_listing_attributes")
	private EditAdListingPostDTO adListingPost;

	public EditCarAdDetailDTO(SellFormCarDTO inCarDTO) {
		super(inCarDTO);
		adListingPost = new EditAdListingPostDTO(inCarDTO);
		// These values are copied after construction, so they override whatever the
		// EditAdListingPostDTO constructor set for price and lease.
		adListingPost.setPrice(inCarDTO.getPrice());
		adListingPost.setLeased(inCarDTO.isLeased());
		
		// Installments are filled only for leased cars; the pending count goes into
		// remainingMonths, and if these getters return text, a non-numeric value makes
		// Integer.valueOf throw NumberFormatException.
		if(inCarDTO.isLeased())
		{
			adListingPost.setMonthlyInstallments(Integer.valueOf(inCarDTO.getMonthlyInstallments()));
			adListingPost.setRemainingMonths(Integer.valueOf(inCarDTO.getPendingInstallments()));
		}
	}

	public AdListingPost getAdListingPost() {
		return adListingPost;
	}
}
