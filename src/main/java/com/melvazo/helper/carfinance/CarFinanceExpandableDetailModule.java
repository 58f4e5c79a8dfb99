package com.melvazo.helper.carfinance;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.adapters.CarFinanceExpandableViewAdapter;
import com.melvazo.builder.CarFinanceDetailAttributesBuilder;
import com.melvazo.ui.CustomAdapterView;

/**
 * A collapsible section of the car finance detail page (required documents, eligibility): the
 * builder's title and one row per heading. Expanding and collapsing is done by the screen.
 */
public class CarFinanceExpandableDetailModule {

    public final View view;
    public final CarFinanceDetailAttributesBuilder builder;

    public CarFinanceExpandableDetailModule(View view, CarFinanceDetailAttributesBuilder builder) {
        this.view = view;
        this.builder = builder;
    }

    public void setAdapter() {
        ((TextView) view.findViewById(R.id.tv_heading_custom_adapter_detail)).setText(builder.getTitle());
        ((CustomAdapterView) view.findViewById(R.id.lv_custom_adapter_detail))
                .setAdapter(new CarFinanceExpandableViewAdapter(builder.getContext(),
                        R.layout.layout_required_docs_eligibility_finance_item, builder.getHeadings()));
    }
}
