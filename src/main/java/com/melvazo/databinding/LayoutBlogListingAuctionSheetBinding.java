/*
 * Declares the typed binding for the blog listing item under the data binding library rather than
 * plain view binding. The static inflate and bind methods pass
 * R.layout.layout_blog_listing_auction_sheet to the ViewDataBinding runtime, which builds the
 * instance and fills the five view fields through the constructor. Overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), so both
 * paths end in the same runtime call.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public abstract class LayoutBlogListingAuctionSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final SimpleDraweeView ivNewCarModelImage;

  @NonNull
  public final TextView tvBlogDate;

  @NonNull
  public final TextView tvBlogShortContent;

  @NonNull
  public final TextView tvBlogTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks. The view
   * fields are assigned only after super has registered the root.
   */
  public LayoutBlogListingAuctionSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flImageContainer, SimpleDraweeView ivNewCarModelImage,
      TextView tvBlogDate, TextView tvBlogShortContent, TextView tvBlogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImageContainer = flImageContainer;
    this.ivNewCarModelImage = ivNewCarModelImage;
    this.tvBlogDate = tvBlogDate;
    this.tvBlogShortContent = tvBlogShortContent;
    this.tvBlogTitle = tvBlogTitle;
  }

  @NonNull
  public static LayoutBlogListingAuctionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBlogListingAuctionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the runtime unchanged, so it does any attaching itself. The
    // ViewDataBinding it returns is cast to this type.
    return (LayoutBlogListingAuctionSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_blog_listing_auction_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBlogListingAuctionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBlogListingAuctionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a parentless inflate.
    return (LayoutBlogListingAuctionSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_blog_listing_auction_sheet, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutBlogListingAuctionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBlogListingAuctionSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the runtime creates the binding for this layout, then casts the
    // result.
    return (LayoutBlogListingAuctionSheetBinding)bind(component, view, R.layout.layout_blog_listing_auction_sheet);
  }
}
