/*
 * Car make-and-model picker over published listings. The caller's showFullName choice goes to the
 * data source and to the popular-models lookup, so both lists are built the same way.
 */
package com.melvazo.services.selection.makemodelcombined.cars;

import android.content.Context;

import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.db.selection.makemodelcombined.IndexedPublishedCarMakeModelDataSource;
import com.melvazo.db.selection.makemodelcombined.MakeModelDataSelectionHelper;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class IndexedPublishedCarMakeModelService extends IndexedCarMakeModelServiceBase {

    public IndexedPublishedCarMakeModelService(Context context, boolean showFullName) {
        // The base class stores showFullName before calling createAndGetDataSource, so the
        // override below reads the caller's value.
        super(context, showFullName);
    }

    @Override
    public DataSourceBase createAndGetDataSource() {
        return new IndexedPublishedCarMakeModelDataSource(getContext(), showFullName());
    }

    @Override
    public String getLogCategory() {
        return "";
    }

    @Override
    public String getScreenName() {
        return "";
    }

    /**
     * The entry stored under "Popular Models" is cast through a raw List, so its element types are
     * not checked here and a wrong type shows up only when an element is used.
     */
    public List<ISelectionListRecord> getPopularMakeModels() {
        return (List) MakeModelDataSelectionHelper.getPublishedMakeModelCombineData(getContext(), showFullName())
                .get("Popular Models");
    }

}
