// Stand-in for the app's backend (which can't be had): the new car and bike catalogue endpoints (make
// and model pages, versions, prices, on-road price and booking, reviews, comparisons, price calculator).
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.array;
import static com.melvazo.stubs.apiserver.Json.bool;
import static com.melvazo.stubs.apiserver.Json.num;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

/**
 * Answers from the store's makes, models, newCars (launched and upcoming), newCarVersions, newBikes,
 * reviews, comparisons, cities and ads; stores posted reviews (reviews) and booking requests
 * (onRoadPriceLeads).
 */
final class NewCarsApi {

    private static final int PAGE_SIZE = 10;
    private static final long TOKEN_TAX = 10_000;
    private static final java.util.Map<String, String> PROVINCE_CHARGES = java.util.Map.of(
            "karachi", "Sindh Govt. Charges", "islamabad", "Federal Capital Charges", "peshawar", "KPK Govt. Charges");
    private static final List<String> RATINGS = List.of("style", "comfort", "performance", "valueForMoney", "fuelEconomy");

    private final Store store;
    private final AccountApi account;
    private final HomeApi home;

    NewCarsApi(Store store, AccountApi account, HomeApi home) {
        this.store = store;
        this.account = account;
        this.home = home;
    }

    // ---- catalogue lookups -------------------------------------------------------------------

    private JsonObject make(String type, String slugOrName) {
        for (JsonObject m : store.all("makes")) {
            if (type.equals(str(m, "type")) && (slugOrName.equalsIgnoreCase(str(m, "slug")) || slugOrName.equalsIgnoreCase(str(m, "name")))) return m;
        }
        throw new Request.ApiError(404, "Unknown make " + slugOrName);
    }

    private List<JsonObject> modelsOf(JsonObject make) {
        return store.all("models").stream().filter(m -> str(make, "id").equals(str(m, "makeId"))).collect(Collectors.toList());
    }

    private JsonObject model(JsonObject make, String slug) {
        return modelsOf(make).stream().filter(m -> slug.equals(str(m, "slug"))).findFirst()
                .orElseThrow(() -> new Request.ApiError(404, "Unknown model " + slug));
    }

    private JsonObject newCarOf(JsonObject model) {
        return store.all("newCars").stream().filter(n -> str(model, "id").equals(str(n, "modelId"))).findFirst().orElse(null);
    }

    private JsonObject newBikeOf(JsonObject model) {
        return store.all("newBikes").stream().filter(n -> str(model, "id").equals(str(n, "modelId"))).findFirst().orElse(null);
    }

    private List<JsonObject> versionsOf(JsonObject newCar) {
        return store.all("newCarVersions").stream().filter(v -> str(newCar, "id").equals(str(v, "newCarId"))).collect(Collectors.toList());
    }

    private JsonObject modelOfNewCar(String newCarId) {
        JsonObject n = store.byId("newCars", newCarId);
        return n == null ? null : store.byId("models", str(n, "modelId"));
    }

    private static boolean launched(JsonObject newCar) {
        return "launched".equals(str(newCar, "status"));
    }

    private List<JsonObject> reviewsOf(JsonObject newCar) {
        return reviewsOfModel(str(newCar, "modelId"));
    }

    /** The model a review is of: a posted one keeps its model (any the car data files serve), a seed one has its new car's. */
    private String modelIdOf(JsonObject review) {
        return review.has("modelId") ? str(review, "modelId") : str(store.byId("newCars", str(review, "newCarId")), "modelId");
    }

    private List<JsonObject> reviewsOfModel(String modelId) {
        return store.all("reviews").stream().filter(rv -> modelId.equals(modelIdOf(rv)))
                .sorted(Comparator.comparing((JsonObject rv) -> str(rv, "createdAt")).reversed()).collect(Collectors.toList());
    }

    private static int overall(JsonObject review) {
        long sum = 0;
        for (String k : RATINGS) sum += num(review, k);
        return (int) Math.round(sum / 5.0);
    }

    private static double mean(List<JsonObject> reviews, String key) {
        return reviews.stream().mapToLong(rv -> key == null ? overall(rv) : num(rv, key)).average().orElse(0);
    }

    private static String title(JsonObject make, JsonObject model) {
        return str(make, "name") + " " + str(model, "name");
    }

    private static String link(JsonObject make, JsonObject model) {
        return "/new-cars/" + str(make, "slug") + "/" + str(model, "slug") + "/";
    }

    private static String versionLink(JsonObject make, JsonObject model, JsonObject version) {
        return link(make, model).substring(1) + str(version, "slug");
    }

    private static String rupees(long pkr) {
        return "PKR " + String.format(Locale.ENGLISH, "%,d", pkr);
    }

    private static JsonObject pictures(Request r, String image) {
        JsonObject p = new JsonObject();
        if (image == null) return p;
        p.addProperty("thumbnail", r.url(image + "?w=150"));
        p.addProperty("medium", r.url(image + "?w=400"));
        p.addProperty("resized", r.url(image + "?w=600"));
        p.addProperty("original", r.url(image + "?w=800"));
        return p;
    }

