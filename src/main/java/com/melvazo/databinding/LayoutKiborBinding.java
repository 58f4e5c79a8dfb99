/*
 * Binds a LinearLayout-rooted block with a divider View and four TextViews. Construction always
 * goes through bind, whether it is reached from inflate or called on an existing root. bind
 * resolves the five ids one after another and either returns a binding with all of them set or
 * throws a NullPointerException carrying the resource name of the first id it could not find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutKiborBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a plain View, so callers get no type-specific methods on it; bind only checks that a
   * view with this id exists.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvKiborDescription;

  @NonNull
  public final TextView tvKiborMonthlyValue;

  @NonNull
  public final TextView tvKiborTitle;

  @NonNull
  public final TextView tvKiborYearlyValue;

  public LayoutKiborBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView tvKiborDescription, @NonNull TextView tvKiborMonthlyValue,
      @NonNull TextView tvKiborTitle, @NonNull TextView tvKiborYearlyValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvKiborDescription = tvKiborDescription;
    this.tvKiborMonthlyValue = tvKiborMonthlyValue;
    this.tvKiborTitle = tvKiborTitle;
    this.tvKiborYearlyValue = tvKiborYearlyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKiborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKiborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says. The parent, if given, is used only for the
    // root's layout parameters, and attaching happens below through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_kibor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKiborBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    missingId: {
      // Checks run from divider to tv_kibor_yearly_value. The first null breaks out of the labeled
      // block with id still set to that lookup, which is why id is assigned before each
      // findChildViewById call.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_kibor_description;
      TextView tvKiborDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvKiborDescription == null) {
        break missingId;
      }

      id = R.id.tv_kibor_monthly_value;
      TextView tvKiborMonthlyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKiborMonthlyValue == null) {
        break missingId;
      }

      id = R.id.tv_kibor_title;
      TextView tvKiborTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKiborTitle == null) {
        break missingId;
      }

      id = R.id.tv_kibor_yearly_value;
      TextView tvKiborYearlyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKiborYearlyValue == null) {
        break missingId;
      }

      return new LayoutKiborBinding((LinearLayout) rootView, divider, tvKiborDescription,
          tvKiborMonthlyValue, tvKiborTitle, tvKiborYearlyValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message identifies which entry was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
