/*
 * Keeps a Material RangeSlider and a pair of min/max EditTexts in step and reports the chosen
 * range to an IOperationPerformedListener as a RangeSelection. The RangeWidgetBuilder holds the
 * bounds, step, selected values and display settings; updateUI and updateUIForRangeSlider push
 * them into the views, and the slider's change listener rewrites both text fields whenever its
 * values change. Typing in a field or releasing the thumb calls broadCastChanges, which parses the
 * field text back into numbers and treats a field at its bound as open-ended. Two flags, shared by
 * the text watchers and the code that writes the fields, keep writes made by code from
 * broadcasting. init runs updateUI before setListeners, so building the widget sends nothing.
 */
package com.melvazo.modules.search

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.slider.RangeSlider
import com.melvazo.R
import com.melvazo.application.MelvaZoApplication
import com.melvazo.builder.search.RangeWidgetBuilder
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.selection.RangeSelection
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.modules.NumToWordModule
import com.melvazo.utils.Util

class RangeSliderAccessoriesWidget(var view: View, var rangeWidgetBuilder: RangeWidgetBuilder, val operationPerformedListener: IOperationPerformedListener) {
    private lateinit var tvLabel: TextView
    private lateinit var icLabelIcon: TextView
    private lateinit var ivStartIcon: ImageView
    private lateinit var etMinValue: EditText
    private lateinit var etMaxValue: EditText
    private lateinit var tvMinValueHelper: TextView
    private lateinit var tvMaxValueHelper: TextView
    private lateinit var rangeSlider: RangeSlider
    /**
     * Set before code writes to etMinValue; minTextWatcher clears it on its next afterTextChanged
     * instead of broadcasting, so one set flag silences one callback.
     */
    private var disableTextChangeBroadcastMin: Boolean = false
    private var disableTextChangeBroadcastMax: Boolean = false
    /**
     * Shown in the max helper text when the slider sits at the max possible value and a max symbol
     * is configured.
     */
    private val any = "Any"
    /**
     * Created only when the builder asks for helper text; setMaxSliderValueToMaxTextField reads
     * the helper view from it.
     */
    private var maxValueNumToWordModule: NumToWordModule? = null
    private var minValueNumToWordModule: NumToWordModule? = null
    /**
     * Holds the color resource id last applied to the slider, not the resolved color, and stays
     * null until the first tint.
     */
    private var existingColor: Int? = null

