/*
 * Holds typed references to the views of the layout_service_log_item layout: a FrameLayout root,
 * one plain View and ten TextViews. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind finds every child by id and only then calls the constructor, so a
 * binding made this way has a found view in every field. getRoot returns the same root object that
 * bind received, and callers that already hold an inflated tree can call bind directly.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

/**
 * The fields point at views found under rootView, so a binding stays tied to the one tree it was
 * bound to; a fresh inflation needs a fresh binding.
 */
public final class LayoutServiceLogItemBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to FrameLayout by the cast there; it is the object getRoot
   * hands back.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dummyBackgroundSelectedColor;

  @NonNull
  public final TextView tvCostServiceLog;

  @NonNull
  public final TextView tvCostValueServiceLog;

  @NonNull
  public final TextView tvCurrentMileageServiceLog;

  @NonNull
  public final TextView tvCurrentMileageValueServiceLog;

  @NonNull
  public final TextView tvDateServiceLog;

  @NonNull
  public final TextView tvNextServiceDateServiceLog;

  @NonNull
  public final TextView tvNextServiceDateValueServiceLog;

  @NonNull
  public final TextView tvRideTypeContainerServiceLog;

  @NonNull
  public final TextView tvServiceNotesServiceLog;

  @NonNull
  public final TextView tvServiceNotesValueServiceLog;

  /**
   * Stores the references as given, without checking them; bind is the path that rules out nulls,
   * so a direct caller must supply views from one tree.
   */
  public LayoutServiceLogItemBinding(@NonNull FrameLayout rootView,
      @NonNull View dummyBackgroundSelectedColor, @NonNull TextView tvCostServiceLog,
      @NonNull TextView tvCostValueServiceLog, @NonNull TextView tvCurrentMileageServiceLog,
      @NonNull TextView tvCurrentMileageValueServiceLog, @NonNull TextView tvDateServiceLog,
      @NonNull TextView tvNextServiceDateServiceLog, @NonNull TextView tvNextServiceDateValueServiceLog,
      @NonNull TextView tvRideTypeContainerServiceLog, @NonNull TextView tvServiceNotesServiceLog,
      @NonNull TextView tvServiceNotesValueServiceLog) {
    this.rootView = rootView;
    this.dummyBackgroundSelectedColor = dummyBackgroundSelectedColor;
    this.tvCostServiceLog = tvCostServiceLog;
    this.tvCostValueServiceLog = tvCostValueServiceLog;
    this.tvCurrentMileageServiceLog = tvCurrentMileageServiceLog;
    this.tvCurrentMileageValueServiceLog = tvCurrentMileageValueServiceLog;
    this.tvDateServiceLog = tvDateServiceLog;
    this.tvNextServiceDateServiceLog = tvNextServiceDateServiceLog;
    this.tvNextServiceDateValueServiceLog = tvNextServiceDateValueServiceLog;
    this.tvRideTypeContainerServiceLog = tvRideTypeContainerServiceLog;
    this.tvServiceNotesServiceLog = tvServiceNotesServiceLog;
    this.tvServiceNotesValueServiceLog = tvServiceNotesValueServiceLog;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the tree comes back detached for the caller to add; with no parent,
   * the root's layout_ attributes are not turned into layout parameters.
   */
  @NonNull
  public static LayoutServiceLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than parent, so bind always
    // gets the layout's own FrameLayout; parent, when given, still supplies that root's layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_service_log_item, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout root in both cases;
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout holding all eleven ids below it; the cast at the end throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static LayoutServiceLogItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the id whose lookup just failed.
    missingId: {
      // The lookup order decides which id is reported when several are absent: if this view and
      // tv_date_serviceLog are both missing, only dummy_background_selected_color is named.
      id = R.id.dummy_background_selected_color;
      View dummyBackgroundSelectedColor = ViewBindings.findChildViewById(rootView, id);
      if (dummyBackgroundSelectedColor == null) {
        break missingId;
      }

      id = R.id.tv_cost_serviceLog;
      TextView tvCostServiceLog = ViewBindings.findChildViewById(rootView, id);
      if (tvCostServiceLog == null) {
        break missingId;
      }

      id = R.id.tv_costValue_serviceLog;
      TextView tvCostValueServiceLog = ViewBindings.findChildViewById(rootView, id);
      if (tvCostValueServiceLog == null) {
        break missingId;
      }

      id = R.id.tv_currentMileage_serviceLog;
      TextView tvCurrentMileageServiceLog = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMileageServiceLog == null) {
        break missingId;
      }

      id = R.id.tv_currentMileageValue_serviceLog;
      TextView tvCurrentMileageValueServiceLog = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMileageValueServiceLog == null) {
        break missingId;
      }

      id = R.id.tv_date_serviceLog;
      TextView tvDateServiceLog = ViewBindings.findChildViewById(rootView, id);
      if (tvDateServiceLog == null) {
        break missingId;
      }

      id = R.id.tv_nextServiceDate_serviceLog;
      TextView tvNextServiceDateServiceLog = ViewBindings.findChildViewById(rootView, id);
      if (tvNextServiceDateServiceLog == null) {
        break missingId;
      }

      id = R.id.tv_nextServiceDateValue_serviceLog;
      TextView tvNextServiceDateValueServiceLog = ViewBindings.findChildViewById(rootView, id);
      if (tvNextServiceDateValueServiceLog == null) {
        break missingId;
      }

      id = R.id.tv_rideTypeContainer_serviceLog;
      TextView tvRideTypeContainerServiceLog = ViewBindings.findChildViewById(rootView, id);
      if (tvRideTypeContainerServiceLog == null) {
        break missingId;
      }

      id = R.id.tv_serviceNotes_serviceLog;
      TextView tvServiceNotesServiceLog = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNotesServiceLog == null) {
        break missingId;
      }

      id = R.id.tv_serviceNotesValue_serviceLog;
      TextView tvServiceNotesValueServiceLog = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNotesValueServiceLog == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so none of these arguments is null.
      return new LayoutServiceLogItemBinding((FrameLayout) rootView, dummyBackgroundSelectedColor,
          tvCostServiceLog, tvCostValueServiceLog, tvCurrentMileageServiceLog,
          tvCurrentMileageValueServiceLog, tvDateServiceLog, tvNextServiceDateServiceLog,
          tvNextServiceDateValueServiceLog, tvRideTypeContainerServiceLog, tvServiceNotesServiceLog,
          tvServiceNotesValueServiceLog);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_cost_serviceLog is
    // reported as <package>:id/tv_cost_serviceLog; it throws Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
