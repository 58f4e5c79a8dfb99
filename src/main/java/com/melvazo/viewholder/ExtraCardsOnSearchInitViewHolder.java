/*
 * Binds a card on the initial search screen, which has two mutually exclusive modes chosen by the
 * DTO's render flag. With data, it shows the picture, title, starting price and ad count.
 * Otherwise it shows only the view-more layout. The text is adjusted for non-English locales by
 * swapping the price label and hiding the English prefix.
 */
package com.melvazo.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.CardSearchInitScreenDTO;
import com.melvazo.utils.LocaleManager;

public class ExtraCardsOnSearchInitViewHolder extends RecyclerView.ViewHolder {

    /**
     * Literal English prefix placed before the price. It is hidden when the app language is not
     * English.
     */
    public static final String STARTING_FROM = "Starting from";
    public LinearLayout llDoNotShowViewMore;
    public RelativeLayout rlViewMoreLayout;
    public ImageView ivPic;
    public TextView tvTitle;
    public TextView tvStartingText;
    public TextView tvPriceValue;
    public TextView tvAdsCount;
    public TextView tvLacs;
    public Context mContext;

    public ExtraCardsOnSearchInitViewHolder(View v, Context context) {
        super(v);
        mContext = context;
        llDoNotShowViewMore = v.findViewById(R.id.ll_view_data);
        rlViewMoreLayout = v.findViewById(R.id.view_more_layout);

        ivPic = v.findViewById(R.id.iv_card_on_initial_search);

        tvTitle = v.findViewById(R.id.tv_title);
        tvStartingText = v.findViewById(R.id.txtview_price_currency_search_car_finance);

        tvPriceValue = v.findViewById(R.id.txtview_ad_price);
        tvAdsCount = v.findViewById(R.id.tv_card_on_initial_search_ads_count);
        tvLacs = v.findViewById(R.id.txtview_ad_price_unit);

    }

    /**
     * Each branch sets both layouts' visibility, so a recycled card always ends up in exactly one
     * mode.
     */
    public void updateUI(final CardSearchInitScreenDTO itemAtPosition, ScrollView scrollView) {

        if (itemAtPosition.isRenderData()) {
            rlViewMoreLayout.setVisibility(View.GONE);
            llDoNotShowViewMore.setVisibility(View.VISIBLE);

            // getPictureId is used as a drawable resource id.
            ivPic.setImageResource(itemAtPosition.getPictureId());
            tvStartingText.setText(STARTING_FROM);
            tvTitle.setText(itemAtPosition.getTitle());

            tvPriceValue.setText(itemAtPosition.getPriceValue());
            // The count is joined directly to the localized suffix, for example a count of 25
            // becomes "25" followed by the ads_locale string.
            tvAdsCount.setText(itemAtPosition.getAdsCount() + mContext.getString(R.string.ads_locale));

            // In other languages the unit label carries the localized starting-from text, and the
            // English prefix set above is hidden. In English the prefix is shown again, which
            // matters on recycled cards.
            if(!LocaleManager.isCurrentLanguageEnglish()) {
                tvLacs.setText(mContext.getString(R.string.starting_from_lac_locale));
                tvStartingText.setVisibility(View.GONE);
            } else {
                tvStartingText.setVisibility(View.VISIBLE);
            }
        } else {
            rlViewMoreLayout.setVisibility(View.VISIBLE);
            llDoNotShowViewMore.setVisibility(View.GONE);

        }
    }
}
