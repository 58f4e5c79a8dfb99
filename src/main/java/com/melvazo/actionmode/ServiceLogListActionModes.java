/*
 * Drives the contextual action bar for deleting service log entries. It inflates the delete menu
 * and passes a tap on the delete item to the listener's removeSelectedEntries. When the mode
 * closes, it tells the listener through onActionModeDone.
 */
package com.melvazo.actionmode;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import com.melvazo.R;
import com.melvazo.interfaces.ActionModeDoneListener;

public class ServiceLogListActionModes implements ActionMode.Callback {

    public Context mContext;

    public ActionModeDoneListener actionModeDoneListener;

    public ServiceLogListActionModes(Context mContext, ActionModeDoneListener actionModeDoneListener) {
        this.mContext = mContext;
        this.actionModeDoneListener = actionModeDoneListener;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        new MenuInflater(mContext).inflate(R.menu.menu_delete_service_log_action_mode, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false leaves the inflated delete menu unchanged each time the mode is prepared
        // again.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.menu_delete_service_logs) {
            actionModeDoneListener.removeSelectedEntries();
        }
        // Every item click is reported as handled, and items other than delete do nothing.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionModeDoneListener.onActionModeDone();
    }
}
