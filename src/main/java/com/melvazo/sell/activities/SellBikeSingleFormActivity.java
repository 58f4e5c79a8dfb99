/*
 * Runs the bike sell form that posts a new ad with an HTTP POST and sends analytics events when
 * the ad is submitted. The form DTO is saved into the instance-state bundle and read back on
 * restore. Restoring then rebuilds the UI, re-registers validation, prefills contact info and
 * refreshes labels, in that order.
 */
package com.melvazo.sell.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormBikeDTO;

import org.springframework.http.HttpMethod;

public class SellBikeSingleFormActivity extends SellBikeSingleFormActivityBase {

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public void sendEvent() {
        trackEventForSubmitAd(EventParamValues.Bike.toString());
        // The cast holds because the base class creates the form DTO as a SellFormBikeDTO in
        // getChildDTOReference.
        SellFormBikeDTO sellFormDTO = (SellFormBikeDTO) getSellFormDTO();
        trackEventForSellFormSubmit(EventParamValues.UsedBike.toString(), sellFormDTO.getMake().getLabel(),
                sellFormDTO.getModel().getLabel(), "none", "used_bike_sell_form",
                sellFormDTO.getCityAndCityAreaLabel(), sellFormDTO.getModelYear().getLabel(),
                sellFormDTO.getPrice(), sellFormDTO.getMileage());
    }

    @Override
    public IOperationPerformedListener getFormValueChangeOperationPerformedListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {

            }
        };
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // persistData runs first so the serialized DTO holds what is on screen now, not the last
        // values that were persisted.
        persistData();
        // The key must match the one read in onRestoreInstanceState, or the restore gets null.
        outState.putSerializable("SELL_FORM_SAVED_INSTANCE", getSellFormDTO());
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {

        setSellFormDTO((SellFormBaseDTO) savedInstanceState.getSerializable("SELL_FORM_SAVED_INSTANCE"));
        initUI();
        // completePreValidationWork creates some validates anew on each call, and addValidate only
        // skips instances already in the list, so without this clear those checks would be
        // registered twice.
        getmForm().getValidatesList().clear();
        completePreValidationWork();
        contactInfoSelectionHelper.tryToPrefillUserInfo(getDisplayName(), getEmail(), getSellFormDTO().getSellerPhoneNumber());
        updateUILabels();
    }

    @Override
    public void updateUI() {
        super.updateUI();
    }

    @Override
    public void updateUILabels() {
        super.updateUILabels();
        setFeaturesData();
        setFeaturesLabel();
    }

    @Override
    public boolean showMobileVerificationScreen() {
        return true;
    }

}
