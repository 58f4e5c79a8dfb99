package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvazo.R;
import com.melvazo.activities.selection.SelectionListBottomSheet;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.testing.AppTestCase;
import com.melvazo.utils.MultiSelectedDTO;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What a user does on the sell forms: pick from their lists, type into their fields, add pictures. */
public abstract class SellFormTestCase extends AppTestCase {

    /**
     * Adds a picture the way a user does: the form's "add pictures" box, "Choose from gallery" in the
     * chooser, then the gallery (the image picker stand-in's intent) answers with a picked image.
     */
    protected static void addPictureFromGallery(FragmentActivity form, int boxId) throws InterruptedException {
        form.findViewById(boxId).performClick();
        pictureFromGallery(form);
    }

    /** As addPictureFromGallery, with a finger's tap on the box where it is drawn (whole on the screen). */
    protected static void tapToAddPictureFromGallery(FragmentActivity form, int boxId) throws InterruptedException {
        tapOnScreen(form.findViewById(boxId));
        pictureFromGallery(form);
    }

    private static void pictureFromGallery(FragmentActivity form) throws InterruptedException {
        shadowOf(form.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        settle();
        pickOption(form, "Choose from gallery");
        settle();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull(picker);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        Uri image = Uri.parse("content://media/external/images/media/42");
        byte[] png = png();
        shadowOf(form.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(png));
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(image));
        settle();
        shadowOf(form.getApplication()).clearNextStartedActivities();
    }

    /** A small picture, as a gallery would hold. */
    static byte[] png() {
        try {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static void pickOption(FragmentActivity activity, String text) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.choosePictureFromList) != null) {
                ListView rows = f.getView().findViewById(R.id.choosePictureFromList);
                for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                    if (text.equals(rows.getAdapter().getItem(i))) {
                        rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
                        return;
                    }
                }
            }
        }
        throw new AssertionError(text + " not offered");
    }

    /** "Black" in the car form's body colour dialog. */
    protected static void pickColour(FragmentActivity form) throws InterruptedException {
        tapOnScreen(form.findViewById(R.id.select_module_engine_bodycolor_sell));
        settle();
        GridView grid = shownMultiSelector(form).requireView().findViewById(R.id.gridViewMultipleSelection);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("Black".equals(((MultiSelectedDTO) grid.getAdapter().getItem(i)).getSelectedResource().getLabel())) grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        }
    }

    /** Taps the module where it is drawn, then the first row of the selection list it opened whose label contains the text. */
    protected static void choose(FragmentActivity activity, int moduleId, String... rows) throws InterruptedException {
        tapOnScreen(activity.findViewById(moduleId));
        settle();
        for (String row : rows) {
            pick(activity, row);
            settle();
        }
    }

    /** The rows of the selection list open now (empty when none is). */
    static List<String> openListRows(FragmentActivity activity) {
        List<String> labels = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectionListBottomSheet && f.isAdded() && ((SelectionListBottomSheet) f).getDialog() != null
                    && ((SelectionListBottomSheet) f).getDialog().isShowing()) {
                ListView rows = ((SelectionListBottomSheet) f).getDialog().findViewById(R.id.userCityListView);
                for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                    Object row = rows.getAdapter().getItem(i);
                    labels.add(row instanceof ISelectionRecord ? ((ISelectionRecord) row).getLabel() : String.valueOf(row));
                }
            }
        }
        return labels;
    }

    /** Taps the chip (or other text view) of the module whose text is the given text, as a finger does. */
    protected static void tapChip(Activity form, int moduleId, String text) throws InterruptedException {
        android.view.View chip = findText(form.findViewById(moduleId), text);
        assertNotNull(text + " not shown", chip);
        tapOnScreen(chip);
        settle();
    }

    private static android.view.View findText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the text field of an input module. */
    protected static void type(Activity form, int moduleId, String text) {
        ((EditText) form.findViewById(moduleId).findViewById(R.id.et_input_text)).setText(text);
    }

    /** Taps the form's button where it is drawn (scrolled to, whole on the screen), which must read the label. */
    protected static void tapButton(Activity form, int buttonId, int label) {
        TextView button = form.findViewById(buttonId);
        assertEquals(form.getString(label), button.getText().toString());
        tapOnScreen(button);
    }

    /** The message of the dialog shown last. */
    static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
