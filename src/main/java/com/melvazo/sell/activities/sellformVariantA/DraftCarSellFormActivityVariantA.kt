/*
 * Adds saved car drafts to the car sell form. On creation, a logged-in user with a stored car
 * draft is asked whether to restore it. The answer arrives through restoreDraft, which rebuilds
 * the form and, when the user accepted, reopens the step the draft was on. In both cases the
 * stored draft is cleared.
 */
package com.melvazo.sell.activities.sellformVariantA

import android.os.Bundle
import com.melvazo.helper.DraftSaveHelper
import com.melvazo.interfaces.RestoreDraftListener
import com.melvazo.modules.SelectorModuleBase
import com.melvazo.sell.activities.SellParentActivity
import com.melvazo.sell.dto.SellFormCarDTO
import com.melvazo.utils.UserAuthentication

class DraftCarSellFormActivityVariantA : CarSellActivityVariantA(), RestoreDraftListener {

    @JvmField
    var restoreDraft: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (UserAuthentication.isUserLoggedIn())
            showDialogToRestoreDraft(DraftSaveHelper(context))
    }

    fun showDialogToRestoreDraft(draftSaveHelper: DraftSaveHelper) {

        if (draftSaveHelper.carDraft != null)
            draftSaveHelper.showDialogBoxToRestoreDraftOrNot(this, draftSaveHelper.carDraft)
    }

    override fun initUI() {

        super.initUI()
    }

    fun updateUI() {

        if (restoreDraft)
            showAppropriateFragment()
    }

    override fun getChildDTOReference(): SellFormCarDTO? {
        // On restore, the DTO passed in the intent is reused, and the cast throws if it is not a
        // car form DTO; otherwise a blank one is created.
        return if (restoreDraft) sellScreenDtoFromIntent as SellFormCarDTO
        else SellFormCarDTO()
    }

    override fun restoreDraft(restoreDraft: Boolean) {
        // The flag is stored first so that getChildDTOReference and updateUI, which both read it,
        // see the user's choice.
        this.restoreDraft = restoreDraft
        initNonUI()
        initUI()
        sellformViewModel.setSellFormDTO(sellFormDTO)
        updateUI()
        SellParentActivity.needToSaveDraft(restoreDraft)
        // Here this only clears the stored car draft, so the draft is removed whether or not it
        // was restored.
        onAdSuccessfullyPostOperations()
        SelectorModuleBase.someDateSelected(true)
    }

    override fun clearDraft() {
        val draftSaveHelper = DraftSaveHelper(context)
        draftSaveHelper.clearCarDraft()
    }

    override fun onAdSuccessfullyPostOperations() {
        clearDraft()
    }
}
