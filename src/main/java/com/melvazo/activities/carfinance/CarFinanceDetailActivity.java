/*
 * Shows a bank car-finance offer's detail screen. It reads the loan selection passed in the
 * launching Intent, builds a request entity from it, fetches the offer through
 * CarFinanceDetailRequestInteractor, and renders the price, initial payment, yearly plan, required
 * documents, eligibility and two Material sliders. onCreate must call extractExtras,
 * initializeRequestObject, initUI and only then getDataFromServer, because the request needs the
 * extras and the response handler writes into views that initUI binds. Each response arrives in
 * execute, which stores the DTO, maps it onto the sliders and labels, and on success swaps the
 * inflated layout in as the content view. Moving a slider rebuilds carFinanceDetailUrlEntity from
 * the selections kept in financeWidgetResultDTO and fetches again; subclasses supply
 * navigateToApplyNowActivity.
 */
package com.melvazo.activities.carfinance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.slider.Slider;
import com.melvazo.R;
import com.melvazo.activities.base.NetworkRetryActivity;
import com.melvazo.adapters.carfinance.CarFinanceWidgetBankAdapter;
import com.melvazo.bl.carfinance.CarFinanceDetailRequestInteractor;
import com.melvazo.builder.CarFinanceDetailAttributesBuilder;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dto.CarFinanceDetailUrlEntity;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.carfinance.CarFinanceBaseDTO;
import com.melvazo.dto.carfinance.detail.CarFinanceDetailDTO;
import com.melvazo.helper.carfinance.CarFinanceDetailDocumentDescriptionModule;
import com.melvazo.helper.carfinance.CarFinanceExpandableDetailModule;
import com.melvazo.utils.CarFinanceUtils;
import com.melvazo.utils.Util;

public abstract class CarFinanceDetailActivity extends NetworkRetryActivity implements IOBoundry, CarFinanceWidgetBankAdapter.ItemClickListener {
    /**
     * Inflated once in onCreate and kept off screen until the first successful response passes it
     * to setContentView; every view lookup in initUI goes through it.
     */
    public View layoutView;
    public View initialPaymentView, yearlyPlanView, requiredDocumentsView, eligibilityCriteriaView;

    public CarFinanceDetailDocumentDescriptionModule initialPaymentModule, yearlyInstallmentPlanModule;
    public CarFinanceExpandableDetailModule requiredDocumentsModule, eligibilityCriteriaModule;
    public IOBoundry detailRequest;
    /**
     * Starts true and is set back to true before each request, so it reads false only after a
     * successful response; firstPageReqFailed reports it to the retry base class.
     */
    public boolean prevRequestFailed = true;
    public CarFinanceDetailUrlEntity carFinanceDetailUrlEntity;
    public CarFinanceDetailDTO carFinanceDetailDTO;
    public String urlSlug, bankSlug;
    /**
     * Carries the loan id plus the down-payment and tenure ids from the previous screen; the
     * slider listeners later write new ids into it.
     */
    public CarFinanceBaseDTO baseDTOLoanCalculator;
    //Total initial deposit value
    public TextView tvTotalInitialDeposit;
    /**
     * Both live in the action bar's custom view, not in layoutView, so they can be updated before
     * the content view is swapped in.
     */
    public TextView txtViewActionBarTitle, txtViewActionBarTitleResults;
    public Button btnApply;
    public String labelAnalytics;
    /**
     * Empty until setCarSearchRecordIfComingFromLinking stores values; nothing shown reads them
     * from the Intent.
     */
    public String linkingUsedCarId = "";
    public String linkingUsedCarTitle = "";
    /**
     * Defaults to 0 when the Intent lacks CAR_FINANCE_LEAD_ID, while the lead number and name stay
     * null when their extras are absent.
     */
    public int carFinanceLeadId;
    public String carFinanceLeadNumber, carFinanceLeadName;

    /**
     * The inflated layout is not set as content view here, so the base screen and progress dialog
     * stay visible until onSuccessOperations. initializeRequestObject reads the slug and base DTO
     * stored by extractExtras, and getDataFromServer comes last because its response handler
     * writes into views bound in initUI.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(getLayoutInflater().inflate(R.layout.layout_car_finance_detail_page, null));
        extractExtras();
        //for request from server
        initializeRequestObject();
        showProgressDialog();
        //initializing the UIs
        initUI();
        hideStickyButton();
        setlisteners();
        getDataFromServer();

    }

    /**
     * The base handler always runs first; the screen closes only when responseCode is RESULT_OK
     * and resultCode is 262.
     */
    @Override
    public void onOperationsPerformedResult(int resultCode, int responseCode, Intent data) {
        super.onOperationsPerformedResult(resultCode, responseCode, data);
        if (responseCode == RESULT_OK && resultCode == 262) {
            finish();
        }
    }

