/*
 * Binds the four child views of the layout_cool_ride_item layout, an image view, a progress bar, a
 * rating bar and a text view, to final fields. inflate loads the layout and calls bind, which
 * finds each view by id under the root, in order. At the first absent id it throws, naming that
 * id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.melvazo.R;

/**
 * Each instance wraps one inflated copy of the item layout; inflate builds a new view tree on
 * every call, and nothing here reuses an existing one.
 */
public final class LayoutCoolRideItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView ivCoverImageCoolRideItem;

    @NonNull
    public final ProgressBar pbProgressbarCoolRide;

    @NonNull
    public final SimpleRatingBar rbRatingCoolRideItem;

    @NonNull
    public final TextView tvImpressionCoolRideItem;

    public LayoutCoolRideItemBinding(@NonNull RelativeLayout rootView,
                                      @NonNull SimpleDraweeView ivCoverImageCoolRideItem,
                                      @NonNull ProgressBar pbProgressbarCoolRide,
                                      @NonNull SimpleRatingBar rbRatingCoolRideItem,
                                      @NonNull TextView tvImpressionCoolRideItem) {
        this.rootView = rootView;
        this.ivCoverImageCoolRideItem = ivCoverImageCoolRideItem;
        this.pbProgressbarCoolRide = pbProgressbarCoolRide;
        this.rbRatingCoolRideItem = rbRatingCoolRideItem;
        this.tvImpressionCoolRideItem = tvImpressionCoolRideItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCoolRideItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCoolRideItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the inflater returns the item's own root; attaching, if
        // asked for, happens by hand on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_cool_ride_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs the root of this item layout; the search covers only its descendants, and the root
     * must be a RelativeLayout for the final cast to succeed.
     */
    @NonNull
    public static LayoutCoolRideItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is set before each search so that, on a break, it still names the view that
            // could not be found.
            id = R.id.iv_coverImage_coolRideItem;
            SimpleDraweeView ivCoverImageCoolRideItem = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverImageCoolRideItem == null) {
                break missingId;
            }

            id = R.id.pb_progressbar_coolRide;
            ProgressBar pbProgressbarCoolRide = ViewBindings.findChildViewById(rootView, id);
            if (pbProgressbarCoolRide == null) {
                break missingId;
            }

            id = R.id.rb_rating_coolRideItem;
            SimpleRatingBar rbRatingCoolRideItem = ViewBindings.findChildViewById(rootView, id);
            if (rbRatingCoolRideItem == null) {
                break missingId;
            }

            id = R.id.tv_impression_coolRideItem;
            TextView tvImpressionCoolRideItem = ViewBindings.findChildViewById(rootView, id);
            if (tvImpressionCoolRideItem == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view; the RelativeLayout cast can
            // still throw here.
            return new LayoutCoolRideItemBinding((RelativeLayout) rootView, ivCoverImageCoolRideItem,
                    pbProgressbarCoolRide, rbRatingCoolRideItem, tvImpressionCoolRideItem);
        }
        // A failure on rb_rating_coolRideItem, for example, produces a message ending in
        // id/rb_rating_coolRideItem.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
