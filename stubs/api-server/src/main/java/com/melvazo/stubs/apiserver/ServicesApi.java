// Stand-in for the app's backend (which can't be had): the paid services' calls (product pages,
// car inspection requests and their slot booking, partner workshop requests, paying for a service).
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.num;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

/**
 * Product pages are stored in "productPages" (id = the page's slug) with their prices from
 * "serviceProducts"; inspection requests are stored in "inspectionRequests"; inspectors
 * ("inspectors": cities served, daily slot times) give the free slots: a slot is free on a day
 * when no stored request has booked that inspector then.
 */
final class ServicesApi {

    private static final ZoneId ZONE = ZoneId.of("Asia/Karachi");
    /** The app's day format (InspectionDay.inspection_date, the scheduled_date it sends back). */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter SLOT_TITLE = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH);
    /** Days offered for a visit, starting tomorrow. */
    private static final int BOOKING_DAYS = 5;
    /** Minutes a booked inspection slot is held while it is paid for. */
    private static final int RESERVE_MINUTES = 15;
    /** Where the leads a service payment buys are stored, by the s_type the app's checkout sends. */
    private static final java.util.Map<String, String> LEADS_BY_TYPE = java.util.Map.of(
            "car_certification_request", "inspectionRequests", "sell_it_for_me_lead", "sellItForMeLeads", "car_mela", "carMelaLeads",
            "auction_sheet", "auctionSheetRequests");

    private final Store store;
    private final AccountApi account;
    private final HomeApi home;

    ServicesApi(Store store, AccountApi account, HomeApi home) {
        this.store = store;
        this.account = account;
        this.home = home;
    }

    /** GET /products/{slug}.json: the stored page (ProductPageDTO names) with the prices of its products. */
    ApiServer.Response productPage(Request r, Matcher path) {
        String slug = path.group(1);
        JsonObject page = store.byId("productPages", slug);
        if (page == null) throw new Request.ApiError(404, "No product page " + slug);
        page.remove("id");
        JsonArray prices = new JsonArray();
        for (JsonObject p : products(slug)) prices.add(price(p));
        JsonObject charges = new JsonObject();
        charges.add("prices", prices);
        if ("car-mela".equals(slug)) {
            page.add("car_mela_charges", charges);
            carMelaEvents(page);
        } else if ("melvazo-inspection".equals(slug)) {
            page.add("inspection_charges", charges);
        }
        return ApiServer.Response.ok(page);
    }

    /** GET /main/sell_it_for_me_cars.json: the active cars sold through sell-it-for-me, {sellItForMeCars, totalCount, showViewAll}. */
    ApiServer.Response sellItForMeCars(Request r, Matcher path) {
        List<JsonObject> ads = activeAds(a -> "car".equals(str(a, "category")) && Json.bool(a, "sellItForMe"));
        JsonObject o = new JsonObject();
        o.add("sellItForMeCars", home.adItems(r, ads));
        o.addProperty("totalCount", ads.size());
        o.addProperty("showViewAll", ads.size() > 9);
        return ApiServer.Response.ok(o);
    }

    /** GET /auction-sheet-verification.json: the auction sheet verification page (AuctionSheetProductPageDTO names). */
    ApiServer.Response auctionSheetPage(Request r, Matcher path) {
        JsonObject page = store.byId("productPages", "auction-sheet-verification");
        if (page == null) throw new Request.ApiError(404, "No auction sheet page");
        page.remove("id");
        return ApiServer.Response.ok(page);
    }

    /** GET /used-cars/auction-sheet-verified-cars.json: the active cars whose auction sheet was verified, {recentAuctionSheetVerifiedCars}. */
    ApiServer.Response auctionSheetVerifiedCars(Request r, Matcher path) {
        JsonElement ids = store.value("auctionSheetVerifiedAdIds");
        List<JsonObject> ads = activeAds(a -> ids != null && ids.getAsJsonArray().contains(a.get("id")));
        JsonObject o = new JsonObject();
        o.add("recentAuctionSheetVerifiedCars", home.adItems(r, ads));
        return ApiServer.Response.ok(o);
    }

    /** GET /used-cars/melvazo-certified.json: the active certified cars (not the inspected ones), {recentCertifiedCars}. */
    ApiServer.Response certifiedCars(Request r, Matcher path) {
        List<JsonObject> ads = activeAds(a -> "car".equals(str(a, "category")) && "melvazo-certified".equals(str(a, "certifiedSlug")));
        JsonObject o = new JsonObject();
        o.add("recentCertifiedCars", home.adItems(r, ads));
        return ApiServer.Response.ok(o);
    }

    /** The active ads of the store that also pass the test. */
    private List<JsonObject> activeAds(Predicate<JsonObject> test) {
        return store.all("ads").stream().filter(a -> "active".equals(str(a, "status")) && test.test(a)).collect(Collectors.toList());
    }

    /**
     * GET /users/bookings.json and /users/bookings/history.json ?access_token=&page=: the signed-in
     * user's inspection requests, newest first, 10 a page: those still to come (not yet visited)
     * or, for history, those whose visit day has passed: {leads: [...], total_pages}; 401 signed out.
     */
    ApiServer.Response bookings(Request r, Matcher path) {
        long user = num(account.signedInUser(r), "id");
        boolean history = path.group(1) != null;
        LocalDate today = LocalDate.now(ZONE);
        List<JsonObject> mine = store.all("inspectionRequests").stream()
                .filter(q -> num(q, "userId") == user)
                .filter(q -> history == (str(q, "scheduledDate") != null && LocalDate.parse(str(q, "scheduledDate"), DAY).isBefore(today)))
                .sorted((a, b) -> Long.compare(num(b, "id"), num(a, "id")))
                .collect(Collectors.toList());
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray leads = new JsonArray();
        for (JsonObject q : mine.subList(Math.min(mine.size(), (page - 1) * 10), Math.min(mine.size(), page * 10))) {
            JsonObject lead = new JsonObject();
            lead.addProperty("id", num(q, "id"));
            lead.addProperty("title", str(q, "modelYear") + " " + str(store.byId("makes", str(q, "makeId")), "name") + " "
                    + str(store.byId("models", str(q, "modelId")), "name"));
            lead.addProperty("sub_title", "Car inspection");
            lead.addProperty("source_type", "car_certification_request");
            JsonArray states = new JsonArray();
            states.add("Requested");
            states.add("Scheduled");
            states.add("Inspected");
            lead.add("all_states", states);
            lead.addProperty("current_state", history ? "Inspected" : str(q, "timeSlot") != null ? "Scheduled" : "Requested");
            lead.addProperty("scheduled_date", str(q, "scheduledDate"));
            lead.addProperty("current_state_date", str(q, "scheduledDate"));
            lead.add("ctas", new JsonArray());
            leads.add(lead);
        }
        JsonObject o = new JsonObject();
        o.add("leads", leads);
        o.addProperty("total_pages", Math.max(1, (mine.size() + 9) / 10));
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /car_registration_transfer_leads.json body {car_registration_transfer_lead: {name,
     * mobile_number, filer_status, service_type (1 registration, 2 ownership transfer)}}: stores the
     * lead, answers its id, whether a user has that number, and the provinces to register in.
     */
    ApiServer.Response createRegistrationLead(Request r, Matcher path) {
        JsonObject lead = registrationLead(r.bodyObject());
        String mobile = str(lead, "mobile_number");
        if (blank(str(lead, "name")) || mobile == null || !mobile.matches("03\\d{9}")) return error("Name and a valid mobile number are required");
        if (str(lead, "filer_status") == null) return error("Tell us whether you are a filer");
        JsonObject stored = new JsonObject();
        stored.addProperty("name", str(lead, "name"));
        stored.addProperty("mobile", mobile);
        stored.addProperty("filerStatus", num(lead, "filer_status"));
        stored.addProperty("serviceType", num(lead, "service_type"));
        JsonObject user = userOf(r);
        if (user != null) stored.addProperty("userId", num(user, "id"));
        stored.addProperty("completed", false);
        return ApiServer.Response.ok(registrationAnswer(store.insert("registrationLeads", stored)));
    }

    /**
     * PUT /car_registration_transfer_leads/{id}.json body {car_registration_transfer_lead:
     * {car_manufacturer_id, car_model_id, car_version_id, model_year, registered_in_id}, completed}:
     * completes the stored lead with the car and the province; answers the request's summary.
     */
    ApiServer.Response updateRegistrationLead(Request r, Matcher path) {
        JsonObject stored = store.byId("registrationLeads", path.group(1));
        if (stored == null) throw new Request.ApiError(404, "Unknown lead");
        JsonObject body = r.bodyObject();
        JsonObject lead = registrationLead(body);
        JsonObject make = store.byId("makes", str(lead, "car_manufacturer_id"));
        JsonObject model = store.byId("models", str(lead, "car_model_id"));
        if (make == null || model == null || num(model, "makeId") != num(make, "id") || str(lead, "model_year") == null) return error("Pick the car's year, make and model");
        JsonObject province = store.byId("provinces", str(lead, "registered_in_id"));
        if (province == null) return error("Pick where the car is to be registered");
        JsonObject changes = new JsonObject();
        changes.addProperty("makeId", num(make, "id"));
        changes.addProperty("modelId", num(model, "id"));
        changes.addProperty("modelYear", str(lead, "model_year"));
        changes.addProperty("provinceId", num(province, "id"));
        changes.addProperty("completed", Json.bool(body, "completed"));
        return ApiServer.Response.ok(registrationAnswer(store.update("registrationLeads", str(stored, "id"), changes)));
    }

    /** GET /main/sell-it-for-me-cities.json: the cities sell-it-for-me works in ("sellItForMeCityIds"), {sell_it_for_me_cities}. */
    ApiServer.Response sellItForMeCities(Request r, Matcher path) {
        JsonElement ids = store.value("sellItForMeCityIds");
        JsonArray out = new JsonArray();
        for (JsonObject city : store.all("cities")) {
            if (ids == null || !ids.getAsJsonArray().contains(city.get("id"))) continue;
            JsonObject c = new JsonObject();
            c.addProperty("id", str(city, "id"));
            c.addProperty("name", str(city, "name"));
            c.addProperty("slug", str(city, "slug"));
            out.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("sell_it_for_me_cities", out);
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /sell_it_for_me_leads.json body {sell_it_for_me_lead: {name, mobile, city_id}}: stores a
     * sell-it-for-me lead in a city the service works in; answers SifmLeadResponseDTO (lead id, the
     * product to pay for, mobile_verified when a user has that number).
     */
    ApiServer.Response createSellItForMeLead(Request r, Matcher path) {
        if (r.bodyObject().has("ad_id") && !r.bodyObject().has("sell_it_for_me_lead")) return sellAdForMe(r);
        JsonElement body = r.bodyObject().get("sell_it_for_me_lead");
        if (body == null || !body.isJsonObject()) throw new Request.ApiError(422, "sell_it_for_me_lead is required");
        JsonObject lead = body.getAsJsonObject();
        String mobile = str(lead, "mobile");
        if (blank(str(lead, "name")) || mobile == null || !mobile.matches("03\\d{9}")) return error("Name and a valid mobile number are required");
        JsonElement cities = store.value("sellItForMeCityIds");
        if (str(lead, "city_id") == null || cities == null || !cities.getAsJsonArray().toString().matches(".*\\b" + str(lead, "city_id") + "\\b.*")) return error("Sell it for me is not offered in this city");
        JsonObject stored = new JsonObject();
        stored.addProperty("name", str(lead, "name"));
        stored.addProperty("mobile", mobile);
        stored.addProperty("cityId", str(lead, "city_id"));
        JsonObject user = userOf(r);
        if (user != null) stored.addProperty("userId", num(user, "id"));
        stored.addProperty("productId", num(products("melvazo-sell-it-for-me").get(0), "id"));
        stored = store.insert("sellItForMeLeads", stored);
        return ApiServer.Response.ok(sellItForMeAnswer(stored, "Your request has been received"));
    }

    /**
     * PUT /sell_it_for_me_leads/{id}.json body {sell_it_for_me_lead: ...}: the car step (make_id,
     * model_id, version_id, model_year, assembly, registration_location_id) or the visit step
     * (city_area_id, scheduled_date, inspector_id, address, with time_slot or slot_not_found) on the
     * stored lead; a slot must be free. Answers SifmLeadResponseDTO with the lead's summary.
     */
    ApiServer.Response updateSellItForMeLead(Request r, Matcher path) {
        JsonObject stored = store.byId("sellItForMeLeads", path.group(1));
        if (stored == null) throw new Request.ApiError(404, "Unknown lead");
        JsonObject body = r.bodyObject();
        JsonObject lead = body.has("sell_it_for_me_lead") && body.get("sell_it_for_me_lead").isJsonObject()
                ? body.getAsJsonObject("sell_it_for_me_lead") : new JsonObject();
        JsonObject changes = new JsonObject();
        if (str(lead, "make_id") != null || str(lead, "model_year") != null) {
            JsonObject make = store.byId("makes", str(lead, "make_id"));
            JsonObject model = store.byId("models", str(lead, "model_id"));
            if (make == null || model == null || num(model, "makeId") != num(make, "id") || blank(str(lead, "model_year"))) return error("Pick the car's year, make and model");
            if (blank(str(lead, "assembly"))) return error("Tell us the car's assembly and where it is registered");
            changes.addProperty("makeId", str(lead, "make_id"));
            changes.addProperty("modelId", str(lead, "model_id"));
            changes.addProperty("versionId", str(lead, "version_id"));
            changes.addProperty("modelYear", str(lead, "model_year"));
            changes.addProperty("assembly", str(lead, "assembly"));
            changes.addProperty("registeredIn", str(lead, "registration_location_id"));
        }
        String areaId = str(lead, "city_area_id");
        if (areaId != null) {
            if (!areaIds(str(stored, "cityId")).contains(areaId)) return error("This area is not in the lead's city");
            if (blank(str(lead, "address")) || !days().contains(str(lead, "scheduled_date"))) return error("The visit needs an address and one of the offered days");
            changes.addProperty("cityAreaId", areaId);
            changes.addProperty("address", str(lead, "address"));
            changes.addProperty("scheduledDate", str(lead, "scheduled_date"));
            if (str(body, "time_slot") != null) {
                if (!isFree(str(lead, "inspector_id"), str(lead, "scheduled_date"), str(body, "time_slot"), null, str(stored, "cityId"))) return error("This slot is no longer free, pick another");
                changes.addProperty("assigneeId", str(lead, "inspector_id"));
                changes.addProperty("timeSlot", str(body, "time_slot"));
            } else if (Json.bool(body, "slot_not_found")) changes.addProperty("slotNotFound", true);
        }
        stored = store.update("sellItForMeLeads", str(stored, "id"), changes);
        return ApiServer.Response.ok(sellItForMeAnswer(stored, areaId != null ? "Your visit has been booked" : "Your car's details have been saved"));
    }

    /**
     * POST /sell_it_for_me_leads.json body {ad_id} (after posting an ad): the signed-in user's active
     * ad is handed to sell-it-for-me (a stored lead; the ad is then listed among the service's cars).
     */
    private ApiServer.Response sellAdForMe(Request r) {
        JsonObject user = account.signedInUser(r);
        JsonObject ad = store.byId("ads", str(r.bodyObject(), "ad_id"));
        if (ad == null || num(ad, "userId") != num(user, "id") || !"active".equals(str(ad, "status"))) return error("Only your active ad can be sold for you");
        JsonObject stored = new JsonObject();
        stored.addProperty("adId", num(ad, "id"));
        stored.addProperty("userId", num(user, "id"));
        stored.addProperty("name", str(user, "name"));
        stored.addProperty("mobile", str(user, "mobile_number"));
        stored.addProperty("productId", num(products("melvazo-sell-it-for-me").get(0), "id"));
        store.insert("sellItForMeLeads", stored);
        JsonObject changes = new JsonObject();
        changes.addProperty("sellItForMe", true);
        store.update("ads", str(ad, "id"), changes);
        JsonObject o = new JsonObject();
        o.addProperty("success", "We will sell your car for you");
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /used-cars/all_offers_placed.json (signed in): the cars handed to sell-it-for-me (leads with
     * an ad) the user has made offers on, each in the shape of the app's UsedCarSearchRecord (its JSON
     * names: title, city_name, model_year, mileage, engine_type, url_slug, pictures as a search result's)
     * with its auction (id = the lead, owners_offer = the user's best offer, highest_offer): {results, result_count}.
     */
    ApiServer.Response offersPlaced(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonArray results = new JsonArray();
        for (JsonObject lead : store.all("sellItForMeLeads")) {
            if (lead.get("adId") == null || lead.get("adId").isJsonNull()) continue;
            long own = bestOffer(str(lead, "id"), str(user, "id"));
            if (own == 0) continue;
            JsonObject ad = store.byId("ads", str(lead, "adId"));
            JsonObject city = store.byId("cities", str(ad, "cityId"));
            JsonObject item = new JsonObject();
            item.addProperty("ad_id", num(lead, "adId"));
            item.addProperty("ad_listing_id", num(ad, "id"));
            item.addProperty("title", str(ad, "title"));
            item.addProperty("price", String.valueOf(num(ad, "price")));
            item.addProperty("city_name", city == null ? null : str(city, "name"));
            item.addProperty("url_slug", str(home.adItems(r, List.of(ad)).get(0).getAsJsonObject(), "urlSlug"));
            item.addProperty("model_year", String.valueOf(num(ad, "year")));
            item.addProperty("mileage", String.valueOf(num(ad, "mileage")));
            item.addProperty("engine_type", str(ad, "engineType"));
            item.addProperty("sell_it_for_me_ad", true);
            JsonArray pictures = new JsonArray();
            if (str(ad, "picture") != null) pictures.add(HomeApi.pictures(r, str(ad, "picture")));
            item.add("pictures", pictures);
            JsonObject auction = new JsonObject();
            auction.addProperty("id", num(lead, "id"));
            JsonObject mine = new JsonObject();
            mine.addProperty("price", own);
            auction.add("owners_offer", mine);
            JsonObject highest = new JsonObject();
            highest.addProperty("price", bestOffer(str(lead, "id"), null));
            auction.add("highest_offer", highest);
            item.add("auction", auction);
            results.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("results", results);
        o.addProperty("result_count", results.size());
        return ApiServer.Response.ok(o);
    }

    /**
     * For a car ad's detail as its owner sees it: a car handed to sell-it-for-me has its owner's controls
     * hidden (the service sells it) and carries the offers stored on its lead, highest first
     * (hide_controls, offers [{amount, buyer_name, buyer_type: Regular or Dealer by the buyer's user type, date: when it was
     * made, "15 Dec 2025"}], Offers_count, max_offer). Other ads are left as they are.
     */
    static void addSellItForMeOffers(Store store, JsonObject ad, JsonObject detail) {
        JsonObject lead = store.all("sellItForMeLeads").stream().filter(l -> str(ad, "id").equals(str(l, "adId"))).findFirst().orElse(null);
        if (lead == null) return;
        List<JsonObject> offers = store.all("sellItForMeOffers").stream().filter(of -> str(lead, "id").equals(str(of, "leadId")))
                .sorted((a, b) -> Long.compare(Long.parseLong(str(b, "price")), Long.parseLong(str(a, "price")))).collect(Collectors.toList());
        detail.addProperty("hide_controls", true);
        detail.add("offers", Json.array(offers, of -> {
            JsonObject offer = new JsonObject();
            offer.addProperty("amount", str(of, "price"));
            JsonObject buyer = store.byId("users", str(of, "userId"));
            offer.addProperty("buyer_name", str(buyer, "display_name"));
            offer.addProperty("buyer_type", num(buyer, "userType") == 2 ? "Dealer" : "Regular");
            offer.addProperty("date", str(of, "createdAt") == null ? null : DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
                    .format(java.time.Instant.parse(str(of, "createdAt")).atZone(ZoneId.of("Asia/Karachi"))));
            return offer;
        }));
        detail.addProperty("Offers_count", offers.size());
        detail.addProperty("max_offer", offers.isEmpty() ? 0 : Long.parseLong(str(offers.get(0), "price")));
    }

    /**
     * POST /offers.json body {offer: {price, used_car_id, auction_id}} (signed in): an offer on a car
     * handed to sell-it-for-me (auction_id = its lead), stored in "sellItForMeOffers"; it must beat
     * the highest offer: {success}, or 422 {error}.
     */
    ApiServer.Response placeOffer(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonObject offer = r.bodyObject().has("offer") && r.bodyObject().get("offer").isJsonObject() ? r.bodyObject().getAsJsonObject("offer") : new JsonObject();
        JsonObject lead = store.byId("sellItForMeLeads", str(offer, "auction_id"));
        if (lead == null || str(lead, "adId") == null || !str(lead, "adId").equals(str(offer, "used_car_id"))) throw new Request.ApiError(404, "Unknown auction");
        if (num(lead, "userId") == num(user, "id")) return error("You cannot make an offer on your own car");
        String price = str(offer, "price");
        if (price == null || !price.matches("\\d+") || Long.parseLong(price) <= bestOffer(str(lead, "id"), null)) return error("Offer more than the highest offer");
        JsonObject stored = new JsonObject();
        stored.addProperty("leadId", num(lead, "id"));
        stored.addProperty("userId", num(user, "id"));
        stored.addProperty("price", Long.parseLong(price));
        stored.addProperty("createdAt", java.time.Instant.now().toString());
        store.insert("sellItForMeOffers", stored);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Your offer has been placed");
        return ApiServer.Response.ok(o);
    }

    /** The best stored offer on a lead (by one user, or by anyone when userId is null); 0 when none. */
    private long bestOffer(String leadId, String userId) {
        return store.all("sellItForMeOffers").stream().filter(o -> leadId.equals(str(o, "leadId")) && (userId == null || userId.equals(str(o, "userId"))))
                .mapToLong(o -> num(o, "price")).max().orElse(0);
    }

    private JsonObject sellItForMeAnswer(JsonObject stored, String success) {
        JsonObject product = store.byId("serviceProducts", str(stored, "productId"));
        String mobile = str(stored, "mobile");
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("sell_it_for_me_lead_id", num(stored, "id"));
        o.addProperty("mobile", mobile);
        o.addProperty("mobile_verified", store.all("users").stream().anyMatch(u -> mobile.equals(str(u, "mobile_number"))));
        o.addProperty("has_credits", false);
        JsonObject p = new JsonObject();
        p.addProperty("id", num(product, "id"));
        p.addProperty("type", str(product, "slug"));
        p.addProperty("price", num(product, "price"));
        p.addProperty("original_price", num(product, "originalPrice"));
        o.add("product", p);
        JsonObject summary = new JsonObject();
        summary.addProperty("name", str(stored, "name"));
        summary.addProperty("number", mobile);
        summary.addProperty("make", str(store.byId("makes", str(stored, "makeId")), "name"));
        summary.addProperty("model", str(store.byId("models", str(stored, "modelId")), "name"));
        summary.addProperty("version", str(store.byId("carVersions", str(stored, "versionId")), "name"));
        summary.addProperty("year", str(stored, "modelYear"));
        summary.addProperty("address", str(stored, "address"));
        summary.addProperty("selected_date", str(stored, "scheduledDate"));
        summary.addProperty("selected_slot", str(stored, "timeSlot"));
        o.add("summary", summary);
        return o;
    }

    /** GET /car_mela_cities.json: the cities a car mela is still to be held in, {car_mela_cities}. */
    ApiServer.Response carMelaCities(Request r, Matcher path) {
        JsonArray out = new JsonArray();
        for (JsonObject city : store.all("cities")) {
            if (upcomingMela(str(city, "id")) == null) continue;
            JsonObject c = new JsonObject();
            c.addProperty("id", str(city, "id"));
            c.addProperty("name", str(city, "name"));
            c.addProperty("slug", str(city, "slug"));
            out.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("car_mela_cities", out);
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /car_mela_leads.json body {car_mela_lead: {city_id, manufacturer_id, model_id, name,
     * mobile, registration_number}}: registers a car for the city's next mela (stored); answers the
     * lead, the mela, the product to pay for and the signed-in user's active car ads to pick from.
     */
    ApiServer.Response createCarMelaLead(Request r, Matcher path) {
        JsonElement body = r.bodyObject().get("car_mela_lead");
        if (body == null || !body.isJsonObject()) throw new Request.ApiError(422, "car_mela_lead is required");
        JsonObject lead = body.getAsJsonObject();
        String mobile = str(lead, "mobile");
        if (blank(str(lead, "name")) || mobile == null || !mobile.matches("03\\d{9}") || blank(str(lead, "registration_number"))) return error("Name, a valid mobile number and the registration number are required");
        JsonObject mela = upcomingMela(str(lead, "city_id"));
        if (mela == null) return error("No car mela is coming up in this city");
        JsonObject user = userOf(r);
        JsonObject stored = new JsonObject();
        stored.addProperty("carMelaId", num(mela, "id"));
        stored.addProperty("name", str(lead, "name"));
        stored.addProperty("mobile", mobile);
        stored.addProperty("registrationNumber", str(lead, "registration_number"));
        stored.addProperty("makeId", num(lead, "manufacturer_id"));
        stored.addProperty("modelId", num(lead, "model_id"));
        if (user != null) stored.addProperty("userId", num(user, "id"));
        stored = store.insert("carMelaLeads", stored);
        JsonObject product = products("car-mela").get(0);
        List<JsonObject> ads = user == null ? List.of() : store.all("ads").stream()
                .filter(a -> "active".equals(str(a, "status")) && "car".equals(str(a, "category")) && num(a, "userId") == num(user, "id"))
                .collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("isLeadAdded", true);
        o.addProperty("carMelaLeadId", num(stored, "id"));
        o.addProperty("carMelaId", num(mela, "id"));
        if (user != null) o.addProperty("userId", num(user, "id"));
        o.add("ads", home.adItems(r, ads));
        JsonObject p = new JsonObject();
        p.addProperty("id", num(product, "id"));
        p.addProperty("type", str(product, "slug"));
        p.addProperty("price", num(product, "price"));
        p.addProperty("original_price", num(product, "originalPrice"));
        o.add("product", p);
        o.addProperty("message", "Registered for " + str(mela, "title"));
        return ApiServer.Response.ok(o);
    }

    /**
     * PUT /car_mela_leads/:{id}.json body {car_mela_lead: {id, ad_id}}: the car mela lead (the body's id when given, as
     * the sell form puts the new ad's id in the path; else the path's) is shown with one of its user's active car ads, or
     * the pending one the sell form posted with a number not yet verified (stored as its adId): {success,
     * car_mela_lead_id, ad_url}, or {error}.
     */
    ApiServer.Response putAdOnCarMela(Request r, Matcher path) {
        JsonElement body = r.bodyObject().get("car_mela_lead");
        String leadId = body != null && body.isJsonObject() && str(body.getAsJsonObject(), "id") != null ? str(body.getAsJsonObject(), "id") : path.group(1);
        JsonObject stored = store.byId("carMelaLeads", leadId);
        if (stored == null) throw new Request.ApiError(404, "Unknown lead");
        JsonObject ad = body == null || !body.isJsonObject() ? null : store.byId("ads", str(body.getAsJsonObject(), "ad_id"));
        if (ad == null || !List.of("active", "pending").contains(str(ad, "status")) || !"car".equals(str(ad, "category"))
                || !stored.has("userId") || num(ad, "userId") != num(stored, "userId")) return error("Pick one of your active car ads");
        JsonObject changes = new JsonObject();
        changes.addProperty("adId", num(ad, "id"));
        store.update("carMelaLeads", str(stored, "id"), changes);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("car_mela_lead_id", num(stored, "id"));
        o.addProperty("ad_url", str(home.adItems(r, List.of(ad)).get(0).getAsJsonObject(), "urlSlug"));
        o.addProperty("message", "Your ad will be shown at the mela");
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /auction_sheet_requests.json body {auction_sheet_request: {auction_sheet_id, display_name, email, mobile_phone,
     * used_car_id}, new_auction_sheet_id}: stores the request of a stored sheet ("auctionSheetRequests") and answers
     * what to pay for it: {success, s_id, s_type: auction_sheet, product_id (the "auction_sheet" product), mobile,
     * mobile_verified (a stored user's number)}, or {error}.
     */
    ApiServer.Response createAuctionSheetRequest(Request r, Matcher path) {
        JsonElement body = r.bodyObject().get("auction_sheet_request");
        JsonObject request = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        JsonObject sheet = store.byId("auctionSheets", str(request, "auction_sheet_id"));
        if (sheet == null) return errorAnswer("No such auction sheet");
        JsonObject ad = str(request, "used_car_id") == null ? null : store.byId("ads", str(request, "used_car_id"));
        JsonObject user = userOf(r);
        String mobile = ad != null ? str(store.byId("users", str(ad, "userId")), "mobile_number") : str(request, "mobile_phone");
        if (ad == null && (blank(str(request, "display_name")) || mobile == null || !mobile.matches("03\\d{9}"))) return errorAnswer("Name and a valid mobile number are required");
        JsonObject stored = new JsonObject();
        stored.addProperty("auctionSheetId", num(sheet, "id"));
        stored.addProperty("newAuctionSheetId", str(r.bodyObject(), "new_auction_sheet_id"));
        stored.addProperty("name", str(request, "display_name"));
        stored.addProperty("email", str(request, "email"));
        stored.addProperty("mobile", mobile);
        if (ad != null) stored.addProperty("usedCarId", num(ad, "id"));
        if (user != null) stored.addProperty("userId", num(user, "id"));
        stored = store.insert("auctionSheetRequests", stored);
        JsonObject product = store.all("serviceProducts").stream().filter(p -> "auction_sheet".equals(str(p, "slug"))).findFirst().orElseThrow();
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("s_id", num(stored, "id"));
        o.addProperty("s_type", "auction_sheet");
        o.addProperty("product_id", num(product, "id"));
        o.addProperty("mobile", mobile);
        o.addProperty("mobile_verified", mobile != null && store.all("users").stream().anyMatch(u -> mobile.equals(str(u, "mobile_number"))));
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /api/v1/auction_sheet_queries.json?access_token= body {auction_sheet_query: {chassis_number, phone_number}}:
     * the signed-in user asks to be told when the auction sheet of a chassis number not found is had; stores the query
     * ("auctionSheetQueries") and answers {success, mobile_verified: true}.
     */
    ApiServer.Response createAuctionSheetQuery(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonElement body = r.bodyObject().get("auction_sheet_query");
        JsonObject query = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        JsonObject stored = new JsonObject();
        stored.addProperty("chassisNumber", str(query, "chassis_number"));
        stored.addProperty("phoneNumber", str(query, "phone_number"));
        stored.addProperty("userId", num(user, "id"));
        stored.addProperty("createdAt", java.time.Instant.now().toString());
        store.insert("auctionSheetQueries", stored);
        JsonObject o = new JsonObject();
        o.addProperty("success", "We will let you know at " + str(query, "phone_number") + " once the auction sheet of " + str(query, "chassis_number") + " is found");
        o.addProperty("mobile_verified", true);
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /auction_sheet_requests/verify.json?chassis_number=: looks the chassis number up in the
     * stored Japanese auction sheets ("auctionSheets", case and spaces ignored): {auctionSheetFound,
     * auctionSheet: {id, maker, model, year, transmission, displacement, chassisNo, color}}.
     */
    ApiServer.Response verifyAuctionSheet(Request r, Matcher path) {
        String wanted = r.param("chassis_number") == null ? "" : r.param("chassis_number").replaceAll("\\s", "").toUpperCase(Locale.ROOT);
        JsonObject sheet = store.all("auctionSheets").stream()
                .filter(a -> !wanted.isEmpty() && wanted.equals(str(a, "chassisNo").toUpperCase(Locale.ROOT))).findFirst().orElse(null);
        JsonObject o = new JsonObject();
        o.addProperty("auctionSheetFound", sheet != null);
        o.addProperty("matchesUsedCar", false);
        if (sheet != null) o.add("auctionSheet", sheet);
        o.add("manualAuctionSheets", new JsonArray());
        return ApiServer.Response.ok(o);
    }

    /** GET /main/carsure_cities.json: the cities some inspector serves, {carsure_cities: [{id, name, slug}]}. */
    ApiServer.Response inspectionCities(Request r, Matcher path) {
        JsonArray out = new JsonArray();
        for (JsonObject city : store.all("cities")) {
            if (inspectorsOf(str(city, "id")).isEmpty()) continue;
            JsonObject c = new JsonObject();
            c.addProperty("id", str(city, "id"));
            c.addProperty("name", str(city, "name"));
            c.addProperty("slug", str(city, "slug"));
            out.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("carsure_cities", out);
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /main/get_all_city_areas?city_id=&city_areas_type=inspection: the city's areas, {popular,
     * other}; an area's zone is the id of the inspector who visits it (none where nobody does).
     */
    ApiServer.Response cityAreas(Request r, Matcher path) {
        JsonObject city = store.byId("cities", r.param("city_id"));
        if (city == null) throw new Request.ApiError(404, "Unknown city");
        List<JsonObject> inspectors = inspectorsOf(str(city, "id"));
        JsonArray popular = new JsonArray();
        int position = 0;
        for (JsonElement e : city.has("areas") ? city.getAsJsonArray("areas") : new JsonArray()) {
            JsonObject area = e.getAsJsonObject();
            JsonObject a = new JsonObject();
            a.addProperty("id", str(area, "id"));
            a.addProperty("name", str(area, "name"));
            a.addProperty("url_slug", str(area, "slug"));
            a.addProperty("city_id", str(city, "id"));
            a.addProperty("position", position++);
            if (!inspectors.isEmpty()) a.addProperty("zone", num(inspectors.get(0), "id"));
            popular.add(a);
        }
        JsonObject o = new JsonObject();
        o.add("popular", popular);
        o.add("other", new JsonArray());
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /requests.json body {user: {email}, car_certification_request: {name, mobile, city_id,
     * make_id, model_id, model_year, ad_url, request_type}}: checks and stores the request, answers
     * CarSureRequestResponse (ticket id, the inspection product to pay for, mobile_verified when a
     * user has that number).
     */
    ApiServer.Response createInspectionRequest(Request r, Matcher path) {
        JsonObject body = r.bodyObject();
        JsonObject req = body.has("car_certification_request") && body.get("car_certification_request").isJsonObject()
                ? body.getAsJsonObject("car_certification_request") : null;
        if (req == null) throw new Request.ApiError(422, "car_certification_request is required");
        String mobile = str(req, "mobile");
        if (blank(str(req, "name")) || mobile == null || !mobile.matches("03\\d{9}")) return error("Name and a valid mobile number are required");
        if (store.byId("cities", str(req, "city_id")) == null || inspectorsOf(str(req, "city_id")).isEmpty()) return error("Inspection is not offered in this city");
        JsonObject make = store.byId("makes", str(req, "make_id"));
        JsonObject model = store.byId("models", str(req, "model_id"));
        if (make == null || model == null || num(model, "makeId") != num(make, "id") || blank(str(req, "model_year"))) return error("Pick the car's year, make and model");

        JsonObject stored = new JsonObject();
        stored.addProperty("name", str(req, "name"));
        stored.addProperty("mobile", mobile);
        stored.addProperty("cityId", str(req, "city_id"));
        stored.addProperty("makeId", str(req, "make_id"));
        stored.addProperty("modelId", str(req, "model_id"));
        stored.addProperty("modelYear", str(req, "model_year"));
        stored.addProperty("adUrl", str(req, "ad_url"));
        stored.addProperty("requestType", str(req, "request_type"));
        JsonObject user = userOf(r);
        if (user != null) stored.addProperty("userId", num(user, "id"));
        stored.addProperty("productId", num(products("melvazo-inspection").get(0), "id"));
        stored.addProperty("status", "new");
        stored = store.insert("inspectionRequests", stored);
        return ApiServer.Response.ok(requestAnswer(stored, "Your inspection request has been received"));
    }

    /**
     * PUT /requests/{id}.json?check_credits= body {car_certification_request: {city_area_id,
     * scheduled_date, assignee_id, address}, time_slot | slot_not_found}: books the visit on the
     * stored request; a slot must be free (no other request holds that inspector then). has_credits
     * in the answer: the visit was paid with a credit.
     */
    ApiServer.Response updateInspectionRequest(Request r, Matcher path) {
        JsonObject stored = store.byId("inspectionRequests", path.group(1));
        if (stored == null) throw new Request.ApiError(404, "Unknown request");
        JsonObject body = r.bodyObject();
        JsonObject req = body.has("car_certification_request") && body.get("car_certification_request").isJsonObject()
                ? body.getAsJsonObject("car_certification_request") : new JsonObject();
        JsonObject changes = new JsonObject();
        String areaId = str(req, "city_area_id");
        if (areaId != null) {
            if (!areaIds(str(stored, "cityId")).contains(areaId)) return error("This area is not in the request's city");
            changes.addProperty("cityAreaId", areaId);
        }
        if (str(req, "address") != null) changes.addProperty("address", str(req, "address"));
        if (str(req, "scheduled_date") != null) {
            if (!days().contains(str(req, "scheduled_date"))) return error("Pick one of the offered days");
            changes.addProperty("scheduledDate", str(req, "scheduled_date"));
        }
        if (str(body, "time_slot") != null) {
            String date = str(req, "scheduled_date");
            String assignee = str(req, "assignee_id");
            String slot = str(body, "time_slot");
            if (date == null || !isFree(assignee, date, slot, str(stored, "id"), str(stored, "cityId"))) return error("This slot is no longer free, pick another");
            changes.addProperty("assigneeId", assignee);
            changes.addProperty("timeSlot", slot);
            changes.addProperty("status", "scheduled");
        } else if (Json.bool(body, "slot_not_found")) {
            changes.addProperty("slotNotFound", true);
            changes.addProperty("status", "awaiting_slot");
        }
        if (changes.has("status") && (blank(str(changes, "address")) || !changes.has("cityAreaId"))) return error("The visit needs an area and an address");
        // With check_credits=true a booked visit is paid with one of the requester's inspection (certification) credits, if they have one.
        JsonObject owner = stored.has("userId") ? store.byId("users", str(stored, "userId")) : null;
        if (changes.has("status") && "true".equals(r.param("check_credits")) && !Json.bool(stored, "paidWithCredit")
                && owner != null && num(owner.getAsJsonObject("credits"), "certification_credits") > 0) {
            JsonObject credits = owner.getAsJsonObject("credits");
            credits.addProperty("certification_credits", num(credits, "certification_credits") - 1);
            JsonObject used = new JsonObject();
            used.add("credits", credits);
            store.update("users", str(owner, "id"), used);
            changes.addProperty("paidWithCredit", true);
        }
        stored = store.update("inspectionRequests", str(stored, "id"), changes);
        return ApiServer.Response.ok(requestAnswer(stored, "Your inspection has been booked"));
    }

    /** GET /requests/inspection_days.json: the days a visit can be booked, {inspection_days: [{inspection_date, inspection_day_title}]}. */
    ApiServer.Response inspectionDays(Request r, Matcher path) {
        JsonArray out = new JsonArray();
        for (String d : days()) {
            LocalDate date = LocalDate.parse(d, DAY);
            JsonObject day = new JsonObject();
            day.addProperty("inspection_date", d);
            day.addProperty("inspection_day_title", date.format(DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH)) + "\n" + date.getDayOfMonth());
            out.add(day);
        }
        JsonObject o = new JsonObject();
        o.add("inspection_days", out);
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /requests/get_assignees_free_slots.json?city_area_id=[&scheduled_date=&city_id=]: with a
     * day, that day's slots of the area's inspectors {free_slots: [{slot_time, slot_time_title,
     * assignee_id, slot_available}]}; without, {free_slots_available, date} of the first day with one.
     */
    ApiServer.Response freeSlots(Request r, Matcher path) {
        String cityId = cityOfArea(r.param("city_area_id"));
        if (cityId == null) throw new Request.ApiError(404, "Unknown city area");
        String ticket = r.param("carsure_ticket_id");
        String day = r.param("scheduled_date");
        JsonObject o = new JsonObject();
        if (day == null) {
            String first = days().stream().filter(d -> !slots(cityId, d, ticket).stream().noneMatch(s -> s.get("slot_available").getAsBoolean()))
                    .findFirst().orElse(null);
            o.addProperty("free_slots_available", first != null);
            o.addProperty("date", first == null ? null : LocalDate.parse(first, DAY) + "T00:00:00+05:00");
            return ApiServer.Response.ok(o);
        }
        JsonArray out = new JsonArray();
        slots(cityId, day, ticket).forEach(out::add);
        o.add("free_slots", out);
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /products/products_list.json?product_id=: the product with the ways to pay for it
     * (PaymentMethodResponseDTO: {payments, products}); unknown products 404.
     */
    ApiServer.Response paymentOptions(Request r, Matcher path) {
        JsonObject product = store.byId("serviceProducts", r.param("product_id"));
        if (product == null) throw new Request.ApiError(404, "Unknown product");
        JsonObject p = new JsonObject();
        p.addProperty("id", num(product, "id"));
        p.addProperty("name", str(product, "name"));
        p.addProperty("slug", str(product, "slug"));
        p.addProperty("price", num(product, "price"));
        p.addProperty("originalPrice", num(product, "originalPrice"));
        JsonArray products = new JsonArray();
        products.add(p);
        JsonArray payments = new JsonArray();
        for (JsonObject m : store.all("paymentMethods")) {
            JsonObject method = new JsonObject();
            method.addProperty("id", num(m, "id"));
            method.addProperty("name", str(m, "name"));
            method.addProperty("logo", r.url(str(m, "logo")));
            method.addProperty("bank_deposit", Json.bool(m, "bankDeposit"));
            payments.add(method);
        }
        JsonObject o = new JsonObject();
        o.add("payments", payments);
        o.add("products", products);
        return ApiServer.Response.ok(o);
    }

    /** GET /main/partner_workshops_cities.json: the cities partner workshops work in ("partnerWorkshopCityIds"), {popular, other}. */
    ApiServer.Response partnerWorkshopCities(Request r, Matcher path) {
        JsonElement ids = store.value("partnerWorkshopCityIds");
        JsonArray out = new JsonArray();
        for (JsonObject city : store.all("cities")) {
            if (ids == null || !ids.getAsJsonArray().contains(city.get("id"))) continue;
            JsonObject c = new JsonObject();
            c.addProperty("id", num(city, "id"));
            c.addProperty("name", str(city, "name"));
            c.addProperty("url_slug", str(city, "slug"));
            out.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("popular", out);
        o.add("other", new JsonArray());
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /partner_workshop_leads.json body {partner_workshop_lead: {name, mobile_number, city_id,
     * city_area_id}}: stores a workshop visit request in a city the workshops work in; answers
     * PartnerWorkshopCompleteResponse (lead id, mobile_verified when a user has that number, the services to pick).
     */
    ApiServer.Response createPartnerWorkshopLead(Request r, Matcher path) {
        JsonObject changes = partnerWorkshopContact(partnerWorkshopLead(r.bodyObject()));
        if (changes.has("error")) return error(str(changes, "error"));
        JsonObject user = userOf(r);
        if (user != null) changes.addProperty("userId", num(user, "id"));
        changes.addProperty("completed", false);
        return ApiServer.Response.ok(partnerWorkshopAnswer(r, store.insert("partnerWorkshopLeads", changes)));
    }

    /**
     * PUT /partner_workshop_leads/{id}.json: the contact step again (same body as the POST), or, with
     * completed, the car {car_manufacturer_id, car_model_id, car_version_id, model_year}, the services
     * (values of "partnerWorkshopServices" or the user's own words) and additional_information; the
     * completed lead is answered with its summary.
     */
    ApiServer.Response updatePartnerWorkshopLead(Request r, Matcher path) {
        JsonObject stored = store.byId("partnerWorkshopLeads", path.group(1));
        if (stored == null) throw new Request.ApiError(404, "Unknown lead");
        JsonObject body = r.bodyObject();
        JsonObject lead = partnerWorkshopLead(body);
        JsonObject changes;
        if (Json.bool(body, "completed")) {
            JsonObject make = store.byId("makes", str(lead, "car_manufacturer_id"));
            JsonObject model = store.byId("models", str(lead, "car_model_id"));
            if (make == null || model == null || num(model, "makeId") != num(make, "id") || str(lead, "model_year") == null) return error("Pick the car's year, make and model");
            JsonArray services = lead.has("services") && lead.get("services").isJsonArray() ? lead.getAsJsonArray("services") : new JsonArray();
            if (services.isEmpty()) return error("Pick at least one service");
            changes = new JsonObject();
            changes.addProperty("makeId", num(make, "id"));
            changes.addProperty("modelId", num(model, "id"));
            JsonObject version = store.byId("carVersions", str(lead, "car_version_id"));
            if (version != null && num(version, "modelId") == num(model, "id")) changes.addProperty("versionId", num(version, "id"));
            changes.addProperty("modelYear", str(lead, "model_year"));
            changes.add("services", services);
            changes.addProperty("additionalInformation", str(lead, "additional_information"));
            changes.addProperty("completed", true);
        } else {
            changes = partnerWorkshopContact(lead);
            if (changes.has("error")) return error(str(changes, "error"));
        }
        return ApiServer.Response.ok(partnerWorkshopAnswer(r, store.update("partnerWorkshopLeads", str(stored, "id"), changes)));
    }

    /**
     * POST /requests/{id}/reserve_slot.json: holds the request's booked slot while its visit is paid for
     * (RESERVE_MINUTES from now): {is_reserved, reserved_till (epoch seconds)}; a request without a slot holds nothing.
     */
    ApiServer.Response reserveSlot(Request r, Matcher path) {
        JsonObject stored = store.byId("inspectionRequests", path.group(1));
        if (stored == null) throw new Request.ApiError(404, "Unknown request");
        JsonObject o = new JsonObject();
        boolean reserved = str(stored, "timeSlot") != null;
        o.addProperty("is_reserved", reserved);
        if (reserved) {
            long till = java.time.Instant.now().plusSeconds(RESERVE_MINUTES * 60L).getEpochSecond();
            JsonObject changes = new JsonObject();
            changes.addProperty("reservedTill", till);
            store.update("inspectionRequests", str(stored, "id"), changes);
            o.addProperty("reserved_till", String.valueOf(till));
        }
        return ApiServer.Response.ok(o);
    }

    /** Whether a POST /payments/proceed_checkout.json buys a service (its s_type is a service's lead). */
    boolean sells(Request r) {
        return LEADS_BY_TYPE.containsKey(str(r.bodyObject(), "s_type"));
    }

    /** Whether the payment a gateway or status call names (payment_id, or the form's paymentId) is a service's. */
    boolean ownsPayment(Request r) {
        String id = r.param("payment_id") != null ? r.param("payment_id") : form(r).get("paymentId");
        return store.byId("servicePayments", id) != null;
    }

    /**
     * POST /payments/proceed_checkout.json with {s_id, s_type, product_id, payment_method_id} for a service
     * (s_type car_certification_request, sell_it_for_me_lead or car_mela, s_id the stored lead): starts an
     * unpaid payment of the product's price with the method; an online method is paid on the gateway's page
     * (actionUrl with paymentAttributes), others (a bank deposit) are confirmed at actionUrl (confirmOfflinePayment).
     */
    ApiServer.Response proceedCheckout(Request r, Matcher path) {
        JsonObject body = r.bodyObject();
        String type = str(body, "s_type");
        JsonObject lead = store.byId(LEADS_BY_TYPE.get(type), str(body, "s_id"));
        if (lead == null) throw new Request.ApiError(404, "No " + type + " " + str(body, "s_id"));
        JsonObject product = store.byId("serviceProducts", str(body, "product_id"));
        if (product == null || !type.equals(str(product, "slug"))) return errorAnswer("This product is not sold for this request");
        JsonObject method = store.byId("paymentMethods", str(body, "payment_method_id"));
        if (method == null) return errorAnswer("Please select a payment method");
        boolean paid = store.all("servicePayments").stream().anyMatch(p -> type.equals(str(p, "sType"))
                && str(lead, "id").equals(str(p, "sId")) && "paid".equals(str(p, "status")));
        if (paid) return errorAnswer("This request has already been paid for");
        JsonObject payment = new JsonObject();
        payment.addProperty("id", "PAY-SRV-" + (store.all("servicePayments").size() + 1));
        payment.addProperty("sType", type);
        payment.addProperty("sId", str(lead, "id"));
        payment.addProperty("productId", num(product, "id"));
        payment.addProperty("methodId", num(method, "id"));
        payment.addProperty("amount", num(product, "price"));
        payment.addProperty("status", "unpaid");
        store.insert("servicePayments", payment);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("amount", String.valueOf(num(product, "price")));
        attributes.addProperty("orderRefNum", str(lead, "id"));
        attributes.addProperty("paymentId", str(payment, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("paymentId", str(payment, "id"));
        o.addProperty("method", str(method, "name"));
        o.addProperty("onlinePayment", Json.bool(method, "online"));
        // Others: the app posts the confirmation to actionUrl with ".json" after "success" and its own query after "&".
        o.addProperty("actionUrl", Json.bool(method, "online") ? r.url("/payments/gateway") : "/payments/success?payment_id=" + str(payment, "id"));
        o.add("paymentAttributes", attributes);
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /payments/success.json?payment_id= body {amount, orderRefNum, paymentId} (the checkout's payment
     * attributes): the user confirms a service's offline payment (a bank deposit). The deposit is recorded as
     * awaited on the payment and on its lead; the payment stays unpaid until the money arrives: {success}, or {error}.
     */
    ApiServer.Response confirmOfflinePayment(Request r, Matcher path) {
        JsonObject payment = store.byId("servicePayments", r.param("payment_id"));
        if (payment == null) throw new Request.ApiError(404, "No payment " + r.param("payment_id"));
        JsonObject body = r.bodyObject();
        if (!str(payment, "id").equals(str(body, "paymentId")) || num(payment, "amount") != num(body, "amount")) return errorAnswer("These are not this payment's details");
        if (!"unpaid".equals(str(payment, "status"))) return errorAnswer("This payment is not awaiting payment");
        String at = java.time.Instant.now().toString();
        JsonObject changes = new JsonObject();
        changes.addProperty("depositAwaitedSince", at);
        store.update("servicePayments", str(payment, "id"), changes);
        JsonObject leadChanges = new JsonObject();
        leadChanges.addProperty("paymentStatus", "awaiting_bank_deposit");
        leadChanges.addProperty("paymentId", str(payment, "id"));
        store.update(LEADS_BY_TYPE.get(str(payment, "sType")), str(payment, "sId"), leadChanges);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Please deposit PKR " + String.format(Locale.ENGLISH, "%,d", num(payment, "amount")) + " with reference " + str(payment, "sId"));
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /payments/gateway (form: amount, orderRefNum, paymentId) for a service's payment: the gateway, a
     * billing stand-in that takes no money: the payment stays unpaid and the page returns to the site.
     */
    ApiServer.Response gateway(Request r, Matcher path) {
        JsonObject payment = store.byId("servicePayments", form(r).get("paymentId"));
        if (payment == null) throw new Request.ApiError(404, "No payment " + form(r).get("paymentId"));
        String back = "https://www.site-a.example/my-bookings?" + str(payment, "sType") + "=" + str(payment, "sId") + "&paid=" + str(payment, "status");
        String page = "<html><body><p>No payment was taken: the booking stays " + str(payment, "status") + ".</p>"
                + "<a id=\"return\" href=\"" + back + "\">Return to the site</a>"
                + "<script>location.replace(document.getElementById('return').href)</script></body></html>";
        return new ApiServer.Response(200, "text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * POST /payments/initiate_easy_pay_mobile_account.json body {mobile_number, payment_id}: a service's
     * payment by a mobile wallet. The wallet is a billing stand-in that takes no money: the request to approve
     * the payment is recorded as sent to the number, and the payment stays unpaid ({success, mobile}, or {error}).
     */
    ApiServer.Response walletPayment(Request r, Matcher path) {
        JsonObject body = r.bodyObject();
        JsonObject payment = store.byId("servicePayments", str(body, "payment_id"));
        if (payment == null) throw new Request.ApiError(404, "No payment " + str(body, "payment_id"));
        String mobile = str(body, "mobile_number");
        if (mobile == null || !mobile.matches("03\\d{9}")) return errorAnswer("Please enter a valid mobile number");
        if (!"unpaid".equals(str(payment, "status"))) return errorAnswer("This payment is not awaiting payment");
        JsonObject changes = new JsonObject();
        changes.addProperty("walletMobile", mobile);
        store.update("servicePayments", str(payment, "id"), changes);
        JsonObject o = new JsonObject();
        o.addProperty("success", "A request to pay PKR " + String.format(Locale.ENGLISH, "%,d", num(payment, "amount")) + " was sent to " + mobile);
        o.addProperty("mobile", mobile);
        o.addProperty("mobile_verified", true);
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /payments/status.json?payment_id= for a service's payment: "received" once paid, else "pending"
     * with what is due, and the request's summary (PaymentStatusResponseDTO: {status, message, source, summary}).
     */
    ApiServer.Response paymentStatus(Request r, Matcher path) {
        JsonObject payment = store.byId("servicePayments", r.param("payment_id"));
        if (payment == null) throw new Request.ApiError(404, "No payment " + r.param("payment_id"));
        JsonObject lead = store.byId(LEADS_BY_TYPE.get(str(payment, "sType")), str(payment, "sId"));
        boolean paid = "paid".equals(str(payment, "status"));
        JsonObject product = store.byId("serviceProducts", str(payment, "productId"));
        JsonObject o = new JsonObject();
        o.addProperty("status", paid ? "received" : "pending");
        o.addProperty("message", paid ? "Payment received for " + str(product, "name")
                : (payment.has("depositAwaitedSince") ? "Awaiting your bank deposit: " : "Payment not received: ")
                + str(product, "name") + " is unpaid (PKR " + String.format(Locale.ENGLISH, "%,d", num(payment, "amount")) + " due)");
        o.addProperty("source", str(payment, "sType"));
        JsonObject summary = new JsonObject();
        summary.addProperty("name", str(lead, "name"));
        summary.addProperty("number", str(lead, "mobile"));
        // A car mela stall shows the car of its ad (the registration form sends no year).
        JsonObject ad = lead.has("adId") ? store.byId("ads", str(lead, "adId")) : null;
        JsonObject car = ad != null ? ad : lead;
        if (car.has("makeId")) {
            summary.addProperty("make", str(store.byId("makes", str(car, "makeId")), "name"));
            summary.addProperty("model", str(store.byId("models", str(car, "modelId")), "name"));
            summary.addProperty("year", ad != null ? String.valueOf(num(ad, "year")) : str(lead, "modelYear"));
        }
        summary.addProperty("address", str(lead, "address"));
        JsonObject mela = lead.has("carMelaId") ? store.byId("carMelaEvents", str(lead, "carMelaId")) : null;
        if (mela != null) {
            // A stall: the mela's venue and day.
            summary.addProperty("address", str(mela, "title"));
            summary.addProperty("selected_date", str(mela, "date"));
        }
        if (str(lead, "scheduledDate") != null) summary.addProperty("selected_date", LocalDate.parse(str(lead, "scheduledDate"), DAY).toString());
        if (str(lead, "timeSlot") != null) summary.addProperty("selected_slot", LocalTime.parse(str(lead, "timeSlot")).format(DateTimeFormatter.ofPattern("hh:mma", Locale.ENGLISH)));
        o.add("summary", summary);
        return ApiServer.Response.ok(o);
    }

    // --- helpers

    private static JsonObject partnerWorkshopLead(JsonObject body) {
        JsonElement lead = body.get("partner_workshop_lead");
        if (lead == null || !lead.isJsonObject()) throw new Request.ApiError(422, "partner_workshop_lead is required");
        return lead.getAsJsonObject();
    }

    /** The contact step's checked values as stored members, or {error}. */
    private JsonObject partnerWorkshopContact(JsonObject lead) {
        JsonObject o = new JsonObject();
        String mobile = str(lead, "mobile_number");
        JsonElement cities = store.value("partnerWorkshopCityIds");
        String cityId = str(lead, "city_id");
        String areaId = str(lead, "city_area_id");
        if (blank(str(lead, "name")) || mobile == null || !mobile.matches("03\\d{9}")) o.addProperty("error", "Name and a valid mobile number are required");
        else if (cityId == null || cities == null || cities.getAsJsonArray().asList().stream().noneMatch(c -> c.getAsString().equals(cityId))) o.addProperty("error", "Our partner workshops do not work in this city");
        else if (!blank(areaId) && !areaIds(cityId).contains(areaId)) o.addProperty("error", "This area is not in the city");
        if (o.has("error")) return o;
        o.addProperty("name", str(lead, "name"));
        o.addProperty("mobile", mobile);
        o.addProperty("cityId", cityId);
        o.addProperty("cityAreaId", blank(areaId) ? null : areaId);
        return o;
    }

    /** PartnerWorkshopCompleteResponse for a stored lead: the summary once it is completed. */
    private JsonObject partnerWorkshopAnswer(Request r, JsonObject stored) {
        JsonObject o = new JsonObject();
        boolean completed = Json.bool(stored, "completed");
        o.addProperty("success", completed ? "Your workshop visit has been requested" : "Your details have been saved");
        o.addProperty("partner_workshop_lead_id", num(stored, "id"));
        o.addProperty("mobile", str(stored, "mobile"));
        o.addProperty("mobile_verified", store.all("users").stream().anyMatch(u -> str(stored, "mobile").equals(str(u, "mobile_number"))));
        if (stored.has("userId")) o.addProperty("user_id", num(stored, "userId"));
        JsonElement offered = store.value("partnerWorkshopServices");
        JsonArray services = new JsonArray();
        if (offered != null) {
            for (JsonElement e : offered.getAsJsonArray()) {
                JsonObject service = e.getAsJsonObject();
                service.addProperty("icon", r.url(str(service, "icon")));
                services.add(service);
            }
        }
        o.add("services", services);
        if (!completed) return o;
        JsonObject summary = new JsonObject();
        JsonObject contact = new JsonObject();
        contact.addProperty("name", str(stored, "name"));
        contact.addProperty("mobile_number", str(stored, "mobile"));
        summary.add("contact_info", contact);
        JsonObject version = store.byId("carVersions", str(stored, "versionId"));
        summary.addProperty("car_info", str(stored, "modelYear") + " " + str(store.byId("makes", str(stored, "makeId")), "name") + " "
                + str(store.byId("models", str(stored, "modelId")), "name") + (version == null ? "" : " " + str(version, "name")));
        JsonArray requested = new JsonArray();
        for (JsonElement s : stored.getAsJsonArray("services")) {
            String value = s.getAsString();
            // A service of the list by its name; the user's own words for other repairs as they were written ("-" when none).
            String name = offered == null ? null : offered.getAsJsonArray().asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(x -> value.equals(str(x, "value"))).map(x -> str(x, "name")).findFirst().orElse(null);
            requested.add(name != null ? name : blank(value) ? "-" : value);
        }
        summary.add("service_requested", requested);
        summary.addProperty("additional_information", str(stored, "additionalInformation"));
        JsonArray steps = new JsonArray();
        steps.add("A partner workshop near you calls to fix a time");
        steps.add("You get the workshop's estimate before any work starts");
        summary.add("next_steps", steps);
        JsonObject area = store.byId("cities", str(stored, "cityId")).getAsJsonArray("areas").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(a -> str(a, "id").equals(str(stored, "cityAreaId"))).findFirst().orElse(null);
        summary.addProperty("city_city_area", str(store.byId("cities", str(stored, "cityId")), "name") + (area == null ? "" : ", " + str(area, "name")));
        o.add("summary", summary);
        return o;
    }

    /** A form body (name=value&...) as a web page posts it. */
    private static java.util.Map<String, String> form(Request r) {
        java.util.Map<String, String> form = new java.util.LinkedHashMap<>();
        for (String part : (r.bodyText == null ? "" : r.bodyText).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) form.put(part.substring(0, eq), java.net.URLDecoder.decode(part.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
        }
        return form;
    }

    /**
     * A refused payment call: {error, message} in a 200 answer (the store's checkout reads error; the services' checkout,
     * SelectPaymentMethodCheckout, shows message).
     */
    private static ApiServer.Response errorAnswer(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        o.addProperty("message", message);
        return ApiServer.Response.ok(o);
    }

    /** The city's next car mela not yet held, or null. */
    private JsonObject upcomingMela(String cityId) {
        LocalDate today = LocalDate.now(ZONE);
        return store.all("carMelaEvents").stream()
                .filter(e -> cityId != null && cityId.equals(str(e, "cityId")) && !LocalDate.parse(str(e, "date")).isBefore(today))
                .min((a, b) -> str(a, "date").compareTo(str(b, "date"))).orElse(null);
    }

    /**
     * The car mela page's upcoming events (stored "carMelaEvents" not yet held, soonest first) and
     * its registration, open while an upcoming event's registration has started.
     */
    private void carMelaEvents(JsonObject page) {
        LocalDate today = LocalDate.now(ZONE);
        List<JsonObject> upcoming = store.all("carMelaEvents").stream()
                .filter(e -> !LocalDate.parse(str(e, "date")).isBefore(today))
                .sorted((a, b) -> str(a, "date").compareTo(str(b, "date"))).collect(Collectors.toList());
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH);
        JsonArray data = new JsonArray();
        boolean open = false;
        for (JsonObject e : upcoming) {
            LocalDate from = LocalDate.parse(str(e, "registrationFrom"));
            open |= !from.isAfter(today);
            JsonObject event = new JsonObject();
            event.addProperty("title", str(e, "title"));
            event.addProperty("event_date", LocalDate.parse(str(e, "date")).format(shown));
            event.addProperty("registration_start_date", "Registration from " + from.format(shown));
            data.add(event);
        }
        JsonObject events = new JsonObject();
        events.addProperty("h2", "Upcoming car melas");
        events.add("data", data);
        page.add("upcoming_events", events);
        JsonObject registration = new JsonObject();
        registration.addProperty("enabled", open);
        registration.addProperty("statement", open ? "Register your car" : "Registration opens soon");
        page.add("registration", registration);
    }

    private static JsonObject registrationLead(JsonObject body) {
        JsonElement lead = body.get("car_registration_transfer_lead");
        if (lead == null || !lead.isJsonObject()) throw new Request.ApiError(422, "car_registration_transfer_lead is required");
        return lead.getAsJsonObject();
    }

    private JsonObject registrationAnswer(JsonObject stored) {
        JsonObject o = new JsonObject();
        o.addProperty("success", Json.bool(stored, "completed") ? "Your request has been submitted" : "Your details have been saved");
        o.addProperty("car_registration_transfer_lead_id", num(stored, "id"));
        o.addProperty("mobile", str(stored, "mobile"));
        o.addProperty("mobile_verified", store.all("users").stream().anyMatch(u -> str(stored, "mobile").equals(str(u, "mobile_number"))));
        if (stored.has("userId")) o.addProperty("user_id", num(stored, "userId"));
        JsonArray provinces = new JsonArray();
        store.all("provinces").forEach(provinces::add);
        o.add("province_list", provinces);
        if (Json.bool(stored, "completed")) {
            JsonObject summary = new JsonObject();
            summary.addProperty("lead_type", num(stored, "serviceType") == 2 ? "Ownership transfer" : "Car registration");
            summary.addProperty("car_info", str(stored, "modelYear") + " " + str(store.byId("makes", str(stored, "makeId")), "name") + " "
                    + str(store.byId("models", str(stored, "modelId")), "name"));
            summary.addProperty("place_of_registration", str(store.byId("provinces", str(stored, "provinceId")), "name"));
            JsonArray steps = new JsonArray();
            steps.add("Our agent calls you to collect the documents");
            steps.add("The registration is filed with the excise office");
            summary.add("next_steps", steps);
            JsonObject contact = new JsonObject();
            contact.addProperty("name", str(stored, "name"));
            contact.addProperty("mobile_number", str(stored, "mobile"));
            summary.add("contact_info", contact);
            o.add("summary", summary);
        }
        return o;
    }

    private JsonObject requestAnswer(JsonObject stored, String success) {
        JsonObject product = store.byId("serviceProducts", str(stored, "productId"));
        JsonObject user = store.all("users").stream().filter(u -> str(stored, "mobile").equals(str(u, "mobile_number"))).findFirst().orElse(null);
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("carsure_ticket_id", num(stored, "id"));
        o.addProperty("is_request_added", true);
        o.addProperty("mobile_verified", user != null);
        o.addProperty("has_credits", Json.bool(stored, "paidWithCredit"));
        JsonObject p = new JsonObject();
        p.addProperty("id", num(product, "id"));
        p.addProperty("type", str(product, "slug"));
        p.addProperty("price", num(product, "price"));
        p.addProperty("original_price", num(product, "originalPrice"));
        p.addProperty("date", str(stored, "scheduledDate"));
        p.addProperty("reschedule", false);
        o.add("product", p);
        JsonObject summary = new JsonObject();
        summary.addProperty("name", str(stored, "name"));
        summary.addProperty("number", str(stored, "mobile"));
        summary.addProperty("make", str(store.byId("makes", str(stored, "makeId")), "name"));
        summary.addProperty("model", str(store.byId("models", str(stored, "modelId")), "name"));
        summary.addProperty("year", str(stored, "modelYear"));
        summary.addProperty("address", str(stored, "address"));
        summary.addProperty("selected_date", str(stored, "scheduledDate"));
        summary.addProperty("selected_slot", str(stored, "timeSlot"));
        o.add("summary", summary);
        return o;
    }

    /** The page's products, cheapest first. */
    private List<JsonObject> products(String page) {
        return store.all("serviceProducts").stream().filter(p -> page.equals(str(p, "page")))
                .sorted((a, b) -> Long.compare(num(a, "price"), num(b, "price"))).collect(Collectors.toList());
    }

    private static JsonObject price(JsonObject product) {
        JsonObject o = new JsonObject();
        o.addProperty("name", str(product, "name"));
        o.addProperty("price", num(product, "price"));
        o.addProperty("original_price", num(product, "originalPrice"));
        if (product.has("description")) o.add("description", product.get("description"));
        return o;
    }

    private List<JsonObject> inspectorsOf(String cityId) {
        return store.all("inspectors").stream().filter(i -> cityId != null && i.getAsJsonArray("cityIds").toString().matches(".*\\b" + cityId + "\\b.*"))
                .collect(Collectors.toList());
    }

    private List<String> areaIds(String cityId) {
        JsonObject city = store.byId("cities", cityId);
        if (city == null || !city.has("areas")) return List.of();
        return city.getAsJsonArray("areas").asList().stream().map(a -> str(a.getAsJsonObject(), "id")).collect(Collectors.toList());
    }

    private String cityOfArea(String areaId) {
        for (JsonObject city : store.all("cities")) {
            if (areaId != null && areaIds(str(city, "id")).contains(areaId)) return str(city, "id");
        }
        return null;
    }

    /** The booking days: from tomorrow (Pakistan time), BOOKING_DAYS of them. */
    private static List<String> days() {
        LocalDate tomorrow = LocalDate.now(ZONE).plusDays(1);
        return tomorrow.datesUntil(tomorrow.plusDays(BOOKING_DAYS)).map(DAY::format).collect(Collectors.toList());
    }

    /** Every slot of the city's inspectors on a day; a slot booked by another request is not available. */
    private List<JsonObject> slots(String cityId, String day, String ownTicket) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject inspector : inspectorsOf(cityId)) {
            for (JsonElement t : inspector.getAsJsonArray("slots")) {
                JsonObject s = new JsonObject();
                s.addProperty("slot_time", t.getAsString());
                s.addProperty("slot_time_title", LocalTime.parse(t.getAsString()).format(SLOT_TITLE));
                s.addProperty("assignee_id", str(inspector, "id"));
                s.addProperty("slot_available", !booked(str(inspector, "id"), day, t.getAsString(), ownTicket));
                out.add(s);
            }
        }
        return out;
    }

    private boolean isFree(String assignee, String day, String slot, String ownTicket, String cityId) {
        return inspectorsOf(cityId).stream().anyMatch(i -> str(i, "id").equals(assignee) && i.getAsJsonArray("slots").toString().contains("\"" + slot + "\""))
                && !booked(assignee, day, slot, ownTicket);
    }

    private boolean booked(String assignee, String day, String slot, String ownTicket) {
        return store.all("inspectionRequests").stream().anyMatch(q -> !str(q, "id").equals(ownTicket)
                && assignee.equals(str(q, "assigneeId")) && day.equals(str(q, "scheduledDate")) && slot.equals(str(q, "timeSlot")))
                || store.all("sellItForMeLeads").stream().anyMatch(q -> assignee.equals(str(q, "assigneeId")) && day.equals(str(q, "scheduledDate")) && slot.equals(str(q, "timeSlot")));
    }

    private JsonObject userOf(Request r) {
        try {
            return account.signedInUser(r);
        } catch (Request.ApiError e) {
            return null;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    /** A refused request: 422 with {error}, which the app's request manager hands to the screen's onFailure. */
    private static ApiServer.Response error(String message) {
        return ApiServer.Response.error(422, message);
    }
}
