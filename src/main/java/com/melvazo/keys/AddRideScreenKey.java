/*
 * Holds three string keys in a final class that cannot be instantiated; only KLASS has a lowercase
 * value.
 */
package com.melvazo.keys;

public final class AddRideScreenKey {
    public static final String VEHICLE_MAKE_ID = "VEHICLE_MAKE_ID";
    public static final String VEHICLE_MODEL_ID = "VEHICLE_MODEL_ID";
    public static final String KLASS = "klass";

    private AddRideScreenKey() { }
}
