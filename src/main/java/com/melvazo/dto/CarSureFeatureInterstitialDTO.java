/*
 * Plain holder of text and display options for one feature item: title, description, price and
 * previous price as strings, a flag to hide the previous price, and an icon id. Every setter
 * returns this for chaining.
 */
package com.melvazo.dto;

public class CarSureFeatureInterstitialDTO {
    private String description;
    /**
     * Kept apart from previousPrice: setting it neither clears nor checks that value, so readers
     * must test the flag themselves.
     */
    private boolean hidePreviousPrice;
    private String price;
    private String previousPrice;
    private String title;
    /**
     * Stays 0 until setIconId is called; the class attaches no meaning to any value.
     */
    private int iconId;

    public boolean isHidePreviousPrice() {
        return hidePreviousPrice;
    }

    public CarSureFeatureInterstitialDTO setHidePreviousPrice(boolean hidePreviousPrice) {
        this.hidePreviousPrice = hidePreviousPrice;
        return this;
    }

    public String getPreviousPrice() {
        return previousPrice;
    }

    public CarSureFeatureInterstitialDTO setPreviousPrice(String previousPrice) {
        this.previousPrice = previousPrice;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public CarSureFeatureInterstitialDTO setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CarSureFeatureInterstitialDTO setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public CarSureFeatureInterstitialDTO setDescription(String description) {
        this.description = description;
        return this;
    }

    public int getIconId() {
        return iconId;
    }

    public CarSureFeatureInterstitialDTO setIconId(int iconId) {
        this.iconId = iconId;
        return this;
    }
}
