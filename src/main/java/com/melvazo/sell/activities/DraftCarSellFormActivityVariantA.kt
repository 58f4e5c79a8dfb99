/*
 * Car sell form that offers a logged-in user the stored car draft and, if the user accepts,
 * rebuilds the form from it. onCreate asks DraftSaveHelper for a saved car draft and shows its
 * restore dialog. The answer returns through restoreDraft, which sets the flag read by
 * getChildDTOReference and updateUI. It then reruns the init steps, hands the DTO to the view
 * model and reopens the step the draft was on. Once that is done, the stored draft is cleared.
 */
package com.melvazo.sell.activities

import android.os.Bundle
import androidx.fragment.app.FragmentManager

import com.melvazo.helper.DraftSaveHelper
import com.melvazo.interfaces.RestoreDraftListener
import com.melvazo.modules.SelectorModuleBase
import com.melvazo.sell.dto.SellFormCarDTO
import com.melvazo.utils.DebugHelper
import com.melvazo.utils.UserAuthentication

class DraftCarSellFormActivityVariantA :
    CarSellActivityVariantA(),
    RestoreDraftListener {
    @JvmField
    var restoreDraft = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UserAuthentication.isUserLoggedIn()) {
            showDialogToRestoreDraft(DraftSaveHelper(context))
        }
    }

    fun showDialogToRestoreDraft(helper: DraftSaveHelper) {
        if (helper.carDraft != null) {
            helper.showDialogBoxToRestoreDraftOrNot(this, helper.carDraft)
        }
    }

    /**
     * With a restored draft, the form's DTO is the one carried in the intent, cast to
     * SellFormCarDTO; otherwise a blank SellFormCarDTO is used.
     */
    override fun getChildDTOReference(): SellFormCarDTO? {
        return if (restoreDraft) {
            sellScreenDtoFromIntent as SellFormCarDTO
        } else {
            SellFormCarDTO()
        }
    }

    override fun initUI() {
        super.initUI()
    }

    fun updateUI() {
        if (restoreDraft) {
            showAppropriateFragment()
        }
    }

    /**
     * Empties the whole fragment back stack (inclusive, from the bottom) and then runs the opening
     * action stored for sellFormDTO.currentlyActiveFragment. A missing array, entry or action
     * leaves the stack empty.
     */
    override fun showAppropriateFragment() {
        DebugHelper.printData(
            "Successfully popped" +
                supportFragmentManager.popBackStackImmediate(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE,
                ),
        )
        val infoDataArray = fragmentsInfoDataArray
        if (infoDataArray != null) {
            val data = infoDataArray[sellFormDTO.currentlyActiveFragment]
            if (data != null) {
                val action = data.actionForOpeningFragment
                if (action != null) {
                    action.actionPerformed(null)
                }
            }
        }
    }

    /**
     * The flag is assigned first so that updateUI sees the user's answer.
     */
    override fun restoreDraft(restore: Boolean) {
        restoreDraft = restore
        initNonUI()
        initUI()
        sellformViewModel.setSellFormDTO(sellFormDTO)
        updateUI()
        // The shared save-draft switch follows the answer: declining turns off further draft
        // saving.
        SellParentActivity.needToSaveDraft(restore)
        // Clears the stored car draft whether the user accepted or declined.
        onAdSuccessfullyPostOperations()
        SelectorModuleBase.someDateSelected(true)
    }

    override fun clearDraft() {
        val helper = DraftSaveHelper(context)
        helper.clearCarDraft()
    }

    override fun onAdSuccessfullyPostOperations() {
        clearDraft()
    }
}
