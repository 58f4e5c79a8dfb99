/*
 * Acts as a click handler that starts the prepared intent from the activity's context when
 * invoked.
 */
package com.melvazo.sell.activities

import android.content.Intent

class AdUpsellFeatureProductClick(personActivity: AdUpsellActivity, intent: Intent) :
    () -> Unit {
    private val activity: AdUpsellActivity = personActivity
    private val intent: Intent = intent

    override fun invoke() {
        activity.context.startActivity(intent)
    }
}
