package com.melvazo.activities.car.newcar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.adapters.ModelsListAdapter;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.data.video.VideoDetails;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.newcar.NewCarModelDTO;
import com.melvazo.dto.newcar.NewCarModelsListDTO;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * New car models of one make (active ones first, then imported ones); tapping a model opens its
 * detail screen. Opened with the make in "VEHICLE_MAKE_SLUG" (also from deep links).
 */
public class ChooseCarModelActivity extends ChooseModelActivity implements PwRequestListener {

    public NewCarModelsListDTO newCarModelsListDTO;
    public List<NewCarModelDTO> modelDTOList = new ArrayList<>();

    @Override
    public List<VideoDetails> getSpecificVideos() {
        return newCarModelsListDTO != null ? Util.convertVideoPbjNewCarToVideoDetailList(newCarModelsListDTO.getVideos()) : null;
    }

    @Override
    public void performRequest() {
        showProgressDialog();
        fillGetRequestObject(7, BuildURLConfig.getNewCarModelsListUrl(getMakeSlug()), this);
        getiNetworkRequest().performGetRequest(NewCarModelsListDTO.class, getGetRequestObject());
    }

    @Override
    public void onFailure(ResponseDTO failure) {
        onRequestFailedCommonOps(failure.getMessage());
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        newCarModelsListDTO = (NewCarModelsListDTO) responseDTO.getResponseObject();
        onRequestSuccessCommonOps();
        newCarModelsListDTO.setModelsType();
        modelDTOList = new ArrayList<>();
        if (newCarModelsListDTO.getActiveModels() != null)
            modelDTOList.addAll(newCarModelsListDTO.getActiveModels());
        if (newCarModelsListDTO.getImportedModels() != null)
            modelDTOList.addAll(newCarModelsListDTO.getImportedModels());
        setAdapter();
        updateUI();
    }

    public final void setAdapter() {
        setChildActivityTitle(newCarModelsListDTO.getManufacturerTitle() + " " + getString(R.string.models));
        final RecyclerView recyclerView = getmRecyclerView();
        recyclerView.setAdapter(new ModelsListAdapter(modelDTOList));
        // The rows have no click handling of their own, so each attached row reports its position.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> {
                    int position = recyclerView.getChildAdapterPosition(v);
                    if (position != RecyclerView.NO_POSITION)
                        onItemClicked(position);
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
        getEmptyResultLayoutModule().parentShowMessageIfNoResult(modelDTOList.isEmpty(), R.string.no_models_available, R.drawable.icn_coming_soon);
    }

    @Override
    public void onItemClicked(int position) {
        NewCarModelDTO model = modelDTOList.get(position);
        NavigationMediator.startActivity(getContext(), NavigationMediator.getCarModelDetailScreen(getContext(),
                model.getLink(), model.getType(), "ChooseCarModel"));
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "New/Car/Model";
    }

    @Override
    public String getTitleToShare() {
        return newCarModelsListDTO != null ? getString(R.string.lbl_new_cars) + " " + newCarModelsListDTO.getManufacturerTitle() : "";
    }

    @Override
    public String getTextToShare() {
        return "";
    }

    @Override
    public String getUrlToShare() {
        return BuildURLConfig.getNewCarModelsShareUrl(getMakeSlug());
    }

    @Override
    public void trackEventForSharing() {
        AnalyticsTrackingHelperKt.trackEventForSharingAd(EventParamValues.Car.toString(), "ChooseCarModel", null);
    }
}
