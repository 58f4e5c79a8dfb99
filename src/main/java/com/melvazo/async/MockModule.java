/*
 * A Guice module that chooses which concrete request class backs each abstract request type. When
 * Config.getBuildKey() returns 1, every binding points at a production class; any other value, for
 * example 0 or 2, sends all fourteen to the staging classes instead. Both branches bind the same
 * fourteen abstract types, so code injecting them works unchanged on either build.
 */
package com.melvazo.async;

import com.google.inject.AbstractModule;
import com.melvazo.utils.Config;

public class MockModule extends AbstractModule {

	@Override
	protected void configure() {
		// The key is read when the injector is built, so changing Config afterwards does not
		// switch the classes for that injector.
		if(1 == Config.getBuildKey()) {
			// No scope is given here, so Guice creates a new instance for each injection unless
			// the class declares a scope. This keeps per-request fields such as slugs and makes
			// separate between requests.
			bind(ISignIn.class).to(SignInRequestForProduction.class);
			bind(IVehicleSearchResults.class).to(VehicleSearchResultsRequestForProduction.class);
			bind(IVehicleDetails.class).to(VehicleDetailsRequestForProduction.class);
			bind(IAccessorySearchResults.class).to(AccessorySearchResultsRequestForProduction.class);
			bind(IAccessoryDetails.class).to(AccessoryDetailsRequestForProduction.class);
			bind(IReplyToAd.class).to(ReplyToAdRequestForProduction.class);
			bind(INewCarPrices.class).to(CarPriceListRequestForProduction.class);
			bind(INewBikePrices.class).to(BikePriceListRequestForProduction.class);
			bind(IFBSignIn.class).to(FBSignInRequestForProduction.class);
			bind(IUserProfile.class).to(UserProfileRequestForProduction.class);
			bind(ISignUp.class).to(SignUpRequestForProduction.class);
			bind(IFBSignUp.class).to(FBSignUpRequestForProduction.class);
			bind(IMyAdsSearchResults.class).to(MyAdsSearchResultForProduction.class);
			bind(ICloseAd.class).to(CloseAdForProduction.class);
		}
		else {
			bind(ISignIn.class).to(SignInRequestForStaging.class);
			bind(IVehicleSearchResults.class).to(VehicleSearchResultsRequestForStaging.class);
			bind(IVehicleDetails.class).to(VehicleDetailsRequestForStaging.class);
			bind(IAccessorySearchResults.class).to(AccessorySearchResultsRequestForStaging.class);
			bind(IAccessoryDetails.class).to(AccessoryDetailsRequestForStaging.class);
			bind(IReplyToAd.class).to(ReplyToAdRequestForStaging.class);
			bind(INewCarPrices.class).to(CarPriceListRequestForStaging.class);
			bind(INewBikePrices.class).to(BikePriceListRequestForStaging.class);
			bind(IFBSignIn.class).to(FBSignInRequestForStaging.class);
			bind(IUserProfile.class).to(UserProfileRequestForStaging.class);
			bind(ISignUp.class).to(SignUpRequestForStaging.class);
			bind(IFBSignUp.class).to(FBSignUpRequestForStaging.class);
			bind(IMyAdsSearchResults.class).to(MyAdsSearchResultsForStaging.class);
			bind(ICloseAd.class).to(CloseAdForStaging.class);
		}
	}
}
