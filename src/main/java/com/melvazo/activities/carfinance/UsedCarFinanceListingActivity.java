/*
 * Lists finance options for one used car. extractExtras copies the car id, title, price, model
 * year and lead details from the intent into fields. The two handlers forward those fields through
 * NavigationMediator, either to the detail screen for one listing entry or to the used-car finance
 * request screen.
 */
package com.melvazo.activities.carfinance;

import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.dto.carfinance.listing.CarFinanceListingItemDTO;
import com.melvazo.methods.NavigationMediator;

public class UsedCarFinanceListingActivity extends CarFinanceListingBaseActivity {

    /**
     * Each is null when the intent lacks the matching extra.
     */
    public String usedCarID, usedCarTitle, modelYear, price;
    public int carFinanceLeadId;

    @Override
    public void extractExtras() {
        super.extractExtras();
        usedCarID = getIntent().getStringExtra("USED_CAR_ID");
        usedCarTitle = getIntent().getStringExtra("USED_CAR_TITLE");
        price = getIntent().getStringExtra("PRICE");
        modelYear = getIntent().getStringExtra("MODEL_YEAR");
        // Defaults to 0 when the intent has no lead id.
        carFinanceLeadId = getIntent().getIntExtra("CAR_FINANCE_LEAD_ID", 0);
        // carFinanceLeadNumber and carFinanceLeadName are not declared in this class; they are set
        // here so both navigation calls can pass them on.
        carFinanceLeadNumber = getIntent().getStringExtra("LEAD_NUMBER");
        carFinanceLeadName = getIntent().getStringExtra("LEAD_NAME");
    }

    @Override
    public void navigateToDetailScreen(int position, String label) {
        // position indexes the loaded listing and must be within its bounds, or get throws
        // IndexOutOfBoundsException.
        NavigationMediator.navigateToUsedCarFinanceDetailScreen(getContext(), getCarFinanceListingDTO().getCarFinanceListing().get(position).getUrl(), getCarFinanceBaseDTO(),
                "From - FinanceOptionDetailUsed", usedCarID, usedCarTitle, modelYear, price, carFinanceLeadId, carFinanceLeadNumber, carFinanceLeadName);
    }

    @Override
    public void onApplyNowSelected(CarFinanceListingItemDTO carFinanceListingItemDTO) {
        // The chosen item's loan id is stored on the shared base DTO before navigating, so the
        // request screen receives it inside that DTO.
        getCarFinanceBaseDTO().setCarLoanId(carFinanceListingItemDTO.getCarLoadnId());
        // getActivity() must be an ActivityBaseWithTopBar, or this cast throws.
        NavigationMediator.navigateToRequestUsedCarFinanceActivity(getContext(), (ActivityBaseWithTopBar) getActivity(), getCarFinanceBaseDTO(), getCarFinanceLabelForAnalyics(),
                usedCarID, false, "", "", carFinanceLeadId, carFinanceLeadNumber, carFinanceLeadName);
    }
}
