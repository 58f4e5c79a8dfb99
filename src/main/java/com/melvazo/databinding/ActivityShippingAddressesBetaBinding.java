/*
 * Gives typed access to the views of the activity_shipping_addresses_beta layout: sixteen required
 * views plus the ConstraintLayout root. inflate creates the tree and bind resolves each id in a
 * fixed order, wrapping the included toolbar in LayoutToolBarBinding. bind then builds a holder
 * whose fields are all final and set once. A single absent id stops the process with an exception
 * that names it, so a binding is never returned with some views unset.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.sifmVariantA.ProgressHeaderWidget;
import com.melvazo.ui.PWRecyclerView;

public final class ActivityShippingAddressesBetaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addNew;

  @NonNull
  public final MaterialButton btnAddAddress;

  /**
   * Declared as LottieAnimationView, so the view under btn_continue must be of that type or bind
   * fails with ClassCastException at its lookup.
   */
  @NonNull
  public final LottieAnimationView btnContinue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final NestedScrollView mainContent;

  /**
   * Also a ConstraintLayout, but a separate view found by id under the root, not rootView itself.
   */
  @NonNull
  public final ConstraintLayout noResult;

  @NonNull
  public final TextView noResultDescription;

  @NonNull
  public final ImageView noResultImg;

  @NonNull
  public final TextView noResultTitle;

  @NonNull
  public final MaterialButton proceedToPayment;

  @NonNull
  public final ProgressHeaderWidget progressHeaderWidget;

  @NonNull
  public final PWRecyclerView rvShippingAddress;

  @NonNull
  public final TextView safetyTextHeader1;

  @NonNull
  public final LayoutToolBarBinding toolbar;

  /**
   * Kept as a plain View, so bind accepts any view type for this id.
   */
  @NonNull
  public final View view2;

  /**
   * Stores references exactly as given. Several arguments share a type (four TextViews, two
   * MaterialButtons, and ConstraintLayout for both the root and noResult), so a swapped argument
   * would compile; bind supplies them all non-null.
   */
  public ActivityShippingAddressesBetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNew, @NonNull MaterialButton btnAddAddress,
      @NonNull LottieAnimationView btnContinue, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout2, @NonNull NestedScrollView mainContent,
      @NonNull ConstraintLayout noResult, @NonNull TextView noResultDescription,
      @NonNull ImageView noResultImg, @NonNull TextView noResultTitle,
      @NonNull MaterialButton proceedToPayment,
      @NonNull ProgressHeaderWidget progressHeaderWidget,
      @NonNull PWRecyclerView rvShippingAddress, @NonNull TextView safetyTextHeader1,
      @NonNull LayoutToolBarBinding toolbar, @NonNull View view2) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.btnAddAddress = btnAddAddress;
    this.btnContinue = btnContinue;
    this.cardView = cardView;
    this.frameLayout2 = frameLayout2;
    this.mainContent = mainContent;
    this.noResult = noResult;
    this.noResultDescription = noResultDescription;
    this.noResultImg = noResultImg;
    this.noResultTitle = noResultTitle;
    this.proceedToPayment = proceedToPayment;
    this.progressHeaderWidget = progressHeaderWidget;
    this.rvShippingAddress = rvShippingAddress;
    this.safetyTextHeader1 = safetyTextHeader1;
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressesBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressesBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root; parent, when given,
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_shipping_addresses_beta, parent, false);
    // addView needs a non-null parent, so callers passing true must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressesBetaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the written order, from addNew to view2, and id always holds the last one
    // tried, so after a break it names the missing view. Example: if every view is present except
    // rvShippingAddress and view2, the break at rvShippingAddress leaves id pointing there and the
    // message names only that one.
    missingId: {
      id = R.id.addNew;
      TextView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      MaterialButton btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      LottieAnimationView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.main_content;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.no_result;
      ConstraintLayout noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.no_result_description;
      TextView noResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (noResultDescription == null) {
        break missingId;
      }

      id = R.id.no_result_img;
      ImageView noResultImg = ViewBindings.findChildViewById(rootView, id);
      if (noResultImg == null) {
        break missingId;
      }

      id = R.id.no_result_title;
      TextView noResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultTitle == null) {
        break missingId;
      }

      id = R.id.proceed_to_payment;
      MaterialButton proceedToPayment = ViewBindings.findChildViewById(rootView, id);
      if (proceedToPayment == null) {
        break missingId;
      }

      id = R.id.progress_header_widget;
      ProgressHeaderWidget progressHeaderWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderWidget == null) {
        break missingId;
      }

      id = R.id.rvShippingAddress;
      PWRecyclerView rvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvShippingAddress == null) {
        break missingId;
      }

      id = R.id.safety_text_header_1;
      TextView safetyTextHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (safetyTextHeader1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then wrapped in LayoutToolBarBinding; that binding object, not
      // the raw view, becomes the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes; a root of another
      // type throws ClassCastException here.
      return new ActivityShippingAddressesBetaBinding((ConstraintLayout) rootView, addNew,
          btnAddAddress, btnContinue, cardView, frameLayout2, mainContent, noResult,
          noResultDescription, noResultImg, noResultTitle, proceedToPayment, progressHeaderWidget,
          rvShippingAddress, safetyTextHeader1, binding_toolbar, view2);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
