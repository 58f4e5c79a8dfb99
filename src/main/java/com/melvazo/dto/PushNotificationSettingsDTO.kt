/*
 * Holds five push-notification switches, each starting as true and bound to a snake_case key for
 * both Gson and Jackson, and folds them into one summary string.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PushNotificationSettingsDTO : PwItem() {

	@SerializedName("general_push")
	@JsonProperty("general_push")
	var generalPush = true

	@SerializedName("chat_push")
	@JsonProperty("chat_push")
	var chatPush = true

	@SerializedName("recent_search_push")
	@JsonProperty("recent_search_push")
	var recentSearchPush = true

	@SerializedName("saved_ads_push")
	@JsonProperty("saved_ads_push")
	var savedAdsPush = true

	@SerializedName("latest_news_push")
	@JsonProperty("latest_news_push")
	var latestNewsPush = true

	/**
	 * Reduces the five flags to "true" when every one is set, "false" when none is, and "partial"
	 * for a mix; for example, chatPush false with the other four true gives "partial".
	 */
	fun checkPushSettings(): String {
		val pushValue : String
		val states = listOf(generalPush, chatPush, recentSearchPush, savedAdsPush, latestNewsPush)
		val allTrue = states.all { it }
		val allFalse = states.none { it }
		var partialTrue = false

		if (states.any { it } && states.any { !it }) {
			partialTrue = true
		}

		if (allTrue) {
			pushValue = "true"
		} else {
			if (allFalse) {
				pushValue = "false"
			} else {
				if (partialTrue) {
					pushValue = "partial"
				} else {
					pushValue = "false"
				}
			}
		}

		return pushValue
	}
}
