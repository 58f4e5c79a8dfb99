/*
 * Edits an existing bike ad on the bike sell-form screen. The form DTO comes from the launching
 * intent. The make/model selector is made inert after each UI update, and features data and label
 * are refreshed with the other labels. The form is sent as a PUT wrapped in EditBikeAdDTO, with
 * the new-ad and mobile verification paths turned off. Form state, including the call-for-price
 * checkbox, is saved to and restored from the instance-state bundle.
 */
package com.melvazo.sell.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.melvazo.R;
import com.melvazo.dto.EditBikeAdDTO;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormBikeDTO;

import org.springframework.http.HttpMethod;

public class EditBikeSingleFormActivity extends SellBikeSingleFormActivityBase {

    @Override
    public void updateUI() {
        super.updateUI();
        updateUILabels();
        // The make/model can't be changed while editing an ad
        if (getMakeModelModule() != null && getMakeModelModule().getSelectorModuleBuilder() != null
                && getMakeModelModule().getSelectorModuleBuilder().getView() != null) {
            // Clearing the click listener leaves the selector visible but unresponsive; the
            // chained null checks skip this when the module, its builder or its view is not built
            // yet.
            getMakeModelModule().getSelectorModuleBuilder().getView().setOnClickListener(null);
        }
    }

    @Override
    public IOperationPerformedListener getFormValueChangeOperationPerformedListener() {

        // Empty listener body: form value changes cause no extra work on this screen.
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object obj) {
            }
        };
    }

    @Override
    public void updateUILabels() {
        super.updateUILabels();
        setFeaturesData();
        setFeaturesLabel();
    }

    @Override
    public String getDisplayName() {
        return getSellFormDTO().getSellerName();
    }

    @Override
    public SellFormBikeDTO getChildDTOReference() {
        // Casts the intent's DTO to SellFormBikeDTO, so this screen must be launched with a bike
        // form or the cast throws.
        return (SellFormBikeDTO) getSellScreenDtoFromIntent();
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.PUT;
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
    public Object getDataToPost() {
        // Built from getBikeDTO, whereas the other edit screens wrap getSellFormDTO directly.
        return new EditBikeAdDTO(getBikeDTO());

    }

    @Override
    public void sendEvent() {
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        persistData();
        // The checkbox state is copied into the DTO after persistData and before saving, so
        // call-for-price survives recreation.
        getSellFormDTO().setCallForPriceEnabled(cbCallForPrice.isChecked());
        outState.putSerializable("SELL_FORM_SAVED_INSTANCE", getSellFormDTO());
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Uses the same key as onSaveInstanceState; a missing entry restores a null form DTO.
        setSellFormDTO((SellFormBaseDTO) savedInstanceState.getSerializable("SELL_FORM_SAVED_INSTANCE"));

    }


}
