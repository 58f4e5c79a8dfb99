/*
 * Builds the review title input field with a single rule: the title must not be empty. A watcher
 * re-validates the field whenever its text changes. The module has to exist before PWValidate
 * wraps it, and the validator has to exist before the watcher is attached.
 */
package com.melvazo.modules.carreviews;

import android.content.Context;
import android.view.View;

import com.melvazo.R;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SelectorModuleBase;
import com.melvazo.sell.uimodules.SelectionHelperBase;
import com.melvazo.sell.uimodules.SellInputFieldModule;
import com.melvazo.validation.PWValidate;
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator;

public class ReviewTitleSelectionHelper extends SelectionHelperBase {

    public SelectorModuleBase module;

    public ReviewTitleSelectionHelper(Context context, View view) {
        super(context);
        // Creates the module that the validation and watcher set up next depend on.
        initUI(view);
        setValidate(new PWValidate(getModule()));
        getValidate().addValidator(new NotEmptyValidator(getActivity(), R.string.lbl_please_enter_review_title));
        setListeners();
    }

    public final void setListeners() {
        // The cast requires the module created in initUI to be an InputFieldModule, which holds
        // for SellInputFieldModule.
        getModule().getTextField().addTextChangedListener(new SelectionStateWatcher((InputFieldModule) getModule(), getValidate()));
    }

    public void initUI(View view) {
        setModule(new SellInputFieldModule(getReviewsTitleBuilder(view)));
    }

    public final InputSelectionModuleBuilder getReviewsTitleBuilder(View view) {
        // Unlike the description builder, no input type or line limit is set, so the builder's
        // defaults apply.
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        builder.setLabelResource(R.string.lbl_review_title)
                .setIconSlug("ic-title")
                .setSelectorHint(R.string.lbl_review_title_hint)
                .setLeftDrawable(R.drawable.sell_title)
                .setView(view.findViewById(R.id.write_title_write_your_review));
        return builder;
    }

    public SelectorModuleBase getModule() {
        return module;
    }

    public void setModule(SelectorModuleBase module) {
        this.module = module;
    }
}
