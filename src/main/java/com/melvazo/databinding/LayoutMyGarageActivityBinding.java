/*
 * Binds layout_my_garage_activity, whose views include a RecyclerView of rides, two add-ride
 * MaterialButtons inside a CardView, and a noResult ConstraintLayout with a header, title,
 * description and image. inflate builds the tree from the layout resource and hands it to bind.
 * bind resolves eleven child ids in a fixed order and returns a binding only when all of them
 * exist; otherwise it throws a NullPointerException carrying the first missing id. Both the list
 * views and the noResult views are required, so code using the binding can rely on every field
 * being non-null.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutMyGarageActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addRide;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View backgroundGradient;

  /**
   * A separate view from addRide, bound from its own id btnAddRide. Both must be present for bind
   * to succeed.
   */
  @NonNull
  public final MaterialButton btnAddRide;

  @NonNull
  public final CardView ctaContainer;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ConstraintLayout noResult;

  @NonNull
  public final TextView noResultDescription;

  @NonNull
  public final TextView noResultHeader;

  @NonNull
  public final ImageView noResultImage;

  @NonNull
  public final TextView noResultTitle;

  @NonNull
  public final RecyclerView rvRides;

  /**
   * Assigns each view as given. Nothing here checks for null, so bind's lookups are the only
   * guard.
   */
  public LayoutMyGarageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addRide, @NonNull View backgroundGradient,
      @NonNull MaterialButton btnAddRide, @NonNull CardView ctaContainer,
      @NonNull ConstraintLayout mainContent, @NonNull ConstraintLayout noResult,
      @NonNull TextView noResultDescription, @NonNull TextView noResultHeader,
      @NonNull ImageView noResultImage, @NonNull TextView noResultTitle,
      @NonNull RecyclerView rvRides) {
    this.rootView = rootView;
    this.addRide = addRide;
    this.backgroundGradient = backgroundGradient;
    this.btnAddRide = btnAddRide;
    this.ctaContainer = ctaContainer;
    this.mainContent = mainContent;
    this.noResult = noResult;
    this.noResultDescription = noResultDescription;
    this.noResultHeader = noResultHeader;
    this.noResultImage = noResultImage;
    this.noResultTitle = noResultTitle;
    this.rvRides = rvRides;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyGarageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyGarageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so parent only supplies layout params. A true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_my_garage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyGarageActivityBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out reports the first view that is absent. Example:
    // if noResultHeader is missing, the seven earlier lookups succeed, id becomes
    // R.id.noResultHeader, and the exception names it, while noResultImage, noResultTitle and
    // rvRides are never searched.
    missingId: {
      id = R.id.addRide;
      MaterialButton addRide = ViewBindings.findChildViewById(rootView, id);
      if (addRide == null) {
        break missingId;
      }

      id = R.id.backgroundGradient;
      // The local is typed View, so any kind of view carrying this id satisfies the lookup.
      View backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.btnAddRide;
      MaterialButton btnAddRide = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRide == null) {
        break missingId;
      }

      id = R.id.ctaContainer;
      CardView ctaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaContainer == null) {
        break missingId;
      }

      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.noResult;
      ConstraintLayout noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.noResultDescription;
      TextView noResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (noResultDescription == null) {
        break missingId;
      }

      id = R.id.noResultHeader;
      TextView noResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (noResultHeader == null) {
        break missingId;
      }

      id = R.id.noResultImage;
      ImageView noResultImage = ViewBindings.findChildViewById(rootView, id);
      if (noResultImage == null) {
        break missingId;
      }

      id = R.id.noResultTitle;
      TextView noResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultTitle == null) {
        break missingId;
      }

      id = R.id.rvRides;
      RecyclerView rvRides = ViewBindings.findChildViewById(rootView, id);
      if (rvRides == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new LayoutMyGarageActivityBinding((ConstraintLayout) rootView, addRide,
          backgroundGradient, btnAddRide, ctaContainer, mainContent, noResult, noResultDescription,
          noResultHeader, noResultImage, noResultTitle, rvRides);
    }
    // The resource name, not the raw integer id, goes into the message so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
