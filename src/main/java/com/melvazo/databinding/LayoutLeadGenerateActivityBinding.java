/*
 * Builds typed access to the views of the lead-request screen layout. inflate creates the view
 * tree from R.layout.layout_lead_generate_activity and passes its root to bind. bind looks up each
 * required child by id in a fixed order. Included sub-layouts are wrapped in their own nested
 * bindings. The constructor stores every reference once in a final field, so callers reach widgets
 * through this object instead of calling findViewById again. If any required id is absent, bind
 * stops at the first one and throws, so a partly filled binding is never returned.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

/**
 * Holds one reference for each required id in the layout. getRoot hands back the RelativeLayout
 * that bind was given, which must be the layout's outermost view.
 */
public final class LayoutLeadGenerateActivityBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout. It is the layout's top node and is
   * not looked up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRequestSifm;

  @NonNull
  public final GuideContainerBinding guide1;

  /**
   * guide1 and guide2 share a binding type but come from distinct ids, so each wraps a separate
   * view.
   */
  @NonNull
  public final GuideContainerBinding guide2;

  /**
   * The input and selection module fields hold nested bindings, not views. Reach their inner
   * widgets through them, and reach the included view itself through their getRoot.
   */
  @NonNull
  public final LayoutInputModuleBinding inputModuleUserAddress;

  @NonNull
  public final LayoutInputModuleBinding inputModuleUserMobilePhoneSell;

  @NonNull
  public final LayoutInputModuleBinding inputModuleUsernameSell;

  @NonNull
  public final LinearLayout llCarInfoCarsureRequest;

  @NonNull
  public final TextView locationGuide;

  @NonNull
  public final TextView postNormalAdTxt;

  @NonNull
  public final LinearLayout postRedirectionContainer;

  @NonNull
  public final LayoutSelectionModuleBinding selectCarDetailsSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleCitySell;

  @NonNull
  public final LayoutSelectionModuleBinding selectSlotField;

  @NonNull
  public final LinearLayout sifmGuidesContainer;

  @NonNull
  public final LinearLayout upperContainerSifm;

  public LayoutLeadGenerateActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRequestSifm, @NonNull GuideContainerBinding guide1,
      @NonNull GuideContainerBinding guide2, @NonNull LayoutInputModuleBinding inputModuleUserAddress,
      @NonNull LayoutInputModuleBinding inputModuleUserMobilePhoneSell,
      @NonNull LayoutInputModuleBinding inputModuleUsernameSell,
      @NonNull LinearLayout llCarInfoCarsureRequest, @NonNull TextView locationGuide,
      @NonNull TextView postNormalAdTxt, @NonNull LinearLayout postRedirectionContainer,
      @NonNull LayoutSelectionModuleBinding selectCarDetailsSell,
      @NonNull LayoutSelectionModuleBinding selectModuleCitySell,
      @NonNull LayoutSelectionModuleBinding selectSlotField,
      @NonNull LinearLayout sifmGuidesContainer, @NonNull LinearLayout upperContainerSifm) {
    this.rootView = rootView;
    this.btnRequestSifm = btnRequestSifm;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.inputModuleUserAddress = inputModuleUserAddress;
    this.inputModuleUserMobilePhoneSell = inputModuleUserMobilePhoneSell;
    this.inputModuleUsernameSell = inputModuleUsernameSell;
    this.llCarInfoCarsureRequest = llCarInfoCarsureRequest;
    this.locationGuide = locationGuide;
    this.postNormalAdTxt = postNormalAdTxt;
    this.postRedirectionContainer = postRedirectionContainer;
    this.selectCarDetailsSell = selectCarDetailsSell;
    this.selectModuleCitySell = selectModuleCitySell;
    this.selectSlotField = selectSlotField;
    this.sifmGuidesContainer = sifmGuidesContainer;
    this.upperContainerSifm = upperContainerSifm;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. The caller must place it into a hierarchy, for example with setContentView.
   */
  @NonNull
  public static LayoutLeadGenerateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When
   * given, parent also lets the inflater create layout params that suit that container type.
   */
  @NonNull
  public static LayoutLeadGenerateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater never attaches on its own. Attaching with true would
    // make inflate return the parent rather than the layout's top view, and bind needs the top
    // view.
    View root = inflater.inflate(R.layout.layout_lead_generate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If an id is missing, the exception is thrown when the view is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Returns only when every id from btn_request_sifm to upper_container_sifm is found. Each lookup
   * is typed by its assignment, so a view of a different class under one of these ids throws
   * ClassCastException at that line.
   */
  @NonNull
  public static LayoutLeadGenerateActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every break leaves this block with id still set to the lookup that failed, which skips the
    // return and falls through to the exception. Only the first missing id in the order is
    // reported. For example, if btn_request_sifm is present but guide1 is absent, id equals
    // R.id.guide1 at the break.
    missingId: {
      id = R.id.btn_request_sifm;
      MaterialButton btnRequestSifm = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestSifm == null) {
        break missingId;
      }

      id = R.id.guide1;
      View guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so it is never handed a missing
      // view.
      GuideContainerBinding binding_guide1 = GuideContainerBinding.bind(guide1);

      id = R.id.guide2;
      View guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }
      GuideContainerBinding binding_guide2 = GuideContainerBinding.bind(guide2);

      id = R.id.input_module_user_address;
      View inputModuleUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleUserAddress == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_inputModuleUserAddress = LayoutInputModuleBinding.bind(inputModuleUserAddress);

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

      id = R.id.ll_car_info_carsure_request;
      LinearLayout llCarInfoCarsureRequest = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfoCarsureRequest == null) {
        break missingId;
      }

      id = R.id.location_guide;
      TextView locationGuide = ViewBindings.findChildViewById(rootView, id);
      if (locationGuide == null) {
        break missingId;
      }

      id = R.id.post_normal_ad_txt;
      TextView postNormalAdTxt = ViewBindings.findChildViewById(rootView, id);
      if (postNormalAdTxt == null) {
        break missingId;
      }

      id = R.id.post_redirection_container;
      LinearLayout postRedirectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (postRedirectionContainer == null) {
        break missingId;
      }

      id = R.id.select_car_details_sell;
      View selectCarDetailsSell = ViewBindings.findChildViewById(rootView, id);
      if (selectCarDetailsSell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectCarDetailsSell = LayoutSelectionModuleBinding.bind(selectCarDetailsSell);

      id = R.id.select_module_city_sell;
      View selectModuleCitySell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleCitySell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectModuleCitySell = LayoutSelectionModuleBinding.bind(selectModuleCitySell);

      id = R.id.select_slot_field;
      View selectSlotField = ViewBindings.findChildViewById(rootView, id);
      if (selectSlotField == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectSlotField = LayoutSelectionModuleBinding.bind(selectSlotField);

      id = R.id.sifm_guides_container;
      LinearLayout sifmGuidesContainer = ViewBindings.findChildViewById(rootView, id);
      if (sifmGuidesContainer == null) {
        break missingId;
      }

      id = R.id.upper_container_sifm;
      LinearLayout upperContainerSifm = ViewBindings.findChildViewById(rootView, id);
      if (upperContainerSifm == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup has succeeded. A root of another
      // ViewGroup type that holds all the ids therefore fails here with ClassCastException, not
      // with a missing-id message.
      return new LayoutLeadGenerateActivityBinding((RelativeLayout) rootView, btnRequestSifm,
          binding_guide1, binding_guide2, binding_inputModuleUserAddress,
          binding_inputModuleUserMobilePhoneSell, binding_inputModuleUsernameSell,
          llCarInfoCarsureRequest, locationGuide, postNormalAdTxt, postRedirectionContainer,
          binding_selectCarDetailsSell, binding_selectModuleCitySell, binding_selectSlotField,
          sifmGuidesContainer, upperContainerSifm);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/guide1. It throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException even though nothing was dereferenced, so code that
    // handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
