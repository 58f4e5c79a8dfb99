/*
 * Wraps one mutable, nullable response object, which starts as null.
 */
package com.melvazo.composeActivities.home

import com.melvazo.dto.DefaultResponse

class FeedbackSubmitState(
    var defaultResponse: DefaultResponse? = null
)
