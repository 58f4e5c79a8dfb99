/*
 * Builds display lists and ordered label-to-value maps for a car finance detail screen from string
 * resources and a CarFinanceDetailDTO. The initial payment and yearly instalment maps pair
 * headings from resources with PKR-prefixed amounts. They use LinkedHashMap, so rows keep the
 * order they were inserted in. Required documents and eligibility criteria are copied straight
 * from string arrays.
 */
package com.melvazo.utils;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dto.carfinance.detail.CarFinanceDetailDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CarFinanceUtils {

    /**
     * getInitialPaymentHashMap relies on this order, since it reads the headings by position 0 to
     * 2.
     */
    public static List<String> getInitialPaymentHeadingsList(Context context) {

        List<String> headingsList = new ArrayList<>();

        headingsList.add(context.getString(R.string.down_payment_label));
        headingsList.add(context.getString(R.string.processing_fee));
        headingsList.add(context.getString(R.string.first_year_insurance));

        return headingsList;
    }


    public static Map<String, String> getInitialPaymentHashMap(Context context, CarFinanceDetailDTO carFinanceDetailDTO) {

        // If two headings resolve to the same text, the later put replaces the earlier one and the
        // map has fewer than three rows.
        Map<String, String> initialPaymentHashMap = new LinkedHashMap<>();
        List<String> initialPaymentHeadings = CarFinanceUtils.getInitialPaymentHeadingsList(context);

        initialPaymentHashMap.put(initialPaymentHeadings.get(0), getFormattedStringWithPKR(carFinanceDetailDTO.getDownPayment()));
        initialPaymentHashMap.put(initialPaymentHeadings.get(1), getFormattedStringWithPKR(carFinanceDetailDTO.getProcessingFee()));
        initialPaymentHashMap.put(initialPaymentHeadings.get(2), getFormattedStringWithPKR(carFinanceDetailDTO.getInsuranceFirstYear()));

        return initialPaymentHashMap;
    }

    public static String getFormattedStringWithPKR(long number) {
        return "PKR " + StringUtils.getFormattedNumber(String.valueOf(number));
    }


    //Function to fetch Year headings for Yearly Installments list

    public static List<String> getYearlyPaymentHeadings(Context context, int numberOfYears) {

        List<String> headerList = new ArrayList<>();

        // Counts from 1 because getYearValue subtracts 1, so numberOfYears 3 asks for array
        // elements 0, 1 and 2; 0 or less gives an empty list.
        for (int index = 1; index <= numberOfYears; index++) {
            headerList.add(getYearValue(context, index));
        }
        return headerList;
    }


    public static Map<String, String> getYearlyPlanInstallmentHashMap(Context context, CarFinanceDetailDTO carFinanceDetailDTO) {

        List<String> yearlyPaymentHeadings = getYearlyPaymentHeadings(context, carFinanceDetailDTO.getYearlyPlan().size());

        Map<String, String> yearlyInstallmentHashMap = new LinkedHashMap<>();

        // Heading i and plan entry i are paired by position, so the plan's first entry becomes the
        // first year's row.
        for (int index = 0; index < carFinanceDetailDTO.getYearlyPlan().size(); index++) {
            yearlyInstallmentHashMap.put(yearlyPaymentHeadings.get(index), getFormattedPricePerMonth(context, carFinanceDetailDTO.getYearlyPlan().get(index)));
        }

        return yearlyInstallmentHashMap;
    }

    public static String getFormattedPricePerMonth(Context context, Integer yearlyPlanPricePerMonth) {
        String stringToReturn;
        String monthText = context.getResources().getString(R.string.monthly);

        stringToReturn = "PKR " + StringUtils.getFormattedNumber(String.valueOf(yearlyPlanPricePerMonth)) + "/" + monthText;
        return stringToReturn;
    }

    public static String getYearValue(Context context, int index) {
        // The plan size must not exceed the length of year_count_array, or the index - 1 lookup
        // throws ArrayIndexOutOfBoundsException.
        String[] strings = context.getResources().getStringArray(R.array.year_count_array);
        // fetch the correct value based on index and return value
        return strings[index - 1];
    }

    public static List<String> getRequiredDocsList(Context context) {

        String[] requiredDocs = context.getResources().getStringArray(R.array.required_docs_points);

        // Copied into an ArrayList because Arrays.asList is fixed-size, so callers get a list they
        // can add to or remove from.
        return new ArrayList<>(Arrays.asList(requiredDocs));
    }

    public static List<String> getEligibilityCriteria(Context context) {

        String[] eligibilityCriteria = context.getResources().getStringArray(R.array.eligibility_criteria_points);

        return new ArrayList<>(Arrays.asList(eligibilityCriteria));
    }

}
