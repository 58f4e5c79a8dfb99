/*
 * Holds one string key, whose value matches its own name, in a class that cannot be instantiated.
 */
package com.melvazo.keys;

public final class CoolRideKeys {

    public static final String KEY_FEATURED_RIDE = "KEY_FEATURED_RIDE";

    private CoolRideKeys() {}
}
