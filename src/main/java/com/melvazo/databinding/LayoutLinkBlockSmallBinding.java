/*
 * Binds the layout_link_block_small view tree, whose root is a CardView, to typed fields. The
 * fields cover an image, a title and a description, a MaterialButton, a text-button label and
 * several containers. inflate builds the tree from the layout resource and calls bind; bind can
 * also wrap a tree inflated elsewhere. bind finds each child by ID in a fixed order and builds the
 * binding only if all are present. Otherwise it throws with the name of the first missing ID. The
 * root is exposed twice, as rootView and as baseServiceSheetWidget.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutLinkBlockSmallBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout auctionSheetLinkingContainer;

    /**
     * Same object as rootView. bind fills it by casting the root, not by an ID lookup, so it can
     * never be reported as missing.
     */
    @NonNull
    public final CardView baseServiceSheetWidget;

    @NonNull
    public final ImageView ivLinkImage;

    @NonNull
    public final ConstraintLayout rlLinkingBlock;

    @NonNull
    public final LinearLayout textButton;

    @NonNull
    public final LinearLayout textButtonContainer;

    @NonNull
    public final MaterialButton tvLinkActionText;

    @NonNull
    public final TextView tvLinkBlockDescription;

    @NonNull
    public final TextView tvLinkBlockTitle;

    @NonNull
    public final TextView tvTextButtonLabel;

    /**
     * Takes every reference as already resolved. Nothing is checked here, so the guarantees that
     * the views exist come only from bind.
     */
    public LayoutLinkBlockSmallBinding(@NonNull CardView rootView,
            @NonNull LinearLayout auctionSheetLinkingContainer, @NonNull CardView baseServiceSheetWidget,
            @NonNull ImageView ivLinkImage, @NonNull ConstraintLayout rlLinkingBlock,
            @NonNull LinearLayout textButton, @NonNull LinearLayout textButtonContainer,
            @NonNull MaterialButton tvLinkActionText, @NonNull TextView tvLinkBlockDescription,
            @NonNull TextView tvLinkBlockTitle, @NonNull TextView tvTextButtonLabel) {
        this.rootView = rootView;
        this.auctionSheetLinkingContainer = auctionSheetLinkingContainer;
        this.baseServiceSheetWidget = baseServiceSheetWidget;
        this.ivLinkImage = ivLinkImage;
        this.rlLinkingBlock = rlLinkingBlock;
        this.textButton = textButton;
        this.textButtonContainer = textButtonContainer;
        this.tvLinkActionText = tvLinkActionText;
        this.tvLinkBlockDescription = tvLinkBlockDescription;
        this.tvLinkBlockTitle = tvLinkBlockTitle;
        this.tvTextButtonLabel = tvTextButtonLabel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLinkBlockSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLinkBlockSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root gets parent's layout params but is attached only by the addView below. That
        // call requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_link_block_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLinkBlockSmallBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block to report its ID.
        int id;
        // Each lookup first stores its ID in id, so a break leaves id naming the view that was not
        // found. The message therefore reports the first gap in lookup order. For example, if
        // auctionSheetLinkingContainer and iv_link_image exist but rl_linking_block does not, the
        // exception names rl_linking_block.
        missingId: {
            id = R.id.auctionSheetLinkingContainer;
            LinearLayout auctionSheetLinkingContainer = ViewBindings.findChildViewById(rootView, id);
            if (auctionSheetLinkingContainer == null) {
                break missingId;
            }

            // No lookup or null check here. A root that is not a CardView fails with
            // ClassCastException right after the first child is found, before the remaining
            // children are searched.
            CardView baseServiceSheetWidget = (CardView) rootView;

            id = R.id.iv_link_image;
            ImageView ivLinkImage = ViewBindings.findChildViewById(rootView, id);
            if (ivLinkImage == null) {
                break missingId;
            }

            id = R.id.rl_linking_block;
            ConstraintLayout rlLinkingBlock = ViewBindings.findChildViewById(rootView, id);
            if (rlLinkingBlock == null) {
                break missingId;
            }

            id = R.id.textButton;
            LinearLayout textButton = ViewBindings.findChildViewById(rootView, id);
            if (textButton == null) {
                break missingId;
            }

            id = R.id.textButtonContainer;
            LinearLayout textButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (textButtonContainer == null) {
                break missingId;
            }

            id = R.id.tv_link_action_text;
            // findChildViewById returns whatever view carries this ID. A view here that is not a
            // MaterialButton fails on this assignment with ClassCastException rather than with the
            // missing-ID error.
            MaterialButton tvLinkActionText = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkActionText == null) {
                break missingId;
            }

            id = R.id.tv_link_block_description;
            TextView tvLinkBlockDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkBlockDescription == null) {
                break missingId;
            }

            id = R.id.tv_link_block_title;
            TextView tvLinkBlockTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkBlockTitle == null) {
                break missingId;
            }

            id = R.id.tv_text_button_label;
            TextView tvTextButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTextButtonLabel == null) {
                break missingId;
            }

            // The root is cast a second time, so rootView and baseServiceSheetWidget end up
            // holding the same CardView instance.
            return new LayoutLinkBlockSmallBinding((CardView) rootView, auctionSheetLinkingContainer,
                    baseServiceSheetWidget, ivLinkImage, rlLinkingBlock, textButton, textButtonContainer,
                    tvLinkActionText, tvLinkBlockDescription, tvLinkBlockTitle, tvTextButtonLabel);
        }
        // Runs only after a break. getResourceName converts the numeric ID left in id into its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
