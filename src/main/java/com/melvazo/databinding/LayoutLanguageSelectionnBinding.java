/*
 * Binds a LinearLayout-rooted layout holding a MaterialButton, a RadioGroup, two RadioButtons and
 * a separator View, and exposes each as a non-null final field. Every path to an instance runs
 * through bind. The inflate overloads inflate R.layout.layout_language_selectionn unattached, add
 * it to the parent only when asked, then call bind, which resolves the five ids in order and
 * throws on the first missing one.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutLanguageSelectionnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton changeLanguageBtn;

  @NonNull
  public final RadioButton english;

  /**
   * radioGrp and the two RadioButtons are stored as separate fields; bind finds each by its own id
   * and does not check that english and urdu sit inside radioGrp.
   */
  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final View separator;

  @NonNull
  public final RadioButton urdu;

  public LayoutLanguageSelectionnBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton changeLanguageBtn, @NonNull RadioButton english,
      @NonNull RadioGroup radioGrp, @NonNull View separator, @NonNull RadioButton urdu) {
    this.rootView = rootView;
    this.changeLanguageBtn = changeLanguageBtn;
    this.english = english;
    this.radioGrp = radioGrp;
    this.separator = separator;
    this.urdu = urdu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageSelectionnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageSelectionnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a non-null parent only shapes the root's layout
    // parameters. Setting attachToParent with a null parent fails at addView, so a parent is
    // required whenever attaching.
    View root = inflater.inflate(R.layout.layout_language_selectionn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageSelectionnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    missingId: {
      // The labeled block lets each failed lookup jump past the constructor to the shared throw.
      // For example, a layout that has changeLanguageBtn but lacks R.id.english leaves id at
      // R.id.english, and the message names it.
      id = R.id.changeLanguageBtn;
      MaterialButton changeLanguageBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageBtn == null) {
        break missingId;
      }

      id = R.id.english;
      RadioButton english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.radio_grp;
      RadioGroup radioGrp = ViewBindings.findChildViewById(rootView, id);
      if (radioGrp == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.urdu;
      RadioButton urdu = ViewBindings.findChildViewById(rootView, id);
      if (urdu == null) {
        break missingId;
      }

      return new LayoutLanguageSelectionnBinding((LinearLayout) rootView, changeLanguageBtn,
          english, radioGrp, separator, urdu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
