/*
 * Binds one product card in a horizontal ad list and wires its three cart buttons. updateUi takes
 * the ad at a position from the list passed in and shows its first medium picture, title and
 * formatted price. It resets the button row to buy now and add to cart, and for buy-now ads sets
 * the shipping badge, struck-through old price and discount ribbon. Each button carries the bound
 * position as its tag. onClick reads it back and routes to buy now, add to cart (logged-in users
 * only) or view cart, so the buttons must be bound through updateUi before a click.
 */
package com.melvazo.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.analytics.EcommerceTrackingHelperKt;
import com.melvazo.checkout.cart.CartServiceNew;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.Picture;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import java.util.List;

public class AutoPartsAdsHorizontalWidgetViewHolderBeta extends RecyclerView.ViewHolder implements View.OnClickListener {
    public View ivBuyNow;
    public TextView tvTitle, tvPrice, tvPriceUnitLacs, tvPKRTag, tvOldPrice, tvOffPercentage, tvFreeShipping;
    public ProgressBar progressBar;
    public LinearLayout llBuyNowCart, llViewCart;
    public Button btnAddToCart, btnBuyNow, btnViewCart;
    public Context context;
    public List<AdResult> adResultList;
    public View offRibbon;
    /**
     * Price text containing this word skips parsing and shows the call-for-price string.
     */
    public static final String CALL = "Call";
    public AutoPartsAdsHorizontalWidgetViewHolderBeta(Context context, View v, List<? extends AdResult> adResultList) {
        super(v);
        this.context = context;
        // The unchecked cast lets a list of any AdResult subtype be passed; the list is only read.
        this.adResultList = (List<AdResult>) adResultList;
        tvTitle = (TextView) v.findViewById(R.id.tv_buy_now_ad_title);
        ivBuyNow = v.findViewById(R.id.iv_buy_now_ad_pic);
        tvPriceUnitLacs = (TextView) v.findViewById(R.id.txtview_ad_price_unit);
        tvPKRTag = (TextView) v.findViewById(R.id.txtview_price_currency_search_car_finance);
        progressBar = (ProgressBar) v.findViewById(R.id.progressbar_buy_now_ads_pic);
        tvPrice = (TextView) v.findViewById(R.id.txtview_ad_price);
        llBuyNowCart = (LinearLayout) v.findViewById(R.id.ll_btn_buy_now_add_to_cart);
        llViewCart = (LinearLayout) v.findViewById(R.id.ll_view_cart_buy_now);
        btnAddToCart = (Button) v.findViewById(R.id.btn_add_to_cart);
        btnBuyNow = (Button) v.findViewById(R.id.btn_buy_now);
        btnViewCart = (Button) v.findViewById(R.id.btn_view_cart_buy_now);
        tvOldPrice = (TextView) v.findViewById(R.id.tv_old_price_buy_now_card);
        tvOffPercentage = (TextView) v.findViewById(R.id.tv_percentage_off_autoshop);
        offRibbon = v.findViewById(R.id.percentage_off_container);
        tvFreeShipping = (TextView) v.findViewById(R.id.txt_view_free_shipping);

        // Must follow the lookups above, because it uses all three buttons.
        setListeners();
    }
    public final void setListeners(){
        btnAddToCart.setOnClickListener(this);
        btnBuyNow.setOnClickListener(this);
        btnViewCart.setOnClickListener(this);
    }

