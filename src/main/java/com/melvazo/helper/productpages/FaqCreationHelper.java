/*
 * Each public getter passes its page's remote config key to getFaqs. That method turns the value
 * into a new list of FaqDTO in array order. Errors are only logged, so callers always get a list,
 * never null.
 */
package com.melvazo.helper.productpages;

import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.keys.RCValues;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.productpages.FaqDTO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The FAQs of the product pages. Each page's FAQs are a remote config value (RCValues *FAQs): a
 * JSON array of {"question": ..., "answer": ...} objects, the answer possibly HTML. A value that
 * is not such an array gives no FAQs.
 */
public final class FaqCreationHelper {

    private FaqCreationHelper() {
    }

    public static List<FaqDTO> getAuctionSheetPageData() {
        return getFaqs(RCValues.auctionSheetVerificationFAQs);
    }

    public static List<FaqDTO> getFinancePageData() {
        return getFaqs(RCValues.financeFAQs);
    }

    public static List<FaqDTO> getInsurancePageData() {
        return getFaqs(RCValues.insuranceFAQs);
    }

    public static List<FaqDTO> getCertificationPageData() {
        return getFaqs(RCValues.melvazoCertifiedCarsFAQs);
    }

    public static List<FaqDTO> getCarMelaPageData() {
        return getFaqs(RCValues.carMelaFAQs);
    }

    public static List<FaqDTO> getInspectionPageData() {
        return getFaqs(RCValues.melvaZoCarInspectionFAQs);
    }

    public static List<FaqDTO> getSellItForMePageData() {
        return getFaqs(RCValues.sellItForMeFAQs);
    }

    private static List<FaqDTO> getFaqs(RCValues key) {
        List<FaqDTO> faqs = new ArrayList<>();
        String value = RemoteConfigHelper.getString(key.toString());
        // A null value gives the empty list without any parsing.
        if (value == null) {
            return faqs;
        }
        try {
            // A value that is not a JSON array throws here, before anything is added, so the list
            // stays empty.
            JSONArray array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                JSONObject faq = array.getJSONObject(i);
                // This throws when an element is not an object or lacks either key, and that ends
                // the loop. For example, with entries [full, missing "answer", full], only the
                // first FAQ is returned.
                faqs.add(new FaqDTO(faq.getString("question"), faq.getString("answer")));
            }
        } catch (JSONException e) {
            DebugHelper.printException(e);
        }
        return faqs;
    }
}
