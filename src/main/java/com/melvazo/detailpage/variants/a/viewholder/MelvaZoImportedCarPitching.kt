/*
 * Builds an ad-detail list row that either shows a Compose service card linking to auction sheet
 * verification or hides that slot. All the work runs once from the constructor, so the row
 * reflects the adDetail it was created with; later changes to adDetail have no effect unless
 * initAuctionSheetLinkView is called again. The card's palette follows the app's current
 * night-mode setting. Tapping the card flags the My Ads screen for an update before navigating.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.components.general.ServiceCardComposable
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.theme.darkColorsPW
import com.melvazo.core.theme.lightColorsPW
import com.melvazo.core.theme.localColors
import com.melvazo.di.NavigationModule
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.Util

class MelvaZoImportedCarPitching(

        var context: Context,
        var rowView: View,
        var adDetail: UsedCarSearchRecord,
        private var newAD: Boolean
) : RecyclerView.ViewHolder(rowView) {

    init {
        // Runs at construction, so the slot is shown or hidden as soon as the holder exists.
        initAuctionSheetLinkView()
    }

    fun initAuctionSheetLinkView() {
        try {
            // When the ad doesn't qualify, the slot is set to GONE rather than INVISIBLE, so it
            // takes no space in the row.
            if (adDetail.shouldShowAuctionSheetLink()) {
                rowView.findViewById<ComposeView>(R.id.auction_sheet_link).visibility =
                    View.VISIBLE
                rowView.findViewById<ComposeView>(R.id.auction_sheet_link).setContent {
                    // Dark mode follows only the app-wide default night mode:
                    // MODE_NIGHT_FOLLOW_SYSTEM or any other value picks the light palette even
                    // when the system itself is dark.
                    val isDarkMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES

                    val pwColors = if (isDarkMode) darkColorsPW() else lightColorsPW()

                    // localColors is provided outside AppTheme, so the card gets the MelvaZo
                    // palette that matches the chosen mode.
                    CompositionLocalProvider(
                        localColors provides pwColors
                    ) {
                        AppTheme(isDarkMode, NavigationModule()) {
                            // The click sets the My Ads update flag first, then navigates with the
                            // AdDetail screen name passed along.
                            ServiceCardComposable(
                                title = context.getString(R.string.lbl_auction_sheet_service_card_title),
                                subText = context.getString(R.string.lbl_auction_sheet_service_card_subtext),
                                ctaLabel = context.getString(R.string.lbl_auction_sheet_service_card_linktext),
                                drawableRes = R.drawable.ic_service_card_auction,
                                onClick = {
                                    Util.setFlagToUpdateMyAdsScreen(true)
                                    NavigationMediator.navigateToAuctionSheetVerificationScreen(
                                        context,
                                        ScreenNames.AdDetail.toString()
                                    )
                                },
                                shouldShowNewTag = false
                            )
                        }
                    }
                }
            } else {
                rowView.findViewById<ComposeView>(R.id.auction_sheet_link).visibility = View.GONE
            }

        } catch (oom: OutOfMemoryError) {
            // If building the card throws OutOfMemoryError, the slot is hidden instead of the
            // error propagating out of the constructor.
            rowView.findViewById<ComposeView>(R.id.auction_sheet_link).visibility = View.GONE
        }
    }
}
