/*
 * Drives the bottom button bar of an ad detail screen. It finds the contact and purchase buttons
 * in a given layout, sends every tap through itself to one outer listener, and switches between
 * call, buy-now, in-cart and browse modes. The constructor must run initUi before setListeners,
 * because listeners go on the fields initUi fills. The last tapped view is kept so performClick
 * can replay it. Each mode method sets visibility on a fixed set of buttons and leaves the rest as
 * they are.
 */
package com.melvazo.modules;

import android.graphics.drawable.AnimationDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.AdResult;

public class ContactSellerButtonsModule implements View.OnClickListener {

    public View layoutView;
    public View contactButtonsContainer;
    public View callUserBtn;
    public View btnWhatsapp;
    public MaterialButton smsOwnerBtn;
    public MaterialButton emailUserBtn;
    public View btnMakeAnOffer;
    public View buyNowBtn;
    public View addToCartBtn;
    public View browseMoreBtn;
    public View viewCartBtn;
    public TextView callSellerText;
    /**
     * Set only when the call button's background is frame-animated. Otherwise it is null, and
     * setLayoutForCall skips starting it.
     */
    public AnimationDrawable animationDrawable;
    public static final int THRESHOLD_TO_ACQUIRE_PHONE_NUMBERS = 5;

    /**
     * Null until the first tap; performClick replays it.
     */
    public View viewClicked;
    public View.OnClickListener clickListener;


    /**
     * The layout must hold every button id that initUi looks up, except the make-an-offer button,
     * or setListeners dereferences a null field.
     */
    public ContactSellerButtonsModule(View layoutView, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        viewClicked = null;
        layoutView.setVisibility(View.VISIBLE);
        initUi(layoutView);
        setListeners();

    }

    /**
     * This object is registered on every button, rather than the outer listener, so onClick can
     * record the tapped view first.
     */
    public final void setListeners() {
        callUserBtn.setOnClickListener(this);
        emailUserBtn.setOnClickListener(this);
        smsOwnerBtn.setOnClickListener(this);
        btnWhatsapp.setOnClickListener(this);

        if (btnMakeAnOffer != null) {
            btnMakeAnOffer.setOnClickListener(this);
        }

        buyNowBtn.setOnClickListener(this);
        addToCartBtn.setOnClickListener(this);
        browseMoreBtn.setOnClickListener(this);
        viewCartBtn.setOnClickListener(this);
    }

    /**
     * The log line only reports whether the value equals View.VISIBLE; INVISIBLE and GONE both log
     * false.
     */
    public void setContactBtnsVisibility(int visibility) {
        DebugHelper.printData("showing bottom buttons : " + (visibility == View.VISIBLE));
        contactButtonsContainer.setVisibility(visibility);

    }

    public View getViewClicked() {
        return viewClicked;
    }

    public void stopAnimation() {
    }

    public View getLayoutView() {
        return layoutView;
    }

