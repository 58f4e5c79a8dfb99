/*
 * Inspection lead data in which only paymentId may be null, and unknown JSON keys are ignored.
 */
package com.melvazo.dto.feedback

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
class InspectionLeadDataDto constructor(
    var paymentId: String?,
    var slotSelectionDate: Date,
    var attemptsRemaining: Int,
    var leadId: String
) : PwItemBase()
