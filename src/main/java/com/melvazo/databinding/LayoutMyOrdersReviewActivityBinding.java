/*
 * Binds the order-review screen's inflated layout, including an edit field, a SimpleRatingBar and
 * several RecyclerViews, to typed final fields. The two inflate overloads inflate the layout
 * detached and pass its root to bind, which searches each required id in a fixed order, wraps the
 * included toolbar in LayoutToolBarBinding, and builds the instance only after every lookup
 * succeeds. The first id not found is reported by resource name in a NullPointerException, so
 * callers get either a complete binding or an error.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

/**
 * All fields are final and set once by the constructor, so a binding is tied to the one hierarchy
 * it was built from.
 */
public final class LayoutMyOrdersReviewActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnShareYourFeedback;

  @NonNull
  public final CardView cardviewOrderItem;

  @NonNull
  public final CardView cardviewProvideFeedback;

  @NonNull
  public final NestedScrollView containerView;

  @NonNull
  public final AppCompatEditText etFeedbackField;

  @NonNull
  public final LinearLayout llAddMorePhotosContainer;

  @NonNull
  public final LinearLayout llViewChoosePictures;

  @NonNull
  public final LinearLayout llViewWithPics;

  /**
   * Typed as the library's SimpleRatingBar, so the view at rtb_product_quality must be that class
   * or a subclass for bind's implicit cast to pass.
   */
  @NonNull
  public final SimpleRatingBar rtbProductQuality;

  @NonNull
  public final RecyclerView rvFeedbackRecyclerView;

  @NonNull
  public final RecyclerView rvPicturesGallery;

  @NonNull
  public final TextView suborderTotalPrice;

  @NonNull
  public final TextView suborderTotalText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * A nested binding for the included toolbar, not a View; the toolbar's children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  @NonNull
  public final LinearLayout topSellingItemSliderContainer;

  @NonNull
  public final RecyclerView topSellingRecyclerview;

  @NonNull
  public final LinearLayout topSellingSliderContent;

  @NonNull
  public final TextView topSellingTvTitle;

  @NonNull
  public final TextView topSellingViewMoreBtn;

  @NonNull
  public final TextView tvNumOfPhotosSelected;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Parameter order must match the argument list in bind's return; several neighbours share a type
   * (three RecyclerView and many TextView and LinearLayout parameters), so swapping two of them
   * still compiles but binds the wrong views.
   */
  public LayoutMyOrdersReviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull MaterialButton btnShareYourFeedback,
      @NonNull CardView cardviewOrderItem, @NonNull CardView cardviewProvideFeedback,
      @NonNull NestedScrollView containerView, @NonNull AppCompatEditText etFeedbackField,
      @NonNull LinearLayout llAddMorePhotosContainer, @NonNull LinearLayout llViewChoosePictures,
      @NonNull LinearLayout llViewWithPics, @NonNull SimpleRatingBar rtbProductQuality,
      @NonNull RecyclerView rvFeedbackRecyclerView, @NonNull RecyclerView rvPicturesGallery,
      @NonNull TextView suborderTotalPrice, @NonNull TextView suborderTotalText,
      @NonNull TextInputLayout textInputLayout, @NonNull LayoutToolBarBinding toolbar,
      @NonNull LinearLayout topSellingItemSliderContainer,
      @NonNull RecyclerView topSellingRecyclerview,
      @NonNull LinearLayout topSellingSliderContent, @NonNull TextView topSellingTvTitle,
      @NonNull TextView topSellingViewMoreBtn, @NonNull TextView tvNumOfPhotosSelected,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnShareYourFeedback = btnShareYourFeedback;
    this.cardviewOrderItem = cardviewOrderItem;
    this.cardviewProvideFeedback = cardviewProvideFeedback;
    this.containerView = containerView;
    this.etFeedbackField = etFeedbackField;
    this.llAddMorePhotosContainer = llAddMorePhotosContainer;
    this.llViewChoosePictures = llViewChoosePictures;
    this.llViewWithPics = llViewWithPics;
    this.rtbProductQuality = rtbProductQuality;
    this.rvFeedbackRecyclerView = rvFeedbackRecyclerView;
    this.rvPicturesGallery = rvPicturesGallery;
    this.suborderTotalPrice = suborderTotalPrice;
    this.suborderTotalText = suborderTotalText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
    this.topSellingItemSliderContainer = topSellingItemSliderContainer;
    this.topSellingRecyclerview = topSellingRecyclerview;
    this.topSellingSliderContent = topSellingSliderContent;
    this.topSellingTvTitle = topSellingTvTitle;
    this.topSellingViewMoreBtn = topSellingViewMoreBtn;
    this.tvNumOfPhotosSelected = tvNumOfPhotosSelected;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyOrdersReviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyOrdersReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root, not parent, while still
    // letting the inflater derive layout parameters from parent.
    View root = inflater.inflate(R.layout.layout_my_orders_review_activity, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyOrdersReviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Example: if btn_done and
    // btn_share_your_feedback are found but cardview_order_item is missing, the break leaves id
    // set to R.id.cardview_order_item and none of the later lookups run.
    missingId: {
      id = R.id.btn_done;
      // The assignment casts the found view to MaterialButton; a view with this id but another
      // class throws ClassCastException here instead of the missing-view error.
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_share_your_feedback;
      MaterialButton btnShareYourFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnShareYourFeedback == null) {
        break missingId;
      }

      id = R.id.cardview_order_item;
      CardView cardviewOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (cardviewOrderItem == null) {
        break missingId;
      }

      id = R.id.cardview_provide_feedback;
      CardView cardviewProvideFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cardviewProvideFeedback == null) {
        break missingId;
      }

      id = R.id.container_view;
      NestedScrollView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.et_feedback_field;
      AppCompatEditText etFeedbackField = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackField == null) {
        break missingId;
      }

      id = R.id.ll_add_more_photos_container;
      LinearLayout llAddMorePhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddMorePhotosContainer == null) {
        break missingId;
      }

      id = R.id.ll_view_choose_pictures;
      LinearLayout llViewChoosePictures = ViewBindings.findChildViewById(rootView, id);
      if (llViewChoosePictures == null) {
        break missingId;
      }

      id = R.id.ll_view_with_pics;
      LinearLayout llViewWithPics = ViewBindings.findChildViewById(rootView, id);
      if (llViewWithPics == null) {
        break missingId;
      }

      id = R.id.rtb_product_quality;
      SimpleRatingBar rtbProductQuality = ViewBindings.findChildViewById(rootView, id);
      if (rtbProductQuality == null) {
        break missingId;
      }

      // This id mixes lower and upper case, and the R field must match the layout id exactly,
      // including its capitals.
      id = R.id.rv_feedback_RecyclerView;
      RecyclerView rvFeedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_pictures_gallery;
      RecyclerView rvPicturesGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvPicturesGallery == null) {
        break missingId;
      }

      id = R.id.suborder_total_price;
      TextView suborderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (suborderTotalPrice == null) {
        break missingId;
      }

      id = R.id.suborder_total_text;
      TextView suborderTotalText = ViewBindings.findChildViewById(rootView, id);
      if (suborderTotalText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it roots an included layout; LayoutToolBarBinding.bind wraps
      // it before the lookups continue.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      // Each top_selling_* id is required like the rest; bind has no optional lookups, so removing
      // any of them from the layout makes binding throw.
      id = R.id.top_selling_itemSliderContainer;
      LinearLayout topSellingItemSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSellingItemSliderContainer == null) {
        break missingId;
      }

      id = R.id.top_selling_recyclerview;
      RecyclerView topSellingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (topSellingRecyclerview == null) {
        break missingId;
      }

      id = R.id.top_selling_sliderContent;
      LinearLayout topSellingSliderContent = ViewBindings.findChildViewById(rootView, id);
      if (topSellingSliderContent == null) {
        break missingId;
      }

      id = R.id.top_selling_tvTitle;
      TextView topSellingTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (topSellingTvTitle == null) {
        break missingId;
      }

      id = R.id.top_selling_viewMoreBtn;
      TextView topSellingViewMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (topSellingViewMoreBtn == null) {
        break missingId;
      }

      id = R.id.tv_num_of_photos_selected;
      TextView tvNumOfPhotosSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfPhotosSelected == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required id was found.
      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new LayoutMyOrdersReviewActivityBinding((RelativeLayout) rootView, btnDone,
          btnShareYourFeedback, cardviewOrderItem, cardviewProvideFeedback, containerView,
          etFeedbackField, llAddMorePhotosContainer, llViewChoosePictures, llViewWithPics,
          rtbProductQuality, rvFeedbackRecyclerView, rvPicturesGallery, suborderTotalPrice,
          suborderTotalText, textInputLayout, binding_toolbar, topSellingItemSliderContainer,
          topSellingRecyclerview, topSellingSliderContent, topSellingTvTitle,
          topSellingViewMoreBtn, tvNumOfPhotosSelected, tvOrderStatus);
    }
    // Reached only through a break, so id holds the first id that was not found; its resource name
    // makes the exception identify the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
