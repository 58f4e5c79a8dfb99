/*
 * Binds the describe-your-car layout. inflate creates the tree from
 * R.layout.layout_describe_your_car, and bind finds its six required children by id. It returns a
 * binding that holds them alongside the RelativeLayout root, or throws as soon as one of them is
 * missing.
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

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.CustomGridView;

public final class LayoutDescribeYourCarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDoneDescribeYourCar;

  @NonNull
  public final CustomGridView gvDescriptionTagsDescribeYourCar;

  /**
   * Typed as a plain View because bind looks it up without a narrower class.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout stickyButtonContainer;

  @NonNull
  public final TextView tvSkipAction;

  @NonNull
  public final TextView tvTitleTextActionbarMenu;

  /**
   * Assigns the given views as they are; only bind checks that each one was found.
   */
  public LayoutDescribeYourCarBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDoneDescribeYourCar,
      @NonNull CustomGridView gvDescriptionTagsDescribeYourCar, @NonNull View separator,
      @NonNull LinearLayout stickyButtonContainer, @NonNull TextView tvSkipAction,
      @NonNull TextView tvTitleTextActionbarMenu) {
    this.rootView = rootView;
    this.btnDoneDescribeYourCar = btnDoneDescribeYourCar;
    this.gvDescriptionTagsDescribeYourCar = gvDescriptionTagsDescribeYourCar;
    this.separator = separator;
    this.stickyButtonContainer = stickyButtonContainer;
    this.tvSkipAction = tvSkipAction;
    this.tvTitleTextActionbarMenu = tvTitleTextActionbarMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDescribeYourCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDescribeYourCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step when asked for,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_describe_your_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDescribeYourCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. When several views are absent,
      // the exception reports only the earliest one, such as btn_done_describe_your_car.
      id = R.id.btn_done_describe_your_car;
      MaterialButton btnDoneDescribeYourCar = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneDescribeYourCar == null) {
        break missingId;
      }

      id = R.id.gv_description_tags_describe_your_car;
      CustomGridView gvDescriptionTagsDescribeYourCar = ViewBindings.findChildViewById(rootView, id);
      if (gvDescriptionTagsDescribeYourCar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sticky_button_container;
      LinearLayout stickyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyButtonContainer == null) {
        break missingId;
      }

      id = R.id.tv_skip_action;
      TextView tvSkipAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipAction == null) {
        break missingId;
      }

      id = R.id.tv_titleText_actionbar_menu;
      TextView tvTitleTextActionbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextActionbarMenu == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a RelativeLayout, with
      // all children present, throws ClassCastException rather than the missing-view error.
      return new LayoutDescribeYourCarBinding((RelativeLayout) rootView, btnDoneDescribeYourCar,
          gvDescriptionTagsDescribeYourCar, separator, stickyButtonContainer, tvSkipAction,
          tvTitleTextActionbarMenu);
    }
    // Turns the id assigned just before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
