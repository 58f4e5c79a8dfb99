/*
 * Holds the state that every selection data service shares: the context, the IDataSource that
 * supplies records, and section information (a flag, titles and start positions). Subclasses set
 * the data source in their constructor. Before fetching, they call setDataToShowSections or
 * setDataForNoSections to decide whether the list is split into sections. By default back
 * navigation is allowed and the skip button is hidden. Setters return this so calls can be
 * chained.
 */
package com.melvazo.services.selection.base;

import android.content.Context;

import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.interfaces.selection.IDataSource;

import java.util.List;

public abstract class DataServiceBase implements IDataService {
    public IDataSource dataSource;
    public List<String> sectionTitles;
    public List<Integer> sectionPositions;
    public Context context;
    /**
     * Defaults to false, so a service that never calls either section method reports no sections.
     */
    public boolean showSections;

    public DataServiceBase(Context applicationContext) {
        // Runs before any subclass constructor body, so getContext() is already usable when a
        // subclass builds its data source.
        setContext(applicationContext);
    }

    @Override
    public boolean shouldAllowBack() {
        return true;
    }

    @Override
    public boolean showSections() {
        return isShowSections();
    }

    @Override
    public boolean showSkipButton() {
        return false;
    }

    /**
     * Copies titles and indices from the current data source, so a source must already be set;
     * with none, this throws a NullPointerException.
     */
    public void setDataToShowSections() {
        setShowSections(true);
        this.setSectionTitles(getDataSource().getSectionTitles());
        this.setSectionPositions(getDataSource().getSectionIndices());
    }

    /**
     * Sets both lists to null rather than to empty lists, so getSectionTitles and
     * getSectionIndices return null while sections are off.
     */
    public void setDataForNoSections() {
        setShowSections(false);
        this.setSectionTitles(null);
        this.setSectionPositions(null);
    }

    @Override
    public List<Integer> getSectionIndices() {
        return getSectionPositions();
    }

    @Override
    public List<String> getSectionTitles() {
        return this.sectionTitles;
    }

    public Context getContext() {
        return context;
    }

    public DataServiceBase setContext(Context context) {
        this.context = context;
        return this;
    }

    public IDataSource getDataSource() {
        return dataSource;
    }

    public DataServiceBase setDataSource(IDataSource dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    public DataServiceBase setSectionTitles(List<String> sectionTitles) {
        this.sectionTitles = sectionTitles;
        return this;
    }

    public List<Integer> getSectionPositions() {
        return sectionPositions;
    }

    public DataServiceBase setSectionPositions(List<Integer> sectionPositions) {
        this.sectionPositions = sectionPositions;
        return this;
    }

    public boolean isShowSections() {
        return showSections;
    }

    public DataServiceBase setShowSections(boolean showSections) {
        this.showSections = showSections;
        return this;
    }
}
