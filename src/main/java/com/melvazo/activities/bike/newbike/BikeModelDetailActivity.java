/*
 * Shows the details of one new-bike model. onCreate reads the model slug and name from the intent,
 * inflates the layout, looks up its views and then fetches the model detail by slug. On success,
 * onModelsDetailReceiveActions stores the DTO and its specs map and fills the title, pictures
 * gallery, price and rating block and specs list; updateUI then adds the latest-videos widget and
 * the banner ad. The slug and makeModelName fields feed the request URL, the share texts and the
 * analytics. getDataFromServer re-sends the same request.
 */
package com.melvazo.activities.bike.newbike;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.melvazo.R;
import com.melvazo.activities.car.newcar.NewVehicleDetailBaseActivity;
import com.melvazo.adapters.BikeSpecsAdapter;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.analytics.ScreenNames;
import com.melvazo.core.data.video.VideoDetails;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.dto.Picture;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.newbike.BikeModelDetailDTO;
import com.melvazo.dto.newbike.BikeSpecificationsDTO;
import com.melvazo.dto.newcar.DisplayPic;
import com.melvazo.helper.AdCreationHelper;
import com.melvazo.helper.ModelReviewAndPriceRenderer;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.modules.PicturesGalleryModule;
import com.melvazo.modules.home.LatestVideosWidget;
import com.melvazo.ui.CustomAdapterView;
import com.melvazo.utils.AdUnitIds;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.utils.Util;

import java.util.List;
import java.util.Map;

public class BikeModelDetailActivity extends NewVehicleDetailBaseActivity implements PwRequestListener {


    public BikeSpecsAdapter bikeSpecsAdapter;


    /**
     * Raw map taken from the specifications DTO and handed to BikeSpecsAdapter; it stays null
     * until a successful response.
     */
    public Map specsHashMap;
    public CustomAdapterView specsListView;
    public BikeSpecificationsDTO bikeSpecificationsDTO;
    public BikeModelDetailDTO bikeModelDetailDTO;
    public Button btnShare;
    public View latestVideosLayout;



    //extra keys
    public String slug, makeModelName;






    /**
     * Starts as the intent extra and is replaced by setModelName once the response carries a model
     * title; it is null if neither supplied one.
     */
    public String getActionBarTitle(){
        return makeModelName;
    }







    /**
     * Initializes the UI components
     */
    public void initUI(){
        super.initUI();
        latestVideosLayout = getNewVehicleLayoutView().findViewById(R.id.rvLatestVideosLayout);
    }






    /**
     * Only valid after a successful response, because getSpecificVideos reads bikeModelDetailDTO,
     * which is null before then. A new LatestVideosWidget is built on each call.
     */
    public void updateUI(){
        latestVideosLayout = getNewVehicleLayoutView().findViewById(R.id.rvLatestVideosLayout);
        new LatestVideosWidget(latestVideosLayout, getSpecificVideos(), ((AppCompatActivity)getActivity()).getLifecycle(), R.string.lbl_video, "PlayFromBikeInformationMakeModel").initUI();

        showBannerAds();

    }






    public List<VideoDetails> getSpecificVideos(){
        return Util.convertVideoPbjNewCarToVideoDetailList(bikeModelDetailDTO.getVideos());
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so slug and makeModelName are already filled
        // while the base class sets itself up.
        extractExtras();
        super.onCreate(savedInstanceState);

        setNewVehicleLayoutView(getLayoutInflater().inflate(R.layout.layout_bike_model_detail_activity, null));

        setContentView(getNewVehicleLayoutView());

        // Must run before performRequest: the success path uses specsListView, btnShare, the
        // gallery module and the price renderer that are set up here.
        initUIComponents();

        performRequest();
    }







    /**
     * The container is emptied before the banner is added, so repeated updateUI calls leave a
     * single banner. Nothing is added when the layout has no ad container.
     */
    public final void showBannerAds(){
        String id = AdUnitIds.MELVAZO_MOBILEAPP_NEW_BIKES_DETAIL_PAGE_BANNER_320X50;
        llDfpAdContainer = getNewVehicleLayoutView().findViewById(R.id.ll_ad_container);

        if(llDfpAdContainer != null){
            llDfpAdContainer.removeAllViews();
            llDfpAdContainer.addView(AdCreationHelper.getBanner(this, id));
        }
    }







    public final void setShareListener() {
        btnShare.setOnClickListener(this);
    }







    /**
     * The URL is built from the intent's slug. This activity is passed as the listener, so the
     * result returns through onSuccess or onFailure.
     */
    public final void performRequest() {
        showProgressDialog();
        fillGetRequestObject(NetworkRequestKey.NEW_BIKE_MODEL_DETAIL_REQUEST_CODE, BuildURLConfig.getNewBikeModelDetailUrl(slug), this);
        getiNetworkRequest().performGetRequest(BikeModelDetailDTO.class, getGetRequestObject());
    }






    @Override
    public void onFailure(ResponseDTO failure) {
        onRequestFailedCommonOps(failure.getMessage());
    }






    @Override
    public void onSuccess(ResponseDTO responseDTO) {
        onModelsDetailReceiveActions((BikeModelDetailDTO) responseDTO.getResponseObject());
        updateUI();
    }



