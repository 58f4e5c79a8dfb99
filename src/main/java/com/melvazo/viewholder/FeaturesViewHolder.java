/*
 * Binds one selectable feature checkbox. The constructor tags the checkbox with the item position,
 * and updateUI sets the feature name, the change listener and the checked state.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.melvazo.R;
import com.melvazo.models.FeaturedData;

public class FeaturesViewHolder {

    public CheckBox mFeatureChckBx;

    public FeaturesViewHolder(View v, int position) {
        mFeatureChckBx = v.findViewById(R.id.checkbx_features);
        // The position is stored under a resource-id key, so a listener can read it back with
        // getTag using the same id.
        mFeatureChckBx.setTag(R.id.txt_view_ad_price_detailpage, position);
    }

    /**
     * The listener is attached before setChecked. If the checked state changes, the new listener
     * therefore fires for this bind. If the order were reversed, a recycled checkbox would fire
     * its previous row's listener instead.
     */
    public void updateUI(FeaturedData data, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        mFeatureChckBx.setText(data.getFeatureName());
        mFeatureChckBx.setOnCheckedChangeListener(onCheckedChangeListener);
        mFeatureChckBx.setChecked(data.isAvailable());
    }

}
