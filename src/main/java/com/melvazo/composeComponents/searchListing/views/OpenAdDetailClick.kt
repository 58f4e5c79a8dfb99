/*
 * Click handler that starts the ad detail screen for the tapped ad, using an Intent that
 * NavigationMediator builds from the held context, the ad and the string "listing".
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context
import com.melvazo.dto.AdResult
import com.melvazo.methods.NavigationMediator

internal class OpenAdDetailClick(private val context: Context) : (AdResult) -> Unit {
    override fun invoke(ad: AdResult) {
        context.startActivity(
            NavigationMediator.getDetailActivityWithAdObject(
                context,
                ad,
                "listing"
            )
        )
    }
}
