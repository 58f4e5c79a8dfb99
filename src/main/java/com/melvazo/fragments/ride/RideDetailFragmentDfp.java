/*
 * Shows a single ride's detail page with an ad container, splitting the work between a non-UI
 * module (arguments, slug, flags, ride object) and a UI module (rendering, label, sharing). On
 * creation it loads the ride in one of three ways: by URL slug, by a slug saved in the session
 * before login, or from a serialized object in the arguments. Network replies come back through
 * onSuccess and onFailure, which pass the ride to the UI module. The options menu drives delete,
 * edit, share and refresh, and a CLOSE_RIDE_DETAIL event can mark the ride private so that onStart
 * closes the activity.
 */
package com.melvazo.fragments.ride;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.melvazo.R;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.core.Session;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.get.GetCoolRideDTO;
import com.melvazo.fragments.base.PWDfpAdFragmentDetailParent;
import com.melvazo.helper.AppRater;
import com.melvazo.listeners.AdSaveActionListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventObserver;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.ride.RideDetailNonUIModule;
import com.melvazo.modules.ride.RideDetailUIModule;
import com.melvazo.serviceprovider.CoolRideService;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.CartUtils;
import com.melvazo.utils.UserAuthentication;

public class RideDetailFragmentDfp extends PWDfpAdFragmentDetailParent implements AdSaveActionListener, PwRequestListener, EventObserver {

    public RideDetailNonUIModule mNonUIModule;
    public RideDetailUIModule mUIModule;
    public View layoutView;

    /**
     * Cleared when the ride is fetched by slug, so the ad waits until details can be seen.
     */
    public boolean showAdInOnSuccess = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        layoutView = inflater.inflate(R.layout.layout_cool_ride_detail_page, null);

        // init needs layoutView already inflated, and must run before handleBundle because
        // handleBundle reads mNonUIModule.
        init();

        handleBundle();

        if(getRideDetailObject() != null) {
            // object is null while it is still being fetched from the server
            mUIModule.perforOnCreateOperations();
        }

        // The app-rater timer is only started for a ride the non-UI module reports as new.
        if(mNonUIModule.isNewRide()) {
            AppRater.setAppRaterDialogTimer(getmContext());
        }

        setListeners();

