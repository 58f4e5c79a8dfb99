/*
 * Parts sell form that, for a logged-in user, offers to restore a saved parts draft on creation.
 * restoreDraft stores the answer and rebuilds the form through initNonUI, initUI, validation setup
 * and updateUI. A true answer makes getChildDTOReference return the DTO from
 * getSellScreenDtoFromIntent, keeps contact fields editable and refreshes labels. The stored parts
 * draft is cleared either way.
 */
package com.melvazo.sell.activities;

import android.os.Bundle;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.helper.DraftSaveHelper;
import com.melvazo.interfaces.RestoreDraftListener;
import com.melvazo.modules.SelectorModuleBase;
import com.melvazo.sell.dto.SellFormPartsDTO;
import com.melvazo.utils.UserAuthentication;

public class DraftPartsSingleFormActivity extends SellAccessorySingleFormActivity implements RestoreDraftListener {

    public boolean restoreDraft;

    @Override
    public void initUI() {
        super.initUI();
        if(restoreDraft) {
            getContactInfoSelectionHelper().shouldDisableFields(false);
        }
    }

    @Override
    public SellFormPartsDTO getChildDTOReference() {
        if(restoreDraft){
            // The cast assumes the intent carries a SellFormPartsDTO whenever restoreDraft is
            // true.
            return (SellFormPartsDTO) getSellScreenDtoFromIntent();
        }else{
            return new SellFormPartsDTO();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if(UserAuthentication.isUserLoggedIn()) {
            DraftSaveHelper draftSaveHelper = new DraftSaveHelper(getContext());
            // Only a non-null parts draft opens the dialog, which receives this activity as its
            // RestoreDraftListener.
            if (draftSaveHelper.getPartsDraft() != null) {
                draftSaveHelper.showDialogBoxToRestoreDraftOrNot(this, draftSaveHelper.getPartsDraft());
            }
        }
    }

    @Override
    public String getPhoneNum() {
        // A seller phone in the form DTO takes precedence over the parent's number.
        if (ValueVerificationHelper.isValueMissing(getSellFormDTO().getSellerPhoneNumber())) {
            return super.getPhoneNum();
        } else {
            return getSellFormDTO().getSellerPhoneNumber();
        }
    }

    @Override
    public void restoreDraft(boolean restoreDraft){
        // The flag has to be set before initUI and updateUI, whose overrides here branch on it.
        this.restoreDraft = restoreDraft;
        initNonUI();
        initUI();
        completePreValidationWork();
        updateUI();
        SelectorModuleBase.someDateSelected(true);
        SellParentActivity.needToSaveDraft(restoreDraft);
        // Clears the stored parts draft whether the user restored it or not.
        onAdSuccessfullyPostOperations();
    }

    @Override
    public void onAdSuccessfullyPostOperations(){
        clearDraft();
    }

    @Override
    public void clearDraft(){
        new DraftSaveHelper(getContext()).clearPartsDraft();
    }

    @Override
    public void updateUI(){
        super.updateUI();

        // Labels are refreshed only when the form was rebuilt from a draft.
        if(restoreDraft){
            updateUILabels();
        }
    }
}
