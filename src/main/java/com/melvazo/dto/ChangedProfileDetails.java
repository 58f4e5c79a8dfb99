/*
 * Carries the profile fields a user may edit as plain strings bound to identical keys for Gson and
 * Jackson, so either library writes the same JSON. The setters only assign. Nothing here
 * validates, trims or reformats a value, and any field left unset stays null.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The editable profile fields sent as "user" of a {@link ChangedProfileObject} (profile save); the
 * keys are those of {@link UserProfileDetail}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangedProfileDetails {

    /**
     * username and email go out like the other fields. Whether a null one is written as null or
     * left out depends on how the serializing library is configured.
     */
    @SerializedName("username")
    @JsonProperty("username")
    private String username;

    @SerializedName("email")
    @JsonProperty("email")
    private String email;

    @SerializedName("display_name")
    @JsonProperty("display_name")
    private String displayName;

    @SerializedName("city")
    @JsonProperty("city")
    private String city;

    @SerializedName("country")
    @JsonProperty("country")
    private String country;

    /**
     * gender is a free string, and no set of allowed values is enforced by this class.
     */
    @SerializedName("gender")
    @JsonProperty("gender")
    private String gender;

    /**
     * birthday is kept as text, so its format is whatever the caller stores, and no date parsing
     * happens here.
     */
    @SerializedName("birthday")
    @JsonProperty("birthday")
    private String birthday;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
