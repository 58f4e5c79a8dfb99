/*
 * A clickable text span that opens the terms page in the customized web view activity, using the
 * context of the payment method selection screen in screen, which must be set first.
 */
package com.melvazo.activities.other

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melvazo.methods.NavigationMediator

class TermsAndConditionsClickableSpan: ClickableSpan() {

    lateinit var screen: PaymentMethodSelectionScreen

    override fun onClick(widget: View) {
        NavigationMediator.navigateToCustomizedWebViewActivity(screen.context, "https://www.melvazo.com/main/terms")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
    }

}
