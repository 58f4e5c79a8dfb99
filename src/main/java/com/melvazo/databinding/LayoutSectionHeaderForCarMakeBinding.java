/*
 * Wraps a section-header row whose RelativeLayout root holds a plain view and two text views, all
 * required. inflate builds the view tree and hands it to bind. bind looks up the three children in
 * a fixed order, and at the first miss it stops and throws a NullPointerException carrying that
 * view's resource name. A binding object therefore exists only when all its fields are non-null.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSectionHeaderForCarMakeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View dummyView;

  @NonNull
  public final TextView sectionHeaderMake;

  @NonNull
  public final TextView tvSimpleTextVersionListItem;

  public LayoutSectionHeaderForCarMakeBinding(@NonNull RelativeLayout rootView,
      @NonNull View dummyView, @NonNull TextView sectionHeaderMake,
      @NonNull TextView tvSimpleTextVersionListItem) {
    this.rootView = rootView;
    this.dummyView = dummyView;
    this.sectionHeaderMake = sectionHeaderMake;
    this.tvSimpleTextVersionListItem = tvSimpleTextVersionListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionHeaderForCarMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionHeaderForCarMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the parent only contributes layout params;
    // attachment, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_section_header_for_car_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionHeaderForCarMakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id left at the failing lookup's value: if
    // dummy_view is found but section_header_make is not, the error names section_header_make.
    missingId: {
      id = R.id.dummy_view;
      // dummyView stays a plain View, so any view type carrying this id satisfies the lookup.
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.section_header_make;
      // findChildViewById is generic, so assigning to a TextView inserts a cast; a view of another
      // type under this id throws ClassCastException.
      TextView sectionHeaderMake = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderMake == null) {
        break missingId;
      }

      id = R.id.tv_simpleText_version_list_item;
      TextView tvSimpleTextVersionListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleTextVersionListItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutSectionHeaderForCarMakeBinding((RelativeLayout) rootView, dummyView,
          sectionHeaderMake, tvSimpleTextVersionListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
