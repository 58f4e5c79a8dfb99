/*
 * Lets the user report one ad by picking a reason and sending it to the server. onCreate finds the
 * views, attaches listeners and reads the ad from the launching intent. Each reason button's label
 * is matched against three parallel string-array resources to get the abuse type and the default
 * comment. The "other" reason takes its comment from a text field instead. On the done button the
 * choice is checked, a PostReportAbuse is built and posted, and the server's answer either closes
 * the screen or shows a toast.
 */
package com.melvazo.activities.base;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.post.PostReportAbuse;
import com.melvazo.dto.post.ReportAbuse;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.ui.CustomProgressDialog;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.NetworkUtils;

/**
 * Acts as the checked-change listener for every reason button and as the listener for the report
 * request's result.
 */
public class ReportAdActivity extends ActivityBaseWithTopBar implements CompoundButton.OnCheckedChangeListener, PwRequestListener {

    public TextView adId;
    public MaterialButton doneButton;

    public int mAdListingId;
    public String mReportableType;
    public EditText mEtCommentsOther;
    public CustomProgressDialog mProgressDialog;
    public AdResult reportedAd = null;

    /**
     * Parallel to abuseTypeArray and reportAdSubtitleArray: the entry at index i of each belongs
     * to the same reason, so the three resources must keep one order and length.
     */
    public String[] reportAdTitleArray;
    public String[] abuseTypeArray;
    public String[] reportAdSubtitleArray;
    public RadioButton rbDuplicate;
    public RadioButton rbSpam;
    public RadioButton rbWrongContactInfo;
    public RadioButton rbFakeAd;
    public RadioButton rbSoldAlready;
    public RadioButton rbWrongCategory;
    public RadioButton rbProhibitedContent;
    public RadioButton rbOther;
    /**
     * The one reason currently selected; it stays null until the user checks a button, and
     * doneButtonClicked reads null as "no option chosen".
     */
    public RadioButton rbLastCheckedRadioButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets up the view tree, so the view lookups below must come after it.
        showLoginDialog(true,true,"From - ReportAd");
        setContentView(R.layout.layout_report_ad);

        adId = findViewById(R.id.adID);
        doneButton = findViewById(R.id.doneBtn);

        // initResources must run before setListeners, because setListeners attaches listeners to
        // the buttons it finds; doneButton is looked up above for the same reason.
        initResources();
        setListeners();
        // This fills reportedAd, which is null until then, so it must run before the ad id is
        // shown below.
        handleBundle();

        setChildActivityTitle(getString(R.string.reason_to_report_ad));

