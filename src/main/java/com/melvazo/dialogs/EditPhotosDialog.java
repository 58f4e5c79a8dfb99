package com.melvazo.dialogs;

import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Options for one picture of an ad being posted: view it full size (310), make it the cover
 * (227, only when "ENABLE_SET_AS_COVER_OPTION" is true, i.e. it is not the cover already) and
 * remove it (226). The code comes back as "picture_choice".
 */
public class EditPhotosDialog extends OptionsListChooserDialog {

    public static final int VIEW_PHOTO = 310;
    public static final int SET_AS_COVER = 227;
    public static final int REMOVE_PHOTO = 226;

    @Override
    protected String getDialogTitle() {
        return "Edit photo";
    }

    @Override
    protected void addOptions(@NonNull Intent arguments, List<String> labels, List<Integer> codes) {
        labels.add("View photo");
        codes.add(VIEW_PHOTO);
        if (arguments.getBooleanExtra("ENABLE_SET_AS_COVER_OPTION", true)) {
            labels.add("Set as cover photo");
            codes.add(SET_AS_COVER);
        }
        labels.add("Remove photo");
        codes.add(REMOVE_PHOTO);
    }
}
