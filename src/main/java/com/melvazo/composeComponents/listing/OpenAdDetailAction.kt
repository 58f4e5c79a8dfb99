/*
 * Zero-argument click handler that starts the detail activity for one ad, using the intent
 * NavigationMediator builds from the ad's urlSlug.
 */
package com.melvazo.composeComponents.listing

import android.content.Context
import com.melvazo.dto.AdResult
import com.melvazo.methods.NavigationMediator

class OpenAdDetailAction(
    private val adResult: AdResult,
    private val context: Context
) : Function0<Unit> {
    override fun invoke(): Unit = open()

    private fun open() {
        // Out-of-stock ads ignore the click entirely.
        if (!adResult.outOfStock) {
            val intent = NavigationMediator.getDetailActivityIntent(
                context,
                adResult.urlSlug
            )
            context.startActivity(intent)
        }
    }
}
