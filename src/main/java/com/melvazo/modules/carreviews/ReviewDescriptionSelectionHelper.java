/*
 * Builds the multi-line review description field and its validation. The text must be non-empty
 * and at least MIN_LENGTH characters long, and a watcher re-validates it as the user types. The
 * constructor order matters: initUI creates the module, PWValidate wraps that module, the
 * validators are added, and only then is the watcher attached, because it needs both the module
 * and the validator.
 */
package com.melvazo.modules.carreviews;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;

import com.melvazo.R;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SelectorModuleBase;
import com.melvazo.sell.uimodules.SelectionHelperBase;
import com.melvazo.sell.uimodules.SellInputFieldModule;
import com.melvazo.validation.MinLengthValidator;
import com.melvazo.validation.PWValidate;
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator;

public class ReviewDescriptionSelectionHelper extends SelectionHelperBase {

    /**
     * Maximum number of lines given to the field builder.
     */
    public static final int MAX_LINES = 5;

    public SelectorModuleBase module;
    /**
     * Passed to MinLengthValidator as the shortest accepted description.
     */
    public static final int MIN_LENGTH = 250;

    public ReviewDescriptionSelectionHelper(Context context, View view) {
        super(context);
        initUI(view);
        setValidate(new PWValidate(getModule()));
        // Validators are added in this order: empty input first, then the length check.
        getValidate().addValidator(new NotEmptyValidator(getActivity(), R.string.lbl_please_enter_review_description));
        getValidate().addValidator(new MinLengthValidator(getActivity(), R.string.lbl_reivew_min_length_error, MIN_LENGTH));
        setListeners();
        // Applied after the module is built, overriding the text field's gravity with NO_GRAVITY.
        getModule().getTextField().setGravity(Gravity.NO_GRAVITY);
    }

    public final void setListeners() {
        // The cast requires the module created in initUI to be an InputFieldModule, which holds
        // for SellInputFieldModule.
        getModule().getTextField().addTextChangedListener(new SelectionStateWatcher((InputFieldModule) getModule(), getValidate()));
    }

    public void initUI(View view) {
        setModule(new SellInputFieldModule(getReviewsDescriptionBuilder(view)));
    }

    public final InputSelectionModuleBuilder getReviewsDescriptionBuilder(View view) {
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        // The multi-line flag, combined with the plain text class, lets the field accept more than
        // one line.
        builder.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .setMaxLines(MAX_LINES)
                .setLabelResource(R.string.lbl_write_review)
                .setSelectorHint(R.string.lbl_write_review_hint)
                .setLeftDrawable(R.drawable.sell_description)
                .setIconSlug("ic-description")
                .setView(view.findViewById(R.id.review_description_write_your_review));
        return builder;
    }

    public SelectorModuleBase getModule() {
        return module;
    }

    public void setModule(SelectorModuleBase module) {
        this.module = module;
    }
}
