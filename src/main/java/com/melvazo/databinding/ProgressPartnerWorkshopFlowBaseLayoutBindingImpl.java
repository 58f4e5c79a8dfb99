/*
 * Concrete binding for the partner workshop progress layout. A static table assigns each view that
 * has an ID a slot, mapBindings fills a seven-entry array from the view tree, and the array
 * constructor casts the slots into the parent's fields. Rebinding is driven by mDirtyFlags, which
 * invalidateAll sets to one, hasPendingBindings tests and executeBindings resets to zero, each
 * under the object's lock.
 */
package com.melvazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.sifmVariantA.ProgressHeaderWidget;

public class ProgressPartnerWorkshopFlowBaseLayoutBindingImpl extends ProgressPartnerWorkshopFlowBaseLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Six IDs take slots 1 to 6; slot 0 holds the root, which the constructor reads as
     * mainContainer.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_header_widget, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.lbl_term_and_conditions, 3);
        sViewsWithIds.put(R.id.btn_done_container, 4);
        sViewsWithIds.put(R.id.btn_background, 5);
        sViewsWithIds.put(R.id.btn_continue, 6);
    }

    public ProgressPartnerWorkshopFlowBaseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProgressPartnerWorkshopFlowBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.btn_continue maps to 6, so bindings[6] is cast to LottieAnimationView
        // and becomes btnContinue.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (LottieAnimationView) bindings[6]
            , (CardView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ProgressHeaderWidget) bindings[1]
            );
        // Clears the root's mapping tag, then stores this binding on the root view and requests
        // the first rebind.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1 is the only flag this class
                // sets.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here beyond resetting the flag, so afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
