/*
 * Supplies a payment error bottom sheet with its message and an action listener, either of which
 * may be null.
 */
package com.melvazo.interfaces.bottomsheets

import com.melvazo.interfaces.ErrorBottomSheetOperationPerformedListener

interface PaymentErrorBottomSheetParameters {
    fun getActionPerformedListener(): ErrorBottomSheetOperationPerformedListener?
    fun getErrorMessage(): String?
}
