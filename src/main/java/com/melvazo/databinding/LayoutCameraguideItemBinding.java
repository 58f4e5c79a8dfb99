/*
 * Binds the camera-guide item layout: a Fresco SimpleDraweeView image, two TextViews and a plain
 * View under a LinearLayout root. inflate loads R.layout.layout_cameraguide_item and passes the
 * root to bind. bind checks the four children in order and either builds the binding or throws a
 * NullPointerException naming the first missing id. The fields are final and fixed at
 * construction.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutCameraguideItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView cameraGuideItemImage;

    @NonNull
    public final TextView cameraGuideItemText;

    @NonNull
    public final TextView tvCover;

    /**
     * Typed as plain View, so a view of any class under view_with_blue_border satisfies the
     * lookup; only its absence makes bind fail.
     */
    @NonNull
    public final View viewWithBlueBorder;

    public LayoutCameraguideItemBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView cameraGuideItemImage,
            @NonNull TextView cameraGuideItemText, @NonNull TextView tvCover,
            @NonNull View viewWithBlueBorder) {
        this.rootView = rootView;
        this.cameraGuideItemImage = cameraGuideItemImage;
        this.cameraGuideItemText = cameraGuideItemText;
        this.tvCover = tvCover;
        this.viewWithBlueBorder = viewWithBlueBorder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCameraguideItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root comes back detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCameraguideItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the parent only shapes the layout params. addView below
        // attaches the root, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_cameraguide_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCameraguideItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is image, text, cover, border view, and id is set before each. If
        // tv_cover and view_with_blue_border are both absent, only tv_cover is reported, because
        // the block exits at the first null.
        missingId: {
            id = R.id.camera_guide_item_image;
            SimpleDraweeView cameraGuideItemImage = ViewBindings.findChildViewById(rootView, id);
            if (cameraGuideItemImage == null) {
                break missingId;
            }

            id = R.id.camera_guide_item_text;
            TextView cameraGuideItemText = ViewBindings.findChildViewById(rootView, id);
            if (cameraGuideItemText == null) {
                break missingId;
            }

            id = R.id.tv_cover;
            TextView tvCover = ViewBindings.findChildViewById(rootView, id);
            if (tvCover == null) {
                break missingId;
            }

            id = R.id.view_with_blue_border;
            View viewWithBlueBorder = ViewBindings.findChildViewById(rootView, id);
            if (viewWithBlueBorder == null) {
                break missingId;
            }

            // The root is cast to LinearLayout after all four children are found; a layout with
            // another root type throws ClassCastException here.
            return new LayoutCameraguideItemBinding((LinearLayout) rootView, cameraGuideItemImage,
                    cameraGuideItemText, tvCover, viewWithBlueBorder);
        }
        // getResourceName turns the id held at the break into its package:type/entry form, so the
        // message names the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
