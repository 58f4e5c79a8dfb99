/*
 * Holds the question heading and answer text of one FAQ entry and refills them from a FaqDTO on
 * each updateUI call.
 */
package com.melvazo.viewholder.productpages;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.productpages.FaqDTO;
import com.melvazo.libs.easyaccordionarrow.easyaccordion.AccordionArrowView;

public class FAQViewHolder {

    public AccordionArrowView accordianView;
    public TextView tvAnswer;

    public FAQViewHolder(View view) {
        accordianView= view.findViewById(R.id.accordianItem);
        tvAnswer=view.findViewById(R.id.faqAnswer);
        // This is set once here so that link spans in any answer text set later respond to taps.
        tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void updateUI(FaqDTO faqDTO){

        accordianView.setHeadingString(faqDTO.getQuestion());
        tvAnswer.setText(faqDTO.getAnswer());

    }
}
