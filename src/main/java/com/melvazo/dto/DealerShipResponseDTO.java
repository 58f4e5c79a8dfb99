/*
 * Holds a dealership summary read from JSON by Jackson: the id, logo, company name and three
 * nested objects for ad counts, message counts and the subscribed package. Each setter returns
 * this so calls can be chained, and unknown JSON keys are ignored.
 */
package com.melvazo.dto;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DealerShipResponseDTO implements Serializable {

	@JsonProperty("id")
	private int id;

	/**
	 * The annotation fixes the wire name, so the JSON key stays "logo" even if this field is
	 * renamed.
	 */
	@JsonProperty("logo")
	private String logoUrl;
	
	@JsonProperty("companyName")
	private String companyName;
	
	/**
	 * These nested objects stay null when their keys are missing from the JSON, so callers must
	 * check them before reading any counts.
	 */
	@JsonProperty("ads")
	private DealerAdsCountDTO dealerAdsCountDTO;
	
	@JsonProperty("messages")
	private DealerMessagesCountDTO dealerMessagesCountDTO;
	
	@JsonProperty("subscribedPackage")
	private SubscribedPackageDTO subscribedPackageDTO;
	
	public SubscribedPackageDTO getSubscribedPackageDTO() {
		return subscribedPackageDTO;
	}

	public DealerShipResponseDTO setSubscribedPackageDTO(SubscribedPackageDTO subscribedPackageDTO) {
		this.subscribedPackageDTO = subscribedPackageDTO;
		return this;
	}

	public DealerAdsCountDTO getDealerAdsCountDTO() {
		return dealerAdsCountDTO;
	}

	public DealerShipResponseDTO setDealerAdsCountDTO(DealerAdsCountDTO dealerAdsCountDTO) {
		this.dealerAdsCountDTO = dealerAdsCountDTO;
		return this;
	}

	public DealerMessagesCountDTO getDealerMessagesCountDTO() {
		return dealerMessagesCountDTO;
	}

	public DealerShipResponseDTO setDealerMessagesCountDTO(DealerMessagesCountDTO dealerMessagesCountDTO) {
		this.dealerMessagesCountDTO = dealerMessagesCountDTO;
		return this;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public DealerShipResponseDTO setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
		return this;
	}

	public String getCompanyName() {
		return companyName;
	}

	public DealerShipResponseDTO setCompanyName(String companyName) {
		this.companyName = companyName;
		return this;
	}

	public int getId() {
		return id;
	}

	public DealerShipResponseDTO setId(int id) {
		this.id = id;
		return this;
	}

}
