/*
 * Wires the three action buttons of an auction ad's detail layout. The more-info button opens a
 * BottomSheetOfferEnlistedLeadsButton sheet, while the call and make-offer buttons go to the
 * caller's listener. The constructor shows the view and looks up the buttons before attaching
 * listeners, since setListeners needs the fields initUi fills.
 */
package com.melvazo.modules;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.melvazo.R;
import com.melvazo.fragments.search.BottomSheetOfferEnlistedLeadsButton;
import com.melvazo.interfaces.bottomsheets.BottomSheetOfferEnlistedLeadsButtonParameters;

public class ContactSellerButtonsModuleForAuctionAd implements View.OnClickListener, BottomSheetOfferEnlistedLeadsButtonParameters{

    public View layoutView;
    public View makeOfferBtn;
    public View callUserBtn;
    public View moreInfoBtn;

    public View.OnClickListener clickListener;
    public FragmentManager fragmentManager;
    public BottomSheetOfferEnlistedLeadsButton bottomSheetFragment ;

    public ContactSellerButtonsModuleForAuctionAd(FragmentManager fragmentManager, View view, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.fragmentManager = fragmentManager;
        view.setVisibility(View.VISIBLE);
        initUi(view);
        setListeners();
    }

    public final void setListeners() {
        callUserBtn.setOnClickListener(this);
        moreInfoBtn.setOnClickListener(this);
        makeOfferBtn.setOnClickListener(this);
    }

    public final void initUi(View layoutView) {
        this.layoutView = layoutView;
        makeOfferBtn = layoutView.findViewById(R.id.btn_make_an_offer);
        callUserBtn = layoutView.findViewById(R.id.call_button_detail_page);
        moreInfoBtn = layoutView.findViewById(R.id.iv_more_info);
    }

    /**
     * The Boolean is unboxed, so it must not be null. Nothing changes if the make-offer button
     * holds no label view.
     */
    public void setOfferButtonText(Context context, Boolean hasUserAlreadyMadeOffer) {

        TextView tvMakeOffer = makeOfferBtn.findViewById(R.id.tv_make_an_offer);
        if (tvMakeOffer != null) {
            if (hasUserAlreadyMadeOffer){
                tvMakeOffer.setText(context.getString(R.string.revise_offer));
            } else {
                tvMakeOffer.setText(context.getString(R.string.lbl_make_offer));
            }
        }

    }

    @Override
    public void onClick(View view) {

        // Taps are told apart by view id. Each more-info tap builds and shows a new sheet instance
        // and never reaches the outer listener.
        int id = view.getId();
        if (id == R.id.iv_more_info)  {

            bottomSheetFragment   = new BottomSheetOfferEnlistedLeadsButton();
            bottomSheetFragment.show(fragmentManager, bottomSheetFragment.getTag());
        } else {
            clickListener.onClick(view);
        }
    }

    public View getLayoutView() {
        return this.layoutView;
    }

    /**
     * Hands the outer listener to code that works through the bottom sheet parameters interface.
     */
    @Nullable
    @Override
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

}
