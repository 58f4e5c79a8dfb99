package com.melvazo.core.keys;

/**
 * <p>
 * The CoolRideKeys class is designed to maintain all the key constants
 * associated with cool rides that should be communicated between-screen.
 * </p>
 */
public final class CoolRideKeys
{
    // Prevents to be instantiated.
    private CoolRideKeys ( ) { }


    // =============================================================================
    // Keys
    // =============================================================================

    /** An extended key for putting cool ride details in bundle by intent. */
    public static final String KEY_FEATURED_RIDE = "KEY_FEATURED_RIDE";
}
