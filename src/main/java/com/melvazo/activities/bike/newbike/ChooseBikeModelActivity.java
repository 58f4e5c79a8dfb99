/*
 * Lists the active models of one bike make. performRequest fetches the model list for the make
 * slug. On success the whole DTO and its active-model list are stored, the recycler adapter and
 * title are set, an empty-state message is shown when there are no models, and updateUI runs.
 * modelDTOList and the adapter's list both come from getActiveModelsDTO, so onItemClicked can map
 * a clicked position to a BikeActiveModelDTO and open that model's detail screen. The share title
 * and the video list read bikeModelListDTO, which stays null until a response arrives.
 */
package com.melvazo.activities.bike.newbike;

import com.melvazo.R;
import com.melvazo.activities.car.newcar.ChooseModelActivity;
import com.melvazo.adapters.BikeModelListAdapter;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.ScreenNames;
import com.melvazo.core.data.video.VideoDetails;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.newbike.BikeActiveModelDTO;
import com.melvazo.dto.newbike.BikeModelListDTO;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Util;

import java.util.List;

public class ChooseBikeModelActivity extends ChooseModelActivity implements PwRequestListener {

    public static final String MODEL = "Model";

    /**
     * Raw list of active-model items, indexed by onItemClicked; null until a successful response.
     */
    public List modelDTOList;


    /**
     * List that will be used the fetch which videos should be displayed
     */
    public List<VideoDetails> getSpecificVideos(){
        // Needs a stored response: bikeModelListDTO is null before onSuccess.
        return Util.convertVideoPbjNewCarToVideoDetailList(bikeModelListDTO.getVideos());
    }






    public void performRequest(){
        showProgressDialog();
        fillGetRequestObject(NetworkRequestKey.NEW_BIKE_MODEL_REQUEST_CODE, BuildURLConfig.getNewBikeModelsListUrl(getMakeSlug()), this);
        getiNetworkRequest().performGetRequest(BikeModelListDTO.class, getGetRequestObject());
    }




    public BikeModelListDTO bikeModelListDTO;


    @Override
    public void onFailure(ResponseDTO failure) {
        onRequestFailedCommonOps(failure.getMessage());
    }

    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        onModelsListReceiveActions((BikeModelListDTO) responseDTO.getResponseObject());
    }







    public final void onModelsListReceiveActions(BikeModelListDTO bikeModelListDTO) {
        // Both fields are set before setAdapter, which reads the make from bikeModelListDTO to
        // build the title.
        this.bikeModelListDTO = bikeModelListDTO;
        this.modelDTOList = bikeModelListDTO.getActiveModelsDTO();
        onRequestSuccessCommonOps();

        setAdapter(bikeModelListDTO.getActiveModelsDTO());

        updateUI();
    }






    public final void setAdapter(List blogModelListDTO){

        // For example, a make "Honda" gives "Honda " followed by the models string.
        setChildActivityTitle(bikeModelListDTO.getMake() + " " + getString(R.string.models));
        BikeModelListAdapter adapter = new BikeModelListAdapter(blogModelListDTO, this, getmRecyclerView());
        getmRecyclerView().setAdapter(adapter);


        // When the list is empty, the no_models_available message and the coming-soon icon are
        // shown in place of the list.
        getEmptyResultLayoutModule().parentShowMessageIfNoResult(blogModelListDTO.isEmpty(), R.string.no_models_available, R.drawable.icn_coming_soon);
    }






    /**
     * Should give exact screen name for trackings
     */
    public String getScreenNameForAnalytics(){
        return "New/Bike/Model";
    }






    public String getTitleToShare() {


        // Returns an empty string before a response. Otherwise the newbike string, the make and
        // the bikes_in_pakistan string are joined.
        return bikeModelListDTO != null ? getString(R.string.newbike) + " " + bikeModelListDTO.getMake() + getString(R.string.bikes_in_pakistan) : "";
    }




    public String getTextToShare() {



        return "";
    }




    public String getUrlToShare() {
        return BuildURLConfig.getNewBikeModelsShareUrl(getMakeSlug());
    }



    @Override
    public void onItemClicked(int position)
    {

        // The position indexes modelDTOList, and the cast expects every element to be a
        // BikeActiveModelDTO.
        BikeActiveModelDTO bikeActiveModelDTO = (BikeActiveModelDTO) modelDTOList.get(position);

        trackEvent(bikeActiveModelDTO.getMakeModelTitle());

        DebugHelper.printData("bikemodel", bikeActiveModelDTO.getLink());

        // ChooseBikeModel is passed as the source; the detail screen reports it as its Source
        // analytics parameter.
        NavigationMediator.navigateToNewBikeModelDetailActivity(getContext(), bikeActiveModelDTO.getLink(), bikeActiveModelDTO.getMakeModelTitle(), EventParamValues.ChooseBikeModel.toString());
    }

    // no tracking is done for the selected model
    public final void trackEvent(String modelName){
    }


    @Override
    public void finish() {
        super.finish();
    }


    @Override
    public void trackEventForSharing() {

        AnalyticsTrackingHelperKt.trackEventForSharingAd(EventParamValues.Bike.toString(), ScreenNames.ChooseBikeModel.toString(), null);
    }


}
