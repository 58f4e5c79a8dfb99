/*
 * Adds the list of bike model prices to the make-level price list fields. The list is mapped from
 * the models key for both Gson and Jackson.
 */
package com.melvazo.dto.prices;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.PriceDTO;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class BikePriceListDTO extends PriceListParentDTO {

	@SerializedName("models")
	@JsonProperty("models")
	private List<PriceDTO> bikeModels;

	public List<PriceDTO> getModels() {
		return bikeModels;
	}

	/**
	 * Reads the inherited fields through their getters, because they are private in the parent.
	 */
	@Override
	public String toString() {
		return "BikePriceListDTO [models=" + bikeModels + ", getError()=" + getError() + ", getMakeName()="
				+ getMakeName() + ", getModelsCount()=" + getModelsCount() + "]";
	}

	public void setModels(List<PriceDTO> bikeModels) {
		this.bikeModels = bikeModels;
	}
}
