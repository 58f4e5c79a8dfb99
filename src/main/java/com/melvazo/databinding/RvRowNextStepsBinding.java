/*
 * Gives typed access to the dot image and point text of the rv_row_next_steps layout through the
 * data binding runtime rather than plain view lookups. Each inflate and bind path ends in a
 * ViewDataBinding helper that is given this layout's id. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one. The
 * class is abstract, so the object returned is a subclass that the data binding runtime builds for
 * this layout.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvazo.R;

public abstract class RvRowNextStepsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView pointText;

  /**
   * The base constructor keeps the root and the local field count, and the two views are stored
   * here once; being final, they never change for the life of the binding.
   */
  public RvRowNextStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dot, TextView pointText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.pointText = pointText;
  }

  @NonNull
  public static RvRowNextStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvRowNextStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvRowNextStepsBinding>inflateInternal(inflater, R.layout.rv_row_next_steps, root, attachToRoot, component);
  }

  @NonNull
  public static RvRowNextStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and no attachment, so
    // the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvRowNextStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // own layout_ attributes go unused until the row is added somewhere.
    return ViewDataBinding.<RvRowNextStepsBinding>inflateInternal(inflater, R.layout.rv_row_next_steps, null, false, component);
  }

  public static RvRowNextStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRowNextStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general binding, so the result is cast to this type.
    return (RvRowNextStepsBinding)bind(component, view, R.layout.rv_row_next_steps);
  }
}
