/*
 * Binds the news widget layout: a ConstraintLayout root with the news RecyclerView, a view-all
 * TextView and the widget title. The inflate overloads produce the root and hand it to bind, which
 * builds the binding only after all three children resolve.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutWidgetViewNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvWidgetTitle;

  public LayoutWidgetViewNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNews, @NonNull TextView tvViewAll, @NonNull TextView tvWidgetTitle) {
    this.rootView = rootView;
    this.rvNews = rvNews;
    this.tvViewAll = tvViewAll;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetViewNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetViewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached by the inflater; a parent, if passed, only contributes layout params.
    View root = inflater.inflate(R.layout.layout_widget_view_news, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetViewNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Checks run in the order rv_news, tvViewAll, tv_widget_title. If only tvViewAll is absent,
    // rv_news passes, the second check breaks, and the message names tvViewAll.
    missingId: {
      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tv_widget_title;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other class throws
      // ClassCastException.
      return new LayoutWidgetViewNewsBinding((ConstraintLayout) rootView, rvNews, tvViewAll,
          tvWidgetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
