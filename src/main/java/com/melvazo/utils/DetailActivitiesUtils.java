package com.melvazo.utils;

import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.builder.DetailPageRenderingBuilder;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dto.AdResult;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * This class is use for doing some calculation and provide data or value to detail page activities
 */
public final class DetailActivitiesUtils {
    private DetailActivitiesUtils() {
    }

    /**
     * To get price label in right formate
     *
     * @param price input price
     * @return formatted price string
     */
    public static String getPriceLabel(String price) {
        String strPrice = "";
        double doublePriceValue;
        NumberFormat formatter;
        // Parses the value returned by getActualPrice rather than the raw string.
        String actualPrice = StringUtils.getActualPrice(price);
        if (actualPrice.length() > 0) {
            doublePriceValue = Double.parseDouble(actualPrice);
            // Locale.US fixes the comma grouping whatever the device locale is. Example: "1500000"
            // becomes "1,500,000".
            formatter = NumberFormat.getNumberInstance(Locale.US);
            strPrice = formatter.format(doublePriceValue);
        } else {
            strPrice = price;
        }

        return strPrice;
    }


    /**
     * getting ads type from key class for google tracking
     *
     * @param adResult the ad whose class is checked
     * @return the ad type, or an empty string for an unknown class
     */
    public static String getAdType(AdResult adResult) {
        String adType = "";
        // Throws NullPointerException if getKlass() returns null.
        if (adResult.getKlass().equals("UsedCar"))
            adType = "UsedCars";
        else if (adResult.getKlass().equals("UsedBike"))
            adType = "UsedBikes";
        else if (adResult.getKlass().equals("AdListing"))
            adType = "Accessories";
        return adType;
    }

    public static DetailPageRenderingBuilder getDetailPageBuilderForAuctionAd() {
        DetailPageRenderingBuilder detailPageRenderingBuilder = new DetailPageRenderingBuilder();
        // Auction ads hide contact, price and similar ads but keep the save option.
        detailPageRenderingBuilder.hideContactButtons(true)
                .hidePrice(true)
                .hideSaveAdOption(false)
                .hideSimilarAds(true);
        return detailPageRenderingBuilder;
    }

    public static DetailPageRenderingBuilder getDetailPageBuilderForAllDealerAds() {
        DetailPageRenderingBuilder detailPageRenderingBuilder = new DetailPageRenderingBuilder();
        detailPageRenderingBuilder
                .hideSaveAdOption(false)
                .hideSimilarAds(true);
        return detailPageRenderingBuilder;
    }

    public static String convertToLacs(String strPrice) {
        try {
            // Any parse or conversion failure gives "0" rather than an exception.
            long price = Long.valueOf(StringUtils.getActualPrice(strPrice));
            strPrice = StringUtils.getPriceInLacs(price, 2);

        } catch (NumberFormatException e) {
            DebugHelper.printException(e);
            strPrice = "0";
        } catch (Exception e) {
            DebugHelper.printException(e);
            strPrice = "0";
        }

        return strPrice;
    }

    /**
     * This method is used for adding PKR prefix before the actual price of the ad
     *
     * @param actualPrice the actual price of add without a prefix
     * @return either add price with PKR prefix or price with suffix PKR (depending of language selected)
     */
    public static String setPKRprefix(String actualPrice) {
        String priceWithCurrency;

        // English puts the currency label before the amount; other languages put it after.
        if (LocaleManager.isCurrentLanguageEnglish()) {
            priceWithCurrency = MelvaZoApplication.getAppResources().getString(R.string.lbl_currency_pkr) + " " + actualPrice;
        } else {
            priceWithCurrency = actualPrice + " " + MelvaZoApplication.getAppResources().getString(R.string.lbl_currency_pkr);
        }
        return priceWithCurrency;
    }

    /**
     * Convert to formatted number string.
     *
     * @param actualNumber the actual number
     * @return the number with thousands separators
     */
    public static String convertToFormattedNumber(int actualNumber) {
        String result = "";
        try {
            // Uses the default locale, so the grouping separator may not be a comma.
            result = String.format("%,d", actualNumber);
        } catch (Exception e) {
            result = "" + actualNumber;
        }
        return result;
    }

    /**
     * Converting a formatted input to original int
     *
     * @param strFormattedNumber number with thousands separators
     * @return the parsed number, or 0 if it cannot be parsed
     */
    public static int convertToInt(String strFormattedNumber) {
        int number = 0;
        try {
            // Only commas are removed, so input grouped with other separators or with decimals
            // gives 0; null input throws NullPointerException.
            number = Integer.parseInt(strFormattedNumber.replace(",", ""));
        } catch (NumberFormatException e) {
            number = 0;
        }
        return number;
    }
}
