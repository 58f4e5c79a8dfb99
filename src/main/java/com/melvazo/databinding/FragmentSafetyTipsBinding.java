/*
 * Binds the safety tips screen: inflate builds the layout and hands its root to bind, which finds
 * four required views by id and passes them to the constructor. None are nested bindings, and the
 * first missing id makes bind throw a NullPointerException with that resource's name.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.ui.NonSwipeableViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * The root here is a ConstraintLayout, so getRoot and the cast in bind use that type.
 */
public final class FragmentSafetyTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton safetyButtonNext;

  @NonNull
  public final ScrollingPagerIndicator safetyTipsHeader;

  @NonNull
  public final NonSwipeableViewPager safetyTipsPager;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View view2;

  public FragmentSafetyTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton safetyButtonNext, @NonNull ScrollingPagerIndicator safetyTipsHeader,
      @NonNull NonSwipeableViewPager safetyTipsPager, @NonNull View view2) {
    this.rootView = rootView;
    this.safetyButtonNext = safetyButtonNext;
    this.safetyTipsHeader = safetyTipsHeader;
    this.safetyTipsPager = safetyTipsPager;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_safety_tips, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss; for example, a missing pager leaves
    // id at R.id.safety_tips_pager, with the button and header already found.
    missingId: {
      id = R.id.safety_button_next;
      MaterialButton safetyButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (safetyButtonNext == null) {
        break missingId;
      }

      id = R.id.safety_tips_header;
      ScrollingPagerIndicator safetyTipsHeader = ViewBindings.findChildViewById(rootView, id);
      if (safetyTipsHeader == null) {
        break missingId;
      }

      id = R.id.safety_tips_pager;
      // Read with the app's own pager type, so the view under this id must be that class.
      NonSwipeableViewPager safetyTipsPager = ViewBindings.findChildViewById(rootView, id);
      if (safetyTipsPager == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a ConstraintLayout.
      return new FragmentSafetyTipsBinding((ConstraintLayout) rootView, safetyButtonNext,
          safetyTipsHeader, safetyTipsPager, view2);
    }
    // Runs only when a lookup failed, turning the remaining id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
