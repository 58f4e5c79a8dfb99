/*
 * Binds one product card in a horizontal ad list and handles its cart buttons. updateUi reads the
 * ad at a position from the list shared with the caller. It fills the image, title, price and
 * e-store icon, and for buy-now ads the shipping, old-price and discount views, then resets the
 * button row and shows edge margins. The position is stored as the tag of each button, and onClick
 * reads it back and routes to buy now, add to cart or view cart, which log events or call
 * CartServiceNew. Clicks therefore rely on updateUi having tagged the buttons first.
 */
package com.melvazo.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class AutoPartsAdsHorizontalWidgetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public View ivBuyNow, marginEnd;
    public final View marginStartView;
    public ImageView ivEStoreTag;
    public TextView tvTitle, tvPrice, tvPriceUnitLacs, tvPKRTag, tvOldPrice, tvOffPercentage, tvFreeShipping;
    public ProgressBar progressBar;
    public LinearLayout llBuyNowCart, llViewCart;
    public Button btnAddToCart, btnBuyNow, btnViewCart;
    public Context context;
    public List<AdResult> adResultList;
    public View offRibbon;
    /**
     * Any price text containing this word is shown as call for price instead of being parsed.
     */
    public static final String CALL = "Call";
    public AutoPartsAdsHorizontalWidgetViewHolder(Context context, View v, List<? extends AdResult> adResultList) {
        super(v);
        this.context = context;
        // The unchecked cast lets a list of any AdResult subtype be passed; the holder only reads
        // the list, through get and size.
        this.adResultList = (List<AdResult>) adResultList;
        tvTitle = (TextView) v.findViewById(R.id.tv_buy_now_ad_title);
        ivBuyNow = v.findViewById(R.id.iv_buy_now_ad_pic);
        ivEStoreTag = (ImageView) v.findViewById(R.id.iv_estore_icon_buy_now_ads);
        tvPriceUnitLacs = (TextView) v.findViewById(R.id.txtview_ad_price_unit);
        tvPKRTag = (TextView) v.findViewById(R.id.txtview_price_currency_search_car_finance);
        progressBar = (ProgressBar) v.findViewById(R.id.progressbar_buy_now_ads_pic);
        tvPrice = (TextView) v.findViewById(R.id.txtview_ad_price);
        llBuyNowCart = (LinearLayout) v.findViewById(R.id.ll_btn_buy_now_add_to_cart);
        llViewCart = (LinearLayout) v.findViewById(R.id.ll_view_cart_buy_now);
        btnAddToCart = (Button) v.findViewById(R.id.btn_add_to_cart);
        btnBuyNow = (Button) v.findViewById(R.id.btn_buy_now);
        btnViewCart = (Button) v.findViewById(R.id.btn_view_cart_buy_now);
        marginStartView = v.findViewById(R.id.marginStart);
        marginEnd = v.findViewById(R.id.marginEnd);
        tvOldPrice = (TextView) v.findViewById(R.id.tv_old_price_buy_now_card);
        tvOffPercentage = (TextView) v.findViewById(R.id.tv_percentage_off_autoshop);
        offRibbon = v.findViewById(R.id.percentage_off_container);
        tvFreeShipping = (TextView) v.findViewById(R.id.txt_view_free_shipping);

        // Runs last because it needs the three buttons found above.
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
        setEStoreTag(adResult);
        // Tags are rewritten on each bind, so a recycled card reports its current position to
        // onClick.
        btnAddToCart.setTag(position);
        btnBuyNow.setTag(position);
        btnViewCart.setTag(position);

        if(adResult.isBuyNowAd()) {
            // INVISIBLE keeps the badge's space in the layout, unlike the GONE used for other ads
            // below.
            tvFreeShipping.setVisibility(adResult.shippingIsFree() ?
                    View.VISIBLE : View.INVISIBLE);
            tvOldPrice.setVisibility(adResult.containsOldPrice() ?  View.VISIBLE :  View.GONE );
            tvOldPrice.setText(adResult.getOldPriceLabel());
            offRibbon.setVisibility(adResult.containsOldPrice() ?  View.VISIBLE :  View.GONE );
            if (adResult.containsOldPrice()) {
                tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            tvOffPercentage.setText(adResult.getDiscountLabel());
        } else {
            tvFreeShipping.setVisibility(View.GONE);
            tvOldPrice.setVisibility(View.GONE);
            offRibbon.setVisibility(View.GONE);
        }
        // Shows the buy-now row and hides the view-cart row, the opposite of the state set after
        // an add-to-cart tap.
        llBuyNowCart.setVisibility(View.VISIBLE);
        llViewCart.setVisibility(View.GONE);
        // Only the first and last cards get edge spacing. With three ads, position 0 shows the
        // start margin, position 2 the end margin and position 1 neither; a single ad shows both.
        marginStartView.setVisibility( position == 0 ? View.VISIBLE : View.GONE);
        marginEnd.setVisibility( adResultList.size()-1 == position ? View.VISIBLE : View.GONE);

    }

    public final void setEStoreTag(AdResult adResult){
        if(adResult.isBuyNowAd()){
            ivEStoreTag.setVisibility(View.VISIBLE);
        } else {
            ivEStoreTag.setVisibility(View.GONE);
        }
    }

    public final void setTitle(AdResult adResult) {
        tvTitle.setText(adResult.getTitle());
    }

    public final void showImage(AdResult adResult) {
        Picture[] pictures = adResult.getPictures();
        // With no pictures an empty URL is passed, leaving the outcome to ImageLoadingModule. The
        // progress bar is hidden before loading starts.
        String imgUrl = (null != pictures && 0 != pictures.length) ? pictures[0].getMedium() : "";
        progressBar.setVisibility(View.GONE);
        ImageLoadingModule.loadImageWithUrlString(imgUrl, ivBuyNow);
    }
    public final void setPrice(AdResult adResult) {
        tvPKRTag.setVisibility(View.GONE);
        tvPriceUnitLacs.setVisibility(View.GONE);
        String prc = adResult.getPrice();
        // Only the exact string 0 triggers call for price here; a value like 0.0 takes the numeric
        // branch.
        if ((prc.contains(CALL)) || ("0".equals(adResult.getPrice()))) {
            tvPrice.setText(context.getString(R.string.call_for_price_word_case));
        } else {
            tvPKRTag.setVisibility(View.VISIBLE);
            // Strips every non-digit before parsing, so 'PKR 1,250,000' becomes 1250000. Text with
            // no digits and no Call would make parseLong throw. Both tags were hidden first so a
            // recycled card does not keep them, and the unit view is handed to the formatter.
            prc = Util.getPriceInLacsOrProperlyFormatted(Long.parseLong(prc.replaceAll("[^\\d]", "")), tvPriceUnitLacs);
            tvPrice.setText(prc);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer set in updateUi, unboxed here.
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.btn_buy_now:
                onBuyNowClickOperations(position);
                break;
            case R.id.btn_add_to_cart:
                // Logged-out users get no action at all from the add-to-cart button.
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
        // The event is logged before the buy-now call, with Home and AutoStore as the two source
        // values.
        EcommerceTrackingHelperKt.trackBuyNowEvent(context, adResultList.get(position), EventParamValues.Home.toString(), EventParamValues.AutoStore.toString());
        CartServiceNew.Companion.performBuyNowOperations(context, adResultList.get(position));
    }

    public final void onAddToCartClickOperations(int position) {
        EcommerceTrackingHelperKt.trackAddToCartEvent(context, adResultList.get(position), EventParamValues.Home.toString(), EventParamValues.AutoStore.toString());
        // The buttons switch to the view-cart state before the cart call, whatever its outcome.
        // updateUi resets these layouts on every bind.
        llBuyNowCart.setVisibility(View.GONE);
        llViewCart.setVisibility(View.VISIBLE);
        CartServiceNew.Companion.addToCart(context, adResultList.get(position));
    }

}
