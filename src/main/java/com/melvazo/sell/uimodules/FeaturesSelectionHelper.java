package com.melvazo.sell.uimodules;

import android.content.Context;
import android.view.View;

import com.melvazo.R;
import com.melvazo.adapters.search.FeaturesGridViewAdapter;
import com.melvazo.modules.SellSelectionHelperBase;
import com.melvazo.sell.dto.SellFormVehicleDTO;
import com.melvazo.ui.CustomGridView;

/**
 * Features check box grid of the features sheet (FeaturesSelectionBottomSheet,
 * layout_sell_car_details_activity): shows the vehicle DTO's features and writes the checked ones
 * back with persistData.
 */
public class FeaturesSelectionHelper extends SellSelectionHelperBase {
    public CustomGridView featuresGridView;
    public FeaturesGridViewAdapter featuresGridViewAdapter;

    public FeaturesSelectionHelper(Context context, SellFormVehicleDTO sellFormVehicleDTO, View view) {
        super(context, sellFormVehicleDTO, view);
    }

    @Override
    public void initUI(View view) {
        featuresGridView = view.findViewById(R.id.gv_fetures);
        featuresGridView.setExpanded(true);
    }

    /**
     * Rebuilds the feature objects, loads the DTO's saved choices into them and shows them.
     */
    public void loadData(boolean prefillSelectedGeneration) {
        getVehicleDTO().createFeatureObjects();
        getVehicleDTO().loadValues(prefillSelectedGeneration);
        featuresGridViewAdapter = new FeaturesGridViewAdapter(getmContext(), getVehicleDTO().getFeaturesHashMap());
        featuresGridView.setAdapter(featuresGridViewAdapter);
    }

    public void persistData() {
        featuresGridViewAdapter.persistData(getSellFormDTO());
    }

    public SellFormVehicleDTO getVehicleDTO() {
        return (SellFormVehicleDTO) getSellFormDTO();
    }
}
