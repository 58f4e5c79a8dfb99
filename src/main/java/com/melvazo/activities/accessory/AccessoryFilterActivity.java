/*
 * Builds the accessory search filter screen, keeping every selection in the AccessoryFilters
 * object that getAccessoryFilters casts from the parent's filter DTO. Each picker opens a bottom
 * sheet through NavigationMediator with a numeric request code, and onOperationsPerformedResult
 * routes the result back by that code. The saved vehicle selector loads the user's vehicles from a
 * paged server list when logged in, or from a JSON array in Session when not. When no vehicle
 * exists, it runs a year, then make and model, then version chain whose picks are held in YEAR,
 * MAKE, MODEL, VERSIONID and VERSIONNAME until addRideToGarage saves them. selectVehicle turns a
 * chosen vehicle's ids into the filter's make, model, version and a single-year range using local
 * database lookups. A dynamic tags quick filter, brand and buy-now selectors, and state saving
 * across recreation complete the screen.
 */
package com.melvazo.activities.accessory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.melvazo.QuickFilters.QuickFilterModel;
import com.melvazo.R;
import com.melvazo.activities.base.FiltersActivityParent;
import com.melvazo.activities.savedcars.GetSavedCarsListener;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.async.AddCoolRideBackgroundTask;
import com.melvazo.builder.ChipsSelectionModuleBuilder;
import com.melvazo.builder.MultipleValueSelectAutoStoreBuilder;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleMaterialUIModuleBuilder;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.core.Session;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.GlobalKeys;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.PWDBHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.CoolRideAds;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.dto.DynamicRangeValuesDTO;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.filters.AutoPartsBrandsResponseDTO;
import com.melvazo.dto.filters.FilterBase;
import com.melvazo.dto.post.PostCoolRide;
import com.melvazo.dto.post.PostCoolRideDTO;
import com.melvazo.dto.search.AccessoryAdInformationForSearch;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.RangeSelection;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.FilterSelectionDataHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.listeners.AddCoolRideListener;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.ChipsSelectionAutoStoreModule;
import com.melvazo.modules.MultipleValueSelectorAutoStoreModule;
import com.melvazo.sell.uimodules.SellSelectionModule;
import com.melvazo.services.selection.GenericDataService;
import com.melvazo.services.selection.RangeDataService;
import com.melvazo.services.selection.SaveCarsServiceSelection;
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelDataServiceForFilters;
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForSell;
import com.melvazo.services.selection.makemodelcombined.parts.IndexedAccessoryCategorySubCategoryCombinedServiceForFilter;
import com.melvazo.services.selection.version.CarVersionDataServiceForSell;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccessoryFilterActivity extends FiltersActivityParent implements AddCoolRideListener, GetSavedCarsListener {

    /**
     * Holds the last add-ride task so it can be read back through getmAddCoolRideRequestTask right
     * after it is stored.
     */
    public AddCoolRideBackgroundTask mAddCoolRideRequestTask;
    /**
     * Brand chips selector, built in initAutoPartsBrandsModule; its chips mirror the filter's
     * brand list.
     */
    public MultipleValueSelectorAutoStoreModule autoPartsBrandModule;
    /**
     * Selector that shows the saved vehicle chosen for the filter; built in
     * initSavedVehicleSelector and refreshed by setSavedVehicleListAdapter.
     */
    public MultipleValueSelectorAutoStoreModule adInfoMultiSelectorModule;
    public ChipsSelectionAutoStoreModule buyNowModule;
    public ChipsSelectionAutoStoreModule dynamicTagsModule;
    public SellSelectionModule makeModelModule;
    /**
     * Brand options fetched from the server. A non-empty list lets the brand click open the sheet
     * without fetching again.
     */
    public List mAutoPartsBrandsList;
    /**
     * Vehicle options shown in the saved vehicle sheet, kept apart from the filter's own saved
     * vehicle list, which holds only the chosen one. setSavedVehicleList and addSavedVehicleList
     * use this field directly, so callers reach it through getSavedVehicleList first, which
     * creates it.
     */
    public ArrayList mSavedVehicleList;
    /**
     * Set to true after a server-side add succeeds and to false after a garage page loads. While
     * true, the selector click reloads page 1 instead of reusing the cached list.
     */
    public Boolean savedVehicleAdded = false;
    /**
     * Make and model picked in the add-vehicle chain; used by the version step and by both save
     * paths.
     */
    public SelectedFilterInfo MAKE, MODEL;
    /**
     * Year picked in the add-vehicle chain, stored as the picked item's name text.
     */
    public String YEAR;
    /**
     * Empty means no version. The version step or the cancel listener sets this before
     * addRideToGarage reads it.
     */
    public String VERSIONNAME;
    public String VERSIONID;
    /**
     * Session key for the logged-out vehicle store: a JSON array of objects using the key
     * constants below, with ids and year written as strings.
     */
    public static String SAVED_VEHICLES_KEY = "SAVED_VEHICLES";
    public static String MODEL_NAME_KEY = "MODEL";
    public static String MODEL_ID_KEY = "MODEL_ID";
    public static String MAKE_NAME_KEY = "MAKE";
    public static String MAKE_ID_KEY = "MAKE_ID";
    public static String VERSION_NAME_KEY = "VERSION";
    public static String VERSION_ID_KEY = "VERSION_ID";
    public static String YEAR_KEY = "YEAR";
    public static String TYPE_KEY = "TYPE";
    /**
     * Selection service behind the saved vehicle sheet, rebuilt on each
     * showSavedVehicleSelectionList call.
     */
    public SaveCarsServiceSelection service;
    /**
     * Next garage page to request. Clicks reset it to 1, and it advances after each page that has
     * results.
     */
    public int page = 1;
    /**
     * pageNo and pageCount come from the last garage response. Scroll loading continues only while
     * pageNo is below pageCount, so nothing loads on scroll before the first response.
     */
    public int pageNo = 0;
    public int pageCount=0;

    @Override
    public String getScreenTitle() {
        return getString(R.string.apply_filters);
    }

    /**
     * Fetches brand options. The progress dialog opened here is closed by the listener returned
     * from getListenerToFetchBrands, on both success and failure.
     */
    public final void getBrandsForAutoParts() {
        showProgressDialog();
        fillGetRequestObject(NetworkRequestKey.FETCH_BRANDS_FOR_AUTO_PARTS, BuildURLConfig.getUrlToFetchBrandsForAutoParts(), getListenerToFetchBrands());
        getiNetworkRequest().performGetRequest(AutoPartsBrandsResponseDTO.class, getGetRequestObject());
    }

    /**
     * Passed to the version sheet, so cancelling the version step still saves the vehicle, just
     * without a version.
     */
    public final IOperationPerformedListener getCancelListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object o) {
                onSavedVehicleSelectionWithoutVersion();
            }
        };
    }

    /**
     * Both callbacks return at once if the activity is finishing, so no dialog is shown on a
     * closing window.
     */
    public final PwRequestListener getListenerToFetchBrands() {
        return new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO responseDTO) {
                if (isFinishing()) {
                    return;
                }
                hideprogressDialog();
                CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
            }

            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                if (isFinishing()) {
                    return;
                }
                hideprogressDialog();
                AutoPartsBrandsResponseDTO autoPartsBrandsResponseDTO = (AutoPartsBrandsResponseDTO) responseDTO.getResponseObject();
                // Brands are stored only when the response has no error text, and the sheet then
                // opens so the original tap completes. A response carrying an error shows that
                // text, and a null response shows a generic message.
                if (autoPartsBrandsResponseDTO != null && ValueVerificationHelper.isValueMissing(autoPartsBrandsResponseDTO.getError())) {
                    mAutoPartsBrandsList = autoPartsBrandsResponseDTO.getAllBrands();
                    showAutoPartsSelectionList();

                } else if (autoPartsBrandsResponseDTO != null && autoPartsBrandsResponseDTO.getError() != null) {
                    CustomDialogBox.showDialogWithoutTitle(getContext(), autoPartsBrandsResponseDTO.getError());
                } else {
                    CustomDialogBox.showDialogWithoutTitle(getContext(), "Failed to load brands list");
                }
            }
        };
    }

    @Override
    public void initNonUI() {
        super.initNonUI();
        // Runs after the parent's setup so the two extra quick filters are appended after the
        // parent's own.
        fetchFiltersList();
    }

    @Override
    public void resumeState() {
        // Only logs; no filter state is reloaded on resume.
        Log.d("TAG", "resumeState: ");
    }

    public final IOperationPerformedListener getMileageRangeQuickFilterCallBack() {
        // Placeholder callback, so tapping the blank quick filter added in fetchFiltersList does
        // nothing.
        return (Object object) -> {
            //Empty Implementation
        };
    }

    @Override
    public void fetchFiltersList() {
        super.fetchFiltersList();
        // Each quick filter's index is stored in the extractor under a key so later code finds it
        // by key, not by position. If the parent added 3 filters, the blank one is registered at
        // index 3 and DynamicTags at index 4.
        getQuickFiltersList().add(new QuickFilterModel("", getMileageRangeQuickFilterCallBack(), false));
        getQuickFilterExtractor().put(GlobalKeys.SELLER_TYPE_CHANGE_QUICK_FILTER, getQuickFiltersList().size() - 1);
        getQuickFiltersList().add(new QuickFilterModel("DynamicTags", getDynamicTagsQuickFilterCallBack(), false));
        // The close listener is attached to the item just added, which is why size() - 1 is used.
        getQuickFiltersList().get(getQuickFiltersList().size() - 1).setCloseClickListener(getDynamicTagsResetListener());
        getQuickFilterExtractor().put(GlobalKeys.DYNAMIC_TAGS_QUICK_FILTER, getQuickFiltersList().size() - 1);
    }

    public final IOperationPerformedListener getDynamicTagsQuickFilterCallBack() {
        // Opens the tag sheet with the current tag options; the pick returns under code 319.
        return object -> showDynamicTagsSelectionList(FilterSelectionDataHelper.getDynamicTagsSelectionData(this));
    }

    public final IOperationPerformedListener getDynamicTagsResetListener() {
        // Replaces the tag list with a new empty list, then refreshes the quick filter so it goes
        // back to its default label.
        return object -> {
            getAccessoryFilters().setDynamicTagsList(new ArrayList<>());
            updateDynamicTagsModule();
        };
    }

    public final void showDynamicTagsSelectionList(List dataList) {
        // Reassigning selectionListBottomSheet keeps a reference to the open sheet, which later
        // calls dismiss or refresh.
        IDataService service = new GenericDataService(getActivity(), dataList, "Select Tags");
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), service,
                319, getOperationsPerformedListener());
    }

    public final void updateDynamicTagsModule() {
        // Does nothing when no DynamicTags position was registered by fetchFiltersList.
        Object objectPosition = getQuickFilterExtractor().get(GlobalKeys.DYNAMIC_TAGS_QUICK_FILTER);
        if (objectPosition != null) {
            int quickFilterPosition = (Integer) objectPosition;
            // A null or empty tag list restores the default "DynamicTags" label and marks the
            // filter not applied.
            if (getAccessoryFilters().getDynamicTagsList() == null || getAccessoryFilters().getDynamicTagsList().isEmpty()) {
                resetQuickFilter(quickFilterPosition, "DynamicTags");
            } else {
                String label = "";
                // Joins tag names with ", ", then trims and removes the last comma. Tags A and B
                // give "A, B, ", then "A, B,", then "A, B".
                for (int i = 0; i < getAccessoryFilters().getDynamicTagsList().size(); i++) {
                    label += getAccessoryFilters().getDynamicTagsList().get(i).getName() + ", ";
                }
                label = label.trim();
                if (label.endsWith(",")) {
                    label = label.substring(0, label.length() - 1);
                }
                updateQuickFilter(quickFilterPosition, true, label);
            }
        }
    }

    /**
     * The size check skips the update when the stored position is past the end of the list. The
     * string argument becomes the label.
     */
    public final void resetQuickFilter(int quickFilterPosition, String dynamicTags) {
        if (getQuickFiltersList().size() > quickFilterPosition) {
            getQuickFiltersList().get(quickFilterPosition).setLabel(dynamicTags);
            getQuickFiltersList().get(quickFilterPosition).setFilterApplied(false);
        }
    }

    /**
     * The boolean argument is stored as the filter's applied flag; same bounds check as
     * resetQuickFilter.
     */
    public final void updateQuickFilter(int quickFilterPosition, boolean reset, String label) {
        if (getQuickFiltersList().size() > quickFilterPosition) {
            getQuickFiltersList().get(quickFilterPosition).setLabel(label);
            getQuickFiltersList().get(quickFilterPosition).setFilterApplied(reset);
        }
    }

    @Override
    public void postMakeModelSelectionAction() {
        dismissSelectionBottomSheet();
    }

    @Override
    public ISelectionRecord generateAdInformationForSearch() {
        return new AccessoryAdInformationForSearch();
    }

    @Override
    public void initUI() {
        // initSavedVehicleSelector runs first because checkIfSavedVehicleSelected, run last,
        // pushes data into the module it creates.
        initSavedVehicleSelector();
        super.initUIForAccessories();
        makeModelModule = new SellSelectionModule(getMakeOrCategoryBuilder());
        initAutoPartsBrandsModule();
        checkIfSavedVehicleSelected();
    }

    public final void checkIfSavedVehicleSelected() {
        // Runs only when the filter already carries both make and model. It rebuilds the single
        // chosen vehicle chip with id "0" and reapplies it through selectVehicle.
        if (getAccessoryFilters().getSelectedMakeModel() != null && getAccessoryFilters().getSelectedMakeModel().getModel() != null && getAccessoryFilters().getSelectedMakeModel().getMake() != null) {
            SelectedFilterInfo savedVehicle = new SelectedFilterInfo();
            savedVehicle.setId("0");

            if (getAccessoryFilters().getSelectedMakeModel().getVersion() != null) {
                // The name and slug use the filter's max year. Make 3, model 17, max year 2019 and
                // version 42 give the slug "3,17,2019,42", which is split and passed as
                // selectVehicle("3","17","2019","42").
                savedVehicle.setName(getFiltersDTO().getMaxYear() + " " + getAccessoryFilters().getSelectedMakeModel().getMake().getName() + " " + getAccessoryFilters().getSelectedMakeModel().getModel().getName() + " " + getAccessoryFilters().getSelectedMakeModel().getVersion().getName());
                savedVehicle.setSlug(getAccessoryFilters().getSelectedMakeModel().getMake().getId() + "," + getAccessoryFilters().getSelectedMakeModel().getModel().getId() + "," + getFiltersDTO().getMaxYear() + "," + getAccessoryFilters().getSelectedMakeModel().getVersion().getId());
                if (!savedVehicle.getSlug().isEmpty()) {
                    String[] separated = savedVehicle.getSlug().split(",");
                    selectVehicle(separated[0], separated[1], separated[2], separated[3]);
                }
            } else {
                savedVehicle.setName(getFiltersDTO().getMaxYear() + " " + getAccessoryFilters().getSelectedMakeModel().getMake().getName() + " " + getAccessoryFilters().getSelectedMakeModel().getModel().getName() + " ");
                // Without a version the slug has three parts. The length checks choose how many to
                // pass, and missing parts become empty strings, which selectVehicle treats as no
                // version.
                savedVehicle.setSlug(getAccessoryFilters().getSelectedMakeModel().getMake().getId() + "," + getAccessoryFilters().getSelectedMakeModel().getModel().getId() + "," + getFiltersDTO().getMaxYear());
                if (!savedVehicle.getSlug().isEmpty()) {
                    String[] separated = savedVehicle.getSlug().split(",");
                    if (separated.length > 2)
                        selectVehicle(separated[0], separated[1], separated[2], "");
                    else if (separated.length > 1)
                        selectVehicle(separated[0], separated[1], "", "");
                }
            }

            // Clears first so the filter holds exactly one chosen vehicle.
            getAccessoryFilters().clearSavedVehicleList();
            getAccessoryFilters().getSavedVehicleList().add(savedVehicle);
            setSavedVehicleListAdapter();
        }
    }

    public final void initAutoPartsBrandsModule() {
        // A click loads or shows brand options, and a chip tap removes that brand through the
        // selection listener.
        MultipleValueSelectAutoStoreBuilder builder = new MultipleValueSelectAutoStoreBuilder();
        builder.setView(findViewById(R.id.multi_selector_auto_parts_brands));
        builder.setLabel(R.string.lbl_brands);
        builder.setIconSlug("ic-features");
        builder.setOnClickListener(getAutoPartsBrandsClickListener());
        builder.setLeftDrawable(R.drawable.drawable_brand);
        builder.setSelectionListener(getAutoPartsBrandsSelectionListener());
        autoPartsBrandModule = new MultipleValueSelectorAutoStoreModule(builder);
    }

    public final IOperationPerformedListener getAutoPartsBrandsSelectionListener() {
        // The listener receives the tapped chip's index. remove(Object) drops the first element
        // equal to the one at that index, then the chips are redrawn.
        return position -> {
            int pos = (int) position;
            getAccessoryFilters().getAutoPartsBrandsList().remove(getAccessoryFilters().getAutoPartsBrandsList().get(pos));
            setAutoPartsBrandsListAdapter();
        };
    }

    public final void setSavedVehicleListAdapter() {
        adInfoMultiSelectorModule.updateData(getAccessoryFilters().getSavedVehicleList());
    }

    public final void setAutoPartsBrandsListAdapter() {
        // Redraws the brand chips from the filter's current brand list.
        autoPartsBrandModule.updateData(getAccessoryFilters().getAutoPartsBrandsList());
        String label = "";
        for (Object value : getAccessoryFilters().getAutoPartsBrandsList())
            label += ((ISelectionRecord) value).getLabel() + ", ";
    }

    public final android.view.View.OnClickListener getAutoPartsBrandsClickListener() {
        // Uses the cached options when present; otherwise it fetches them, and the fetch's success
        // handler opens the sheet.
        return (view) -> {
            if (!getAutoPartsBrandsList().isEmpty())
                showAutoPartsSelectionList();
            else
                getBrandsForAutoParts();
        };
    }

    public final void showAutoPartsSelectionList() {
        IDataService service = new GenericDataService(getActivity(), getAutoPartsBrandsList(),
                getString(R.string.lbl_select_brands)
        );
        // The pick returns under code 302 and is handled by onAutoPartsBradsSelection.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), service,
                302, getOperationsPerformedListener());
    }

    /**
     * Creates the list on first use, so callers never get null.
     */
    public final List getAutoPartsBrandsList() {
        if (mAutoPartsBrandsList == null) {
            mAutoPartsBrandsList = new ArrayList();
        }

        return mAutoPartsBrandsList;
    }

    /**
     * Creates the list on first use, so callers never get null.
     */
    public final List getSavedVehicleList() {
        if (mSavedVehicleList == null) {
            mSavedVehicleList = new ArrayList();
        }

        return mSavedVehicleList;
    }

    public final void setSavedVehicleList(List cooanRides) {
        // Appends one entry per ride and does not replace, so callers clear the list before a
        // fresh first page. The id is the ride's index in the given list, and the name is "year
        // make model versionName". Year 2018, make id 5, model id 9 and version id 12 give the
        // slug "5,9,2018,12".
        for (int i = 0; i < cooanRides.size(); i++) {
            mSavedVehicleList.add(new SelectedFilterInfo(String.valueOf(i), ((CoolRideDTO) cooanRides.get(i)).getModelYear() + " " + ((CoolRideDTO) cooanRides.get(i)).getMake() + " " + ((CoolRideDTO) cooanRides.get(i)).getModel() + " " + getVersionName((((CoolRideDTO) cooanRides.get(i)).getVersionId())), makeModelVariantString((CoolRideDTO) cooanRides.get(i))));
        }
    }

    public final void addSavedVehicleList(SelectedFilterInfo selectedFilterInfo) {
        // Appends a new SelectedFilterInfo built from the given one to the cached options.
        mSavedVehicleList.add(new SelectedFilterInfo(selectedFilterInfo));
    }

    public final String getVersionName(int id) {
        // Looks up the car_versions row by id in the local database. Any exception during the
        // lookup yields "", so the display name just has no version part.
        try {
            PWDBHelper pwdbHelper = new PWDBHelper(this);
            SelectedFilterInfo selectedFilterInfo = pwdbHelper.getDbData(" car_versions ", "id", String.valueOf(id));
            return selectedFilterInfo.getName();
        } catch (Exception e) {
            return "";
        }
    }

    public final String makeModelVariantString(CoolRideDTO coolRideDTO) {
        // The part order make, model, year, version is what every slug split in this class relies
        // on. A version id of 0 becomes "0", which selectVehicle treats as no version.
        return coolRideDTO.getMakeId() + "," + coolRideDTO.getModelId() + "," + coolRideDTO.getModelYear() + "," + coolRideDTO.getVersionId();
    }

    public final void onMakeModelSelection(Intent data) {
        // Handles code 248. Only make and model are copied into a new AdInformation, so no other
        // field from the result reaches the filter, and the selector label is refreshed.
        AdInformation adInformation = SearchActivitiesUtil.extractAdInformationForSearch(data);
        if (adInformation != null) {
            AdInformation adinfo = new AdInformation();
            adinfo.setMake(adInformation.getMake());
            adinfo.setModel(adInformation.getModel());
            getAccessoryFilters().setSelectedMakeModel(adinfo);
            makeModelModule.setText(getAccessoryFilters().getMakeModelLabel());
        }
    }

    public final IDataService getDataServiceForMakeModel() {
        // Data service for the filter's own make/model sheet; the two strings are passed as they
        // are.
        return new IndexedCarMakeModelDataServiceForFilters(getContext(), "Buy/Accessory/Refine/MakeModel", "Accessory");
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. Any other result code is ignored, including results
        // for codes the parent handles.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 319:
                    onDynamicTagsSelection(data);
                    break;
                case 316: {
                    onSavedVehicleSelection(data);
                    break;
                }
                case 207: {
                    // Code 207 is the last step of the add-vehicle chain; its handler saves the
                    // vehicle.
                    onVersionSelectionActions(data);
                    break;
                }
                case 205: {
                    // Code 205 comes after the year step and leads on to the version sheet.
                    onMakeModelSelectionActions(data);
                    break;
                }
                case 248:
                    onMakeModelSelection(data);
                    break;
                case 302:
                    onAutoPartsBradsSelection(data);
                    break;
                // The year pick starts the add-vehicle chain and opens the model sheet next.
                case ActivityRequestKeys.SELECT_MODEL_YEAR: {
                    onYearSelectionActions(data);
                    break;
                }
                case 2024: {
                    // Code 2024 reloads the saved vehicles using the current page value.
                    getSavedVehicleAutoParts();
                    break;
                }
                default:
                    // Codes not listed here go to the parent activity's handler.
                    super.onOperationsPerformedResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    public final void onAutoPartsBradsSelection(Intent data) {
        SelectedFilterInfo selectedFilterInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        if (selectedFilterInfo != null) {
            // Removing before adding keeps a re-picked brand from appearing twice, relying on
            // SelectedFilterInfo equality, and moves it to the end of the list.
            getAccessoryFilters().getAutoPartsBrandsList().remove(selectedFilterInfo);
            getAccessoryFilters().getAutoPartsBrandsList().add(selectedFilterInfo);
            setAutoPartsBrandsListAdapter();
        }
    }

    public final void onDynamicTagsSelection(Intent data) {
        SelectedFilterInfo selectedFilterInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        if (selectedFilterInfo != null) {
            boolean exists = false;
            // Toggles the tag: presence is decided by matching ids. Removal uses remove(Object),
            // so it depends on SelectedFilterInfo equality rather than on the id match.
            for (SelectedFilterInfo dynamicTag : getAccessoryFilters().getDynamicTagsList()) {
                if (dynamicTag.getId().equals(selectedFilterInfo.getId())) {
                    exists = true;
                    break;
                }
            }
            if (exists)
                getAccessoryFilters().getDynamicTagsList().remove(selectedFilterInfo);
            else getAccessoryFilters().getDynamicTagsList().add(selectedFilterInfo);
            updateDynamicTagsModule();
        }
    }

    public final void onSavedVehicleSelection(Intent data) {
        SelectedFilterInfo selectedFilterInfo = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        if (selectedFilterInfo != null) {
            // Stores the pick as the filter's only chosen vehicle.
            getAccessoryFilters().clearSavedVehicleList();
            getAccessoryFilters().getSavedVehicleList().add(selectedFilterInfo);
            setSavedVehicleListAdapter();
        }

        if (selectedFilterInfo != null && !selectedFilterInfo.getSlug().isEmpty()) {
            // Server entries carry a four-part slug; entries saved while logged out without a
            // version carry three, so the version falls back to "".
            String[] separated = selectedFilterInfo.getSlug().split(",");
            selectVehicle(separated[0], separated[1], separated[2], separated.length > 3 ? separated[3] : "");
        }
    }

    public final void onSavedVehicleSelectionWithoutVersion() {
        // Clears any version left from an earlier pick before saving.
        VERSIONID = "";
        VERSIONNAME = "";
        addRideToGarage();
    }

    public final void selectMakeModelScreen() {
        // Clears the current make/model before the sheet opens, so backing out leaves the filter
        // with none. The pick returns under code 248.
        getAccessoryFilters().setSelectedMakeModel(null);
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), getDataServiceForMakeModel(),
                248, getOperationsPerformedListener());
    }

    public View.OnClickListener getMakeOrCategorySelectionClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMakeModelScreen();
            }
        };
    }

    public SelectionModuleBuilder getMakeOrCategoryBuilder() {
        // Binds the make/model selector view; its click opens the code 248 sheet.
        SelectionModuleBuilder selectionModuleBuilder = new SelectionModuleMaterialUIModuleBuilder();
        selectionModuleBuilder.setOnClickListener(getMakeOrCategorySelectionClickListener())
                .setLabelResource(getMakeModelLabel())
                .setIconSlug("ic-car")
                .setSelectorHint(getAdInfoHint())
                .setLeftDrawable(getAdInfoLeftDrawable())
                .setView(findViewById(R.id.select_module_make_model_accessory_screen));
        return selectionModuleBuilder;
    }

    @Override
    public void updateUI() {
        // Also runs after state restore. Chip modules are rebuilt from the current filter values,
        // then the selectors and the tag label are refreshed.
        super.updateUIForAccessories();
        createBuyNowChips();
        createDynamicTagsChips();
        setMakeModelLabel();
        getAdPropertiesModule().setVisibility(View.GONE);
        setAutoPartsBrandsListAdapter();
        setSavedVehicleListAdapter();
        updateDynamicTagsModule();
    }

    public final void createBuyNowChips() {
        List dataList = FilterSelectionDataHelper.getBuyNowSelectionData(this);
        // The chip module reports the full selected list, which replaces the filter's buy-now
        // list.
        IOperationPerformedListener callback = object -> getAccessoryFilters().setBuyNowFilters((List) object);
        ChipsSelectionModuleBuilder builder = new ChipsSelectionModuleBuilder();
        builder.setContext(getContext()).
                setView(findViewById(R.id.radio_selection_module_show_now_chips)).setDataSourceList(dataList).setSelectedDataList(getAccessoryFilters().getBuyNowFiltersList()).
                setCategoryLabelForEvent(getFiltersDTO().getCategoryForEvent() + getCategoryLabelPostFix())
                .setActionLabelForEvent("ShopNow").setLabel(getString(R.string.melvazo_auto_store)).setLeftDrawable(R.drawable.drawable_pw_auto_store)
                .setIconSlug("ic-cart").setOperationPerformedListener(callback);
        buyNowModule = new ChipsSelectionAutoStoreModule(builder);
    }


    public final void createDynamicTagsChips() {
        List dataList = FilterSelectionDataHelper.getDynamicTagsSelectionData(this);
        // With no tag options the section is hidden and dynamicTagsModule stays unset.
        if (dataList.isEmpty()) {
            findViewById(R.id.radio_selection_module_dynamic_tags).setVisibility(View.GONE);
            return;
        }

        // The reported list replaces the filter's tag list.
        IOperationPerformedListener callback = object -> getAccessoryFilters().setDynamicTagsList((List) object);

        ChipsSelectionModuleBuilder builder = new ChipsSelectionModuleBuilder();
        builder.setContext(getContext()).
                setView(findViewById(R.id.radio_selection_module_dynamic_tags)).
                setDataSourceList(dataList).setSelectedDataList(getAccessoryFilters().getDynamicTagsList()).
                setCategoryLabelForEvent(getFiltersDTO().getCategoryForEvent() + getCategoryLabelPostFix())
                .setActionLabelForEvent("DYNAMICTAGS").setLabel(getString(R.string.heading_dynamicTags_accessory))
                .setLeftDrawable(R.drawable.drawable_pw_auto_store).
                        setIconSlug("ic-features").setOperationPerformedListener(callback);
        dynamicTagsModule = new ChipsSelectionAutoStoreModule(builder);
    }

    public int getAdInfoHint() {
        return R.string.lbl_sell_make_model;
    }

    public int getMakeModelLabel() {
        return R.string.lbl_car_information_text;
    }

    public final void setMakeModelLabel() {
        // Skips silently if the module or the filter object does not exist yet.
        if (makeModelModule != null && getAccessoryFilters() != null)
            makeModelModule.setText(getAccessoryFilters().getMakeModelLabel());
    }

    @Override
    public int getLeftDrawableIconForSelectAdInfo() {
        return R.drawable.auto_store_category_image;
    }

    @Override
    public void setAdInfoListData() {
        // Clears then re-adds the current ad information, so the list holds only that single entry
        // before it is redrawn.
        getFiltersDTO().clearSelectedAdInfoList();
        addSelectedInfoToList(getAdInformationForSearch());
        setAdInformationAutoStoreListadapter();
    }

    @Override
    public int getAdInfoLabel() {
        return R.string.lbl_accessory_information_text;
    }

    @Override
    public List<SelectedFilterInfo> getMinPriceRanges() {
        // Minimum and maximum price lists come from the same resource array.
        return FilterSelectionDataHelper.getRangeValues(this, R.array.accessory_price_values);
    }

    public final AccessoryFilters getAccessoryFilters() {
        // This cast depends on getNewFilterObject producing AccessoryFilters. A different
        // FilterBase, for example one restored from a bundle, would throw ClassCastException.
        return (AccessoryFilters) getFiltersDTO();
    }

    @Override
    public String getAdType() {
        return "Accessory";
    }

    @Override
    public FilterBase getNewFilterObject() {
        return new AccessoryFilters();
    }

    @Override
    public List<SelectedFilterInfo> getMaxPriceRanges() {
        return FilterSelectionDataHelper.getRangeValues(this, R.array.accessory_price_values);
    }

    @Override
    public IDataService getServiceTypeForMakeModel() {
        return new IndexedAccessoryCategorySubCategoryCombinedServiceForFilter(getContext());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_accessory_filter_activity;
    }

    @Override
    public Intent getSearchPageIntent(String adType) {
        return new Intent(this, AccessorySearchActivity.class);
    }

    @Override
    public String getAdInfoLeftIcon() {
        return "ic-category";
    }

    public int getAdInfoLeftDrawable() {
        return R.drawable.sell_car;
    }

    @Override
    public DynamicRangeValuesDTO getDynamicRangevaluesDTO() {
        DynamicRangeValuesDTO dynamicRangeValuesDTO = new DynamicRangeValuesDTO();
        // These range settings are passed unchanged to the parent's dynamic price range logic.
        dynamicRangeValuesDTO.setMinRangeValue(5000.0).setMaxRangeValue(99999999.0).setRangeInterval(5000.0).
                setRoundMultiplier(4999).setRoundDivider(5000).setNthValueToCheck(3);
        return dynamicRangeValuesDTO;
    }

    @Override
    public void updateQuickFilter() {

    }


    @Override
    public void insertRecentSearchRecord(FilterBase filterBase) {
        // Stored through the accessory-specific recent search insert, so the cast requires
        // AccessoryFilters.
        getRecentSearchInsertExtractHandler().insertAccessoryRecentSearch((AccessoryFilters) filterBase);
    }

    public final void initSavedVehicleSelector() {
        // Removing the chip clears both the chosen vehicle and the filter's make/model, through
        // the selection listener.
        MultipleValueSelectAutoStoreBuilder builder = new MultipleValueSelectAutoStoreBuilder();
        builder.setView(findViewById(R.id.saved_vehicle_selector_filter));
        builder.setLabel(R.string.lbl_saved_vehicles);
        builder.setIconSlug(getAdInfoLeftIcon());
        builder.setOnClickListener(getSavedVehiclesClickListener());
        builder.setLeftDrawable(R.drawable.drawable_pw_auto_store);
        builder.setSelectionListener(getmSavedVehicleOperationPerformedListener());
        adInfoMultiSelectorModule = new MultipleValueSelectorAutoStoreModule(builder);
    }

    public final IOperationPerformedListener getmSavedVehicleOperationPerformedListener() {
        // The position is ignored because the filter holds at most one chosen vehicle.
        return position -> {
            getAccessoryFilters().clearSavedVehicleList();
            getAccessoryFilters().setSelectedMakeModel(null);
            setSavedVehicleListAdapter();
        };
    }

    public final android.view.View.OnClickListener getSavedVehiclesClickListener() {
        // If no server add just happened and options are cached, the sheet opens at once.
        // Otherwise page 1 is reloaded, so a ride just added shows up.
        return (view) -> {
            if (!savedVehicleAdded) {
                if (!getSavedVehicleList().isEmpty())
                    showSavedVehicleSelectionList();
                else {
                    page = 1;
                    getSavedVehicleAutoParts();
                }
            } else {
                page = 1;
                getSavedVehicleAutoParts();
            }
        };
    }

    public void selectVehicle(String makeId, String modelId, String mProductionYear, String mversionId) {
        // Looks up make and model rows in the local database by id. A version of "0" or empty
        // skips the version lookup and leaves the version unset.
        AdInformation adInformation = new AdInformation();
        PWDBHelper pwdbHelper = new PWDBHelper(MelvaZoApplication.getAppContext());
        SelectedFilterInfo make = pwdbHelper.getDbData(" car_makes ", "id", makeId);
        adInformation.setMake(make);
        SelectedFilterInfo model = pwdbHelper.getDbData(" car_models ", "id", modelId);
        adInformation.setModel(model);
        // A version id of "0" means the vehicle has no version
        if ("0".equals(mversionId) || TextUtils.isEmpty(mversionId)) {
        } else {
            SelectedFilterInfo version = pwdbHelper.getDbData(" car_versions ", "id", mversionId);
            adInformation.setVersion(version);
        }
        getAccessoryFilters().setSelectedMakeModel(adInformation);
        // Minimum and maximum are the same year, so the search covers only that model year.
        // Passing "3","17","2019","0" sets make 3, model 17, no version and the range 2019 to
        // 2019.
        RangeSelection range = new RangeSelection();
        SelectedFilterInfo year = new SelectedFilterInfo();
        year.setId(mProductionYear);
        year.setSlug(mProductionYear);
        year.setName(mProductionYear);
        range.setMinValue(year);
        range.setMaxValue(year);
        getAccessoryFilters().setYearRange(range);
    }

    public final void showSavedVehicleSelectionList() {
        // Passing this as the listener lets the sheet call savedCarsDataService to load more
        // pages. The pick returns under code 316.
        service = new SaveCarsServiceSelection(getActivity(), getSavedVehicleList(), getString(R.string.lbl_select_saved_vehicle), getDrawable(R.drawable.saved_vehicle_icon), onAddAnotherVehicleListener(), this);
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), service,
                316, getOperationsPerformedListener());
    }

    public final void showSavedVehicleSelectionListNew() {
        // Pushes the appended page into the sheet that is already open instead of opening a new
        // one.
        selectionListBottomSheet.notifyDataSetChanged(getSavedVehicleList());
    }

    public View.OnClickListener onAddAnotherVehicleListener() {
        return view -> {

            // Closes the saved vehicle sheet before starting the year, model and version chain.
            selectionListBottomSheet.dismiss();
            addSavedVehicleFLow();
        };
    }

    public final void getSavedVehicleAutoParts() {
        // The progress dialog opened here is closed by the response listener, by the no-network
        // branch, or by the finally block in getVehiclesFromSession.
        showProgressDialog();

        if (UserAuthentication.isUserLoggedIn()) {
            if (NetworkUtils.isNetworkAvailable()) {
                fillGetRequestObject(NetworkRequestKey.COOL_RIDES_GET_LIST_REQUEST, BuildURLConfig.getUrlForMyGarage(page), getListenerToSavedVehicle());
                getiNetworkRequest().performGetRequest(CoolRideAds.class, getGetRequestObject());
            } else {
                hideprogressDialog();
                Toast.makeText(getContext(), getContext().getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Logged-out users read vehicles from Session instead of the server.
            getVehiclesFromSession();
        }
    }

    public final void getSavedVehicleAutoPartsOnScroll() {
        // Loads the next page only while more remain. After page 1 of 3 arrives, page is 2 and
        // pageNo 1 < pageCount 3, so page 2 is requested.
        if (pageNo < pageCount) {
            showProgressDialog();

            if (UserAuthentication.isUserLoggedIn()) {
                if (NetworkUtils.isNetworkAvailable()) {
                    fillGetRequestObject(NetworkRequestKey.COOL_RIDES_GET_LIST_REQUEST, BuildURLConfig.getUrlForMyGarage(page), getListenerToSavedVehicle());
                    getiNetworkRequest().performGetRequest(CoolRideAds.class, getGetRequestObject());
                } else {
                    hideprogressDialog();
                    Toast.makeText(getContext(), getContext().getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
                }
            } else {
                getVehiclesFromSession();
            }
        }
    }

    public void getVehiclesFromSession() {
        try {
            // An empty or blank stored value starts the add-vehicle chain instead of showing a
            // list.
            String jsonArray = Session.getString(SAVED_VEHICLES_KEY, "");
            if (!jsonArray.trim().isEmpty()) {
                JSONArray savedVehicles = new JSONArray(jsonArray);
                List<CoolRideDTO> coolRideAdsList = new ArrayList<>();
                for (int i = 0; i < savedVehicles.length(); i++) {
                    CoolRideDTO carRideDTO = new CoolRideDTO();
                    // Ids and year are stored as strings and parsed to int. The version is set
                    // only when its key exists and is non-empty.
                    carRideDTO.setModelId(Integer.parseInt(savedVehicles.getJSONObject(i).getString(MODEL_ID_KEY)));
                    carRideDTO.setMakeId(Integer.parseInt(savedVehicles.getJSONObject(i).getString(MAKE_ID_KEY)));
                    carRideDTO.setModel(savedVehicles.getJSONObject(i).getString(MODEL_NAME_KEY));
                    carRideDTO.setMake(savedVehicles.getJSONObject(i).getString(MAKE_NAME_KEY));
                    carRideDTO.setModelYear(Integer.parseInt(savedVehicles.getJSONObject(i).getString(YEAR_KEY)));
                    carRideDTO.setRideType(savedVehicles.getJSONObject(i).getString(TYPE_KEY));
                    if (savedVehicles.getJSONObject(i).has(VERSION_ID_KEY) && !savedVehicles.getJSONObject(i).getString(VERSION_ID_KEY).isEmpty())
                        carRideDTO.setVersionId(Integer.parseInt(savedVehicles.getJSONObject(i).getString(VERSION_ID_KEY)));
                    coolRideAdsList.add(carRideDTO);
                }
                // Replaces the cached options with the stored vehicles, and the sheet opens only
                // when at least one exists.
                getSavedVehicleList().clear();
                setSavedVehicleList(coolRideAdsList);

                if (getSavedVehicleList().size() > 0)
                    showSavedVehicleSelectionList();
            } else {
                addSavedVehicleFLow();
                hideprogressDialog();
            }
        } catch (Exception e) {
            hideprogressDialog();
            // Any parse failure wipes the stored value so the same entry is not parsed again.
            Session.put(SAVED_VEHICLES_KEY, "");
            e.printStackTrace();
        } finally {
            // Runs on every path, so the progress dialog always closes.
            hideprogressDialog();
        }
    }

    public final PwRequestListener getListenerToSavedVehicle() {
        return new PwRequestListener() {
            @Override
            public void onFailure(ResponseDTO responseDTO) {
                if (isFinishing()) {
                    return;
                }
                hideprogressDialog();
                CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
            }

            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                if (isFinishing()) {
                    return;
                }
                hideprogressDialog();
                CoolRideAds coolRideAds = (CoolRideAds) responseDTO.getResponseObject();
                if (coolRideAds == null) {
                    CustomDialogBox.showDialogWithoutTitle(getContext(), "Failed to load Car List");
                    return;
                }

                // These two values drive getSavedVehicleAutoPartsOnScroll's more-pages check.
                pageNo = coolRideAds.getPageNum();
                pageCount = coolRideAds.getPageCount();
                // A first page replaces the cached options; later pages append to them.
                if (pageNo == 1) {

                    if (coolRideAds.getResult().size() != 0) {
                        getSavedVehicleList().clear();
                        List coolRides = new ArrayList<>();
                        for (int i = 0; i < coolRideAds.getResult().size(); i++) {
                            // Keeps only rides whose type contains "car" in any case. Types "Car"
                            // and "Bike" keep just the "Car" ride.
                            if (coolRideAds.getResult().get(i).getRideType().toLowerCase().contains("car")) {
                                coolRides.add(coolRideAds.getResult().get(i));
                            }
                        }
                        setSavedVehicleList(coolRides);
                        // If no car remains after filtering, the add-vehicle chain starts instead
                        // of an empty sheet.
                        if (getSavedVehicleList().isEmpty()) {
                            addSavedVehicleFLow();
                        } else {
                            showSavedVehicleSelectionList();
                        }
                        page++;

                    } else if (coolRideAds.getError() != null) {
                        addSavedVehicleFLow();
                    } else {
                        CustomDialogBox.showDialogWithoutTitle(getContext(), "Failed to load Car List");
                    }

                } else {
                    if (coolRideAds.getResult().size() != 0) {
                        List coolRides = new ArrayList<>();
                        for (int i = 0; i < coolRideAds.getResult().size(); i++) {
                            if (coolRideAds.getResult().get(i).getRideType().toLowerCase().contains("car")) {
                                coolRides.add(coolRideAds.getResult().get(i));
                            }
                        }
                        setSavedVehicleList(coolRides);
                        page++;
                    }
                    // Refreshes the open sheet even when the page added nothing.
                    showSavedVehicleSelectionListNew();
                }
                // Reached for any non-null response, so the next selector click reuses the cached
                // list.
                savedVehicleAdded = false;
            }
        };
    }

    public final void addSavedVehicleFLow() {
        fireIntentForYearSelection();
    }

    public void fireIntentForYearSelection() {
        // Offers years from 1992 to the current calendar year; the pick returns under
        // SELECT_MODEL_YEAR.
        IDataService dataService = new RangeDataService(getActivity(), 1992, Calendar.getInstance().get(Calendar.YEAR), getString(R.string.lbl_select_year), true);
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), dataService,
                ActivityRequestKeys.SELECT_MODEL_YEAR, getOperationsPerformedListener());
    }

    public final void fireIntentForVersionSelection(SelectedFilterInfo model) {
        // Version options depend on MAKE, the given model and YEAR, so the year and make/model
        // steps must run first. Cancelling runs getCancelListener.
        IDataService dataService = new CarVersionDataServiceForSell(getContext(), MAKE, model, YEAR);
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), dataService, 207, getOperationsPerformedListener(), getCancelListener());
    }

    public void fireIntentForModelSelection() {
        // The make/model pick returns under code 205.
        IDataService dataService = new IndexedCarMakeModelServiceForSell(getContext());
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(), dataService,
                205,
                getOperationsPerformedListener());
    }

    public final void onMakeModelSelectionActions(Intent data) {
        AdInformation adInformation = SearchActivitiesUtil.extractAdInformationForSearch(data);
        // Stores make and model for the version step and the save, and sets them on the filter
        // before the version sheet opens.
        MODEL = adInformation.getModel();
        MAKE = adInformation.getMake();
        AdInformation adInfo = new AdInformation();
        adInfo.setMake(adInformation.getMake());
        adInfo.setModel(adInformation.getModel());
        getAccessoryFilters().setSelectedMakeModel(adInfo);
        fireIntentForVersionSelection(adInformation.getModel());
    }

    public final void onYearSelectionActions(Intent data) {
        // YEAR takes the picked item's name text, and the model sheet opens next.
        YEAR = SearchActivitiesUtil.extractSelectedFilterInfo(data).getName();
        fireIntentForModelSelection();
    }

    public final void onVersionSelectionActions(Intent data) {
        SelectedFilterInfo model = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        // A non-empty id sets both version fields.
        if (model.getId() != null && !model.getId().isEmpty()) {
            VERSIONID = model.getId();
            VERSIONNAME = model.getName();
        }

        // An id of "Unknown" or "null" in any case counts as no version and clears both fields.
        if (model.getId() != null && !model.getId().isEmpty() && model.getId().equalsIgnoreCase("Unknown")) {
            VERSIONID = "";
            VERSIONNAME = "";
        }

        if (model.getId() != null && !model.getId().isEmpty() && model.getId().equalsIgnoreCase("null")) {
            VERSIONID = "";
            VERSIONNAME = "";
        }

        // Every version result, including the cleared cases, goes on to save the vehicle.
        addRideToGarage();
    }

    public AddCoolRideBackgroundTask getmAddCoolRideRequestTask() {
        return mAddCoolRideRequestTask;
    }

    /**
     * Returns this so the call can be chained with the getter.
     */
    public AccessoryFilterActivity setmAddCoolRideRequestTask(AddCoolRideBackgroundTask mAddCoolRideRequestTask) {
        this.mAddCoolRideRequestTask = mAddCoolRideRequestTask;
        return this;
    }

    public final void addRideToGarage() {
        // Logged in: posts a private car ride with "No" for selling and blank extras. The result
        // arrives through onAddCoolRideSuccess or onAdCoolRideFailure.
        if (UserAuthentication.isUserLoggedIn()) {
            PostCoolRideDTO coolRideDTO = new PostCoolRideDTO();
            PostCoolRide coolRide = new PostCoolRide();
            coolRide.setIsPublic("false");

            coolRide.setModelYear(YEAR);
            coolRide.setCarManufacturerId(MAKE.getId());
            coolRide.setCarModelId(MODEL.getId());
            coolRide.setRideType("Car");

            coolRide.setCoolAboutRide("");
            coolRide.setEngineSize("");
            coolRide.setHorsePower("");
            coolRide.setKms060("");
            coolRide.setNickName("");
            coolRide.setSelling("No");
            coolRide.setTopSpeed("");

            // When both fields are non-empty and either holds "Unknown" or "null" in any case,
            // both are cleared before the version id is considered.
            if (!VERSIONNAME.isEmpty() && !VERSIONID.isEmpty() && (VERSIONNAME.equalsIgnoreCase("Unknown") || VERSIONNAME.equalsIgnoreCase("null") || VERSIONID.equalsIgnoreCase("Unknown") || VERSIONID.equalsIgnoreCase("null"))) {
                VERSIONNAME = "";
                VERSIONID = "";
            }
            // The version id is sent only when non-empty.
            if (VERSIONID != null && !VERSIONID.isEmpty())
                coolRide.setVersionId(VERSIONID);

            coolRideDTO.setUserId(String.valueOf(UserAuthentication.getLoggedInUserId()));

            coolRideDTO.setRide(coolRide);

            ArrayList pictrueList = new ArrayList<>();
            // Runs with an empty picture list and 0 as the last argument, both passed as they are.
            this.setmAddCoolRideRequestTask(new AddCoolRideBackgroundTask(getContext(), coolRideDTO, pictrueList, this, 0));
            this.getmAddCoolRideRequestTask().execute();
        } else {
            // Logged out: appends the vehicle to the Session JSON array, then selects it at once
            // without any server call.
            JSONObject car = null;
            try {
                car = new JSONObject();
                car.put(MODEL_ID_KEY, MODEL.getId());
                car.put(MODEL_NAME_KEY, MODEL.getName());
                car.put(MAKE_ID_KEY, MAKE.getId());
                car.put(MAKE_NAME_KEY, MAKE.getName());
                car.put(YEAR_KEY, YEAR);
                // Both null becomes empty so the checks below can call isEmpty.
                if (VERSIONNAME == null && VERSIONID == null) {
                    VERSIONNAME = "";
                    VERSIONID = "";
                }
                if (!VERSIONNAME.isEmpty() && !VERSIONID.isEmpty() && (VERSIONNAME.equalsIgnoreCase("Unknown") || VERSIONNAME.equalsIgnoreCase("null") || VERSIONID.equalsIgnoreCase("Unknown") || VERSIONID.equalsIgnoreCase("null"))) {
                    VERSIONNAME = "";
                    VERSIONID = "";
                }
                car.put(VERSION_ID_KEY, VERSIONID);
                car.put(VERSION_NAME_KEY, VERSIONNAME);
                car.put(TYPE_KEY, "Car");
                // Reuses the stored array when present, so earlier vehicles are kept and the new
                // one is appended.
                String jsonArray = Session.getString(SAVED_VEHICLES_KEY, "");
                JSONArray savedVehicles;
                if (!jsonArray.trim().isEmpty()) {
                    savedVehicles = new JSONArray(jsonArray);
                } else {
                    savedVehicles = new JSONArray();
                }

                savedVehicles.put(car);

                Session.put(SAVED_VEHICLES_KEY, savedVehicles.toString());
                SelectedFilterInfo selectedFilterInfo = new SelectedFilterInfo();
                // The id is the cached option count plus 1: with two options cached the new
                // vehicle gets "3".
                selectedFilterInfo.setId(String.valueOf(getSavedVehicleList().size() + 1));
                selectedFilterInfo.setName(YEAR + " " + MAKE.getName() + " " + MODEL.getName() + " " + VERSIONNAME);
                // No version gives a three-part slug; otherwise a four-part slug. Either one is
                // split and applied through selectVehicle.
                if (VERSIONID != null && VERSIONID.isEmpty()) {
                    selectedFilterInfo.setSlug(MAKE.getId() + "," + MODEL.getId() + "," + YEAR);
                    if (!selectedFilterInfo.getSlug().isEmpty()) {
                        String[] separated = selectedFilterInfo.getSlug().split(",");
                        selectVehicle(separated[0], separated[1], separated[2], "");
                    }
                } else {
                    selectedFilterInfo.setSlug(MAKE.getId() + "," + MODEL.getId() + "," + YEAR + "," + VERSIONID);
                    if (!selectedFilterInfo.getSlug().isEmpty()) {
                        String[] separated = selectedFilterInfo.getSlug().split(",");
                        selectVehicle(separated[0], separated[1], separated[2], separated[3]);
                    }
                }
                // Makes the new vehicle the filter's only chosen one and also adds it to the
                // cached options for the next sheet.
                getAccessoryFilters().clearSavedVehicleList();
                getAccessoryFilters().getSavedVehicleList().add(selectedFilterInfo);
                setSavedVehicleListAdapter();
                addSavedVehicleList(selectedFilterInfo);
            } catch (Exception e) {
                // Failures are only printed, and nothing is shown to the user.
                DebugHelper.printException(e);
            }
        }
    }

    @Override
    public void onAddCoolRideSuccess(String message, boolean status) {
        Log.d("TAG", "onAddCoolRideSuccess: " + message);

        SelectedFilterInfo selectedFilterInfo = new SelectedFilterInfo();
        selectedFilterInfo.setId(String.valueOf(getSavedVehicleList().size() + 1));
        selectedFilterInfo.setName(YEAR + " " + MAKE.getName() + " " + MODEL.getName() + " " + VERSIONNAME);
        selectedFilterInfo.setSlug(MAKE.getId() + "," + MODEL.getId() + "," + YEAR + (VERSIONID != null && !VERSIONID.isEmpty() ? ("," + VERSIONID) : ""));

        getAccessoryFilters().clearSavedVehicleList();
        getAccessoryFilters().getSavedVehicleList().add(selectedFilterInfo);

        setSavedVehicleListAdapter();
        // Applies the new vehicle to the filter right away, then marks the add so the next
        // selector click reloads from the server.
        selectVehicle(MAKE.getId(), MODEL.getId(), YEAR, VERSIONID);
        savedVehicleAdded = true;
    }

    @Override
    public void onAdCoolRideFailure(String errorMessage) {
        // Shows the task's error message as a toast; 1 is passed as it is.
        CustomDialogBox.showToast(getContext(), errorMessage, 1);
    }

    @Override
    public void savedCarsDataService() {
        getSavedVehicleAutoPartsOnScroll();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The buy-now list is copied into a new ArrayList before being stored, and the price range
        // is stored under its own key next to the full filter.
        bundle.putSerializable("FILTER_EXTRA", getFiltersDTO());
        bundle.putSerializable("MELVAZO_AUTOSTORE", new ArrayList(getAccessoryFilters().getBuyNowFiltersList()));
        bundle.putSerializable("PRICE_RANGE", getAccessoryFilters().getPriceRange());
    }


    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The filter object must be set first because getAccessoryFilters reads it. The buy-now
        // list and price range then overwrite their values from their own keys.
        setFiltersDTO((FilterBase) savedInstanceState.get("FILTER_EXTRA"));
        getAccessoryFilters().setBuyNowFilters((List<SelectedFilterInfo>) savedInstanceState.get("MELVAZO_AUTOSTORE"));
        getAccessoryFilters().setPriceRange((RangeSelection) savedInstanceState.get("PRICE_RANGE"));
        // The UI is refreshed only after all restored values are in place.
        updatePriceRangeAutoStoreModule();
        updateUI();
    }
}
