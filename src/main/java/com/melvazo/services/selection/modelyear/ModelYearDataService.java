/*
 * Concrete year-selection service. The one-argument constructor keeps the default year source
 * attached by ModelYearDataServiceBase. The two-argument constructor replaces that source with one
 * that starts at a caller-given year.
 */
package com.melvazo.services.selection.modelyear;

import android.content.Context;

import com.melvazo.services.selection.sources.ModelYearDataSource;

public class ModelYearDataService extends ModelYearDataServiceBase {
    //  Constructors
    // ---------------------------------------------------------------------------------------------
    public ModelYearDataService(Context context) {
        super(context);
    }

    public ModelYearDataService(Context context, int startingYear) {
        super(context);

        // This overrides the source the base constructor already attached, so the list runs from
        // the current year down to startingYear.
        this.setDataSource(new ModelYearDataSource(startingYear));
    }
}
