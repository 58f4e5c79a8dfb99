/*
 * Declares typed fields for fifteen views of one layout on top of the data binding base class, and
 * leaves the binding behavior to a subclass such as ActivityRemoveAdCarSoldAtPriceBindingImpl. The
 * inflate and bind overloads that take no component fill in DataBindingUtil's default component
 * and delegate to the overloads that take one. Those overloads pass the layout resource to
 * ViewDataBinding.inflateInternal or to the base bind, and return the result cast to this type.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.melvazo.R;

/**
 * Abstract, because it adds no binding logic; setVariable, executeBindings and the other abstract
 * ViewDataBinding methods must come from a subclass.
 */
public abstract class ActivityRemoveAdCarSoldAtPriceBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final TextInputEditText etSoldAtPrice;

  @NonNull
  public final TextInputLayout laySoldAtPrice;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final LinearLayoutCompat priceChipContainer;

  @NonNull
  public final ChipGroup tabPriceChip;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvNote;

  @NonNull
  public final MaterialTextView tvPriceInLakh;

  @NonNull
  public final MaterialTextView tvSelectPrice;

  @NonNull
  public final MaterialTextView tvSoldAtPrice;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it;
   * the view arguments are stored exactly as given, with no checks.
   */
  public ActivityRemoveAdCarSoldAtPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, LinearLayout bottomContent,
      MaterialButton btnSubmit, ScrollView contentContainer, TextInputEditText etSoldAtPrice,
      TextInputLayout laySoldAtPrice, ConstraintLayout mainContainer,
      LinearLayoutCompat priceChipContainer, ChipGroup tabPriceChip, MaterialTextView tvDescription,
      MaterialTextView tvNote, MaterialTextView tvPriceInLakh, MaterialTextView tvSelectPrice,
      MaterialTextView tvSoldAtPrice, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bottomContent = bottomContent;
    this.btnSubmit = btnSubmit;
    this.contentContainer = contentContainer;
    this.etSoldAtPrice = etSoldAtPrice;
    this.laySoldAtPrice = laySoldAtPrice;
    this.mainContainer = mainContainer;
    this.priceChipContainer = priceChipContainer;
    this.tabPriceChip = tabPriceChip;
    this.tvDescription = tvDescription;
    this.tvNote = tvNote;
    this.tvPriceInLakh = tvPriceInLakh;
    this.tvSelectPrice = tvSelectPrice;
    this.tvSoldAtPrice = tvSoldAtPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRemoveAdCarSoldAtPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so a component set app-wide through
    // DataBindingUtil also applies to bindings made here.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoveAdCarSoldAtPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and without attaching, passing null and false
    // to inflateInternal.
    return androidx.databinding.ViewDataBinding.<ActivityRemoveAdCarSoldAtPriceBinding>inflateInternal(inflater,R.layout.activity_remove_ad_car_sold_at_price, null, false, component);
  }

  @NonNull
  public static ActivityRemoveAdCarSoldAtPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoveAdCarSoldAtPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot pass straight through, so attaching to root happens
    // during inflation rather than afterward.
    return androidx.databinding.ViewDataBinding.<ActivityRemoveAdCarSoldAtPriceBinding>inflateInternal(inflater,R.layout.activity_remove_ad_car_sold_at_price, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree instead of inflating one; the view is expected to come from this
   * same layout resource.
   */
  public static ActivityRemoveAdCarSoldAtPriceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoveAdCarSoldAtPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by the layout id, and its result is cast here, so a binding of
    // another type would fail with ClassCastException.
    return (ActivityRemoveAdCarSoldAtPriceBinding)bind(component, view, R.layout.activity_remove_ad_car_sold_at_price);
  }
}
