/*
 * Concrete binding for the progress flow base layout that maps view IDs to array slots and hands
 * the resulting views to the parent's fields. The static table records which slot each ID fills.
 * The two-argument constructor walks the view tree with mapBindings into an eleven-slot array and
 * passes it to the three-argument constructor, which casts each slot to its field type.
 * executeBindings only clears the dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package com.melvazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public class ProgressFlowBaseLayoutBindingImpl extends ProgressFlowBaseLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the ten IDed children slots 1 to 10; slot 0 is not listed because it holds the root,
     * which the constructor reads as mainContainer.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageSV, 1);
        sViewsWithIds.put(R.id.progress_header_widget, 2);
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.lbl_term_and_conditions_bottom, 4);
        sViewsWithIds.put(R.id.ctaContentCard, 5);
        sViewsWithIds.put(R.id.tvAuctionCredit, 6);
        sViewsWithIds.put(R.id.tv_terms_and_conditions, 7);
        sViewsWithIds.put(R.id.btn_done_container, 8);
        sViewsWithIds.put(R.id.btn_background, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
    }

    public ProgressFlowBaseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the array size: the root at index 0 plus the ten IDs in sViewsWithIds, so the
        // highest slot, 10, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ProgressFlowBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices match the table; for example, R.id.btn_background maps to 9, so bindings[9]
        // becomes btnBackground. The local field count is 0.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[9]
            , (LottieAnimationView) bindings[10]
            , (CardView) bindings[8]
            , (LinearLayout) bindings[3]
            , (CardView) bindings[5]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (ScrollView) bindings[1]
            , (ProgressHeaderWidget) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clears the root's layout tag after mapping, then setRootTag stores this binding on the
        // root view so that later lookups on that view can find it.
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so that the first executeBindings pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as a single flag meaning that everything must be rebound.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings would report true even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
