/*
 * Static helpers for showing PKR amounts in lacs and for fixed label lists. Each price helper
 * divides a long amount by ONE_LAC and renders it in one of two ways: integer arithmetic in
 * getPricesInLacsActually, or String.format elsewhere. getPriceSelectedText builds a range label
 * on top of getPriceInLacs. The label getters build a new collection on every call, while
 * CarAttributeDialogArrays shares one static array.
 */
package com.melvazo.core.utilities;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class StringArrayUtils {

    public static final String THREE_LACS_PKR = "300,000 PKR";
    public static final String TWO_LACS_PKR = "200,000 PKR";
    public static final String FOUR_LACS_PKR = "400,000 PKR";
    public static final String FIVE_LACS_PKR = "500,000 PKR";
    /**
     * Divisor for the lac conversions here and in StringUtils.getPriceInLacs: 1,250,000 / ONE_LAC
     * = 12.5.
     */
    public static final int ONE_LAC = 100000;
    public static final int ONE_THOUSAND = 1000;
    public static final String ALL_CITIES = "All Cities";
    public static final String OTHERS_MAKE = "Others";
    public static final String OTHER = "Other";
    public static final String POPULAR_MODELS = "Popular Models";
    public static final String SELECT_AD_TYPE = "Select Ad Type";
    public static final String SELECT_ENGINE_TYPE = "Select Engine Type";
    public static final String SELECT_PRICE_UPTO = "Select Price Upto";


    private StringArrayUtils() {
    }

    /**
     * A fresh array is returned on each call, so a caller may change it without affecting others.
     */
    public static String[] getAviaryToolsList() {
        return new String[]{"CROP", "DRAW", "TEXT", "ORIENTATION", "BLUR"};
    }

    /**
     * The match is case-sensitive and removes every occurrence but not the spaces around it, so
     * "Used Civic" becomes " Civic". A null model throws NullPointerException.
     */
    public static String removeUsedKeyWord(String model) {
        return model.replace("Used", "");
    }


    /**
     * Integer arithmetic drops the digits below a thousand instead of rounding them. For example,
     * 1,234,567 gives quotient 12 and remainder 34,567, which becomes 34, so the result is
     * "12.34".
     */
    public static String getPricesInLacsActually(long price) {

        int remainder = (int) (price % ONE_LAC);
        int quotient = (int) (price / ONE_LAC);

        // The remainder is expressed in thousands and is zero-padded to two digits: 5,000 PKR over
        // a lac gives "x.05".
        remainder = remainder / ONE_THOUSAND;

        // After the division the fraction part is at most 99, so the padding always leaves exactly
        // two digits.
        return String.valueOf(quotient) + "." + (remainder < 10 ? "0" : "") + String.valueOf(remainder);
    }

    public static String getPriceInLacs(long price, int lotOfDecimalPlaces) {
        // String.format uses the default locale and rounds half up. With 2 places, 1,234,567
        // becomes 12.34567 and is written as "12.35"; some locales write a comma instead of the
        // dot.
        return String.format("%." + lotOfDecimalPlaces + "f", (1.0 * price) / ONE_LAC);
    }

    public static String getPriceInLacsWithoutZeros(long price, int lotOfDecimalPlaces) {
        String formattedString = String.format("%." + lotOfDecimalPlaces + "f", (1.0 * price) / ONE_LAC);
        // Stripping only happens when a '.' follows the first character, so a whole number such as
        // "100" keeps its zeros, and a comma separator leaves the text untouched. For example,
        // 1,200,000 at 2 places goes "12.00", then "12.", then "12".
        if (formattedString.indexOf('.') > 0) {
            // delete ending 0s and then a ending dot (if it exists)
            formattedString = formattedString.replaceAll("0+$", "");
            formattedString = formattedString.replaceAll("\\.$", "");
        }
        return formattedString;
    }

    public static String getPriceSelectedText(long minVal, long maxVal, int decimalPlaces) {

        // Both ends use the same number of places. For example, 500,000 to 10,000,000 at 0 places
        // gives "5" and "100", producing "5 lacs to 100 lacs+ " with a trailing space.
        String toValStr = getPriceInLacs(maxVal, decimalPlaces);
        String fromValStr = getPriceInLacs(minVal, decimalPlaces);


        // Only the upper bound gets the "+". A lower bound that passes the same test becomes plain
        // "100 lacs".
        if (priceIsHundredLacs(toValStr)) {
            toValStr = "100 lacs+ ";
        } else {
            toValStr += " lacs";
        }

        if (priceIsHundredLacs(fromValStr)) {
            fromValStr = "100 lacs";
        } else {
            fromValStr += " lacs";
        }

        return fromValStr + " to " + toValStr;

    }

    /**
     * This is a substring test, so it is true for any text containing "100", such as "100.00" or
     * "1100".
     */
    public static boolean priceIsHundredLacs(String val) {
        return val.contains("100");
    }


    public static String getFormattedNumber(float number) {
        // Grouping is US style whatever the device locale, with NumberFormat's default of at most
        // three fraction digits: 1234.5f gives "1,234.5".
        return NumberFormat.getNumberInstance(Locale.US).format(number);
    }

    public static String getFormattedNumber(long number) {
        return NumberFormat.getNumberInstance(Locale.US).format(number);
    }


    /**
     * Each label getter returns a new mutable ArrayList in a fixed order, so callers may add to or
     * reorder it.
     */
    public static List<String> getMakeSectionLabels() {
        List<String> labels = new ArrayList<>();
        labels.add("Popular Makes");
        labels.add("Other Makes");
        return labels;
    }

    public static List<String> getModelSectionLabels() {
        List<String> labels = new ArrayList<>();
        labels.add("Popular Models");
        labels.add("Other Models");
        return labels;
    }

    public static List<String> getVersionSectionLabels() {
        List<String> labels = new ArrayList<>();
        labels.add("Popular Variants");
        labels.add("Other Variants");
        return labels;
    }

    public static List<String> getCitySectionLabels() {
        List<String> labels = new ArrayList<>();
        labels.add("Popular Cities");
        labels.add("Other Cities");
        return labels;
    }

    public static List<String> getCitySectionLabelsWithProvinces() {
        List<String> labels = new ArrayList<>();
        labels.add("Provinces");
        labels.add("Popular Cities");
        labels.add("Other Cities");
        return labels;
    }

    public static List<String> getCityAreaSectionLabels() {
        List<String> labels = new ArrayList<>();
        labels.add("Popular City Areas");
        labels.add("Other City Areas");
        return labels;
    }

    public static class CarAttributeDialogArrays {

        /**
         * This array is public, static and non-final, and the getter returns this same array, so a
         * change made through either path is seen by every caller.
         */
        public static String[] exteriorColorList = {
                "Beige", "Black", "Blue", "Bronze", "Brown", "Burgundy", "Gold", "Green", "Grey",
                "Indigo", "Magneta", "Maroon", "Orange", "Pink", "Purple", "Red", "Silver",
                "Turquoise", "White", "Yellow", "Unlisted"
        };

        public static String[] getExteriorColorList() {
            return exteriorColorList;
        }
    }

}
