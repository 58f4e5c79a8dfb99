/*
 * Fills the car finance lead of an outgoing request from a new-car selection. The base DTO is cast
 * to the new-car type, and its make, model and version ids are copied into the lead. Tenure, down
 * payment and loan id follow, and the fields that only a used car has are blanked. The same
 * request object, now filled, is returned to the caller.
 */
package com.melvazo.activities.carfinance;

import com.melvazo.dto.carfinance.CarFinanceBaseDTO;
import com.melvazo.dto.carfinance.CarFinanceNewCarDTO;
import com.melvazo.dto.carfinance.RequestCarFinanceDTO;

public class NewCarRequestFinanceActivity extends RequestCarFinanceBaseActivity {
    @Override
    public RequestCarFinanceDTO getSpecificObject(RequestCarFinanceDTO requestCarFinanceDTO, CarFinanceBaseDTO carFinanceBaseDTO) {
        // The caller must pass a CarFinanceNewCarDTO; any other subtype makes this cast throw
        // ClassCastException.
        CarFinanceNewCarDTO newCarDTO = (CarFinanceNewCarDTO) carFinanceBaseDTO;

        // If make, model or version is missing, the exception resets all three ids to empty
        // strings, so a partial copy (make set, model missing) never stays on the lead.
        try {
            requestCarFinanceDTO.getCarFinanceLead().setMakeId(newCarDTO.getMake().getId());
            requestCarFinanceDTO.getCarFinanceLead().setModelId(newCarDTO.getModel().getId());
            requestCarFinanceDTO.getCarFinanceLead().setVersionId(newCarDTO.getVersion().getId());
        } catch (Exception e) {
            requestCarFinanceDTO.getCarFinanceLead().setMakeId("");
            requestCarFinanceDTO.getCarFinanceLead().setModelId("");
            requestCarFinanceDTO.getCarFinanceLead().setVersionId("");
        }
        // These three lines sit outside the try, so an exception here, such as from a missing
        // tenure or down payment, is not caught in this method.
        requestCarFinanceDTO.getCarFinanceLead().setTenure(newCarDTO.getTenure().getId());
        requestCarFinanceDTO.getCarFinanceLead().setDownPayment(newCarDTO.getDownPayment().getId());
        requestCarFinanceDTO.getCarFinanceLead().setCarLoanId(String.valueOf(newCarDTO.getCarLoanId()));

        // A new car has no model year, price or used-car id, so these are sent as empty strings.
        requestCarFinanceDTO.getCarFinanceLead().setModelYear("");
        requestCarFinanceDTO.getCarFinanceLead().setPrice("");
        requestCarFinanceDTO.getCarFinanceLead().setUsedCarId("");
        return requestCarFinanceDTO;
    }

    @Override
    public boolean firstPageReqFailed() {
        // Returns false on every call.
        return false;
    }

    @Override
    public void extractExtras() {
        // Reads only what the base class reads; this subclass adds no extras of its own.
        super.extractExtras();
    }
}
