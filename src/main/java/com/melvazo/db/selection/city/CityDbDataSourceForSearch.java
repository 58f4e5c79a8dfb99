/*
 * A city search picker whose full list starts with a synthetic "All Cities" record at position 0,
 * pushing every stored city down one place. Matching results come from the base class and do not
 * include that record.
 */
package com.melvazo.db.selection.city;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class CityDbDataSourceForSearch extends CityDbDataSourceBase {


    public CityDbDataSourceForSearch(Context context) {
        super(context);
    }

    @Override
    public Integer getFirstIndex() {
        return 1;
    }

    @Override
    public List<ISelectionListRecord> getData()
    {
        return getWithAllCities(super.getData());
    }

    public final List getWithAllCities(List list)
    {
        // A null list is returned as null; any other list is changed in place and returned.
        if(list != null)
            list.add(0, getAllCitiesRecord());
        return list;
    }

    public ISelectionListRecord getAllCitiesRecord() {
        return new SelectedFilterInfo("4000", "All Cities", "blank_string_key");
    }
}
