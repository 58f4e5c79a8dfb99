/*
 * Callbacks from an error bottom sheet: retry the payment, or open the payment status screen.
 */
package com.melvazo.interfaces;

public interface ErrorBottomSheetOperationPerformedListener {

    void tryAgainForPayment();

    void redirectToPaymentStatusScreen();

}
