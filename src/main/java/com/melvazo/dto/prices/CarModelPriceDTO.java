/*
 * Holds one car model's price data with its version prices, read from versions and versions_count
 * by Gson or Jackson. Jackson skips unknown keys.
 */
package com.melvazo.dto.prices;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.PriceDTO;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarModelPriceDTO extends PriceParentDTO {

	/**
	 * Taken as sent, not counted from versions, so it can differ from the list size. It is 0 if
	 * the key is missing.
	 */
	@SerializedName("versions_count")
	@JsonProperty("versions_count")
	private int versionsCount;

	@SerializedName("versions")
	@JsonProperty("versions")
	private List<PriceDTO> versions;

	public int getVersionsCount() {
		return versionsCount;
	}

	public void setVersionsCount(int versionsCount) {
		this.versionsCount = versionsCount;
	}

	public List<PriceDTO> getVersions() {
		return versions;
	}

	public void setVersions(List<PriceDTO> versions) {
		this.versions = versions;
	}

}
