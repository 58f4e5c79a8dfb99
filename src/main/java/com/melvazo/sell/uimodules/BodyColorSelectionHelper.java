/*
 * Runs the body color picker of the sell form. Tapping the selector hides the keyboard and opens a
 * single-choice color dialog. The chosen label is written into the car form DTO and then shown on
 * the selector. If the unlisted color is chosen, a free-text field appears, and persistData later
 * copies its text over the stored label. Two validators are used: one for the selector, and one
 * for the free-text field that a text watcher re-checks as the user types.
 */
package com.melvazo.sell.uimodules;

import android.content.Context;
import android.view.View;

import com.melvazo.R;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.dialogs.MultiSelectorDialog;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.enums.FilterSelectionMode;
import com.melvazo.helper.SoftKeyBoardHelper;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.modules.SelectionModule;
import com.melvazo.modules.SellSelectionHelperBase;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormCarDTO;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.validation.EqualityValidator;
import com.melvazo.validation.PWValidate;
import com.melvazo.validation.VisibleEditTextValidator;
import com.evtenex.android.common.libs.validator.Validate;

import java.util.ArrayList;
import java.util.List;

public class BodyColorSelectionHelper extends SellSelectionHelperBase
{
    /**
     * Selector module; getModule returns it, and the PWValidate built in completeValidationWork
     * checks it.
     */
    public SelectionModule module;
    /**
     * Free-text color field; it stays hidden unless the body color in the DTO equals the
     * unlisted-color constant.
     */
    public SellInputFieldModule inputColorModule;
    /**
     * Given to the color dialog; it writes the result into the DTO and the selector, then notifies
     * the outer listener.
     */
    public IOperationPerformedListener mBodyColorSelectionOperationPerformedListener;
    public IOperationPerformedListener bodyColorSelectedOpertionPerformedListener;
    /**
     * Checks only the free-text field, separately from getValidate; callers reach it through
     * getValidateOptionalColor.
     */
    public Validate validateOptionalColor;

    public BodyColorSelectionHelper(Context context, SellFormBaseDTO sellFormBaseDTO,
                                    View rootView,
                                    IOperationPerformedListener bodyColorSelectedOpertionPerformedListener)
    {
        super(context, sellFormBaseDTO, rootView);
        this.bodyColorSelectedOpertionPerformedListener = bodyColorSelectedOpertionPerformedListener;
        // Both calls dereference inputColorModule and the selector module, which are assigned only
        // in initUI, so those must already be set. setListeners also needs validateOptionalColor
        // from completeValidationWork, so swapping the two calls would give the watcher a null
        // validator.
        completeValidationWork();
        setListeners();
    }

    public final void setListeners()
    {
        inputColorModule.addTextWatcher(new SelectionStateWatcher(inputColorModule.getTextField(),
                validateOptionalColor));
    }

    public final void completeValidationWork()
    {
        setValidate(new PWValidate(getModule()));
        getValidate().addValidator(new EqualityValidator(getActivity(), R.string.empty_text,
                R.string.alert_exterior_color_select));
        validateOptionalColor = new Validate(inputColorModule.getTextField());
        validateOptionalColor.addValidator(new VisibleEditTextValidator(getActivity(),
                inputColorModule.getTextField(), R.string.alert_exterior_color));
    }

    @Override
    public void initUI(View rootView)
    {
        mBodyColorSelectionOperationPerformedListener = new IOperationPerformedListener()
        {
            @Override
            public void actionPerformed(Object object)
            {
                // The dialog result arrives as a list of SelectedFilterInfo. The outer listener
                // receives null, so it must read the DTO to get the chosen color.
                setBodyColorLabel((List <SelectedFilterInfo>) object);
                bodyColorSelectedOpertionPerformedListener.actionPerformed(null);
            }
        };

        setModule(new SellSelectionModule(getBodyColorSelectorModule(rootView)));
        inputColorModule = new SellInputFieldModule(getBodyColorInputModule(rootView));
        // The free-text field starts hidden and empty; only showOrHideExteriorColorTextField makes
        // it visible again.
        hideExtraColorModule();
    }

    public final void hideExtraColorModule()
    {
        inputColorModule.setVisibility(View.GONE);
        inputColorModule.getTextField().setVisibility(View.GONE);
        // Clearing the text keeps a name typed for the unlisted option from staying in the field
        // after another color is picked.
        inputColorModule.setText("");
    }

