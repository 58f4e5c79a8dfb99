/*
 * New-car version of the finance listing that sends apply-now taps and row taps to the new-car
 * request and detail screens, with the lead fields from the base class.
 */
package com.melvazo.activities.carfinance;

import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.dto.carfinance.listing.CarFinanceListingItemDTO;
import com.melvazo.methods.NavigationMediator;

public class NewCarFinanceListingActivity extends CarFinanceListingBaseActivity {

    @Override
    public void extractExtras() {
        super.extractExtras();
    }

    @Override
    public void onApplyNowSelected(CarFinanceListingItemDTO carFinanceListingItemDTO) {
        // The chosen item's loan id is written into the shared base DTO before the DTO is passed
        // on.
        getCarFinanceBaseDTO().setCarLoanId(carFinanceListingItemDTO.getCarLoadnId());
        NavigationMediator.navigateToRequestNewCarFinanceActivity((ActivityBaseWithTopBar) getActivity(), getCarFinanceBaseDTO(), getCarFinanceLabelForAnalyics(),
                false, carFinanceLeadId, carFinanceLeadNumber, carFinanceLeadName);
    }

    @Override
    public void navigateToDetailScreen(int postion, String usedCarId) {
        // The row's URL and bank slug are both read from the listing at the tapped position.
        NavigationMediator.navigateToNewCarFinanceDetailScreen(getContext(), getCarFinanceListingDTO().getCarFinanceListing().get(postion).getUrl(),
                getCarFinanceBaseDTO(), "From - FinanceOptionDetailNew",
                getCarFinanceListingDTO().getCarFinanceListing().get(postion).getBankSlug(), carFinanceLeadId, carFinanceLeadNumber, carFinanceLeadName);
    }
}
