/*
 * Holds typed references to the views the car finance detail page needs. These include a
 * RelativeLayout root, a ScrollView and content containers, title and value text views, an apply
 * button, an image view and several included sub-layouts exposed as their own binding objects.
 * inflate loads the page layout and hands its root to bind. bind looks up each required view in a
 * fixed order, binds each included sub-layout as soon as its container is found, and only then
 * builds the object. All fields are final and set once in the constructor, so the object does not
 * change after bind returns.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

/**
 * Instances from bind, called directly or through inflate, have every field pointing at a view
 * found under the same root. Calling the constructor directly skips those checks.
 */
public final class LayoutCarFinanceDetailPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bankLoanTitle;

  @NonNull
  public final TextView bankLoanValue;

  @NonNull
  public final MaterialButton btnApplyNowCarFinance;

  /**
   * Binding for the sub-layout included at container_finance_slider_downpayment. Views inside that
   * include are reached through this object's own fields, not through fields of this class.
   */
  @NonNull
  public final LayoutDownpaymentSliderViewBinding containerFinanceSliderDownpayment;

  /**
   * Follows the same pattern as the down-payment slider, but is bound with
   * LayoutFinanceSliderViewBinding to the tenure container.
   */
  @NonNull
  public final LayoutFinanceSliderViewBinding containerFinanceSliderTenure;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView disclailmerDetailsCarFinance;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView downPaymentTitle;

  @NonNull
  public final TextView downPaymentValue;

  /**
   * SimpleDraweeView is Fresco's image view. featuredBankImageC below is a CardView resolved
   * separately by its own id.
   */
  @NonNull
  public final SimpleDraweeView featuredBankImage;

  @NonNull
  public final CardView featuredBankImageC;

  /**
   * The four LayoutTextviewWithCustomAdapterDetailBinding fields share one binding type, but each
   * wraps a different included container found by its own id.
   */
  @NonNull
  public final LayoutTextviewWithCustomAdapterDetailBinding layoutEligibilityCritariaCarFinanceDetail;

  @NonNull
  public final LayoutTextviewWithCustomAdapterDetailBinding layoutInitialPaymentModuleCarFinance;

  @NonNull
  public final LayoutTextviewWithCustomAdapterDetailBinding layoutRequiredDocsCarFinanceDetail;

  @NonNull
  public final LayoutTextviewWithCustomAdapterDetailBinding layoutYearlyPaymentModuleCarFinance;

  @NonNull
  public final TextView modelPriceHeading;

  @NonNull
  public final TextView monthlyInstallmentTitle;

  @NonNull
  public final TextView monthlyInstallmentValue;

  @NonNull
  public final RelativeLayout rlEligibilityCarFinance;

  @NonNull
  public final RelativeLayout rlInitialPaymentSectionCarFinance;

  @NonNull
  public final RelativeLayout rlMainContent;

  @NonNull
  public final RelativeLayout rlRequiredDocumentsCarFinance;

  @NonNull
  public final RelativeLayout rlYearlyInstallmentPlanCarFinance;

  @NonNull
  public final View separator0;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separatorBelowDisclaimerCarFinance;

  /**
   * Unlike the plain View separators above, this separator is an included layout, so it is exposed
   * as a nested binding rather than a bare view.
   */
  @NonNull
  public final LayoutSeparatorForDetailItemsBinding separatorDisclaimer;

  @NonNull
  public final View seperaterAboveTotalInitialPaymentCarFinance;

  @NonNull
  public final LinearLayout sliderValues;

  /**
   * A ScrollView found beneath the RelativeLayout root, not the root itself. getRoot returns
   * rootView, not this view.
   */
  @NonNull
  public final ScrollView svRootView;

  @NonNull
  public final TextView tenureTitle;

  @NonNull
  public final TextView tenureValue;

  @NonNull
  public final TextView tvTotalInitialPriceValue;

  /**
   * Only stores the references and performs no null or type checks, which is why bind does every
   * lookup before calling it. The parameter order must match the argument order in bind's return
   * statement, because many parameters share a type and a swap would still compile.
   */
  public LayoutCarFinanceDetailPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bankLoanTitle, @NonNull TextView bankLoanValue,
      @NonNull MaterialButton btnApplyNowCarFinance,
      @NonNull LayoutDownpaymentSliderViewBinding containerFinanceSliderDownpayment,
      @NonNull LayoutFinanceSliderViewBinding containerFinanceSliderTenure,
      @NonNull TextView detail, @NonNull TextView disclailmerDetailsCarFinance,
      @NonNull View divider, @NonNull TextView downPaymentTitle,
      @NonNull TextView downPaymentValue, @NonNull SimpleDraweeView featuredBankImage,
      @NonNull CardView featuredBankImageC,
      @NonNull LayoutTextviewWithCustomAdapterDetailBinding layoutEligibilityCritariaCarFinanceDetail,
      @NonNull LayoutTextviewWithCustomAdapterDetailBinding layoutInitialPaymentModuleCarFinance,
      @NonNull LayoutTextviewWithCustomAdapterDetailBinding layoutRequiredDocsCarFinanceDetail,
      @NonNull LayoutTextviewWithCustomAdapterDetailBinding layoutYearlyPaymentModuleCarFinance,
      @NonNull TextView modelPriceHeading, @NonNull TextView monthlyInstallmentTitle,
      @NonNull TextView monthlyInstallmentValue,
      @NonNull RelativeLayout rlEligibilityCarFinance,
      @NonNull RelativeLayout rlInitialPaymentSectionCarFinance,
      @NonNull RelativeLayout rlMainContent,
      @NonNull RelativeLayout rlRequiredDocumentsCarFinance,
      @NonNull RelativeLayout rlYearlyInstallmentPlanCarFinance, @NonNull View separator0,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separatorBelowDisclaimerCarFinance,
      @NonNull LayoutSeparatorForDetailItemsBinding separatorDisclaimer,
      @NonNull View seperaterAboveTotalInitialPaymentCarFinance,
      @NonNull LinearLayout sliderValues, @NonNull ScrollView svRootView,
      @NonNull TextView tenureTitle, @NonNull TextView tenureValue,
      @NonNull TextView tvTotalInitialPriceValue) {
    // The fields are final, so these references cannot be replaced later. Binding a different root
    // means calling bind again.
    this.rootView = rootView;
    this.bankLoanTitle = bankLoanTitle;
    this.bankLoanValue = bankLoanValue;
    this.btnApplyNowCarFinance = btnApplyNowCarFinance;
    this.containerFinanceSliderDownpayment = containerFinanceSliderDownpayment;
    this.containerFinanceSliderTenure = containerFinanceSliderTenure;
    this.detail = detail;
    this.disclailmerDetailsCarFinance = disclailmerDetailsCarFinance;
    this.divider = divider;
    this.downPaymentTitle = downPaymentTitle;
    this.downPaymentValue = downPaymentValue;
    this.featuredBankImage = featuredBankImage;
    this.featuredBankImageC = featuredBankImageC;
    this.layoutEligibilityCritariaCarFinanceDetail = layoutEligibilityCritariaCarFinanceDetail;
    this.layoutInitialPaymentModuleCarFinance = layoutInitialPaymentModuleCarFinance;
    this.layoutRequiredDocsCarFinanceDetail = layoutRequiredDocsCarFinanceDetail;
    this.layoutYearlyPaymentModuleCarFinance = layoutYearlyPaymentModuleCarFinance;
    this.modelPriceHeading = modelPriceHeading;
    this.monthlyInstallmentTitle = monthlyInstallmentTitle;
    this.monthlyInstallmentValue = monthlyInstallmentValue;
    this.rlEligibilityCarFinance = rlEligibilityCarFinance;
    this.rlInitialPaymentSectionCarFinance = rlInitialPaymentSectionCarFinance;
    this.rlMainContent = rlMainContent;
    this.rlRequiredDocumentsCarFinance = rlRequiredDocumentsCarFinance;
    this.rlYearlyInstallmentPlanCarFinance = rlYearlyInstallmentPlanCarFinance;
    this.separator0 = separator0;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separatorBelowDisclaimerCarFinance = separatorBelowDisclaimerCarFinance;
    this.separatorDisclaimer = separatorDisclaimer;
    this.seperaterAboveTotalInitialPaymentCarFinance = seperaterAboveTotalInitialPaymentCarFinance;
    this.sliderValues = sliderValues;
    this.svRootView = svRootView;
    this.tenureTitle = tenureTitle;
    this.tenureValue = tenureValue;
    this.tvTotalInitialPriceValue = tvTotalInitialPriceValue;
  }

  /**
   * Returns the outermost RelativeLayout, the view to add to a parent or window. The return type
   * is narrowed from the interface's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, inflate cannot build LayoutParams from the root's layout attributes, so
   * the caller supplies params when it adds the view somewhere.
   */
  @NonNull
  public static LayoutCarFinanceDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutCarFinanceDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the page root itself. parent is passed only
    // so matching LayoutParams are created, and attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_car_finance_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent whenever attachToParent was
    // true.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast at the end throws ClassCastException otherwise,
   * but only after every lookup has succeeded.
   */
  @NonNull
  public static LayoutCarFinanceDetailPageBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up. It is the only state carried out of the labeled
    // block when a lookup fails.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path. A successful run returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. For example, if both
      // bank_loan_title and tenure_value are absent, only bank_loan_title is reported.
      id = R.id.bank_loan_title;
      TextView bankLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankLoanTitle == null) {
        break missingId;
      }

      id = R.id.bank_loan_value;
      TextView bankLoanValue = ViewBindings.findChildViewById(rootView, id);
      if (bankLoanValue == null) {
        break missingId;
      }

      id = R.id.btn_apply_now_car_finance;
      MaterialButton btnApplyNowCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyNowCarFinance == null) {
        break missingId;
      }

      id = R.id.container_finance_slider_downpayment;
      // Included layouts are first found as plain Views, then passed to the sub-layout's bind,
      // which builds its binding from that container.
      View containerFinanceSliderDownpayment = ViewBindings.findChildViewById(rootView, id);
      if (containerFinanceSliderDownpayment == null) {
        break missingId;
      }
      // This runs right after the container is found. An exception thrown by this nested bind
      // propagates out of this method before the remaining views are looked up, and this method's
      // own missing-view message is never built.
      LayoutDownpaymentSliderViewBinding binding_containerFinanceSliderDownpayment = LayoutDownpaymentSliderViewBinding.bind(containerFinanceSliderDownpayment);

      id = R.id.container_finance_slider_tenure;
      View containerFinanceSliderTenure = ViewBindings.findChildViewById(rootView, id);
      if (containerFinanceSliderTenure == null) {
        break missingId;
      }
      // Same pattern for the tenure include, bound with a different binding class.
      LayoutFinanceSliderViewBinding binding_containerFinanceSliderTenure = LayoutFinanceSliderViewBinding.bind(containerFinanceSliderTenure);

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.disclailmer_details_car_finance;
      TextView disclailmerDetailsCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (disclailmerDetailsCarFinance == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.down_payment_title;
      TextView downPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentTitle == null) {
        break missingId;
      }

      id = R.id.down_payment_value;
      TextView downPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentValue == null) {
        break missingId;
      }

      id = R.id.featured_bank_image;
      SimpleDraweeView featuredBankImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredBankImage == null) {
        break missingId;
      }

      id = R.id.featured_bank_image_c;
      CardView featuredBankImageC = ViewBindings.findChildViewById(rootView, id);
      if (featuredBankImageC == null) {
        break missingId;
      }

      id = R.id.layout_eligibility_critaria_car_finance_detail;
      View layoutEligibilityCritariaCarFinanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEligibilityCritariaCarFinanceDetail == null) {
        break missingId;
      }
      LayoutTextviewWithCustomAdapterDetailBinding binding_layoutEligibilityCritariaCarFinanceDetail = LayoutTextviewWithCustomAdapterDetailBinding.bind(layoutEligibilityCritariaCarFinanceDetail);

      id = R.id.layout_initial_payment_module_car_finance;
      View layoutInitialPaymentModuleCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (layoutInitialPaymentModuleCarFinance == null) {
        break missingId;
      }
      LayoutTextviewWithCustomAdapterDetailBinding binding_layoutInitialPaymentModuleCarFinance = LayoutTextviewWithCustomAdapterDetailBinding.bind(layoutInitialPaymentModuleCarFinance);

      id = R.id.layout_required_docs_car_finance_detail;
      View layoutRequiredDocsCarFinanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequiredDocsCarFinanceDetail == null) {
        break missingId;
      }
      LayoutTextviewWithCustomAdapterDetailBinding binding_layoutRequiredDocsCarFinanceDetail = LayoutTextviewWithCustomAdapterDetailBinding.bind(layoutRequiredDocsCarFinanceDetail);

      id = R.id.layout_yearly_payment_module_car_finance;
      View layoutYearlyPaymentModuleCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearlyPaymentModuleCarFinance == null) {
        break missingId;
      }
      LayoutTextviewWithCustomAdapterDetailBinding binding_layoutYearlyPaymentModuleCarFinance = LayoutTextviewWithCustomAdapterDetailBinding.bind(layoutYearlyPaymentModuleCarFinance);

      id = R.id.modelPriceHeading;
      TextView modelPriceHeading = ViewBindings.findChildViewById(rootView, id);
      if (modelPriceHeading == null) {
        break missingId;
      }

      id = R.id.monthly_installment_title;
      TextView monthlyInstallmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentTitle == null) {
        break missingId;
      }

      id = R.id.monthly_installment_value;
      TextView monthlyInstallmentValue = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentValue == null) {
        break missingId;
      }

      id = R.id.rl_eligibility_car_finance;
      RelativeLayout rlEligibilityCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (rlEligibilityCarFinance == null) {
        break missingId;
      }

      id = R.id.rl_initial_payment_section_car_finance;
      RelativeLayout rlInitialPaymentSectionCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (rlInitialPaymentSectionCarFinance == null) {
        break missingId;
      }

      id = R.id.rl_main_content;
      RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContent == null) {
        break missingId;
      }

      id = R.id.rl_required_documents_car_finance;
      RelativeLayout rlRequiredDocumentsCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (rlRequiredDocumentsCarFinance == null) {
        break missingId;
      }

      id = R.id.rl_yearly_installment_plan_car_finance;
      RelativeLayout rlYearlyInstallmentPlanCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (rlYearlyInstallmentPlanCarFinance == null) {
        break missingId;
      }

      id = R.id.separator0;
      View separator0 = ViewBindings.findChildViewById(rootView, id);
      if (separator0 == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator_below_disclaimer_car_finance;
      View separatorBelowDisclaimerCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (separatorBelowDisclaimerCarFinance == null) {
        break missingId;
      }

      id = R.id.separator_disclaimer;
      // separator_disclaimer is fetched as a plain View and wrapped by
      // LayoutSeparatorForDetailItemsBinding, while the other separators stay bare Views.
      View separatorDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (separatorDisclaimer == null) {
        break missingId;
      }
      LayoutSeparatorForDetailItemsBinding binding_separatorDisclaimer = LayoutSeparatorForDetailItemsBinding.bind(separatorDisclaimer);

      id = R.id.seperater_above_total_initial_payment_car_finance;
      View seperaterAboveTotalInitialPaymentCarFinance = ViewBindings.findChildViewById(rootView, id);
      if (seperaterAboveTotalInitialPaymentCarFinance == null) {
        break missingId;
      }

      id = R.id.slider_values;
      // findChildViewById returns its generic type, so if the view under this id were not a
      // LinearLayout, the assignment would throw ClassCastException at runtime rather than
      // returning null.
      LinearLayout sliderValues = ViewBindings.findChildViewById(rootView, id);
      if (sliderValues == null) {
        break missingId;
      }

      id = R.id.sv_root_view;
      ScrollView svRootView = ViewBindings.findChildViewById(rootView, id);
      if (svRootView == null) {
        break missingId;
      }

      id = R.id.tenure_title;
      TextView tenureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tenureTitle == null) {
        break missingId;
      }

      id = R.id.tenure_value;
      TextView tenureValue = ViewBindings.findChildViewById(rootView, id);
      if (tenureValue == null) {
        break missingId;
      }

      id = R.id.tv_total_initial_price_value;
      TextView tvTotalInitialPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInitialPriceValue == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. For the seven included layouts, it
      // passes the nested binding objects rather than the container Views.
      return new LayoutCarFinanceDetailPageBinding((RelativeLayout) rootView, bankLoanTitle,
          bankLoanValue, btnApplyNowCarFinance, binding_containerFinanceSliderDownpayment,
          binding_containerFinanceSliderTenure, detail, disclailmerDetailsCarFinance, divider,
          downPaymentTitle, downPaymentValue, featuredBankImage, featuredBankImageC,
          binding_layoutEligibilityCritariaCarFinanceDetail,
          binding_layoutInitialPaymentModuleCarFinance, binding_layoutRequiredDocsCarFinanceDetail,
          binding_layoutYearlyPaymentModuleCarFinance, modelPriceHeading, monthlyInstallmentTitle,
          monthlyInstallmentValue, rlEligibilityCarFinance, rlInitialPaymentSectionCarFinance,
          rlMainContent, rlRequiredDocumentsCarFinance, rlYearlyInstallmentPlanCarFinance,
          separator0, separator1, separator2, separator3, separatorBelowDisclaimerCarFinance,
          binding_separatorDisclaimer, seperaterAboveTotalInitialPaymentCarFinance, sliderValues,
          svRootView, tenureTitle, tenureValue, tvTotalInitialPriceValue);
    }
    // id still holds the resource id of the first missing view. getResourceName turns it into its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view. Callers binding a layout that may lack any
    // listed id must expect it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
