/*
 * Lists the two picture sources and reports the tapped one's code through the base dialog's
 * intent.
 */
package com.melvazo.dialogs;

import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Asks where new pictures come from: "picture_choice" 0 is the camera, 1 the gallery.
 */
public class PictureChooserDialog extends OptionsListChooserDialog {

    /**
     * Compared by callers against the int stored under "picture_choice"; camera is listed first,
     * gallery second.
     */
    public static final int CHOICE_CAMERA = 0;
    public static final int CHOICE_GALLERY = 1;

    @Override
    protected String getDialogTitle() {
        return "Add pictures";
    }

    @Override
    protected void addOptions(@NonNull Intent arguments, List<String> labels, List<Integer> codes) {
        labels.add("Take a photo");
        codes.add(CHOICE_CAMERA);
        labels.add("Choose from gallery");
        codes.add(CHOICE_GALLERY);
    }
}
