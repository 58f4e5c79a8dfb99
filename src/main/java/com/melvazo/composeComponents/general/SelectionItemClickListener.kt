/*
 * Puts the clicked record under "SELECTED_ITEM" and RESULT_OK under "RESULT_CODE" into the intent
 * given at construction, then passes that intent to the listener. The same Intent is reused, so
 * each click overwrites the extras from the previous one.
 */
package com.melvazo.composeComponents.general

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.melvazo.interfaces.IOperationPerformedListener
import com.melvazo.interfaces.selection.ISelectionListRecord

class SelectionItemClickListener(
    private val intent: Intent,
    private val operationPerformedListener: IOperationPerformedListener
) : (ISelectionListRecord) -> Unit {
    override fun invoke(it: ISelectionListRecord) {
        intent.putExtra("SELECTED_ITEM", it)
        intent.putExtra("RESULT_CODE", RESULT_OK)
        operationPerformedListener.actionPerformed(intent)
    }
}