    private val minTextWatcher = object : TextWatcher {
        // Read only by the debug log, to tell this watcher's calls apart.
        private val id = System.currentTimeMillis()

        override fun afterTextChanged(editable: Editable) {
            DebugHelper.printData("id :" + id + " broadcastcheck min afterTextChanged() called: min : " + editable + " max : " + etMaxValue.text + "M9inn");
            // A set flag means code wrote the text, so the flag is cleared and nothing is sent.
            if (disableTextChangeBroadcastMin == false) {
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

    };

    /**
     * Does the same as minTextWatcher for the max field, using its own flag.
     */
    private val maxTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            DebugHelper.printData("broadcastcheck max afterTextChanged() called:  min : " + etMinValue.text + " max : " + editable + "m9axx");
            if (!disableTextChangeBroadcastMax) {
                DebugHelper.printData("broadcastcheck max afterTextChanged() broadcast=Yes   Why am I not true????????? max")
                broadCastChanges()
            } else {
                disableTextChangeBroadcastMax = false
            }
            DebugHelper.printData("Setting me to false from listener max")

        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

    };

    /**
     * Runs before any listener is attached, so the first updateUI leaves both flags set and sends
     * no broadcast.
     */
    init {
        tvLabel = view.findViewById(R.id.tv_input_module_hint)
        icLabelIcon =
            view.findViewById(R.id.iv_icons_selection_expanded)
        ivStartIcon = view.findViewById(R.id.iv_start_drawable)
        etMinValue = view.findViewById(R.id.et_min_text)
        etMaxValue = view.findViewById(R.id.et_max_text)
        tvMinValueHelper = view.findViewById(R.id.tv_min_helper_text)
        // Both helpers start visible, and updateUI hides them when the builder turns helper text
        // off.
        tvMinValueHelper.visibility = View.VISIBLE
        tvMaxValueHelper = view.findViewById(R.id.tv_max_helper_text)
        tvMaxValueHelper.visibility = View.VISIBLE
        rangeSlider = view.findViewById(R.id.range_slider)


        updateUI()
        setListeners()
    }

    /**
     * Swaps in a new builder and reapplies the label, icon, helpers, fields and slider. The
     * listeners stay attached, so a broadcast can follow.
     */
    fun updateRangeSlider(rangeWidgetBuilder: RangeWidgetBuilder) {


        this.rangeWidgetBuilder = rangeWidgetBuilder



         updateUI()

    }

    private fun updateUI() {
        tvLabel.text = rangeWidgetBuilder.labelText
        ivStartIcon.setImageResource(rangeWidgetBuilder.startDrawable)

        if (rangeWidgetBuilder.showHelperText) {
            minValueNumToWordModule = NumToWordModule(etMinValue, tvMinValueHelper)
            maxValueNumToWordModule = NumToWordModule(etMaxValue, tvMaxValueHelper)
        } else {
            tvMinValueHelper.visibility = View.INVISIBLE
            tvMaxValueHelper.visibility = View.INVISIBLE
        }


        // The text fields are filled before the slider's bounds and values are set, and the
        // listeners are attached only after updateUI in init. Calls from reset or
        // updateRangeSlider run with watchers attached, so both writes are kept silent and one
        // broadcast follows once both fields hold the new values, if a watcher ran (it clears
        // its flag).
        disableTextChangeBroadcastMin = true
        disableTextChangeBroadcastMax = true
        // The !! needs the selected values to be set, and String.toLong needs whole-number text,
        // or this throws.
        setMinSliderValueToMinTextField(rangeWidgetBuilder.selectedMinValue!!.toLong())
        setMaxSliderValueToMaxTextField(rangeWidgetBuilder.selectedMaxValue!!.toLong())
        val textChanged = !disableTextChangeBroadcastMin || !disableTextChangeBroadcastMax
        disableTextChangeBroadcastMin = false
        disableTextChangeBroadcastMax = false
        if (textChanged) broadCastChanges()
        DebugHelper.printData("broadcastcheck updateUI() called ")


        // The bounds are set after the text writes. Once listeners are attached, the values
        // assignment below fires the slider's change listener, which writes both fields again
        // silently.
        rangeSlider.valueFrom = rangeWidgetBuilder.minPossibleValue.toFloat()
        rangeSlider.valueTo = rangeWidgetBuilder.maxPossibleValue.toFloat()

        // Snapping example with step 5: 23 % 5 = 3, so 23 becomes 20, while 25 stays. Kotlin's %
        // gives a remainder of 0 or less for negative values, so those are left as they are.
        var oldMinVal: Long = rangeWidgetBuilder.selectedMinValue!!.toLong()
        var oldMaxVal: Long = rangeWidgetBuilder.selectedMaxValue!!.toLong()

        // Snap the selected values down to the nearest step
        val newMinVal =
            if (oldMinVal % (rangeWidgetBuilder.rangeStepSize) > 0) oldMinVal - oldMinVal % (rangeWidgetBuilder.rangeStepSize) else oldMinVal


        val newMaxVal =
            if (oldMaxVal % (rangeWidgetBuilder.rangeStepSize) > 0) oldMaxVal - oldMaxVal % (rangeWidgetBuilder.rangeStepSize) else
                oldMaxVal


        // A snapped value outside the bounds falls back to the bound on its own side. With bounds
        // 0..100, a max of 120 becomes 100 and a min of -10 becomes 0.
        rangeSlider.values = mutableListOf(
            getIfValueIsInRange(newMinVal, rangeWidgetBuilder.minPossibleValue.toFloat()),
            getIfValueIsInRange(newMaxVal, rangeWidgetBuilder.maxPossibleValue.toFloat()),
        )
        // The color is checked against the unsnapped selected values. With setDisableState true, a
        // selection spanning both bounds greys the slider.
        setDisabledColorForSliderIfMinAndMAxRangeSelected(
            rangeWidgetBuilder.selectedMinValue!!.toLong(),
            rangeWidgetBuilder.selectedMaxValue!!.toLong(),
            true
        )

        // updateUIForRangeSlider does not set the step, so the step from the last updateUI stays
        // in force there.
        rangeSlider.stepSize = rangeWidgetBuilder.rangeStepSize.toFloat()


    }


    /**
     * Turns both field texts back into numbers and sends one RangeSelection with the lower end
     * first.
     */
    private fun broadCastChanges() {
        // This is a numeric comparison: an empty field reads as the min possible value, and any
        // value at or below it counts as "no lower bound" and is sent as "less" with the min
        // possible value.
        val isMinFieldEmpty = returnActualValue(getMinTextFieldValue()) <= rangeWidgetBuilder.minPossibleValue
        val minActualValue =  if (isMinFieldEmpty) rangeWidgetBuilder.minPossibleValue
        else returnActualValue(getMinTextFieldValue())
        val minSymbol = if (isMinFieldEmpty) "less" else returnActualValue(getMinTextFieldValue()).toString()

        // The max counts as unbounded when its value is below the min possible value or its text
        // equals the max possible value's text, which is what an empty field reads as. It is then
        // sent as "more" with the max possible value.
        val isMaxFieldEmpty = !(returnActualValue(getMaxTextFieldValue()) >= rangeWidgetBuilder.minPossibleValue && (getMaxTextFieldValue() != rangeWidgetBuilder.maxPossibleValue.toString()))
        val maxActualValue =  if (isMaxFieldEmpty) rangeWidgetBuilder.maxPossibleValue
        else returnActualValue(getMaxTextFieldValue())

        val maxSymbol = if (isMaxFieldEmpty) "more" else returnActualValue(getMaxTextFieldValue()).toString()
        // Each SelectedFilterInfo gets the symbol as its first and third argument and the value
        // text as its second. An open lower end with min 0 gives "less", "0", "less".
        val minrange = SelectedFilterInfo(minSymbol,minActualValue.toString(),minSymbol)
        val maxrange = SelectedFilterInfo(maxSymbol,maxActualValue.toString(),maxSymbol)
        // A min typed above the max is swapped: min 500000 and max 300000 go out as (300000,
        // 500000).
        if (minActualValue > maxActualValue) {
            operationPerformedListener.actionPerformed(RangeSelection(maxrange, minrange))
        } else {
            operationPerformedListener.actionPerformed(RangeSelection(minrange, maxrange))
        }
    }

    // Formatted text is scaled by 100000, divided by ten per decimal digit
    fun returnActualValue(value:String):Long{
        var ans: Long
        // Any non-digit marks formatted text. The digits are scaled by 100000 and divided by ten
        // for each digit after the decimal point. For example "2.5 x" gives 25 * 100000 / 10 =
        // 250000, and "3 x" gives 3 * 100000 = 300000. Plain digits are parsed as is, and
        // formatted text with no digits left counts as zero; plain digits too many for a long
        // count as the largest long.
        if (value.contains(".") && value.contains("[^\\d]".toRegex())) {
           // Only the digits right after the first dot count as decimals. Because the dot is
           // itself a non-digit, a bare "2.5" also takes this branch and gives 25 * 100000 / 10 =
           // 250000.
           val decimals = value.substringAfter(".").takeWhile { it.isDigit() }.length
           ans = ((value.replace("[^\\d]".toRegex(), "")).toLongOrNull() ?: 0L) * 100000 / Math.pow(10.0, decimals.toDouble()).toLong()
            Log.d("RangeSlider", "returnActualValue ${ans}")
        } else if (!value.contains(".") && value.contains("[^\\d]".toRegex())) {
            ans = ((value.replace("[^\\d]".toRegex(), "")).toLongOrNull() ?: 0L) * 100000
        } else ans = value.toLongOrNull() ?: Long.MAX_VALUE
        return ans
    }

    /**
     * Called only from init. The slider listeners are added without removing earlier ones, while
     * the text watchers are removed before being added, so a repeated call cannot attach them
     * twice.
     */
    private fun setListeners() {
        DebugHelper.printData("broadcastcheck  setListeners() called ")
        DebugHelper.printData("New max value ${rangeSlider.values[1] }")
        // A drag reports only on release: the change listener below writes the fields silently,
        // and this sends the final range once.
        rangeSlider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                broadCastChanges()
            }
        })

        // fromUser is not checked, so values set by updateUI or updateSlidersPosition also rewrite
        // the fields through here.
        rangeSlider.addOnChangeListener { rangeSlider, value, fromUser ->
            val min = rangeSlider.values[0].toLong()
            val max = rangeSlider.values[1].toLong()
            DebugHelper.printData("broadcastcheck rangeSlider.addOnChangeListener() called: min : " + min + " max : " + max + "sl9ider")
            disableTextChangeBroadcastMin = true
            setMinSliderValueToMinTextField(min)
            // Each flag is cleared right after its write, so a write that raised no
            // afterTextChanged does not swallow the user's next edit.
            disableTextChangeBroadcastMin = false
            disableTextChangeBroadcastMax = true
            setMaxSliderValueToMaxTextField(max)
            disableTextChangeBroadcastMax = false
            // setDisableState false always picks mainPrimary, so the slider takes its active color
            // as soon as it moves.
            setDisabledColorForSliderIfMinAndMAxRangeSelected(min, max, false)

        }

        etMinValue.removeTextChangedListener(minTextWatcher)
        etMinValue.addTextChangedListener(minTextWatcher)
        etMaxValue.removeTextChangedListener(maxTextWatcher)
        etMaxValue.addTextChangedListener(maxTextWatcher)


    }


    /**
     * Sets the selection to the full range, and updateUI then empties both fields to their hints.
     * If a watcher fired, the broadcast reads the empty fields as "less" and "more" with the two
     * bounds.
     */
    fun reset() {
        rangeWidgetBuilder.selectedMaxValue = rangeWidgetBuilder.maxPossibleValue.toString()
        rangeWidgetBuilder.selectedMinValue = rangeWidgetBuilder.minPossibleValue.toString()
        updateUI()
    }


    /**
     * Takes max before min, and both must be whole-number strings. Only the slider is moved here.
     * If its values change, the fields follow through the change listener, whose silent writes
     * send no broadcast.
     */
    fun updateSlidersPosition(maxValue: String, minValue: String) {
        rangeWidgetBuilder.selectedMaxValue = maxValue
        rangeWidgetBuilder.selectedMinValue = minValue
        updateUIForRangeSlider()
    }

    /**
     * Repeats the slider half of updateUI: the bounds, the snapped and clamped values and the
     * color. It leaves out the label, helpers and step size.
     */
    private fun updateUIForRangeSlider() {

        rangeSlider.valueFrom = rangeWidgetBuilder.minPossibleValue.toFloat()
        rangeSlider.valueTo = rangeWidgetBuilder.maxPossibleValue.toFloat()

        var oldMinVal: Long = rangeWidgetBuilder.selectedMinValue!!.toLong()
        var oldMaxVal: Long = rangeWidgetBuilder.selectedMaxValue!!.toLong()

        val newMinVal =
            if (oldMinVal % (rangeWidgetBuilder.rangeStepSize) > 0) oldMinVal - oldMinVal % (rangeWidgetBuilder.rangeStepSize) else oldMinVal


        val newMaxVal =
            if (oldMaxVal % (rangeWidgetBuilder.rangeStepSize) > 0) oldMaxVal - oldMaxVal % (rangeWidgetBuilder.rangeStepSize) else
                oldMaxVal


        rangeSlider.values = mutableListOf(
            getIfValueIsInRange(newMinVal, rangeWidgetBuilder.minPossibleValue.toFloat()),
            getIfValueIsInRange(newMaxVal, rangeWidgetBuilder.maxPossibleValue.toFloat()),
        )
        setDisabledColorForSliderIfMinAndMAxRangeSelected(
            rangeWidgetBuilder.selectedMinValue!!.toLong(),
            rangeWidgetBuilder.selectedMaxValue!!.toLong(),
            true
        )


    }


    /**
     * At the max possible value the field is emptied and the bound is shown as its hint, which
     * broadCastChanges reads as open-ended. Any other value is written as text through
     * Util.convertNumToWordForLacOnly.
     */
    private fun setMaxSliderValueToMaxTextField(sliderMaxValue: Long) {
        DebugHelper.printData("broadcastcheck setMaxSliderValueToMaxTextField() called")
        var symbol = sliderMaxValue.toString()
        // With a max symbol configured, the hint at the max is the word form of the max followed
        // by " +". Without one, it stays the plain digits.
        if (!ValueVerificationHelper.isValueMissing(rangeWidgetBuilder.symbolForMaxPossibleValue)) {
            if (sliderMaxValue == rangeWidgetBuilder.maxPossibleValue.toLong()) {
                symbol = Util.convertNumToWord(
                    MelvaZoApplication.getAppContext(),
                    rangeWidgetBuilder.maxPossibleValue.toDouble()
                ) + " +"
            } else symbol.replace(rangeWidgetBuilder.symbolForMaxPossibleValue!!, "")
        }


        if (sliderMaxValue == rangeWidgetBuilder.maxPossibleValue.toLong()) {
            etMaxValue.text.clear()
            etMaxValue.hint = symbol
        } else {
            etMaxValue.setText(
                Util.convertNumToWordForLacOnly(
                    MelvaZoApplication.getAppContext(),
                    symbol.toDouble()
                )
            )

        }
        // The helper text is overwritten with "Any" only at the max, when a helper module exists
        // and a max symbol is set.
        if (sliderMaxValue == rangeWidgetBuilder.maxPossibleValue.toLong() && maxValueNumToWordModule != null && !ValueVerificationHelper.isValueMissing(
                rangeWidgetBuilder.symbolForMaxPossibleValue
            )
        ) {
            val any = any
            val tvNumToWord = maxValueNumToWordModule?.tvNumInputHelper
            tvNumToWord?.setText(any)
        }





    }

    /**
     * With bounds 0..100, a value of 0 clears the field and shows a hint of the min symbol
     * followed by "0", or just "0" with no symbol. A value of 40 writes the converted form of
     * 40.0.
     */
    private fun setMinSliderValueToMinTextField(sliderMinValue: Long) {
        DebugHelper.printData("broadcastcheck setMinSliderValueToMinTextField() called")
        var symbol: String = sliderMinValue.toString()


        if (!ValueVerificationHelper.isValueMissing(rangeWidgetBuilder.symbolForMinPossibleValue)) {
            if (sliderMinValue == rangeWidgetBuilder.minPossibleValue.toLong()) {
                symbol = rangeWidgetBuilder.symbolForMinPossibleValue + symbol
            } else symbol.replace(rangeWidgetBuilder.symbolForMinPossibleValue!!, "")
        }


        if (sliderMinValue == rangeWidgetBuilder.minPossibleValue.toLong()) {
            etMinValue.text.clear()
            etMinValue.hint = symbol

        } else etMinValue.setText(
            Util.convertNumToWordForLacOnly(
                MelvaZoApplication.getAppContext(),
                symbol.toDouble()
            )
        )
        DebugHelper.printData("Setting me to false from function min")
    }

    /**
     * When ValueVerificationHelper reports the text as missing, the bound's digits are returned
     * instead. With a max of 100, an empty max field reads as "100".
     */
    private fun getExtremeIfEmpty(result: String, extremeValue: Long): String {
        return if (ValueVerificationHelper.isValueMissing(result)) {
            Log.d("RangeSlider", "result isValueMissing ${result}")
            Log.d("RangeSlider", "extremeValue ${extremeValue}")
            extremeValue.toString()
        } else {
            Log.d("RangeSlider", "result not isValueMissing${result}")
            result
        }
    }

    private fun getMaxTextFieldValue(): String {
        val result = etMaxValue.text.toString()
        return getExtremeIfEmpty(result, rangeWidgetBuilder.maxPossibleValue)


    }

    private fun getMinTextFieldValue(): String {
        val result = etMinValue.text.toString()
        return getExtremeIfEmpty(result, rangeWidgetBuilder.minPossibleValue)

    }

    /**
     * Both bounds are inclusive, so a value equal to either bound is kept as it is.
     */
    private fun getIfValueIsInRange(value: Long, extremeValue: Float): Float {
        return if (value >= rangeWidgetBuilder.minPossibleValue && value <= rangeWidgetBuilder.maxPossibleValue) value.toFloat() else extremeValue
    }

    /**
     * Greys the active track, ticks and thumb stroke only when asked to and the range spans both
     * bounds. With bounds 0..100, (0, 100, true) picks borderDisabled, while (0, 90, true) or any
     * call with false picks mainPrimary.
     */
    private fun setDisabledColorForSliderIfMinAndMAxRangeSelected(
        currentMin: Long,
        currentMax: Long,
        setDisableState: Boolean
    ) {
        val colorResource =
            if (setDisableState && currentMin <= rangeWidgetBuilder.minPossibleValue && currentMax >= rangeWidgetBuilder.maxPossibleValue) (R.color.borderDisabled) else (R.color.mainPrimary)

        // Resource ids are compared, so the tint lists are rebuilt only when the chosen resource
        // changes.
        if (existingColor == null || existingColor != colorResource) {

            val mainPrimaryColor =
                ColorStateList.valueOf(ContextCompat.getColor(view.context, colorResource))
            rangeSlider.tickActiveTintList = mainPrimaryColor
            rangeSlider.trackActiveTintList = mainPrimaryColor
            rangeSlider.thumbStrokeColor = mainPrimaryColor
            existingColor = colorResource
        }
    }
}
