/*
 * Fills RecyclerView rows with feature or spec entries in one of two modes. With only the first
 * list, each row shows one text/value pair; when the second list is non-empty, rows use the
 * comparison layout and show the pairs at the same index from both lists. The mode is checked
 * again in onCreateViewHolder, onBindViewHolder and getItemCount, each time from the second list's
 * size. In compare mode, hideCommmonValue decides whether the flag passed to the holder is TRUE or
 * FALSE.
 */
package com.melvazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.newcar.TextValueDTO;
import com.melvazo.newcar.viewholders.NewCarVersionFeaturesSingleRowViewHolder;

import java.util.List;

public class NewCarVersionFeaturesAndSpecsRowAdapter extends RecyclerView.Adapter<NewCarVersionFeaturesSingleRowViewHolder> {

    /**
     * Raw lists that hold TextValueDTO items; the casts in onBindViewHolder rely on that.
     */
    public List specsAndFeaturesList = null;
    public List specsAndFeaturesList2 = null;
    /**
     * Stays null with the first two constructors, and null is treated the same as false, so
     * comparison rows then get Boolean.FALSE.
     */
    public Boolean hideCommmonValue;
    /**
     * rowView and viewHolder hold only the most recently created row.
     */
    public View rowView = null;
    public NewCarVersionFeaturesSingleRowViewHolder viewHolder = null;

    public NewCarVersionFeaturesAndSpecsRowAdapter(List<TextValueDTO> specsList) {
        this.specsAndFeaturesList = specsList;
    }

    public NewCarVersionFeaturesAndSpecsRowAdapter(List<TextValueDTO> specsList, List<TextValueDTO> specsList2) {
        this.specsAndFeaturesList = specsList;
        this.specsAndFeaturesList2 = specsList2;
    }

    public NewCarVersionFeaturesAndSpecsRowAdapter(List<TextValueDTO> specsList, List<TextValueDTO> specsList2, Boolean hideCommonValues) {
        this.specsAndFeaturesList = specsList;
        this.specsAndFeaturesList2 = specsList2;
        this.hideCommmonValue = hideCommonValues;
    }

    @NonNull
    @Override
    public NewCarVersionFeaturesSingleRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same non-empty test as onBindViewHolder, so every holder's layout matches the
        // update method used to bind it.
        if (specsAndFeaturesList2 != null && specsAndFeaturesList2.size() > 0) {
            rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_car_comparison_features_item, parent, false);
        } else {
            rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_new_car_version_features_item, parent, false);
        }
        viewHolder = new NewCarVersionFeaturesSingleRowViewHolder(rowView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewCarVersionFeaturesSingleRowViewHolder newCarVersionFeaturesSingleRowViewHolder, int i) {
        // The null check must come before == true, because comparing a Boolean to true unboxes it
        // and would throw on null; both comparison branches read index i from both lists.
        if (specsAndFeaturesList2 != null && specsAndFeaturesList2.size() > 0 && hideCommmonValue != null && hideCommmonValue == true)
            newCarVersionFeaturesSingleRowViewHolder.updateUIForComparison(((TextValueDTO) specsAndFeaturesList.get(i)).getText(), ((TextValueDTO) specsAndFeaturesList.get(i)).getValue(),
                    ((TextValueDTO) specsAndFeaturesList2.get(i)).getText(), ((TextValueDTO) specsAndFeaturesList2.get(i)).getValue(), Boolean.TRUE);
        else if (specsAndFeaturesList2 != null && specsAndFeaturesList2.size() > 0)
            newCarVersionFeaturesSingleRowViewHolder.updateUIForComparison(((TextValueDTO) specsAndFeaturesList.get(i)).getText(), ((TextValueDTO) specsAndFeaturesList.get(i)).getValue(),
                    ((TextValueDTO) specsAndFeaturesList2.get(i)).getText(), ((TextValueDTO) specsAndFeaturesList2.get(i)).getValue(), Boolean.FALSE);
        else
            newCarVersionFeaturesSingleRowViewHolder.updateUI(((TextValueDTO) specsAndFeaturesList.get(i)).getText(), ((TextValueDTO) specsAndFeaturesList.get(i)).getValue());
    }

    @Override
    public int getItemCount() {
        // In compare mode the count comes from the second list, so the first list must be at least
        // as long, or get(i) throws. An empty second list falls back to single mode, like
        // onBindViewHolder.
        if (specsAndFeaturesList2 != null && specsAndFeaturesList2.size() > 0) {
            return specsAndFeaturesList2.size();
        } else {
            return specsAndFeaturesList.size();
        }
    }

    /**
     * Every item reports id 0, and since stable ids are not enabled here, RecyclerView does not
     * rely on it.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }
}
