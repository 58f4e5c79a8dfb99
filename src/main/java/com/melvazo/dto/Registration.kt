/*
 * Holds a nullable "enabled" flag and "statement" text under their Jackson keys; both start as
 * null.
 */
package com.melvazo.dto

import org.codehaus.jackson.annotate.JsonProperty

class Registration {
	@JsonProperty("enabled")
    val enabled: Boolean? = null

	@JsonProperty("statement")
    val statement: String? = null
}
