package com.melvazo.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melvazo.databinding.LayoutPictureChooseDialogBinding;
import com.melvazo.interfaces.IOperationPerformedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing a few options for the picture flows. The intent given to setData carries the
 * caller's arguments in and, on a tap, the chosen option's code out as "picture_choice"; it is
 * then handed to the listener and the dialog closes. Subclasses say which options to list.
 */
public abstract class OptionsListChooserDialog extends DialogFragment {

    protected Intent mIntent;
    private IOperationPerformedListener mListener;
    private LayoutPictureChooseDialogBinding binding;

    public void setData(Intent intent, IOperationPerformedListener listener) {
        this.mIntent = intent;
        this.mListener = listener;
    }

    /** Title shown above the options. */
    protected abstract String getDialogTitle();

    /** Adds the options to show, in order, as labels and their codes. */
    protected abstract void addOptions(@NonNull Intent arguments, List<String> labels, List<Integer> codes);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutPictureChooseDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Intent intent = mIntent != null ? mIntent : new Intent();
        final List<String> labels = new ArrayList<>();
        final List<Integer> codes = new ArrayList<>();
        addOptions(intent, labels, codes);

        binding.titleLayout.tvDialogTitle.setText(getDialogTitle());
        binding.titleLayout.tvDialogCancel.setOnClickListener(v -> dismiss());
        binding.choosePictureFromList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, labels));
        binding.choosePictureFromList.setOnItemClickListener((parent, v, position, id) -> {
            intent.putExtra("picture_choice", (int) codes.get(position));
            dismiss();
            if (mListener != null) mListener.actionPerformed(intent);
        });
    }
}
