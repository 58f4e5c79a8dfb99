/*
 * The constructor sets title and button text, shows the ad title and prefills the email of the
 * logged-in user. Pressing the main button runs onDoneOperations, which validates the email,
 * closes the dialog, shows the activity's progress indicator and posts the save-search body. The
 * activity is set as the network listener, so the response and the end of that progress belong to
 * it.
 */
package com.melvazo.dialogs;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.melvazo.R;
import com.melvazo.activities.base.SearchAdListingsActivity;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.AlertDTO;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.PwPutRequestObject;
import com.melvazo.dto.SaveSearchPostDTO;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.factories.NetworkRequestFactory;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.CommonValidator;
import com.melvazo.utils.UserAuthentication;

/**
 * "Create alert" dialog of the search listings (layout_create_add_alert): the e-mail to notify and
 * the daily chip. The save request goes out with request code 20, whose result the listings
 * activity handles (postRequestWorkForCreateAlert).
 */
public class SearchAlertDialog extends MaterialBaseDialog {

    /**
     * Sent unchanged as the alert's filters value.
     */
    private final String urlSlug;
    private final SearchAdListingsActivity activity;
    /**
     * Lowercased to choose the save-search URL for the ad type.
     */
    private final String adTypeLabel;
    private final EditText etEmail;
    private final Chip chipDaily;

    public SearchAlertDialog(Context context, int layoutId, int themeResId, String urlSlug, SearchAdListingsActivity activity,
                             String adTitle, FilterBase filtersDTO, String adTypeLabel, String sourcePosition, String activitySourceName) {
        super(context, layoutId, themeResId);
        this.urlSlug = urlSlug;
        this.activity = activity;
        this.adTypeLabel = adTypeLabel;
        setDialogTitle(context.getString(R.string.create_alert));
        setButtonText(context.getString(R.string.create_alert));
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(adTitle);
        etEmail = findViewById(R.id.edittxt_email_alert);
        // Only a starting value; the user may edit it and the edited text is what is sent.
        etEmail.setText(UserAuthentication.getLoggedInUserEmail());
        chipDaily = findViewById(R.id.chip_daily);
    }

    @Override
    public void onDoneOperations() {
        String email = etEmail.getText().toString().trim();
        // On a failed check the method returns with the dialog still open, so the user can correct
        // the address and press the button again.
        if (!CommonValidator.regexValidation(CommonValidator.EMAIL_VALIDATOR, email, R.string.alert_valid_email_address, getmContext()))
            return;
        // The dialog closes before the progress indicator is shown, so that indicator is left over
        // the listings screen.
        dismiss();
        activity.showProgressDialog();

        AlertDTO alertDTO = new AlertDTO();
        // Duration is in days, as in the save-search sheet: daily gives 1, otherwise weekly (7).
        alertDTO.setDuration(chipDaily.isChecked() ? 1 : 7);
        alertDTO.setAlert(true);
        alertDTO.setFilters(urlSlug);

        SaveSearchPostDTO saveSearchPostDTO = new SaveSearchPostDTO();
        saveSearchPostDTO.setEmail(email);
        // The phone number comes from the logged-in user, not from anything typed in this dialog.
        saveSearchPostDTO.setPhoneNumber(UserAuthentication.getUserMobileNumber());
        saveSearchPostDTO.setAlertObj(alertDTO);

        PwPutRequestObject requestObject = new PwPutRequestObject();
        // The request code lets the activity's listener tell this save-search result apart from
        // its other requests.
        requestObject.setRequestCode(NetworkRequestKey.SEARCH_ALERT_DIALOG);
        requestObject.setNetworkRequestListener(activity);
        requestObject.setUrl(BuildURLConfig.getCreateSaveSearchURL(adTypeLabel.toLowerCase()));
        requestObject.setObject(saveSearchPostDTO.getJSONObj());
        NetworkRequestFactory.getRequestObject().performPostRequest(DefaultResponse.class, requestObject);
    }
}