    /**
     * Order matters. The DTO and specs map are stored before setSpecsAdapter and upDatePicturesUI,
     * which both read those fields. setModelName runs before the price block, the child title and
     * the tracking event, so all three use the server's title when one is present.
     */
    public final void onModelsDetailReceiveActions(BikeModelDetailDTO detailDTO) {
        onRequestSuccessCommonOps();
        this.bikeModelDetailDTO = detailDTO;
        bikeSpecificationsDTO = detailDTO.getSpecifications();
        specsHashMap = bikeSpecificationsDTO.getSpecsHashMap();

        setModelName(detailDTO);
        setShareListener();
        upDatePicturesUI(detailDTO.getPictures());
        renderReviewAndPrice(detailDTO);
        setSpecsAdapter();
        setChildActivityTitle(makeModelName);

        trackEventForNewVehicleDetail();
    }


    public final void trackEventForNewVehicleDetail(){

        EnumToStringValueHashMap map = new EnumToStringValueHashMap();
        map.put(EventParamKeys.Category, EventParamValues.Bike);
        map.put(EventParamKeys.SubCategory, EventParamValues.New);
        // Null when the opening screen passed no extra under the Source key's name.
        map.put(EventParamKeys.Source, getIntent().getStringExtra(EventParamKeys.Source.toString()));

        map.put(EventParamKeys.Model, makeModelName);


        AnalyticsTrackerKt.trackEvent(Events.ViewNewVehicleDetail, map);

    }







    /**
     * When the server title is missing, the name from the intent is kept.
     */
    public final void setModelName(BikeModelDetailDTO detailDTO) {
        if(!ValueVerificationHelper.isValueMissing(detailDTO.getModelTitle()))
            this.makeModelName = detailDTO.getModelTitle();
    }






    public final void setSpecsAdapter() {
        bikeSpecsAdapter = new BikeSpecsAdapter(getContext(), specsHashMap);
        specsListView.setAdapter(bikeSpecsAdapter);
    }





    public final void renderReviewAndPrice(BikeModelDetailDTO detailDTO) {
        // The price is formatted into the price_with_label string, and the make/model name is
        // shown beside it.
        String modelPrice = getResources().getString(com.melvazo.R.string.price_with_label, detailDTO.getPrice() );
        getReviewAndPriceRenderer().updateUI(makeModelName, detailDTO.getRating(), modelPrice, false);
    }








    public final void upDatePicturesUI(List picturesSet){

        getPicturesGalleryModule().setPicutres(getPicturesAsList(picturesSet));
    }









    // converts the model pictures into an array for the gallery
    public final Picture [ ] getPicturesAsList(List picturesSet){

        // The original picture URLs are pulled out of the display pictures and wrapped as Picture
        // objects.
        List<String> displayPicList = DisplayPic.getOriginalPicturesList(picturesSet);
        List<Picture> pictureList = Picture.getPicturesList(displayPicList);
        // The array is sized from bikeModelDetailDTO's picture list, so the DTO must already be
        // stored when this runs.
        return pictureList.toArray(new Picture[bikeModelDetailDTO.getPictures().size()]);
    }









    /**
     * Called once from onCreate. Every view is looked up in the inflated layout from
     * getNewVehicleLayoutView, not in the activity root. The gallery receives getTitleToShare at
     * this moment, so it gets the intent name, or an empty string.
     */
    public final void initUIComponents() {
        initNetWorkRetryComp(getNewVehicleLayoutView());
        specsListView = getNewVehicleLayoutView().findViewById(R.id.lv_bike_model_specs);
        btnShare = getNewVehicleLayoutView().findViewById(R.id.btn_share);
        setPicturesGalleryModule(new PicturesGalleryModule(getContext(), getNewVehicleLayoutView(), this, getTitleToShare()));
        setReviewAndPriceRenderer(new ModelReviewAndPriceRenderer(this, getNewVehicleLayoutView()));
    }


    public final void extractExtras() {
        slug = getIntent().getStringExtra("BIKE_MODEL_LINK");
        makeModelName = getIntent().getStringExtra("BIKE_MAKE_MODEL_NAME");
    }




    public String getTitleToShare() {
        // Empty string rather than null when no name is known.
        return makeModelName != null ? makeModelName : "";
    }




    public String getTextToShare() {
        return "";
    }




    public String getUrlToShare() {
        // The slug is appended directly to the base URL.
        return Config.getBaseURL() + slug;
    }




    public void trackEventForSharing() {

        AnalyticsTrackingHelperKt.trackEventForSharingAd(EventParamValues.Bike.toString(), ScreenNames.AdDetail.toString(), null);
    }


    @Override
    public void onClick(View view) {
        // The share button shares and logs a Bike/AdDetail sharing event; any other view id is
        // handled by the base class.
        int id = view.getId();
        switch (id) {
            case R.id.btn_share:
                share();
                AnalyticsTrackingHelperKt.trackEventForSharingAd(EventParamValues.Bike.toString(), ScreenNames.AdDetail.toString(), null);
                break;
            default:
                super.onClick(view);
                break;
        }
    }






    @Override
    public boolean fadeActionBar()
    {
        return false;
    }







    /**
     * Retry path that sends the same detail request again.
     */
    public void getDataFromServer(){
        performRequest();
    }






    @Override
    public String getScreenNameForAnalytics() {
        return "New/Bike/Model/Detail";
    }
}
