/*
 * Declares an empty public class with no fields or methods.
 */
package com.melvazo.checkout;

public class SelectPaymentModule {
}
