/*
 * Suspends while hiding the sheet; SubmitOfferAction calls it after sending an offer.
 */
package com.melvazo.composeComponents.chat

import androidx.compose.material3.SheetState

suspend fun hideSubmittedSheet(
    sheetState: SheetState
) {
    sheetState.hide()
}
