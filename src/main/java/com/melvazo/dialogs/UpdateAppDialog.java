package com.melvazo.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Tells the user a newer app version is available; the main button opens the app's store page.
 * When the caller makes the dialog non-cancelable on outside touch (the installed version is below
 * the minimum supported one) the cancel text is hidden as well, so the update cannot be skipped.
 */
public class UpdateAppDialog extends MaterialBaseDialog {

    public UpdateAppDialog(Context context, int layoutId, int themeResId) {
        super(context, layoutId, themeResId);
        setDialogTitle("Update available");
        setButtonText("Update");
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (getTvCancel() != null) getTvCancel().setVisibility(cancel ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDoneOperations() {
        String packageName = getmContext().getPackageName();
        try {
            getmContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException noStoreApp) {
            getmContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
