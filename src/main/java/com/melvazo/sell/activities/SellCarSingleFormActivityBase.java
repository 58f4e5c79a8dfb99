package com.melvazo.sell.activities;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.TooltipCompat;

import com.google.gson.JsonArray;
import com.melvazo.R;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.builder.ChipsSelectionModuleBuilder;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.RCValues;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dataholder.CustomDimensionsHolder;
import com.melvazo.dto.CarColorsResponseDTO;
import com.melvazo.dto.GenerationSpecificCarDetailsDTO;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.DraftSaveHelper;
import com.melvazo.helper.FilterSelectionDataHelper;
import com.melvazo.helper.SoftKeyBoardHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.bottomsheets.PriceCalculatorBottomSheetParameters;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.ChipsSelectionModule;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SelectionModule;
import com.melvazo.sell.activities.sellformVariantB.CarFuelDataServiceForSell;
import com.melvazo.sell.activities.sellformVariantB.CarFuelTypeService;
import com.melvazo.sell.activities.sellformVariantB.CarTransmissionDataServiceForSell;
import com.melvazo.sell.activities.sellformVariantB.CarTransmissionTypeService;
import com.melvazo.sell.activities.sellformVariantB.FilteredCarVersionDataServiceForSell;
import com.melvazo.sell.activities.sellformVariantB.FilteredCarVersionDataServiceForSellABTest;
import com.melvazo.sell.bottomsheets.PriceCalculatorBottomSheet;
import com.melvazo.sell.dto.CarDetailsDTO;
import com.melvazo.sell.dto.EstimatedPriceResponseDTO;
import com.melvazo.sell.dto.PostAdParentDTO;
import com.melvazo.sell.dto.SelectedSellingPointsDTO;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormCarDTO;
import com.melvazo.sell.dto.ShouldShowResponseDTO;
import com.melvazo.sell.uimodules.BatteryCapacitySelectionHelper;
import com.melvazo.sell.uimodules.BodyColorSelectionHelperVariantA;
import com.melvazo.sell.uimodules.EngineCapacitySelectionHelper;
import com.melvazo.sell.uimodules.EngineTypeSelectionHelper;
import com.melvazo.sell.uimodules.MonthlyInstallmentsInputHelper;
import com.melvazo.sell.uimodules.PendingInstallmentsInputHelper;
import com.melvazo.sell.uimodules.SellInputFieldModule;
import com.melvazo.sell.uimodules.SellSelectionModule;
import com.melvazo.sell.uimodules.UpfrontPriceInputHelper;
import com.melvazo.services.CarVersionsService;
import com.melvazo.services.selection.GenericDataService;
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForSell;
import com.melvazo.services.selection.version.CarVersionDataServiceForSell;
import com.melvazo.services.selection.version.CarVersionDataServiceForSellABTest;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.Util;
import com.melvazo.validation.EqualityValidator;
import com.melvazo.validation.PWValidate;
import com.melvazo.validation.PatternValidator;
import com.melvazo.validation.ValidateCreater;
import com.evtenex.android.common.libs.validator.Validate;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.springframework.http.HttpMethod;

public abstract class SellCarSingleFormActivityBase extends SellVehicleSingleFormActivity implements PriceCalculatorBottomSheetParameters {

    protected CarSellingPointsBottomSheet carSellingPointsBottomSheet;

    public static final String CC = " CC ";
    /**
     * The lower price limit used by isPriceValid; the comparison there is strictly greater-than.
     */
    public final Double validPrice = 50000d;
    /**
     * -1 means the price before the calculator sheet was opened has not been captured yet;
     * showPriceCalculatorDialogue sets it only once.
     */
    public int initialPrice = -1;
    public PriceCalculatorBottomSheet priceCalculatorBottomSheet;
    public TextView llAddTagsbtn;

    protected SellSelectionModule importDateModule;

    protected SellSelectionModule auctionGradeModule;

    protected InputFieldModule chassisNoModule;

    protected EngineCapacitySelectionHelper engineCapacitySelectionHelper;

    protected BatteryCapacitySelectionHelper batteryCapacitySelectionHelper;

    public EngineTypeSelectionHelper engineTypeSelectionHelper;

    public EstimatedPriceResponseDTO estimatedPriceResponseDTO;
    public List importGradeRatingsList;

    public View priceCalculatorHelpButton;

    public TextView recommendedPriceTxt;

    public TextView fairConditionPriceTxt;

    public TextView goodConditionPriceTxt;
    public ChipsSelectionModule transmissionModule;
    public ChipsSelectionModule assemblyModule;
    protected List<SelectedFilterInfo> transactionList;

    public ChipsSelectionModule transactionTypeModule;
    public UpfrontPriceInputHelper upfrontPriceSelectionHelper;
    public MonthlyInstallmentsInputHelper monthlyInstallmentsSelectionHelper;
    public PendingInstallmentsInputHelper pendingInstallmentsSelectionHelper;
    public BodyColorSelectionHelperVariantA bodyColorSelectionHelper;
    public View priceCalculatorContainer;
    public Boolean versionUnknownSelected = false;
    protected Boolean shouldShowPriceCalculator = false;
    public Boolean otherVersionABTest;
    public boolean needToLoadDataFromServer;
    public View additionalInfoLbl;

    public ChipsSelectionModule getTransmissionModule() {
        return transmissionModule;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per creation; the version-service choice and error clearing depend on this
        // flag.
        otherVersionABTest = RemoteConfigHelper.getBoolean(RCValues.other_version_abtest.toString());
    }

    @Override
    public void resumeState() {
    }

    public SellFormCarDTO getCarDTO() {
        return (SellFormCarDTO) getSellFormDTO();
    }

    public void initAssemblySelectionUI() {
        List<SelectedFilterInfo> assemblySelectionData = FilterSelectionDataHelper.getAssemblyTypeSelectionData(this);
        IOperationPerformedListener assemblyTypeSelectionListener = new IOperationPerformedListener() {
            @Override
            public void actionPerformed(final Object selectedObject) {

                List<SelectedFilterInfo> assemblyList = (ArrayList) selectedObject;

                // An empty or null selection clears the assembly and hides the dealer import
                // fields, which only apply once an assembly is chosen.
                if (assemblyList != null && !assemblyList.isEmpty()) {
                    SelectedFilterInfo selectedAssemblyObj = assemblyList.get(0);
                    getCarDTO().setAssembly(selectedAssemblyObj.getId());
                    assemblyModule.setSelectionState(true);
                    showOrHideImportedCarFieldsForDealer();
                } else {
                    getCarDTO().setAssembly(null);
                    assemblyModule.setSelectionState(false);
                    importDateModule.setVisibility(View.GONE);
                    auctionGradeModule.setVisibility(View.GONE);
                }
            }
        };
        List<SelectedFilterInfo> preSelectedAssemblyTypes = new ArrayList<>();
        if (!ValueVerificationHelper.isValueMissing(getCarDTO().getAssembly()))
            preSelectedAssemblyTypes.add(new SelectedFilterInfo(getCarDTO().getAssembly(), getCarDTO().getAssembly(), getCarDTO().getAssembly()));
        ChipsSelectionModuleBuilder assemblySelectionModuleBuilder = new ChipsSelectionModuleBuilder();
        assemblySelectionModuleBuilder.setContext(getContext())
                .setView(findViewById(R.id.radio_selection_module_assembly_type_chips_sell))
                .setDataSourceList(assemblySelectionData)
                .setSelectedDataList(preSelectedAssemblyTypes)
                .setLeftDrawable(R.drawable.sell_assembly)
                .setLabel(getString(R.string.lbl_assembly_locale))
                .setMultiMode(false)
                .setIconSlug("ic-assembly")
                .setOperationPerformedListener(assemblyTypeSelectionListener);
        assemblyModule = new ChipsSelectionModule(assemblySelectionModuleBuilder);

    }

    public final void setLeasedComponentsVisibility(int visibility) {
        getUpfrontPriceSelectionModule().setVisibility(visibility);
        getMonthlyInstallmentsSelectionModule().setVisibility(visibility);
        getPendingInstallmentsSelectionModule().setVisibility(visibility);
    }

    public final void clearLeasedComponentsInputs() {
        getMonthlyInstallmentsSelectionModule().setText("");
        getPendingInstallmentsSelectionModule().setText("");
        getUpfrontPriceSelectionModule().setText("");
        getCarDTO().setMonthlyInstallments(null);
        getCarDTO().setPendingInstallments(null);
    }

    public final void removeValidates(Validate validate) {
        getmForm().removeValidate(validate);
    }

    public final void setPriceComponentVisibility(int visibility) {
        getPriceSelectionHelper().getModule().setVisibility(visibility);
    }

