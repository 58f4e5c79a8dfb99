/*
 * Jackson-read product entry with ad id, category, subcategory, name, picture URL, quantity and
 * price, ignoring unknown keys. It implements Serializable without declaring a serialVersionUID,
 * so the JVM computes one from the class shape, and adding or removing fields changes it.
 */
package com.melvazo.dto.search;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BuyNowProductResponse implements Serializable {

    /**
     * The JSON key "id" fills adId, so the Java name differs from the name on the wire.
     */
    @JsonProperty(value = "id")
    private int adId;

    @JsonProperty(value = "category")
    private String category;

    @JsonProperty(value = "sub_category")
    private String subCategory;

    @JsonProperty(value = "name")
    private String name;

    @JsonProperty(value = "picture_url")
    private String pictureUrl;

    @JsonProperty(value = "quantity")
    private int quantity;

    /**
     * Price is a whole int with no currency or scale held in this class; like quantity, it stays 0
     * when the key is missing.
     */
    @JsonProperty(value = "price")
    private int price;

    public int getAdId() {
        return adId;
    }

    /**
     * Each setter returns this so a response can be built in one chain, for example new
     * BuyNowProductResponse().setAdId(5).setQuantity(2).
     */
    public BuyNowProductResponse setAdId(int adId) {
        this.adId = adId;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public BuyNowProductResponse setCategory(String category) {
        this.category = category;
        return this;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public BuyNowProductResponse setSubCategory(String subCategory) {
        this.subCategory = subCategory;
        return this;
    }

    public String getName() {
        return name;
    }

    public BuyNowProductResponse setName(String name) {
        this.name = name;
        return this;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public BuyNowProductResponse setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
        return this;
    }

    public int getQuantity() {
        return quantity;
    }

    public BuyNowProductResponse setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public int getPrice() {
        return price;
    }

    public BuyNowProductResponse setPrice(int price) {
        this.price = price;
        return this;
    }
}
