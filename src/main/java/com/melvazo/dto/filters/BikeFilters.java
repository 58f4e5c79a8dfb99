/*
 * Holds bike search filters on top of UsedVehicleFilterBase, keeping its own list of selected ad
 * information records. getUrlSlug puts a used-bikes path and the basic filter part in front of
 * what the base class builds, and prefillFilters restores engine types and ad info from a server
 * FilterBreakDown after the base state.
 */
package com.melvazo.dto.filters;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.filters.breakdown.FilterBreakDown;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.FilterSelectionDataHelper;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.prefill_filters.FiltersPrefillHelperKt;

import java.util.ArrayList;
import java.util.List;

public class BikeFilters extends UsedVehicleFilterBase {

    private List<AdInformation> adInformationForSearchList;

    public BikeFilters(String slug) {
        super(slug);
        initBikeFilters();
    }

    @Override
    public SelectedFilterInfo getBodyTypeListAgainstSlug(Context context, String slug) {
        return SearchActivitiesUtil.getBikeBodyType(context, slug);
    }

    public BikeFilters() {
        initBikeFilters();
    }

    private void initBikeFilters() {
        adInformationForSearchList = new ArrayList<>();
    }

    /**
     * Returns a fresh copy each call, so edits to it leave the held selection unchanged.
     */
    @Override
    public List<ISelectionRecord> getAdInformationForSearchList() {
        List<ISelectionRecord> selectionRecords = new ArrayList<>();
        selectionRecords.addAll(adInformationForSearchList);
        return selectionRecords;
    }

    /**
     * Casts to AdInformation, so any other record type throws ClassCastException; duplicates are
     * appended as given.
     */
    @Override
    public void addSelectedAdInfo(ISelectionRecord adInfo) {
        adInformationForSearchList.add(((AdInformation) adInfo));
    }

    @Override
    public void clearSelectedAdInfoList() {
        adInformationForSearchList.clear();
    }

    /**
     * Clears before copying, so a cast failure part way through leaves only the records added
     * before it.
     */
    @Override
    public void setAdInformationForSearchList(List<ISelectionRecord> adInformationForSearchList) {
        this.adInformationForSearchList.clear();
        for (ISelectionRecord selectionRecord : adInformationForSearchList) {
            this.adInformationForSearchList.add((AdInformation) selectionRecord);
        }
    }

    /**
     * A non-missing temporary slug is returned as is; otherwise the result is the bike path, the
     * basic filter part, then whatever the base class appends.
     */
    @Override
    public String getUrlSlug() {

        if (!ValueVerificationHelper.isValueMissing(getTempURLSlug()))
            return getTempURLSlug();

        String bikeUrlSlug = "/used-bikes/search/-/" +
                getBasicFilterUrlSlugPart();

        return bikeUrlSlug + super.getUrlSlug();
    }

    @Override
    public void removeAdInfo(ISelectionRecord adInformation) {
        adInformationForSearchList.remove(adInformation);
    }

    /**
     * Base state comes first; then the break-down's getEg entries are matched against the bike
     * engine-type values from resources, and the ad info list is replaced with the records fetched
     * with false.
     */
    @Override
    public void prefillFilters(Context context, FilterBreakDown breakDown, String searchKeyword) {
        super.prefillFilters(context, breakDown, searchKeyword);
        setEngineTypeList(FiltersPrefillHelperKt.getSelectedFiltersListAgainstKey(FilterSelectionDataHelper.getFilterSelectionDataWithEmptySlug(context, R.array.bike_engine_type_values), breakDown.getEg()));
        setAdInformationForSearchList(FiltersPrefillHelperKt.getAdInfoList(breakDown, false));
    }

    /**
     * Adds one to the base count when any engine type is selected, however many are chosen; base 2
     * with two engine types gives 3.
     */
    @Override
    public int getSelectedFiltersCount() {
        int total = super.getSelectedFiltersCount();
        if (!getEngineTypeList().isEmpty()) {
            total += 1;
        }
        return total;
    }

    @Override
    public String getCategoryForEvent() {
        return "BikeSearch";
    }

    @Override
    public String getLabelForAllAds() {
        return "All Bikes";
    }


    @Override
    public int getSearchKeywordHint() {
        return R.string.honda_cd_70_in_lahore;
    }

}
