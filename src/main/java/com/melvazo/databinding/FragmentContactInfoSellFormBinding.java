/*
 * Binds the contact info form of the sell flow: inflate builds the layout and hands its root to
 * bind, which finds six required views by id and wraps the two input modules and the toolbar in
 * nested bindings. The first id missing makes bind throw a NullPointerException naming that
 * resource, so a returned binding has all fields set.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melvazo.R;

/**
 * Holds final references into one inflated tree; getRoot returns the RelativeLayout that bind was
 * given.
 */
public final class FragmentContactInfoSellFormBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Both input fields share one nested binding type, told apart only by the container id each was
   * bound from.
   */
  @NonNull
  public final LayoutInputModuleBinding inputModuleUserMobilePhoneSell;

  @NonNull
  public final LayoutInputModuleBinding inputModuleUsernameSell;

  @NonNull
  public final MaterialButton postAd;

  @NonNull
  public final LayoutToolBarWhiteBinding toolbar;

  @NonNull
  public final LinearLayout upperContainer;

  @NonNull
  public final LinearProgressIndicator upperProgressBar;

  /**
   * Stores arguments without checks; bind is what ensures none is null.
   */
  public FragmentContactInfoSellFormBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutInputModuleBinding inputModuleUserMobilePhoneSell,
      @NonNull LayoutInputModuleBinding inputModuleUsernameSell, @NonNull MaterialButton postAd,
      @NonNull LayoutToolBarWhiteBinding toolbar, @NonNull LinearLayout upperContainer,
      @NonNull LinearProgressIndicator upperProgressBar) {
    this.rootView = rootView;
    this.inputModuleUserMobilePhoneSell = inputModuleUserMobilePhoneSell;
    this.inputModuleUsernameSell = inputModuleUsernameSell;
    this.postAd = postAd;
    this.toolbar = toolbar;
    this.upperContainer = upperContainer;
    this.upperProgressBar = upperProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactInfoSellFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactInfoSellFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself is returned, with layout params taken
    // from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_contact_info_sell_form, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactInfoSellFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so on an early exit it holds the id that failed; for
    // example, a missing postAd leaves id at R.id.postAd after both input modules were already
    // bound.
    missingId: {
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

      // Read as a MaterialButton, so the view under this id must be of that type.
      id = R.id.postAd;
      MaterialButton postAd = ViewBindings.findChildViewById(rootView, id);
      if (postAd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarWhiteBinding binding_toolbar = LayoutToolBarWhiteBinding.bind(toolbar);

      id = R.id.upper_container;
      LinearLayout upperContainer = ViewBindings.findChildViewById(rootView, id);
      if (upperContainer == null) {
        break missingId;
      }

      id = R.id.upperProgressBar;
      LinearProgressIndicator upperProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (upperProgressBar == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a RelativeLayout.
      return new FragmentContactInfoSellFormBinding((RelativeLayout) rootView,
          binding_inputModuleUserMobilePhoneSell, binding_inputModuleUsernameSell, postAd,
          binding_toolbar, upperContainer, upperProgressBar);
    }
    // The resource name, not the raw number, goes into the message so the missing view can be
    // found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
