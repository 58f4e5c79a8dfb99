/*
 * Holds direct references to the three text views of an upcoming-event card whose root is a
 * CardView. Both inflate methods end in bind, and callers can also call bind on a view that is
 * already inflated. bind resolves every child once, so later code reads the final fields instead
 * of searching the view tree again.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutUpcomingEventCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventRegistrationStartDate;

  @NonNull
  public final TextView tvEventTitle;

  public LayoutUpcomingEventCardBinding(@NonNull CardView rootView, @NonNull TextView tvEventDate,
      @NonNull TextView tvEventRegistrationStartDate, @NonNull TextView tvEventTitle) {
    this.rootView = rootView;
    this.tvEventDate = tvEventDate;
    this.tvEventRegistrationStartDate = tvEventRegistrationStartDate;
    this.tvEventTitle = tvEventTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflated root comes back rather than the parent,
    // while the parent still shapes the root's layout params. When attachToParent is true the
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_upcoming_event_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingEventCardBinding bind(@NonNull View rootView) {
    // The first required child that is missing breaks out and is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. For example,
    // if tvEventDate is found but tvEventRegistrationStartDate is not, the message ends with that
    // view's resource name, and tvEventTitle is never searched.
    missingId: {
      id = R.id.tvEventDate;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tvEventRegistrationStartDate;
      TextView tvEventRegistrationStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventRegistrationStartDate == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutUpcomingEventCardBinding((CardView) rootView, tvEventDate,
          tvEventRegistrationStartDate, tvEventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
