/*
 * No-op callback object, usable wherever a header action lambda is required.
 */
package com.melvazo.composeComponents.bottomsheets

object EmptyBottomSheetHeaderAction : () -> Unit {
    override fun invoke() {}
}
