/*
 * Persists partial sell-form drafts for cars, bikes and parts as objects in local files, with one
 * fixed key per category. It also routes the user either to a fresh sell form or to the saved
 * draft. Saving a car draft schedules a wake-up alarm when remote config enables it; the alarm
 * fires a broadcast to PWAlarmReceiver after a configured delay, and saveCarDraft(null) cancels
 * it. The restore dialog connects its buttons to a RestoreDraftListener through
 * dialogOptionSelectedOperations. An instance holds only its Context, and the static entry points
 * build a new instance on each call.
 */
package com.melvazo.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.keys.RCValues;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.interfaces.RestoreDraftListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.receiver.PWAlarmReceiver;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormBikeDTO;
import com.melvazo.sell.dto.SellFormCarDTO;
import com.melvazo.sell.dto.SellFormPartsDTO;
import com.melvazo.utils.Config;
import com.melvazo.utils.LocalPersistence;

import java.util.Calendar;

public class DraftSaveHelper {


    /**
     * Read from Config once, when the class loads. Whatever value Config returns is the delay in
     * milliseconds added to the current time.
     */
    public static final long MILLIIS_IN_24_HOURS = Config.getTimeForDraftPush();
    public Context context;

    /**
     * Creates a new instance on every call and caches nothing.
     */
    public static DraftSaveHelper getDraftObject(Context context) {

        return new DraftSaveHelper(context);
    }
    public DraftSaveHelper(Context context) {
        this.context = context;
    }


    /**
     * A stored draft takes precedence over a new form. The cast expects the car key to hold a
     * SellFormCarDTO; any other type stored there throws ClassCastException.
     */
    public static void navigateToCarSellOrDraft(Context context, String contextId) {
        DraftSaveHelper helper = getDraftObject(context);
        SellFormCarDTO sellDTO = (SellFormCarDTO) helper.getCarDraft();

        if (sellDTO == null) {
            helper.navigateToNewCarSellForm(context, contextId);
        } else {
            helper.navigateToCarDraft(sellDTO, contextId);
        }
    }
        /**
         * Writes the draft first, then adjusts the alarm: a non-null draft schedules it and a null
         * one cancels it. The PendingIntent is the same each time, so set replaces an earlier
         * alarm instead of adding a second one.
         */
        public void saveCarDraft(SellFormBaseDTO dto) {
        saveDraft(dto, "PARTIAL_AD_DRAFTS_CARS");
        if (dto != null) {
            scheduleAlarmFor24Hours();
        } else {
            cancelAlarmManager();
        }
    }

    public final void cancelAlarmManager() {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancelling matches the scheduled alarm because getPendingIntent rebuilds the same
        // PendingIntent (same receiver, request code 0).
        alarmManager.cancel(getPendingIntent());
    }

    public final void scheduleAlarmFor24Hours() {
        // When the remote flag is false, nothing is scheduled and any existing alarm is left in
        // place.
        boolean isEnable = RemoteConfigHelper.getBoolean(RCValues.enable_ad_draft_push.toString());
        if (isEnable) {
            AlarmManager alarmManager =
                    (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent = getPendingIntent();

            // RTC_WAKEUP uses wall-clock time and wakes the device. On newer Android versions, set
            // may deliver the alarm later than the exact time.
            alarmManager.set(AlarmManager.RTC_WAKEUP, getTimeAfterTwentyFourHours(), pendingIntent);

        }
    }

    public final PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, PWAlarmReceiver.class);
        // Create a PendingIntent to be triggered when the alarm goes off
        PendingIntent pendingIntent;

        // From Android 12 (S), a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // passed there. Older versions take no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent,PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        }

