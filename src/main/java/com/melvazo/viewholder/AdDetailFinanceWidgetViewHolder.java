package com.melvazo.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.carfinance.CarFinanceWidgetDTO;
import com.melvazo.widgets.CarFinanceWidget;

/**
 * Use this viewholder to show financing widget in ad detail screen. Do not use this viewholder in
 * other screen as it is specific to Ad Detail
 */
public class AdDetailFinanceWidgetViewHolder extends RecyclerView.ViewHolder {
    /**
     * The widget is filled once, here in the constructor, from the ad passed in. Nothing rebinds
     * it later. A recycled holder keeps showing the first ad's financing data, so it should be
     * used for a single ad detail item.
     */
    public AdDetailFinanceWidgetViewHolder(UsedCarSearchRecord adDetailData, @NonNull View itemView) {
        super(itemView);
        CarFinanceWidget widget = itemView.findViewById(R.id.car_finance_widget);
        CarFinanceWidgetDTO data = CarFinanceWidgetDTO.createCarFinanceWidgetDTO(adDetailData);
        widget.initWithDTO(data);
    }
}
