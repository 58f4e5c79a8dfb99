/*
 * Detail screen for used-car finance offers that reads the used car's id, title, model year and
 * price from the intent, can use a linking title for the screen heading, and forwards these values
 * when the user applies. Featured bank taps are ignored.
 */
package com.melvazo.activities.carfinance;

import android.text.TextUtils;

import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO;
import com.melvazo.methods.NavigationMediator;

public class CarFinanceUsedCarDetailActivity extends CarFinanceDetailActivity {

    // -----------------------------------------------
    // --------------- Data elements start -----------
    // -----------------------------------------------
    public String modelYear;
    /**
     * modelYear and price are only read from the intent and passed unchanged to the used-car
     * finance request screen.
     */
    public String price;
    // -----------------------------------------------
    // --------------- Data elements end -------------
    // -----------------------------------------------

    // ----------------------------------------------
    // ---------- Lifecycle methods start -----------
    // ----------------------------------------------
    @Override
    public void setMainTitle(){
        // The parent title is set first and replaced only when getLinkingUsedCarTitle returns a
        // non-empty string; otherwise the parent's title stays.
        super.setMainTitle();
        if(!TextUtils.isEmpty(getLinkingUsedCarTitle()))
            setChildActivityTitle(getLinkingUsedCarTitle());
    }

    @Override
    public void extractExtras() {
        // super runs first so the base extras are read before the used-car ones.
        super.extractExtras();
        String carId = getIntent().getStringExtra("USED_CAR_ID");
        String carTitle = getIntent().getStringExtra("USED_CAR_TITLE");
        modelYear = getIntent().getStringExtra("MODEL_YEAR");
        price = getIntent().getStringExtra("PRICE");
        // Set the data
        setCarSearchRecordIfComingFromLinking(carId, carTitle);
    }

    // Bank clicks are ignored on this screen
    @Override
    public void onItemClick(CarFinanceWidgetResultDTO.FeaturedBanks featuredBanks) {
    }
    // ----------------------------------------------
    // ---------- Lifecycle methods end -------------
    // ----------------------------------------------

    // ------------------------------------------
    // -------------- Callback methods start ----
    // ------------------------------------------
    @Override
    public void navigateToApplyNowActivity() {
        NavigationMediator.navigateToRequestUsedCarFinanceActivity(getContext(), (ActivityBaseWithTopBar) getActivity(), getBaseDTOLoanCalculator(),
                getLabelAnalytics(), getLinkingUsedCarId(), true, modelYear, price,
                carFinanceLeadId, carFinanceLeadNumber, carFinanceLeadName);
    }
    // ------------------------------------------
    // -------------- Callback methods end ------
    // ------------------------------------------
}
