/*
 * Shows four notification-preference checkboxes and keeps their on/off state in step between a
 * local preferences store and the server. onCreate loads the four string fields from preferences
 * and paints the checkboxes. It then sends a GET whose reply overwrites the fields and repaints
 * the boxes. Each click updates the matching field, or undoes the toggle when there is no network.
 * On every onStop the fields are written back to preferences and, if online, sent in one PUT; the
 * request code tells the two replies apart.
 */
package com.melvazo.activities.users.authenticated;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.analytics.GTracker;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.AllNotificationSettingsDTO;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.UpdateNotificationSettingsDTO;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.core.helpers.SharedPreferencesHelper;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.NetworkUtils;

public class PushNotificationsSettingsActivity extends ActivityBaseWithTopBar implements View.OnClickListener,PwRequestListener {


    /**
     * Static, so all instances share one helper; each onCreate replaces it, and every read and
     * write of the four settings goes through it.
     */
    public static SharedPreferencesHelper objSharedPreferencesHelper;
    /**
     * Looked up in initUiComponents; they must be set before setListeners or updateCheckBoxes,
     * which dereference them.
     */
    public CheckBox chkbxAdPublished,chkbxMessageReceived,chkbxEmailAlerts,chkbxFeaturedAd;
    /**
     * Set by any click that reaches updateSettings; it only decides whether finish logs an
     * analytics event, not whether settings are sent.
     */
    public boolean settingsChanged;
    /**
     * Each setting is held as "1" (on) or "0" (off); these defaults match the fallback used when a
     * key is absent from preferences.
     */
    public String adPublished="1",messageReceived="1",emailAlerts="1",featuredAd="1";


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_push_notification_settings);

        // Order matters: the preferences helper and the views must exist before listeners are
        // attached and local values are painted. The network fetch comes last so its reply
        // replaces the local values.
        initNonUiComponents();
        initUiComponents();
        setListeners();
        updateFromLocalData();
        updateFromNetwork();

    }

    @Override
    public void finish() {
        if(settingsChanged)
            GTracker.trackEvent("Settings", "NotificationSettings", "Done", 0L);
        super.finish();
    }

    public final void initNonUiComponents(){
        // The four setting keys used below are stored under this preferences name.
        objSharedPreferencesHelper =new SharedPreferencesHelper(getContext(),"apprater");
    }

    @Override
    public void resumeState() {

    }

    public final void setListeners(){
        chkbxAdPublished.setOnClickListener(this);
        chkbxMessageReceived.setOnClickListener(this);
        chkbxEmailAlerts.setOnClickListener(this);
        chkbxFeaturedAd.setOnClickListener(this);
    }

    public final void updateFromNetwork(){
        // The GET uses the same URL as the update PUT; its request code routes the reply in
        // onSuccess and onFailure.
        fillGetRequestObject(NetworkRequestKey.PUSH_NOTIFICATIONS_SETTINGS, BuildURLConfig.getUrlToUpdateNotificationSettings(),this);
        getiNetworkRequest().performGetRequest(AllNotificationSettingsDTO.class,getGetRequestObject());
    }


    @Override
    public void onStop() {
        // Saving locally first keeps the state even when the PUT below is skipped for lack of
        // network; both run on every stop, changed or not.
        putNoifctnSettingsInSession();
        sendUpdatedSettingsToServer();
        super.onStop();
    }

    public final void putNoifctnSettingsInSession() {
        objSharedPreferencesHelper.setString("AD_PUBLISHED",adPublished);
        objSharedPreferencesHelper.setString("MESSAGE_RECEIVED",messageReceived);
        objSharedPreferencesHelper.setString("EMAIL_ALERTS",emailAlerts);
        objSharedPreferencesHelper.setString("FEATURED_AD",featuredAd);
    }

    public final void updateFromLocalData(){
        adPublished = objSharedPreferencesHelper.getString("AD_PUBLISHED","1");
        messageReceived = objSharedPreferencesHelper.getString("MESSAGE_RECEIVED","1");
        emailAlerts= objSharedPreferencesHelper.getString("EMAIL_ALERTS","1");
        featuredAd=objSharedPreferencesHelper.getString("FEATURED_AD","1");

        updateCheckBoxes();

    }
    public final void updateCheckBoxes() {
        chkbxAdPublished.setChecked(getBooleanValue(adPublished));
        chkbxEmailAlerts.setChecked(getBooleanValue(emailAlerts));
        chkbxFeaturedAd.setChecked(getBooleanValue(featuredAd));
        chkbxMessageReceived.setChecked(getBooleanValue(messageReceived));
    }

    /**
     * Only the exact string "1" maps to checked; "0" or any other text means unchecked, and a null
     * argument throws NullPointerException.
     */
    public final boolean getBooleanValue(String isChecked){
        return isChecked.equals("1");
    }

    public final void initUiComponents(){
        chkbxAdPublished = (CheckBox)findViewById(R.id.chkbx_ad_published);
        chkbxEmailAlerts = (CheckBox)findViewById(R.id.chkbx_email_alerts);
        chkbxFeaturedAd = (CheckBox)findViewById(R.id.chkbx_featured_ad);
        chkbxMessageReceived = (CheckBox)findViewById(R.id.chkbx_message_received);
    }

    @Override
    public String getScreenNameForAnalytics() {
        return GAScreenConstants.getTempFlow() + "/PushNotificationsSettings";
    }

    @Override
    public void onClick(View v) {
        CheckBox pressed = (CheckBox)v;
        // The click has already toggled the box; offline, the toggle is undone so the box again
        // matches its field, and the field stays unchanged.
        if(NetworkUtils.isNetworkAvailable()) {
            updateSettings(v.getId(),pressed.isChecked());
        }
        else{

            NetworkUtils.onInternetError(getContext());
            pressed.setChecked(!pressed.isChecked());
        }

    }

    public final void updateSettings(int id, boolean isChecked){

        settingsChanged=true;

        // The view id picks the field to change; for example, unchecking the email alerts box sets
        // emailAlerts to "0". An unknown id changes no field, though settingsChanged is already
        // true.
        switch (id) {
            case R.id.chkbx_ad_published: {
                adPublished = getStringValue(isChecked);
                break;
            }
            case R.id.chkbx_email_alerts: {
                emailAlerts =  getStringValue(isChecked);
                break;
            }
            case R.id.chkbx_featured_ad:{
                featuredAd = getStringValue(isChecked);
                break;
            }
            case R.id.chkbx_message_received: {
                messageReceived =  getStringValue(isChecked);
                break;
            }
            default:{

            }
        }
    }

    public final void sendUpdatedSettingsToServer(){
        // Offline, nothing is sent and no retry is queued here; only the preferences copy holds
        // the change.
        if(NetworkUtils.isNetworkAvailable()) {
            UpdateNotificationSettingsDTO updateNotificationSettingsDTO = getUpdatedSettings();
            DebugHelper.printData(updateNotificationSettingsDTO.toString());
            fillPutRequestObject(NetworkRequestKey.SEND_UPDATED_PUSH_SETTINGS_TO_SERVER,BuildURLConfig.getUrlToUpdateNotificationSettings(),this,updateNotificationSettingsDTO);
            getiNetworkRequest().performPutRequest(DefaultResponse.class,getPutRequestObject());
        }
    }

    public final UpdateNotificationSettingsDTO getUpdatedSettings(){

        UpdateNotificationSettingsDTO updatedSettings = new UpdateNotificationSettingsDTO();
        // Integer.valueOf turns "1"/"0" into 1/0; a non-numeric string would throw
        // NumberFormatException.
        updatedSettings.setNotifyForAdPublished(Integer.valueOf(adPublished));
        updatedSettings.setNotifyForAlert(Integer.valueOf(emailAlerts));
        updatedSettings.setNotifyForFeatured(Integer.valueOf(featuredAd));
        updatedSettings.setNotifyForMessage(Integer.valueOf(messageReceived));

        return updatedSettings;
    }

    /**
     * Server booleans become "1"/"0" strings that replace the values loaded from preferences, and
     * the boxes are repainted; preferences are only written at onStop.
     */
    public final void onRequestSuccessOps(AllNotificationSettingsDTO response){
        adPublished = getStringValue(response.isNotifyForAdPublished());
        messageReceived = getStringValue(response.isNotifyForMessage());
        emailAlerts = getStringValue(response.isNotifyForAlert());
        featuredAd = getStringValue(response.isNotifyForFeatured());
        updateCheckBoxes();
    }

    public final String getStringValue(boolean value){
        if(value)
            return "1";
        else
            return "0";
    }

    @Override
    public void onFailure(ResponseDTO errorResponseDTO) {

        // Both failures are only logged, so the checkboxes keep the locally loaded values.
        switch (errorResponseDTO.getRequestCode()){

            case NetworkRequestKey.PUSH_NOTIFICATIONS_SETTINGS:{
                DebugHelper.printData(errorResponseDTO.getMessage());
                break;
            }
            case NetworkRequestKey.SEND_UPDATED_PUSH_SETTINGS_TO_SERVER:{
                DebugHelper.printData(errorResponseDTO.getMessage());
                break;
            }
        }
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {

        switch (responseDTO.getRequestCode()){

            case NetworkRequestKey.PUSH_NOTIFICATIONS_SETTINGS:{
                // The cast relies on updateFromNetwork having asked for
                // AllNotificationSettingsDTO.class.
                onRequestSuccessOps((AllNotificationSettingsDTO)responseDTO.getResponseObject());
                break;
            }
            case NetworkRequestKey.SEND_UPDATED_PUSH_SETTINGS_TO_SERVER:{
                DefaultResponse jsonResponse = (DefaultResponse)responseDTO.getResponseObject();
                DebugHelper.printData(jsonResponse.toString());
                break;
            }
        }
    }
}
