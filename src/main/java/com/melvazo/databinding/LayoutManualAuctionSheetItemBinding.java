/*
 * Binds one auction sheet list item: a LinearLayout root with a SimpleDraweeView for the sheet
 * image, a selection icon, a selection view and a date text. Either inflate overload or a direct
 * bind call yields the object. bind resolves all four children in order and throws naming the
 * first one it cannot find, so a returned binding holds no null field.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

public final class LayoutManualAuctionSheetItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView ivAuctionSheetImage;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final View selectedView;

    @NonNull
    public final TextView tvAuctionSheetDate;

    public LayoutManualAuctionSheetItemBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleDraweeView ivAuctionSheetImage, @NonNull ImageView ivSelected,
            @NonNull View selectedView, @NonNull TextView tvAuctionSheetDate) {
        this.rootView = rootView;
        this.ivAuctionSheetImage = ivAuctionSheetImage;
        this.ivSelected = ivSelected;
        this.selectedView = selectedView;
        this.tvAuctionSheetDate = tvAuctionSheetDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutManualAuctionSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutManualAuctionSheetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent supplies layout params, while attachToRoot false keeps the returned view
        // as the item's root. If attachToParent is true and parent is null, the call fails at
        // addView.
        View root = inflater.inflate(R.layout.layout_manual_auction_sheet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutManualAuctionSheetItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup. When a break lands after the block, id still holds the
        // id of the child that came back null.
        missingId: {
            id = R.id.iv_auction_sheet_image;
            // The generic lookup casts to the variable's type at this assignment. A view of
            // another class with this id throws ClassCastException instead of taking the break.
            SimpleDraweeView ivAuctionSheetImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAuctionSheetImage == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.selected_view;
            View selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView == null) {
                break missingId;
            }

            id = R.id.tv_auction_sheet_date;
            TextView tvAuctionSheetDate = ViewBindings.findChildViewById(rootView, id);
            if (tvAuctionSheetDate == null) {
                break missingId;
            }

            return new LayoutManualAuctionSheetItemBinding((LinearLayout) rootView, ivAuctionSheetImage,
                    ivSelected, selectedView, tvAuctionSheetDate);
        }
        // Example: if iv_selected is absent, the first lookup succeeds and the second breaks, so
        // the message ends in id/iv_selected.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
