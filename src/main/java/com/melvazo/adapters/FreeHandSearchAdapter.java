/*
 * Supplies suggestions to an AutoCompleteTextView. Each row shows an AdInformation label with the
 * field's typed text highlighted, and a custom Filter narrows the suggestions as the user types.
 * On its first run the Filter takes a snapshot of itemsArrayList into origValues and keeps the
 * items whose lowercased toString contains the lowercased query. publishResults then replaces the
 * adapter's contents with those matches. The items field keeps the caller's list, while the
 * ArrayAdapter and itemsArrayList each start from their own copy of it.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvazo.R;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that is responsible to show free hand search data
 */
public class FreeHandSearchAdapter extends ArrayAdapter<AdInformation> {
    public Context context;
    public int resourceId;
    public AutoCompleteTextView autoCompleteTextView;
    /**
     * Snapshot of the full suggestion set, filled on the first filtering pass. This class does not
     * reassign it after that, so every later query filters against the starting items.
     */
    public ArrayList<AdInformation> origValues;
    public List<AdInformation> items;
    public ArrayList<AdInformation> itemsArrayList;
    public CustomArrayFilter filter;

    public FreeHandSearchAdapter(AutoCompleteTextView autoCompleteTextView, Context context, int resourceId, List<AdInformation> items) {
        super(context, resourceId, 0, new ArrayList<AdInformation>(items));
        this.items = items;
        this.context = context;
        this.resourceId = resourceId;
        this.autoCompleteTextView = autoCompleteTextView;
        this.itemsArrayList = new ArrayList<>(items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(resourceId, parent, false);

        }

        TextView tvLabel = view.findViewById(R.id.text1);
        AdInformation currentText = getItem(position);
        // The highlight uses the field's current text at draw time, not the filter constraint, so
        // it matches whatever the user has typed when the row is drawn.
        tvLabel.setText(Util.highlight(autoCompleteTextView.getText().toString(), currentText.getLabel()));
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {

        if (filter == null) {
            filter = new CustomArrayFilter();
        }

        return filter;

    }

    public class CustomArrayFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence query) {
            FilterResults results = new FilterResults();

            if (origValues == null) {
                origValues = new ArrayList<>(itemsArrayList);
            }

            // A null or empty query brings back every original item as a new list, so the
            // published list is a separate object from origValues.
            if (query == null || query.length() == 0) {
                ArrayList<AdInformation> list = new ArrayList<>(origValues);
                results.values = list;
                results.count = list.size();
            } else {
                final String queryString = query.toString().toLowerCase();
                final ArrayList<AdInformation> newValues = new ArrayList<>();

                // Matching is a case-insensitive substring test on toString(), not on getLabel().
                // For example, the query "Civ" becomes "civ" and keeps an item whose toString is
                // "Honda Civic".
                for (final AdInformation adInformation : origValues) {
                    final String value = adInformation.toString().toLowerCase();
                    if (value.contains(queryString)) {
                        newValues.add(adInformation);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // itemsArrayList is replaced by the result list, then the adapter's own list is
            // cleared and refilled from it before the views are refreshed.
            itemsArrayList = (ArrayList<AdInformation>) results.values;
            clear();
            addAll(itemsArrayList);
            notifyDataSetChanged();
        }
    }

}
