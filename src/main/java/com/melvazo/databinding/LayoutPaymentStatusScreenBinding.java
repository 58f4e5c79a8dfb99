/*
 * Wraps the payment status screen layout in an object that holds typed references to twenty views:
 * the root and nineteen children. A binding is made by inflate, which builds the view tree from
 * the layout resource and passes it to bind, or by calling bind directly on a tree that already
 * exists. bind looks up each required child by id in a fixed order. It constructs the binding only
 * when every lookup succeeds, and otherwise throws before any binding exists. All fields are
 * final, so a binding keeps pointing at the same views for its whole lifetime.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.PWRecyclerView;

/**
 * The constructor does not check its arguments, so a caller that uses it directly must pass views
 * that are all non-null, just as bind guarantees.
 */
public final class LayoutPaymentStatusScreenBinding implements ViewBinding {
  /**
   * The top of the tree, typed as a ConstraintLayout because bind casts it; getRoot returns this
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final LinearLayout btnDoneContainer;

  @NonNull
  public final LinearLayout hotSellingItemSliderContainer;

  @NonNull
  public final RecyclerView hotSellingRecyclerview;

  @NonNull
  public final LinearLayout hotSellingSliderContent;

  @NonNull
  public final TextView hotSellingTvTitle;

  @NonNull
  public final TextView hotSellingViewMoreBtn;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView ivPaymentStatus;

  @NonNull
  public final ConstraintLayout nextStepsContainer;

  @NonNull
  public final LinearLayout onlinePaymentComplete;

  /**
   * Declared as the app's PWRecyclerView, so the view with id rv_next_steps must be of that type
   * for bind's typed assignment to succeed.
   */
  @NonNull
  public final PWRecyclerView rvNextSteps;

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
  public final TextView tvNextSteps;

  @NonNull
  public final WebView webviewPaymentStatus;

  /**
   * Stores each view exactly as given, with no null or type checks.
   */
  public LayoutPaymentStatusScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull LinearLayout btnDoneContainer,
      @NonNull LinearLayout hotSellingItemSliderContainer,
      @NonNull RecyclerView hotSellingRecyclerview, @NonNull LinearLayout hotSellingSliderContent,
      @NonNull TextView hotSellingTvTitle, @NonNull TextView hotSellingViewMoreBtn,
      @NonNull ImageView imageView16, @NonNull ImageView ivPaymentStatus,
      @NonNull ConstraintLayout nextStepsContainer, @NonNull LinearLayout onlinePaymentComplete,
      @NonNull PWRecyclerView rvNextSteps, @NonNull LinearLayout topSellingItemSliderContainer,
      @NonNull RecyclerView topSellingRecyclerview, @NonNull LinearLayout topSellingSliderContent,
      @NonNull TextView topSellingTvTitle, @NonNull TextView topSellingViewMoreBtn,
      @NonNull TextView tvNextSteps, @NonNull WebView webviewPaymentStatus) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnDoneContainer = btnDoneContainer;
    this.hotSellingItemSliderContainer = hotSellingItemSliderContainer;
    this.hotSellingRecyclerview = hotSellingRecyclerview;
    this.hotSellingSliderContent = hotSellingSliderContent;
    this.hotSellingTvTitle = hotSellingTvTitle;
    this.hotSellingViewMoreBtn = hotSellingViewMoreBtn;
    this.imageView16 = imageView16;
    this.ivPaymentStatus = ivPaymentStatus;
    this.nextStepsContainer = nextStepsContainer;
    this.onlinePaymentComplete = onlinePaymentComplete;
    this.rvNextSteps = rvNextSteps;
    this.topSellingItemSliderContainer = topSellingItemSliderContainer;
    this.topSellingRecyclerview = topSellingRecyclerview;
    this.topSellingSliderContent = topSellingSliderContent;
    this.topSellingTvTitle = topSellingTvTitle;
    this.topSellingViewMoreBtn = topSellingViewMoreBtn;
    this.tvNextSteps = tvNextSteps;
    this.webviewPaymentStatus = webviewPaymentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentStatusScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentStatusScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout parameters
    // and returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_payment_status_screen, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentStatusScreenBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Because ids are checked in this order, a tree that lacks both btn_done and
      // webview_payment_status reports only btn_done, and the later lookups never run.
      id = R.id.btn_done;
      // The generic result is cast to the declared type on assignment, so a view with the right id
      // but the wrong class fails here with ClassCastException rather than with the missing-view
      // message.
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_done_container;
      LinearLayout btnDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneContainer == null) {
        break missingId;
      }

      id = R.id.hot_selling_item_SliderContainer;
      LinearLayout hotSellingItemSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotSellingItemSliderContainer == null) {
        break missingId;
      }

      id = R.id.hot_selling_recyclerview;
      RecyclerView hotSellingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hotSellingRecyclerview == null) {
        break missingId;
      }

      id = R.id.hot_selling_sliderContent;
      LinearLayout hotSellingSliderContent = ViewBindings.findChildViewById(rootView, id);
      if (hotSellingSliderContent == null) {
        break missingId;
      }

      id = R.id.hot_selling_tvTitle;
      TextView hotSellingTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotSellingTvTitle == null) {
        break missingId;
      }

      id = R.id.hot_selling_viewMoreBtn;
      TextView hotSellingViewMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (hotSellingViewMoreBtn == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.iv_payment_status;
      ImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.next_steps_container;
      ConstraintLayout nextStepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextStepsContainer == null) {
        break missingId;
      }

      id = R.id.online_payment_complete;
      LinearLayout onlinePaymentComplete = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentComplete == null) {
        break missingId;
      }

      id = R.id.rv_next_steps;
      PWRecyclerView rvNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvNextSteps == null) {
        break missingId;
      }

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

      id = R.id.tvNextSteps;
      TextView tvNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSteps == null) {
        break missingId;
      }

      id = R.id.webview_payment_status;
      WebView webviewPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (webviewPaymentStatus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutPaymentStatusScreenBinding((ConstraintLayout) rootView, btnDone,
          btnDoneContainer, hotSellingItemSliderContainer, hotSellingRecyclerview,
          hotSellingSliderContent, hotSellingTvTitle, hotSellingViewMoreBtn, imageView16,
          ivPaymentStatus, nextStepsContainer, onlinePaymentComplete, rvNextSteps,
          topSellingItemSliderContainer, topSellingRecyclerview, topSellingSliderContent,
          topSellingTvTitle, topSellingViewMoreBtn, tvNextSteps, webviewPaymentStatus);
    }
    // Reached only through a break, so id still holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the full resource name, for
    // example "Missing required view with ID: com.melvazo:id/btn_done".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
