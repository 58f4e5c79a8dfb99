/*
 * Shows a custom dialog where the user picks an auction offer by stepping a counter rather than
 * typing. The amount field is disabled, and the plus and minus buttons move incrementCounter, with
 * each change running setOfferText again. setOfferText asks auctionInfo for the minimum allowed
 * offer at the current step and shows it as a number and as StringUtils' formatted hint. The
 * dialog submits nothing itself: the place-offer button forwards its click to the caller's
 * listener, which reads offeredNumber. The constructor builds and wires everything, and showDialog
 * and dismiss then act on that same Dialog.
 */
package com.melvazo.fragments.search

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melvazo.R
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.search.AuctionInfo

class PlaceOfferrDialog(
    context: Context, private var auctionInfo: AuctionInfo,
    private var placeOfferClickListener: View.OnClickListener
) {
    private var context: Context
    private var itemView: View
    private var etOfferrValue: EditText
    private var tvNumToWordHint: TextView
    private var tvCurrentOfferLabel: TextView
    private var tvCurrentOfferError: TextView
    private var tvTitle: TextView
    private var ivDecrementOffer: ImageView
    private var ivIncrementOffer: ImageView
    private var btnPlaceOffer: Button
    private var dialog: Dialog? = null
    private var tvCancel: TextView? = null
    /** Extras a caller attaches to the dialog (the ad under "AD", its id under "AD_ID"). */
    var arguments: android.os.Bundle? = null
    /**
     * The initializer stores 0 directly in the field without running the setter. init then assigns
     * 1 through the setter, so the minus button gets its starting style. At 1 or below the minus
     * button is drawn grey, and above 1 it is drawn blue. For example, 2 gives blue, and going
     * back to 1 gives grey.
     */
    var incrementCounter = 0
        set(incrementCounter) {
            if (incrementCounter <= 1) {
                ivDecrementOffer.background =
                    ContextCompat.getDrawable(context, R.drawable.grey_rounded_border)
                ivDecrementOffer.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_minus_grey
                    )
                )
            } else {
                ivDecrementOffer.background =
                    ContextCompat.getDrawable(context, R.drawable.blue_border_with_radius)
                ivDecrementOffer.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_minus_blue
                    )
                )
            }
            field = incrementCounter
        }

    fun setOfferText() {
        // For example, at step 1 the field shows getMinAllowedOffer(1), and one tap on plus shows
        // getMinAllowedOffer(2).
        val offeredItem = (auctionInfo.getMinAllowedOffer(incrementCounter)).toString()
        etOfferrValue.setText(offeredItem)
        val priceTowordConv = StringUtils.getForamttedOfferedPrice(offeredItem.toString())
        tvNumToWordHint.text = priceTowordConv
    }

    fun showDialog() {
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * Returns what setOfferText last wrote, since the field is disabled for typing.
     */
    val offeredNumber: String
        get() = etOfferrValue.text.toString()

    init {
        this.context = context
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        itemView = inflater.inflate(R.layout.layout_place_order_bottom_sheet, null)
        etOfferrValue = itemView.findViewById(R.id.etOfferValue)
        tvNumToWordHint = itemView.findViewById(R.id.tvPriceHelper)
        etOfferrValue.isEnabled = false
        tvCurrentOfferLabel = itemView.findViewById(R.id.tvCurrentOfferLabel)

        tvCurrentOfferError = itemView.findViewById(R.id.tvPriceError)
        tvTitle = itemView.findViewById(R.id.tv_dialog_title)
        ivDecrementOffer = itemView.findViewById(R.id.ivDecrementOffer)
        ivIncrementOffer = itemView.findViewById(R.id.ivIncrementOffer)
        btnPlaceOffer = itemView.findViewById(R.id.btnPlaceOfferBottomSheet)
        dialog = Dialog(this.context)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame. The no-title feature is requested before setContentView, which Android
        // requires.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(itemView)
        tvTitle.setText(R.string.enter_max_offer_lbl)
        tvCancel = itemView.findViewById(R.id.tv_dialog_cancel)
        tvCancel?.setOnClickListener(View.OnClickListener { v: View? -> dismiss() })
        incrementCounter = 1
        setOfferText()
        btnPlaceOffer.setOnClickListener { v ->
            placeOfferClickListener.onClick(
                v
            )
        }
        ivDecrementOffer.setOnClickListener { v: View? ->
            if (incrementCounter > 1) {
                incrementCounter--
                setOfferText()
            }
        }
        // There is no upper bound here; each tap raises the step by one and refreshes the shown
        // offer.
        ivIncrementOffer.setOnClickListener { v: View? ->
            incrementCounter++
            setOfferText()
        }
        // When an owner offer already exists, the button is relabelled with the revise text, but
        // its click still goes to the same listener.
        if (auctionInfo.ownersOffer != null) btnPlaceOffer.setText(R.string.revise_offer)
    }
}
