/*
 * Settings screen that shows the chosen city, app language and app version, and links to profile
 * editing, password change, verifications and logout. onCreate finds the views, hides options
 * according to the login state, fills in the version label, then routes every clickable row to the
 * shared onClick. A city picked in the bottom sheet comes back through onOperationsPerformedResult
 * under request code 212 and is written to the Session. A language change switches the locale and
 * goes to the home screen, and finish also opens the home screen if the language differs from the
 * one read at creation. Logout sends a GET request whose success callback signs out of Google,
 * clears the cart and the session.
 */
package com.melvazo.activities.users.authenticated;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.onesignal.OneSignal;
import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.checkout.cart.CartHelperNew;
import com.melvazo.core.Session;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dialogs.ListSelectionDialog;
import com.melvazo.dto.LogoutResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.SerializeAndDeserialize;
import com.melvazo.helper.homescreen.BrowseMoreResponseLocalCacheHelper;
import com.melvazo.helper.login.GoogleSignInHelper;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.services.selection.city.CityDataServiceForMyLocation;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.LocaleManager;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import java.util.Locale;

public class UserSettingsActivity extends ActivityBaseWithTopBar implements View.OnClickListener, PwRequestListener{

	public TextView txtViewLocationIndicator;
	public RelativeLayout relativeLayoutMyLocationBlock;
	public RelativeLayout rlLanguageSelectionBlock;
	public TextView txtViewEditProfile;
	public TextView txtViewChangePwd;
	public TextView txtViewVerifications;
	public TextView txtViewLogout;
	public TextView txtVersionName;
	public TextView tvLanguageSelected;

