/*
 * Gives typed access to the ten child views of the layout_auction_sheet_found_activity layout
 * under its LinearLayout root: three CardViews, two ImageViews, a RecyclerView and four TextViews.
 * inflate builds the view tree and always finishes in bind, which can also be called on a root
 * inflated elsewhere. bind fetches each child by id in a fixed order and creates the instance only
 * when every lookup succeeds; the first missing id stops the search and is named in the exception
 * it throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutAuctionSheetFoundActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView auctionSheetFoundCard;

  @NonNull
  public final CardView auctionSheetNotFoundCard;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final RecyclerView rvAuctionSheets;

  @NonNull
  public final CardView selectedAuctionSheetCard;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvChassisNotFound;

  @NonNull
  public final TextView tvChassisNum;

  @NonNull
  public final TextView tvOtherInfo;

  /**
   * Takes the views as given without validating them; bind is the path that guarantees each is
   * non-null and correctly typed.
   */
  public LayoutAuctionSheetFoundActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView auctionSheetFoundCard, @NonNull CardView auctionSheetNotFoundCard,
      @NonNull ImageView imageView23, @NonNull ImageView imageView24,
      @NonNull RecyclerView rvAuctionSheets, @NonNull CardView selectedAuctionSheetCard,
      @NonNull TextView tvCarName, @NonNull TextView tvChassisNotFound,
      @NonNull TextView tvChassisNum, @NonNull TextView tvOtherInfo) {
    this.rootView = rootView;
    this.auctionSheetFoundCard = auctionSheetFoundCard;
    this.auctionSheetNotFoundCard = auctionSheetNotFoundCard;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.rvAuctionSheets = rvAuctionSheets;
    this.selectedAuctionSheetCard = selectedAuctionSheetCard;
    this.tvCarName = tvCarName;
    this.tvChassisNotFound = tvChassisNotFound;
    this.tvChassisNum = tvChassisNum;
    this.tvOtherInfo = tvOtherInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionSheetFoundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the other overload with a null parent and attachToParent false, so the
    // returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionSheetFoundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; attaching is
    // done by addView below when requested.
    View root = inflater.inflate(R.layout.layout_auction_sheet_found_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionSheetFoundActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns its id before searching, so breaking out leaves id at the first absent
    // view and the lookups after it never run.
    missingId: {
      id = R.id.auctionSheetFoundCard;
      // The generic result is cast to CardView at this assignment, so a view of another type under
      // this id throws ClassCastException rather than being treated as missing.
      CardView auctionSheetFoundCard = ViewBindings.findChildViewById(rootView, id);
      if (auctionSheetFoundCard == null) {
        break missingId;
      }

      id = R.id.auctionSheetNotFoundCard;
      CardView auctionSheetNotFoundCard = ViewBindings.findChildViewById(rootView, id);
      if (auctionSheetNotFoundCard == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.rvAuctionSheets;
      // Only existence and type are checked; the RecyclerView is handed over exactly as the layout
      // inflated it.
      RecyclerView rvAuctionSheets = ViewBindings.findChildViewById(rootView, id);
      if (rvAuctionSheets == null) {
        break missingId;
      }

      id = R.id.selectedAuctionSheetCard;
      CardView selectedAuctionSheetCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedAuctionSheetCard == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvChassisNotFound;
      TextView tvChassisNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvChassisNotFound == null) {
        break missingId;
      }

      id = R.id.tvChassisNum;
      TextView tvChassisNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChassisNum == null) {
        break missingId;
      }

      id = R.id.tvOtherInfo;
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new LayoutAuctionSheetFoundActivityBinding((LinearLayout) rootView,
          auctionSheetFoundCard, auctionSheetNotFoundCard, imageView23, imageView24, rvAuctionSheets,
          selectedAuctionSheetCard, tvCarName, tvChassisNotFound, tvChassisNum, tvOtherInfo);
    }
    // For example, if tvChassisNum is absent, id still equals R.id.tvChassisNum and the message
    // carries its full resource name, of the form package:id/tvChassisNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
