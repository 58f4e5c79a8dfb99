/*
 * Wraps the indexed category/sub-category combined data source in the DataServiceBase contract.
 * The constructor builds the source and calls setDataToShowSections. After that, the list, search,
 * section-index and section-title calls all read from that source. Subclasses only supply the log
 * category and screen name.
 */
package com.melvazo.services.selection.makemodelcombined.parts;

import android.content.Context;

import com.melvazo.db.selection.makemodelcombined.parts.IndexedAccessoryCategorySubCategoryCombinedDataSource;
import com.melvazo.interfaces.selection.IDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.services.selection.base.DataServiceBase;

import java.util.List;

public abstract class IndexedAccessoryCategorySubCategoryCombinedServiceBase extends DataServiceBase
{
	public IndexedAccessoryCategorySubCategoryCombinedServiceBase(Context promisedContext) {
		super(promisedContext);

		// The source must be set before any getter runs, because each getter reads
		// getDataSource(). createAndGetDataSource is final, so a subclass cannot replace the
		// source while this super constructor is still running.
		setDataSource(createAndGetDataSource());
		setDataToShowSections();
	}

	@Override
	public List<ISelectionListRecord> getData() {
		return getDataSource().getData();
	}

	@Override
	public List<Integer> getSectionIndices() {
		// Each call fetches fresh positions from the source and stores them in the base before
		// returning them, so the base's copy always matches the latest indices.
		setSectionPositions(getDataSource().getSectionIndices());
		return getSectionPositions();
	}

	@Override public void logEvent(ISelectionListRecord dataItem) { }

	@Override public boolean showNavigationArrow() {
		return false;
	}

	public final IDataSource createAndGetDataSource(){
		return new IndexedAccessoryCategorySubCategoryCombinedDataSource(getContext());
	}

	@Override public List<String> getSectionTitles() {
		// Titles are stored in the base first and then read back through super, so callers receive
		// what the base holds.
		setSectionTitles(getDataSource().getSectionTitles());
		return super.getSectionTitles();
	}

	@Override public String getScreenTitle() {
		// The title is empty, and the search hint below is a fixed literal rather than a string
		// resource.
		return "";
	}

	@Override public String getSearchHint() {
		return "Search Category or SubCategory";
	}

	@Override public List<ISelectionListRecord> getDataMatching(String queryString) {
		return getDataSource().getDataMatching(queryString);
	}

	public abstract String getLogCategory();
}
