/*
 * Gives typed access to the views of R.layout.layout_home_screen_top_search_bar, whose root must
 * be an AppBarLayout holding four Chip views, a ChipGroup, two LinearLayouts and two TextViews.
 * inflate creates the view tree and hands it to bind. bind resolves all nine children by id in a
 * fixed order and builds the instance only after that, so every public field is non-null once an
 * instance exists. A missing child ends the lookup at once with a NullPointerException that names
 * that id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melvazo.R;

public final class LayoutHomeScreenTopSearchBarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final Chip chipAutoParts;

  @NonNull
  public final Chip chipBikes;

  @NonNull
  public final ChipGroup chipGroupHome;

  @NonNull
  public final Chip chipNewCars;

  @NonNull
  public final Chip chipUsedCars;

  @NonNull
  public final LinearLayout llMelvazoLogoContainerHomeScreen;

  @NonNull
  public final LinearLayout selectCity;

  @NonNull
  public final TextView tvSearchFieldHomeScreen;

  @NonNull
  public final TextView tvSelectCity;

  /**
   * Assigns the supplied views without checking them; a caller that skips bind must itself pass
   * views from the same inflated tree, because nothing here verifies that they belong together.
   */
  public LayoutHomeScreenTopSearchBarBinding(@NonNull AppBarLayout rootView,
      @NonNull Chip chipAutoParts, @NonNull Chip chipBikes, @NonNull ChipGroup chipGroupHome,
      @NonNull Chip chipNewCars, @NonNull Chip chipUsedCars,
      @NonNull LinearLayout llMelvazoLogoContainerHomeScreen, @NonNull LinearLayout selectCity,
      @NonNull TextView tvSearchFieldHomeScreen, @NonNull TextView tvSelectCity) {
    this.rootView = rootView;
    this.chipAutoParts = chipAutoParts;
    this.chipBikes = chipBikes;
    this.chipGroupHome = chipGroupHome;
    this.chipNewCars = chipNewCars;
    this.chipUsedCars = chipUsedCars;
    this.llMelvazoLogoContainerHomeScreen = llMelvazoLogoContainerHomeScreen;
    this.selectCity = selectCity;
    this.tvSearchFieldHomeScreen = tvSearchFieldHomeScreen;
    this.tvSelectCity = tvSelectCity;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeScreenTopSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the root
    // is attached nowhere; the caller adds getRoot() to a hierarchy later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeScreenTopSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_screen_top_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeScreenTopSearchBarBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id still holds
    // the view that failed. Example: if chip_auto_parts and chip_bikes are found but chipGroupHome
    // is not, the third break skips the rest, and the message below names chipGroupHome even if
    // later views are missing too.
    missingId: {
      id = R.id.chip_auto_parts;
      Chip chipAutoParts = ViewBindings.findChildViewById(rootView, id);
      if (chipAutoParts == null) {
        break missingId;
      }

      id = R.id.chip_bikes;
      Chip chipBikes = ViewBindings.findChildViewById(rootView, id);
      if (chipBikes == null) {
        break missingId;
      }

      id = R.id.chipGroupHome;
      ChipGroup chipGroupHome = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupHome == null) {
        break missingId;
      }

      id = R.id.chip_new_cars;
      Chip chipNewCars = ViewBindings.findChildViewById(rootView, id);
      if (chipNewCars == null) {
        break missingId;
      }

      id = R.id.chip_used_cars;
      Chip chipUsedCars = ViewBindings.findChildViewById(rootView, id);
      if (chipUsedCars == null) {
        break missingId;
      }

      id = R.id.ll_melvazo_logo_container_home_screen;
      LinearLayout llMelvazoLogoContainerHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (llMelvazoLogoContainerHomeScreen == null) {
        break missingId;
      }

      id = R.id.select_city;
      LinearLayout selectCity = ViewBindings.findChildViewById(rootView, id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.tv_search_field_home_screen;
      TextView tvSearchFieldHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchFieldHomeScreen == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed; a root that is not an AppBarLayout
      // causes a ClassCastException here instead of the missing-view exception.
      return new LayoutHomeScreenTopSearchBarBinding((AppBarLayout) rootView, chipAutoParts,
          chipBikes, chipGroupHome, chipNewCars, chipUsedCars, llMelvazoLogoContainerHomeScreen,
          selectCity, tvSearchFieldHomeScreen, tvSelectCity);
    }
    // Needs rootView's Resources to map the integer id back to its package:type/entry name, which
    // is then appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
