/*
 * Keeps recent searches for cars, bikes and accessories, both in a named SharedPreferences file
 * and in in-memory lists. Construction loads each list by reading numbered keys, parsing each
 * value with Gson and dropping entries older than a month. An insert stamps the filter with a
 * date, removes an earlier matching entry, puts the new one at the front and rewrites keys
 * prefix+0 onward for up to ten entries. For car and bike filters, matching compares cities,
 * location, year range and version labels. For accessory filters it compares brands, category,
 * keyword and location. The list comparisons ignore element order.
 */
package com.melvazo.models;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.filters.BikeFilters;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.dto.search.CityInformation;
import com.melvazo.dto.selection.RangeSelection;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class RecentSearchInsertExtractHandler {

    /**
     * Passed as the tag for debug output.
     */
    public static final String TAG = RecentSearchInsertExtractHandler.class.getName();
    public SharedPreferencesHelper mSharedPreferenceHelper;
    /**
     * These lists are loaded in the constructor and replaced by the result of saveRecentSearches
     * on each insert.
     */
    public List<FilterBase> mCarRecentSearches;
    public List<FilterBase> mBikeRecentSearches;
    public List<FilterBase> mAccessoryRecentSearches;

    public RecentSearchInsertExtractHandler() {
        // Loading starts right after the storage is set, so the application context must already
        // be available.
        mSharedPreferenceHelper = new SharedPreferencesHelper(MelvaZoApplication.getAppContext(), "RECENT_SEARCHES_SHARED_PREFERENCE");

        generateRecentSearchLists();
    }

    /**
     * The supplied helper is read from at once by generateRecentSearchLists, so it must be ready
     * before this constructor runs.
     */
    public RecentSearchInsertExtractHandler(SharedPreferencesHelper sharedPreferencesHelper) {
        mSharedPreferenceHelper = sharedPreferencesHelper;
        generateRecentSearchLists();
    }

    /**
     * Replaces all three in-memory lists with fresh reads from storage.
     */
    public void generateRecentSearchLists() {
        mCarRecentSearches = createCarRecentSearchesList();
        mBikeRecentSearches = createBikeRecentSearchesList();
        mAccessoryRecentSearches = createAccessoryRecentSearchesList();
    }


    /**
     * Reads CAR_RECENT_SEARCH_NUM_0 upward. Example: if key 3 holds an expired entry, n becomes
     * 11, so key 10 is read too and up to ten live entries can still be returned. Keys with a
     * missing value or a parse failure do not extend the scan.
     */
    public final List<FilterBase> createCarRecentSearchesList() {
        CarFilters mCarFilters;
        List<FilterBase> carRecentSearchesList = new ArrayList<>();
        // An expired entry extends the scan by one more key
        for (int i = 0, n = 10; i < n; i++) {
            String key = "CAR_RECENT_SEARCH_NUM_" + i;
            String defaultValue = "blank_string_key";
            String savedRecentSearch = mSharedPreferenceHelper.getString(key, defaultValue);
            if (!ValueVerificationHelper.isValueMissing(savedRecentSearch))
                try {
                    mCarFilters = new Gson().fromJson(savedRecentSearch, CarFilters.class);
                    DebugHelper.printData("Search Filter Details : " + mCarFilters.getAdInformationLabelForRecentSearch() + " " + mCarFilters.getDateCreated());
                    if (!isRecentSearchExpired(mCarFilters)) {
                        carRecentSearchesList.add(mCarFilters);
                    } else {
                        n++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        DebugHelper.printData(TAG, carRecentSearchesList.toString());
        return carRecentSearchesList;
    }

    /**
     * An entry with no creation date never expires.
     */
    public final boolean isRecentSearchExpired (FilterBase filterBase)
    {
        if(filterBase.getDateCreated()!=null)
        {
            return isBeforeMonths(1,filterBase.getDateCreated());
        }
        else{
            return false;
        }
    }

    /**
     * The result is true when date falls before the moment one calendar month before now. From 15
     * March 10:00 the cutoff is 15 February 10:00. From 31 March, Calendar clamps it to the last
     * day of February. A null date throws.
     */
    public static boolean isBeforeMonths(int months, Date date) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        DebugHelper.printData("isBeforeMonths "+cal.getTime()+" "+(date.compareTo(cal.getTime()) < 0));
        return date.compareTo(cal.getTime()) < 0;
    }

    /**
     * Works the same way as the car loader, using BIKE_RECENT_SEARCH_NUM_ keys and BikeFilters.
     */
    public final List<FilterBase> createBikeRecentSearchesList() {
        BikeFilters mBikeFilters;
        List<FilterBase> bikeRecentSearchesList = new ArrayList<>();
        for (int i = 0, n = 10; i < n; i++) {
            String key = "BIKE_RECENT_SEARCH_NUM_" + i;
            String defaultValue = "blank_string_key";
            String savedRecentSearch = mSharedPreferenceHelper.getString(key, defaultValue);
            if (!ValueVerificationHelper.isValueMissing(savedRecentSearch))
                try {
                    mBikeFilters = new Gson().fromJson(savedRecentSearch, BikeFilters.class);                    
                    if (!isRecentSearchExpired(mBikeFilters)) {
                        bikeRecentSearchesList.add(mBikeFilters);
                    } else {
                        n++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        DebugHelper.printData(TAG, bikeRecentSearchesList.toString());
        return bikeRecentSearchesList;
    }


    /**
     * Works the same way as the car loader, using ACCESSORY_RECENT_SEARCH_NUM_ keys and
     * AccessoryFilters.
     */
    public final List<FilterBase> createAccessoryRecentSearchesList() {
        AccessoryFilters mAccessoryFilters;
        List<FilterBase> accessoryRecentSearchesList = new ArrayList<>();
        for (int i = 0, n = 10; i < n; i++) {
            String key = "ACCESSORY_RECENT_SEARCH_NUM_" + i;
            String defaultValue = "blank_string_key";
            String savedRecentSearch = mSharedPreferenceHelper.getString(key, defaultValue);
            if (!ValueVerificationHelper.isValueMissing(savedRecentSearch))
                try {
                    mAccessoryFilters = new Gson().fromJson(savedRecentSearch, AccessoryFilters.class);
                    if (!isRecentSearchExpired(mAccessoryFilters)) {
                        accessoryRecentSearchesList.add(mAccessoryFilters);
                    } else {
                        n++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        DebugHelper.printData(TAG, accessoryRecentSearchesList.toString());
        return accessoryRecentSearchesList;
    }


    /**
     * The method changes existingRecentSearches in place by removing a match. Example: with ten
     * stored entries and a new search, nothing is removed, the trim keeps ten, and the add makes
     * eleven. Keys 0 to 9 are written, and the eleventh stays only in memory until the next trim.
     */
    public final List<FilterBase> saveRecentSearches(List<FilterBase> existingRecentSearches, String sharedPreferencesKey, FilterBase filterBase) {

        removeIfAlreadyExists(existingRecentSearches, filterBase);

        // With more than ten entries this returns a subList view, so the add(0, ...) below also
        // inserts into the list that was passed in.
        List<FilterBase> trimmedRecentSearch = trimRecentSearches(existingRecentSearches);

        if(trimmedRecentSearch == null) {
            trimmedRecentSearch = new ArrayList<>();
        }

        // This is false when another matching entry is still in the list or the record is null.
        // Nothing is then written, and the trimmed list is returned as is.
        if (isValidSearchRecord(trimmedRecentSearch, filterBase)) {

            trimmedRecentSearch.add(0, filterBase);

            DebugHelper.printData("All recent searches before update ");
            // Only keys 0 to size-1 (at most 9) are written; higher-numbered keys keep whatever
            // they held before.
            for (int i = 0, n = 10; i < n && i < trimmedRecentSearch.size(); i++) {
                FilterBase currentFilter = trimmedRecentSearch.get(i);

                // An entry whose JSON is empty is not written, so that key keeps its earlier
                // value.
                if(!TextUtils.isEmpty(new Gson().toJson(currentFilter)))
                 mSharedPreferenceHelper.setString(sharedPreferencesKey + i, new Gson().toJson(currentFilter));

            }
            DebugHelper.printData(TAG, trimmedRecentSearch.toString());
        }
        return trimmedRecentSearch;
    }

    /**
     * Only the first matching entry is removed.
     */
    public final void removeIfAlreadyExists(List<FilterBase> existingRecentSearches, FilterBase filterBase) {

        int indexAlreadyExists = -1;

        int index = 0;

        for (FilterBase record : existingRecentSearches) {
            if (recordsMatch(record, filterBase)) {
                indexAlreadyExists = index;
                break;
            }

            index++;
        }
        if (indexAlreadyExists != -1) {
            existingRecentSearches.remove(indexAlreadyExists);
        }
    }

    public final List<FilterBase> trimRecentSearches(List<FilterBase> recentSearches) {
        return getSubList(recentSearches);
    }

    /**
     * The match check runs before the null check.
     */
    public final boolean isValidSearchRecord(List<FilterBase> existingRecentSearch, FilterBase newRecord) {
        return alreadyNotAdded(existingRecentSearch, newRecord) && newRecord != null;
    }

    public final boolean alreadyNotAdded(List<FilterBase> existingRecentSearches, FilterBase newRecord) {

        for (FilterBase record : existingRecentSearches) {
            if (recordsMatch(record, newRecord)) return false;
        }
        return true;
    }

    /**
     * The comparison is chosen by the type of the existing record, and the new record is cast to
     * match. Both records must therefore come from the same category list, or the cast throws
     * ClassCastException.
     */
    public final boolean recordsMatch(FilterBase existingRecord, FilterBase newRecord) {
        if (existingRecord instanceof AccessoryFilters) {
            AccessoryFilters existingAccessoryFilters = (AccessoryFilters) existingRecord;
            AccessoryFilters newAccessoryFilters = (AccessoryFilters) newRecord;
            return (compareFilters(existingAccessoryFilters.getAutoPartsBrandsList(), newAccessoryFilters.getAutoPartsBrandsList())
                    && existingAccessoryFilters.getCategoryLabel().equalsIgnoreCase(newAccessoryFilters.getCategoryLabel())
                    && existingAccessoryFilters.getKeyWord().equalsIgnoreCase(newAccessoryFilters.getKeyWord())
                    && existingAccessoryFilters.getLocationLabel().equalsIgnoreCase(newAccessoryFilters.getLocationLabel()));

        } else {
            return (citiesMatch(existingRecord.getCitiesList(), newRecord.getCitiesList())
                    && existingRecord.getLocationLabel().equalsIgnoreCase(newRecord.getLocationLabel())
                    && compareYearRange(existingRecord.getYearRange(), newRecord.getYearRange())
                    && compareCarVersions(existingRecord.getAdInformationForSearchList(), newRecord.getAdInformationForSearchList()));
        }
    }

    /**
     * Both ranges null gives a match, and only one null gives no match. If both sides lack min and
     * max, they match. Otherwise the min and max must be null or set on both sides alike. Then
     * their names are compared ignoring case. Example: 2015–2020 against 2015–2020 matches, while
     * a 2015 minimum against none does not.
     */
    public final boolean compareYearRange(RangeSelection existingYearRange, RangeSelection newYearRange) {

        if (existingYearRange == null && newYearRange == null) {
            return true;
        } else if ((existingYearRange == null && newYearRange != null) || (existingYearRange != null && newYearRange == null)) {
            return false;
        } else if (existingYearRange.getMaxValue() == null && newYearRange.getMaxValue() == null && existingYearRange.getMinValue() == null && newYearRange.getMinValue() == null) {
            return true;
        } else if ((existingYearRange.getMaxValue() == null && newYearRange.getMaxValue() != null) || (existingYearRange.getMaxValue() != null && newYearRange.getMaxValue() == null)) {
            return false;
        } else if ((existingYearRange.getMinValue() == null && newYearRange.getMinValue() != null) || (existingYearRange.getMinValue() != null && newYearRange.getMinValue() == null)) {
            return false;
        } else {
            return existingYearRange.getMaxValue().getName().equalsIgnoreCase(newYearRange.getMaxValue().getName()) && existingYearRange.getMinValue().getName().equalsIgnoreCase(newYearRange.getMinValue().getName());
        }

    }


    /**
     * The sizes must be equal and every label of the second list must appear in the first. Order
     * is ignored and case is kept. Example: ["X","Y"] against ["Y","X"] matches.
     */
    public final boolean compareCarVersions(List<ISelectionRecord> mRecordList, List<ISelectionRecord> recordList) {

        if (mRecordList.size() != recordList.size()) {
            return false;
        }

        List<String> listOne = new ArrayList<>();
        List<String> listTwo = new ArrayList<>();

        for (int i = 0; i < mRecordList.size(); i++) {
            listOne.add(mRecordList.get(i).getLabel());
            listTwo.add(recordList.get(i).getLabel());
        }

        if (listOne.containsAll(listTwo))
            return true;

        return false;
    }

    /**
     * A null list on either side gives no match, even when both are null. Labels are lowercased,
     * sorted and joined with commas. Example: ["Beta","alpha"] and ["ALPHA","beta"] both give
     * "alpha,beta" and match.
     */
    public final boolean compareFilters(List<SelectedFilterInfo> mFilterList, List<SelectedFilterInfo> filterList) {

        if (mFilterList == null || filterList == null) return false;

        if (mFilterList.size() != filterList.size()) return false;

        List<String> listOne = new ArrayList<>();
        List<String> listTwo = new ArrayList<>();

        for (int i = 0; i < mFilterList.size(); i++) {
            listOne.add(mFilterList.get(i).getLabel().toLowerCase());
            listTwo.add(filterList.get(i).getLabel().toLowerCase());
        }

        Collections.sort(listOne);
        Collections.sort(listTwo);

        if (TextUtils.join(",", listOne).equals(TextUtils.join(",", listTwo))) {
            return true;
        }

        return false;

    }

    /**
     * The sizes are compared before entries with no city are skipped on either side. Example:
     * [Paris, no city] against [paris, no city] gives "paris" on both sides and matches.
     */
    public final boolean citiesMatch(List<CityInformation> mCityList, List<CityInformation> cityList) {

        if (mCityList == null || cityList == null) return false;

        if (mCityList.size() != cityList.size()) return false;

        List<String> listOne = new ArrayList<>();
        List<String> listTwo = new ArrayList<>();

        for (int i = 0; i < mCityList.size(); i++) {

            if (mCityList.get(i).getCity() != null)
                listOne.add(mCityList.get(i).getCity().getName().toLowerCase());

            if (cityList.get(i).getCity() != null)
                listTwo.add(cityList.get(i).getCity().getName().toLowerCase());
        }

        Collections.sort(listOne);
        Collections.sort(listTwo);

        if (TextUtils.join(",", listOne).equals(TextUtils.join(",", listTwo))) {
            return true;
        }

        return false;

    }

    /**
     * Stamping the date first gives a repeated search a fresh date, and it moves to the front
     * after its old copy is removed.
     */
    public void insertBikeRecentSearch(BikeFilters mBikeFilters) {
        mBikeFilters.saveDateForRecentSearch();
        mBikeRecentSearches = saveRecentSearches(mBikeRecentSearches, "BIKE_RECENT_SEARCH_NUM_", mBikeFilters);
    }


    public void insertAccessoryRecentSearch(AccessoryFilters mAccessoryFilters) {
        mAccessoryFilters.saveDateForRecentSearch();
        mAccessoryRecentSearches = saveRecentSearches(mAccessoryRecentSearches, "ACCESSORY_RECENT_SEARCH_NUM_", mAccessoryFilters);
    }

    /**
     * Same flow as the bike insert, using the car list and CAR_RECENT_SEARCH_NUM_ keys.
     */
    public void insertCarRecentSearch(CarFilters mCarFilters) {
        DebugHelper.printData("Inserting recent search");
        mCarFilters.saveDateForRecentSearch();
        mCarRecentSearches = saveRecentSearches(mCarRecentSearches, "CAR_RECENT_SEARCH_NUM_", mCarFilters);
    }

    /**
     * This returns at most ten entries, possibly as a view, so changes made through the result
     * also reach the handler's list.
     */
    public List<FilterBase> getCarRecentSearches() {
        return getSubList(mCarRecentSearches);
    }

    /**
     * A null list passes through unchanged. With more than ten entries, this returns a view of the
     * first ten, not a copy.
     */
    public final List getSubList(List<FilterBase> recentSearches) {
        return (recentSearches != null && recentSearches.size() > 10) ? recentSearches.subList(0, 10) : recentSearches;
    }

    public List<FilterBase> getBikeRecentSearches() {
        return getSubList(mBikeRecentSearches);
    }

    public List<FilterBase> getAccessoryRecentSearches() {
        return getSubList(mAccessoryRecentSearches);
    }

}
