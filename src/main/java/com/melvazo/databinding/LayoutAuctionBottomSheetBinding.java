/*
 * Holds references to the nineteen views of the layout_auction_bottom_sheet layout: a LinearLayout
 * root, two ImageViews, a MaterialTextView, a MaterialButton, four label and four value TextViews
 * for chassis number, date, grade and mileage, four seaprator views and two further plain views.
 * Both inflate overloads finish in bind, which finds each child by id in a fixed order. It then
 * builds the binding or throws naming the first id it could not find. The object keeps only these
 * final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.melvazo.R;

public final class LayoutAuctionBottomSheetBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; bind finds all other fields beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View idDrawableCircle;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final MaterialTextView learnMore;

  /**
   * The four seaprator views are typed plain View, so the binding offers no widget-specific access
   * to them.
   */
  @NonNull
  public final View seapratorColor;

  @NonNull
  public final View seapratorDate;

  @NonNull
  public final View seapratorGrade;

  @NonNull
  public final View seapratorMileage;

  /**
   * Label TextViews pair by suffix with the tvValue fields below: ChassisNo, Date, Grade and
   * Mileage each have one label view and one value view.
   */
  @NonNull
  public final TextView tvLabelAuctionChassisNo;

  @NonNull
  public final TextView tvLabelAuctionDate;

  @NonNull
  public final TextView tvLabelAuctionGrade;

  @NonNull
  public final TextView tvLabelAuctionMileage;

  @NonNull
  public final TextView tvValueAuctionChassisNo;

  @NonNull
  public final TextView tvValueAuctionDate;

  @NonNull
  public final TextView tvValueAuctionGrade;

  @NonNull
  public final TextView tvValueAuctionMileage;

  /**
   * Typed MaterialButton despite the tv prefix; a view of another type under this id makes bind
   * throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final MaterialButton tvViewAuctionSheet;

  @NonNull
  public final View view3;

  /**
   * Copies all nineteen references without checks; through bind, each one was already found
   * non-null.
   */
  public LayoutAuctionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icClose, @NonNull View idDrawableCircle, @NonNull ImageView imageView11,
      @NonNull MaterialTextView learnMore, @NonNull View seapratorColor,
      @NonNull View seapratorDate, @NonNull View seapratorGrade, @NonNull View seapratorMileage,
      @NonNull TextView tvLabelAuctionChassisNo, @NonNull TextView tvLabelAuctionDate,
      @NonNull TextView tvLabelAuctionGrade, @NonNull TextView tvLabelAuctionMileage,
      @NonNull TextView tvValueAuctionChassisNo, @NonNull TextView tvValueAuctionDate,
      @NonNull TextView tvValueAuctionGrade, @NonNull TextView tvValueAuctionMileage,
      @NonNull MaterialButton tvViewAuctionSheet, @NonNull View view3) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.idDrawableCircle = idDrawableCircle;
    this.imageView11 = imageView11;
    this.learnMore = learnMore;
    this.seapratorColor = seapratorColor;
    this.seapratorDate = seapratorDate;
    this.seapratorGrade = seapratorGrade;
    this.seapratorMileage = seapratorMileage;
    this.tvLabelAuctionChassisNo = tvLabelAuctionChassisNo;
    this.tvLabelAuctionDate = tvLabelAuctionDate;
    this.tvLabelAuctionGrade = tvLabelAuctionGrade;
    this.tvLabelAuctionMileage = tvLabelAuctionMileage;
    this.tvValueAuctionChassisNo = tvValueAuctionChassisNo;
    this.tvValueAuctionDate = tvValueAuctionDate;
    this.tvValueAuctionGrade = tvValueAuctionGrade;
    this.tvValueAuctionMileage = tvValueAuctionMileage;
    this.tvViewAuctionSheet = tvViewAuctionSheet;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the sheet's own root rather than parent, which bind
    // needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_auction_bottom_sheet, parent, false);
    // A null parent here throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the block below and stops at the first null; if both seaprator_date and
   * view3 are missing, the exception names seaprator_date, since it is checked sixth and view3
   * last.
   */
  @NonNull
  public static LayoutAuctionBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.id_drawable_circle;
      View idDrawableCircle = ViewBindings.findChildViewById(rootView, id);
      if (idDrawableCircle == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.learn_more;
      MaterialTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.seaprator_color;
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

      // The four label lookups come before the four value lookups, so a missing label is reported
      // ahead of any missing value.
      id = R.id.tv_label_auction_chassis_no;
      TextView tvLabelAuctionChassisNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAuctionChassisNo == null) {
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

      id = R.id.tv_value_auction_chassis_no;
      TextView tvValueAuctionChassisNo = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAuctionChassisNo == null) {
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
      MaterialButton tvViewAuctionSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAuctionSheet == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; throws ClassCastException if rootView is
      // not a LinearLayout.
      return new LayoutAuctionBottomSheetBinding((LinearLayout) rootView, icClose, idDrawableCircle,
          imageView11, learnMore, seapratorColor, seapratorDate, seapratorGrade, seapratorMileage,
          tvLabelAuctionChassisNo, tvLabelAuctionDate, tvLabelAuctionGrade, tvLabelAuctionMileage,
          tvValueAuctionChassisNo, tvValueAuctionDate, tvValueAuctionGrade, tvValueAuctionMileage,
          tvViewAuctionSheet, view3);
    }
    // getResourceName gives the package:type/entry name of the id that failed, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
