/*
 * Wraps the views of the theme-choice bottom sheet layout in one object, with a final field giving
 * typed access to each view. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up all thirteen child views by ID in a fixed order and builds the object only when every one is
 * found, so a binding made by bind never holds a null field. The first absent view ends the
 * lookups with a NullPointerException that names its ID.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutChangeThemeBottomsheetBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the root it is given to RelativeLayout,
   * so the layout must have one at its top.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSaveChoices;

  @NonNull
  public final RadioButton darkTheme;

  @NonNull
  public final RadioButton deviceSettings;

  @NonNull
  public final LinearLayout deviceSettingsLayout;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RadioButton lightTheme;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvSubText2;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final FrameLayout view5;

  /**
   * Stores the views exactly as given, with no checks of its own; bind is the path that makes sure
   * every argument was found before calling it.
   */
  public LayoutChangeThemeBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSaveChoices, @NonNull RadioButton darkTheme,
      @NonNull RadioButton deviceSettings, @NonNull LinearLayout deviceSettingsLayout,
      @NonNull ImageView icClose, @NonNull RadioButton lightTheme, @NonNull RadioGroup radioGroup,
      @NonNull TextView textView14, @NonNull TextView tvHeading, @NonNull TextView tvSubText,
      @NonNull TextView tvSubText2, @NonNull View view4, @NonNull FrameLayout view5) {
    this.rootView = rootView;
    this.btnSaveChoices = btnSaveChoices;
    this.darkTheme = darkTheme;
    this.deviceSettings = deviceSettings;
    this.deviceSettingsLayout = deviceSettingsLayout;
    this.icClose = icClose;
    this.lightTheme = lightTheme;
    this.radioGroup = radioGroup;
    this.textView14 = textView14;
    this.tvHeading = tvHeading;
    this.tvSubText = tvSubText;
    this.tvSubText2 = tvSubText2;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is not attached anywhere and the caller must add
   * getRoot() to a view tree itself.
   */
  @NonNull
  public static LayoutChangeThemeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeThemeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when a parent is given: the parent still supplies layout
    // params, and the call returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.layout_change_theme_bottomsheet, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeThemeBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The lookup order decides which ID gets reported when several views are missing: with both
      // btnSaveChoices and view5 absent, the exception names btnSaveChoices and view5 is never
      // searched.
      id = R.id.btnSaveChoices;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant has the ID.
      MaterialButton btnSaveChoices = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChoices == null) {
        break missingId;
      }

      id = R.id.dark_theme;
      RadioButton darkTheme = ViewBindings.findChildViewById(rootView, id);
      if (darkTheme == null) {
        break missingId;
      }

      id = R.id.device_settings;
      RadioButton deviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettings == null) {
        break missingId;
      }

      id = R.id.device_settings_layout;
      LinearLayout deviceSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsLayout == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.light_theme;
      RadioButton lightTheme = ViewBindings.findChildViewById(rootView, id);
      if (lightTheme == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.tvSubText2;
      TextView tvSubText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText2 == null) {
        break missingId;
      }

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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new LayoutChangeThemeBottomsheetBinding((RelativeLayout) rootView, btnSaveChoices,
          darkTheme, deviceSettings, deviceSettingsLayout, icClose, lightTheme, radioGroup,
          textView14, tvHeading, tvSubText, tvSubText2, view4, view5);
    }
    // id still holds the ID of the failed lookup, for example R.id.dark_theme when that view is
    // absent, and getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
