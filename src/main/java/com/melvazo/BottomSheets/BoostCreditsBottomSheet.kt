/*
 * Shows a bottom sheet that compares the user's available credits with the credits a boost needs,
 * and enables the boost button only when there are enough. newInstance puts the two counts in the
 * arguments bundle and keeps the click callback in a field. onCreate reads the counts back, and
 * onCreateView inflates the layout, binds the views, fills them and wires the clicks, in that
 * order.
 */
package com.melvazo.BottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.fragments.search.RoundedBottomSheetFragment

class BoostCreditsBottomSheet : RoundedBottomSheetFragment() {

    private lateinit var btnBoostNow: MaterialButton
    private lateinit var tvAvailableCredits: TextView
    private lateinit var tvRequiredCredits: TextView
    private lateinit var ivClose: ImageView
    /**
     * Both counts are read from the arguments in onCreate and stay 0 when no bundle was set; 0
     * against 0 still counts as enough, so the button is enabled.
     */
    private var availableCredits: Int = 0
    private var requiredCredits: Int = 0
    private var onBoostClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            availableCredits = it.getInt(ARG_AVAILABLE_CREDITS)
            requiredCredits = it.getInt(ARG_REQUIRED_CREDITS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_boost_credits_bottomsheet, container, false)

        // initViews must run before setupData and setListeners, because both touch the lateinit
        // views and would throw if those were still unassigned.
        initViews(view)
        setupData()
        setListeners()

        return view
    }

    private fun initViews(view: View) {
        btnBoostNow = view.findViewById(R.id.btnBoostNow)
        tvAvailableCredits = view.findViewById(R.id.tvAvailableCredits)
        tvRequiredCredits = view.findViewById(R.id.tvRequiredCredits)
        ivClose = view.findViewById(R.id.ic_close)
    }

    private fun setupData() {
        tvAvailableCredits.text = availableCredits.toString()
        tvRequiredCredits.text = requiredCredits.toString()

        // Equal counts are enough: 5 available and 5 required enables the button, while 4 and 5
        // disables it and greys its text.
        val hasEnoughCredits = availableCredits >= requiredCredits
        btnBoostNow.isEnabled = hasEnoughCredits

        // Only the disabled case changes the text colour; the enabled button keeps the colour from
        // the layout.
        if (!hasEnoughCredits) {
            btnBoostNow.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.textSecondary)
            )
        }
    }

    private fun setListeners() {
        btnBoostNow.setOnClickListener {
            // The callback runs before the sheet is dismissed; with no callback, the click only
            // dismisses.
            onBoostClick?.invoke()
            dismiss()
        }

        ivClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val ARG_AVAILABLE_CREDITS = "availableCredits"
        private const val ARG_REQUIRED_CREDITS = "requiredCredits"

        fun newInstance(
            availableCredits: Int,
            requiredCredits: Int,
            onBoostClick: (() -> Unit)? = null
        ): BoostCreditsBottomSheet {
            val sheet = BoostCreditsBottomSheet()
            val args = Bundle()
            args.putInt(ARG_AVAILABLE_CREDITS, availableCredits)
            args.putInt(ARG_REQUIRED_CREDITS, requiredCredits)
            sheet.arguments = args
            // The callback goes into the field rather than the bundle, so only the two counts
            // travel through the arguments.
            sheet.onBoostClick = onBoostClick
            return sheet
        }
    }
}
