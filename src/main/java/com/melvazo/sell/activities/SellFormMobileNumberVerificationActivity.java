/*
 * Handles mobile number verification after a sell-form ad result, or sends the user elsewhere when
 * verification cannot start. Subclasses supply the AdResult. onCreate reads the intent extras and
 * then makes a three-way choice. If the ad's owner details carry a mobile UUID, the verification
 * screen is set up. Otherwise the ad detail screen opens if the ad has a URL slug, or else the
 * home screen opens. Back navigation also goes to the detail screen whenever a slug exists.
 */
package com.melvazo.sell.activities;

import android.content.Intent;
import android.os.Bundle;

import com.melvazo.activities.MobileNumberVerificationActivityBase;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.AdResult;
import com.melvazo.methods.NavigationMediator;

public abstract class SellFormMobileNumberVerificationActivity extends MobileNumberVerificationActivityBase {

    public AdResult adResult;
    public boolean isNewAd;
    public String source;

    @Override
    public void extractExtras() {
        adResult = getAdResult();
        // A missing extra counts as not a new ad.
        isNewAd = getIntent().getBooleanExtra("IS_NEW_AD", false);

        // source stays null unless the intent extras contain the source-of-action key.
        if ((getIntent() != null) && ((getIntent().getExtras() != null) && (getIntent().getExtras().containsKey(EventParamKeys.SourceOfAction.toString())))) {
            source = getIntent().getExtras().getString(EventParamKeys.SourceOfAction.toString());
        }
    }

    @Override
    public void onSuccess() {
        // NavigationMediator chooses the next screen from the ad result, its slug, the new-ad flag
        // and the source.
        NavigationMediator.navigateToAppropriateScreenAfterNumberVerification((ActivityBaseWithTopBar) getActivity(), getAdResult(), getAdResult().getUrlSlug(), isNewAd, source);
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extractExtras();
        verifyNumberOrNavigateAway();
    }

    public final void verifyNumberOrNavigateAway() {
        // Verification needs an owner detail with a non-missing mobile UUID; that UUID and the ad
        // phone number feed the description and resend logic.
        if ((adResult != null) && (adResult.getAdOwnerDetail() != null)
                && !ValueVerificationHelper.isValueMissing(adResult.getAdOwnerDetail().getMobileUUID())) {
            mobileUuid = adResult.getAdOwnerDetail().getMobileUUID();
            mobileNumber = adResult.getPhone();
            setDescriptionText();
            disableButtonTemporarily();
        } else if ((adResult != null) && !ValueVerificationHelper.isValueMissing(adResult.getUrlSlug())) {
            navigateToDetail();
        } else {
            NavigationMediator.navigateToAppropriateHomeScreenActivity(getContext());
        }
    }

    @Override
    public void trackEvent() {
        AnalyticsTrackingHelperKt.trackEventForResendOTP("sms");
    }

    @Override
    public void onBackNavigationPerformed() {
        if (canNavigateBack()) {
            navigateBack();
        } else {
            super.onBackNavigationPerformed();
        }
    }

    @Override
    public boolean canNavigateBack() {
        // The same condition decides whether back leaves for the detail screen or falls through to
        // the parent's back handling; an empty slug counts as missing.
        return ((adResult != null) && (adResult.getUrlSlug() != null) && !adResult.getUrlSlug().isEmpty());
    }

    @Override
    public void navigateBack() {
        navigateToDetail();
    }

    public final void navigateToDetail() {
        Intent detailIntent = NavigationMediator.getDetailActivityIntentWithUrlSlug(getContext(), adResult.getUrlSlug(), EventParamValues.Sell.toString());
        // The new-ad flag is passed on so the detail screen receives the same value this screen
        // got.
        detailIntent.putExtra("IS_NEW_AD", isNewAd);
        getContext().startActivity(detailIntent);
        // finish removes the verification screen, so back from the detail screen does not return
        // here.
        finish();
    }

    public abstract AdResult getAdResult();

    @Override
    public void resumeState() {
    }
}
