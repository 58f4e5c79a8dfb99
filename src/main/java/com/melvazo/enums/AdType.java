/*
 * Car, bike and accessory listings, with codes 1 to 3, plus static lookups that turn class names,
 * numeric codes and URL slugs into the type or its labels.
 */
package com.melvazo.enums;

import com.melvazo.core.helpers.ValueVerificationHelper;

public enum AdType {
    CAR(1),
    BIKE(2),
    ACCESSORY(3);

    private AdType(int code) {
        value = code;
    }

    public int getValue() {
        return value;
    }

    public int value;

    /**
     * Exact, case-sensitive match on the class name: AdListing gives ACCESSORY, UsedCar gives CAR
     * and UsedBike gives BIKE. Other strings give null, and a null argument throws.
     */
    public static AdType getAdType(String adClass) {
        if (adClass.equals("AdListing")) {
            return ACCESSORY;
        } else if (adClass.equals("UsedCar")) {
            return CAR;
        } else if (adClass.equals("UsedBike")) {
            return BIKE;
        }
        return null;
    }

    /**
     * Uses its own numbering, not the enum's value: 4 gives CAR and 5 gives BIKE, while 1 or 2
     * give null.
     */
    public static AdType getAdType(int adTypeCode) {
        switch (adTypeCode) {
            case 4:
                return CAR;
            case 5:
                return BIKE;
        }
        return null;
    }


    /**
     * The substring checks run in order, so a slug holding both accessories and used-cars yields
     * ACCESSORY; a slug that ValueVerificationHelper reports missing returns null without being
     * searched.
     */
    public static AdType getAdTypeFromUrlSlug(String urlSlug) {
        if (!ValueVerificationHelper.isValueMissing(urlSlug)) {
            if (urlSlug.contains("accessories")) {
                return ACCESSORY;
            } else if (urlSlug.contains("used-cars")) {
                return CAR;
            } else if (urlSlug.contains("used-bikes")) {
                return BIKE;
            }
        }
        return null;
    }

    /**
     * Checks in the same order as getAdTypeFromUrlSlug but has no missing-value check, so a null
     * slug throws.
     */
    public static String getKlassFromUrlSlug(String urlSlug) {
        if (urlSlug.contains("accessories")) {
            return "AdListing";
        } else if (urlSlug.contains("used-cars")) {
            return "UsedCar";
        } else if (urlSlug.contains("used-bikes")) {
            return "UsedBike";
        }
        return null;
    }

    public static String getAdTypeStringFromUrlSlug(String urlSlug) {

        if (urlSlug.contains("accessories")) {
            return "Accessory";
        } else if (urlSlug.contains("used-cars")) {
            return "Car";
        } else if (urlSlug.contains("used-bikes")) {
            return "Bike";
        }
        return null;
    }

    public static String getAdTypeGALabel(String adClass) {
        if (adClass.equals("AdListing")) {
            return "Accessories";
        } else if (adClass.equals("UsedCar")) {
            return "Cars";
        } else if (adClass.equals("UsedBike")) {
            return "Bikes";
        }
        return null;
    }


}
