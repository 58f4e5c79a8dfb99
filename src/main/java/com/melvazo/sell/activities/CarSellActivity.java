/*
 * Car sell form that posts a new ad with HTTP POST and keeps the car specifications section hidden
 * until a version is picked. On submit it logs analytics events built from make, model, version,
 * city, model year, price and mileage. Across instance-state saves it serializes the whole form
 * DTO and, on restore, rebuilds every UI module and label from it.
 */
package com.melvazo.sell.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.NewCarAdDTO;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormCarDTO;

import org.springframework.http.HttpMethod;

public class CarSellActivity extends SellCarSingleFormActivityBase {
	
	@Override
	public HttpMethod getHttpMethod() {
		return HttpMethod.POST;
	}

	@Override
	public void initUI() {
		super.initUI();
		// Specifications stay hidden here; setVersion shows them again once a version is chosen.
		setCarSpecificationsVisibility(View.GONE);
	}


	@Override
	public void sendEvent() {
		trackEventForSubmitAd(EventParamValues.Car.toString());
        SellFormCarDTO data = (SellFormCarDTO) getSellFormDTO();
        try {
            // Make and model must both be set, or no form-submit event is logged. A missing
            // version is reported as "none". An exception from a null year or price is caught and
            // printed, so an incomplete form only loses this event and does not throw out of
            // sendEvent.
            if (data.getMake() != null && data.getModel() != null) {
                if (data.getVersion() != null) {
                    trackEventForSellFormSubmit(EventParamValues.UsedCar.toString(), data.getMake().getLabel(), data.getModel().getLabel(), data.getVersion().getLabel(), "used_car_sell_form", data.getCityAndCityAreaLabel(), data.getModelYear().getLabel(), data.getPrice().toString(), data.getMileage());
                } else {
                    trackEventForSellFormSubmit(EventParamValues.UsedCar.toString(), data.getMake().getLabel(), data.getModel().getLabel(), "none", "used_car_sell_form", data.getCityAndCityAreaLabel(), data.getModelYear().getLabel(), data.getPrice().toString(), data.getMileage());
                }
            }
        } catch (Exception e) {
            DebugHelper.printException(e);
        }
	}


    @Override
    public void setVersion(Intent data){
        super.setVersion(data);
        setCarSpecificationsVisibility(View.VISIBLE);
    }



    @Override
    public boolean postingNewAd() {
        return true;
    }

    @Override
    public SellFormBaseDTO getChildDTOReference() {
        return new SellFormCarDTO();
    }

    @Override
    public boolean showMobileVerificationScreen() {
        return true;
    }

	@Override
	public Object getDataToPost() {
		// The second argument is true only when the car DTO's estimated price is non-zero: an
		// estimate of 0 gives false, and 1500000 gives true.
		return new NewCarAdDTO((SellFormCarDTO) getSellFormDTO(), (getCarDTO().getEstimatedPrice() == 0 ? false : true));
	}
	
	@Override
    public void onDestroy(){
        super.onDestroy();
        // Clears the stored progress dialog reference once the activity is destroyed.
        if (getProgressDialog() != null)
            setProgressDialog(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // persistData runs before the DTO is stored under SELL_FORM_SAVED_INSTANCE, the same key
        // that onRestoreInstanceState reads back.
        persistData();
        outState.putSerializable("SELL_FORM_SAVED_INSTANCE", getSellFormBaseDTO());
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // The saved DTO replaces the current one before initUI, so the steps below rebuild from
        // restored values. The validators list is emptied after initUI and before
        // completePreValidationWork runs again.
        setSellFormDTO((SellFormBaseDTO) savedInstanceState.getSerializable("SELL_FORM_SAVED_INSTANCE"));
        initUI();
        getmForm().getValidatesList().clear();
        completePreValidationWork();
        setYearMakeModelText();
        showHiddenFieldsIfMakeModelSelected();
        showOrHideImportedCarFieldsForDealer();
        loadData();
        updateTransmissionSelection();
        updateAssemblySelection();
        updateUILabels();
        // Contact fields are prefilled again from the user's display name and email and the
        // restored seller phone number.
        contactInfoSelectionHelper.tryToPrefillUserInfo(getDisplayName(), getEmail(), getSellFormDTO().getSellerPhoneNumber());
        // The import date, auction grade and chassis number modules are filled straight from the
        // restored car DTO.
        importDateModule.setText(getCarDTO().getImportMonthAndYearLabel());
        auctionGradeModule.setText(getCarDTO().getAuctionGrade());
        chassisNoModule.setText(getCarDTO().getChassisNo());
    }

    @Override
    public void updateUI(){
        super.updateUI();
    }

    @Override
    public void updateUILabels(){
        super.updateUILabels();
        // Feature data and their label are refreshed after the base labels.
        setFeaturesData();
        setFeaturesLabel();
    }

}
