/*
 * Wires an AutoCompleteTextView to a FreeHandSearchAdapter built from the given records. All the
 * work happens in the constructor, and the helper keeps no state afterwards.
 */
package com.melvazo.helper;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import com.melvazo.adapters.FreeHandSearchAdapter;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteTextViewHelper {
    public AutoCompleteTextViewHelper(Context context, List<ISelectionListRecord> autoTexts, AutoCompleteTextView editCategoryName, int layoutResource) {
        List<AdInformation> adInformations = new ArrayList<>();

        for (ISelectionListRecord category: autoTexts) {
            // Each record is cast to AdInformation, so any other ISelectionListRecord type throws
            // ClassCastException here.
            adInformations.add((AdInformation) category);
        }

        FreeHandSearchAdapter searchAdapter = new FreeHandSearchAdapter(editCategoryName, context, layoutResource, adInformations);
        editCategoryName.setAdapter(searchAdapter);
    }
}
