/*
 * Binds the editable profile layout: its ConstraintLayout root, a LinearLayout, two buttons and
 * six nested sections. The fields for the nested sections hold binding objects of other layout
 * classes rather than raw views. bind finds each child by id in a fixed order. For a nested
 * section, it then passes the found view to that class's own bind and keeps the result. The object
 * is created only when every lookup succeeds; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutEditableProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutSelectionModuleVariantABinding birthday;

  @NonNull
  public final LinearLayout btnNewProductPageBtnLayout;

  @NonNull
  public final MaterialButton editChanges;

  @NonNull
  public final LayoutInputModuleVariantABinding emailAddress;

  @NonNull
  public final LayoutInputModuleVariantABinding fullName;

  @NonNull
  public final LayoutNewSpinnerModuleBinding gender;

  @NonNull
  public final LayoutSelectionModuleVariantABinding location;

  @NonNull
  public final LayoutInputModuleVariantABinding phoneNumber;

  @NonNull
  public final MaterialButton saveChanges;

  /**
   * The nested parameters take binding objects, not views. bind supplies them after wrapping each
   * found child.
   */
  public LayoutEditableProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSelectionModuleVariantABinding birthday,
      @NonNull LinearLayout btnNewProductPageBtnLayout, @NonNull MaterialButton editChanges,
      @NonNull LayoutInputModuleVariantABinding emailAddress,
      @NonNull LayoutInputModuleVariantABinding fullName, @NonNull LayoutNewSpinnerModuleBinding gender,
      @NonNull LayoutSelectionModuleVariantABinding location,
      @NonNull LayoutInputModuleVariantABinding phoneNumber, @NonNull MaterialButton saveChanges) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.btnNewProductPageBtnLayout = btnNewProductPageBtnLayout;
    this.editChanges = editChanges;
    this.emailAddress = emailAddress;
    this.fullName = fullName;
    this.gender = gender;
    this.location = location;
    this.phoneNumber = phoneNumber;
    this.saveChanges = saveChanges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditableProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditableProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot makes the inflater return the layout root itself. Attaching is done
    // manually below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_editable_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditableProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it at the id of the view that failed.
    missingId: {
      id = R.id.birthday;
      View birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before the next id is checked.
      // Anything it throws therefore surfaces before later ids, such as
      // btn_new_product_page_btn_layout, are looked up.
      LayoutSelectionModuleVariantABinding birthdayBinding = LayoutSelectionModuleVariantABinding.bind(birthday);

      id = R.id.btn_new_product_page_btn_layout;
      LinearLayout btnNewProductPageBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnNewProductPageBtnLayout == null) {
        break missingId;
      }

      id = R.id.edit_changes;
      MaterialButton editChanges = ViewBindings.findChildViewById(rootView, id);
      if (editChanges == null) {
        break missingId;
      }

      id = R.id.email_address;
      View emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }
      // emailAddress, fullName and phoneNumber all use LayoutInputModuleVariantABinding. Each call
      // is made on the child view found under a different id.
      LayoutInputModuleVariantABinding emailAddressBinding = LayoutInputModuleVariantABinding.bind(emailAddress);

      id = R.id.full_name;
      View fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding fullNameBinding = LayoutInputModuleVariantABinding.bind(fullName);

      id = R.id.gender;
      View gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }
      // gender alone uses the spinner module binding, while birthday and location use the
      // selection module binding.
      LayoutNewSpinnerModuleBinding genderBinding = LayoutNewSpinnerModuleBinding.bind(gender);

      id = R.id.location;
      View location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }
      LayoutSelectionModuleVariantABinding locationBinding = LayoutSelectionModuleVariantABinding.bind(location);

      id = R.id.phone_number;
      View phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding phoneNumberBinding = LayoutInputModuleVariantABinding.bind(phoneNumber);

      id = R.id.save_changes;
      MaterialButton saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      // Passes the wrapped bindings, not the raw views, for the six nested sections. The cast
      // requires a ConstraintLayout root and throws ClassCastException for any other type.
      return new LayoutEditableProfileBinding((ConstraintLayout) rootView, birthdayBinding,
          btnNewProductPageBtnLayout, editChanges, emailAddressBinding, fullNameBinding, genderBinding,
          locationBinding, phoneNumberBinding, saveChanges);
    }
    // Turns the saved id into a name of the form package:id/entry. For example, a missing
    // phone_number view yields a message ending in id/phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
