/*
 * Defines a semantics block that turns on exposing Compose test tags as resource IDs.
 */
package com.melvazo.composeComponents.general

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * The opt-in is required because testTagsAsResourceId is experimental in Compose UI.
 */
@OptIn(ExperimentalComposeUiApi::class)
private val customTopBarTestTags: SemanticsPropertyReceiver.() -> Unit = {
    testTagsAsResourceId = true
}
