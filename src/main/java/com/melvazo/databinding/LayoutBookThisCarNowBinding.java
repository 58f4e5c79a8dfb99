/*
 * Binds layout_book_this_car_now: a done button, two edit texts, a radio group, two radio buttons
 * and three included input modules. inflate builds the tree and calls bind. bind checks nine ids
 * in field order, and each of the last three children is wrapped by LayoutInputModuleBinding.bind
 * as soon as it is found. The constructor is called with the cast root only when every lookup
 * succeeds.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutBookThisCarNowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDoneBookThisCar;

  @NonNull
  public final EditText edittxtDisplayName;

  @NonNull
  public final EditText edittxtEmailAddress;

  /**
   * rbCash and rbFinance are looked up on their own, apart from rgBookThisCarNow; bind does not
   * check that they sit inside that group.
   */
  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbFinance;

  @NonNull
  public final RadioGroup rgBookThisCarNow;

  /**
   * Three fields share the LayoutInputModuleBinding type, and each one wraps the child found under
   * a different id: email, name or phone.
   */
  @NonNull
  public final LayoutInputModuleBinding selectModuleEmailBookThisCar;

  @NonNull
  public final LayoutInputModuleBinding selectModuleNameBookThisCar;

  @NonNull
  public final LayoutInputModuleBinding selectModulePhoneBookThisCar;

  public LayoutBookThisCarNowBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDoneBookThisCar, @NonNull EditText edittxtDisplayName,
      @NonNull EditText edittxtEmailAddress, @NonNull RadioButton rbCash,
      @NonNull RadioButton rbFinance, @NonNull RadioGroup rgBookThisCarNow,
      @NonNull LayoutInputModuleBinding selectModuleEmailBookThisCar,
      @NonNull LayoutInputModuleBinding selectModuleNameBookThisCar,
      @NonNull LayoutInputModuleBinding selectModulePhoneBookThisCar) {
    this.rootView = rootView;
    this.btnDoneBookThisCar = btnDoneBookThisCar;
    this.edittxtDisplayName = edittxtDisplayName;
    this.edittxtEmailAddress = edittxtEmailAddress;
    this.rbCash = rbCash;
    this.rbFinance = rbFinance;
    this.rgBookThisCarNow = rgBookThisCarNow;
    this.selectModuleEmailBookThisCar = selectModuleEmailBookThisCar;
    this.selectModuleNameBookThisCar = selectModuleNameBookThisCar;
    this.selectModulePhoneBookThisCar = selectModulePhoneBookThisCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookThisCarNowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookThisCarNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the root itself with layout params from
    // parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_book_this_car_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookThisCarNowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The first null lookup stops all later checks, so only one missing id is reported even when
      // several views are absent.
      id = R.id.btn_done_book_this_car;
      MaterialButton btnDoneBookThisCar = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneBookThisCar == null) {
        break missingId;
      }

      id = R.id.edittxt_displayName;
      EditText edittxtDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (edittxtDisplayName == null) {
        break missingId;
      }

      id = R.id.edittxt_emailAddress;
      EditText edittxtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edittxtEmailAddress == null) {
        break missingId;
      }

      id = R.id.rb_cash;
      RadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rb_finance;
      RadioButton rbFinance = ViewBindings.findChildViewById(rootView, id);
      if (rbFinance == null) {
        break missingId;
      }

      id = R.id.rg_book_this_car_now;
      RadioGroup rgBookThisCarNow = ViewBindings.findChildViewById(rootView, id);
      if (rgBookThisCarNow == null) {
        break missingId;
      }

      id = R.id.select_module_email_book_this_car;
      // Included layouts are looked up as a plain View and wrapped only afterwards, so a null here
      // breaks out before LayoutInputModuleBinding.bind is reached.
      View selectModuleEmailBookThisCar = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleEmailBookThisCar == null) {
        break missingId;
      }
      // This runs before the name and phone lookups, so an exception from this nested bind
      // surfaces ahead of any later missing id.
      LayoutInputModuleBinding binding_selectModuleEmailBookThisCar = LayoutInputModuleBinding.bind(selectModuleEmailBookThisCar);

      id = R.id.select_module_name_book_this_car;
      View selectModuleNameBookThisCar = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleNameBookThisCar == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_selectModuleNameBookThisCar = LayoutInputModuleBinding.bind(selectModuleNameBookThisCar);

      id = R.id.select_module_phone_book_this_car;
      View selectModulePhoneBookThisCar = ViewBindings.findChildViewById(rootView, id);
      if (selectModulePhoneBookThisCar == null) {
        break missingId;
      }
      LayoutInputModuleBinding binding_selectModulePhoneBookThisCar = LayoutInputModuleBinding.bind(selectModulePhoneBookThisCar);

      // The RelativeLayout cast requires the inflated root to be a RelativeLayout; otherwise
      // ClassCastException is thrown, and only after all nine lookups have passed.
      return new LayoutBookThisCarNowBinding((RelativeLayout) rootView, btnDoneBookThisCar,
          edittxtDisplayName, edittxtEmailAddress, rbCash, rbFinance, rgBookThisCarNow,
          binding_selectModuleEmailBookThisCar, binding_selectModuleNameBookThisCar,
          binding_selectModulePhoneBookThisCar);
    }
    // For example, a tree missing only select_module_phone_book_this_car reaches this line with id
    // set to that entry, after the email and name modules have already been bound; those bindings
    // are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
