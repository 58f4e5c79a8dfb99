/*
 * Builds typed access to the views of the sell-it-for-me lead layout,
 * R.layout.layout_lead_generate_activity_sifm. inflate creates the view tree and passes its root
 * to bind. bind checks each required id in a fixed order and wraps included sub-layouts in nested
 * bindings: guides, input modules, selection modules and a chips selection. The constructor stores
 * everything in final fields, and callers use those fields instead of calling findViewById. A
 * missing id stops bind at the first gap and throws a NullPointerException that names it, so no
 * partly filled binding escapes. Compared with the plain lead layout, this one adds the email
 * field, registration city, assembly chips, a disclaimer and an assembly error text. It has no
 * address or slot field.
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
 * Each field is filled only from a successful lookup in bind. getRoot returns the RelativeLayout
 * given to bind.
 */
public final class LayoutLeadGenerateActivitySifmBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to RelativeLayout. It is not looked up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRequestSifm;

  @NonNull
  public final GuideContainerBinding guide1;

  @NonNull
  public final GuideContainerBinding guide2;

  /**
   * The input, selection and chips fields are nested bindings, not plain views. Inner widgets are
   * reached through them, and the included view through their getRoot.
   */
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

  /**
   * This field is the only chips-selection binding here. Its id is looked up as a plain View and
   * then wrapped, so any view type under that id is accepted before it is wrapped.
   */
  @NonNull
  public final LayoutChipsSelectionBinding radioSelectionModuleAssemblyTypeChips;

  @NonNull
  public final LayoutSelectionModuleBinding selectCarDetailsSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleCitySell;

  /**
   * Despite the select prefix in its name, this field is bound as an input module binding, the
   * same type as the name and phone fields.
   */
  @NonNull
  public final LayoutInputModuleBinding selectModuleUserEmailSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectRegistrationCity;

  @NonNull
  public final TextView sellItForMeDisclaimerText;

  @NonNull
  public final LinearLayout sifmGuidesContainer;

  /**
   * Like every other field, this view must exist. This class only holds the reference, so its text
   * and visibility are set by the caller.
   */
  @NonNull
  public final TextView tvAssemblyError;

  @NonNull
  public final LinearLayout upperContainerSifm;

  public LayoutLeadGenerateActivitySifmBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRequestSifm, @NonNull GuideContainerBinding guide1,
      @NonNull GuideContainerBinding guide2,
      @NonNull LayoutInputModuleBinding inputModuleUserMobilePhoneSell,
      @NonNull LayoutInputModuleBinding inputModuleUsernameSell,
      @NonNull LinearLayout llCarInfoCarsureRequest, @NonNull TextView locationGuide,
      @NonNull TextView postNormalAdTxt, @NonNull LinearLayout postRedirectionContainer,
      @NonNull LayoutChipsSelectionBinding radioSelectionModuleAssemblyTypeChips,
      @NonNull LayoutSelectionModuleBinding selectCarDetailsSell,
      @NonNull LayoutSelectionModuleBinding selectModuleCitySell,
      @NonNull LayoutInputModuleBinding selectModuleUserEmailSell,
      @NonNull LayoutSelectionModuleBinding selectRegistrationCity,
      @NonNull TextView sellItForMeDisclaimerText, @NonNull LinearLayout sifmGuidesContainer,
      @NonNull TextView tvAssemblyError, @NonNull LinearLayout upperContainerSifm) {
    this.rootView = rootView;
    this.btnRequestSifm = btnRequestSifm;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.inputModuleUserMobilePhoneSell = inputModuleUserMobilePhoneSell;
    this.inputModuleUsernameSell = inputModuleUsernameSell;
    this.llCarInfoCarsureRequest = llCarInfoCarsureRequest;
    this.locationGuide = locationGuide;
    this.postNormalAdTxt = postNormalAdTxt;
    this.postRedirectionContainer = postRedirectionContainer;
    this.radioSelectionModuleAssemblyTypeChips = radioSelectionModuleAssemblyTypeChips;
    this.selectCarDetailsSell = selectCarDetailsSell;
    this.selectModuleCitySell = selectModuleCitySell;
    this.selectModuleUserEmailSell = selectModuleUserEmailSell;
    this.selectRegistrationCity = selectRegistrationCity;
    this.sellItForMeDisclaimerText = sellItForMeDisclaimerText;
    this.sifmGuidesContainer = sifmGuidesContainer;
    this.tvAssemblyError = tvAssemblyError;
    this.upperContainerSifm = upperContainerSifm;
  }

  /**
   * Narrows the interface's View return to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no container layout params and remains detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static LayoutLeadGenerateActivitySifmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it. If a parent
   * is given, the inflater uses it to create fitting layout params.
   */
  @NonNull
  public static LayoutLeadGenerateActivitySifmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching on its own. With true, inflate would return the
    // parent instead of the layout's top view, and bind must receive that top view.
    View root = inflater.inflate(R.layout.layout_lead_generate_activity_sifm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws after the view is already inside parent.
    return bind(root);
  }

  /**
   * Lookups run from btn_request_sifm to upper_container_sifm, and the method returns only if all
   * of them succeed. Typed lookups such as MaterialButton or TextView throw ClassCastException if
   * the view under that id has another class.
   */
  @NonNull
  public static LayoutLeadGenerateActivitySifmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break exits with id holding the failed lookup, skips the return, and reaches the throw
    // below. Only the first missing id is reported. For example, if everything up to
    // post_redirection_container is found but the chips view is absent, id equals
    // R.id.radio_selection_module_assembly_type_chips.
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
      // Each nested bind call comes after its null check, so it never receives a missing view.
      GuideContainerBinding binding_guide1 = GuideContainerBinding.bind(guide1);

      id = R.id.guide2;
      View guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }
      GuideContainerBinding binding_guide2 = GuideContainerBinding.bind(guide2);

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

      id = R.id.radio_selection_module_assembly_type_chips;
      View radioSelectionModuleAssemblyTypeChips = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectionModuleAssemblyTypeChips == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding binding_radioSelectionModuleAssemblyTypeChips = LayoutChipsSelectionBinding.bind(radioSelectionModuleAssemblyTypeChips);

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

      id = R.id.select_module_user_email_sell;
      View selectModuleUserEmailSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleUserEmailSell == null) {
        break missingId;
      }
      // The email id is wrapped with LayoutInputModuleBinding, not a selection binding, which
      // matches its field type.
      LayoutInputModuleBinding binding_selectModuleUserEmailSell = LayoutInputModuleBinding.bind(selectModuleUserEmailSell);

      id = R.id.select_registration_city;
      View selectRegistrationCity = ViewBindings.findChildViewById(rootView, id);
      if (selectRegistrationCity == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding binding_selectRegistrationCity = LayoutSelectionModuleBinding.bind(selectRegistrationCity);

      id = R.id.sell_it_for_me_disclaimer_text;
      TextView sellItForMeDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (sellItForMeDisclaimerText == null) {
        break missingId;
      }

      id = R.id.sifm_guides_container;
      LinearLayout sifmGuidesContainer = ViewBindings.findChildViewById(rootView, id);
      if (sifmGuidesContainer == null) {
        break missingId;
      }

      id = R.id.tv_assembly_error;
      TextView tvAssemblyError = ViewBindings.findChildViewById(rootView, id);
      if (tvAssemblyError == null) {
        break missingId;
      }

      id = R.id.upper_container_sifm;
      LinearLayout upperContainerSifm = ViewBindings.findChildViewById(rootView, id);
      if (upperContainerSifm == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once every lookup has passed. A different root type that
      // contains all the ids fails here with ClassCastException.
      return new LayoutLeadGenerateActivitySifmBinding((RelativeLayout) rootView, btnRequestSifm,
          binding_guide1, binding_guide2, binding_inputModuleUserMobilePhoneSell,
          binding_inputModuleUsernameSell, llCarInfoCarsureRequest, locationGuide, postNormalAdTxt,
          postRedirectionContainer, binding_radioSelectionModuleAssemblyTypeChips,
          binding_selectCarDetailsSell, binding_selectModuleCitySell,
          binding_selectModuleUserEmailSell, binding_selectRegistrationCity,
          sellItForMeDisclaimerText, sifmGuidesContainer, tvAssemblyError, upperContainerSifm);
    }
    // The numeric id becomes a name of the form package:id/entry, ending for instance in
    // id/tv_assembly_error. getResourceName throws Resources.NotFoundException for an id it does
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, so handlers must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
