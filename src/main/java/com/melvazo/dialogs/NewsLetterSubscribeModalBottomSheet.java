/*
 * Builds the sheet in onCreateView and keeps the binding so the host activity can later read the
 * entered email through getSubscribtionEmail. Both ways of closing record a postponement through
 * NewsLetterShowHelper before dismissing: the cancel text records the cancel interval,
 * dismissWithSubscribeInterval the subscribe interval.
 */
package com.melvazo.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melvazo.R;
import com.melvazo.databinding.LayoutNewsletterSubscriptionBottomSheetBinding;
import com.melvazo.helper.NewsLetterShowHelper;

/**
 * Newsletter subscribe sheet shown over the blog list: an email field and a subscribe button.
 * The button's click goes to the host activity (which validates the email and sends the request
 * and, on success, calls dismissWithSubscribeInterval); cancel closes the sheet and postpones it.
 */
public class NewsLetterSubscribeModalBottomSheet extends BottomSheetDialogFragment {

    private LayoutNewsletterSubscriptionBottomSheetBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutNewsletterSubscriptionBottomSheetBinding.inflate(inflater, container, false);
        binding.titleLayout.tvDialogTitle.setText(R.string.subscribe_newsletter_bottom_sheet_title);
        binding.tvDescriptionText.setText(R.string.newsletter_subscribe_description);
        binding.btnSubscribe.setText(R.string.subscribe);
        binding.btnSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is forwarded only when the host activity implements
                // View.OnClickListener; otherwise the button does nothing.
                if (getActivity() instanceof View.OnClickListener) {
                    ((View.OnClickListener) getActivity()).onClick(view);
                }
            }
        });
        binding.titleLayout.tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The interval is recorded before dismiss, while requireContext still has a
                // context to give.
                new NewsLetterShowHelper(requireContext()).setIntervalForCancel();
                dismiss();
            }
        });
        return binding.getRoot();
    }

    public String getSubscribtionEmail() {
        // Returns "" before the view exists; otherwise the field text with surrounding spaces
        // removed.
        return binding == null ? "" : binding.etSubscriteEmail.getText().toString().trim();
    }

    public void dismissWithSubscribeInterval() {
        // After the fragment is detached getContext is null, so the interval is skipped but
        // dismiss still runs.
        if (getContext() != null) {
            new NewsLetterShowHelper(getContext()).setIntervalForSubscribe();
        }
        dismiss();
    }
}
