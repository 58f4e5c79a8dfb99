/*
 * Maps the main comparison block: a title, a url and four picture sets, two under
 * comparison_pictures keys and two under hot_comparison_pictures keys. Both Gson and Jackson names
 * are declared, so either parser fills the same fields.
 */
package com.melvazo.dto.carcomparison;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarComparisonMainComparison {

	/**
	 * The comparison_pictures pair is held in the newCar fields and has only getters, so it is
	 * filled by parsing alone.
	 */
	@SerializedName("comparison_pictures_1")
	@JsonProperty("comparison_pictures_1")
	private CarComparisonPictures newCarComparisonPictures1;

	@SerializedName("comparison_pictures_2")
	@JsonProperty("comparison_pictures_2")
	private CarComparisonPictures newCarComparisonPictures2;

	/**
	 * The hot_comparison_pictures pair maps to the fields without the newCar prefix;
	 * getCarComparisonPictures1 and 2 return these, not the comparison_pictures ones, so pick the
	 * getter by key, not by number.
	 */
	@SerializedName("hot_comparison_pictures_1")
	@JsonProperty("hot_comparison_pictures_1")
	private CarComparisonPictures carComparisonPictures1;

	@SerializedName("hot_comparison_pictures_2")
	@JsonProperty("hot_comparison_pictures_2")
	private CarComparisonPictures carComparisonPictures2;

	@SerializedName("title")
	@JsonProperty("title")
	private String title;

	@SerializedName("url")
	@JsonProperty("url")
	private String url;

	public String getUrl() {
		return url;
	}

	public CarComparisonMainComparison setUrl(String url) {
		this.url = url;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public CarComparisonMainComparison setTitle(String title) {
		this.title = title;
		return this;
	}

	public CarComparisonPictures getCarComparisonPictures1() {
		return carComparisonPictures1;
	}

	public CarComparisonMainComparison setCarComparisonPictures1(CarComparisonPictures carComparisonPictures1) {
		this.carComparisonPictures1 = carComparisonPictures1;
		return this;
	}

	public CarComparisonPictures getCarComparisonPictures2() {
		return carComparisonPictures2;
	}

	public CarComparisonMainComparison setCarComparisonPictures2(CarComparisonPictures carComparisonPictures2) {
		this.carComparisonPictures2 = carComparisonPictures2;
		return this;
	}

	public CarComparisonPictures getNewCarComparisonPictures1() {
		return newCarComparisonPictures1;
	}

	public CarComparisonPictures getNewCarComparisonPictures2() {
		return newCarComparisonPictures2;
	}
}
