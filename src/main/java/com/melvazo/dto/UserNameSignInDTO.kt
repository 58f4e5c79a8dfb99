package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Body of the username/e-mail and password sign-in requests.
 */
data class UserNameSignInDTO(
    @SerializedName("username")
    @field:JsonProperty("username")
    val userName: String?,
    @SerializedName("password")
    @field:JsonProperty("password")
    val password: String?
)
