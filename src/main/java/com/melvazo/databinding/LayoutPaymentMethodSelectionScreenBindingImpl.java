/*
 * Concrete binding for the payment method selection layout: its constructor walks the inflated
 * tree once, collecting views into a 35-slot array keyed by the id table below, then hands each
 * slot to the superclass constructor cast to the matching field type. The layout binds no
 * variables and observes no fields, so the rebinding machinery reduces to one dirty-flag word:
 * invalidateAll sets a bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. Every read and write of that word happens
 * while holding the instance lock.
 */
package com.melvazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvazo.R;

public class LayoutPaymentMethodSelectionScreenBindingImpl extends LayoutPaymentMethodSelectionScreenBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; this table fills slots 1 to 34 and slot
     * 0 holds mainContainer, which is why mapBindings is asked for 35 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_header_widget, 1);
        sViewsWithIds.put(R.id.transaction_message_container, 2);
        sViewsWithIds.put(R.id.ic_lock, 3);
        sViewsWithIds.put(R.id.lbl_secure_transaction, 4);
        sViewsWithIds.put(R.id.checkout_details_card, 5);
        sViewsWithIds.put(R.id.lbl_checkout_details, 6);
        sViewsWithIds.put(R.id.iv_checkout_details_arrow, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.rvCheckoutDetails, 9);
        sViewsWithIds.put(R.id.serviceContentOriginal, 10);
        sViewsWithIds.put(R.id.discount_code_container, 11);
        sViewsWithIds.put(R.id.imageView21, 12);
        sViewsWithIds.put(R.id.textView10, 13);
        sViewsWithIds.put(R.id.ivDiscountValidation, 14);
        sViewsWithIds.put(R.id.ivDiscountToggle, 15);
        sViewsWithIds.put(R.id.tv_discount_validation_error, 16);
        sViewsWithIds.put(R.id.discountCodeTextContainer, 17);
        sViewsWithIds.put(R.id.et_discount_code, 18);
        sViewsWithIds.put(R.id.btn_remove_discount_code, 19);
        // For example, R.id.btn_apply_discount_code goes to slot 20, and bindings[20] becomes the
        // first view argument, btnApplyDiscountCode.
        sViewsWithIds.put(R.id.btn_apply_discount_code, 20);
        sViewsWithIds.put(R.id.discountSpacer, 21);
        sViewsWithIds.put(R.id.lbl_saved_payment_methods, 22);
        sViewsWithIds.put(R.id.rv_saved_payment_methods, 23);
        sViewsWithIds.put(R.id.lbl_use_another_payment_method, 24);
        sViewsWithIds.put(R.id.paymentMethodsList, 25);
        sViewsWithIds.put(R.id.lbl_term_and_conditions, 26);
        sViewsWithIds.put(R.id.btn_done_container, 27);
        sViewsWithIds.put(R.id.itemPriceContainer, 28);
        sViewsWithIds.put(R.id.tvProductDescription, 29);
        sViewsWithIds.put(R.id.tvProductPrice, 30);
        sViewsWithIds.put(R.id.tvcrossedPrice, 31);
        sViewsWithIds.put(R.id.cta_container, 32);
        sViewsWithIds.put(R.id.btn_background, 33);
        sViewsWithIds.put(R.id.btn_continue, 34);
    }

    public LayoutPaymentMethodSelectionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and places each view found into the slot sViewsWithIds
        // assigns to its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public LayoutPaymentMethodSelectionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 20, then 33, then
        // 34, and so on. Reordering a cast here silently rewires fields, or throws
        // ClassCastException when the types differ. The 0 is the local field count, since nothing
        // is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.melvazo.sifmVariantA.ProgressHeaderWidget) bindings[1]
            , (com.melvazo.ui.PWRecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the tag mapBindings used to recognise mainContainer, so application code can use
        // that view's tag freely.
        this.mainContainer.setTag(null);
        // Registers this binding on the root view so the library can return the same binding for
        // that view later.
        setRootTag(root);
        // Marks the binding dirty right after construction, so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here, because there is nothing finer to track; any
                // non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock; the base class schedules executeBindings rather than
        // running it inside this call.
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
     * The initializer runs after the superclass constructor returns and before this class's
     * constructor body, so the all-ones value is replaced by 0x1 when invalidateAll runs there.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
