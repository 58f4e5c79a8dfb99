package com.melvazo.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melvazo.R;

/**
 * Single-choice list dialog (sort order, app language). Labels are shown in order; the entry whose
 * slug equals the current selection is shown checked. The caller's item listener handles a tap
 * (and usually dismisses the dialog); the cancel text only closes it.
 */
public class ListSelectionDialog extends Dialog {

    private final TextView tvDialogTitle;

    /**
     * @param layoutId     dialog layout holding the list (lv_items) and the title row
     * @param selectedSlug slug of the entry to show as checked; none is checked when it is not found
     */
    public ListSelectionDialog(Context context, int layoutId, String selectedSlug,
                               AdapterView.OnItemClickListener onItemClickListener,
                               CharSequence[] labels, CharSequence[] slugs) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);

        View titleRow = findViewById(R.id.marketing_widget_title);
        tvDialogTitle = titleRow.findViewById(R.id.tv_dialog_title);
        titleRow.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());

        ListView lvItems = findViewById(R.id.lv_items);
        lvItems.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvItems.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, labels));
        if (selectedSlug != null && slugs != null) {
            for (int i = 0; i < slugs.length; i++) {
                if (selectedSlug.contentEquals(slugs[i])) {
                    lvItems.setItemChecked(i, true);
                    break;
                }
            }
        }
        lvItems.setOnItemClickListener(onItemClickListener);
    }

    public void setDialogTitle(String title) {
        tvDialogTitle.setText(title);
    }
}
