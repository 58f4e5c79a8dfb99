/*
 * Drives a three-step car choice: model year, then make and model, then version. The picks build
 * up in one CarInformationDTO that also feeds the selector label and the validator. Each step
 * starts from an activity-result intent. navigateToModelSelection stores the year and opens the
 * make/model sheet, navigateToVersionSelection stores make and model and opens the version sheet,
 * and setVersionData stores the chosen version. Each step clears the picks that follow it, and
 * results from both sheets come back through operationsPerformedListener under their request keys.
 */
package com.melvazo.modules.carreviews;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melvazo.R;
import com.melvazo.activities.selection.SelectionListBottomSheet;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.db.PWDBHelper;
import com.melvazo.dto.CarInformationDTO;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.SelectorModuleBase;
import com.melvazo.sell.uimodules.SelectionHelperBase;
import com.melvazo.sell.uimodules.SellSelectionModule;
import com.melvazo.services.selection.makemodelcombined.cars.IndexedCarMakeModelServiceForSell;
import com.melvazo.services.selection.version.CarVersionDataServiceForSell;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.validation.MakeModelAndVersionValidator;
import com.melvazo.validation.PWValidate;

public class CarInformationSelectionHelper extends SelectionHelperBase {
    public final View.OnClickListener selectionLitener;
    public CarInformationDTO carInformationDTO;
    public SelectorModuleBase module;
    /**
     * This is kept between calls so navigateToModelSelection can hand the mediator the sheet it
     * got back last time.
     */
    public SelectionListBottomSheet selectionListBottomSheet;
    public final IOperationPerformedListener operationsPerformedListener;

    public CarInformationSelectionHelper(Context context, View rootView,
                                         View.OnClickListener selectionLitener,
                                         SelectionListBottomSheet selectionListBottomSheet,
                                         IOperationPerformedListener operationsPerformedListener) {
        super(context);
        this.selectionLitener = selectionLitener;
        this.selectionListBottomSheet = selectionListBottomSheet;
        this.operationsPerformedListener = operationsPerformedListener;
        initUI(rootView);
    }

    /**
     * The DTO is created before the validator so the validator checks this instance, and the
     * module must exist before PWValidate wraps it.
     */
    public void initUI(View parentView) {
        setCarInformationDTO(new CarInformationDTO());
        setModule(new SellSelectionModule(getCarInformationBuilder(parentView)));
        setValidate(new PWValidate(getModule()));
        // Validation needs a make, a model and a version choice, each with its own alert message.
        getValidate().addValidator(new MakeModelAndVersionValidator(getActivity(), carInformationDTO, R.string.alert_make, R.string.alert_model, R.string.please_select_all_variants));
    }

    public final SelectionModuleBuilder getCarInformationBuilder(View parentLayout) {
        SelectionModuleBuilder carInfoBuilder = new SelectionModuleBuilder();
        carInfoBuilder
                .setOnClickListener(selectionLitener)
                .setRightDrawable(R.drawable.ic_down_arrow_svg)
                .setLabelResource(R.string.lbl_car_information_text)
                .setIconSlug("ic-car")
                .setSelectorHint(R.string.hint_car_name)
                .setLeftDrawable(R.drawable.sell_car)
                .setView(parentLayout.findViewById(R.id.select_car_info_selection_module));
        return carInfoBuilder;
    }

    public void navigateToModelSelection(Intent data) {
        // Only the new year is kept; make, model, version and the all-variants flag are cleared
        // because they were chosen under the old year.
        SelectedFilterInfo modelYear = SearchActivitiesUtil.extractSelectedFilterInfo(data);
        getCarInformationDTO().setModelYear(modelYear);
        getCarInformationDTO().setMake(null);
        getCarInformationDTO().setModel(null);
        getCarInformationDTO().setVersion(null);
        getCarInformationDTO().setAllVariants(false);
        getModule().setText(getCarInformationDTO().getlabel());
        // 221 is the request code for the make/model selection
        selectionListBottomSheet = NavigationMediator.navigateToSelectionListBottomSheet(selectionListBottomSheet,
                getActivity(), getDataServiceForMakeModelScreen(getActivity()), ActivityRequestKeys.MAKE_MODEL_COMBINED_SCREEN, operationsPerformedListener);
    }

    public static IDataService getDataServiceForMakeModelScreen(AppCompatActivity activity) {
        return new IndexedCarMakeModelServiceForSell(activity);
    }

    public void navigateToVersionSelection(Intent data) {
        // The intent must carry ad information; make and model are stored, and the version is
        // cleared before the label refresh.
        AdInformation adInformation = SearchActivitiesUtil.extractAdInformationForSearch(data);
        getCarInformationDTO().setMake(adInformation.getMake());
        getCarInformationDTO().setModel(adInformation.getModel());
        getCarInformationDTO().setVersion(null);
        getCarInformationDTO().setAllVariants(false);
        getModule().setText(getCarInformationDTO().getlabel());
        fireIntentForVersion();
    }

    public void fireIntentForVersion() {
        // When the chosen model has no versions in the local database, no sheet opens and the
        // version stays null.
        if (PWDBHelper.versionsExist(getActivity(), getCarInformationDTO().getModel().getId())) {
            IDataService carVersionDataService = getCarVersionDataServiceForSell(getCarInformationDTO().getMake(), getCarInformationDTO().getModel());
            // Data is loaded on the service before the sheet is opened with it.
            carVersionDataService.getData();
            // 202 is the request code for the version selection
            NavigationMediator.navigateToSelectionListBottomSheet(null, getActivity(), carVersionDataService,
                    ActivityRequestKeys.SELECT_VERSION, operationsPerformedListener);
        }
    }

    /**
     * The reviews helper overrides this. It uses the year stored by navigateToModelSelection, so
     * that step must run first.
     */
    public IDataService getCarVersionDataServiceForSell(SelectedFilterInfo carMake, SelectedFilterInfo carModel) {
        return new CarVersionDataServiceForSell(getActivity(), carMake, carModel, getCarInformationDTO().getModelYear().getName());
    }

    public void setVersionData(Intent data) {
        SelectedGenerationInfo generationInfo = SearchActivitiesUtil.extractSelectedGenerationInfo(data);
        carInformationDTO.setVersion(generationInfo);
        // The version is always stored, but the label refreshes only for a real pick: an id of
        // "-1", or a name of "unknown" in any letter case, leaves the previous text in place.
        if (!generationInfo.getId().equals("-1") && !generationInfo.getName().equalsIgnoreCase("unknown")) {
            getModule().getTextField().setText(carInformationDTO.getlabel());
        }
    }

    public CarInformationDTO getCarInformationDTO() {
        return carInformationDTO;
    }

    public CarInformationSelectionHelper setCarInformationDTO(CarInformationDTO carInformationDTO) {
        this.carInformationDTO = carInformationDTO;
        return this;
    }


    public SelectorModuleBase getModule() {
        return module;
    }

    public void setModule(SelectorModuleBase module) {
        this.module = module;
    }
}
