/*
 * New-car calculator request: the constructor creates the make/model info, and getUrl appends the
 * city slug as the last pair after the five base pairs, so city must be set before getUrl is
 * called.
 */
package com.melvazo.dto.carfinance;

import com.melvazo.dto.selection.SelectedFilterInfo;

public class NewCarFinanceCalculatorEntity extends CarFinanceCalculatorEntity {

    public static final String CITY = "city";
    private SelectedFilterInfo city;

    public SelectedFilterInfo getCity() {
        return city;
    }

    public void setCity(SelectedFilterInfo city) {
        this.city = city;
    }

    public NewCarFinanceCalculatorEntity() {
        super.initMakeModelInfo();
    }

    @Override
    public String getUrl() {
        return super.getUrl()
                + addParam(CITY, city.getSlug());
    }
}
