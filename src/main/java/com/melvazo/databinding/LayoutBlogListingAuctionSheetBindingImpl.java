/*
 * Resolves the views of the auction sheet blog listing item once, at construction, into the base
 * binding's fields. The root LinearLayout is kept in this class. Its only state is the dirty-flag
 * word: invalidateAll sets it and requests a rebind, hasPendingBindings reads it and
 * executeBindings clears it, each under the binding's lock.
 */
package com.melvazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvazo.R;

/**
 * Binds the auction sheet blog listing item; it declares no variables, so the binding only
 * resolves views.
 */
public class LayoutBlogListingAuctionSheetBindingImpl extends LayoutBlogListingAuctionSheetBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot of each view in the array mapBindings fills; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_image_container, 1);
        sViewsWithIds.put(R.id.iv_new_car_model_image, 2);
        sViewsWithIds.put(R.id.tv_blog_title, 3);
        sViewsWithIds.put(R.id.tv_blog_short_content, 4);
        sViewsWithIds.put(R.id.tv_blog_date, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutBlogListingAuctionSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutBlogListingAuctionSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's order, not slot order: image container 1 and image 2,
        // then date 5, short content 4 and title 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no id in the slot table, so it is taken from slot 0 and kept here rather
        // than passed to the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has only a default branch, so every field change returns false and triggers no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
    }
    }

    /**
     * Nothing is written to the views; running this only marks the binding up to date, so
     * hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
