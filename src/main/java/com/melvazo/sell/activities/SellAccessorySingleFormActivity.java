/*
 * Final accessory sell form for a new ad. It posts with HTTP POST and reports submit and sell-form
 * analytics events from the parts DTO. It saves the form DTO under "SELL_FORM_SAVED_INSTANCE" and
 * rebuilds the screen from it on restore.
 */
package com.melvazo.sell.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormPartsDTO;

import org.springframework.http.HttpMethod;

public class SellAccessorySingleFormActivity extends SellAccessorySingleFormActivityBase {


    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public void sendEvent() {
        trackEventForSubmitAd(EventParamValues.Accessory.toString());
        SellFormPartsDTO partsDTO = (SellFormPartsDTO) getSellFormDTO();
        trackEventForSellFormSubmit(EventParamValues.AutoParts.toString(), partsDTO.getPartsCategory().getLabel(),
                partsDTO.getPartsSubCategory().getLabel(), "none", "accessory_sell_form",
                partsDTO.getCityAndCityAreaLabel(), "none",
                partsDTO.getPrice(),"none");
    }

    @Override
    public IOperationPerformedListener getFormValueChangeOperationPerformedListener() {
        // Returns a fresh no-op listener on each call.
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object pObject) {
                // accessory form does not react to value changes
            }
        };
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        persistData();
        outState.putSerializable("SELL_FORM_SAVED_INSTANCE", getSellFormDTO());
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState)
    {
        setSellFormDTO((SellFormBaseDTO) savedInstanceState.getSerializable("SELL_FORM_SAVED_INSTANCE"));
        getmForm().getValidatesList().clear();
        completePreValidationWork();
        initUI();
        updateUI();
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
    }

    @Override
    public boolean showMobileVerificationScreen() {
        return true;
    }
}
