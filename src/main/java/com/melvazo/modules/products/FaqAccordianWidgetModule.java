/*
 * Finds the FAQ container in a parent view and fills it with a FaqAdapter built from a list of FAQ
 * items.
 */
package com.melvazo.modules.products;

import android.view.View;

import com.melvazo.R;
import com.melvazo.adapters.productpages.FaqAdapter;
import com.melvazo.dto.productpages.FaqDTO;
import com.melvazo.ui.CustomAdapterView;

import java.util.List;

public class FaqAccordianWidgetModule {
    public CustomAdapterView customAdapterViewFAQs;

    public FaqAccordianWidgetModule(View parentView) {
        customAdapterViewFAQs = (CustomAdapterView) parentView.findViewById(R.id.customAdapterViewFAQs);
    }

    public void setFAQs(List<FaqDTO> Faqs) {
        // A new adapter is made on every call and replaces whatever list was shown before.
        FaqAdapter faqAdapter = new FaqAdapter(customAdapterViewFAQs.getContext(), Faqs);
        customAdapterViewFAQs.setAdapter(faqAdapter);
    }
}
