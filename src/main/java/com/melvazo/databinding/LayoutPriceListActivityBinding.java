/*
 * Binds the price list screen's layout: a list view, a view switcher and a main content layout
 * under a RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind
 * looks up each of the three children by id and throws a NullPointerException naming the first one
 * missing. Every field is final, so an instance is a fixed set of references.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutPriceListActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView pricesListview;

  @NonNull
  public final ViewSwitcher pricesViewswitcher;

  @NonNull
  public final RelativeLayout rlMainContent;

  /**
   * Does not validate its arguments; bind is what ensures they are all present.
   */
  public LayoutPriceListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView pricesListview, @NonNull ViewSwitcher pricesViewswitcher,
      @NonNull RelativeLayout rlMainContent) {
    this.rootView = rootView;
    this.pricesListview = pricesListview;
    this.pricesViewswitcher = pricesViewswitcher;
    this.rlMainContent = rlMainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching follows separately and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_price_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceListActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Checked in this order and stopping at the first miss: if prices_listview is absent, the
      // message names it even if the other two are also missing.
      id = R.id.prices_listview;
      ListView pricesListview = ViewBindings.findChildViewById(rootView, id);
      if (pricesListview == null) {
        break missingId;
      }

      id = R.id.prices_viewswitcher;
      ViewSwitcher pricesViewswitcher = ViewBindings.findChildViewById(rootView, id);
      if (pricesViewswitcher == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new LayoutPriceListActivityBinding((RelativeLayout) rootView, pricesListview,
          pricesViewswitcher, rlMainContent);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
