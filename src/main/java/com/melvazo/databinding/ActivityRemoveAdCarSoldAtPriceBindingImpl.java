/*
 * Concrete binding for the layout, with no variables or expressions. Views are found once through
 * a table that maps ids to slots and are handed to the parent constructor. The rebind methods only
 * maintain a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set. Every read or write of the flag in these
 * methods is synchronized on the binding.
 */
package com.melvazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvazo.R;

public class ActivityRemoveAdCarSoldAtPriceBindingImpl extends ActivityRemoveAdCarSoldAtPriceBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for this.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; slot 0 is not listed, and the
        // second constructor reads it as mainContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.tvSoldAtPrice, 4);
        sViewsWithIds.put(R.id.laySoldAtPrice, 5);
        sViewsWithIds.put(R.id.etSoldAtPrice, 6);
        sViewsWithIds.put(R.id.tv_price_in_lakh, 7);
        sViewsWithIds.put(R.id.priceChipContainer, 8);
        sViewsWithIds.put(R.id.tvSelectPrice, 9);
        sViewsWithIds.put(R.id.tab_price_chip, 10);
        sViewsWithIds.put(R.id.bottomContent, 11);
        sViewsWithIds.put(R.id.tv_note, 12);
        sViewsWithIds.put(R.id.btnSubmit, 13);
        sViewsWithIds.put(R.id.animation_view, 14);
    }

    public ActivityRemoveAdCarSoldAtPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are needed: indices 1 to 14 from sViewsWithIds plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityRemoveAdCarSoldAtPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed because nothing is observed; each slot is cast to its field's
        // declared type, for example bindings[14] to LottieAnimationView for animationView.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears mainContainer's tag; setRootTag then records this binding on root so it can later
        // be found from the view.
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags, which the field initializer sets
        // once super returns, with 0x1, and schedules the first rebind.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every variableId, including ids this binding
        // never uses.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; with no expressions there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1 before any
     * rebind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
