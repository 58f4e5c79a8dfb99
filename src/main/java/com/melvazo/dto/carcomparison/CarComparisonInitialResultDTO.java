/*
 * Maps the first comparison response: a head message, one main comparison and a list of feature
 * comparisons. Each field carries both Gson and Jackson names, so the same keys apply whichever
 * library parses the payload; Jackson skips unknown keys. Setters return this for chaining.
 */
package com.melvazo.dto.carcomparison;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarComparisonInitialResultDTO extends PwItem {

	@SerializedName("head_message")
	@JsonProperty("head_message")
	private String headMessage;

	@SerializedName("main_comparison")
	@JsonProperty("main_comparison")
	private CarComparisonMainComparison carComparisonMainComparison;

	/**
	 * Protected, unlike the other fields, so subclasses such as CarComparisonResultDTO can reach
	 * it directly; it is null, not empty, when the key is missing.
	 */
	@SerializedName("feature_comparisons")
	@JsonProperty("feature_comparisons")
	protected List<CarFeatureComparison> carFeatureComparisons;

	public String getHeadMessage() {
		return headMessage;
	}

	public CarComparisonInitialResultDTO setHeadMessage(String headMessage) {
		this.headMessage = headMessage;
		return this;
	}

	public CarComparisonMainComparison getCarComparisonMainComparison() {
		return carComparisonMainComparison;
	}

	public CarComparisonInitialResultDTO setCarComparisonMainComparison(CarComparisonMainComparison carComparisonMainComparison) {
		this.carComparisonMainComparison = carComparisonMainComparison;
		return this;
	}

	public List<CarFeatureComparison> getCarFeatureComparisons() {
		return carFeatureComparisons;
	}

	public CarComparisonInitialResultDTO setCarFeatureComparisons(List<CarFeatureComparison> carFeatureComparisons) {
		this.carFeatureComparisons = carFeatureComparisons;
		return this;
	}

}
