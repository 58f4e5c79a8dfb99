/*
 * Gives typed, non-null references to the views of R.layout.layout_car_model_detail and to the
 * bindings of the layouts it includes. Control enters through inflate, which builds the view tree
 * and hands its root to bind. bind looks up each id below that root in a fixed order and wraps
 * each included layout in its own binding class. Only when every lookup succeeds does it call the
 * constructor, which just stores the references. The object keeps no state beyond these final
 * fields, and getRoot returns the same root view that bind received.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.melvazo.R;
import com.melvazo.ui.CustomAdapterView;
import com.melvazo.ui.NotifyingScrollView;
import com.melvazo.widgets.AlternatesWidget;
import com.melvazo.widgets.NewCarReviewsWidget;
import com.melvazo.widgets.NewsWidget;
import com.melvazo.widgets.ProsAndConsWidget;

public final class LayoutCarModelDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, typed as RelativeLayout because bind casts the view it is given
     * to that class; getRoot returns this same object.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AlternatesWidget alternatesWidget;

    @NonNull
    public final LinearLayout carComparisonsLayout;

    /**
     * This field and carInsuranceWidget are Compose host views; a ComposeView draws nothing until
     * content is set on it, and this class never sets any, so the caller must do it after binding.
     */
    @NonNull
    public final ComposeView carFinanceWidget;

    @NonNull
    public final ComposeView carInsuranceWidget;

    @NonNull
    public final NewCarReviewsWidget carReviewsWidget;

    /**
     * Not a View but the binding of an included layout, built in bind from the view found under
     * car_status_tags; its child views are reached through that binding's own fields, and its root
     * through its getRoot.
     */
    @NonNull
    public final NewcarStatusTagsLayoutBinding carStatusTags;

    /**
     * Like rvCarComparison, this RecyclerView shows no rows until it has a layout manager and an
     * adapter; this class sets neither, so the caller must.
     */
    @NonNull
    public final RecyclerView colorRecycler;

    @NonNull
    public final LinearLayout colorsLayout;

    @NonNull
    public final TextView comparisonsHeading;

    /**
     * This field and getThisCarFinancedHeader wrap the same included layout type and are told
     * apart only by the include ids get_this_car_financed_btn and get_this_car_financed_header, so
     * each holds a separate set of child views and changes to one do not show in the other.
     */
    @NonNull
    public final LayoutGetThisCarFinancedButtonBinding getThisCarFinancedBtn;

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
    public final LinearLayout llPinnedHeaderView;

    @NonNull
    public final LinearLayout llTopIcons;

    /**
     * Typed as CustomAdapterView, so the layout must declare that class or a subclass under
     * ll_versions; any other type makes bind throw a ClassCastException instead of returning.
     */
    @NonNull
    public final CustomAdapterView llVersions;

    /**
     * Declared as TextView, so callers reach only TextView methods here without a cast, even if
     * the layout uses a subclass under mb_finance_button.
     */
    @NonNull
    public final TextView mbFinanceButton;

    /**
     * Binding of an included layout found under newCarDetailMrecBanner, not the view itself; work
     * on the included views goes through this binding's fields.
     */
    @NonNull
    public final LayoutLlMobileAdBinding newCarDetailMrecBanner;

    @NonNull
    public final ImageView overviewArrow;

    @NonNull
    public final TextView overviewDescription;

    @NonNull
    public final TextView overviewHeading;

    @NonNull
    public final LinearLayout overviewLayout;

    /**
     * pictureContainer, priceContainer and relatedAdsLayout are likewise bindings of included
     * layouts, each built in bind from the view found under its include id.
     */
    @NonNull
    public final LayoutPhotosViewPagerBinding pictureContainer;

    @NonNull
    public final LayoutPriceReviewTitleAttrsForNewCarDetailBinding priceContainer;

    @NonNull
    public final ProsAndConsWidget prosAndConsWidget;

    @NonNull
    public final LayoutSliderContainerBinding relatedAdsLayout;

    /**
     * Typed as LinearLayout whatever its name suggests; the layout must declare a LinearLayout or
     * subclass under rl_main_content or bind fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rlMainContent;

    @NonNull
    public final RecyclerView rvCarComparison;

    /**
     * Despite the rv prefix this field and rvOtherGenerations hold bindings of included layouts,
     * not RecyclerView objects; any list inside them is reached through those bindings.
     */
    @NonNull
    public final LayoutVideosContainerSingleRowBinding rvLatestVideosLayout;

    @NonNull
    public final LayoutRecyclerViewForNewCarLandingBinding rvOtherGenerations;

    @NonNull
    public final TextView seeAllComparisonsBtn;

    @NonNull
    public final TextView seeMoreOverview;

    /**
     * Typed as NotifyingScrollView, so that class's own methods are reachable from callers without
     * a cast.
     */
    @NonNull
    public final NotifyingScrollView svCarDetail;

    @NonNull
    public final TabLayout tabContainer;

    /**
     * The only field typed as MaterialButton, so MaterialButton methods can be called on it
     * directly.
     */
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
    public final LinearLayout viewFinanceInsurance;

    @NonNull
    public final NewsWidget widgetNews;

    /**
     * Only stores the references it is given; it performs no lookups and no runtime null checks,
     * so the non-null guarantee of every field comes from bind, which is the usual way to build an
     * instance.
     */
    public LayoutCarModelDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull AlternatesWidget alternatesWidget,
            @NonNull LinearLayout carComparisonsLayout, @NonNull ComposeView carFinanceWidget,
            @NonNull ComposeView carInsuranceWidget,
            @NonNull NewCarReviewsWidget carReviewsWidget,
            @NonNull NewcarStatusTagsLayoutBinding carStatusTags,
            @NonNull RecyclerView colorRecycler, @NonNull LinearLayout colorsLayout,
            @NonNull TextView comparisonsHeading,
            @NonNull LayoutGetThisCarFinancedButtonBinding getThisCarFinancedBtn,
            @NonNull LayoutGetThisCarFinancedButtonBinding getThisCarFinancedHeader,
            @NonNull ImageView ivNewCarVersionCc, @NonNull ImageView ivNewCarVersionFuel,
            @NonNull ImageView ivNewCarVersionMileage,
            @NonNull ImageView ivNewCarVersionTransmission,
            @NonNull LinearLayout llPinnedHeaderView, @NonNull LinearLayout llTopIcons,
            @NonNull CustomAdapterView llVersions, @NonNull TextView mbFinanceButton,
            @NonNull LayoutLlMobileAdBinding newCarDetailMrecBanner,
            @NonNull ImageView overviewArrow, @NonNull TextView overviewDescription,
            @NonNull TextView overviewHeading, @NonNull LinearLayout overviewLayout,
            @NonNull LayoutPhotosViewPagerBinding pictureContainer,
            @NonNull LayoutPriceReviewTitleAttrsForNewCarDetailBinding priceContainer,
            @NonNull ProsAndConsWidget prosAndConsWidget,
            @NonNull LayoutSliderContainerBinding relatedAdsLayout,
            @NonNull LinearLayout rlMainContent, @NonNull RecyclerView rvCarComparison,
            @NonNull LayoutVideosContainerSingleRowBinding rvLatestVideosLayout,
            @NonNull LayoutRecyclerViewForNewCarLandingBinding rvOtherGenerations,
            @NonNull TextView seeAllComparisonsBtn, @NonNull TextView seeMoreOverview,
            @NonNull NotifyingScrollView svCarDetail, @NonNull TabLayout tabContainer,
            @NonNull MaterialButton tvNavigateToUsedCar,
            @NonNull TextView tvNewCarVersionCc, @NonNull TextView tvNewCarVersionFuel,
            @NonNull TextView tvNewCarVersionMileage,
            @NonNull TextView tvNewCarVersionTransmission,
            @NonNull LinearLayout viewFinanceInsurance, @NonNull NewsWidget widgetNews) {
        this.rootView = rootView;
        this.alternatesWidget = alternatesWidget;
        this.carComparisonsLayout = carComparisonsLayout;
        this.carFinanceWidget = carFinanceWidget;
        this.carInsuranceWidget = carInsuranceWidget;
        this.carReviewsWidget = carReviewsWidget;
        this.carStatusTags = carStatusTags;
        this.colorRecycler = colorRecycler;
        this.colorsLayout = colorsLayout;
        this.comparisonsHeading = comparisonsHeading;
        this.getThisCarFinancedBtn = getThisCarFinancedBtn;
        this.getThisCarFinancedHeader = getThisCarFinancedHeader;
        this.ivNewCarVersionCc = ivNewCarVersionCc;
        this.ivNewCarVersionFuel = ivNewCarVersionFuel;
        this.ivNewCarVersionMileage = ivNewCarVersionMileage;
        this.ivNewCarVersionTransmission = ivNewCarVersionTransmission;
        this.llPinnedHeaderView = llPinnedHeaderView;
        this.llTopIcons = llTopIcons;
        this.llVersions = llVersions;
        this.mbFinanceButton = mbFinanceButton;
        this.newCarDetailMrecBanner = newCarDetailMrecBanner;
        this.overviewArrow = overviewArrow;
        this.overviewDescription = overviewDescription;
        this.overviewHeading = overviewHeading;
        this.overviewLayout = overviewLayout;
        this.pictureContainer = pictureContainer;
        this.priceContainer = priceContainer;
        this.prosAndConsWidget = prosAndConsWidget;
        this.relatedAdsLayout = relatedAdsLayout;
        this.rlMainContent = rlMainContent;
        this.rvCarComparison = rvCarComparison;
        this.rvLatestVideosLayout = rvLatestVideosLayout;
        this.rvOtherGenerations = rvOtherGenerations;
        this.seeAllComparisonsBtn = seeAllComparisonsBtn;
        this.seeMoreOverview = seeMoreOverview;
        this.svCarDetail = svCarDetail;
        this.tabContainer = tabContainer;
        this.tvNavigateToUsedCar = tvNavigateToUsedCar;
        this.tvNewCarVersionCc = tvNewCarVersionCc;
        this.tvNewCarVersionFuel = tvNewCarVersionFuel;
        this.tvNewCarVersionMileage = tvNewCarVersionMileage;
        this.tvNewCarVersionTransmission = tvNewCarVersionTransmission;
        this.viewFinanceInsurance = viewFinanceInsurance;
        this.widgetNews = widgetNews;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object passed to bind, narrowed to RelativeLayout as the ViewBinding
        // contract allows through a covariant return type.
        return rootView;
    }

    @NonNull
    public static LayoutCarModelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflated root gets no layout params
        // from a parent and must be added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarModelDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is wanted; with true,
        // LayoutInflater would return the parent instead of the layout root, and bind would then
        // cast and search the wrong view. The parent is still passed so the root gets layout
        // params that fit it.
        View root = inflater.inflate(R.layout.layout_car_model_detail, parent, false);
        // Attaching is done by hand after inflation, so attachToParent true needs a non-null
        // parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only the freshly inflated tree, so an absent id throws here before any
        // binding is returned to the caller.
        return bind(root);
    }

    /**
     * Builds a binding for an already inflated tree, so it also serves views inflated elsewhere.
     * Each id is looked up below rootView in field order; a lookup that returns null stops the
     * search, so later ids are never checked and the error names only the first missing one.
     */
    @NonNull
    public static LayoutCarModelDetailBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id set for the error below.
        int id;
        // Labelled block that lets any failed lookup jump straight to the error code after it,
        // skipping all remaining lookups and the constructor call.
        missingId: {
            id = R.id.alternates_widget;
            // findChildViewById has a generic return type, so assigning its result to a concrete
            // type inserts a cast here; a view of the wrong class under this id throws
            // ClassCastException rather than taking the missing-view path.
            AlternatesWidget alternatesWidget = ViewBindings.findChildViewById(rootView, id);
            if (alternatesWidget == null) {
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
            NewCarReviewsWidget carReviewsWidget = ViewBindings.findChildViewById(rootView, id);
            if (carReviewsWidget == null) {
                break missingId;
            }

            id = R.id.car_status_tags;
            // Included layouts are looked up as plain View because their root class belongs to the
            // included layout; the typed wrapping happens in the next step.
            View carStatusTags = ViewBindings.findChildViewById(rootView, id);
            if (carStatusTags == null) {
                break missingId;
            }
            // Hands the included root to that layout's own bind, which performs its own lookups
            // inside this subtree; this happens before the remaining ids here are checked, so an
            // error from it comes first.
            NewcarStatusTagsLayoutBinding binding_carStatusTags = NewcarStatusTagsLayoutBinding.bind(carStatusTags);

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
            // The first of two lookups whose views both go to
            // LayoutGetThisCarFinancedButtonBinding.bind; each include id yields its own binding
            // instance over a different subtree.
            View getThisCarFinancedBtn = ViewBindings.findChildViewById(rootView, id);
            if (getThisCarFinancedBtn == null) {
                break missingId;
            }
            LayoutGetThisCarFinancedButtonBinding binding_getThisCarFinancedBtn = LayoutGetThisCarFinancedButtonBinding.bind(getThisCarFinancedBtn);

            id = R.id.get_this_car_financed_header;
            View getThisCarFinancedHeader = ViewBindings.findChildViewById(rootView, id);
            if (getThisCarFinancedHeader == null) {
                break missingId;
            }
            // Second wrapping of the same layout type; because the lookup is by its own include
            // id, it never reuses the view bound for get_this_car_financed_btn.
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

            id = R.id.ll_versions;
            CustomAdapterView llVersions = ViewBindings.findChildViewById(rootView, id);
            if (llVersions == null) {
                break missingId;
            }

            id = R.id.mb_finance_button;
            TextView mbFinanceButton = ViewBindings.findChildViewById(rootView, id);
            if (mbFinanceButton == null) {
                break missingId;
            }

            id = R.id.newCarDetailMrecBanner;
            View newCarDetailMrecBanner = ViewBindings.findChildViewById(rootView, id);
            if (newCarDetailMrecBanner == null) {
                break missingId;
            }
            // Wraps the ad include in its binding; the constructor receives this binding, not the
            // View found above.
            LayoutLlMobileAdBinding binding_newCarDetailMrecBanner = LayoutLlMobileAdBinding.bind(newCarDetailMrecBanner);

            id = R.id.overviewArrow;
            ImageView overviewArrow = ViewBindings.findChildViewById(rootView, id);
            if (overviewArrow == null) {
                break missingId;
            }

            id = R.id.overviewDescription;
            TextView overviewDescription = ViewBindings.findChildViewById(rootView, id);
            if (overviewDescription == null) {
                break missingId;
            }

            id = R.id.overviewHeading;
            TextView overviewHeading = ViewBindings.findChildViewById(rootView, id);
            if (overviewHeading == null) {
                break missingId;
            }

            id = R.id.overviewLayout;
            LinearLayout overviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (overviewLayout == null) {
                break missingId;
            }

            id = R.id.pictureContainer;
            View pictureContainer = ViewBindings.findChildViewById(rootView, id);
            if (pictureContainer == null) {
                break missingId;
            }
            // pictureContainer, priceContainer, related_ads_layout, rvLatestVideosLayout and
            // rv_other_generations all follow the same two steps: find the include root by id,
            // then wrap it with that layout's bind.
            LayoutPhotosViewPagerBinding binding_pictureContainer = LayoutPhotosViewPagerBinding.bind(pictureContainer);

            id = R.id.priceContainer;
            View priceContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceContainer == null) {
                break missingId;
            }
            LayoutPriceReviewTitleAttrsForNewCarDetailBinding binding_priceContainer = LayoutPriceReviewTitleAttrsForNewCarDetailBinding.bind(priceContainer);

            id = R.id.pros_and_cons_widget;
            ProsAndConsWidget prosAndConsWidget = ViewBindings.findChildViewById(rootView, id);
            if (prosAndConsWidget == null) {
                break missingId;
            }

            id = R.id.related_ads_layout;
            View relatedAdsLayout = ViewBindings.findChildViewById(rootView, id);
            if (relatedAdsLayout == null) {
                break missingId;
            }
            LayoutSliderContainerBinding binding_relatedAdsLayout = LayoutSliderContainerBinding.bind(relatedAdsLayout);

            // Lookup by id only checks existence and class; the rl_ prefix implies nothing here,
            // as the expected type is LinearLayout.
            id = R.id.rl_main_content;
            LinearLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.rv_other_generations;
            View rvOtherGenerations = ViewBindings.findChildViewById(rootView, id);
            if (rvOtherGenerations == null) {
                break missingId;
            }
            LayoutRecyclerViewForNewCarLandingBinding binding_rvOtherGenerations = LayoutRecyclerViewForNewCarLandingBinding.bind(rvOtherGenerations);

            id = R.id.seeAllComparisonsBtn;
            TextView seeAllComparisonsBtn = ViewBindings.findChildViewById(rootView, id);
            if (seeAllComparisonsBtn == null) {
                break missingId;
            }

            id = R.id.seeMoreOverview;
            TextView seeMoreOverview = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreOverview == null) {
                break missingId;
            }

            id = R.id.sv_car_detail;
            NotifyingScrollView svCarDetail = ViewBindings.findChildViewById(rootView, id);
            if (svCarDetail == null) {
                break missingId;
            }

            id = R.id.tab_container;
            TabLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.tv_navigate_to_used_car;
            // Assigned to MaterialButton, so a plain Button under this id would fail the cast even
            // though it is also a TextView.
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

            id = R.id.view_finance_insurance;
            LinearLayout viewFinanceInsurance = ViewBindings.findChildViewById(rootView, id);
            if (viewFinanceInsurance == null) {
                break missingId;
            }

            id = R.id.widget_news;
            // widget_news is the last id checked; only when it too is present does control reach
            // the constructor call below.
            NewsWidget widgetNews = ViewBindings.findChildViewById(rootView, id);
            if (widgetNews == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a RelativeLayout; a different root
            // class throws ClassCastException even after every child lookup has succeeded.
            return new LayoutCarModelDetailBinding((RelativeLayout) rootView, alternatesWidget,
                    carComparisonsLayout, carFinanceWidget, carInsuranceWidget, carReviewsWidget,
                    binding_carStatusTags, colorRecycler, colorsLayout, comparisonsHeading,
                    binding_getThisCarFinancedBtn, binding_getThisCarFinancedHeader,
                    ivNewCarVersionCc, ivNewCarVersionFuel, ivNewCarVersionMileage,
                    ivNewCarVersionTransmission, llPinnedHeaderView, llTopIcons, llVersions,
                    mbFinanceButton, binding_newCarDetailMrecBanner, overviewArrow,
                    overviewDescription, overviewHeading, overviewLayout, binding_pictureContainer,
                    binding_priceContainer, prosAndConsWidget, binding_relatedAdsLayout,
                    rlMainContent, rvCarComparison, binding_rvLatestVideosLayout,
                    binding_rvOtherGenerations, seeAllComparisonsBtn, seeMoreOverview, svCarDetail,
                    tabContainer, tvNavigateToUsedCar, tvNewCarVersionCc, tvNewCarVersionFuel,
                    tvNewCarVersionMileage, tvNewCarVersionTransmission, viewFinanceInsurance,
                    widgetNews);
        }
        // Reached only through a break, with id still holding the first missing id;
        // getResourceName turns it into a readable name, for example a missing
        // car_insurance_widget gives a name ending in id/car_insurance_widget after the
        // alternates, comparisons and finance lookups all succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding with a null field, so a mismatch between the
        // layout file and this class shows at bind time rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
