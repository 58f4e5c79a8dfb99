package com.melvazo.adapters.search;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import com.melvazo.adapters.FreeHandSearchAdapter;
import com.melvazo.dto.search.AdInformation;

import java.util.List;

/**
 * Free-hand search suggestions whose records came from Algolia; FreeHandSearchUIHelper reads its
 * items to match the typed query against a suggestion.
 */
public class FreeHandSearchAdapterAlgolia extends FreeHandSearchAdapter {

    public FreeHandSearchAdapterAlgolia(AutoCompleteTextView autoCompleteTextView, Context context, int resourceId, List<AdInformation> items) {
        super(autoCompleteTextView, context, resourceId, items);
    }

    public List<AdInformation> getItemsList() {
        return items;
    }
}
