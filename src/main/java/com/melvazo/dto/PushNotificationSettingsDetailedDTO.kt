/*
 * Jackson model for the same five push keys as PushNotificationSettingsDTO, but each key holds a
 * PushNotificationDetailItemDTO object instead of a boolean. Unknown properties are ignored, and a
 * key missing from the input leaves its field null.
 */
package com.melvazo.dto

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PushNotificationSettingsDetailedDTO : PwItem() {

	@JsonProperty("chat_push")
	var chatPush: PushNotificationDetailItemDTO? = null

	@JsonProperty("general_push")
	var generalPush: PushNotificationDetailItemDTO? = null

	@JsonProperty("latest_news_push")
	var latestNewsPush: PushNotificationDetailItemDTO? = null

	@JsonProperty("recent_search_push")
	var recentSearchPush: PushNotificationDetailItemDTO? = null

	@JsonProperty("saved_ads_push")
	var savedAdsPush: PushNotificationDetailItemDTO? = null
}
