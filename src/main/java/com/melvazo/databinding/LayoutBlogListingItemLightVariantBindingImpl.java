/*
 * Concrete binding for the light item layout. It collects its views through mapBindings and a
 * static id-to-slot table, gives them to the abstract parent, and then follows ViewDataBinding's
 * dirty-flag cycle. Because the layout declares no variables and no observed fields, the binding
 * methods change no view. They only accept input, set flags or clear them.
 */
package com.melvazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvazo.R;

public class LayoutBlogListingItemLightVariantBindingImpl extends LayoutBlogListingItemLightVariantBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids map to indices in the bindings array. Index 0 holds the root, so 7 slots cover
        // the root and six ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_mobile_ad, 1);
        sViewsWithIds.put(R.id.fl_image_container, 2);
        sViewsWithIds.put(R.id.iv_new_car_model_image, 3);
        sViewsWithIds.put(R.id.tv_blog_title, 4);
        sViewsWithIds.put(R.id.tv_blog_short_content, 5);
        sViewsWithIds.put(R.id.tv_blog_date, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutBlogListingItemLightVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root's view tree and fills each slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutBlogListingItemLightVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads the slots in fixed order: 2 frame, 3 image, 1 ad section, 6 date, 5 content, 4
        // title. The ad section is wrapped in LayoutLlMobileAdBinding only when its slot is not
        // null. Zero observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (bindings[1] != null) ? com.melvazo.databinding.LayoutLlMobileAdBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on the root linear layout is cleared, and setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit. The rebind that requestRebind schedules will reset it to
                // 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A new instance starts with all bits of mDirtyFlags set, so it counts as pending
            // until the bindings first run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and keeps nothing, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false and asks for no rebind.
        switch (localFieldId) {
            default:
                return false;
    }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values go into the views. The only effect is clearing the flags so
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
