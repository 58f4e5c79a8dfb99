package com.melvazo.composeActivities.blog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides the newsletter sheet from a coroutine launched in [scope].
 */
internal class BlogListShowSheetAction(
    private val scope: CoroutineScope,
    private val showBottomSheetState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared inside a coroutine in scope, so the sheet stays visible until that
        // coroutine runs.
        scope.launch {
            showBottomSheetState.value = false
        }
    }
}
