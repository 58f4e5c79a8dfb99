/*
 * Builds a free-text colour field and a horizontal single-choice colour list in initUI, then in
 * the constructor wires the text field's validator and watcher and matches its visibility to the
 * stored colour. A tap on a circle goes through the list's listener into
 * SellFormCarDTO.setBodyColor; that value drives the text field's visibility, clears the list's
 * error text and notifies the outer listener. persistData copies the typed colour only while the
 * text field is visible.
 */
package com.melvazo.sell.uimodules;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtenex.android.common.libs.validator.Validate;
import com.melvazo.MultipleValueSelector.MultipleValueSelectorInListBuilder;
import com.melvazo.MultipleValueSelector.MultipleValueSelectorInListModule;
import com.melvazo.R;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.enums.FilterSelectionMode;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.modules.SellSelectionHelperBase;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormCarDTO;
import com.melvazo.utils.PWViewUtils;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.validation.VisibleEditTextValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * Body colour of the car sell form as a horizontal list of colour circles (single choice), with a
 * free-text field shown when the unlisted colour is chosen. Like BodyColorSelectionHelper, but the
 * colours are picked in place instead of in a dialog.
 */
public class BodyColorListSelectionHelper extends SellSelectionHelperBase {
    /**
     * Built in initUI with getPreviousSelectedColor, so the stored colour must be in the DTO
     * before then.
     */
    public MultipleValueSelectorInListModule module;
    public SellInputFieldModule inputColorModule;
    /**
     * Set after super returns; the colour listener reads this field when a pick happens, not when
     * the lambda is made, so it sees the value set here.
     */
    public IOperationPerformedListener bodyColorSelectedOpertionPerformedListener;
    /**
     * Validates the free-text colour field, not the colour list.
     */
    public Validate validateOptionalColor;

    public BodyColorListSelectionHelper(Context context, SellFormBaseDTO sellFormBaseDTO, View rootView,
                                        IOperationPerformedListener bodyColorSelectedOpertionPerformedListener) {
        super(context, sellFormBaseDTO, rootView);
        this.bodyColorSelectedOpertionPerformedListener = bodyColorSelectedOpertionPerformedListener;
        // inputColorModule is used right after super, so initUI must have built it during that
        // call.
        validateOptionalColor = new Validate(inputColorModule.getTextField());
        validateOptionalColor.addValidator(new VisibleEditTextValidator(context,
                inputColorModule.getTextField(), R.string.alert_exterior_color));
        // Reruns validateOptionalColor each time the typed colour changes.
        inputColorModule.addTextWatcher(new SelectionStateWatcher(inputColorModule.getTextField(),
                validateOptionalColor));
        // Run once here so a resumed form with the unlisted colour opens with the text field
        // visible.
        showOrHideExteriorColorTextField();
    }

    @Override
    public void initUI(View rootView) {
        InputSelectionModuleBuilder inputBuilder = new InputSelectionModuleBuilder();
        inputBuilder.setLabelResource(R.string.lbl_bodycolor_text)
                .setIconSlug("ic-color")
                .setSelectorHint(R.string.hint_body_color_text)
                .setView(rootView.findViewById(R.id.input_module_body_coolor_sell));
        // Built before the colour list, so inputColorModule already exists if the list's listener
        // runs.
        inputColorModule = new SellInputFieldModule(inputBuilder);

        MultipleValueSelectorInListBuilder builder = new MultipleValueSelectorInListBuilder();
        builder.setView(rootView.findViewById(R.id.multi_selector_body_color_container));
        builder.setIconSlug("ic-color");
        builder.setLabel(R.string.lbl_bodycolor_text);
        // SINGLE mode means at most one colour is reported back; getPreviousSelectedColor supplies
        // the circle checked at start.
        module = new MultipleValueSelectorInListModule(getmContext(), builder,
                SearchActivitiesUtil.getColorsList(getmContext()), FilterSelectionMode.SINGLE, true,
                getColorSelectedListener(), getPreviousSelectedColor(), R.drawable.ic_round_view_selected,
                "Sell/Car", "BodyColor",
                new LinearLayoutManager(getmContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * The list reports the selected colours; in single mode at most one. Deselecting clears the
     * colour. The outer listener is told that the form changed.
     */
    private IOperationPerformedListener getColorSelectedListener() {
        return object -> {
            // Unchecked cast; a list of any other element type fails at colors.get(0).getLabel().
            List<SelectedFilterInfo> colors = (List<SelectedFilterInfo>) object;
            // Example: picking "Red" stores "Red"; deselecting sends an empty list and stores
            // null.
            getCarDTO().setBodyColor(colors == null || colors.isEmpty() ? null : colors.get(0).getLabel());
            showOrHideExteriorColorTextField();
            // The error text is cleared only when a colour is set, so deselecting leaves any error
            // in place.
            if (!ValueVerificationHelper.isValueMissing(getCarDTO().getBodyColor())) {
                hideErrorField();
            }
            // Checked for null, so a caller may pass no outer listener.
            if (bodyColorSelectedOpertionPerformedListener != null) {
                bodyColorSelectedOpertionPerformedListener.actionPerformed(null);
            }
        };
    }

    /**
     * The stored colour, so the list opens with it checked.
     */
    public List<ISelectionRecord> getPreviousSelectedColor() {
        List<ISelectionRecord> previousSelectedColor = new ArrayList<>();
        String bodyColor = getCarDTO().getBodyColor();
        if (!ValueVerificationHelper.isValueMissing(bodyColor)) {
            // The same colour string is passed for all three constructor arguments.
            previousSelectedColor.add(new SelectedFilterInfo(bodyColor, bodyColor, bodyColor));
        }
        return previousSelectedColor;
    }

    public SellFormCarDTO getCarDTO() {
        return (SellFormCarDTO) getSellFormDTO();
    }

    public void showOrHideExteriorColorTextField() {
        // Calling equals on the constant also covers a null body colour, which takes the else
        // branch.
        if (GlobalConstants.UNLISTED_COLOR.equals(getCarDTO().getBodyColor())) {
            inputColorModule.setVisibility(View.VISIBLE);
            inputColorModule.getTextField().setVisibility(View.VISIBLE);
        } else {
            inputColorModule.setVisibility(View.GONE);
            inputColorModule.getTextField().setVisibility(View.GONE);
            // Emptied on hide, so a later return to the unlisted colour starts with a blank field.
            inputColorModule.setText("");
        }
    }

    public Validate getValidateOptionalColor() {
        return validateOptionalColor;
    }

    /**
     * With the unlisted colour chosen, the typed colour is stored as the unlisted colour.
     */
    public void persistData() {
        // Checks the text field itself, the same view showOrHideExteriorColorTextField shows and
        // hides.
        if (inputColorModule.getTextField().getVisibility() == View.VISIBLE) {
            getCarDTO().setUnListedBodyColor(inputColorModule.getText());
        }
    }

    public View getEditTxtExteriorColor() {
        return inputColorModule.getSelectorModuleBuilder().getView();
    }

    public void setExtraFieldText(String unListedBodyColor) {
        inputColorModule.setText(unListedBodyColor);
    }

    public void setErrorText(String error) {
        PWViewUtils.setErrorHelpText(module.getTvHelperField(), error);
    }

    public void hideErrorField() {
        // Passes null where setErrorText passes a message.
        PWViewUtils.setErrorHelpText(module.getTvHelperField(), null);
    }

    public MultipleValueSelectorInListModule getModule() {
        return module;
    }
}
