/*
 * Supplies version choices from a CarVersionDbDataSourceForCarSureReq built from the model alone,
 * with no entry point argument. Section titles and indices are read from that source rather than
 * from getSectionPositions.
 */
package com.melvazo.services.selection.version;

import android.content.Context;

import com.melvazo.db.selection.version.CarVersionDbDataSourceForCarSureReq;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class CarVersionDataServiceForCarSureReq extends CarVersionDataService {

    public CarVersionDataServiceForCarSureReq(Context context, SelectedFilterInfo makeInfo, SelectedFilterInfo modelInfo) {
        super(context, makeInfo, modelInfo);
        // The superclass keeps makeInfo, but only modelInfo is passed to the source to narrow the
        // versions.
        setDataSource(new CarVersionDbDataSourceForCarSureReq(context, modelInfo));
    }

    @Override
    public List<String> getSectionTitles() {
        return getDataSource().getSectionTitles();
    }

    @Override
    public List<Integer> getSectionIndices() {
        return getDataSource().getSectionIndices();
    }

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public String getLogCategory() {
        return "";
    }

    @Override
    public void logEvent(ISelectionListRecord selectionListRecord) {

    }
}
