package com.melvazo.home.modules.bottomnavigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvazo.R;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.home.bottomsheets.SelectSellOptionBottomSheet;

/**
 * Binds the bottom navigation bar (view bottom_navigation_landing_page, menu menu_bottom_navigation:
 * home, my ads, chat, more) and the sell button (fab_home_layout) of a screen's layout. The screen's
 * listener decides what a tab does; the sell button opens the sell options sheet. The cart count badge
 * sits on the "more" tab, where the cart is listed.
 */
public class BottomNavigationViewModule {

    public BadgeDrawable badgeDrawable;
    private BottomNavigationView bottomNavigationView;
    private View fabLayout;
    private FragmentManager fragmentManager;
    private String screenName;

    public void init(Context context, View layoutView,
                     BottomNavigationView.OnNavigationItemSelectedListener listener,
                     FragmentManager fragmentManager, String screenName) {
        init(layoutView, listener, fragmentManager, screenName);
    }

    public void init(View layoutView,
                     BottomNavigationView.OnNavigationItemSelectedListener listener,
                     FragmentManager fragmentManager, String screenName) {
        this.fragmentManager = fragmentManager;
        this.screenName = screenName;
        bottomNavigationView = layoutView.findViewById(R.id.bottom_navigation_landing_page);
        bottomNavigationView.setOnNavigationItemSelectedListener(listener);
        badgeDrawable = bottomNavigationView.getOrCreateBadge(R.id.menu_item_more);
        badgeDrawable.setVisible(false);

        fabLayout = layoutView.findViewById(R.id.fab_home_layout);
        if (fabLayout != null) {
            fabLayout.setOnClickListener(v -> showSellOptions());
        }
    }

    /**
     * Opens the sheet to choose car, bike or parts selling; the screen name goes to the sell screens
     * as the analytics label.
     */
    public void showSellOptions() {
        SelectSellOptionBottomSheet sheet = new SelectSellOptionBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putString("GA_EVENT_LABEL", screenName);
        sheet.setArguments(arguments);
        sheet.show(fragmentManager, SelectSellOptionBottomSheet.class.getSimpleName());
    }

    /**
     * Selecting an item runs the screen's listener as a tap on it would.
     */
    public void setSelectedItemId(int itemId) {
        bottomNavigationView.setSelectedItemId(itemId);
    }

    /**
     * The dealer build posts ads from its own screens, so the sell button is hidden there.
     */
    public void hideForDealersApp() {
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && fabLayout != null) {
            fabLayout.setVisibility(View.GONE);
        }
    }

    public BottomNavigationView getBottomNavigationView() {
        return bottomNavigationView;
    }

    public View getFabLayout() {
        return fabLayout;
    }
}
