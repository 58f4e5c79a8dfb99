/*
 * Collects six string values: user type, the car, bike and parts listing values, login state and
 * newsletter subscriber. They are set through chained setters and read through getters. Two
 * instances are equal when all six strings match, null matching only null, and hashCode draws on
 * the same six fields. It holds no logic beyond storing and comparing these values.
 */
package com.melvazo.dto;

public class CustomDimensionsOBJ {
    private String userType;
    private String carListings;
    private String bikeListings;
    private String partsListings;
    private String loginState;
    private String newsLetterSubscriber;

    public String getNewsLetterSubscriber() {
        return newsLetterSubscriber;
    }

    /**
     * Each setter returns this, so values can be set in one chain, such as new
     * CustomDimensionsOBJ().setUserType(a).setLoginState(b).
     */
    public CustomDimensionsOBJ setNewsLetterSubscriber(String newsLetterSubscriber) {
        this.newsLetterSubscriber = newsLetterSubscriber;
        return this;
    }

    public CustomDimensionsOBJ setLoginState(String loginState) {
        this.loginState = loginState;
        return this;
    }

    public CustomDimensionsOBJ setUserType(String userType) {
        this.userType = userType;
        return this;
    }

    public CustomDimensionsOBJ setCarListings(String carListings) {
        this.carListings = carListings;
        return this;
    }

    public CustomDimensionsOBJ setBikeListings(String bikeListings) {
        this.bikeListings = bikeListings;
        return this;
    }

    public CustomDimensionsOBJ setPartsListings(String partsListings) {
        this.partsListings = partsListings;
        return this;
    }

    public String getLoginState() {
        return loginState;
    }

    public String getUserType() {
        return userType;
    }

    public String getCarListings() {
        return carListings;
    }

    public String getBikeListings() {
        return bikeListings;
    }

    public String getPartsListings() {
        return partsListings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CustomDimensionsOBJ that = (CustomDimensionsOBJ) o;

        // Every field is compared null-safely: a null field equals only a null field in the other
        // object.
        if (userType != null ? !userType.equals(that.userType) : that.userType != null)
            return false;
        if (newsLetterSubscriber != null ? !newsLetterSubscriber.equals(that.newsLetterSubscriber) : that.newsLetterSubscriber != null)
            return false;
        if (carListings != null ? !carListings.equals(that.carListings) : that.carListings != null)
            return false;
        if (bikeListings != null ? !bikeListings.equals(that.bikeListings) : that.bikeListings != null)
            return false;
        if (partsListings != null ? !partsListings.equals(that.partsListings) : that.partsListings != null)
            return false;
        return loginState != null ? loginState.equals(that.loginState) : that.loginState == null;

    }

    @Override
    public int hashCode() {
        // The hash is a plain sum of the six field hashes, with nulls counting as 0, so it ignores
        // which field holds which value. Values swapped between carListings and bikeListings give
        // the same hash while equals still tells the two apart. Overflow of the sum wraps around,
        // and equal objects still get equal hashes.
        int result = userType != null ? userType.hashCode() : 0;
        result = result + (newsLetterSubscriber != null ? newsLetterSubscriber.hashCode() : 0);
        result = result + (carListings != null ? carListings.hashCode() : 0);
        result = result + (bikeListings != null ? bikeListings.hashCode() : 0);
        result = result + (partsListings != null ? partsListings.hashCode() : 0);
        result = result + (loginState != null ? loginState.hashCode() : 0);
        return result;
    }
}
