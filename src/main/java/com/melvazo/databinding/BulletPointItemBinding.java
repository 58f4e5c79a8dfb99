/*
 * Binds a small list-item layout made of an icon and a label, exposing both through typed final
 * fields on a LinearLayout root. inflate expands the layout and hands the root to bind, which
 * finds both children by id. If either child is absent, bind throws, naming the first missing id.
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

import com.melvazo.R;

public final class BulletPointItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeamWillContact;

  @NonNull
  public final TextView lblTeamWillContact;

  public BulletPointItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeamWillContact, @NonNull TextView lblTeamWillContact) {
    this.rootView = rootView;
    this.ivTeamWillContact = ivTeamWillContact;
    this.lblTeamWillContact = lblTeamWillContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the item layout params suited to that
    // parent without attaching it; for list rows, attachToParent is normally false.
    View root = inflater.inflate(R.layout.bullet_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletPointItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.iv_team_will_contact;
      ImageView ivTeamWillContact = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamWillContact == null) {
        break missingId;
      }

      id = R.id.lbl_team_will_contact;
      TextView lblTeamWillContact = ViewBindings.findChildViewById(rootView, id);
      if (lblTeamWillContact == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new BulletPointItemBinding((LinearLayout) rootView, ivTeamWillContact,
          lblTeamWillContact);
    }
    // id is the icon's id when the icon is absent, and the label's id only if the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