    /**
     * The first call always builds the module. Later calls rebuild it only for a leased car, which
     * reapplies the leased field layout.
     */
    public void initTransactionSelectionUI() {
        if (transactionTypeModule != null && !getCarDTO().isLeased())
            return;

        transactionList = FilterSelectionDataHelper.getFilterSelectionDataWithEmptySlug(this, R.array.transaction_type_values);
        // Applies the cash or leased layout before the chips are built, so the form matches the
        // stored transaction type.
        if (getCarDTO().isLeased()) {
            onCheckedLeasedType();
        } else {
            onCheckedCashType();

        }

        IOperationPerformedListener transactionTypeSelectionListener = selectedObject -> {
            List<SelectedFilterInfo> transactionTypeList = (ArrayList) selectedObject;
            if (transactionTypeList != null && !transactionTypeList.isEmpty()) {
                transactionTypeModule.setSelectionState(true);
            } else {
                transactionTypeModule.setSelectionState(false);
                return;
            }
            SelectedFilterInfo selectedTransactionTypeFilterObj = transactionTypeList.get(0);
            // Index 0 of transactionList is the cash option and index 1 is leased, the same
            // indices that onCheckedCashType and onCheckedLeasedType store.
            if (selectedTransactionTypeFilterObj.equals(transactionList.get(0))) {
                onCheckedCashType();
            } else if (selectedTransactionTypeFilterObj.equals(transactionList.get(1))) {
                onCheckedLeasedType();

            }

        };


        List<SelectedFilterInfo> preSelectedTransactionTypes = new ArrayList<>();
        if (!ValueVerificationHelper.isValueMissing(getCarDTO().getTransactionType()))
            preSelectedTransactionTypes.add(new SelectedFilterInfo(getCarDTO().getTransactionType(), getCarDTO().getTransactionType(), getCarDTO().getTransactionType()));


        ChipsSelectionModuleBuilder transactionTypeSelectionModuleBuilder = new ChipsSelectionModuleBuilder();
        transactionTypeSelectionModuleBuilder.setContext(getContext())
                .setView(findViewById(R.id.chipTransactionType))
                .setDataSourceList(transactionList)
                .setSelectedDataList(preSelectedTransactionTypes)
                .setLeftDrawable(R.drawable.sell_transaction_type)
                .setMultiMode(false)
                .setLabel(getString(R.string.lbl_transaction_locale))
                .setIconSlug("ic-payment")
                .setOperationPerformedListener(transactionTypeSelectionListener);
        transactionTypeModule = new ChipsSelectionModule(transactionTypeSelectionModuleBuilder);

    }

    /**
     * Moves the typed price into the upfront field and swaps the price validator for the three
     * installment validators, so only the visible fields block submission.
     */
    public final void onCheckedLeasedType() {
        // The copy happens before the price field is cleared below; in the other order, the value
        // would be lost.
        getUpfrontPriceSelectionModule().setText(getPriceSelectionHelper().getModule().getText());
        getPriceSelectionHelper().getModule().setText("");
        setLeasedComponentsVisibility(View.VISIBLE);
        hidePriceCalculatorContainer();
        setPriceComponentVisibility(View.GONE);
        removeValidates(getPriceSelectionHelper().getValidate());
        addValidate(upfrontPriceSelectionHelper.getValidate());
        addValidate(monthlyInstallmentsSelectionHelper.getValidate());
        addValidate(pendingInstallmentsSelectionHelper.getValidate());
        getCarDTO().setLeased(true);
        getCarDTO().setTransactionType(transactionList.get(1).getId());
    }

    /**
     * This mirrors onCheckedLeasedType: the upfront amount returns to the price field, and the
     * installment inputs are cleared both in the UI and in the model.
     */
    public final void onCheckedCashType() {
        getPriceSelectionHelper().getModule().setText(getUpfrontPriceSelectionModule().getText());
        clearLeasedComponentsInputs();
        setLeasedComponentsVisibility(View.GONE);
        setPriceComponentVisibility(View.VISIBLE);
        removeValidates(upfrontPriceSelectionHelper.getValidate());
        removeValidates(monthlyInstallmentsSelectionHelper.getValidate());
        removeValidates(pendingInstallmentsSelectionHelper.getValidate());
        addValidate(getPriceSelectionHelper().getValidate());
        getCarDTO().setLeased(false);
        getCarDTO().setTransactionType(transactionList.get(0).getId());

    }

    /**
     * Import date and auction grade are shown only when the model reports a dealer posting an
     * imported car.
     */
    public void showOrHideImportedCarFieldsForDealer() {
        boolean postingImportedCar = getCarDTO().postingImportedAdForDealer();
        importDateModule.setVisibility(postingImportedCar ? View.VISIBLE : View.GONE);
        auctionGradeModule.setVisibility(postingImportedCar ? View.VISIBLE : View.GONE);
    }

    @Override
    public void saveDraft() {
        // The draft is saved only when the parent activity flags changes; persistData runs first
        // so the draft holds the latest input.
        if (SellParentActivity.needToSaveDraft()) {
            persistData();
            DraftSaveHelper draftSaveHelper = new DraftSaveHelper(getContext());
            draftSaveHelper.saveCarDraft(getSellFormDTO());
        }
    }

    @Override
    public void initUI() {
        super.initUI();
        initUIForPriceCalculator();
        setPriceCalculatorListener();
        setMileageFocusChangeListener();
        setMileageTextWatcher();

        if (getMenuBtn() != null) getMenuBtn().setText(getString(R.string.btn_done_sell_form));

        monthlyInstallmentsSelectionHelper = new MonthlyInstallmentsInputHelper(getContext(), getCarDTO(), getLayoutView(), getMinPriceValue());
        upfrontPriceSelectionHelper = new UpfrontPriceInputHelper(getContext(), getCarDTO(), getLayoutView(), getMinPriceValue());
        pendingInstallmentsSelectionHelper = new PendingInstallmentsInputHelper(getContext(), getCarDTO(), getLayoutView(), 1.0);
        bodyColorSelectionHelper = new BodyColorSelectionHelperVariantA(getContext(),
                getCarDTO(), getLayoutView(),
                getFormValueChangeOperationPerformedListener());
        initAssemblySelectionUI();
        initTransactionSelectionUI();
        llAddTagsbtn = (TextView) findViewById(R.id.ll_add_more_container);
        priceCalculatorContainer = findViewById(R.id.price_calculator_container);
        initDealerAttrs();
        additionalInfoLbl = findViewById(R.id.rl_additonal_info_container_sell);
        makeModelModule = new SellSelectionModule(getMakeOrCategoryBuilder());
        createTransmissionUI();
        clearCarSpecificDetails();
    }