    /**
     * The apply button stays hidden until onSuccessOperations shows it, so it cannot be tapped
     * before offer data has loaded.
     */
    public final void hideStickyButton() {
        getBtnApply().setVisibility(View.GONE);
    }

    /**
     * Registers the activity itself, whose onClick routes the apply button's id to
     * navigateToApplyNowActivity.
     */
    public final void setlisteners() {
        getBtnApply().setOnClickListener(this);
    }

    /**
     * Label, slug, bank slug and base DTO are null when their extras are missing, and
     * initializeRequestObject dereferences both the slug and the base DTO.
     */
    public void extractExtras() {
        setLabelAnalytics(getIntent().getStringExtra("CAR_FINANCE_LABEL"));
        setBaseDTOLoanCalculator((CarFinanceBaseDTO) getIntent().getSerializableExtra("CAR_FINANCE_BASE_DTO"));
        setUrlSlug(getIntent().getStringExtra("CAR_FINANCE_URL_FOR_DETAIL_PAGE"));
        setBankSlug(getIntent().getStringExtra("BANK_SLUG"));

        carFinanceLeadId = getIntent().getIntExtra("CAR_FINANCE_LEAD_ID", 0);
        carFinanceLeadNumber = getIntent().getStringExtra("LEAD_NUMBER");
        carFinanceLeadName = getIntent().getStringExtra("LEAD_NAME");
    }


    /**
     * Builds the first request entity from the ids in the base DTO. Later slider moves replace it
     * with one built from the slider selections. Requires a non-null slug and base DTO from
     * extractExtras.
     */
    public final void initializeRequestObject() {
        setDetailRequest(new CarFinanceDetailRequestInteractor(this));
        //Constructing URL
        String financeUrlSlug = getProperUrlSlug();
        setCarFinanceDetailUrlEntity(new CarFinanceDetailUrlEntity(financeUrlSlug, getBaseDTOLoanCalculator().getCarLoanId(), getBaseDTOLoanCalculator().getDownPayment().getId(), getBaseDTOLoanCalculator().getTenure().getId()));
    }

    /**
     * Restores percent-encoded brackets, then splits at the first "detail/" and rejoins the two
     * parts around "detail.json". For example, "finance/detail/x%5B1%5D" becomes
     * "finance/detail.jsonx[1]". The patterns contain no regex metacharacters, so replaceAll
     * matches them literally. The slug must contain "detail/"; otherwise split returns one element
     * and reading index 1 throws.
     */
    public final String getProperUrlSlug() {
        String financeUrlSlug = getUrlSlug().replaceAll("%5B", "[").replaceAll("%5D", "]");
        String[] finalUrlSlug = financeUrlSlug.split("detail/", 2);
        return finalUrlSlug[0] +
                "detail.json" +
                finalUrlSlug[1];
    }

    /**
     * Runs after every successful response, including those triggered by slider moves, so
     * setContentView and the full refresh repeat each time.
     */
    public final void onSuccessOperations() {
        setContentView(getLayoutView());//inflating the UIs
        getBtnApply().setVisibility(View.VISIBLE);
        updateUI();

    }

