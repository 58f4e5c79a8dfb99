/*
 * Inflates or wraps the service item 8 "new" layout and resolves the same four ids as the service
 * 8 binding into final fields. Both inflate paths end in bind. bind finds each id in a fixed order
 * and either returns the filled binding or throws for the first absent view. Direct constructor
 * calls bypass those lookups. The binding holds only these final fields.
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

import com.melvazo.R;

import www.linwg.org.lib.LCardView;

/**
 * Holds the views of layout melvazo_service_item_service_8_new; same fields and ids as the
 * service 8 binding, but inflates a separate layout. Every field is non-null because bind throws
 * rather than build a partial binding.
 */
public final class MelvazoServiceItemService8NewBinding implements ViewBinding {
  /**
   * bind supplies this by casting the root to LinearLayout, so a root of any other view type fails
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvProductDescriptionSifm;

  @NonNull
  public final TextView tvProductTitleSifm;

  @NonNull
  public final LCardView viewOwnership;

  public MelvazoServiceItemService8NewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvProductDescriptionSifm,
      @NonNull TextView tvProductTitleSifm, @NonNull LCardView viewOwnership) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvProductDescriptionSifm = tvProductDescriptionSifm;
    this.tvProductTitleSifm = tvProductTitleSifm;
    this.viewOwnership = viewOwnership;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelvazoServiceItemService8NewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MelvazoServiceItemService8NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation and done manually just below; with attachToParent true
    // that step calls parent.addView, so parent must not be null.
    View root = inflater.inflate(R.layout.melvazo_service_item_service_8_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelvazoServiceItemService8NewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of checks decides which id is reported. If tv_product_title_sifm and
    // view_ownership are both missing, the title check breaks first and view_ownership is never
    // looked up.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_product_description_sifm;
      TextView tvProductDescriptionSifm = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescriptionSifm == null) {
        break missingId;
      }

      id = R.id.tv_product_title_sifm;
      TextView tvProductTitleSifm = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitleSifm == null) {
        break missingId;
      }

      id = R.id.view_ownership;
      LCardView viewOwnership = ViewBindings.findChildViewById(rootView, id);
      if (viewOwnership == null) {
        break missingId;
      }

      return new MelvazoServiceItemService8NewBinding((LinearLayout) rootView, imageView,
          tvProductDescriptionSifm, tvProductTitleSifm, viewOwnership);
    }
    // Converts the int id that was left when the loop broke into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
