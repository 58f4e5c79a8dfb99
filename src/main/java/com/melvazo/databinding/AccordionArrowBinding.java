/*
 * Binds the accordion_arrow layout to typed fields: a heading row with its text and two arrow
 * images, a paragraph container and a divider view. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves each of the six child IDs in a fixed order,
 * and the first one absent stops the search and raises an exception naming that resource, so a
 * returned instance always has every field non-null.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class AccordionArrowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dropdownImage;

  @NonNull
  public final ImageView dropupImage;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final RelativeLayout paragraphLayout;

  @NonNull
  public final View partition;

  public AccordionArrowBinding(@NonNull LinearLayout rootView, @NonNull ImageView dropdownImage,
      @NonNull ImageView dropupImage, @NonNull TextView heading,
      @NonNull LinearLayout headingLayout, @NonNull RelativeLayout paragraphLayout,
      @NonNull View partition) {
    this.rootView = rootView;
    this.dropdownImage = dropdownImage;
    this.dropupImage = dropupImage;
    this.heading = heading;
    this.headingLayout = headingLayout;
    this.paragraphLayout = paragraphLayout;
    this.partition = partition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccordionArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccordionArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below because an attaching inflate returns the parent, not
    // this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.accordion_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccordionArrowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single failure exit: any failed lookup breaks out with id still
    // holding the ID just tried, e.g. a missing heading leaves R.id.heading in id for the message
    // below.
    missingId: {
      id = R.id.dropdown_image;
      ImageView dropdownImage = ViewBindings.findChildViewById(rootView, id);
      if (dropdownImage == null) {
        break missingId;
      }

      id = R.id.dropup_image;
      ImageView dropupImage = ViewBindings.findChildViewById(rootView, id);
      if (dropupImage == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.heading_layout;
      LinearLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.paragraph_layout;
      RelativeLayout paragraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (paragraphLayout == null) {
        break missingId;
      }

      id = R.id.partition;
      // Looked up as a plain View, so a widget of any type carrying the partition ID satisfies the
      // binding.
      View partition = ViewBindings.findChildViewById(rootView, id);
      if (partition == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // passes the checks and then fails here with ClassCastException.
      return new AccordionArrowBinding((LinearLayout) rootView, dropdownImage, dropupImage, heading,
          headingLayout, paragraphLayout, partition);
    }
    // getResourceName turns the numeric ID into its resource name for the message; a missing view
    // is reported by throwing NullPointerException, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
