/*
 * Suspends until the given bottom sheet has finished hiding.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.compose.material3.SheetState

suspend fun hideSellerNumberSheet(sheetState: SheetState) = sheetState.hide()
