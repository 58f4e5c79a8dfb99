/*
 * Connects the car finance application form layout to typed fields. inflate builds the tree from
 * R.layout.layout_car_finance_application_activity, and bind finds each required id, wraps
 * included layouts in their own bindings and calls the constructor. The instance keeps only final
 * references into that one tree. The first missing id stops binding with a NullPointerException
 * that names it.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

/**
 * The field prefixes do not reliably show the type. For example, selectModuleCreditOrLoanSell is a
 * chips selection binding and selectModuleUserCnic is an input module binding, so check the
 * declared type before using one.
 */
public final class LayoutCarFinanceApplicationActivityBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ScrollView, and getRoot returns it.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * This is the only child stored as a plain widget. Every other child field is a nested binding
   * over an included layout.
   */
  @NonNull
  public final MaterialButton btnRequestCarFinance;

  @NonNull
  public final LayoutInputModuleBinding inputModuleUserMobilePhoneSell;

  @NonNull
  public final LayoutInputModuleBinding inputModuleUsernameSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleCitySell;

  @NonNull
  public final LayoutChipsSelectionBinding selectModuleCreditOrLoanSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleLoanAcquireTimeSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleMonthlyIncomeSell;

  @NonNull
  public final LayoutChipsSelectionBinding selectModuleSourceOfIncomeSell;

  @NonNull
  public final LayoutInputModuleBinding selectModuleUserCnic;

  @NonNull
  public final LayoutInputModuleBinding selectModuleUserEmailSell;

  @NonNull
  public final LayoutSelectionModuleBinding selectModuleWhereBankSell;

  /**
   * Assigns the arguments without checking them. Only bind guarantees that they are non-null,
   * because it calls this constructor only after every lookup succeeds.
   */
  public LayoutCarFinanceApplicationActivityBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnRequestCarFinance,
      @NonNull LayoutInputModuleBinding inputModuleUserMobilePhoneSell,
      @NonNull LayoutInputModuleBinding inputModuleUsernameSell,
      @NonNull LayoutSelectionModuleBinding selectModuleCitySell,
      @NonNull LayoutChipsSelectionBinding selectModuleCreditOrLoanSell,
      @NonNull LayoutSelectionModuleBinding selectModuleLoanAcquireTimeSell,
      @NonNull LayoutSelectionModuleBinding selectModuleMonthlyIncomeSell,
      @NonNull LayoutChipsSelectionBinding selectModuleSourceOfIncomeSell,
      @NonNull LayoutInputModuleBinding selectModuleUserCnic,
      @NonNull LayoutInputModuleBinding selectModuleUserEmailSell,
      @NonNull LayoutSelectionModuleBinding selectModuleWhereBankSell) {
    this.rootView = rootView;
    this.btnRequestCarFinance = btnRequestCarFinance;
    this.inputModuleUserMobilePhoneSell = inputModuleUserMobilePhoneSell;
    this.inputModuleUsernameSell = inputModuleUsernameSell;
    this.selectModuleCitySell = selectModuleCitySell;
    this.selectModuleCreditOrLoanSell = selectModuleCreditOrLoanSell;
    this.selectModuleLoanAcquireTimeSell = selectModuleLoanAcquireTimeSell;
    this.selectModuleMonthlyIncomeSell = selectModuleMonthlyIncomeSell;
    this.selectModuleSourceOfIncomeSell = selectModuleSourceOfIncomeSell;
    this.selectModuleUserCnic = selectModuleUserCnic;
    this.selectModuleUserEmailSell = selectModuleUserEmailSell;
    this.selectModuleWhereBankSell = selectModuleWhereBankSell;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarFinanceApplicationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root's XML layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarFinanceApplicationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand. A true
    // attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.layout_car_finance_application_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarFinanceApplicationActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and reaches the throw, with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.btn_request_car_finance;
      // The generic lookup result is cast to MaterialButton, so a view of another class under this
      // id throws ClassCastException rather than reporting a missing id.
      MaterialButton btnRequestCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCarFinance == null) {
        break missingId;
      }

      id = R.id.input_module_user_mobile_phone_sell;
      View inputModuleUserMobilePhoneSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleUserMobilePhoneSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding bindings2 = LayoutInputModuleBinding.bind(inputModuleUserMobilePhoneSell);

      id = R.id.input_module_username_sell;
      View inputModuleUsernameSell = ViewBindings.findChildViewById(rootView, id);
      if (inputModuleUsernameSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding bindings3 = LayoutInputModuleBinding.bind(inputModuleUsernameSell);

      id = R.id.select_module_city_sell;
      View selectModuleCitySell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleCitySell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding bindings5 = LayoutSelectionModuleBinding.bind(selectModuleCitySell);

      id = R.id.select_module_credit_or_loan_sell;
      View selectModuleCreditOrLoanSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleCreditOrLoanSell == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding bindings25 = LayoutChipsSelectionBinding.bind(selectModuleCreditOrLoanSell);

      id = R.id.select_module_loan_acquire_time_sell;
      View selectModuleLoanAcquireTimeSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleLoanAcquireTimeSell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding bindings31 = LayoutSelectionModuleBinding.bind(selectModuleLoanAcquireTimeSell);

      id = R.id.select_module_monthly_income_sell;
      View selectModuleMonthlyIncomeSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleMonthlyIncomeSell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding bindings32 = LayoutSelectionModuleBinding.bind(selectModuleMonthlyIncomeSell);

      id = R.id.select_module_source_of_income_sell;
      View selectModuleSourceOfIncomeSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleSourceOfIncomeSell == null) {
        break missingId;
      }
      LayoutChipsSelectionBinding bindings26 = LayoutChipsSelectionBinding.bind(selectModuleSourceOfIncomeSell);

      id = R.id.select_module_user_cnic;
      View selectModuleUserCnic = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleUserCnic == null) {
        break missingId;
      }
      LayoutInputModuleBinding bindings4 = LayoutInputModuleBinding.bind(selectModuleUserCnic);

      id = R.id.select_module_user_email_sell;
      View selectModuleUserEmailSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleUserEmailSell == null) {
        break missingId;
      }
      LayoutInputModuleBinding bindings33 = LayoutInputModuleBinding.bind(selectModuleUserEmailSell);

      id = R.id.select_module_where_bank_sell;
      View selectModuleWhereBankSell = ViewBindings.findChildViewById(rootView, id);
      if (selectModuleWhereBankSell == null) {
        break missingId;
      }
      LayoutSelectionModuleBinding bindings1 = LayoutSelectionModuleBinding.bind(selectModuleWhereBankSell);

      // The root is cast to ScrollView last. The bindingsN arguments are matched by position, and
      // their numbers do not follow field order, so check each against the constructor's parameter
      // list.
      return new LayoutCarFinanceApplicationActivityBinding((ScrollView) rootView,
          btnRequestCarFinance, bindings2, bindings3, bindings5, bindings25, bindings31, bindings32,
          bindings26, bindings4, bindings33, bindings1);
    }
    // The reported name comes from Resources.getResourceName in the form package:type/entry. A
    // missing submit button, for example, is reported with the entry part btn_request_car_finance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
