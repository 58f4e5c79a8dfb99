/*
 * Base screen for used-vehicle search filters that adds mileage range, registration city, engine
 * type, seller type and body type controls on top of the parent filter activity. Each control
 * writes its choice into the UsedVehicleFilterBase returned by getUsedVehicleFilters, then
 * relabels a quick-filter chip whose list position it reads from the quick-filter extractor.
 * fetchFiltersList appends five chips and stores their positions under GlobalKeys, so it must run
 * before any label update or reset looks those positions up. initNonUI creates the body-type
 * listeners that initBodyTypeModule and the dialog later hand out, initUI builds the city,
 * body-type and mileage modules, and updateUI redraws every control from the current filter
 * values.
 */
package com.melvazo.activities.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvazo.MultipleValueSelector.MultipleValueSelectorInListBuilder;
import com.melvazo.MultipleValueSelector.MultipleValueSelectorInListModule;
import com.melvazo.QuickFilters.QuickFilterModel;
import com.melvazo.R;
import com.melvazo.activities.bike.BikeFilterActivity;
import com.melvazo.builder.ChipsSelectionModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.builder.search.RangeWidgetBuilder;
import com.melvazo.core.keys.GlobalKeys;
import com.melvazo.dialogs.MultiSelectorDialog;
import com.melvazo.dto.filters.UsedVehicleFilterBase;
import com.melvazo.dto.selection.RangeSelection;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.enums.FilterSelectionMode;
import com.melvazo.helper.FilterSelectionDataHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.ChipsSelectionModule;
import com.melvazo.modules.SelectionModule;
import com.melvazo.modules.search.RangeSliderWidget;
import com.melvazo.services.selection.city.CityDataServiceForFiltersReg;
import com.melvazo.utils.MultiSelectedDTO;
import com.melvazo.utils.SearchActivitiesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the engine-type options, the body-type choices and the body-type icon;
 * everything else about these five filters is shared here.
 */
