/*
 * Runs the car search filter screen. It extends a shared used-vehicle filter activity with
 * car-only filters: engine capacity range, body colors, transaction type, transmission, assembly,
 * certification, model category, doors and seating capacity. Every filter writes into the
 * CarFilters object returned by getCarFilters and mirrors its current selection into a row of
 * quick-filter chips at the top, which it finds through the key-to-index map filled by
 * fetchFiltersList. initNonUI builds the quick-filter list and the top row, initUI creates the
 * slider and selector modules, and updateUI rebuilds the chip selectors from the current filters.
 * Tapping a quick filter runs its callback, which clears the matching filter, and
 * onSaveInstanceState and onRestoreInstanceState carry the selections across recreation.
 */
package com.melvazo.activities.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvazo.MultipleValueSelector.MultipleValueSelectorInListBuilder;
import com.melvazo.MultipleValueSelector.MultipleValueSelectorInListModule;
import com.melvazo.QuickFilters.QuickFilterModel;
import com.melvazo.R;
import com.melvazo.activities.base.UsedVehicleBaseFilterActivity;
import com.melvazo.builder.ChipsFilterModuleBuilder;
import com.melvazo.builder.ChipsSelectionModuleBuilder;
import com.melvazo.builder.MultipleValueSelectBuilder;
import com.melvazo.builder.search.RangeWidgetBuilder;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.GlobalKeys;
import com.melvazo.dialogs.MultiSelectorDialog;
import com.melvazo.dto.DynamicRangeValuesDTO;
import com.melvazo.dto.filters.CarFilters;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.search.CarAdInformation;
import com.melvazo.dto.selection.RangeSelection;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.enums.FilterSelectionMode;
import com.melvazo.helper.FilterSelectionDataHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.ChipsFilterModule;
import com.melvazo.modules.ChipsSelectionModule;
import com.melvazo.modules.MultipleValueSelectorModule;
import com.melvazo.modules.search.RangeSliderWidget;
import com.melvazo.services.selection.GenericDataService;
import com.melvazo.services.selection.make.car.CarMakeDataServiceForFilters;
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelDataServiceForFilters;
import com.melvazo.utils.MultiSelectedDTO;
import com.melvazo.utils.SearchActivitiesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarFilterActivity extends UsedVehicleBaseFilterActivity {

    /**
     * Chip row shown at the top of the screen, built from getQuickFiltersList by
     * createTopFilterSelector. It stays null until then, which updateQuickFilterChips checks for.
     */
    public ChipsFilterModule chipsFilterModule;

    @Override
    public void fetchFiltersList(){
        super.fetchFiltersList();
        getQuickFiltersList().add(new QuickFilterModel("",getEngineCapacityRangeQuickFilterCallBack(),false));
        getQuickFilterExtractor().put(GlobalKeys.ENGINE_CAPACITY_RANGE_CHANGE_QUICK_FILTER,getQuickFiltersList().size()-1);

        getQuickFiltersList().add(new QuickFilterModel("",getBodyColorQuickFilterCallBack(),false));
        getQuickFilterExtractor().put(GlobalKeys.BODY_COLOR_CHANGE_QUICK_FILTER,getQuickFiltersList().size()-1);

        getQuickFiltersList().add(new QuickFilterModel("",getTransactionTypeQuickFilterCallBack(),false));
        getQuickFilterExtractor().put(GlobalKeys.TRANSACTION_TYPE_CHANGE_QUICK_FILTER,getQuickFiltersList().size()-1);

        getQuickFiltersList().add(new QuickFilterModel("",getTransmissionQuickFilterCallBack(),false));
        getQuickFilterExtractor().put(GlobalKeys.TRANSMISSION_CHANGE_QUICK_FILTER,getQuickFiltersList().size()-1);

        getQuickFiltersList().add(new QuickFilterModel("",getAssemblyQuickFilterCallBack(),false));
        getQuickFilterExtractor().put(GlobalKeys.ASSEMBLY_CHANGE_QUICK_FILTER,getQuickFiltersList().size()-1);

        // Certification gets one entry per option, keyed by the option's label rather than a
        // GlobalKeys constant, and placed between assembly and model category.
        addCertificationChips(FilterSelectionDataHelper.getCertificationTypeSelectionData(this));

        getQuickFiltersList().add(new QuickFilterModel("",getModelCategoryQuickFilterCallBack(),false));
        getQuickFilterExtractor().put(GlobalKeys.MODEL_CATEGORY_CHANGE_QUICK_FILTER,getQuickFiltersList().size()-1);

        getQuickFiltersList().add(new QuickFilterModel("",getDoorQuickFilterCallBack(),false));
        getQuickFilterExtractor().put(GlobalKeys.NO_OF_DOOR_CHANGE_QUICK_FILTER,getQuickFiltersList().size()-1);

        getQuickFiltersList().add(new QuickFilterModel("",getSeatingCapacityQuickFilterCallBack(),false));
        getQuickFilterExtractor().put(GlobalKeys.SEATING_CAPACITY_CHANGE_QUICK_FILTER,getQuickFiltersList().size()-1);
    }

    /**
     * Each quick-filter callback below ignores its argument and clears the filter it was
     * registered for in fetchFiltersList.
     */
    public final IOperationPerformedListener getModelCategoryQuickFilterCallBack() {
        return (Object data) -> {
            resetModelCategory();
        };
    }

    public final IOperationPerformedListener getAssemblyQuickFilterCallBack() {
        return (Object data) -> {
            resetAssembly();
        };
    }

    public final IOperationPerformedListener
    getTransmissionQuickFilterCallBack() {
        return (Object data) -> {
            resetTranmission();
        };
    }

    public final IOperationPerformedListener getDoorQuickFilterCallBack() {
        return (Object data) -> {
            resetNoOfDoor();
        };
    }

    public final IOperationPerformedListener getSeatingCapacityQuickFilterCallBack() {
        return (Object data) -> {
            resetSeatingCapacity();
        };
    }

    /**
     * The key must have been registered by fetchFiltersList before this runs, because the
     * looked-up Integer is unboxed to int and a missing key would throw. The quick-filter entry is
     * marked not applied and the top row is redrawn before the chip module itself is reset.
     */
    public final void resetTranmission() {
        int index = getQuickFilterExtractor().get(GlobalKeys.TRANSMISSION_CHANGE_QUICK_FILTER);
        getQuickFiltersList().get(index).setFilterApplied(false);
        updateQuickFilter();
        transmissionModule.resetChips();
    }

    /**
     * Same sequence as resetTranmission for the assembly entry and assemeblyModule; the module
     * must already exist, which createAssemblyUI ensures once updateUI has run.
     */
    public final void resetAssembly() {
        int index = getQuickFilterExtractor().get(GlobalKeys.ASSEMBLY_CHANGE_QUICK_FILTER);
        getQuickFiltersList().get(index).setFilterApplied(false);
        updateQuickFilter();
        assemeblyModule.resetChips();
    }

    /**
     * Model category is kept as a list in CarFilters rather than in chips, so the list is replaced
     * with a new empty one and the selector module is handed that list.
     */
    public final void resetModelCategory() {
        int index = getQuickFilterExtractor().get(GlobalKeys.MODEL_CATEGORY_CHANGE_QUICK_FILTER);
        getQuickFiltersList().get(index).setFilterApplied(false);
        updateQuickFilter();
        getCarFilters().setModelCategoryList(new ArrayList<>());
        modelCategorySelectorModule.updateData(getCarFilters().getModelCategoryList());
    }

    /**
     * Door count reset: the entry is marked not applied, the top row is redrawn, then
     * numberOfDoorModule clears its chips.
     */
    public final void resetNoOfDoor() {
        int index = getQuickFilterExtractor().get(GlobalKeys.NO_OF_DOOR_CHANGE_QUICK_FILTER);
        getQuickFiltersList().get(index).setFilterApplied(false);
        updateQuickFilter();
        numberOfDoorModule.resetChips();
    }

    /**
     * Seating capacity reset, same order as the door reset, acting on seatingCapacityModule.
     */
    public final void resetSeatingCapacity() {
        int index = getQuickFilterExtractor().get(GlobalKeys.SEATING_CAPACITY_CHANGE_QUICK_FILTER);
        getQuickFiltersList().get(index).setFilterApplied(false);
        updateQuickFilter();
        seatingCapacityModule.resetChips();
    }

    public final IOperationPerformedListener getTransactionTypeQuickFilterCallBack() {
        return (Object data) -> {
            resetTransactionType();
        };
    }

    /**
     * Clears the body color list and relies on setBodyColorListadapter to refresh both the
     * selector and the quick-filter text, which becomes empty because no labels remain.
     */
    public final IOperationPerformedListener getBodyColorQuickFilterCallBack() {
        return (Object data) -> {
            getCarFilters().setBodyColorsList(new ArrayList<>());
            setBodyColorListadapter();
        };
    }


    /**
     * Only the slider widget is reset here; this callback does not write CarFilters' engine
     * capacity itself.
     */
    public final IOperationPerformedListener  getEngineCapacityRangeQuickFilterCallBack(){
        return (Object data) -> {
            engineCapacityRangeSlider.reset();
        };
    }

    @Override
    public void navigateToSelectMakeModelOrCategorySubCategoryInfo() {
        // Opens the combined make-and-model bottom sheet. The returned sheet is kept in
        // selectionListBottomSheet so the mediator receives it on the next call. Results come back
        // under MAKE_MODEL_COMBINED_SCREEN, which onOperationsPerformedResult hands to super
        // through its default branch.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet,getActivity(), getDataServiceForMakeModel(), ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN,getOperationsPerformedListener());
    }

    public final IDataService getDataServiceForMakeModel(){
            // A new data service is created on every call.
            return new IndexedCarMakeModelDataServiceForFilters(getContext());
    }

    /**
     * Must run after fetchFiltersList, since the row is built from the list as it stands at this
     * moment.
     */
    public final void createTopFilterSelector() {
        List<QuickFilterModel> data = getQuickFiltersList();
        // The row's own listener is a no-op; clearing a filter is carried by the callbacks stored
        // in each QuickFilterModel.
        IOperationPerformedListener operationPerformedListener = (Object object) -> {
        };
        ChipsFilterModuleBuilder builder = new ChipsFilterModuleBuilder();
        builder
                .setContext(getContext())
                .setDataSourceList(data)
                .setOperationPerformedListener(operationPerformedListener)
                .setView(getLayoutView());
        chipsFilterModule = new ChipsFilterModule(builder);
    }

    /**
     * Redraws the top row from the current quick-filter list. Calls made before
     * createTopFilterSelector has built chipsFilterModule do nothing.
     */
    public final void updateQuickFilterChips(){
        if(chipsFilterModule!=null){
            chipsFilterModule.updateChips(getQuickFiltersList());
        }
    }

        /**
         * Builds the door count chips in multi mode, then the listener narrows the selection to
         * one. updateUI calls this every time, so a new module replaces the previous one on each
         * call.
         */
        public final void createNumberOfDoorUI(){
        List<SelectedFilterInfo> doorNoList = FilterSelectionDataHelper.getDoorNoSelectionData(this);

        // A stored list with more than one entry has its first entry dropped. With two entries,
        // for example [4, 5], this leaves [5], which matches the listener's keep-the-second rule.
        // With three or more entries only the first is removed.
        if(!getCarFilters().getNoOfDoorList().isEmpty() && getCarFilters().getNoOfDoorList().size() > 1){
            getCarFilters().getNoOfDoorList().remove(0);
        }

        IOperationPerformedListener mNoDoorOperationPerformedListener = new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                List<SelectedFilterInfo> selectedFilterInfoList = (List<SelectedFilterInfo>) object;
                // When the module reports two selections, only the second is stored and the first
                // chip is unselected, so one door count stays active. For example, [2, 4] stores
                // [4] and unselects "2". Any other size, including zero, is stored as given.
                if (selectedFilterInfoList.size() == 2) {
                    getCarFilters().setNoOfDoorList(selectedFilterInfoList.subList(1, 2));
                    if(numberOfDoorModule !=null){
                        numberOfDoorModule.unSelectIndex(selectedFilterInfoList.subList(0,1).get(0).getLabel());
                    }
                }else {
                    getCarFilters().setNoOfDoorList(selectedFilterInfoList);

                }
                // Builds the quick-filter text by appending each label with a trailing ", ". One
                // selection "4" gives "4, ", and none gives "". The string is passed unchanged to
                // updateSelectionQuickFilterChips.
                String selectedSecondarySellerTypeText = "";
                for (SelectedFilterInfo selectedFilterInfo : getCarFilters().getNoOfDoorList()) {
                    selectedSecondarySellerTypeText = selectedSecondarySellerTypeText + selectedFilterInfo.getLabel() + ", ";
                }
                // Looked up on each change rather than captured, so the index always matches the
                // current quick-filter list.
                int index = getQuickFilterExtractor().get(GlobalKeys.NO_OF_DOOR_CHANGE_QUICK_FILTER);
                updateSelectionQuickFilterChips(selectedSecondarySellerTypeText, index);
            }
        };



        ChipsSelectionModuleBuilder chipsSelectionModuleBuilder = new ChipsSelectionModuleBuilder();
        chipsSelectionModuleBuilder.setContext(getContext())
                .setView(findViewById(R.id.radio_selection_module_no_of_doors))
                .setDataSourceList(doorNoList)
                .setSelectedDataList(getCarFilters().getNoOfDoorList())
                .setLabel(getString(R.string.lbl_no_of_door_text))
                .setLeftDrawable(R.drawable.no_of_doors)
                .setIconSlug("ic-users")
                .setCategoryLabelForEvent(getFiltersDTO().getCategoryForEvent() + getCategoryLabelPostFix())
                .setActionLabelForEvent("NoOfDoor")
                .setOperationPerformedListener(mNoDoorOperationPerformedListener)
                .setMultiMode(true)
                .setMandatory(false);
        // Stored in a field so the listener above and resetNoOfDoor can reach it. The listener
        // checks for null because the field is assigned only after the builder is configured.
        numberOfDoorModule = new ChipsSelectionModule(chipsSelectionModuleBuilder);
    }


    /**
     * Same pattern as createNumberOfDoorUI for transmission: drop the first stored entry when
     * there is more than one, keep one selection in the listener, and mirror its labels into the
     * transmission quick filter.
     */
    public final void createTransmissionSelector(){
        List<SelectedFilterInfo> transmissionSelectionDataList = FilterSelectionDataHelper.getTransmissionTypeSelectionData(this);

        if(!getCarFilters().getTransmissionsList().isEmpty() && getCarFilters().getTransmissionsList().size() > 1){
            getCarFilters().getTransmissionsList().remove(0);
        }

        IOperationPerformedListener mTransmissionSelectionOperationPerfomedListener = new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                List<SelectedFilterInfo> selectedFilterInfoList = (List<SelectedFilterInfo>) object;
                // Two reported selections collapse to the second. For example, [A, B] stores [B]
                // and unselects chip "A".
                if (selectedFilterInfoList.size() == 2) {
                    getCarFilters().setTransmissionsList(selectedFilterInfoList.subList(1, 2));
                    if(transmissionModule!=null){
                        transmissionModule.unSelectIndex(selectedFilterInfoList.subList(0,1).get(0).getLabel());
                    }
                }else {
                    getCarFilters().setTransmissionsList(selectedFilterInfoList);

                }
                String selectedTransmissionText = "";
                for (SelectedFilterInfo selectedFilterInfo : getCarFilters().getTransmissionsList()) {
                    selectedTransmissionText = selectedTransmissionText + selectedFilterInfo.getLabel() + ", ";
                }
                int index = getQuickFilterExtractor().get(GlobalKeys.TRANSMISSION_CHANGE_QUICK_FILTER);
                updateSelectionQuickFilterChips(selectedTransmissionText, index);
            }
        };

        ChipsSelectionModuleBuilder chipsSelectionModuleBuilder = new ChipsSelectionModuleBuilder();
        chipsSelectionModuleBuilder.setContext(getContext())
                .setView(findViewById(R.id.radio_selection_module_transmission_type_chips))
                .setDataSourceList(transmissionSelectionDataList)
                .setSelectedDataList(getCarFilters().getTransmissionsList())
                .setLabel(getString(R.string.transmission_locale))
                .setLeftDrawable(R.drawable.sell_transmission)
                .setIconSlug("ic-transmission")
                .setCategoryLabelForEvent(getFiltersDTO().getCategoryForEvent() + getCategoryLabelPostFix())
                .setActionLabelForEvent("Transmission")
                .setOperationPerformedListener(mTransmissionSelectionOperationPerfomedListener)
                .setMultiMode(true)
                .setMandatory(false);
        transmissionModule = new ChipsSelectionModule(chipsSelectionModuleBuilder);
    }


    /**
     * Marks the transaction type quick filter as not applied, redraws the top row and clears
     * transactionTypeModule, which must already exist.
     */
    public final void resetTransactionType(){
        int index = getQuickFilterExtractor().get(GlobalKeys.TRANSACTION_TYPE_CHANGE_QUICK_FILTER);
        getQuickFiltersList().get(index).setFilterApplied(false);
        updateQuickFilter();
        transactionTypeModule.resetChips();
    }

    /**
     * Transaction type chips, assigned by createTransactionTypeSelector and cleared by
     * resetTransactionType.
     */
    public ChipsSelectionModule transactionTypeModule;
    /**
     * Unlike the other chip selectors, this one sets neither multi mode nor mandatory. Its
     * listener stores whatever list the module reports, with no trimming to one entry.
     */
    public final void createTransactionTypeSelector() {

        List<SelectedFilterInfo> transactionTypeSelectionDataList = FilterSelectionDataHelper.getTransactionTypeSelectionData(this);
        IOperationPerformedListener mTransactionTypeSelectionOperationPerfomedListener= new IOperationPerformedListener() {

            @Override
            public void actionPerformed(Object object) {
                // Replaces the stored transaction list with the reported one before building the
                // quick-filter text from it.
                getCarFilters().setTransactionList((List<SelectedFilterInfo>) object);
                String selectedSecondarySellerTypeText = "";
                for (SelectedFilterInfo selectedFilterInfo : getCarFilters().getTransactionList()) {
                    selectedSecondarySellerTypeText = selectedSecondarySellerTypeText + selectedFilterInfo.getLabel() + ", ";
                }
                int index = getQuickFilterExtractor().get(GlobalKeys.TRANSACTION_TYPE_CHANGE_QUICK_FILTER);
                updateSelectionQuickFilterChips(selectedSecondarySellerTypeText, index);
            }

        };

        ChipsSelectionModuleBuilder chipsSelectionModuleBuilder = new ChipsSelectionModuleBuilder();
        chipsSelectionModuleBuilder.setContext(getContext())
                .setView(findViewById(R.id.radio_selection_module_transaction_type_chips))
                .setDataSourceList(transactionTypeSelectionDataList)
                .setSelectedDataList(getCarFilters().getTransactionList())
                .setLabel(getString(R.string.lbl_transaction_locale))
                .setLeftDrawable(R.drawable.sell_transaction_type)
                .setIconSlug("ic-payment")
                .setCategoryLabelForEvent(getFiltersDTO().getCategoryForEvent() + getCategoryLabelPostFix())
                .setActionLabelForEvent("Transaction")
                .setOperationPerformedListener(mTransactionTypeSelectionOperationPerfomedListener)
        ;
        transactionTypeModule = new ChipsSelectionModule(chipsSelectionModuleBuilder);
        // Hidden right after creation. Its selected list still comes from CarFilters, and the
        // quick-filter callback can still reset it.
        transactionTypeModule.setVisibility(View.GONE);
    }


    /**
     * Adds one quick-filter entry per certification option, keyed by its label, so the label alone
     * links a chip in certificationSelectorModule to its quick-filter entry. Two options with the
     * same label would share one key, and the later index would win.
     */
    public final void addCertificationChips(List<SelectedFilterInfo> certificationListChips) {
        for(SelectedFilterInfo chip: certificationListChips){
            getQuickFiltersList().add(new QuickFilterModel("",getCertificationsQuickFilterCallBack(chip.getLabel()),false));
            getQuickFilterExtractor().put(chip.getLabel(),getQuickFiltersList().size()-1);
        }
    }

    /**
     * Clearing a certification quick filter unselects only the chip whose label equals value and
     * leaves the other certifications selected. certificationSelectorModule must exist by then,
     * which createCertificationSelector ensures during updateUI.
     */
    public final IOperationPerformedListener  getCertificationsQuickFilterCallBack(String value){
        return (Object data) -> {
           certificationSelectorModule.unSelectIndex(value);
        };
    }

    /**
     * Certification chips, assigned in createCertificationSelector and used by the per-label
     * quick-filter callbacks.
     */
    public ChipsSelectionModule certificationSelectorModule;
    public final void createCertificationSelector() {
        List<SelectedFilterInfo> certificationListChips = FilterSelectionDataHelper.getCertificationTypeSelectionData(this);

        // After the reported selection is stored, every certification option's quick filter is
        // refreshed. Selected options show their label, and the others get empty text. The
        // contains check depends on SelectedFilterInfo equality between the reported items and the
        // helper's list.
        IOperationPerformedListener mFilterOperationPerformedListener = (Object object) -> {
            List<SelectedFilterInfo> selectedDataList = (List<SelectedFilterInfo>) object;
            getCarFilters().setCertificationTypeList(selectedDataList);

            for(SelectedFilterInfo chip : certificationListChips){
              // The lookup by label works because addCertificationChips registered labels from the
              // same helper call. If an option here had no registered key, unboxing the missing
              // index would throw.
              int index = getQuickFilterExtractor().get(chip.getLabel());
                if (selectedDataList.contains(chip)) {
                    updateSelectionQuickFilterChips(chip.getLabel(),index);
                }else{
                    updateSelectionQuickFilterChips("",index);
                }

            }

        };
        ChipsSelectionModuleBuilder builder = new ChipsSelectionModuleBuilder();
        builder.setContext(getContext())
                .setView(findViewById(R.id.radio_selection_module_certification_type_chips))
                .setDataSourceList(certificationListChips)
                .setSelectedDataList(getCarFilters().getCertificationTypeList())
                .setIconSlug("ic-car-inspected")
                .setLeftDrawable(R.drawable.sell_condition)
                .setLabel(getString(R.string.certification_cars))
                .setCategoryLabelForEvent(getFiltersDTO().getCategoryForEvent() + getCategoryLabelPostFix())
                .setActionLabelForEvent("InspectedCars")
                .setOperationPerformedListener(mFilterOperationPerformedListener);
        certificationSelectorModule = new ChipsSelectionModule(builder);
    }


    /**
     * Door and seating chip modules, rebuilt by createNumberOfDoorUI and createSeatingCapacityUI
     * and cleared by the matching reset methods.
     */
    public ChipsSelectionModule numberOfDoorModule;
    public ChipsSelectionModule seatingCapacityModule;
    @Override
    public List<SelectedFilterInfo> getAdPropertiesSelectionData() {
        return FilterSelectionDataHelper.getAdPropertiesSelectionDataForCars(this);
    }

    @Override
    public void initNonUI() {
        super.initNonUI();
        fetchFiltersList();
        createTopFilterSelector();
        shouldResetFilter =false;
        // Replaces the whole body color selection with the reported list, then refreshes the
        // selector and quick-filter text.
        setmBodyColorSelectionOperationPerfomedListener(new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                getCarFilters().setBodyColorsList((List<SelectedFilterInfo>) object);
                setBodyColorListadapter();
            }
        });

        setmBodyColorRemovedListener(new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object data) {
                // The removal listener receives a row position and removes the color at that
                // position from CarFilters before redrawing.
                int position = (int) data;
                getCarFilters().removeBodyColor(getCarFilters().getBodyColorsList().get(position));
                setBodyColorListadapter();
            }
        });


        setmOnBodyColorSelectorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToSelectBodyColor();
            }
        });

        // The assembly and transaction listeners stored here write the reported list directly,
        // without the one-selection trimming done by the chip modules' own listeners.
        setmAssemblyTypeSelectionOperationPerfomedListener(new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                getCarFilters().setAssemblyList((List<SelectedFilterInfo>) object);
            }
        });

        setTransactionTypeSelectionOperationPerfomedListener(new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                getCarFilters().setTransactionList((List<SelectedFilterInfo>) object);

            }

        });



    }

    /**
     * Pushes the current body colors into the selector module and the body color quick filter.
     * getmSelectBodyColorModule must already be set, which initBodyColorModule does. For example,
     * the colors Red and Blue give the text "Red, Blue, ".
     */
    public final void setBodyColorListadapter(){
        getmSelectBodyColorModule().updateData(getCarFilters().getBodyColorsList());
        String selectedBodyColorText = "";
        for (ISelectionRecord selectedFilterInfo : getCarFilters().getBodyColorsList()) {
            selectedBodyColorText = selectedBodyColorText + selectedFilterInfo.getLabel() + ", ";
        }
        int index = getQuickFilterExtractor().get(GlobalKeys.BODY_COLOR_CHANGE_QUICK_FILTER);
        updateSelectionQuickFilterChips(selectedBodyColorText,index);
    }

    /**
     * Opens a new multi-select color dialog preloaded with the current colors. Picks come back
     * through the stored body color selection listener, which replaces the list.
     */
    public final void navigateToSelectBodyColor() {

        MultiSelectorDialog dialog = new MultiSelectorDialog();
        dialog.setData(SearchActivitiesUtil.getColorsList(getContext()), FilterSelectionMode.MULTIPLE, true, getmBodyColorSelectionOperationPerfomedListener(), getCarFilters().getBodyColorsList(), R.drawable.ic_round_view_selected);
        dialog.setDialogTitle(R.string.lbl_bodycolor_text_dialog_title);
        dialog.setCategoryLabelForEvent(getFiltersDTO().getCategoryForEvent() + getCategoryLabelPostFix());
        dialog.setActionLabelForEvent("BodyColor");
        dialog.show(getSupportFragmentManager(), dialog.getTag());

    }

    /**
     * Boxed flag that must be assigned before updateUI unboxes it; initNonUI and
     * onRestoreInstanceState both set it to false. It becomes true after the first updateUI, so
     * chipsFilterModule.resetChips runs only on later calls.
     */
    public Boolean shouldResetFilter;

    @Override
    public void updateUI() {
        super.updateUI();
        setBodyColorListadapter();
        setEngineCapacity();
        createAssemblyUI();
        createTransmissionSelector();
        createTransactionTypeSelector();
        createCertificationSelector();
        createNumberOfDoorUI();
        createSeatingCapacityUI();
        if(shouldResetFilter){
            chipsFilterModule.resetChips();
        }
        shouldResetFilter = true;
        setModelCategoryAdapter();
    }


    /**
     * Seating capacity chips, built the same way as the door chips: trim the stored list, keep one
     * selection in the listener, and mirror the labels into the seating capacity quick filter.
     */
    public final void createSeatingCapacityUI(){
        List<SelectedFilterInfo> seatingCapactiyList = FilterSelectionDataHelper.getSeatingCapacitySelectionData(this);

        if(!getCarFilters().getSeatingCapacityList().isEmpty() && getCarFilters().getSeatingCapacityList().size() > 1){
            getCarFilters().getSeatingCapacityList().remove(0);
        }

        IOperationPerformedListener mSeatingCapacityByOperationPerformedListener = new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                List<SelectedFilterInfo> selectedFilterInfoList = (List<SelectedFilterInfo>) object;
                // For example, [5, 7] stores [7] and unselects chip "5"; any other size is stored
                // unchanged.
                if (selectedFilterInfoList.size() == 2) {
                    getCarFilters().setSeatingCapacityList(selectedFilterInfoList.subList(1, 2));
                    if(seatingCapacityModule !=null){
                        seatingCapacityModule.unSelectIndex(selectedFilterInfoList.subList(0,1).get(0).getLabel());
                    }
                }else {
                    getCarFilters().setSeatingCapacityList(selectedFilterInfoList);

                }
                String selectedSecondarySellerTypeText = "";
                for (SelectedFilterInfo selectedFilterInfo : getCarFilters().getSeatingCapacityList()) {
                    selectedSecondarySellerTypeText = selectedSecondarySellerTypeText + selectedFilterInfo.getLabel() + ", ";
                }
                int index = getQuickFilterExtractor().get(GlobalKeys.SEATING_CAPACITY_CHANGE_QUICK_FILTER);
                updateSelectionQuickFilterChips(selectedSecondarySellerTypeText, index);

            }
        };

        ChipsSelectionModuleBuilder chipsSelectionModuleBuilder = new ChipsSelectionModuleBuilder();
        chipsSelectionModuleBuilder.setContext(getContext())
                .setView(findViewById(R.id.radio_selection_module_seating_capacity))
                .setDataSourceList(seatingCapactiyList)
                .setSelectedDataList(getCarFilters().getSeatingCapacityList())
                .setLabel(getString(R.string.lbl_seating_capacity))
                .setLeftDrawable(R.drawable.no_of_seats)
                .setIconSlug("ic-users")
                .setCategoryLabelForEvent(getFiltersDTO().getCategoryForEvent() + getCategoryLabelPostFix())
                .setActionLabelForEvent("seatingCapacity")
                .setOperationPerformedListener(mSeatingCapacityByOperationPerformedListener)
                .setMultiMode(true).setMandatory(false);
        seatingCapacityModule = new ChipsSelectionModule(chipsSelectionModuleBuilder);
    }

    /**
     * Assembly chips, assigned by createAssemblyUI and cleared by resetAssembly.
     */
    public ChipsSelectionModule assemeblyModule;

    /**
     * Unlike the door, seating and transmission builders, this one does not trim the stored list
     * before the module is built. Its listener still keeps only the second of two selections.
     */
    public final void createAssemblyUI() {
        List<SelectedFilterInfo> assemblyList = FilterSelectionDataHelper.getAssemblyTypeSelectionData(this);

        IOperationPerformedListener mAssemblyByOperationPerformedListener = new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                List<SelectedFilterInfo> selectedFilterInfoList = (List<SelectedFilterInfo>) object;
                if (selectedFilterInfoList.size() == 2) {
                    getCarFilters().setAssemblyList(selectedFilterInfoList.subList(1, 2));
                    if(assemeblyModule !=null){
                        assemeblyModule.unSelectIndex(selectedFilterInfoList.subList(0,1).get(0).getLabel());
                    }
                }else {
                    getCarFilters().setAssemblyList(selectedFilterInfoList);

                }
                String selectedSecondarySellerTypeText = "";
                for (SelectedFilterInfo selectedFilterInfo : getCarFilters().getAssemblyList()) {
                    selectedSecondarySellerTypeText = selectedSecondarySellerTypeText + selectedFilterInfo.getLabel() + ", ";
                }
                int index = getQuickFilterExtractor().get(GlobalKeys.ASSEMBLY_CHANGE_QUICK_FILTER);
                updateSelectionQuickFilterChips(selectedSecondarySellerTypeText, index);

            }
        };

        ChipsSelectionModuleBuilder chipsSelectionModuleBuilder = new ChipsSelectionModuleBuilder();
        chipsSelectionModuleBuilder.setContext(getContext())
                .setView(findViewById(R.id.radio_selection_module_assembly_type_chips))
                .setDataSourceList(assemblyList)
                .setSelectedDataList(getCarFilters().getAssemblyList())
                .setLeftDrawable(R.drawable.sell_assembly)
                .setCategoryLabelForEvent(getFiltersDTO().getCategoryForEvent() + getCategoryLabelPostFix())
                .setActionLabelForEvent("Assembly")
                .setLabel(getString(R.string.lbl_assembly_locale))
                .setIconSlug("ic-assembly")
                .setOperationPerformedListener(mAssemblyByOperationPerformedListener)
                .setMultiMode(true).setMandatory(false);
        assemeblyModule = new ChipsSelectionModule(chipsSelectionModuleBuilder);
    }


    @Override
    public void setListeners() {
        super.setListeners();
        setmEngineCapacityRangeSelectorListener(new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                getCarFilters().setEngineCapacity((RangeSelection) object);
                setEngineCapacity();
            }
        });
    }

    /**
     * The cast holds because getNewFilterObject creates CarFilters and onRestoreInstanceState sets
     * a CarFilters. Any other FilterBase here would throw ClassCastException.
     */
    public final CarFilters getCarFilters() {
        return (CarFilters) getFiltersDTO();
    }

    /**
     * Kept as a single entry point so both updateUI and the range listener refresh the slider the
     * same way.
     */
    public final void setEngineCapacity(){
        updateEngineCapacityModule();
    }

    @Override
    public void initUI() {

        super.initUI();
        createEngineCapacityModule();
        initBodyColorModule();
        initModelCategoryFilter();
        setModelCategoryAdapter();
    }

    /**
     * The model category selector gets a click listener that opens the option list and a selection
     * listener that removes an entry by position.
     */
    public final void initModelCategoryFilter() {
        MultipleValueSelectBuilder modelCategoryValueSelectorBuilder = new MultipleValueSelectBuilder();
        modelCategoryValueSelectorBuilder.setView(findViewById(R.id.multi_selector_model_category_container));
        modelCategoryValueSelectorBuilder.setLabel(R.string.lbl_model_category);
        modelCategoryValueSelectorBuilder.setIconSlug(getAdInfoLeftIcon());
        modelCategoryValueSelectorBuilder.setOnClickListener(getModelCategoryClickListener());
        modelCategoryValueSelectorBuilder.setLeftDrawable(R.drawable.sell_car);
        modelCategoryValueSelectorBuilder.setSelectionListener(getModelCategorySelectionListener());

        modelCategorySelectorModule = new MultipleValueSelectorModule(modelCategoryValueSelectorBuilder);

    }


    public final View.OnClickListener getModelCategoryClickListener(){
        return (v)-> {
            // Request code 307 ties this bottom sheet to the 307 branch in
            // onOperationsPerformedResult, so both values must match.
            selectionListBottomSheet =NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet,getActivity(), getModelCategoryDataService(), 307,getOperationsPerformedListener());
        };
    }

    public IDataService getModelCategoryDataService() {
        // Builds a new list-backed service for each tap, using the model category options and
        // their label.
        return new GenericDataService(getContext(), FilterSelectionDataHelper.getModelCategoryList(getContext()),getString(R.string.lbl_model_category));
    }


    public MultipleValueSelectorModule modelCategorySelectorModule;

    /**
     * The data is a row position. The entry at that position is removed by value, which removes
     * the first equal entry, and then the module and quick filter are refreshed.
     */
    public final IOperationPerformedListener getModelCategorySelectionListener(){
        return (data) -> {
            int position = (int) data;
            getCarFilters().getModelCategoryList().remove(getCarFilters().getModelCategoryList().get(position));
            setModelCategoryAdapter();
        };
    }

    @Override
    public void updateQuickFilter() {
        updateQuickFilterChips();
    }

    /**
     * Engine capacity slider, created by createEngineCapacityModule, either directly from initUI
     * or lazily from updateEngineCapacityModule.
     */
    public RangeSliderWidget  engineCapacityRangeSlider;
    public final void createEngineCapacityModule(){
        RangeWidgetBuilder builder = getEngineCapacityRangeWidgetBuilder();
        engineCapacityRangeSlider = new RangeSliderWidget(findViewById(R.id.range_module_engine_capacity_filter),builder,getEngineCapacityRangeChangeListener());

    }

    /**
     * If the slider does not exist yet, it is created and the method returns, since the new
     * builder already carries the selected values. Otherwise a fresh builder is built from
     * CarFilters and pushed into the existing slider.
     */
    public void updateEngineCapacityModule() {
        if(engineCapacityRangeSlider==null){
            createEngineCapacityModule();
            return;
        }
        RangeWidgetBuilder builder = getEngineCapacityRangeWidgetBuilder();
        engineCapacityRangeSlider.updateRangeSlider(builder);
    }

    @NonNull
    public final RangeWidgetBuilder getEngineCapacityRangeWidgetBuilder() {
        // The 400 and 2000 passed here are the same values that shouldShowEngineCapacityIndex and
        // the change listener test against, so changing them means changing those checks too.
        RangeWidgetBuilder builder = new RangeWidgetBuilder(getString(R.string.lbl_engine_cc_upto_text_dialog_title), "ic-engine-capacity", 400, 2000, 50, R.drawable.sell_mileage);
        builder.setSelectedMinValue(getCarFilters().getEngineCapacityMin());
        builder.setSelectedMaxValue(getCarFilters().getEngineCapacityMax());
        builder.setShowHelperText(false);
        return builder;
    }

    /**
     * Stores the reported range, then sets the engine capacity quick-filter text. A max that
     * parses to 2000 shows "Any" as the upper bound. For example, min "800" with max "2000" uses
     * lbl_cc_range_with_any with 800 and Any, while max "1500" uses lbl_cc_range with 800 and
     * 1500. A non-numeric max makes parseDouble throw.
     */
    public final IOperationPerformedListener getEngineCapacityRangeChangeListener(){
        return (data) -> {
            getCarFilters().setEngineCapacity((RangeSelection) data);
            int index = getQuickFilterExtractor().get(GlobalKeys.ENGINE_CAPACITY_RANGE_CHANGE_QUICK_FILTER);
            if(Double.parseDouble(getCarFilters().getEngineCapacityMax()) == 2000){
                String textToUpdate = getString(R.string.lbl_cc_range_with_any,getCarFilters().getEngineCapacityMin(),"Any");
                setRangeChangeDataToQuickFilters(index, shouldShowEngineCapacityIndex(),textToUpdate);

            }else{
                String capacityMax = getCarFilters().getEngineCapacityMax();
                String textToUpdate = getString(R.string.lbl_cc_range,getCarFilters().getEngineCapacityMin(),capacityMax);
                setRangeChangeDataToQuickFilters(index, shouldShowEngineCapacityIndex(),textToUpdate);
            }
        };
    }

    /**
     * Returns true unless the range is exactly "400" to "2000" as strings. For example, 400 to
     * 2000 gives false and 400 to 1800 gives true.
     */
    public final boolean shouldShowEngineCapacityIndex(){
        return !(getCarFilters().getEngineCapacityMax().equals(String.valueOf(2000)) && getCarFilters().getEngineCapacityMin().equals(String.valueOf(400)));
    }

    @Override
    public IDataService getServiceTypeForMakeModel() {
        // Service used for make selection on this screen, created anew on every call.
        return new CarMakeDataServiceForFilters(getContext());
    }

    /**
     * Passes in the current body color listeners and selection. Those listeners are assigned in
     * initNonUI, so the module holds whatever the fields contain when it is built.
     */
    public final void initBodyColorModule() {
        MultipleValueSelectorInListBuilder builderSelectCar = new MultipleValueSelectorInListBuilder();
        builderSelectCar.setView(findViewById(R.id.multi_selector_body_color_container));
        builderSelectCar.setOperationPerformedListener(getmBodyColorRemovedListener());
        builderSelectCar.setIconSlug("ic-color");
        builderSelectCar.setLeftDrawable(R.drawable.sell_body_color);
        builderSelectCar.setLabel(R.string.lbl_bodycolor_text);
        builderSelectCar.setLeftDrawable(R.drawable.sell_body_color);
        setmSelectBodyColorModule(new MultipleValueSelectorInListModule(getContext(), builderSelectCar,
                SearchActivitiesUtil.getColorsList(getContext()),
                FilterSelectionMode.MULTIPLE,
                true,
                getmBodyColorSelectionOperationPerfomedListener(),
                getCarFilters().getBodyColorsList(), R.drawable.ic_round_view_selected, getFiltersDTO().getCategoryForEvent() + getCategoryLabelPostFix(), "BodyColor", new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)));
    }


    /**
     * Always targets the car search page; adType is not used.
     */
    @Override
    public Intent getSearchPageIntent(String adType) {
        return NavigationMediator.getSearchPageIntent(getContext(),"Car");
    }

    @Override
    public AdInformation generateAdInformationForSearch() {
        return new CarAdInformation();
    }

    @Override
    public void insertRecentSearchRecord(FilterBase filters) {
        // The cast relies on the filters passed here being CarFilters.
        getRecentSearchInsertExtractHandler().insertCarRecentSearch((CarFilters) filters);
    }

    @Override
    public FilterBase getNewFilterObject() {
        // Supplies the concrete filter type that getCarFilters casts to.
        return new CarFilters();
    }

    @Override
    public List<SelectedFilterInfo> getMinPriceRanges() {
        return  FilterSelectionDataHelper.getRangeValues(this, R.array.car_price_values);
    }

    @Override
    public DynamicRangeValuesDTO getDynamicRangevaluesDTO() {
        DynamicRangeValuesDTO dynamicRangeValuesDTO = new DynamicRangeValuesDTO();
        dynamicRangeValuesDTO.setMinRangeValue(200000).setMaxRangeValue(99999999).setRangeInterval(200000).setRoundMultiplier(99999).setRoundDivider(100000).setNthValueToCheck(5);
        return dynamicRangeValuesDTO;
    }

    @Override
    public List<SelectedFilterInfo> getMaxPriceRanges() {
        return  FilterSelectionDataHelper.getRangeValues(this, R.array.car_price_values);
    }

    @Override
    public List<MultiSelectedDTO> getBodyTypeMap() {
        return SearchActivitiesUtil.getCarBodyTypeList(getContext());
    }

    @Override
    public List<SelectedFilterInfo> getEngineTypeOptionsList() {
        return FilterSelectionDataHelper.getCarEngineTypeSelectionData(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_car_filter_activity;
    }

    /**
     * Listener and module fields reached through the chained setters and getters below; each
     * setter returns this.
     */
    public IOperationPerformedListener mEngineCapacityRangeSelectorListener;
    public IOperationPerformedListener mAssemblyTypeSelectionOperationPerfomedListener;
    public View.OnClickListener mOnBodyColorSelectorClickListener;
    public IOperationPerformedListener mBodyColorSelectionOperationPerfomedListener;
    public IOperationPerformedListener mBodyColorRemovedListener;
    public MultipleValueSelectorInListModule mSelectBodyColorModule;
    public IOperationPerformedListener transactionTypeSelectionOperationPerfomedListener;

    public IOperationPerformedListener getmAssemblyTypeSelectionOperationPerfomedListener() {
        return mAssemblyTypeSelectionOperationPerfomedListener;
    }

    public CarFilterActivity setmAssemblyTypeSelectionOperationPerfomedListener(IOperationPerformedListener mAssemblyTypeSelectionOperationPerfomedListener) {
        this.mAssemblyTypeSelectionOperationPerfomedListener = mAssemblyTypeSelectionOperationPerfomedListener;
        return this;
    }

    public View.OnClickListener getmOnBodyColorSelectorClickListener() {
        return mOnBodyColorSelectorClickListener;
    }

    public CarFilterActivity setmOnBodyColorSelectorClickListener(View.OnClickListener mOnBodyColorSelectorClickListener) {
        this.mOnBodyColorSelectorClickListener = mOnBodyColorSelectorClickListener;
        return this;
    }

    public IOperationPerformedListener getmBodyColorSelectionOperationPerfomedListener() {
        return mBodyColorSelectionOperationPerfomedListener;
    }

    public CarFilterActivity setmBodyColorSelectionOperationPerfomedListener(IOperationPerformedListener mBodyColorSelectionOperationPerfomedListener) {
        this.mBodyColorSelectionOperationPerfomedListener = mBodyColorSelectionOperationPerfomedListener;
        return this;
    }

    public IOperationPerformedListener getmBodyColorRemovedListener() {
        return mBodyColorRemovedListener;
    }

    public CarFilterActivity setmBodyColorRemovedListener(IOperationPerformedListener mBodyColorRemovedListener) {
        this.mBodyColorRemovedListener = mBodyColorRemovedListener;
        return this;
    }

    public CarFilterActivity setmEngineCapacityRangeSelectorListener(IOperationPerformedListener mEngineCapacityRangeSelectorListener) {
        this.mEngineCapacityRangeSelectorListener = mEngineCapacityRangeSelectorListener;
        return this;
    }

    public MultipleValueSelectorInListModule getmSelectBodyColorModule() {
        return mSelectBodyColorModule;
    }

    public CarFilterActivity setmSelectBodyColorModule(MultipleValueSelectorInListModule mSelectBodyColorModule) {
        this.mSelectBodyColorModule = mSelectBodyColorModule;
        return this;
    }

    @Override
    public String getAdType() {
        return "Car";
    }

    @Override
    public String getBodyTypeSelectorIcon() {
        return "ic-body-type";
    }

    @Override
    public int getLeftDrawableIconForSelectAdInfo() {
        return R.drawable.sell_car;
    }

    @Override
    public String getAdInfoLeftIcon() {
        return "ic-car";
    }

    @Override
    public int getAdInfoLabel() {
        return R.string.lbl_car_information_text;
    }

    /**
     * Unlike the other setters, this one returns nothing, so it cannot be chained.
     */
    public void setTransactionTypeSelectionOperationPerfomedListener(IOperationPerformedListener transactionTypeSelectionOperationPerfomedListener) {
        this.transactionTypeSelectionOperationPerfomedListener = transactionTypeSelectionOperationPerfomedListener;
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        /**
         * Here Result of the Operations has to be delivered.
         */
        switch (requestCode) {

            case 307 :
                dismissSelectionBottomSheet();
                // Removing and then adding keeps each category once and moves a reselected one to
                // the end: [A, B] plus A gives [B, A]. This depends on SelectedFilterInfo
                // equality. A null extraction leaves the list unchanged, but the sheet is
                // dismissed either way.
                SelectedFilterInfo modelCategory = SearchActivitiesUtil.extractSelectedFilterInfo(data);
                if (modelCategory != null) {
                    getCarFilters().getModelCategoryList().remove(modelCategory);
                    getCarFilters().getModelCategoryList().add(modelCategory);
                    setModelCategoryAdapter();
                }


                break;


            // Every other request code, including make-model selection, is handled by the base
            // activity.
            default:
                super.onOperationsPerformedResult(requestCode, resultCode, data);
                break;

        }
    }

    /**
     * Shows or hides the add button based on the entry count, refreshes the module, and writes the
     * labels into the model category quick filter. For example, "SUV" gives "SUV, ".
     * modelCategorySelectorModule must already exist.
     */
    public final void setModelCategoryAdapter(){
        modelCategorySelectorModule.showOrHideSelectAdInfoButton(getCarFilters().getModelCategoryList().size());
        modelCategorySelectorModule.updateData(getCarFilters().getModelCategoryList());
        String selectedModelCategoryText = "";
        for (SelectedFilterInfo selectedFilterInfo : getCarFilters().getModelCategoryList()) {
            selectedModelCategoryText = selectedModelCategoryText + selectedFilterInfo.getLabel() + ", ";
        }
        int index = getQuickFilterExtractor().get(GlobalKeys.MODEL_CATEGORY_CHANGE_QUICK_FILTER);
        updateSelectionQuickFilterChips(selectedModelCategoryText,index);
        showOrHideSelectAdButton();
    }

    @Override
    public void postMakeModelSelectionAction(){
        // Opens version selection only when isAllModelSelected is false for the chosen model.
        if (!isAllModelSelected(getAdInformationForSearch().getModel())) {
            navigateToVersion(getAdInformationForSearch().getMake(),getAdInformationForSearch().getModel());
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the whole filters object and quick-filter list, plus each filter field under its
        // own key. Lists are copied into ArrayList so the Bundle gets serializable values. The
        // quick-filter list is cast to Serializable, which throws if its runtime type is not
        // serializable.
        super.onSaveInstanceState(outState);
        outState.putSerializable("FILTER_EXTRA",getFiltersDTO());
        outState.putSerializable("QUICK_FILTER_LIST_EXTRA", (Serializable) getQuickFiltersList());
            outState.putSerializable(PRICE_RANGE,getFiltersDTO().getPriceRange());
            outState.putSerializable(SELLER_TYPE,new ArrayList(getCarFilters().getSellerTypeList()));
            outState.putSerializable(ASSEMBLY,new ArrayList(getCarFilters().getAssemblyList()));
            outState.putSerializable(TRANSMISSION,new ArrayList(getCarFilters().getTransmissionsList()));
            outState.putSerializable(FUEL_TYPE,new ArrayList(getCarFilters().getEngineTypeList()));
            outState.putSerializable(KM_DRIVEN,getCarFilters().getMileageRange());
            outState.putSerializable(TRUSTED_CARS,new ArrayList(getCarFilters().getCertificationTypeList()));
            outState.putSerializable(NO_OF_DOORS,new ArrayList(getCarFilters().getNoOfDoorList()));
            outState.putSerializable(SEATING_CAPACITY,new ArrayList(getCarFilters().getSeatingCapacityList()));
            outState.putSerializable(AD_PROPERTIES,new ArrayList(getCarFilters().getAdPropertiesList()));
            outState.putSerializable(MODEL_YEAR,getCarFilters().getYearRange());

    }
        /**
         * Bundle keys shared by save and restore; a key changed in one place must change in the
         * other.
         */
        private final static String PRICE_RANGE = "PRICE_RANGE";
        private final static String SELLER_TYPE = "SELLER_TYPE";
        private final static String ASSEMBLY = "ASSEMBLY";
        private final static String TRANSMISSION = "TRANSMISSION";
        private final static String FUEL_TYPE = "FUEL_TYPE";
        private final static String KM_DRIVEN = "KM_DRIVEN";
        private final static String TRUSTED_CARS = "TRUSTED_CARS";
        private final static String NO_OF_DOORS = "NO_OF_DOORS";
        private final static String SEATING_CAPACITY = "SEATING_CAPACITY";
        private final static String AD_PROPERTIES = "AD_PROPERTIES";
        private final static String MODEL_YEAR = "MODEL_YEAR";

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Sets the saved CarFilters, then overwrites each field from its own key. Bundle.get
        // returns null for a missing key, so that field becomes null.
        super.onRestoreInstanceState(savedInstanceState);
        setFiltersDTO((CarFilters) savedInstanceState.get("FILTER_EXTRA"));

            getCarFilters().setPriceRange((RangeSelection) savedInstanceState.get(PRICE_RANGE));
            getCarFilters().setSellerTypeList((List<SelectedFilterInfo>) savedInstanceState.get(SELLER_TYPE));
            getCarFilters().setAssemblyList((List<SelectedFilterInfo>) savedInstanceState.get(ASSEMBLY));
            getCarFilters().setTransmissionsList((List<SelectedFilterInfo>) savedInstanceState.get(TRANSMISSION));
            getCarFilters().setEngineTypeList((List<SelectedFilterInfo>) savedInstanceState.get(FUEL_TYPE));
            getCarFilters().setMileageRange((RangeSelection) savedInstanceState.get(KM_DRIVEN));
            getCarFilters().setCertificationTypeList((List<SelectedFilterInfo>) savedInstanceState.get(TRUSTED_CARS));
        getCarFilters().setSeatingCapacityList((List<SelectedFilterInfo>) savedInstanceState.get(SEATING_CAPACITY));
            getCarFilters().setNoOfDoorList((List<SelectedFilterInfo>) savedInstanceState.get(NO_OF_DOORS));
            getCarFilters().setAdPropertiesList((List<SelectedFilterInfo>) savedInstanceState.get(AD_PROPERTIES));
            getCarFilters().setYearRange((RangeSelection) savedInstanceState.get(MODEL_YEAR));
            // Assigns the inherited list field directly, replacing the list that fetchFiltersList
            // built.
            quickFiltersList=(List<QuickFilterModel>)savedInstanceState.get("QUICK_FILTER_LIST_EXTRA");
        // Kept false so the updateUI below does not reset the restored quick-filter chips.
        shouldResetFilter=false;
        // The range widgets are refreshed from the restored values first, then updateUI rebuilds
        // every chip selector from the restored lists.
        updatePriceRangeModule();
        updateYearSelector();
        updateMileageUI();
        updateEngineCapacityModule();
        updateUI();
    }
}
