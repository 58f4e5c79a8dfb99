/*
 * Sends analytics events, screen views, timings and exceptions through the EasyTracker library
 * using static helpers that share one Tracker in a static field. Some methods refresh that field
 * from EasyTracker before they send. The Context overloads of trackEvent and trackView, and
 * trackTimings, send through whatever tracker an earlier call stored, so one of the refreshing
 * methods must run first. Event actions and view names that contain the marker text
 * blank_string_key are logged instead of sent. initializeTracker(Activity) and stopTrack bracket
 * an activity's session with EasyTracker's start and stop calls.
 */
package com.melvazo.analytics;

import android.app.Activity;
import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;
import com.melvazo.utils.DebugHelper;

public class GoogleAnalytics {

	/**
	 * Shared by every method and written only by the two initializeTracker overloads.
	 */
	private static Tracker tracker;
	private static String Tag = "GoogleAnalytics";
	
	public static void initializeTracker() {
		tracker = EasyTracker.getTracker();
	}

	/**
	 * Starts EasyTracker tracking for this activity before it takes the tracker; pair it with
	 * stopTrack on the same activity.
	 */
	public static void initializeTracker(Activity activity) {
		EasyTracker.getInstance().activityStart(activity);
		tracker = EasyTracker.getTracker();
	}

	public static void trackEvent(String category, String action, String label,
			long value) {
		// The marker anywhere in the action blocks the send, not just an exact match; for example,
		// action "open_blank_string_key" is only logged.
		if (!action.contains("blank_string_key")) {
			// Refreshes the tracker first, so this overload works even when no earlier call has
			// stored one.
			initializeTracker();
			tracker.sendEvent(category, action, label, value);
			DebugHelper.printData(Tag, action);
		} else {
			DebugHelper.printData(Tag, "error : " + action
					+ " contains blank_string_key");
		}
	}

	public static void trackEvent(Context context, String category,
			String action, String label, long value) {
		if (!action.contains("blank_string_key")) {
			// Sets the context but does not refresh the tracker, so this relies on an earlier
			// initialize call.
			EasyTracker.getInstance().setContext(context);
			tracker.sendEvent(category, action, label, value);
			DebugHelper.printData(Tag, "category : " + category + ", action : "
					+ action + ", label : " + label + " , value : " + value);
		} else {
			DebugHelper.printData(Tag, "error : action : " + action
					+ " contains blank_string_key");
			DebugHelper.printData(Tag, "category : " + category + ", action : "
					+ action + ", label : " + label + " , value : " + value);

		}
	}

	public static void sendExceptions(Exception e, Context c) {
		EasyTracker.getInstance().setContext(c);
		initializeTracker();
		// Only the exception's message is sent, and the false flag reports it as non-fatal.
		tracker.sendException(e.getMessage(), false);
	}
	
	public static void sendExceptions(Exception e){
		initializeTracker();
		tracker.sendException(e.getMessage(), false);
	}

	public static void trackTimings(String category, long time,
			String action, String label) {
		// Makes no refresh and no marker check, so the tracker must already be set.
		tracker.sendTiming(category, time, action, label);
	}

	public static void trackView(String viewName) {
		initializeTracker();
		// Unlike the Context overload, this one sends the name without the marker check.
		tracker.sendView(viewName);
	}

	public static void trackView(Context context, String viewName) {
		if (!viewName.contains("blank_string_key")) {
			DebugHelper.printData(Tag, viewName);
			EasyTracker.getInstance().setContext(context);
			tracker.sendView(viewName);
		} else {
			DebugHelper.printData(Tag, "error : " + viewName
					+ " contains blank_string_key");
		}
	}

	public static void stopTrack(Activity activity) {
		EasyTracker.getInstance().activityStop(activity);
	}
}
