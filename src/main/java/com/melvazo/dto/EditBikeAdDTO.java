/*
 * Builds the request that edits a bike ad: the form becomes an EditBikeAdDetailDTO sent under
 * "used_bike". getAdListingPost returns the edit listing nested in that detail object.
 */
package com.melvazo.dto;

import com.melvazo.sell.dto.PostAdParentDTO;
import com.melvazo.sell.dto.SellFormBikeDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EditBikeAdDTO  extends PostAdParentDTO {

	@JsonProperty("used_bike")
	private EditBikeAdDetailDTO usedBikePost;
	
	public EditBikeAdDTO(SellFormBikeDTO inDTO) {
		super(inDTO);

		usedBikePost = new EditBikeAdDetailDTO(inDTO);
		// Lowercases the engine type after the detail object is built; getEngineType must not
		// return null here or toLowerCase throws.
		usedBikePost.setEngineType(usedBikePost.getEngineType().toLowerCase());
	}

	@Override
	public AdListingPost getAdListingPost() {
		return usedBikePost.getAdListingPost();
	}
}
