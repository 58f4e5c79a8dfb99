/*
 * Builds the version pick list for a model and model year from generations read out of the
 * database. A model-level entry with id -1 goes first, followed by the version records and an
 * other section. getSectionIndices shifts every section start by one for that leading entry. It
 * also reads carGenerationsList as set by getData, so getData has to run first.
 */
package com.melvazo.dto;

import android.content.Context;
import android.database.Cursor;

import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.selection.version.CarVersionDbDataSourceForSell;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

public class CarVersionDBDataSourceCarReview extends CarVersionDbDataSourceForSell {

    public static final String ALL_VERSIONS = "-1";


    public CarVersionDBDataSourceCarReview(Context context, SelectedFilterInfo modelInfo, String modelYear) {
        super(context, modelInfo, modelYear);
    }


    @Override
    public List<ISelectionListRecord> getData() {

        List<ISelectionListRecord> records = new ArrayList<>();

        try {
            // A model id that is not numeric makes Integer.valueOf throw, and the catch below then
            // leaves the returned list empty.
            Cursor cursor = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carModelGenerationsDAO().getDataSell(Integer.valueOf(getModelInfo().getId()), getModelYear());
            carGenerationsList = getCarGenerationsFromCursor(cursor, getModelInfo().getId());
            cursor.close();

            if (carGenerationsList.size() == 1) {
                checkWhatSelectedYear(carGenerationsList.get(0));
            }
            SelectedGenerationInfo allVersions = new SelectedGenerationInfo();
            // Placeholder values fill the generation fields; slug and name both take the same
            // string resource text.
            allVersions.setFuelType("null").setTransmissionType("null").setCapacity("0").setGenerationId(0).setSlug(getContext().getString(R.string.post_review_on_model_level)).setName(getContext().getString(R.string.post_review_on_model_level)).setId(ALL_VERSIONS);
            records.add(0, allVersions);

            records.addAll(getCarVersionIds(carGenerationsList));
            records.addAll(getOtherSection());

        } catch (Exception e) {
            // Any failure is only printed, and the caller gets whatever records were added before
            // it, from none up to a partly built list.
            DebugHelper.print("CAR GENERATIONS: ", e);
        }

        return records;
    }


    @Override
    public List<Integer> getSectionIndices() {
        List<Integer> sectionIndices = new ArrayList<>();
        sectionIndices.add(1);
        // The last generation's start is skipped. For example, generations adding 3 and 4
        // version records give [1, 4].
        int size = carGenerationsList.size() - 1;
        for (int i = 0; i < size; i++) {
            sectionIndices.add(1 + generationRecordEnds.get(i));
        }

        if (getOtherIndexPosition() != 0) {
            // The other section starts getOtherIndexPosition past the last start: [1, 4] with a
            // value of 2 becomes [1, 4, 6].
            sectionIndices.add(sectionIndices.get(sectionIndices.size() - 1) + getOtherIndexPosition());
        }
        return sectionIndices;
    }
}
