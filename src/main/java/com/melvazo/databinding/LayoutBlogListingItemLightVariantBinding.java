/*
 * Holds typed references to the views of the light blog listing item layout and lets callers
 * either inflate that layout or attach to a view that already exists. Overloads that take no
 * component look up DataBindingUtil's default component and delegate to the forms that take one.
 * Those forms pass this layout's resource id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and narrow the result to this type. A subclass locates the views and passes
 * them to the constructor, which assigns each final field once.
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

@SuppressWarnings("unchecked")
public abstract class LayoutBlogListingItemLightVariantBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flImageContainer;

    @NonNull
    public final SimpleDraweeView ivNewCarModelImage;

    /**
     * This field is the nested binding for the included ad section, not a raw view.
     */
    @NonNull
    public final LayoutLlMobileAdBinding llMobileAd;

    @NonNull
    public final TextView tvBlogDate;

    @NonNull
    public final TextView tvBlogShortContent;

    @NonNull
    public final TextView tvBlogTitle;

    /**
     * The local field count given to the superclass sets how many observable fields it will track.
     * The views are assigned as received.
     */
    public LayoutBlogListingItemLightVariantBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flImageContainer,
            SimpleDraweeView ivNewCarModelImage, LayoutLlMobileAdBinding llMobileAd,
            TextView tvBlogDate, TextView tvBlogShortContent, TextView tvBlogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flImageContainer = flImageContainer;
        this.ivNewCarModelImage = ivNewCarModelImage;
        this.llMobileAd = llMobileAd;
        this.tvBlogDate = tvBlogDate;
        this.tvBlogShortContent = tvBlogShortContent;
        this.tvBlogTitle = tvBlogTitle;
    }

    @NonNull
    public static LayoutBlogListingItemLightVariantBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and the root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBlogListingItemLightVariantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and the attach flag are forwarded as given. A non-null parent with true puts
        // the new view inside it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBlogListingItemLightVariantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBlogListingItemLightVariantBinding>inflateInternal(inflater, R.layout.layout_blog_listing_item_light_variant, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutBlogListingItemLightVariantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attach is false, so the inflated view is left unattached.
        return ViewDataBinding.<LayoutBlogListingItemLightVariantBinding>inflateInternal(inflater, R.layout.layout_blog_listing_item_light_variant, null, false, component);
    }

    public static LayoutBlogListingItemLightVariantBinding bind(@NonNull View view) {
        // Binds to an existing view tree instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBlogListingItemLightVariantBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the generic ViewDataBinding returned by the base bind to this layout's type.
        return (LayoutBlogListingItemLightVariantBinding)bind(component, view, R.layout.layout_blog_listing_item_light_variant);
    }
}