    // ---- GET /new-cars/{make}.json -------------------------------------------------------------

    /** The make's launched models (NewCarModelsListDTO): local ones in active_models, imported ones apart. */
    ApiServer.Response makeModels(Request r, Matcher path) {
        JsonObject make = make("car", path.group(1));
        List<JsonObject> local = new ArrayList<>(), imported = new ArrayList<>();
        for (JsonObject model : modelsOf(make)) {
            JsonObject n = newCarOf(model);
            if (n == null || !launched(n)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("title", title(make, model));
            item.addProperty("price", HomeApi.priceRange(num(n, "priceMin"), num(n, "priceMax")));
            item.add("display_pic", pictures(r, str(n, "picture")));
            item.addProperty("review_rating", mean(reviewsOf(n), null));
            item.addProperty("link", link(make, model));
            (bool(n, "imported") ? imported : local).add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("manufacturer_title", str(make, "name"));
        o.add("active_models", array(local, x -> x));
        o.add("imported_models", array(imported, x -> x));
        o.add("videos", new JsonArray());
        return ApiServer.Response.ok(o);
    }

    // ---- GET /new-cars/{make}/{model}.json ------------------------------------------------------

    /** A model's page (NewCarModelDetailDTO) with its versions; an upcoming model also in UpcomingCarResultDTO's names. */
    ApiServer.Response modelDetail(Request r, Matcher path) {
        JsonObject make = make("car", path.group(1));
        JsonObject model = model(make, path.group(2));
        JsonObject n = newCarOf(model);
        if (n == null) throw new Request.ApiError(404, "No new car " + title(make, model));
        List<JsonObject> reviews = reviewsOf(n);
        JsonObject o = new JsonObject();
        o.addProperty("model_id", num(model, "id"));
        o.addProperty("model_name", title(make, model));
        o.addProperty("make_id", num(make, "id"));
        o.addProperty("is_active", launched(n));
        o.addProperty("is_imported", bool(n, "imported"));
        JsonArray pics = new JsonArray();
        pics.add(pictures(r, str(n, "picture")));
        o.add("pictures", pics);
        o.addProperty("review_rating", mean(reviews, null));
        o.addProperty("reviewCount", reviews.size());
        List<JsonObject> versions = versionsOf(n);
        if (launched(n)) {
            o.addProperty("price", HomeApi.priceRange(num(n, "priceMin"), num(n, "priceMax")));
            JsonObject block = new JsonObject();
            block.add("data", array(versions, v -> version(make, model, v)));
            o.add("price_block", block);
            o.addProperty("error", "");
        } else {
            // The upcoming car page's names (UpcomingCarResultDTO): details from its expected version.
            o.addProperty("price", rupees(num(n, "expectedPrice")));
            o.addProperty("launch_date", str(n, "eta"));
            JsonObject details = new JsonObject();
            details.addProperty("estimated_price", rupees(num(n, "expectedPrice")));
            if (!versions.isEmpty()) {
                details.addProperty("engine_capacity", str(versions.get(0), "engineCapacity"));
                details.addProperty("mileage", str(versions.get(0), "mileage"));
            }
            o.add("upcoming_details", details);
            o.addProperty("error", "");
        }
        return ApiServer.Response.ok(o);
    }

    private JsonObject version(JsonObject make, JsonObject model, JsonObject v) {
        JsonObject item = new JsonObject();
        item.addProperty("id", num(v, "id"));
        item.addProperty("name", str(v, "name"));
        item.addProperty("engine_type", str(v, "engineType"));
        item.addProperty("transmission", str(v, "transmission"));
        item.addProperty("engine_capacity", str(v, "engineCapacity"));
        item.addProperty("price", rupees(num(v, "price")));
        item.addProperty("delivery_time", str(v, "deliveryTime"));
        // Version links have no leading "/": the app puts one before them (buildNewCarVersionDetailURL).
        item.addProperty("link", versionLink(make, model, v));
        return item;
    }

    // ---- GET /new-cars/{make}/{model}/{version}.json -------------------------------------------

    /** One version's page (NewCarVersionDetailDTO), its Specifications and Features tabs as the comparison's sections. */
    ApiServer.Response versionDetail(Request r, Matcher path) {
        JsonObject make = make("car", path.group(1));
        JsonObject model = model(make, path.group(2));
        JsonObject n = newCarOf(model);
        JsonObject v = n == null ? null : versionsOf(n).stream().filter(x -> path.group(3).equals(str(x, "slug"))).findFirst().orElse(null);
        if (v == null) throw new Request.ApiError(404, "Unknown version " + path.group(3));
        List<JsonObject> reviews = reviewsOf(n);
        JsonObject o = new JsonObject();
        o.addProperty("version_id", num(v, "id"));
        o.addProperty("version_name", title(make, model) + " " + str(v, "name"));
        o.addProperty("model_id", num(model, "id"));
        o.addProperty("model_name", title(make, model));
        o.addProperty("make_id", num(make, "id"));
        o.addProperty("price", rupees(num(v, "price")));
        o.addProperty("is_active", launched(n));
        o.addProperty("engine_type", str(v, "engineType"));
        o.addProperty("engine_capacity", str(v, "engineCapacity"));
        o.addProperty("transmission", str(v, "transmission"));
        o.addProperty("mileage", str(v, "mileage"));
        o.add("specifications", specifications(v));
        o.add("features", features(v));
        o.addProperty("review_rating", mean(reviews, null));
        o.addProperty("reviewCount", reviews.size());
        o.addProperty("used_car_link", "/used-cars/search/-/mk_" + str(make, "slug") + "/md_" + str(model, "slug") + "/");
        JsonArray pics = new JsonArray();
        pics.add(pictures(r, str(n, "picture")));
        o.add("pictures", pics);
        return ApiServer.Response.ok(o);
    }

    // ---- reviews --------------------------------------------------------------------------------

    private JsonObject reviewItem(Request r, JsonObject rv) {
        JsonObject model = store.byId("models", modelIdOf(rv));
        JsonObject n = newCarOf(model);
        JsonObject make = store.byId("makes", str(model, "makeId"));
        String url = link(make, model) + "reviews/" + str(rv, "id") + "/";
        JsonObject item = new JsonObject();
        item.addProperty("id", num(rv, "id"));
        item.addProperty("title", str(rv, "title"));
        item.addProperty("sub_title", str(rv, "subTitle"));
        item.addProperty("description", str(rv, "description"));
        item.addProperty("owner", str(rv, "owner"));
        item.addProperty("created_at", LocalDate.parse(str(rv, "createdAt")).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH)));
        item.addProperty("style", num(rv, "style"));
        item.addProperty("comfort", num(rv, "comfort"));
        item.addProperty("performance", num(rv, "performance"));
        item.addProperty("value_for_money", num(rv, "valueForMoney"));
        item.addProperty("fuel_economy", num(rv, "fuelEconomy"));
        item.addProperty("overall_rating", overall(rv));
        item.addProperty("url", url);
        item.addProperty("detail_url", r.url(url));
        item.add("pictures", pictures(r, str(n, "picture")));
        return item;
    }

