/*
 * Supplies the concrete request-summary binding, which has no variables or expressions to bind.
 * The constructor has mapBindings collect every view with an id into an array, passes the views to
 * the parent constructor in its parameter order, tags the root and marks itself dirty. Its binding
 * cycle is empty: invalidateAll sets a dirty bit and requests a rebind, executeBindings only
 * clears the bits, and hasPendingBindings reports whether any bit is set. mDirtyFlags is the
 * shared state, read and written under synchronized(this) in each of those methods.
 */
package com.melvazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvazo.R;

public class LayoutPartnerWorkshopRequestSummaryBindingImpl extends LayoutPartnerWorkshopRequestSummaryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts that need their own bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, here slots 1 to 23; slot 0 is not
        // listed and holds the root ConstraintLayout, which the constructor reads as bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_header_widget, 1);
        sViewsWithIds.put(R.id.imageView14, 2);
        sViewsWithIds.put(R.id.requestSummaryTitle, 3);
        sViewsWithIds.put(R.id.imageView15, 4);
        sViewsWithIds.put(R.id.summary_card, 5);
        sViewsWithIds.put(R.id.lbl_car_information_title, 6);
        sViewsWithIds.put(R.id.lbl_car_information_body, 7);
        sViewsWithIds.put(R.id.lblServiceRequestTitle, 8);
        sViewsWithIds.put(R.id.lblService_list, 9);
        sViewsWithIds.put(R.id.lblBuyerName, 10);
        sViewsWithIds.put(R.id.lbl_contact_info_title, 11);
        sViewsWithIds.put(R.id.lbl_preferred_location_body, 12);
        sViewsWithIds.put(R.id.lbl_preferred_location_info, 13);
        sViewsWithIds.put(R.id.lbl_additional_info_body, 14);
        sViewsWithIds.put(R.id.lbl_additional_info, 15);
        sViewsWithIds.put(R.id.imageView16, 16);
        sViewsWithIds.put(R.id.tvNextSteps, 17);
        sViewsWithIds.put(R.id.rv_next_steps, 18);
        sViewsWithIds.put(R.id.auto_parts_banner, 19);
        sViewsWithIds.put(R.id.imageView24, 20);
        sViewsWithIds.put(R.id.textview17, 21);
        sViewsWithIds.put(R.id.textview18, 22);
        sViewsWithIds.put(R.id.lbl_autoparts_redirect, 23);
    }

    public LayoutPartnerWorkshopRequestSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: slot 0 for the root plus the 23 ids in sViewsWithIds. Adding an id
        // means raising this count and keeping its slot below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public LayoutPartnerWorkshopRequestSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // autoPartsBanner comes first and reads slot 19, the slot given to R.id.auto_parts_banner
        // in the table. The 0 is the local field count, since nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.melvazo.ui.PWRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.melvazo.sifmVariantA.ProgressHeaderWidget) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.melvazo.ui.PWRecyclerView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            );
        // Once mapping is done the root container's tag is cleared, and setRootTag then stores
        // this binding on root so it can be found from the view later.
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Leaves a dirty bit set, so hasPendingBindings returns true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit suffices because there is only one kind of change to track: a full
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; the field starts with all bits set and
            // invalidateAll replaces that with 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, so the variable is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so this always reports that
        // nothing changed and never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, running the bindings reduces to clearing the dirty
        // bits, which makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run after super returns but before the rest of the constructor body, so
     * this all-ones value is overwritten almost at once by invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
