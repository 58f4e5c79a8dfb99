/*
 * Declares the data-binding holder for the partner workshop progress layout, with seven final view
 * fields that the constructor fills once. The constructor also passes the binding component, root
 * and local field count to ViewDataBinding. Every static inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.progress_partner_workshop_flow_base_layout. The overloads
 * that take no component argument supply DataBindingUtil's default component. Because the class is
 * abstract, instances come only through those helpers or a subclass.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.sifmVariantA.ProgressHeaderWidget;

public abstract class ProgressPartnerWorkshopFlowBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBackground;

  @NonNull
  public final LottieAnimationView btnContinue;

  @NonNull
  public final CardView btnDoneContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView lblTermAndConditions;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ProgressHeaderWidget progressHeaderWidget;

  public ProgressPartnerWorkshopFlowBaseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBackground, LottieAnimationView btnContinue,
      CardView btnDoneContainer, LinearLayout contentContainer, TextView lblTermAndConditions,
      RelativeLayout mainContainer, ProgressHeaderWidget progressHeaderWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackground = btnBackground;
    this.btnContinue = btnContinue;
    this.btnDoneContainer = btnDoneContainer;
    this.contentContainer = contentContainer;
    this.lblTermAndConditions = lblTermAndConditions;
    this.mainContainer = mainContainer;
    this.progressHeaderWidget = progressHeaderWidget;
  }

  @NonNull
  public static ProgressPartnerWorkshopFlowBaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, for callers that have
    // not set a custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressPartnerWorkshopFlowBaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under root, attaching when attachToRoot is true, and returns the binding for the
    // inflated layout cast to this type.
    return ViewDataBinding.<ProgressPartnerWorkshopFlowBaseLayoutBinding>inflateInternal(inflater, R.layout.progress_partner_workshop_flow_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressPartnerWorkshopFlowBaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressPartnerWorkshopFlowBaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null and false mean the view is returned detached and without layout params from a parent,
    // so the caller must add it to a parent itself.
    return ViewDataBinding.<ProgressPartnerWorkshopFlowBaseLayoutBinding>inflateInternal(inflater, R.layout.progress_partner_workshop_flow_base_layout, null, false, component);
  }

  public static ProgressPartnerWorkshopFlowBaseLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressPartnerWorkshopFlowBaseLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper picks the binding by the layout ID passed here, so the cast holds only when the
    // view came from this layout.
    return (ProgressPartnerWorkshopFlowBaseLayoutBinding)bind(component, view, R.layout.progress_partner_workshop_flow_base_layout);
  }
}
