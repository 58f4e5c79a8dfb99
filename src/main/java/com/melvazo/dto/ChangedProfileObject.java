/*
 * Wraps the profile details found under the "user" key. The names match for both Gson and Jackson,
 * and Jackson skips any key it does not know.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangedProfileObject  {

    @SerializedName("user")
    @JsonProperty("user")
    private ChangedProfileDetails user;


    public ChangedProfileDetails getUser() {
        return user;
    }

    public void setUser(ChangedProfileDetails user) {
        this.user = user;
    }

    }
