/*
 * Holds the icon and label views of one feature grid item, looked up once from the inflated item
 * view, and fills them from the map entry for a given key.
 */
package com.melvazo.detailpage.variants.a.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.VehicleFeatures;

import java.util.Map;

public class VehicleFeaturesViewHolderVariantA {

    public ImageView featureIcon;
    public TextView featureName;
    public View adDetailFeaturesLayout;

    public VehicleFeaturesViewHolderVariantA(View itemView) {
        featureIcon = itemView.findViewById(R.id.feature_image);
        featureName = itemView.findViewById(R.id.feature_text);
        adDetailFeaturesLayout = itemView.findViewById(R.id.adDetailFeaturesLayout);

    }

    public void updateUi(Map<String, VehicleFeatures> featuresHash, String key, int position, int size) {

        // Only entries flagged as features set the icon and label; for any other entry the views
        // are left as they were.
        if (featuresHash.get(key).isFeature()) {
            featureIcon.setImageResource(featuresHash.get(key).getFeatureResource());
            featureName.setText(key);
        }


    }
}
