/*
 * Holds typed references to the views of the activity_remove_ad layout. inflate builds that layout
 * and passes its root to bind. bind looks up every required child by id, wraps the included price
 * layout in its own binding, and passes everything to the constructor. A missing view stops bind
 * at the first absent id and raises a NullPointerException naming it. On success every field is
 * non-null and never reassigned. Each call returns a new binding, with no state shared between
 * them.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvazo.R;

public final class ActivityRemoveAdBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed view to RelativeLayout only
   * after all lookups succeed, so a missing view is reported before a wrong root type is.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final MaterialButton btnFooterRemove;

  @NonNull
  public final EditText etReasonForRemovingAd;

  @NonNull
  public final TextInputEditText etSoldPrice;

  @NonNull
  public final TextInputLayout etSoldPriceLayout;

  @NonNull
  public final TextView headingRemoveAd;

  @NonNull
  public final SimpleDraweeView ivAdThumbnail;

  @NonNull
  public final TextView ivSearchListingDot2;

  @NonNull
  public final TextView ivSearchListingDot3;

  /**
   * Binding for the included price layout rather than a raw View. bind creates it from the view
   * found under R.id.price_container, so callers reach the inner views through this object.
   */
  @NonNull
  public final LayoutPriceWithUnitsBinding priceContainer;

  @NonNull
  public final RadioButton radBtnNotSelling;

  @NonNull
  public final RadioButton radBtnOtherReason;

  @NonNull
  public final RadioButton radBtnSoldOptions;

  @NonNull
  public final RadioGroup radGroupCarSoldOption;

  @NonNull
  public final RadioGroup radGroupCloseAd;

  @NonNull
  public final NestedScrollView removeAddSV;

  /**
   * Typed only as View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdCity;

  @NonNull
  public final TextView tvAdEngineType;

  @NonNull
  public final TextView tvAdMakeYear;

  @NonNull
  public final TextView tvAdMileage;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Only stores the references it is given, with no null or type checks. bind is the path that
   * confirms each view exists before calling it.
   */
  public ActivityRemoveAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull MaterialButton btnFooterRemove,
      @NonNull EditText etReasonForRemovingAd, @NonNull TextInputEditText etSoldPrice,
      @NonNull TextInputLayout etSoldPriceLayout, @NonNull TextView headingRemoveAd,
      @NonNull SimpleDraweeView ivAdThumbnail, @NonNull TextView ivSearchListingDot2,
      @NonNull TextView ivSearchListingDot3, @NonNull LayoutPriceWithUnitsBinding priceContainer,
      @NonNull RadioButton radBtnNotSelling, @NonNull RadioButton radBtnOtherReason,
      @NonNull RadioButton radBtnSoldOptions, @NonNull RadioGroup radGroupCarSoldOption,
      @NonNull RadioGroup radGroupCloseAd, @NonNull NestedScrollView removeAddSV,
      @NonNull View separator, @NonNull Toolbar toolbar, @NonNull TextView tvAdCity,
      @NonNull TextView tvAdEngineType, @NonNull TextView tvAdMakeYear,
      @NonNull TextView tvAdMileage, @NonNull TextView tvAdTitle, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnFooterRemove = btnFooterRemove;
    this.etReasonForRemovingAd = etReasonForRemovingAd;
    this.etSoldPrice = etSoldPrice;
    this.etSoldPriceLayout = etSoldPriceLayout;
    this.headingRemoveAd = headingRemoveAd;
    this.ivAdThumbnail = ivAdThumbnail;
    this.ivSearchListingDot2 = ivSearchListingDot2;
    this.ivSearchListingDot3 = ivSearchListingDot3;
    this.priceContainer = priceContainer;
    this.radBtnNotSelling = radBtnNotSelling;
    this.radBtnOtherReason = radBtnOtherReason;
    this.radBtnSoldOptions = radBtnSoldOptions;
    this.radGroupCarSoldOption = radGroupCarSoldOption;
    this.radGroupCloseAd = radGroupCloseAd;
    this.removeAddSV = removeAddSV;
    this.separator = separator;
    this.toolbar = toolbar;
    this.tvAdCity = tvAdCity;
    this.tvAdEngineType = tvAdEngineType;
    this.tvAdMakeYear = tvAdMakeYear;
    this.tvAdMileage = tvAdMileage;
    this.tvAdTitle = tvAdTitle;
    this.tvErrorMsg = tvErrorMsg;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  /**
   * Returns the same RelativeLayout held in rootView on every call, for callers that only know the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_ attributes on the XML root are not
   * resolved against any container. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityRemoveAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when asked, adds the root itself. This keeps root
   * pointing at the inflated layout rather than at the parent, which the inflater returns when it
   * attaches. Passing the parent still lets the inflater build layout params for the root.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityRemoveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remove_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception can leave the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding only when
   * all are present. Only the first missing id is reported, so with several absent views the
   * message names the earliest one in this sequence.
   */
  @NonNull
  public static ActivityRemoveAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code
    // below. The block cannot finish normally because it ends in return.
    missingId: {
      id = R.id.adLayout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btnFooterRemove;
      MaterialButton btnFooterRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterRemove == null) {
        break missingId;
      }

      id = R.id.etReasonForRemovingAd;
      EditText etReasonForRemovingAd = ViewBindings.findChildViewById(rootView, id);
      if (etReasonForRemovingAd == null) {
        break missingId;
      }

      id = R.id.etSoldPrice;
      TextInputEditText etSoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSoldPrice == null) {
        break missingId;
      }

      id = R.id.etSoldPriceLayout;
      TextInputLayout etSoldPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (etSoldPriceLayout == null) {
        break missingId;
      }

      id = R.id.headingRemoveAd;
      TextView headingRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (headingRemoveAd == null) {
        break missingId;
      }

      id = R.id.ivAdThumbnail;
      SimpleDraweeView ivAdThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivAdThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_search_listing_dot2;
      TextView ivSearchListingDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchListingDot2 == null) {
        break missingId;
      }

      id = R.id.iv_search_listing_dot3;
      TextView ivSearchListingDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchListingDot3 == null) {
        break missingId;
      }

      id = R.id.price_container;
      // The include is first found as a plain View, so the null check covers the include itself
      // before its binding is created.
      View priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }
      // Wrapping happens only after the null check. The resulting binding, not the View, goes to
      // the constructor.
      LayoutPriceWithUnitsBinding binding_priceContainer = LayoutPriceWithUnitsBinding.bind(priceContainer);

      id = R.id.radBtnNotSelling;
      RadioButton radBtnNotSelling = ViewBindings.findChildViewById(rootView, id);
      if (radBtnNotSelling == null) {
        break missingId;
      }

      id = R.id.radBtnOtherReason;
      RadioButton radBtnOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (radBtnOtherReason == null) {
        break missingId;
      }

      id = R.id.radBtnSoldOptions;
      RadioButton radBtnSoldOptions = ViewBindings.findChildViewById(rootView, id);
      if (radBtnSoldOptions == null) {
        break missingId;
      }

      id = R.id.radGroupCarSoldOption;
      RadioGroup radGroupCarSoldOption = ViewBindings.findChildViewById(rootView, id);
      if (radGroupCarSoldOption == null) {
        break missingId;
      }

      id = R.id.radGroupCloseAd;
      RadioGroup radGroupCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (radGroupCloseAd == null) {
        break missingId;
      }

      id = R.id.removeAddSV;
      NestedScrollView removeAddSV = ViewBindings.findChildViewById(rootView, id);
      if (removeAddSV == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdCity;
      TextView tvAdCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAdCity == null) {
        break missingId;
      }

      id = R.id.tvAdEngineType;
      TextView tvAdEngineType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdEngineType == null) {
        break missingId;
      }

      id = R.id.tvAdMakeYear;
      TextView tvAdMakeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvAdMakeYear == null) {
        break missingId;
      }

      id = R.id.tvAdMileage;
      TextView tvAdMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvAdMileage == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // All lookups have succeeded here. The cast of rootView to RelativeLayout is the last check
      // and throws ClassCastException if the layout root is another type.
      return new ActivityRemoveAdBinding((RelativeLayout) rootView, adLayout, btnFooterRemove,
          etReasonForRemovingAd, etSoldPrice, etSoldPriceLayout, headingRemoveAd, ivAdThumbnail,
          ivSearchListingDot2, ivSearchListingDot3, binding_priceContainer, radBtnNotSelling,
          radBtnOtherReason, radBtnSoldOptions, radGroupCarSoldOption, radGroupCloseAd,
          removeAddSV, separator, toolbar, tvAdCity, tvAdEngineType, tvAdMakeYear, tvAdMileage,
          tvAdTitle, tvErrorMsg, tvTitleToolbar);
    }
    // id still holds the lookup that failed, because each step assigns id before searching. For
    // example, if only tvErrorMsg is absent, every earlier lookup passes, id is R.id.tvErrorMsg,
    // and getResourceName gives its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a missing view even though nothing null was dereferenced.
    // Callers catching by type must expect it from bind and from both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