public abstract class UsedVehicleBaseFilterActivity extends FiltersActivityParent {
    /**
     * Created by createMileageUI; updateMileageUI builds it on first use and afterwards only
     * pushes new values into it.
     */
    public RangeSliderWidget rangeMileageWidget;
    /**
     * Built in initUI; setRegCity and resetRegisterInType call it without a null check, so both
     * need initUI to have run.
     */
    public SelectionModule regCityModule;
    /**
     * Replaced by a new module on every createEngineTypeUI call, which updateUI makes each time it
     * runs.
     */
    public ChipsSelectionModule engineTypeModule;
    public MultipleValueSelectorInListModule mBodyTypeSelectModule;
    /**
     * Set in initNonUI; it stores the engine-type list but, unlike the listener in
     * createEngineTypeUI, does not relabel the quick-filter chip.
     */
    public IOperationPerformedListener mEngineTypeSelectionOperationPerfomedListener;
    public IOperationPerformedListener mBodyTypeSelectorListener;
    public View.OnClickListener mOnBodyTypeSelectorClickListener;
    /**
     * Receives an index into the current body-type list and removes that entry.
     */
    public IOperationPerformedListener mOnBodyTypeRemoveListener;
    /**
     * Pushes the stored body-type list into the module, then joins labels with a trailing
     * separator, e.g. records labelled A and B give "A, B, " and an empty list gives "".
     */
    public final void setBodyTypeListadapter() {
        getmBodyTypeSelectModule().updateData(getUsedVehicleFilters().getBodyTypeList());
        String labelText = "";
        for(ISelectionRecord record: getUsedVehicleFilters().getBodyTypeList()) {
            labelText += record.getLabel() + ", ";
        }
        // The extractor value is cast to int, so a key that fetchFiltersList never registered
        // fails here on unboxing.
        int position = (int) getQuickFilterExtractor().get(GlobalKeys.BODY_TYPE_CHANGE_QUICK_FILTER);
        updateSelectionQuickFilterChips(labelText,position);
    }
    /**
     * Opens the multi-select dialog with the stored list preselected; the chosen list comes back
     * through mBodyTypeSelectorListener, which stores it and calls setBodyTypeListadapter.
     */
    public final void navigateToSelectBodyType() {
        MultiSelectorDialog dialog = new MultiSelectorDialog();
        dialog.setData(
                getBodyTypeMap(),
                FilterSelectionMode.MULTIPLE, false,
                getmBodyTypeSelectorListener(),
                getUsedVehicleFilters().getBodyTypeList(),
                R.drawable.ic_tick_svg);
        dialog.setDialogTitle(R.string.lbl_bodytype_text_dialog_title);
        // The event category is the DTO's category followed by the subclass postfix, matching the
        // other modules built here.
        dialog.setCategoryLabelForEvent(getFiltersDTO().getCategoryForEvent() +getCategoryLabelPostFix());
        dialog.setActionLabelForEvent("BodyType");
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void updateUI() {
        // Parent redraw first, then each filter control, with mileage last since it may create its
        // widget on first call.
        super.updateUI();
        setBodyTypeListadapter();
        setRegCity();
        createEngineTypeUI();
        createSellerTypeUI();
        updateMileageUI();
    }

    /**
     * Recreated by each createSellerTypeUI call; the reset path and the selection callback use
     * whichever instance was built last.
     */
    public ChipsSelectionModule sellerTypeModule;

    public ChipsSelectionModule getSellerTypeModule() {
        return sellerTypeModule;
    }

    /**
     * Builds the seller-type chips from helper data and the stored selection; the callback keeps
     * the DTO and the quick-filter label in step with the chips.
     */
    public final void createSellerTypeUI() {
        List<SelectedFilterInfo> selectionDataList = FilterSelectionDataHelper.getSellerTypeSelectionData(this);
        IOperationPerformedListener operationPerformedListener = new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callBack) {
               List<SelectedFilterInfo> listWithIsCurrentSelection = (List<SelectedFilterInfo>) callBack;
                 // only one seller type may stay selected: keep the newest, drop the previous one
                 if(listWithIsCurrentSelection.size() == 2 ) {
                     // subList returns a view backed by the callback's list, not a copy; index 1
                     // is the newest choice, so a two-item list is cut to that item.
                     getUsedVehicleFilters().setSellerTypeList(listWithIsCurrentSelection.subList(1,2));
                     if(sellerTypeModule != null) {
                         // The older choice, at index 0, is deselected on the chips by its label,
                         // leaving one chip lit.
                         sellerTypeModule.unSelectIndex(listWithIsCurrentSelection.subList(0, 1).get(0).getLabel());
                     }
                 } else {
                     // Lists of zero, one or more than two items are stored unchanged.
                     getUsedVehicleFilters().setSellerTypeList(listWithIsCurrentSelection);
                 }

                // Label is built from the stored list, so after the two-item case it shows only
                // the kept seller type.
                String labelText = "";
                for(ISelectionRecord record: getUsedVehicleFilters().getSellerTypeList()) {
                    labelText += record.getLabel() + ", ";
                }
                int position = (int) getQuickFilterExtractor().get(GlobalKeys.SELLER_TYPE_CHANGE_QUICK_FILTER);
                updateSelectionQuickFilterChips(labelText,position);
            }
        };

