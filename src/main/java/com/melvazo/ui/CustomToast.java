/*
 * Shows Crouton notifications built from a custom layout holding a single text view.
 * showInfiniteToast keeps the last crouton it shows in a field so that hideInfiniteToast can
 * remove it later, and tapping the text also calls hideInfiniteToast. clearCroutans removes every
 * crouton queued for an activity.
 */
package com.melvazo.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melvazo.R;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;

/**
 * Custom toast class
 */
public class CustomToast {

    public Crouton infiniteCrouton;
    public Configuration configurationInfinite = new Configuration.Builder().setDuration(Configuration.DURATION_INFINITE).build();

    public final Crouton showCustomViewCrouton(Activity activity, final String strMessage) {
        LayoutInflater lm = activity.getLayoutInflater();
        // Inflated without a parent, so the crouton supplies the container.
        View views = lm.inflate(R.layout.layout_custom_toast_view, null);

        TextView textView = views.findViewById(R.id.tv_custom_toast);
        textView.setText(strMessage);
        //set click listener on toast
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides whatever crouton the field holds when tapped, which may be a later one
                // than this.
                hideInfiniteToast();
            }
        });

        return Crouton.make(activity, views);
    }

    public void showInfiniteToast(Activity activity, String strMessage) {
        // Overwrites any earlier reference without hiding that crouton.
        infiniteCrouton = showCustomViewCrouton(activity, strMessage);
        infiniteCrouton.show();
        infiniteCrouton.setConfiguration(configurationInfinite);
    }

    public void hideInfiniteToast() {
        if(infiniteCrouton != null) {
            Crouton.hide(infiniteCrouton);
            // Clearing the field makes repeated hide calls do nothing.
            infiniteCrouton = null;
        }
    }

    public void clearCroutans(Activity activity) {
        Crouton.clearCroutonsForActivity(activity);
    }
}
