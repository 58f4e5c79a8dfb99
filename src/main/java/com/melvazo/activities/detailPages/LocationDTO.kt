package com.melvazo.activities.detailPages

import java.io.Serializable

/**
 * A location picked in the location search, handed to CarDetailActivity.onLocationSearchActionResult.
 * The activity reads none of its values.
 */
class LocationDTO : Serializable
