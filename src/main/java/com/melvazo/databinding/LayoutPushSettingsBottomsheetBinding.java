/*
 * Binds the push settings bottom sheet layout, whose top view is a RelativeLayout, to typed
 * references for its thirteen children, five of them MaterialSwitch toggles plus a save button, a
 * close icon and a container. Either inflate method or a direct call ends in bind, which finds
 * every child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Several id names here also appear in the reminder sheet binding, but each class
 * only searches under the root it is given, so the two never share views.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.melvazo.R;

public final class LayoutPushSettingsBottomsheetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Save button for the switch choices; this class attaches no listener, so any save behaviour
   * belongs to whoever holds the binding.
   */
  @NonNull
  public final MaterialButton btnSaveChoices;

  /**
   * Each switch field only references the widget; its checked state lives in the view and is read
   * or set by the caller.
   */
  @NonNull
  public final MaterialSwitch chatSwitch;

  @NonNull
  public final MaterialSwitch generalSwitch;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final MaterialSwitch latestNewsSwitch;

  @NonNull
  public final MaterialSwitch recentSearchesSwitch;

  @NonNull
  public final MaterialSwitch savedAdsSwitch;

  /**
   * The switches are looked up from rootView directly, not through this container, so they are
   * found by id wherever they sit under the root.
   */
  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final View view4;

  @NonNull
  public final FrameLayout view5;

  /**
   * Assigns all fourteen references without checks; only bind proves that none is null.
   */
  public LayoutPushSettingsBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSaveChoices, @NonNull MaterialSwitch chatSwitch,
      @NonNull MaterialSwitch generalSwitch, @NonNull ImageView icClose,
      @NonNull MaterialSwitch latestNewsSwitch, @NonNull MaterialSwitch recentSearchesSwitch,
      @NonNull MaterialSwitch savedAdsSwitch, @NonNull LinearLayout settingsContainer,
      @NonNull TextView textView14, @NonNull TextView tvHeading, @NonNull TextView tvSubText,
      @NonNull View view4, @NonNull FrameLayout view5) {
    this.rootView = rootView;
    this.btnSaveChoices = btnSaveChoices;
    this.chatSwitch = chatSwitch;
    this.generalSwitch = generalSwitch;
    this.icClose = icClose;
    this.latestNewsSwitch = latestNewsSwitch;
    this.recentSearchesSwitch = recentSearchesSwitch;
    this.savedAdsSwitch = savedAdsSwitch;
    this.settingsContainer = settingsContainer;
    this.textView14 = textView14;
    this.tvHeading = tvHeading;
    this.tvSubText = tvSubText;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the returned tree is detached and its root layout_ attributes are not resolved
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LayoutPushSettingsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPushSettingsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root the inflated RelativeLayout; asking the inflater to attach would make it
    // return parent instead.
    View root = inflater.inflate(R.layout.layout_push_settings_bottomsheet, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPushSettingsBottomsheetBinding bind(@NonNull View rootView) {
    // Set just before each lookup so the throw after the block reports the id that failed, not a
    // later one.
    int id;
    // A break from any check leaves the block and skips the return, going straight to the throw.
    missingId: {
      id = R.id.btnSaveChoices;
      MaterialButton btnSaveChoices = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChoices == null) {
        break missingId;
      }

      // The lookup casts to the declared type, so a view of another type at this id ends in a
      // ClassCastException here instead of the missing-view message.
      id = R.id.chatSwitch;
      MaterialSwitch chatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatSwitch == null) {
        break missingId;
      }

      id = R.id.generalSwitch;
      MaterialSwitch generalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (generalSwitch == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.latestNewsSwitch;
      MaterialSwitch latestNewsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (latestNewsSwitch == null) {
        break missingId;
      }

      id = R.id.recentSearchesSwitch;
      MaterialSwitch recentSearchesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesSwitch == null) {
        break missingId;
      }

      id = R.id.savedAdsSwitch;
      MaterialSwitch savedAdsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (savedAdsSwitch == null) {
        break missingId;
      }

      id = R.id.settingsContainer;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      // Declared as a plain View, so any widget type at this id passes the lookup.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      FrameLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new LayoutPushSettingsBottomsheetBinding((RelativeLayout) rootView, btnSaveChoices,
          chatSwitch, generalSwitch, icClose, latestNewsSwitch, recentSearchesSwitch,
          savedAdsSwitch, settingsContainer, textView14, tvHeading, tvSubText, view4, view5);
    }
    // For example, if latestNewsSwitch is absent, btnSaveChoices, chatSwitch, generalSwitch and
    // ic_close are found first, id then holds R.id.latestNewsSwitch at the break, and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
