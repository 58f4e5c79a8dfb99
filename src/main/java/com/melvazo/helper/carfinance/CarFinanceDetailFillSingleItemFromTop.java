/*
 * Binds one finance-detail tile. The constructor looks up the tile's child views by id once, and
 * updateUI copies a TopItemDTO into them: the icon, payment text, payment type and PKR tag
 * visibility. When the DTO asks for a timer, the payment text is hidden and a countdown starts
 * instead.
 */
package com.melvazo.helper.carfinance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.melvazo.R;
import com.melvazo.dto.carfinance.detail.TopItemDTO;

public class CarFinanceDetailFillSingleItemFromTop {

    public ImageView ivIcon;
    public TextView tvPayment;
    public TextView tvPaymentType;
    public TextView tvPKRTag;
    public CountdownView mCvCountdownView;

    /**
     * The given view must contain all five ids; findViewById returns null for a missing one, and
     * updateUI would then throw.
     */
    public CarFinanceDetailFillSingleItemFromTop(View view) {
        ivIcon = view.findViewById(R.id.iv_left_top_item_finance_detail);
        tvPayment = view.findViewById(R.id.tv_payment);
        tvPaymentType = view.findViewById(R.id.tv_payment_type);
        tvPKRTag = view.findViewById(R.id.tv_PKR_tag);
        mCvCountdownView = view.findViewById(R.id.count_down_view);
    }

    public void updateUI(TopItemDTO topItemDTO) {
        ivIcon.setImageResource(topItemDTO.getDrawableId());
        tvPayment.setText(topItemDTO.getPayment());
        tvPaymentType.setText(topItemDTO.getPaymentType());

        // The tag is shown or removed from the layout on every update, so a reused tile always
        // reflects the current DTO.
        if(topItemDTO.isShowPKRTag()){
            tvPKRTag.setVisibility(View.VISIBLE);
        } else {
            tvPKRTag.setVisibility(View.GONE);
        }


        // There is no else branch, so when no timer is requested, the payment and countdown
        // visibilities stay as the layout or an earlier call left them.
        if(topItemDTO.showTimer()){
            tvPayment.setVisibility(View.GONE);
            mCvCountdownView.setVisibility(View.VISIBLE);
            // The countdown runs from the DTO's millisecond value; tvPayment is already hidden, so
            // only the timer shows.
            mCvCountdownView.start(topItemDTO.getTimeInMillis());
        }
    }

}
