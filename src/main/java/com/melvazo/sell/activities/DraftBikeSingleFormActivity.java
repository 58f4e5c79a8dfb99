/*
 * Bike sell form that offers a logged-in user the chance to restore a saved bike draft when the
 * form is created. The dialog's answer arrives through restoreDraft, which sets the flag that the
 * overrides here read and then reinitialises the form. In that case getChildDTOReference returns
 * the DTO from getSellScreenDtoFromIntent instead of a blank one. The stored draft is cleared
 * whichever way the user answers.
 */
package com.melvazo.sell.activities;

import android.os.Bundle;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.helper.DraftSaveHelper;
import com.melvazo.interfaces.RestoreDraftListener;
import com.melvazo.modules.SelectorModuleBase;
import com.melvazo.sell.dto.SellFormBikeDTO;
import com.melvazo.utils.UserAuthentication;

public class DraftBikeSingleFormActivity extends SellBikeSingleFormActivity implements RestoreDraftListener {

    public boolean restoreDraft;

    @Override
    public void onCreate(Bundle savedInstaceState){
        super.onCreate(savedInstaceState);
        if (UserAuthentication.isUserLoggedIn()) {
            DraftSaveHelper draftSaveHelper = new DraftSaveHelper(getContext());
            // Only a non-null draft opens the dialog, which receives this activity as its
            // RestoreDraftListener.
            if (draftSaveHelper.getBikeDraft() != null) {
                draftSaveHelper.showDialogBoxToRestoreDraftOrNot(this, draftSaveHelper.getBikeDraft());
            }
        }
    }

    @Override
    public String getPhoneNum() {
        // Uses the seller phone from the DTO when present, as with a restored draft, and otherwise
        // falls back to the parent's number.
        if(ValueVerificationHelper.isValueMissing(getBikeDTO().getSellerPhoneNumber())){
            return super.getPhoneNum();
        }else{
            return getBikeDTO().getSellerPhoneNumber();
        }
    }

    @Override
    public void initUI(){
        super.initUI();
        if(restoreDraft){
            // A restored draft leaves the contact fields editable.
            getContactInfoSelectionHelper().shouldDisableFields(false);
        }
    }

    @Override
    public SellFormBikeDTO getChildDTOReference() {
        if(restoreDraft){
            // The cast assumes the intent carries a SellFormBikeDTO whenever a draft is being
            // restored.
            return (SellFormBikeDTO) getSellScreenDtoFromIntent();
        }else{
            return new SellFormBikeDTO();
        }
    }

    @Override
    public void onAdSuccessfullyPostOperations(){
        clearDraft();
    }

    @Override
    public void restoreDraft(boolean restoreDraft){
        // The flag must be set before initUI and updateUI run, because their overrides here branch
        // on it.
        this.restoreDraft = restoreDraft;
        initNonUI();
        initUI();
        completePreValidationWork();
        updateUI();
        SellParentActivity.needToSaveDraft(restoreDraft);
        // Clears the stored bike draft whether or not the user chose to restore it.
        onAdSuccessfullyPostOperations();
        SelectorModuleBase.someDateSelected(true);
    }

    @Override
    public void clearDraft(){
        new DraftSaveHelper(getContext()).clearBikeDraft();
    }

    @Override
    public void updateUI(){
        super.updateUI();
        if(restoreDraft){
            // Labels are refreshed only when the form was rebuilt from a draft.
            updateUILabels();
        }
    }
}
