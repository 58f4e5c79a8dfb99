/*
 * Holds typed references to the views of the layout_abs_custom_actionbar_with_menu layout, whose
 * root is a RelativeLayout. Two of those references are nested badge item bindings and four are
 * plain views. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up every
 * required view under the root and either returns a binding with all fields filled or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

/**
 * Each field is final and set once by the constructor, so the object only captures view references
 * at bind time and never looks them up again.
 */
@SuppressWarnings("all")
public final class LayoutAbsCustomActionbarWithMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The two action item fields are child bindings rather than views: bind finds each one's root
   * view by id and hands it to LayoutActionItemWithBadgeBinding.bind, so their inner views are
   * reached through these objects.
   */
  @NonNull
  public final LayoutActionItemWithBadgeBinding actionItem1WithBadgeActionbarMenu;

  @NonNull
  public final LayoutActionItemWithBadgeBinding actionItem2WithBadgeActionbarMenu;

  @NonNull
  public final TextView btnCustomMenuBtnActionbarMenu;

  @NonNull
  public final RelativeLayout rlTitleContainerActionbarMenuSearch;

  @NonNull
  public final TextView tvTitleTextActionbarMenu;

  @NonNull
  public final TextView tvTitleTextSmallActionbarMenu;

  public LayoutAbsCustomActionbarWithMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutActionItemWithBadgeBinding actionItem1WithBadgeActionbarMenu,
      @NonNull LayoutActionItemWithBadgeBinding actionItem2WithBadgeActionbarMenu,
      @NonNull TextView btnCustomMenuBtnActionbarMenu,
      @NonNull RelativeLayout rlTitleContainerActionbarMenuSearch,
      @NonNull TextView tvTitleTextActionbarMenu, @NonNull TextView tvTitleTextSmallActionbarMenu) {
    this.rootView = rootView;
    this.actionItem1WithBadgeActionbarMenu = actionItem1WithBadgeActionbarMenu;
    this.actionItem2WithBadgeActionbarMenu = actionItem2WithBadgeActionbarMenu;
    this.btnCustomMenuBtnActionbarMenu = btnCustomMenuBtnActionbarMenu;
    this.rlTitleContainerActionbarMenuSearch = rlTitleContainerActionbarMenuSearch;
    this.tvTitleTextActionbarMenu = tvTitleTextActionbarMenu;
    this.tvTitleTextSmallActionbarMenu = tvTitleTextSmallActionbarMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbsCustomActionbarWithMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attach set to false, and the view is added afterwards only
   * when attachToParent is true; a null parent with attachToParent true fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static LayoutAbsCustomActionbarWithMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_abs_custom_actionbar_with_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbsCustomActionbarWithMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run in field order, so the reported id is the first missing one: if both title
    // TextViews are absent, the message names tv_titleText_actionbar_menu, not the small one.
    missingId: {
      id = R.id.action_item_1_with_badge_actionbar_menu;
      View actionItem1WithBadgeActionbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionItem1WithBadgeActionbarMenu == null) {
        break missingId;
      }
      LayoutActionItemWithBadgeBinding binding_actionItem1WithBadgeActionbarMenu = LayoutActionItemWithBadgeBinding.bind(actionItem1WithBadgeActionbarMenu);

      id = R.id.action_item_2_with_badge_actionbar_menu;
      View actionItem2WithBadgeActionbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionItem2WithBadgeActionbarMenu == null) {
        break missingId;
      }
      LayoutActionItemWithBadgeBinding binding_actionItem2WithBadgeActionbarMenu = LayoutActionItemWithBadgeBinding.bind(actionItem2WithBadgeActionbarMenu);

      id = R.id.btn_customMenuBtn_actionbar_menu;
      TextView btnCustomMenuBtnActionbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomMenuBtnActionbarMenu == null) {
        break missingId;
      }

      id = R.id.rl_title_container_actionbar_menu_search;
      RelativeLayout rlTitleContainerActionbarMenuSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainerActionbarMenuSearch == null) {
        break missingId;
      }

      id = R.id.tv_titleText_actionbar_menu;
      TextView tvTitleTextActionbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextActionbarMenu == null) {
        break missingId;
      }

      id = R.id.tv_titleTextSmall_actionbar_menu;
      TextView tvTitleTextSmallActionbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextSmallActionbarMenu == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new LayoutAbsCustomActionbarWithMenuBinding((RelativeLayout) rootView,
          binding_actionItem1WithBadgeActionbarMenu, binding_actionItem2WithBadgeActionbarMenu,
          btnCustomMenuBtnActionbarMenu, rlTitleContainerActionbarMenuSearch,
          tvTitleTextActionbarMenu, tvTitleTextSmallActionbarMenu);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into package:type/entry form; for example, a missing menu button gives a message ending in
    // id/btn_customMenuBtn_actionbar_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
