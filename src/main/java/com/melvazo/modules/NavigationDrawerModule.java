/*
 * Builds and controls the app's left navigation drawer inside a view hierarchy supplied by the
 * caller. The constructor runs three steps in order: it finds the drawer views and fills the list,
 * then shows either the sign-in block or the user info block depending on login state, then wires
 * clicks and an ActionBarDrawerToggle. Row clicks and the user info block's clicks go to listeners
 * passed in by the caller, so handling a selection happens outside this class. The Context must be
 * an AppCompatActivity, because the toggle is built from a cast of it.
 */
package com.melvazo.modules;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;
import com.melvazo.adapters.NavDrawerAdapter;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.keys.GlobalConstants.DrawerSelectionKeys;
import com.melvazo.core.keys.RCValues;
import com.melvazo.dto.NavDrawerItem;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.utils.NavigationDrawerUtil;
import com.melvazo.utils.UserAuthentication;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerModule {
    public DrawerLayout mDrawerLayout;
    public ActionBarDrawerToggle mDrawerToggle;
    public List navDrawerItems;
    public NavDrawerAdapter navAdapter;
    public ListView mDrawerList;
    public Context mContext;
    public View mView;
    public AdapterView.OnItemClickListener mOnItemClickListener;
    public final View.OnClickListener onClickListener;
    public View linearLayoutSigninSignup, linearLayoutUserInfoBlock;
    public SimpleDraweeView imgUserPic;
    public ProgressBar progressSpinner;

    /**
     * Field initializers run before the constructor body, so this remote config flag is already
     * read when getDrawerItems runs; the null check there treats a null Boolean as disabled.
     */
    public Boolean isEnable = RemoteConfigHelper.getBoolean(RCValues.android_dark_theme_enabled.toString());

    /**
     * The order matters: showAppropriateDrawerItems and setListeners use views that only
     * initDrawerComponents looks up.
     */
    public NavigationDrawerModule(Context mContext, View mView, AdapterView.OnItemClickListener mOnItemClickListener, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.mView = mView;
        this.mOnItemClickListener = mOnItemClickListener;
        this.onClickListener = onClickListener;

        initDrawerComponents();
        showAppropriateDrawerItems();
        setListeners();
    }

    public void initDrawerComponents() {
        // All lookups go through mView; if the layout lacks one of these ids, findViewById returns
        // null and the later calls on that view throw.
        mDrawerLayout = (DrawerLayout) mView.findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) mView.findViewById(R.id.listview_left_drawer_landing_screen);

        linearLayoutUserInfoBlock = mView.findViewById(R.id.linearlayout_userinfo);
        linearLayoutSigninSignup = mView.findViewById(R.id.linearlayout_signinsignup);

        // The item list is built only once, here, so login or remote config changes after
        // construction show up only when a new module is created.
        navDrawerItems = getDrawerItems();
        navAdapter = new NavDrawerAdapter(mContext, this.navDrawerItems);
        mDrawerList.setAdapter(navAdapter);

        mDrawerList.setOnItemClickListener(mOnItemClickListener);

        imgUserPic = (SimpleDraweeView) mView.findViewById(R.id.img_profile_pic);
        progressSpinner = (ProgressBar) mView.findViewById(R.id.spinner_profile_pic_screen);
    }

    /**
     * Returns the list built during construction and handed to the adapter.
     */
    public List<NavDrawerItem> getNavDrawerItems() {
        return navDrawerItems;
    }

    public void closeDrawer(int gravity) {
        mDrawerLayout.closeDrawer(gravity);
    }

    public void openNavigationDrawer(int gravity){
        mDrawerLayout.openDrawer(gravity);
    }

    /**
     * Only the user info block gets the caller's click listener here; the sign-in block is not
     * wired in this class. syncState is called after the toggle is registered so the toggle
     * indicator matches the drawer's current state.
     */
    public final void setListeners() {
        linearLayoutUserInfoBlock.setOnClickListener(onClickListener);

        // Both accessibility descriptions use the same empty_text string resource.
        mDrawerToggle = new ActionBarDrawerToggle((AppCompatActivity) mContext, mDrawerLayout,
                R.string.empty_text,  /* nav drawer open - description for accessibility */
                R.string.empty_text  /* nav drawer close - description for accessibility */
        ) {
            // Both overrides only call super, so the toggle behaves as the stock
            // ActionBarDrawerToggle.
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
    }

    /**
     * The spinner is hidden before the image load is started, not when it finishes.
     */
    public final void setPicture() {
        String profilePicUrl = UserAuthentication.getProfilePicUrl(mContext);
        progressSpinner.setVisibility(View.GONE);

        ImageLoadingModule.loadImageWithUrlString(profilePicUrl, imgUserPic);
    }

    /**
     * Logged in shows the user info block with picture, name and location; logged out shows only
     * the sign-in block and leaves those fields untouched.
     */
    public void showAppropriateDrawerItems(){
        if (UserAuthentication.isUserLoggedIn()){
            linearLayoutSigninSignup.setVisibility(View.GONE);
            linearLayoutUserInfoBlock.setVisibility(View.VISIBLE);

            setPicture();
            NavigationDrawerUtil.setProfileUserName(mContext, R.id.txt_profile_name_landing_screen);
            NavigationDrawerUtil.setUserLocation(mContext, R.id.txt_profile_location);
        } else {
            linearLayoutSigninSignup.setVisibility(View.VISIBLE);
            linearLayoutUserInfoBlock.setVisibility(View.GONE);
        }
    }


    /**
     * Items come in a fixed order: five always present, then settings unless the user is an agent,
     * then the theme entry when the remote flag is true, then logout last; for example an agent
     * with the flag off gets 6 rows, a non-agent with it on gets 8.
     */
    public final List getDrawerItems() {
        List navList = new ArrayList<>();

        NavDrawerItem item = new NavDrawerItem(R.string.view_offer_stock_listing, R.drawable.ic_stock_offer, DrawerSelectionKeys.VIEW_OFFER_STOCK);
        navList.add(item);

        NavDrawerItem adsItem = new NavDrawerItem(R.string.all_dealers_ads, R.drawable.ic_dealers_ads_16dp, DrawerSelectionKeys.ALL_DEALER_ADS);
        navList.add(adsItem);

        NavDrawerItem offerItem = new NavDrawerItem(R.string.all_offers, R.drawable.ic_dealers_ads_16dp, DrawerSelectionKeys.ALL_OFFERS);
        navList.add(offerItem);

        NavDrawerItem myFrontsItem = new NavDrawerItem(R.string.lbl_saved_ads, R.drawable.heart_empty_blue, DrawerSelectionKeys.SAVED_ADS);
        navList.add(myFrontsItem);

        NavDrawerItem messagesItem = new NavDrawerItem(R.string.messages_label, R.drawable.ic_chat_24dp, DrawerSelectionKeys.MESSAGES);
        navList.add(messagesItem);

        if (!UserAuthentication.isCurrentUserAgent()) {
            item = new NavDrawerItem(R.string.settings, R.drawable.ic_setting, DrawerSelectionKeys.SETTINGS);
            navList.add(item);
        }

        if(isEnable != null && isEnable) {
            // This entry's selection key is the literal 50 rather than a DrawerSelectionKeys
            // constant, so the caller's item click handler has to match that number.
            item = new NavDrawerItem(R.string.lbl_theme_selection, R.drawable.ic_nav_theme_icon_dealer, 50);
            navList.add(item);
        }
        item = new NavDrawerItem(R.string.lbl_logout, R.drawable.ic_logout, DrawerSelectionKeys.LOGOUT);
        navList.add(item);

        return navList;
    }

    /**
     * Only the left drawer is checked; closing goes through closeDrawer while opening calls the
     * layout directly.
     */
    public void toggleDrawer(){
        if (mDrawerLayout.isDrawerOpen(Gravity.LEFT))
            closeDrawer(Gravity.LEFT);
        else
            mDrawerLayout.openDrawer(Gravity.LEFT);
    }
}
