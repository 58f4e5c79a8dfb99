/*
 * Gives typed access to the views of the ownership-transfer landing layout, so callers use final
 * fields instead of repeated id lookups. An inflate overload builds the view tree from the layout
 * resource and passes its root to bind, or a caller passes an already inflated root to bind
 * directly. bind finds six descendants by id and wraps the toolbar in its own nested binding. It
 * either returns a fully filled instance or throws, naming the first id it could not find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.NotifyingScrollView;

public final class ActivityOwnershipTransferLandingPageBinding implements ViewBinding {

    
    /**
     * Root of the layout; bind casts it to RelativeLayout, so a root of any other type fails with
     * a ClassCastException.
     */
    public final RelativeLayout rootView;

    
    @NonNull
    public final MaterialButton btnCarRegistrationPinned;

    
    @NonNull
    public final MaterialButton btnOwnerShipTransfer;

    
    @NonNull
    public final NotifyingScrollView notifyScrollViewCarRegistration;

    
    @NonNull
    public final LinearLayout pinnedFooterViewCarRegistration;

    
    @NonNull
    public final RecyclerView rvCarOwnerShipTransfer;

    
    /**
     * Holds the nested binding for the included toolbar, not the toolbar view itself.
     */
    @NonNull
    public final LayoutToolBarBinding toolbar;

    
    public ActivityOwnershipTransferLandingPageBinding(RelativeLayout rootView, MaterialButton btnCarRegistrationPinned, MaterialButton btnOwnerShipTransfer, NotifyingScrollView notifyScrollViewCarRegistration, LinearLayout pinnedFooterViewCarRegistration, RecyclerView rvCarOwnerShipTransfer, LayoutToolBarBinding toolbar) {
        this.rootView = rootView;
        this.btnCarRegistrationPinned = btnCarRegistrationPinned;
        this.btnOwnerShipTransfer = btnOwnerShipTransfer;
        this.notifyScrollViewCarRegistration = notifyScrollViewCarRegistration;
        this.pinnedFooterViewCarRegistration = pinnedFooterViewCarRegistration;
        this.rvCarOwnerShipTransfer = rvCarOwnerShipTransfer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static ActivityOwnershipTransferLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to derive the root's layout parameters
        // from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static ActivityOwnershipTransferLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters;
        // attaching through the inflater would make it return the parent rather than the layout
        // root that bind needs. When attachToParent is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_ownership_transfer_landing_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    @NonNull
    public static ActivityOwnershipTransferLandingPageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each break skips the return and reaches the error path with id still set to the lookup
        // that failed. For example, if btn_owner_ship_transfer is absent, id equals
        // R.id.btn_owner_ship_transfer when the block exits.
        missingId: {
            id = R.id.btn_car_registration_pinned;
            MaterialButton btnCarRegistrationPinned = ViewBindings.findChildViewById(rootView, id);
            if (btnCarRegistrationPinned == null) {
                break missingId;
            }

            id = R.id.btn_owner_ship_transfer;
            MaterialButton btnOwnerShipTransfer = ViewBindings.findChildViewById(rootView, id);
            if (btnOwnerShipTransfer == null) {
                break missingId;
            }

            id = R.id.notifyScrollViewCarRegistration;
            NotifyingScrollView notifyScrollViewCarRegistration = ViewBindings.findChildViewById(rootView, id);
            if (notifyScrollViewCarRegistration == null) {
                break missingId;
            }

            id = R.id.pinnedFooterViewCarRegistration;
            LinearLayout pinnedFooterViewCarRegistration = ViewBindings.findChildViewById(rootView, id);
            if (pinnedFooterViewCarRegistration == null) {
                break missingId;
            }

            id = R.id.rv_car_owner_ship_transfer;
            RecyclerView rvCarOwnerShipTransfer = ViewBindings.findChildViewById(rootView, id);
            if (rvCarOwnerShipTransfer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only once the toolbar view is found; anything the nested bind throws propagates
            // out of this method.
            LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

            return new ActivityOwnershipTransferLandingPageBinding((RelativeLayout) rootView, btnCarRegistrationPinned,
                    btnOwnerShipTransfer, notifyScrollViewCarRegistration, pinnedFooterViewCarRegistration,
                    rvCarOwnerShipTransfer, binding_toolbar);
        }
        // getResourceName gives the full "package:type/entry" name, so the message ends in
        // something like ":id/toolbar". A missing view is signalled by this exception, never by a
        // null result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
