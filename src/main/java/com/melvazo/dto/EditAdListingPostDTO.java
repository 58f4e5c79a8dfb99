/*
 * Extends the ad listing post sent to the server by adding the listing id under the "id" key. The
 * id is taken from the sell form when the object is built.
 */
package com.melvazo.dto;

import com.melvazo.sell.dto.SellFormBaseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EditAdListingPostDTO extends AdListingPost {
	@JsonProperty("id")
	private String editinAdId;

	public EditAdListingPostDTO(SellFormBaseDTO inDTO) {
		super(inDTO);
		// String.valueOf turns whatever getAdListingId returns into text, so a listing id of 42 is
		// sent as "42".
		editinAdId = String.valueOf(inDTO.getAdListingId());
	}

	public EditAdListingPostDTO setEditinAdId(String editinAdId) {
		this.editinAdId = editinAdId;
		return this;
	}

	public String getEditinAdId() {
		return editinAdId;
	}
}
