/*
 * Abstract selection-list service for choosing a car transmission. It fixes the screen title,
 * hides the search hint and navigation arrow, and logs nothing on selection. Both data methods
 * switch the list to a no-sections layout before delegating to the inherited getDataSource;
 * subclasses supply getLogCategory.
 */
package com.melvazo.sell.activities.sellformVariantB;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public abstract class CarTransmissionDataService extends DataServiceBase {
    /**
     * Make, model and fuel type are stored for subclasses; nothing in this class reads them.
     */
    public SelectedFilterInfo makeInfo;
    public SelectedFilterInfo modelInfo;
    public String fuelType;

    public CarTransmissionDataService(Context context, SelectedFilterInfo makeInfo,
                                      SelectedFilterInfo modelInfo, String fuelType) {
        super(context);
        this.modelInfo = modelInfo;
        this.makeInfo = makeInfo;
        this.fuelType = fuelType;
    }

    @Override
    public String getSearchHint() {
        return "";
    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }

    public abstract String getLogCategory();

    @Override
    public String getScreenTitle() {
        return getContext().getString(R.string.select_transmission);
    }

    @Override
    public void logEvent(ISelectionListRecord record) {

    }

    @Override
    public List<ISelectionListRecord> getData() {
        setDataForNoSections();
        return getDataSource().getData();
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String searchTerm) {
        setDataForNoSections();
        return getDataSource().getDataMatching(searchTerm);
    }
}
