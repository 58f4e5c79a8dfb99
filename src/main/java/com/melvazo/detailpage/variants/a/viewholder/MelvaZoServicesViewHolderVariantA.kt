/*
 * Builds two optional service cards, finance and inspection, into ComposeView slots of the row,
 * each shown only when a check on the ad passes and hidden otherwise. The init block fills the
 * finance slot first and the inspection slot second. Both read the same context, rowView and
 * adDetail. Each card chooses a dark or light palette from the app-wide default night mode,
 * provides it through LocalColors and wraps it in AppTheme. An OutOfMemoryError while building a
 * card hides that slot instead of crashing.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.analytics.trackInspectionStartedEvent
import com.melvazo.core.components.general.ServiceCardComposable
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.theme.LocalColors
import com.melvazo.core.theme.darkColorsPW
import com.melvazo.core.theme.lightColorsPW
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.methods.NavigationMediator

/**
 * newAD is used only by the finance check; carInspectionPrefilledClickListener is used only by the
 * inspection card's click.
 */
class MelvaZoServicesViewHolderVariantA(
    var context: Context,
    var rowView: View,
    var adDetail: UsedCarSearchRecord,
    private var newAD : Boolean,
    var carInspectionPrefilledClickListener: View.OnClickListener?
) : RecyclerView.ViewHolder(rowView) {

    /**
     * Cards are built once, from the adDetail given at construction, so a later change to adDetail
     * shows only if these methods are called again.
     */
    init {
        initFinanceLinkView()
        initInspectionLinkView()
    }

    fun initInspectionLinkView() {
        try {
            // Visibility is set on both branches, so the slot's visible state always follows the
            // current result of this check.
            if (adDetail.shouldShowCarSureRequestBlockInPWServices()) {
                rowView.findViewById<ComposeView>(R.id.inspection_link)
                    .setVisibility(View.VISIBLE)

                rowView.findViewById<ComposeView>(R.id.inspection_link).setContent {
                    // Only MODE_NIGHT_YES counts as dark here, so MODE_NIGHT_FOLLOW_SYSTEM or an
                    // unset mode gets the light palette whatever the device theme is.
                    val isDarkMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                    val colors = if (isDarkMode) darkColorsPW() else lightColorsPW()
                    CompositionLocalProvider(LocalColors provides colors) {
                        AppTheme(isDarkMode) {
                            ServiceCardComposable(
                                title = context.getString(R.string.lbl_inspection_service_card_title),
                                subText = context.getString(R.string.lbl_inspection_service_card_subtext),
                                ctaLabel = context.getString(R.string.lbl_inspection_get_this_car_inspected),
                                drawableRes = R.drawable.ic_service_card_inspection,
                                onClick = {
                                    if (adDetail.isCertifiedAd().not()) {
                                        // Clicks on certified ads do nothing. For other ads, a
                                        // missing model year or city is sent as "none", and the
                                        // event is tracked before control passes to the listener.
                                        trackInspectionStartedEvent(
                                            context, source = "ad_detail_widget",
                                            year = adDetail.modelYear ?: "none",
                                            city = adDetail.cityName ?: "none"
                                        )
                                        // The listener must be non-null by the time a
                                        // non-certified ad's card is clicked, since !! throws
                                        // otherwise.
                                        carInspectionPrefilledClickListener!!.onClick(rowView)
                                    }
                                },
                                shouldShowNewTag = false
                            )
                        }
                    }
                }
            } else {
                rowView.findViewById<ComposeView>(R.id.inspection_link)
                    .setVisibility(View.GONE)
            }
        } catch (error: OutOfMemoryError) {
            // The slot is hidden even if it was set VISIBLE before setContent failed.
            rowView.findViewById<ComposeView>(R.id.inspection_link).setVisibility(View.GONE)
        }
    }

    fun initFinanceLinkView() {
        try {
            // Unlike the inspection check, this one also depends on the newAD flag from the
            // constructor.
            if (adDetail.shouldShowCarFinanceLink(newAD)) {
                rowView.findViewById<ComposeView>(R.id.car_finance_link)
                    .setVisibility(View.VISIBLE)
                rowView.findViewById<ComposeView>(R.id.car_finance_link).setContent {
                    val isDarkMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                    val colors = if (isDarkMode) darkColorsPW() else lightColorsPW()
                    CompositionLocalProvider(LocalColors provides colors) {
                        AppTheme(isDarkMode) {
                            // The click opens the finance calculator with the whole ad record and
                            // has no certified-ad guard.
                            ServiceCardComposable(
                                title = context.getString(R.string.lbl_finance_generic_service_card_title),
                                subText = context.getString(R.string.lbl_finance_generic_service_card_subtext),
                                ctaLabel = context.getString(R.string.lbl_apply_right_away),
                                drawableRes = R.drawable.ic_service_card_finance,
                                onClick = {
                                    NavigationMediator.navigateToCarFinanceCalculator(
                                        context, adDetail
                                    )
                                },
                                shouldShowNewTag = false
                            )
                        }
                    }
                }
            } else {
                rowView.findViewById<ComposeView>(R.id.car_finance_link).setVisibility(View.GONE)
            }
        } catch (error: OutOfMemoryError) {
            rowView.findViewById<ComposeView>(R.id.car_finance_link).setVisibility(View.GONE)
        }
    }
}
