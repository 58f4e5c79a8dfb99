/*
 * Binds a listing promotion widget layout: a LinearLayout root that also serves as sliderContent,
 * plus one ComposeView child. The inflate overloads inflate the layout and call bind. bind looks
 * up the single child by id and throws if it is absent.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutManagedByMelvazoPromotionWidgetListingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ComposeView managedByMelvazoCompose;

    /**
     * Always the same object as rootView, because bind assigns the root to both fields.
     */
    @NonNull
    public final LinearLayout sliderContent;

    public LayoutManagedByMelvazoPromotionWidgetListingBinding(@NonNull LinearLayout rootView,
            @NonNull ComposeView managedByMelvazoCompose, @NonNull LinearLayout sliderContent) {
        this.rootView = rootView;
        this.managedByMelvazoCompose = managedByMelvazoCompose;
        this.sliderContent = sliderContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutManagedByMelvazoPromotionWidgetListingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutManagedByMelvazoPromotionWidgetListingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new view itself. It is added to parent
        // only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_managed_by_melvazo_promotion_widget_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutManagedByMelvazoPromotionWidgetListingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.managed_by_melvazo_compose;
            ComposeView managedByMelvazoCompose = ViewBindings.findChildViewById(rootView, id);
            if (managedByMelvazoCompose == null) {
                break missingId;
            }

            // No lookup is made here, because the layout's root is the slider; this line only
            // casts. A root that is not a LinearLayout throws ClassCastException.
            LinearLayout sliderContent = (LinearLayout) rootView;

            return new LayoutManagedByMelvazoPromotionWidgetListingBinding((LinearLayout) rootView,
                    managedByMelvazoCompose, sliderContent);
        }
        // Only managed_by_melvazo_compose can be missing, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
