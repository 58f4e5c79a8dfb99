/*
 * Binds the picture header of an ad detail page: a swipeable image pager with a page counter, a
 * share button, a save toggle, a sold or out-of-stock label, and stats for views, search views,
 * calls and days to expiry that only the ad's owner sees. The constructor finds the views and
 * wires the share and save listeners once. Each updateUI call then stores the AdResult in
 * adDetailObject, where those listeners and the helper methods read it. Every bind builds a fresh
 * pager adapter, with a video thumbnail page first when the ad has a video. Tapping a picture
 * opens either a carousel screen or the gallery screen.
 */
package com.melvazo.detailpage.variants.a.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.like.LikeButton;
import com.like.OnLikeListener;
import com.melvazo.R;
import com.melvazo.activities.search.AccessoryCarouselActivity;
import com.melvazo.activities.search.BikeCarouselActivity;
import com.melvazo.activities.search.CarCarouselActivity;
import com.melvazo.adapters.SimpleImageViewPagerAdapter;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.builder.DetailPageRenderingBuilder;
import com.melvazo.composeActivities.galleryView.GalleryViewActivity;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.analytics.ScreenNames;
import com.melvazo.core.helpers.FeatureFlags;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.Picture;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.enums.ADStatus;
import com.melvazo.helper.PushPreferencesHelper;
import com.melvazo.helper.ShareHelperKt;
import com.melvazo.interfaces.RequestData;
import com.melvazo.modules.ScrollingViewPagerIndicatorModule;
import com.melvazo.ui.PagerContainer;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class DetailPagePicturesViewHolderVariantA extends RecyclerView.ViewHolder {

    public Context context;

    public PagerContainer mPagerContainer;
    public TextView tvPagesCount, tvDetailViewCount, tvSearchViewCount, tvCallCount, tvDaysOfExpiry, tvRemovedAdStatus;
    public LinearLayout linearLayoutImagesBlock;
    public View ivShareIcon;
    public ScrollingPagerIndicator pagerIndicator;
    public LikeButton saveAdIcon;
    public ViewPager viewPager;
    public SimpleImageViewPagerAdapter picsAdapter;

    /**
     * Set true by showPicsInSlider and false by hideSlider, and read only through isShowSlider.
     */
    public boolean showSlider;
    public final boolean shouldShowContactLayout;

    public final RequestData requestDataCallBack;
    public AdResult adDetailObject;
    public final View.OnClickListener saveAdOnClickListener;
    public final DetailPageRenderingBuilder detailPageRenderingBuilder;
    /**
     * Only forwarded to the carousel screen as SHOW_VARIANT_B, and set through
     * showingVariantB(boolean).
     */
    public boolean showingVariantB;
    public final View.OnClickListener adOperationsClickListener;
    public final String sourceFromIntent;
    /**
     * Created and registered on the first updateUI call and kept afterwards, so rebinding never
     * stacks duplicate counter listeners on the same ViewPager.
     */
    private ViewPager.OnPageChangeListener counterPageChangeListener;

    public DetailPagePicturesViewHolderVariantA(View itemView, Context context, RequestData requestDataListener, boolean shouldShowContactLayout, View.OnClickListener saveAdOnClickListener,
                                                DetailPageRenderingBuilder detailPageRenderingBuilder, View.OnClickListener adOperationsClickListener, String sourceFromIntent) {
        super(itemView);
        this.context = context;
        this.shouldShowContactLayout = shouldShowContactLayout;
        this.saveAdOnClickListener = saveAdOnClickListener;
        this.detailPageRenderingBuilder = detailPageRenderingBuilder;
        this.adOperationsClickListener = adOperationsClickListener;
        this.requestDataCallBack = requestDataListener;
        this.sourceFromIntent = sourceFromIntent;
        initUI(itemView);
    }

    /**
     * The ViewPager is taken from the PagerContainer, so the container must be found first. The
     * share button starts hidden until updateUI decides its visibility.
     */
    public final void initUI(View itemView) {
        setmPagerContainer((PagerContainer) itemView.findViewById(R.id.pager_container_ad_detail));
        setViewPager(getmPagerContainer().getViewPager());
        tvPagesCount = itemView.findViewById(R.id.tvPicturesCounter);
        tvDetailViewCount = itemView.findViewById(R.id.tv_views_count);
        tvSearchViewCount = itemView.findViewById(R.id.tv_search_views);
        tvCallCount = itemView.findViewById(R.id.tv_calls);
        tvDaysOfExpiry = itemView.findViewById(R.id.tv_days_to_expire);
        pagerIndicator = itemView.findViewById(R.id.indicator_detailpage);
        setLinearLayoutImagesBlock((LinearLayout) itemView.findViewById(R.id.linearlayout_slider_block_detailpage));
        tvRemovedAdStatus = itemView.findViewById(R.id.tv_sold_out);
        saveAdIcon = itemView.findViewById(R.id.iv_save_ad_icon);
        ivShareIcon = itemView.findViewById(R.id.btn_share_ad);
        ivShareIcon.setVisibility(View.GONE);
        // Does nothing before a bind sets adDetailObject. Otherwise it shares the ad and records a
        // sharing event with the ad's category and the ad detail screen name.
        ivShareIcon.setOnClickListener(v -> {
            if (adDetailObject != null) {
                ShareHelperKt.shareAdDetail(adDetailObject);
                AnalyticsTrackingHelperKt.trackEventForSharingAd(AnalyticsTrackingHelperKt.getAdCategoryFromAdDetail(adDetailObject), ScreenNames.AdDetail.toString(), adDetailObject);
            }
        });

        // Both callbacks vibrate for 100 ms when the device has a vibrator and forward the tap to
        // saveAdOnClickListener. They may then overwrite the state the button just toggled to.
        saveAdIcon.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // handle ad vibrate
                Vibrator vib = (Vibrator) likeButton.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                if (vib.hasVibrator()) {
                    vib.vibrate(100);
                }
                saveAdOnClickListener.onClick(saveAdIcon);

                // update the save icon according to the notification permission state
                PushPreferencesHelper pushPreferencesHelper = new PushPreferencesHelper(getContext(), (AppCompatActivity) context, null);
                // This applies when isDealerApp is false for this flavor name and the remote flag
                // feature_permission_denial is on. A logged-out user has the toggle undone, and a
                // logged-in user sees the icon liked only when permission is granted and
                // notifications are enabled. Otherwise only the logged-out undo applies, and a
                // logged-in user keeps the toggled state.
                if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())) {
                    if (!UserAuthentication.isUserLoggedIn()) {
                        saveAdIcon.setLiked(!saveAdIcon.isLiked());
                    } else {
                        saveAdIcon.setLiked(pushPreferencesHelper.isPermissionGranted() && pushPreferencesHelper.areNotificationsEnabled());
                    }
                } else if (!UserAuthentication.isUserLoggedIn()) {
                    saveAdIcon.setLiked(!saveAdIcon.isLiked());
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // handle ad vibrate
                Vibrator vib = (Vibrator) likeButton.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                if (vib.hasVibrator()) {
                    vib.vibrate(100);
                }
                saveAdOnClickListener.onClick(saveAdIcon);

                // update the save icon according to the notification permission state
                PushPreferencesHelper pushPreferencesHelper = new PushPreferencesHelper(getContext(), (AppCompatActivity) context, null);
                // Mirrors liked(). A logged-in user under the flag sees the icon go back to liked
                // whenever permission is granted and notifications are enabled, and it stays
                // unliked otherwise.
                if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())) {
                    if (!UserAuthentication.isUserLoggedIn()) {
                        saveAdIcon.setLiked(!saveAdIcon.isLiked());
                    } else {
                        saveAdIcon.setLiked(!(pushPreferencesHelper.isPermissionGranted() && pushPreferencesHelper.areNotificationsEnabled()));
                    }
                } else if (!UserAuthentication.isUserLoggedIn()) {
                    saveAdIcon.setLiked(!saveAdIcon.isLiked());
                }
            }
        });
    }

    /**
     * Expects adDetailObject to be set. Partial data always hides the icon, and otherwise the
     * builder decides. The liked state is refreshed afterwards in both cases.
     */
    public final void showOrHideSaveAdIcon() {
        if (adDetailObject.isPartialData()) {
            saveAdIcon.setVisibility(View.GONE);
        } else {
            saveAdIcon.setVisibility(detailPageRenderingBuilder.shouldHideSaveAdOption() ? View.GONE : View.VISIBLE);
        }
        updateSaveAdStatus();
    }

    public void updateSaveAdStatus() {
        // Skips the update before any ad is bound or when the builder hides the option, so the
        // like state then keeps whatever it had.
        if (adDetailObject != null && !detailPageRenderingBuilder.shouldHideSaveAdOption()) {
            saveAdIcon.setLiked(adDetailObject.isSaveAd());
        }
    }

    /**
     * An ad with no pictures array returns before anything changes, leaving the previous bind on
     * screen. The steps run in this order: pictures and adapter, pager setup, sold label, save
     * icon, current page, the status-driven share button, then the owner stats.
     */
    public void updateUI(AdResult adResult, int currentItem) {
        DebugHelper.printData("new detail : setPictures called at : " + Util.getTime());
        if (adResult == null || adResult.getPictures() == null) {
            return;
        }

        adDetailObject = adResult;
        // Visibility follows the ad's picture count, while the text is set below from the array
        // length, which includes any video thumbnail.
        tvPagesCount.setVisibility(adResult.getPicturesCount() > 0 ? View.VISIBLE : View.GONE);
        // Show share icon programmatically
        ivShareIcon.setVisibility(!adResult.isPartialData() && adResult.isAdActive() && !adResult.isLoggedInUserAd() ? View.VISIBLE : View.GONE);
        Picture[] images = adResult.getPictures();
        // With a video, a thumbnail picture goes first so that pager page 0 is the video. For
        // example, 3 pictures become 4 pages and the counter reads 1/4. toArray allocates a new
        // array because the list is longer than images.
        if (adResult.containsVideoLink()) {
            Picture placeHolderPicture = SearchActivitiesUtil.getPicturesObjectForYoutubeThumbnail(adResult.getVideoId());
            if (images != null) {
                ArrayList<Picture> picturesForViewPager = new ArrayList<>();
                picturesForViewPager.add(placeHolderPicture);
                picturesForViewPager.addAll(Arrays.asList(images));
                images = picturesForViewPager.toArray(images);
            }
        }

        // A new adapter is built on every bind and told whether it shows a video thumbnail before
        // it is given its pictures.
        setPicsAdapter(new SimpleImageViewPagerAdapter(getContext(), this.requestDataCallBack));
        getPicsAdapter().showingVideoThumbnail(adResult.containsVideoLink());
        // An empty pictures array falls back to one placeholder image, and the counter text is not
        // reset in that case.
        if (images != null && images.length > 0) {
            showPicsInSlider(images);
            tvPagesCount.setText("1/" + images.length);
        } else {
            hideSlider();
        }
        // The adapter is attached after its pictures are set. The indicator is attached and
        // setCurrentItem is called only after this, so both see the new page count.
        getViewPager().setAdapter(getPicsAdapter());

        pagerIndicator.attachToPager(getViewPager(), new ScrollingViewPagerIndicatorModule());
        getViewPager().setClipChildren(false);
        // Keeps up to 4 pages on each side of the current one alive. With clipping off,
        // neighbouring pages can draw outside the pager's bounds, and pages are separated by a 12
        // px margin.
        getViewPager().setOffscreenPageLimit(4);
        // The counter listener is added once, on the first bind; it reads the current adapter.
        if (counterPageChangeListener == null) {
            counterPageChangeListener = getCounterChangePageListener();
            getViewPager().addOnPageChangeListener(counterPageChangeListener);
        }
        getViewPager().setPageMargin(12);

        // The label text depends on isBuyNowAd, while its visibility depends on isShowingSoldAd.
        tvRemovedAdStatus.setText(getContext().getString(adResult.isBuyNowAd() ? R.string.out_of_stock_word_case : R.string.sold_out_word));
        tvRemovedAdStatus.setVisibility(adResult.isShowingSoldAd() ? View.VISIBLE : View.GONE);
        showOrHideSaveAdIcon();

        // currentItem lets the caller restore the page after a rebind. It indexes the new
        // adapter's pages, including a leading video thumbnail.
        viewPager.setCurrentItem(currentItem);
        updateAdStatusView();

        // The view, search-view, call and expiry stats are shown only on the user's own ad, but
        // their texts are set either way.
        tvCallCount.setVisibility(adResult.isLoggedInUserAd() ? View.VISIBLE : View.GONE);
        tvCallCount.setText(String.valueOf(adResult.getPhoneCount()));
        tvDetailViewCount.setVisibility(adResult.isLoggedInUserAd() ? View.VISIBLE : View.GONE);
        tvSearchViewCount.setVisibility(adResult.isLoggedInUserAd() ? View.VISIBLE : View.GONE);

        tvSearchViewCount.setText(String.valueOf(adResult.getSearchViewCount()));
        tvDetailViewCount.setText(String.valueOf(adResult.getViewCount()));
        // The expiry label also needs the ad to be active and an expiry date to be present.
        tvDaysOfExpiry.setVisibility(adResult.isLoggedInUserAd() && adResult.isAdActive() && adResult.isExperiyDateAvailable() ? View.VISIBLE : View.GONE);
        tvDaysOfExpiry.setText(context.getString(R.string.ad_will_expire_in_days, adResult.getExpiryDate()));
        tvDaysOfExpiry.setBackgroundColor(ContextCompat.getColor(MelvaZoApplication.getAppContext(), getBackgroundColorForAdExpiryLabel()));
    }

    /**
     * Returns overlay when more than 5 days remain and errorPrimary otherwise. For example, "7"
     * gives overlay, while "5" or no date gives errorPrimary. The availability check comes first,
     * so the date is parsed only when present, and that text must be a whole number for
     * Integer.parseInt.
     */
    public final int getBackgroundColorForAdExpiryLabel() {
        if (adDetailObject.isExperiyDateAvailable() && Integer.parseInt(adDetailObject.getExpiryDate()) > 5) {
            return R.color.overlay;
        } else {
            return R.color.errorPrimary;
        }
    }

    public final ViewPager.OnPageChangeListener getCounterChangePageListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int currentPage) {
                // Reads whichever adapter is currently on the pager, so the single listener from
                // the first bind still counts the pages of later adapters. Page 0 of 6 shows 1/6.
                String pageCountText = (currentPage + 1) + "/" + viewPager.getAdapter().getCount();
                tvPagesCount.setText(pageCountText);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        };
    }

    public final View.OnClickListener getPictresViewClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Page 0 is the video thumbnail only when the ad has a video, so that tap opens
                // the carousel screen for the ad's class instead of the gallery.
                if (adDetailObject.containsVideoLink() && getViewPager().getCurrentItem() == 0) {
                    logEventForNavigationToCarousalActivity();
                    Intent intent = getRespectiveCarouselIntent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("sliderStartPoition", 0);
                    bundle.putString("PICTURE_TITLE_PREFIX", adDetailObject.getTitle());
                    bundle.putSerializable("pictures", new ArrayList<Picture>().toArray());
                    bundle.putSerializable("carousal_ad_detail_object", adDetailObject);
                    bundle.putBoolean("SHOW_VARIANT_B", showingVariantB);
                    bundle.putString(EventParamKeys.Source.toString(), sourceFromIntent);
                    bundle.putBoolean("SHOULD_SHOW_CONTACT_LAYOUT", false);
                    intent.putExtras(bundle);
                    // CLEAR_TOP finishes the activities above an existing carousel instance in the
                    // task rather than stacking another one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    // The gallery gets the ad's own pictures array, without the thumbnail page
                    // that updateUI adds for the pager.
                    Intent intent = new Intent(getContext(), GalleryViewActivity.class);
                    intent.putExtra("PICTURES_LIST", adDetailObject.getPictures());
                    intent.putExtra(EventParamKeys.Source.toString(), EventParamValues.AdDetail.toString());
                    intent.putExtra("ad_detail_object", adDetailObject);
                    intent.putExtra("SHOULD_SHOW_CONTACT_LAYOUT", shouldShowContactLayout);
                    getContext().startActivity(intent);
                }
            }
        };
    }

    public final Intent getRespectiveCarouselIntent() {
        return new Intent(getContext(), getCarouselClass());
    }

    /**
     * Maps the ad's class string to a carousel screen for UsedCar, UsedBike and AdListing. Any
     * other value, or no bound ad, yields null.
     */
    public final Class getCarouselClass() {
        if (adDetailObject != null) {
            switch (adDetailObject.getKlass()) {
                case "UsedCar":
                    return CarCarouselActivity.class;

                case "UsedBike":
                    return BikeCarouselActivity.class;

                case "AdListing":
                    return AccessoryCarouselActivity.class;

                default:
                    return null;
            }
        }
        return null;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Shows one placeholder picture built from a drawable resource id. Unlike showPicsInSlider, it
     * sets no click listener on the adapter.
     */
    public void hideSlider() {
        setShowSlider(false);
        getLinearLayoutImagesBlock().setVisibility(View.VISIBLE);
        Picture[] drawables = new Picture[1];
        Picture mpicture = new Picture("drawable://" + R.drawable.no_image_available_detail, "");
        drawables[0] = mpicture;

        getPicsAdapter().setPictures(drawables);
    }

    /**
     * Needs the adapter that updateUI creates to exist already. It also attaches the picture click
     * listener and makes the pager and its container visible.
     */
    public void showPicsInSlider(Picture[] pictures) {
        setShowSlider(true);
        getLinearLayoutImagesBlock().setVisibility(View.VISIBLE);
        getPicsAdapter().setPictures(pictures);
        getPicsAdapter().setImageClickListener(getPictresViewClickListener());
        getViewPager().setVisibility(View.VISIBLE);
        getmPagerContainer().setVisibility(View.VISIBLE);
    }


    public SimpleImageViewPagerAdapter getPicsAdapter() {
        return picsAdapter;
    }

    public void setPicsAdapter(SimpleImageViewPagerAdapter picsAdapter) {
        this.picsAdapter = picsAdapter;
    }

    public boolean isShowSlider() {
        return showSlider;
    }

    public void setShowSlider(boolean showSlider) {
        this.showSlider = showSlider;
    }

    public Context getContext() {
        return context;
    }

    public LinearLayout getLinearLayoutImagesBlock() {
        return linearLayoutImagesBlock;
    }

    public void setLinearLayoutImagesBlock(LinearLayout linearLayoutImagesBlock) {
        this.linearLayoutImagesBlock = linearLayoutImagesBlock;
    }

    public PagerContainer getmPagerContainer() {
        return mPagerContainer;
    }

    public void setmPagerContainer(PagerContainer mPagerContainer) {
        this.mPagerContainer = mPagerContainer;
    }

    /**
     * Adds to the pager's listeners alongside the counter listener. Calling it again adds another
     * listener rather than replacing the earlier one.
     */
    public void setPictureChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public void showingVariantB(boolean flag) {
        this.showingVariantB = flag;
    }

    // The indicator is always hidden, whatever is passed
    public void showPagerIndicator(boolean shouldShow) {
        pagerIndicator.setVisibility(View.GONE);
    }

    /**
     * Applies only to ads the user does not own, and overrides the share button set in updateUI.
     * ACTIVE shows the button, while the review, email-confirmation, moderation and CLOSED states
     * hide it. Sell-it-for-me car ads, unknown status codes and other states leave the earlier
     * value.
     */
    public final void updateAdStatusView() {
        if (adDetailObject != null && !adDetailObject.isLoggedInUserAd()) {
            // isCarAd is checked before the cast to UsedCarSearchRecord.
            if (SearchActivitiesUtil.isCarAd(adDetailObject) && ((UsedCarSearchRecord) adDetailObject).isSellItForMeAd()) {
                return;
            }
            ADStatus status = ADStatus.convertIntToADStatus(adDetailObject.getStatus());
            if (status == null) {
                return;
            }
            switch (status) {
                case ACTIVE:
                    setContentForActiveAd();
                    break;
                case IN_REVIEW:
                case WAITING_FOR_EMAIL_CONFIRMATION:
                case WAITING_FOR_MODERATION:
                    setMenuForPendingAd();
                    break;
                case CLOSED:
                    setMenuForRemovedAd();
                    break;
                default:
                    break;
            }
        }
    }

    public final void setContentForActiveAd() {
        ivShareIcon.setVisibility(View.VISIBLE);
    }

    public final void setMenuForRemovedAd() {
        ivShareIcon.setVisibility(View.GONE);
    }

    public final void setMenuForPendingAd() {
        ivShareIcon.setVisibility(View.GONE);
    }

    /**
     * Replaces the bound ad that listeners and helpers read, without refreshing any view.
     */
    public void setAdDetailObject(AdResult adDetailObject) {
        this.adDetailObject = adDetailObject;
    }

    public final void logEventForNavigationToCarousalActivity() {
        // No event is logged at present
    }
}