        adId.setText("Ad Id: "+ reportedAd .getAdId());
        rbDuplicate.requestFocus();

    }

    /**
     * Reads the listing id, reportable type and ad object from the launching intent; these become
     * the request's reportable id and type, and the ad shown and tracked.
     */
    public final void handleBundle() {

        mAdListingId = getIntent().getExtras().getInt("KEY_AD_LISTING_ID");
        mReportableType = getIntent().getExtras().getString("KEY_REPORTABLE_TYPE");
        reportedAd = (AdResult) getIntent().getSerializableExtra("AD_DATA");

    }


    /**
     * A choice is only submitted if its comment is non-empty. For "other" that means the user
     * typed something. For a preset reason it means its title matched one with a non-empty
     * subtitle.
     */
    public final void doneButtonClicked() {

        if (rbLastCheckedRadioButton != null) {
            if (getRelavantAbuseComments(rbLastCheckedRadioButton.getText().toString()).length() == 0) {
                CustomDialogBox.showToast(getContext(), getString(R.string.error_report_comments), Toast.LENGTH_LONG);
            } else {
                verifyUserAndSubmitReportAbuse();
            }

        } else {
            CustomDialogBox.showToast(getContext(), getString(R.string.error_no_option), Toast.LENGTH_LONG);
        }
    }


    public final void verifyUserAndSubmitReportAbuse() {
        submitReportAbuseRequest();
    }

    /**
     * Both lookups use the selected button's visible label. The type and comments are wrapped as
     * the inner ReportAbuse object of the PostReportAbuse that is posted.
     */
    public final void submitReportAbuseRequest() {

        String abuseType = getRelavantAbuseType(rbLastCheckedRadioButton.getText().toString());
        String abuseComments = getRelavantAbuseComments(rbLastCheckedRadioButton.getText().toString());


        ReportAbuse yourObject = new ReportAbuse();
        PostReportAbuse abuseRequestObject = new PostReportAbuse();
        yourObject.setReportableId(mAdListingId);
        yourObject.setAbuseType(abuseType);
        yourObject.setReportableType(mReportableType);
        yourObject.setComments(abuseComments);

        abuseRequestObject.setReportAbuse(yourObject);
        DebugHelper.printData(abuseRequestObject.toString());

        submitReportAdRequestToServer(abuseRequestObject);
    }


    /**
     * Without a network it only shows an error dialog and sends nothing. Otherwise it shows the
     * progress dialog, then registers this activity as the listener under REPORT_AD_REQUEST_CODE
     * and posts, expecting a DefaultResponse.
     */
    public final void submitReportAdRequestToServer(PostReportAbuse postReportAbuse) {
        if (NetworkUtils.isNetworkAvailable()) {
            mProgressDialog = new CustomProgressDialog(getContext());
            mProgressDialog.show();
            AnalyticsTrackingHelperKt.trackReportAdEvent(reportedAd, "ad_detail");

            fillPostRequestObject(NetworkRequestKey.REPORT_AD_REQUEST_CODE, BuildURLConfig.getUrlToReportAd(), this, postReportAbuse);
            getiNetworkRequest().performPostRequest(DefaultResponse.class, getPostRequestObject());
        } else {
            CustomDialogBox.showDialogWithoutTitle(getContext(), getString(R.string.internet_connection_error));
        }
    }


    /**
     * Compares labels without regard to case and returns the abuse type at the first matching
     * index, or an empty string if no title matches.
     */
    public final String getRelavantAbuseType(String radioButtonTitle){
        for(int currentPosition=0;currentPosition<reportAdTitleArray.length;currentPosition++){
            if(radioButtonTitle.equalsIgnoreCase(reportAdTitleArray[currentPosition])){
                return abuseTypeArray[currentPosition];
            }
        }
        return "";
    }

    /**
     * For a preset reason this has no break, so the subtitle of the last matching title wins. If
     * none matches the result stays empty, and doneButtonClicked then rejects the choice.
     */
    public final String getRelavantAbuseComments(String radioButtonTitle){
        String relavantComments = "";
        if(!radioButtonTitle.equalsIgnoreCase(getString(R.string.lbl_other))) {
            for (int currentPosition = 0; currentPosition < reportAdTitleArray.length; currentPosition++) {
                if (radioButtonTitle.equalsIgnoreCase(reportAdTitleArray[currentPosition])) {
                    relavantComments = reportAdSubtitleArray[currentPosition];
                }
            }
        } else{
            relavantComments = mEtCommentsOther.getText().toString();
        }
        return relavantComments;
    }


    @Override
    public void resumeState() {

    }

    /**
     * The casts assume each id in the layout is a RadioButton or EditText; initReportAdArray loads
     * the three parallel arrays the lookups need.
     */
    public final void initResources() {
        rbDuplicate = (RadioButton) findViewById(R.id.rb_duplicate_reportAd);
        rbSpam = (RadioButton) findViewById(R.id.rb_spam_reportAd);
        rbWrongContactInfo = (RadioButton) findViewById(R.id.rb_wrongContactInfo_reportAd);
        rbFakeAd = (RadioButton) findViewById(R.id.rb_fakeAd_reportAd);
        rbSoldAlready = (RadioButton) findViewById(R.id.rb_soldAlready_reportAd);
        rbWrongCategory = (RadioButton) findViewById(R.id.rb_wrongCategory_reportAd);
        rbProhibitedContent = (RadioButton) findViewById(R.id.rb_prohibitedContent_reportAd);
        rbOther = (RadioButton) findViewById(R.id.rb_other_reportAd);
        mEtCommentsOther = (EditText) findViewById(R.id.et_other_reportAd);
        initReportAdArray();

    }

    public final void initReportAdArray() {
        reportAdTitleArray = getResources().getStringArray(R.array.array_report_ad_title);
        reportAdSubtitleArray = getResources().getStringArray(R.array.array_report_ad_subtitle);
        abuseTypeArray = getResources().getStringArray(R.array.array_abuse_type);
    }

    public final void setListeners() {
        rbDuplicate.setOnCheckedChangeListener(this);
        rbSpam.setOnCheckedChangeListener(this);
        rbWrongContactInfo.setOnCheckedChangeListener(this);
        rbFakeAd.setOnCheckedChangeListener(this);
        rbSoldAlready.setOnCheckedChangeListener(this);
        rbWrongCategory.setOnCheckedChangeListener(this);
        rbProhibitedContent.setOnCheckedChangeListener(this);
        rbOther.setOnCheckedChangeListener(this);
        doneButton.setOnClickListener(view -> doneButtonClicked());
    }

    @Override
    public String getScreenNameForAnalytics() {
        return getString(R.string.lbl_report_ad);
    }


    /**
     * Keeps at most one reason checked by unchecking the last one. That uncheck fires this method
     * again for the old button first, so the new button's call to showOrHideCommentsField runs
     * last and decides whether the comment field is shown.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (rbLastCheckedRadioButton != null) {
                rbLastCheckedRadioButton.setChecked(false);
            }
            rbLastCheckedRadioButton = (RadioButton) buttonView;
        }

        showOrHideCommentsField(buttonView);
    }

    /**
     * Any change to the "other" button, checked or unchecked, clears the field and shows it. A
     * change to any other button hides it. Re-selecting "other" therefore discards earlier text.
     */
    public final void showOrHideCommentsField(CompoundButton buttonView) {
        if (buttonView.getId() == R.id.rb_other_reportAd) {
            mEtCommentsOther.setText("");
            mEtCommentsOther.setVisibility(View.VISIBLE);
        } else {
            mEtCommentsOther.setVisibility(View.GONE);

        }
    }

    /**
     * On failure the server's message is shown and the screen stays open so the user can retry.
     */
    @Override
    public void onFailure(ResponseDTO responseDTO) {
        dismissProgressDialog();
        CustomDialogBox.showToast(getContext(),responseDTO.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        dismissProgressDialog();
        // finish closes the report screen once the server has accepted the report.
        CustomDialogBox.showToast(getContext(),getResources().getString(R.string.report_ad_on_success), Toast.LENGTH_LONG);
        finish();
    }

    /**
     * mProgressDialog is null until a request has been sent, hence the null check before
     * dismissing.
     */
    public final void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
