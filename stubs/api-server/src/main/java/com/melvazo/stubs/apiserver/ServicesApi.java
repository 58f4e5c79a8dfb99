// Stand-in for the app's backend (which can't be had): the paid services' calls (product pages,
// car inspection requests and their slot booking, the services' payment options).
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
        List<JsonObject> ads = store.all("ads").stream()
                .filter(a -> "active".equals(str(a, "status")) && "car".equals(str(a, "category")) && Json.bool(a, "sellItForMe"))
                .collect(Collectors.toList());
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
        List<JsonObject> ads = store.all("ads").stream()
                .filter(a -> "active".equals(str(a, "status")) && ids != null && ids.getAsJsonArray().contains(a.get("id")))
                .collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.add("recentAuctionSheetVerifiedCars", home.adItems(r, ads));
        return ApiServer.Response.ok(o);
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
        JsonObject product = store.byId("serviceProducts", str(stored, "productId"));
        JsonObject o = new JsonObject();
        o.addProperty("success", "Your request has been received");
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
        return ApiServer.Response.ok(o);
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
     * stored request; a slot must be free (no other request holds that inspector then).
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
        for (JsonObject m : store.all("paymentMethods")) payments.add(m);
        JsonObject o = new JsonObject();
        o.add("payments", payments);
        o.add("products", products);
        return ApiServer.Response.ok(o);
    }

    // --- helpers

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
        JsonObject credits = user == null ? null : user.getAsJsonObject("credits");
        o.addProperty("has_credits", credits != null && num(credits, "inspection_credits") > 0);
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
                && assignee.equals(str(q, "assigneeId")) && day.equals(str(q, "scheduledDate")) && slot.equals(str(q, "timeSlot")));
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
