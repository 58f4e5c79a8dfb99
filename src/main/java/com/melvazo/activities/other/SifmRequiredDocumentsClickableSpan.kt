/*
 * A clickable text span that opens the SIFM required-documents bottom sheet through the fragment
 * manager of the payment method selection screen in screen, which must be assigned before any tap.
 */
package com.melvazo.activities.other

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melvazo.sifmVariantA.SIFMRequiredDocumentsBottomsheet

class SifmRequiredDocumentsClickableSpan: ClickableSpan() {

    lateinit var screen: PaymentMethodSelectionScreen

    override fun onClick(widget: View) {
        SIFMRequiredDocumentsBottomsheet().show(screen.supportFragmentManager, "SifmRequiredDocumentsBottomsheet")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
    }

}
