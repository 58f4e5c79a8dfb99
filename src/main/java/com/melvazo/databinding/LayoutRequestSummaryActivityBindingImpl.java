/*
 * Concrete binding for the request-summary layout, which has no variables or expressions. The
 * constructor maps each view with an id into an array slot, passes the typed views to the parent
 * and schedules one binding pass. Pending work is tracked in a single dirty-flag long guarded by
 * the instance lock. invalidateAll sets that flag, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is nonzero.
 */
package com.melvazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvazo.R;

public class LayoutRequestSummaryActivityBindingImpl extends LayoutRequestSummaryActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 are assigned here by view id. Slot 0 is left for the root, which the
        // constructor reads as mainContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_header_widget, 1);
        sViewsWithIds.put(R.id.imageView14, 2);
        sViewsWithIds.put(R.id.requestSummaryTitle, 3);
        sViewsWithIds.put(R.id.imageView15, 4);
        sViewsWithIds.put(R.id.summary_card, 5);
        sViewsWithIds.put(R.id.lbl_car_information_title, 6);
        sViewsWithIds.put(R.id.lbl_car_information_body, 7);
        sViewsWithIds.put(R.id.lblRegistrationTitle, 8);
        sViewsWithIds.put(R.id.lblRegistrationBody, 9);
        sViewsWithIds.put(R.id.lblBuyerName, 10);
        sViewsWithIds.put(R.id.lblBuyerNumber, 11);
        sViewsWithIds.put(R.id.lbl_contact_info_title, 12);
        sViewsWithIds.put(R.id.imageView16, 13);
        sViewsWithIds.put(R.id.tvNextSteps, 14);
        sViewsWithIds.put(R.id.rv_next_steps, 15);
        sViewsWithIds.put(R.id.insurance_banner, 16);
        sViewsWithIds.put(R.id.imageView24, 17);
        sViewsWithIds.put(R.id.textview17, 18);
        sViewsWithIds.put(R.id.textview18, 19);
        sViewsWithIds.put(R.id.lbl_insurance_redirect, 20);
    }

    public LayoutRequestSummaryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the root plus the twenty ids above. A listed view that is not
        // found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LayoutRequestSummaryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order; for example, imageView14 comes
        // from slot 2 and lblBuyerName from slot 10. The local-field count of 0 matches
        // onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.melvazo.sifmVariantA.ProgressHeaderWidget) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.melvazo.ui.PWRecyclerView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        // mapBindings has already used the root's tag to place it in slot 0, so the tag is cleared
        // here.
        this.mainContainer.setTag(null);
        // Stores this binding on the root so that data-binding lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables to track separately; any
                // nonzero value means a rebind is pending.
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
        // Returns true for every id and stores nothing.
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
            // With nothing to apply, a pass only clears the flags, after which hasPendingBindings
            // is false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the super constructor returns, so all 64 bits are set only until
     * the constructor's invalidateAll sets the value to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
