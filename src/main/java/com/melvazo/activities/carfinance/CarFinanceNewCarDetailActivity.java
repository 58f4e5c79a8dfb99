/*
 * Detail screen for new-car finance offers that ignores featured bank taps and sends apply-now
 * requests to the new-car finance request screen with the loan calculator DTO, analytics label and
 * lead fields.
 */
package com.melvazo.activities.carfinance;

import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO;
import com.melvazo.methods.NavigationMediator;

public class CarFinanceNewCarDetailActivity extends CarFinanceDetailActivity {

    // Bank clicks are ignored on this screen
    @Override
    public void onItemClick(CarFinanceWidgetResultDTO.FeaturedBanks featuredBanks) { }

    // ------------------------------------------
    // -------------- Callback methods start ----
    // ------------------------------------------
    @Override
    public void navigateToApplyNowActivity() {
        // The true argument differs from the false that NewCarFinanceListingActivity passes when
        // it opens the same screen.
        NavigationMediator.navigateToRequestNewCarFinanceActivity((ActivityBaseWithTopBar) getActivity(), getBaseDTOLoanCalculator(),
                getLabelAnalytics(), true, carFinanceLeadId, carFinanceLeadNumber, carFinanceLeadName);
    }

    // ------------------------------------------
    // -------------- Callback methods end ------
    // ------------------------------------------
}
