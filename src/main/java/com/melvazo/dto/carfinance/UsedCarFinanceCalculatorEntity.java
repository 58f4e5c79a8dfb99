/*
 * Used-car calculator request that adds model year, price and city to the base selections. The
 * constructor creates the make/model info, and getUrl appends model year, price and city slug
 * after the five base pairs, so modelYear and city must be set first. A price that was never set
 * is appended as the text "null".
 */
package com.melvazo.dto.carfinance;

import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.selection.SelectedFilterInfo;

public class UsedCarFinanceCalculatorEntity extends CarFinanceCalculatorEntity {

    public static final String CITY = "city";
    public static final String MODEL_YEAR = "model_year";
    public static final String PRICE = "price";

    private SelectedFilterInfo city;
    private SelectedFilterInfo modelYear;
    private String price;

    public UsedCarFinanceCalculatorEntity() {
        super.initMakeModelInfo();
    }

    public SelectedFilterInfo getModelYear() {
        return modelYear;
    }

    public void setModelYear(SelectedFilterInfo modelYear) {
        this.modelYear = modelYear;
    }

    @Override
    public String getUrl() {
        // After the base pairs the order is model_year, price, then city.
        return super.getUrl()
                + addParam(MODEL_YEAR, modelYear.getId())
                + addParam(PRICE, price)
                + addParam(CITY, city.getSlug());
    }

    public SelectedFilterInfo getCity() {
        return city;
    }

    public void setCity(SelectedFilterInfo city) {
        this.city = city;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void initWithUsedCarSearchRecord(UsedCarSearchRecord usedCarSearchRecord) {
    }
}
