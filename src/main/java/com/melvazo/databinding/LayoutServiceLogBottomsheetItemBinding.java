/*
 * Gives typed access to fifteen views of the layout_service_log_bottomsheet_item layout, which has
 * a ConstraintLayout root; eleven are TextViews, most with ids in Title and Content pairs,
 * alongside two ImageViews, a CardView and a nested ConstraintLayout. An inflate overload builds
 * the tree and hands it to bind, which resolves every id in a fixed order and either returns a
 * binding or throws naming the first id not found. Each instance is fixed to one view tree, since
 * the fields are final and set only in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutServiceLogBottomsheetItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; a layout whose root is another type makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivCardToggle;

  @NonNull
  public final CardView serviceCard;

  @NonNull
  public final TextView tvCostContent;

  @NonNull
  public final TextView tvCostTitle;

  @NonNull
  public final TextView tvLoggedOnContent;

  @NonNull
  public final TextView tvLoggedOnTitle;

  @NonNull
  public final TextView tvMileageContent;

  @NonNull
  public final TextView tvMileageTitle;

  @NonNull
  public final TextView tvNextServiceContent;

  @NonNull
  public final TextView tvNextServiceTitle;

  @NonNull
  public final TextView tvServiceNotesContent;

  @NonNull
  public final TextView tvServiceNotesTitle;

  /**
   * Only stores the references; nothing here checks for null, so the fields' non-null guarantee
   * comes from bind.
   */
  public LayoutServiceLogBottomsheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDelete, @NonNull TextView cardTitle,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView ivCardToggle,
      @NonNull CardView serviceCard, @NonNull TextView tvCostContent,
      @NonNull TextView tvCostTitle, @NonNull TextView tvLoggedOnContent,
      @NonNull TextView tvLoggedOnTitle, @NonNull TextView tvMileageContent,
      @NonNull TextView tvMileageTitle, @NonNull TextView tvNextServiceContent,
      @NonNull TextView tvNextServiceTitle, @NonNull TextView tvServiceNotesContent,
      @NonNull TextView tvServiceNotesTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardTitle = cardTitle;
    this.contentContainer = contentContainer;
    this.ivCardToggle = ivCardToggle;
    this.serviceCard = serviceCard;
    this.tvCostContent = tvCostContent;
    this.tvCostTitle = tvCostTitle;
    this.tvLoggedOnContent = tvLoggedOnContent;
    this.tvLoggedOnTitle = tvLoggedOnTitle;
    this.tvMileageContent = tvMileageContent;
    this.tvMileageTitle = tvMileageTitle;
    this.tvNextServiceContent = tvNextServiceContent;
    this.tvNextServiceTitle = tvNextServiceTitle;
    this.tvServiceNotesContent = tvServiceNotesContent;
    this.tvServiceNotesTitle = tvServiceNotesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to apply to until
   * it is added somewhere.
   */
  @NonNull
  public static LayoutServiceLogBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceLogBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this item's root instead of parent, which only
    // supplies layout parameters; a non-null parent is required when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_service_log_bottomsheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceLogBottomsheetItemBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it names the view that was not found.
    int id;
    // Any null result leaves this block by break; the only normal exit is the return at its end,
    // so the code after it runs only for a missing view.
    missingId: {
      // Lookup order fixes which id is reported: if btnDelete and cardTitle are present but
      // contentContainer is absent, the third break runs with id equal to R.id.contentContainer,
      // and later ids such as tvCostTitle are never checked.
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ivCardToggle;
      ImageView ivCardToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivCardToggle == null) {
        break missingId;
      }

      id = R.id.serviceCard;
      CardView serviceCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceCard == null) {
        break missingId;
      }

      id = R.id.tvCostContent;
      TextView tvCostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCostContent == null) {
        break missingId;
      }

      id = R.id.tvCostTitle;
      TextView tvCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
        break missingId;
      }

      id = R.id.tvLoggedOnContent;
      TextView tvLoggedOnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggedOnContent == null) {
        break missingId;
      }

      id = R.id.tvLoggedOnTitle;
      TextView tvLoggedOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggedOnTitle == null) {
        break missingId;
      }

      id = R.id.tvMileageContent;
      TextView tvMileageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageContent == null) {
        break missingId;
      }

      id = R.id.tvMileageTitle;
      TextView tvMileageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageTitle == null) {
        break missingId;
      }

      id = R.id.tvNextServiceContent;
      TextView tvNextServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNextServiceContent == null) {
        break missingId;
      }

      id = R.id.tvNextServiceTitle;
      TextView tvNextServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceNotesContent;
      TextView tvServiceNotesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNotesContent == null) {
        break missingId;
      }

      id = R.id.tvServiceNotesTitle;
      TextView tvServiceNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNotesTitle == null) {
        break missingId;
      }

      // All fifteen lookups succeeded, so every argument is non-null.
      return new LayoutServiceLogBottomsheetItemBinding((ConstraintLayout) rootView, btnDelete,
          cardTitle, contentContainer, ivCardToggle, serviceCard, tvCostContent, tvCostTitle,
          tvLoggedOnContent, tvLoggedOnTitle, tvMileageContent, tvMileageTitle, tvNextServiceContent,
          tvNextServiceTitle, tvServiceNotesContent, tvServiceNotesTitle);
    }
    // getResourceName yields the id's full package:type/entry name for the message; the String may
    // reuse the label's name because labels have their own namespace in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and thrown from bind, so it also leaves whichever inflate
    // overload called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
