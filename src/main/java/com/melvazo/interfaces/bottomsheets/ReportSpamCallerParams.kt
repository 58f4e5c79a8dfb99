/*
 * Host callback that submits a spam report; the ReportSpamDTO may be null.
 */
package com.melvazo.interfaces.bottomsheets

import com.melvazo.dto.ReportSpamDTO

interface ReportSpamCallerParams {
    fun submitSpamReport(reportSpamDTO: ReportSpamDTO?)
}
