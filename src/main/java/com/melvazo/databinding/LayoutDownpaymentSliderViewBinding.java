/*
 * Binds the layout_downpayment_slider_view layout, a LinearLayout that holds a Material Slider, an
 * ImageView and four TextViews for the title, its value and the start and end labels. bind
 * resolves the six children in field order and builds the holder only when all of them are found.
 * The first missing one is reported by name. Both inflate overloads reach bind after inflating,
 * and bind can also wrap a tree inflated elsewhere. The binding only holds references; no slider
 * values or text are set here.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.melvazo.R;

public final class LayoutDownpaymentSliderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView calenderImageB;

  /**
   * A Material Slider, not a platform widget. The lookup's generic return type takes on Slider
   * from this declaration, so a view of another type with this id would fail with
   * ClassCastException.
   */
  @NonNull
  public final Slider downpaymentSlider;

  @NonNull
  public final TextView tvDownpaymentSliderEnd;

  @NonNull
  public final TextView tvDownpaymentSliderStart;

  @NonNull
  public final TextView tvDownpaymentSliderTitle;

  @NonNull
  public final TextView tvDownpaymentSliderTitleValue;

  public LayoutDownpaymentSliderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calenderImageB, @NonNull Slider downpaymentSlider,
      @NonNull TextView tvDownpaymentSliderEnd, @NonNull TextView tvDownpaymentSliderStart,
      @NonNull TextView tvDownpaymentSliderTitle,
      @NonNull TextView tvDownpaymentSliderTitleValue) {
    this.rootView = rootView;
    this.calenderImageB = calenderImageB;
    this.downpaymentSlider = downpaymentSlider;
    this.tvDownpaymentSliderEnd = tvDownpaymentSliderEnd;
    this.tvDownpaymentSliderStart = tvDownpaymentSliderStart;
    this.tvDownpaymentSliderTitle = tvDownpaymentSliderTitle;
    this.tvDownpaymentSliderTitleValue = tvDownpaymentSliderTitleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownpaymentSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownpaymentSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true it must be non-null,
    // since it receives addView on the next line.
    View root = inflater.inflate(R.layout.layout_downpayment_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownpaymentSliderViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. For example, if both the slider and tv_downpayment_slider_end are
    // missing, the exception names downpayment_slider, because calender_image_b passes and the
    // slider check breaks first.
    missingId: {
      ImageView calenderImageB = ViewBindings.findChildViewById(rootView, R.id.calender_image_b);
      if (calenderImageB == null) {
        id = R.id.calender_image_b;
        break missingId;
      }
      Slider downpaymentSlider = ViewBindings.findChildViewById(rootView, R.id.downpayment_slider);
      if (downpaymentSlider == null) {
        id = R.id.downpayment_slider;
        break missingId;
      }
      TextView tvDownpaymentSliderEnd = ViewBindings.findChildViewById(rootView, R.id.tv_downpayment_slider_end);
      if (tvDownpaymentSliderEnd == null) {
        id = R.id.tv_downpayment_slider_end;
        break missingId;
      }
      TextView tvDownpaymentSliderStart = ViewBindings.findChildViewById(rootView, R.id.tv_downpayment_slider_start);
      if (tvDownpaymentSliderStart == null) {
        id = R.id.tv_downpayment_slider_start;
        break missingId;
      }
      TextView tvDownpaymentSliderTitle = ViewBindings.findChildViewById(rootView, R.id.tv_downpayment_slider_title);
      if (tvDownpaymentSliderTitle == null) {
        id = R.id.tv_downpayment_slider_title;
        break missingId;
      }
      TextView tvDownpaymentSliderTitleValue = ViewBindings.findChildViewById(rootView, R.id.tv_downpayment_slider_title_value);
      if (tvDownpaymentSliderTitleValue == null) {
        id = R.id.tv_downpayment_slider_title_value;
        break missingId;
      }
      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutDownpaymentSliderViewBinding((LinearLayout) rootView, calenderImageB,
          downpaymentSlider, tvDownpaymentSliderEnd, tvDownpaymentSliderStart,
          tvDownpaymentSliderTitle, tvDownpaymentSliderTitleValue);
    }
    // Converts the recorded id into its resource name, so the message shows the view's id name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
