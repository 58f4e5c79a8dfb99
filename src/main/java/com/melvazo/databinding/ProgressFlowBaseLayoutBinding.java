/*
 * Declares the data-binding holder for the progress flow base layout, with eleven final view
 * fields filled once through the constructor. The constructor also passes the binding component,
 * root and local field count up to ViewDataBinding. Every static inflate and bind overload
 * delegates to ViewDataBinding helpers with this layout's resource ID and casts the result to this
 * type; the overloads that take no component argument supply DataBindingUtil's default component.
 * Because the class is abstract, instances come only through those helpers or a subclass.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public abstract class ProgressFlowBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBackground;

  @NonNull
  public final LottieAnimationView btnContinue;

  @NonNull
  public final CardView btnDoneContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final CardView ctaContentCard;

  @NonNull
  public final TextView lblTermAndConditionsBottom;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ScrollView pageSV;

  @NonNull
  public final ProgressHeaderWidget progressHeaderWidget;

  @NonNull
  public final TextView tvAuctionCredit;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is forwarded
   * unchanged to ViewDataBinding.
   */
  public ProgressFlowBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBackground, LottieAnimationView btnContinue, CardView btnDoneContainer,
      LinearLayout contentContainer, CardView ctaContentCard,
      TextView lblTermAndConditionsBottom, RelativeLayout mainContainer, ScrollView pageSV,
      ProgressHeaderWidget progressHeaderWidget, TextView tvAuctionCredit,
      TextView tvTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackground = btnBackground;
    this.btnContinue = btnContinue;
    this.btnDoneContainer = btnDoneContainer;
    this.contentContainer = contentContainer;
    this.ctaContentCard = ctaContentCard;
    this.lblTermAndConditionsBottom = lblTermAndConditionsBottom;
    this.mainContainer = mainContainer;
    this.pageSV = pageSV;
    this.progressHeaderWidget = progressHeaderWidget;
    this.tvAuctionCredit = tvAuctionCredit;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @NonNull
  public static ProgressFlowBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which makes this the overload to call when
    // no specific component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressFlowBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates progress_flow_base_layout under root, attaches it when attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<ProgressFlowBaseLayoutBinding>inflateInternal(inflater, R.layout.progress_flow_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressFlowBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressFlowBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the view gets no layout params from a parent and
    // is returned detached.
    return ViewDataBinding.<ProgressFlowBaseLayoutBinding>inflateInternal(inflater, R.layout.progress_flow_base_layout, null, false, component);
  }

  public static ProgressFlowBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressFlowBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding helper selects the binding by the layout ID passed here, so the cast
    // holds only for a view inflated from progress_flow_base_layout.
    return (ProgressFlowBaseLayoutBinding)bind(component, view, R.layout.progress_flow_base_layout);
  }
}
