/*
 * Binds a scrolling form built from one button and seven reusable input and selection modules,
 * each wrapped in its own nested binding. inflate builds the view tree and passes its root to
 * bind. bind finds each module's root view by id, passes it to that module's bind, and collects
 * the bindings that come back. The root ScrollView is stored twice, as rootView and svRootView,
 * and is cast rather than looked up. A missing module root stops the process and is reported by
 * name.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutSellAccessoryActivityBinding implements ViewBinding {
  /**
   * The same ScrollView object as svRootView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnDoneShortSellFormCar;

  /**
   * A nested binding over the view found under input_module_price_sell; the form reaches that
   * module's children through it.
   */
  @NonNull
  public final LayoutInputModuleBinding inputModulePriceSell;

  @NonNull
  public final LayoutInputModuleBinding inputModuleUserMobilePhoneSell;

  @NonNull
  public final LayoutInputModuleBinding inputModuleUsernameSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleCitySell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleMakeModelSell;

  /**
   * Bound with LayoutInputModuleBinding, like the price, phone, name and comments fields. Only the
   * city and make-model fields use LayoutSelectionModuleBinding.
   */
  @NonNull
  public final LayoutInputModuleBinding selectModuleTitleSell;

  @NonNull
  public final LayoutInputModuleBinding selectModuleUserCommentsSell;

  /**
   * The root itself, taken by cast, because the id lookup never matches the root.
   */
  @NonNull
  public final ScrollView svRootView;

  /**
   * Stores the views and bindings exactly as given and checks nothing; only bind verifies that the
   * views are present.
   */
  public LayoutSellAccessoryActivityBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnDoneShortSellFormCar,
      @NonNull LayoutInputModuleBinding inputModulePriceSell,
      @NonNull LayoutInputModuleBinding inputModuleUserMobilePhoneSell,
      @NonNull LayoutInputModuleBinding inputModuleUsernameSell,
      @NonNull LayoutSelectionModuleBinding selectModuleCitySell,
      @NonNull LayoutSelectionModuleBinding selectModuleMakeModelSell,
      @NonNull LayoutInputModuleBinding selectModuleTitleSell,
      @NonNull LayoutInputModuleBinding selectModuleUserCommentsSell,
      @NonNull ScrollView svRootView) {
    this.rootView = rootView;
    this.btnDoneShortSellFormCar = btnDoneShortSellFormCar;
    this.inputModulePriceSell = inputModulePriceSell;
    this.inputModuleUserMobilePhoneSell = inputModuleUserMobilePhoneSell;
    this.inputModuleUsernameSell = inputModuleUsernameSell;
    this.selectModuleCitySell = selectModuleCitySell;
    this.selectModuleMakeModelSell = selectModuleMakeModelSell;
    this.selectModuleTitleSell = selectModuleTitleSell;
    this.selectModuleUserCommentsSell = selectModuleUserCommentsSell;
    this.svRootView = svRootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellAccessoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellAccessoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_sell_accessory_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSellAccessoryActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Only this id is bound as a plain widget. The other seven ids point at module roots, and
      // each of those is wrapped in a nested binding.
      id = R.id.btn_done_short_sell_form_car;
      MaterialButton btnDoneShortSellFormCar = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneShortSellFormCar == null) {
        break missingId;
      }

      id = R.id.input_module_price_sell;
      View inputModulePriceSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModulePriceSell == null) {
        break missingId;
      }
      // Only the module root's presence is checked here. Its inner views are handled by the nested
      // bind, and any exception that call throws passes straight out of this method.
      LayoutInputModuleBinding binding_inputModulePriceSell = LayoutInputModuleBinding.bind(inputModulePriceSell);

      id = R.id.input_module_user_mobile_phone_sell;
      View inputModuleUserMobilePhoneSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleUserMobilePhoneSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleUserMobilePhoneSell = LayoutInputModuleBinding.bind(inputModuleUserMobilePhoneSell);

      id = R.id.input_module_username_sell;
      View inputModuleUsernameSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleUsernameSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleUsernameSell = LayoutInputModuleBinding.bind(inputModuleUsernameSell);

      id = R.id.select_module_city_sell;
      View selectModuleCitySell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleCitySell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectModuleCitySell = LayoutSelectionModuleBinding.bind(selectModuleCitySell);

      id = R.id.select_module_make_model_sell;
      View selectModuleMakeModelSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleMakeModelSell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectModuleMakeModelSell = LayoutSelectionModuleBinding.bind(selectModuleMakeModelSell);

      id = R.id.select_module_title_sell;
      View selectModuleTitleSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleTitleSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_selectModuleTitleSell = LayoutInputModuleBinding.bind(selectModuleTitleSell);

      id = R.id.select_module_user_comments_sell;
      View selectModuleUserCommentsSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleUserCommentsSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_selectModuleUserCommentsSell = LayoutInputModuleBinding.bind(selectModuleUserCommentsSell);

      // findChildViewById searches only below the root, so the root ScrollView is obtained by
      // cast, and the cast throws ClassCastException if the root is another type.
      ScrollView svRootView = (ScrollView) rootView;

      // The first and last arguments are the same ScrollView object.
      return new LayoutSellAccessoryActivityBinding((ScrollView) rootView, btnDoneShortSellFormCar,
          binding_inputModulePriceSell, binding_inputModuleUserMobilePhoneSell,
          binding_inputModuleUsernameSell, binding_selectModuleCitySell,
          binding_selectModuleMakeModelSell, binding_selectModuleTitleSell,
          binding_selectModuleUserCommentsSell, svRootView);
    }
    // Example: if select_module_city_sell is absent, the three module binds before it have already
    // run, but their bindings are dropped. The message names select_module_city_sell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
