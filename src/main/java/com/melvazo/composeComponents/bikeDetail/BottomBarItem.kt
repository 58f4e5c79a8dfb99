/*
 * Composes the bottom bar as one lazy-list item by passing the view model and the shared bike
 * request state to initBottomBar. Each time it is invoked, it either composes that content or
 * reuses the previous output. Trace events bracket the composition only while tracing is active.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel

class BottomBarItem(
    private val usedBikesViewModel: UsedBikesViewModel,
    private val useBikeState: State<BaseRequestState<UsedBike>>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // The item composes when the changed flags fail the skip test or the composer is not in
        // skipping mode. Only when both allow skipping does the else branch reuse the previous
        // output.
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1776396387,
                    changed,
                    -1,
                    "com.melvazo.composeComponents.bikeDetail.UsedBikesDetail.<anonymous>.<anonymous>.<anonymous> (UsedBikesDetail.kt:312)")
            }
            initBottomBar(usedBikesViewModel, useBikeState)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
