/*
 * Edits an existing car ad on the car sell-form screen. Its form DTO comes from the launching
 * intent and is sent as a PUT inside EditCarAdDTO, with the new-ad and verification paths turned
 * off. Choosing a make opens the version picker. The add-more tags container resets the user
 * comments on its first tap and acts normally afterwards. Instance state saves the form with the
 * call-for-price flag, and restore re-applies the battery-capacity field and the reset or
 * suggestions label from the restored values.
 */
package com.melvazo.sell.activities;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.EditCarAdDTO;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormCarDTO;

import org.springframework.http.HttpMethod;

public class EditCarTrueSingleFormActivity extends SellCarSingleFormActivityBase {
    /**
     * Starts true, and this class only ever sets it to false, so only the first tap on the
     * add-more container clears comments; every later tap goes to the base onClick.
     */
    public boolean clearComments = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        updateUILabels();
        updateBG();
        // The add-more label starts as reset, matching what the first tap does in
        // clearCommentOrAddMoreTags.
        getTvAddMoreDescTagsLbl().setText(R.string.lbl_reset);
        getTvAddMoreDescTagsLbl().setInputType(EditorInfo.TYPE_TEXT_FLAG_CAP_WORDS);
    }

    @Override
    public View.OnClickListener getMakeOrCategorySelectionClickListener() {
        // Replaces the base make/category flow: tapping the selector launches the version picker.
        return view -> fireIntentForVersion();
    }

    @Override
    public SellFormCarDTO getChildDTOReference() {
        return (SellFormCarDTO) getSellScreenDtoFromIntent();
    }

    @Override
    public void updateUILabels() {
        super.updateUILabels();
        setFeaturesData();
        setFeaturesLabel();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the add-more container is intercepted; every other view id is handled by the base
        // class.
        if (id == R.id.ll_add_more_container) {
            clearCommentOrAddMoreTags(v);
        } else {
            super.onClick(v);
        }
    }

    // The first tap resets the comments, later taps behave as usual
    public final void clearCommentOrAddMoreTags(View v) {
        if (clearComments) {
            // Comments are cleared in both the DTO and the text field, so the submitted data and
            // the screen stay in step; setSuggestionsLabel then refreshes the label.
            getCarDTO().setComments(null);
            getUserCommentsSelectionModule().getModule().setText(null);
            setSuggestionsLabel();
            clearComments = false;
        } else {
            super.onClick(v);
        }
    }



    @Override
    public void sendEvent() {
    }

    @Override
    public Object getDataToPost() {
        return new EditCarAdDTO((SellFormCarDTO) getSellFormDTO());
    }

    @Override
    public String getDisplayName() {
        return getSellFormDTO().getSellerName();
    }

    @Override
    public void initUI() {
        super.initUI();
        getMenuBtn().setText(getString(R.string.btn_update_text));
        getMenuBtn().setVisibility(View.VISIBLE);
        getBtnDone().setText(getString(R.string.btn_update_text));
    }

    @Override
    public String getMessage() {
        return getString(R.string.updating_ad);
    }

    @Override
    public String getPhoneNum() {
        return getSellFormDTO().getSellerPhoneNumber();
    }

    @Override
    public boolean postingNewAd() {
        return false;
    }

    @Override
    public boolean showMobileVerificationScreen() {
        return false;
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.PUT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getProgressDialog() != null) {
            // Drops the reference to the progress dialog after the base teardown.
            setProgressDialog(null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        persistData();
        getSellFormDTO().setCallForPriceEnabled(cbCallForPrice.isChecked());
        // Unlike the accessory and bike screens this stores getSellFormBaseDTO, under the same key
        // that onRestoreInstanceState reads.
        outState.putSerializable("SELL_FORM_SAVED_INSTANCE", getSellFormBaseDTO());
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        setSellFormDTO((SellFormBaseDTO) savedInstanceState.getSerializable("SELL_FORM_SAVED_INSTANCE"));
        String batteryCapacity = getCarDTO().getBatteryCapacity();
        // If the restored car has a battery capacity, the engine-capacity field is hidden and the
        // battery field is shown with that value; otherwise both fields keep their current
        // visibility.
        if (!ValueVerificationHelper.isValueMissing(batteryCapacity)) {
            engineCapacitySelectionHelper.getModule().setVisibility(View.GONE);
            batteryCapacitySelectionHelper.getModule().setVisibility(View.VISIBLE);
            batteryCapacitySelectionHelper.getModule().setText(batteryCapacity);
        }

        // Shows reset when the comment field holds text, and suggestions when its text is null or
        // empty.
        if (userCommentsSelectionModule.getModule().getText() != null && !userCommentsSelectionModule.getModule().getText().isEmpty())
            getTvAddMoreDescTagsLbl().setText(R.string.lbl_reset);
        else
            getTvAddMoreDescTagsLbl().setText(R.string.suggestions);
    }

}
