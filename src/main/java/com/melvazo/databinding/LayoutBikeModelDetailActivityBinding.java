/*
 * Binds the bike model detail layout. inflate loads R.layout.layout_bike_model_detail_activity,
 * and bind resolves eight child views by id, in a fixed order, into final fields alongside the
 * LinearLayout root. Seven are stored directly as typed views; rvLatestVideosLayout is an included
 * layout wrapped in its own binding. A missing id aborts the bind with an exception that names it,
 * so callers get every view or none.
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
import com.melvazo.ui.CustomAdapterView;
import com.melvazo.ui.NotifyingScrollView;

public final class LayoutBikeModelDetailActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final CustomAdapterView lvBikeModelSpecs;

  @NonNull
  public final RelativeLayout rlMainContent;

  /**
   * Stored as a nested binding, not a View, so its inner views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final LayoutVideosContainerBinding rvLatestVideosLayout;

  @NonNull
  public final TextView seperator;

  @NonNull
  public final TextView seperator1;

  @NonNull
  public final TextView strokeSepeartor;

  @NonNull
  public final NotifyingScrollView svCarDetail;

  /**
   * Only assigns the fields; it does no lookups and no checks.
   */
  public LayoutBikeModelDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull CustomAdapterView lvBikeModelSpecs,
      @NonNull RelativeLayout rlMainContent,
      @NonNull LayoutVideosContainerBinding rvLatestVideosLayout, @NonNull TextView seperator,
      @NonNull TextView seperator1, @NonNull TextView strokeSepeartor,
      @NonNull NotifyingScrollView svCarDetail) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.lvBikeModelSpecs = lvBikeModelSpecs;
    this.rlMainContent = rlMainContent;
    this.rvLatestVideosLayout = rvLatestVideosLayout;
    this.seperator = seperator;
    this.seperator1 = seperator1;
    this.strokeSepeartor = strokeSepeartor;
    this.svCarDetail = svCarDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBikeModelDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBikeModelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, so the root gets parent's layout params and
    // inflate returns the root itself for bind.
    View root = inflater.inflate(R.layout.layout_bike_model_detail_activity, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBikeModelDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_share;
      // findChildViewById is generic, so the result is assigned straight to MaterialButton. If a
      // view with this id has another type, the assignment throws ClassCastException instead of
      // the missing-id error.
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.lv_bike_model_specs;
      CustomAdapterView lvBikeModelSpecs = ViewBindings.findChildViewById(rootView, id);
      if (lvBikeModelSpecs == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.rvLatestVideosLayout;
      View rvLatestVideosLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestVideosLayout == null) {
        break missingId;
      }
      // This is the only lookup whose plain View is wrapped in a binding; the others are stored as
      // the typed views found.
      LayoutVideosContainerBinding bindingRvLatestVideosLayout = LayoutVideosContainerBinding.bind(rvLatestVideosLayout);

      id = R.id.seperator;
      TextView seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.seperator1;
      TextView seperator1 = ViewBindings.findChildViewById(rootView, id);
      if (seperator1 == null) {
        break missingId;
      }

      id = R.id.strokeSepeartor;
      TextView strokeSepeartor = ViewBindings.findChildViewById(rootView, id);
      if (strokeSepeartor == null) {
        break missingId;
      }

      id = R.id.sv_car_detail;
      NotifyingScrollView svCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (svCarDetail == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutBikeModelDetailActivityBinding((LinearLayout) rootView, btnShare,
          lvBikeModelSpecs, rlMainContent, bindingRvLatestVideosLayout, seperator, seperator1,
          strokeSepeartor, svCarDetail);
    }
    // Reached only through break, with id holding the first id in the order above that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
