/*
 * Holds one insurance package read from JSON by either Gson or Jackson, with both annotations
 * giving each field the same snake_case key. Unknown keys are ignored on the Jackson side. Two
 * flags, isSelected and trackerIsSelected, have no key annotation and hold choices made on screen.
 * trackerIsSelected decides whether packageCost reports the amount with tracker or the plain final
 * amount.
 */
package com.melvazo.insaurance.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class InsurancePackageDTO : PwItem() {

	@SerializedName("id")
	@JsonProperty("id")
    var id : String? = null

	@SerializedName("name")
	@JsonProperty("name")
    var name: String? = null

	@SerializedName("logo_path")
	@JsonProperty("logo_path")
    var logoPath: String? = null

	@SerializedName("tracker_amount")
	@JsonProperty("tracker_amount")
    var trackerAmount: Long? = null

	@SerializedName("is_featured")
	@JsonProperty("is_featured")
    var isFeatured: Boolean = false

	@SerializedName("final_amount")
	@JsonProperty("final_amount")
    var finalAmount: Long? = null

	@SerializedName("url")
	@JsonProperty("url")
    var url: String? = null

	@JsonProperty("rate")
	@SerializedName("rate")
    var rate : String? = null

	@JsonProperty("rate_with_tracker")
	@SerializedName("rate_with_tracker")
    var rateWithTracker : String? = null

	@JsonProperty("final_amount_with_tracker")
	@SerializedName("final_amount_with_tracker")
    var finalAmountWithTracker : Long ? = null

	
	var isSelected : Boolean = false

	/**
	 * The view holder toggles this flag, and it decides which rate and which amount the row shows.
	 */
	var trackerIsSelected : Boolean= false


	/**
	 * Returns true only when finalAmount is non-null and non-zero: null gives false, 0 gives
	 * false, 1500 gives true.
	 */
	fun finalAmountValueExists(): Boolean {

		if (finalAmount != null && (finalAmount == null || finalAmount != 0L)) {
			return true
		}
		return false
	}

	/**
	 * The getter returns finalAmountWithTracker when the tracker is selected and that amount is
	 * non-null, and falls back to finalAmount otherwise. With the tracker on and values 5200 and
	 * 4800 it returns "5200". A null chosen value turns into the text "null".
	 */
	val packageCost : String?
		get(){
			var finalAmount = finalAmount
			if (trackerIsSelected) {
				if (finalAmountWithTracker != null) {
					return finalAmountWithTracker.toString()
				}
			}
			return finalAmount.toString()
		}
}
