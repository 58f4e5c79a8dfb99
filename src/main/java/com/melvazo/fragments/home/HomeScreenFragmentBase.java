/*
 * Drives one home-screen section that lives inside a layout view owned by its host. It finds the
 * search field, city selector, scroll view and chip group, wires their clicks and reports user
 * actions to the HomeScreenCallBack as numeric action codes. The constructor calls initUI,
 * setListeners and updateUI in that order, so subclass overrides run before subclass fields are
 * initialised and may rely only on the activity, callback and layout set just before. Home data
 * comes from the static HomeScreenDataHolder. onDestroy clears the activity, layout and callback,
 * after which getActivity returns null.
 */
package com.melvazo.fragments.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.chip.ChipGroup;
import com.melvazo.R;
import com.melvazo.activities.selection.SelectionListBottomSheet;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.homescreen.api.HomeScreenResponse;
import com.melvazo.home.utils.HomeScreenDataHolder;
import com.melvazo.interfaces.HomeScreenCallBack;

public abstract class HomeScreenFragmentBase implements View.OnClickListener {
    public Activity activity;
    public HomeScreenCallBack homeScreenCallBack;
    public View mLayoutView;
    public NestedScrollView scrollView;
    public ChipGroup chipGroup;
    public TextView tvSearchField;
    /**
     * Cached the first time setVisibility makes the section visible. getHomeScreenResponse ignores
     * it and reads the holder directly.
     */
    public HomeScreenResponse homeScreenRespoonse;
    protected View selectCity;
    protected SelectionListBottomSheet selectionListBottomSheet;

    public TextView getTvSelectCity() {
        return tvSelectCity;
    }
    public TextView tvSelectCity;

    public HomeScreenFragmentBase(Activity activity, HomeScreenCallBack homeScreenCallBack, View mLayoutView) {
        this.activity = activity;
        this.homeScreenCallBack = homeScreenCallBack;
        this.mLayoutView = mLayoutView;

        // Order matters: setListeners uses views found by initUI, and updateUI checks a chip in
        // the group that initUI set up.
        initUI();
        setListeners();
        updateUI();
    }

    public abstract String getDefaultChipSelectionKey();

    public void onDestroy(){
        activity = null;
        mLayoutView = null;
        homeScreenCallBack = null;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setListeners() {

        selectCity.setOnClickListener(v ->homeScreenCallBack.performAction(308));

        tvSearchField.setOnClickListener(v -> onTvSearchFieldClickOperations());
    }

    public void dismissSelectionBottomSheet(){

        DebugHelper.printData("dismissSelectionBottomSheet called");

        if (selectionListBottomSheet != null){
            selectionListBottomSheet.dismiss();
            selectionListBottomSheet = null;
            DebugHelper.printData("dismissSelectionBottomSheet executed");
        }
    }
    public HomeScreenResponse getHomeScreenResponse(){
        return HomeScreenDataHolder.getmHomeScreenResponse();
    }

    public final void onTvSearchFieldClickOperations(){
        // Example: a field top of 400 px inside a view scrolled by 150 px gives 250, the field's
        // distance from the visible top, which is sent with action 2.
        int parentScrollViewYScrolled = scrollView.getScrollY();
        int offsetTvSearchFieldFromParentScrollViewTop = tvSearchField.getTop();
        int yPositionOfTvSearchField = offsetTvSearchFieldFromParentScrollViewTop - parentScrollViewYScrolled;

        homeScreenCallBack.performActionWithData(2, yPositionOfTvSearchField);
    }

    public void updateUI() {
        preSelectChipSection(getDefaultChipSelectionKey());
    }

    public void initUI() {
        tvSearchField = getLayoutView().findViewById(R.id.tv_search_field_home_screen);

        selectCity = getLayoutView().findViewById(R.id.select_city);
        tvSelectCity = getLayoutView().findViewById(R.id.tv_select_city);
        scrollView = getLayoutView().findViewById(R.id.sv_fragment_home);

        tvSearchField.setText(getSearchBarHint());
        chipGroup = getLayoutView().findViewById(R.id.chipGroupHome);
        chipGroup.setVisibility(View.VISIBLE);
        // Attached before the constructor's updateUI, so the chip check made there goes through
        // this listener, unlike the check made in setVisibility.
        chipGroup.setOnCheckedChangeListener(getOnCheckedChangeListener());

        setLocationFilterVisibility();
    }
    /**
     * Hook for subclasses; the base always shows the city selector.
     */
    public void setLocationFilterVisibility(){
        selectCity.setVisibility(View.VISIBLE);
    }

    public final ChipGroup.OnCheckedChangeListener getOnCheckedChangeListener() {
        return (group, checkedId) -> {
            homeScreenCallBack.performActionWithData(293, checkedId);
        };
    }

    public View getLayoutView() {
        return mLayoutView;
    }

    public String getSearchBarHint() {
        return getSearchHint();
    }

    public abstract String getSearchHint();

    public void setVisibility(int view_visibility){
        getLayoutView().setVisibility(view_visibility);

        // Loads and refreshes only on a visible call while nothing is cached. If the holder still
        // returns null, the field stays null and the next visible call tries again.
        if (view_visibility == View.VISIBLE && homeScreenRespoonse == null){
            homeScreenRespoonse = HomeScreenDataHolder.getmHomeScreenResponse();

            // Skipped after onDestroy, when the activity is null, or while the activity is
            // finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                updateUI();
            }
        }

        // The listener is detached around the check so that restoring the default chip does not
        // send action 293 to the callback.
        chipGroup.setOnCheckedChangeListener(null);
        preSelectChipSection(getDefaultChipSelectionKey());
        chipGroup.setOnCheckedChangeListener(getOnCheckedChangeListener());
    }

    public void preSelectChipSection(String defaultChipSelectionKey){
        // A missing key, or one not among the four below, leaves the current chip selection
        // unchanged.
        if(!ValueVerificationHelper.isValueMissing(defaultChipSelectionKey)){
            switch (defaultChipSelectionKey) {

                case "USED_CARS_HOME_SCREEN":
                    chipGroup.check(R.id.chip_used_cars);
                    break;
                case "NEW_CARS_HOME_SCREEN":
                    chipGroup.check(R.id.chip_new_cars);
                    break;
                case "USED_PARTS_HOME_SCREEN":
                    chipGroup.check(R.id.chip_auto_parts);
                    break;
                case "USED_BIKES_HOME_SCREEN":
                    chipGroup.check(R.id.chip_bikes);
                    break;
                default:
            }
        }
    }

    public void setHomeScreenUsedCarModule(HomeScreenCallBack homeScreenUsedCarModule) {
        this.homeScreenCallBack = homeScreenUsedCarModule;

    }

    public void logEvent(String category, String action, String label) {
    }


    public abstract String getCategoryForEvent();


    @Override
    public void onClick(View v) {
        // Sends the clicked view's id with the same action code as a chip change.
        homeScreenCallBack.performActionWithData(293, v.getId());
    }

}
