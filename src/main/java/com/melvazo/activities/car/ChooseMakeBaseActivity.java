package com.melvazo.activities.car;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.melvazo.R;
import com.melvazo.activities.base.NetworkRetryActivity;
import com.melvazo.adapters.NewCarMakesGridAdapter;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.newcar.MakeAndLogoDTO;
import com.melvazo.dto.newcar.MakeAndLogoListDTO;
import com.melvazo.listeners.OnItemSelectListenerNewCarMake;
import com.melvazo.listeners.PwRequestListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the "choose a make" screens of new vehicles: loads the makes with their logos from
 * getUrlForMakeAndLogos() into a two-column grid (layout_vehicle_makes); a tapped make goes to
 * startAppropriateActivity.
 */
public abstract class ChooseMakeBaseActivity extends NetworkRetryActivity implements PwRequestListener, OnItemSelectListenerNewCarMake {

    private View layoutView;
    private GridView gridView;
    private List<MakeAndLogoDTO> makesList = new ArrayList<>();
    private boolean firstReqFailed = true;

    /**
     * URL of the makes and logos list.
     */
    public abstract String getUrlForMakeAndLogos();

    /**
     * Opens the next screen for the selected make.
     */
    public abstract void startAppropriateActivity(MakeAndLogoDTO makeAndLogoDTO);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = getLayoutInflater().inflate(R.layout.layout_vehicle_makes, null);
        initNetWorkRetryComp(layoutView);
        setContentView(layoutView);
        gridView = layoutView.findViewById(R.id.grid_view_vehicle_makes);
        performRequest();
    }

    public void performRequest() {
        firstReqFailed = true;
        showProgressDialog();
        fillGetRequestObject(5, getUrlForMakeAndLogos(), this);
        getiNetworkRequest().performGetRequest(MakeAndLogoListDTO.class, getGetRequestObject());
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        hideprogressDialog();
        firstReqFailed = false;
        MakeAndLogoListDTO listDTO = (MakeAndLogoListDTO) responseDTO.getResponseObject();
        makesList = listDTO != null && listDTO.getMakeAndLogosList() != null ? listDTO.getMakeAndLogosList() : new ArrayList<>();
        gridView.setAdapter(new NewCarMakesGridAdapter(getContext(), makesList, this));
    }

    @Override
    public void onFailure(ResponseDTO responseDTO) {
        hideprogressDialog();
        showRetryIfNecassory(responseDTO.getMessage());
    }

    /**
     * The grid reports the make by its slug.
     */
    @Override
    public void onItemClicked(String makeSlug) {
        for (MakeAndLogoDTO makeAndLogoDTO : makesList) {
            if (makeSlug != null && makeSlug.equals(makeAndLogoDTO.getSlug())) {
                startAppropriateActivity(makeAndLogoDTO);
                return;
            }
        }
    }

    @Override
    public boolean firstPageReqFailed() {
        return firstReqFailed;
    }

    @Override
    public void getDataFromServer() {
        performRequest();
    }

    @Override
    public void resumeState() {
    }
}
