/*
 * Keeps one CoolRideFilterDTO as the screen's working state. Each picker writes its choice into
 * it, updateUI redraws all four selector rows from it, and applyFilters copies it field by field
 * into the result. City, make/model and year open selection bottom sheets under the request codes
 * that onOperationsPerformedResult switches on. Ride type comes back from RideTypeActivity through
 * a result launcher instead. The featured switch is read from the DTO once in onCreate and written
 * back only on apply, and null strings become empty ones both on screen and in the result.
 */
package com.melvazo.activities.ride;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.databinding.LayoutFilterCoolRideScreenBinding;
import com.melvazo.dto.CoolRideFilterDTO;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.SelectionModule;
import com.melvazo.services.selection.city.CityDataServiceForFiltersCoolRides;
import com.melvazo.services.selection.makemodelcombined.bikes.IndexedBikeMakeModelCombinedServiceForRide;
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForRide;
import com.melvazo.services.selection.modelyear.ModelYearDataService;
import com.melvazo.utils.SearchActivitiesUtil;

/**
 * Filter screen of the rides list. It opens with the list's CoolRideFilterDTO (extra
 * "COOL_RIDE_FILTERS_DTO"), lets the user pick city, make/model, ride type (RideTypeActivity's
 * labels: All, Car, Bike), model year and "featured only", and on apply returns RESULT_OK with the
 * extras CoolRideListActivity.updateRideFilterParamsFromBundle reads.
 */
public class FilterCoolRideAcitivity extends ActivityBaseWithTopBar {

    // Bottom-sheet request codes, the same values the other selection screens use.
    private static final int REQUEST_MAKE_MODEL = 200;
    private static final int REQUEST_MODEL_YEAR = 219;
    private static final int REQUEST_CITY = 228;

    public LayoutFilterCoolRideScreenBinding binding;
    /**
     * Taken from the launching intent or created empty, then changed in place by every picker; it
     * leaves the screen only as the separate extras built in applyFilters.
     */
    public CoolRideFilterDTO coolRideFilterDTO;
    /**
     * One row per filter, bound in onCreate; updateUI always sets all four texts together.
     */
    public SelectionModule cityModule, rideInformationModule, rideTypeModule, rideYearModule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutFilterCoolRideScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With no extra the screen starts from an empty DTO, so later code only has to guard its
        // string fields, not the object.
        coolRideFilterDTO = (CoolRideFilterDTO) getIntent().getSerializableExtra("COOL_RIDE_FILTERS_DTO");
        if (coolRideFilterDTO == null) {
            coolRideFilterDTO = new CoolRideFilterDTO();
        }

        // Every row is set up through getSelectionBuilder; the ride-information and ride-type rows
        // use the same string as label and hint.
        cityModule = new SelectionModule(getSelectionBuilder(binding.selectionModuleCity.getRoot(),
                R.string.lbl_city_text, R.string.lbl_city_select_text, v -> selectCity()));
        rideInformationModule = new SelectionModule(getSelectionBuilder(binding.selectionModuleRideInformation.getRoot(),
                R.string.lbl_ride_information, R.string.lbl_ride_information, v -> selectMakeModel()));
        rideTypeModule = new SelectionModule(getSelectionBuilder(binding.selectionModuleRideType.getRoot(),
                R.string.lbl_ride_type, R.string.lbl_ride_type, v -> selectRideType()));
        rideYearModule = new SelectionModule(getSelectionBuilder(binding.selectionModuleRideYear.getRoot(),
                R.string.lbl_year, R.string.lbl_select_year, v -> selectYear()));

