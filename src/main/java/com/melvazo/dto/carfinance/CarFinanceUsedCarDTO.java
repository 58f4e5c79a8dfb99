/*
 * Used-car variant of CarFinanceBaseDTO that adds a model-year selection and the price as text.
 * Its own setters return this typed as the subclass, so they chain; a base setter called first
 * returns CarFinanceBaseDTO and hides these two.
 */
package com.melvazo.dto.carfinance;

import com.melvazo.dto.selection.SelectedFilterInfo;

public class CarFinanceUsedCarDTO extends CarFinanceBaseDTO{
    private SelectedFilterInfo modelYear;
    private String price;

    public CarFinanceUsedCarDTO() {
        super();
    }

    /**
     * modelYear and price sit between city and make here, unlike in the base constructor's
     * argument list.
     */
    public CarFinanceUsedCarDTO(SelectedFilterInfo tenure, SelectedFilterInfo downPayment, SelectedFilterInfo city, SelectedFilterInfo modelYear, String price, SelectedFilterInfo make, SelectedFilterInfo version, SelectedFilterInfo model) {
        super(tenure, downPayment, city, make, version, model);
        this.modelYear = modelYear;
        this.price = price;
    }

    public SelectedFilterInfo getModelYear() {
        return modelYear;
    }

    public CarFinanceUsedCarDTO setModelYear(SelectedFilterInfo modelYear) {
        this.modelYear = modelYear;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public CarFinanceUsedCarDTO setPrice(String price) {
        this.price = price;
        return this;
    }
}
