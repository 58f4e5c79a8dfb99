/*
 * Exposes the views of the payment method selection layout as public final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind path ends in the data binding library (inflateInternal or the inherited
 * bind), which returns the binding typed as this abstract class.
 * LayoutPaymentMethodSelectionScreenBindingImpl is the concrete form whose constructor collects
 * the views and passes them to the constructor here. Overloads without a component argument
 * forward DataBindingUtil's default component, so the component-taking forms are only needed for a
 * custom component.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.sifmVariantA.ProgressHeaderWidget;
import com.melvazo.ui.PWRecyclerView;

@SuppressWarnings("unchecked")
public abstract class LayoutPaymentMethodSelectionScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApplyDiscountCode;

  @NonNull
  public final MaterialButton btnBackground;

  /**
   * The continue control is a LottieAnimationView, not a MaterialButton like its neighbours, so
   * MaterialButton-specific calls are not available on it.
   */
  @NonNull
  public final LottieAnimationView btnContinue;

  @NonNull
  public final CardView btnDoneContainer;

  @NonNull
  public final MaterialButton btnRemoveDiscountCode;

  @NonNull
  public final CardView checkoutDetailsCard;

  @NonNull
  public final FrameLayout ctaContainer;

  @NonNull
  public final CardView discountCodeContainer;

  @NonNull
  public final RelativeLayout discountCodeTextContainer;

  @NonNull
  public final View discountSpacer;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etDiscountCode;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final LinearLayout itemPriceContainer;

  @NonNull
  public final ImageView ivCheckoutDetailsArrow;

  @NonNull
  public final ImageView ivDiscountToggle;

  @NonNull
  public final ImageView ivDiscountValidation;

  @NonNull
  public final TextView lblCheckoutDetails;

  @NonNull
  public final TextView lblSavedPaymentMethods;

  @NonNull
  public final TextView lblSecureTransaction;

  @NonNull
  public final TextView lblTermAndConditions;

  @NonNull
  public final TextView lblUseAnotherPaymentMethod;

  /**
   * Filled from slot 0 of the implementation's bindings array, which is not listed in its id
   * table, and it is the only view whose tag that constructor clears.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RecyclerView paymentMethodsList;

  @NonNull
  public final ProgressHeaderWidget progressHeaderWidget;

  /**
   * Typed as the PWRecyclerView subclass, so that class's own methods can be called without a
   * cast.
   */
  @NonNull
  public final PWRecyclerView rvCheckoutDetails;

  @NonNull
  public final RecyclerView rvSavedPaymentMethods;

  @NonNull
  public final TextView serviceContentOriginal;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final RelativeLayout transactionMessageContainer;

  @NonNull
  public final TextView tvDiscountValidationError;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvcrossedPrice;

  /**
   * Stores each view reference as passed; the implementation supplies these arguments positionally
   * from its bindings array, so two same-typed parameters (for example two TextViews) swapped in
   * order would still compile but point the fields at the wrong views.
   */
  public LayoutPaymentMethodSelectionScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnApplyDiscountCode, MaterialButton btnBackground,
      LottieAnimationView btnContinue, CardView btnDoneContainer,
      MaterialButton btnRemoveDiscountCode, CardView checkoutDetailsCard, FrameLayout ctaContainer,
      CardView discountCodeContainer, RelativeLayout discountCodeTextContainer,
      View discountSpacer, View divider, EditText etDiscountCode, ImageView icLock,
      ImageView imageView21, LinearLayout itemPriceContainer, ImageView ivCheckoutDetailsArrow,
      ImageView ivDiscountToggle, ImageView ivDiscountValidation, TextView lblCheckoutDetails,
      TextView lblSavedPaymentMethods, TextView lblSecureTransaction, TextView lblTermAndConditions,
      TextView lblUseAnotherPaymentMethod, RelativeLayout mainContainer,
      RecyclerView paymentMethodsList, ProgressHeaderWidget progressHeaderWidget,
      PWRecyclerView rvCheckoutDetails, RecyclerView rvSavedPaymentMethods,
      TextView serviceContentOriginal, TextView textView10,
      RelativeLayout transactionMessageContainer, TextView tvDiscountValidationError,
      TextView tvProductDescription, TextView tvProductPrice, TextView tvcrossedPrice) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyDiscountCode = btnApplyDiscountCode;
    this.btnBackground = btnBackground;
    this.btnContinue = btnContinue;
    this.btnDoneContainer = btnDoneContainer;
    this.btnRemoveDiscountCode = btnRemoveDiscountCode;
    this.checkoutDetailsCard = checkoutDetailsCard;
    this.ctaContainer = ctaContainer;
    this.discountCodeContainer = discountCodeContainer;
    this.discountCodeTextContainer = discountCodeTextContainer;
    this.discountSpacer = discountSpacer;
    this.divider = divider;
    this.etDiscountCode = etDiscountCode;
    this.icLock = icLock;
    this.imageView21 = imageView21;
    this.itemPriceContainer = itemPriceContainer;
    this.ivCheckoutDetailsArrow = ivCheckoutDetailsArrow;
    this.ivDiscountToggle = ivDiscountToggle;
    this.ivDiscountValidation = ivDiscountValidation;
    this.lblCheckoutDetails = lblCheckoutDetails;
    this.lblSavedPaymentMethods = lblSavedPaymentMethods;
    this.lblSecureTransaction = lblSecureTransaction;
    this.lblTermAndConditions = lblTermAndConditions;
    this.lblUseAnotherPaymentMethod = lblUseAnotherPaymentMethod;
    this.mainContainer = mainContainer;
    this.paymentMethodsList = paymentMethodsList;
    this.progressHeaderWidget = progressHeaderWidget;
    this.rvCheckoutDetails = rvCheckoutDetails;
    this.rvSavedPaymentMethods = rvSavedPaymentMethods;
    this.serviceContentOriginal = serviceContentOriginal;
    this.textView10 = textView10;
    this.transactionMessageContainer = transactionMessageContainer;
    this.tvDiscountValidationError = tvDiscountValidationError;
    this.tvProductDescription = tvProductDescription;
    this.tvProductPrice = tvProductPrice;
    this.tvcrossedPrice = tvcrossedPrice;
  }

  /**
   * Inflates with no parent, so the root is neither attached to a container nor given layout
   * params from one.
   */
  @NonNull
  public static LayoutPaymentMethodSelectionScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false to inflateInternal means the caller must add the returned root to a
   * view hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static LayoutPaymentMethodSelectionScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentMethodSelectionScreenBinding>inflateInternal(inflater, R.layout.layout_payment_method_selection_screen, null, false, component);
  }

  /**
   * Use this form when a container exists: root supplies layout params, and attachToRoot decides
   * whether the inflated view is added to it immediately.
   */
  @NonNull
  public static LayoutPaymentMethodSelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentMethodSelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_payment_method_selection_screen against root and
    // binds it with the given component.
    return ViewDataBinding.<LayoutPaymentMethodSelectionScreenBinding>inflateInternal(inflater, R.layout.layout_payment_method_selection_screen, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated layout_payment_method_selection_screen; the library
   * resolves the binding for that layout id.
   */
  public static LayoutPaymentMethodSelectionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentMethodSelectionScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library picks the binding for this layout; the result is then
    // cast to this type.
    return (LayoutPaymentMethodSelectionScreenBinding)bind(component, view, R.layout.layout_payment_method_selection_screen);
  }
}
