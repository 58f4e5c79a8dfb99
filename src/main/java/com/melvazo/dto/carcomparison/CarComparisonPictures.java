/*
 * Holds three image URLs for one picture set, keyed thumbnail, medium and original, each read by
 * both Gson and Jackson. Setters return this, so a set can be built in one chain, and a missing
 * key leaves its URL null.
 */
package com.melvazo.dto.carcomparison;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarComparisonPictures {

	@SerializedName("thumbnail")
	@JsonProperty("thumbnail")
	private String thumbnailUrl;

	@SerializedName("medium")
	@JsonProperty("medium")
	private String mediumUrl;

	@SerializedName("original")
	@JsonProperty("original")
	private String originalUrl;

	public String getOriginalUrl() {
		return originalUrl;
	}

	public CarComparisonPictures setOriginalUrl(String originalUrl) {
		this.originalUrl = originalUrl;
		return this;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public CarComparisonPictures setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
		return this;
	}

	public String getMediumUrl() {
		return mediumUrl;
	}

	public CarComparisonPictures setMediumUrl(String mediumUrl) {
		this.mediumUrl = mediumUrl;
		return this;
	}
}
