/*
 * Maps a dealer's subscribed product from JSON through Jackson, binding each short JSON key such
 * as "id" or "name" to a field. The setters return this, so a caller can build an instance in one
 * chained expression. getAvailableServices reads the services list that Jackson or setServices
 * filled and returns only its available entries. Unknown JSON keys are skipped instead of failing
 * the parse.
 */
package com.melvazo.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DealerProductInfoDTO implements Serializable {

	@JsonProperty("id")
	private int productId;

	@JsonProperty("name")
	private String productName;

	@JsonProperty("price")
	private int price;

	/**
	 * The featured quota is kept as text, unlike the int counters around it, so comparing it with
	 * usedFeaturedAds needs a parse by the caller.
	 */
	@JsonProperty("featuredAdsQuota")
	private String featuredAdsQuota;

	@JsonProperty("transitAdsQuota")
	private int transitAdsQuota;
	
	@JsonProperty("usedFeaturedAds")
	private int usedFeaturedAds;
	
	@JsonProperty("usedInTransitAds")
	private int usedInTransitAds;

	@JsonProperty("services")
	private List<PackageServiceDTO> services;
	
	public int getProductId() {
		return productId;
	}

	public DealerProductInfoDTO setProductId(int productId) {
		this.productId = productId;
		return this;
	}

	public String getProductName() {
		return productName;
	}

	public DealerProductInfoDTO setProductName(String productName) {
		this.productName = productName;
		return this;
	}

	public int getPrice() {
		return price;
	}

	public DealerProductInfoDTO setPrice(int price) {
		this.price = price;
		return this;
	}

	public String getFeaturedAdsQuota() {
		return featuredAdsQuota;
	}

	public DealerProductInfoDTO setFeaturedAdsQuota(String featuredAdsQuota) {
		this.featuredAdsQuota = featuredAdsQuota;
		return this;
	}

	public int getTransitAdsQuota() {
		return transitAdsQuota;
	}

	public DealerProductInfoDTO setTransitAdsQuota(int transitAdsQuota) {
		this.transitAdsQuota = transitAdsQuota;
		return this;
	}

	public int getUsedFeaturedAds() {
		return usedFeaturedAds;
	}

	public DealerProductInfoDTO setUsedFeaturedAds(int usedFeaturedAds) {
		this.usedFeaturedAds = usedFeaturedAds;
		return this;
	}

	public int getUsedInTransitAds() {
		return usedInTransitAds;
	}

	public DealerProductInfoDTO setUsedInTransitAds(int usedInTransitAds) {
		this.usedInTransitAds = usedInTransitAds;
		return this;
	}

	/**
	 * Returns the stored list reference itself, which stays null when the "services" key was
	 * absent and setServices was never called.
	 */
	public List<PackageServiceDTO> getServices() {
		return services;
	}
	
	/**
	 * Builds a new list on every call, so it is never null and editing it leaves services
	 * untouched; a null or empty services list gives an empty result, and for three services where
	 * only the second is unavailable the result holds the first and third in their original order.
	 */
	public List<PackageServiceDTO> getAvailableServices() {
		List<PackageServiceDTO> list = new ArrayList<PackageServiceDTO>();
		
		if (services != null && services.size() > 0) {
			for (PackageServiceDTO dto : services) {
				if (dto.isAvailable()) {
					list.add(dto);
				}
			}
		}
		
		return list;
	}

	public DealerProductInfoDTO setServices(List<PackageServiceDTO> services) {
		this.services = services;
		return this;
	}

}
