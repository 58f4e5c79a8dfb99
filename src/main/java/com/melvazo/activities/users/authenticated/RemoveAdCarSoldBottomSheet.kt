/*
 * Shows a bottom sheet where the user enters a price and either saves or skips it. onCreateView
 * runs three steps in a fixed order: it builds the views and the price helper, then the price
 * validator and form that depend on that helper, then the button listeners that use the form. On a
 * valid save, the price text goes to the host context cast to PriceChangeListener in onAttach, and
 * an analytics event is tracked. Skip and the back key are passed to the host activity, which must
 * implement RemoveAdCarSoldBottomSheetParameters.
 */
package com.melvazo.activities.users.authenticated

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.example.prem.firstpitch.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvazo.analytics.AnalyticsLiterals.EventParamKeys
import com.melvazo.analytics.AnalyticsLiterals.Events
import com.melvazo.analytics.trackEvent
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.bottomsheets.RemoveAdCarSoldBottomSheetParameters
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.SelectionStateWatcher
import com.melvazo.methods.ShowErrorWorker
import com.melvazo.sell.uimodules.PriceSelectionHelper
import com.melvazo.utils.DebugHelper
import com.melvazo.validation.PWFormValidater
import com.melvazo.validation.ValidateCreater
import com.evtenex.android.common.libs.validator.Validate

class RemoveAdCarSoldBottomSheet : RoundedBottomSheetFragment() {

    lateinit var layoutView: View

    //UI Components
    lateinit var saveBtn: Button
    lateinit var skipBtn: Button
    lateinit var congoText: TextView

    lateinit var priceValidate: Validate

    var priceChangeListener: PriceChangeListener? = null

    var priceSelectionHelper: PriceSelectionHelper? = null
    var mForm: PWFormValidater? = null


    /**
     * Builds a BottomSheetDialog that reacts to back presses and fixes its drag behaviour once it
     * is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // Acts only on ACTION_UP, so one back press triggers dismissal and the activity callback
        // once. Returning false leaves the key event unconsumed.
        dialog.setOnKeyListener { dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dialog.dismiss()
                val act = (this.activity as RemoveAdCarSoldBottomSheetParameters).getactivity()
                act!!.onBackNavigationPerformed()
            }

            false
        }
        // The sheet's frame can only be found once the dialog is showing. Opening it fully
        // expanded, with collapse skipped and dragging turned off, keeps the user from dragging
        // the sheet away.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet =
                d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state =
                    BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
                BottomSheetBehavior.from(bottomSheet).isHideable = true
                BottomSheetBehavior.from(bottomSheet).isDraggable = false
            }
        }
        return dialog
    }

    /**
     * Lower price bound, shared by the price helper and the validator (1000.00 up to
     * 999999999.00).
     */
    fun getMinPriceValue(): Double {
        return 1000.00
    }


    fun getParamsToTrackSoldPriceRemoveAdEvent(): MutableMap<String, String> {
        // The declared type is MutableMap<String, String>, so the map is cast back to
        // EnumToStringValueHashMap to accept the enum key.
        val paramsMap: MutableMap<String, String> = EnumToStringValueHashMap()
        (paramsMap as EnumToStringValueHashMap)[EventParamKeys.Source] = "RemoveAdActivity"
        return paramsMap
    }

    fun initUIforBottomSheet(inflater: LayoutInflater) {
        layoutView = inflater.inflate(com.melvazo.R.layout.layout_remove_ad_car_sold_bottom_sheet, null)
        saveBtn = layoutView.findViewById<View>(com.melvazo.R.id.save_btn_car_sold_bottom_sheet) as Button

        skipBtn = layoutView.findViewById<View>(com.melvazo.R.id.skip_btn_car_sold_bottom_sheet) as Button

        // The helper needs layoutView already inflated, and every later step that reads
        // priceSelectionHelper?.module depends on this line.
        priceSelectionHelper = PriceSelectionHelper(getContext(), null, layoutView, null, getMinPriceValue())
        priceSelectionHelper?.module?.normalHintTextView?.text = getString(com.melvazo.R.string.price_pkr)
        priceSelectionHelper?.module?.textField?.hint = getString(com.melvazo.R.string.enter_sold_price)

        congoText = layoutView.findViewById<View>(com.melvazo.R.id.congo_on_selling_txt) as TextView

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass's view is ignored; the inflated layoutView is what this sheet shows.
        super.onCreateView(inflater, container, savedInstanceState)
        initUIforBottomSheet(inflater)
        completePreValidationWork()
        setListeners()
        return layoutView
    }

    fun setListeners() {

        saveBtn.setOnClickListener {
            // mForm is created in completePreValidationWork, which onCreateView calls before this
            // listener can run.
            if (mForm?.validateAndSetAllInvalids()!!) {
                DebugHelper.printData("Updated price : " + priceSelectionHelper?.module?.text)
                // The raw module text is passed on, without parsing, to the listener.
                priceChangeListener?.updatePrice(priceSelectionHelper?.module?.text);
                trackEvent(
                    Events.SoldPriceRemoveAd,
                    getParamsToTrackSoldPriceRemoveAdEvent()
                )

            } else {
                // Each validate the form marked invalid has its error shown on its input layout.
                ShowErrorWorker.showInputLayoutErrors(mForm!!.allInvalidates)
            }
        }

        // The skip action comes from the host activity. The cast throws if the activity does not
        // implement RemoveAdCarSoldBottomSheetParameters.
        skipBtn.setOnClickListener((this.activity as RemoveAdCarSoldBottomSheetParameters).getskipButtonClickListener())
    }

    fun completePreValidationWork() {
        // Price must fall between getMinPriceValue() and 999999999.00. The two string resources
        // supply the alert messages.
        priceValidate =
            ValidateCreater.getPriceValidate(
                context,
                priceSelectionHelper?.module,
                getMinPriceValue(),
                999999999.00,
                com.melvazo.R.string.alert_price,
                com.melvazo.R.string.alert_price_limit
            );

        // The watcher pairs the price module with priceValidate so that edits to the field are
        // tied to this validator.
        priceSelectionHelper?.module?.addTextWatcher(
            SelectionStateWatcher(
                priceSelectionHelper?.module,
                priceValidate
            )
        )
        mForm = PWFormValidater();
        mForm!!.addValidates(priceValidate)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement PriceChangeListener, or this cast throws.
        priceChangeListener = context as PriceChangeListener
    }


}
