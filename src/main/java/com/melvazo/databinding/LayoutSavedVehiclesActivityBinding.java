/*
 * Wraps the layout_saved_vehicles_activity layout, whose root is a ScrollView, with references to
 * four required children: addVehicle, manageGarageBtn, pageHeading and savedVehiclesRV. inflate
 * builds the tree and hands it to bind. bind checks each id in that order and either returns the
 * binding or throws, naming the first one that is missing.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSavedVehiclesActivityBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so that view must be a ScrollView or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button addVehicle;

  @NonNull
  public final TextView manageGarageBtn;

  @NonNull
  public final TextView pageHeading;

  @NonNull
  public final RecyclerView savedVehiclesRV;

  public LayoutSavedVehiclesActivityBinding(@NonNull ScrollView rootView,
      @NonNull Button addVehicle, @NonNull TextView manageGarageBtn,
      @NonNull TextView pageHeading, @NonNull RecyclerView savedVehiclesRV) {
    this.rootView = rootView;
    this.addVehicle = addVehicle;
    this.manageGarageBtn = manageGarageBtn;
    this.pageHeading = pageHeading;
    this.savedVehiclesRV = savedVehiclesRV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSavedVehiclesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSavedVehiclesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the ScrollView root is what comes back; attachToParent true
    // then adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_saved_vehicles_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSavedVehiclesActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the one that is missing.
    int id;
    // For instance, if only savedVehiclesRV is absent, the first three lookups pass, id ends as
    // R.id.savedVehiclesRV and the message names savedVehiclesRV.
    missingId: {
      id = R.id.addVehicle;
      Button addVehicle = ViewBindings.findChildViewById(rootView, id);
      if (addVehicle == null) {
        break missingId;
      }

      id = R.id.manageGarageBtn;
      TextView manageGarageBtn = ViewBindings.findChildViewById(rootView, id);
      if (manageGarageBtn == null) {
        break missingId;
      }

      id = R.id.pageHeading;
      TextView pageHeading = ViewBindings.findChildViewById(rootView, id);
      if (pageHeading == null) {
        break missingId;
      }

      id = R.id.savedVehiclesRV;
      RecyclerView savedVehiclesRV = ViewBindings.findChildViewById(rootView, id);
      if (savedVehiclesRV == null) {
        break missingId;
      }

      return new LayoutSavedVehiclesActivityBinding((ScrollView) rootView, addVehicle,
          manageGarageBtn, pageHeading, savedVehiclesRV);
    }
    // This is the resource name of the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
