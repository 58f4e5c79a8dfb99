/*
 * Extends the used bike post by replacing its listing part with an EditAdListingPostDTO, built
 * from the same bike form and sent under "ad_listing_attributes".
 */
package com.melvazo.dto;

import com.melvazo.sell.dto.SellFormBikeDTO;

import org.codehaus.jackson.annotate.JsonProperty;

public class EditBikeAdDetailDTO extends UsedBikePostDTO {

	@JsonProperty("ad_listing_attributes")
	private EditAdListingPostDTO adListingPost;

	public EditBikeAdDetailDTO(SellFormBikeDTO inBikeDTO) {
		super(inBikeDTO);
		adListingPost = new EditAdListingPostDTO(inBikeDTO);
	}

	public AdListingPost getAdListingPost() {
		return adListingPost;
	}

}
