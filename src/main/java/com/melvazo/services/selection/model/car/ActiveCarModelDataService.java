/*
 * Supplies the car-model selection list for one chosen make by delegating both the full list and
 * query results to an ActiveCarModelDataSource built from that make. The constructor does three
 * things in order: it stores the make, attaches the source and switches the base service to its
 * no-sections mode. As a result, both the full and the filtered lists render flat. The screen
 * title and the search hint are read from string resources through the base service's context.
 */
package com.melvazo.services.selection.model.car;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.db.selection.model.car.ActiveCarModelDataSource;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public class ActiveCarModelDataService extends DataServiceBase {
    public SelectedFilterInfo carMakeInfo;

    /**
     * The make info goes both into the field and into the data source. A later setCarMakeInfo call
     * changes only the field and does not rebuild the source that was attached here.
     */
    public ActiveCarModelDataService(Context context, SelectedFilterInfo carMakeInfo) {
        super(context);
        setCarMakeInfo(carMakeInfo);

        this.setDataSource(new ActiveCarModelDataSource(context, carMakeInfo));
        // Sections are turned off once, at construction. Unlike CarModelDataService, neither
        // getData nor getDataMatching changes the section mode afterwards.
        setDataForNoSections();
    }

    @Override
    public List<ISelectionListRecord> getData() {
        return this.getDataSource().getData();
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String query) {
        return this.getDataSource().getDataMatching(query);
    }

    @Override
    public void logEvent(ISelectionListRecord item) {

    }

    @Override
    public String getScreenName() {
        return "blank_string_key";
    }

    @Override
    public String getScreenTitle() {
        return this.getContext().getString(R.string.select_model);
    }

    @Override
    public String getSearchHint() {
        return this.getContext().getString(R.string.query_model_hint);
    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }

    public SelectedFilterInfo getCarMakeInfo() {
        return carMakeInfo;
    }

    public ActiveCarModelDataService setCarMakeInfo(SelectedFilterInfo carMakeInfo) {
        this.carMakeInfo = carMakeInfo;
        return this;
    }
}
