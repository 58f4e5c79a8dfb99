package com.melvazo.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

/**
 * Frame shared by the app's material-style dialogs: the subclass's layout (with its title row and
 * cancel text) and one main button. Cancel closes the dialog; the main button calls
 * onDoneOperations. Subclasses that handle more clicks override onClick and call super.
 */
public class MaterialBaseDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private final TextView tvDialogTitle;
    private final TextView tvCancel;
    private final MaterialButton btnDone;

    /**
     * @param contentLayoutId dialog layout; it carries the title row (title_view) and may carry
     *                        its own main button (btn_create_dialog), else the shared button row
     *                        is added below it
     * @param themeResId      dialog theme; 0 takes the context's default dialog theme
     */
    public MaterialBaseDialog(Context context, int contentLayoutId, int themeResId) {
        super(context, themeResId);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout frame = new LinearLayout(context);
        frame.setOrientation(LinearLayout.VERTICAL);
        View content = inflater.inflate(contentLayoutId, frame, false);
        frame.addView(content);
        MaterialButton button = content.findViewById(R.id.btn_create_dialog);
        if (button == null) {
            View buttonRow = inflater.inflate(R.layout.layout_material_base_dialog_button, frame, false);
            frame.addView(buttonRow);
            button = buttonRow.findViewById(R.id.btn_create_dialog);
        }
        setContentView(frame);

        tvDialogTitle = content.findViewById(R.id.tv_dialog_title);
        tvCancel = content.findViewById(R.id.tv_dialog_cancel);
        btnDone = button;
        if (tvCancel != null) tvCancel.setOnClickListener(this);
        btnDone.setOnClickListener(this);
    }

    public Context getmContext() {
        return mContext;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public void setDialogTitle(String title) {
        if (tvDialogTitle != null) tvDialogTitle.setText(title);
    }

    public void setButtonText(String text) {
        btnDone.setText(text);
    }

    /**
     * Runs when the main button is pressed; the dialog stays open unless the subclass closes it.
     */
    public void onDoneOperations() {
    }

    @Override
    public void onClick(View v) {
        if (v == tvCancel) {
            dismiss();
        } else if (v == btnDone) {
            onDoneOperations();
        }
    }
}
