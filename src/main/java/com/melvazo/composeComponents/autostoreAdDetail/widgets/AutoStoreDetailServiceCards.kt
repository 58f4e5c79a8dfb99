/*
 * Builds the service section of the detail list. For the user's own ads it adds a sell-auto-parts
 * card, then a centered column of help links. That column has a contact link for buy-now ads and a
 * report link for ads that are not the user's own. The two ownership checks are opposite, so an ad
 * shows either the sell card or the report link, never both. Every check asserts that response is
 * non-null, so this item expects the ad to be loaded.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.general.ComposeServiceCard
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

internal class AutoStoreDetailServiceCards(
    private val accesssoriesState: State<AutoStoreDetailStates>,
    private val context: Context,
    private val source: String
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The sell card is shown on the user's own ads
        if (accesssoriesState.value.response!!.isLoggedInUserAd) {
            ComposeServiceCard(
                h1 = stringResource(R.string.lbl_sell_autoparts),
                subtext = stringResource(R.string.lbl_sell_your_auto_parts),
                body = stringResource(R.string.lbl_i_want_to_start_selling),
                drawable = R.drawable.ic_service_card_sell_autopart,
                clickListener = AutoStoreDetailSellClick(context),
                false,
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 64.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The contact link's handler logs the support event with this screen's source before
            // opening the link.
            if (accesssoriesState.value.response!!.isBuyNowAd) {
                AdHelp(
                    question = R.string.need_help,
                    link = R.string.contact_us,
                    function = AutoStoreDetailContactClick(
                        source,
                        context
                    )
                )
            }


            // For another user's buy-now ad, this column shows both links. For the user's own ad
            // that is not buy-now, it shows no links and only its padding remains.
            if (!accesssoriesState.value.response!!.isLoggedInUserAd) {
                AdHelp(
                    question = R.string.report_ad,
                    link = R.string.lbl_report_this_ad,
                    function = AutoStoreDetailReportClick(context, accesssoriesState)
                )
            }
        }
    }
}
