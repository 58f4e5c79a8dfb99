/*
 * Shows a three-page help wizard for getting an ad featured, then runs the feature-my-ad request
 * when the user asks for it. getHelperBuilder passes the slide, title and detail resource arrays
 * to the base wizard. performRequest shows a progress dialog before sending. Only responses
 * carrying the feature-my-ad request code are handled: they hide the dialog, and a success
 * response also stores a result message, marks the request succeeded and finishes the activity.
 */
package com.melvazo.sell.activities;

import android.os.Bundle;
import android.view.View;

import com.melvazo.R;
import com.melvazo.activities.base.HelpWizardScreenBaseActivity;
import com.melvazo.builder.HelpWizardBuilder;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.NetworkUtils;

public class FeatureAdMarketingActivity extends HelpWizardScreenBaseActivity {

    /**
     * The three arrays are parallel, so index i of slides, titles and details together forms one
     * wizard page. They must keep the same length and order.
     */
    public int[] marketingSlidesId = {
            R.drawable.feature_marketing_wizard_1,
            R.drawable.feature_marketing_wizard_2,
            R.drawable.feature_marketing_wizard_3
    };

    public int[] marketingTitleId = {
            R.string.tv_exposure,
            R.string.tv_coverage,
            R.string.tv_publicity
    };

    public int[] marketingDetailId = {
            R.string.tv_exposure_detail,
            R.string.tv_coverage_detail,
            R.string.tv_publicity_detail
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the base class's creation step has already finished
        // before intent data is read.
        extractIntentData();
    }

    @Override
    public String getScreenNameForAnalytics() {
        return GAScreenConstants.getBaseFlow() + "/Confirmation";
    }

    @Override
    public HelpWizardBuilder getHelperBuilder() {
        return new HelpWizardBuilder()
                .setMarketingDetailId(marketingDetailId)
                .setMarketingSlidesId(marketingSlidesId)
                .setMarketingTitleId(marketingTitleId);
    }

    @Override
    public void performRequest() {
        // The dialog is shown first because both onSuccess and onFailure hide it, but they do so
        // only for the feature-my-ad request code.
        showProgressDialog(getString(R.string.please_wait));
        sendFeatureMyAdRequest();

    }

    @Override
    public void onFailure(final ResponseDTO errorResponseDTO) {
        // 66: request code of the feature-my-ad request
        if (errorResponseDTO.getRequestCode() == NetworkRequestKey.FEATURE_MY_AD_REQUEST) {
            hideprogressDialog();
            NetworkUtils.onError(getContext(),errorResponseDTO.getMessage());
        }
    }

    @Override
    public void onSuccess(final ResponseDTO responseDTO) {
        // Responses with any other request code are ignored here, which leaves the dialog and the
        // activity unchanged.
        if (responseDTO.getRequestCode() == NetworkRequestKey.FEATURE_MY_AD_REQUEST) {
            final DefaultResponse response = (DefaultResponse) responseDTO.getResponseObject();
            hideprogressDialog();

            // A missing error field counts as success, and the success text becomes the result
            // message; otherwise the error text is used. Both branches still flag the request as
            // succeeded and finish the activity.
            if (ValueVerificationHelper.isValueMissing(response.getError())) {
                setResultMessage(response.getSuccess());
            } else {
                setResultMessage(response.getError());
            }
            setReqSucceeded(true);
            finish();
        }

    }

    @Override
    public void onClick(final View view) {
        // Click handling is passed to the base class by view id.
        performClick(view.getId());
    }

    @Override
    public int getRequestButtonLeftIcon() {
        return R.drawable.ic_feature_ad_white_34dp;
    }

    @Override
    public int getTitleLabel() {
        return R.string.get_your_ad_featured;
    }

    @Override
    public void resumeState() {

    }
}
