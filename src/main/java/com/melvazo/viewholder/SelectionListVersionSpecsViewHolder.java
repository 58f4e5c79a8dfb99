/*
 * Fills a selection list row with up to three version specs (capacity, fuel type, transmission)
 * inside a container, on top of the label and header that the base holder sets. updateUI runs the
 * base binding, then casts the record to SelectedGenerationInfo, so any record passed here must be
 * that type. Rows named All Variants or All Versions hide the container. Every other row gets each
 * spec set or cleared by its own setter, and the container is hidden again when all three texts
 * end up blank. Each setter writes an empty string when it hides its view, and that final blank
 * check relies on it.
 */
package com.melvazo.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.utils.DetailActivitiesUtils;

/**
 * Viewholder for simpleText list item.
 */
public class SelectionListVersionSpecsViewHolder extends SelectionListViewHolder {

    public TextView        tvCapacity;
    public TextView        tvFuelType;
    public TextView        tvTranmissionType;
    public LinearLayout    llSpecsView;
    public View            ivDot,ivDot2;


    public SelectionListVersionSpecsViewHolder(View view, boolean shouldShowSectionHeader) {
        super(view, shouldShowSectionHeader);
        llSpecsView = (LinearLayout) view.findViewById(R.id.ll_specs_view);
        tvCapacity  = (TextView) view.findViewById(R.id.txt_enginecapacity_version_list_item_car_review);
        tvFuelType  = (TextView) view.findViewById(R.id.txt_enginetype_version_list_item_car_review);
        tvTranmissionType = (TextView) view.findViewById(R.id.txt_transmissiontype_version_list_item);
        ivDot       = view.findViewById(R.id.ivdot1_car_review);
        ivDot2       = view.findViewById(R.id.ivdot2_car_review);
    }

    @Override
    public void updateUI(ISelectionListRecord record, boolean showNavigationArrow) {
        super.updateUI(record, showNavigationArrow);
        SelectedGenerationInfo info = ((SelectedGenerationInfo) record);
        if (info != null) {
            // The name match ignores case, and the early return skips the setters, so the hidden
            // spec views keep whatever text the previous bind left in them.
            if (info.getName() != null && (info.getName().equalsIgnoreCase("All Variants")
                    || info.getName().equalsIgnoreCase("All Versions"))) {
                llSpecsView.setVisibility(View.GONE);
                return;
            }
            // Shown again first because the same holder can be bound again after a row that hid
            // the container.
            llSpecsView.setVisibility(View.VISIBLE);
            setCapacity(info);
            setFuelType(info);
            setTransmission(info);
            //Hide the spec view if all the three things are empty
            if (TextUtils.isEmpty(tvCapacity.getText().toString().trim())
                    && TextUtils.isEmpty(tvFuelType.getText().toString().trim())
                    && TextUtils.isEmpty(tvTranmissionType.getText().toString().trim())) {
                // Trimmed text is compared, so whitespace-only values count as empty; for example,
                // a row with no capacity, fuel type or transmission ends here with the container
                // gone.
                llSpecsView.setVisibility(View.GONE);
            }        }
    }

    public final void setTransmission(SelectedGenerationInfo info) {
        if (!ValueVerificationHelper.valueEqualsNull(info.getTransmissionType())) {
            tvTranmissionType.setText(info.getTransmissionType());
            tvTranmissionType.setVisibility(View.VISIBLE);
        } else {
            tvTranmissionType.setText("");
            tvTranmissionType.setVisibility(View.GONE);
        }
    }

    public final void setCapacity(SelectedGenerationInfo info) {
        // The unit is kwh when the fuel type equals Electric ignoring case, otherwise cc; the
        // separator dot ivDot follows the capacity text's visibility.
        if (!ValueVerificationHelper.valueEqualsZero(info.getCapacity())) {
            String unitString = " cc";
            if ("Electric".equalsIgnoreCase(info.getFuelType())) {
                unitString = " kwh";
            }
            try {
                // If converting or formatting the capacity throws, the catch shows the capacity as
                // received, followed by the same unit.
                tvCapacity.setText(DetailActivitiesUtils.convertToFormattedNumber(Integer.valueOf(info.getCapacity())) + unitString);
            } catch (Exception e) {
                tvCapacity.setText(info.getCapacity() + unitString);
            }
            tvCapacity.setVisibility(View.VISIBLE);
            ivDot.setVisibility(View.VISIBLE);
        } else {
            tvCapacity.setText("");
            tvCapacity.setVisibility(View.GONE);
            ivDot.setVisibility(View.GONE);
        }

    }

    public final void setFuelType(SelectedGenerationInfo info){
        // ivDot2 is shown and hidden together with the fuel type text.
        if (!ValueVerificationHelper.valueEqualsNull(info.getFuelType())) {
            tvFuelType.setText(info.getFuelType());
            tvFuelType.setVisibility(View.VISIBLE);
            ivDot2.setVisibility(View.VISIBLE);
        } else {
            tvFuelType.setText("");
            tvFuelType.setVisibility(View.GONE);
            ivDot2.setVisibility(View.GONE);
        }
    }

}
