/*
 * Binds layout_link_block_small_with_white_font, a LinearLayout root, to typed fields. It looks up
 * the same child IDs as the small CardView link block, has no second alias for the root, and adds
 * link_bottom_separator as a nested LayoutSeparatorForDetailItemsBinding. inflate builds the tree
 * and calls bind. bind resolves every child in a fixed order and constructs the binding only when
 * all are found; otherwise it throws, naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutLinkBlockSmallWithWhiteFontBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout auctionSheetLinkingContainer;

  @NonNull
  public final ImageView ivLinkImage;

  /**
   * Holds the separator as its own binding object, not as a raw View, so callers reach it through
   * that binding.
   */
  @NonNull
  public final LayoutSeparatorForDetailItemsBinding linkBottomSeparator;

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
   * Stores references as given, with no checks. Only bind guarantees that every view exists.
   */
  public LayoutLinkBlockSmallWithWhiteFontBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout auctionSheetLinkingContainer, @NonNull ImageView ivLinkImage,
      @NonNull LayoutSeparatorForDetailItemsBinding linkBottomSeparator,
      @NonNull ConstraintLayout rlLinkingBlock, @NonNull LinearLayout textButton,
      @NonNull LinearLayout textButtonContainer, @NonNull MaterialButton tvLinkActionText,
      @NonNull TextView tvLinkBlockDescription, @NonNull TextView tvLinkBlockTitle,
      @NonNull TextView tvTextButtonLabel) {
    this.rootView = rootView;
    this.auctionSheetLinkingContainer = auctionSheetLinkingContainer;
    this.ivLinkImage = ivLinkImage;
    this.linkBottomSeparator = linkBottomSeparator;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkBlockSmallWithWhiteFontBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkBlockSmallWithWhiteFontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params without being attached. The addView below attaches it
    // on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_link_block_small_with_white_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkBlockSmallWithWhiteFontBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // id is updated before each lookup, so when a view is missing the break leaves id on that
    // view's ID. Example: if every view up to textButton is found but textButtonContainer is
    // absent, the exception names textButtonContainer and no later view is searched.
    missingId: {
      id = R.id.auctionSheetLinkingContainer;
      LinearLayout auctionSheetLinkingContainer = ViewBindings.findChildViewById(rootView, id);
      if (auctionSheetLinkingContainer == null) {
        break missingId;
      }

      id = R.id.iv_link_image;
      ImageView ivLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkImage == null) {
        break missingId;
      }

      id = R.id.link_bottom_separator;
      View linkBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (linkBottomSeparator == null) {
        break missingId;
      }
      // The separator is wrapped as soon as it is found, before the remaining lookups. If a later
      // view is missing, this wrapper is discarded and the exception names that later ID.
      LayoutSeparatorForDetailItemsBinding binding_linkBottomSeparator = LayoutSeparatorForDetailItemsBinding.bind(linkBottomSeparator);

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

      // Casting the root comes last, so a root that is not a LinearLayout raises
      // ClassCastException only after all children were found.
      return new LayoutLinkBlockSmallWithWhiteFontBinding((LinearLayout) rootView,
          auctionSheetLinkingContainer, ivLinkImage, binding_linkBottomSeparator, rlLinkingBlock,
          textButton, textButtonContainer, tvLinkActionText, tvLinkBlockDescription, tvLinkBlockTitle,
          tvTextButtonLabel);
    }
    // Reached only via a break. getResourceName turns the numeric ID left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
