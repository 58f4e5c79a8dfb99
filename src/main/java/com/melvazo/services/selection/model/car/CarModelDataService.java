/*
 * Abstract base for car-model selection services. It keeps the chosen make and leaves each
 * subclass to attach its own data source, logging category and screen name. The full list is shown
 * with sections, while query results are shown flat. Each getData or getDataMatching call first
 * sets the base service's section mode and then delegates to the source, so the mode follows
 * whichever of the two was called last.
 */
package com.melvazo.services.selection.model.car;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public abstract class CarModelDataService extends DataServiceBase {
    public SelectedFilterInfo carMakeInfo;

    /**
     * This only stores the make. Subclasses attach the data source after this super call, and
     * getData and getDataMatching read whatever source they set.
     */
    public CarModelDataService(Context context, SelectedFilterInfo carMakeInfo) {
        super(context);

        setCarMakeInfo(carMakeInfo);
    }

    @Override
    public List<ISelectionListRecord> getData() {
        setDataToShowSections();
        return this.getDataSource().getData();
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String query) {
        setDataForNoSections();
        return this.getDataSource().getDataMatching(query);
    }

    @Override
    public void logEvent(ISelectionListRecord item) {

    }

    @Override
    public String getScreenTitle() {
        return this.getContext().getString(R.string.select_model);
    }

    @Override
    public String getSearchHint() {
        return this.getContext().getString(R.string.query_model_hint);
    }

    public abstract String getCategoryPartToLogEvent();

    /**
     * Section indices come from the positions stored in the base service, not from the data
     * source.
     */
    @Override
    public List<Integer> getSectionIndices() {
        return this.getSectionPositions();
    }

    public SelectedFilterInfo getCarMakeInfo() {
        return carMakeInfo;
    }

    public CarModelDataService setCarMakeInfo(SelectedFilterInfo carMakeInfo) {
        this.carMakeInfo = carMakeInfo;
        return this;
    }
}
