package com.melvazo.services.selection.makemodelcombined.cars;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;
import com.melvazo.utils.Util;

import java.util.List;

/**
 * Supplies a sectioned, searchable list of car makes and models, passing every request to a
 * DataSourceBase that each subclass creates. The constructor stores showFullName first, then
 * creates and stores the data source, then sets up sections, so a subclass can read showFullName()
 * when it builds its source. Section titles and positions are read again from the source on each
 * call and stored in the inherited state before being returned.
 */
public abstract class IndexedCarMakeModelServiceBase extends DataServiceBase {
    public static final String SEARCH_MAKE_OR_MODEL = "Search Make Or Model";
    /**
     * The subclass decides what this flag does, since the base class only stores and returns it.
     */
    public final boolean showFullName;

    public IndexedCarMakeModelServiceBase(Context context, boolean showFullName) {
        super(context);
        // This has to come before createAndGetDataSource below, which may read it through
        // showFullName().
        this.showFullName = showFullName;
        setDataSource(createAndGetDataSource());
        setDataToShowSections();
    }

    public abstract DataSourceBase createAndGetDataSource();

    public abstract String getLogCategory();

    @Override
    public String getSearchHint() {
        return SEARCH_MAKE_OR_MODEL;
    }

    public IndexedCarMakeModelServiceBase(Context context) {
        // Callers that pass only a context get false for showFullName.
        this(context, false);
    }

    @Override
    public boolean showNavigationArrow() {
        return false;
    }

    @Override
    public List<ISelectionListRecord> getData() {
        return getDataSource().getData();
    }

    public String getVehicleType(){
        // This is the default vehicle type, which the filters service replaces with its own
        // category.
        return "Car";
    }

    @Override
    public List<String> getSectionTitles() {
        // Storing the titles first means the inherited getter returns the current titles.
        setSectionTitles(getDataSource().getSectionTitles());
        return super.getSectionTitles();
    }

    @Override
    public String getScreenTitle() {
        return Util.getStringFromAppResources(getContext(), R.string.select_make_model);
    }

    @Override
    public void logEvent(ISelectionListRecord item) {

    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String keywordPassed) {
        return getDataSource().getDataMatching(keywordPassed);
    }

    @Override
    public List<Integer> getSectionIndices() {
        // Positions are refreshed the same way as the titles, so the two stay aligned.
        setSectionPositions(getDataSource().getSectionIndices());
        return getSectionPositions();
    }

    public boolean showFullName(){
        return showFullName;
    }
}