    @Override
    public IOperationPerformedListener getFormValueChangeOperationPerformedListener() {

        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {


            }
        };
    }

    public void initUIForPriceCalculator() {
        priceCalculatorContainer = findViewById(R.id.price_calculator_container);
        recommendedPriceTxt = (TextView) findViewById(R.id.recommended_price);
        priceCalculatorHelpButton = findViewById(R.id.iv_price_calculator_help);
        TooltipCompat.setTooltipText(priceCalculatorHelpButton, getString(R.string.recommended_price_help_popup_text));
        priceCalculatorHelpButton.setOnClickListener(view -> {
            priceCalculatorHelpButton.performLongClick();
        });
        fairConditionPriceTxt = (TextView) findViewById(R.id.fair_condition_price);
        goodConditionPriceTxt = (TextView) findViewById(R.id.good_condition_price);
        priceCalculatorContainer.setVisibility(View.GONE);

    }

    public void setMileageFocusChangeListener() {

        getMileageSelectionHelper().setOnFocusChangeListenerOfEditText(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {

                    DebugHelper.printData("focus removed");
                    getCarDTO().setMileage(getMileageSelectionHelper().getModule().getText());
                    CarDetailsDTO carDetailsDTO = new CarDetailsDTO(getCarDTO());
                    // The estimate is requested when mileage loses focus, since mileage is often
                    // the last calculator input filled in.
                    if (isValidForPriceCalculator(carDetailsDTO) && shouldShowPriceCalculator) {
                        DebugHelper.printData("Should SHow : " + shouldShowPriceCalculator);
                        getEstimatedPrice(carDetailsDTO);
                    }
                    DebugHelper.printObjectAsJson(carDetailsDTO);

                }
            }
        });
    }

    public void setMileageTextWatcher() {

        getMileageSelectionHelper().getModule().addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setPriceCalculatorListener() {

        getPriceSelectionHelper().setOnFocusChangeListenerOfEditText(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    /**
     * The price must be non-empty, digits only, and strictly above validPrice (50000). For
     * example, "50000" fails and "50001" passes. The regex check runs before parseDouble, so no
     * NumberFormatException can occur.
     */
    public boolean isPriceValid() {
        return !getPriceSelectionHelper().getModule().getText().isEmpty() &&
                getPriceSelectionHelper().getModule().getText().matches("[0-9]+") && shouldShowPriceCalculator &&
                Double.parseDouble(getPriceSelectionHelper().getModule().getText()) > validPrice;
    }

    /**
     * Every field the estimate URL needs must be present. Transmission and city must be non-null
     * here, because isEmpty is called on them directly.
     */
    public boolean isValidForPriceCalculator(CarDetailsDTO carDetailsDTO) {
        return (carDetailsDTO.getVersion() != null &&
                !carDetailsDTO.getTransmission().isEmpty() &&
                carDetailsDTO.getModel_year() != null &&
                carDetailsDTO.getModel() != null &&
                !ValueVerificationHelper.isValueMissing(carDetailsDTO.getMileage()) &&
                carDetailsDTO.getEngine_capacity() != null &&
                carDetailsDTO.getEngine_type() != null &&
                carDetailsDTO.getColor() != null &&
                !carDetailsDTO.getCity().isEmpty() &&
                carDetailsDTO.getAssembly() != null


        );
    }

    @Override
    public String getCategoryType() {
        return "Car";
    }

    @Override
    public int getLayoutId() {
        DebugHelper.printData("inside getLayoutId");
        return R.layout.layout_car_sell_activity;

    }

    /**
     * Creates new engine-type, engine-capacity and battery helpers rather than clearing values.
     * transmissionModule must already exist, so createTransmissionUI has to run first.
     */
    public final void clearCarSpecificDetails() {
        engineTypeSelectionHelper = new EngineTypeSelectionHelper(getContext(), getSellFormDTO(),
                getLayoutView(), getEngineTypeSelectionClickListener());
        engineTypeSelectionHelper.initUI(getLayoutView());
        engineCapacitySelectionHelper = new EngineCapacitySelectionHelper(getContext(), getSellFormDTO(), getLayoutView());
        batteryCapacitySelectionHelper = new BatteryCapacitySelectionHelper(getContext(), getSellFormDTO(), getLayoutView());
        batteryCapacitySelectionHelper.getModule().setVisibility(View.GONE);
        addEngineCapacityTextWatcher();
        addBatteryCapacityTextWatcher();
        transmissionModule.clearSelection();
    }

    public EngineTypeSelectionHelper getEngineTypeSelectionHelper() {
        return engineTypeSelectionHelper;
    }

    public EngineCapacitySelectionHelper getEngineCapacitySelectionHelper() {
        return engineCapacitySelectionHelper;
    }

    public final void initDealerAttrs() {
        chassisNoModule = new SellInputFieldModule(getChassisNumberBuilder());
        chassisNoModule.setVisibility(CustomDimensionsHolder.isUserDealer() ? View.VISIBLE : View.GONE);
        chassisNoModule.addTextWatcher(getChasssNoTextWatcher());
        auctionGradeModule = new SellSelectionModule(getAuctionGradeBuilder());
        importDateModule = new SellSelectionModule(getImportDateBuilder());
    }

    public final TextWatcher getChasssNoTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getCarDTO().setChassisNo(chassisNoModule.getText());
            }
        };
    }

    public final SelectionModuleBuilder getAuctionGradeBuilder() {
        SelectionModuleBuilder auctionGradeBuilder = new SelectionModuleBuilder();

        auctionGradeBuilder
                .setOnClickListener(getAuctionGradleClickListner())
                .setLabelResource(R.string.auction_grade)
                .setIconSlug("ic-file-text-o")
                .setLeftDrawable(R.drawable.sell_condition)
                .setSelectorHint(R.string.auction_grade_hint)
                .setView(findViewById(R.id.select_module_auction_grades_sell));

        return auctionGradeBuilder;
    }

    public final SelectionModuleBuilder getImportDateBuilder() {
        SelectionModuleBuilder importDateBuilder = new SelectionModuleBuilder();

        importDateBuilder
                .setOnClickListener(getImportDateClickListner())
                .setLabelResource(R.string.import_date)
                .setIconSlug("ic-calendar")
                .setSelectorHint(R.string.import_date)
                .setLeftDrawable(R.drawable.calendar)
                .setView(findViewById(R.id.select_module_import_date_sell));

        return importDateBuilder;
    }

    public final void showimportDate() {
        Calendar cal = Calendar.getInstance();
        // Any stored year before 1970 counts as unset, because the year picker's range starts at
        // 1970 and a smaller value could not be shown.
        int year = getCarDTO().getImportYear() < 1970 ? cal.get(Calendar.YEAR) : getCarDTO().getImportYear();
        // The model stores months as 1..12 and the picker uses 0..11; 0 means "not set" and falls
        // back to the current month. Example: a stored 3 (March) becomes picker index 2.
        int month = getCarDTO().getImportMonth() == 0 ? cal.get(Calendar.MONTH) : getCarDTO().getImportMonth() - 1;

        final Dialog pickerDialog = new Dialog(SellCarSingleFormActivityBase.this);

        pickerDialog.setContentView(R.layout.dialog_month_year_picker);
        if (pickerDialog.getWindow() != null)
            pickerDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final NumberPicker monthInput = (NumberPicker) pickerDialog.findViewById(R.id.monthPicker);
        final NumberPicker yearInput = (NumberPicker) pickerDialog.findViewById(R.id.yearPicker);
        TextView btnDone = (TextView) pickerDialog.findViewById(R.id.tvOkay);
        TextView btnCancel = (TextView) pickerDialog.findViewById(R.id.tvCancel);

        monthInput.setMinValue(0);
        monthInput.setMaxValue(11);
        monthInput.setDisplayedValues(Util.getMonthList());
        monthInput.setValue(month);
        makeNumberPickerReadOnly(monthInput);

        // The year range runs from 1970 to the current year, and the wheel does not wrap, so no
        // future import year can be picked.
        yearInput.setMinValue(1970);
        yearInput.setMaxValue(cal.get(Calendar.YEAR));
        yearInput.setValue(year);
        yearInput.setWrapSelectorWheel(false);
        makeNumberPickerReadOnly(yearInput);

        btnDone.setOnClickListener(view -> {
            int selectedMonth = monthInput.getValue();
            int selectedYear = yearInput.getValue();
            // Turns the picker's 0-based index back into the 1-based month kept in the model, e.g.
            // index 0 is saved as 1.
            getCarDTO().setImportMonth(selectedMonth + 1);
            getCarDTO().setImportYear(selectedYear);
            importDateModule.setText(getCarDTO().getImportMonthAndYearLabel());
            pickerDialog.dismiss();
        });
        btnCancel.setOnClickListener(view -> pickerDialog.dismiss());

        pickerDialog.setTitle(getContext().getString(R.string.import_year_hint));

        pickerDialog.show();
    }

    /**
     * Reaches NumberPicker's private "mInputText" field by reflection so the value can only be
     * changed by scrolling, not by typing. If the field is missing, the exception is printed and
     * the picker stays editable.
     */
    public final void makeNumberPickerReadOnly(NumberPicker numberPicker) {
        try {
            Field f = NumberPicker.class.getDeclaredField("mInputText");
            f.setAccessible(true);
            EditText inputText = (EditText) f.get(numberPicker);
            inputText.setFocusable(false);
            inputText.setFocusableInTouchMode(false);
            // An input type of 0 means no text class, so no soft keyboard opens when the field is
            // tapped.
            inputText.setInputType(InputType.TYPE_NULL);
            inputText.setCursorVisible(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final View.OnClickListener getImportDateClickListner() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showimportDate();
            }
        };
    }

    public final View.OnClickListener getAuctionGradleClickListner() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Grades are fetched once and cached in importGradeRatingsList. Later taps open
                // the list directly, and if a fetch returns no grades, the next tap fetches again.
                if (importGradeRatingsList == null || importGradeRatingsList.isEmpty()) {
                    showProgressDialog();
                    fillGetRequestObject(
                            NetworkRequestKey.GET_AUCTION_GRADE_RATINGS,
                            BuildURLConfig.getAuctionGradleRatingsUrl(),
                            getAuctionGradeResponseListener()
                    );
                    getiNetworkRequest().performGetRequest(JSONArray.class, getGetRequestObject());

                } else {
                    navigateToSelectGradeRating();
                }
            }
        };
    }

    public final PwRequestListener getAuctionGradeResponseListener() {

        return new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO responseDTO) {
                hideprogressDialog();
                NetworkUtils.onError(getContext(), responseDTO.getMessage());

            }

            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                hideprogressDialog();
                if (responseDTO.isSuccessfull()) {
                    JsonArray gradesArray = (JsonArray) responseDTO.getResponseObject();
                    // The list is replaced on each successful reply. Entries that cannot be read
                    // as strings are skipped and do not abort the loop.
                    importGradeRatingsList = new ArrayList<>();
                    if (gradesArray != null) {
                        for (int i = 0; i < gradesArray.size(); i++) {
                            try {

                                String gradeString = gradesArray.get(i).getAsString();
                                importGradeRatingsList.add(new SelectedFilterInfo(gradeString, gradeString, gradeString));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    navigateToSelectGradeRating();

                }


            }
        };
    }

    public final void navigateToSelectGradeRating() {
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(),
                getGradeRatingDataService(), 253, getOperationsPerformedListener());

    }

    public final GenericDataService getGradeRatingDataService() {

        return new GenericDataService(getContext(), importGradeRatingsList,
                getString(R.string.auction_grade_hint));
    }

    public final InputSelectionModuleBuilder getChassisNumberBuilder() {
        InputSelectionModuleBuilder chassisNumBuilder = new InputSelectionModuleBuilder();

        chassisNumBuilder
                .setLabelResource(R.string.chassis_number)
                .setIconSlug("ic-file-text-o")
                .setSelectorHint(R.string.chassis_no_hint)
                .setLeftDrawable(R.drawable.chasis)

                .setView(findViewById(R.id.input_module_chassis_num_sell));

        return chassisNumBuilder;
    }


    @Override
    public void updateUI() {
        super.updateUI();
        setSuggestionsLabel();
        chassisNoModule.setText(getCarDTO().getChassisNo());
        importDateModule.setText(getCarDTO().getImportMonthAndYearLabel());
        auctionGradeModule.setText(getCarDTO().getAuctionGrade());
        getUpfrontPriceSelectionModule().setText(getCarDTO().getPrice());
        getMonthlyInstallmentsSelectionModule().setText(getCarDTO().getMonthlyInstallments());
        getPendingInstallmentsSelectionModule().setText(getCarDTO().getPendingInstallments());
        makeModelModule.setText(getCarDTO().getYearAndCarInfoLabel());
        engineTypeSelectionHelper.getModule().setText(getCarDTO().getEngineTypeLabel());
        engineCapacitySelectionHelper.getModule().setText(getCarDTO().getEngineCapacity());
        batteryCapacitySelectionHelper.getModule().setText(getValidInteger(getCarDTO().getBatteryCapacity()));


    }

    public void addEngineCapacityTextWatcher() {

        getEngineCapacitySelectionHelper().getModule().addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void addBatteryCapacityTextWatcher() {

        batteryCapacitySelectionHelper.getModule().addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setSuggestionsLabel() {
        llAddTagsbtn.setText(R.string.suggestions);
    }

    @Override
    public void updateUILabels() {
        super.updateUILabels();
        selectColor();
        showOrHideImportedCarFieldsForDealer();
        DebugHelper.printData("Update UI Labels");
        chooseBetweenEngineAndBatteryCapacity();

    }

    public final void selectColor() {

        DebugHelper.printData("Please select a color");
        if (ValueVerificationHelper.isValueMissing(getCarDTO().getUnListedBodyColor())) {
            getBodyColorSelectionModule().setText(getCarDTO().getBodyColor());
            getEditTxtExteriorColor().setVisibility(View.GONE);
        } else {
            // A non-empty unlisted colour forces the body colour to "Unlisted" and shows the
            // free-text field holding that colour.
            getCarDTO().setBodyColor("Unlisted");

            getEditTxtExteriorColor().setVisibility(View.VISIBLE);
            getBodyColorSelectionModule().setText(getCarDTO().getBodyColor());
            bodyColorSelectionHelper.setExtraFieldText(getCarDTO().getUnListedBodyColor());

        }


        getBodyColorSelectionHelper().showOrHideExteriorColorTextField();
    }

    public void updateBG() {

        if (!versionsExist()) {
            disableField(getMakeModelModule());

        }
    }

    @Override
    public void onValidationFailOperations() {
        super.onValidationFailOperations();
        assemblyModule.setSelectionState(!ValueVerificationHelper.isValueMissing(getCarDTO().getAssembly()));
        transactionTypeModule.setSelectionState(!ValueVerificationHelper.isValueMissing(getCarDTO().getTransactionType()));
        setErrorForTransmission();


    }

    @Override
    public void setListeners() {
        super.setListeners();
        llAddTagsbtn.setOnClickListener(this);
    }

    public void showPriceCalculatorDialogue() {
        // The calculator sheet opens only when the price is valid, the calculator is enabled for
        // this make/model, and an estimate has arrived; otherwise the ad is posted directly.
        if (isPriceValid() && !ValueVerificationHelper.checkIfNull(estimatedPriceResponseDTO) && !ValueVerificationHelper.isValueMissing(estimatedPriceResponseDTO.getEstimated() + "")) {
            // Only the first price is kept, so later retries still compare the user's final price
            // against the original entry.
            if (initialPrice == -1)
                initialPrice = Integer.parseInt(getPriceSelectionHelper().getModule().getText());

            new SoftKeyBoardHelper(getContext()).hideKeyboard(getCurrentFocus());
            showPriceCalcBottomSheet();
        } else {
            postAdOperations();
        }

    }

    @Override
    public void postAd() {
        showProgressDialog(false);
        // Posting waits until every picture is uploaded. Otherwise failed pictures are retried,
        // and postAdWhenAllPicturesPosted marks the post to resume when they finish.
        if (getPicturesModuleSingleSellForm().getAdapter().getPicturesAdapterHelper().allImagesPosted()) {
            showPriceCalculatorDialogue();
        } else {
            postAllFailedPictures();
            postAdWhenAllPicturesPosted = true;
            showProgressDialog(false);


        }

    }

    public void postAdOperations() {
        PostAdParentDTO postAdParentDTO = (PostAdParentDTO) getDataToPost();
        postAdParentDTO.setPictureIds(getPicturesModuleSingleSellForm().getAdapter().getPicturesAdapterHelper().getPictureIds());
        // PUT edits an existing ad at its edit URL and POST creates a new one. Version analytics
        // are tracked only for the matching edit and sell activity types.
        if (getHttpMethod() == HttpMethod.PUT) {
            fillPutRequestObject(NetworkRequestKey.AD_POST, getSellFormDTO().getUrlToEditAd(), this, postAdParentDTO);
            getiNetworkRequest().performPutRequest(getSellFormDTO().getPostAdResponseClass(), getPutRequestObject());
            if (getActivity() instanceof EditCarTrueSingleFormActivity) {
                trackEventsForVersionSelection("edit_form");
            }
        } else {
            if (getActivity() instanceof CarSellActivity) {
                trackEventsForVersionSelection("sell_form");
            }
            fillPostRequestObject(NetworkRequestKey.AD_POST, getSellFormDTO().getUrlToPostAd(), SellCarSingleFormActivityBase.this, postAdParentDTO);
            getiNetworkRequest().performPostRequest(getSellFormDTO().getPostAdResponseClass(), getPostRequestObject());
        }

    }

    public final void trackEventsForVersionSelection(String source) {
        try {

            EnumToStringValueHashMap eventParamsHashMap = new EnumToStringValueHashMap();

            String make = StringUtils.formatForFirebaseEvents(getCarDTO().getMake().getName());
            String model = StringUtils.formatForFirebaseEvents(getCarDTO().getModel().getName());
            String version = EventParamValues.None.toString();
            String city = StringUtils.formatForFirebaseEvents(getCarDTO().getCityAndCityAreaLabel());

            if (getCarDTO().getVersion() != null) {
                version = StringUtils.formatForFirebaseEvents(getCarDTO().getVersion().getName());
            }

            eventParamsHashMap.put(EventParamKeys.SourceOfAction, source);
            eventParamsHashMap.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar);
            eventParamsHashMap.put(EventParamKeys.ItemCategory2, make);
            eventParamsHashMap.put(EventParamKeys.ItemCategory3, model);
            eventParamsHashMap.put(EventParamKeys.ItemCategory4, version);
            eventParamsHashMap.put(EventParamKeys.City, city);


            if (getCarDTO().getVersion() != null)
                AnalyticsTrackerKt.trackEvent(Events.VariantSelectedOnSellForm, eventParamsHashMap);
            else
                AnalyticsTrackerKt.trackEvent(Events.VariantSkippedOnSellForm, eventParamsHashMap);


        } catch (Exception e) {
            DebugHelper.printException(e);
        }
    }

    public final void showPriceCalcBottomSheet() {
        try {
            hideprogressDialog();
            priceCalculatorBottomSheet = new PriceCalculatorBottomSheet(getCategoryType());
            priceCalculatorBottomSheet.show(getSupportFragmentManager(), priceCalculatorBottomSheet.getTag());
        } catch (IllegalStateException e) {
            postAdOperations();
        }
    }


    public final IOperationPerformedListener getPriceCalculatorActionSuccessListener() {

        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                // fillCarDetailsDTO runs before posting so the estimate and the initial price are
                // sent with the ad.
                fillCarDetailsDTO(estimatedPriceResponseDTO.getEstimated(), estimatedPriceResponseDTO.getLower_bound(),
                        estimatedPriceResponseDTO.getUpper_bound(), initialPrice);

                priceCalculatorBottomSheet.dismiss();
                showProgressDialog(false);
                EnumToStringValueHashMap map = getFirebaseEventParams();
                if (object != null) {

                    // object holds the price chosen in the sheet and must parse as an int. It is
                    // compared with initialPrice to report whether the user changed the price.
                    if (Integer.parseInt(object.toString()) == initialPrice) {
                        map.put(EventParamKeys.WasUpdated.toString(), EventParamValues.No.toString());
                    } else {
                        map.put(EventParamKeys.WasUpdated.toString(), EventParamValues.Yes.toString());
                    }
                    map.put(EventParamKeys.UpdatedPrice.toString(), object.toString());
                } else {
                    map.put(EventParamKeys.WasUpdated.toString(), EventParamValues.No.toString());
                    map.put(EventParamKeys.UpdatedPrice.toString(), "null");
                }
                AnalyticsTrackerKt.trackEvent(Events.PriceCalculatorPopup.toString(), map);
                postAdOperations();


            }
        };
    }

    @Override
    public void persistData() {
        super.persistData();
        bodyColorSelectionHelper.persistData();
        // Installment helpers are persisted only for leased cars; cash mode clears those model
        // fields.
        if (getCarDTO().isLeased()) {
            monthlyInstallmentsSelectionHelper.persistData();
            upfrontPriceSelectionHelper.persistData();
            pendingInstallmentsSelectionHelper.persistData();
        }
        getEngineCapacitySelectionHelper().persistData();
        batteryCapacitySelectionHelper.persistData();
    }


    public ChipsSelectionModule getAssemblyModule() {
        return assemblyModule;
    }

    public ChipsSelectionModule getTransactionTypeModule() {
        return transactionTypeModule;
    }


    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        super.onOperationsPerformedResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A new model year invalidates make, model, colour and features, so all are
                // cleared before make/model selection reopens.
                case 219:
                    dismissSelectionBottomSheet();
                    getCarDTO().setModelYear(SearchActivitiesUtil.extractSelectedFilterInfo(data));
                    clearPrefillData();
                    getBodyColorSelectionHelper().resetColorsList();
                    getBodyColorSelectionModule().setText(null);
                    getCarDTO().setBodyColor(null);
                    selectMakeModelScreen();
                    clearFeaturesAndRecreateScreen();


                    break;
                case ActivityRequestKeys.SELECT_VERSION:

                    DebugHelper.printData("Result for select version");
                    setVersion(data);


                    break;
                case 310:
                    getCarDTO().setEngineType(SearchActivitiesUtil.extractSelectedFilterInfo(data));
                    fireIntentForTransmissionSelection();
                    break;
                case 220:
                    engineTypeSelectionHelper.selectEngineType(data);
                    chooseBetweenEngineAndBatteryCapacity();
                    dismissSelectionBottomSheet();


                    break;
                case 311:
                    getCarDTO().setTransmission(SearchActivitiesUtil.extractSelectedFilterInfo(data).getLabel());
                    updateTransmissionSelection();
                    fireIntentForVersionFiltered();
                    break;
                case 253:
                    SelectedFilterInfo gradeRating = SearchActivitiesUtil.extractSelectedFilterInfo(data);
                    getCarDTO().setAuctionGrade(gradeRating.getLabel());
                    auctionGradeModule.setText(getCarDTO().getAuctionGrade());
                    break;
                // A new make/model drops the version and prefill, starts the fuel, transmission
                // and version chain, and checks again whether estimates apply.
                case ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN:
                    getCarDTO().setVersion(null);
                    SellParentActivity.needToSaveDraft(true);
                    clearPrefillData();
                    makeDecisionToGoToVersionOrNot(data);
                    showHiddenFieldsIfMakeModelSelected();
                    setYearMakeModelText();
                    shouldShowEstimatedPrice(getCarDTO().getMake().getName(), getCarDTO().getModel().getName());
                    break;

            }
        } else {
            // A cancelled version sheet is tracked as "back pressed" or "skipped" from the
            // BACK_PRESSED extra; data must be non-null for request 202.
            if (requestCode == ActivityRequestKeys.SELECT_VERSION) {
                if (data.getBooleanExtra("BACK_PRESSED", false)) {
                    trackEventOnNotChoosingVersion();
                } else {
                    trackEventOnVersionSkip("version_selection_bottom_sheet", "");

                }


            }
            clearFieldsIfMakeModelVersionNotSelected(requestCode);
        }
    }

    public void chooseBetweenEngineAndBatteryCapacity() {


        // Battery capacity is shown only when the engine type name equals "Electric" exactly
        // (case-sensitive); a null or blank engine type falls back to engine capacity. The field
        // being hidden is emptied so a stale value is not persisted.
        if (getCarDTO().getEngineType() == null || ValueVerificationHelper.isValueMissing(getCarDTO().getEngineType().getName()) || !getCarDTO().getEngineType().getName().equals("Electric")) {
            DebugHelper.printData("Setting visibility");
            engineCapacitySelectionHelper.getModule().setVisibility(View.VISIBLE);
            batteryCapacitySelectionHelper.getModule().setText("");
            batteryCapacitySelectionHelper.getModule().setVisibility(View.GONE);
        } else {
            engineCapacitySelectionHelper.getModule().setVisibility(View.GONE);
            engineCapacitySelectionHelper.getModule().setText("");
            batteryCapacitySelectionHelper.getModule().setVisibility(View.VISIBLE);

        }

    }


    public boolean versionsExist() {
        CarVersionsService carVersionsService = new CarVersionsService(getContext());
        Cursor cursor = carVersionsService.getModelVersions(getCarDTO().getModel().getId());
        // A null cursor or zero rows both mean the model has no versions.
        boolean exists = cursor != null && cursor.getCount() > 0;
        if (cursor != null)
            cursor.close();
        return exists;
    }

    public final void onTagsSelectionActions(SelectedSellingPointsDTO selectedSellingPointsDTO) {
        String tagsString = selectedSellingPointsDTO.getTextAgainstTags();
        if (ValueVerificationHelper.isValueMissing(tagsString))
            return;
        // The tag text is not appended when the comments already contain it, so repeated
        // selections don't duplicate text.
        if (getUserCommentsSelectionModule().getModule().getText().trim().contains(tagsString.trim())) return;
        getUserCommentsSelectionModule().getModule().setText(getUserCommentsSelectionModule().getModule().getText() + tagsString);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_more_container:
                selectTags();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    public final void selectTags() {
        getUserCommentsSelectionModule().persistData();
        carSellingPointsBottomSheet = new CarSellingPointsBottomSheet();
        carSellingPointsBottomSheet.setData(null, new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                onTagsSelectionActions((SelectedSellingPointsDTO) object);
            }
        });
        carSellingPointsBottomSheet.show(getSupportFragmentManager(), carSellingPointsBottomSheet.getTag());


    }

    @Override
    public void onPause() {
        super.onPause();
        if (carSellingPointsBottomSheet != null)
            carSellingPointsBottomSheet.dismiss();
        if (bodyColorSelectionHelper.getDialog() != null) {
            bodyColorSelectionHelper.getDialog().dismiss();
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.sell_your_car);
    }


    public SelectionModule getBodyColorSelectionModule() {
        return bodyColorSelectionHelper.getModule();
    }

    public InputFieldModule getUpfrontPriceSelectionModule() {
        return upfrontPriceSelectionHelper.getModule();
    }

    public InputFieldModule getMonthlyInstallmentsSelectionModule() {
        return monthlyInstallmentsSelectionHelper.getModule();
    }

    public InputFieldModule getPendingInstallmentsSelectionModule() {
        return pendingInstallmentsSelectionHelper.getModule();
    }

    public View getEditTxtExteriorColor() {
        return bodyColorSelectionHelper.getEditTxtExteriorColor();
    }

    @Override
    public boolean allFieldsAreValid() {
        boolean allFieldsAreValid = super.allFieldsAreValid();
        boolean isAssemblyEmpty = ValueVerificationHelper.isValueMissing(getCarDTO().getAssembly());
        // Besides the base checks, assembly, transmission and transaction type must all be set.
        return allFieldsAreValid
                && !isAssemblyEmpty
                && !ValueVerificationHelper.isValueMissing(getCarDTO().getTransmission())
                && !ValueVerificationHelper.isValueMissing(getCarDTO().getTransactionType());
    }

    public BodyColorSelectionHelperVariantA getBodyColorSelectionHelper() {
        return bodyColorSelectionHelper;
    }

    public TextView getTvAddMoreDescTagsLbl() {
        return llAddTagsbtn;
    }

    public void createTransmissionUI() {
        List<SelectedFilterInfo> transmissionTypeSelectionData = FilterSelectionDataHelper.getTransmissionTypeSelectionData(this);
        IOperationPerformedListener transmissionTypeSelectionListener = new IOperationPerformedListener() {
            @Override
            public void actionPerformed(final Object selectedObject) {

                List transmissionList = (ArrayList) selectedObject;
                // Single-select mode, so the first entry is the chosen transmission; an empty list
                // would throw here.
                SelectedFilterInfo selectedTransmissionObj = (SelectedFilterInfo) transmissionList.get(0);
                getCarDTO().setTransmission(selectedTransmissionObj.getId());
                transmissionModule.setSelectionState(true);

            }
        };
        List<SelectedFilterInfo> preSelectedTransmissionTypes = new ArrayList<>();
        if (getCarDTO() != null && !ValueVerificationHelper.isValueMissing(getCarDTO().getTransmission()))
            preSelectedTransmissionTypes.add(new SelectedFilterInfo(getCarDTO().getTransmission(), getCarDTO().getTransmission(), getCarDTO().getTransmission()));
        ChipsSelectionModuleBuilder transmissionTypeSelectionModuleBuilder = new ChipsSelectionModuleBuilder();
        transmissionTypeSelectionModuleBuilder.setContext(getContext())
                .setView(findViewById(R.id.radio_selection_module_transmission_type_chips_sell))
                .setDataSourceList(transmissionTypeSelectionData)
                .setSelectedDataList(preSelectedTransmissionTypes)
                .setLeftDrawable(R.drawable.sell_transmission)
                .setIconSlug("ic-transmission")
                .setMultiMode(false)
                .setLabel(getString(R.string.transmission_locale))
                .setOperationPerformedListener(transmissionTypeSelectionListener);
        transmissionModule = new ChipsSelectionModule(transmissionTypeSelectionModuleBuilder);

    }

    public final void selectMakeModelScreen() {
        clearMakeModelVersion();
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(),
                getDataServiceForMakeModelScreen(), ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN, getOperationsPerformedListener());
        setYearMakeModelText();
    }

    public final IDataService getDataServiceForMakeModelScreen() {
        return new IndexedCarMakeModelServiceForSell(getContext());

    }

    public SelectionModuleBuilder getMakeOrCategoryBuilder() {
        SelectionModuleBuilder makeModelBuilder = new SelectionModuleBuilder();

        makeModelBuilder
                .setOnClickListener(getMakeOrCategorySelectionClickListener())
                .setLabelResource(getAdInfoLabel())
                .setIconSlug("ic-car")
                .setSelectorHint(getAdInfoHint())
                .setLeftDrawable(getAdInfoLeftDrawable())
                .setView(findViewById(R.id.select_module_make_model_sell));

        return makeModelBuilder;
    }

    public int getAdInfoLeftDrawable() {
        return R.drawable.sell_car;
    }

    public int getAdInfoLabel() {
        return R.string.lbl_car_information_text;
    }

    public int getAdInfoHint() {
        return R.string.lbl_sell_make_model;
    }

    public SelectionModule getMakeModelModule() {
        return makeModelModule;
    }

    @Override
    public Validate getMakeModelValidate() {
        return ValidateCreater.getMakeAndModelValidate(getContext(),
                getMakeModelModule(),
                R.string.alert_make,
                R.string.alert_model,
                getCarDTO()
        );
    }


    /**
     * Copies the server's prefill into the model, refreshes the chips and capacity fields,
     * persists the result, and asks for an estimate once all calculator inputs are filled.
     */
    public void prefillCarDetails(GenerationSpecificCarDetailsDTO carDetailsDTO) {
        DebugHelper.printData("SELL form anr step 1  at  : " + Util.getTime());
        getCarDTO().setGenerationSpecificCarDetailsDTO(carDetailsDTO);
        getCarDTO().setEngineCapacity(carDetailsDTO.getEngineCapacity());
        getCarDTO().setBatteryCapacity(carDetailsDTO.getBatteryCapacity());
        DebugHelper.printData("SELL form anr step 2  at  : " + Util.getTime());
        String engineTypeString = carDetailsDTO.getEngineType();
        getCarDTO().setEngineType(new SelectedFilterInfo(engineTypeString, engineTypeString, engineTypeString));
        DebugHelper.printData("SELL form anr step 3  at  : " + Util.getTime());
        getCarDTO().setTransmission(carDetailsDTO.getTranmission());
        updateTransmissionSelection();
        getCarDTO().setAssembly(carDetailsDTO.getAssembly());
        updateAssemblySelection();
        DebugHelper.printData("SELL form anr step 4  at  : " + Util.getTime());
        setErrorForTransmission();
        setFeaturesData();
        DebugHelper.printData("SELL form anr step 5  at  : " + Util.getTime());
        loadData();
        DebugHelper.printData("SELL form anr step 6  at  : " + Util.getTime());
        persistData();
        DebugHelper.printData("SELL form anr step 7  at  : " + Util.getTime());
        CarDetailsDTO carDetailsDTO1 = new CarDetailsDTO(getCarDTO());
        if (isValidForPriceCalculator(carDetailsDTO1) && shouldShowPriceCalculator) {
            getEstimatedPrice(carDetailsDTO1);
        }
        showToastIfPrefilledData(carDetailsDTO);
        DebugHelper.printData("SELL form anr step 8  at  : " + Util.getTime());


    }

    public void updateTransmissionSelection() {
        if (!ValueVerificationHelper.isValueMissing(getCarDTO().getTransmission())) {
            List<SelectedFilterInfo> preSelectedOptionsList = new ArrayList<>();
            preSelectedOptionsList.add(new SelectedFilterInfo(getCarDTO().getTransmission(), getCarDTO().getTransmission(), getCarDTO().getTransmission()));
            transmissionModule.updateSelection(preSelectedOptionsList);
        }
    }

    public void updateAssemblySelection() {
        if (!ValueVerificationHelper.isValueMissing(getCarDTO().getAssembly())) {
            List<SelectedFilterInfo> preSelectedOptionsList = new ArrayList<>();
            preSelectedOptionsList.add(new SelectedFilterInfo(getCarDTO().getAssembly(), getCarDTO().getAssembly(), getCarDTO().getAssembly()));
            getAssemblyModule().updateSelection(preSelectedOptionsList);
        }
    }

    public void setErrorForTransmission() {
        getTransmissionModule().setSelectionState(!ValueVerificationHelper.isValueMissing(getCarDTO().getTransmission()));
    }

    public void loadData() {
        DebugHelper.printData(" loadData SELL form anr step 1  at  : " + Util.getTime());
        String engineCapacityString = getCarDTO().getEngineCapacity();
        String batteryCapacityString = getCarDTO().getBatteryCapacity();
        // Engine capacity is the default; the battery and engine-type checks below may override
        // it, so their order decides the final visibility.
        engineCapacitySelectionHelper.getModule().setVisibility(View.VISIBLE);
        batteryCapacitySelectionHelper.getModule().setVisibility(View.GONE);


        if (!ValueVerificationHelper.isValueMissing(engineCapacityString)) {
            engineCapacitySelectionHelper.getModule().setText(engineCapacityString);
        }

        // A battery capacity from the prefill overrides the engine-capacity default set just
        // above; the engine-type check that follows can switch visibility again.
        if (!ValueVerificationHelper.isValueMissing(batteryCapacityString)) {
            engineCapacitySelectionHelper.getModule().setVisibility(View.GONE);
            batteryCapacitySelectionHelper.getModule().setVisibility(View.VISIBLE);
            batteryCapacitySelectionHelper.getModule().setText(batteryCapacityString);

        }
        DebugHelper.printData(" loadData SELL form anr step 2  at  : " + Util.getTime());
        String engineTypeString = getCarDTO().getEngineTypeLabel();
        if (!ValueVerificationHelper.isValueMissing(engineTypeString)) {
            engineTypeSelectionHelper.getModule().setText(engineTypeString);
            // Unlike chooseBetweenEngineAndBatteryCapacity, this comparison ignores case, so
            // "electric" and "Electric" both switch to battery capacity here.
            if (engineTypeString.equalsIgnoreCase("electric")) {
                engineCapacitySelectionHelper.getModule().setVisibility(View.GONE);
                batteryCapacitySelectionHelper.getModule().setVisibility(View.VISIBLE);
            } else {
                engineCapacitySelectionHelper.getModule().setVisibility(View.VISIBLE);
                batteryCapacitySelectionHelper.getModule().setVisibility(View.GONE);

            }
        }
        DebugHelper.printData(" loadData SELL form anr step 3  at  : " + Util.getTime());
        getCarDTO().setFeaturesHashMap(getCarDTO().getFeaturesHashMap());
        DebugHelper.printData(" loadData SELL form anr step 4  at  : " + Util.getTime());
        setFeaturesLabel();
        DebugHelper.printData(" loadData SELL form anr step 5  at  : " + Util.getTime());


    }

    public void clearPrefillData() {
        getCarDTO().clearPrefillData();
        engineTypeSelectionHelper.getModule().setText("");
        engineCapacitySelectionHelper.getModule().setText("");
        batteryCapacitySelectionHelper.getModule().setText("");
        getTransmissionModule().clearSelection();
        getTransmissionModule().updateAllChips();
    }

    public final void clearMakeModelVersion() {
        clearMakeModel();
        clearVersion();

    }

    public final void clearVersion() {
        getCarDTO().setVersion(null);
        // The make/model error is cleared only when the flag is loaded and false.
        if (otherVersionABTest != null && !otherVersionABTest)
            getMakeModelModule().setError(null);
    }

    public void showHiddenFieldsIfMakeModelSelected() {


        if (getMakeModelValidate().isValid())
            setCarSpecificationsVisibility(View.VISIBLE);
    }

    public void setCarSpecificationsVisibility(int visibility) {
        DebugHelper.printData("Calling setCarSpecificationsVisibility");

        getEngineTypeSelectionHelper().getModule().setVisibility(visibility);
        getEngineCapacitySelectionHelper().getModule().setVisibility(visibility);
        batteryCapacitySelectionHelper.getModule().setVisibility(visibility);
        if (visibility == View.VISIBLE)
            chooseBetweenEngineAndBatteryCapacity();
        getTransmissionModule().setVisibility(visibility);
        getFeaturesSelectionModule().setVisibility(visibility);
        getAssemblyModule().setVisibility(visibility);
        additionalInfoLbl.setVisibility(visibility);

    }

    public void setVersion(final Intent data) {
        DebugHelper.printData("This is version data");
        getCarDTO().setVersion(SearchActivitiesUtil.extractSelectedGenerationInfo(data));
        if (getCarDTO().getVersion() != null) {
            DebugHelper.printData(getCarDTO().getVersion().getFuelType());
            DebugHelper.printData(getCarDTO().getVersion().getCapacity());
        }

        // Placeholder choices ("others", unknown, or can't-find-variant) are stored as no version
        // and tracked as a skip; only a real version triggers the prefill request.
        if (getCarDTO().getVersion() != null &&
                !getCarDTO().getVersion().getName()
                        .equalsIgnoreCase(getContext().getString(R.string.others)) && (!getCarDTO().getVersion()
                .getName().equalsIgnoreCase(getContext().getString(R.string.lbl_unknown))) && (!getCarDTO().getVersion()
                .getName().equalsIgnoreCase(getContext().getString(R.string.cant_find_variant)))) {
            getCarDTO().setVersion(SearchActivitiesUtil.extractSelectedGenerationInfo(data));
            if (otherVersionABTest != null && !otherVersionABTest)
                getMakeModelModule().setError(null);
            performPrefillDataRequest();
        } else {
            // The can't-find-variant label is reported only when otherVersionABTest is false;
            // otherwise an empty label is sent.
            if (otherVersionABTest != null && !otherVersionABTest && getCarDTO().getVersion() != null && getCarDTO().getVersion().getName().equalsIgnoreCase(getContext().getString(R.string.cant_find_variant))) {
                getCarDTO().setVersion(null);
                trackEventOnVersionSkip("version_selection_bottom_sheet", "I can't find my variant");
            } else {
                getCarDTO().setVersion(null);
                trackEventOnVersionSkip("version_selection_bottom_sheet", "");
            }

        }
        setYearMakeModelText();
        getFeaturesSelectionModule().setText(null);
        navigateToRegistrationCityOrDismissBottomSheet();
    }

    public final void trackEventOnNotChoosingVersion() {
        try {

            EnumToStringValueHashMap eventParamsHashMap = new EnumToStringValueHashMap();

            String make = StringUtils.formatForFirebaseEvents(getCarDTO().getMake().getName());
            String model = StringUtils.formatForFirebaseEvents(getCarDTO().getModel().getName());
            String city = StringUtils.formatForFirebaseEvents(getCarDTO().getCityAndCityAreaLabel());
            eventParamsHashMap.put(EventParamKeys.SourceOfAction, "version_selection_bottom_sheet");
            eventParamsHashMap.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar);
            eventParamsHashMap.put(EventParamKeys.ItemCategory2, make);
            eventParamsHashMap.put(EventParamKeys.ItemCategory3, model);
            eventParamsHashMap.put(EventParamKeys.City, city);
            AnalyticsTrackerKt.trackEvent(Events.SkipVariantWithBack, eventParamsHashMap);


        } catch (Exception e) {
            DebugHelper.printException(e);
        }

    }

    public final void trackEventOnVersionSkip(String source, String variantLabel) {
        try {

            EnumToStringValueHashMap eventParamsHashMap = new EnumToStringValueHashMap();

            String make = StringUtils.formatForFirebaseEvents(getCarDTO().getMake().getName());
            String model = StringUtils.formatForFirebaseEvents(getCarDTO().getModel().getName());
            String city = StringUtils.formatForFirebaseEvents(getCarDTO().getCityAndCityAreaLabel());
            eventParamsHashMap.put(EventParamKeys.SourceOfAction, source);
            eventParamsHashMap.put(EventParamKeys.ItemCategory1, EventParamValues.UsedCar);
            eventParamsHashMap.put(EventParamKeys.ItemCategory2, make);
            eventParamsHashMap.put(EventParamKeys.ItemCategory3, model);
            eventParamsHashMap.put(EventParamKeys.ItemCategory4, variantLabel);
            eventParamsHashMap.put(EventParamKeys.City, city);
            AnalyticsTrackerKt.trackEvent(Events.SkipVariant, eventParamsHashMap);


        } catch (Exception e) {
            DebugHelper.printException(e);
        }

    }


    public void setYearMakeModelText() {
        getMakeModelModule().setText(getCarDTO().getYearAndCarInfoLabel());

    }

    public List<String> getFuelTypes() {
        CarFuelTypeService fuelTypeService = new CarFuelTypeService(getContext());
        return fuelTypeService.getFuelTypes(getCarDTO().getModel().getId(), getCarDTO().getModelYear().getLabel());
    }

    public List<String> getTransmissionTypes() {
        CarTransmissionTypeService transmissionTypes = new CarTransmissionTypeService(getContext());
        return transmissionTypes.getTransmissionTypes(Integer.valueOf(getCarDTO().getModel().getId()),
                Integer.valueOf(getCarDTO().getModelYear().getName()),
                getCarDTO().getEngineType().getName().toLowerCase());
    }

    public final IDataService getCarVersionDataServiceForSell(SelectedFilterInfo make, SelectedFilterInfo model) {
        // A true flag selects the plain services and false selects the ABTest ones. Unlike the
        // other checks, this unboxes the flag directly, so it must already be loaded in onCreate.
        if (otherVersionABTest)
            return new CarVersionDataServiceForSell(getContext(), make, model, getCarDTO().getModelYear().getName());
        return new CarVersionDataServiceForSellABTest(getContext(), make, model, getCarDTO().getModelYear().getName());
    }

    public final IDataService getCarVersionDataServiceForSellFiltered(SelectedFilterInfo make,
                                                                      SelectedFilterInfo model) {
        if (otherVersionABTest)
            return new FilteredCarVersionDataServiceForSell(getContext(), make, model, getCarDTO().getModelYear().getName()
                    , getCarDTO().getEngineTypeLabel(), getCarDTO().getTransmission());
        return new FilteredCarVersionDataServiceForSellABTest(getContext(), make, model, getCarDTO().getModelYear().getName()
                , getCarDTO().getEngineTypeLabel(), getCarDTO().getTransmission());
    }

    public final IDataService getCarTransmissionTypeDataServiceForSell(SelectedFilterInfo make,
                                                                       SelectedFilterInfo model, SelectedFilterInfo engineType) {
        return new CarTransmissionDataServiceForSell(getContext(), make, model, getCarDTO().getModelYear().getName(),
                engineType.getName());
    }


    public final IDataService getCarFuelTypeDataServiceForSell(SelectedFilterInfo make, SelectedFilterInfo model) {
        return new CarFuelDataServiceForSell(getContext(), make, model, getCarDTO().getModelYear().getName());
    }

    public void fireIntentForVersion() {
        dismissSelectionBottomSheet();
        // When the model has no versions in local data, version selection is skipped and the flow
        // moves straight on.
        if (versionsExist()) {


            IDataService carVersionDataService = getCarVersionDataServiceForSell(getCarDTO().getMake(),
                    getCarDTO().getModel());
            carVersionDataService.getData();
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(),
                    carVersionDataService, ActivityRequestKeys.SELECT_VERSION, getOperationsPerformedListener(), true);

        } else {
            navigateToRegistrationCityOrDismissBottomSheet();
        }

    }


    public void fireIntentForVersionFiltered() {
        dismissSelectionBottomSheet();
        IDataService carVersionDataService = getCarVersionDataServiceForSellFiltered(getCarDTO().getMake(),
                getCarDTO().getModel());
        carVersionDataService.getData();
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(),
                carVersionDataService, ActivityRequestKeys.SELECT_VERSION, getOperationsPerformedListener(), true);
    }

    public void fireIntentForFuelSelection() {
        dismissSelectionBottomSheet();
        List<String> lFuelTypes = getFuelTypes();
        // With more than one fuel type the user picks one. With exactly one it is applied
        // automatically. With none, the filtered steps are skipped and the full version list
        // opens.
        if (lFuelTypes.size() > 1) {
            IDataService fuelSelectionDataService = getCarFuelTypeDataServiceForSell(getCarDTO().getMake(), getCarDTO()
                    .getModel());
            fuelSelectionDataService.getData();
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), fuelSelectionDataService, 310, getOperationsPerformedListener(), false);
        } else {
            if (lFuelTypes.size() != 0) {
                getCarDTO().setEngineType(new SelectedFilterInfo(lFuelTypes.get(0), lFuelTypes.get(0), lFuelTypes.get(0)));
                fireIntentForTransmissionSelection();
            } else {
                fireIntentForVersion();
            }
        }
    }

    public void fireIntentForTransmissionSelection() {
        dismissSelectionBottomSheet();
        engineTypeSelectionHelper.getModule().setText(getCarDTO().getEngineTypeLabel());
        List<String> lTransmissionType = getTransmissionTypes();
        // Same rule for transmissions: pick from many, use a single one directly, or fall back to
        // the unfiltered version list when there are none.
        if (lTransmissionType.size() > 1) {
            IDataService transmissionService = getCarTransmissionTypeDataServiceForSell(getCarDTO().getMake(), getCarDTO()
                    .getModel(), getCarDTO().getEngineType());
            transmissionService.getData();
            selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), transmissionService, 311, getOperationsPerformedListener(), false);
        } else {
            if (lTransmissionType.size() != 0) {
                getCarDTO().setTransmission(lTransmissionType.get(0));
                updateTransmissionSelection();
                fireIntentForVersionFiltered();
            } else {
                fireIntentForVersion();
            }
        }
    }


    public final void makeDecisionToGoToVersionOrNot(Intent data) {
        AdInformation adInformation = SearchActivitiesUtil.extractAdInformationForSearch(data);
        getCarDTO().setMake(adInformation.getMake());
        getCarDTO().setModel(adInformation.getModel());
        if (otherVersionABTest != null && !otherVersionABTest)
            getMakeModelModule().setError(null);

        fireIntentForFuelSelection();
        getMakeModelModule().setText(getCarDTO().getCarTitle());


    }

    public final void clearFeatures() {
        getCarDTO().createFeatureObjects();
        getCarDTO().setFeaturesHash(null);
        getCarDTO().setFeaturesHashMap(null);

        getFeaturesSelectionModule().setText(null);
        initValidationForm();
    }

    public final void clearFeaturesAndRecreateScreen() {
        clearFeatures();
        resetDetails();

    }

    /**
     * Rebuilds validation and car-specific helpers from scratch. clearCarSpecificDetails replaces
     * the helpers, so validators must be re-added by completePreValidationWork afterwards.
     */
    public final void resetDetails() {
        initValidationForm();
        getAssemblyModule().updateSelection(new ArrayList<>());
        clearCarSpecificDetails();
        completePreValidationWork();
        setListeners();
        requestFeatureDetails();
        // When prefill comes from the server, loadData is left to run when the reply arrives in
        // prefillCarDetails.
        if (!needToLoadDataFromServer)
            loadData();

    }

    public final void clearFieldsIfMakeModelVersionNotSelected(int requestCode) {

        switch (requestCode) {
            case 221:
                clearFeaturesAndRecreateScreen();
                break;
        }
    }

    public final void performPrefillDataRequest() {
        // Prefill is requested only when the car has a non-zero generation id. The URL uses the
        // version's ids, so a version must be set before this is called.
        if (getCarDTO().getGenerationId() != 0) {
            DebugHelper.printData("performPrefillDataRequest() called");
            fillGetRequestObject(NetworkRequestKey.EXTRACT_GENERATION_DETAIL_REQUEST, BuildURLConfig.createPrefillDataForCarURL(getCarDTO().getVersion().getId(), getCarDTO().getVersion().getGenerationId()), getGenerationsRequestListener());
            getiNetworkRequest().performGetRequest(GenerationSpecificCarDetailsDTO.class, getGetRequestObject());
        }
    }

    public final PwRequestListener getGenerationsRequestListener() {

        return new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO responseDTO) {
                DebugHelper.printData(responseDTO.getMessage());

            }

            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                GenerationSpecificCarDetailsDTO generationSpecificCarDetailsDTO = (GenerationSpecificCarDetailsDTO) responseDTO.getResponseObject();

                prefillCarDetails(generationSpecificCarDetailsDTO);
            }
        };

    }

    public PwRequestListener getCarColorListener() {
        return new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO responseDTO) {
                DebugHelper.printData(responseDTO.getMessage());
            }

            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                if (responseDTO.getResponseObject() != null && responseDTO.getResponseObject() instanceof CarColorsResponseDTO) {
                    CarColorsResponseDTO carColorsResponseDTO = (CarColorsResponseDTO) responseDTO.getResponseObject();
                    if (carColorsResponseDTO.getSuccess() && carColorsResponseDTO.getColors() != null && !carColorsResponseDTO.getColors().isEmpty()) {
                        // Server colours replace the default list only when more than three are
                        // returned.
                        if (carColorsResponseDTO.getColors().size() > 3) {
                            getBodyColorSelectionHelper().setColorsList(carColorsResponseDTO.getColors());
                        }
                    }
                }
            }
        };
    }


    public final void showToastIfPrefilledData(GenerationSpecificCarDetailsDTO generationSpecificCarDetailsDTO) {
        if (generationSpecificCarDetailsDTO.getAssembly() != null && (generationSpecificCarDetailsDTO.getEngineCapacity() != null ||
                generationSpecificCarDetailsDTO.getBatteryCapacity() != null) &&
                generationSpecificCarDetailsDTO.getEngineType() != null &&
                generationSpecificCarDetailsDTO.getFeatures() != null && generationSpecificCarDetailsDTO.getTranmission() != null)
            Toast.makeText(getContext(), R.string.prefilled_info_hint, Toast.LENGTH_LONG).show();

    }

    public final void requestFeatureDetails() {

        if (needToLoadDataFromServer) {
            getCarDTO().clearPrefillData();

            performPrefillDataRequest();
        }


    }

    public final void shouldShowEstimatedPrice(String make, String model) {
        // The calculator is turned off until the request-290 reply enables it, so a stale flag
        // from an earlier make/model cannot apply.
        shouldShowPriceCalculator = false;
        fillGetRequestObject(ActivityRequestKeys.SHOULD_SHOW_ESTIMATED_PRICE, BuildURLConfig.getShouldShowPriceEstimatesUrl(make, model), listenerForRequest());
        getiNetworkRequest().performGetRequest(ShouldShowResponseDTO.class, getGetRequestObject());
    }


    public final void getEstimatedPrice(CarDetailsDTO carDetailsDTO) {
        fillGetRequestObject(ActivityRequestKeys.GET_ESTIMATED_PRICE, BuildURLConfig.getEstimatedPriceUrl(carDetailsDTO), listenerForRequest());
        getiNetworkRequest().performGetRequest(EstimatedPriceResponseDTO.class, getGetRequestObject());
    }

    public final PwRequestListener listenerForRequest() {
        return new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO responseDTO) {
                // Replies that arrive after the activity starts finishing are ignored, so no UI or
                // state is touched.
                if (isFinishing()) {
                    return;
                }

                switch (responseDTO.getRequestCode()) {
                    case ActivityRequestKeys.GET_ESTIMATED_PRICE:
                        DebugHelper.printData("In failure of ActivityRequestKeys.GET_ESTIMATED_PRICE" + responseDTO.getMessage());
                        break;
                    case ActivityRequestKeys.SHOULD_SHOW_ESTIMATED_PRICE:
                        DebugHelper.printData("In failure of ActivityRequestKeys.SHOULD_SHOW_ESTIMATED_PRICE" + responseDTO.getMessage());

                        break;
                }

            }

            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                if (isFinishing()) {
                    return;
                }
                hideprogressDialog();
                switch (responseDTO.getRequestCode()) {
                    case ActivityRequestKeys.GET_ESTIMATED_PRICE:

                        DebugHelper.printData("In success of ActivityRequestKeys.GET_ESTIMATED_PRICE" + responseDTO.getMessage());
                        estimatedPriceResponseDTO = (EstimatedPriceResponseDTO) responseDTO.getResponseObject();
                        EnumToStringValueHashMap map = getFirebaseEventParams();
                        // An empty error field in the estimate means the server could predict a
                        // price.
                        if (ValueVerificationHelper.isValueMissing(estimatedPriceResponseDTO.getError()))
                            map.put(EventParamKeys.CanPredict.toString(), EventParamValues.Yes.toString());
                        else
                            map.put(EventParamKeys.CanPredict.toString(), EventParamValues.No.toString());
                        AnalyticsTrackerKt.trackEvent(Events.PriceCalculatorEstimate.toString(), map);


                        break;
                    case ActivityRequestKeys.SHOULD_SHOW_ESTIMATED_PRICE:
                        ShouldShowResponseDTO shouldShowResponseDTO = (ShouldShowResponseDTO) responseDTO.getResponseObject();
                        DebugHelper.printData("Should show of response : " + shouldShowResponseDTO.getShould_show());
                        // Only this reply sets the flag that the mileage listener, prefill and
                        // isPriceValid check before requesting or showing estimates.
                        shouldShowPriceCalculator = shouldShowResponseDTO.getShould_show();


                        DebugHelper.printData("In success of ActivityRequestKeys.SHOULD_SHOW_ESTIMATED_PRICE" + responseDTO.getMessage());

                        break;
                }

            }
        };
    }

    public final EnumToStringValueHashMap getFirebaseEventParams() {
        EnumToStringValueHashMap enumToStringValueHashMap = new EnumToStringValueHashMap();
        try {
            CarDetailsDTO carDetailsDTO = new CarDetailsDTO(getCarDTO());
            enumToStringValueHashMap.put(EventParamKeys.SourceOfAction.toString(), "sell_form");
            enumToStringValueHashMap.put(EventParamKeys.ItemCategory1.toString(), EventParamValues.UsedCar.toString());
            enumToStringValueHashMap.put(EventParamKeys.ItemCategory2.toString(), StringUtils.formatForFirebaseEvents(carDetailsDTO.getMake()));
            enumToStringValueHashMap.put(EventParamKeys.ItemCategory3.toString(), StringUtils.formatForFirebaseEvents(carDetailsDTO.getModel()));

            if(getCarDTO().getVersion() != null && !ValueVerificationHelper.isValueMissing(getCarDTO().getVersion().getName()))
                enumToStringValueHashMap.put(EventParamKeys.ItemCategory4.toString(), StringUtils.formatForFirebaseEvents(getCarDTO().getVersion().getName()));
            else
                enumToStringValueHashMap.put(EventParamKeys.ItemCategory4.toString(), EventParamValues.None.toString());

            enumToStringValueHashMap.put(EventParamKeys.City.toString(), StringUtils.formatForFirebaseEvents(((SellSelectionModule) getCitySelectionHelper().getModule()).getText()));
            enumToStringValueHashMap.put(EventParamKeys.ModelYear.toString(), StringUtils.formatForFirebaseEvents(carDetailsDTO.getModel_year()));
            enumToStringValueHashMap.put(EventParamKeys.Price.toString(), StringUtils.formatForFirebaseEvents(getPriceSelectionHelper().getModule().getText()));
            enumToStringValueHashMap.put(EventParamKeys.Mileage.toString(), StringUtils.formatForFirebaseEvents(carDetailsDTO.getMileage()));
            enumToStringValueHashMap.put(EventParamKeys.EngineCapacity.toString(), StringUtils.formatForFirebaseEvents(carDetailsDTO.getEngine_capacity()));
            enumToStringValueHashMap.put(EventParamKeys.Transmission.toString(), StringUtils.formatForFirebaseEvents(carDetailsDTO.getTransmission()));
            enumToStringValueHashMap.put(EventParamKeys.RegisteredIn.toString(), StringUtils.formatForFirebaseEvents(getRegCityHelper().getModule().getText()));
            enumToStringValueHashMap.put(EventParamKeys.BodyColor.toString(), StringUtils.formatForFirebaseEvents(carDetailsDTO.getColor()));
            enumToStringValueHashMap.put(EventParamKeys.Assembly.toString(), StringUtils.formatForFirebaseEvents(carDetailsDTO.getAssembly()));

        } catch (Exception e) {
            DebugHelper.printException(e);
        }

        return enumToStringValueHashMap;
    }

    public void hidePriceCalculatorContainer() {
        if (priceCalculatorContainer.getVisibility() == View.VISIBLE) {
            priceCalculatorContainer.setVisibility(View.GONE);
        }

    }

    public void fillCarDetailsDTO(int estimatedPrice, int estimatedPriceLowerBound,
                                  int estimatedPriceUpperBound, int initialPrice) {
        getCarDTO().setEstimatedPrice(estimatedPrice);
        getCarDTO().setEstimatedPriceLowerBound(estimatedPriceLowerBound);
        getCarDTO().setEstimatedPriceUpperBound(estimatedPriceUpperBound);
        getCarDTO().setInitialPrice(initialPrice);
    }

    @Override
    public void completePreValidationWork() {
        addValidate(getCitySelectionHelper().getValidate());
        PWValidate pwValidator = new PWValidate(getMakeModelModule());
        pwValidator.addValidator(new EqualityValidator(getActivity(), R.string.empty_text, R.string.alert_model_year));
        addValidate(pwValidator);
        addValidate(getMakeModelValidate());
        addValidate(getRegCityHelper().getValidate());
        getMileageSelectionHelper().getValidate().addValidator(new PatternValidator(getContext(), getString(R.string.please_enter_a_valid_kms_driven)));
        addValidate(getMileageSelectionHelper().getValidate());
        addValidate(getBodyColorSelectionHelper().getValidate());
        addValidate(getBodyColorSelectionHelper().getValidateOptionalColor());
        getPriceSelectionHelper().getValidate().addValidator(new PatternValidator(getContext(), getString(R.string.please_enter_a_valid_price)));
        addValidate(getPriceSelectionHelper().getValidate());
        addValidate(getUserCommentsSelectionModule().getValidate());
        addValidate(engineTypeSelectionHelper.getValidate());
        addValidate(engineCapacitySelectionHelper.getValidate());
        addValidate(batteryCapacitySelectionHelper.getValidate());
        addValidate(getContactInfoSelectionHelper().getValidateDisplayName());
        addValidate(getContactInfoSelectionHelper().getValidatePhoneNum());


    }

    @Override
    public Class getSellFormClassType() {
        return SellFormCarDTO.class;
    }

    /**
     * Removes the "kWh" suffix for display, e.g. "40kWh" becomes "40". A null input or text
     * without "kWh" gives "0".
     */
    public final String getValidInteger(String batteryCapacityString) {

        String batteryCapacityStringNeedToReturn = "0";

        try {
            if (batteryCapacityString.contains("kWh"))
                batteryCapacityStringNeedToReturn = batteryCapacityString.replace("kWh", "");

        } catch (Exception e) {

        }


        return batteryCapacityStringNeedToReturn;


    }

    @Override
    public IOperationPerformedListener getIOperationPerformedListener() {
        return getPriceCalculatorActionSuccessListener();
    }

    @Override
    public SellFormBaseDTO getSellFormBaseDTO() {
        return getCarDTO();
    }

    @Override
    public EstimatedPriceResponseDTO getEstimatedPriceResponseDTO() {
        return estimatedPriceResponseDTO;
    }

    @Override
    public String getLabel() {
        return "ClubYearCarField";
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "Sell/Car/ClubYearCarField";
    }
}
