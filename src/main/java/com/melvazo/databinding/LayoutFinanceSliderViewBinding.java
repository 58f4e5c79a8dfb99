/*
 * Binds the finance slider layout under a LinearLayout root. It gives direct fields for a Material
 * Slider, the start and end labels, a title and title value pair, and an ImageView named
 * calenderImageB. inflate produces the view tree and passes it to bind, which resolves the six
 * children one by one. bind returns a binding only when every lookup succeeds, and otherwise
 * throws with the first missing ID. getRoot returns the same root that bind received.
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

public final class LayoutFinanceSliderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView calenderImageB;

  @NonNull
  public final Slider financeSlider;

  @NonNull
  public final TextView tvFinanceSliderEnd;

  @NonNull
  public final TextView tvFinanceSliderStart;

  @NonNull
  public final TextView tvSliderTitle;

  @NonNull
  public final TextView tvSliderTitleValue;

  public LayoutFinanceSliderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calenderImageB, @NonNull Slider financeSlider,
      @NonNull TextView tvFinanceSliderEnd, @NonNull TextView tvFinanceSliderStart,
      @NonNull TextView tvSliderTitle, @NonNull TextView tvSliderTitleValue) {
    this.rootView = rootView;
    this.calenderImageB = calenderImageB;
    this.financeSlider = financeSlider;
    this.tvFinanceSliderEnd = tvFinanceSliderEnd;
    this.tvFinanceSliderStart = tvFinanceSliderStart;
    this.tvSliderTitle = tvSliderTitle;
    this.tvSliderTitleValue = tvSliderTitleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinanceSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinanceSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root pick up the parent's layout params
    // without being added twice. addView below attaches it exactly once, and only when requested.
    View root = inflater.inflate(R.layout.layout_finance_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinanceSliderViewBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in a fixed order, calender_image_b first and tv_slider_title_value
    // last. If finance_slider and tv_slider_title are both missing, the exception names
    // finance_slider, since the break happens at the second lookup.
    missingId: {
      id = R.id.calender_image_b;
      ImageView calenderImageB = ViewBindings.findChildViewById(rootView, id);
      if (calenderImageB == null) {
        break missingId;
      }

      id = R.id.finance_slider;
      Slider financeSlider = ViewBindings.findChildViewById(rootView, id);
      if (financeSlider == null) {
        break missingId;
      }

      id = R.id.tv_finance_slider_end;
      TextView tvFinanceSliderEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceSliderEnd == null) {
        break missingId;
      }

      id = R.id.tv_finance_slider_start;
      TextView tvFinanceSliderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceSliderStart == null) {
        break missingId;
      }

      id = R.id.tv_slider_title;
      TextView tvSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderTitle == null) {
        break missingId;
      }

      id = R.id.tv_slider_title_value;
      TextView tvSliderTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderTitleValue == null) {
        break missingId;
      }

      return new LayoutFinanceSliderViewBinding((LinearLayout) rootView, calenderImageB,
          financeSlider, tvFinanceSliderEnd, tvFinanceSliderStart, tvSliderTitle,
          tvSliderTitleValue);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows the
    // package, type and entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
