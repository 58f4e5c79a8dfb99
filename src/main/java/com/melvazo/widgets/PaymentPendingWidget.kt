/*
 * A payment-pending card with a status message and two buttons. initUi sets the first message from
 * remote config. Tapping "already paid" swaps in a second remote-config message and hides both
 * buttons; nothing in this class shows them again. The caller supplies the action for the "choose
 * another payment method" button.
 */
package com.melvazo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.core.analytics.RemoteConfigHelper
import com.melvazo.core.keys.RCValues

class PaymentPendingWidget : PWWidgetBase {


    // BUTTONS
    private var btnChooseAnother: MaterialButton? = null
    private var btnAlreadyPaid : MaterialButton ? = null
    private var tvMessage : TextView ?  = null

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    override fun getResourceId(): Int {
        return R.layout.layout_payment_pending_card
    }

    override fun initUi() {
        btnChooseAnother = findViewById(R.id.btn_choose_another_payment_method)
        btnAlreadyPaid = findViewById(R.id.btn_already_paid)
        tvMessage = findViewById(R.id.tv_payment_status_detail)

        // The remote-config key is the string form of the RCValues entry.
        tvMessage?.text = RemoteConfigHelper.getString(RCValues.paymentPendingChoseAnotherPaymentText.toString())

        btnAlreadyPaid?.setOnClickListener {
            tvMessage?.text = RemoteConfigHelper.getString(RCValues.paymentPendingText.toString())

            // Both buttons stay gone from here on, leaving only the message.
            btnChooseAnother?.visibility = View.GONE
            btnAlreadyPaid?.visibility = View.GONE
        }
    }

    /**
     * The button exists once construction is done, because initUi runs in the base constructor. A
     * later call replaces the listener.
     */
    fun setChooseAnotherPaymentClickAction ( listener : OnClickListener){
        btnChooseAnother?.setOnClickListener(listener)
    }

    /**
     * Overwrites the message, including the remote-config text; a later "already paid" tap
     * replaces it again.
     */
    fun setMessage ( message : String ){
        tvMessage?.text = message
    }

}