        return pendingIntent;
    }

    public final long getTimeAfterTwentyFourHours() {
        Calendar calendar =
                Calendar.getInstance();
        // Example: if Config returns 86,400,000 and the clock reads 1,000,000, the alarm is set
        // for 87,400,000.
        return calendar.getTimeInMillis() + MILLIIS_IN_24_HOURS;
    }

    /**
     * Unlike saveCarDraft, the bike and parts saves never touch the alarm.
     */
    public void saveBikeDraft(SellFormBaseDTO dto) {
        saveDraft(dto, "PARTIAL_AD_DRAFTS_BIKE");

    }

    public void savePartsDraft(SellFormBaseDTO dto) {
        saveDraft(dto, "PARTIAL_AD_DRAFTS_PART");
    }

    /**
     * The clear methods reuse this method with null, so clearing writes null under the key instead
     * of making a separate delete call.
     */
    public final void saveDraft(SellFormBaseDTO sellDTO, String key) {
        LocalPersistence.writeObjectToFile(context, sellDTO, key);
    }

    public void clearCarDraft() {
        saveDraft(null, "PARTIAL_AD_DRAFTS_CARS");

    }

    public void clearBikeDraft() {
        saveDraft(null, "PARTIAL_AD_DRAFTS_BIKE");

    }

    public void clearPartsDraft() {
        saveDraft(null, "PARTIAL_AD_DRAFTS_PART");

    }

    /**
     * The navigate...OrDraft methods treat a null result as meaning there is no draft.
     */
    public final SellFormBaseDTO getDraft(String key) {
        return (SellFormBaseDTO) LocalPersistence.readObjectFromFile(context, key);
    }

    public SellFormBaseDTO getCarDraft() {
        return getDraft("PARTIAL_AD_DRAFTS_CARS");

    }


    public SellFormBaseDTO getBikeDraft() {
        return getDraft("PARTIAL_AD_DRAFTS_BIKE");

    }

    public SellFormBaseDTO getPartsDraft() {
        return getDraft("PARTIAL_AD_DRAFTS_PART");
    }

    /**
     * Builds a second helper on the same context for the button listeners. dto supplies only the
     * message text and must not be null.
     */
    public void showDialogBoxToRestoreDraftOrNot(final RestoreDraftListener restoreDraftListener, SellFormBaseDTO dto) {
        final DraftSaveHelper helper = DraftSaveHelper.getDraftObject(context);
        CustomDialogBox.showDialogBoxWithoutTitle(context, dto.getMessageToRestoreDraft(),
                getDialogPositiveClickListener(helper,restoreDraftListener), getDialogNegativeClickListener(helper,restoreDraftListener));
    }
    public void hideDialogueIfVisible()
    {
        CustomDialogBox.dismissAlertDialogs();
    }

    /**
     * The negative button leads to clearDraft and the positive button to restoreDraft, both
     * through dialogOptionSelectedOperations.
     */
    public static DialogInterface.OnClickListener getDialogNegativeClickListener(final DraftSaveHelper helper, final RestoreDraftListener restoreDraftListener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                helper.dialogOptionSelectedOperations(dialog, false,restoreDraftListener);


            }
        };
    }
    public static DialogInterface.OnClickListener getDialogPositiveClickListener(final DraftSaveHelper helper, final RestoreDraftListener restoreDraftListener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                helper.dialogOptionSelectedOperations(dialog, true,restoreDraftListener);


            }
        };
    }


    /**
     * Exactly one listener callback runs, and the dialog is dismissed afterwards whichever button
     * was pressed. restoreDraft is only ever called with true.
     */
    public final void dialogOptionSelectedOperations(DialogInterface dialog, boolean shouldRestoreDraft,RestoreDraftListener restoreDraftListener) {
        if (shouldRestoreDraft) {
            restoreDraftListener.restoreDraft(shouldRestoreDraft);
        } else {
            restoreDraftListener.clearDraft();
        }
        dialog.dismiss();
    }


    public final void navigateToCarDraft(SellFormBaseDTO sellDTO, String contextId) {
        navigateToDraft(NavigationMediator.getDraftIntentForCar(context, contextId), sellDTO);
    }

    /**
     * Adds the same "sellDTO" extra as navigateToDraft but returns the intent instead of starting
     * an activity.
     */
    public  Intent getIntentForCarDraft(SellFormBaseDTO sellDTO, String contextId) {
       Intent intent = new Intent(NavigationMediator.getDraftIntentForCar(context, contextId));
       intent.putExtra("sellDTO", sellDTO);
       return intent;
    }

    public final void navigateToPartsDraft(SellFormBaseDTO sellDTO, String contextId) {
        navigateToDraft(NavigationMediator.getDraftIntentForParts(context, contextId), sellDTO);

    }

    public final void navigateToBikeDraft(SellFormBaseDTO sellDTO, String contextId) {
        navigateToDraft(NavigationMediator.getDraftIntentForBike(context, contextId), sellDTO);

    }


    /**
     * Copies the given intent before adding the draft, so the caller's intent stays unmodified.
     */
    public final void navigateToDraft(Intent intent, SellFormBaseDTO sellDTO) {
        Intent draftIntent = new Intent(intent);
        draftIntent.putExtra("sellDTO", sellDTO);
        context.startActivity(draftIntent);
    }

    /**
     * Starts the activity from the context parameter rather than from the field.
     */
    public final void navigateToNewCarSellForm(Context context, String contextId) {
        context.startActivity(NavigationMediator.getSellIntentForCar(context, contextId));
    }

    public static void navigateToBikeSellOrDraft(Context context, String contextId) {
        DraftSaveHelper helper = DraftSaveHelper.getDraftObject(context);
        SellFormBikeDTO sellDTO = (SellFormBikeDTO) helper.getBikeDraft();
        if (sellDTO == null) {
            helper.navigateToNewBikeSellForm(context, contextId);
        } else {
            helper.navigateToBikeDraft(sellDTO, contextId);
        }
    }

    public final void navigateToNewBikeSellForm(Context context, String contextId) {
        context.startActivity(NavigationMediator.getSellIntentForBike(context, contextId));
    }

    public static void navigateToPartsSellOrDraft(Context context, String contextId) {
        DraftSaveHelper helper = DraftSaveHelper.getDraftObject(context);
        SellFormPartsDTO sellDTO = (SellFormPartsDTO) helper.getPartsDraft();
        if (sellDTO == null) {
            helper.navigateToNewPartsSellForm(context, contextId);
        } else {
            helper.navigateToPartsDraft(sellDTO, contextId);
        }
    }

    public final void navigateToNewPartsSellForm(Context context, String contextId) {
        context.startActivity(NavigationMediator.getSellIntentForParts(context, contextId));

    }
}
