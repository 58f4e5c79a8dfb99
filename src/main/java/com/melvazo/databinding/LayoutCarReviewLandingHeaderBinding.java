/*
 * Gives typed references to the views of the layout_car_review_landing_header layout: two
 * MaterialButtons, an included selection module, a TextView and a RecyclerView. inflate builds the
 * tree from the layout resource and hands its root to bind, which resolves these five children in
 * declaration order, wraps the included module in LayoutSelectionModuleBinding, and throws naming
 * the first id it cannot find. The constructor only stores what bind resolved, and getRoot returns
 * the LinearLayout root.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutCarReviewLandingHeaderBinding implements ViewBinding {
  /**
   * LinearLayout root; bind casts its argument to this type, so a root of another class fails with
   * ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSearchCarReviewLandingPage;

  @NonNull
  public final MaterialButton btnWriteReviewLandingPage;

  /**
   * Nested binding for the included module; its children are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutSelectionModuleBinding carInfoModuleReviewLandingPage;

  @NonNull
  public final TextView recyclerViewTitle;

  @NonNull
  public final RecyclerView rvBasicCarReview;

  public LayoutCarReviewLandingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSearchCarReviewLandingPage,
      @NonNull MaterialButton btnWriteReviewLandingPage,
      @NonNull LayoutSelectionModuleBinding carInfoModuleReviewLandingPage,
      @NonNull TextView recyclerViewTitle, @NonNull RecyclerView rvBasicCarReview) {
    this.rootView = rootView;
    this.btnSearchCarReviewLandingPage = btnSearchCarReviewLandingPage;
    this.btnWriteReviewLandingPage = btnWriteReviewLandingPage;
    this.carInfoModuleReviewLandingPage = carInfoModuleReviewLandingPage;
    this.recyclerViewTitle = recyclerViewTitle;
    this.rvBasicCarReview = rvBasicCarReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarReviewLandingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so no parent-derived layout params are applied
    // until a caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarReviewLandingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, which keeps the value passed to bind as the
    // header root; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_car_review_landing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarReviewLandingHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first gap: if both buttons are missing, id ends at
    // R.id.btn_search_car_review_landing_page and the write-review button is never checked.
    missingId: {
      id = R.id.btn_search_car_review_landing_page;
      MaterialButton btnSearchCarReviewLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCarReviewLandingPage == null) {
        break missingId;
      }

      id = R.id.btn_write_review_landing_page;
      MaterialButton btnWriteReviewLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteReviewLandingPage == null) {
        break missingId;
      }

      id = R.id.car_info_module_review_landing_page;
      View carInfoModuleReviewLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (carInfoModuleReviewLandingPage == null) {
        break missingId;
      }
      // A view missing inside the included module throws from the nested bind before
      // recycler_view_title and rv_basic_car_review are looked up.
      LayoutSelectionModuleBinding binding_carInfoModuleReviewLandingPage = LayoutSelectionModuleBinding.bind(carInfoModuleReviewLandingPage);

      id = R.id.recycler_view_title;
      TextView recyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTitle == null) {
        break missingId;
      }

      id = R.id.rv_basic_car_review;
      // The generic lookup casts to RecyclerView, so a view with this id of another class throws
      // ClassCastException rather than reaching the missing-id message.
      RecyclerView rvBasicCarReview = ViewBindings.findChildViewById(rootView, id);
      if (rvBasicCarReview == null) {
        break missingId;
      }

      // Every lookup returned non-null by this point, so all five fields are set.
      return new LayoutCarReviewLandingHeaderBinding((LinearLayout) rootView,
          btnSearchCarReviewLandingPage, btnWriteReviewLandingPage,
          binding_carInfoModuleReviewLandingPage, recyclerViewTitle, rvBasicCarReview);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