    /**
     * The price line is parsed as HTML so that only the "PKR amount" part renders bold. The total
     * initial deposit follows, and then all four detail modules are rebuilt from the current DTO.
     */
    public final void updateUI() {
        setMainTitle();
        priceLabel.setText(
                HtmlCompat.fromHtml(
                        "Price for " +
                                getCarFinanceDetailDTO().getCarTitle() +
                                " <b>PKR " +
                                StringUtils.getFormattedNumber(String.valueOf(getCarFinanceDetailDTO().getPrice())) +
                                "</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        );
        getTvTotalInitialDeposit().setText("PKR " + StringUtils.getFormattedNumber(String.valueOf(getCarFinanceDetailDTO().getTotalInitialDeposit())));
        populateDetailLists();
    }

    /**
     * Writes the formatted price into the smaller action-bar title and makes that title visible.
     */
    public void setActivityTitle() {
        getTxtViewActionBarTitleResults().setVisibility(View.VISIBLE);
        getTxtViewActionBarTitleResults().setText("PKR " + StringUtils.getFormattedNumber(String.valueOf(getCarFinanceDetailDTO().getPrice())));
    }

    public void setMainTitle() {
        getTxtViewActionBarTitle().setText(getCarFinanceDetailDTO().getCarTitle());
    }

    /**
     * Each call creates fresh modules and adapters, replacing any built for an earlier response.
     */
    public final void populateDetailLists() {
        setInitialPaymentModule();
        setYearlyInstallmentsModule();
        setExpandableRequiredDocumentsModule();
        setExpandableEligibilityModule();
    }

    /**
     * Headings come from a fixed list in CarFinanceUtils rather than from the response, and the
     * heading-to-detail map is null, so the section shows heading rows only.
     */
    public final void setExpandableEligibilityModule() {
        //setting Eligibility Criteria expandable module
        CarFinanceDetailAttributesBuilder builder = new CarFinanceDetailAttributesBuilder();
        builder.setContext(getContext());
        builder.setHeadings(CarFinanceUtils.getEligibilityCriteria(getContext()));
        builder.setHeadingToDetail(null);
        builder.setTitle(getString(R.string.eligibility_label));
        setEligibilityCriteriaModule(new CarFinanceExpandableDetailModule(getEligibilityCriteriaView(), builder));
        getEligibilityCriteriaModule().setAdapter();
    }

    /**
     * Built the same way as the eligibility section: static headings and no detail map.
     */
    public final void setExpandableRequiredDocumentsModule() {
        //setting Required Documents expandable module
        CarFinanceDetailAttributesBuilder builder = new CarFinanceDetailAttributesBuilder();
        builder.setContext(getContext());
        builder.setHeadings(CarFinanceUtils.getRequiredDocsList(getContext()));
        builder.setHeadingToDetail(null);
        builder.setTitle(getString(R.string.required_documents));
        setRequiredDocumentsModule(new CarFinanceExpandableDetailModule(getRequiredDocumentsView(), builder));
        getRequiredDocumentsModule().setAdapter();
    }

    /**
     * The yearly plan's size sets how many headings are generated, and the map supplies each
     * heading's installment text, so both must come from the same DTO.
     */
    @SuppressLint("NewApi")
    public final void setYearlyInstallmentsModule() {
        //building yearly payment module.
        CarFinanceDetailAttributesBuilder builder = new CarFinanceDetailAttributesBuilder();
        builder.setContext(getContext());
        builder.setHeadings(CarFinanceUtils.getYearlyPaymentHeadings(getContext(), getCarFinanceDetailDTO().getYearlyPlan().size()));
        builder.setHeadingToDetail(CarFinanceUtils.getYearlyPlanInstallmentHashMap(getContext(), getCarFinanceDetailDTO()));
        builder.setTitle(getString(R.string.yearly_installment_plan));
        setYearlyInstallmentPlanModule(new CarFinanceDetailDocumentDescriptionModule(getYearlyPlanView(), builder));
        getYearlyInstallmentPlanModule().setAdapter();
    }

    /**
     * The headings are a fixed list, and their values come from the DTO through
     * getInitialPaymentHashMap.
     */
    public final void setInitialPaymentModule() {
        //building initial payment module.
        CarFinanceDetailAttributesBuilder builder = new CarFinanceDetailAttributesBuilder();
        builder.setContext(getContext());
        builder.setHeadings(CarFinanceUtils.getInitialPaymentHeadingsList(getContext()));
        builder.setHeadingToDetail(CarFinanceUtils.getInitialPaymentHashMap(getContext(), getCarFinanceDetailDTO()));
        builder.setTitle(getString(R.string.initial_payment));
        setInitialPaymentModule(new CarFinanceDetailDocumentDescriptionModule(getInitialPaymentView(), builder));
        getInitialPaymentModule().setAdapter();
    }

    /**
     * Requires the action bar to have a custom view holding both title TextViews. The two
     * expandable sections start collapsed with their arrow icons visible, and tapping anywhere on
     * a section toggles it. Every slider and label field is bound here because updateFinanceUi
     * writes into them on each response.
     */
    public final void initUI() {
        setTxtViewActionBarTitle(getSupportActionBar().getCustomView().findViewById(R.id.tv_titleText_actionbar_menu));
        setTxtViewActionBarTitleResults(getSupportActionBar().getCustomView().findViewById(R.id.tv_titleTextSmall_actionbar_menu));
        setTvTotalInitialDeposit(getLayoutView().findViewById(R.id.tv_total_initial_price_value));
        setBtnApply(getLayoutView().findViewById(R.id.btn_apply_now_car_finance));
        initNetWorkRetryComp(getLayoutView());
        setInitialPaymentView(getLayoutView().findViewById(R.id.layout_initial_payment_module_car_finance));
        setYearlyPlanView(getLayoutView().findViewById(R.id.layout_yearly_payment_module_car_finance));
        setRequiredDocumentsView(getLayoutView().findViewById(R.id.layout_required_docs_car_finance_detail));
        setEligibilityCriteriaView(getLayoutView().findViewById(R.id.layout_eligibility_critaria_car_finance_detail));
        getRequiredDocumentsView().findViewById(R.id.iv_plus_minus_custom_adapter_detail).setVisibility(View.VISIBLE);
        getEligibilityCriteriaView().findViewById(R.id.iv_plus_minus_custom_adapter_detail).setVisibility(View.VISIBLE);
        hideRequiredDocumentsView();
        hideEligibilityView();
        getRequiredDocumentsView().setOnClickListener(v -> toggleRequiredDocuments());
        getEligibilityCriteriaView().setOnClickListener((v -> toggleEligibilityView()));

        priceLabel = layoutView.findViewById(R.id.modelPriceHeading);
        sliderTenure = layoutView.findViewById(R.id.finance_slider);
        sliderValues = layoutView.findViewById(R.id.slider_values);
        sliderDownpaymentTitle = layoutView.findViewById(R.id.tv_downpayment_slider_title);
        sliderDownpaymentValue = layoutView.findViewById(R.id.tv_downpayment_slider_title_value);
        sliderDownpaymentMinValue = layoutView.findViewById(R.id.tv_downpayment_slider_start);
        sliderDownpaymentMaxValue = layoutView.findViewById(R.id.tv_downpayment_slider_end);
        sliderDownpayment = layoutView.findViewById(R.id.downpayment_slider);
        downPaymentSlider = layoutView.findViewById(R.id.container_finance_slider_downpayment);
        bankImage = layoutView.findViewById(R.id.featured_bank_image);
        monthlyPaymentTitle = layoutView.findViewById(R.id.monthly_installment_title);
        monthlyPaymentValue = layoutView.findViewById(R.id.monthly_installment_value);
        downPaymentTitle = layoutView.findViewById(R.id.down_payment_title);
        downPaymentValue = layoutView.findViewById(R.id.down_payment_value);
        sliderTenureTitle = layoutView.findViewById(R.id.tv_slider_title);
        sliderTenureValue = layoutView.findViewById(R.id.tv_slider_title_value);
        sliderTenureMinValue = layoutView.findViewById(R.id.tv_finance_slider_start);
        sliderTenureMaxValue = layoutView.findViewById(R.id.tv_finance_slider_end);
        tenureTitle = layoutView.findViewById(R.id.tenure_title);
        tenureValue = layoutView.findViewById(R.id.tenure_value);
        bankLoanTitle = layoutView.findViewById(R.id.bank_loan_title);
        bankLoanValue = layoutView.findViewById(R.id.bank_loan_value);
        // Both listeners act only in onStopTrackingTouch, so a request goes out once when the
        // finger lifts rather than on every step of a drag.
        sliderTenure.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // With a step size of 1, rounding and the int cast give the same whole number. The
                // selection is saved in financeWidgetResultDTO before the entity is rebuilt,
                // because the entity reads both selections from there.
                sliderTenureValue.setText(Math.round(slider.getValue()) + " Years");
                financeWidgetResultDTO.setSelectedTenure((int) slider.getValue());

                //construct the URL
                String tenureId = String.valueOf((int) slider.getValue());

                // Also writes the new tenure into the base DTO's id and name, keeping it in step
                // with the slider.
                if (getBaseDTOLoanCalculator() != null) {
                    getBaseDTOLoanCalculator().getTenure().setId(tenureId).setName(tenureId);
                }

                // The new entity takes the down payment still held in financeWidgetResultDTO, so
                // changing tenure keeps the earlier down-payment choice.
                setCarFinanceDetailUrlEntity(new CarFinanceDetailUrlEntity(getProperUrlSlug(), getBaseDTOLoanCalculator().getCarLoanId(), String.valueOf(financeWidgetResultDTO.getSelectedDownpayment()), String.valueOf(financeWidgetResultDTO.getSelectedTenure())));
                getDataFromServer();
            }
        });


