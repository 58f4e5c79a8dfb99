package com.melvazo.activities.detailPages

/**
 * Constants read by CarDetailActivity's offer members.
 */
object PWConstants {
    /** No dealer (DCA) attached to the offer. */
    const val DEFAULT_DCA_ID = 0
}
