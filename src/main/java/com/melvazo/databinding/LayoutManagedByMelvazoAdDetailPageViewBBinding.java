/*
 * Binds a LinearLayout-rooted ad detail section to four typed children: a MaterialButton, two
 * TextViews and an ImageView. Callers get an instance from either inflate overload or by calling
 * bind on a view that is already inflated, and inflate always routes through bind. bind looks up
 * all four children before it constructs the object, so a returned instance has every field set.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LayoutManagedByMelvazoAdDetailPageViewBBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnSellThroughMelvazo;

    @NonNull
    public final TextView idManagedByMelvazoBetaDetail;

    @NonNull
    public final TextView managedByMelvazoHeading;

    @NonNull
    public final ImageView mbpWheelAnimation;

    /**
     * The constructor does no checking of its own. bind is the path that finds each view under
     * rootView before passing it in.
     */
    public LayoutManagedByMelvazoAdDetailPageViewBBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnSellThroughMelvazo,
            @NonNull TextView idManagedByMelvazoBetaDetail,
            @NonNull TextView managedByMelvazoHeading, @NonNull ImageView mbpWheelAnimation) {
        this.rootView = rootView;
        this.btnSellThroughMelvazo = btnSellThroughMelvazo;
        this.idManagedByMelvazoBetaDetail = idManagedByMelvazoBetaDetail;
        this.managedByMelvazoHeading = managedByMelvazoHeading;
        this.mbpWheelAnimation = mbpWheelAnimation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutManagedByMelvazoAdDetailPageViewBBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutManagedByMelvazoAdDetailPageViewBBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated view is returned rather than parent. The optional
        // addView below attaches it, and it throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.layout_managed_by_melvazo_ad_detail_page_view_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutManagedByMelvazoAdDetailPageViewBBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order. The first null breaks out with id still set to that child's
        // id, and the remaining lookups are skipped.
        missingId: {
            id = R.id.btn_sell_through_melvazo;
            MaterialButton btnSellThroughMelvazo = ViewBindings.findChildViewById(rootView, id);
            if (btnSellThroughMelvazo == null) {
                break missingId;
            }

            id = R.id.id_managed_by_melvazo_beta_detail;
            TextView idManagedByMelvazoBetaDetail = ViewBindings.findChildViewById(rootView, id);
            if (idManagedByMelvazoBetaDetail == null) {
                break missingId;
            }

            id = R.id.managed_by_melvazo_heading;
            TextView managedByMelvazoHeading = ViewBindings.findChildViewById(rootView, id);
            if (managedByMelvazoHeading == null) {
                break missingId;
            }

            id = R.id.mbp_wheel_animation;
            ImageView mbpWheelAnimation = ViewBindings.findChildViewById(rootView, id);
            if (mbpWheelAnimation == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new LayoutManagedByMelvazoAdDetailPageViewBBinding((LinearLayout) rootView,
                    btnSellThroughMelvazo, idManagedByMelvazoBetaDetail, managedByMelvazoHeading,
                    mbpWheelAnimation);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, a
        // missing heading reports a name ending in id/managed_by_melvazo_heading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
