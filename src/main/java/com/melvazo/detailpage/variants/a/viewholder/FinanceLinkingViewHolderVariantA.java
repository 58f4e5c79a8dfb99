/*
 * Shows a small link block that opens the car finance calculator for one used-car record. The
 * constructor stores the context and the record, then gives LinkBlockWidgetSmall a
 * LinkBlockBuilder holding the title, description, right image, action text and click listener,
 * and shows the widget's bottom separator. Both fields are final, so the listener always navigates
 * with the record given at construction.
 */
package com.melvazo.detailpage.variants.a.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.builder.LinkBlockBuilder;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.search.LinkBlockWidgetSmall;

public class FinanceLinkingViewHolderVariantA extends RecyclerView.ViewHolder {
    public final Context context;
    public final UsedCarSearchRecord adDetailObject;

    public FinanceLinkingViewHolderVariantA(View itemView, Context context, UsedCarSearchRecord adDetailObject) {
        super(itemView);
        this.context = context;
        this.adDetailObject = adDetailObject;

        // This must come after both fields are assigned, since the builder reads context and the
        // listener captures both fields.
        LinkBlockWidgetSmall linkBlockWidget = new LinkBlockWidgetSmall(itemView, getLinkBlockBuilder());
        linkBlockWidget.showBottomSeparator();
    }

    public LinkBlockBuilder getLinkBlockBuilder() {
        LinkBlockBuilder manageLoanBlockBuilder = new LinkBlockBuilder();
        manageLoanBlockBuilder.setTitle(R.string.get_this_car_financed);
        manageLoanBlockBuilder.setDescription(context.getString(R.string.find_car_loan_plan_for_this_car));
        manageLoanBlockBuilder.setOnClickListener(getOnClickListener());
        manageLoanBlockBuilder.setRightImageSource(R.drawable.ic_car_financed_logo);
        manageLoanBlockBuilder.setActionText(R.string.calculate_word_case);

        return manageLoanBlockBuilder;
    }

    /**
     * Returns a new listener on each call; each one passes the stored context and record to the
     * navigator.
     */
    public final View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationMediator.navigateToCarFinanceCalculator(context,adDetailObject);
            }
        };
    }

}