        ChipsSelectionModuleBuilder builder = new ChipsSelectionModuleBuilder();
        builder.setContext(getContext())
                .setView(findViewById(R.id.radio_selection_module_seller_type_chips))
                .setDataSourceList(selectionDataList)
                .setSelectedDataList(getUsedVehicleFilters().getSellerTypeList())
                .setLabel(getString(R.string.lbl_seller_type_text))
                .setLeftDrawable(R.drawable.filter_seller_type)
                .setIconSlug("ic-users")
                .setCategoryLabelForEvent(getFiltersDTO().getCategoryForEvent() +getCategoryLabelPostFix())
                .setActionLabelForEvent("SellerType")
                .setOperationPerformedListener(operationPerformedListener)
                .setMultiMode(true)
                .setMandatory(false);
        sellerTypeModule = new ChipsSelectionModule(builder);
        // The container is made visible only after the module has been built over it.
        builder.getView().setVisibility(View.VISIBLE);
    }

    @Override
    public void initNonUI() {
        // Listeners are created here, before initUI, because initBodyTypeModule passes the
        // body-type selector listener into its module.
        super.initNonUI();
        setmEngineTypeSelectionOperationPerfomedListener(new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callBack) {
                List<SelectedFilterInfo> listWithIsCurrentSelection = (List<SelectedFilterInfo>) callBack;
                getUsedVehicleFilters().setEngineTypeList(listWithIsCurrentSelection);
            }
        });

        setmOnBodyTypeSelectorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   navigateToSelectBodyType();
            }
        });

        setmOnBodyTypeRemoveListener(new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callBack) {
                // The callback value is cast to int and used as a list index; an index outside the
                // stored body-type list throws.
                int pos =(int)callBack;
                getUsedVehicleFilters().removeBodyType(getUsedVehicleFilters().getBodyTypeList().get(pos));
                setBodyTypeListadapter();
            }
        });

        setmBodyTypeSelectorListener(new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callBack) {
                List<SelectedFilterInfo> list = (List<SelectedFilterInfo>) callBack;
                // The dialog or module result replaces the whole list, and the chip label is
                // rebuilt from it.
                getUsedVehicleFilters().setBodyTypeList(list);
                setBodyTypeListadapter();
            }

        });
    }

    /**
     * Always builds a new widget over the mileage container with the current filter values and the
     * change listener.
     */
    public final void createMileageUI() {
        RangeWidgetBuilder widgetBuilder = getMileageRangeWidgetBuilder();
        rangeMileageWidget =
                new RangeSliderWidget(
                        findViewById(R.id.range_module_mileage_filter),
                        widgetBuilder,
                        getMileageRangeChangeListener()
                );
    }

    /**
     * Reuses the existing widget when there is one so its view is refreshed, not rebuilt.
     */
    public void updateMileageUI() {
        if(rangeMileageWidget == null) {
            createMileageUI();
        } else {
            RangeWidgetBuilder widgetBuilder = getMileageRangeWidgetBuilder();
            rangeMileageWidget.updateRangeSlider(widgetBuilder);
        }
    }

    /**
     * Slider bounds run up to 200000, the value the change listener and shouldShowMileageIndex
     * treat as the top; the selected ends come from the filter's stored mileage strings.
     */
    public final RangeWidgetBuilder getMileageRangeWidgetBuilder() {
        RangeWidgetBuilder widgetBuilder =
                new RangeWidgetBuilder(getString(R.string.lbl_mileage), "ic-tachometer",
                        0L,200000L, 10000L, R.drawable.sell_mileage);
        widgetBuilder.setSelectedMinValue(getUsedVehicleFilters().getMinMileage());
        widgetBuilder.setSelectedMaxValue(getUsedVehicleFilters().getMaxMileage());
        return widgetBuilder;
    }

    public final IOperationPerformedListener getMileageRangeQuickFilterCallBack() {
        // Resetting the widget is left to the widget; any DTO or label change follows from its own
        // callbacks.
        return data -> {
                rangeMileageWidget.reset();
        };
    }
    @Override
    public void fetchFiltersList() {
        // Parent chips come first; each chip added below is registered at size()-1 right after it
        // is appended, so with three parent chips mileage gets 3, body type 4, engine 5, seller 6
        // and registration 7.
        super.fetchFiltersList();
        // Chips start with an empty label and not applied; a label appears once the matching
        // control reports a selection.
        getQuickFiltersList().add(new QuickFilterModel("",getMileageRangeQuickFilterCallBack(),false));
        getQuickFilterExtractor().put(GlobalKeys.MILEAGE_RANGE_CHANGE_QUICK_FILTER, getQuickFiltersList().size()-1);

        getQuickFiltersList().add(new QuickFilterModel("",getBodyTypeQuickFilterCallBack(),false));
        getQuickFilterExtractor().put(GlobalKeys.BODY_TYPE_CHANGE_QUICK_FILTER, getQuickFiltersList().size()-1);

        getQuickFiltersList().add(new QuickFilterModel("",getEngineTypeQuickFilterCallBack(),false));
        getQuickFilterExtractor().put(GlobalKeys.ENGINE_TYPE_CHANGE_QUICK_FILTER, getQuickFiltersList().size()-1);

        getQuickFiltersList().add(new QuickFilterModel("",getSellerTypeQuickFilterCallBack(),false));
        getQuickFilterExtractor().put(GlobalKeys.SELLER_TYPE_CHANGE_QUICK_FILTER, getQuickFiltersList().size()-1);


        getQuickFiltersList().add(new QuickFilterModel("",getRegisterInQuickFilterCallBack(),false));
        getQuickFilterExtractor().put(GlobalKeys.REGISTER_IN, getQuickFiltersList().size()-1);
    }

    public IOperationPerformedListener getSellerTypeQuickFilterCallBack() {
        return data -> {
            resetSellerType();
        };
    }

    public IOperationPerformedListener getRegisterInQuickFilterCallBack() {
        return data -> {
            resetRegisterInType();
        };
    }

    /**
     * Marks the registration chip as not applied and refreshes the chips, then blanks the city
     * text and clears the stored city.
     */
    public final void resetRegisterInType() {
        int position = (int) getQuickFilterExtractor().get(GlobalKeys.REGISTER_IN);
        getQuickFiltersList().get(position).setFilterApplied(false);
        updateQuickFilter();
        regCityModule.setText("");
        getUsedVehicleFilters().setRegCity(null);
    }

    public IOperationPerformedListener getEngineTypeQuickFilterCallBack() {
        return data -> {
            resetEngineType();
        };
    }

    /**
     * Same order as the other resets: chip off, chip row refreshed, then the chips module cleared.
     */
    public final void resetSellerType() {
        int position = (int)getQuickFilterExtractor().get(GlobalKeys.SELLER_TYPE_CHANGE_QUICK_FILTER);
        getQuickFiltersList().get(position).setFilterApplied(false);
        updateQuickFilter();
        sellerTypeModule.resetChips();
    }

    public final void resetEngineType() {
        int position = (int)getQuickFilterExtractor().get(GlobalKeys.ENGINE_TYPE_CHANGE_QUICK_FILTER);
        getQuickFiltersList().get(position).setFilterApplied(false);
        updateQuickFilter();
        engineTypeModule.resetChips();
    }

    public IOperationPerformedListener getBodyTypeQuickFilterCallBack() {
        return data -> {
            // A fresh empty list clears the selection, and setBodyTypeListadapter then empties the
            // module and sets the label to "".
            getUsedVehicleFilters().setBodyTypeList(new ArrayList<>());
            setBodyTypeListadapter();
        };
    }

    /**
     * Stores the slider range, then labels the mileage chip; for example min "10000" and max
     * "200000" produce the "any" text with min 10000, while max "50000" produces the plain range
     * text from 10000 to 50000.
     */
    public final IOperationPerformedListener getMileageRangeChangeListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object data) {
                RangeSelection rangeSelection = (RangeSelection) data;
                String labelText;
                getUsedVehicleFilters().setMileageRange(rangeSelection);
                int position = (int)getQuickFilterExtractor().get(GlobalKeys.MILEAGE_RANGE_CHANGE_QUICK_FILTER);

                // the top of the slider means no upper mileage limit
                if(Double.parseDouble(getUsedVehicleFilters().getMaxMileage()) == 200000) {
                    labelText = getString(R.string.lbl_km_range_with_any, getUsedVehicleFilters().getMinMileage(),"Any");
                    // Whether the chip is shown comes from shouldShowMileageIndex, computed from
                    // the range just stored.
                    setRangeChangeDataToQuickFilters(position,shouldShowMileageIndex(),labelText);

                } else {
                    String max = getUsedVehicleFilters().getMaxMileage();
                    labelText =  getString(R.string.lbl_km_range, getUsedVehicleFilters().getMinMileage(), max);
                    setRangeChangeDataToQuickFilters(position,shouldShowMileageIndex(),labelText);
                }
            }
        };
    }

    /**
     * Compares text, not numbers, so only a stored max of exactly "200000" with min exactly "0"
     * counts as the full range and hides the chip.
     */
    public boolean shouldShowMileageIndex() {
        if(getUsedVehicleFilters().getMaxMileage().equals(String.valueOf(200000))
                && getUsedVehicleFilters().getMinMileage().equals(String.valueOf(0)))  {
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the engine-type chips from the subclass options and the stored selection; each
     * change stores the list and relabels the engine-type chip.
     */
    public final void createEngineTypeUI() {
        List<SelectedFilterInfo> engineTypeList =getEngineTypeOptionsList();
        IOperationPerformedListener operationPerformedListener = new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object callBack) {
                List<SelectedFilterInfo> listWithIsCurrentSelection = (List<SelectedFilterInfo>) callBack;
                getUsedVehicleFilters().setEngineTypeList(listWithIsCurrentSelection);

                String labelText = "";
                for(ISelectionRecord record: getUsedVehicleFilters().getEngineTypeList()) {
                    labelText += record.getLabel() + ", ";
                }
                int position = (int)getQuickFilterExtractor().get(GlobalKeys.ENGINE_TYPE_CHANGE_QUICK_FILTER);
                updateSelectionQuickFilterChips(labelText,position);
            }
        };

        ChipsSelectionModuleBuilder builder  = new ChipsSelectionModuleBuilder();
        builder.setContext(getContext())
                .setView(findViewById(R.id.radio_selection_module_engine_type_chips))
                .setDataSourceList(engineTypeList)
                .setIconSlug("ic-engine-type")
                .setSelectedDataList(getUsedVehicleFilters().getEngineTypeList())
                .setLabel(getString(R.string.lbl_fuel_type))
                .setLeftDrawable(R.drawable.sell_engine_type)
                .setCategoryLabelForEvent(getUsedVehicleFilters().getCategoryForEvent() +getCategoryLabelPostFix())
                .setActionLabelForEvent("EngineType")
                .setOperationPerformedListener(operationPerformedListener);
        // The bike screen shows the engine-type label; all other subclasses keep the fuel-type
        // label set just above.
        if(this instanceof BikeFilterActivity) {
            builder.setLabel(getString(R.string.lbl_engine_type));
        }
                engineTypeModule =
                new ChipsSelectionModule(builder
               );

    }
    public abstract List<SelectedFilterInfo> getEngineTypeOptionsList();

    /**
     * A new city data service is built on each call, bound to the current ad type.
     */
    public final CityDataServiceForFiltersReg getDataServiceForRegCity(){
        return  new CityDataServiceForFiltersReg(getContext(), getAdType());
    }

    /**
     * Opens the city list sheet under request code 204; the result comes back through
     * onOperationsPerformedResult, which routes that code to onRegCitySelected.
     */
    public final void selectRegistrationCity() {
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(
                selectionListBottomSheet,
                getActivity(),
                getDataServiceForRegCity(),
                204,
                getOperationsPerformedListener());
    }

    public final void onRegCitySelected(int resultCode, Intent data) {
        // Any other result code leaves the stored city and the open sheet unchanged.
        if(resultCode == Activity.RESULT_OK) {
            getUsedVehicleFilters().setRegCity(SearchActivitiesUtil.extractSelectedFilterInfo(data));
            setRegCity();
            dismissSelectionBottomSheet();
        }
    }

    /**
     * Sets the city text, empty when no city is stored; the quick-filter chip is only relabelled
     * when a city with a name is present and is not cleared otherwise.
     */
    public final void setRegCity() {
        String  selectedCityName = getUsedVehicleFilters().getRegCity() != null ? getUsedVehicleFilters().getRegCity().getName() : "";
        int position = (int)getQuickFilterExtractor().get(GlobalKeys.REGISTER_IN);
        if(getUsedVehicleFilters() != null &&
                getUsedVehicleFilters().getRegCity() != null &&
                getUsedVehicleFilters().getRegCity().getName() != null) {
            updateSelectionQuickFilterChips(getUsedVehicleFilters().getRegCity().getName(),position);
        }
        regCityModule.setText(selectedCityName);
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        // Codes not handled here fall through to the parent's handler.
        switch (requestCode) {
            // registration city selection
            case 204: onRegCitySelected(resultCode, data); break;
            default: super.onOperationsPerformedResult(requestCode, resultCode, data);
        }
    }
    /**
     * Empty body and no super call, so nothing is restored on resume for this screen.
     */
    @Override
    public void resumeState() {

    }

    @Override
    public void initUI() {
        // The registration module must exist before setRegCity writes its text, and setRegCity
        // also needs the REGISTER_IN position from fetchFiltersList.
        super.initUI();
        regCityModule = new SelectionModule(getRegistrationCityModuleBuilder());
        setRegCity();
        initBodyTypeModule();
        createMileageUI();
    }

    /**
     * The click listener opens the registration city sheet; the view is looked up from the current
     * layout.
     */
    public final SelectionModuleBuilder getRegistrationCityModuleBuilder() {
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        builder.setOnClickListener(getRegCitySelectionClickListener())
                .setLabelResource(R.string.lbl_reg_city_text)
                .setIconSlug("ic-registeration")
                .setSelectorHint(R.string.lbl_city_select_text)
                .setLeftDrawable(R.drawable.sell_registration)
                .setView(findViewById(R.id.select_module_reg_city_filter));

        return  builder;
    }
    public final View.OnClickListener getRegCitySelectionClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectRegistrationCity();
            }
        };
    }
    /**
     * The module gets the body-type choices, the stored list and the selector listener from
     * initNonUI, and lays its items out horizontally.
     */
    public final void initBodyTypeModule() {
        MultipleValueSelectorInListBuilder builder = new MultipleValueSelectorInListBuilder();
        builder.setView(findViewById(R.id.multi_selector_body_type_container));
        builder.setLabel(R.string.lbl_bodytype_text);
        builder.setLeftDrawable(getLeftDrawableIconForSelectAdInfo());
        builder.setIconSlug(getBodyTypeSelectorIcon());
        setmBodyTypeSelectModule(
                new MultipleValueSelectorInListModule(getContext(),
                        builder,
                        getBodyTypeMap(),
                        FilterSelectionMode.MULTIPLE,
                        false,
                        getmBodyTypeSelectorListener(),
                        getUsedVehicleFilters().getBodyTypeList(),
                        -1,
                        getFiltersDTO().getCategoryForEvent() +getCategoryLabelPostFix(),
                        "BodyType",
                        new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false)
                )
        );
    }

    public abstract List<MultiSelectedDTO> getBodyTypeMap();

    public abstract String getBodyTypeSelectorIcon();

    /**
     * Casts the parent's filters DTO, so the screen needs a UsedVehicleFilterBase there or every
     * filter call fails with a ClassCastException.
     */
    public UsedVehicleFilterBase getUsedVehicleFilters() {
        return (UsedVehicleFilterBase) getFiltersDTO();
    }

    public IOperationPerformedListener getmEngineTypeSelectionOperationPerfomedListener() {
        return mEngineTypeSelectionOperationPerfomedListener;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public UsedVehicleBaseFilterActivity setmEngineTypeSelectionOperationPerfomedListener(IOperationPerformedListener mEngineTypeSelectionOperationPerfomedListener) {
        this.mEngineTypeSelectionOperationPerfomedListener = mEngineTypeSelectionOperationPerfomedListener;
        return this;
    }

    public IOperationPerformedListener  getmBodyTypeSelectorListener() {
        return mBodyTypeSelectorListener;
    }

    public UsedVehicleBaseFilterActivity setmBodyTypeSelectorListener(IOperationPerformedListener mBodyTypeSelectorListener) {
        this.mBodyTypeSelectorListener = mBodyTypeSelectorListener;
        return this;
    }

    public View.OnClickListener getmOnBodyTypeSelectorClickListener() {
        return mOnBodyTypeSelectorClickListener;
    }

    public UsedVehicleBaseFilterActivity setmOnBodyTypeSelectorClickListener(View.OnClickListener mOnBodyTypeSelectorClickListener) {
        this.mOnBodyTypeSelectorClickListener = mOnBodyTypeSelectorClickListener;
        return this;
    }

    public  IOperationPerformedListener getmOnBodyTypeRemoveListener() {
        return mOnBodyTypeRemoveListener;
    }

    public UsedVehicleBaseFilterActivity setmOnBodyTypeRemoveListener(IOperationPerformedListener mOnBodyTypeRemoveListener) {
        this.mOnBodyTypeRemoveListener = mOnBodyTypeRemoveListener;
        return this;
    }

    public MultipleValueSelectorInListModule getmBodyTypeSelectModule() {
        return mBodyTypeSelectModule;
    }

    public UsedVehicleBaseFilterActivity setmBodyTypeSelectModule(MultipleValueSelectorInListModule mBodyTypeSelectModule) {
        this.mBodyTypeSelectModule = mBodyTypeSelectModule;
        return this;
    }
}
