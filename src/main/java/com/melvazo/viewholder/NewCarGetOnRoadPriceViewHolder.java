/*
 * Renders one line of an on-road price breakdown: a label and a price, plus a second non-filer
 * label and price for tax lines. updateUI picks the layout from the label text. Labels containing
 * "Income" or "Token Tax" may carry two comma-separated amounts, and any other label shows one
 * amount. Every amount goes through StringUtils.getFormattedNumber and then
 * getPKRAccordingToLocale, which places the currency tag before or after the number depending on
 * the app language.
 */
package com.melvazo.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.utils.LocaleManager;

public class NewCarGetOnRoadPriceViewHolder {

    public static final String TOKENTAX = "Token Tax";
    public static final String INCOME = "Income";
    public TextView tvLabel;
    public TextView tvPrice;
    public TextView tvLabelNonFiler;
    public TextView tvPriceNonFilter;

    public NewCarGetOnRoadPriceViewHolder(View view) {
        setTvLabel((TextView) view.findViewById(R.id.tv_prices_label_get_on_road_price));
        setTvLabelNonFiler((TextView) view.findViewById(R.id.tv_prices_label_non_filer_get_on_road_price));
        setTvPrice((TextView) view.findViewById(R.id.tv_prices_value_get_on_road_price));
        setTvPriceNonFilter((TextView) view.findViewById(R.id.tv_prices_value2_get_on_road_price));
    }

    public void updateUI(Context context, String label, String price) {
        // Income is checked before Token Tax, so a label containing both words takes this branch
        // and gets the income non-filer label.
        if (label.contains(INCOME)) {
            // Both non-filer views are made visible first, so a row hidden by an earlier
            // single-value line shows them again; the single-value branch below hides them once
            // more.
            tvPriceNonFilter.setVisibility(View.VISIBLE);
            tvLabelNonFiler.setVisibility(View.VISIBLE);
            // A single income tax value hides the non-filer pair so only one price is shown.
            if (price.contains(",")) {
                // A value such as "1500,3000" splits into the filer amount at index 0, shown in
                // tvPrice, and the non-filer amount at index 1; any further parts are ignored.
                String[] priceArray = price.split(",");
                priceArray[0] = StringUtils.getFormattedNumber(Float.parseFloat(priceArray[0]));
                priceArray[1] = StringUtils.getFormattedNumber(Float.parseFloat(priceArray[1]));

                getTvPrice().setText(getPKRAccordingToLocale(String.valueOf(priceArray[0]), context));
                getTvPriceNonFilter().setText(getPKRAccordingToLocale(String.valueOf(priceArray[1]), context));
                getTvLabelNonFiler().setText(context.getString(R.string.income_tax_non_filer));
            } else {
                tvPrice.setText(getPKRAccordingToLocale(StringUtils.getFormattedNumber(price), context));
                tvPriceNonFilter.setVisibility(View.GONE);
                tvLabelNonFiler.setVisibility(View.GONE);
            }
        } else if (label.contains(TOKENTAX)) {
            tvPriceNonFilter.setVisibility(View.VISIBLE);
            tvLabelNonFiler.setVisibility(View.VISIBLE);
            // This is the same two-amount handling as the income branch, differing only in the
            // non-filer label string.
            if (price.contains(",")) {
                String[] priceArray = price.split(",");
                priceArray[0] = StringUtils.getFormattedNumber(Float.parseFloat(priceArray[0]));
                priceArray[1] = StringUtils.getFormattedNumber(Float.parseFloat(priceArray[1]));

                getTvPrice().setText(getPKRAccordingToLocale(String.valueOf(priceArray[0]), context));
                getTvPriceNonFilter().setText(getPKRAccordingToLocale(String.valueOf(priceArray[1]), context));
                getTvLabelNonFiler().setText(context.getString(R.string.token_tax_non_filer));
            } else {
                tvPrice.setText(getPKRAccordingToLocale(StringUtils.getFormattedNumber(price), context));
                tvPriceNonFilter.setVisibility(View.GONE);
                tvLabelNonFiler.setVisibility(View.GONE);
            }
        } else {
            // Any other label shows a single amount and hides the non-filer pair, whatever the
            // price string holds.
            tvPrice.setText(getPKRAccordingToLocale(StringUtils.getFormattedNumber(price), context));
            tvPriceNonFilter.setVisibility(View.GONE);
            tvLabelNonFiler.setVisibility(View.GONE);
        }
        // The label is set last and unchanged in every branch, so matching on INCOME and TOKENTAX
        // never alters the displayed text.
        getTvLabel().setText(label);
    }

    /**
     * English puts the pkr_tag_locale string before the price and other languages put it after,
     * joined by one space in both cases.
     */
    public final String getPKRAccordingToLocale(String strPrice, Context context) {
        if (LocaleManager.isCurrentLanguageEnglish()) {
            return context.getString(R.string.pkr_tag_locale) + " " + strPrice;
        } else {
            return strPrice + " " + context.getString(R.string.pkr_tag_locale);
        }
    }

    public TextView getTvLabel() {
        return tvLabel;
    }

    public NewCarGetOnRoadPriceViewHolder setTvLabel(TextView tvLabel) {
        this.tvLabel = tvLabel;
        return this;
    }

    public NewCarGetOnRoadPriceViewHolder setTvLabelNonFiler(TextView tvLabelNonFiler) {
        this.tvLabelNonFiler = tvLabelNonFiler;
        return this;
    }

    public TextView getTvLabelNonFiler() {
        return tvLabelNonFiler;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public NewCarGetOnRoadPriceViewHolder setTvPrice(TextView tvPrice) {
        this.tvPrice = tvPrice;
        return this;
    }

    public TextView getTvPriceNonFilter() {
        return tvPriceNonFilter;
    }

    public NewCarGetOnRoadPriceViewHolder setTvPriceNonFilter(TextView tvPriceNonFilter) {
        this.tvPriceNonFilter = tvPriceNonFilter;
        return this;
    }
}
