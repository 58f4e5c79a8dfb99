/*
 * Lists saved cars in a RecyclerView and turns a tap into an auto-parts search. onResume calls
 * loadSavedVehicles, which either requests the garage from the server with
 * getListenerToSavedVehicles as the callback or parses the Session JSON. Both paths end in
 * showVehicles, which replaces the adapter's list. onItemClick reuses the filters read in
 * onCreate, so the caller's selections carry over; it then starts the search and finishes this
 * screen.
 */
package com.melvazo.activities.accessory;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.activities.ride.AddCoolRideActivity;
import com.melvazo.adapters.SavedVehicleAdapter;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.core.Session;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.databinding.LayoutSavedVehiclesActivityBinding;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.CoolRideAds;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.filters.AccessoryFilters;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.RangeSelection;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.UserAuthentication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved cars, to pick the one auto-parts results must fit. A logged-in user's garage
 * comes from the server (car rides only, first page); a logged-out user's from the Session list
 * the auto-parts filter screen stores (same keys). Picking a car sets it, with its model year as a
 * one-year range, on the auto-parts filters (ACCESSORIES_FILTER extra) and opens the search.
 */
public class SavedVehiclesActivity extends ActivityBaseWithTopBar implements SavedVehicleAdapter.OnItemClickListener {

    /**
     * Session key whose value is a JSON array of objects, each keyed by the constants below.
     */
    public static final String SAVED_VEHICLES_KEY = "SAVED_VEHICLES";
    /**
     * Values under these keys are read as strings and parsed with Integer.parseInt where numeric,
     * so the ids and the year must be numeric text.
     */
    public static final String MODEL_NAME_KEY = "MODEL";
    public static final String MODEL_ID_KEY = "MODEL_ID";
    public static final String MAKE_NAME_KEY = "MAKE";
    public static final String MAKE_ID_KEY = "MAKE_ID";
    public static final String VERSION_ID_KEY = "VERSION_ID";
    public static final String YEAR_KEY = "YEAR";
    public static final String TYPE_KEY = "TYPE";

