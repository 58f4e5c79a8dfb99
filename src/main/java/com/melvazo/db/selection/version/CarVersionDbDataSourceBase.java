/*
 * Shared base for version sources tied to one model: it stores the model info and, at
 * construction, asks the db helper once for that model's popular-version count, which subclasses
 * can read for their section indices.
 */
package com.melvazo.db.selection.version;

import android.content.Context;

import com.melvazo.core.utilities.StringArrayUtils;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.List;

public abstract class CarVersionDbDataSourceBase extends DataSourceBaseWithSpecs {

    private int popularVersionCount;
    private SelectedFilterInfo modelInfo;

    /**
     * modelInfo must be non-null, because its id is read here for the popular-count query.
     */
    public CarVersionDbDataSourceBase(Context context, SelectedFilterInfo modelInfo) {
        super(context);
        setModelInfo(modelInfo);
        setPopularVersionCount(getDbHelper().getPopularCarVersionCount(modelInfo.getId()));
    }

    @Override
    public List<String> getSectionTitles() {
        return StringArrayUtils.getVersionSectionLabels();
    }

    public int getPopularVersionCount() {
        return popularVersionCount;
    }

    public CarVersionDbDataSourceBase setPopularVersionCount(int popularVersionCount) {
        this.popularVersionCount = popularVersionCount;
        return this;
    }

    public SelectedFilterInfo getModelInfo() {
        return modelInfo;
    }

    public CarVersionDbDataSourceBase setModelInfo(SelectedFilterInfo modelInfo) {
        this.modelInfo = modelInfo;
        return this;
    }
}
