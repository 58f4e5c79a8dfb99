/*
 * Bike version of the vehicle sell form. It fixes the category to the bike category, builds the
 * bike post and edit URLs, makes an EditBikeAdDTO for edits and expects a PostBikeAdResponse after
 * posting. Feature data goes through a BikeFeatureDataHelper created in the constructor.
 * loadValues first pushes any stored features hash into the helper, then stores the helper's
 * editing values back as the features map. Equality adds the helper on top of the parent's fields.
 */
package com.melvazo.sell.dto;

import android.content.Context;

import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.FeatureFlags;
import com.melvazo.dto.EditBikeAdDTO;
import com.melvazo.dto.post.PostBikeAdResponse;
import com.melvazo.helper.BikeFeatureDataHelper;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.services.selection.enginetype.EngineTypeDataServiceBikeSell;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.vehicle.Vehicle;

public class SellFormBikeDTO extends SellFormVehicleDTO {

    private BikeFeatureDataHelper bikeFeatureDataHelper;

    public SellFormBikeDTO() {
        super();
        // Every instance built through this constructor starts with its own helper, so the feature
        // methods below can call the helper without a null check.
        setBikeFeatureDataHelper( new BikeFeatureDataHelper() );
    }

    @Override
    public void createFeatureObjects() {
        getBikeFeatureDataHelper().createFeatureObjectsEditing();
    }

    @Override
    public void loadValues( boolean isEdit ) {
        // When the hash is null the helper is not updated, and loadValuesEditing is read without
        // it. The isEdit argument is not used here.
        if ( getFeaturesHash() != null ) {
            getBikeFeatureDataHelper().updateHash( getFeaturesHash() );
        }
        setFeaturesHashMap( getBikeFeatureDataHelper().loadValuesEditing() );
    }

    public String getModelYearAndMakeModelLabel() {
        // For example, a year label "Y" and a make-model label "M" give "Y M". Both parts are
        // inserted exactly as returned, even when empty.
        return getModelYearLabel() + " " + getMakeModelLabel();
    }

    @Override
    public String getCategoryId() {
        return Vehicle.getBikeCategoryId();
    }

    @Override
    public IDataService getEngineTypeDataServiceForSell( Context context ) {
        return new EngineTypeDataServiceBikeSell( context );
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o ) {
            return true;
        }
        if ( !( o instanceof SellFormBikeDTO ) ) {
            return false;
        }
        // The parent check runs first, so the shared sell-form fields must match before the helper
        // is compared.
        if ( !super.equals( o ) ) {
            return false;
        }

        final SellFormBikeDTO info = (SellFormBikeDTO) o;

        if ( getBikeFeatureDataHelper() != null ? !getBikeFeatureDataHelper().equals( info.getBikeFeatureDataHelper() ) : info.getBikeFeatureDataHelper() != null ) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Adds the helper's hash to the parent's sum, with null counting as 0, matching the extra
        // field compared in equals.
        result = result + ( getBikeFeatureDataHelper() != null ? getBikeFeatureDataHelper().hashCode() : 0 );

        return result;
    }

    public BikeFeatureDataHelper getBikeFeatureDataHelper() {
        return bikeFeatureDataHelper;
    }

    public SellFormBikeDTO setBikeFeatureDataHelper( BikeFeatureDataHelper bikeFeatureDataHelper ) {
        this.bikeFeatureDataHelper = bikeFeatureDataHelper;
        return this;
    }

    @Override
    public String getUrlToEditAd() {
        // The remote flag feature_whatsapp_service chooses between URL forms for both the edit and
        // the new-post URL. The edit URL is built from the base URL plus the ad id and then passed
        // through Config.appendInURL. The post URL is returned as BuildURLConfig builds it.
        boolean isNewPostFormFeatureEnabled = RemoteConfigHelper.getBoolean( FeatureFlags.feature_whatsapp_service.toString() );
        return Config.appendInURL( Config.getBaseURL() + BuildURLConfig.getEditBikeAdLiteral( getAdId(), isNewPostFormFeatureEnabled ) );
    }

    @Override
    public String getUrlToPostAd() {
        boolean isNewPostFormFeatureEnabled = RemoteConfigHelper.getBoolean( FeatureFlags.feature_whatsapp_service.toString() );
        return BuildURLConfig.getNewBikePostUrl( isNewPostFormFeatureEnabled );
    }

    @Override
    public Object getPostObjectToEditAd() {
        // Builds a new edit payload from this form on each call.
        return new EditBikeAdDTO( this );
    }

    @Override
    public Class<? extends Object> getPostAdResponseClass() {
        return PostBikeAdResponse.class;
    }

    @Override
    public String getFeatureSelectionScreenName(){
        return "Sell/Bike/Fatures";
    }
}
