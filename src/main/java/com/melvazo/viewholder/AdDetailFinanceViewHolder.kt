/*
 * Renders one RecyclerView row as a Compose service card that offers either a car loan or car
 * insurance. Each bind method builds a localized "starts at" price line, then sets the row's
 * ComposeView content to a themed ServiceCardComposable whose click hands the bound DTO to the
 * optional listener. Both methods follow the same steps and differ only in strings, icon, price
 * source and listener type. An OutOfMemoryError during binding hides the whole row.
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
import com.melvazo.core.theme.darkColorsPW
import com.melvazo.core.theme.lightColorsPW
import com.melvazo.core.theme.localColors
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.insaurance.dto.UsedCarModelInsurance
import com.melvazo.interfaces.UsedCarFinanceSelectListener
import com.melvazo.interfaces.UsedCarInsuranceSelectListener
import com.melvazo.utils.Util

class AdDetailFinanceViewHolder(itemView: View, var context: Context) :
    RecyclerView.ViewHolder(itemView) {

    var itemView: View

    init {
        this.itemView = itemView
    }

    fun updateUIFinance(
        financeWidgetInputDTO: CarFinanceWidgetResultDTO,
        onItemSelectListener: UsedCarFinanceSelectListener?
    ) {
        try {
            // The installment is converted to a string and passed through Util.getFormattedPrice
            // before being inserted into the format string, so a null installment is formatted as
            // the text "null".
            val priceText = context.getString(
                R.string.lbl_finance_starts_at,
                Util.getFormattedPrice(financeWidgetInputDTO.monthlyInstallment.toString())
            )
            // Clears the selection flag on every featured bank each time the row is bound, so the
            // DTO passed to the click listener carries no preselected bank; a null bank list is
            // skipped.
            financeWidgetInputDTO.featuredBanks?.forEach { it.isSelected = false }

            // The ?. makes binding a silent no-op when the layout has no service_card view.
            // Calling setContent again on a recycled holder replaces the earlier composition.
            itemView.findViewById<ComposeView>(R.id.service_card)?.setContent {
                // The dark palette is used only when the app-wide default is exactly
                // MODE_NIGHT_YES. Any other mode, including following the system, gives the light
                // palette.
                val isDark = AppCompatDelegate.getDefaultNightMode() ==
                        AppCompatDelegate.MODE_NIGHT_YES
                val colors = if (isDark) darkColorsPW() else lightColorsPW()
                CompositionLocalProvider(localColors provides colors) {
                    AppTheme(darkTheme = isDark) {
                        // A null listener turns the click into a no-op.
                        ServiceCardComposable(
                            title = context.getString(R.string.apply_for_car_loan),
                            subText = priceText,
                            ctaLabel = context.getString(R.string.lbl_apply_right_away),
                            drawableRes = R.drawable.ic_service_card_finance,
                            onClick = { onItemSelectListener?.itemClicked(financeWidgetInputDTO) },
                            shouldShowNewTag = false
                        )
                    }
                }
            }

        } catch (e: OutOfMemoryError) {
            // Only OutOfMemoryError is caught here. Other exceptions propagate to the adapter.
            itemView.visibility = View.GONE
        }
    }

    fun updateUIInsuranceWidget(
        carInsuranceCompany: UsedCarModelInsurance,
        onItemSelectListener: UsedCarInsuranceSelectListener?
    ) {
        try {
            // Reads only the first company's finalAmount. An empty carInsuranceCompanyList throws
            // IndexOutOfBoundsException, which the OutOfMemoryError catch does not handle.
            val priceText = context.getString(
                R.string.lbl_insurance_starts_at,
                Util.getFormattedPrice(carInsuranceCompany.carInsuranceCompanyList[0].finalAmount.toString())

            )

            itemView.findViewById<ComposeView>(R.id.service_card)?.setContent {
                val isDark = AppCompatDelegate.getDefaultNightMode() ==
                        AppCompatDelegate.MODE_NIGHT_YES
                val colors = if (isDark) darkColorsPW() else lightColorsPW()
                CompositionLocalProvider(localColors provides colors) {
                    AppTheme(darkTheme = isDark) {
                        ServiceCardComposable(
                            title = context.getString(R.string.lbl_explore_car_insurance),
                            subText = priceText,
                            ctaLabel = context.getString(R.string.lbl_view_plan_details),
                            drawableRes = R.drawable.ic_service_card_insurance,
                            onClick = { onItemSelectListener?.itemClicked(carInsuranceCompany) },
                            shouldShowNewTag = false
                        )
                    }
                }
            }

        } catch (e: OutOfMemoryError) {
            itemView.visibility = View.GONE
        }
    }
}
