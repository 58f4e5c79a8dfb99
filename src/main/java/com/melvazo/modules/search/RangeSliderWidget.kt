/*
 * Keeps a Material RangeSlider and two numeric text fields for a minimum and a maximum in step,
 * and reports each settled selection to an IOperationPerformedListener as a RangeSelection.
 * Builder values come in through updateUI, which fills the fields, rounds the selected values down
 * to the step size for the thumbs and tints the track. User input goes out through
 * broadCastChanges, which the text watchers call when the user types and the touch listener calls
 * when a drag ends. While a thumb moves, the change listener rewrites the fields under one-shot
 * suppression flags, so the watchers stay quiet until the drag stops. An empty field stands for
 * its extreme and is sent as "less" or "more".
 */
package com.melvazo.modules.search

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.slider.RangeSlider
import com.melvazo.R
import com.melvazo.builder.search.RangeWidgetBuilder
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.selection.RangeSelection
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.modules.NumToWordModule

/**
 * Construction binds the child views of view, so view must contain every id looked up in init, and
 * the builder's selected values must be set and parse as Long.
 */
class RangeSliderWidget(
        var view: View,
        var rangeWidgetBuilder: RangeWidgetBuilder,
        val operationPerformedListener: IOperationPerformedListener
) {

    /**
     * Holds the last applied color resource id, not a resolved color, so the slider is tinted
     * again only when the choice changes.
     */
    var existingColor: Int? = null
    /**
     * Each flag is a one-shot mute: while it is true, the next afterTextChanged of its field
     * clears it instead of broadcasting.
     */
    var disableTextChangeBroadcastMin: Boolean = false
    var disableTextChangeBroadcastMax: Boolean = false
    /**
     * Shown in place of the number when the maximum sits at its upper bound and the builder has a
     * symbol for that bound.
     */
    private val any = "Any"

    lateinit var tvLabel: TextView
    lateinit var icLabelIcon: TextView
    lateinit var ivStartIcon: ImageView
    lateinit var etMinValue: EditText
    lateinit var etMaxValue: EditText
    lateinit var tvMinValueHelper: TextView
    lateinit var tvMaxValueHelper: TextView
    lateinit var rangeSlider: RangeSlider

    /**
     * Only created when the builder asks for helper text; while null, the "Any" helper override in
     * setMaxSliderValueToMaxTextField is skipped.
     */
    private var minValueNumToWordModule: NumToWordModule? = null
    private var maxValueNumToWordModule: NumToWordModule? = null

    /**
     * Fires on every edit of the minimum field, including programmatic setText and clear calls
     * made by this class, hence the mute flag.
     */
    val minTextWatcher = object : TextWatcher {
        // Taken when the watcher object is built and used only in the log line below.
        val id = System.currentTimeMillis()
        override fun afterTextChanged(editable: Editable) {

            DebugHelper.printData("id :" + id + " broadcastcheck min afterTextChanged() called: min : " + editable + " max : " + etMaxValue.text + "M9inn")
            // Consuming the flag here lets a programmatic write swallow exactly one callback, so
            // the next user edit broadcasts again.
            if (!disableTextChangeBroadcastMin) {
                DebugHelper.printData("broadcastcheck min afterTextChanged() broadcast=Yes    called:  Why am I not true????????? min")
                broadCastChanges()
            } else {
                disableTextChangeBroadcastMin = false
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * Mirrors the minimum watcher for the maximum field with its own flag, so muting one field
     * never mutes the other.
     */
    val maxTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            DebugHelper.printData("broadcastcheck max afterTextChanged() called:  min : " + etMinValue.text + " max : " + editable + "m9axx")
            if (!disableTextChangeBroadcastMax) {
                DebugHelper.printData("broadcastcheck max afterTextChanged() broadcast=Yes   Why am I not true????????? max")
                broadCastChanges()
            } else {
                disableTextChangeBroadcastMax = false
            }
            DebugHelper.printData("Setting me to false from listener max")
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

    }


    /**
     * updateUI runs before setListeners, so the first field writes have no watchers attached and
     * broadcast nothing, and the slider already holds two values when setListeners reads
     * values[1].
     */
    init {
        tvLabel = view.findViewById(R.id.tv_input_module_hint)
        icLabelIcon = view.findViewById(R.id.iv_icons_selection_expanded)
        ivStartIcon = view.findViewById(R.id.iv_start_drawable)
        etMinValue = view.findViewById(R.id.et_min_text)
        etMaxValue = view.findViewById(R.id.et_max_text)
        tvMinValueHelper = view.findViewById(R.id.tv_min_helper_text)
        tvMinValueHelper.visibility = View.VISIBLE
        tvMaxValueHelper = view.findViewById(R.id.tv_max_helper_text)
        tvMaxValueHelper.visibility = View.VISIBLE
        rangeSlider = view.findViewById(R.id.range_slider)
        updateUI()
        setListeners()
    }

    /**
     * Rebuilds the whole widget from rangeWidgetBuilder: label, icon, helper modules, both text
     * fields, slider bounds, thumbs, tint and step size.
     */
    fun updateUI() {
        tvLabel.text = rangeWidgetBuilder.labelText
        ivStartIcon.setImageResource(rangeWidgetBuilder.startDrawable)
        // New NumToWordModule instances replace the old ones on each call, so each call wires the
        // helpers to the current fields again.
        if (rangeWidgetBuilder.showHelperText) {
            minValueNumToWordModule = NumToWordModule(etMinValue, tvMinValueHelper, 4)
            maxValueNumToWordModule = NumToWordModule(etMaxValue, tvMaxValueHelper, 4)
        } else {
            tvMinValueHelper.visibility = View.INVISIBLE
            tvMaxValueHelper.visibility = View.INVISIBLE
        }
        // The text fields are filled from the unrounded selected values, so they can show a value
        // the slider thumb only approximates. From reset or updateRangeSlider the watchers are
        // attached, so both writes are kept silent and one broadcast follows if a watcher ran (it
        // clears its flag), once both fields hold the new values.
        disableTextChangeBroadcastMin = true
        disableTextChangeBroadcastMax = true
        setMinSliderValueToMinTextField(rangeWidgetBuilder.selectedMinValue!!.toLong())
        setMaxSliderValueToMaxTextField(rangeWidgetBuilder.selectedMaxValue!!.toLong())
        // A flag that is false here was cleared by a watcher, which shows the listeners are
        // attached; during init both stay true and nothing is sent.
        val textChanged = !disableTextChangeBroadcastMin || !disableTextChangeBroadcastMax
        disableTextChangeBroadcastMin = false
        disableTextChangeBroadcastMax = false
        if (textChanged) broadCastChanges()
        DebugHelper.printData("broadcastcheck updateUI() called ")
        // The bounds are set before values so the new thumbs are checked against this builder's
        // range, not the previous one.
        rangeSlider.valueFrom = rangeWidgetBuilder.minPossibleValue.toFloat()
        rangeSlider.valueTo = rangeWidgetBuilder.maxPossibleValue.toFloat()
        val selectedMinValue = rangeWidgetBuilder.selectedMinValue!!.toLong()
        val selectedMaxValue = rangeWidgetBuilder.selectedMaxValue!!.toLong()
        // Rounds down to a multiple of the step counted from zero: selected 1234 with step 100
        // leaves remainder 34 and gives 1200; 1200 is kept as is. A negative remainder is not
        // above zero, so negative values are not rounded.
        val minValueToset = (if (selectedMinValue % rangeWidgetBuilder.rangeStepSize > 0)
            selectedMinValue - (selectedMinValue % rangeWidgetBuilder.rangeStepSize) else selectedMinValue)
        var maxValueToset = (if (selectedMaxValue % rangeWidgetBuilder.rangeStepSize > 0)
            selectedMaxValue - (selectedMaxValue % rangeWidgetBuilder.rangeStepSize) else selectedMaxValue)
        // A thumb outside the possible range snaps to its own bound: with range 100..5000, a
        // minimum of 50 becomes 100 and a maximum of 9000 becomes 5000.
        rangeSlider.values = mutableListOf(
                getIfValueIsInRange(minValueToset, rangeWidgetBuilder.minPossibleValue.toFloat()),
                getIfValueIsInRange(maxValueToset, rangeWidgetBuilder.maxPossibleValue.toFloat()))
        // Passes the unrounded values with setDisableState true, so a full range selection greys
        // the track.
        setDisabledColorForSliderIfMinAndMAxRangeSelected(selectedMinValue, selectedMaxValue, true)
        // The step size is applied only after the thumbs hold rounded values.
        rangeSlider.stepSize = rangeWidgetBuilder.rangeStepSize.toFloat()
    }

    /**
     * Swaps in a new builder and redraws, but listeners stay as added in init because setListeners
     * is not called again.
     */
    fun updateRangeSlider(rangeWidgetBuilder: RangeWidgetBuilder) {
        this.rangeWidgetBuilder = rangeWidgetBuilder
        updateUI()
    }

    /**
     * Reads both fields back as numbers, with an empty field counting as its extreme, and sends
     * one RangeSelection.
     */
    fun broadCastChanges() {
        // At or below the lower bound the minimum is sent as "less" with the bound itself: text
        // "0" with minPossible 0 gives ("less", "0", "less").
        val minValue = if (getMinTextFieldValue() <= rangeWidgetBuilder.minPossibleValue)
            rangeWidgetBuilder.minPossibleValue else getMinTextFieldValue()
        val minValues = if (getMinTextFieldValue() <= rangeWidgetBuilder.minPossibleValue) {
            SelectedFilterInfo("less", rangeWidgetBuilder.minPossibleValue.toString(), "less")
        } else {
            SelectedFilterInfo("${getMinTextFieldValue()}", "${getMinTextFieldValue()}", "${getMinTextFieldValue()}")
        }

        // The maximum is numeric only if it is at least the lower bound and not equal to the upper
        // bound; an empty field reads as maxPossible and becomes "more". A value above maxPossible
        // is still sent as a number.
        val maxValue = if ((getMaxTextFieldValue() >= rangeWidgetBuilder.minPossibleValue) && (getMaxTextFieldValue() != rangeWidgetBuilder.maxPossibleValue))
            getMaxTextFieldValue() else rangeWidgetBuilder.maxPossibleValue
        val maxValues = if ((getMaxTextFieldValue() >= rangeWidgetBuilder.minPossibleValue) && (getMaxTextFieldValue() != rangeWidgetBuilder.maxPossibleValue)) {
            SelectedFilterInfo("${getMaxTextFieldValue()}", "${getMaxTextFieldValue()}", "${getMaxTextFieldValue()}")
        } else {
            SelectedFilterInfo("more", rangeWidgetBuilder.maxPossibleValue.toString(), "more")
        }

        // Swap the bounds if the entered minimum exceeds the maximum
        if (minValue > maxValue) {
            // Example: fields 500 and 300 in a 0..1000 range give minValue 500 and maxValue 300,
            // so the listener gets (300, 500).
            operationPerformedListener.actionPerformed(RangeSelection(maxValues, minValues))
        } else {
            operationPerformedListener.actionPerformed(RangeSelection(minValues, maxValues))
        }
    }

    /**
     * Text watchers are removed before being added so repeated calls never attach the same watcher
     * twice.
     */
    fun setListeners() {

        DebugHelper.printData("broadcastcheck  setListeners() called ")

        DebugHelper.printData("New max value " + rangeSlider.values[1])

        rangeSlider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                // A drag only broadcasts when the finger lifts, using the values the change
                // listener already wrote into the fields.
                broadCastChanges()

            }
        })


        // Runs for each thumb movement and copies both thumbs into the fields; the value argument
        // is ignored because both thumbs are read from slider.values.
        rangeSlider.addOnChangeListener { slider, value, fromUser ->
            val minValue = slider.values[0].toLong()
            val maxValue = slider.values[1].toLong()

            DebugHelper.printData("broadcastcheck rangeSlider.addOnChangeListener() called: min : " +
                    minValue + " max : " + maxValue + "sl9ider")

            // Setting the flag true, writing, then setting it false leaves it false whether or not
            // the watcher consumed it, so the next user edit still broadcasts.
            disableTextChangeBroadcastMin = true
            setMinSliderValueToMinTextField(minValue)
            disableTextChangeBroadcastMin = false

            disableTextChangeBroadcastMax = true
            setMaxSliderValueToMaxTextField(maxValue)
            disableTextChangeBroadcastMax = false

            // Passing false always selects the primary color while the thumbs move; only updateUI
            // and updateUIForRangeSlider can grey the track.
            setDisabledColorForSliderIfMinAndMAxRangeSelected(minValue, maxValue, false)

        }

        etMinValue.removeTextChangedListener(minTextWatcher)
        etMinValue.addTextChangedListener(minTextWatcher)

        etMaxValue.removeTextChangedListener(maxTextWatcher)
        etMaxValue.addTextChangedListener(maxTextWatcher)


    }

    /**
     * Widens the selection to the full range and redraws; with watchers attached, updateUI then
     * broadcasts if a field write reached them.
     */
    fun reset() {
        rangeWidgetBuilder.selectedMaxValue = rangeWidgetBuilder.maxPossibleValue.toString()
        rangeWidgetBuilder.selectedMinValue = rangeWidgetBuilder.minPossibleValue.toString()
        updateUI()
    }

    /**
     * Note the argument order: maximum first. Only the thumbs and tint are updated; the text
     * fields and step size are left unchanged here.
     */
    fun updateSlidersPosition(maxValue: String, minValue: String) {
        rangeWidgetBuilder.selectedMaxValue = maxValue
        rangeWidgetBuilder.selectedMinValue = minValue
        updateUIForRangeSlider()
    }

    /**
     * Repeats the slider half of updateUI: the same round-down, the same snapping of out-of-range
     * values to the bounds, and the same grey tint for a full range.
     */
    fun updateUIForRangeSlider() {
        rangeSlider.valueFrom = rangeWidgetBuilder.minPossibleValue.toFloat()
        rangeSlider.valueTo = rangeWidgetBuilder.maxPossibleValue.toFloat()
        val selectedMinValue = rangeWidgetBuilder.selectedMinValue!!.toLong()
        val selectedMaxValue = rangeWidgetBuilder.selectedMaxValue!!.toLong()
        val minValueToSet = (if (selectedMinValue % rangeWidgetBuilder.rangeStepSize > 0)
            selectedMinValue - (selectedMinValue % rangeWidgetBuilder.rangeStepSize) else selectedMinValue)
        var maxValueToSet = (if (selectedMaxValue % rangeWidgetBuilder.rangeStepSize > 0)
            selectedMaxValue - (selectedMaxValue % rangeWidgetBuilder.rangeStepSize) else selectedMaxValue)
        rangeSlider.values = mutableListOf(
                getIfValueIsInRange(minValueToSet, rangeWidgetBuilder.minPossibleValue.toFloat()),
                getIfValueIsInRange(maxValueToSet, rangeWidgetBuilder.maxPossibleValue.toFloat()))
        setDisabledColorForSliderIfMinAndMAxRangeSelected(selectedMinValue, selectedMaxValue, true)
    }

    /**
     * At the upper bound the field is cleared and the bound is shown as hint, which makes
     * getMaxTextFieldValue read it back as maxPossible.
     */
    fun setMaxSliderValueToMaxTextField(sliderMaxValue: Long) {
        DebugHelper.printData("broadcastcheck setMaxSliderValueToMaxTextField() called")
        var maxSliderText = sliderMaxValue.toString()
        if (!ValueVerificationHelper.isValueMissing(rangeWidgetBuilder.symbolForMaxPossibleValue)) {
            // With a symbol configured, the upper bound is shown as "Any" rather than the number,
            // both as the hint and in the helper text below.
            if (sliderMaxValue == rangeWidgetBuilder.maxPossibleValue) {
                maxSliderText = any
            } else {
                maxSliderText.replace(rangeWidgetBuilder.symbolForMaxPossibleValue!!, "")
            }
        }

        if (sliderMaxValue == rangeWidgetBuilder.maxPossibleValue) {
            etMaxValue.text.clear()
            etMaxValue.hint = maxSliderText
        } else {
            etMaxValue.setText(maxSliderText)
        }
        // Overrides whatever the helper module shows with "Any", but only when that helper module
        // exists.
        if (sliderMaxValue == rangeWidgetBuilder.maxPossibleValue && maxValueNumToWordModule != null &&
                !ValueVerificationHelper.isValueMissing(rangeWidgetBuilder.symbolForMaxPossibleValue)
        ) {
            maxValueNumToWordModule?.tvNumInputHelper?.setText(any)
        }
    }

    /**
     * Same empty-field scheme as the maximum: at the lower bound the field is cleared and the
     * value moves into the hint.
     */
    fun setMinSliderValueToMinTextField(sliderMinValue: Long) {
        DebugHelper.printData("broadcastcheck setMinSliderValueToMinTextField() called")
        var minSliderText = sliderMinValue.toString()
        if (!ValueVerificationHelper.isValueMissing(rangeWidgetBuilder.symbolForMinPossibleValue)) {
            // At the lower bound with a symbol configured, the hint shows the symbol in front of
            // the number, such as the symbol followed by 0.
            if (sliderMinValue == rangeWidgetBuilder.minPossibleValue) {
                minSliderText = rangeWidgetBuilder.symbolForMinPossibleValue + minSliderText
            } else {
                minSliderText.replace(rangeWidgetBuilder.symbolForMinPossibleValue!!, "")
            }
        }

        if (sliderMinValue == rangeWidgetBuilder.minPossibleValue) {
            etMinValue.text.clear()
            etMinValue.hint = minSliderText
        } else {
            etMinValue.setText(minSliderText)
        }
        DebugHelper.printData("Setting me to false from function min")
    }

    /**
     * Keeps only the digits: "1,200" gives 1200 and "Any" gives the extreme. A minus sign is
     * stripped too, so "-5" reads as 5.
     */
    fun getExtremeIfEmpty(value: String, extremeValue: Long): Long {
        val valueWithNumbersOnly = value.replace("[^\\d]".toRegex(), "")
        return if (ValueVerificationHelper.isValueMissing(valueWithNumbersOnly)) {
            extremeValue
        } else {
            // More digits than a Long can hold make toLongOrNull return null, so an overflowing
            // entry also falls back to the extreme.
            valueWithNumbersOnly.toLongOrNull() ?: extremeValue
        }
    }

    fun getMinTextFieldValue() = getExtremeIfEmpty(etMinValue.text.toString(), rangeWidgetBuilder.minPossibleValue)

    fun getMaxTextFieldValue() = getExtremeIfEmpty(etMaxValue.text.toString(), rangeWidgetBuilder.maxPossibleValue)

    /**
     * The range check is inclusive at both ends; extremeValue is returned as given, so each caller
     * passes the bound that its own thumb should snap to.
     */
    fun getIfValueIsInRange(value: Long, extremeValue: Float): Float {
        return if (value in rangeWidgetBuilder.minPossibleValue..rangeWidgetBuilder.maxPossibleValue) {
            value.toFloat()
        } else {
            extremeValue
        }
    }

    /**
     * The grey color is used only when asked for and when the selection covers at least the full
     * possible range; any narrower selection gets the primary color.
     */
    fun setDisabledColorForSliderIfMinAndMAxRangeSelected(currentMin: Long, currentMax: Long, setDisableState: Boolean) {
        val color = if (setDisableState && (currentMin <= rangeWidgetBuilder.minPossibleValue
                        && currentMax >= rangeWidgetBuilder.maxPossibleValue)) {
            R.color.borderDisabled
        } else {
            R.color.mainPrimary
        }

        // Track, active tint and thumb stroke all share one ColorStateList, so they always change
        // together.
        if (existingColor == null || existingColor != color) {
            val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(view.context, color))
            rangeSlider.tickActiveTintList = colorStateList
            rangeSlider.trackActiveTintList = colorStateList
            rangeSlider.thumbStrokeColor = colorStateList
            existingColor = color
        }
    }

}