    public final void initUi(View layoutView) {
        this.layoutView = layoutView;
        contactButtonsContainer = layoutView.findViewById(R.id.contact_buttons_container);
        callUserBtn = layoutView.findViewById(R.id.call_button_detail_page);
        btnWhatsapp = layoutView.findViewById(R.id.whatsapp_detail_page);
        btnMakeAnOffer = layoutView.findViewById(R.id.btn_make_an_offer_new);
        if (callUserBtn.getBackground() instanceof AnimationDrawable) {
            animationDrawable = (AnimationDrawable) callUserBtn.getBackground();
        } else {
            animationDrawable = null;
        }

        emailUserBtn = layoutView.findViewById(R.id.email_detail_page);
        smsOwnerBtn = layoutView.findViewById(R.id.sms_detail_page);

        buyNowBtn = layoutView.findViewById(R.id.buy_now_button_detail_page);
        addToCartBtn = layoutView.findViewById(R.id.add_to_cart_button_detail_page);
        browseMoreBtn = layoutView.findViewById(R.id.browse_more_button_detail_page);
        viewCartBtn = layoutView.findViewById(R.id.view_cart_button_detail_page);
        callSellerText = layoutView.findViewById(R.id.tv_call_seller);
        View icCallSeller = layoutView.findViewById(R.id.ic_call_seller);

        // Density is read from the application context. Only exact matches of the low, medium and
        // high buckets (120, 160, 240 dpi) drop the icons. For example, 320 dpi keeps them, and so
        // does an in-between value such as 213, because the test is equality.
        int dpi = MelvaZoApplication.getAppContext().getResources().getDisplayMetrics().densityDpi;

        // On low-density screens the button icons are dropped to save space
        if (dpi == DisplayMetrics.DENSITY_LOW || dpi == DisplayMetrics.DENSITY_MEDIUM || dpi == DisplayMetrics.DENSITY_HIGH) {
            if (smsOwnerBtn != null) {
                smsOwnerBtn.setIcon(null);
            }
            if (emailUserBtn != null) {
                emailUserBtn.setIcon(null);
            }
            if (icCallSeller != null) {
                icCallSeller.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Call, SMS and email are always shown, WhatsApp only when the ad allows it, and every
     * purchase button is hidden. The make-an-offer button is left as it was, and adDetailsResult
     * must not be null.
     */
    public void setLayoutForCall(AdResult adDetailsResult) {
        smsOwnerBtn.setVisibility(View.VISIBLE);
        emailUserBtn.setVisibility(View.VISIBLE);
        callUserBtn.setVisibility(View.VISIBLE);
        btnWhatsapp.setVisibility(adDetailsResult.isAllowWhatsapp() ? View.VISIBLE : View.GONE);
        addToCartBtn.setVisibility(View.GONE);
        buyNowBtn.setVisibility(View.GONE);
        browseMoreBtn.setVisibility(View.GONE);
        viewCartBtn.setVisibility(View.GONE);

        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }


    public void showBuyNowButons(boolean isInCart) {
        if (isInCart) {
            showButtonsForAlreadyAddedAd();
        } else {
            showButtonsForBuyNowAd();
        }
    }

    /**
     * The in-cart branch leaves view-cart and buy-now at their current visibility. The other
     * branch is identical to showBuyNowButons.
     */
    public void showBuyNowButonsWithAnimation(boolean isInCart) {
        if (isInCart) {
            showButtonsForAlreadyAddedAdWithAnimation();
        } else {
            showButtonsForBuyNowAd();
        }
    }

    /**
     * Buy-now is not touched here, so it keeps whatever visibility it had.
     */
    public final void showButtonsForAlreadyAddedAd() {
        viewCartBtn.setVisibility(View.VISIBLE);
        browseMoreBtn.setVisibility(View.GONE);
        callUserBtn.setVisibility(View.GONE);
        btnWhatsapp.setVisibility(View.GONE);
        smsOwnerBtn.setVisibility(View.GONE);
        emailUserBtn.setVisibility(View.GONE);
        addToCartBtn.setVisibility(View.GONE);
    }

    public final void showButtonsForAlreadyAddedAdWithAnimation() {
        browseMoreBtn.setVisibility(View.GONE);
        callUserBtn.setVisibility(View.GONE);
        btnWhatsapp.setVisibility(View.GONE);
        smsOwnerBtn.setVisibility(View.GONE);
        emailUserBtn.setVisibility(View.GONE);
        addToCartBtn.setVisibility(View.GONE);
    }

    /**
     * Make-an-offer is the only managed button this method leaves unchanged.
     */
    public final void showButtonsForBuyNowAd() {
        addToCartBtn.setVisibility(View.VISIBLE);
        buyNowBtn.setVisibility(View.VISIBLE);
        callUserBtn.setVisibility(View.GONE);
        btnWhatsapp.setVisibility(View.GONE);
        smsOwnerBtn.setVisibility(View.GONE);
        emailUserBtn.setVisibility(View.GONE);
        browseMoreBtn.setVisibility(View.GONE);
        viewCartBtn.setVisibility(View.GONE);
    }

    /**
     * Browse-more is the only button turned on; all others except make-an-offer are hidden.
     */
    public void showBrowseNowButton() {
        browseMoreBtn.setVisibility(View.VISIBLE);
        viewCartBtn.setVisibility(View.GONE);
        callUserBtn.setVisibility(View.GONE);
        btnWhatsapp.setVisibility(View.GONE);
        smsOwnerBtn.setVisibility(View.GONE);
        emailUserBtn.setVisibility(View.GONE);
        addToCartBtn.setVisibility(View.GONE);
        buyNowBtn.setVisibility(View.GONE);
    }

    /**
     * The view is recorded before forwarding, so a later performClick hands the same view to the
     * outer listener again.
     */
    @Override
    public void onClick(View view) {
        viewClicked = view;
        clickListener.onClick(view);
    }

    /**
     * Does nothing before the first tap; afterwards each call re-sends the last tapped view.
     */
    public void performClick() {
        if (viewClicked != null) {
            onClick(viewClicked);
        }
    }

    /**
     * Skipped when the layout has no call-seller text view.
     */
    public void setCallButtonText(String callButtonText) {
        if (callSellerText != null) {
            callSellerText.setText(callButtonText);
        }
    }

    public void setMakeAnOfferBtnVisibility(int visibility) {
        if (btnMakeAnOffer != null) {
            btnMakeAnOffer.setVisibility(visibility);
        }
    }
}