    public LayoutSavedVehiclesActivityBinding binding;
    public SavedVehicleAdapter adapter;
    public AccessoryFilters filters;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutSavedVehiclesActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra gives null, and an empty AccessoryFilters is used instead; otherwise the
        // caller's selections are kept and added to.
        filters = (AccessoryFilters) getIntent().getSerializableExtra("ACCESSORIES_FILTER");
        if (filters == null) {
            filters = new AccessoryFilters();
        }
        adapter = new SavedVehicleAdapter(this, this);
        binding.savedVehiclesRV.setLayoutManager(new LinearLayoutManager(this));
        binding.savedVehiclesRV.setAdapter(adapter);
        binding.addVehicle.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddCoolRideActivity.class);
            // Sets the new ride's type to a car, which matches the type test applied to the server
            // list.
            intent.putExtra("TYPE", "CAR");
            startActivity(intent);
        });
        binding.manageGarageBtn.setOnClickListener(v -> NavigationMediator.navigateToMyGarageScreen(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so a car added or removed in the garage shows up.
        loadSavedVehicles();
    }

    public final void loadSavedVehicles() {
        if (UserAuthentication.isUserLoggedIn()) {
            // A logged-in user who is offline only sees a toast; the list keeps whatever it showed
            // before.
            if (NetworkUtils.isNetworkAvailable()) {
                showProgressDialog();
                // Requests page 1 of the garage as CoolRideAds; the result goes to the separate
                // listener, not to this activity.
                fillGetRequestObject(NetworkRequestKey.COOL_RIDES_GET_LIST_REQUEST, BuildURLConfig.getUrlForMyGarage(1), getListenerToSavedVehicles());
                getiNetworkRequest().performGetRequest(CoolRideAds.class, getGetRequestObject());
            } else {
                Toast.makeText(this, getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();
            }
        } else {
            showVehicles(getVehiclesFromSession());
        }
    }

    public final List<CoolRideDTO> getVehiclesFromSession() {
        List<CoolRideDTO> vehicles = new ArrayList<>();
        try {
            String jsonArray = Session.getString(SAVED_VEHICLES_KEY, "");
            // Empty or blank storage gives an empty list without any parsing.
            if (!jsonArray.trim().isEmpty()) {
                JSONArray savedVehicles = new JSONArray(jsonArray);
                for (int i = 0; i < savedVehicles.length(); i++) {
                    JSONObject vehicle = savedVehicles.getJSONObject(i);
                    CoolRideDTO coolRideDTO = new CoolRideDTO();
                    // getString throws JSONException on a missing key and parseInt throws
                    // NumberFormatException on non-numeric text; either one leaves the loop
                    // through the catch, which returns the cars parsed so far.
                    coolRideDTO.setModelId(Integer.parseInt(vehicle.getString(MODEL_ID_KEY)));
                    coolRideDTO.setMakeId(Integer.parseInt(vehicle.getString(MAKE_ID_KEY)));
                    coolRideDTO.setModel(vehicle.getString(MODEL_NAME_KEY));
                    coolRideDTO.setMake(vehicle.getString(MAKE_NAME_KEY));
                    coolRideDTO.setModelYear(Integer.parseInt(vehicle.getString(YEAR_KEY)));
                    coolRideDTO.setRideType(vehicle.getString(TYPE_KEY));
                    // The version id is optional: when it is absent or empty, it stays unset.
                    if (vehicle.has(VERSION_ID_KEY) && !vehicle.getString(VERSION_ID_KEY).isEmpty()) {
                        coolRideDTO.setVersionId(Integer.parseInt(vehicle.getString(VERSION_ID_KEY)));
                    }
                    vehicles.add(coolRideDTO);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vehicles;
    }

    public final PwRequestListener getListenerToSavedVehicles() {
        return new PwRequestListener() {
            @Override
            public void onSuccess(ResponseDTO responseDTO) {
                // A response that arrives after the screen has started finishing is dropped, so no
                // dialog or list update reaches a closing activity.
                if (isFinishing()) {
                    return;
                }
                hideprogressDialog();
                // A null response object or a null result list shows an empty list.
                CoolRideAds coolRideAds = (CoolRideAds) responseDTO.getResponseObject();
                List<CoolRideDTO> cars = new ArrayList<>();
                if (coolRideAds != null && coolRideAds.getResult() != null) {
                    // Each ride's type is lowercased before the test below, so "CAR" and "Car"
                    // both pass; a null type is skipped.
                    for (CoolRideDTO ride : coolRideAds.getResult()) {
                        // Only rides whose type contains "car" fit auto parts.
                        if (ride.getRideType() != null && ride.getRideType().toLowerCase().contains("car")) {
                            cars.add(ride);
                        }
                    }
                }
                showVehicles(cars);
            }

            @Override
            public void onFailure(ResponseDTO responseDTO) {
                if (isFinishing()) {
                    return;
                }
                hideprogressDialog();
                // A failure shows the server message in a dialog, and the previous list stays.
                CustomDialogBox.showDialogWithoutTitle(getContext(), responseDTO.getMessage());
            }
        };
    }

    public final void showVehicles(List<CoolRideDTO> vehicles) {
        // Replaces the adapter's list and redraws every row, for both the server path and the
        // Session path.
        adapter.setVehiclesList(vehicles);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdInformation selectedVehicle, String modelYear) {
        // The tapped car is set as the make/model filter.
        filters.setSelectedMakeModel(selectedVehicle);
        // The model year becomes a one-year range, e.g. 2015 to 2015.
        SelectedFilterInfo year = new SelectedFilterInfo();
        year.setId(modelYear);
        year.setSlug(modelYear);
        year.setName(modelYear);
        // One object is used for both ends, so min and max share the same id, slug and name.
        RangeSelection range = new RangeSelection();
        range.setMinValue(year);
        range.setMaxValue(year);
        filters.setYearRange(range);
        Intent intent = new Intent(this, AccessorySearchActivity.class);
        // The filters travel under FILTERS_DTO, a different key from the ACCESSORIES_FILTER extra
        // read in onCreate.
        intent.putExtra("FILTERS_DTO", filters);
        startActivity(intent);
        // Finishing removes this picker from the back stack, so pressing back from the search
        // skips it.
        finish();
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "Buy/Accessory/SavedVehicles";
    }

    @Override
    public void resumeState() {

    }
}
