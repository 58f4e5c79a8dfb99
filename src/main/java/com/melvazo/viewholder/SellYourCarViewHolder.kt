/*
 * Shows one sell-prompt card in a RecyclerView row, drawn with Compose inside a ComposeView. The
 * constructor hides the row. linked() records the type string through setAdType() and then picks
 * one of three card variants by that string. Each variant has its own texts and drawable, plus an
 * integer that is handed to NavigationMediator.openSellIntent together with the event position and
 * source fixed at construction. Any other type string leaves the row visible but its ComposeView
 * hidden, and an OutOfMemoryError while binding hides the whole row.
 */
package com.melvazo.viewholder

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.components.general.ServiceCardComposable
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.theme.LocalColors
import com.melvazo.core.theme.darkColorsPW
import com.melvazo.core.theme.lightColorsPW
import com.melvazo.methods.NavigationMediator

/**
 * eventPosition and eventSource are fixed for the holder's lifetime and are passed unchanged to
 * every card's click handler, whichever variant is shown.
 */
class SellYourCarViewHolder(val context: Context, val view: View, val eventPosition: String, val eventSource: String) :
    RecyclerView.ViewHolder(view) {

    /**
     * Only setAdType() writes this, and linked() calls it before the when, so the when never sees
     * the initial null.
     */
    private var adResultType: String? = null

    private val sell_widget_listing: ComposeView

    init {
        // Hidden until linked() is called with an ad type
        view.visibility = View.GONE
        // The value is assigned to a non-null property, so Kotlin throws at construction if the
        // layout has no view with this id.
        sell_widget_listing = view.findViewById(R.id.sell_widget_listing)

    }

    /**
     * The context parameter shadows the constructor property, so card texts and click navigation
     * use the context passed here, not the one given at construction.
     */
    fun linked(context: Context, kclass: String) {

        // Only OutOfMemoryError is caught; any other exception from binding propagates to the
        // caller.
        try {
            // This must run before the when, which branches on the value it stores.
            setAdType(kclass)
            // A recycled holder may have been hidden by an earlier else branch or catch, so both
            // views are made visible again on every bind.
            view.visibility = View.VISIBLE
            sell_widget_listing.visibility = View.VISIBLE

            // Matching is exact and case-sensitive, so "usedcar" or "UsedCar " falls through to
            // else.
            when (adResultType) {
                "AdListing" -> sell_widget_listing.setContent {
                    // Only MODE_NIGHT_YES counts as dark, so MODE_NIGHT_FOLLOW_SYSTEM gives the
                    // light palette even when the system is dark.
                    val isDarkMode =
                        AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                    val colors = if (isDarkMode) darkColorsPW() else lightColorsPW()
                    // LocalColors and AppTheme receive the same flag, so custom colours and the
                    // theme stay in the same mode.
                    CompositionLocalProvider(LocalColors provides colors) {
                        AppTheme(
                            darkTheme = isDarkMode
                        ) {
                            // Clicking passes the integer 3 along with this holder's event
                            // position and source.
                            ServiceCardComposable(
                                title = context.getString(
                                    R.string
                                        .lbl_sell_autoparts
                                ),
                                subText = context.getString(
                                    R.string
                                        .lbl_sell_your_auto_parts
                                ),
                                ctaLabel = context.getString(
                                    R.string
                                        .lbl_i_want_to_start_selling
                                ),
                                drawableRes = R.drawable
                                    .ic_service_card_sell_autopart,
                                onClick = {
                                    NavigationMediator.openSellIntent(
                                        context,
                                        3,
                                        this@SellYourCarViewHolder.eventPosition,
                                        this@SellYourCarViewHolder.eventSource
                                    )
                                }
                            )
                        }
                    }
                }

                "UsedCar" -> sell_widget_listing.setContent {
                    val isDarkMode =
                        AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                    val colors = if (isDarkMode) darkColorsPW() else lightColorsPW()
                    CompositionLocalProvider(LocalColors provides colors) {
                        AppTheme(
                            darkTheme = isDarkMode
                        ) {
                            // This matches the UsedBike card in title, sub text and CTA label; it
                            // differs only in the car drawable and the integer 1 passed on click.
                            ServiceCardComposable(
                                title = context.getString(
                                    R.string
                                        .lbl_sell_today
                                ),
                                subText = context.getString(R.string.normal_ad_card_text2),
                                ctaLabel = context.getString(
                                    R.string
                                        .lbl_post_ad_right_away
                                ),
                                drawableRes = R.drawable
                                    .ic_service_card_sell_car,
                                onClick = {
                                    NavigationMediator.openSellIntent(
                                        context,
                                        1,
                                        this@SellYourCarViewHolder.eventPosition,
                                        this@SellYourCarViewHolder.eventSource
                                    )
                                }
                            )

                        }
                    }
                }

                "UsedBike" -> sell_widget_listing.setContent {
                    val isDarkMode =
                        AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                    val colors = if (isDarkMode) darkColorsPW() else lightColorsPW()
                    CompositionLocalProvider(LocalColors provides colors) {
                        AppTheme(
                            darkTheme = isDarkMode
                        ) {
                            // This differs from the UsedCar card only in the bike drawable and the
                            // integer 2 passed on click.
                            ServiceCardComposable(
                                title = context.getString(
                                    R.string
                                        .lbl_sell_today
                                ),
                                subText = context.getString(R.string.normal_ad_card_text2),
                                ctaLabel = context.getString(
                                    R.string
                                        .lbl_post_ad_right_away
                                ),
                                drawableRes = R.drawable
                                    .ic_service_card_sell_bike,
                                onClick = {
                                    NavigationMediator.openSellIntent(
                                        context,
                                        2,
                                        this@SellYourCarViewHolder.eventPosition,
                                        this@SellYourCarViewHolder.eventSource
                                    )
                                }
                            )
                        }
                    }
                }

                else -> {
                    // Only the inner ComposeView is hidden here while the holder's root view stays
                    // VISIBLE. Each later linked() call sets it back to VISIBLE before the card is
                    // chosen.
                    sell_widget_listing.visibility = View.GONE
                }

            }
        } catch (outOfMemoryError: OutOfMemoryError) {
            // The whole row is hidden, but adResultType keeps the value just set, and the next
            // linked() call overwrites it.
            view.visibility = View.GONE

        }
    }


    /**
     * Calling this alone does not rebuild the card, because only linked() reads adResultType and
     * sets the content.
     */
    fun setAdType(adResult: String) {
        this.adResultType = adResult
    }
}
