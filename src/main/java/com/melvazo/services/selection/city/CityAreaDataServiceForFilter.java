/*
 * Adapts the city-area list to a refine-filter flow. It keeps the vehicle type for the screen name
 * and returns "Search" as the log category. getData takes the parent's area list and, when that
 * list holds at least one record, inserts a built entry at index 0 whose title includes the city's
 * label. A null result from the parent passes through unchanged, and so does an empty list.
 */
package com.melvazo.services.selection.city;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class CityAreaDataServiceForFilter extends CityAreaDataService {

    public String vehicleType;

    public CityAreaDataServiceForFilter(Context applicationContext, String vehicleType, SelectedFilterInfo cityInfo) {
        super(applicationContext, cityInfo);
        this.vehicleType = vehicleType;
    }

    @Override
    public boolean showSkipButton() {
        return true;
    }

    @Override
    public List<ISelectionListRecord> getData() {
        List<ISelectionListRecord> selectionListRecords = super.getData();
        // A non-null list means the parent built a data source, which it does only when cityInfo
        // is non-null, so cityInfo.getLabel() below cannot hit a null cityInfo. Null and empty
        // lists get no extra entry.
        if (selectionListRecords != null && !selectionListRecords.isEmpty()) {
            // Prepend an "all areas" entry for the selected city
            String title = MelvaZoApplication.getAppResources()
                    .getString(R.string.all_city_areas, cityInfo.getLabel());
            SelectedFilterInfo allItem = new SelectedFilterInfo("", title, "");
            // Index 0 puts the entry ahead of every real area.
            selectionListRecords.add(0, allItem);
        }
        return selectionListRecords;
    }

    @Override
    public String getScreenName() {
        // For example, vehicleType "Car" gives "Buy/Car/Refine/City/CityArea"; a null vehicleType
        // gives "Buy/null/Refine/City/CityArea".
        return "Buy/" + getVehicleType() + "/Refine/City/CityArea";
    }

    @Override
    public void logEvent(ISelectionListRecord source) {

    }

    public String getVehicleType() {
        return vehicleType;
    }

    @Override
    public String getLogCategory() {
        return "Search";
    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }
}
