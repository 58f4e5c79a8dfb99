/*
 * Binds one car finance offer to its listing row. initUI, called from the constructor, caches the
 * row's text, logo, ribbon and progress views, and updateUI fills them from a
 * CarFinanceListingItemDTO. The monthly installment is run through StringUtils number formatting,
 * while the initial deposit and processing fee are shown as given. The featured ribbon shows only
 * for featured items. The progress bar is hidden, and the logo is handed to ImageLoadingModule by
 * its URL.
 */
package com.melvazo.viewholder.carfinance;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.core.data.PwItemBase;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dto.carfinance.listing.CarFinanceListingItemDTO;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.viewholder.PwViewHolder;

public class CarFinanceListingViewHolder extends PwViewHolder implements View.OnClickListener {

    public TextView tvBankName;
    public TextView tvMonthlyInstallment;
    public TextView tvInitialDeposit;
    public TextView tvProcessingFee;
    /**
     * This is typed as a plain View because it is only passed to ImageLoadingModule, so no
     * ImageView cast is made.
     */
    public View ivBankLogo;
    public ImageView ivFeature;
    public ProgressBar progressBar;

    public CarFinanceListingViewHolder(Context context, View view) {
        super(context);
        initUI(view);
    }

    public void initUI(View view) {
        tvBankName = (TextView) view.findViewById(R.id.tv_bankname_carfinance_listing_item);
        tvMonthlyInstallment = (TextView) view.findViewById(R.id.txtview_ad_price);
        tvInitialDeposit = (TextView) view.findViewById(R.id.tv_init_deposit_price__cafinance_listing_item);
        tvProcessingFee = (TextView) view.findViewById(R.id.tv_processing_fee_price__cafinance_listing_item);
        ivBankLogo = view.findViewById(R.id.iv_carfinance_logo_carfinance_listing_item);
        ivFeature = (ImageView) view.findViewById(R.id.imgview_featuredribbon_carfinance_listing_item);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar_img_carfinance_listing_item);
    }

    @Override
    public void updateUI(PwItemBase object){

        // The cast needs the adapter to pass CarFinanceListingItemDTO items here; any other
        // PwItemBase subtype throws ClassCastException.
        CarFinanceListingItemDTO carFinanceListingItemDTO= (CarFinanceListingItemDTO) object;
        tvBankName.setText(carFinanceListingItemDTO.getTitle());
        tvMonthlyInstallment.setText(StringUtils.getFormattedNumber(carFinanceListingItemDTO.getMonthlyInstallment()));
        tvInitialDeposit.setText(carFinanceListingItemDTO.getInitialDeposit());
        tvProcessingFee.setText(carFinanceListingItemDTO.getProcessingFee());
        // The ribbon uses GONE, not INVISIBLE, so a non-featured row keeps no empty space for it.
        ivFeature.setVisibility( carFinanceListingItemDTO.isFeatured() == true ? View.VISIBLE : View.GONE);
        // The progress bar is hidden before the logo load starts, so it stays hidden whatever the
        // load's outcome.
        progressBar.setVisibility(View.GONE);
        ImageLoadingModule.loadImageWithUrlString(carFinanceListingItemDTO.getLogo(), ivBankLogo);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_bankname_carfinance_listing_item:

                break;

        }
    }
}
