/*
 * Binds the nine required views of the documents bottom sheet layout. These are a next button, a
 * close icon, two PWRecyclerView lists that each sit under a section heading, a page heading, a
 * note text and a title. The inflate methods build the tree from the layout resource and pass its
 * root to bind. bind looks up each id in declaration order and builds the binding only after all
 * nine have been found. The first missing id aborts the lookup with a NullPointerException that
 * names it.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.PWRecyclerView;

public final class LayoutSifmDocumentsBottomSheetBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind fills it by casting the given view to LinearLayout, so a
   * different root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView icClose;

  /**
   * First of the two PWRecyclerView lists, found by rv_points_first_section. The lookup assigns to
   * this type with no explicit cast, because findChildViewById returns the generic type the caller
   * asks for.
   */
  @NonNull
  public final PWRecyclerView rvPointsFirstSection;

  @NonNull
  public final PWRecyclerView rvPointsSecondSection;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHeadingFirstSection;

  @NonNull
  public final TextView tvHeadingSecondSection;

  @NonNull
  public final TextView tvNoteText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the ten references as given without checks. bind only calls it after every lookup has
   * returned non-null.
   */
  public LayoutSifmDocumentsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ImageView icClose,
      @NonNull PWRecyclerView rvPointsFirstSection, @NonNull PWRecyclerView rvPointsSecondSection,
      @NonNull TextView tvHeading, @NonNull TextView tvHeadingFirstSection,
      @NonNull TextView tvHeadingSecondSection, @NonNull TextView tvNoteText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.icClose = icClose;
    this.rvPointsFirstSection = rvPointsFirstSection;
    this.rvPointsSecondSection = rvPointsSecondSection;
    this.tvHeading = tvHeading;
    this.tvHeadingFirstSection = tvHeadingFirstSection;
    this.tvHeadingSecondSection = tvHeadingSecondSection;
    this.tvNoteText = tvNoteText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSifmDocumentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSifmDocumentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching happens separately, and a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_sifm_documents_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSifmDocumentsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks out, id names
    // exactly that view.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.rv_points_first_section;
      PWRecyclerView rvPointsFirstSection = ViewBindings.findChildViewById(rootView, id);
      if (rvPointsFirstSection == null) {
        break missingId;
      }

      // The second list is looked up separately and must also be present. If only this one is
      // missing, the earlier views are found but still discarded.
      id = R.id.rv_points_second_section;
      PWRecyclerView rvPointsSecondSection = ViewBindings.findChildViewById(rootView, id);
      if (rvPointsSecondSection == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_heading_first_section;
      TextView tvHeadingFirstSection = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingFirstSection == null) {
        break missingId;
      }

      id = R.id.tv_heading_second_section;
      TextView tvHeadingSecondSection = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingSecondSection == null) {
        break missingId;
      }

      id = R.id.tv_note_text;
      TextView tvNoteText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSifmDocumentsBottomSheetBinding((LinearLayout) rootView, btnNext, icClose,
          rvPointsFirstSection, rvPointsSecondSection, tvHeading, tvHeadingFirstSection,
          tvHeadingSecondSection, tvNoteText, tvTitle);
    }
    // Example: if tv_note_text is absent, lookups one through seven succeed, id stays
    // R.id.tv_note_text, tv_title is never checked, and the message ends with tv_note_text's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
