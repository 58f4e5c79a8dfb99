/*
 * Holds direct references to the views of the seller info block layout, plus a nested binding for
 * an included sub-layout. inflate builds the tree and passes its root to bind. bind finds each
 * required child by id in field order, binds the included sub-layout through its own binding
 * class, and only then calls the constructor to store the results. Any missing id makes bind throw
 * with that id's resource name, so a binding is either complete or not created.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;

/**
 * Instances are immutable holders tied to one view tree. The root here is a LinearLayout, so bind
 * accepts only a tree whose top view is one.
 */
public final class LayoutSellerInfoBlockBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final RelativeLayout avatarBlockDetailPage;

  @NonNull
  public final LinearLayout carOwnerNameContainer;

  /**
   * Image view from the Fresco library. This class only locates it; nothing here loads an image
   * into it or changes the progress bar beside it.
   */
  @NonNull
  public final SimpleDraweeView imgAdOwnerPicDetailPage;

  @NonNull
  public final FrameLayout imgAdOwnerPicDetailPageContainer;

  @NonNull
  public final ImageView imgArrowDetailpage;

  @NonNull
  public final ImageView ivVerifiedUser;

  @NonNull
  public final LinearLayout llDealerAdressAndTiming;

  @NonNull
  public final LinearLayout llMemberSinceBlock;

  @NonNull
  public final LinearLayout llUserVificationBlock;

  /**
   * Unlike every other field, this holds a binding object, not a view: whatever
   * LayoutVerifiedUserModuleBinding.bind returned for the view with id ll_verified_user.
   */
  @NonNull
  public final LayoutVerifiedUserModuleBinding llVerifiedUser;

  @NonNull
  public final ProgressBar progressbarImgAdOwner;

  @NonNull
  public final LinearLayout reportThisAd;

  @NonNull
  public final LinearLayout timingsContainer;

  @NonNull
  public final TextView tvDealershipAdress;

  @NonNull
  public final TextView tvDealershipTimings;

  @NonNull
  public final TextView tvMemberSince;

  @NonNull
  public final TextView tvSellerDetails;

  @NonNull
  public final TextView tvViewSellerProfile;

  @NonNull
  public final TextView txtViewCarOwnerName;

  @NonNull
  public final TextView txtViewLblOwnerMemberSince;

  /**
   * Only stores the views and the nested binding it receives, with no lookup or checks. A caller
   * that skips bind must make sure all of them come from the same tree.
   */
  public LayoutSellerInfoBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull RelativeLayout avatarBlockDetailPage,
      @NonNull LinearLayout carOwnerNameContainer, @NonNull SimpleDraweeView imgAdOwnerPicDetailPage,
      @NonNull FrameLayout imgAdOwnerPicDetailPageContainer, @NonNull ImageView imgArrowDetailpage,
      @NonNull ImageView ivVerifiedUser, @NonNull LinearLayout llDealerAdressAndTiming,
      @NonNull LinearLayout llMemberSinceBlock, @NonNull LinearLayout llUserVificationBlock,
      @NonNull LayoutVerifiedUserModuleBinding llVerifiedUser,
      @NonNull ProgressBar progressbarImgAdOwner, @NonNull LinearLayout reportThisAd,
      @NonNull LinearLayout timingsContainer, @NonNull TextView tvDealershipAdress,
      @NonNull TextView tvDealershipTimings, @NonNull TextView tvMemberSince,
      @NonNull TextView tvSellerDetails, @NonNull TextView tvViewSellerProfile,
      @NonNull TextView txtViewCarOwnerName, @NonNull TextView txtViewLblOwnerMemberSince) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.avatarBlockDetailPage = avatarBlockDetailPage;
    this.carOwnerNameContainer = carOwnerNameContainer;
    this.imgAdOwnerPicDetailPage = imgAdOwnerPicDetailPage;
    this.imgAdOwnerPicDetailPageContainer = imgAdOwnerPicDetailPageContainer;
    this.imgArrowDetailpage = imgArrowDetailpage;
    this.ivVerifiedUser = ivVerifiedUser;
    this.llDealerAdressAndTiming = llDealerAdressAndTiming;
    this.llMemberSinceBlock = llMemberSinceBlock;
    this.llUserVificationBlock = llUserVificationBlock;
    this.llVerifiedUser = llVerifiedUser;
    this.progressbarImgAdOwner = progressbarImgAdOwner;
    this.reportThisAd = reportThisAd;
    this.timingsContainer = timingsContainer;
    this.tvDealershipAdress = tvDealershipAdress;
    this.tvDealershipTimings = tvDealershipTimings;
    this.tvMemberSince = tvMemberSince;
    this.tvSellerDetails = tvSellerDetails;
    this.tvViewSellerProfile = tvViewSellerProfile;
    this.txtViewCarOwnerName = txtViewCarOwnerName;
    this.txtViewLblOwnerMemberSince = txtViewLblOwnerMemberSince;
  }

  /**
   * Fulfils ViewBinding by returning the root that bind received, which is the view a caller adds
   * to its container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root's layout_ attributes produce no LayoutParams, and nothing is attached.
   */
  @NonNull
  public static LayoutSellerInfoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand. This way the returned view is this
   * layout's own root, which bind needs, while parent still supplies matching LayoutParams.
   */
  @NonNull
  public static LayoutSellerInfoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_seller_info_block, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so the id in the exception is the first missing one. Lookups after
   * it, including the nested bind if it comes later, do not run.
   */
  @NonNull
  public static LayoutSellerInfoBlockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ids here are mostly snake_case while fields are camelCase. For example, the field
    // avatarBlockDetailPage reads R.id.avatar_block_detail_page, so convert a failure message's id
    // before matching it to a field.
    missingId: {
      id = R.id.addressContainer;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.avatar_block_detail_page;
      RelativeLayout avatarBlockDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (avatarBlockDetailPage == null) {
        break missingId;
      }

      id = R.id.car_owner_name_container;
      LinearLayout carOwnerNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (carOwnerNameContainer == null) {
        break missingId;
      }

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

      id = R.id.img_arrow_detailpage;
      ImageView imgArrowDetailpage = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDetailpage == null) {
        break missingId;
      }

      id = R.id.iv_verified_user;
      ImageView ivVerifiedUser = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedUser == null) {
        break missingId;
      }

      id = R.id.ll_dealer_adress_and_timing;
      LinearLayout llDealerAdressAndTiming = ViewBindings.findChildViewById(rootView, id);
      if (llDealerAdressAndTiming == null) {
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
      // Fetched as a plain View, so no cast is applied at this step. Any type this view needs is
      // handled by the nested class's bind.
      View llVerifiedUser = ViewBindings.findChildViewById(rootView, id);
      if (llVerifiedUser == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Nothing here catches what it throws, so a failure
      // inside it leaves this method directly, without the resource-name message below.
      LayoutVerifiedUserModuleBinding binding_llVerifiedUser = LayoutVerifiedUserModuleBinding.bind(llVerifiedUser);

      id = R.id.progressbar_img_ad_owner;
      ProgressBar progressbarImgAdOwner = ViewBindings.findChildViewById(rootView, id);
      if (progressbarImgAdOwner == null) {
        break missingId;
      }

      id = R.id.report_this_ad;
      LinearLayout reportThisAd = ViewBindings.findChildViewById(rootView, id);
      if (reportThisAd == null) {
        break missingId;
      }

      id = R.id.timingsContainer;
      LinearLayout timingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (timingsContainer == null) {
        break missingId;
      }

      id = R.id.tv_dealership_adress;
      TextView tvDealershipAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvDealershipAdress == null) {
        break missingId;
      }

      id = R.id.tv_dealership_timings;
      TextView tvDealershipTimings = ViewBindings.findChildViewById(rootView, id);
      if (tvDealershipTimings == null) {
        break missingId;
      }

      id = R.id.tv_member_since;
      TextView tvMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSince == null) {
        break missingId;
      }

      id = R.id.tvSellerDetails;
      TextView tvSellerDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerDetails == null) {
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

      // Reached only after all 21 lookups succeed. It passes the nested binding, not the raw view,
      // for llVerifiedUser. The cast requires the top view to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new LayoutSellerInfoBlockBinding((LinearLayout) rootView, addressContainer,
          avatarBlockDetailPage, carOwnerNameContainer, imgAdOwnerPicDetailPage,
          imgAdOwnerPicDetailPageContainer, imgArrowDetailpage, ivVerifiedUser,
          llDealerAdressAndTiming, llMemberSinceBlock, llUserVificationBlock, binding_llVerifiedUser,
          progressbarImgAdOwner, reportThisAd, timingsContainer, tvDealershipAdress,
          tvDealershipTimings, tvMemberSince, tvSellerDetails, tvViewSellerProfile,
          txtViewCarOwnerName, txtViewLblOwnerMemberSince);
    }
    // Reached only by a break, with id naming the first view that was not found. getResourceName
    // gives its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception makes a layout that lacks a required view fail at bind time, with that view's
    // name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
