/*
 * Base for IntentService updaters: subclasses supply startUpdate, and failures go through
 * catchExceptionOperations, which re-runs the update or broadcasts a failure action once the retry
 * counter exceeds 3.
 */
package com.melvazo.services;

import android.app.IntentService;
import android.content.Intent;

import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.helper.BroadCastHelper;
import com.melvazo.receiver.PWActions;

public abstract  class UpdateServiceBase extends IntentService {
    public int reqCount;

    public UpdateServiceBase(String name) {
        super(name);
    }

    public abstract void startUpdate();

    public void broadCastAction(String action) {

        Intent intent = new Intent();
        intent.setAction(action);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        BroadCastHelper.sendBroadcast(this, intent);

    }

    // Retries the update a limited number of times before broadcasting failure
    public void catchExceptionOperations(Exception e) {

        DebugHelper.printException(e);
        // The counter is compared before incrementing, so failure is broadcast only when reqCount
        // is already 4 or more.
        if (reqCount > 3) {
            broadCastAction(PWActions.UpdateDbActions.SINGLE_DATA_UPDATE_FAILURE);
            reqCount = 0;
        } else {
            reqCount++;
            startUpdate();
            reqCount = 0;
        }
    }

}
