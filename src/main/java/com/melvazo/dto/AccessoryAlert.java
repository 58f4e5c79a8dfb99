/*
 * Holds the accessory-specific part of a saved alert, which adds a category, sub-category and
 * keyword to the id, title, city and filter inherited from MyAlert. Each field is bound to the
 * same JSON key for Gson and for Jackson, so either parser fills it, and Jackson skips keys it
 * does not know.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * An accessory alert: its category, sub-category and search keyword.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccessoryAlert extends MyAlert {

    /**
     * A reply without one of these keys leaves that field null, and the getters pass the null on.
     */
    @SerializedName("category")
    @JsonProperty("category")
    private String category;

    @SerializedName("subcategory")
    @JsonProperty("subcategory")
    private String subcategory;

    @SerializedName("keyword")
    @JsonProperty("keyword")
    private String keyword;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