    public final InputSelectionModuleBuilder getBodyColorInputModule(View rootView)
    {
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        builder.setLabelResource(R.string.lbl_bodycolor_text)
                .setIconSlug("ic-color")
                .setSelectorHint(R.string.hint_body_color_text)
                .setLeftDrawable(R.drawable.sell_body_color)
                .setView(rootView.findViewById(R.id.input_module_body_coolor_sell));
        return builder;
    }

    public final SelectionModuleBuilder getBodyColorSelectorModule(View rootView)
    {
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        builder.setOnClickListener(getBodyColorSelectorClickListener())
                .setLabelResource(R.string.lbl_bodycolor_text).setIconSlug("ic-color")
                .setSelectorHint(R.string.lbl_body_color_select_text)
                .setLeftDrawable(R.drawable.sell_body_color)
                .setView(rootView.findViewById(R.id.select_module_engine_bodycolor_sell));
        return builder;
    }

    public final List <ISelectionRecord> getPreviousSelectedColor()
    {
        // Returns a new empty list on every call, so the dialog opens with nothing preselected
        // even when the DTO already holds a color.
        return new ArrayList <>();
    }

    public final void setBodyColorLabel(List <SelectedFilterInfo> colorValues)
    {
        // A null or empty result leaves the DTO and both fields untouched. Only the first entry is
        // used, which fits the dialog's SINGLE mode. The DTO is written first because setBodyColor
        // and showOrHideExteriorColorTextField both read the value back from it.
        if (colorValues != null && !colorValues.isEmpty())
        {
            String bodyColor = colorValues.get(0).getLabel();
            getCarDTO().setBodyColor(bodyColor);
            setBodyColor();
            showOrHideExteriorColorTextField();
        }
    }

    public final SellFormCarDTO getCarDTO()
    {
        return ((SellFormCarDTO) getSellFormDTO());
    }

    public final View.OnClickListener getBodyColorSelectorClickListener()
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectExteriorColor();
            }
        };
    }

    public final void selectExteriorColor()
    {
        // Hides the keyboard of the focused view before the dialog covers it.
        new SoftKeyBoardHelper(getmContext()).hideKeyboard(getActivity().getCurrentFocus());
        MultiSelectorDialog multiSelectorDialog = new MultiSelectorDialog();
        multiSelectorDialog.setData(SearchActivitiesUtil.getColorsList(getActivity()), FilterSelectionMode.SINGLE, true,
                mBodyColorSelectionOperationPerformedListener, getPreviousSelectedColor(),
                R.drawable.ic_round_view_selected);
        multiSelectorDialog.setDialogTitle(R.string.lbl_bodycolor_text_dialog_title);
        multiSelectorDialog.show(getActivity().getSupportFragmentManager(), multiSelectorDialog.getTag());
    }

    // The free-text color field is only shown when the unlisted color option is chosen
    public void showOrHideExteriorColorTextField()
    {
        // The constant is the receiver of equals, so a null body color counts as a listed color
        // and hides the field.
        if (!GlobalConstants.UNLISTED_COLOR.equals(getCarDTO().getBodyColor()))
            hideExtraColorModule();
        else
        {
            inputColorModule.setVisibility(View.VISIBLE);
            inputColorModule.getTextField().setVisibility(View.VISIBLE);
        }
    }

    public void setBodyColor()
    {
        // When a body color is present the selector shows it; when it is missing the select hint
        // is restored instead.
        if (!ValueVerificationHelper.isValueMissing(getCarDTO().getBodyColor()))
            getModule().setText(getCarDTO().getBodyColor());
        else
            getModule().getTextField().setHint(getActivity()
                    .getString(R.string.lbl_body_color_select_text));
    }

    public Validate getValidateOptionalColor()
    {
        return validateOptionalColor;
    }

    public void persistData()
    {
        // Visibility decides. For example, picking the unlisted option and typing a name stores
        // that name in place of the unlisted label, while any other pick keeps the dialog's label.
        if (inputColorModule.getTextField().getVisibility() == View.VISIBLE)
        {
            getCarDTO().setBodyColor(inputColorModule.getText());
        }
    }

    public View getEditTxtExteriorColor()
    {
        // Returns the input module's root view from its builder, not just its text field.
        return inputColorModule.getSelectorModuleBuilder().getView();
    }

    public void setExtraFieldText(String unListedBodyColor)
    {
        inputColorModule.setText(unListedBodyColor);
    }

    public SelectionModule getModule()
    {
        return module;
    }

    public void setModule(SelectionModule module)
    {
        this.module = module;
    }
}
