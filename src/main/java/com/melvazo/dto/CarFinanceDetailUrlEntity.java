/*
 * Produces a car finance detail URL from a slug, optionally rewriting three car_finance_lead query
 * values first; the result goes through BuildURLConfig.getCarFinanceDetailUrl.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItemBase;
import com.melvazo.utils.BuildURLConfig;

public class CarFinanceDetailUrlEntity extends PwItemBase{

    private String tenure = null;
    private String downPayment = null;
    private int carLoanId = 0;
    private String urlSlug;


    public CarFinanceDetailUrlEntity(String urlSlug) {
        this.urlSlug = urlSlug;
    }

    public CarFinanceDetailUrlEntity(String urlSlug, int carLoanId, String downPayment, String tenure) {
        this.urlSlug = urlSlug;
        this.tenure = tenure;
        this.downPayment = downPayment;
        this.carLoanId = carLoanId;
    }

    public String getURL(){
        // With a down payment or tenure set, the down payment, tenure and loan id values are
        // substituted in turn, each pass working on the previous pass's output; otherwise the slug
        // is used unchanged.
        if (downPayment != null || tenure != null) {
            return BuildURLConfig.getCarFinanceDetailUrl(
                    replaceUriParameter(
                            replaceUriParameter(
                                    replaceUriParameter(urlSlug, "car_finance_lead[down_payment]", downPayment),
                                    "car_finance_lead[tenure]", tenure),
                            "car_finance_lead[car_loan_id]", String.valueOf(carLoanId)));
        } else {
            return BuildURLConfig.getCarFinanceDetailUrl(urlSlug);
        }
    }

    /**
     * Needs a '?' in urlString, since index 1 of the split is read. For
     * 'p?car_finance_lead[tenure]=1&x=2' with tenure 5 it returns
     * 'p?car_finance_lead[tenure]=5&x=2'; a key not present leaves the URL as it was.
     */
    private static String replaceUriParameter(String urlString, String keyParam, String newValue) {
        String[] splitedBeforeAfterQuery = urlString.split("[?]");
        String query = splitedBeforeAfterQuery[1];
        String[] splitedParameter = query.split("[&]");
        String ret = urlString;
        for (String parameter:splitedParameter){
            String key = parameter.split("[=]")[0];
            if (key.equals(keyParam)) {
                ret = urlString.replace(parameter, keyParam + "=" + newValue.toString());
            }
        }
        return ret;
    }
}
