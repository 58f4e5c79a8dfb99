/*
 * Search filter attributes, numbered 0 to 10 in declaration order.
 */
package com.melvazo.enums;

public enum AttributeType {
    ENGINE_TYPES(0),
    TRANSMITTION(1),
    ASSEMBLY_TYPE(2),
    PRICE_UPTO(3),
    EXTERIOR_COLOR(4),
    ENGINE_CC_UPTO(5),
    SEARCH_ADS_WITH_WITHOUT_PICTURES_KEY(6),
    SEARCH_DEALERS_PRIVATE_ADS_KEY(7),
    SEARCH_STANDARD_FEATURED_ADS_KEY(8),
    CAR_BODY_TYPE(9),
    BIKE_BODY_TYPE(10);


    private AttributeType(int code) {
        value = code;
    }

    public int getAttributeValue() {
        return value;
    }

    public int value;
    public static AttributeType[] attrTypeArray;

    /**
     * Indexes the cached values() array, so each value equals its ordinal and 5 returns
     * ENGINE_CC_UPTO; reordering the constants breaks that, and indexes outside 0 to 10 throw.
     */
    public static AttributeType getAttributeType(int ordinal) {
        if (attrTypeArray == null) {
            attrTypeArray = values();
        }

        return attrTypeArray[ordinal];
    }

}
