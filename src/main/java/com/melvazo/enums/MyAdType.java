/*
 * Groups of a user's own ads, coded 1 to 4.
 */
package com.melvazo.enums;

import com.melvazo.core.utilities.DebugHelper;

public enum MyAdType {

    ACTIVE_AD(1),
    PENDING_AD(2),
    REMOVED_AD(3),
    SEARCH_DEVICE_TYPE_AD(4);

    public int adType;

    private MyAdType(int adType) {
        this.adType = adType;
    }

    public int getAdType() {
        return adType;
    }

    /**
     * Starts from ACTIVE_AD, so codes 1 to 4 map to their own constants while any other code, such
     * as 9, also returns ACTIVE_AD. Each call logs the result through DebugHelper.
     */
    public static MyAdType convertToAdTypeEnum(int adType) {
        MyAdType adTypeEnum = ACTIVE_AD;
        switch (adType) {
            case 1:
                adTypeEnum = ACTIVE_AD;
                break;
            case 2:
                adTypeEnum = PENDING_AD;
                break;
            case 3:
                adTypeEnum = REMOVED_AD;
                break;
            case 4:
                adTypeEnum = SEARCH_DEVICE_TYPE_AD;
                break;

        }
        DebugHelper.printData("convertToAdTypeEnum()" + adTypeEnum);
        return adTypeEnum;
    }
}
