/*
 * Builds the loan-calculator URL straight from a CarFinanceWidgetDTO; the inherited tenure, down
 * payment and make/model info are not read here. Each value comes from the widget DTO's getters
 * and is joined with the inherited addParam.
 */
package com.melvazo.dto.carfinance;

import com.melvazo.utils.BuildURLConfig;

public class CarFinanceWidgetCalculatorEntity extends CarFinanceCalculatorEntity{

    public static final String MODEL_YEAR = "model_year";
    public static final String PRICE = "price";
    public static final String USED_CAR_ID = "used_car_id";
    private CarFinanceWidgetDTO financeWidgetDTO;

    public CarFinanceWidgetCalculatorEntity(CarFinanceWidgetDTO financeWidgetDTO) {
        this.financeWidgetDTO = financeWidgetDTO;
    }
    @Override
    public String getUrl() {
        // Pair order is tenure, down payment, make, model, version, and for used cars then ad id,
        // model year and price.
        StringBuilder endpoint = new StringBuilder();
        endpoint.append(BuildURLConfig.getUrlForCarLoanCalculator());
        endpoint.append(addParam(TENURE, financeWidgetDTO.getSelectedTenure()));
        endpoint.append(addParam(DOWN_PAYMENT, financeWidgetDTO.getSelectedDownpayment()));
        endpoint.append(addParam(MAKE_ID, financeWidgetDTO.getMake_id()));
        endpoint.append(addParam(MODEL_ID, financeWidgetDTO.getModel_id()));
        endpoint.append(addParam(VERSION_ID, financeWidgetDTO.getVersion_id()));
        // New cars stop after version_id; a DTO built from a UsedCarSearchRecord has isNewCar
        // false and gets the three used-car pairs.
        if(!financeWidgetDTO.isNewCar()) {
            //is used car
            endpoint.append(addParam(USED_CAR_ID, financeWidgetDTO.getUsedCarAdId()));
            endpoint.append(addParam(MODEL_YEAR, financeWidgetDTO.getModelYear()));
            endpoint.append(addParam(PRICE, financeWidgetDTO.getModelPrice()));
        }

        return endpoint.toString();
    }
}