        return layoutView;
    }

    public final void setListeners() {
        // Registers this fragment for CLOSE_RIDE_DETAIL events, which arrive in
        // onReceivebroadCastEvent.
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.CLOSE_RIDE_DETAIL);
    }

    @Override
    public String getLabel() {
        // The label can be requested before onCreateView has built the modules, so an empty string
        // is returned until then.
        if(mUIModule == null) {
            return "";
        }
        return mUIModule.getRideLabel();
    }

    public final CoolRideDTO getRideDetailObject() {
        return mNonUIModule.getRideDeatilObject();
    }

    public final void init() {
        // The non-UI module is built first because the UI module takes it as a constructor
        // argument.
        mNonUIModule = new RideDetailNonUIModule(getActivity(), getScreenName(), this);
        mUIModule = new RideDetailUIModule(this, layoutView, mNonUIModule);
        setLlDfpAdContainer((LinearLayout) layoutView.findViewById(R.id.ll_ad_container));
    }

    public final void fetchRideDetailFromServer(String slug, boolean showProgress) {
        // The showProgress flag is only stored in the module, while showProgressDialog below runs
        // in both cases.
        mNonUIModule.setIsRideDetailRequest(showProgress);
        showProgressDialog();
        // The request is keyed RIDE_DETAIL_FRAGMENT with this fragment as listener, so the reply
        // lands in onSuccess or onFailure.
        fillGetRequestObject(NetworkRequestKey.RIDE_DETAIL_FRAGMENT, BuildURLConfig.getUrlForSingleRideDetail(slug), this);
        getiNetworkRequest().performGetRequest(GetCoolRideDTO.class, getGetRequestObject());
    }

    public final void handleBundle() {
        Bundle data = getArguments();
        mNonUIModule.extractExtras(data);

        // A slug in the arguments takes precedence over the post-login path, and both take
        // precedence over a serialized object.
        if(mNonUIModule.getUrlSlug() != null) {
            // load the ride by its url slug
            fetchRideDetailFromServer(mNonUIModule.getUrlSlug(), true);
            showAdInOnSuccess = false; // we will show when details can be seen
        } else if(mNonUIModule.shouldLoadRideDetail()) {
            // load the ride whose slug was kept for after login
            mNonUIModule.setUrlSlug(Session.get("POST_LOGIN_DATA"));
            // Only the post-login path turns on the rating dialog, and it fetches with the
            // progress flag off.
            mNonUIModule.setShowRatingDialog(true);
            fetchRideDetailFromServer(mNonUIModule.getUrlSlug(), false);
        } else {
            // open detail using the given object
            if(data.containsKey("SERIALIZED_OBJECT")) {
                mNonUIModule.setRideDeatilObject((CoolRideDTO) data.getSerializable("SERIALIZED_OBJECT"));
            } else {
                // Without a serialized object there is nothing to show, so the user is told and
                // the activity is closed; onCreateView then skips the UI setup because the ride
                // object stays null.
                CustomDialogBox.showToast(getmContext(), getString(R.string.error_required_bundle_data_not_found), Toast.LENGTH_LONG);
                getActivity().finish();
            }
        }
    }

    /* Options Menu Code Area Starts */

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if(getRideDetailObject() != null) {
            // the menu is only available once the ride object is loaded
            inflater.inflate(R.menu.menu_ride_detail, menu);
            // The overflow item is shown only to the ride's owner, compared case-insensitively by
            // display name, so "Alex" and "alex" match.
            menu.findItem(R.id.menu_overflow).setVisible(
                    UserAuthentication.getLoggedInUserDisplayName().equalsIgnoreCase(getRideDetailObject().getDisplayName())
            );
            menu.findItem(R.id.action_refresh).setVisible(mNonUIModule.showRefreshButton());
        }
    }

    public final void deleteRideSelected() {
        // The removal request is only sent when the user confirms the dialog.
        CustomDialogBox.showDialogWithoutTitle(getmContext(), getString(R.string.alert_delete_ride), getString(R.string.dialog_ok_button), getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showProgressDialog(getString(R.string.loading));

                        // The numeric ride id is turned into a string by concatenation before
                        // being passed to the service.
                        String rideId = getRideDetailObject().getRideId() + "";
                        CoolRideService.removeRide(rideId, RideDetailFragmentDfp.this, getiNetworkRequest());
                    }
                }
        );
    }

    public final void editRideSelected() {
        AnalyticsTrackingHelperKt.trackShowOffRideEditStartedEvent(getContext(),
                getRideDetailObject().getMake(),
                getRideDetailObject().getModel(),
                getRideDetailObject().getRideType());
        // Marking the ride public before leaving means onStart will not close this screen on
        // return unless the ride is later set private.
        getRideDetailObject().setPublic(true);
        NavigationMediator.navigateToEditRideScreen(getmContext(), getRideDetailObject());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            deleteRideSelected();
            return true;
        }

        if (item.getItemId() == R.id.action_edit) {
            editRideSelected();
            return true;
        }

        if (item.getItemId() == R.id.action_share_ride_info) {
            mUIModule.shareRideDetail();
            return true;
        }

        if(item.getItemId() == R.id.action_refresh) {
            refreshRideDetail();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getDataFromServer() {
        refreshRideDetail();
    }

    public final void refreshRideDetail() {
        if(getRideDetailObject() != null) {
            // Uses the slug stored on the loaded ride, not the one from the arguments.
            fetchRideDetailFromServer(getRideDetailObject().getUrlSlug(), true);
        }
    }

    /* Options Menu Code Area Ends */

    @Override
    public void onStart() {
        super.onStart();
        // A ride marked private, for example by the KEEP_MY_RIDE_PRIVATE event, closes the detail
        // screen when it becomes visible again.
        if(getRideDetailObject() != null && getRideDetailObject().getPublic() == false) {
            getActivity().finish();
        }
    }

    @Override
    public void onOperationsPerformedResult(int mRequestCode, int resultCode, @Nullable Intent data) {
        super.onOperationsPerformedResult(mRequestCode, resultCode, data);

        // Only successful results from the four login request keys are handled; all other results
        // are ignored here.
        if(resultCode == Activity.RESULT_OK) {
            switch (mRequestCode) {
                case ActivityRequestKeys.SIGNIN_REQUEST_KEY:
                case ActivityRequestKeys.GOOGLE_SIGNIN_REQUEST_KEY:
                case ActivityRequestKeys.LOGIN_WITH_MOBILE:
                case ActivityRequestKeys.LOGIN_WITH_FB:
                    actionsAfterLogin();
                    break;
            }
        }
    }

    public final void actionsAfterLogin() {
        // The login state is checked again, since a RESULT_OK alone does not guarantee a logged-in
        // user.
        if (UserAuthentication.isUserLoggedIn()) {
            // user has logged in

            // sync shopping-cart with server
            CartUtils.Companion.syncLocalCartAndReleaseBroadcastForSuccessOrFailure(getmContext());

            mNonUIModule.navigateToEmailScreen();
        }
    }

    @Override
    public void onAdSaveSuccess(String message) {
        // Save results need no handling on this screen beyond dismissing the progress dialog.
        hideprogressDialog();
    }

    @Override
    public void onAdSaveFailure(String message) {
        hideprogressDialog();
    }

    @Override
    public void onAdRemoveSuccess(String message) {
        hideprogressDialog();
        // The deletion is broadcast before the activity finishes, so listeners can update their
        // ride lists.
        sendRideDeleteBroadcast(message);
        getActivity().finish();
    }

    public final void sendRideDeleteBroadcast(String details) {
        Bundle data = new Bundle();
        data.putString("DETAILS", details);
        // The server message travels in the bundle under "DETAILS" with the COOL_RIDE_DELETED
        // event.
        EventsListeners.getInstance().broadCastEvent(ListenerCategory.COOL_RIDE_OBJECT_UPDATED,
                ChangeEvents.COOL_RIDE_DELETED, data);
    }

    @Override
    public void onAdRemoveFailure(String message) {
        hideprogressDialog();
        Toast.makeText(getmContext(), message, Toast.LENGTH_LONG).show();
    }

    /* callback methods for request-execute */

    @Override
    public void onFailure(ResponseDTO response) {
        // Network failures share the same dismiss-and-toast handling as rejected responses.
        onfailureOps(response.getMessage());
    }

    public final void onfailureOps(String message) {
        hideprogressDialog();
        CustomDialogBox.showToast(getmContext(), message, Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(ResponseDTO response) {
        hideprogressDialog();
        GetCoolRideDTO object = (GetCoolRideDTO) response.getResponseObject();
        // An empty error string means the ride was returned; any other value shows a generic error
        // instead of the server's text.
        if(object.getError().length() == 0) {
            mUIModule.rideDetailLoadActions(object.getRide());
        } else {
            onfailureOps(getmContext().getString(R.string.error_fetching_single_ride_detail));
        }
    }

    @Override
    public boolean firstPageReqFailed() {
        // Always reports that the first page request has not failed.
        return false;
    }

    /* Event Broadcast Listener Methods */
    @Override
    public void onReceivebroadCastEvent(ListenerCategory category, ChangeEvents event, Bundle data) {

        if(category == ListenerCategory.CLOSE_RIDE_DETAIL) {
            // Only the KEEP_MY_RIDE_PRIVATE event in the CLOSE_RIDE_DETAIL category is acted on.
            if(event == ChangeEvents.KEEP_MY_RIDE_PRIVATE) {
                // need to update object's active flag
                if (data.getBoolean("IS_RIDE_PRIVATE") && getRideDetailObject() != null) {
                    // The change takes effect at the next onStart, which then finishes the
                    // activity.
                    getRideDetailObject().setPublic(false);
                }
            }
        }
    }
}
