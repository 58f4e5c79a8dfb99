/*
 * Holds the outcome of an auction sheet lookup: the matched sheet, two flags, and a list of manual
 * sheets. The Gson and Jackson keys are identical, so either library can read it.
 */
package com.melvazo.dto.auctionsheet;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuctionSheetVerificationResultDTO extends PwItem  {

	@SerializedName("auctionSheet")
    @JsonProperty("auctionSheet")
    private AuctionSheetInfoDTO auctionSheet;
	
	/**
	 * Both flags are primitives and read as false when their keys are absent.
	 */
	@SerializedName("auctionSheetFound")
    @JsonProperty("auctionSheetFound")
    private boolean auctionSheetFound;
	
	@SerializedName("matchesUsedCar")
    @JsonProperty("matchesUsedCar")
    private boolean matchesUsedCar;

    /**
     * Only a getter exists, so only deserialization sets this list, and it is null when the key is
     * missing.
     */
    @SerializedName("manualAuctionSheets")
    @JsonProperty("manualAuctionSheets")
    private List<ManualAuctionSheetInfoDTO> manualAuctionSheetInfoDTOList;

	// MARK: - Getters Setters

	public AuctionSheetInfoDTO getAuctionSheet() {
		return auctionSheet;
	}

	public void setAuctionSheet(AuctionSheetInfoDTO auctionSheet) {
		this.auctionSheet = auctionSheet;
	}

	public boolean isAuctionSheetFound() {
		return auctionSheetFound;
	}

	public void setAuctionSheetFound(boolean auctionSheetFound) {
		this.auctionSheetFound = auctionSheetFound;
	}

	public boolean isMatchesUsedCar() {
		return matchesUsedCar;
	}

	public void setMatchesUsedCar(boolean matchesUsedCar) {
		this.matchesUsedCar = matchesUsedCar;
	}

	public List<ManualAuctionSheetInfoDTO> getManualAuctionSheetInfoDTOList() {
		return manualAuctionSheetInfoDTOList;
	}
}
