/*
 * A variant of the car details step. newInstance stores the price-calculator flag in the arguments
 * under the parent's key. After the base setup, initUI calls updateUILabels, which in the base
 * class loads the user comments into the view.
 */
package com.melvazo.sell.fragments

import android.os.Bundle

class SellFormDraftDetailFragment : SellFormCarDetailsFragment() {
    companion object {
        fun newInstance(shouldShowPriceCalculator: Boolean): SellFormDraftDetailFragment {
            val sellFormDraftDetailFragment = SellFormDraftDetailFragment()
            val sellFormCarDetailsBundle = Bundle()
            sellFormCarDetailsBundle.putBoolean(
                sellFormDraftDetailFragment.SHOULD_SHOW_PRICE_CALCULATOR,
                shouldShowPriceCalculator
            )
            sellFormDraftDetailFragment.arguments = sellFormCarDetailsBundle
            return sellFormDraftDetailFragment
        }
    }

    override fun initUI() {
        super.initUI()
        updateUILabels()
    }
}
