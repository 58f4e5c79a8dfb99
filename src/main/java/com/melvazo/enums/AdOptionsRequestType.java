/*
 * Actions on a listing, coded 0 for boost, 1 for close and 2 for republish; the getter returns
 * that code unchanged.
 */
package com.melvazo.enums;

public enum AdOptionsRequestType {
    BOOST_AD_REQUEST_TYPE(0),
    CLOSE_AD_REQUEST_TYPE(1),
    REPUBLISH_AD_REQUEST_TYPE(2);

    public int objAdOptionsRequestType;

    private AdOptionsRequestType(int requestType) {
        this.objAdOptionsRequestType = requestType;
    }

    public int getAdOptionsRequestType() {
        return objAdOptionsRequestType;
    }
}
