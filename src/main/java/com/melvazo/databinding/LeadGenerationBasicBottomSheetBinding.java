/*
 * Binds the lead_generation_basic_bottom_sheet layout, a LinearLayout root with a button, a close
 * icon and two included input modules, to typed view fields. Both inflate methods end in bind.
 * bind looks up each child by id in a fixed order and throws on the first one missing, so a
 * returned binding holds every view.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class LeadGenerationBasicBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLetsGo;

  @NonNull
  public final LayoutInputModuleBasicFinanceBinding financeName;

  @NonNull
  public final LayoutInputModuleBasicFinanceBinding financePhone;

  @NonNull
  public final ImageView icClose;

  /**
   * Stores the views as given without checks; bind is what proves each one is present.
   */
  public LeadGenerationBasicBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLetsGo, @NonNull LayoutInputModuleBasicFinanceBinding financeName,
      @NonNull LayoutInputModuleBasicFinanceBinding financePhone, @NonNull ImageView icClose) {
    this.rootView = rootView;
    this.btnLetsGo = btnLetsGo;
    this.financeName = financeName;
    this.financePhone = financePhone;
    this.icClose = icClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadGenerationBasicBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadGenerationBasicBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater give the root layout params from the
    // parent without adding it. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.lead_generation_basic_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadGenerationBasicBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_lets_go;
      MaterialButton btnLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsGo == null) {
        break missingId;
      }

      id = R.id.finance_name;
      View financeName = ViewBindings.findChildViewById(rootView, id);
      if (financeName == null) {
        break missingId;
      }
      // The included view gets its own LayoutInputModuleBasicFinanceBinding, and finance_phone
      // below reuses the same type.
      LayoutInputModuleBasicFinanceBinding binding_financeName = LayoutInputModuleBasicFinanceBinding.bind(financeName);

      id = R.id.finance_phone;
      View financePhone = ViewBindings.findChildViewById(rootView, id);
      if (financePhone == null) {
        break missingId;
      }
      LayoutInputModuleBasicFinanceBinding binding_financePhone = LayoutInputModuleBasicFinanceBinding.bind(financePhone);

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LeadGenerationBasicBottomSheetBinding((LinearLayout) rootView, btnLetsGo,
          binding_financeName, binding_financePhone, icClose);
    }
    // Reached only by a break, with id holding the first missing view in lookup order. If
    // btn_lets_go exists but finance_name does not, getResourceName yields a
    // package:id/finance_name style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
