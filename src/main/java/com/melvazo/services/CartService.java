/*
 * Static cart operations over CartHelper's cart, which is keyed by ad id; buy-now combines adding
 * the ad with navigating to the order page.
 */
package com.melvazo.services;

import android.content.Context;

import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.dto.AdResult;
import com.melvazo.helper.CartHelper;
import com.melvazo.methods.NavigationMediator;

public class CartService {

    public static void addToCart(Context context, AdResult adResult){
        CartHelper.saveObjectToCart(context, adResult);
    }

    public static void goToCheckoutPage (Context context){
        NavigationMediator.addToCartAndNavigateToPlaceYourOrderActivity(
                context,
                null,
                EventParamValues.BuyNow.toString());
    }

    public static void performBuyNowOperations(Context context, AdResult adResult){
        // Adds first so the ad is already in the cart when the checkout page opens.
        addToCart(context, adResult);
        goToCheckoutPage(context);
    }

    public static boolean alreadyExistsInCart(AdResult adResult){
        // Membership is checked by ad id only, so a different AdResult object with the same id
        // counts as present.
        return CartHelper.getCart().containsKey(adResult.getAdId());
    }

    public static void removeFromCart(Integer adId){
        CartHelper.removeFromCart(adId);
    }

    public static int getCartCount(){
        return CartHelper.getCart().size();
    }

    public static boolean isCartEmpty() {
        return CartHelper.getCart().size() == 0;
    }
}
