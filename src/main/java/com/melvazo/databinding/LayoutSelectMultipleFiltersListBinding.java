/*
 * Wraps a multi-selection list field whose ConstraintLayout root holds an end icon, a nested
 * start-drawable layout, a RecyclerView, two label text views and an error text view. inflate
 * produces the view tree and passes it to bind. bind resolves the six children in declaration
 * order and wraps the nested layout in its own binding. On the first miss it throws a
 * NullPointerException naming that id, so a returned binding has no null fields.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSelectMultipleFiltersListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView endIconForHintView;

  /**
   * A binding object, not a view: bind builds it from the view found under iv_start_drawable.
   */
  @NonNull
  public final LayoutStartDrawableSelectionFieldBinding ivStartDrawable;

  /**
   * Only the RecyclerView reference is kept here; nothing in this type sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewMultiSelection;

  @NonNull
  public final TextView tvSelectionLabelExpanded;

  @NonNull
  public final TextView tvSelectionLabelNomral;

  /**
   * Required like the other children, so the layout must contain this text view even when no error
   * is shown.
   */
  @NonNull
  public final TextView txtViewErrorHelpTextCh;

  /**
   * The constructor stores references only; three TextView parameters follow each other, so
   * misordered arguments would compile and mislabel the fields.
   */
  public LayoutSelectMultipleFiltersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView endIconForHintView,
      @NonNull LayoutStartDrawableSelectionFieldBinding ivStartDrawable,
      @NonNull RecyclerView recyclerViewMultiSelection,
      @NonNull TextView tvSelectionLabelExpanded, @NonNull TextView tvSelectionLabelNomral,
      @NonNull TextView txtViewErrorHelpTextCh) {
    this.rootView = rootView;
    this.endIconForHintView = endIconForHintView;
    this.ivStartDrawable = ivStartDrawable;
    this.recyclerViewMultiSelection = recyclerViewMultiSelection;
    this.tvSelectionLabelExpanded = tvSelectionLabelExpanded;
    this.tvSelectionLabelNomral = tvSelectionLabelNomral;
    this.txtViewErrorHelpTextCh = txtViewErrorHelpTextCh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectMultipleFiltersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectMultipleFiltersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent only supplies layout params; a true
    // attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_select_multiple_filters_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectMultipleFiltersListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block with id still set to that lookup's id; for
    // example, if the RecyclerView is missing, the error names recycler_view_multi_selection.
    missingId: {
      id = R.id.endIconForHintView;
      ImageView endIconForHintView = ViewBindings.findChildViewById(rootView, id);
      if (endIconForHintView == null) {
        break missingId;
      }

      id = R.id.iv_start_drawable;
      View ivStartDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDrawable == null) {
        break missingId;
      }
      // The nested binding is built before the remaining four lookups, so it is created even if a
      // later view is missing and bind throws.
      LayoutStartDrawableSelectionFieldBinding binding_ivStartDrawable = LayoutStartDrawableSelectionFieldBinding.bind(ivStartDrawable);

      id = R.id.recycler_view_multi_selection;
      // The assignment casts to RecyclerView; a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      RecyclerView recyclerViewMultiSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMultiSelection == null) {
        break missingId;
      }

      id = R.id.tv_selection_label_expanded;
      TextView tvSelectionLabelExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionLabelExpanded == null) {
        break missingId;
      }

      id = R.id.tv_selection_label_nomral;
      TextView tvSelectionLabelNomral = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionLabelNomral == null) {
        break missingId;
      }

      id = R.id.txt_view_error_help_text_ch;
      // This is the last lookup, so getting past it means all six children were found.
      TextView txtViewErrorHelpTextCh = ViewBindings.findChildViewById(rootView, id);
      if (txtViewErrorHelpTextCh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutSelectMultipleFiltersListBinding((ConstraintLayout) rootView,
          endIconForHintView, binding_ivStartDrawable, recyclerViewMultiSelection,
          tvSelectionLabelExpanded, tvSelectionLabelNomral, txtViewErrorHelpTextCh);
    }
    // The failing id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
