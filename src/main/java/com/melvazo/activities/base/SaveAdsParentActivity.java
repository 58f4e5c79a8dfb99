/*
 * Handles saving and unsaving ads from a search result list. A save tap first needs a logged-in
 * user and, unless a flavor check or a remote flag waives it, granted notifications. If the user
 * is not logged in, the pending step is stored in actionAfterLogin and savedAdClickPosition and
 * resumed by actionsAfterLogin after a successful login result. Saving flips the ad's flag,
 * updates NewSavedAdsHelper at once and sends a request through AdService. Each response is tied
 * to its ad by getRequestListenerFor, which sets updatedAdResultObject, the ad that
 * updateAdSaveStatus and every result handler act on, before dispatching by request code.
 * Subclasses supply the two wish-list analytics hooks.
 */
package com.melvazo.activities.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melvazo.BottomSheets.PushPreferencesBottomSheet;
import com.melvazo.adapters.search.AdSearchResultsAdapter;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.builder.AdSearchResultAdapterBuilder;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.FeatureFlags;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dialogs.login.LoginDialogForActivity;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.helper.PushPreferencesHelper;
import com.melvazo.helper.ad.AdLocalSaveHelper;
import com.melvazo.helper.ad.NewSavedAdsHelper;
import com.melvazo.interfaces.ad.IAdSaveStatusActionListener;
import com.melvazo.listeners.AdSaveActionListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.serviceprovider.AdService;
import com.melvazo.ui.PWRecyclerView;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.UserAuthentication;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class SaveAdsParentActivity extends AdSearchActivity implements IAdSaveStatusActionListener, AdSaveActionListener, PwRequestListener, PWRecyclerView.PWItemLongClickListener, PWRecyclerView.ContactButtonClickListener {
    /**
     * Holds the step to resume after login; the code sets 101, 103 and 104 and resets to 0 after a
     * resumed save or navigation.
     */
    protected int actionAfterLogin;//0 for nothing , 101 for bookMarkAd, 103 for NavigatingToSavedAds (searches tab), 104 for the snackbar's saved ads
    /**
     * Row position of a save tap made while logged out; -1 means none is pending. It is consumed
     * and reset in actionsAfterLogin.
     */
    public int savedAdClickPosition = -1;

    /**
     * The ad the next status update applies to; it must be set before updateAdSaveStatus or the
     * result handlers run.
     */
    public AdResult updatedAdResultObject;

    protected Boolean checkPermissionForNavToSaved = false;
    /**
     * Set to true when a save tap is stopped to show the push-preferences sheet.
     */
    protected Boolean checkPushPermissionForSaveAd = false;

    /**
     * A LinkedHashMap keeps insertion order; populateSavedAdArrayFromDatabase replaces the whole
     * map with what AdLocalSaveHelper retrieves.
     */
    public Map<Integer, Object> locallySavedAdArray = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the result adapter right after the parent's setup, so the list has its save
        // listeners from the start.
        initAdapter();
    }


    @Override
    public void onAdSaveStatusChange(Bundle bundle) {
        if (bundle != null && bundle.containsKey("AD_ID")) {
            setUpdatedAdResultObject((AdResult) bundle.getSerializable("AD_ID"));
            saveOrRemoveAd(getUpdatedAdResultObject());
        }
    }

    /**
     * The adapter gets this activity's save-action listener, the save-tap listener and the list
     * view from the builder, and this activity as two more listeners.
     */
    public void initAdapter(boolean showBookMark) {


        AdSearchResultAdapterBuilder builder = getAdSearchResultAdapterBuilder(showBookMark);
        builder.setAdSaveActionListener(getAdSaveActionListener());
        builder.setSaveAdClickListener(getSaveAdClickListener());
        builder.setListView(getSearchResultsListView());


        setAdSearchAdapter(new AdSearchResultsAdapter(builder,this,this,false));

    }



    public View.OnClickListener getSaveAdClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row view's tag must hold its position as an Integer for this cast to work.
                int clickPosition = (int) v.getTag();

                PushPreferencesHelper helper = new PushPreferencesHelper(getContext(),(AppCompatActivity) getActivity(),null);

                if (UserAuthentication.isUserLoggedIn()) {
                    // The save goes ahead at once if the dealer flavor check passes, the
                    // permission-denial flag is off, or notifications are both enabled and
                    // permitted. Otherwise the push-preferences sheet is shown and nothing is
                    // saved.
                    if(GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")||
                            !RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())||
                            (helper.areNotificationsEnabled() && helper.isPermissionGranted())){
                        // Blocks repeat taps on this button until the delayed task in
                        // onSaveAdClickOps re-enables it.
                        v.setClickable(false);
                        onSaveAdClickOps(clickPosition, v);
                    }
                    else {
                        checkPushPermissionForSaveAd = true;
                        PushPreferencesBottomSheet pushPreferencesBottomSheet = new PushPreferencesBottomSheet();
                        pushPreferencesBottomSheet.show(getSupportFragmentManager(),"");
                    }
                } else {
                    // 101 marks a pending save of this row, resumed by actionsAfterLogin once
                    // login succeeds.
                    actionAfterLogin = 101;
                    savedAdClickPosition = clickPosition;
                    new LoginDialogForActivity(getActivity(), "From - Search").show();
                    AnalyticsTrackingHelperKt.trackEventForLoginPitching(getContext(),"saved_ads");
                }
            }

        };
    }

    /**
     * Only acts if the item at the position is an AdResult. It flips its save flag, so an unsaved
     * ad becomes saved and the reverse, then saves or removes it via onAdSaveStatusChange.
     */
    public void onSaveAdClickOps(int clickPosition, View v) {
        if (getAdSearchAdapter().getItem(clickPosition) instanceof AdResult) {
            AdResult adObject = (AdResult) getAdSearchAdapter().getItem(clickPosition);
            adObject.setSaveAd(!adObject.isSaveAd());
            Bundle bundle = new Bundle();
            bundle.putSerializable("AD_ID", adObject);
            onAdSaveStatusChange(bundle);
            bundle.putInt("selected_ad_position", clickPosition);

            // After 5000 ms the button is re-enabled and the row redrawn. The view is null when
            // the save resumes after login, so the null check is needed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (v!=null){
                        v.setClickable(true);
                    }

                    getAdapter().notifyItemChanged(clickPosition);
                }
            }, 5000);
        }

    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        super.onOperationsPerformedResult(requestCode, resultCode, data);
        // Only a RESULT_OK from one of the four login request keys resumes the pending step.
        if (resultCode == Activity.RESULT_OK && (requestCode == ActivityRequestKeys.SIGNIN_REQUEST_KEY || requestCode == ActivityRequestKeys.GOOGLE_SIGNIN_REQUEST_KEY || requestCode == ActivityRequestKeys.LOGIN_WITH_MOBILE || requestCode == ActivityRequestKeys.LOGIN_WITH_FB)) {
            actionsAfterLogin();
        }
    }

    public void populateSavedAdArrayFromDatabase() {
        AdLocalSaveHelper adLocalSaveHelper = new AdLocalSaveHelper(this);
        setLocallySavedAdArray(adLocalSaveHelper.retrieveAll());

    }

    /**
     * Re-checks the login and the same notification condition as the tap handler. Code 101 replays
     * the stored row's save and resets both pending fields, or shows the sheet and leaves
     * actionAfterLogin as it is. Codes 103 and 104 open saved searches or saved ads.
     */
    public void actionsAfterLogin() {
        if (UserAuthentication.isUserLoggedIn()) {
            PushPreferencesHelper helper = new PushPreferencesHelper(getContext(),(AppCompatActivity) getActivity(),null);
            if (actionAfterLogin == 101) {


                if(!RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString())||
                        GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")||
                        (helper.areNotificationsEnabled() && helper.isPermissionGranted())){

                if (savedAdClickPosition != -1) {
                    onSaveAdClickOps(savedAdClickPosition, null);
                    actionAfterLogin = 0;
                    savedAdClickPosition = -1;
                }}
                else{
                    PushPreferencesBottomSheet pushPreferencesBottomSheet = new PushPreferencesBottomSheet();
                    pushPreferencesBottomSheet.show(getSupportFragmentManager(),"");
                }
            } else if (actionAfterLogin == 103 || actionAfterLogin == 104) {
                // This is the negation of the condition used for 101, so the sheet appears exactly
                // when a direct save would be refused.
                if(RemoteConfigHelper.getBoolean(FeatureFlags.feature_permission_denial.toString()) && !GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") &&
                        (!helper.areNotificationsEnabled() || !helper.isPermissionGranted())){
                    PushPreferencesBottomSheet pushPreferencesBottomSheet = new PushPreferencesBottomSheet();
                    pushPreferencesBottomSheet.show(getSupportFragmentManager(),"");
                }
                else{

                // As in case 101, actionAfterLogin is reset so the navigation runs only once.
                if (actionAfterLogin == 104) NavigationMediator.navigateToSavedAdsActivity(getContext(), "ad_detail");
                else NavigationMediator.navigateToSavedSearchesActivity(getContext(), "ad_detail");
                actionAfterLogin = 0;}
            }

        }
    }

    public void initAdapter() {
        boolean showBookMark = isShowingPublicUserAds();
        initAdapter(showBookMark);
    }

    @Override
    public void onReceivebroadCastEvent(ListenerCategory listenerCategory, ChangeEvents changeEvent, Bundle bundle) {
        // In the POST_LOGIN_ACTIONS category only the listing save event is handled; other events
        // there are dropped, and other categories go to the parent.
        if (listenerCategory == ListenerCategory.POST_LOGIN_ACTIONS) {
            if (changeEvent == ChangeEvents.POST_LOGIN_SAVE_AD_ACTION_LISTING) {
                tryToSaveAd();
            }
        } else {
            super.onReceivebroadCastEvent(listenerCategory, changeEvent, bundle);
        }
    }

    /**
     * Acts on updatedAdResultObject. For the user's own ad it only redraws the list. Otherwise it
     * flips and shows the flag, then sends a save request.
     */
    public final void tryToSaveAd() {
        if (!getUpdatedAdResultObject().isLoggedInUserAd()) {
            updateAdSaveStatus(!getUpdatedAdResultObject().isSaveAd());
            saveAdToWishList(getUpdatedAdResultObject());
        } else {
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The flag is the wanted new state. NewSavedAdsHelper is updated before the request is
     * answered, and the result handlers undo that change when the request fails. Example: unsaved
     * ad id 7 tapped → flag true, add(7), save request; on failure flag false and remove(7).
     */
    public void saveOrRemoveAd(AdResult adObject) {
        if (!adObject.isSaveAd()) {
            NewSavedAdsHelper.remove(adObject.getAdId());
            removeAdFromWishList(adObject);
            AnalyticsTrackingHelperKt.trackUnSaveAdEvent(getContext(),adObject,"none","listings");

        } else {
            NewSavedAdsHelper.add(adObject.getAdId());
            saveAdToWishList(adObject);
            AnalyticsTrackingHelperKt.trackSaveAdEvent(getContext(),adObject,"none","listings");
        }
    }

    /**
     * The per-ad listener lets the response update the right ad even if another ad was tapped
     * after this one.
     */
    public final void removeAdFromWishList(AdResult adObject) {
        AdService.removeAd(getContext(), getiNetworkRequest(), adObject, this, getRequestListenerFor(adObject));
        logEventRemoveFromWishList();
    }

    public void saveAdToWishList(AdResult adObject) {
        AdService.saveAd(getContext(), getiNetworkRequest(), adObject, this, getRequestListenerFor(adObject));
        logEventAddToWishList();

    }

    /**
     * Passes the answer of this ad's save or remove request on to this activity with the ad made
     * the updated one, so another ad tapped meanwhile is not changed by it.
     */
    public final PwRequestListener getRequestListenerFor(final AdResult adObject) {
        return new PwRequestListener() {
            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                setUpdatedAdResultObject(adObject);
                SaveAdsParentActivity.this.onSuccess(responseDTO);
            }

            @Override
            public void onFailure(ResponseDTO responseDTO) {
                setUpdatedAdResultObject(adObject);
                SaveAdsParentActivity.this.onFailure(responseDTO);
            }
        };
    }

    /**
     * Changes the flag on updatedAdResultObject and pushes it to the adapter so the row redraws;
     * it fails if no ad has been set yet.
     */
    public final void updateAdSaveStatus(boolean newStatus) {
        getUpdatedAdResultObject().setSaveAd(newStatus);
        getAdapter().updateObjectWithNotify(getUpdatedAdResultObject());
    }

    public abstract void logEventAddToWishList();

    public abstract void logEventRemoveFromWishList();

    @Override
    public void onAdRemoveSuccess(String message) {
        // A null message does nothing here; a message is shown and the ad marked unsaved.
        if (message != null) {
            CustomDialogBox.showDialogWithoutTitle(getContext(), message);
            updateAdSaveStatus(false);
        }
    }

    @Override
    public void onAdRemoveFailure(String message) {
        NetworkUtils.onError(getContext(), message);
        updateAdSaveStatus(true);
    }

    @Override
    public void onAdSaveFailure(String message) {
        NetworkUtils.onError(getContext(), message);
        updateAdSaveStatus(false);
    }

    /**
     * Here a non-null message means the save did not go through, so the ad is marked unsaved and
     * the message shown. A null message means success and shows the snackbar with a link to saved
     * ads.
     */
    @Override
    public void onAdSaveSuccess(String message) {

        if (message != null) {
            updateAdSaveStatus(false);
            CustomDialogBox.showDialogWithoutTitle(getContext(), message);
        } else {
            updateAdSaveStatus(true);
            CustomDialogBox.showSavedAdStatusSnackBar(getLayoutView(), "Ad saved successfully", "View Saved Ads", getViewSaveAdClickListener());
        }

    }

    /**
     * The snackbar's link opens saved ads at once, or records 104 and asks for login so
     * actionsAfterLogin opens them afterwards.
     */
    public final View.OnClickListener getViewSaveAdClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserAuthentication.isUserLoggedIn()) {
                    NavigationMediator.navigateToSavedAdsActivity(getContext(), "ad_detail");
                } else {
                    actionAfterLogin = 104;

                    new LoginDialogForActivity(getActivity(), "From - Search").show();
                    AnalyticsTrackingHelperKt.trackEventForLoginPitching(getContext(),"saved_ads");
                }
            }
        };
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {

        // Only the save and remove request codes are handled; any other code is ignored.
        int requestCode = responseDTO.getRequestCode();
        switch (requestCode) {
            case NetworkRequestKey.REMOVE_SAVED_AD_REQUEST_CODE:
                onRemoveSavedAdSuccess(responseDTO);
                break;
            case NetworkRequestKey.SAVE_AD_REQUEST_CODE:
                onSaveAdRequestSuccess(responseDTO);
                break;
        }

    }

    /**
     * A DefaultResponse without an error confirms the removal. An error or a missing or
     * other-typed body puts the ad back to saved, both in the list and in NewSavedAdsHelper.
     */
    public final void onRemoveSavedAdSuccess(ResponseDTO responseDTO) {
        if (responseDTO != null && responseDTO.getResponseObject() != null && responseDTO.getResponseObject() instanceof DefaultResponse) {
            DefaultResponse dataTransferObject = (DefaultResponse) responseDTO.getResponseObject();
            if (dataTransferObject.getError() == null) {
                updateAdSaveStatus(false);
                removeFromSavedHash();
            } else {
                CustomDialogBox.showDialogWithoutTitle(getContext(), dataTransferObject.getError());
                updateAdSaveStatus(true);
                NewSavedAdsHelper.add(getUpdatedAdResultObject().getAdId());
            }

        } else {
            updateAdSaveStatus(true);
            NewSavedAdsHelper.add(getUpdatedAdResultObject().getAdId());
        }
    }


    /**
     * Mirror of the removal case: only a DefaultResponse without an error keeps the ad saved; any
     * other answer marks it unsaved again.
     */
    public final void onSaveAdRequestSuccess(ResponseDTO responseDTO) {

        if (responseDTO != null && responseDTO.getResponseObject() != null && responseDTO.getResponseObject() instanceof DefaultResponse) {
            DefaultResponse dataTransferObject = (DefaultResponse) responseDTO.getResponseObject();
            if (dataTransferObject.getError() == null) {
                updateAdSaveStatus(true);
                CustomDialogBox.showSavedAdStatusSnackBar(getLayoutView(), "Ad saved successfully", "View Saved Ads", getViewSaveAdClickListener());
            } else {
                CustomDialogBox.showDialogWithoutTitle(getContext(), dataTransferObject.getError());
                updateAdSaveStatus(false);
            }
        } else {
            updateAdSaveStatus(false);
        }
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        // Both branches show the error and undo the early change from saveOrRemoveAd: a failed
        // removal restores the saved state, and a failed save clears it from the list and from
        // NewSavedAdsHelper.
        int requestCode = responseDTO.getRequestCode();

        switch (requestCode) {

            case NetworkRequestKey.REMOVE_SAVED_AD_REQUEST_CODE:
                NetworkUtils.onError(getContext(), responseDTO.getMessage());
                updateAdSaveStatus(true);
                NewSavedAdsHelper.add(getUpdatedAdResultObject().getAdId());
                break;
            case NetworkRequestKey.SAVE_AD_REQUEST_CODE:
                NetworkUtils.onError(getContext(), responseDTO.getMessage());
                updateAdSaveStatus(false);
                removeFromSavedHash();

                break;
        }
    }

    public void removeFromSavedHash() {
        //Removes the current ad from the saved-ads hash
        NewSavedAdsHelper.remove(getUpdatedAdResultObject().getAdId());
    }

    public AdResult getUpdatedAdResultObject() {
        return updatedAdResultObject;
    }

    /**
     * Returns this so calls can be chained.
     */
    public SaveAdsParentActivity setUpdatedAdResultObject(AdResult updatedAdResultObject) {
        this.updatedAdResultObject = updatedAdResultObject;
        return this;
    }

    public Map<Integer, Object> getLocallySavedAdArray() {
        return locallySavedAdArray;
    }

    public SaveAdsParentActivity setLocallySavedAdArray(Map<Integer, Object> locallySavedAdArray) {
        this.locallySavedAdArray = locallySavedAdArray;
        return this;
    }

    /**
     * The adapter's save-status listener is this activity unless a subclass returns another.
     */
    public IAdSaveStatusActionListener getAdSaveActionListener(){
        return this;
    }
}
