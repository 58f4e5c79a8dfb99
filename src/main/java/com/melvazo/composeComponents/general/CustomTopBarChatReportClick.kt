package com.melvazo.composeComponents.general

import com.melvazo.R

/**
 * Clicks on any other icon, or a null one, do nothing.
 */
internal fun onReportIconClick(reportChatIcon: Int?, reportChatAction: () -> Unit): () -> Unit {
    return {
        // Only the report icon triggers the report action
        if (reportChatIcon != null) {
            if (reportChatIcon == R.drawable.ic_report){
                reportChatAction()
            }
        }
    }
}
