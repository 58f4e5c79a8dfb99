/*
 * Composable body that renders the activity's SearchScreen with its view model, wrapped in
 * optional tracing, and skips itself when Compose allows it.
 */
package com.melvazo.composeActivities.landingSearch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class SearchScreenContentLambda (
    private val activity: SearchScreenActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the changed flags masked with 0xb equal 2 while the composer is
        // skipping; only in that case is the group skipped and the earlier output kept.
        if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1543398610, changed, -1, "com.melvazo.composeActivities.landingSearch.SearchScreenActivity.onCreate.<anonymous>.<anonymous> (SearchScreen.kt:102)")
            }
            activity.SearchScreen(vm = activity.vm, composer, 0x00000048)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }

    }

}
