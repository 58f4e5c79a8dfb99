/*
 * Builds the click listeners for the home screen's discovery cards and hands them out by a string
 * key. The constructor stores the Context and then fills a HashMap from card keys to listeners.
 * The map is built only once, because both the constructor and getListenerHashMap fill it only
 * while it is null. Each listener reads the context when it is clicked, not when it is built, so a
 * later setContext call redirects the listeners too. Most listeners call NavigationMediator
 * directly; some first record a product-selected event and a MoEngage event carrying the user's
 * city, then navigate.
 */
package com.melvazo.dto;

import android.content.Context;
import android.view.View;

import com.moengage.core.Properties;
import com.melvazo.R;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.analytics.MoEngageTrackingHelper;
import com.melvazo.core.Session;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.analytics.ScreenNames;
import com.melvazo.interfaces.HomeScreenCallBack;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * Some listeners here are reached only through their own public getters or public fields and never
 * through the key map, so callers use both routes.
 */
public class CardListenerHomeScreenDTO {

    /**
     * Listeners read this when they are clicked. setContext replaces it and returns this for
     * chaining.
     */
    private Context context;


    /**
     * Maps a card key to its listener and stays null until createCardsListenerHashMap first runs.
     * Keys are case-sensitive, so "garage" and "GARAGE" would be different entries.
     */
    private Map<String, View.OnClickListener> cardsListenerHashMap;

    /**
     * Field initializers such as bikePricesListener run before this constructor body, so the map
     * built here stores their instances and not nulls. For example, building the map in a field
     * initializer placed above those fields would store null under "bike_prices".
     */
    public CardListenerHomeScreenDTO(Context context) {
        setContext(context);
        createCardsListenerHashMap();
    }


    /**
     * Returns the listener for a card key, or null when the key is not mapped, since HashMap.get
     * returns null for unknown keys. The build call does nothing once the map exists.
     */
    public View.OnClickListener getListenerHashMap(String key) {
        createCardsListenerHashMap();
        return getCardsListenerHashMap().get(key);
    }

    /**
     * The null check means the listeners are created once per instance; a key put twice would keep
     * only its last value. Entries from the private get...Listener methods are fresh objects,
     * while the field-backed entries (bike prices, blog, cool rides, garage, finance, inspection)
     * are the same objects the public getters return.
     */
    private void createCardsListenerHashMap() {
        if (getCardsListenerHashMap() == null) {
            cardsListenerHashMap = new HashMap<String, View.OnClickListener>();
            getCardsListenerHashMap().put("new_bike", getSearchNewBikes());
            getCardsListenerHashMap().put("bike_prices", getBikePricesListener());
            getCardsListenerHashMap().put("blog", getBlogListener());
            getCardsListenerHashMap().put("cool_rides", getCoolRidesListener());
            getCardsListenerHashMap().put("garage", getGarageListener());
            getCardsListenerHashMap().put("car_finance", getCarfinanceListener());
            // This is the inspection listener whose product-selected event uses a page-specific
            // source, not the "home_discovery_cards" source of
            // carInspectionProductPageListenerProduct.
            getCardsListenerHashMap().put("CAR_INSPECTION_PRODUCT_PAGE", carInspectionProductPageListener);
            // This entry navigates without any tracking; selllItForMeListenerProduct is the
            // variant that records events first.
            getCardsListenerHashMap().put("SELL_IT_FOR_ME_REQUEST_FORM", getSelllItForMeListener());
            // This is the same garageListener instance as "garage", so both cards share the login
            // check.
            getCardsListenerHashMap().put("MAINTAIN_YOUR_CAR", getGarageListener());
            getCardsListenerHashMap().put("CAR_INSURANCE", getCarInsuranceListener());
            getCardsListenerHashMap().put("estore_melvazo", getEstoreMelvazoListener());
            getCardsListenerHashMap().put("price_valuation", getPriceEvaluationListener());
            getCardsListenerHashMap().put("AUCTION_SHEET_VERIFICATION", getAuctionSheetVerificationListener());
            getCardsListenerHashMap().put("PAKHEELS_CERTIFIED_CARS_PAGE", getCertifiedCarsPageListener());
            getCardsListenerHashMap().put("SUZUKI_CERTIFIED", getSuzukiCertifiedListener());
            getCardsListenerHashMap().put("SHELL_OUR_PARTNER", getShellOurPartnerClickListener());
            getCardsListenerHashMap().put("CAR_REVIEWS", getCarReviewsClickListener());
            getCardsListenerHashMap().put("CAR_COMPARISONS", getCarComparisonsClickListener());
            getCardsListenerHashMap().put("FORUMS", getForumsClickListener());
            getCardsListenerHashMap().put("NEW_CAR_PRICES", getNewCarPricesClickListener());
            getCardsListenerHashMap().put("NEW_CAR_DEALERS", getNewCarDealersClickListener());
            getCardsListenerHashMap().put("ON_ROAD_PRICE", getOnRoadPriceClickListener());



        }
    }

