/*
 * Hides the activity's progress dialog when a post request ends, unless the activity is finishing
 * on success; on failure it also shows the error message.
 */
package com.melvazo.contribution

import com.melvazo.dto.ResponseDTO
import com.melvazo.listeners.PwRequestListener
import com.melvazo.utils.NetworkUtils

class OfflinePaymentRequestListener(private val mActivity: ContributionSelectPaymentMethodScreen) : PwRequestListener {
    override fun onSuccess(responseDTO: ResponseDTO) {
        // When finishing, the success path returns before hiding the dialog.
        if (mActivity.isFinishing) {
            return
        }
        mActivity.hideprogressDialog()
    }

    override fun onFailure(errorResponseDTO: ResponseDTO) {
        mActivity.hideprogressDialog()
        NetworkUtils.onError(mActivity.getContext(), errorResponseDTO.message)
    }
}
