/*
 * Follows the general car-information selection flow but swaps in a reviews-specific version data
 * service, so the version list opened after a model is picked comes from
 * CarVersionDataServiceForCarReviews.
 */
package com.melvazo.modules.carreviews;

import android.content.Context;
import android.view.View;

import com.melvazo.activities.selection.SelectionListBottomSheet;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.services.selection.version.CarVersionDataServiceForCarReviews;

public class CarInformationReviewSectionHelper extends CarInformationSelectionHelper {
    public CarInformationReviewSectionHelper(Context context, View rootView, View.OnClickListener selectionLitener, SelectionListBottomSheet selectionListBottomSheet, IOperationPerformedListener operationsPerformedListener) {
        super(context, rootView, selectionLitener, selectionListBottomSheet, operationsPerformedListener);
    }


    /**
     * The model year name is read from the shared DTO, so a model year must already be stored
     * there.
     */
    @Override
    public IDataService getCarVersionDataServiceForSell(SelectedFilterInfo carMake, SelectedFilterInfo carModel) {
        return new CarVersionDataServiceForCarReviews(getActivity(), carMake, carModel, getCarInformationDTO().getModelYear().getName());
    }
}
