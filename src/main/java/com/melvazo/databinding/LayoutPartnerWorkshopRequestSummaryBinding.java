/*
 * Declares the data-binding holder for the request summary layout: one public final field per view
 * with an id, all set once in the constructor, plus static inflate and bind factories. The class
 * is abstract, so these factories return a subclass such as
 * LayoutPartnerWorkshopRequestSummaryBindingImpl, which collects the views and passes them up.
 * inflate delegates to ViewDataBinding.inflateInternal and bind to ViewDataBinding.bind, each with
 * this layout's resource id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class LayoutPartnerWorkshopRequestSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CardView autoPartsBanner;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView lblAdditionalInfo;

  @NonNull
  public final TextView lblAdditionalInfoBody;

  @NonNull
  public final TextView lblAutopartsRedirect;

  @NonNull
  public final TextView lblBuyerName;

  @NonNull
  public final TextView lblCarInformationBody;

  @NonNull
  public final TextView lblCarInformationTitle;

  @NonNull
  public final TextView lblContactInfoTitle;

  @NonNull
  public final TextView lblPreferredLocationBody;

  @NonNull
  public final TextView lblPreferredLocationInfo;

  /**
   * Unlike the other lbl fields, which are TextViews, this one is a PWRecyclerView.
   */
  @NonNull
  public final PWRecyclerView lblServiceList;

  @NonNull
  public final TextView lblServiceRequestTitle;

  /**
   * The Impl subclass fills this from bindings[0], the root of the layout, so it is the view
   * returned as the binding's root.
   */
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
   * _localFieldCount is passed to ViewDataBinding to size its tracking of observable fields; the
   * Impl passes 0. The view arguments must follow this exact parameter order, because the subclass
   * supplies them positionally.
   */
  public LayoutPartnerWorkshopRequestSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView autoPartsBanner, ImageView imageView14, ImageView imageView15,
      ImageView imageView16, ImageView imageView24, TextView lblAdditionalInfo,
      TextView lblAdditionalInfoBody, TextView lblAutopartsRedirect, TextView lblBuyerName,
      TextView lblCarInformationBody, TextView lblCarInformationTitle, TextView lblContactInfoTitle,
      TextView lblPreferredLocationBody, TextView lblPreferredLocationInfo,
      PWRecyclerView lblServiceList, TextView lblServiceRequestTitle,
      ConstraintLayout mainContainer, ProgressHeaderWidget progressHeaderWidget,
      TextView requestSummaryTitle, PWRecyclerView rvNextSteps, CardView summaryCard,
      TextView textview17, TextView textview18, TextView tvNextSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPartsBanner = autoPartsBanner;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView24 = imageView24;
    this.lblAdditionalInfo = lblAdditionalInfo;
    this.lblAdditionalInfoBody = lblAdditionalInfoBody;
    this.lblAutopartsRedirect = lblAutopartsRedirect;
    this.lblBuyerName = lblBuyerName;
    this.lblCarInformationBody = lblCarInformationBody;
    this.lblCarInformationTitle = lblCarInformationTitle;
    this.lblContactInfoTitle = lblContactInfoTitle;
    this.lblPreferredLocationBody = lblPreferredLocationBody;
    this.lblPreferredLocationInfo = lblPreferredLocationInfo;
    this.lblServiceList = lblServiceList;
    this.lblServiceRequestTitle = lblServiceRequestTitle;
    this.mainContainer = mainContainer;
    this.progressHeaderWidget = progressHeaderWidget;
    this.requestSummaryTitle = requestSummaryTitle;
    this.rvNextSteps = rvNextSteps;
    this.summaryCard = summaryCard;
    this.textview17 = textview17;
    this.textview18 = textview18;
    this.tvNextSteps = tvNextSteps;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout params and may be null.
   */
  @NonNull
  public static LayoutPartnerWorkshopRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPartnerWorkshopRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned without a cast.
    return ViewDataBinding.<LayoutPartnerWorkshopRequestSummaryBinding>inflateInternal(inflater, R.layout.layout_partner_workshop_request_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPartnerWorkshopRequestSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This single-argument form never attaches to a parent, because the overload it calls passes a
    // null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPartnerWorkshopRequestSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPartnerWorkshopRequestSummaryBinding>inflateInternal(inflater, R.layout.layout_partner_workshop_request_summary, null, false, component);
  }

  public static LayoutPartnerWorkshopRequestSummaryBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so views bound here and views
    // inflated there get the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPartnerWorkshopRequestSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general type and uses the layout id to choose the binding,
    // so the cast narrows it to this class.
    return (LayoutPartnerWorkshopRequestSummaryBinding)bind(component, view, R.layout.layout_partner_workshop_request_summary);
  }
}
