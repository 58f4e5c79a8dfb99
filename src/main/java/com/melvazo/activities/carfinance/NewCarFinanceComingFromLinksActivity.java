/*
 * Opens the new-car finance criteria screen from a link, pre-filling a NewCarFinanceFragment with
 * the car data passed in the intent. onCreate sets the title and layout, reads the pre-fill DTO,
 * then builds and shows the fragment before showing the products and sell link.
 */
package com.melvazo.activities.carfinance;

import android.os.Bundle;

import com.melvazo.R;
import com.melvazo.dto.CarInfoDataForCarFinanceFromLinkingDTO;
import com.melvazo.fragments.carfinance.NewCarFinanceFragment;

public class NewCarFinanceComingFromLinksActivity extends CarFinanceInitialCriteriaActivity {

    // ------------------------------------
    // ------------- Data objects start ---
    // ------------------------------------
    public CarInfoDataForCarFinanceFromLinkingDTO dataToPreFill;
    // ------------------------------------
    // ------------- Data objects end -----
    // ------------------------------------

    // ----------------------------------
    // ---------- Lifecycle methods start
    // ----------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildActivityTitle(getTitleForCarFinance());
        setContentView(R.layout.layout_carfinance_initial_criteria);
        // extractExtras must run before updateNewFragmentData, since the fragment's arguments
        // carry dataToPreFill.
        extractExtras();
        updateNewFragmentData();
        showProductsAndSellLink();
    }
    // ----------------------------------
    // ---------- Lifecycle methods end
    // ----------------------------------

    // -------------------------------------
    // -------------- Helper methods start -
    // -------------------------------------
    public final void updateNewFragmentData() {
        Bundle bundle = new Bundle();
        // If the intent had no DATA_TO_PRE_FILL_CAR_FINANCE_SEARCH_INIT extra, null is stored
        // here.
        bundle.putSerializable("CAR_INFO_DATA_TO_PREFILL_CAR_FINANCE", dataToPreFill);
        bundle.putBoolean("FILL_DATA_FOR_NEW_CAR_FINANCE_FRAGMENT", true);
        NewCarFinanceFragment fragment = new NewCarFinanceFragment();
        // Arguments are set before showFragment so the fragment already has them when it is
        // attached.
        fragment.setArguments(bundle);
        showFragment(fragment);
    }

    public final void extractExtras(){
        dataToPreFill = (CarInfoDataForCarFinanceFromLinkingDTO) getIntent().getSerializableExtra("DATA_TO_PRE_FILL_CAR_FINANCE_SEARCH_INIT");
    }
    // -------------------------------------
    // -------------- Helper methods end ---
    // -------------------------------------
}
