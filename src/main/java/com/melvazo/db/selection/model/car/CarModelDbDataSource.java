/*
 * Base for car-model sources that split their list into sections. It fixes the section titles from
 * StringArrayUtils and stores the make and a count of popular models. Subclasses set that count in
 * their constructors and use it when building section indices.
 */
package com.melvazo.db.selection.model.car;

import android.content.Context;

import com.melvazo.core.utilities.StringArrayUtils;
import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.List;

public abstract class CarModelDbDataSource extends DataSourceBase {

    public SelectedFilterInfo makeInfo;

    /**
     * This stays zero until a subclass calls setPopularModelCount. The subclasses use it as the
     * start index of the second section.
     */
    public int popularModelCount;

    public CarModelDbDataSource(Context context, SelectedFilterInfo makeInfo) {
        super(context);
        this.makeInfo = makeInfo;
    }

    @Override
    public List<String> getSectionTitles() {

        return StringArrayUtils.getModelSectionLabels();
    }

    public SelectedFilterInfo getMakeInfo() {
        return makeInfo;
    }

    public int getPopularModelCount() {
        return popularModelCount;
    }

    /**
     * Returns this so the setter can be chained.
     */
    public CarModelDbDataSource setPopularModelCount(int popularModelCount) {
        this.popularModelCount = popularModelCount;
        return this;
    }
}