    private View.OnClickListener getOnRoadPriceClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationMediator.navigateToGetOnPriceForm(context);

            }
        };
    }


    private View.OnClickListener getNewCarDealersClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
    }


    /**
     * Starts the activity itself, using the intent that NavigationMediator builds, instead of
     * calling a navigate helper.
     */
    private View.OnClickListener getNewCarPricesClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(NavigationMediator.getCarPricesIntent(context));
            }
        };
    }

    private View.OnClickListener getForumsClickListener() {
        // Takes the context from the clicked view rather than from the stored field, so setContext
        // does not affect this card.
        return view -> Util.openForumsApp(view.getContext());
    }

    private View.OnClickListener getCarComparisonsClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NavigationMediator.navigateToCarComparison(context);
            }
        };
    }

    private View.OnClickListener getCarReviewsClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NavigationMediator.navigateToCarReviewLandingPage(context);
            }
        };
    }

    /**
     * Public, and returns a new listener on each call. A click records the product-selected event
     * under the home discovery source, then a MoEngage event with the city, and then opens
     * insurance with Home as the source.
     */
    public View.OnClickListener getCarInsuranceListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Events event = Events.OpenInsurancePage;
                AnalyticsTrackingHelperKt.trackEventProductSelected("home_discovery_cards", event, UserAuthentication.getCity());
                Properties properties = new Properties();
                properties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity());
                MoEngageTrackingHelper.trackEvent(context, event.toString(), properties);
                NavigationMediator.navigateToCarInsuranceLandingScreen(context, EventParamValues.Home.toString());
            }
        };
    }

    /**
     * The callback is captured by each listener it builds. When the callback is null, a click
     * still records both analytics events but does nothing else.
     */
    public View.OnClickListener getAutoPartListener(HomeScreenCallBack homeScreenCallBack) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Events event = Events.OpenAutoStorePage;
                AnalyticsTrackingHelperKt.trackEventProductSelected("open_auto_store_product_page",event, UserAuthentication.getCity());
                Properties properties = new Properties();
                properties.addAttribute(EventParamKeys.SourceOfAction.toString(), "home_screen_discovery_card");
                properties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity());
                MoEngageTrackingHelper.trackEvent(context, event.toString(), properties);
                if (homeScreenCallBack != null) {
                    // action code handled by the home screen, with the auto parts chip as data
                    homeScreenCallBack.performActionWithData(293, R.id.chip_auto_parts);
                }
            }
        };
    }

    private View.OnClickListener getCertifiedCarsPageListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NavigationMediator.navigateToCertifiedCarsPage(getContext());
            }
        };
    }

    /**
     * Opens a fixed page in the in-app web view. Its title comes from string resources, read
     * through the stored context at click time.
     */
    private View.OnClickListener getShellOurPartnerClickListener() {
        return view -> {
            NavigationMediator.navigateToWebViewActivity(getContext(),
                    "https://lubricants.motors.example/generic-recommender/",getContext().getString(R.string.lubricant_title));
        };
    }

    private View.OnClickListener getSuzukiCertifiedListener() {
        return view -> {
            NavigationMediator.navigateToWebViewActivity(getContext(),
                    "https://www.motors.example/used-cars/suzuki-certified/",getContext().getString(R.string.suzuki_certified_cars_title));
        };
    }

    public View.OnClickListener getAuctionSheetVerificationListener() {


        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationMediator.navigateToAuctionSheetVerificationScreen(getContext(), ScreenNames.Home.toString());
            }
        };
    }


    /**
     * Behaves the same as getAuctionSheetVerificationListener and passes the Home screen name as
     * the source.
     */
    public View.OnClickListener auctionSheetVerificationListenerProduct() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationMediator.navigateToAuctionSheetVerificationScreen(getContext(), ScreenNames.Home.toString());
            }
        };
    }

    private View.OnClickListener getPriceEvaluationListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NavigationMediator.navigateToPriceCalculatorForm(getContext());
            }
        };
    }

    private View.OnClickListener getEstoreMelvazoListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NavigationMediator.navigateToUsedParts(getContext(), "/accessories-spare-parts/search/-/buynow_1/", EventParamValues.HomeBuyNowCard.toString());
            }
        };
    }

    /**
     * Private accessor; it returns null until createCardsListenerHashMap has run.
     */
    private Map<String, View.OnClickListener> getCardsListenerHashMap() {
        return cardsListenerHashMap;
    }

    public Context getContext() {
        return context;
    }

    public CardListenerHomeScreenDTO setContext(Context context) {
        this.context = context;
        return this;
    }

    public View.OnClickListener getBikePricesListener() {
        return bikePricesListener;
    }

    /**
     * Replaces only the field. The constructor has already built the map, so the map keeps the
     * earlier listener under "bike_prices".
     */
    public CardListenerHomeScreenDTO setBikePricesListener(View.OnClickListener bikePricesListener) {
        this.bikePricesListener = bikePricesListener;
        return this;
    }

    public View.OnClickListener getBlogListener() {
        return blogListener;
    }

    /**
     * As a field initializer, this runs during construction before the constructor body, so it
     * exists when the map is filled.
     */
    private View.OnClickListener bikePricesListener = new View.OnClickListener() {

        public void onClick(View v) {
            getContext().startActivity(NavigationMediator.getBikePricesIntent(getContext()));
        }
    };
    private View.OnClickListener blogListener = new View.OnClickListener() {

        public void onClick(View v) {
            NavigationMediator.navigateToBlogListingScreen(getContext());
        }
    };

    public View.OnClickListener getCoolRidesListener() {
        return coolRidesListener;
    }

    private View.OnClickListener coolRidesListener = new View.OnClickListener() {

        public void onClick(View v) {
            NavigationMediator.navigateToCoolRides(getContext(), null);
        }
    };

    public View.OnClickListener getSearchNewBikes() {
        return searchNewBikes;
    }

    private View.OnClickListener searchNewBikes = new View.OnClickListener() {
        public void onClick(View v) {
            NavigationMediator.navigateToNewBikeActivity(getContext());
        }
    };

    public View.OnClickListener getGarageListener() {
        return garageListener;
    }


    /**
     * Logged-in users go straight to the garage. For anyone else, a PostLoginAction marker is
     * written to Session first, and only then does the sign-in screen open.
     */
    private View.OnClickListener garageListener = new View.OnClickListener() {


        @Override
        public void onClick(View view) {
            if (UserAuthentication.isUserLoggedIn()) {
                NavigationMediator.navigateToMyGarageScreen(context);
            } else {
                Session.put("PostLoginAction", "POST_LOGIN_GARAGE_ACTION");
                NavigationMediator.navigateToSignInActivity(context);
            }
        }
    };


    /**
     * Listener stored in the map. Its product-selected event uses
     * "open_car_inspection_product_page" as the source, and that is its only difference from the
     * public ...Product field below.
     */
    private View.OnClickListener carInspectionProductPageListener = new View.OnClickListener() {


        @Override
        public void onClick(View view) {
            Events event = Events.OpenInspectionPage;
            AnalyticsTrackingHelperKt.trackEventProductSelected("open_car_inspection_product_page", event, UserAuthentication.getCity());
            Properties properties = new Properties();
            properties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity());
            MoEngageTrackingHelper.trackEvent(context, event.toString(), properties);
            NavigationMediator.navigateToCarSureProductPageAndTrackEvent(getContext(), "From - Home", EventParamValues.Home.toString());
        }
    };

    /**
     * Public field for callers outside the map. It matches the mapped inspection listener except
     * that its event source is "home_discovery_cards".
     */
    public View.OnClickListener carInspectionProductPageListenerProduct = new View.OnClickListener() {


        @Override
        public void onClick(View view) {
            Events event = Events.OpenInspectionPage;
            AnalyticsTrackingHelperKt.trackEventProductSelected("home_discovery_cards", event, UserAuthentication.getCity());
            Properties properties = new Properties();
            properties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity());
            MoEngageTrackingHelper.trackEvent(context, event.toString(), properties);
            NavigationMediator.navigateToCarSureProductPageAndTrackEvent(getContext(), "From - Home", EventParamValues.Home.toString());
        }
    };



    /**
     * Returns a new instance on each call and opens sell-it-for-me straight away, with no
     * analytics.
     */
    public View.OnClickListener getSelllItForMeListener() {
        return view -> {
            NavigationMediator.navigateToSellItForMeProduct(getContext(), "From - Home");
        };
    }

    /**
     * Sends both finance events before starting navigation, in the same order as the other tracked
     * listeners.
     */
    private View.OnClickListener carfinanceListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            Events event = Events.OpenFinancePage;
            AnalyticsTrackingHelperKt.trackEventProductSelected("home_discovery_cards", event, UserAuthentication.getCity());
            Properties properties = new Properties();
            properties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity());
            MoEngageTrackingHelper.trackEvent(context, event.toString(), properties);
            NavigationMediator.navigateToCarFinanceInitCriteria(getContext());
        }
    };

    public View.OnClickListener selllItForMeListenerProduct = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            Events event = Events.OpenSellItForMePage;
            AnalyticsTrackingHelperKt.trackEventProductSelected("home_discovery_cards", event, UserAuthentication.getCity());
            Properties properties = new Properties();
            properties.addAttribute(EventParamKeys.City.toString(), UserAuthentication.getCity());
            MoEngageTrackingHelper.trackEvent(context, event.toString(), properties);
            NavigationMediator.navigateToSellItForMeProduct(getContext(), "From - Home");
        }
    };


    public View.OnClickListener getCarfinanceListener() {
        return carfinanceListener;
    }


    /**
     * The registration, ownership-transfer and partner-workshop listeners record only the
     * product-selected event, with no MoEngage event, and are reached only through their getters.
     */
    private View.OnClickListener carRegistrationListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Events event = Events.OpenCarRegistration;
            AnalyticsTrackingHelperKt.trackEventProductSelected("home_discovery_cards", event, UserAuthentication.getCity());
            NavigationMediator.navigateToCarRegistration(getContext());
        }
    };

    private View.OnClickListener carOnwerShipTransferListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Events event = Events.OpenOwnershipTransfer;
            AnalyticsTrackingHelperKt.trackEventProductSelected("home_discovery_cards", event, UserAuthentication.getCity());
            NavigationMediator.navigateToCarOwnerShipTransfer(getContext());
        }
    };

    private View.OnClickListener partnerWorkShopListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Events event = Events.OpenPartnerWorkshop;
            AnalyticsTrackingHelperKt.trackEventProductSelected("home_discovery_cards", event, UserAuthentication.getCity());
            NavigationMediator.navigateToPartnerWorkShop(getContext());
        }
    };

    public View.OnClickListener getCarRegistrationListener() {
        return carRegistrationListener;
    }

    public View.OnClickListener getCarOnwerShipTransferListener() {
        return carOnwerShipTransferListener;
    }

    public View.OnClickListener getPartnerWorkShopListener() {
        return partnerWorkShopListener;
    }


}
