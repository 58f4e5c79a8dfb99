/*
 * Binds the views of the layout_create_add_alert layout, giving callers typed references to a
 * button, a chip, a chip group, an email text field, a text view and a nested title binding. The
 * inflate overloads produce the tree and pass it to bind. bind finds each required child by id in
 * a fixed order and wraps the title_view child in its own binding. It builds the instance only
 * when every lookup has succeeded, and the first missing id becomes a NullPointerException
 * message.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melvazo.R;

public final class LayoutCreateAddAlertBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCreateDialog;

  @NonNull
  public final Chip chipDaily;

  @NonNull
  public final ChipGroup chipgroupInterval;

  @NonNull
  public final EditText edittxtEmailAlert;

  /**
   * Unlike the other fields this is a binding object, not a view; bind creates it with
   * LayoutMaterialBaseDialogTitleBinding.bind from the title_view child.
   */
  @NonNull
  public final LayoutMaterialBaseDialogTitleBinding titleView;

  @NonNull
  public final TextView tvContent;

  public LayoutCreateAddAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCreateDialog, @NonNull Chip chipDaily,
      @NonNull ChipGroup chipgroupInterval, @NonNull EditText edittxtEmailAlert,
      @NonNull LayoutMaterialBaseDialogTitleBinding titleView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCreateDialog = btnCreateDialog;
    this.chipDaily = chipDaily;
    this.chipgroupInterval = chipgroupInterval;
    this.edittxtEmailAlert = edittxtEmailAlert;
    this.titleView = titleView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateAddAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only supplies layout parameters, and
    // attachment happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_create_add_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateAddAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_create_dialog;
      MaterialButton btnCreateDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateDialog == null) {
        break missingId;
      }

      id = R.id.chip_daily;
      Chip chipDaily = ViewBindings.findChildViewById(rootView, id);
      if (chipDaily == null) {
        break missingId;
      }

      id = R.id.chipgroup_interval;
      ChipGroup chipgroupInterval = ViewBindings.findChildViewById(rootView, id);
      if (chipgroupInterval == null) {
        break missingId;
      }

      id = R.id.edittxt_email_alert;
      EditText edittxtEmailAlert = ViewBindings.findChildViewById(rootView, id);
      if (edittxtEmailAlert == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Looked up as a plain View because it is handed to another binding rather than stored
      // directly.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Runs before tvContent is looked up, so an exception thrown by the nested bind surfaces
      // even when tvContent is also missing.
      LayoutMaterialBaseDialogTitleBinding binding_titleView = LayoutMaterialBaseDialogTitleBinding.bind(titleView);

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutCreateAddAlertBinding((RelativeLayout) rootView, btnCreateDialog, chipDaily,
          chipgroupInterval, edittxtEmailAlert, binding_titleView, tvContent);
    }
    // id still names the check that broke out; if chip_daily is absent, for example, the break
    // happens with id set to it, and the message names chip_daily even if later views are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
