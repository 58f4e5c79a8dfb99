/*
 * Builds the loan-calculator URL for one used-car ad from two sources: tenure and down payment
 * come from a CarFinanceWidgetResultDTO, while make, model, version, ad id, year and price come
 * from the AdResult. The inherited tenure, down payment and make/model info are not used.
 */
package com.melvazo.dto.carfinance;

import com.melvazo.dto.AdResult;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO;
import com.melvazo.utils.BuildURLConfig;

public class UsedCarFinanceWidgetCalculatorEntity extends CarFinanceCalculatorEntity {

    public static final String MODEL_YEAR = "model_year";
    public static final String PRICE = "price";
    public static final String USED_CAR_ID = "used_car_id";
    private CarFinanceWidgetResultDTO financeWidgetDTO;
    private AdResult currentAdDetail;

    public UsedCarFinanceWidgetCalculatorEntity(CarFinanceWidgetResultDTO financeWidgetDTO, AdResult currentAdDetail) {
        this.financeWidgetDTO = financeWidgetDTO;
        this.currentAdDetail = currentAdDetail;

    }

    @Override
    public String getUrl() {
        StringBuilder endpoint = new StringBuilder();
        endpoint.append(BuildURLConfig.getUrlForCarLoanCalculator());
        endpoint.append(addParam(TENURE, financeWidgetDTO.getSelectedTenure()));
        endpoint.append(addParam(DOWN_PAYMENT, String.valueOf(financeWidgetDTO.getSelectedDownpayment())));
        // With no extraInfo the make, model and version pairs are left out; when it is present,
        // its make, model and version must each be non-null.
        if (currentAdDetail.getExtraInfo() != null) {
            endpoint.append(addParam(MAKE_ID, currentAdDetail.getExtraInfo().getMake().getId()));
            endpoint.append(addParam(MODEL_ID, currentAdDetail.getExtraInfo().getModel().getId()));
            endpoint.append(addParam(VERSION_ID, currentAdDetail.getExtraInfo().getVersion().getId()));
        }
        //is used car
        endpoint.append(addParam(USED_CAR_ID, String.valueOf(currentAdDetail.getAdId())));
        // The cast needs currentAdDetail to be a UsedCarSearchRecord; any other AdResult throws
        // ClassCastException here.
        endpoint.append(addParam(MODEL_YEAR, String.valueOf(((UsedCarSearchRecord) currentAdDetail).getModelYear())));
        endpoint.append(addParam(PRICE, String.valueOf(currentAdDetail.getPrice())));


        return endpoint.toString();
    }
}
