/*
 * Drives the contextual action bar for selected saved ads. It inflates the save-ad action menu and
 * passes a tap on the remove item to the listener's removeSelectedEntries. When the mode closes,
 * it reports this through onActionModeDone.
 */
package com.melvazo.actionmode;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import com.melvazo.R;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.interfaces.ActionModeDoneListener;

public class AdsActionModes implements ActionMode.Callback {
    public Context mContext;
    public ActionModeDoneListener actionModeDoneListener;

    public AdsActionModes(Context mContext, ActionModeDoneListener actionModeDoneListener) {
        this.mContext = mContext;
        this.actionModeDoneListener = actionModeDoneListener;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        new MenuInflater(mContext).inflate(R.menu.menu_save_ad_action_mode, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed, so the menu inflated in
        // onCreateActionMode stays as it is.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.menu_remove_saved_ads) {
            actionModeDoneListener.removeSelectedEntries();
            DebugHelper.printData(item.getTitle() + " got clicked");
            return true;
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // The framework calls this whenever the mode ends, so the listener hears of every exit,
        // not only of removals.
        actionModeDoneListener.onActionModeDone();
    }
}
