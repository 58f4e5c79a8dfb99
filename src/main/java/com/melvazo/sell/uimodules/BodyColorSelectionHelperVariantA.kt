/*
 * Drives the exterior color part of the car sell form. A selector module opens a single-choice
 * MultiSelectorDialog of colors, and a free-text input module is shown only when the chosen slug
 * is "Unlisted". The dialog's callback writes the chosen slug into the car DTO, shows the label
 * and toggles the text field. It then notifies the listener given to the constructor. One
 * validator covers the selector and another covers the optional text field, and persistData copies
 * typed text into bodyColor while that field is visible, which replaces the "Unlisted" slug.
 */
package com.melvazo.sell.uimodules

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.melvazo.R
import com.melvazo.analytics.trackEvent
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder
import com.melvazo.builder.inputselection.SelectionModuleBuilder
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dialogs.MultiSelectorDialog
import com.melvazo.dto.CarColorDTO
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.enums.FilterSelectionMode
import com.melvazo.helper.SoftKeyBoardHelper
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.listeners.SelectionStateWatcher
import com.melvazo.modules.SelectionModule
import com.melvazo.modules.SellSelectionHelperBase
import com.melvazo.sell.activities.CarSellActivity
import com.melvazo.sell.dto.SellFormBaseDTO
import com.melvazo.sell.dto.SellFormCarDTO
import com.melvazo.utils.MultiSelectedDTO
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.validation.EqualityValidator
import com.melvazo.validation.PWValidate
import com.melvazo.validation.VisibleEditTextValidator
import com.evtenex.android.common.libs.validator.Validate