        sliderDownpayment.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Mirrors the tenure flow. With a step size of 5 the value is whole, so a value of
                // 35.0 shows "35%" and becomes id "35".
                sliderDownpaymentValue.setText(Math.round(slider.getValue()) + "%");
                financeWidgetResultDTO.setSelectedDownpayment((int) slider.getValue());

                //construct the URL
                String dpId = String.valueOf((int) slider.getValue());

                if (getBaseDTOLoanCalculator() != null) {
                    getBaseDTOLoanCalculator().getDownPayment().setId(dpId).setName(dpId);
                }
                // Uses the tenure currently held in financeWidgetResultDTO alongside the new down
                // payment.
                setCarFinanceDetailUrlEntity(new CarFinanceDetailUrlEntity(getProperUrlSlug(), getBaseDTOLoanCalculator().getCarLoanId(), String.valueOf(financeWidgetResultDTO.getSelectedDownpayment()), String.valueOf(financeWidgetResultDTO.getSelectedTenure())));

                getDataFromServer();
            }
        });
    }

    /**
     * Collapses the section by hiding its list and showing the down arrow. requiredDocumentsShown
     * must change together with the views, because toggleRequiredDocuments chooses its branch from
     * the flag alone.
     */
    public void hideRequiredDocumentsView() {
        getRequiredDocumentsView().findViewById(R.id.lv_custom_adapter_detail).setVisibility(View.GONE);
        ((ImageView) getRequiredDocumentsView().findViewById(R.id.iv_plus_minus_custom_adapter_detail)).setImageResource(R.drawable.ic_arrow_down_extra_tips);
        requiredDocumentsShown = false;
    }


    /**
     * Expands the list, shows the up arrow and records the open state.
     */
    public void showRequiredDocumentsView() {
        getRequiredDocumentsView().findViewById(R.id.lv_custom_adapter_detail).setVisibility(View.VISIBLE);
        ((ImageView) getRequiredDocumentsView().findViewById(R.id.iv_plus_minus_custom_adapter_detail)).setImageResource(R.drawable.ic_arrow_up_extra_tips);
        requiredDocumentsShown = true;
    }


    /**
     * Both flags start false, matching the hide calls that initUI makes before attaching the
     * toggles.
     */
    public boolean requiredDocumentsShown = false;
    public boolean eligibilityShown = false;


    /**
     * Same pattern as the required-documents section, applied to the eligibility view and its
     * flag.
     */
    public void hideEligibilityView() {
        getEligibilityCriteriaView().findViewById(R.id.lv_custom_adapter_detail).setVisibility(View.GONE);
        ((ImageView) getEligibilityCriteriaView().findViewById(R.id.iv_plus_minus_custom_adapter_detail)).setImageResource(R.drawable.ic_arrow_down_extra_tips);

        eligibilityShown = false;
    }

    public void showEligibilityView() {
        getEligibilityCriteriaView().findViewById(R.id.lv_custom_adapter_detail).setVisibility(View.VISIBLE);
        ((ImageView) getEligibilityCriteriaView().findViewById(R.id.iv_plus_minus_custom_adapter_detail)).setImageResource(R.drawable.ic_arrow_up_extra_tips);

        eligibilityShown = true;
    }

    /**
     * Chooses by the stored flag rather than by reading the list's visibility.
     */
    public void toggleRequiredDocuments() {
        if (requiredDocumentsShown){
            hideRequiredDocumentsView();
        } else {
            showRequiredDocumentsView();
        }
    }

    public void toggleEligibilityView() {
        if (eligibilityShown) {
            hideEligibilityView();
        } else {
            showEligibilityView();
        }
    }

    /**
     * True while no successful response has arrived for the latest request.
     */
    @Override
    public boolean firstPageReqFailed() {
        return isPrevRequestFailed();
    }

    /**
     * The flag is set to failed before the request starts, so an error response, or one that never
     * arrives, leaves it true; only execute's success path clears it. The interactor was built
     * with this activity, and results come back through execute.
     */
    @Override
    public void getDataFromServer() {
        setPrevRequestFailed(true);
        getDetailRequest().execute(getCarFinanceDetailUrlEntity(), getContext());

    }

    /**
     * response[0] must be a ResponseDTO. Success needs a non-null DTO with a response object and
     * the success flag; the flag update then yields false. The sliders are mapped before the
     * payment modules and onSuccessOperations, and all of them read the DTO just stored. A failed
     * DTO shows the retry view with its message, while a null one only hides the dialog and leaves
     * prevRequestFailed true.
     */
    @Override
    public void execute(Object... response) {
        // Handle the response to be shown on UI.
        hideprogressDialog();
        ResponseDTO dto = (ResponseDTO) response[0];
        if (dto != null && dto.getResponseObject() != null && dto.isSuccessfull()) {
            setPrevRequestFailed(!dto.isSuccessfull());
            setCarFinanceDetailDTO((CarFinanceDetailDTO) dto.getResponseObject());
            updateFinanceUi(getCarFinanceDetailDTO());
            setYearlyInstallmentsModule();
            setInitialPaymentModule();
            onSuccessOperations();
        } else if (dto != null) {
            showRetryIfNecassory(dto.getMessage());
        }
    }

    /**
     * Only the apply button is handled here; every other click, including retry controls, goes to
     * the base class.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_apply_now_car_finance) {
            navigateToApplyNowActivity();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Each subclass decides where the apply button leads, after the offer has loaded.
     */
    public abstract void navigateToApplyNowActivity();

    @Override
    public View getLayoutView() {
        return layoutView;
    }

    public CarFinanceDetailActivity setLayoutView(View layoutView) {
        this.layoutView = layoutView;
        return this;
    }

    public View getInitialPaymentView() {
        return initialPaymentView;
    }

    public CarFinanceDetailActivity setInitialPaymentView(View initialPaymentView) {
        this.initialPaymentView = initialPaymentView;
        return this;
    }

    public View getYearlyPlanView() {
        return yearlyPlanView;
    }

    public CarFinanceDetailActivity setYearlyPlanView(View yearlyPlanView) {
        this.yearlyPlanView = yearlyPlanView;
        return this;
    }

    public View getRequiredDocumentsView() {
        return requiredDocumentsView;
    }


    public CarFinanceDetailActivity setRequiredDocumentsView(View requiredDocumentsView) {
        this.requiredDocumentsView = requiredDocumentsView;
        return this;
    }

    public View getEligibilityCriteriaView() {
        return eligibilityCriteriaView;
    }

    public CarFinanceDetailActivity setEligibilityCriteriaView(View eligibilityCriteriaView) {
        this.eligibilityCriteriaView = eligibilityCriteriaView;
        return this;
    }

    public CarFinanceDetailDocumentDescriptionModule getInitialPaymentModule() {
        return initialPaymentModule;
    }

    public CarFinanceDetailActivity setInitialPaymentModule(CarFinanceDetailDocumentDescriptionModule initialPaymentModule) {
        this.initialPaymentModule = initialPaymentModule;
        return this;
    }

    public CarFinanceDetailDocumentDescriptionModule getYearlyInstallmentPlanModule() {
        return yearlyInstallmentPlanModule;
    }

    public CarFinanceDetailActivity setYearlyInstallmentPlanModule(CarFinanceDetailDocumentDescriptionModule yearlyInstallmentPlanModule) {
        this.yearlyInstallmentPlanModule = yearlyInstallmentPlanModule;
        return this;
    }

    public CarFinanceExpandableDetailModule getRequiredDocumentsModule() {
        return requiredDocumentsModule;
    }

    public CarFinanceDetailActivity setRequiredDocumentsModule(CarFinanceExpandableDetailModule requiredDocumentsModule) {
        this.requiredDocumentsModule = requiredDocumentsModule;
        return this;
    }

    public CarFinanceExpandableDetailModule getEligibilityCriteriaModule() {
        return eligibilityCriteriaModule;
    }

    public CarFinanceDetailActivity setEligibilityCriteriaModule(CarFinanceExpandableDetailModule eligibilityCriteriaModule) {
        this.eligibilityCriteriaModule = eligibilityCriteriaModule;
        return this;
    }

    public IOBoundry getDetailRequest() {
        return detailRequest;
    }

    public CarFinanceDetailActivity setDetailRequest(IOBoundry detailRequest) {
        this.detailRequest = detailRequest;
        return this;
    }

    public boolean isPrevRequestFailed() {
        return prevRequestFailed;
    }

    public CarFinanceDetailActivity setPrevRequestFailed(boolean prevRequestFailed) {
        this.prevRequestFailed = prevRequestFailed;
        return this;
    }

    public CarFinanceDetailUrlEntity getCarFinanceDetailUrlEntity() {
        return carFinanceDetailUrlEntity;
    }

    public CarFinanceDetailActivity setCarFinanceDetailUrlEntity(CarFinanceDetailUrlEntity carFinanceDetailUrlEntity) {
        this.carFinanceDetailUrlEntity = carFinanceDetailUrlEntity;
        return this;
    }

    public CarFinanceDetailDTO getCarFinanceDetailDTO() {
        return carFinanceDetailDTO;
    }

    public CarFinanceDetailActivity setCarFinanceDetailDTO(CarFinanceDetailDTO carFinanceDetailDTO) {
        this.carFinanceDetailDTO = carFinanceDetailDTO;
        return this;
    }

    public String getUrlSlug() {
        return urlSlug;
    }

    public CarFinanceDetailActivity setUrlSlug(String urlSlug) {
        this.urlSlug = urlSlug;
        return this;
    }

    public CarFinanceDetailActivity setBankSlug(String bankSlug) {
        this.bankSlug = bankSlug;
        return this;
    }

    public CarFinanceBaseDTO getBaseDTOLoanCalculator() {
        return baseDTOLoanCalculator;
    }

    public CarFinanceDetailActivity setBaseDTOLoanCalculator(CarFinanceBaseDTO baseDTOLoanCalculator) {
        this.baseDTOLoanCalculator = baseDTOLoanCalculator;
        return this;
    }

    public TextView getTvTotalInitialDeposit() {
        return tvTotalInitialDeposit;
    }

    public CarFinanceDetailActivity setTvTotalInitialDeposit(TextView tvTotalInitialDeposit) {
        this.tvTotalInitialDeposit = tvTotalInitialDeposit;
        return this;
    }

    public Button getBtnApply() {
        return btnApply;
    }

    public CarFinanceDetailActivity setBtnApply(Button btnApply) {
        this.btnApply = btnApply;
        return this;
    }

    public TextView getTxtViewActionBarTitle() {
        return txtViewActionBarTitle;
    }

    public CarFinanceDetailActivity setTxtViewActionBarTitle(TextView txtViewActionBarTitle) {
        this.txtViewActionBarTitle = txtViewActionBarTitle;
        return this;
    }

    public TextView getTxtViewActionBarTitleResults() {
        return txtViewActionBarTitleResults;
    }

    public CarFinanceDetailActivity setTxtViewActionBarTitleResults(TextView txtViewActionBarTitleResults) {
        this.txtViewActionBarTitleResults = txtViewActionBarTitleResults;
        return this;
    }

    public String getLabelAnalytics() {
        return labelAnalytics;
    }

    public CarFinanceDetailActivity setLabelAnalytics(String labelAnalytics) {
        this.labelAnalytics = labelAnalytics;
        return this;
    }

    public String getLinkingUsedCarId() {
        return linkingUsedCarId;
    }

    public String getLinkingUsedCarTitle() {
        return linkingUsedCarTitle;
    }


    /**
     * Stores both linking values together; the getters return "" until this is called.
     */
    public void setCarSearchRecordIfComingFromLinking(String linkingUsedCarId, String linkingUsedCarTitle) {
        this.linkingUsedCarId = linkingUsedCarId;
        this.linkingUsedCarTitle = linkingUsedCarTitle;
    }

    /**
     * A fixed screen name that does not vary with the bank or car shown.
     */
    @Override
    public String getScreenNameForAnalytics() {
        return "CarFinance/Listings/Detail";
    }

    /**
     * Intentionally empty: nothing on this screen is restored on resume.
     */
    @Override
    public void resumeState() {
    }

    /**
     * Slider and summary views bound in initUI and filled by updateFinanceUi on each response.
     */
    public LinearLayout sliderValues;
    public Slider sliderTenure;
    public Slider sliderDownpayment;
    public TextView sliderDownpaymentTitle;
    public TextView sliderDownpaymentValue;
    public TextView sliderDownpaymentMinValue;
    public TextView sliderDownpaymentMaxValue;
    public TextView sliderTenureTitle;
    public TextView sliderTenureValue;
    public TextView sliderTenureMinValue;
    public TextView sliderTenureMaxValue;
    public TextView tenureTitle;
    public TextView tenureValue;
    public TextView bankLoanTitle;
    public TextView bankLoanValue;
    public TextView priceLabel;
    public SimpleDraweeView bankImage;
    public TextView monthlyPaymentTitle;
    public TextView monthlyPaymentValue;
    public TextView downPaymentTitle;
    public TextView downPaymentValue;
    public View downPaymentSlider;

    /**
     * Assigned from the first response with valid limits and kept afterwards because isDataMapped
     * blocks reassignment. It carries the slider selections across later responses, while the
     * amounts shown come from each new DTO.
     */
    public CarFinanceDetailDTO financeWidgetResultDTO;
    /**
     * Becomes true only after a response passes the limits check in updateFinanceUi.
     */
    public Boolean isDataMapped = false;

    public Boolean isInitialRequest = true;

    /**
     * With no DTO or invalid limits, both sliders and their value row are hidden and the method
     * returns early, leaving isDataMapped and the selections unchanged.
     */
    public void updateFinanceUi(CarFinanceDetailDTO carFinanceDetailDTO) {

        if (carFinanceDetailDTO == null || !carFinanceDetailDTO.isValidLimits()) {
            sliderTenure.setVisibility(View.GONE);
            sliderDownpayment.setVisibility(View.GONE);
            sliderValues.setVisibility(View.GONE);
            return;
        }

        // On the first valid response, the selections are seeded by parsing the base DTO's ids as
        // integers; a non-numeric id throws NumberFormatException.
        if (!isDataMapped) {
            financeWidgetResultDTO = carFinanceDetailDTO;
            financeWidgetResultDTO.setSelectedDownpayment(Integer.parseInt(getBaseDTOLoanCalculator().getDownPayment().getId()));
            financeWidgetResultDTO.setSelectedTenure(Integer.parseInt(getBaseDTOLoanCalculator().getTenure().getId()));
        }

        int minValueDP = carFinanceDetailDTO.getFinanceLimit().downpaymentMin;
        int maxValueDP = carFinanceDetailDTO.getFinanceLimit().downpaymentMax;

        // Equal bounds leave nothing to choose, so the whole down-payment container is hidden and
        // its labels are not set.
        if (minValueDP == maxValueDP) {
            downPaymentSlider.setVisibility(View.GONE);
        } else {
            // The range is set before the value, and out-of-range selections are clamped, because
            // Slider rejects a value outside valueFrom..valueTo. For example, with min 20, max 50
            // and a selection of 10, both the selection and the slider become 20 and the labels
            // read "20%".
            sliderDownpayment.setValueFrom(minValueDP);
            sliderDownpayment.setValueTo(maxValueDP);
            sliderDownpayment.setStepSize(5f);
            float downpaymentId = financeWidgetResultDTO.getSelectedDownpayment();
            if (downpaymentId >= minValueDP && downpaymentId <= maxValueDP) {
                sliderDownpayment.setValue(financeWidgetResultDTO.getSelectedDownpayment());
            } else {
                financeWidgetResultDTO.setSelectedDownpayment(minValueDP);
                sliderDownpayment.setValue(minValueDP);
            }
            sliderDownpaymentTitle.setText("Down Payment");
            downPaymentTitle.setText("Down Payment " + financeWidgetResultDTO.getSelectedDownpayment() + "%");
            sliderDownpaymentValue.setText(financeWidgetResultDTO.getSelectedDownpayment() + "%");
            sliderDownpaymentMinValue.setText(minValueDP + " %");
            sliderDownpaymentMaxValue.setText(maxValueDP + " %");
        }

        bankImage.setImageURI(Uri.parse(carFinanceDetailDTO.getLogo()));

        //Labels for monthly payment

        String monthlyInstallmentsVale = Util.getFormattedPrice("" + carFinanceDetailDTO.getMonthlyPayment());
        // The monthly payment, down payment and bank loan figures come from the new DTO on every
        // response, not from the stored selections.
        monthlyPaymentTitle.setText("Monthly Payment");
        monthlyPaymentValue.setText("PKR " + monthlyInstallmentsVale);

        downPaymentValue.setText("PKR " + StringUtils.getFormattedNumber(carFinanceDetailDTO.getDownPayment()));

        // Tenure bounds come from the same finance limit as the down-payment bounds.
        int startValue = carFinanceDetailDTO.getFinanceLimit().tenureMin;
        int endValue = carFinanceDetailDTO.getFinanceLimit().tenureMax;

        sliderTenureTitle.setText("Tenure");
        tenureTitle.setText("Tenure");

        sliderTenureValue.setText(financeWidgetResultDTO.getSelectedTenure() + " Years");
        tenureValue.setText(financeWidgetResultDTO.getSelectedTenure() + " Years");

        sliderTenureMinValue.setText("" + startValue + " Year");
        sliderTenureMaxValue.setText("" + endValue + " Year");

        sliderTenure.setValueFrom(startValue);
        sliderTenure.setValueTo(endValue);
        sliderTenure.setStepSize(1.0f);
        Float tenureId = Float.valueOf(financeWidgetResultDTO.getSelectedTenure());
        // An out-of-range tenure falls back to the maximum, unlike the down payment, which falls
        // back to the minimum. With a range of 1–5 and a selection of 7, the selection and slider
        // become 5 and both labels are rewritten to "5 Years".
        if (tenureId >= startValue && tenureId <= endValue) {
            sliderTenure.setValue(financeWidgetResultDTO.getSelectedTenure());
        } else {
            financeWidgetResultDTO.setSelectedTenure(endValue);
            sliderTenure.setValue(endValue);
            sliderTenureValue.setText(endValue + " Years");
            tenureValue.setText(endValue + " Years");
        }
        bankLoanTitle.setText("Bank Loan");
        bankLoanValue.setText("PKR " + StringUtils.getFormattedNumber(carFinanceDetailDTO.getBankLoanAmount()));
        // Set last, so only a response that has been fully mapped stops later responses from
        // replacing financeWidgetResultDTO.
        isDataMapped = true;

    }
}
