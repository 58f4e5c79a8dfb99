/*
 * Base for loan-calculator requests: it keeps the chosen tenure, down payment and a
 * CarAdInformation for make, model and version, and builds the calculator URL from them. getUrl
 * starts from the configured calculator address and appends one "&car_finance_lead[name]=value"
 * pair per value through addParam; subclasses override getUrl to add or replace pairs.
 * makeModelInfo starts null, so initMakeModelInfo must run before its make, model and version are
 * filled or getUrl is called.
 */
package com.melvazo.dto.carfinance;

import com.melvazo.core.data.PwItemBase;
import com.melvazo.dto.search.CarAdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.utils.BuildURLConfig;

public abstract class CarFinanceCalculatorEntity extends PwItemBase {

    private SelectedFilterInfo tenure;
    private SelectedFilterInfo downPayment;
    private CarAdInformation makeModelInfo;

    public CarAdInformation getMakeModelInfo() {
        return makeModelInfo;
    }

    public SelectedFilterInfo getTenure() {
        return tenure;
    }

    public void setTenure(SelectedFilterInfo tenure) {
        this.tenure = tenure;
    }

    public SelectedFilterInfo getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(SelectedFilterInfo downPayment) {
        this.downPayment = downPayment;
    }

    /**
     * Together with PARAM_CLOSE this wraps each parameter name as car_finance_lead[name]= .
     */
    public static final String CAR_FINANCE_LEAD = "car_finance_lead[";
    public static final String PARAM_CLOSE = "]=";

    public static final String VERSION_ID = "version_id";
    public static final String MODEL_ID = "model_id";
    public static final String MAKE_ID = "make_id";
    public static final String TENURE = "tenure";
    public static final String DOWN_PAYMENT = "down_payment";

    public String getUrl() {
        // Pair order is make, model, version, tenure, down payment; all five sources must be set,
        // or this line throws.
        String url = BuildURLConfig.getUrlForCarLoanCalculator()+addParam(MAKE_ID, makeModelInfo.getMake().getId())
                + addParam(MODEL_ID, makeModelInfo.getModel().getId())
                + addParam(VERSION_ID, makeModelInfo.getVersion().getId())
                + addParam(TENURE, tenure.getId())
                + addParam(DOWN_PAYMENT, downPayment.getId());
        return url;
    }

    public String addParam(String param, String value) {
        // For example addParam("tenure", "5") returns "&car_finance_lead[tenure]=5"; the value is
        // appended exactly as given.
        return "&" + CAR_FINANCE_LEAD + param + PARAM_CLOSE + value;
    }

    public void initMakeModelInfo() {
        makeModelInfo = new CarAdInformation();
    }
}
