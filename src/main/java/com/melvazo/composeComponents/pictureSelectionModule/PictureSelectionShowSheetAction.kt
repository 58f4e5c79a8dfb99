/*
 * Suspends until the sheet is shown; the scope argument is unused and only fits the expected
 * signature.
 */
package com.melvazo.composeComponents.pictureSelectionModule

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class PictureSelectionShowSheetAction(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
