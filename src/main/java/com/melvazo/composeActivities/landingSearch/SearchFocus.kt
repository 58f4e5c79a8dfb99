/*
 * Requests focus for the search field and ignores any exception the request throws.
 */
package com.melvazo.composeActivities.landingSearch

import androidx.compose.ui.focus.FocusRequester

internal suspend fun requestSearchFocus(focusRequester: FocusRequester) {
    try {
        focusRequester.requestFocus()
    } catch (_: Exception) {
    }
}
