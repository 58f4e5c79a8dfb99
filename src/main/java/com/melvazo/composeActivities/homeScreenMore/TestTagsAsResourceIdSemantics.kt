/*
 * Singleton semantics block that turns on testTagsAsResourceId, so Compose test tags are exposed
 * as resource ids to UI test tools.
 */
package com.melvazo.composeActivities.homeScreenMore

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object TestTagsAsResourceIdSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.testTagsAsResourceId = true
    }
}
