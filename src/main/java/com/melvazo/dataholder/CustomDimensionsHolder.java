/*
 * Holds one CustomDimensionsOBJ built from the CustomDimensions carried by a PwItem plus the
 * current login state, and exposes its fields as strings through static getters.
 * setCustomDimensions also updates the USER_CAN_BID session value when the build-flavor and login
 * checks pass. Every getter goes through getCustomDimensionsOBJ, which creates an empty object on
 * first use, so none of them hits a null holder.
 */
package com.melvazo.dataholder;

import com.melvazo.core.Session;
import com.melvazo.core.data.CustomDimensions;
import com.melvazo.core.data.PwItem;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.dto.CustomDimensionsOBJ;
import com.melvazo.utils.UserAuthentication;

public class CustomDimensionsHolder {
    public static CustomDimensionsOBJ customDimensionsOBJ;

    public static final String TRUE = "true";
    public static final String FALSE = "false";

    /**
     * Lazily creates an empty object; after setCustomDimensionsOBJ(null), the next call creates a
     * fresh one.
     */
    public static CustomDimensionsOBJ getCustomDimensionsOBJ() {
        if (customDimensionsOBJ == null) {
            customDimensionsOBJ = new CustomDimensionsOBJ();
        }
        return customDimensionsOBJ;
    }

    public static void setCustomDimensionsOBJ(CustomDimensionsOBJ customDimensionsOBJ) {
        CustomDimensionsHolder.customDimensionsOBJ = customDimensionsOBJ;
    }

    /**
     * Does nothing for a null item or an item without dimensions, keeping the previous object; a
     * non-PwItem argument fails the cast with ClassCastException.
     */
    public static void setCustomDimensions(Object item) {
        if (item != null) {
            CustomDimensions customDimensions = ((PwItem) item).getCustomDimensions();

            if (customDimensions != null) {
                updateAuctionBidderStatusIfNeedTo(customDimensions.isAuctionBidder());

                // Builds a new object and swaps it in at the end instead of editing the stored
                // one.
                CustomDimensionsOBJ customDimensionsOBJ = new CustomDimensionsOBJ();

                customDimensionsOBJ.setUserType(customDimensions.getUserType());

                customDimensionsOBJ.setNewsLetterSubscriber(getStringForBoolean(customDimensions.isNewsLetterSubscriber()));

                customDimensionsOBJ.setCarListings(customDimensions.getCarListings());
                customDimensionsOBJ.setBikeListings(customDimensions.getBikeListings());
                customDimensionsOBJ.setPartsListings(customDimensions.getPartsListings());

                // Login state is read from UserAuthentication at call time, not from the item.
                customDimensionsOBJ.setLoginState(getStringForBoolean(UserAuthentication.isUserLoggedIn()));

                CustomDimensionsHolder.setCustomDimensionsOBJ(customDimensionsOBJ);
            }
        }
    }

    public static void updateAuctionBidderStatusIfNeedTo(boolean isAuctionBidder) {
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && UserAuthentication.isUserLoggedIn()) {
            Session.put("USER_CAN_BID", isAuctionBidder);
        }
    }

    public static String getLoginState() {
        return getCustomDimensionsOBJ().getLoginState();
    }

    public static String getNewsLetterSubscriber() {
        return getCustomDimensionsOBJ().getNewsLetterSubscriber();
    }

    public static String getUserType() {
        return getCustomDimensionsOBJ().getUserType();
    }

    public static String getCarListings() {
        return getCustomDimensionsOBJ().getCarListings();
    }

    public static String getBikeListings() {
        return getCustomDimensionsOBJ().getBikeListings();
    }

    public static String getPartsListings() {
        return getCustomDimensionsOBJ().getPartsListings();
    }

    /**
     * Case-insensitive, so "Dealer" also matches; a null user type gives false.
     */
    public static boolean isUserDealer(){
        return "dealer".equalsIgnoreCase(getUserType());
    }

    public static String getStringForBoolean(boolean value) {
        return value ? TRUE : FALSE;
    }
}
