/*
 * Describes one version in a price list, namely its name, URL slug, price and last update, all
 * kept as strings just as they arrive in JSON.
 */
package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class PriceVersion 
{
	@JsonProperty("name")
	private String versionName;
	
	@JsonProperty("url_slug")
	private String urlSlug;
	
	@JsonProperty("price")
	private String price;
	
	@JsonProperty("last_updated")
	private String lastUpdated;
	
	/**
	 * Gives Jackson a no-argument constructor to create instances with when reading JSON,
	 * alongside the copy constructor.
	 */
	public PriceVersion(){
		
	}
	
	/**
	 * Copies the four fields directly from pv, which must be non-null; since they are strings, the
	 * copy shares nothing that can change.
	 */
	public PriceVersion(PriceVersion pv){
		this.urlSlug = pv.urlSlug;
		this.versionName = pv.versionName;
		this.price = pv.price;
		this.lastUpdated = pv.lastUpdated;
	}
	
	public String getUrlSlug() {
		return urlSlug;
	}

	public void setUrlSlug(String urlSlug) {
		this.urlSlug = urlSlug;
	}

	public String getVersionName() {
		return versionName;
	}

	/**
	 * Take the name that will be displayed on version line in list
	 * @param name   Name to be shown in list
	 */
	public void setVersionName(String name) {
		this.versionName = name;
	}
	
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
	
	public String getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(String lastUpdated) {
		this.lastUpdated = lastUpdated;
	}
	
}
