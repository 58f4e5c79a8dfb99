package com.melvazo.helper.carfinance;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.adapters.carfinance.CarFinanceDetailDescriptionAdapter;
import com.melvazo.builder.CarFinanceDetailAttributesBuilder;
import com.melvazo.ui.CustomAdapterView;

/**
 * A section of the car finance detail page (layout_textview_with_custom_adapter_detail): the
 * builder's title and one row per heading with its detail (e.g. the initial payment or the yearly
 * instalments).
 */
public class CarFinanceDetailDocumentDescriptionModule {

    public final View view;
    public final CarFinanceDetailAttributesBuilder builder;

    public CarFinanceDetailDocumentDescriptionModule(View view, CarFinanceDetailAttributesBuilder builder) {
        this.view = view;
        this.builder = builder;
    }

    public void setAdapter() {
        ((TextView) view.findViewById(R.id.tv_heading_custom_adapter_detail)).setText(builder.getTitle());
        ((CustomAdapterView) view.findViewById(R.id.lv_custom_adapter_detail))
                .setAdapter(new CarFinanceDetailDescriptionAdapter(R.layout.layout_car_finance_detail_list_item, builder));
    }
}
