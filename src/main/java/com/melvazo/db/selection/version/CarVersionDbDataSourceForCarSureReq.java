package com.melvazo.db.selection.version;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;

/**
 * Versions of the chosen model for a car inspection request: every generation of the model, with
 * its versions grouped under generation titles (no model year is asked in that flow).
 */
public class CarVersionDbDataSourceForCarSureReq extends CarVersionDbDataSourceForAll {

    public CarVersionDbDataSourceForCarSureReq(Context context, SelectedFilterInfo modelInfo) {
        super(context, modelInfo, null);
    }
}