	public ListSelectionDialog listSelectionDialog;
	/**
	 * Language locale read when the screen is created; finish compares it with the current one to
	 * decide whether to open the home screen.
	 */
	public String prevLanguage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_settings_activity);

		// Must run before renderUI and setListeners, which use the views it looks up.
		initUiComponents();
		
		renderUI();
		
		setListeners();
	}

	/**
	 * The view passed in is the separator next to the change-password row; both are hidden for
	 * Facebook or mobile logins, in addition to the hiding done in showOrHideOptions.
	 */
	public final void hideChangePassWordLayout(View view) {
		if(userLoggedInViaMobileOrFacebook()){
			view.setVisibility(View.GONE);
			txtViewChangePwd.setVisibility(View.GONE);
		}
	}

	public final boolean userLoggedInViaMobileOrFacebook() {
		return UserAuthentication.userLoggedInViaFacebook() || UserAuthentication.userLoggedInViaMobile();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the city label each time the screen returns; if the session holds no city
		// object, the previous text stays.
		updateCityData();
	}

	public final void updateCityData() {
		SelectedFilterInfo cityInfoObject = Util.getCityInfoObjectFromSession();
		if(cityInfoObject != null)
			txtViewLocationIndicator.setText(cityInfoObject.getLabel());
	}

	public final void renderUI() {
		String packageVersion = getAppLabel();
		// The version text is appended directly after the app_version_name string, with no
		// separator added here.
		txtVersionName.setText(getString(R.string.app_version_name) + packageVersion);
	}

	public final String getAppLabel() {
		PackageManager pm = getPackageManager();
	    PackageInfo pInfo = null;
		try {
			pInfo = pm.getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			DebugHelper.printException(e);
		}

	    // If the package lookup fails, the exception is logged and the fixed string is returned
	    // instead, so the label is never built from a null PackageInfo.
	    return pInfo != null ? pInfo.versionName : "11.4.2";
	}

	public final void setListeners() {
		relativeLayoutMyLocationBlock.setOnClickListener(this);
		txtViewEditProfile.setOnClickListener(this);
		txtViewChangePwd.setOnClickListener(this);
		txtViewVerifications.setOnClickListener(this);
		txtViewLogout.setOnClickListener(this);
		rlLanguageSelectionBlock.setOnClickListener(this);
	}

	public final void initUiComponents() {
		prevLanguage = LocaleManager.getPreviouslySelectedLanguageLocale(getContext());
		txtViewLocationIndicator = (TextView)findViewById(R.id.txtview_location_indicator_user_settings_activity);
		relativeLayoutMyLocationBlock = (RelativeLayout)findViewById(R.id.relativeLayoutMyLocationBlock_user_settings_activity);
		rlLanguageSelectionBlock = (RelativeLayout) findViewById(R.id.rl_language_selection_setting_screen_user_settings_activity);
		// The language row is shown only when Util.apiLevelIs18() returns true; otherwise it is
		// gone and can't be tapped.
		rlLanguageSelectionBlock.setVisibility(Util.apiLevelIs18() ? View.VISIBLE : View.GONE);
		txtViewEditProfile = (TextView)findViewById(R.id.txtview_edit_profile_user_settings_activity);
		txtViewChangePwd = (TextView)findViewById(R.id.txtview_chng_pwd_user_settings_activity);
		txtViewVerifications = (TextView)findViewById(R.id.txtview_verifications_user_settings_activity);
		txtViewLogout = (TextView)findViewById(R.id.txtview_logout_user_settings_activity);
		txtVersionName = (TextView) findViewById(R.id.tv_version_name_user_settings_activity);
		tvLanguageSelected = (TextView) findViewById(R.id.txtview_language_indicator_user_settings_activity);
		tvLanguageSelected.setText(LocaleManager.getPreviouslySelectedLanguageLabel());
		View v1 = findViewById(R.id.v_separator1);
		View v2 = findViewById(R.id.v_separator2);
		View v3 = findViewById(R.id.v_separator3);
		View v4 = findViewById(R.id.v_separator4);
		// showOrHideOptions runs first and hides every account option for a logged-out user;
		// hideChangePassWordLayout then covers the Facebook and mobile cases.
		showOrHideOptions(v1,v2,v3,v4);
		hideChangePassWordLayout(v3);
	}

	@Override
	public void finish() {
		// Case-insensitive comparison; when the language changed while this screen was open, the
		// home screen is started before this activity finishes.
		if(!prevLanguage.equalsIgnoreCase(LocaleManager.getPreviouslySelectedLanguageLocale(getContext()))){
			NavigationMediator.navigateToAppropriateHomeScreenActivity(getContext());
		}
		super.finish();
	}

	public final void showOrHideOptions(View v1, View v2, View v3, View v4) {
		// A logged-out user sees none of the four account options or their four separators.
		if(!UserAuthentication.isUserLoggedIn()) {
			txtViewLogout.setVisibility(View.GONE);
			txtViewVerifications.setVisibility(View.GONE);
			txtViewChangePwd.setVisibility(View.GONE);
			txtViewEditProfile.setVisibility(View.GONE);
			v1.setVisibility(View.GONE);
			v2.setVisibility(View.GONE);
			v3.setVisibility(View.GONE);
			v4.setVisibility(View.GONE);
		}



		// Mobile logins also lose the change-password row and its separator while logged in.
		if(UserAuthentication.userLoggedInViaMobile()){
			txtViewChangePwd.setVisibility(View.GONE);
			v3.setVisibility(View.GONE);
		}

	}

	@Override
	public String getScreenNameForAnalytics() {
		return GAScreenConstants.getTempFlow();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.txtview_edit_profile_user_settings_activity:
			navigateToPofile();
			break;
		case R.id.relativeLayoutMyLocationBlock_user_settings_activity:
			navigateToSelectionListActivity();
			break;
		case R.id.txtview_chng_pwd_user_settings_activity:
			navigateToChangePwd();
			break;
		case R.id.txtview_verifications_user_settings_activity:
			verificationClicked();
			break;
		case R.id.txtview_logout_user_settings_activity:
			logoutCurrentUser();
			break;
			case R.id.rl_language_selection_setting_screen_user_settings_activity:
				showLanguageSelectionDialog();
				break;
			default:
			break;
		}		
	}

	public final void navigateToSelectionListActivity() {
		// Request code 212 is the code onOperationsPerformedResult routes to setCity; the returned
		// bottom sheet is kept in the inherited field so it can be dismissed later.
		selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), getCityDataService(), 212, getOperationsPerformedListener());
	}

	@Override
	public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are handled; any other result is dropped without reaching the
		// superclass.
		if (resultCode == Activity.RESULT_OK) {
			// The sheet is dismissed before dispatch, both for 212 and for codes passed on to the
			// superclass.
			dismissSelectionBottomSheet();
			switch (requestCode) {
				case 212: {
					setCity(data);
					break;
				}
				default: {
					super.onOperationsPerformedResult(requestCode, resultCode, data);
				}
			}
		}
	}

	public final IDataService getCityDataService() {
		return new CityDataServiceForMyLocation(getContext(), "");
	}

	public final void showLanguageSelectionDialog() {
		// The default locale's language preselects the item; the labels and slugs are parallel
		// lists indexed by the same position.
		listSelectionDialog = new ListSelectionDialog(getContext(), R.layout.layout_list_dialog,
				Locale.getDefault().getLanguage(), getLanguageItemSelector(), LocaleManager.getLanguageLabelList(), LocaleManager.getLanguageSlugsList());
		listSelectionDialog.setDialogTitle(getString(R.string.select_language));
		listSelectionDialog.show();
	}

	public final AdapterView.OnItemClickListener getLanguageItemSelector() {
		return (parent, view, position, id) -> {
			listSelectionDialog.dismiss();
			// The reference is cleared so the next tap builds a new dialog.
			listSelectionDialog = null;
			// switchLanguage returns whether the language was updated; only on true are the label,
			// the navigation and the cache write done.
			boolean updatedLanguage = LocaleManager.switchLanguage(getContext(), position);
			if (updatedLanguage) {
				tvLanguageSelected.setText(LocaleManager.getLanguageLabelList()[position]);
				navigateToLandingScreen();
				//Refresh HomeScreen cache
				BrowseMoreResponseLocalCacheHelper.writeToFile(null);
			}
		};
	}


	public final void verificationClicked() {
		// Without a network, an error dialog is shown and the verifications screen is not opened.
		if(NetworkUtils.isNetworkAvailable()){
			navigateToVerifications();
		}else{
			CustomDialogBox.showDialogWithoutTitle(getContext(), getString(R.string.internet_connection_error));
		}
	}

	
	public final void logoutCurrentUser() {
		NotificationManager mNotifyMgr =
		        (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		// All of the app's shown notifications are cancelled before the logout request is sent, so
		// they are gone even if logout then fails.
		mNotifyMgr.cancelAll();
		getProgressDialog().show(getString(R.string.logging_out), true);
		// Registers this activity under LOGOUT_REQUEST_CODE; the response is parsed as
		// LogoutResponse.
		fillGetRequestObject(NetworkRequestKey.LOGOUT_REQUEST_CODE, BuildURLConfig.getLogoutURL(), UserSettingsActivity.this);
		getiNetworkRequest().performGetRequest(LogoutResponse.class, getGetRequestObject());
	}

	@Override
	public void onFailure(ResponseDTO res) {
		int requestCode = res.getRequestCode();
		switch (requestCode) {
			case NetworkRequestKey.LOGOUT_REQUEST_CODE:
				// On failure only the dialog is closed and the error shown; the local session,
				// cart and Google sign-in are left as they were.
				getProgressDialog().dismiss();
				NetworkUtils.onError(getContext(), res.getMessage());
				break;
		}
	}

	@Override
	public void onSuccess(ResponseDTO res) {
		int requestCode = res.getRequestCode();
		switch (requestCode) {
			case NetworkRequestKey.LOGOUT_REQUEST_CODE: {
				onSuccessOps();
			}
			break;
		}
	}

	/**
	 * Local cleanup in order: Google sign-out if the session holds a LOGGED_IN_VIA_GOOGLE value,
	 * then the cart, then the session, then the home screen; the Google flag is read before
	 * Session.logoutCurrentUser is called.
	 */
	public final void onSuccessOps() {
		getProgressDialog().dismiss();
		if (!ValueVerificationHelper.isValueMissing(Session.get("LOGGED_IN_VIA_GOOGLE"))) {
			GoogleSignInHelper googleSignInHelper = new GoogleSignInHelper(UserSettingsActivity.this, "From - UserSettings");
			// Google sign-in is initialised on this helper before sign-out is requested on it.
			googleSignInHelper.initGoogleSignIn();
			googleSignInHelper.signOutWithGoogle();
		}
		DebugHelper.printData("Clearing Cart From UserSettings");
		CartHelperNew.Companion.clearCart();
		Session.logoutCurrentUser();
		navigateToLandingScreen();
	}

	public void navigateToLandingScreen() {
		NavigationMediator.navigateToHomeScreenActivity(getContext());
	}

	/**
	 * Stores the chosen city four ways in the Session: serialized whole, by id, by label and by
	 * URL slug.
	 */
	public final void setCity(final Intent data) {
		SelectedFilterInfo selectedFilterInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data);
		Session.put("LOCATION_HASH_KEY", SerializeAndDeserialize.serializeSelectedFilterInfo(selectedFilterInfo));
		Session.put("SEARCH_CITY_SERIALIZE_KEY", selectedFilterInfo.getId());
		Session.put("search_city_key", selectedFilterInfo.getLabel());
		Session.put("search_city_url_slug", selectedFilterInfo.getSlug());
		sendDataToOneSignal(selectedFilterInfo.getLabel());
		// The on-screen label is updated here directly, in addition to the refresh in onResume.
		txtViewLocationIndicator.setText(selectedFilterInfo.getLabel());
	}

	public final void sendDataToOneSignal(String city) {
		// An empty city label is not sent as a tag.
		if (!city.equals(""))
			OneSignal.sendTag("city", city);
	}

	public final void navigateToVerifications() {
		Intent navUser = new Intent(getContext(), UserVerificationsActivity.class);
		// With FLAG_ACTIVITY_CLEAR_TOP, an instance of the target already in the task is brought
		// forward and the activities above it are closed, instead of stacking a duplicate; the two
		// navigation methods below do the same.
		navUser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(navUser);
	}

	public final void navigateToChangePwd() {
		Intent navUser = new Intent(getContext(), ChangePassword.class);
		navUser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(navUser);
	}

	public final void navigateToPofile() {
		Intent navUser = new Intent(getContext(), EditableProfileActivity.class);
		navUser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(navUser);
	}

	@Override
	public void resumeState() {
		// Sets both the base and the temp flow to UserSettings; getScreenNameForAnalytics returns
		// the temp flow, which screens opened from here can append to.
		GAScreenConstants.setBaseFlow("UserSettings");
		GAScreenConstants.setTempFlow(GAScreenConstants.getBaseFlow());
	}

}
