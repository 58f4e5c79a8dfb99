/*
 * Shared constants and small formatters: tool names, exterior color options, filter and section
 * labels, and conversion of rupee prices to lacs, where one lac is 100,000. The price helpers
 * divide by ONE_LAC and format the quotient. getPriceSelectedText builds a range label from the
 * lacs, hundred and range constants kept in StringUtils. The list and array getters build a new
 * collection on each call, except getExteriorColorList, which returns a shared static array.
 */
package com.melvazo.utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class StringArrayUtils {
    private StringArrayUtils() {
    }

    /**
     * A new array on each call, so a caller changing it affects no one else.
     */
    public static String[] getAviaryToolsList() {
        return new String[]{"CROP", "DRAW", "TEXT", "ORIENTATION", "BLUR"};
    }

    public static final String SELECT_ENGINE_TYPE = "Select Engine Type";
    public static final String SELECT_PRICE_UPTO = "Select Price Upto";

    public static final String OTHERS_MAKE = "Others";
    public static final String POPULAR_MODELS = "Popular Models";

    /**
     * Divisor for every lac conversion here; 1,250,000 / ONE_LAC is 12 whole lacs.
     */
    public static final int ONE_LAC = 100 * 1000;
    public static final int ONE_THOUSAND = 1000;

    public static final String FIVE_LACS_PKR = "500,000 PKR";
    public static final String FOUR_LACS_PKR = "400,000 PKR";
    public static final String THREE_LACS_PKR = "300,000 PKR";
    public static final String TWO_LACS_PKR = "200,000 PKR";

    public static final String SELECT_AD_TYPE = "Select Ad Type";
    public static final String OTHER = "Other";
    public static final String ALL_CITIES = "All Cities";

    public static class CarAttributeDialogArrays {

        /**
         * getExteriorColorList returns this same public array, so a change made through either is
         * seen by all callers.
         */
        public static String[] exteriorColorList = {
                "Beige", "Black", "Blue", "Bronze", "Brown", "Burgundy", "Gold",
                "Green", "Grey", "Indigo", "Magneta", "Maroon", "Orange", "Pink",
                "Purple", "Red", "Silver", "Turquoise", "White", "Yellow",
                "Unlisted"
        };

        public static String[] getExteriorColorList() {
            return exteriorColorList;
        }

    }

    /**
     * Removes every occurrence of the word Used from the string
     *
     * @param s String
     * @return String
     */
    public static String removeUsedKeyWord(String s) {
        // A null s throws NullPointerException; spaces around the word stay, so "Used Cars"
        // becomes " Cars".
        return s.replace("Used", "");
    }

    /**
     * Whole lacs and whole thousands joined with a dot, e.g. 1,250,000 gives "12.50" and
     * 1,205,000 gives "12.05" because thousands are zero-padded to two digits.
     */
    public static String getPricesInLacsActually(long price) {
        int priceInLacs = (int) (price / ONE_LAC);
        // The cast binds to the remainder before the division, and integer division drops the
        // hundreds: 1,250,999 leaves 50,999, then 50, giving "12.50".
        int priceInThousand = (int) (price % ONE_LAC) / ONE_THOUSAND;

        return priceInLacs + "." + (priceInThousand < 10 ? "0" : "") + priceInThousand;
    }

    public static String getPriceInLacs(long price, int decimal) {
        double priceLac = price * 1.0 / ONE_LAC;
        // String.format uses the default locale, so 1,250,000 with decimal 2 may come out as
        // "12.50" or "12,50"; decimal 0 rounds to a whole number.
        return String.format("%." + decimal + "f", priceLac);
    }

    public static String getPriceInLacsWithoutZeros(long price, int decimal) {
        double priceLac = price * 1.0 / ONE_LAC;
        // With decimal 2, 1,200,000 formats to "12.00", loses its zeros to "12." and then the
        // separator, leaving "12"; 1,250,000 ends as "12.5".
        String priceString = String.format("%." + decimal + "f", priceLac);
        // Only trims when a decimal separator is present, so integer output such as "100" with 0
        // decimals keeps its zeros.
        if (priceString.indexOf('.') > 0 || priceString.indexOf(',') > 0) {
            // delete ending zeros and decimal separator
            priceString = priceString.replaceAll("0+$", "");
            priceString = priceString.replaceAll("[.,]$", "");
        }
        return priceString;
    }

    /**
     * 1,000,000 to 10,000,000 with decimal 0 gives "10 lacs to 100 lacs+ "; 500,000 to 1,000,000
     * gives "5 lacs to 10 lacs". A lower end containing "100" is replaced by "100 lacs" outright.
     */
    public static String getPriceSelectedText(long initPrice, long maxPrice, int decimal) {
        String maxPriceString = getPriceInLacs(maxPrice, decimal);
        String initPriceString = getPriceInLacs(initPrice, decimal);
        String maxPriceSelectedString = maxPriceString;
        String initPriceSelectedString = initPriceString;
        if (priceIsHundredLacs(maxPriceString)) {
            maxPriceSelectedString = StringUtils.HUNDRED_LACS_PLUS;
        } else {
            maxPriceSelectedString = maxPriceSelectedString
                    .concat(StringUtils.LACS);
        }
        if (priceIsHundredLacs(initPriceString)) {
            initPriceSelectedString = StringUtils.HUNDRED;
            initPriceSelectedString = initPriceSelectedString.concat(StringUtils.LACS);
        } else {
            initPriceSelectedString = initPriceSelectedString
                    .concat(StringUtils.LACS);
        }
        return initPriceSelectedString
                .concat(StringUtils.TO)
                .concat(maxPriceSelectedString);
    }

    public static boolean priceIsHundredLacs(String value) {
        // A substring test, so "100.00", "1000" and "2100" all count as a hundred lacs.
        return value.contains(StringUtils.HUNDRED);
    }

    public static String getFormattedNumber(float value) {
        // Locale.US gives comma grouping and a dot separator whatever the device locale, with at
        // most three fraction digits: 1234.5678f gives "1,234.568".
        return NumberFormat.getNumberInstance(Locale.US).format(value);
    }

    public static String getFormattedNumber(long value) {
        return NumberFormat.getNumberInstance(Locale.US).format(value);
    }

    /**
     * Each section-label getter returns a new ArrayList, so callers may add to it without
     * affecting later calls.
     */
    public static List<String> getMakeSectionLabels() {
        List<String> makeSectionLabels = new ArrayList<>();
        makeSectionLabels.add("Popular Makes");
        makeSectionLabels.add("Other Makes");
        return makeSectionLabels;
    }

    public static List<String> getModelSectionLabels() {
        List<String> modelSectionLabels = new ArrayList<>();
        modelSectionLabels.add(POPULAR_MODELS);
        modelSectionLabels.add("Other Models");
        return modelSectionLabels;
    }

    public static List<String> getVersionSectionLabels() {
        List<String> versionSectionLabels = new ArrayList<>();
        versionSectionLabels.add("Popular Variants");
        versionSectionLabels.add("Other Variants");
        return versionSectionLabels;
    }

    public static List<String> getCitySectionLabels() {
        List<String> versionSectionLabels = new ArrayList<>();
        versionSectionLabels.add("Popular Cities");
        versionSectionLabels.add("Other Cities");
        return versionSectionLabels;
    }

    /**
     *
     * @return list containing section labels
     */
    public static List<String> getCitySectionLabelsWithProvinces() {
        // Same as getCitySectionLabels, with Provinces added as the first of three labels.
        List<String> versionSectionLabels = new ArrayList<>();
        versionSectionLabels.add("Provinces");
        versionSectionLabels.add("Popular Cities");
        versionSectionLabels.add("Other Cities");
        return versionSectionLabels;
    }

    public static List<String> getCityAreaSectionLabels() {
        List<String> versionSectionLabels = new ArrayList<>();
        versionSectionLabels.add("Popular City Areas");
        versionSectionLabels.add("Other City Areas");
        return versionSectionLabels;
    }

}
