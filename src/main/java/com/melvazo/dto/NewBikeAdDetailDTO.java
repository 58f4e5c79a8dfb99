package com.melvazo.dto;

import com.melvazo.sell.dto.SellFormBikeDTO;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Bike post details plus an AdListingPost built from the same sell form and sent under
 * "ad_listing_attributes".
 */
public class NewBikeAdDetailDTO extends UsedBikePostDTO {

	@JsonProperty("ad_listing_attributes")
	private AdListingPost adListingPost;

	/**
	 * Calls adListingPost.toString directly, relying on the constructor, the only one, having set
	 * it.
	 */
	@Override
	public String toString() {
		return super.toString() + "[NewUsedCarPostDTO [adListingPost="
				+ adListingPost.toString() + "]]";
	}

	public NewBikeAdDetailDTO(SellFormBikeDTO sellFormBikeDTO) {
		super(sellFormBikeDTO);
		adListingPost = new AdListingPost(sellFormBikeDTO);
	}

	public AdListingPost getAdListingPost() {
		return adListingPost;
	}

}
