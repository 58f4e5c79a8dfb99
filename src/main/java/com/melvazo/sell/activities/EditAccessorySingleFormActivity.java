/*
 * Edits an existing accessory ad on the accessory sell-form screen. The form is seeded from the
 * DTO carried in the launching intent. Submission is a PUT whose body wraps the form in
 * PostAccessoryAd, and the screen is labelled as an update. Overrides turn off the new-ad path and
 * the mobile verification screen. The form DTO is written to the instance-state bundle and read
 * back from it, so edits survive when the activity is recreated.
 */
package com.melvazo.sell.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.melvazo.R;
import com.melvazo.dto.PostAccessoryAd;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormPartsDTO;

import org.springframework.http.HttpMethod;

public class EditAccessorySingleFormActivity extends SellAccessorySingleFormActivityBase {
    @Override
    public void updateUI() {
        super.updateUI();
        updateUILabels();
    }

    @Override
    public IOperationPerformedListener getFormValueChangeOperationPerformedListener() {
        // Returns a listener with an empty body, so value changes in the form trigger no extra
        // action while editing.
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object obj) {

            }
        };
    }

    @Override
    public SellFormPartsDTO getChildDTOReference() {
        // Casts the intent's DTO to the parts type; an intent carrying any other DTO type makes
        // this throw ClassCastException.
        return (SellFormPartsDTO) getSellScreenDtoFromIntent();
    }


    @Override
    public String getDisplayName() {
        return getSellFormDTO().getSellerName();
    }

    @Override
    public String getMessage() {
        return getString(R.string.updating_ad);
    }

    @Override
    public void initUI() {
        super.initUI();
        getMenuBtn().setText(getString(R.string.btn_update_text));
        getMenuBtn().setVisibility(View.VISIBLE);
        getBtnDone().setText(getString(R.string.btn_update_text));
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.PUT;
    }

    @Override
    public Object getDataToPost() {
        return new PostAccessoryAd((SellFormPartsDTO) getSellFormDTO());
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
        // persistData is called before the DTO goes into the bundle, so whatever it writes to the
        // form is part of the saved copy.
        persistData();
        outState.putSerializable("SELL_FORM_SAVED_INSTANCE", getSellFormDTO());
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Reads the DTO back under the same key used in onSaveInstanceState; if the two keys
        // diverge, getSerializable returns null and the form DTO is set to null.
        setSellFormDTO((SellFormBaseDTO) savedInstanceState.getSerializable("SELL_FORM_SAVED_INSTANCE"));

    }
}
