/*
 * Opens the used-car finance screen for one car passed in by the launching intent. onCreate reads
 * the serialized record, hands it to a UsedCarFinanceFragment flagged to fill price data, and
 * hides the tabs when a record was supplied.
 */
package com.melvazo.activities.carfinance;

import android.os.Bundle;
import android.view.View;

import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.fragments.carfinance.UsedCarFinanceFragment;

public class UsedCarFinanceComingFromLinksActivity extends CarFinanceInitialCriteriaActivity {

    public UsedCarSearchRecord carDetailRecord;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setUsedCartabSelectedWithPriceData, otherwise the fragment bundle would
        // carry a null record.
        extractExtras();
        setUsedCartabSelectedWithPriceData();
        showProductsAndSellLink();
        // With no record in the intent the tabs stay visible.
        if (carDetailRecord != null){
            getTabs().setVisibility(View.GONE);
        }
    }

    public final void setUsedCartabSelectedWithPriceData() {

        UsedCarFinanceFragment usedCarFinanceFragment = new UsedCarFinanceFragment();
        Bundle bundle = new Bundle();
        // Null when the intent carried no "SERIALIZED_OBJECT" extra; the fragment then receives
        // null under this key.
        bundle.putSerializable("SERIALIZED_OBJECT", carDetailRecord);
        bundle.putBoolean("FILL_DATA_FOR_PRICE", true);
        usedCarFinanceFragment.setArguments(bundle);
        showFragment(usedCarFinanceFragment);
    }

    public final void extractExtras() {
        carDetailRecord = (UsedCarSearchRecord) getIntent().getSerializableExtra("SERIALIZED_OBJECT");
    }


}
