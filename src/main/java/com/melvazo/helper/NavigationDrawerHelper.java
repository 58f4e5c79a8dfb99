/*
 * Handles clicks on navigation drawer items by mapping each item's selection key to a navigation
 * call. It builds the NavigationDrawerModule and passes itself as the item click listener, so
 * onItemClick comes back here with the clicked position. Logout and login are not navigated here;
 * they are forwarded to the supplied View.OnClickListener as newly created views whose ids
 * identify the action.
 */
package com.melvazo.helper;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.keys.GlobalConstants.DrawerSelectionKeys;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.NavigationDrawerModule;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.UserAuthentication;

public class NavigationDrawerHelper implements AdapterView.OnItemClickListener{
    public static final int MY_ADS_INDEX=0;
    public static final int AUCTION_INDEX=1;

    public final Context context;
    public final NavigationDrawerModule navigationDrawerModule;
    public final View.OnClickListener onClickListener;

    public NavigationDrawerHelper(Context context, View rootView, View.OnClickListener onClickListener) {
        this.context = context;
        this.navigationDrawerModule =
                new NavigationDrawerModule(context,rootView,this,onClickListener);
        this.onClickListener = onClickListener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        perforOnItemClickOps(position);
    }

    /**
     * Clicks from users who are not logged in are ignored entirely.
     */
    public final void perforOnItemClickOps(int position)
    {
        if(UserAuthentication.isUserLoggedIn())
            navigateToActivity(position);
    }

    public final void navigateToActivity(int position) {

        // The position indexes the module's item list, and the item's selection key, not the
        // position, picks the destination. Reordering the items therefore keeps routing intact.
        int selectionKey = navigationDrawerModule.getNavDrawerItems().get(position).getSelectionKey();
        DebugHelper.printData("position selected : " + position);

        // Selection keys without a matching case do nothing.
        switch (selectionKey){

            case DrawerSelectionKeys.MY_ADS:
                NavigationMediator.navigateToMyAdsActivity(context);
                break;
            case DrawerSelectionKeys.ALL_OFFERS:
                NavigationMediator.navigateToAllOffers(context);
                break;
            case DrawerSelectionKeys.ALL_DEALER_ADS:
                NavigationMediator.
                        navigateToAllDealerAds(context);
                break;
            case DrawerSelectionKeys.SETTINGS:
                NavigationMediator.navigatetoDealerSettings(context);
                break;
            case DrawerSelectionKeys.MESSAGES:
                NavigationMediator.navigateToUserInboxActivity(context);
                break;
            case DrawerSelectionKeys.LOGOUT:
                // Forwarded to the click listener with the selection key as the view id
                View logoutView = new View(context);
                // The listener can tell this view apart only by its id, 5.
                logoutView.setId(5);
                onClickListener.onClick(logoutView);
                break;
            case DrawerSelectionKeys.VIEW_OFFER_STOCK:
                // Reuses the dealer-ads screen, passing the offer-stock search URL and an
                // analytics value that names the source.
                NavigationMediator.
                        navigateToAllDealerAds(context,BuildURLConfig.getOfferStockSearchUrl(),EventParamValues.ViewOfferStock.toString());

                break;

            case DrawerSelectionKeys.SAVED_ADS:
                NavigationMediator.navigateToSavedAdsActivity(context, EventParamValues.Home.toString());
                break;

            // The literal key 50 is forwarded in the same way, on a view with id 50.
            case 50:
                View loginView = new View(context);
                loginView.setId(50);
                onClickListener.onClick(loginView);
                break;
        }
    }
    public void toggleDrawer(){
        navigationDrawerModule.toggleDrawer();
    }




}
