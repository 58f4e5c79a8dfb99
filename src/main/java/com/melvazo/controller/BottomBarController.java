/*
 * Shows or hides the bottom-bar menu items and handles taps on them, using the shared Session
 * store as the only login state. setUpdatedBottomBar treats any access token other than the
 * "blank_string_key" sentinel as logged in and toggles two opposite pairs of items.
 * actionOnBottomBarIcon maps a tapped item id to navigation, analytics or logout. Logout writes
 * the sentinel back into the user keys, so the next setUpdatedBottomBar call shows the logged-out
 * items. Most cases skip navigation when the caller is already the target screen.
 */
package com.melvazo.controller;

import android.app.Activity;
import android.content.Intent;

import com.actionbarsherlock.view.Menu;
import com.melvazo.R;
import com.melvazo.activity.AboutUsActivity;
import com.melvazo.activity.FBSignInActivity;
import com.melvazo.activity.FeatureAdActivity;
import com.melvazo.activity.LandingScreenActivity;
import com.melvazo.activity.MyAdsSearchResultsActivity;
import com.melvazo.activity.SignInActivity;
import com.melvazo.activity.UserProfileActivity;
import com.melvazo.analytics.GoogleAnalytics;
import com.melvazo.application.Session;
import com.melvazo.keys.UserLoginKeys;

public class BottomBarController implements UserLoginKeys{
	/**
	 * Every one of the four item ids must be present in the menu, because each findItem result is
	 * used without a null check.
	 */
	public static void setUpdatedBottomBar(final Menu menu)
	{
		// Login is judged only by the access token key; any non-sentinel value counts as logged
		// in, and Session.get must not return null here.
		if(!(Session.get("user_access_token_key").equals("blank_string_key"))) // user is already login
		{
			menu.findItem(R.id.menu_profile).setVisible(true); // profile
			menu.findItem(R.id.menu_login).setVisible(false); // login
			menu.findItem(R.id.device_ads).setVisible(false); // My Ads
			menu.findItem(R.id.menu_logout).setVisible(true); // logout
		}
		else
		{
			menu.findItem(R.id.menu_login).setVisible(true); // login
			menu.findItem(R.id.device_ads).setVisible(true); // My Ads
			menu.findItem(R.id.menu_profile).setVisible(false); //profile
			menu.findItem(R.id.menu_logout).setVisible(false); //logout
		}

	}// setUpdatedBottomBar(..)

	/**
	 * viewID is a menu item id; an id with no matching case does nothing.
	 */
	public static void actionOnBottomBarIcon(Activity callingActivity, int viewID)
	{
		switch(viewID)
		{
			case R.id.menu_home: // home	
				if(!(callingActivity instanceof LandingScreenActivity))
				{
					Intent intent = new Intent(callingActivity,LandingScreenActivity.class);
					GoogleAnalytics.trackEvent(callingActivity, "Navigation", "Home", "-", 0);
					// CLEAR_TOP plus NEW_TASK returns to an existing landing screen and drops the
					// activities above it, rather than stacking another copy.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					callingActivity.startActivity(intent);
				}
				break;

			case R.id.menu_login: //login
				if(!(callingActivity instanceof SignInActivity))
				{
					Intent intent = new Intent(callingActivity,SignInActivity.class);
					callingActivity.startActivity(intent);
				}
				break;

			case R.id.show_profile:	//profile
				if(!(callingActivity instanceof UserProfileActivity))
				{
					GoogleAnalytics.trackEvent(callingActivity, "User", "Profile", "-", 0);
					Intent intent = new Intent(callingActivity,UserProfileActivity.class);	
					// NO_HISTORY keeps the profile screen off the back stack once the user leaves
					// it.
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					callingActivity.startActivity(intent);
					
				}
				break;

			// show_ads and device_ads open the same screen and differ only in the show_device_ads
			// extra, false here and true below; neither checks the calling activity.
			case R.id.show_ads:
				Intent intentShowAds = new Intent(callingActivity,MyAdsSearchResultsActivity.class);
				intentShowAds.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intentShowAds.putExtra("show_device_ads", false);
				callingActivity.startActivity(intentShowAds);
				break;

			case R.id.device_ads:
				Intent intent = new Intent(callingActivity,MyAdsSearchResultsActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("show_device_ads", true);
				callingActivity.startActivity(intent);
				break;

			case R.id.menu_about_us:	//About us
				if(!(callingActivity instanceof AboutUsActivity))
				{
					Intent intentAboutUs = new Intent(callingActivity,AboutUsActivity.class);	
					intentAboutUs.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					callingActivity.startActivity(intentAboutUs);
				}
				break;
				
			case R.id.menu_feature_ad:	//feature_ad
				if(!(callingActivity instanceof FeatureAdActivity))
				{
					Intent intentFeatureAd = new Intent(callingActivity,FeatureAdActivity.class);	
					intentFeatureAd.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					callingActivity.startActivity(intentFeatureAd);
				}
				break;

			//logout
			case R.id.menu_logout: 
				// Each user key is overwritten with the sentinel, not removed, so the token
				// comparison in setUpdatedBottomBar sees the logged-out state.
				GoogleAnalytics.trackEvent(callingActivity, "User", "Logout", "-", 0);				
				Session.put("user_access_token_key", "blank_string_key");
				Session.put("user_username_key", "blank_string_key");
				Session.put("user_email_key", "blank_string_key");
				Session.put("user_id", "blank_string_key");
				Session.put("user_full_name_key", "blank_string_key");
				Session.put("user_mobile_number_key", "blank_string_key");
				// Facebook logout runs only if FBSignInActivity's static handle has been set.
				if(FBSignInActivity.mFacebook != null)
				{
					Session.fbLogout(FBSignInActivity.mFacebook);
				}

				Intent intentLogout = new Intent(callingActivity,LandingScreenActivity.class);
				intentLogout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intentLogout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				callingActivity.startActivity(intentLogout);
				break;
		}
	}
}
