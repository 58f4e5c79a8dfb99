/*
 * Builds the request that edits a car ad: the form becomes an EditCarAdDetailDTO sent under
 * "used_car". getAdListingPost returns the edit listing nested in that detail object.
 */
package com.melvazo.dto;

import com.melvazo.sell.dto.PostAdParentDTO;
import com.melvazo.sell.dto.SellFormCarDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EditCarAdDTO  extends PostAdParentDTO {

	@JsonProperty("used_car")
	private EditCarAdDetailDTO usedCarPost;

	public EditCarAdDTO(SellFormCarDTO inDTO) {
		super(inDTO);
		usedCarPost = new EditCarAdDetailDTO(inDTO);
	}

	@Override
	public AdListingPost getAdListingPost() {
		return usedCarPost.getAdListingPost();
	}
}
