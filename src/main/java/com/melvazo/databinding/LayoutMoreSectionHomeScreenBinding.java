/*
 * Binds the views of the layout_more_section_home_screen layout, a ConstraintLayout screen with a
 * toolbar, profile and sign-in headers, and four card sections, each holding an expandable list.
 * inflate builds the layout and calls bind, which checks twenty required children in a fixed
 * order. Four of them are expand containers that it turns into nested ExpandableLayoutBinding
 * objects, and then it calls the constructor. A missing child stops bind with a
 * NullPointerException naming that id. The result only keeps references and shares no state with
 * other instances.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutMoreSectionHomeScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView exploreCardView;

  /**
   * The explore, others, personal and products sections each pair a CardView with an expand
   * binding and an ExpandableListView. The four bindings are separate instances of one type, bound
   * to four different containers.
   */
  @NonNull
  public final ExpandableLayoutBinding exploreExpand;

  @NonNull
  public final TextView myProfileTextViewClickable;

  /**
   * All four lists are ExpandableListView fields; nothing in this object tells them apart except
   * the id each was found under.
   */
  @NonNull
  public final ExpandableListView navListExplore;

  @NonNull
  public final ExpandableListView navListOthers;

  @NonNull
  public final ExpandableListView navListPersonal;

  @NonNull
  public final ExpandableListView navListProducts;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final CardView othersCardView;

  @NonNull
  public final ExpandableLayoutBinding othersExpand;

  @NonNull
  public final CardView personalCardView;

  @NonNull
  public final ExpandableLayoutBinding personalExpand;

  @NonNull
  public final CardView productsCardView;

  @NonNull
  public final ExpandableLayoutBinding productsExpand;

  /**
   * The profile header and the sign-in header are both required, so the layout must contain both
   * views even if only one is shown at a time.
   */
  @NonNull
  public final LinearLayout profileHeaderView;

  @NonNull
  public final LinearLayout signInHeaderView;

  @NonNull
  public final MaterialButton signUpBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersionNameUserSettingsActivity;

  @NonNull
  public final TextView userName;

  /**
   * Takes twenty-one arguments, the root plus twenty children, in the same order bind passes them.
   * Several share a type, so swapping two arguments of the same type would still compile while
   * wiring the wrong views.
   */
  public LayoutMoreSectionHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView exploreCardView, @NonNull ExpandableLayoutBinding exploreExpand,
      @NonNull TextView myProfileTextViewClickable, @NonNull ExpandableListView navListExplore,
      @NonNull ExpandableListView navListOthers, @NonNull ExpandableListView navListPersonal,
      @NonNull ExpandableListView navListProducts, @NonNull TextView needHelp,
      @NonNull CardView othersCardView, @NonNull ExpandableLayoutBinding othersExpand,
      @NonNull CardView personalCardView, @NonNull ExpandableLayoutBinding personalExpand,
      @NonNull CardView productsCardView, @NonNull ExpandableLayoutBinding productsExpand,
      @NonNull LinearLayout profileHeaderView, @NonNull LinearLayout signInHeaderView,
      @NonNull MaterialButton signUpBtn, @NonNull Toolbar toolbar,
      @NonNull TextView tvVersionNameUserSettingsActivity, @NonNull TextView userName) {
    this.rootView = rootView;
    this.exploreCardView = exploreCardView;
    this.exploreExpand = exploreExpand;
    this.myProfileTextViewClickable = myProfileTextViewClickable;
    this.navListExplore = navListExplore;
    this.navListOthers = navListOthers;
    this.navListPersonal = navListPersonal;
    this.navListProducts = navListProducts;
    this.needHelp = needHelp;
    this.othersCardView = othersCardView;
    this.othersExpand = othersExpand;
    this.personalCardView = personalCardView;
    this.personalExpand = personalExpand;
    this.productsCardView = productsCardView;
    this.productsExpand = productsExpand;
    this.profileHeaderView = profileHeaderView;
    this.signInHeaderView = signInHeaderView;
    this.signUpBtn = signUpBtn;
    this.toolbar = toolbar;
    this.tvVersionNameUserSettingsActivity = tvVersionNameUserSettingsActivity;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreSectionHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only for layout params, then attaches the root if asked.
   */
  @NonNull
  public static LayoutMoreSectionHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_more_section_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreSectionHomeScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still set to the view that failed.
    missingId: {
      id = R.id.exploreCardView;
      CardView exploreCardView = ViewBindings.findChildViewById(rootView, id);
      if (exploreCardView == null) {
        break missingId;
      }

      id = R.id.explore_expand;
      View exploreExpand = ViewBindings.findChildViewById(rootView, id);
      if (exploreExpand == null) {
        break missingId;
      }
      // Only the container is looked up from this root; its inner views are reached through the
      // nested binding.
      ExpandableLayoutBinding binding_exploreExpand = ExpandableLayoutBinding.bind(exploreExpand);

      id = R.id.myProfileTextViewClickable;
      TextView myProfileTextViewClickable = ViewBindings.findChildViewById(rootView, id);
      if (myProfileTextViewClickable == null) {
        break missingId;
      }

      // The four lists are found one after another, so if several are missing, the error names
      // navListExplore first.
      id = R.id.navListExplore;
      ExpandableListView navListExplore = ViewBindings.findChildViewById(rootView, id);
      if (navListExplore == null) {
        break missingId;
      }

      id = R.id.navListOthers;
      ExpandableListView navListOthers = ViewBindings.findChildViewById(rootView, id);
      if (navListOthers == null) {
        break missingId;
      }

      id = R.id.navListPersonal;
      ExpandableListView navListPersonal = ViewBindings.findChildViewById(rootView, id);
      if (navListPersonal == null) {
        break missingId;
      }

      id = R.id.navListProducts;
      ExpandableListView navListProducts = ViewBindings.findChildViewById(rootView, id);
      if (navListProducts == null) {
        break missingId;
      }

      id = R.id.need_help;
      TextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.othersCardView;
      CardView othersCardView = ViewBindings.findChildViewById(rootView, id);
      if (othersCardView == null) {
        break missingId;
      }

      // The others_expand lookup comes after othersCardView, so a missing card is reported before
      // a missing expand container.
      id = R.id.others_expand;
      View othersExpand = ViewBindings.findChildViewById(rootView, id);
      if (othersExpand == null) {
        break missingId;
      }
      ExpandableLayoutBinding binding_othersExpand = ExpandableLayoutBinding.bind(othersExpand);

      id = R.id.personalCardView;
      CardView personalCardView = ViewBindings.findChildViewById(rootView, id);
      if (personalCardView == null) {
        break missingId;
      }

      id = R.id.personal_expand;
      View personalExpand = ViewBindings.findChildViewById(rootView, id);
      if (personalExpand == null) {
        break missingId;
      }
      ExpandableLayoutBinding binding_personalExpand = ExpandableLayoutBinding.bind(personalExpand);

      id = R.id.productsCardView;
      CardView productsCardView = ViewBindings.findChildViewById(rootView, id);
      if (productsCardView == null) {
        break missingId;
      }

      id = R.id.products_expand;
      View productsExpand = ViewBindings.findChildViewById(rootView, id);
      if (productsExpand == null) {
        break missingId;
      }
      ExpandableLayoutBinding binding_productsExpand = ExpandableLayoutBinding.bind(productsExpand);

      id = R.id.profile_header_view;
      LinearLayout profileHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderView == null) {
        break missingId;
      }

      id = R.id.sign_in_header_view;
      LinearLayout signInHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (signInHeaderView == null) {
        break missingId;
      }

      // sign_up_btn is typed as MaterialButton, so the view with that id in the layout must be
      // that class or a subclass.
      id = R.id.sign_up_btn;
      MaterialButton signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The version label is required like every other child, so a layout without it makes bind
      // throw.
      id = R.id.tv_version_name_user_settings_activity;
      TextView tvVersionNameUserSettingsActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNameUserSettingsActivity == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, which throws ClassCastException if
      // the layout's top view is a different type.
      return new LayoutMoreSectionHomeScreenBinding((ConstraintLayout) rootView, exploreCardView,
          binding_exploreExpand, myProfileTextViewClickable, navListExplore, navListOthers,
          navListPersonal, navListProducts, needHelp, othersCardView, binding_othersExpand,
          personalCardView, binding_personalExpand, productsCardView, binding_productsExpand,
          profileHeaderView, signInHeaderView, signUpBtn, toolbar, tvVersionNameUserSettingsActivity,
          userName);
    }
    // For example, if every view up to toolbar is found but tv_version_name_user_settings_activity
    // is not, id holds that id and the message ends with its resource name; user_name is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
