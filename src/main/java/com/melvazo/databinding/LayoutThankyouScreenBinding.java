/*
 * Maps layout_thankyou_screen onto an object with one final field per id. The fields are a
 * ConstraintLayout root, two LinearLayouts, a MaterialButton, numbered TextViews and ImageViews,
 * two more TextViews, and a nested LayoutToolBarBinding. Both inflate overloads create the tree
 * and pass it to bind. bind checks sixteen ids in a fixed order and stops at the first missing one
 * with a NullPointerException naming it. For the toolbar id, bind does not keep the raw view; it
 * stores what LayoutToolBarBinding.bind returns for that view.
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

public final class LayoutThankyouScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnDoneContainer;

  @NonNull
  public final MaterialButton btnDoneThankyouScreen;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView thankyouScreenLinkBlockDescription1;

  @NonNull
  public final TextView thankyouScreenLinkBlockDescription2;

  @NonNull
  public final TextView thankyouScreenLinkBlockDescription3;

  @NonNull
  public final TextView thankyouScreenLinkBlockTitle1;

  @NonNull
  public final TextView thankyouScreenLinkBlockTitle2;

  @NonNull
  public final TextView thankyouScreenLinkBlockTitle3;

  @NonNull
  public final ImageView thankyouScreenLinkImage1;

  @NonNull
  public final ImageView thankyouScreenLinkImage2;

  @NonNull
  public final ImageView thankyouScreenLinkImage3;

  /**
   * Holds a binding object rather than a View, built by passing the view found under the toolbar
   * id to LayoutToolBarBinding.bind.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  @NonNull
  public final TextView tvConfirmationDetails;

  @NonNull
  public final TextView tvThankYouForSelectingService;

  /**
   * Takes the toolbar as a ready LayoutToolBarBinding. The references are stored without checks,
   * so callers outside bind must make sure none is null.
   */
  public LayoutThankyouScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDoneContainer, @NonNull MaterialButton btnDoneThankyouScreen,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView3,
      @NonNull TextView thankyouScreenLinkBlockDescription1,
      @NonNull TextView thankyouScreenLinkBlockDescription2,
      @NonNull TextView thankyouScreenLinkBlockDescription3,
      @NonNull TextView thankyouScreenLinkBlockTitle1,
      @NonNull TextView thankyouScreenLinkBlockTitle2,
      @NonNull TextView thankyouScreenLinkBlockTitle3, @NonNull ImageView thankyouScreenLinkImage1,
      @NonNull ImageView thankyouScreenLinkImage2, @NonNull ImageView thankyouScreenLinkImage3,
      @NonNull LayoutToolBarBinding toolbar, @NonNull TextView tvConfirmationDetails,
      @NonNull TextView tvThankYouForSelectingService) {
    this.rootView = rootView;
    this.btnDoneContainer = btnDoneContainer;
    this.btnDoneThankyouScreen = btnDoneThankyouScreen;
    this.linearLayout = linearLayout;
    this.textView3 = textView3;
    this.thankyouScreenLinkBlockDescription1 = thankyouScreenLinkBlockDescription1;
    this.thankyouScreenLinkBlockDescription2 = thankyouScreenLinkBlockDescription2;
    this.thankyouScreenLinkBlockDescription3 = thankyouScreenLinkBlockDescription3;
    this.thankyouScreenLinkBlockTitle1 = thankyouScreenLinkBlockTitle1;
    this.thankyouScreenLinkBlockTitle2 = thankyouScreenLinkBlockTitle2;
    this.thankyouScreenLinkBlockTitle3 = thankyouScreenLinkBlockTitle3;
    this.thankyouScreenLinkImage1 = thankyouScreenLinkImage1;
    this.thankyouScreenLinkImage2 = thankyouScreenLinkImage2;
    this.thankyouScreenLinkImage3 = thankyouScreenLinkImage3;
    this.toolbar = toolbar;
    this.tvConfirmationDetails = tvConfirmationDetails;
    this.tvThankYouForSelectingService = tvThankYouForSelectingService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThankyouScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThankyouScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new root, which bind needs.
    // Parent still shapes the root's layout params, and addView below attaches the root only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_thankyou_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThankyouScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup. If rootView is not a ViewGroup, findChildViewById finds nothing and the
      // error names btn_done_container.
      id = R.id.btn_done_container;
      LinearLayout btnDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneContainer == null) {
        break missingId;
      }

      id = R.id.btn_done_thankyou_screen;
      MaterialButton btnDoneThankyouScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneThankyouScreen == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // If both textView3 and thankyou_screen_link_image2 are missing, the break happens on this
      // fourth lookup and only textView3 is named. Binding again after adding it would then report
      // the image.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.thankyou_screen_link_block_description1;
      TextView thankyouScreenLinkBlockDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (thankyouScreenLinkBlockDescription1 == null) {
        break missingId;
      }

      id = R.id.thankyou_screen_link_block_description2;
      TextView thankyouScreenLinkBlockDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (thankyouScreenLinkBlockDescription2 == null) {
        break missingId;
      }

      id = R.id.thankyou_screen_link_block_description3;
      TextView thankyouScreenLinkBlockDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (thankyouScreenLinkBlockDescription3 == null) {
        break missingId;
      }

      id = R.id.thankyou_screen_link_block_title1;
      TextView thankyouScreenLinkBlockTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (thankyouScreenLinkBlockTitle1 == null) {
        break missingId;
      }

      id = R.id.thankyou_screen_link_block_title2;
      TextView thankyouScreenLinkBlockTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (thankyouScreenLinkBlockTitle2 == null) {
        break missingId;
      }

      id = R.id.thankyou_screen_link_block_title3;
      TextView thankyouScreenLinkBlockTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (thankyouScreenLinkBlockTitle3 == null) {
        break missingId;
      }

      id = R.id.thankyou_screen_link_image1;
      ImageView thankyouScreenLinkImage1 = ViewBindings.findChildViewById(rootView, id);
      if (thankyouScreenLinkImage1 == null) {
        break missingId;
      }

      id = R.id.thankyou_screen_link_image2;
      ImageView thankyouScreenLinkImage2 = ViewBindings.findChildViewById(rootView, id);
      if (thankyouScreenLinkImage2 == null) {
        break missingId;
      }

      id = R.id.thankyou_screen_link_image3;
      ImageView thankyouScreenLinkImage3 = ViewBindings.findChildViewById(rootView, id);
      if (thankyouScreenLinkImage3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as plain View because the toolbar field holds a binding, not a widget; the found
      // view is only an input for the nested bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // It runs before the last two lookups, so it happens even when one of them later fails and
      // the binding it returns is dropped.
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      id = R.id.tv_confirmation_details;
      TextView tvConfirmationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationDetails == null) {
        break missingId;
      }

      id = R.id.tv_thank_you_for_selecting_service;
      TextView tvThankYouForSelectingService = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYouForSelectingService == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. binding_toolbar goes into the toolbar
      // field, and the root cast expects a ConstraintLayout, throwing ClassCastException for
      // another root type.
      return new LayoutThankyouScreenBinding((ConstraintLayout) rootView, btnDoneContainer,
          btnDoneThankyouScreen, linearLayout, textView3, thankyouScreenLinkBlockDescription1,
          thankyouScreenLinkBlockDescription2, thankyouScreenLinkBlockDescription3,
          thankyouScreenLinkBlockTitle1, thankyouScreenLinkBlockTitle2,
          thankyouScreenLinkBlockTitle3, thankyouScreenLinkImage1, thankyouScreenLinkImage2,
          thankyouScreenLinkImage3, binding_toolbar, tvConfirmationDetails,
          tvThankYouForSelectingService);
    }
    // id is left at the value of the failed lookup. getResourceName gives its full
    // package:type/entry name, which becomes the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
