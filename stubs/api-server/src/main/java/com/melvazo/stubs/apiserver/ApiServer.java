// Stand-in for the app's backend (which can't be had): a small local HTTP server answering the
// endpoints the app calls, from its own store (seed.json), on 127.0.0.1 only.
package com.melvazo.stubs.apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLSocketFactory;

/**
 * The server. {@link #start(int)} binds 127.0.0.1 (port 0 = a free port); {@link #baseUrl()} has
 * the shape the app's key.properties BASE_URL has (no trailing slash: the app appends "/path").
 */
public final class ApiServer {

    /** What a route answers: a status, a content type and the body bytes. */
    record Response(int status, String contentType, byte[] body) {
        static Response json(int status, JsonElement json) {
            return new Response(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Response ok(JsonElement json) {
            return json(200, json);
        }

        static Response okWithNulls(JsonElement json) {
            return new Response(200, "application/json; charset=utf-8", GSON.newBuilder().serializeNulls().create().toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Response error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("error", message);
            return json(status, o);
        }
    }

    interface Handler {
        Response handle(Request request, Matcher path);
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    /** The https listener (search suggestions: the app's search client speaks https only). */
    private HttpsServer https;
    private final ExecutorService executor;
    private final List<Route> routes;
    private volatile boolean log;
    private final SignInApi signIn;

    private ApiServer(HttpServer http, ExecutorService executor, Store store) {
        this.http = http;
        this.executor = executor;
        HomeApi home = new HomeApi(store);
        AccountApi account = new AccountApi(store, home);
        SearchApi search = new SearchApi(store);
        this.signIn = new SignInApi(store);
        DetailApi detail = new DetailApi(store, home);
        MyAdsApi myAds = new MyAdsApi(store, account, detail);
        ChatApi chat = new ChatApi(store, account, home);
        VideosApi videos = new VideosApi(store);
        SavedApi saved = new SavedApi(store, account);
        NewCarsApi newCars = new NewCarsApi(store, account, home);
        FinanceApi finance = new FinanceApi(store);
        AutoStoreApi autoStore = new AutoStoreApi(store, account);
        SellApi sell = new SellApi(store, account, home);
        RidesApi rides = new RidesApi(store, account);
        ServicesApi services = new ServicesApi(store, account, home);
        VerificationApi verification = new VerificationApi(store, account);
        MyAdActionsApi myAdActions = new MyAdActionsApi(store, account);
        DetailActionsApi detailActions = new DetailActionsApi(store, account);
        DealersApi dealers = new DealersApi(store, account, home);
        AlgoliaApi algolia = new AlgoliaApi(store);
        this.routes = List.of(
                new Route("GET", Pattern.compile("/main/landing\\.json"), home::landing),
                new Route("GET", Pattern.compile("/accessories-spare-parts/hot_and_top_selling_accessories\\.json"), home::topSellingAccessories),
                new Route("POST", Pattern.compile("/accessories-spare-parts/frequently_bought_together\\.json"), home::frequentlyBoughtTogether),
                new Route("GET", Pattern.compile("/accessories-spare-parts/[\\w-]*-(\\d+)/same_store_ads\\.json"), home::sameStoreAds),
                new Route("GET", Pattern.compile("/blog(?:/ur)?/wp-json/posts"), home::blogPosts),
                new Route("GET", Pattern.compile("/blog/([\\w-]+)/?"), home::blogPost),
                new Route("GET", Pattern.compile("/new-cars/reviews\\.json"), home::reviewsLanding),
                new Route("GET", Pattern.compile("/new-cars/compare\\.json"), home::comparisons),
                new Route("POST", Pattern.compile("/new-cars/reviews\\.json"), newCars::postReview),
                new Route("GET", Pattern.compile("/new-cars/compare/([a-z0-9-]+?)-vs-([a-z0-9-]+?)/?\\.json"), newCars::compareDetail),
                new Route("GET", Pattern.compile("/new-cars/on-road-price\\.json"), newCars::onRoadPrice),
                new Route("GET", Pattern.compile("/new-cars/on-road-price_lead\\.json"), newCars::bookThisCar),
                new Route("GET", Pattern.compile("/new-cars/pricelist\\.json"), newCars::carPriceList),
                new Route("GET", Pattern.compile("/new-bikes/pricelist\\.json"), newCars::bikePriceList),
                new Route("GET", Pattern.compile("/new-(cars|bikes)/manufacturer-logos\\.json"), newCars::makeLogos),
                new Route("GET", Pattern.compile("/new-cars/([a-z0-9-]+)/([a-z0-9-]+)/reviews\\.json"), newCars::modelReviews),
                new Route("GET", Pattern.compile("/new-cars/([a-z0-9-]+)/([a-z0-9-]+)/reviews/(\\d+)\\.json"), newCars::reviewDetail),
                new Route("GET", Pattern.compile("/new-cars/([a-z0-9-]+)\\.json"), newCars::makeModels),
                new Route("GET", Pattern.compile("/new-cars/([a-z0-9-]+)/([a-z0-9-]+)\\.json"), newCars::modelDetail),
                new Route("GET", Pattern.compile("/new-cars/([a-z0-9-]+)/([a-z0-9-]+)/([a-z0-9-]+)\\.json"), newCars::versionDetail),
                new Route("GET", Pattern.compile("/bikes/([a-z0-9-]+)\\.json"), newCars::bikeModels),
                new Route("GET", Pattern.compile("/bikes/([a-z0-9-]+)/([a-z0-9-]+)\\.json"), newCars::bikeModelDetail),
                new Route("GET", Pattern.compile("/used-cars/price-calculator/result\\.json"), newCars::priceCalculator),
                new Route("GET", Pattern.compile("/price-calculator/should-show\\.json"), newCars::priceEstimateShown),
                new Route("GET", Pattern.compile("/price-calculator/estimate-price"), newCars::priceEstimate),
                new Route("GET", Pattern.compile("/used_cars/get_version_details/(\\d+)\\.json"), newCars::versionDetails),
                new Route("GET", Pattern.compile("/assets/all_city_areas\\.json"), home::cityAreas),
                new Route("PUT", Pattern.compile("/users/(\\d+)\\.json"), account::updateUser),
                new Route("POST", Pattern.compile("/login-with-email\\.json"), signIn::loginWithEmail),
                new Route("POST", Pattern.compile("/login-with-email/verify\\.json"), signIn::verifyEmail),
                new Route("POST", Pattern.compile("/oauth/token\\.json"), signIn::token),
                new Route("GET", Pattern.compile("/oauth/expire\\.json"), signIn::expire),
                new Route("GET", Pattern.compile("/dealer/dashboard\\.json"), dealers::dashboard),
                new Route("GET", Pattern.compile("/oauth/update_app\\.json"), dealers::updateApp),
                new Route("GET", Pattern.compile("/dealer/settings\\.json"), dealers::settings),
                new Route("PUT", Pattern.compile("/dealer/settings\\.json"), dealers::updateSettings),
                new Route("POST", Pattern.compile("/users\\.json"), signIn::signUp),
                new Route("POST", Pattern.compile("/password_resets\\.json"), signIn::passwordReset),
                new Route("POST", Pattern.compile("/login-with-mobile\\.json"), signIn::loginWithMobile),
                new Route("POST", Pattern.compile("/login-with-mobile/verify\\.json"), signIn::verifyMobile),
                new Route("POST", Pattern.compile("/login-with-mobile/resend-pin(?:-via-call)?\\.json"), (r, m) -> verification.isNumberPin(r)
                        ? verification.resendNumberCode(r, m) : signIn.resendPin(r, m)),
                new Route("POST", Pattern.compile("/login-with-email/resend-pin\\.json"), signIn::resendPin),
                new Route("PUT", Pattern.compile("/password_resets/(\\d+)\\.json"), verification::changePassword),
                new Route("GET", Pattern.compile("/add-mobile-number\\.json"), verification::addNumber),
                new Route("POST", Pattern.compile("/add-mobile-number/verify\\.json"), verification::verifyNumber),
                new Route("GET", Pattern.compile("/users/my-ads(?:/st_(pending|removed))?\\.json"), account::myAds),
                new Route("GET", Pattern.compile("/conversations\\.json"), account::conversations),
                new Route("POST", Pattern.compile("/(?:used-cars|used-bikes|accessories-spare-parts)/[a-z0-9-]*-(\\d+)/close\\.json"), myAds::closeAd),
                new Route("GET", Pattern.compile("/(?:used-cars|used-bikes|accessories-spare-parts)/[a-z0-9-]*-(\\d+)/refresh\\.json"), myAds::reactivateAd),
                new Route("GET", Pattern.compile("/users/my-credits\\.json"), myAds::myCredits),
                new Route("POST", Pattern.compile("/used-cars/(\\d+)/set_sold_price\\.json"), myAdActions::setSoldPrice),
                new Route("GET", Pattern.compile("/(?:used-cars|used-bikes|accessories-spare-parts)/[a-z0-9-]*-(\\d+)/bump\\.json"), myAdActions::bump),
                new Route("POST", Pattern.compile("/(?:used-cars|used-bikes|accessories-spare-parts)/[a-z0-9-]*-(\\d+)/feature\\.json"), myAdActions::featureWithCredits),
                new Route("GET", Pattern.compile("/users\\.json/?"), account::profile),
                new Route("GET", Pattern.compile("/conversations/(\\d+)\\.json"), chat::thread),
                new Route("POST", Pattern.compile("/conversations/(\\d+)/reply\\.json"), chat::reply),
                new Route("GET", Pattern.compile("/api/v1/payments/([^/]+)\\.json"), account::paymentStatus),
                new Route("POST", Pattern.compile("/api/v1/payments/([^/]+)/feedback\\.json"), account::submitFeedback),
                new Route("GET", Pattern.compile("/videos\\.json"), videos::landing),
                new Route("GET", Pattern.compile("/videos/(.*?)/?\\.json"), videos::search),
                new Route("GET", Pattern.compile("/(used-cars|used-bikes|accessories-spare-parts)/([\\w-]+-\\d+)\\.json"), detail::adDetail),
                new Route("GET", Pattern.compile("/sponsored_partner_widgets\\.json"), detail::partnerWidgets),
                new Route("POST", Pattern.compile("/report_abuse_histories\\.json"), detail::reportAd),
                new Route("POST", Pattern.compile("/(used-cars|used-bikes|accessories-spare-parts)/increment_count\\.json"), detail::incrementCount),
                new Route("GET", Pattern.compile("/(used-cars|used-bikes|accessories-spare-parts)/([\\w-]+-\\d+)/seller_contact_info\\.json"), detail::sellerContactInfo),
                new Route("POST", Pattern.compile("/(used-cars|used-bikes|accessories-spare-parts)/([\\w-]+-\\d+)/increment_phone_count\\.json"), detail::incrementPhoneCount),
                new Route("GET", Pattern.compile("/used-(cars|bikes)/search/-(/.*)?\\.json"), search::usedVehicles),
                new Route("GET", Pattern.compile("/accessories-spare-parts/search/-(/.*)?\\.json"), search::accessories),
                new Route("GET", Pattern.compile("/used-(cars|bikes)/(\\d+)/get_related_ads\\.json"), search::relatedAds),
                new Route("POST", Pattern.compile("/1/indexes/([^/]+)/query"), algolia::query),
                new Route("GET", Pattern.compile("/all_categories_and_sub_categories\\.json"), search::partsBrands),
                new Route("GET", Pattern.compile("/assets/all_car_models\\.json"), search::carModels),
                new Route("GET", Pattern.compile("/assets/all_car_active_models\\.json"), search::activeCarModels),
                new Route("GET", Pattern.compile("/assets/all_bike_models\\.json"), search::bikeModels),
                new Route("GET", Pattern.compile("/json-modification-time\\.json"), search::dataFileDates),
                new Route("GET", Pattern.compile("/assets/all_accessories\\.json"), search::partsCategories),
                new Route("POST", Pattern.compile("/alerts\\.json"), search::saveSearch),
                new Route("GET", Pattern.compile("/alerts/is_saved\\.json"), search::isSaved),
                new Route("POST", Pattern.compile("/alerts/bulk_delete\\.json"), search::deleteSearches),
                new Route("GET", Pattern.compile("/users/saved-ads\\.json"), saved::savedAds),
                new Route("GET", Pattern.compile("/users/remove-selected-ads\\.json"), saved::removeSavedAd),
                new Route("GET", Pattern.compile("/users/save-ad\\.json"), detailActions::saveAd),
                new Route("GET", Pattern.compile("/users/can_create_new_conversation\\.json"), detailActions::canCreateConversation),
                new Route("GET", Pattern.compile("/users/(\\d+)/all_saved_searches\\.json"), saved::savedSearches),
                new Route("PUT", Pattern.compile("/alerts/(\\d+)\\.json"), saved::editSearch),
                new Route("GET", Pattern.compile("/alerts\\.json"), saved::alerts),
                new Route("GET", Pattern.compile("/alerts/([\\d,]+)/delete\\.json"), saved::deleteAlerts),
                new Route("GET", Pattern.compile("/notifications\\.json"), saved::pushSettings),
                new Route("PUT", Pattern.compile("/notifications\\.json"), saved::updatePushSettings),
                new Route("POST", Pattern.compile("/carts/sync_cart\\.json"), autoStore::syncCart),
                new Route("POST", Pattern.compile("/carts/increment_item\\.json"), autoStore::incrementItem),
                new Route("POST", Pattern.compile("/carts/decrement_item\\.json"), autoStore::decrementItem),
                new Route("POST", Pattern.compile("/carts/remove_item_from_cart\\.json"), autoStore::removeItem),
                new Route("GET", Pattern.compile("/coupons/apply\\.json"), autoStore::applyCoupon),
                new Route("GET", Pattern.compile("/user_shipping_addresses\\.json"), autoStore::addresses),
                new Route("POST", Pattern.compile("/user_shipping_addresses\\.json"), autoStore::addAddress),
                new Route("PUT", Pattern.compile("/user_shipping_addresses/(\\d+)\\.json"), autoStore::editAddress),
                new Route("DELETE", Pattern.compile("/user_shipping_addresses/(\\d+)\\.json"), autoStore::deleteAddress),
                new Route("POST", Pattern.compile("/multi_file_uploader/ad_listing\\.json"), sell::uploadPicture),
                new Route("POST", Pattern.compile("/multi_file_uploader/ride\\.json"), sell::uploadPicture),
                new Route("POST", Pattern.compile("/(used-cars|used-bikes|accessories)\\.json"), sell::postAd),
                new Route("PUT", Pattern.compile("/(used-cars|used-bikes|accessories-spare-parts)/(\\d+)\\.json"), sell::editAd),
                // One path, three callers: an ad's upsell (product_type), the auto store's orders (product 56) and tips (57),
                // and the services' products (any other product_id).
                new Route("GET", Pattern.compile("/products/products_list\\.json"), (r, m) -> r.param("product_type") != null ? sell.upsellProducts(r, m)
                        : sell.isUpsellProduct(r.param("product_id")) ? sell.upsellPaymentOptions(r, m)
                        : String.valueOf(AutoStoreApi.STORE_PRODUCT_ID).equals(r.param("product_id")) ? autoStore.paymentMethods(r, m)
                        : String.valueOf(AutoStoreApi.CONTRIBUTION_PRODUCT_ID).equals(r.param("product_id")) ? autoStore.contributionPaymentMethods(r, m) : services.paymentOptions(r, m)),
                new Route("GET", Pattern.compile("/car-insurance\\.json"), finance::insurancePage),
                new Route("POST", Pattern.compile("/car-insurance\\.json"), finance::insuranceLead),
                new Route("GET", Pattern.compile("/insurance_companies\\.json"), finance::insuranceCompanies),
                new Route("GET", Pattern.compile("/insurance_companies/([\\w-]+)\\.json"), finance::insuranceCompany),
                new Route("GET", Pattern.compile("/car-insurance/insurance_packages\\.json"), finance::insurancePackages),
                new Route("GET", Pattern.compile("/car-insurance/insurance_rate\\.json"), finance::insuranceRate),
                new Route("GET", Pattern.compile("/used-cars/(\\d+)/insurance_widget\\.json"), finance::insuranceWidget),
                new Route("GET", Pattern.compile("/users/(\\d+)/send_verification_code\\.json"), (r, m) -> verification.isAdNumberUuid(r.param("uuid"))
                        ? verification.resendAdCode(r, m) : finance.sendLeadCode(r, m)),
                new Route("GET", Pattern.compile("/users/(\\d+)/verify_phone\\.json"), (r, m) -> verification.isAdNumberUuid(r.param("uuid"))
                        ? verification.verifyAdCode(r, m) : finance.verifyLeadCode(r, m)),
                new Route("GET", Pattern.compile("/car-finance\\.json"), finance::financePage),
                new Route("GET", Pattern.compile("/car-finance/([\\w-]+)\\.json"), finance::bankPage),
                new Route("GET", Pattern.compile("/banks\\.json"), finance::banks),
                new Route("GET", Pattern.compile("/data_lists\\.json"), finance::dataLists),
                new Route("GET", Pattern.compile("/car-loan-calculator/car_finance_lead_cities\\.json"), finance::financeCities),
                new Route("GET", Pattern.compile("/car-loan-calculator/finance_limits_car_version"), finance::financeLimits),
                new Route("POST", Pattern.compile("/car-loan-calculator\\.json"), finance::financeLead),
                new Route("GET", Pattern.compile("/car-loan-calculator/search\\.json"), finance::financeListing),
                new Route("GET", Pattern.compile("/car-loan-calculator/finance_detail_widget\\.json"), finance::financeWidget),
                new Route("GET", Pattern.compile("/car-loan-calculator/detail\\.json"), finance::financeDetail),
                new Route("GET", Pattern.compile("/products/([\\w-]+)\\.json"), services::productPage),
                new Route("GET", Pattern.compile("/main/carsure_cities\\.json"), services::inspectionCities),
                new Route("GET", Pattern.compile("/main/sell_it_for_me_cars\\.json"), services::sellItForMeCars),
                new Route("GET", Pattern.compile("/auction-sheet-verification\\.json"), services::auctionSheetPage),
                new Route("GET", Pattern.compile("/used-cars/auction-sheet-verified-cars\\.json"), services::auctionSheetVerifiedCars),
                new Route("GET", Pattern.compile("/used-cars/melvazo-certified\\.json"), services::certifiedCars),
                new Route("GET", Pattern.compile("/users/bookings(/history)?\\.json"), services::bookings),
                new Route("POST", Pattern.compile("/car_registration_transfer_leads\\.json"), services::createRegistrationLead),
                new Route("PUT", Pattern.compile("/car_registration_transfer_leads/(\\d+)\\.json"), services::updateRegistrationLead),
                new Route("GET", Pattern.compile("/main/sell-it-for-me-cities\\.json"), services::sellItForMeCities),
                new Route("POST", Pattern.compile("/sell_it_for_me_leads\\.json"), services::createSellItForMeLead),
                new Route("PUT", Pattern.compile("/sell_it_for_me_leads/(\\d+)\\.json"), services::updateSellItForMeLead),
                new Route("GET", Pattern.compile("/used-cars/all_offers_placed\\.json"), services::offersPlaced),
                new Route("POST", Pattern.compile("/offers\\.json"), services::placeOffer),
                new Route("GET", Pattern.compile("/car_mela_cities\\.json"), services::carMelaCities),
                new Route("POST", Pattern.compile("/car_mela_leads\\.json"), services::createCarMelaLead),
                new Route("PUT", Pattern.compile("/car_mela_leads/:?(\\d+)\\.json"), services::putAdOnCarMela),
                new Route("GET", Pattern.compile("/auction_sheet_requests/verify\\.json"), services::verifyAuctionSheet),
                new Route("POST", Pattern.compile("/auction_sheet_requests\\.json"), services::createAuctionSheetRequest),
                new Route("POST", Pattern.compile("/api/v1/auction_sheet_queries\\.json"), services::createAuctionSheetQuery),
                new Route("GET", Pattern.compile("/main/get_all_city_areas(?:\\.json)?"), services::cityAreas),
                new Route("POST", Pattern.compile("/requests\\.json"), services::createInspectionRequest),
                new Route("PUT", Pattern.compile("/requests/(\\d+)\\.json"), services::updateInspectionRequest),
                new Route("GET", Pattern.compile("/requests/inspection_days\\.json"), services::inspectionDays),
                new Route("GET", Pattern.compile("/requests/get_assignees_free_slots\\.json"), services::freeSlots),
                new Route("POST", Pattern.compile("/requests/(\\d+)/reserve_slot\\.json"), services::reserveSlot),
                new Route("GET", Pattern.compile("/main/partner_workshops_cities\\.json"), services::partnerWorkshopCities),
                new Route("POST", Pattern.compile("/partner_workshop_leads\\.json"), services::createPartnerWorkshopLead),
                new Route("PUT", Pattern.compile("/partner_workshop_leads/(\\d+)\\.json"), services::updatePartnerWorkshopLead),
                new Route("GET", Pattern.compile("/rides/my_rides\\.json"), rides::myRides),
                new Route("GET", Pattern.compile("/rides/search_rides\\.json"), rides::searchRides),
                new Route("GET", Pattern.compile("/rides/delete_ride\\.json"), rides::deleteRide),
                new Route("GET", Pattern.compile("/rides/update_rating\\.json"), rides::rateRide),
                new Route("POST", Pattern.compile("/rides/delete_multiple_expenses\\.json"), rides::deleteServiceLogs),
                new Route("POST", Pattern.compile("/rides\\.json"), rides::addRide),
                new Route("PUT", Pattern.compile("/rides/(\\d+)\\.json"), rides::editRide),
                new Route("POST", Pattern.compile("/rides/(\\d+)/create_service_expense\\.json"), rides::addServiceLog),
                new Route("GET", Pattern.compile("/rides/([a-z0-9-]+-(\\d+))\\.json"), rides::rideDetail),
                new Route("GET", Pattern.compile("/rides/([a-z0-9-]+-(\\d+))/ride_services\\.json"), rides::serviceLogs),
                new Route("GET", Pattern.compile("/assets/ride_service_types\\.json"), rides::serviceTypes),
                new Route("POST", Pattern.compile("/buy\\.json"), autoStore::placeOrder),
                new Route("POST", Pattern.compile("/payments/proceed_checkout\\.json"), (r, m) -> services.sells(r) ? services.proceedCheckout(r, m)
                        : "ad".equals(Json.str(r.bodyObject(), "s_type")) ? sell.upsellCheckout(r, m) : autoStore.proceedCheckout(r, m)),
                new Route("POST", Pattern.compile("/payments/ad_gateway"), sell::adGateway),
                new Route("GET", Pattern.compile("/(?:used-cars|used-bikes|accessories-spare-parts)/[\\w-]*-(\\d+)/feature_my_ad\\.json"), sell::featureRequest),
                new Route("POST", Pattern.compile("/payments/gateway"), (r, m) -> services.ownsPayment(r) ? services.gateway(r, m) : autoStore.gateway(r, m)),
                new Route("POST", Pattern.compile("/payments/initiate_easy_pay_mobile_account\\.json"), services::walletPayment),
                new Route("POST", Pattern.compile("/payments/success\\.json"), (r, m) -> services.ownsPayment(r) ? services.confirmOfflinePayment(r, m) : autoStore.confirmOfflinePayment(r, m)),
                new Route("GET", Pattern.compile("/payments/status\\.json"), (r, m) -> services.ownsPayment(r) ? services.paymentStatus(r, m)
                        : sell.isUpsellPayment(r.param("payment_id")) ? sell.upsellPaymentStatus(r, m) : autoStore.paymentStatus(r, m)),
                new Route("GET", Pattern.compile("/users/my-orders\\.json"), autoStore::myOrders),
                new Route("GET", Pattern.compile("/my-orders/order/(\\d+)\\.json"), autoStore::myOrder),
                new Route("GET", Pattern.compile("/product_feedbacks/new"), autoStore::reviewTags),
                new Route("POST", Pattern.compile("/product_feedbacks\\.json"), autoStore::submitFeedback),
                new Route("GET", Pattern.compile("/(?:used-cars|used-bikes|accessories-spare-parts)/[\\w-]*-(\\d+)/post_sale_contribution\\.json"), autoStore::postSaleContribution),
                new Route("GET", Pattern.compile("/images/([\\w-]+)\\.png"), Images::png));
    }

    /** Starts a server with the seed data kept in memory. */
    public static ApiServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts a server whose data is kept in dataDir/data.json (created from the seed when absent). */
    public static ApiServer start(int port, Path dataDir) throws IOException {
        Store store = Store.open(dataDir);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        ApiServer server = new ApiServer(http, executor, store);
        http.createContext("/", server::exchange);
        http.start();
        server.https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.https.setHttpsConfigurator(new HttpsConfigurator(LocalTls.context()));
        server.https.setExecutor(executor);
        server.https.createContext("/", server::exchange);
        server.https.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** host:port of the https listener, the shape the app's search client takes as a host (melvazo.algolia_host). */
    public String algoliaHost() {
        return "127.0.0.1:" + https.getAddress().getPort();
    }

    /** Sockets that trust the https listener's self-signed certificate (for HttpsURLConnection.setDefaultSSLSocketFactory). */
    public static SSLSocketFactory trustingSocketFactory() throws IOException {
        return LocalTls.context().getSocketFactory();
    }

    /** The verification code the server last e-mailed or texted to recipient (an address or number), or null. */
    public String lastCodeSentTo(String recipient) {
        return signIn.lastCodeSentTo(recipient);
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
    }

    /** java ... ApiServer [port] [dataDir] - prints the base URL; port defaults to 8765 (key.properties). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        ApiServer server = start(port, args.length > 1 ? Path.of(args[1]) : null);
        server.log = true;
        System.out.println(server.baseUrl());
        System.out.println("search suggestions (https, self-signed): " + server.algoliaHost());
    }

    private void exchange(HttpExchange ex) {
        Response response;
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            Request request = new Request(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(),
                    host == null ? "127.0.0.1:" + port() : host,
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            response = route(request);
        } catch (Request.ApiError e) {
            response = Response.error(e.status, e.getMessage());
        } catch (RuntimeException | IOException e) {
            response = Response.error(500, "Server error: " + e);
        }
        if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + response.status());
        try (OutputStream out = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", response.contentType());
            ex.sendResponseHeaders(response.status(), response.body().length == 0 ? -1 : response.body().length);
            out.write(response.body());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            ex.close();
        }
    }

    private Response route(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path().matcher(request.path);
            if (!m.matches()) continue;
            if (route.method().equals(request.method)) {
                try {
                    return route.handler().handle(request, m);
                } catch (Request.ApiError e) {
                    return Response.error(e.status, e.getMessage());
                }
            }
            pathKnown = true;
        }
        return pathKnown
                ? Response.error(405, "Method " + request.method + " not allowed on " + request.path)
                : Response.error(404, "Not found: " + request.path);
    }
}
