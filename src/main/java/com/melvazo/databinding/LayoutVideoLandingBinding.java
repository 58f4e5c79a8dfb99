/*
 * Wraps a video landing screen rooted in a NestedScrollView and exposes its search bar, toolbar,
 * playlist, reviews list, featured title and YouTube player as final fields. Both inflate
 * overloads hand the root to bind. bind looks up each child by ID in a fixed order and throws on
 * the first one missing, so the first absent view is the one reported. The toolbar is stored as
 * its own nested binding, built from the view found here. The scroll container field is the root
 * itself and is not looked up.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.ui.CustomAdapterView;
import com.melvazo.ui.IconTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class LayoutVideoLandingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autocompleteTextviewSearchFieldHomeScreen;

  @NonNull
  public final LinearLayout dynamicContentContainer;

  @NonNull
  public final EditText etSearchFieldHomeScreen;

  @NonNull
  public final ImageView ivBackArrowSearchBarHomeScreen;

  @NonNull
  public final ImageView ivCrossSearchBar;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llSearchBarHomeScreen;

  @NonNull
  public final CustomAdapterView melvaZoPlaylistItems;

  @NonNull
  public final IconTextView melvazoPlaylistVideosExpandIcon;

  @NonNull
  public final RelativeLayout pwPlaylistViewAllHeader;

  @NonNull
  public final FrameLayout rlSearchScreenFragment;

  @NonNull
  public final RecyclerView rvReviewsSection;

  /**
   * Holds the binding of the included toolbar layout, not the raw toolbar view; its inner views
   * are reached through it.
   */
  @NonNull
  public final LayoutToolBarBinding toolbar;

  @NonNull
  public final LinearLayout toolbarAndSearchContainer;

  @NonNull
  public final TextView tvFeaturedVideoTitle;

  /**
   * Holds the same object as rootView, because bind casts the root for it instead of searching for
   * it.
   */
  @NonNull
  public final NestedScrollView videoLandingContainer;

  @NonNull
  public final TextView viewAllPlaylistVideos;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Stores every argument without checks; only bind guarantees they are non-null and that
   * videoLandingContainer is the root.
   */
  public LayoutVideoLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView autocompleteTextviewSearchFieldHomeScreen,
      @NonNull LinearLayout dynamicContentContainer, @NonNull EditText etSearchFieldHomeScreen,
      @NonNull ImageView ivBackArrowSearchBarHomeScreen, @NonNull ImageView ivCrossSearchBar,
      @NonNull ImageView ivSearchIcon, @NonNull LinearLayout llSearchBarHomeScreen,
      @NonNull CustomAdapterView melvaZoPlaylistItems,
      @NonNull IconTextView melvazoPlaylistVideosExpandIcon,
      @NonNull RelativeLayout pwPlaylistViewAllHeader,
      @NonNull FrameLayout rlSearchScreenFragment, @NonNull RecyclerView rvReviewsSection,
      @NonNull LayoutToolBarBinding toolbar, @NonNull LinearLayout toolbarAndSearchContainer,
      @NonNull TextView tvFeaturedVideoTitle, @NonNull NestedScrollView videoLandingContainer,
      @NonNull TextView viewAllPlaylistVideos, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.autocompleteTextviewSearchFieldHomeScreen = autocompleteTextviewSearchFieldHomeScreen;
    this.dynamicContentContainer = dynamicContentContainer;
    this.etSearchFieldHomeScreen = etSearchFieldHomeScreen;
    this.ivBackArrowSearchBarHomeScreen = ivBackArrowSearchBarHomeScreen;
    this.ivCrossSearchBar = ivCrossSearchBar;
    this.ivSearchIcon = ivSearchIcon;
    this.llSearchBarHomeScreen = llSearchBarHomeScreen;
    this.melvaZoPlaylistItems = melvaZoPlaylistItems;
    this.melvazoPlaylistVideosExpandIcon = melvazoPlaylistVideosExpandIcon;
    this.pwPlaylistViewAllHeader = pwPlaylistViewAllHeader;
    this.rlSearchScreenFragment = rlSearchScreenFragment;
    this.rvReviewsSection = rvReviewsSection;
    this.toolbar = toolbar;
    this.toolbarAndSearchContainer = toolbarAndSearchContainer;
    this.tvFeaturedVideoTitle = tvFeaturedVideoTitle;
    this.videoLandingContainer = videoLandingContainer;
    this.viewAllPlaylistVideos = viewAllPlaylistVideos;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root as a NestedScrollView, so callers can scroll it without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutVideoLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the screen root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params. Attaching is done by hand so that bind
    // receives the NestedScrollView root, not the parent, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoLandingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every break below leaves this block with id set to the lookup that failed, so the error path
    // can name it. Only the first missing view is reported.
    missingId: {
      id = R.id.autocomplete_textview_search_field_home_screen;
      // The lookups run in source order. If both et_search_field_home_screen and iv_search_icon
      // are absent, the message names et_search_field_home_screen, because it is searched first.
      AutoCompleteTextView autocompleteTextviewSearchFieldHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteTextviewSearchFieldHomeScreen == null) {
        break missingId;
      }

      id = R.id.dynamicContentContainer;
      LinearLayout dynamicContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContentContainer == null) {
        break missingId;
      }

      id = R.id.et_search_field_home_screen;
      EditText etSearchFieldHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFieldHomeScreen == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow_search_bar_home_screen;
      ImageView ivBackArrowSearchBarHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrowSearchBarHomeScreen == null) {
        break missingId;
      }

      id = R.id.iv_cross_search_bar;
      ImageView ivCrossSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_search_bar_home_screen;
      LinearLayout llSearchBarHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBarHomeScreen == null) {
        break missingId;
      }

      id = R.id.melvaZoPlaylistItems;
      CustomAdapterView melvaZoPlaylistItems = ViewBindings.findChildViewById(rootView, id);
      if (melvaZoPlaylistItems == null) {
        break missingId;
      }

      id = R.id.melvazo_playlist_videos_expand_icon;
      IconTextView melvazoPlaylistVideosExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (melvazoPlaylistVideosExpandIcon == null) {
        break missingId;
      }

      id = R.id.pw_playlist_view_all_header;
      RelativeLayout pwPlaylistViewAllHeader = ViewBindings.findChildViewById(rootView, id);
      if (pwPlaylistViewAllHeader == null) {
        break missingId;
      }

      id = R.id.rl_search_screen_fragment;
      FrameLayout rlSearchScreenFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchScreenFragment == null) {
        break missingId;
      }

      id = R.id.rvReviewsSection;
      RecyclerView rvReviewsSection = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewsSection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because its typed wrapper comes from the included
      // layout's binding, not from a widget class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view goes to the nested binding's own bind, and the constructor receives that
      // binding. This runs before the later lookups, so any exception it raises comes before a
      // later missing ID would be reported.
      LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

      id = R.id.toolbar_and_search_container;
      LinearLayout toolbarAndSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAndSearchContainer == null) {
        break missingId;
      }

      id = R.id.tvFeaturedVideoTitle;
      TextView tvFeaturedVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedVideoTitle == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast instead of searched for among the
      // children, and id is not updated for it. If the root is not a NestedScrollView, this throws
      // ClassCastException before the remaining lookups.
      NestedScrollView videoLandingContainer = (NestedScrollView) rootView;

      // The lookups resume after the root cast. From here id again tracks the view being searched
      // for.
      id = R.id.view_all_playlist_videos;
      TextView viewAllPlaylistVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewAllPlaylistVideos == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast repeats the one done for videoLandingContainer, so the first two NestedScrollView
      // arguments are the same object.
      return new LayoutVideoLandingBinding((NestedScrollView) rootView,
          autocompleteTextviewSearchFieldHomeScreen, dynamicContentContainer, etSearchFieldHomeScreen,
          ivBackArrowSearchBarHomeScreen, ivCrossSearchBar, ivSearchIcon, llSearchBarHomeScreen,
          melvaZoPlaylistItems, melvazoPlaylistVideosExpandIcon, pwPlaylistViewAllHeader,
          rlSearchScreenFragment, rvReviewsSection, binding_toolbar, toolbarAndSearchContainer,
          tvFeaturedVideoTitle, videoLandingContainer, viewAllPlaylistVideos, youtubePlayerView);
    }
    // Example: if the search-related lookups succeed but rvReviewsSection is absent, id still
    // holds R.id.rvReviewsSection when the block breaks. The message then ends with
    // package:id/rvReviewsSection, and the toolbar and player lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
