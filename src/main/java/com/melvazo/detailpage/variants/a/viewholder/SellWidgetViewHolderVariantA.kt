/*
 * Builds a RecyclerView row that shows one sell-promotion card, drawn with Jetpack Compose and
 * chosen by an ad-type label. All setup runs once in the constructor: it unwraps the nullable
 * arguments, hides the heading view and gives the row's ComposeView its content, so there is no
 * separate bind step. Each card puts ServiceCardComposable inside the app's color provider and
 * theme. A tap passes the stored context, a numeric code, the event position and the current
 * eventSource to NavigationMediator.openSellIntent.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.melvazo.R
import com.melvazo.core.components.general.ServiceCardComposable
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.theme.darkColorsPW
import com.melvazo.core.theme.lightColorsPW
import com.melvazo.core.theme.localColors
import com.melvazo.methods.NavigationMediator

/**
 * The itemView, context, eventPosition and adTypeLabel arguments are unwrapped with !!, so a null
 * for any of them throws NullPointerException during construction. eventSource is the only mutable
 * public field, and click handlers read it at tap time, so a value assigned after construction is
 * the one sent.
 */
class SellWidgetViewHolderVariantA(
    context: Context?,
    itemView: View?,
    adTypeLabel: String?,
    eventPosition: String?,
    var eventSource: String?
) : RecyclerView.ViewHolder(itemView!!) {
    /**
     * Holds the same non-null itemView; the ComposeView lookup and the out-of-memory fallback both
     * go through it.
     */
    private var view: View = itemView!!

    private var context: Context
    private var eventPosition: String
    private var adTypeLabel: String
    private var sellCardWidget: ComposeView

    init {
        this.context = context!!
        this.eventPosition = eventPosition!!
        this.adTypeLabel = adTypeLabel!!
        // The layout must contain R.id.sell_pitch_card, because the lookup result is stored in a
        // non-null ComposeView property.
        sellCardWidget = view.findViewById(R.id.sell_pitch_card)
        try {
            val sellWidgetHeading = itemView!!.findViewById<MaterialTextView>(R.id.tv_sell_widget_heading)
            // The safe call tolerates a layout without this heading, and it is hidden for every
            // label, including unmatched ones.
            sellWidgetHeading?.visibility = View.GONE

            // Matching is exact and case-sensitive; for example "car" falls to else, which hides
            // only the ComposeView and leaves the row itself visible.
            when(adTypeLabel){
                "Bike" -> {
                    sellCardWidget.setContent {
                        // Only an app-wide MODE_NIGHT_YES counts as dark here, so
                        // MODE_NIGHT_FOLLOW_SYSTEM gives light colors even when the system is
                        // dark.
                        val isDarkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                        val AppColors = if (isDarkTheme) darkColorsPW() else lightColorsPW()
                        // localColors hands the palette to descendants, and AppTheme gets the same
                        // flag, so both agree on dark or light.
                        CompositionLocalProvider(
                            localColors provides AppColors,
                        ) {
                            AppTheme(darkTheme = isDarkTheme) {
                                // The second argument to openSellIntent is 2 for Bike, 1 for Car
                                // and 3 for Accessory.
                                ServiceCardComposable(
                                    title = context.getString(R.string.lbl_sell_today),
                                    subText = context.getString(R.string.normal_ad_card_text2),
                                    ctaLabel = context.getString(R.string.lbl_post_ad_right_away),
                                    drawableRes = R.drawable.ic_service_card_sell_bike,
                                    onClick = {
                                        NavigationMediator.openSellIntent(context, 2,eventPosition , this@SellWidgetViewHolderVariantA.eventSource)
                                    },
                                    shouldShowNewTag = false
                                )
                            }

                        }
                    }
                }
                "Car" -> {
                    sellCardWidget.setContent {
                        val isDarkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                        val AppColors = if (isDarkTheme) darkColorsPW() else lightColorsPW()
                        CompositionLocalProvider(
                            localColors provides AppColors,
                        ) {
                            AppTheme(darkTheme = isDarkTheme) {
                                // Car shares Bike's three strings and differs only in its drawable
                                // and in the code 1.
                                ServiceCardComposable(
                                    title = context.getString(R.string.lbl_sell_today),
                                    subText = context.getString(R.string.normal_ad_card_text2),
                                    ctaLabel = context.getString(R.string.lbl_post_ad_right_away),
                                    drawableRes = R.drawable.ic_service_card_sell_car,
                                    onClick = {
                                        NavigationMediator.openSellIntent(context, 1,eventPosition , this@SellWidgetViewHolderVariantA.eventSource)
                                    },
                                    shouldShowNewTag = false
                                )
                            }
                        }
                    }
                }
                "Accessory" -> {
                    sellCardWidget.setContent {
                        val isDarkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                        val AppColors = if (isDarkTheme) darkColorsPW() else lightColorsPW()
                        CompositionLocalProvider(
                            localColors provides AppColors,
                        ) {
                            AppTheme(darkTheme = isDarkTheme) {
                                // Accessory uses its own title, subtext and call-to-action
                                // strings, with code 3.
                                ServiceCardComposable(
                                    title = context.getString(R.string.lbl_sell_autoparts),
                                    subText = context.getString(R.string.lbl_sell_your_auto_parts),
                                    ctaLabel = context.getString(R.string.lbl_i_want_to_start_selling),
                                    drawableRes = R.drawable.ic_service_card_sell_autopart,
                                    onClick = {
                                        NavigationMediator.openSellIntent(context, 3,eventPosition , this@SellWidgetViewHolderVariantA.eventSource)
                                    },
                                    shouldShowNewTag = false
                                )
                            }

                        }
                    }
                }
                else -> sellCardWidget.visibility = View.GONE
            }
        } catch (e: OutOfMemoryError) {
            // An OutOfMemoryError thrown during this setup hides the whole row instead of
            // crashing. The setContent lambdas run later, when the view composes, so errors raised
            // there are outside this try.
            view.visibility = View.GONE
        }
    }
}
