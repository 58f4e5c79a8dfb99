/*
 * Carries out the actions a user asked for before signing in, once login has finished. Each method
 * either broadcasts an event to POST_LOGIN_ACTIONS listeners or starts a screen from the stored
 * context, directly or through NavigationMediator. The context sits in one mutable field that is
 * set by the constructor or the chaining setter, and every navigation reads it through
 * getmContext, so it must be set before any method runs.
 */
package com.melvazo.helper;

import android.content.Context;
import android.content.Intent;

import com.melvazo.activities.ride.AddCoolRideActivity;
import com.melvazo.activities.ride.MyGarageActivity;
import com.melvazo.activities.ride.RideDetailActivity;
import com.melvazo.core.Session;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;

public class PostLoginActionPerforHelper {

	public Context mContext;

	public PostLoginActionPerforHelper(Context context) {
		setmContext(context);
	}

	/**
	 * Broadcasts the given event with a null payload; the registered listeners do the saving, and
	 * nothing here waits for them.
	 */
	public void saveAd(ChangeEvents event) {
        EventsListeners
                .getInstance()
                .broadCastEvent(ListenerCategory.POST_LOGIN_ACTIONS, event, null);
	}

	public void navigateToMyAds() {
		NavigationMediator.navigateToMyAdsActivity(getmContext());
	}

	/**
	 * The pending item is read and then reset to the blank marker before parsing, so it is used
	 * once. A missing value opens alerts with id 0, and a non-numeric value makes Integer.valueOf
	 * throw NumberFormatException.
	 */
	public void navigateToAlert() {
		String selectedItem = Session.get("SELECTED_ITEM");
		Session.put("SELECTED_ITEM", "blank_string_key");
		int selectedItemID = 0;
		if (!ValueVerificationHelper.isValueMissing(selectedItem)) {
			selectedItemID = Integer.valueOf(selectedItem);
		}

		NavigationMediator.navigateToAlertsActivity(getmContext(), selectedItemID);
	}

	public void navigateToMessages() {
		Intent intent = new Intent(getmContext(), HomeScreenActivity.class);
		intent.putExtra("HOME_SCREEN_KEY", "CHAT_HOME_SCREEN");
		// SINGLE_TOP with CLEAR_TOP removes the activities above an existing home screen and hands
		// it this intent, with its chat extra, instead of creating a second instance.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		getmContext().startActivity(intent);
	}

    public void navigateToMyGarage(){
        Intent intent =new Intent(getmContext(), MyGarageActivity.class);
        intent.putExtra("NAVIGATE_TO_HOME",true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK lets startActivity succeed when the stored context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getmContext().startActivity(intent);
    }

    public void navigateToRideDetailThenRateRide(){
        Intent intent = new Intent(getmContext(), RideDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The extra tells RideDetailActivity to load the ride detail when it opens.
        intent.putExtra("SHOULD_LOAD_RIDE_DETAIL",true);
        getmContext().startActivity(intent);
    }

    public void navigateToAddRideBasicInfoScreen(){
        Intent intent = new Intent(getmContext(), AddCoolRideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getmContext().startActivity(intent);
    }
	public void navigateToConversationThread() {
		NavigationMediator.navigateToConversationThread(getmContext());
	}

	public Context getmContext() {
		return mContext;
	}

	/**
	 * Returns this, so the setter can be chained after construction.
	 */
	public PostLoginActionPerforHelper setmContext(Context mContext) {
		this.mContext = mContext;
		return this;
	}

}
