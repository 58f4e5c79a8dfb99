/*
 * Binds the layout_accessories_seller_info_block layout. Under its LinearLayout root it finds a
 * SimpleDraweeView with a FrameLayout container, a ProgressBar, an ImageView, several LinearLayout
 * blocks, four TextViews and one nested verified user layout. inflate builds the tree and calls
 * bind. bind finds twelve views by id and wraps the ll_verified_user view in
 * LayoutAccessoriesVerifiedUserModuleBinding. It then either returns a binding holding all of them
 * or throws a NullPointerException naming the first id not found.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

@SuppressWarnings("all")
public final class LayoutAccessoriesSellerInfoBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * SimpleDraweeView is the Fresco image view; the binding only keeps the reference and loads
   * nothing into it.
   */
  @NonNull
  public final SimpleDraweeView imgAdOwnerPicDetailPage;

  @NonNull
  public final FrameLayout imgAdOwnerPicDetailPageContainer;

  @NonNull
  public final ImageView ivVerifiedUser;

  @NonNull
  public final LinearLayout llMemberSinceBlock;

  @NonNull
  public final LinearLayout llUserVificationBlock;

  /**
   * Unlike the other fields, this is a binding, not a view: bind locates the view with id
   * ll_verified_user, passes it to LayoutAccessoriesVerifiedUserModuleBinding.bind and stores the
   * result here.
   */
  @NonNull
  public final LayoutAccessoriesVerifiedUserModuleBinding llVerifiedUser;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ProgressBar progressbarImgAdOwner;

  @NonNull
  public final TextView tvMemberSince;

  @NonNull
  public final TextView tvViewSellerProfile;

  @NonNull
  public final TextView txtViewCarOwnerName;

  @NonNull
  public final TextView txtViewLblOwnerMemberSince;

  /**
   * Each argument is copied into its field without checks, so only bind ensures every reference is
   * non-null.
   */
  public LayoutAccessoriesSellerInfoBlockBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imgAdOwnerPicDetailPage,
      @NonNull FrameLayout imgAdOwnerPicDetailPageContainer, @NonNull ImageView ivVerifiedUser,
      @NonNull LinearLayout llMemberSinceBlock, @NonNull LinearLayout llUserVificationBlock,
      @NonNull LayoutAccessoriesVerifiedUserModuleBinding llVerifiedUser,
      @NonNull LinearLayout mainContainer, @NonNull ProgressBar progressbarImgAdOwner,
      @NonNull TextView tvMemberSince, @NonNull TextView tvViewSellerProfile,
      @NonNull TextView txtViewCarOwnerName, @NonNull TextView txtViewLblOwnerMemberSince) {
    this.rootView = rootView;
    this.imgAdOwnerPicDetailPage = imgAdOwnerPicDetailPage;
    this.imgAdOwnerPicDetailPageContainer = imgAdOwnerPicDetailPageContainer;
    this.ivVerifiedUser = ivVerifiedUser;
    this.llMemberSinceBlock = llMemberSinceBlock;
    this.llUserVificationBlock = llUserVificationBlock;
    this.llVerifiedUser = llVerifiedUser;
    this.mainContainer = mainContainer;
    this.progressbarImgAdOwner = progressbarImgAdOwner;
    this.tvMemberSince = tvMemberSince;
    this.tvViewSellerProfile = tvViewSellerProfile;
    this.txtViewCarOwnerName = txtViewCarOwnerName;
    this.txtViewLblOwnerMemberSince = txtViewLblOwnerMemberSince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccessoriesSellerInfoBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessoriesSellerInfoBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the inflated root, which bind then
    // casts to LinearLayout; adding it to parent happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_accessories_seller_info_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessoriesSellerInfoBlockBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The twelve lookups run in field order; for example, if the ProgressBar and both owner
    // TextViews are missing, only progressbar_img_ad_owner is reported, because the first failure
    // ends the block.
    missingId: {
      id = R.id.img_ad_owner_pic_detail_page;
      SimpleDraweeView imgAdOwnerPicDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (imgAdOwnerPicDetailPage == null) {
        break missingId;
      }

      id = R.id.img_ad_owner_pic_detail_page_container;
      FrameLayout imgAdOwnerPicDetailPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgAdOwnerPicDetailPageContainer == null) {
        break missingId;
      }

      id = R.id.iv_verified_user;
      ImageView ivVerifiedUser = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedUser == null) {
        break missingId;
      }

      id = R.id.ll_member_since_block;
      LinearLayout llMemberSinceBlock = ViewBindings.findChildViewById(rootView, id);
      if (llMemberSinceBlock == null) {
        break missingId;
      }

      id = R.id.ll_user_vification_block;
      LinearLayout llUserVificationBlock = ViewBindings.findChildViewById(rootView, id);
      if (llUserVificationBlock == null) {
        break missingId;
      }

      id = R.id.ll_verified_user;
      // Typed as View because it is only handed to the nested binding's bind, not stored directly.
      View llVerifiedUser = ViewBindings.findChildViewById(rootView, id);
      if (llVerifiedUser == null) {
        break missingId;
      }
      // Anything the nested bind throws surfaces here, before main_container and the later views
      // are looked up.
      LayoutAccessoriesVerifiedUserModuleBinding binding_llVerifiedUser = LayoutAccessoriesVerifiedUserModuleBinding.bind(llVerifiedUser);

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progressbar_img_ad_owner;
      ProgressBar progressbarImgAdOwner = ViewBindings.findChildViewById(rootView, id);
      if (progressbarImgAdOwner == null) {
        break missingId;
      }

      id = R.id.tv_member_since;
      TextView tvMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSince == null) {
        break missingId;
      }

      id = R.id.tvViewSellerProfile;
      TextView tvViewSellerProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSellerProfile == null) {
        break missingId;
      }

      id = R.id.txt_view_car_owner_name;
      TextView txtViewCarOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCarOwnerName == null) {
        break missingId;
      }

      id = R.id.txt_view_lbl_owner_member_since;
      TextView txtViewLblOwnerMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLblOwnerMemberSince == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind must be given a LinearLayout root; any other
      // type throws ClassCastException.
      return new LayoutAccessoriesSellerInfoBlockBinding((LinearLayout) rootView,
          imgAdOwnerPicDetailPage, imgAdOwnerPicDetailPageContainer, ivVerifiedUser,
          llMemberSinceBlock, llUserVificationBlock, binding_llVerifiedUser, mainContainer,
          progressbarImgAdOwner, tvMemberSince, tvViewSellerProfile, txtViewCarOwnerName,
          txtViewLblOwnerMemberSince);
    }
    // Worked case: if tvViewSellerProfile is absent, id equals R.id.tvViewSellerProfile at the
    // break, and the message becomes the fixed prefix followed by its
    // package:id/tvViewSellerProfile name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
