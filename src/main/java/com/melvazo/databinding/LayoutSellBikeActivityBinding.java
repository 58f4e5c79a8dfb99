/*
 * Holds typed references to every required view of the bike sell form layout, so callers can reach
 * them without looking up ids themselves. A caller gets an instance in one of two ways: either
 * inflate overload inflates the layout and passes its root to bind, or the caller passes an
 * already inflated tree to bind directly. bind looks up each child by id in a fixed order and
 * wraps the nine module views in their own binding classes. It calls the constructor only after
 * all of them are found, so every field of an instance is set. If a child is missing, bind throws
 * a NullPointerException that names that id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

/**
 * Every field is final and assigned once in the constructor, so an instance never changes after
 * bind returns it.
 */
public final class LayoutSellBikeActivityBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnDoneShortSellFormCar;
    @NonNull
    public final CheckBox cbCallForPrice;
    @NonNull
    public final LayoutInputModuleBinding inputModuleEngineMileageSell;
    @NonNull
    public final LayoutInputModuleBinding inputModulePriceSell;
    @NonNull
    public final LayoutInputModuleBinding inputModuleUserMobilePhoneSell;
    @NonNull
    public final LayoutInputModuleBinding inputModuleUsernameSell;
    @NonNull
    public final LayoutSelectionModuleBinding selectModuleCitySell;
    @NonNull
    public final LayoutSelectionModuleBinding selectModuleEngineRegCitySell;
    @NonNull
    public final LayoutSelectionModuleBinding selectModuleEngineTypeSell;
    @NonNull
    public final LayoutSelectionModuleBinding selectModuleFeaturesSell;
    @NonNull
    public final LayoutSelectionModuleBinding selectModuleMakeModelSell;
    /**
     * Holds an input-module binding, not a selection-module one, even though its name starts with
     * select; bind fills it from the view under select_module_user_comments_sell.
     */
    @NonNull
    public final LayoutInputModuleBinding selectModuleUserCommentsSell;
    /**
     * svRootView and rootView refer to the same ScrollView object, because bind passes the one
     * cast root view for both arguments.
     */
    @NonNull
    public final ScrollView svRootView;
    public final ScrollView rootView;

    /**
     * Arguments are matched by position, and many share a type (five LayoutInputModuleBinding and
     * five LayoutSelectionModuleBinding). The compiler cannot catch a swap, so the call in bind
     * must list them in exactly this order.
     */
    public LayoutSellBikeActivityBinding(@NonNull ScrollView rootView, @NonNull MaterialButton materialButton, @NonNull CheckBox checkBox, @NonNull LayoutInputModuleBinding layoutInputModuleBinding, @NonNull LayoutInputModuleBinding layoutInputModuleBinding2, @NonNull LayoutInputModuleBinding layoutInputModuleBinding3, @NonNull LayoutInputModuleBinding layoutInputModuleBinding4, @NonNull LayoutSelectionModuleBinding layoutSelectionModuleBinding, @NonNull LayoutSelectionModuleBinding layoutSelectionModuleBinding2, @NonNull LayoutSelectionModuleBinding layoutSelectionModuleBinding3, @NonNull LayoutSelectionModuleBinding layoutSelectionModuleBinding4, @NonNull LayoutSelectionModuleBinding layoutSelectionModuleBinding5, @NonNull LayoutInputModuleBinding layoutInputModuleBinding5, @NonNull ScrollView svRootView) {
        this.rootView = rootView;
        this.btnDoneShortSellFormCar = materialButton;
        this.cbCallForPrice = checkBox;
        this.inputModuleEngineMileageSell = layoutInputModuleBinding;
        this.inputModulePriceSell = layoutInputModuleBinding2;
        this.inputModuleUserMobilePhoneSell = layoutInputModuleBinding3;
        this.inputModuleUsernameSell = layoutInputModuleBinding4;
        this.selectModuleCitySell = layoutSelectionModuleBinding;
        this.selectModuleEngineRegCitySell = layoutSelectionModuleBinding2;
        this.selectModuleEngineTypeSell = layoutSelectionModuleBinding3;
        this.selectModuleFeaturesSell = layoutSelectionModuleBinding4;
        this.selectModuleMakeModelSell = layoutSelectionModuleBinding5;
        // The fifth input-module argument lands here, which is why the comments field is filled
        // from the last input-module parameter.
        this.selectModuleUserCommentsSell = layoutInputModuleBinding5;
        this.svRootView = svRootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        // Returns the outermost view of the layout, which a caller passes to setContentView or
        // adds to a parent.
        return this.rootView;
    }

    @NonNull
    public static LayoutSellBikeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the layout file are not
        // applied and the root is left detached until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSellBikeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when a parent is given: the parent only supplies layout
        // params for the root, and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.layout_sell_bike_activity, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the exception is thrown while the
        // root is already inside the parent.
        return bind(root);
    }

    @NonNull
    public static LayoutSellBikeActivityBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so a null result drops out of
        // the nest with id naming the first missing view. For example, if the button is found but
        // cb_call_for_price is not, id is left at R.id.cb_call_for_price.
        int id = R.id.btn_done_short_sell_form_car;
        // findChildViewById searches beneath rootView. The cast throws ClassCastException instead
        // of the missing-view error if the view under this id is not a MaterialButton.
        MaterialButton btnDoneShortSellFormCar = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_done_short_sell_form_car);
        if (btnDoneShortSellFormCar != null) {
            id = R.id.cb_call_for_price;
            CheckBox cbCallForPrice = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_call_for_price);
            if (cbCallForPrice != null) {
                id = R.id.input_module_engine_mileage_sell;
                View inputModuleEngineMileageSell = ViewBindings.findChildViewById(rootView, R.id.input_module_engine_mileage_sell);
                if (inputModuleEngineMileageSell != null) {
                    // The module's root view is handed to LayoutInputModuleBinding.bind, so that
                    // binding's own lookups run before the next id of this layout is tried.
                    LayoutInputModuleBinding bind = LayoutInputModuleBinding.bind(inputModuleEngineMileageSell);
                    id = R.id.input_module_price_sell;
                    View inputModulePriceSell = ViewBindings.findChildViewById(rootView, R.id.input_module_price_sell);
                    if (inputModulePriceSell != null) {
                        LayoutInputModuleBinding bind2 = LayoutInputModuleBinding.bind(inputModulePriceSell);
                        id = R.id.input_module_user_mobile_phone_sell;
                        View inputModuleUserMobilePhoneSell = ViewBindings.findChildViewById(rootView, R.id.input_module_user_mobile_phone_sell);
                        if (inputModuleUserMobilePhoneSell != null) {
                            LayoutInputModuleBinding bind3 = LayoutInputModuleBinding.bind(inputModuleUserMobilePhoneSell);
                            id = R.id.input_module_username_sell;
                            View inputModuleUsernameSell = ViewBindings.findChildViewById(rootView, R.id.input_module_username_sell);
                            if (inputModuleUsernameSell != null) {
                                LayoutInputModuleBinding bind4 = LayoutInputModuleBinding.bind(inputModuleUsernameSell);
                                id = R.id.select_module_city_sell;
                                View selectModuleCitySell = ViewBindings.findChildViewById(rootView, R.id.select_module_city_sell);
                                if (selectModuleCitySell != null) {
                                    // Selection modules follow the same pattern: find the module
                                    // root by id, then build its binding from that view.
                                    LayoutSelectionModuleBinding bind5 = LayoutSelectionModuleBinding.bind(selectModuleCitySell);
                                    id = R.id.select_module_engine_reg_city_sell;
                                    View selectModuleEngineRegCitySell = ViewBindings.findChildViewById(rootView, R.id.select_module_engine_reg_city_sell);
                                    if (selectModuleEngineRegCitySell != null) {
                                        LayoutSelectionModuleBinding bind6 = LayoutSelectionModuleBinding.bind(selectModuleEngineRegCitySell);
                                        id = R.id.select_module_engine_type_sell;
                                        View selectModuleEngineTypeSell = ViewBindings.findChildViewById(rootView, R.id.select_module_engine_type_sell);
                                        if (selectModuleEngineTypeSell != null) {
                                            LayoutSelectionModuleBinding bind7 = LayoutSelectionModuleBinding.bind(selectModuleEngineTypeSell);
                                            id = R.id.select_module_features_sell;
                                            View selectModuleFeaturesSell = ViewBindings.findChildViewById(rootView, R.id.select_module_features_sell);
                                            if (selectModuleFeaturesSell != null) {
                                                LayoutSelectionModuleBinding bind8 = LayoutSelectionModuleBinding.bind(selectModuleFeaturesSell);
                                                id = R.id.select_module_make_model_sell;
                                                View selectModuleMakeModelSell = ViewBindings.findChildViewById(rootView, R.id.select_module_make_model_sell);
                                                if (selectModuleMakeModelSell != null) {
                                                    LayoutSelectionModuleBinding bind9 = LayoutSelectionModuleBinding.bind(selectModuleMakeModelSell);
                                                    id = R.id.select_module_user_comments_sell;
                                                    View selectModuleUserCommentsSell = ViewBindings.findChildViewById(rootView, R.id.select_module_user_comments_sell);
                                                    if (selectModuleUserCommentsSell != null) {
                                                        LayoutInputModuleBinding bind10 = LayoutInputModuleBinding.bind(selectModuleUserCommentsSell);
                                                        // The root itself is cast, so a root of any other
                                                        // type throws ClassCastException here, after every
                                                        // child was found, rather than the missing-view
                                                        // error.
                                                        ScrollView svRootView = (ScrollView) rootView;
                                                        return new LayoutSellBikeActivityBinding((ScrollView) rootView, btnDoneShortSellFormCar, cbCallForPrice, bind, bind2, bind3, bind4, bind5, bind6, bind7, bind8, bind9, bind10, svRootView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // package:type/entry name for the message, and throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
