/*
 * Binds the dealer dashboard layout to typed view references. inflate builds the tree from
 * R.layout.layout_dealers_dashboard_activity and passes its root to bind. bind finds each required
 * child by id, wraps each included sub-layout in its own binding class and hands everything to the
 * constructor. The object holds nothing but these references, and getRoot returns the same
 * DrawerLayout that bind received. If any required id is absent, bind throws instead of returning
 * a partly filled binding.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.melvazo.R;
import com.melvazo.ui.CustomAdapterView;

public final class LayoutDealersDashboardActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind sets this field and drawerLayout to the same DrawerLayout
   * object.
   */
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same instance as rootView, exposed under the layout's own name for the drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabBike;

  @NonNull
  public final FloatingActionButton fabCar;

  @NonNull
  public final RelativeLayout fabLayoutMenu;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final LayoutPackageInfoItemBinding layoutPackageInfoBlock;

  /**
   * This field and the pending and sold fields share one binding type. Each is bound to a separate
   * included view, so the three have the same structure but do not share widgets.
   */
  @NonNull
  public final LayoutAdsItemOnDealerDashboardBinding llActiveAds;

  @NonNull
  public final LinearLayout llAdsInformation;

  @NonNull
  public final LinearLayout llInventoryBlock;

  @NonNull
  public final LayoutAdsItemOnDealerDashboardBinding llPendingAds;

  @NonNull
  public final LayoutAdsItemOnDealerDashboardBinding llSoldAds;

  @NonNull
  public final CustomAdapterView lvInventoryBlock;

  @NonNull
  public final LayoutSliderContainerBinding melvazoOfferListings;

  @NonNull
  public final RelativeLayout rlMainContent;

  /**
   * Stores the references as given without checking them. bind is the path that finds each view
   * and ensures none is null before calling here.
   */
  public LayoutDealersDashboardActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton fabBike,
      @NonNull FloatingActionButton fabCar, @NonNull RelativeLayout fabLayoutMenu,
      @NonNull FloatingActionMenu fabMenu,
      @NonNull LayoutPackageInfoItemBinding layoutPackageInfoBlock,
      @NonNull LayoutAdsItemOnDealerDashboardBinding llActiveAds,
      @NonNull LinearLayout llAdsInformation, @NonNull LinearLayout llInventoryBlock,
      @NonNull LayoutAdsItemOnDealerDashboardBinding llPendingAds,
      @NonNull LayoutAdsItemOnDealerDashboardBinding llSoldAds,
      @NonNull CustomAdapterView lvInventoryBlock,
      @NonNull LayoutSliderContainerBinding melvazoOfferListings,
      @NonNull RelativeLayout rlMainContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fabBike = fabBike;
    this.fabCar = fabCar;
    this.fabLayoutMenu = fabLayoutMenu;
    this.fabMenu = fabMenu;
    this.layoutPackageInfoBlock = layoutPackageInfoBlock;
    this.llActiveAds = llActiveAds;
    this.llAdsInformation = llAdsInformation;
    this.llInventoryBlock = llInventoryBlock;
    this.llPendingAds = llPendingAds;
    this.llSoldAds = llSoldAds;
    this.lvInventoryBlock = lvInventoryBlock;
    this.melvazoOfferListings = melvazoOfferListings;
    this.rlMainContent = rlMainContent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealersDashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealersDashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by addView below, so the root is added at most once. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_dealers_dashboard_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws while the root may already be inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDealersDashboardActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only below the given view, so the root cannot be found by id
      // and is taken by casting instead. A root that is not a DrawerLayout throws
      // ClassCastException here, before any lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Each id is stored before its lookup so that, on a break, id names exactly the view that
      // was missing. For example, if fab_bike is found but fab_car is not, id holds R.id.fab_car
      // when the block is left.
      id = R.id.fab_bike;
      FloatingActionButton fabBike = ViewBindings.findChildViewById(rootView, id);
      if (fabBike == null) {
        break missingId;
      }

      id = R.id.fab_car;
      FloatingActionButton fabCar = ViewBindings.findChildViewById(rootView, id);
      if (fabCar == null) {
        break missingId;
      }

      id = R.id.fab_layout_menu;
      RelativeLayout fabLayoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabLayoutMenu == null) {
        break missingId;
      }

      id = R.id.fab_menu;
      FloatingActionMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.layout_package_info_block;
      View layoutPackageInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackageInfoBlock == null) {
        break missingId;
      }
      // The include is located by its own id and then bound by its own class. Anything that bind
      // throws passes straight out of this method.
      LayoutPackageInfoItemBinding binding_layoutPackageInfoBlock = LayoutPackageInfoItemBinding.bind(layoutPackageInfoBlock);

      id = R.id.ll_active_ads;
      View llActiveAds = ViewBindings.findChildViewById(rootView, id);
      if (llActiveAds == null) {
        break missingId;
      }
      LayoutAdsItemOnDealerDashboardBinding binding_llActiveAds = LayoutAdsItemOnDealerDashboardBinding.bind(llActiveAds);

      id = R.id.ll_ads_information;
      LinearLayout llAdsInformation = ViewBindings.findChildViewById(rootView, id);
      if (llAdsInformation == null) {
        break missingId;
      }

      id = R.id.ll_inventory_block;
      LinearLayout llInventoryBlock = ViewBindings.findChildViewById(rootView, id);
      if (llInventoryBlock == null) {
        break missingId;
      }

      id = R.id.ll_pending_ads;
      View llPendingAds = ViewBindings.findChildViewById(rootView, id);
      if (llPendingAds == null) {
        break missingId;
      }
      LayoutAdsItemOnDealerDashboardBinding binding_llPendingAds = LayoutAdsItemOnDealerDashboardBinding.bind(llPendingAds);

      id = R.id.ll_sold_ads;
      View llSoldAds = ViewBindings.findChildViewById(rootView, id);
      if (llSoldAds == null) {
        break missingId;
      }
      LayoutAdsItemOnDealerDashboardBinding binding_llSoldAds = LayoutAdsItemOnDealerDashboardBinding.bind(llSoldAds);

      id = R.id.lv_inventory_block;
      CustomAdapterView lvInventoryBlock = ViewBindings.findChildViewById(rootView, id);
      if (lvInventoryBlock == null) {
        break missingId;
      }

      id = R.id.melvazoOfferListings;
      View melvazoOfferListings = ViewBindings.findChildViewById(rootView, id);
      if (melvazoOfferListings == null) {
        break missingId;
      }
      LayoutSliderContainerBinding binding_melvazoOfferListings = LayoutSliderContainerBinding.bind(melvazoOfferListings);

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast again for the rootView
      // argument, so rootView and drawerLayout end up as one object.
      return new LayoutDealersDashboardActivityBinding((DrawerLayout) rootView, drawerLayout,
          fabBike, fabCar, fabLayoutMenu, fabMenu, binding_layoutPackageInfoBlock,
          binding_llActiveAds, llAdsInformation, llInventoryBlock, binding_llPendingAds,
          binding_llSoldAds, lvInventoryBlock, binding_melvazoOfferListings, rlMainContent);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form, so the message
    // ends in a name such as "id/fab_car".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
