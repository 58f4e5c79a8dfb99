/*
 * Holds a set of filter values: manufacturer, model, year, city, type, sort order and a featured
 * flag. It can be built empty and filled with chained setters, or read from the query of a Uri.
 * The Uri constructor fills only the id, year, city, type and featured fields, so the name fields
 * and the sort order stay null until set. The clear methods cascade, from clear down through
 * clearRideInformation to clearModelInformation. It is Serializable and keeps no reference to the
 * Uri.
 */
package com.melvazo.dto;

import android.net.Uri;

import com.melvazo.core.helpers.ValueVerificationHelper;

import java.io.Serializable;

public class CoolRideFilterDTO implements Serializable {

    /**
     * Query parameter names read by the Uri constructor.
     */
    private static final String MAKE_ID = "ManID";
    private static final String MODEL_ID = "ModelID";
    private static final String YEAR = "Year";
    private static final String CITY = "City";
    private static final String TYPE = "type";
    private static final String FEATURE_KEY = "key";
    /**
     * The only key value that turns the featured flag on, compared ignoring case.
     */
    public static final String FEATURED = "featured";

    private String mManufacturerId;
    private String mManufacturerName;
    private String mModelId;
    private String mModelName;
    private String mYear;
    private String mCity;
    private String mRideType;
    private String mSortBy;
    private boolean featuredRide;

    public boolean isFeaturedRide() {
        return featuredRide;
    }

    public CoolRideFilterDTO setFeaturedRide(boolean featuredRide) {
        this.featuredRide = featuredRide;
        return this;
    }

    public String getmManufacturerId() {
        return mManufacturerId;
    }

    public CoolRideFilterDTO setManufacturerId(String mManufacturerId) {
        this.mManufacturerId = mManufacturerId;
        return this;
    }

    public String getManufacturerName() {
        return mManufacturerName;
    }

    public CoolRideFilterDTO setManufacturerName(String mManufacturerName) {
        this.mManufacturerName = mManufacturerName;
        return this;
    }

    public String getModelId() {
        return mModelId;
    }

    public CoolRideFilterDTO setModelId(String mModelId) {
        this.mModelId = mModelId;
        return this;
    }

    public String getModelName() {
        return mModelName;
    }

    public CoolRideFilterDTO setModelName(String mModelName) {
        this.mModelName = mModelName;
        return this;
    }

    public String getCity() {
        return mCity;
    }

    public CoolRideFilterDTO setCity(String mCity) {
        this.mCity = mCity;
        return this;
    }

    public String getYear() {
        return mYear;
    }

    public CoolRideFilterDTO setYear(String mYear) {
        this.mYear = mYear;
        return this;
    }

    public String getRideType() {
        return mRideType;
    }

    public CoolRideFilterDTO setRideType(String mRideType) {
        this.mRideType = mRideType;
        return this;
    }

    public String getSortBy() {
        return mSortBy;
    }

    public CoolRideFilterDTO setSortBy(String mSortBy) {
        this.mSortBy = mSortBy;
        return this;
    }

    public CoolRideFilterDTO(){}

    public CoolRideFilterDTO(Uri uri){
        // Each parameter that ValueVerificationHelper.isValueMissing reports as missing is stored
        // as "" rather than null.
        this.setManufacturerId(getValue(uri.getQueryParameter(MAKE_ID)));
        this.setModelId(getValue(uri.getQueryParameter(MODEL_ID)));
        this.setYear(getValue(uri.getQueryParameter(YEAR)));
        this.setCity(getValue(uri.getQueryParameter(CITY)));
        this.setRideType(getValue(uri.getQueryParameter(TYPE)));
        // For example, key=FEATURED gives true, while a missing key or key=other gives false.
        this.setFeaturedRide(getFeatureKeyValue(uri.getQueryParameter(FEATURE_KEY)));
    }
    private String getValue(String str){
        return (ValueVerificationHelper.isValueMissing(str) ? "" : str);
    }
    private boolean getFeatureKeyValue(String str){
        // The missing check runs first, so equalsIgnoreCase is only reached for a value the helper
        // does not report as missing.
        return (!ValueVerificationHelper.isValueMissing(str))
                && str.equalsIgnoreCase(FEATURED);
    }

    /**
     * sortBy is not reset here, so a sort choice survives clear. Every other field ends as "" or
     * false.
     */
    public void clear(){
        setCity("");
        clearRideInformation();
        setYear("");
        setRideType("");
        setFeaturedRide(false);
    }
    public void clearRideInformation(){
        setManufacturerId("");
        setManufacturerName("");
        // Clearing the manufacturer always clears the model id and name as well.
        clearModelInformation();
    }
    public void clearModelInformation(){
        setModelId("");
        setModelName("");
    }
}
