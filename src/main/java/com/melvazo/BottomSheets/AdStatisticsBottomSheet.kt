/*
 * Bottom sheet listing the view, inquiry, visit and offer counts for one used-car search record.
 * When no record was given, onCreateView dismisses the sheet and returns no view. Otherwise it
 * fills in the title and counts and wires the offers tile to open the full offers list. It also
 * implements AdOffersBottomSheetParameters, exposing the record's offers and maximum offer.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.melvazo.R
import com.melvazo.databinding.LayoutAdStatisticsBinding
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.search.OfferDto
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.bottomsheets.AdOffersBottomSheetParameters
import com.melvazo.methods.NavigationMediator

class AdStatisticsBottomSheet(val adResult: UsedCarSearchRecord? = null) :
    RoundedBottomSheetFragment(), AdOffersBottomSheetParameters {
    /**
     * Inflated in onCreateView before initUI and setListeners run, since both read it.
     */
    private lateinit var _binding: LayoutAdStatisticsBinding
    private var offersBottomSheet: AdOffersBottomSheet? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutAdStatisticsBinding.inflate(inflater, container, false)
        // Without a record there is nothing to show, so the sheet closes itself and skips all
        // binding setup.
        if (adResult == null) {
            dismiss()
            return null
        }
        initUI(adResult)
        setListeners()
        return _binding.root
    }

    fun setListeners() {
        _binding.offers.mainContainer.setOnClickListener(getOffersClickListener())
    }

    fun getOffersClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // Passes the record's offers and its max_offer as text to the all-offers screen; the
            // offers list must be an ArrayList at click time for this cast to succeed.
            NavigationMediator.navigateToSifmAllOffers(
                context,
                adResult?.offers as ArrayList<OfferDto>,
                adResult?.max_offer.toString()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        offersBottomSheet?.dismiss()
    }

    fun initUI(adResult: UsedCarSearchRecord) {
        _binding.tvAdTitle.text = adResult.title
        updateUI()
    }

    fun updateUI() {
        _binding.searchViews.title.text = getString(R.string.search_views)
        _binding.adViews.title.text = getString(R.string.adViews)
        _binding.inquiries.title.text = getString(R.string.inquiries)
        _binding.visitsScheduled.title.text = getString(R.string.visitsScheduled)
        _binding.visitsCompleted.title.text = getString(R.string.visitsCompleted)
        _binding.offers.title.text = getString(R.string.offers)
        // Only the offers tile gets the mainLight color for its title and count, and it is also
        // the only tile that setListeners makes clickable.
        _binding.offers.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.mainLight
            )
        )
        _binding.offers.countValue.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.mainLight
            )
        )
        adResult?.apply {
            _binding.searchViews.countValue.text = searchViewCount.toString()
            _binding.adViews.countValue.text = viewCount.toString()
            _binding.inquiries.countValue.text = inquiries.toString()
            _binding.visitsScheduled.countValue.text = visits_scheduled.toString()
            _binding.visitsCompleted.countValue.text = visits_completed.toString()
            // Shows how many offers the record holds, so a record with three offers shows 3.
            _binding.offers.countValue.text = offers.count().toString()
        }
    }

    /**
     * Both getters return null when the sheet was created without a record.
     */
    override fun getOffers(): List<OfferDto>? {
        return adResult?.offers
    }

    override fun getMaxOffer(): Int? {
        return adResult?.max_offer
    }
}
