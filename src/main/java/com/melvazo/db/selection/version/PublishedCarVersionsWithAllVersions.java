package com.melvazo.db.selection.version;

import android.content.Context;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Same data as the parent, but it begins with a synthetic "All Variants" entry.
 */
public class PublishedCarVersionsWithAllVersions extends AllPublishedCarVersionDataSource {
    public PublishedCarVersionsWithAllVersions(Context context, SelectedFilterInfo info, String year) {
        super(context, info, year);
    }

    @Override
    public List<ISelectionListRecord> getVersionObject() {
        List<ISelectionListRecord> allSections = new ArrayList<>();
        // Id "-1" and generation 0 mark the "All Variants" entry; capacity "0" and the "null"
        // strings match the placeholder used by the "Other" row.
        allSections.add(new SelectedGenerationInfo("-1","All Variants", "", 0, CarVersionDbDataSourceForSellABTest.ZERO, CarVersionDbDataSourceForSellABTest.NULL, CarVersionDbDataSourceForSellABTest.NULL));
        return allSections;
    }

    // Sections start at 1 because the "All Variants" entry occupies the first row
    @Override
    public List<Integer> getSectionIndices() {
        List<Integer> indices = new ArrayList<>();
        indices.add(1);
        // Same cumulative scheme as the sell source, but offset by one. For generations adding 4
        // and 2 records this gives 1, 5, then 5 plus the "Other" position.
        int length = carGenerationsList.size() > 1 ? carGenerationsList.size() - 1 : carGenerationsList.size();
        for (int index = 0; index < length; index++) {
            int indexValue = 1 + generationRecordEnds.get(index);
            indices.add(indexValue);
        }
        if (otherIndexPosition != 0) {
            int lastIndexValue = indices.get(indices.size() - 1);
            indices.add(lastIndexValue + otherIndexPosition);
        }
        return indices;
    }
}
