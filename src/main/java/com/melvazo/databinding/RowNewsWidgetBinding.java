/*
 * Gives typed references to the six views of the news row: a divider, an image frame, a
 * SimpleDraweeView logo and three text views for title, subtitle and date. inflate builds
 * R.layout.row_news_widget and hands it to bind. bind resolves the ids in field order and returns
 * a binding only when all six exist; otherwise it throws naming the first absent one.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

/**
 * Bindings and views for {@code row_news_widget.xml}.
 */
@SuppressWarnings("unused") public final class RowNewsWidgetBinding implements ViewBinding {
  /**
   * Layout variables.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flImageContainer;

  /**
   * Typed as SimpleDraweeView rather than ImageView, so a view of another class under this id
   * makes bind fail with a ClassCastException at the assignment.
   */
  @NonNull
  public final SimpleDraweeView ivNewsLogo;

  @NonNull
  public final TextView tvBlogDate;

  @NonNull
  public final TextView tvNewsSubTitle;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Root LinearLayout; bind casts the given root to it.
   */
  public final LinearLayout rootView;

  public RowNewsWidgetBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FrameLayout flImageContainer, @NonNull SimpleDraweeView ivNewsLogo,
      @NonNull TextView tvBlogDate, @NonNull TextView tvNewsSubTitle,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.flImageContainer = flImageContainer;
    this.ivNewsLogo = ivNewsLogo;
    this.tvBlogDate = tvBlogDate;
    this.tvNewsSubTitle = tvNewsSubTitle;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added with addView only when asked, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.row_news_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsWidgetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run from divider first to tv_news_title last. For example, a layout with every view
    // except tv_blog_date breaks at the fourth check, and the message names tv_blog_date.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_image_container;
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_news_logo;
      SimpleDraweeView ivNewsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLogo == null) {
        break missingId;
      }

      id = R.id.tv_blog_date;
      TextView tvBlogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogDate == null) {
        break missingId;
      }

      id = R.id.tv_news_sub_title;
      TextView tvNewsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new RowNewsWidgetBinding((LinearLayout) rootView, divider, flImageContainer,
          ivNewsLogo, tvBlogDate, tvNewsSubTitle, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
