package com.melvazo.activities.bike.newbike;

import com.melvazo.activities.car.ChooseMakeBaseActivity;
import com.melvazo.dto.newcar.MakeAndLogoDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.BuildURLConfig;

public class BikeMakeScreen extends ChooseMakeBaseActivity {

    /**
     * Key used for the make value.
     */
    public static final String MAKE = "Make";





    /**
     * URL to fetch make and logo
     */
    public String getUrlForMakeAndLogos(){
        return BuildURLConfig.getNewBikesMakeAndLogoUrl();
    }


    /**
     * Starts models activity when user select any of the make and logo.
     */
    public void startAppropriateActivity(MakeAndLogoDTO makeAndLogoDTO){
        // The slug of the chosen make selects which make's models the next screen loads.
        NavigationMediator.navigateToNewBikeModelActivity(getContext(), makeAndLogoDTO.getSlug());
    }







    /**
     * Should give exact screen name for tracking
     */
    public String getScreenNameForAnalytics(){
        return "New/Bike/Make";
    }





}
