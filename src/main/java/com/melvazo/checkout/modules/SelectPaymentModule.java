/*
 * Declares a class with no fields or methods, so instances carry no state.
 */
package com.melvazo.checkout.modules;

public class SelectPaymentModule {

}
