/*
 * Holds one mutable, nullable reviews landing-page object, null until assigned.
 */
package com.melvazo.composeActivities.home

import com.melvazo.dto.carreviews.CarReviewGetObjectLandingPage

class NewCarReviewsState(
    var newCarReviews: CarReviewGetObjectLandingPage? = null
)
