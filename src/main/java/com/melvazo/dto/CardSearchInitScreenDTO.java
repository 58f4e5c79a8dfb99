/*
 * Holds the data for one card on the search start screen: a title, a link, a picture given as a
 * resource id or a path, an ad count, price text, a render flag and a vertical position. Every
 * setter returns this, so a card can be filled in one chained expression.
 */
package com.melvazo.dto;

public class CardSearchInitScreenDTO {


    /**
     * Starts as false, and the int fields start at 0, until a setter runs.
     */
    private boolean renderData;
    private String title;
    private String url;

    private String picturePath;

    private int pictureId;
    /**
     * The ad count and the price are kept as text, so this class does no number parsing or
     * formatting.
     */
    private String adsCount;

    private String priceValue;

    public int getVerticalPosition() {
        return verticalPosition;
    }

    public CardSearchInitScreenDTO setVerticalPosition(int verticalPosition) {
        this.verticalPosition = verticalPosition;
        return this;
    }

    private int verticalPosition;


    public boolean isRenderData() {
        return renderData;
    }

    public CardSearchInitScreenDTO setRenderData(boolean renderData) {
        this.renderData = renderData;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CardSearchInitScreenDTO setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getPictureId() {
        return pictureId;
    }

    public CardSearchInitScreenDTO setPictureId(int pictureId) {
        this.pictureId = pictureId;
        return this;
    }

    public String getAdsCount() {
        return adsCount;
    }

    public CardSearchInitScreenDTO setAdsCount(String adsCount) {
        this.adsCount = adsCount;
        return this;
    }

    public String getPriceValue() {
        return priceValue;
    }

    public CardSearchInitScreenDTO setPriceValue(String priceValue) {
        this.priceValue = priceValue;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public CardSearchInitScreenDTO setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public CardSearchInitScreenDTO setPicturePath(String picturePath) {
        this.picturePath = picturePath;
        return this;
    }
}
