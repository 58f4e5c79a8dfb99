/*
 * Fills the car finance lead for a used car. Make, model and version ids are copied, and all three
 * are blanked if any lookup fails. Tenure, down payment and loan id follow. Then the used-car id,
 * model year and price, which extractExtras read from the intent, are laid over the lead when they
 * are present.
 */
package com.melvazo.activities.carfinance;

import android.text.TextUtils;

import com.melvazo.dto.carfinance.CarFinanceBaseDTO;
import com.melvazo.dto.carfinance.CarFinanceUsedCarDTO;
import com.melvazo.dto.carfinance.RequestCarFinanceDTO;

public class UsedCarRequestFinanceActivity extends RequestCarFinanceBaseActivity {

    /**
     * Set by extractExtras; each is null when its extra is absent.
     */
    public String usedCarId, modelYear, price;

    @Override
    public RequestCarFinanceDTO getSpecificObject(RequestCarFinanceDTO requestCarFinanceDTO, CarFinanceBaseDTO carLFinanceBaseDTO) {
        // Requires a CarFinanceUsedCarDTO; any other subtype makes the cast throw.
        CarFinanceUsedCarDTO usedCarDTO = (CarFinanceUsedCarDTO) carLFinanceBaseDTO;
        // Any exception while reading make, model or version resets all three ids to empty
        // strings, so the lead never holds a partial set.
        try {
            requestCarFinanceDTO.getCarFinanceLead().setMakeId(usedCarDTO.getMake().getId());
            requestCarFinanceDTO.getCarFinanceLead().setModelId(usedCarDTO.getModel().getId());
            requestCarFinanceDTO.getCarFinanceLead().setVersionId(usedCarDTO.getVersion().getId());
        } catch (Exception e) {
            requestCarFinanceDTO.getCarFinanceLead().setMakeId("");
            requestCarFinanceDTO.getCarFinanceLead().setModelId("");
            requestCarFinanceDTO.getCarFinanceLead().setVersionId("");
        }
        requestCarFinanceDTO.getCarFinanceLead().setTenure(usedCarDTO.getTenure().getId());
        requestCarFinanceDTO.getCarFinanceLead().setDownPayment(usedCarDTO.getDownPayment().getId());
        requestCarFinanceDTO.getCarFinanceLead().setCarLoanId(String.valueOf(usedCarDTO.getCarLoanId()));

        // Cleared first so the lead ends with "" whenever usedCarId is null or empty, and with the
        // id otherwise.
        requestCarFinanceDTO.getCarFinanceLead().setUsedCarId("");
        if (!TextUtils.isEmpty(usedCarId)) {
            requestCarFinanceDTO.getCarFinanceLead().setUsedCarId(usedCarId);
        }
        // Both values must be non-empty: with modelYear set and price null, neither is written,
        // and the lead keeps whatever model year and price it already had.
        if (!TextUtils.isEmpty(modelYear) && !TextUtils.isEmpty(price)) {
            requestCarFinanceDTO.getCarFinanceLead().setModelYear(modelYear);
            requestCarFinanceDTO.getCarFinanceLead().setPrice(price);
        }

        return requestCarFinanceDTO;
    }

    @Override
    public boolean firstPageReqFailed() {
        return false;
    }

    @Override
    public void extractExtras() {
        // The base extras are read first, then the three used-car fields.
        super.extractExtras();
        usedCarId = getIntent().getStringExtra("USED_CAR_ID");
        modelYear = getIntent().getStringExtra("MODEL_YEAR");
        price = getIntent().getStringExtra("PRICE");
    }
}
