/*
 * Shows one dealer inventory entry, with its icon, name and count, and makes the whole row
 * clickable. The constructor keeps the row view and looks up its children once. updateUI copies
 * everything, including the click behaviour, from the DTO.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.DealerInventoryDTO;

public class DealerInventoryDataViewHolder {

    public View view;
    public ImageView icon;
    public TextView tvInventoryName;
    public TextView tvInventoryValue;

    public DealerInventoryDataViewHolder(View v) {
        this.view = v;
        initUI();
    }

    public final void initUI() {
        icon = view.findViewById(R.id.ic_inventory_icon);
        tvInventoryName = view.findViewById(R.id.tv_inventory_title);
        tvInventoryValue = view.findViewById(R.id.tv_inventory_count);
    }

    /**
     * The icon is a drawable resource id taken from the DTO. The row's click listener is replaced
     * on every bind with the one the DTO carries, so tapping runs whatever that entry supplies.
     */
    public void updateUI(DealerInventoryDTO dealerInventoryDTO) {
        icon.setImageResource(dealerInventoryDTO.getIcon());
        tvInventoryName.setText(dealerInventoryDTO.getInventoryName());
        tvInventoryValue.setText(dealerInventoryDTO.getInventoryValue());
        view.setOnClickListener(dealerInventoryDTO.getOnClickListener());
    }
}
