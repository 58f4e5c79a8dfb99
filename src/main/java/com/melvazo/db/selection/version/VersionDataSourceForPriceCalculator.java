/*
 * Version list for the price calculator: it uses CarVersionDbDataSourceForSell unchanged, except
 * that getOtherSection returns null and not an "Other" row list.
 */
package com.melvazo.db.selection.version;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class VersionDataSourceForPriceCalculator extends CarVersionDbDataSourceForSell {
    public VersionDataSourceForPriceCalculator(Context context, SelectedFilterInfo info, String modelYear) {
        super(context, info, modelYear);
    }

    @Override
    public List<ISelectionListRecord> getOtherSection() {
        return null;
    }
}
