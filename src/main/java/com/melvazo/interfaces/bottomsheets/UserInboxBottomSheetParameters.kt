/*
 * Gives a user inbox bottom sheet its action listener, which may be null.
 */
package com.melvazo.interfaces.bottomsheets

import com.melvazo.interfaces.IOperationPerformedListener

interface UserInboxBottomSheetParameters {
    fun getActionPerformedListener() : IOperationPerformedListener?
}