        // The switch is seeded only here; its state then lives in the widget until applyFilters
        // reads it back.
        binding.swFeatureRidesOnlyCoolRideFilter.setChecked(coolRideFilterDTO.isFeaturedRide());
        binding.btnApplyCoolRidesFilter.setOnClickListener(v -> applyFilters());
        // Fills the rows from the DTO received, so reopening the screen shows the choices already
        // made.
        updateUI();
    }

    /**
     * Every row gets the same down-arrow drawable; only the view, texts and click action differ.
     */
    public final SelectionModuleBuilder getSelectionBuilder(View view, int label, int hint, View.OnClickListener onClickListener) {
        SelectionModuleBuilder selectionModuleBuilder = new SelectionModuleBuilder();
        selectionModuleBuilder.setRightDrawable(R.drawable.ic_down_arrow_svg);
        selectionModuleBuilder.setOnClickListener(onClickListener)
                .setLabelResource(label)
                .setSelectorHint(hint)
                .setView(view);
        return selectionModuleBuilder;
    }

    /**
     * Called after every change, so the rows always match the DTO.
     */
    public final void updateUI() {
        cityModule.setText(valueOrEmpty(coolRideFilterDTO.getCity()));
        // Make and model share one row: make X with model Y shows "X Y", and make X alone shows
        // "X".
        String makeModel = valueOrEmpty(coolRideFilterDTO.getManufacturerName());
        if (!valueOrEmpty(coolRideFilterDTO.getModelName()).isEmpty()) {
            makeModel = makeModel + " " + coolRideFilterDTO.getModelName();
        }
        rideInformationModule.setText(makeModel);
        rideTypeModule.setText(valueOrEmpty(coolRideFilterDTO.getRideType()));
        rideYearModule.setText(valueOrEmpty(coolRideFilterDTO.getYear()));
    }

    /**
     * Used for display and for every string extra, so the caller never receives null for those
     * keys.
     */
    private static String valueOrEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Case-insensitive, so "Bike" and "bike" both match; a null or any other type counts as not
     * bike.
     */
    public final boolean isBikeRide() {
        return "bike".equalsIgnoreCase(coolRideFilterDTO.getRideType());
    }

    public final void selectCity() {
        // The city list is built with the current ride type, or with an empty one when none is
        // chosen.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(),
                new CityDataServiceForFiltersCoolRides(getApplicationContext(), valueOrEmpty(coolRideFilterDTO.getRideType())),
                REQUEST_CITY, getOperationsPerformedListener());
    }

    /**
     * Bikes have their own make/model list; "All" and "Car" use the car list.
     */
    public final void selectMakeModel() {
        // The list is chosen by the ride type at tap time, which is why selectRideType clears make
        // and model when the type changes.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(),
                isBikeRide() ? new IndexedBikeMakeModelCombinedServiceForRide(getActivity())
                        : new IndexedCarMakeModelServiceForRide(getActivity()),
                REQUEST_MAKE_MODEL, getOperationsPerformedListener());
    }

    public final void selectYear() {
        // Years are offered the same way for every ride type; the picked item's name is stored as
        // the year.
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet, getActivity(),
                new ModelYearDataService(getActivity()), REQUEST_MODEL_YEAR, getOperationsPerformedListener());
    }

    /**
     * A different ride type clears make and model, since they belong to the old type's list.
     */
    public final void selectRideType() {
        // The answer arrives in this lambda, not in onOperationsPerformedResult, and only
        // RESULT_OK with data changes anything.
        launchActivityForResultWithLauncher(new Intent(getContext(), RideTypeActivity.class), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String rideType = result.getData().getStringExtra("SELECTION_RESULT");
                // The comparison ignores case: "car" after "Car" keeps make and model, while
                // "Bike" after "Car" clears them. A null result skips the clearing but still
                // stores null as the type.
                if (rideType != null && !rideType.equalsIgnoreCase(valueOrEmpty(coolRideFilterDTO.getRideType()))) {
                    coolRideFilterDTO.clearRideInformation();
                }
                coolRideFilterDTO.setRideType(rideType);
                updateUI();
            }
        });
    }

    @Override
    public void onOperationsPerformedResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with data for one of the three codes is handled here, and each case
        // returns early; a cancelled sheet or any other code goes to the base class.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CITY: {
                    dismissSelectionBottomSheet();
                    SelectedFilterInfo city = SearchActivitiesUtil.extractSelectedFilterInfo(data);
                    // A result with no readable city stores an empty city, which drops that
                    // filter.
                    coolRideFilterDTO.setCity(city != null ? city.getName() : "");
                    updateUI();
                    return;
                }
                case REQUEST_MAKE_MODEL: {
                    dismissSelectionBottomSheet();
                    AdInformation adInformation = SearchActivitiesUtil.extractAdInformationForSearch(data);
                    // Runs before the new values are set, so picking a make without a model does
                    // not keep the previous model's id and name.
                    coolRideFilterDTO.clearRideInformation();
                    if (adInformation != null && adInformation.getMake() != null) {
                        coolRideFilterDTO.setManufacturerId(adInformation.getMake().getId());
                        coolRideFilterDTO.setManufacturerName(adInformation.getMake().getName());
                        if (adInformation.getModel() != null) {
                            coolRideFilterDTO.setModelId(adInformation.getModel().getId());
                            coolRideFilterDTO.setModelName(adInformation.getModel().getName());
                        }
                    }
                    updateUI();
                    return;
                }
                case REQUEST_MODEL_YEAR: {
                    dismissSelectionBottomSheet();
                    SelectedFilterInfo year = SearchActivitiesUtil.extractSelectedFilterInfo(data);
                    coolRideFilterDTO.setYear(year != null ? year.getName() : "");
                    updateUI();
                    return;
                }
                default:
                    break;
            }
        }
        super.onOperationsPerformedResult(requestCode, resultCode, data);
    }

    public final void applyFilters() {
        // The switch is read only now. With nothing chosen, every string extra is empty and the
        // featured flag is just the switch state.
        coolRideFilterDTO.setFeaturedRide(binding.swFeatureRidesOnlyCoolRideFilter.isChecked());
        Intent intent = new Intent();
        intent.putExtra("VEHICLE_MAKE_ID", valueOrEmpty(coolRideFilterDTO.getmManufacturerId()));
        intent.putExtra("VEHICLE_MAKE_NAME", valueOrEmpty(coolRideFilterDTO.getManufacturerName()));
        intent.putExtra("VEHICLE_MODEL_ID", valueOrEmpty(coolRideFilterDTO.getModelId()));
        intent.putExtra("VEHICLE_MODEL_NAME", valueOrEmpty(coolRideFilterDTO.getModelName()));
        intent.putExtra("VEHICLE_TYPE", valueOrEmpty(coolRideFilterDTO.getRideType()));
        intent.putExtra("KEY_IS_FEATURED_RIDE", coolRideFilterDTO.isFeaturedRide());
        intent.putExtra("VEHICLE_CITY", valueOrEmpty(coolRideFilterDTO.getCity()));
        intent.putExtra("VEHICLE_YEAR", valueOrEmpty(coolRideFilterDTO.getYear()));
        // The result must be set before finish for the caller to receive these extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void resumeState() {

    }

    @Override
    public String getScreenNameForAnalytics() {
        return "CoolRides/Filter";
    }
}
