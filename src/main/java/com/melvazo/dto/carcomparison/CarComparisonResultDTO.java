/*
 * Extends the initial comparison result with the full comparison data: a heading, model and
 * version info lists, and version features and specifications. The inherited head message, main
 * comparison and feature comparisons are read from the same payload. Only heading and the model
 * list have setters; the other lists are filled by parsing.
 */
package com.melvazo.dto.carcomparison;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.NewCarVersionSpecificationsAndFeatures;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarComparisonResultDTO extends CarComparisonInitialResultDTO {

	@SerializedName("heading")
	@JsonProperty("heading")
	private String heading;

	@SerializedName("models_info")
	@JsonProperty("models_info")
	private List<CarComparisonModelInfoChild> modelInfoChildList;

	@SerializedName("versions_info")
	@JsonProperty("versions_info")
	private List<CarComparisonVersionInfoChild> carComparisonVersionInfoChildList;

	/**
	 * These two fields are lists of lists that mirror a JSON array of arrays; the getters return
	 * the parsed lists themselves, so changes made through them alter this object.
	 */
	@SerializedName("car_version_features")
	@JsonProperty("car_version_features")
	private List<List<NewCarVersionSpecificationsAndFeatures>> carComparisonVersionsFeaturesList;

	@SerializedName("car_versions_specifications")
	@JsonProperty("car_versions_specifications")
	private List<List<NewCarVersionSpecificationsAndFeatures>> carVersionsSpecifications;

	public String getHeading() {
		return heading;
	}

	public CarComparisonResultDTO setHeading(String heading) {
		this.heading = heading;
		return this;
	}

	public List<CarComparisonModelInfoChild> getModelInfoChildList() {
		return modelInfoChildList;
	}

	public CarComparisonResultDTO setModelInfoChildList(List<CarComparisonModelInfoChild> modelInfoChildList) {
		this.modelInfoChildList = modelInfoChildList;
		return this;
	}

	public List<List<NewCarVersionSpecificationsAndFeatures>> getCarComparisonVersionsFeaturesList() {
		return carComparisonVersionsFeaturesList;
	}

	public List<List<NewCarVersionSpecificationsAndFeatures>> getCarVersionsSpecifications() {
		return carVersionsSpecifications;
	}

	public List<CarComparisonVersionInfoChild> getCarComparisonVersionInfoChildList() {
		return carComparisonVersionInfoChildList;
	}

}
