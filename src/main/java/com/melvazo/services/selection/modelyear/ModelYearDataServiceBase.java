/*
 * Base service for year selection. The constructor attaches a ModelYearDataSource with its default
 * starting year, and getData switches the base service to no sections before returning that
 * source's list. Search is not provided: getDataMatching and getSearchHint both return null, so
 * callers must handle null results and a null hint.
 */
package com.melvazo.services.selection.modelyear;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;
import com.melvazo.services.selection.sources.ModelYearDataSource;
import com.melvazo.utils.Util;

import java.util.List;

public abstract class ModelYearDataServiceBase extends DataServiceBase {
    //  Constructors
    // ---------------------------------------------------------------------------------------------
    public ModelYearDataServiceBase(Context context) {
        super(context);

        // Subclasses may replace this source after super returns, as ModelYearDataService does
        // when given a starting year.
        this.setDataSource(new ModelYearDataSource());
    }

    @Override
    public List<ISelectionListRecord> getData() {
        // Sections are switched off on each getData call, so a year list always renders flat.
        setDataForNoSections();

        return this.getDataSource().getData();
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String query) {
        return null;
    }

    @Override
    public String getScreenName() {
        return "blank_string_key";
    }

    @Override
    public String getScreenTitle() {
        // The title is loaded through the Util resource helper rather than directly from the
        // context.
        return Util.getStringFromAppResources(this.getContext(), R.string.lbl_select_year);
    }

    @Override
    public String getSearchHint() {
        return null;
    }

    @Override
    public void logEvent(ISelectionListRecord item) {

    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }
}
