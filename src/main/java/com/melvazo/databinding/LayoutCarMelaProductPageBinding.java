/*
 * Holds typed references to the fifteen named child views of the layout_car_mela_product_page
 * layout, beneath its RelativeLayout root. The inflate overloads create the view tree and defer to
 * bind, which looks up each child by id in a fixed order and builds the binding only once all are
 * found. When any lookup fails, bind stops at that point and throws a NullPointerException naming
 * the missing id, so a binding built by bind never holds a null view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.NotifyingScrollView;
import com.melvazo.ui.PWRecyclerView;
import com.melvazo.widgets.TestimonialWidget;

public final class LayoutCarMelaProductPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ComposeView basicPackageCard;

  @NonNull
  public final MaterialButton btnRegisterForCarMela;

  @NonNull
  public final MaterialButton btnRegisterForCarMelaPinned;

  @NonNull
  public final ImageView carMelaBanner;

  @NonNull
  public final PWRecyclerView howCarMelaWorks;

  @NonNull
  public final TextView inspectionPriceHeading;

  @NonNull
  public final LinearLayout layoutCarMelaPriceWidget;

  @NonNull
  public final LinearLayout layoutUpcomingEvents;

  @NonNull
  public final NotifyingScrollView notifyScrollViewInspection;

  @NonNull
  public final LinearLayout pinnedFooterViewCarMela;

  @NonNull
  public final ComposeView premiumPackageCard;

  @NonNull
  public final ComposeView standardPackageCard;

  @NonNull
  public final TestimonialWidget testimonialWidget;

  @NonNull
  public final TextView tvUpcomingEventsTitle;

  @NonNull
  public final LinearLayout upcomingEventsList;

  /**
   * Stores each reference as given with no checks; bind is the path that verifies every view
   * exists before calling this.
   */
  public LayoutCarMelaProductPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView basicPackageCard, @NonNull MaterialButton btnRegisterForCarMela,
      @NonNull MaterialButton btnRegisterForCarMelaPinned, @NonNull ImageView carMelaBanner,
      @NonNull PWRecyclerView howCarMelaWorks, @NonNull TextView inspectionPriceHeading,
      @NonNull LinearLayout layoutCarMelaPriceWidget, @NonNull LinearLayout layoutUpcomingEvents,
      @NonNull NotifyingScrollView notifyScrollViewInspection,
      @NonNull LinearLayout pinnedFooterViewCarMela, @NonNull ComposeView premiumPackageCard,
      @NonNull ComposeView standardPackageCard, @NonNull TestimonialWidget testimonialWidget,
      @NonNull TextView tvUpcomingEventsTitle, @NonNull LinearLayout upcomingEventsList) {
    this.rootView = rootView;
    this.basicPackageCard = basicPackageCard;
    this.btnRegisterForCarMela = btnRegisterForCarMela;
    this.btnRegisterForCarMelaPinned = btnRegisterForCarMelaPinned;
    this.carMelaBanner = carMelaBanner;
    this.howCarMelaWorks = howCarMelaWorks;
    this.inspectionPriceHeading = inspectionPriceHeading;
    this.layoutCarMelaPriceWidget = layoutCarMelaPriceWidget;
    this.layoutUpcomingEvents = layoutUpcomingEvents;
    this.notifyScrollViewInspection = notifyScrollViewInspection;
    this.pinnedFooterViewCarMela = pinnedFooterViewCarMela;
    this.premiumPackageCard = premiumPackageCard;
    this.standardPackageCard = standardPackageCard;
    this.testimonialWidget = testimonialWidget;
    this.tvUpcomingEventsTitle = tvUpcomingEventsTitle;
    this.upcomingEventsList = upcomingEventsList;
  }

  /**
   * Returns the RelativeLayout the whole page hangs from, the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarMelaProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarMelaProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root itself, which bind needs; the parent,
    // if any, only supplies layout params, and attachToParent set to true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_car_mela_product_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree inflated by any means; rootView must be this layout's RelativeLayout root,
   * since lookups search beneath it and the final cast expects that type.
   */
  @NonNull
  public static LayoutCarMelaProductPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error below with id still set to the view that was not found.
    missingId: {
      id = R.id.basicPackageCard;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches; the result is assigned to the declared type, so a view of a different class with
      // this id would fail with ClassCastException.
      ComposeView basicPackageCard = ViewBindings.findChildViewById(rootView, id);
      if (basicPackageCard == null) {
        break missingId;
      }

      id = R.id.btnRegisterForCarMela;
      MaterialButton btnRegisterForCarMela = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterForCarMela == null) {
        break missingId;
      }

      id = R.id.btnRegisterForCarMelaPinned;
      MaterialButton btnRegisterForCarMelaPinned = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterForCarMelaPinned == null) {
        break missingId;
      }

      id = R.id.carMelaBanner;
      ImageView carMelaBanner = ViewBindings.findChildViewById(rootView, id);
      if (carMelaBanner == null) {
        break missingId;
      }

      id = R.id.howCarMelaWorks;
      PWRecyclerView howCarMelaWorks = ViewBindings.findChildViewById(rootView, id);
      if (howCarMelaWorks == null) {
        break missingId;
      }

      id = R.id.inspection_price_heading;
      TextView inspectionPriceHeading = ViewBindings.findChildViewById(rootView, id);
      if (inspectionPriceHeading == null) {
        break missingId;
      }

      id = R.id.layout_car_mela_price_widget;
      LinearLayout layoutCarMelaPriceWidget = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarMelaPriceWidget == null) {
        break missingId;
      }

      id = R.id.layout_upcoming_events;
      LinearLayout layoutUpcomingEvents = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpcomingEvents == null) {
        break missingId;
      }

      id = R.id.notifyScrollViewInspection;
      // Custom widget types such as NotifyingScrollView, PWRecyclerView and TestimonialWidget are
      // found the same way as platform views; only the cast target differs.
      NotifyingScrollView notifyScrollViewInspection = ViewBindings.findChildViewById(rootView, id);
      if (notifyScrollViewInspection == null) {
        break missingId;
      }

      id = R.id.pinnedFooterViewCarMela;
      LinearLayout pinnedFooterViewCarMela = ViewBindings.findChildViewById(rootView, id);
      if (pinnedFooterViewCarMela == null) {
        break missingId;
      }

      id = R.id.premiumPackageCard;
      ComposeView premiumPackageCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumPackageCard == null) {
        break missingId;
      }

      id = R.id.standardPackageCard;
      ComposeView standardPackageCard = ViewBindings.findChildViewById(rootView, id);
      if (standardPackageCard == null) {
        break missingId;
      }

      id = R.id.testimonial_widget;
      TestimonialWidget testimonialWidget = ViewBindings.findChildViewById(rootView, id);
      if (testimonialWidget == null) {
        break missingId;
      }

      id = R.id.tvUpcomingEventsTitle;
      TextView tvUpcomingEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingEventsTitle == null) {
        break missingId;
      }

      id = R.id.upcoming_events_list;
      LinearLayout upcomingEventsList = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEventsList == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast assumes the layout's root
      // is a RelativeLayout.
      return new LayoutCarMelaProductPageBinding((RelativeLayout) rootView, basicPackageCard,
          btnRegisterForCarMela, btnRegisterForCarMelaPinned, carMelaBanner, howCarMelaWorks,
          inspectionPriceHeading, layoutCarMelaPriceWidget, layoutUpcomingEvents,
          notifyScrollViewInspection, pinnedFooterViewCarMela, premiumPackageCard,
          standardPackageCard, testimonialWidget, tvUpcomingEventsTitle, upcomingEventsList);
    }
    // Example: if basicPackageCard and btnRegisterForCarMela are found but
    // btnRegisterForCarMelaPinned is not, id is R.id.btnRegisterForCarMelaPinned here, and
    // getResourceName turns it into the full package:id/name string for the message; later lookups
    // are never tried, so only the first missing view in order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
