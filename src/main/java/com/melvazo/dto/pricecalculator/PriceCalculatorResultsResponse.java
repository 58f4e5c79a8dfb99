/*
 * Carries the result of a price estimate, which Jackson reads from the JSON keys price, min_price,
 * max_price and related_ads_url. Keys that no field maps are skipped instead of failing the parse.
 */
package com.melvazo.dto.pricecalculator;

import com.melvazo.dto.DefaultResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceCalculatorResultsResponse extends DefaultResponse {

	/**
	 * A missing key leaves 0, which a caller cannot tell apart from a real zero price.
	 */
	@JsonProperty("price")
	private int estimatedPrice;

	@JsonProperty("min_price")
	private int minPrice;

	@JsonProperty("max_price")
	private int maxPrice;

	@JsonProperty("related_ads_url")
	private String relatedAdsUrl;

	public int getEstimatedPrice() {
		return estimatedPrice;
	}

	/**
	 * Setters return this for chaining.
	 */
	public PriceCalculatorResultsResponse setEstimatedPrice(int estimatedPrice) {
		this.estimatedPrice = estimatedPrice;
		return this;
	}

	public int getMinPrice() {
		return minPrice;
	}

	public PriceCalculatorResultsResponse setMinPrice(int minPrice) {
		this.minPrice = minPrice;
		return this;
	}

	public int getMaxPrice() {
		return maxPrice;
	}

	public PriceCalculatorResultsResponse setMaxPrice(int maxPrice) {
		this.maxPrice = maxPrice;
		return this;
	}
	

	public String getRelatedAdsUrl() {
		return relatedAdsUrl;
	}

	public PriceCalculatorResultsResponse setRelatedAdsUrl(String relatedAdsUrl) {
		this.relatedAdsUrl = relatedAdsUrl;
		return this;
	}

}
