/*
 * Holds typed, final references to the views of the layout_new_car_version layout, so callers can
 * reach them without looking each one up again. A caller gets an instance from inflate, which
 * inflates the layout and then binds it, or from bind, which takes a root that is already
 * inflated. bind searches for each id in a fixed sequence beneath the root and wraps each included
 * sub-layout in its own binding class. At the first id that is absent it stops and throws a
 * NullPointerException that names that resource. The constructor only stores what bind found, so
 * the fields reflect the hierarchy as it was when bind ran.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.NotifyingScrollView;
import com.melvazo.widgets.AlternatesWidget;
import com.melvazo.widgets.SlidingCarReviewsWidget;

/**
 * Implements ViewBinding so that code written against that interface can call getRoot. Every field
 * is final and is assigned exactly once, in the constructor.
 */
public final class LayoutNewCarVersionBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts whatever root it receives to
   * RelativeLayout, so a root of another class fails with ClassCastException, and that happens
   * only after all the id lookups have succeeded.
   */
  public final RelativeLayout rootView;

  /**
   * Each field from here on holds a view found beneath rootView by its id. None is null when the
   * instance comes from bind, because any missing id aborts before the constructor runs.
   */
  @NonNull
  public final AlternatesWidget alternatesWidget;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final LinearLayout carComparisonsLayout;

  /**
   * A ComposeView hosts Compose UI inside the view tree. The binding holds only the host view and
   * knows nothing of what is drawn inside it; the same applies to carInsuranceWidget.
   */
  @NonNull
  public final ComposeView carFinanceWidget;

  @NonNull
  public final ComposeView carInsuranceWidget;

  /**
   * Typed with the app's own SlidingCarReviewsWidget, as alternatesWidget is typed with
   * AlternatesWidget. The assignment in bind casts to these exact classes, so any other view class
   * under these ids throws ClassCastException.
   */
  @NonNull
  public final SlidingCarReviewsWidget carReviewsWidget;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final LinearLayout colorsLayout;

  @NonNull
  public final TextView comparisonsHeading;

  /**
   * Not a view but the binding of an included layout. bind finds that include's top view by id and
   * passes it to LayoutGetThisCarFinancedButtonBinding.bind, and the resulting object is what this
   * field stores.
   */
  @NonNull
  public final LayoutGetThisCarFinancedButtonBinding getThisCarFinancedBtn;

  /**
   * Same binding class as getThisCarFinancedBtn, but built from the view found under a different
   * id. The two objects therefore wrap separate view trees, and changes made through one do not
   * show in the other.
   */
  @NonNull
  public final LayoutGetThisCarFinancedButtonBinding getThisCarFinancedHeader;

  @NonNull
  public final ImageView ivNewCarVersionCc;

  @NonNull
  public final ImageView ivNewCarVersionFuel;

  @NonNull
  public final ImageView ivNewCarVersionMileage;

  @NonNull
  public final ImageView ivNewCarVersionTransmission;

  @NonNull
  public final LinearLayout llButtonsLayoutCarComparison;

  @NonNull
  public final LinearLayout llGetOnRoadAndFinanceContainer;

  @NonNull
  public final LinearLayout llPinnedHeaderView;

  @NonNull
  public final LinearLayout llTopIcons;

  /**
   * Declared as TextView, so only TextView methods can be reached through this field. The lookup
   * accepts any TextView, or a subclass of it, found under this id.
   */
  @NonNull
  public final TextView mbFinanceButton;

  @NonNull
  public final NewcarStatusTagsLayoutBinding newCarVersionTags;

  @NonNull
  public final LayoutPhotosViewPagerBinding picturesLayout;

  /**
   * radioFeatures and radioSpecifications are looked up on their own beneath rootView. bind does
   * not check that they sit inside this RadioGroup.
   */
  @NonNull
  public final RadioGroup radioButtonsLayout;

  @NonNull
  public final RadioButton radioFeatures;

  @NonNull
  public final RadioButton radioSpecifications;

  @NonNull
  public final LinearLayout ratingPriceTitleContainer;

  /**
   * Like the other nested binding fields, this holds a LayoutSliderContainerBinding rather than
   * the View found under related_ads_layout.
   */
  @NonNull
  public final LayoutSliderContainerBinding relatedAdsLayout;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final RecyclerView rvCarComparison;

  @NonNull
  public final LayoutVideosContainerSingleRowBinding rvLatestVideosLayout;

  @NonNull
  public final TextView seeAllComparisonsBtn;

  @NonNull
  public final TextView seperator;

  @NonNull
  public final TextView seperator2;

  @NonNull
  public final TextView seperatorBelowGetOnRoadPrice;

  @NonNull
  public final TextView seperatorViewBelowGetOnRoadPrice;

  @NonNull
  public final LinearLayout specsAndFeaturesCard;

  @NonNull
  public final RecyclerView specsFeaturesRecycler;

  @NonNull
  public final TextView strokeSepeartor;

  @NonNull
  public final TextView strokeSepeartor1;

  /**
   * The lookup casts to the app's NotifyingScrollView, so a plain ScrollView under this id would
   * throw ClassCastException instead of binding.
   */
  @NonNull
  public final NotifyingScrollView svCarDetail;

  @NonNull
  public final MaterialButton tvNavigateToUsedCar;

  @NonNull
  public final TextView tvNewCarVersionCc;

  @NonNull
  public final TextView tvNewCarVersionFuel;

  @NonNull
  public final TextView tvNewCarVersionMileage;

  @NonNull
  public final TextView tvNewCarVersionTransmission;

  @NonNull
  public final TextView tvSpecsAndFeaturesHeading;

  @NonNull
  public final LinearLayout viewFinanceInsurance;

  @NonNull
  public final LinearLayout viewFinanceInsuranceLayout;

  /**
   * Declared as plain View, so any view class is accepted under this id and under
   * view_to_right_of_button.
   */
  @NonNull
  public final View viewToLeftOfButton;

  @NonNull
  public final View viewToRightOfButton;

  /**
   * Stores its arguments unchanged and checks none of them, so a caller other than bind must
   * supply non-null views itself. The argument order must match the order bind passes them in.
   * Many neighbouring parameters share a type, for example seperator and seperator2, so a swap
   * would still compile and silently bind the wrong view.
   */
  public LayoutNewCarVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull AlternatesWidget alternatesWidget, @NonNull MaterialButton btnShare,
      @NonNull LinearLayout carComparisonsLayout, @NonNull ComposeView carFinanceWidget,
      @NonNull ComposeView carInsuranceWidget, @NonNull SlidingCarReviewsWidget carReviewsWidget,
      @NonNull RecyclerView colorRecycler, @NonNull LinearLayout colorsLayout,
      @NonNull TextView comparisonsHeading,
      @NonNull LayoutGetThisCarFinancedButtonBinding getThisCarFinancedBtn,
      @NonNull LayoutGetThisCarFinancedButtonBinding getThisCarFinancedHeader,
      @NonNull ImageView ivNewCarVersionCc, @NonNull ImageView ivNewCarVersionFuel,
      @NonNull ImageView ivNewCarVersionMileage, @NonNull ImageView ivNewCarVersionTransmission,
      @NonNull LinearLayout llButtonsLayoutCarComparison,
      @NonNull LinearLayout llGetOnRoadAndFinanceContainer, @NonNull LinearLayout llPinnedHeaderView,
      @NonNull LinearLayout llTopIcons, @NonNull TextView mbFinanceButton,
      @NonNull NewcarStatusTagsLayoutBinding newCarVersionTags,
      @NonNull LayoutPhotosViewPagerBinding picturesLayout,
      @NonNull RadioGroup radioButtonsLayout, @NonNull RadioButton radioFeatures,
      @NonNull RadioButton radioSpecifications,
      @NonNull LinearLayout ratingPriceTitleContainer,
      @NonNull LayoutSliderContainerBinding relatedAdsLayout, @NonNull RelativeLayout rlMainContent,
      @NonNull RecyclerView rvCarComparison,
      @NonNull LayoutVideosContainerSingleRowBinding rvLatestVideosLayout,
      @NonNull TextView seeAllComparisonsBtn, @NonNull TextView seperator,
      @NonNull TextView seperator2, @NonNull TextView seperatorBelowGetOnRoadPrice,
      @NonNull TextView seperatorViewBelowGetOnRoadPrice,
      @NonNull LinearLayout specsAndFeaturesCard, @NonNull RecyclerView specsFeaturesRecycler,
      @NonNull TextView strokeSepeartor, @NonNull TextView strokeSepeartor1,
      @NonNull NotifyingScrollView svCarDetail, @NonNull MaterialButton tvNavigateToUsedCar,
      @NonNull TextView tvNewCarVersionCc, @NonNull TextView tvNewCarVersionFuel,
      @NonNull TextView tvNewCarVersionMileage, @NonNull TextView tvNewCarVersionTransmission,
      @NonNull TextView tvSpecsAndFeaturesHeading,
      @NonNull LinearLayout viewFinanceInsurance,
      @NonNull LinearLayout viewFinanceInsuranceLayout, @NonNull View viewToLeftOfButton,
      @NonNull View viewToRightOfButton) {
    this.rootView = rootView;
    this.alternatesWidget = alternatesWidget;
    this.btnShare = btnShare;
    this.carComparisonsLayout = carComparisonsLayout;
    this.carFinanceWidget = carFinanceWidget;
    this.carInsuranceWidget = carInsuranceWidget;
    this.carReviewsWidget = carReviewsWidget;
    this.colorRecycler = colorRecycler;
    this.colorsLayout = colorsLayout;
    this.comparisonsHeading = comparisonsHeading;
    this.getThisCarFinancedBtn = getThisCarFinancedBtn;
    this.getThisCarFinancedHeader = getThisCarFinancedHeader;
    this.ivNewCarVersionCc = ivNewCarVersionCc;
    this.ivNewCarVersionFuel = ivNewCarVersionFuel;
    this.ivNewCarVersionMileage = ivNewCarVersionMileage;
    this.ivNewCarVersionTransmission = ivNewCarVersionTransmission;
    this.llButtonsLayoutCarComparison = llButtonsLayoutCarComparison;
    this.llGetOnRoadAndFinanceContainer = llGetOnRoadAndFinanceContainer;
    this.llPinnedHeaderView = llPinnedHeaderView;
    this.llTopIcons = llTopIcons;
    this.mbFinanceButton = mbFinanceButton;
    this.newCarVersionTags = newCarVersionTags;
    this.picturesLayout = picturesLayout;
    this.radioButtonsLayout = radioButtonsLayout;
    this.radioFeatures = radioFeatures;
    this.radioSpecifications = radioSpecifications;
    this.ratingPriceTitleContainer = ratingPriceTitleContainer;
    this.relatedAdsLayout = relatedAdsLayout;
    this.rlMainContent = rlMainContent;
    this.rvCarComparison = rvCarComparison;
    this.rvLatestVideosLayout = rvLatestVideosLayout;
    this.seeAllComparisonsBtn = seeAllComparisonsBtn;
    this.seperator = seperator;
    this.seperator2 = seperator2;
    this.seperatorBelowGetOnRoadPrice = seperatorBelowGetOnRoadPrice;
    this.seperatorViewBelowGetOnRoadPrice = seperatorViewBelowGetOnRoadPrice;
    this.specsAndFeaturesCard = specsAndFeaturesCard;
    this.specsFeaturesRecycler = specsFeaturesRecycler;
    this.strokeSepeartor = strokeSepeartor;
    this.strokeSepeartor1 = strokeSepeartor1;
    this.svCarDetail = svCarDetail;
    this.tvNavigateToUsedCar = tvNavigateToUsedCar;
    this.tvNewCarVersionCc = tvNewCarVersionCc;
    this.tvNewCarVersionFuel = tvNewCarVersionFuel;
    this.tvNewCarVersionMileage = tvNewCarVersionMileage;
    this.tvNewCarVersionTransmission = tvNewCarVersionTransmission;
    this.tvSpecsAndFeaturesHeading = tvSpecsAndFeaturesHeading;
    this.viewFinanceInsurance = viewFinanceInsurance;
    this.viewFinanceInsuranceLayout = viewFinanceInsuranceLayout;
    this.viewToLeftOfButton = viewToLeftOfButton;
    this.viewToRightOfButton = viewToRightOfButton;
  }

  /**
   * Returns the stored root without looking it up again. After inflate(inflater) the root has no
   * parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no parent to build LayoutParams, the layout_
   * attributes on the layout's root are not turned into LayoutParams, and the caller must add the
   * returned root to a container itself.
   */
  @NonNull
  public static LayoutNewCarVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true,
   * parent.addView is called on it directly.
   */
  @NonNull
  public static LayoutNewCarVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than parent, and
    // that root is what bind needs. A non-null parent still supplies matching LayoutParams, and
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_new_car_version, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing id, the root stays
      // attached to parent.
      parent.addView(root);
    }
    // bind is reached whether or not the root was attached, so both inflate overloads go through
    // the same checks.
    return bind(root);
  }

  /**
   * Accepts any view, but every lookup searches beneath rootView, and the result casts rootView to
   * RelativeLayout. Ids are looked up in a fixed order, and the method returns a binding only if
   * all of them are present.
   */
  @NonNull
  public static LayoutNewCarVersionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before each lookup. After a break it therefore
    // still holds the id that was not found, and the code after the block turns that id into the
    // error message.
    int id;
    // The labelled block is the single exit for every failure. Each null result breaks out of it,
    // skipping the remaining lookups and the constructor call. The success path returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.alternates_widget;
      // findChildViewById searches the views beneath rootView. Its generic result is cast to the
      // declared variable type on assignment, so a view of an unrelated class under this id throws
      // ClassCastException instead of breaking out of the block.
      AlternatesWidget alternatesWidget = ViewBindings.findChildViewById(rootView, id);
      if (alternatesWidget == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. For example, if both btn_share and
      // view_to_right_of_button were absent, the message would name btn_share, because the first
      // null ends the search.
      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.carComparisonsLayout;
      LinearLayout carComparisonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (carComparisonsLayout == null) {
        break missingId;
      }

      id = R.id.car_finance_widget;
      ComposeView carFinanceWidget = ViewBindings.findChildViewById(rootView, id);
      if (carFinanceWidget == null) {
        break missingId;
      }

      id = R.id.car_insurance_widget;
      ComposeView carInsuranceWidget = ViewBindings.findChildViewById(rootView, id);
      if (carInsuranceWidget == null) {
        break missingId;
      }

      id = R.id.car_reviews_widget;
      SlidingCarReviewsWidget carReviewsWidget = ViewBindings.findChildViewById(rootView, id);
      if (carReviewsWidget == null) {
        break missingId;
      }

      id = R.id.colorRecycler;
      RecyclerView colorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycler == null) {
        break missingId;
      }

      id = R.id.colors_layout;
      LinearLayout colorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorsLayout == null) {
        break missingId;
      }

      id = R.id.comparisonsHeading;
      TextView comparisonsHeading = ViewBindings.findChildViewById(rootView, id);
      if (comparisonsHeading == null) {
        break missingId;
      }

      id = R.id.get_this_car_financed_btn;
      // An included layout is first found as a plain View. Only after the null check is its own
      // binding class's bind called on it.
      View getThisCarFinancedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getThisCarFinancedBtn == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining ids are checked. A later missing id
      // discards it along with every other view found so far.
      LayoutGetThisCarFinancedButtonBinding binding_getThisCarFinancedBtn = LayoutGetThisCarFinancedButtonBinding.bind(getThisCarFinancedBtn);

      id = R.id.get_this_car_financed_header;
      View getThisCarFinancedHeader = ViewBindings.findChildViewById(rootView, id);
      if (getThisCarFinancedHeader == null) {
        break missingId;
      }
      // Second instance of the same nested binding class, built from a different view than the one
      // above.
      LayoutGetThisCarFinancedButtonBinding binding_getThisCarFinancedHeader = LayoutGetThisCarFinancedButtonBinding.bind(getThisCarFinancedHeader);

      id = R.id.iv_new_car_version_cc;
      ImageView ivNewCarVersionCc = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCarVersionCc == null) {
        break missingId;
      }

      id = R.id.iv_new_car_version_fuel;
      ImageView ivNewCarVersionFuel = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCarVersionFuel == null) {
        break missingId;
      }

      id = R.id.iv_new_car_version_mileage;
      ImageView ivNewCarVersionMileage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCarVersionMileage == null) {
        break missingId;
      }

      id = R.id.iv_new_car_version_transmission;
      ImageView ivNewCarVersionTransmission = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCarVersionTransmission == null) {
        break missingId;
      }

      id = R.id.ll_buttons_layout_car_comparison;
      LinearLayout llButtonsLayoutCarComparison = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsLayoutCarComparison == null) {
        break missingId;
      }

      id = R.id.ll_get_on_road_and_finance_container;
      LinearLayout llGetOnRoadAndFinanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGetOnRoadAndFinanceContainer == null) {
        break missingId;
      }

      id = R.id.ll_pinned_header_view;
      LinearLayout llPinnedHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (llPinnedHeaderView == null) {
        break missingId;
      }

      id = R.id.ll_top_icons;
      LinearLayout llTopIcons = ViewBindings.findChildViewById(rootView, id);
      if (llTopIcons == null) {
        break missingId;
      }

      id = R.id.mb_finance_button;
      TextView mbFinanceButton = ViewBindings.findChildViewById(rootView, id);
      if (mbFinanceButton == null) {
        break missingId;
      }

      // Same pattern as the other includes: find the view by id, check it for null, then wrap it
      // in NewcarStatusTagsLayoutBinding.
      id = R.id.new_car_version_tags;
      View newCarVersionTags = ViewBindings.findChildViewById(rootView, id);
      if (newCarVersionTags == null) {
        break missingId;
      }
      NewcarStatusTagsLayoutBinding binding_newCarVersionTags = NewcarStatusTagsLayoutBinding.bind(newCarVersionTags);

      id = R.id.pictures_layout;
      View picturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (picturesLayout == null) {
        break missingId;
      }
      LayoutPhotosViewPagerBinding binding_picturesLayout = LayoutPhotosViewPagerBinding.bind(picturesLayout);

      id = R.id.radio_buttons_layout;
      RadioGroup radioButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonsLayout == null) {
        break missingId;
      }

      id = R.id.radio_features;
      RadioButton radioFeatures = ViewBindings.findChildViewById(rootView, id);
      if (radioFeatures == null) {
        break missingId;
      }

      id = R.id.radio_specifications;
      RadioButton radioSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (radioSpecifications == null) {
        break missingId;
      }

      id = R.id.rating_price_title_container;
      LinearLayout ratingPriceTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingPriceTitleContainer == null) {
        break missingId;
      }

      id = R.id.related_ads_layout;
      View relatedAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedAdsLayout == null) {
        break missingId;
      }
      LayoutSliderContainerBinding binding_relatedAdsLayout = LayoutSliderContainerBinding.bind(relatedAdsLayout);

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.rv_car_comparison;
      RecyclerView rvCarComparison = ViewBindings.findChildViewById(rootView, id);
      if (rvCarComparison == null) {
        break missingId;
      }

      id = R.id.rvLatestVideosLayout;
      View rvLatestVideosLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestVideosLayout == null) {
        break missingId;
      }
      LayoutVideosContainerSingleRowBinding binding_rvLatestVideosLayout = LayoutVideosContainerSingleRowBinding.bind(rvLatestVideosLayout);

      id = R.id.seeAllComparisonsBtn;
      TextView seeAllComparisonsBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllComparisonsBtn == null) {
        break missingId;
      }

      id = R.id.seperator;
      TextView seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.seperator2;
      TextView seperator2 = ViewBindings.findChildViewById(rootView, id);
      if (seperator2 == null) {
        break missingId;
      }

      id = R.id.seperator_below_get_on_road_price;
      TextView seperatorBelowGetOnRoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (seperatorBelowGetOnRoadPrice == null) {
        break missingId;
      }

      id = R.id.seperator_view_below_get_on_road_price;
      TextView seperatorViewBelowGetOnRoadPrice = ViewBindings.findChildViewById(rootView, id);
      if (seperatorViewBelowGetOnRoadPrice == null) {
        break missingId;
      }

      id = R.id.specs_and_features_card;
      LinearLayout specsAndFeaturesCard = ViewBindings.findChildViewById(rootView, id);
      if (specsAndFeaturesCard == null) {
        break missingId;
      }

      id = R.id.specs_features_Recycler;
      RecyclerView specsFeaturesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (specsFeaturesRecycler == null) {
        break missingId;
      }

      id = R.id.strokeSepeartor;
      TextView strokeSepeartor = ViewBindings.findChildViewById(rootView, id);
      if (strokeSepeartor == null) {
        break missingId;
      }

      id = R.id.strokeSepeartor1;
      TextView strokeSepeartor1 = ViewBindings.findChildViewById(rootView, id);
      if (strokeSepeartor1 == null) {
        break missingId;
      }

      id = R.id.sv_car_detail;
      NotifyingScrollView svCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (svCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_navigate_to_used_car;
      MaterialButton tvNavigateToUsedCar = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigateToUsedCar == null) {
        break missingId;
      }

      id = R.id.tv_new_car_version_cc;
      TextView tvNewCarVersionCc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCarVersionCc == null) {
        break missingId;
      }

      id = R.id.tv_new_car_version_fuel;
      TextView tvNewCarVersionFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCarVersionFuel == null) {
        break missingId;
      }

      id = R.id.tv_new_car_version_mileage;
      TextView tvNewCarVersionMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCarVersionMileage == null) {
        break missingId;
      }

      id = R.id.tv_new_car_version_transmission;
      TextView tvNewCarVersionTransmission = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCarVersionTransmission == null) {
        break missingId;
      }

      id = R.id.tv_specs_and_features_heading;
      TextView tvSpecsAndFeaturesHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecsAndFeaturesHeading == null) {
        break missingId;
      }

      id = R.id.view_finance_insurance;
      LinearLayout viewFinanceInsurance = ViewBindings.findChildViewById(rootView, id);
      if (viewFinanceInsurance == null) {
        break missingId;
      }

      id = R.id.view_finance_insurance_layout;
      LinearLayout viewFinanceInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewFinanceInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.view_to_left_of_button;
      View viewToLeftOfButton = ViewBindings.findChildViewById(rootView, id);
      if (viewToLeftOfButton == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every required id has been found and the constructor runs.
      id = R.id.view_to_right_of_button;
      View viewToRightOfButton = ViewBindings.findChildViewById(rootView, id);
      if (viewToRightOfButton == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup has succeeded. Arguments
      // follow the constructor's parameter order, and the nested bindings are passed in place of
      // the raw views found for the included layouts.
      return new LayoutNewCarVersionBinding((RelativeLayout) rootView, alternatesWidget, btnShare,
          carComparisonsLayout, carFinanceWidget, carInsuranceWidget, carReviewsWidget,
          colorRecycler, colorsLayout, comparisonsHeading, binding_getThisCarFinancedBtn,
          binding_getThisCarFinancedHeader, ivNewCarVersionCc, ivNewCarVersionFuel,
          ivNewCarVersionMileage, ivNewCarVersionTransmission, llButtonsLayoutCarComparison,
          llGetOnRoadAndFinanceContainer, llPinnedHeaderView, llTopIcons, mbFinanceButton,
          binding_newCarVersionTags, binding_picturesLayout, radioButtonsLayout, radioFeatures,
          radioSpecifications, ratingPriceTitleContainer, binding_relatedAdsLayout, rlMainContent,
          rvCarComparison, binding_rvLatestVideosLayout, seeAllComparisonsBtn, seperator,
          seperator2, seperatorBelowGetOnRoadPrice, seperatorViewBelowGetOnRoadPrice,
          specsAndFeaturesCard, specsFeaturesRecycler, strokeSepeartor, strokeSepeartor1,
          svCarDetail, tvNavigateToUsedCar, tvNewCarVersionCc, tvNewCarVersionFuel,
          tvNewCarVersionMileage, tvNewCarVersionTransmission, tvSpecsAndFeaturesHeading,
          viewFinanceInsurance, viewFinanceInsuranceLayout, viewToLeftOfButton, viewToRightOfButton);
    }
    // Reached only through a break, so id holds the first absent id. getResourceName turns it into
    // a name of the form package:type/entry; for example, a missing btn_share gives a name ending
    // in id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here rather than returning null, so callers of bind and inflate never receive a
    // null binding. The message carries the resource name built on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
