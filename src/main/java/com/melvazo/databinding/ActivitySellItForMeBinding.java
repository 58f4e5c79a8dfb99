/*
 * Binds the sell-it-for-me layout to typed references, resolving its buttons, card, scroll view,
 * guide container and toolbar once. inflate creates the tree and passes the root to bind, which
 * checks each required id in order and throws a NullPointerException naming the first one that is
 * absent. Five children are wrapped in nested bindings, two GuideContainerBinding and three
 * ItemSifmBinding, so their inner views are reached through those objects. Unlike the checkout
 * binding, the toolbar here is a plain Toolbar view, not a nested binding.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvazo.R;

public final class ActivitySellItForMeBinding implements ViewBinding {
  /**
   * Top RelativeLayout; bind casts its argument to this type, so the layout root must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnInspectionLearnMore;

  @NonNull
  public final MaterialButton btnInspectionSchedule;

  @NonNull
  public final ConstraintLayout btnManage;

  /**
   * guide1 and guide2 share one binding type, each wrapping its own child view, so the same field
   * names inside them refer to different views.
   */
  @NonNull
  public final GuideContainerBinding guide1;

  @NonNull
  public final GuideContainerBinding guide2;

  /**
   * The three item fields use ItemSifmBinding; each is bound from a separate view found by its own
   * id.
   */
  @NonNull
  public final ItemSifmBinding itemBuyers;

  @NonNull
  public final ItemSifmBinding itemCalls;

  @NonNull
  public final ItemSifmBinding itemInspections;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sifmGuidesContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  public ActivitySellItForMeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInspectionLearnMore, @NonNull MaterialButton btnInspectionSchedule,
      @NonNull ConstraintLayout btnManage, @NonNull GuideContainerBinding guide1,
      @NonNull GuideContainerBinding guide2, @NonNull ItemSifmBinding itemBuyers,
      @NonNull ItemSifmBinding itemCalls, @NonNull ItemSifmBinding itemInspections,
      @NonNull MaterialCardView materialCardView, @NonNull ScrollView scrollView,
      @NonNull LinearLayout sifmGuidesContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.btnInspectionLearnMore = btnInspectionLearnMore;
    this.btnInspectionSchedule = btnInspectionSchedule;
    this.btnManage = btnManage;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.itemBuyers = itemBuyers;
    this.itemCalls = itemCalls;
    this.itemInspections = itemInspections;
    this.materialCardView = materialCardView;
    this.scrollView = scrollView;
    this.sifmGuidesContainer = sifmGuidesContainer;
    this.toolbar = toolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellItForMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellItForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sell_it_for_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order the constructor lists them; for example, if guide1 and guide2 exist
   * but itemBuyers does not, both guide bindings have already been built when the method throws
   * with the itemBuyers resource name.
   */
  @NonNull
  public static ActivitySellItForMeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnInspectionLearnMore;
      Button btnInspectionLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnInspectionLearnMore == null) {
        break missingId;
      }

      id = R.id.btnInspectionSchedule;
      MaterialButton btnInspectionSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnInspectionSchedule == null) {
        break missingId;
      }

      id = R.id.btnManage;
      ConstraintLayout btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.guide1;
      // Fetched as a plain View since only the nested binding is stored.
      View guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }
      // Built right away, before later ids are checked, so a nested binding may be created and
      // then discarded on failure.
      GuideContainerBinding binding_guide1 = GuideContainerBinding.bind(guide1);

      id = R.id.guide2;
      View guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }
      GuideContainerBinding binding_guide2 = GuideContainerBinding.bind(guide2);

      id = R.id.itemBuyers;
      View itemBuyers = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyers == null) {
        break missingId;
      }
      ItemSifmBinding binding_itemBuyers = ItemSifmBinding.bind(itemBuyers);

      id = R.id.itemCalls;
      View itemCalls = ViewBindings.findChildViewById(rootView, id);
      if (itemCalls == null) {
        break missingId;
      }
      ItemSifmBinding binding_itemCalls = ItemSifmBinding.bind(itemCalls);

      id = R.id.itemInspections;
      View itemInspections = ViewBindings.findChildViewById(rootView, id);
      if (itemInspections == null) {
        break missingId;
      }
      ItemSifmBinding binding_itemInspections = ItemSifmBinding.bind(itemInspections);

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sifm_guides_container;
      LinearLayout sifmGuidesContainer = ViewBindings.findChildViewById(rootView, id);
      if (sifmGuidesContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found directly as a Toolbar, so a different view class under this id would fail with a
      // ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Every reference is non-null at this point; the nested bindings, not their root views, go
      // to the constructor.
      return new ActivitySellItForMeBinding((RelativeLayout) rootView, btnInspectionLearnMore,
          btnInspectionSchedule, btnManage, binding_guide1, binding_guide2, binding_itemBuyers,
          binding_itemCalls, binding_itemInspections, materialCardView, scrollView,
          sifmGuidesContainer, toolbar, tvTitleToolbar);
    }
    // Reached only via break; id is the last one assigned, which is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
