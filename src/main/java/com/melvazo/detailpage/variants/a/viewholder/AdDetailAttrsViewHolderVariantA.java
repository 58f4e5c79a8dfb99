/*
 * Holds the label and value text views of one attribute row and fills them from a key and the
 * feature text of an AutomotiveDetails.
 */
package com.melvazo.detailpage.variants.a.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.AutomotiveDetails;

public class AdDetailAttrsViewHolderVariantA extends RecyclerView.ViewHolder {
    public TextView tvLabelLeft, tvValueLeft;


    public AdDetailAttrsViewHolderVariantA(View itemView) {
        super(itemView);
        tvLabelLeft = itemView.findViewById(R.id.tv_ad_detail_attrb_heading_ad_detail_screen);
        tvValueLeft = itemView.findViewById(R.id.tv_ad_detail_attrb_value_ad_detail_screen);
    }

    public void updateUI(String key, AutomotiveDetails automotiveDetails, int position, int listSize) {
        // 'position' and 'listSize' (the index of the last item) are not used by this layout
        setValues(key, automotiveDetails.getFeature());
    }

    /**
     * A value that ValueVerificationHelper reports as missing is shown as "N/A". Both views are
     * made visible on every bind, so a recycled row shows regardless of its earlier state.
     */
    public final void setValues(String key, String value) {
        tvLabelLeft.setText(key);
        if (!ValueVerificationHelper.isValueMissing(value)) {
            tvValueLeft.setText(value);
        } else {
            tvValueLeft.setText("N/A");
        }
        tvLabelLeft.setVisibility(View.VISIBLE);
        tvValueLeft.setVisibility(View.VISIBLE);
    }

}
