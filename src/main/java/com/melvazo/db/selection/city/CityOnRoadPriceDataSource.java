/*
 * Serves a fixed set of nineteen cities built in code rather than read from the database. getData
 * sorts them with SelectedFilterInfo's comparator and caches them in cities. getDataMatching
 * filters that cache by case-insensitive label substring, so getData must be called first; until
 * then cities is null and a search throws NullPointerException. The list has no sections, so both
 * section methods return null.
 */
package com.melvazo.db.selection.city;

import android.content.Context;

import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityOnRoadPriceDataSource extends DataSourceBase {

    /**
     * Public and replaced on every call: cities by getData and matchingCities by getDataMatching.
     */
    public List cities, matchingCities;

    public CityOnRoadPriceDataSource(Context context) {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getData() {
        // The insertion order does not matter, because the list is sorted with the comparator
        // before it is returned.
        List citiesList = new ArrayList<>();
        citiesList.add(new SelectedFilterInfo("83", "Faisalabad", "faisalabad"));
        citiesList.add(new SelectedFilterInfo("109", "Gujranwala", "gujranwala"));
        citiesList.add(new SelectedFilterInfo("127", "Hyderabad", "hyderabad"));
        citiesList.add(new SelectedFilterInfo("408", "Islamabad", "islamabad"));
        citiesList.add(new SelectedFilterInfo("409", "Karachi", "karachi"));
        citiesList.add(new SelectedFilterInfo("410", "Lahore", "lahore"));
        citiesList.add(new SelectedFilterInfo("256", "Multan", "multan"));
        citiesList.add(new SelectedFilterInfo("288", "Peshawar", "peshawar"));
        citiesList.add(new SelectedFilterInfo("313", "Rawalpindi", "rawalpindi"));
        citiesList.add(new SelectedFilterInfo("335", "Sargodha", "sargodha"));
        citiesList.add(new SelectedFilterInfo("353", "Sialkot", "sialkot"));
        citiesList.add(new SelectedFilterInfo("15", "Bahawalpur", "bahawalpur"));
        citiesList.add(new SelectedFilterInfo("67","Dera ismail khan", "dera-ismail-khan"));
        citiesList.add(new SelectedFilterInfo("66","D.G.Khan", "d-g-khan"));
        citiesList.add(new SelectedFilterInfo("302","Quetta", "quetta"));
        citiesList.add(new SelectedFilterInfo("248","Mirpur A.K.", "mirpur-a-k"));
        citiesList.add(new SelectedFilterInfo("304","Rahim Yar Khan", "rahim-yar-khan"));
        citiesList.add(new SelectedFilterInfo("320","Sahiwal", "sahiwal"));
        citiesList.add(new SelectedFilterInfo("362","Sukkur", "sukkur"));
        Collections.sort(citiesList, SelectedFilterInfo.getComparator());
        // The returned list is the cached cities list itself, so a caller that changes it also
        // changes what getDataMatching searches.
        cities = new ArrayList();
        cities.addAll(citiesList);
        return cities;
    }


    @Override
    public List<ISelectionListRecord> getDataMatching(String matchString) {
        matchingCities = new ArrayList<>();
        for (int i=0; i<cities.size(); i++) {
            String cityName = ((ISelectionListRecord) cities.get(i)).getLabel();
            // Both sides are lower-cased, so "abad" matches Faisalabad, Hyderabad and Islamabad,
            // and "KAR" matches Karachi. An empty string matches every city, and a null one throws
            // NullPointerException.
            if (cityName.toLowerCase().contains(matchString.toLowerCase())) {
                matchingCities.add((ISelectionListRecord) cities.get(i));
            }
        }
        return matchingCities;
    }


    @Override
    public List<Integer> getSectionIndices() {
        return null;
    }


    @Override
    public List<String> getSectionTitles() {
        return null;
    }
}
