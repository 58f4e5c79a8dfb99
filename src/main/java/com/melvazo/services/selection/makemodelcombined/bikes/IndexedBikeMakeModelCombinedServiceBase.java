/*
 * Supplies a sectioned, searchable list of bike makes and models by passing every request on to an
 * IDataSource that each subclass chooses. The constructor asks the subclass for that source,
 * stores it with setDataSource and only then calls setDataToShowSections, so the source exists
 * before sectioning is set up. Section titles and indices are read again from the source on each
 * call and stored in the inherited state before being returned.
 */
package com.melvazo.services.selection.makemodelcombined.bikes;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.interfaces.selection.IDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;
import com.melvazo.utils.Util;

import java.util.List;

public abstract class IndexedBikeMakeModelCombinedServiceBase extends DataServiceBase {
    public static final String SEARCH_MAKE_OR_MODEL = "Search Make Or Model";

    public IndexedBikeMakeModelCombinedServiceBase(Context context) {
        super(context);
        // createAndGetDataSource runs here, before any subclass constructor body, so an override
        // can rely only on state the superclass has already set, such as the context.
        setDataSource(createAndGetDataSource());
        setDataToShowSections();
    }

    public abstract IDataSource createAndGetDataSource();

    public abstract String getLogCategory();

    @Override
    public String getSearchHint() {
        return SEARCH_MAKE_OR_MODEL;
    }

    @Override
    public List<String> getSectionTitles() {
        // Storing the titles first means the inherited getter returns the current titles, not ones
        // cached earlier.
        setSectionTitles(getDataSource().getSectionTitles());
        return super.getSectionTitles();
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String keyPassed) {
        return getDataSource().getDataMatching(keyPassed);
    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }

    @Override
    public List<ISelectionListRecord> getData() {
        return getDataSource().getData();
    }

    @Override
    public String getScreenTitle() {
        return Util.getStringFromAppResources(getContext(), R.string.select_make);
    }

    @Override
    public void logEvent(ISelectionListRecord item) {

    }

    @Override
    public List<Integer> getSectionIndices() {
        // Section start positions are refreshed the same way, so they stay in step with the titles
        // above.
        setSectionPositions(getDataSource().getSectionIndices());
        return getSectionPositions();
    }
}
