/*
 * Bottom sheet showing an ad's highest offer formatted as a price. onCreateView inflates the
 * binding and then calls initUI, which fills the max-offer text and then calls initAdapter. The
 * offer value comes from the constructor when the host activity is HomeScreenActivity, and from
 * the host's AdOffersBottomSheetParameters otherwise.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvazo.R
import com.melvazo.core.utilities.StringUtils
import com.melvazo.databinding.LayoutOffersListBinding
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.home.activities.HomeScreenActivity
import com.melvazo.interfaces.bottomsheets.AdOffersBottomSheetParameters

class AdOffersBottomSheet(
    var maxOffer: Int,
    var offers: List<Int>,

    ) :
    RoundedBottomSheetFragment() {
    /**
     * Set in onCreateView before initUI runs; because it is lateinit, reading it any earlier
     * throws.
     */
    private lateinit var _binding: LayoutOffersListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutOffersListBinding.inflate(inflater, container, false)
        initUI()
        return _binding.root
    }

    fun initUI() {
        // Any host other than HomeScreenActivity must implement AdOffersBottomSheetParameters, or
        // this cast fails.
        _binding.tvMaxOffer.text =
            if (activity is HomeScreenActivity) context?.getString(
                R.string.pkr_tag_price_calc, StringUtils.getFormattedNumber(
                    maxOffer.toString()
                )
            )
            else context?.getString(
                R.string.pkr_tag_price_calc, StringUtils.getFormattedNumber(
                    (activity as AdOffersBottomSheetParameters).getMaxOffer().toString()
                )
            )

        initAdapter()
    }

    fun initAdapter() {
    }

}