class BodyColorSelectionHelperVariantA(
    context: Context, sellFormBaseDTO: SellFormBaseDTO?,
    view: View?,
    bodyColorSelectedOpertionPerformedListener: IOperationPerformedListener
) : SellSelectionHelperBase(context, sellFormBaseDTO, view) {
    /**
     * Color options shown in the dialog. They are loaded through
     * SearchActivitiesUtil.getColorsList at construction and replaced by setColorsList or
     * resetColorsList.
     */
    private var colorsList: ArrayList<MultiSelectedDTO>
    /**
     * Built in initUI and handed to the dialog as its selection callback.
     */
    private var mBodyColorSelectionOperationPerformedListener: IOperationPerformedListener? = null
    var dialog: MultiSelectorDialog? = null
    var module: SelectionModule? = null
    private var inputColorModule: SellInputFieldModule? = null
    /**
     * Validator for the free-text color field, also given to that field's SelectionStateWatcher.
     */
    var validateOptionalColor: Validate? = null
    /**
     * Outer listener, called with null after each dialog selection has been applied.
     */
    private val bodyColorSelectedOpertionPerformedListener: IOperationPerformedListener
    private var mContext: Context? = null

    /**
     * setListeners passes validateOptionalColor to the watcher, so completeValidationWork must run
     * first or the watcher would get null; both dereference inputColorModule with !!.
     */
    init {
        this.bodyColorSelectedOpertionPerformedListener = bodyColorSelectedOpertionPerformedListener
        colorsList = SearchActivitiesUtil.getColorsList(activity) as ArrayList<MultiSelectedDTO>
        completeValidationWork()
        setListeners()
        mContext = context
    }

    fun setListeners() {
        inputColorModule!!.addTextWatcher(
            SelectionStateWatcher(
                inputColorModule,
                validateOptionalColor
            )
        )
    }

    /**
     * Sets two validators: an EqualityValidator built from empty_text and the select-color alert
     * for the selector, and a VisibleEditTextValidator for the free-text field.
     */
    fun completeValidationWork() {
        validate = PWValidate(module)
        validate!!.addValidator(
            EqualityValidator(
                activity,
                R.string.empty_text,
                R.string.alert_exterior_color_select
            )
        )
        validateOptionalColor = PWValidate(inputColorModule)
        validateOptionalColor!!.addValidator(
            VisibleEditTextValidator(
                activity,
                inputColorModule!!.textField,
                R.string.alert_exterior_color
            )
        )
    }

    override fun initUI(view: View) {
        // The callback casts its data to a list of SelectedFilterInfo, and setBodyColorLabel uses
        // only its first entry.
        mBodyColorSelectionOperationPerformedListener =
            IOperationPerformedListener { data ->
                setBodyColorLabel(data as List<SelectedFilterInfo>)
                bodyColorSelectedOpertionPerformedListener.actionPerformed(null)
            }
        val moduleBuilder = getBodyColorSelectorModule(view)
        module = SellSelectionModule(moduleBuilder)
        val builderInput = getBodyColorInputModule(view)
        inputColorModule = SellInputFieldModule(builderInput)
        // The free-text field starts hidden and empty until "Unlisted" is chosen.
        hideExtraColorModule()
    }

    /**
     * Hiding the text field also makes persistData skip it, and clearing the text drops anything
     * typed earlier.
     */
    fun hideExtraColorModule() {
        inputColorModule!!.visibility = View.GONE
        inputColorModule!!.textField.visibility = View.GONE
        inputColorModule!!.text = ""
    }

    fun getBodyColorInputModule(view: View): InputSelectionModuleBuilder {
        val builder = InputSelectionModuleBuilder()
        builder.setLabelResource(R.string.lbl_bodycolor_text)
            .setIconSlug("ic-color")
            .setSelectorHint(R.string.hint_body_color_text)
            .setLeftDrawable(R.drawable.sell_body_color)
            .setView(view.findViewById(R.id.input_module_body_coolor_sell))

        return builder
    }

    fun getBodyColorSelectorModule(view: View): SelectionModuleBuilder {
        val builder = SelectionModuleBuilder()
        // Clicking the selector module opens the color dialog through selectExteriorColor.
        builder.setOnClickListener(bodyColorSelectorClickListener)
            .setLabelResource(R.string.lbl_bodycolor_text)
            .setIconSlug("ic-color")
            .setSelectorHint(R.string.lbl_body_color_select_text)
            .setLeftDrawable(R.drawable.sell_body_color)
            .setView(view.findViewById(R.id.select_module_engine_bodycolor_sell))

        return builder
    }

    /**
     * Returns a new empty list on each call; selectExteriorColor passes it to the dialog as the
     * previous selection.
     */
    fun getPreviousSelectedColor(): MutableList<SelectedFilterInfo> {
        return ArrayList()
    }

    /**
     * Null or empty data is ignored. For a list whose first entry has slug "Unlisted", that slug
     * goes into the DTO, the label goes onto the selector, and the free-text field is shown.
     */
    fun setBodyColorLabel(data: List<SelectedFilterInfo>?) {
        if (data != null && data.isNotEmpty()) {
            val selectedFilterInfo = data[0]
            carDTO.bodyColor = selectedFilterInfo.slug
            val bodyColor =
                selectedFilterInfo.label
            setBodyColor(bodyColor)
            showOrHideExteriorColorTextField()
        }
    }

    /**
     * Casts the base form DTO on each access, so a non-car DTO makes this throw.
     */
    val carDTO: SellFormCarDTO
        get() = sellFormDTO as SellFormCarDTO


    /**
     * A new listener instance is created each time this property is read.
     */
    val bodyColorSelectorClickListener: View.OnClickListener
        get() = View.OnClickListener { _: View? -> selectExteriorColor() }

    /**
     * Hides the soft keyboard from the focused view, then shows a single-selection dialog built
     * from colorsList and the selection callback.
     */
    fun selectExteriorColor() {
        val softKeyBoardHelper = SoftKeyBoardHelper(getmContext())
        softKeyBoardHelper.hideKeyboard(activity.currentFocus)
        dialog = MultiSelectorDialog()
        dialog!!.setData(
            colorsList,
            FilterSelectionMode.SINGLE,
            true,
            mBodyColorSelectionOperationPerformedListener,
            getPreviousSelectedColor(),
            R.drawable.ic_round_view_selected
        )
        dialog?.setDialogTitle(R.string.lbl_bodycolor_text_dialog_title)

        dialog?.show(activity.supportFragmentManager, dialog?.tag)
    }

    /**
     * If colors is non-empty, or if anything throws, colorsList is replaced by a fresh
     * getColorsList result; an empty colors keeps the current list.
     */
    fun setColorsList(colors: ArrayList<CarColorDTO?>) {
        try {
            if (colors.isNotEmpty()) {
                this.colorsList.clear()
                this.colorsList = SearchActivitiesUtil.getColorsList(activity) as ArrayList<MultiSelectedDTO>
            }
        } catch (e: Exception) {
            this.colorsList = SearchActivitiesUtil.getColorsList(activity) as ArrayList<MultiSelectedDTO>
        }
    }

    fun resetColorsList() {
        this.colorsList = SearchActivitiesUtil.getColorsList(activity) as ArrayList<MultiSelectedDTO>
    }

    /**
     * Shows the free-text color field and logs the event when "Unlisted" is selected, otherwise hides it
     */
    fun showOrHideExteriorColorTextField() {
        if ("Unlisted" != carDTO.bodyColor) {
            hideExtraColorModule()
        } else {
            inputColorModule!!.visibility = View.VISIBLE
            inputColorModule!!.textField.visibility = View.VISIBLE
            trackEventForUnlistedColorSelected()
        }
    }

    /**
     * Builds the analytics parameters for an Unlisted selection. Each value defaults to
     * EventParamValues.None, and any exception is printed rather than thrown.
     */
    fun trackEventForUnlistedColorSelected() {
        try {
            val params: EnumToStringValueHashMap = EnumToStringValueHashMap()
            var sourceOfAction = EventParamValues.None.toString()
            var getMake: String = EventParamValues.None.toString()
            var getModel: String = EventParamValues.None.toString()
            var getVersion: String = EventParamValues.None.toString()
            var getCity: String = EventParamValues.None.toString()

            // A CarSellActivity host is reported as the sell form, and any other host as the edit
            // form.
            if (activity is CarSellActivity) {
                sourceOfAction = "sell_form"
            } else {
                sourceOfAction = "edit_form"
            }

            if (carDTO != null) {
                // Make, model and version names are formatted for the event only when they are
                // present.
                if (carDTO.getMake() != null && carDTO.getMake().getName() != null) {
                    getMake = StringUtils.formatForFirebaseEvents(carDTO.getMake().getName())
                }
                if (carDTO.getModel() != null && carDTO.getModel().getName() != null) {
                    getModel = StringUtils.formatForFirebaseEvents(carDTO.getModel().getName())
                }
                if (carDTO.getVersion() != null && carDTO.getVersion().getName() != null) {
                    getVersion = StringUtils.formatForFirebaseEvents(carDTO.getVersion().getName())
                }
                val city = carDTO.getCityAndCityAreaLabel()
                // The city label is used only when it is non-empty.
                if (city != null && !TextUtils.isEmpty(city))
                    getCity = StringUtils.formatForFirebaseEvents(
                        city
                    )
            }
            params[EventParamKeys.ItemCategory1] = EventParamValues.UsedCar
            params[EventParamKeys.ItemCategory2] = getMake
            params[EventParamKeys.ItemCategory3] = getModel
            params[EventParamKeys.ItemCategory4] = getVersion
            params[EventParamKeys.City] = getCity
            params[EventParamKeys.SourceOfAction] = sourceOfAction
            trackEvent(Events.UnlistedColorSelected, params)
        } catch (ex: Exception) {
            DebugHelper.printException(ex);
        }
    }

    /**
     * The label is written only when the DTO already holds a bodyColor; otherwise the selector
     * falls back to the select-color hint.
     */
    fun setBodyColor(color: String) {
        if (!ValueVerificationHelper.isValueMissing(carDTO.bodyColor)) {
            module!!.setText(color)
        } else {
            module!!.textField.hint = activity.getString(R.string.lbl_body_color_select_text)
        }
    }

    /**
     * A visible text field means "Unlisted" was chosen, so the typed text replaces that slug in
     * bodyColor.
     */
    fun persistData() {
        if (inputColorModule!!.textField.visibility == View.VISIBLE) {
            carDTO.bodyColor = inputColorModule!!.text
        }
    }

    /**
     * Returns the view held by the free-text module's builder.
     */
    fun getEditTxtExteriorColor(): View {
        return inputColorModule!!.selectorModuleBuilder.view
    }

    /**
     * Sets the free-text field's text without changing its visibility.
     */
    fun setExtraFieldText(unListedBodyColor: String?) {
        inputColorModule!!.text = unListedBodyColor
    }

}
