/*
 * Serializable set of ad details: city, city area, make, model, model year, version and the ad's
 * URL. Five setters return this and can be chained. setCityArea and setVersion return nothing, so
 * a chain has to stop before them.
 */
package com.melvazo.dto;

import com.melvazo.dto.selection.SelectedFilterInfo;

import java.io.Serializable;

public class CarSureRequestAdDetailAttributesDTO implements Serializable {

    private SelectedFilterInfo city;
    private SelectedFilterInfo make;
    private SelectedFilterInfo model;
    private SelectedFilterInfo modelYear;
    /**
     * Held as a plain string; nothing here checks its format.
     */
    private String adURL;
    private SelectedFilterInfo version;
    private SelectedFilterInfo cityArea;

    /**
     * Returns void, unlike setCity and the others, so it cannot be used inside a fluent chain.
     */
    public void setCityArea(SelectedFilterInfo cityArea) {
        this.cityArea = cityArea;
    }

    public SelectedFilterInfo getCityArea() {
        return cityArea;
    }

    public SelectedFilterInfo getCity() {
        return city;
    }

    public CarSureRequestAdDetailAttributesDTO setCity(SelectedFilterInfo city) {
        this.city = city;
        return this;
    }

    public SelectedFilterInfo getMake() {
        return make;
    }

    public CarSureRequestAdDetailAttributesDTO setMake(SelectedFilterInfo make) {
        this.make = make;
        return this;
    }

    public SelectedFilterInfo getModel() {
        return model;
    }

    public CarSureRequestAdDetailAttributesDTO setModel(SelectedFilterInfo model) {
        this.model = model;
        return this;
    }

    public SelectedFilterInfo getModelYear() {
        return modelYear;
    }

    public CarSureRequestAdDetailAttributesDTO setModelYear(SelectedFilterInfo modelYear) {
        this.modelYear = modelYear;
        return this;
    }

    public String getAdURL() {
        return adURL;
    }

    public CarSureRequestAdDetailAttributesDTO setAdURL(String adURL) {
        this.adURL = adURL;
        return this;
    }

    public SelectedFilterInfo getVersion() {
        return version;
    }

    /**
     * Also void, so callers set version in a separate statement after any chain.
     */
    public void setVersion(SelectedFilterInfo version) {
        this.version = version;
    }
}
