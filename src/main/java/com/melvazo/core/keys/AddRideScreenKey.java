/*
 * Holds three string constants in an uninstantiable class; two equal their own names.
 */
package com.melvazo.core.keys;

/**
 * Add Ride Creation Page
 */
public final class AddRideScreenKey {

    public final static String VEHICLE_MAKE_ID = "VEHICLE_MAKE_ID";
    public final static String VEHICLE_MODEL_ID = "VEHICLE_MODEL_ID";
    public final static String KLASS = "klass";

    private AddRideScreenKey() {
    }
}
