/*
 * Car sell form that, for a logged-in user, offers to restore a saved car draft on creation. The
 * answer comes back through restoreDraft, which stores the flag and then re-runs initialisation,
 * validation setup and the UI update. When the flag is true, getChildDTOReference supplies the DTO
 * from getSellScreenDtoFromIntent, contact fields stay editable and labels are refreshed. The
 * saved draft is cleared in both cases and after a successful post.
 */
package com.melvazo.sell.activities;

import android.os.Bundle;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.helper.DraftSaveHelper;
import com.melvazo.interfaces.RestoreDraftListener;
import com.melvazo.modules.SelectorModuleBase;
import com.melvazo.sell.dto.SellFormCarDTO;
import com.melvazo.utils.UserAuthentication;

public class DraftCarTrueSingleFormActivity extends CarSellActivity implements RestoreDraftListener {

    public boolean restoreDraft;

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        if (UserAuthentication.isUserLoggedIn()) {
            DraftSaveHelper draftSaveHelper = new DraftSaveHelper(getContext());
            showDialogToRestoreDraft(draftSaveHelper);
        }
    }

    public final void showDialogToRestoreDraft(DraftSaveHelper draftSaveHelper){
        // Only a non-null car draft opens the dialog, which receives this activity as its
        // RestoreDraftListener.
        if (draftSaveHelper.getCarDraft() != null) {
            draftSaveHelper.showDialogBoxToRestoreDraftOrNot(this, draftSaveHelper.getCarDraft());
        }
    }

    @Override
    public void initUI(){
        super.initUI();
        if(restoreDraft){
            getContactInfoSelectionHelper().shouldDisableFields(false);
        }
    }

    @Override
    public void updateUI(){
        super.updateUI();
        if(restoreDraft){
            updateUILabels();
        }
    }

    @Override
    public String getPhoneNum() {
        // A seller phone in the DTO wins over the parent's default number.
        if(ValueVerificationHelper.isValueMissing(getCarDTO().getSellerPhoneNumber())){
            return super.getPhoneNum();
        }else{
            return getCarDTO().getSellerPhoneNumber();
        }
    }

    @Override
    public SellFormCarDTO getChildDTOReference() {
        if(restoreDraft){
            // The cast assumes the intent carries a SellFormCarDTO while a draft is being
            // restored.
            return (SellFormCarDTO) getSellScreenDtoFromIntent();
        }else{
            return new SellFormCarDTO();
        }
    }

    @Override
    public void restoreDraft(boolean restoreDraft){
        // The flag is set first because the initUI, updateUI and getChildDTOReference overrides
        // read it.
        this.restoreDraft = restoreDraft;
        initNonUI();
        initUI();
        completePreValidationWork();
        updateUI();
        SellParentActivity.needToSaveDraft(restoreDraft);
        // Clears the stored car draft whatever the answer was.
        onAdSuccessfullyPostOperations();
        // Runs after updateUI so a restored make and model can reveal their dependent fields.
        showHiddenFieldsIfMakeModelSelected();
        SelectorModuleBase.someDateSelected(true);
    }

    @Override
    public void clearDraft(){
        new DraftSaveHelper(getContext()).clearCarDraft();
    }

    @Override
    public void onAdSuccessfullyPostOperations(){
        // The same hook that restoreDraft uses, so the car draft is removed both after restore
        // handling and after a successful post.
        clearDraft();
    }
}
