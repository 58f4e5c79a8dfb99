/*
 * Binds car_insurance_request_summary_screen by resolving its views once, through the id-to-slot
 * table, into the fields of the base binding. Dirty flags are the only state. The constructor sets
 * them through invalidateAll and asks for a rebind, hasPendingBindings reports them and
 * executeBindings clears them. All three lock on the binding, so reads and writes from different
 * threads don't interleave.
 */
package com.melvazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvazo.R;

/**
 * Generated-form binding for car_insurance_request_summary_screen, whose root is the
 * ConstraintLayout main_container. It has no variables, so executeBindings only clears the dirty
 * flags.
 */
public class CarInsuranceRequestSummaryScreenBindingImpl extends CarInsuranceRequestSummaryScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Slot of each view in the array mapBindings fills; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_header_widget, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.imageView14, 3);
        sViewsWithIds.put(R.id.imageView16, 4);
        sViewsWithIds.put(R.id.tvNextSteps, 5);
        sViewsWithIds.put(R.id.rv_next_steps, 6);
        sViewsWithIds.put(R.id.auto_parts_banner, 7);
        sViewsWithIds.put(R.id.imageView24, 8);
        sViewsWithIds.put(R.id.textview17, 9);
        sViewsWithIds.put(R.id.textview18, 10);
        sViewsWithIds.put(R.id.lbl_autoparts_redirect, 11);
    }

    public CarInsuranceRequestSummaryScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the 11 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CarInsuranceRequestSummaryScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots are cast and passed in the base
        // constructor's parameter order, not slot order, so the card from slot 7 comes first.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.melvazo.sifmVariantA.ProgressHeaderWidget) bindings[1]
            , (com.melvazo.ui.PWRecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Removes any tag on the root view; setRootTag then links the root to this binding.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 and schedules a rebind; with no variables this is the only
     * flag in use.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id, stores nothing and reports every call as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts with every bit set, so the binding counts as pending until the
     * constructor's invalidateAll narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
