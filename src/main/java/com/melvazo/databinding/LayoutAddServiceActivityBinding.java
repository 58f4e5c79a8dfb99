/*
 * Holds typed references to the views of the add-service screen layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.layout_add_service_activity and hands its root to bind. bind looks up each required
 * child by id, wraps four included sub-layouts in their own binding types, and passes everything
 * to the constructor. The fields are final and set once, so a binding stays tied to the tree it
 * was built from. getRoot returns the top ConstraintLayout for use as a content view or for adding
 * to a container.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melvazo.R;

public final class LayoutAddServiceActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CardView ctaContainer;

  @NonNull
  public final ImageView ivInputModule;

  /**
   * serviceCost, serviceMileage and serviceNotes share one binding type but are three distinct
   * instances, each bound to the root of a different included layout, so a view reached through
   * one never belongs to another.
   */
  @NonNull
  public final LayoutInputModuleVariantABinding serviceCost;

  @NonNull
  public final LayoutSelectionModuleVariantABinding serviceDate;

  @NonNull
  public final LayoutInputModuleVariantABinding serviceMileage;

  /**
   * Exposes the nested binding rather than the raw included view; reach its root through
   * serviceModule.getRoot().
   */
  @NonNull
  public final LayoutMultiChipsSelecterViewBinding serviceModule;

  @NonNull
  public final LayoutInputModuleVariantABinding serviceNotes;

  @NonNull
  public final SwitchMaterial serviceReminderSwitch;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvInputModuleTitle;

  /**
   * Takes views that are already resolved and checks nothing itself, so the non-null contract
   * rests on the caller, normally bind.
   */
  public LayoutAddServiceActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull CardView ctaContainer,
      @NonNull ImageView ivInputModule, @NonNull LayoutInputModuleVariantABinding serviceCost,
      @NonNull LayoutSelectionModuleVariantABinding serviceDate,
      @NonNull LayoutInputModuleVariantABinding serviceMileage,
      @NonNull LayoutMultiChipsSelecterViewBinding serviceModule,
      @NonNull LayoutInputModuleVariantABinding serviceNotes,
      @NonNull SwitchMaterial serviceReminderSwitch, @NonNull TextView textView13,
      @NonNull TextView tvInputModuleTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ctaContainer = ctaContainer;
    this.ivInputModule = ivInputModule;
    this.serviceCost = serviceCost;
    this.serviceDate = serviceDate;
    this.serviceMileage = serviceMileage;
    this.serviceModule = serviceModule;
    this.serviceNotes = serviceNotes;
    this.serviceReminderSwitch = serviceReminderSwitch;
    this.textView13 = textView13;
    this.tvInputModuleTitle = tvInputModuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no parent layout params are applied to the root, and attachToParent must
    // stay false because there is nothing to add the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params for the
    // root. Attaching by hand below means the returned root is the inflated layout itself rather
    // than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.layout_add_service_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddServiceActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the id that failed; only a full pass through every lookup reaches the return.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // If btnSave is found but ctaContainer is not, the break leaves id equal to
      // R.id.ctaContainer, so the message names ctaContainer and the later views are never
      // searched.
      id = R.id.ctaContainer;
      CardView ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.iv_input_module;
      ImageView ivInputModule = ViewBindings.findChildViewById(rootView, id);
      if (ivInputModule == null) {
        break missingId;
      }

      id = R.id.serviceCost;
      View serviceCost = ViewBindings.findChildViewById(rootView, id);
      if (serviceCost == null) {
        break missingId;
      }
      // The include is found by its id, then its own bind resolves the views inside it; that
      // nested bind can throw for a view missing from the included layout before the remaining
      // lookups here run.
      LayoutInputModuleVariantABinding binding_serviceCost = LayoutInputModuleVariantABinding.bind(serviceCost);

      id = R.id.serviceDate;
      View serviceDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceDate == null) {
        break missingId;
      }
      LayoutSelectionModuleVariantABinding binding_serviceDate = LayoutSelectionModuleVariantABinding.bind(serviceDate);

      id = R.id.serviceMileage;
      View serviceMileage = ViewBindings.findChildViewById(rootView, id);
      if (serviceMileage == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_serviceMileage = LayoutInputModuleVariantABinding.bind(serviceMileage);

      id = R.id.serviceModule;
      View serviceModule = ViewBindings.findChildViewById(rootView, id);
      if (serviceModule == null) {
        break missingId;
      }
      LayoutMultiChipsSelecterViewBinding binding_serviceModule = LayoutMultiChipsSelecterViewBinding.bind(serviceModule);

      id = R.id.serviceNotes;
      View serviceNotes = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotes == null) {
        break missingId;
      }
      LayoutInputModuleVariantABinding binding_serviceNotes = LayoutInputModuleVariantABinding.bind(serviceNotes);

      id = R.id.serviceReminderSwitch;
      SwitchMaterial serviceReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (serviceReminderSwitch == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_input_module_title;
      TextView tvInputModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputModuleTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type raises
      // ClassCastException here even after every lookup has succeeded.
      return new LayoutAddServiceActivityBinding((ConstraintLayout) rootView, btnSave, ctaContainer,
          ivInputModule, binding_serviceCost, binding_serviceDate, binding_serviceMileage,
          binding_serviceModule, binding_serviceNotes, serviceReminderSwitch, textView13,
          tvInputModuleTitle);
    }
    // getResourceName turns the numeric id into its readable "package:type/entry" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
