/*
 * Kinds of make, model and category data services coded 0 to 5; valueOf(int) reads the code map
 * and returns null for an unknown code.
 */
package com.melvazo.enums;

import java.util.HashMap;
import java.util.Map;

public enum DataServiceType {

    CAR_MAKE_DATA_SERVICE(0),
    BIKE_MAKE_DATA_SERVICE(1),
    ACCESSORY_CATEGORY_DATA_SERVICE(2),
    CAR_MODEL_DATA_SERVICE(3),
    BIKE_MODEL_DATA_SERVICE(4),
    ACCESSORY_SUB_CATEGORY_DATA_SERVICE(5);

    private DataServiceType(int dType) {
        this.serviceType = dType;
    }

    public int getServiceType() {
        return serviceType;
    }

    public int serviceType;

    public static Map<Integer, DataServiceType> map = new HashMap<Integer, DataServiceType>();

    static {
        for (DataServiceType legEnum : DataServiceType.values()) {
            map.put(legEnum.serviceType, legEnum);
        }
    }

    public static DataServiceType valueOf(int legCode) {
        return map.get(legCode);
    }


}
