/*
 * Response object for a make's model price list. Each field is named for both Gson and Jackson, so
 * either library reads the same JSON keys. Jackson skips keys not declared here.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import com.melvazo.dto.prices.CarModelPriceDTO;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarPriceList extends PwItem {

	@SerializedName("make_name")
	@JsonProperty("make_name")
	private String makeName;

	@SerializedName("error")
	@JsonProperty("error")
	private String error;

	/**
	 * Taken from the JSON as sent; nothing here keeps it equal to the size of models.
	 */
	@SerializedName("models_count")
	@JsonProperty("models_count")
	private int modelsCount;

	@SerializedName("models")
	@JsonProperty("models")
	private List<CarModelPriceDTO> models;

	public String getMakeName() {
		return makeName;
	}

	public void setMakeName(String makeName) {
		this.makeName = makeName;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public int getModelsCount() {
		return modelsCount;
	}

	public void setModelsCount(int modelsCount) {
		this.modelsCount = modelsCount;
	}

	/**
	 * Returned as stored, and null when the response had no models key.
	 */
	public List<CarModelPriceDTO> getModels() {
		return models;
	}

	public void setModels(List<CarModelPriceDTO> models) {
		this.models = models;
	}
}
