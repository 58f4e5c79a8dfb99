/*
 * Shows a report icon button whose click handler and icon both come from helpers that receive the
 * nullable icon id.
 */
package com.melvazo.composeComponents.general

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ChatThreadReportIconContent(
    private val reportChatIcon: Int?,
    private val reportChatAction: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // remember is keyed on both inputs, so the handler is rebuilt only when the icon or the
        // action changes.
        IconButton(
            onClick = remember(reportChatIcon, reportChatAction) { onReportIconClick(reportChatIcon, reportChatAction) }
        ) {
            reportIcon(reportChatIcon)()
        }
    }
}