    /** GET /new-cars/{make}/{model}/reviews.json?page=: the model's reviews, newest first, with its mean ratings (CarModelReviewResultsDTO). */
    ApiServer.Response modelReviews(Request r, Matcher path) {
        JsonObject make = make("car", path.group(1));
        JsonObject model = model(make, path.group(2));
        List<JsonObject> reviews = reviewsOfModel(str(model, "id"));
        int page = Math.max(1, r.intParam("page", 1));
        int from = Math.min(reviews.size(), (page - 1) * PAGE_SIZE);
        List<JsonObject> onPage = reviews.subList(from, Math.min(reviews.size(), from + PAGE_SIZE));
        JsonObject o = new JsonObject();
        o.addProperty("title", title(make, model));
        o.addProperty("review_count", reviews.size());
        o.addProperty("overall_rating", Math.round(mean(reviews, null)));
        o.addProperty("style", Math.round(mean(reviews, "style")));
        o.addProperty("comfort", Math.round(mean(reviews, "comfort")));
        o.addProperty("performance", Math.round(mean(reviews, "performance")));
        o.addProperty("value_for_money", Math.round(mean(reviews, "valueForMoney")));
        o.addProperty("fuel_economy", Math.round(mean(reviews, "fuelEconomy")));
        o.add("model_reviews", array(onPage, rv -> reviewItem(r, rv)));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("reviews_count", onPage.size());
        pagination.addProperty("total_reviews", reviews.size());
        pagination.addProperty("total_pages", Math.max(1, (reviews.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        pagination.addProperty("page_num", page);
        o.add("pagination_info", pagination);
        return ApiServer.Response.ok(o);
    }

    /** GET /new-cars/{make}/{model}/reviews/{id}.json: one stored review of that model (CarReviewDetailGetObject). */
    ApiServer.Response reviewDetail(Request r, Matcher path) {
        JsonObject make = make("car", path.group(1));
        JsonObject model = model(make, path.group(2));
        JsonObject rv = store.byId("reviews", path.group(3));
        if (rv == null || !str(model, "id").equals(modelIdOf(rv))) throw new Request.ApiError(404, "No such review");
        JsonObject o = new JsonObject();
        o.addProperty("review_title", str(rv, "title"));
        o.add("review_detail", reviewItem(r, rv));
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /new-cars/reviews.json?access_token= body {"car_review": {model_year, car_manufacturer_id, car_model_id,
     * style_rating, ..., title, body}}: stores a signed-in user's review of a new car model, {review_id}; a missing
     * rating (1-5), title or body answers {review_id: 0, error}. Any car model of the make may be reviewed, with or
     * without a new-car entry (the app's car data update serves them all).
     */
    ApiServer.Response postReview(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonElement sent = r.bodyObject().get("car_review");
        if (sent == null || !sent.isJsonObject()) throw new Request.ApiError(422, "car_review is required");
        JsonObject in = sent.getAsJsonObject();
        JsonObject model = store.byId("models", str(in, "car_model_id"));
        JsonObject make = model == null ? null : store.byId("makes", str(model, "makeId"));
        String error = null;
        if (make == null || !"car".equals(str(make, "type")) || !str(make, "id").equals(str(in, "car_manufacturer_id"))) error = "Please select a car";
        else if (str(in, "title") == null || str(in, "title").isBlank()) error = "Please enter a title";
        else if (str(in, "body") == null || str(in, "body").trim().length() < 250) error = "The review should be at least 250 characters";
        JsonObject review = new JsonObject();
        String[] sentKeys = {"style_rating", "comfort_rating", "performance_rating", "value_for_money_rating", "fuel_economy_rating"};
        for (int i = 0; i < RATINGS.size() && error == null; i++) {
            int v = parse(str(in, sentKeys[i]));
            if (v < 1 || v > 5) error = "Please fill in all the ratings";
            review.addProperty(RATINGS.get(i), v);
        }
        JsonObject o = new JsonObject();
        if (error != null) {
            o.addProperty("review_id", 0);
            o.addProperty("error", error);
            return ApiServer.Response.ok(o);
        }
        review.addProperty("modelId", num(model, "id"));
        JsonObject n = newCarOf(model);
        if (n != null) review.addProperty("newCarId", num(n, "id"));
        review.addProperty("title", str(in, "title"));
        review.addProperty("subTitle", "Model year " + str(in, "model_year"));
        review.addProperty("owner", str(user, "display_name") != null ? str(user, "display_name") : str(user, "name"));
        review.addProperty("userId", str(user, "id"));
        review.addProperty("createdAt", LocalDate.now(ZoneId.of("Asia/Karachi")).toString());
        review.addProperty("description", str(in, "body"));
        JsonObject stored = store.insert("reviews", review);
        o.addProperty("review_id", num(stored, "id"));
        return ApiServer.Response.ok(o);
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- on-road price and booking -------------------------------------------------------------

    /**
     * GET /new-cars/on-road-price.json?manID=&ModelID=&VersionID=&city_id=: the version's on-road price
     * (NewCarGetOnRoadPriceDetailDTO), from its ex-factory price: freight 0.5%, withholding tax by engine size,
     * registration 1% and token tax, under the city's province (filer; non-filers pay the withholding tax twice).
     */
    ApiServer.Response onRoadPrice(Request r, Matcher path) {
        JsonObject v = store.byId("newCarVersions", r.param("VersionID"));
        JsonObject model = v == null ? null : modelOfNewCar(str(v, "newCarId"));
        if (v == null || model == null || !str(model, "id").equals(r.param("ModelID")) || !str(model, "makeId").equals(r.param("manID")))
            throw new Request.ApiError(404, "Unknown version");
        JsonObject city = store.byId("cities", r.param("city_id"));
        if (city == null) throw new Request.ApiError(404, "Unknown city");
        JsonObject make = store.byId("makes", str(model, "makeId"));
        long exFactory = num(v, "price");
        long freight = exFactory / 200;
        int cc = parse(str(v, "engineCapacity") == null ? null : str(v, "engineCapacity").replaceAll("\\D", ""));
        long withholding = exFactory * (cc <= 1000 ? 1 : cc <= 2000 ? 2 : 5) / 100;
        long registration = exFactory / 100;
        long filer = exFactory + freight + withholding + registration;
        long nonFiler = filer + withholding;
        filer += TOKEN_TAX;
        nonFiler += TOKEN_TAX;

        JsonObject details = new JsonObject();
        details.addProperty("Manufacturer", str(make, "name"));
        details.addProperty("Model", str(model, "name"));
        details.addProperty("Version", str(v, "name"));
        details.addProperty("Ex-Factory Price", exFactory);
        JsonObject showroom = new JsonObject();
        showroom.addProperty("Payorder Price(Filer)", exFactory + freight);
        showroom.addProperty("Payorder Price(Non-Filer)", exFactory + freight);
        JsonObject transport = new JsonObject();
        transport.addProperty("Freight Charges", freight);
        JsonObject federal = new JsonObject();
        // The filer's and the non-filer's withholding tax, as the page reads the pair: "filer,non-filer".
        federal.addProperty("With Holding Tax (Filer)", withholding + "," + 2 * withholding);
        JsonObject onRoad = new JsonObject();
        onRoad.add("Vehicle Details", details);
        onRoad.add("Ex-Showroom Price", showroom);
        onRoad.add("Transportation Charges", transport);
        onRoad.add("Federal Govt. Charges", federal);
        // The provincial charges, under the name of the city's province.
        JsonObject provincial = new JsonObject();
        provincial.addProperty("Registration Fee", String.valueOf(registration));
        provincial.addProperty("Token Tax", String.valueOf(TOKEN_TAX));
        onRoad.add(PROVINCE_CHARGES.getOrDefault(str(city, "slug"), "Punjab Govt. Charges"), provincial);
        JsonObject total = new JsonObject();
        total.addProperty("filer", String.format(Locale.ENGLISH, "%,d", filer));
        total.addProperty("non_filer", String.format(Locale.ENGLISH, "%,d", nonFiler));
        JsonObject o = new JsonObject();
        o.add("on_road_price", onRoad);
        o.add("total_price", total);
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /new-cars/on-road-price_lead.json?version=&city_id=&payment_type=&user[full_name]=&user[email]=&user[phone]=:
     * stores the booking request (onRoadPriceLeads), {success}; an unknown version or city, a payment type other
     * than 1 (cash) or 2 (finance) or a missing contact answers {error}.
     */
    ApiServer.Response bookThisCar(Request r, Matcher path) {
        JsonObject o = new JsonObject();
        JsonObject v = findVersion(r.param("version"));
        String name = r.param("user[full_name]"), email = r.param("user[email]"), phone = r.param("user[phone]");
        String error = null;
        if (v == null) error = "Unknown version";
        else if (store.byId("cities", r.param("city_id")) == null) error = "Unknown city";
        else if (!"1".equals(r.param("payment_type")) && !"2".equals(r.param("payment_type"))) error = "Please choose cash or finance";
        else if (blank(name) || blank(email) || blank(phone)) error = "Name, email and phone are required";
        if (error != null) {
            o.addProperty("error", error);
            return ApiServer.Response.ok(o);
        }
        JsonObject lead = new JsonObject();
        lead.addProperty("versionId", num(v, "id"));
        lead.addProperty("cityId", r.param("city_id"));
        lead.addProperty("paymentType", "1".equals(r.param("payment_type")) ? "cash" : "finance");
        lead.addProperty("name", name);
        lead.addProperty("email", email);
        lead.addProperty("phone", phone);
        store.insert("onRoadPriceLeads", lead);
        o.addProperty("success", "Your request has been sent");
        return ApiServer.Response.ok(o);
    }

    /** A version by id or by slug (the app sends the slug it has, which may be either). */
    private JsonObject findVersion(String idOrSlug) {
        if (blank(idOrSlug)) return null;
        for (JsonObject v : store.all("newCarVersions")) {
            if (idOrSlug.equals(str(v, "id")) || idOrSlug.equals(str(v, "slug"))) return v;
        }
        return null;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank() || s.equals("null");
    }

    // ---- price lists and makes -----------------------------------------------------------------

    /** GET /new-cars/pricelist.json?make=: each launched model of the make with its versions' prices (CarPriceList). */
    ApiServer.Response carPriceList(Request r, Matcher path) {
        JsonObject make = make("car", r.param("make") == null ? "" : r.param("make").replace('-', ' '));
        List<JsonObject> models = new ArrayList<>();
        for (JsonObject model : modelsOf(make)) {
            JsonObject n = newCarOf(model);
            if (n == null || !launched(n)) continue;
            List<JsonObject> versions = versionsOf(n);
            JsonObject item = new JsonObject();
            item.addProperty("name", title(make, model));
            item.addProperty("versions_count", versions.size());
            item.add("versions", array(versions, v -> {
                JsonObject p = new JsonObject();
                p.addProperty("name", str(v, "name"));
                p.addProperty("price", rupees(num(v, "price")));
                p.addProperty("engine_type", str(v, "engineType"));
                // A plain number of cc: the list adds the unit (CarPriceList's VersionRow).
                p.addProperty("engine_capacity", str(v, "engineCapacity").replace(" cc", ""));
                p.addProperty("transmission_type", str(v, "transmission"));
                p.addProperty("complete_url", versionLink(make, model, v));
                return p;
            }));
            models.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("make_name", str(make, "name"));
        o.addProperty("models_count", models.size());
        o.add("models", array(models, x -> x));
        return ApiServer.Response.ok(o);
    }

    /** GET /new-bikes/pricelist.json?make=: the make's new bikes and prices (BikePriceListDTO). */
    ApiServer.Response bikePriceList(Request r, Matcher path) {
        JsonObject make = make("bike", r.param("make") == null ? "" : r.param("make").replace('-', ' '));
        List<JsonObject> models = new ArrayList<>();
        for (JsonObject model : modelsOf(make)) {
            JsonObject b = newBikeOf(model);
            if (b == null) continue;
            JsonObject p = new JsonObject();
            p.addProperty("name", title(make, model));
            p.addProperty("price", rupees(num(b, "price")));
            p.addProperty("engine_type", str(b, "engineType"));
            p.addProperty("engine_capacity", str(b, "engineCapacity"));
            p.addProperty("complete_url", "/bikes/" + str(make, "slug") + "/" + str(model, "slug"));
            models.add(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("make_name", str(make, "name"));
        o.addProperty("models_count", models.size());
        o.add("models", array(models, x -> x));
        return ApiServer.Response.ok(o);
    }

    /** GET /new-cars/manufacturer-logos.json, /new-bikes/manufacturer-logos.json: the makes of that kind with logos (MakeAndLogoListDTO). */
    ApiServer.Response makeLogos(Request r, Matcher path) {
        String type = path.group(1).equals("cars") ? "car" : "bike";
        List<JsonObject> makes = store.all("makes").stream().filter(m -> type.equals(str(m, "type"))).collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.add("makes", array(makes, m -> {
            JsonObject item = new JsonObject();
            item.addProperty("id", num(m, "id"));
            item.addProperty("name", str(m, "name"));
            item.addProperty("slug", str(m, "slug"));
            item.addProperty("logo", r.url(str(m, "logo")));
            return item;
        }));
        return ApiServer.Response.ok(o);
    }

    // ---- new bikes -------------------------------------------------------------------------------

    /** GET /bikes/{make}.json: the make's new bikes (BikeModelListDTO). */
    ApiServer.Response bikeModels(Request r, Matcher path) {
        JsonObject make = make("bike", path.group(1));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject model : modelsOf(make)) {
            JsonObject b = newBikeOf(model);
            if (b == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("model_id", str(model, "id"));
            item.addProperty("title", title(make, model));
            // A plain number: the list formats it (BikeModelsListViewHolder).
            item.addProperty("price", String.valueOf(num(b, "price")));
            item.addProperty("link", "/bikes/" + str(make, "slug") + "/" + str(model, "slug"));
            item.add("display_pic", pictures(r, str(b, "picture")));
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("manufacturer_id", str(make, "id"));
        o.addProperty("manufacturer_title", str(make, "name"));
        o.add("active_models", array(items, x -> x));
        o.add("videos", new JsonArray());
        return ApiServer.Response.ok(o);
    }

    /** GET /bikes/{make}/{model}.json: one new bike's page (BikeModelDetailDTO). */
    ApiServer.Response bikeModelDetail(Request r, Matcher path) {
        JsonObject make = make("bike", path.group(1));
        JsonObject model = model(make, path.group(2));
        JsonObject b = newBikeOf(model);
        if (b == null) throw new Request.ApiError(404, "No new bike " + title(make, model));
        JsonObject o = new JsonObject();
        o.addProperty("make_id", str(make, "id"));
        o.addProperty("model_id", str(model, "id"));
        o.addProperty("title", title(make, model));
        // The amount without the currency: the page puts "PKR" before it (price_with_label).
        o.addProperty("price", String.format(Locale.ENGLISH, "%,d", num(b, "price")));
        o.addProperty("model_description", str(b, "description"));
        o.addProperty("model_body_type", str(b, "bodyType"));
        // The bike's own specs (bore and stroke to dry weight) with its engine and displacement.
        JsonObject specs = b.getAsJsonObject("specs").deepCopy();
        specs.addProperty("engine", str(b, "engineType"));
        specs.addProperty("displacement", str(b, "engineCapacity"));
        o.add("specifications", specs);
        JsonArray pics = new JsonArray();
        pics.add(pictures(r, str(b, "picture")));
        o.add("pictures", pics);
        o.add("videos", new JsonArray());
        return ApiServer.Response.ok(o);
    }

    // ---- comparison ------------------------------------------------------------------------------

    /**
     * GET /new-cars/compare/{make}-{model}-vs-{make}-{model}.json: the two launched models side by side
     * (CarComparisonResultDTO) with the picked versions' specifications (version1=, version2=: "{version id},{generation
     * id}"; a model's first version when none or another model's is sent), and the stored comparisons.
     */
    ApiServer.Response compareDetail(Request r, Matcher path) {
        JsonObject[] cars = {newCarBySlug(path.group(1)), newCarBySlug(path.group(2))};
        JsonArray models = new JsonArray(), versions = new JsonArray(), specs = new JsonArray(), features = new JsonArray();
        StringBuilder heading = new StringBuilder();
        for (int i = 0; i < cars.length; i++) {
            JsonObject n = cars[i];
            JsonObject model = store.byId("models", str(n, "modelId"));
            JsonObject make = store.byId("makes", str(model, "makeId"));
            List<JsonObject> vs = versionsOf(n);
            if (vs.isEmpty()) throw new Request.ApiError(404, "No versions of " + title(make, model));
            int picked = r.intParam("version" + (i + 1), 0);
            JsonObject v = vs.stream().filter(x -> num(x, "id") == picked).findFirst().orElse(vs.get(0));
            heading.append(heading.length() == 0 ? "" : " vs ").append(title(make, model));
            JsonObject m = new JsonObject();
            m.addProperty("model_name", title(make, model));
            m.addProperty("slug", str(make, "slug") + "-" + str(model, "slug"));
            m.addProperty("dirty_slug", "/mk_" + str(make, "slug") + "/md_" + str(model, "slug") + "/");
            m.addProperty("url", link(make, model));
            m.addProperty("price", String.valueOf(num(v, "price")));
            m.add("pictures", pictures(r, str(n, "picture")));
            models.add(m);
            JsonObject info = new JsonObject();
            info.addProperty("review", Math.round(mean(reviewsOf(n), null)));
            JsonObject selected = new JsonObject();
            selected.addProperty("car_version_id", num(v, "id"));
            selected.addProperty("car_model_generation_id", num(v, "id"));
            JsonArray sel = new JsonArray();
            sel.add(selected);
            info.add("selected_version", sel);
            info.addProperty("used_car_pretty_url", "mk_" + str(make, "slug") + "/md_" + str(model, "slug"));
            versions.add(info);
            specs.add(specifications(v));
            features.add(features(v));
        }
        JsonObject o = new JsonObject();
        o.addProperty("heading", heading.toString());
        o.add("models_info", models);
        o.add("versions_info", versions);
        o.add("car_versions_specifications", specs);
        o.add("car_version_features", features);
        // The stored comparisons, as on the comparison landing.
        JsonObject landing = ApiServer.GSON.fromJson(new String(home.comparisons(r, path).body(), java.nio.charset.StandardCharsets.UTF_8), JsonObject.class);
        for (String k : List.of("head_message", "main_comparison", "feature_comparisons")) if (landing.has(k)) o.add(k, landing.get(k));
        return ApiServer.Response.ok(o);
    }

    private JsonObject newCarBySlug(String makeModelSlug) {
        for (JsonObject n : store.all("newCars")) {
            JsonObject model = store.byId("models", str(n, "modelId"));
            JsonObject make = model == null ? null : store.byId("makes", str(model, "makeId"));
            if (make != null && makeModelSlug.equals(str(make, "slug") + "-" + str(model, "slug")) && launched(n)) return n;
        }
        throw new Request.ApiError(404, "Unknown car " + makeModelSlug);
    }

    /** A version's specification sections (NewCarVersionSpecificationsAndFeatures): its engine. */
    private static JsonArray specifications(JsonObject v) {
        return section("Engine", List.of(
                pair("Engine Type", str(v, "engineType")), pair("Displacement", str(v, "engineCapacity")),
                pair("Transmission", str(v, "transmission")), pair("Mileage", str(v, "mileage"))));
    }

    /** A version's feature sections: its price. */
    private static JsonArray features(JsonObject v) {
        return section("Price", List.of(pair("Ex-Factory Price", rupees(num(v, "price")))));
    }

    private static JsonArray section(String text, List<JsonObject> values) {
        JsonObject s = new JsonObject();
        s.addProperty("text", text);
        JsonArray sub = new JsonArray();
        values.forEach(sub::add);
        s.add("subcategories", sub);
        JsonArray list = new JsonArray();
        list.add(s);
        return list;
    }

    private static JsonObject pair(String text, String value) {
        JsonObject p = new JsonObject();
        p.addProperty("text", text);
        p.addProperty("value", value);
        return p;
    }

    // ---- price calculator ------------------------------------------------------------------------

    /**
     * GET /used-cars/price-calculator/result.json?car_valuation[make_id]=&[model_id]=&[model_year]=&[mileage]=...:
     * the price of the active used ads of that make and model (within two model years), mean as the estimate,
     * lowest and highest, less 1% for each 10,000 km beyond theirs; {error} when there are none.
     */
    ApiServer.Response priceCalculator(Request r, Matcher path) {
        String makeId = r.param("car_valuation[make_id]"), modelId = r.param("car_valuation[model_id]");
        int year = r.intParam("car_valuation[model_year]", 0);
        int mileage = r.intParam("car_valuation[mileage]", 0);
        List<JsonObject> like = store.all("ads").stream().filter(a -> "car".equals(str(a, "category")) && "active".equals(str(a, "status"))
                && String.valueOf(makeId).equals(str(a, "makeId")) && String.valueOf(modelId).equals(str(a, "modelId"))
                && Math.abs(num(a, "year") - year) <= 2).collect(Collectors.toList());
        JsonObject o = new JsonObject();
        if (like.isEmpty()) {
            o.addProperty("error", "Not enough data to estimate this car's price");
            return ApiServer.Response.ok(o);
        }
        double adsMileage = like.stream().mapToLong(a -> num(a, "mileage")).average().orElse(0);
        double factor = 1 - Math.max(0, (mileage - adsMileage) / 10_000.0) / 100.0;
        long mean = Math.round(like.stream().mapToLong(a -> num(a, "price")).average().orElse(0) * factor);
        long min = Math.round(like.stream().mapToLong(a -> num(a, "price")).min().orElse(0) * factor);
        long max = Math.round(like.stream().mapToLong(a -> num(a, "price")).max().orElse(0) * factor);
        JsonObject model = store.byId("models", modelId);
        JsonObject make = store.byId("makes", makeId);
        o.addProperty("price", mean);
        o.addProperty("min_price", min);
        o.addProperty("max_price", max);
        o.addProperty("related_ads_url", r.url("/used-cars/search/-/mk_" + str(make, "slug") + "/md_" + str(model, "slug")));
        return ApiServer.Response.ok(o);
    }

    /** The active used car ads of that make and model (by name, as the sell form sends them), of that year when one is given. */
    private List<JsonObject> adsOf(String make, String model, String year) {
        JsonObject mk = store.all("makes").stream().filter(m -> "car".equals(str(m, "type")) && str(m, "name").equalsIgnoreCase(String.valueOf(make)))
                .findFirst().orElse(null);
        JsonObject md = mk == null ? null : store.all("models").stream()
                .filter(m -> str(mk, "id").equals(str(m, "makeId")) && str(m, "name").equalsIgnoreCase(String.valueOf(model))).findFirst().orElse(null);
        return store.all("ads").stream().filter(a -> md != null && "car".equals(str(a, "category")) && "active".equals(str(a, "status"))
                && str(md, "id").equals(str(a, "modelId")) && (year == null || year.equals(str(a, "year")))).collect(Collectors.toList());
    }

    /**
     * GET /used_cars/get_version_details/{version}.json?generation_id={new car}: what the sell form fills in for the picked version
     * of that generation (GenerationSpecificCarDetailsDTO): {engine_capacity (cc), engine_type, transmission, assembly (Local, or
     * Imported for an imported new car)}; a used-car version (carVersions) of the data file's used generation likewise; 404 for another.
     */
    ApiServer.Response versionDetails(Request r, Matcher path) {
        JsonObject used = store.byId("carVersions", path.group(1));
        if (used != null && String.valueOf(100_000 + num(used, "modelId")).equals(r.param("generation_id"))) {
            // A used-car version of the data file's used generation (SearchApi.carFile): as the seed's ads of that version read.
            JsonObject ad = store.all("ads").stream().filter(a -> used.equals(FinanceApi.usedVersion(store, a))).findFirst().orElse(new JsonObject());
            JsonObject o = new JsonObject();
            o.addProperty("engine_capacity", str(used, "capacity").replace(" cc", ""));
            o.addProperty("engine_type", str(ad, "engineType"));
            o.addProperty("transmission", str(ad, "transmission"));
            o.addProperty("assembly", str(ad, "assembly"));
            return ApiServer.Response.ok(o);
        }
        JsonObject v = store.byId("newCarVersions", path.group(1));
        JsonObject newCar = v == null ? null : store.byId("newCars", str(v, "newCarId"));
        if (newCar == null || !str(newCar, "id").equals(r.param("generation_id"))) throw new Request.ApiError(404, "No version " + path.group(1));
        JsonObject o = new JsonObject();
        o.addProperty("engine_capacity", str(v, "engineCapacity").replace(" cc", ""));
        o.addProperty("engine_type", str(v, "engineType"));
        o.addProperty("transmission", str(v, "transmission"));
        o.addProperty("assembly", bool(newCar, "imported") ? "Imported" : "Local");
        return ApiServer.Response.ok(o);
    }

    /** GET /price-calculator/should-show.json?make=&model=: {should_show}, whether there are active ads of that car to estimate its price from. */
    ApiServer.Response priceEstimateShown(Request r, Matcher path) {
        JsonObject o = new JsonObject();
        o.addProperty("should_show", !adsOf(r.param("make"), r.param("model"), null).isEmpty());
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /price-calculator/estimate-price?vehicle_attributes[make]=&[model]=&[model_year]=&...: the sell form's estimate from the prices
     * of the active ads of that make, model and year: {estimated (their mean), lower_bound, upper_bound (lowest, highest)}; none:
     * {error, estimated: null} (sent as null: the form takes a left-out estimate for 0 and would show it).
     */
    ApiServer.Response priceEstimate(Request r, Matcher path) {
        List<JsonObject> like = adsOf(r.param("vehicle_attributes[make]"), r.param("vehicle_attributes[model]"), r.param("vehicle_attributes[model_year]"));
        JsonObject o = new JsonObject();
        if (like.isEmpty()) {
            o.addProperty("error", "Not enough data to estimate this car's price");
            o.add("estimated", com.google.gson.JsonNull.INSTANCE);
            return ApiServer.Response.okWithNulls(o);
        }
        o.addProperty("estimated", Math.round(like.stream().mapToLong(a -> num(a, "price")).average().orElse(0)));
        o.addProperty("lower_bound", like.stream().mapToLong(a -> num(a, "price")).min().orElse(0));
        o.addProperty("upper_bound", like.stream().mapToLong(a -> num(a, "price")).max().orElse(0));
        return ApiServer.Response.ok(o);
    }
}
