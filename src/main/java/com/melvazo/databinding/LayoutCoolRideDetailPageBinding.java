/*
 * Binds the views of the layout_cool_ride_detail_page layout to typed, final fields, so callers
 * reach each view without calling findViewById themselves. Either inflate overload loads the
 * layout and hands its root to bind. bind looks up 22 descendant views by id, one at a time, in a
 * fixed order. When every lookup succeeds, bind passes them with the root to the constructor. At
 * the first id that yields no view, it throws instead, naming that id. The class holds no state
 * beyond the view references set once in the constructor.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;
import com.melvazo.ui.NotifyingScrollView;
import com.melvazo.ui.PagerContainer;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * One instance wraps one inflated copy of the layout; the constructor is public, so an instance
 * can be built from views a caller already holds, but only bind checks that each view exists
 * first.
 */
public final class LayoutCoolRideDetailPageBinding implements ViewBinding {
    /**
     * The view bind was given, cast to RelativeLayout; getRoot hands this same object back, and it
     * is what a caller places on screen or in a parent.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout avatarBlockDetailPage;

    @NonNull
    public final ListView detailPageListviewAdAttributes;

    @NonNull
    public final LinearLayout emailDetailPage;

    @NonNull
    public final SimpleDraweeView imgAdOwnerPicDetailPage;

    @NonNull
    public final FrameLayout imgAdOwnerPicDetailPageContainer;

    @NonNull
    public final ImageView imgArrowDetailpage;

    @NonNull
    public final ScrollingPagerIndicator indicatorDetailpage;

    @NonNull
    public final LinearLayout linearlayoutContactStickyBtnsDetailpage;

    @NonNull
    public final LinearLayout linearlayoutRateRide;

    @NonNull
    public final LinearLayout linearlayoutServiceLog;

    @NonNull
    public final LinearLayout linearlayoutSliderBlockDetailpage;

    @NonNull
    public final LinearLayout llCoolAboutRideContainer;

    @NonNull
    public final LinearLayout llRideDeatil;

    @NonNull
    public final PagerContainer pagerContainerAdDetail;

    @NonNull
    public final ProgressBar progressbarImgAdOwner;

    @NonNull
    public final RelativeLayout rlMainContent;

    @NonNull
    public final NotifyingScrollView scrollviewDetailpage;

    @NonNull
    public final TextView tvCoolAboutRide;

    @NonNull
    public final TextView tvMemberSinceText;

    @NonNull
    public final TextView txtViewCarOwnerName;

    @NonNull
    public final TextView txtViewLblOwnerMemberSince;

    @NonNull
    public final ViewPager viewPagerAdDetail;

    public LayoutCoolRideDetailPageBinding(@NonNull RelativeLayout rootView,
                                            @NonNull RelativeLayout avatarBlockDetailPage,
                                            @NonNull ListView detailPageListviewAdAttributes,
                                            @NonNull LinearLayout emailDetailPage,
                                            @NonNull SimpleDraweeView imgAdOwnerPicDetailPage,
                                            @NonNull FrameLayout imgAdOwnerPicDetailPageContainer,
                                            @NonNull ImageView imgArrowDetailpage,
                                            @NonNull ScrollingPagerIndicator indicatorDetailpage,
                                            @NonNull LinearLayout linearlayoutContactStickyBtnsDetailpage,
                                            @NonNull LinearLayout linearlayoutRateRide,
                                            @NonNull LinearLayout linearlayoutServiceLog,
                                            @NonNull LinearLayout linearlayoutSliderBlockDetailpage,
                                            @NonNull LinearLayout llCoolAboutRideContainer,
                                            @NonNull LinearLayout llRideDeatil,
                                            @NonNull PagerContainer pagerContainerAdDetail,
                                            @NonNull ProgressBar progressbarImgAdOwner,
                                            @NonNull RelativeLayout rlMainContent,
                                            @NonNull NotifyingScrollView scrollviewDetailpage,
                                            @NonNull TextView tvCoolAboutRide, @NonNull TextView tvMemberSinceText,
                                            @NonNull TextView txtViewCarOwnerName,
                                            @NonNull TextView txtViewLblOwnerMemberSince,
                                            @NonNull ViewPager viewPagerAdDetail) {
        this.rootView = rootView;
        this.avatarBlockDetailPage = avatarBlockDetailPage;
        this.detailPageListviewAdAttributes = detailPageListviewAdAttributes;
        this.emailDetailPage = emailDetailPage;
        this.imgAdOwnerPicDetailPage = imgAdOwnerPicDetailPage;
        this.imgAdOwnerPicDetailPageContainer = imgAdOwnerPicDetailPageContainer;
        this.imgArrowDetailpage = imgArrowDetailpage;
        this.indicatorDetailpage = indicatorDetailpage;
        this.linearlayoutContactStickyBtnsDetailpage = linearlayoutContactStickyBtnsDetailpage;
        this.linearlayoutRateRide = linearlayoutRateRide;
        this.linearlayoutServiceLog = linearlayoutServiceLog;
        this.linearlayoutSliderBlockDetailpage = linearlayoutSliderBlockDetailpage;
        this.llCoolAboutRideContainer = llCoolAboutRideContainer;
        this.llRideDeatil = llRideDeatil;
        this.pagerContainerAdDetail = pagerContainerAdDetail;
        this.progressbarImgAdOwner = progressbarImgAdOwner;
        this.rlMainContent = rlMainContent;
        this.scrollviewDetailpage = scrollviewDetailpage;
        this.tvCoolAboutRide = tvCoolAboutRide;
        this.tvMemberSinceText = tvMemberSinceText;
        this.txtViewCarOwnerName = txtViewCarOwnerName;
        this.txtViewLblOwnerMemberSince = txtViewLblOwnerMemberSince;
        this.viewPagerAdDetail = viewPagerAdDetail;
    }

    /**
     * Meets the ViewBinding contract and returns the same root object on every call, never a new
     * view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater has no container type to turn the root's XML layout
     * attributes into LayoutParams, and the root stays without LayoutParams until something adds
     * it to a parent.
     */
    @NonNull
    public static LayoutCoolRideDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives the parent to the inflater so the root gets LayoutParams that suit that parent, but
     * always attaches by hand afterwards, so the returned binding's root is the inflated layout
     * whichever way the flag is set.
     */
    @NonNull
    public static LayoutCoolRideDetailPageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument is forced to false because LayoutInflater returns the parent, not
        // the new view, when it attaches, and bind needs the layout's own root to search and cast.
        View root = inflater.inflate(R.layout.layout_cool_ride_detail_page, parent, false);
        // When attachToParent is true the parent must not be null, or addView throws a
        // NullPointerException before any view is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the view has been added, so a missing id still throws, but the
        // half-usable view is by then a child of the parent.
        return bind(root);
    }

    /**
     * rootView must be the top view of this layout; the lookups search only its descendants, never
     * rootView itself, so passing some inner view of the layout makes later lookups fail.
     */
    @NonNull
    public static LayoutCoolRideDetailPageBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; it is set before each search, so after a break it
        // names the view that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below, and a full
        // success returns from inside it, so the code after the block runs only on failure.
        missingId: {
            // Lookups run in the same order as the fields; if several views are absent, only the
            // first one in this order is reported.
            id = R.id.avatar_block_detail_page;
            // findChildViewById is generic, so a view that has this id but another class fails
            // with a ClassCastException on this assignment rather than with the missing-view
            // error.
            RelativeLayout avatarBlockDetailPage = ViewBindings.findChildViewById(rootView, id);
            if (avatarBlockDetailPage == null) {
                break missingId;
            }

            id = R.id.detail_page_listview_ad_attributes;
            ListView detailPageListviewAdAttributes = ViewBindings.findChildViewById(rootView, id);
            if (detailPageListviewAdAttributes == null) {
                break missingId;
            }

            id = R.id.email_detail_page;
            LinearLayout emailDetailPage = ViewBindings.findChildViewById(rootView, id);
            if (emailDetailPage == null) {
                break missingId;
            }

            id = R.id.img_ad_owner_pic_detail_page;
            SimpleDraweeView imgAdOwnerPicDetailPage = ViewBindings.findChildViewById(rootView, id);
            if (imgAdOwnerPicDetailPage == null) {
                break missingId;
            }

            id = R.id.img_ad_owner_pic_detail_page_container;
            FrameLayout imgAdOwnerPicDetailPageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgAdOwnerPicDetailPageContainer == null) {
                break missingId;
            }

            id = R.id.img_arrow_detailpage;
            ImageView imgArrowDetailpage = ViewBindings.findChildViewById(rootView, id);
            if (imgArrowDetailpage == null) {
                break missingId;
            }

            id = R.id.indicator_detailpage;
            ScrollingPagerIndicator indicatorDetailpage = ViewBindings.findChildViewById(rootView, id);
            if (indicatorDetailpage == null) {
                break missingId;
            }

            id = R.id.linearlayout_contact_sticky_btns_detailpage;
            LinearLayout linearlayoutContactStickyBtnsDetailpage = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutContactStickyBtnsDetailpage == null) {
                break missingId;
            }

            id = R.id.linearlayout_rate_ride;
            LinearLayout linearlayoutRateRide = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutRateRide == null) {
                break missingId;
            }

            id = R.id.linearlayout_service_log;
            LinearLayout linearlayoutServiceLog = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutServiceLog == null) {
                break missingId;
            }

            id = R.id.linearlayout_slider_block_detailpage;
            LinearLayout linearlayoutSliderBlockDetailpage = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutSliderBlockDetailpage == null) {
                break missingId;
            }

            id = R.id.ll_cool_about_ride_container;
            LinearLayout llCoolAboutRideContainer = ViewBindings.findChildViewById(rootView, id);
            if (llCoolAboutRideContainer == null) {
                break missingId;
            }

            // The id is spelled ll_ride_deatil, and the field name follows that spelling; renaming
            // one without the other breaks the lookup.
            id = R.id.ll_ride_deatil;
            LinearLayout llRideDeatil = ViewBindings.findChildViewById(rootView, id);
            if (llRideDeatil == null) {
                break missingId;
            }

            id = R.id.pager_container_ad_detail;
            PagerContainer pagerContainerAdDetail = ViewBindings.findChildViewById(rootView, id);
            if (pagerContainerAdDetail == null) {
                break missingId;
            }

            id = R.id.progressbar_img_ad_owner;
            ProgressBar progressbarImgAdOwner = ViewBindings.findChildViewById(rootView, id);
            if (progressbarImgAdOwner == null) {
                break missingId;
            }

            id = R.id.rl_main_content;
            RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
            if (rlMainContent == null) {
                break missingId;
            }

            id = R.id.scrollview_detailpage;
            NotifyingScrollView scrollviewDetailpage = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewDetailpage == null) {
                break missingId;
            }

            id = R.id.tv_cool_about_ride;
            TextView tvCoolAboutRide = ViewBindings.findChildViewById(rootView, id);
            if (tvCoolAboutRide == null) {
                break missingId;
            }

            id = R.id.tv_member_since_text;
            TextView tvMemberSinceText = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberSinceText == null) {
                break missingId;
            }

            id = R.id.txt_view_car_owner_name;
            TextView txtViewCarOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewCarOwnerName == null) {
                break missingId;
            }

            id = R.id.txt_view_lbl_owner_member_since;
            TextView txtViewLblOwnerMemberSince = ViewBindings.findChildViewById(rootView, id);
            if (txtViewLblOwnerMemberSince == null) {
                break missingId;
            }

            // Last of the 22 lookups; when it succeeds, every local below is non-null.
            id = R.id.view_pager_ad_detail;
            ViewPager viewPagerAdDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerAdDetail == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all lookups have passed; a root of any
            // other class throws a ClassCastException here even though every child was found.
            return new LayoutCoolRideDetailPageBinding((RelativeLayout) rootView, avatarBlockDetailPage,
                    detailPageListviewAdAttributes, emailDetailPage, imgAdOwnerPicDetailPage,
                    imgAdOwnerPicDetailPageContainer, imgArrowDetailpage, indicatorDetailpage,
                    linearlayoutContactStickyBtnsDetailpage, linearlayoutRateRide, linearlayoutServiceLog,
                    linearlayoutSliderBlockDetailpage, llCoolAboutRideContainer, llRideDeatil,
                    pagerContainerAdDetail, progressbarImgAdOwner, rlMainContent, scrollviewDetailpage,
                    tvCoolAboutRide, tvMemberSinceText, txtViewCarOwnerName, txtViewLblOwnerMemberSince,
                    viewPagerAdDetail);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry; a
        // failure on ll_ride_deatil, for example, gives a name ending in id/ll_ride_deatil.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absent view as a NullPointerException whose message ends with the resource
        // name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
