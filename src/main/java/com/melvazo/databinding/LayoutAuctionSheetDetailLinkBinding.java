/*
 * Gives typed access to the eighteen child views of the layout_auction_sheet_detail_link layout
 * under its ConstraintLayout root: four seaprator views, a MaterialSwitch, a MaterialButton and
 * twelve TextViews, ten of which come in tvLabel and tvValue pairs named for chassis number,
 * color, date, grade and mileage. The inflate overloads create the view tree and pass its root to
 * bind, which looks up every child by id, checks it, and hands all of them to the constructor. No
 * child is optional, so an object returned by bind has every field set, and one missing id makes
 * bind throw instead.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.melvazo.R;

public final class LayoutAuctionSheetDetailLinkBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind fills it with the view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view type for this id without breaking the
   * binding; the same holds for the other three seaprator fields.
   */
  @NonNull
  public final View seapratorColor;

  @NonNull
  public final View seapratorDate;

  @NonNull
  public final View seapratorGrade;

  @NonNull
  public final View seapratorMileage;

  @NonNull
  public final MaterialSwitch switchShowOrHide;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvLabelAuctionChassisNo;

  @NonNull
  public final TextView tvLabelAuctionColor;

  @NonNull
  public final TextView tvLabelAuctionDate;

  @NonNull
  public final TextView tvLabelAuctionGrade;

  @NonNull
  public final TextView tvLabelAuctionMileage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvValueAuctionChassisNo;

  @NonNull
  public final TextView tvValueAuctionColor;

  @NonNull
  public final TextView tvValueAuctionDate;

  @NonNull
  public final TextView tvValueAuctionGrade;

  @NonNull
  public final TextView tvValueAuctionMileage;

  @NonNull
  public final MaterialButton tvViewAuctionSheet;

  /**
   * Stores the references exactly as given and checks none of them; the non-null and type
   * guarantees come only from bind, so direct callers must supply valid views themselves.
   */
  public LayoutAuctionSheetDetailLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull View seapratorColor, @NonNull View seapratorDate, @NonNull View seapratorGrade,
      @NonNull View seapratorMileage, @NonNull MaterialSwitch switchShowOrHide,
      @NonNull TextView titleText, @NonNull TextView tvLabelAuctionChassisNo,
      @NonNull TextView tvLabelAuctionColor, @NonNull TextView tvLabelAuctionDate,
      @NonNull TextView tvLabelAuctionGrade, @NonNull TextView tvLabelAuctionMileage,
      @NonNull TextView tvSubtitle, @NonNull TextView tvValueAuctionChassisNo,
      @NonNull TextView tvValueAuctionColor, @NonNull TextView tvValueAuctionDate,
      @NonNull TextView tvValueAuctionGrade, @NonNull TextView tvValueAuctionMileage,
      @NonNull MaterialButton tvViewAuctionSheet) {
    this.rootView = rootView;
    this.seapratorColor = seapratorColor;
    this.seapratorDate = seapratorDate;
    this.seapratorGrade = seapratorGrade;
    this.seapratorMileage = seapratorMileage;
    this.switchShowOrHide = switchShowOrHide;
    this.titleText = titleText;
    this.tvLabelAuctionChassisNo = tvLabelAuctionChassisNo;
    this.tvLabelAuctionColor = tvLabelAuctionColor;
    this.tvLabelAuctionDate = tvLabelAuctionDate;
    this.tvLabelAuctionGrade = tvLabelAuctionGrade;
    this.tvLabelAuctionMileage = tvLabelAuctionMileage;
    this.tvSubtitle = tvSubtitle;
    this.tvValueAuctionChassisNo = tvValueAuctionChassisNo;
    this.tvValueAuctionColor = tvValueAuctionColor;
    this.tvValueAuctionDate = tvValueAuctionDate;
    this.tvValueAuctionGrade = tvValueAuctionGrade;
    this.tvValueAuctionMileage = tvValueAuctionMileage;
    this.tvViewAuctionSheet = tvViewAuctionSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionSheetDetailLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach, so the caller owns
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionSheetDetailLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the root is not yet in parent but still receives
    // layout params that fit parent when one is given.
    View root = inflater.inflate(R.layout.layout_auction_sheet_detail_link, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionSheetDetailLinkBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below first records its id, so after a break id names the first view that was
    // not found; views after it are never searched for.
    missingId: {
      id = R.id.seaprator_color;
      // findChildViewById returns null when no matching child exists, which is the only case that
      // breaks out of the block.
      View seapratorColor = ViewBindings.findChildViewById(rootView, id);
      if (seapratorColor == null) {
        break missingId;
      }

      id = R.id.seaprator_date;
      View seapratorDate = ViewBindings.findChildViewById(rootView, id);
      if (seapratorDate == null) {
        break missingId;
      }

      id = R.id.seaprator_grade;
      View seapratorGrade = ViewBindings.findChildViewById(rootView, id);
      if (seapratorGrade == null) {
        break missingId;
      }

      id = R.id.seaprator_mileage;
      View seapratorMileage = ViewBindings.findChildViewById(rootView, id);
      if (seapratorMileage == null) {
        break missingId;
      }

      id = R.id.switch_show_or_hide;
      // The result is cast to the declared type at this assignment, so a view with this id that is
      // not a MaterialSwitch throws ClassCastException instead of breaking out.
      MaterialSwitch switchShowOrHide = ViewBindings.findChildViewById(rootView, id);
      if (switchShowOrHide == null) {
        break missingId;
      }

      id = R.id.title_text;
      // TextView lookups match any subclass, so a view of a TextView subtype under this id still
      // binds.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_label_auction_chassis_no;
      TextView tvLabelAuctionChassisNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAuctionChassisNo == null) {
        break missingId;
      }

      id = R.id.tv_label_auction_color;
      TextView tvLabelAuctionColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAuctionColor == null) {
        break missingId;
      }

      id = R.id.tv_label_auction_date;
      TextView tvLabelAuctionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAuctionDate == null) {
        break missingId;
      }

      id = R.id.tv_label_auction_grade;
      TextView tvLabelAuctionGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAuctionGrade == null) {
        break missingId;
      }

      id = R.id.tv_label_auction_mileage;
      TextView tvLabelAuctionMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAuctionMileage == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_value_auction_chassis_no;
      TextView tvValueAuctionChassisNo = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAuctionChassisNo == null) {
        break missingId;
      }

      id = R.id.tv_value_auction_color;
      TextView tvValueAuctionColor = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAuctionColor == null) {
        break missingId;
      }

      id = R.id.tv_value_auction_date;
      TextView tvValueAuctionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAuctionDate == null) {
        break missingId;
      }

      id = R.id.tv_value_auction_grade;
      TextView tvValueAuctionGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAuctionGrade == null) {
        break missingId;
      }

      id = R.id.tv_value_auction_mileage;
      TextView tvValueAuctionMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAuctionMileage == null) {
        break missingId;
      }

      id = R.id.tv_view_auction_sheet;
      // The last required view; only if this is found does control reach the constructor call.
      MaterialButton tvViewAuctionSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAuctionSheet == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new LayoutAuctionSheetDetailLinkBinding((ConstraintLayout) rootView, seapratorColor,
          seapratorDate, seapratorGrade, seapratorMileage, switchShowOrHide, titleText,
          tvLabelAuctionChassisNo, tvLabelAuctionColor, tvLabelAuctionDate, tvLabelAuctionGrade,
          tvLabelAuctionMileage, tvSubtitle, tvValueAuctionChassisNo, tvValueAuctionColor,
          tvValueAuctionDate, tvValueAuctionGrade, tvValueAuctionMileage, tvViewAuctionSheet);
    }
    // For example, if every lookup up to tv_subtitle succeeds and that one fails, id still holds
    // R.id.tv_subtitle and getResourceName turns it into a full name of the form
    // package:id/tv_subtitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
