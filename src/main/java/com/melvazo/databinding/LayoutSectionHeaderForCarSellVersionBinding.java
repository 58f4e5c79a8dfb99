/*
 * Wraps a section-header row for a version entry: a RelativeLayout root holding a plain view, a
 * LinearLayout and seven text views, all required. Inflation funnels into bind. bind resolves the
 * nine children in declaration order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id. The fields are final and set once in the
 * constructor, so a caller holding the binding can use each reference without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSectionHeaderForCarSellVersionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View dummyView;

  /**
   * Typed as TextView; bind's assignment casts to it, so the layout's view with this id must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView ivdot1CarReview;

  @NonNull
  public final TextView ivdot2CarReview;

  /**
   * Exposed as a LinearLayout, so the view under ll_specs_view must be of that type for bind's
   * implicit cast to pass.
   */
  @NonNull
  public final LinearLayout llSpecsView;

  @NonNull
  public final TextView sectionHeaderMake;

  @NonNull
  public final TextView tvSimpleTextVersionListItem;

  @NonNull
  public final TextView txtEnginecapacityVersionListItemCarReview;

  @NonNull
  public final TextView txtEnginetypeVersionListItemCarReview;

  @NonNull
  public final TextView txtTransmissiontypeVersionListItem;

  /**
   * The parameter order matches the order in which bind passes the found views; because seven are
   * TextView, swapping two of them would still compile but would store views in the wrong fields.
   */
  public LayoutSectionHeaderForCarSellVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull View dummyView, @NonNull TextView ivdot1CarReview,
      @NonNull TextView ivdot2CarReview, @NonNull LinearLayout llSpecsView,
      @NonNull TextView sectionHeaderMake, @NonNull TextView tvSimpleTextVersionListItem,
      @NonNull TextView txtEnginecapacityVersionListItemCarReview,
      @NonNull TextView txtEnginetypeVersionListItemCarReview,
      @NonNull TextView txtTransmissiontypeVersionListItem) {
    this.rootView = rootView;
    this.dummyView = dummyView;
    this.ivdot1CarReview = ivdot1CarReview;
    this.ivdot2CarReview = ivdot2CarReview;
    this.llSpecsView = llSpecsView;
    this.sectionHeaderMake = sectionHeaderMake;
    this.tvSimpleTextVersionListItem = tvSimpleTextVersionListItem;
    this.txtEnginecapacityVersionListItemCarReview = txtEnginecapacityVersionListItemCarReview;
    this.txtEnginetypeVersionListItemCarReview = txtEnginetypeVersionListItemCarReview;
    this.txtTransmissiontypeVersionListItem = txtTransmissiontypeVersionListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionHeaderForCarSellVersionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionHeaderForCarSellVersionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only provides layout params; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_section_header_for_car_sell_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionHeaderForCarSellVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result breaks out of this labelled block to the throw below; for example, if the
    // first four views exist but section_header_make does not, id holds that id and the message
    // names it.
    missingId: {
      id = R.id.dummy_view;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      // The lookups run in this order, so when several views are missing only the earliest one in
      // the sequence is reported.
      id = R.id.ivdot1_car_review;
      TextView ivdot1CarReview = ViewBindings.findChildViewById(rootView, id);
      if (ivdot1CarReview == null) {
        break missingId;
      }

      id = R.id.ivdot2_car_review;
      TextView ivdot2CarReview = ViewBindings.findChildViewById(rootView, id);
      if (ivdot2CarReview == null) {
        break missingId;
      }

      id = R.id.ll_specs_view;
      // The assignment casts the found view to LinearLayout, so a different view type here throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llSpecsView = ViewBindings.findChildViewById(rootView, id);
      if (llSpecsView == null) {
        break missingId;
      }

      id = R.id.section_header_make;
      TextView sectionHeaderMake = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderMake == null) {
        break missingId;
      }

      id = R.id.tv_simpleText_version_list_item;
      TextView tvSimpleTextVersionListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleTextVersionListItem == null) {
        break missingId;
      }

      id = R.id.txt_enginecapacity_version_list_item_car_review;
      // Each lookup sets id before searching; adding a view without that first step would make a
      // miss report the previous id.
      TextView txtEnginecapacityVersionListItemCarReview = ViewBindings.findChildViewById(rootView, id);
      if (txtEnginecapacityVersionListItemCarReview == null) {
        break missingId;
      }

      id = R.id.txt_enginetype_version_list_item_car_review;
      TextView txtEnginetypeVersionListItemCarReview = ViewBindings.findChildViewById(rootView, id);
      if (txtEnginetypeVersionListItemCarReview == null) {
        break missingId;
      }

      id = R.id.txt_transmissiontype_version_list_item;
      TextView txtTransmissiontypeVersionListItem = ViewBindings.findChildViewById(rootView, id);
      if (txtTransmissiontypeVersionListItem == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new LayoutSectionHeaderForCarSellVersionBinding((RelativeLayout) rootView, dummyView,
          ivdot1CarReview, ivdot2CarReview, llSpecsView, sectionHeaderMake,
          tvSimpleTextVersionListItem, txtEnginecapacityVersionListItemCarReview,
          txtEnginetypeVersionListItemCarReview, txtTransmissiontypeVersionListItem);
    }
    // The resource name of the last id tried is the one that failed, because id is assigned before
    // each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
