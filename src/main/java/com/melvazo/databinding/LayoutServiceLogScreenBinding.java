/*
 * Holds typed references to the views of the layout_service_log_screen layout: a RelativeLayout
 * root with two LinearLayouts, a ListView, a second RelativeLayout and a SpinKitView. inflate
 * builds the tree and hands its root to bind, which checks all five ids before constructing, so a
 * binding made through bind has no null field. getRoot returns the root bind received.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.melvazo.R;

public final class LayoutServiceLogScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final LinearLayout llAddServiceLog;

  @NonNull
  public final ListView lvLogServiceLog;

  @NonNull
  public final RelativeLayout rlMainContent;

  /**
   * Typed as SpinKitView from com.github.ybq.android.spinkit, so that library must be present for
   * this class to load.
   */
  @NonNull
  public final SpinKitView spinKit;

  /**
   * Assigns the references unchecked; only bind guarantees they are non-null.
   */
  public LayoutServiceLogScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout footerView, @NonNull LinearLayout llAddServiceLog,
      @NonNull ListView lvLogServiceLog, @NonNull RelativeLayout rlMainContent,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.llAddServiceLog = llAddServiceLog;
    this.lvLogServiceLog = lvLogServiceLog;
    this.rlMainContent = rlMainContent;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceLogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceLogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind casts to
    // RelativeLayout; attaching, when asked, follows through addView on a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_log_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceLogScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps to the throw with id set to the failed lookup; a missing lv_log_serviceLog
    // leaves id as R.id.lv_log_serviceLog, after footer_view and ll_add_service_log were already
    // found.
    missingId: {
      id = R.id.footer_view;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.ll_add_service_log;
      LinearLayout llAddServiceLog = ViewBindings.findChildViewById(rootView, id);
      if (llAddServiceLog == null) {
        break missingId;
      }

      id = R.id.lv_log_serviceLog;
      ListView lvLogServiceLog = ViewBindings.findChildViewById(rootView, id);
      if (lvLogServiceLog == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; rlMainContent is a separate
      // RelativeLayout found beneath it.
      return new LayoutServiceLogScreenBinding((RelativeLayout) rootView, footerView,
          llAddServiceLog, lvLogServiceLog, rlMainContent, spinKit);
    }
    // Turns the numeric id into its package:type/entry name so the message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
