/*
 * Keyboard action callback that ignores the given action scope and runs the same keyword search
 * call as the search icon tap.
 */
package com.melvazo.composeActivities.landingSearch

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope

private class KeywordSearchKeyAction(
    private val vm: FreehandSearchViewModel,
    private val context: Context,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        vm.performKeywordSearch(context)
    }
}
