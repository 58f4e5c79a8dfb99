/*
 * Abstract data-binding holder for the request-summary screen. It keeps one public final reference
 * per identified view of layout_request_summary_activity and offers static factories that either
 * inflate that layout or bind an already inflated view. The concrete subclass finds the views and
 * passes them to the constructor, which only stores them. Every factory ends in an inherited
 * ViewDataBinding helper called with the same layout id. The non-deprecated overloads differ from
 * the deprecated ones only in supplying DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvazo.R;
import com.melvazo.sifmVariantA.ProgressHeaderWidget;
import com.melvazo.ui.PWRecyclerView;

@SuppressWarnings("unchecked")
public abstract class LayoutRequestSummaryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final CardView insuranceBanner;

  @NonNull
  public final TextView lblBuyerName;

  @NonNull
  public final TextView lblBuyerNumber;

  @NonNull
  public final TextView lblCarInformationBody;

  @NonNull
  public final TextView lblCarInformationTitle;

  @NonNull
  public final TextView lblContactInfoTitle;

  @NonNull
  public final TextView lblInsuranceRedirect;

  @NonNull
  public final TextView lblRegistrationBody;

  @NonNull
  public final TextView lblRegistrationTitle;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ProgressHeaderWidget progressHeaderWidget;

  @NonNull
  public final TextView requestSummaryTitle;

  @NonNull
  public final PWRecyclerView rvNextSteps;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final TextView textview17;

  @NonNull
  public final TextView textview18;

  @NonNull
  public final TextView tvNextSteps;

  /**
   * Views arrive in the same order as the field declarations and are stored as given. The first
   * three arguments go to ViewDataBinding, where _localFieldCount sizes the set of observable
   * fields the binding listens to.
   */
  public LayoutRequestSummaryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView14, ImageView imageView15, ImageView imageView16,
      ImageView imageView24, CardView insuranceBanner, TextView lblBuyerName, TextView lblBuyerNumber,
      TextView lblCarInformationBody, TextView lblCarInformationTitle, TextView lblContactInfoTitle,
      TextView lblInsuranceRedirect, TextView lblRegistrationBody, TextView lblRegistrationTitle,
      ConstraintLayout mainContainer, ProgressHeaderWidget progressHeaderWidget,
      TextView requestSummaryTitle, PWRecyclerView rvNextSteps, CardView summaryCard,
      TextView textview17, TextView textview18, TextView tvNextSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView24 = imageView24;
    this.insuranceBanner = insuranceBanner;
    this.lblBuyerName = lblBuyerName;
    this.lblBuyerNumber = lblBuyerNumber;
    this.lblCarInformationBody = lblCarInformationBody;
    this.lblCarInformationTitle = lblCarInformationTitle;
    this.lblContactInfoTitle = lblContactInfoTitle;
    this.lblInsuranceRedirect = lblInsuranceRedirect;
    this.lblRegistrationBody = lblRegistrationBody;
    this.lblRegistrationTitle = lblRegistrationTitle;
    this.mainContainer = mainContainer;
    this.progressHeaderWidget = progressHeaderWidget;
    this.requestSummaryTitle = requestSummaryTitle;
    this.rvNextSteps = rvNextSteps;
    this.summaryCard = summaryCard;
    this.textview17 = textview17;
    this.textview18 = textview18;
    this.tvNextSteps = tvNextSteps;
  }

  @NonNull
  public static LayoutRequestSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // paths share one inflation step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRequestSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and then binds the
    // result. The generic call types the result as this class, so the layout id must belong to
    // this binding.
    return ViewDataBinding.<LayoutRequestSummaryActivityBinding>inflateInternal(inflater, R.layout.layout_request_summary_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRequestSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented variant that forwards to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRequestSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view has no parent and gets no layout params from
    // one, so the caller adds it somewhere later.
    return ViewDataBinding.<LayoutRequestSummaryActivityBinding>inflateInternal(inflater, R.layout.layout_request_summary_activity, null, false, component);
  }

  public static LayoutRequestSummaryActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRequestSummaryActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding for this layout id, and the result is cast, so view
    // is expected to be the root of layout_request_summary_activity.
    return (LayoutRequestSummaryActivityBinding)bind(component, view, R.layout.layout_request_summary_activity);
  }
}
