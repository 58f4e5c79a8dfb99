/*
 * Binds a layout whose only bound view is its LinearLayout root. No child lookups happen, so bind
 * can fail only on a null view or one of the wrong type.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvazo.R;

public final class LayoutManagedByMelvazoAdDetailPageViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutManagedByMelvazoAdDetailPageViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutManagedByMelvazoAdDetailPageViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutManagedByMelvazoAdDetailPageViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but the view is attached only by the
        // explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_managed_by_melvazo_ad_detail_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutManagedByMelvazoAdDetailPageViewBinding bind(@NonNull View rootView) {
        // Without this check, a null view would pass the cast below and yield a binding whose root
        // is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutManagedByMelvazoAdDetailPageViewBinding((LinearLayout) rootView);
    }
}
