/*
 * Binds the layout_notification_settings_activity layout, exposing its ConstraintLayout root, a
 * card, a save button, six switches and ten texts as final fields. inflate builds the tree and
 * delegates to bind, which looks up eighteen children by id in a fixed order and constructs the
 * instance only when all of them are found. mainContent is not looked up but taken from the root
 * itself, so after bind it and rootView refer to the same view. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.melvazo.R;

public final class LayoutNotificationSettingsActivityBinding implements ViewBinding {
  /**
   * After bind this is the same object as mainContent; both come from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.allowSwitch as the first lookup, so a missing allowSwitch is reported before
   * any other gap.
   */
  @NonNull
  public final MaterialSwitch allowSwitch;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialSwitch chatSwitch;

  @NonNull
  public final MaterialSwitch generalSwitch;

  @NonNull
  public final MaterialSwitch latestNewsSwitch;

  /**
   * Not a separate child: bind assigns the root view here, so changes made through it affect the
   * whole tree.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final MaterialSwitch recentSearchesSwitch;

  @NonNull
  public final MaterialSwitch savedAdsSwitch;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChatDescription;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvGeneralDescription;

  @NonNull
  public final TextView tvLatestNews;

  @NonNull
  public final TextView tvLatestNewsDescription;

  @NonNull
  public final TextView tvRecentSearchDescription;

  @NonNull
  public final TextView tvRecentSearches;

  @NonNull
  public final TextView tvSavedAds;

  @NonNull
  public final TextView tvSavedAdsDescription;

  /**
   * Stores the arguments without checks; bind passes the root for both rootView and mainContent,
   * but a direct caller may pass two different views.
   */
  public LayoutNotificationSettingsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialSwitch allowSwitch, @NonNull CardView bottomCard,
      @NonNull MaterialButton btnSave, @NonNull MaterialSwitch chatSwitch,
      @NonNull MaterialSwitch generalSwitch, @NonNull MaterialSwitch latestNewsSwitch,
      @NonNull ConstraintLayout mainContent, @NonNull MaterialSwitch recentSearchesSwitch,
      @NonNull MaterialSwitch savedAdsSwitch, @NonNull TextView tvChat,
      @NonNull TextView tvChatDescription, @NonNull TextView tvGeneral,
      @NonNull TextView tvGeneralDescription, @NonNull TextView tvLatestNews,
      @NonNull TextView tvLatestNewsDescription, @NonNull TextView tvRecentSearchDescription,
      @NonNull TextView tvRecentSearches, @NonNull TextView tvSavedAds,
      @NonNull TextView tvSavedAdsDescription) {
    this.rootView = rootView;
    this.allowSwitch = allowSwitch;
    this.bottomCard = bottomCard;
    this.btnSave = btnSave;
    this.chatSwitch = chatSwitch;
    this.generalSwitch = generalSwitch;
    this.latestNewsSwitch = latestNewsSwitch;
    this.mainContent = mainContent;
    this.recentSearchesSwitch = recentSearchesSwitch;
    this.savedAdsSwitch = savedAdsSwitch;
    this.tvChat = tvChat;
    this.tvChatDescription = tvChatDescription;
    this.tvGeneral = tvGeneral;
    this.tvGeneralDescription = tvGeneralDescription;
    this.tvLatestNews = tvLatestNews;
    this.tvLatestNewsDescription = tvLatestNewsDescription;
    this.tvRecentSearchDescription = tvRecentSearchDescription;
    this.tvRecentSearches = tvRecentSearches;
    this.tvSavedAds = tvSavedAds;
    this.tvSavedAdsDescription = tvSavedAdsDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout params; attaching is done by addView below,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so the break leaves id on the first view not found; views
    // after it are never looked up.
    missingId: {
      id = R.id.allowSwitch;
      MaterialSwitch allowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowSwitch == null) {
        break missingId;
      }

      id = R.id.bottomCard;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chatSwitch;
      MaterialSwitch chatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatSwitch == null) {
        break missingId;
      }

      id = R.id.generalSwitch;
      MaterialSwitch generalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (generalSwitch == null) {
        break missingId;
      }

      id = R.id.latestNewsSwitch;
      MaterialSwitch latestNewsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (latestNewsSwitch == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first six ids have passed but before
      // recentSearchesSwitch and the texts are checked.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.recentSearchesSwitch;
      MaterialSwitch recentSearchesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesSwitch == null) {
        break missingId;
      }

      id = R.id.savedAdsSwitch;
      MaterialSwitch savedAdsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (savedAdsSwitch == null) {
        break missingId;
      }

      // The ten text lookups follow the same pattern; for example, with every switch present but
      // tvGeneral absent, tvChat and tvChatDescription are found, the break fires at tvGeneral,
      // and the message names that id.
      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvChatDescription;
      TextView tvChatDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChatDescription == null) {
        break missingId;
      }

      id = R.id.tvGeneral;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tvGeneralDescription;
      TextView tvGeneralDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDescription == null) {
        break missingId;
      }

      id = R.id.tvLatestNews;
      TextView tvLatestNews = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestNews == null) {
        break missingId;
      }

      id = R.id.tvLatestNewsDescription;
      TextView tvLatestNewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestNewsDescription == null) {
        break missingId;
      }

      id = R.id.tvRecentSearchDescription;
      TextView tvRecentSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchDescription == null) {
        break missingId;
      }

      id = R.id.tvRecentSearches;
      TextView tvRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearches == null) {
        break missingId;
      }

      id = R.id.tvSavedAds;
      TextView tvSavedAds = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAds == null) {
        break missingId;
      }

      id = R.id.tvSavedAdsDescription;
      TextView tvSavedAdsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAdsDescription == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same object already held in
      // mainContent.
      return new LayoutNotificationSettingsActivityBinding((ConstraintLayout) rootView, allowSwitch,
          bottomCard, btnSave, chatSwitch, generalSwitch, latestNewsSwitch, mainContent,
          recentSearchesSwitch, savedAdsSwitch, tvChat, tvChatDescription, tvGeneral,
          tvGeneralDescription, tvLatestNews, tvLatestNewsDescription, tvRecentSearchDescription,
          tvRecentSearches, tvSavedAds, tvSavedAdsDescription);
    }
    // getResourceName converts the stored numeric id into its package:type/entry name, so the
    // message identifies the view by resource name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