    public void updateUi(int position) {
        AdResult adResult = adResultList.get(position);
        showImage(adResult);
        setTitle(adResult);
        setPrice(adResult);
        // Per-bind tags tell onClick which ad a recycled card now shows.
        btnAddToCart.setTag(position);
        btnBuyNow.setTag(position);
        btnViewCart.setTag(position);
        llBuyNowCart.setVisibility(View.VISIBLE);
        // Sets the default button row for this bind.
        llViewCart.setVisibility(View.GONE);

        if(adResult.isBuyNowAd()) {
            // A buy-now ad without free shipping hides the badge but keeps its space; other ads
            // drop it with GONE.
            tvFreeShipping.setVisibility(adResult.shippingIsFree() ?
                    View.VISIBLE : View.INVISIBLE);
            tvOldPrice.setVisibility(adResult.containsOldPrice() ?  View.VISIBLE :  View.GONE );
            tvOldPrice.setText(adResult.getOldPriceLabel());
            offRibbon.setVisibility(adResult.containsOldPrice() ?  View.VISIBLE :  View.GONE );
            // The strike-through flag is OR-ed onto the existing paint flags, keeping any flags
            // already set.
            if (adResult.containsOldPrice()) {
                tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            tvOffPercentage.setText(adResult.getDiscountLabel());
        } else {
            tvFreeShipping.setVisibility(View.GONE);
            tvOldPrice.setVisibility(View.GONE);
            offRibbon.setVisibility(View.GONE);
        }

    }


    public final void setTitle(AdResult adResult) {
        tvTitle.setText(adResult.getTitle());
    }

    public final void showImage(AdResult adResult) {
        Picture[] pictures = adResult.getPictures();
        // Falls back to an empty URL when the ad has no pictures array or the array is empty.
        String imgUrl = (null != pictures && 0 != pictures.length) ? pictures[0].getMedium() : "";
        progressBar.setVisibility(View.GONE);
        ImageLoadingModule.loadImageWithUrlString(imgUrl, ivBuyNow);
    }
    public final void setPrice(AdResult adResult) {
        tvPKRTag.setVisibility(View.GONE);
        String prc = adResult.getPrice();
        // The literal 0 also means call for price; only that exact string matches.
        if ((prc.contains(CALL)) || ("0".equals(adResult.getPrice()))) {
            tvPrice.setText(context.getString(R.string.call_for_price_word_case));
        } else {
            tvPKRTag.setVisibility(View.VISIBLE);
            // Every non-digit is removed, so 'PKR 2,500' parses as 2500. A price with no digits
            // and no Call makes parseLong throw NumberFormatException. The unit view and context
            // go to the formatter with the number.
            prc = Util.getPriceInLacsOrProperlyFormatted(Long.parseLong(prc.replaceAll("[^\\d]", "")), tvPriceUnitLacs, context);
            tvPrice.setText(prc);
        }
    }

    @Override
    public void onClick(View v) {
        // Reads back the Integer tag written in updateUi.
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.btn_buy_now:
                onBuyNowClickOperations(position);
                break;
            case R.id.btn_add_to_cart:
                if (UserAuthentication.isUserLoggedIn()) {
                    onAddToCartClickOperations(position);
                }
                break;
            case R.id.btn_view_cart_buy_now:
                onViewCartClickOperations(position);
                break;
            default:
        }
    }

    public final void onViewCartClickOperations(int position) {
        CartServiceNew.Companion.goToCheckoutPage(context);
    }

    public final void onBuyNowClickOperations(int position) {
        // Logs the buy-now event with Home and AutoStore as source values, then starts the buy-now
        // flow for the same ad.
        EcommerceTrackingHelperKt.trackBuyNowEvent(context, adResultList.get(position), EventParamValues.Home.toString(), EventParamValues.AutoStore.toString());
        CartServiceNew.Companion.performBuyNowOperations(context, adResultList.get(position));
    }

    public final void onAddToCartClickOperations(int position) {
        EcommerceTrackingHelperKt.trackAddToCartEvent(context, adResultList.get(position), EventParamValues.Home.toString(), EventParamValues.AutoStore.toString());
        // The view-cart buttons show before addToCart is called. updateUi resets them on
        // rebind.
        llBuyNowCart.setVisibility(View.GONE);
        llViewCart.setVisibility(View.VISIBLE);
        CartServiceNew.Companion.addToCart(context, adResultList.get(position));
    }

}
