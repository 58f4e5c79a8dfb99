/*
 * A clickable text span that opens the SIFM eligibility bottom sheet on the fragment manager of
 * the payment method selection screen held in screen, which must be assigned before any click.
 */
package com.melvazo.activities.other

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melvazo.sifmVariantA.SIFMEligibilityBottomsheet

class SifmEligibilityClickableSpan: ClickableSpan() {

    lateinit var screen: PaymentMethodSelectionScreen

    override fun onClick(widget: View) {
        SIFMEligibilityBottomsheet().show(screen.supportFragmentManager, "SifmEligibilityBottomsheet")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
    }

}
