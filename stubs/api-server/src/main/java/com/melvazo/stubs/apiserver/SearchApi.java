// Stand-in for the app's backend (which can't be had): the used car and bike search of the listings screens.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.array;
import static com.melvazo.stubs.apiserver.Json.bool;
import static com.melvazo.stubs.apiserver.Json.num;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

/**
 * GET /used-cars/search/-/{segments}.json and /used-bikes/search/-/{segments}.json: the app puts
 * its filters in the path as "name_value" segments (mk_toyota, md_corolla, ct_lahore, pr_1000000_5000000,
 * yr_2018_2022, ml_0_50000, tr_automatic, eg_petrol, user_{username} (a seller's ads); "less"/"more" are open range ends) and the free
 * text in q=; page= and sortby= ("price+asc", "model_year+desc", ...) come in the query. Answers the
 * active ads of that category that match, a page at a time, and the breakdown of the filters read.
 */
final class SearchApi {

    /** Results per page (small, so the seed's few ads already span pages). */
    static final int PAGE_SIZE = 5;

    /** Similar ads an ad page shows at most. */
    static final int RELATED_ADS = 10;

    private final Store store;

    SearchApi(Store store) {
        this.store = store;
    }

    ApiServer.Response usedVehicles(Request r, Matcher path) {
        return search(r, "cars".equals(path.group(1)) ? "car" : "bike", path.group(2));
    }

    /** GET /accessories-spare-parts/search/-/{segments}.json: ctg_ (category), br_ (brand), ct_, pr_ and q= as above. */
    ApiServer.Response accessories(Request r, Matcher path) {
        return search(r, "accessory", path.group(1));
    }

    /**
     * GET /all_categories_and_sub_categories.json: the parts brands of the filter screen's brand list,
     * {"all_brands": [{id, name, url_slug}]} from the stored brands (id = its place in the list, from 1).
     */
    ApiServer.Response partsBrands(Request r, Matcher path) {
        JsonArray brands = new JsonArray();
        for (JsonObject b : store.all("accessoryBrands")) {
            JsonObject brand = new JsonObject();
            brand.addProperty("id", String.valueOf(brands.size() + 1));
            brand.addProperty("name", str(b, "label"));
            brand.addProperty("url_slug", str(b, "slug"));
            brands.add(brand);
        }
        JsonObject o = new JsonObject();
        o.add("all_brands", brands);
        return ApiServer.Response.ok(o);
    }

    private ApiServer.Response search(Request r, String category, String rest) {
        Map<String, JsonObject> makes = byId("makes");
        Map<String, JsonObject> models = byId("models");
        Map<String, JsonObject> cities = byId("cities");

        // The filter segments, by name; a name may repeat (two makes, two cities).
        Map<String, List<String>> segments = new LinkedHashMap<>();
        for (String s : (rest == null ? "" : rest).split("/")) {
            int cut = s.indexOf('_');
            if (cut <= 0 || cut == s.length() - 1) continue;
            segments.computeIfAbsent(s.substring(0, cut), k -> new ArrayList<>()).add(s.substring(cut + 1));
        }

        Predicate<JsonObject> match = a -> "active".equals(str(a, "status")) && category.equals(str(a, "category"));
        match = match.and(inSlugs(segments.get("mk"), a -> str(makes.get(str(a, "makeId")), "slug")));
        match = match.and(inSlugs(segments.get("md"), a -> str(models.get(str(a, "modelId")), "slug")));
        match = match.and(inSlugs(segments.get("ct"), a -> str(cities.get(str(a, "cityId")), "slug")));
        // ctg_: a part's category; for a car, the filter screen's model category (seed "modelCategories").
        match = match.and("accessory".equals(category) ? inSlugs(segments.get("ctg"), a -> str(a, "accessoryCategory"))
                : a -> !segments.containsKey("ctg") || a.has("modelCategories")
                        && a.getAsJsonArray("modelCategories").asList().stream().anyMatch(c -> segments.get("ctg").contains(c.getAsString())));
        // sctg_: a part's sub category (seed "accessorySubCategory", a sub category of the parts categories file).
        match = match.and(inSlugs(segments.get("sctg"), a -> str(a, "accessorySubCategory")));
        match = match.and(inSlugs(segments.get("br"), a -> str(a, "brand")));
        match = match.and(inSlugs(segments.get("tr"), a -> slug(str(a, "transmission"))));
        match = match.and(inSlugs(segments.get("eg"), a -> slug(str(a, "engineType"))));
        // cert_melvazo-certified, cert_melvazo-inspected: the app owner's certified or inspected cars (seed "certifiedSlug").
        match = match.and(inSlugs(segments.get("cert"), a -> Json.bool(a, "certified") ? str(a, "certifiedSlug") : null));
        // af_1: the cars whose auction sheet was verified (seed "auctionSheetVerifiedAdIds").
        com.google.gson.JsonElement verified = store.value("auctionSheetVerifiedAdIds");
        match = match.and(inSlugs(segments.get("af"), a -> verified != null && verified.getAsJsonArray().contains(a.get("id")) ? "1" : null));
        // The car filter screen's choices: assembly, colour, registration city, body type, doors and seats, cash or
        // leased (leased_0/leased_1), pictures only.
        match = match.and(inSlugs(slugs(segments.get("assembly")), a -> slug(str(a, "assembly"))));
        match = match.and(inSlugs(slugs(segments.get("cl")), a -> slug(str(a, "exteriorColor"))));
        match = match.and(inSlugs(slugs(segments.get("rg")), a -> slug(str(a, "registrationCity"))));
        match = match.and(inSlugs(slugs(segments.get("bt")), a -> slug(str(a, "bodyType"))));
        match = match.and(inSlugs(segments.get("dr"), a -> a.has("doors") ? str(a, "doors") : null));
        match = match.and(inSlugs(segments.get("st"), a -> a.has("seats") ? str(a, "seats") : null));
        match = match.and(inSlugs(segments.get("leased"), a -> Json.bool(a, "leased") ? "1" : "0"));
        match = match.and(inSlugs(segments.get("picture"), a -> str(a, "picture") != null ? "1" : null));
        // buynow_1: parts the app's own store sells (seed "buyNow"); sale_1: discounted (price under "originalPrice").
        match = match.and(inSlugs(segments.get("buynow"), a -> Json.bool(a, "buyNow") ? "1" : null));
        match = match.and(inSlugs(segments.get("sale"), a -> num(a, "price") < num(a, "originalPrice") ? "1" : null));
        Map<String, JsonObject> users = byId("users");
        match = match.and(inSlugs(segments.get("user"), a -> str(users.get(str(a, "userId")), "username")));
        // ds_{dealer slug}: a dealership's ads (DetailApi.dealerSlug, as the ads give it to the seller block).
        match = match.and(inSlugs(segments.get("ds"), a -> DetailApi.dealerSlug(DetailApi.dealership(store, users.get(str(a, "userId"))))));
        // vr_{version slug}: the ads of that version's model whose title holds the version's name.
        List<String> vr = segments.get("vr");
        if (vr != null) {
            List<JsonObject> picked = new ArrayList<>();
            for (JsonObject v : store.all("carVersions")) if (vr.contains(slug(str(v, "name")))) picked.add(v);
            for (JsonObject v : store.all("newCarVersions")) {
                if (!vr.contains(str(v, "slug"))) continue;
                v.addProperty("modelId", num(byId("newCars").get(str(v, "newCarId")), "modelId"));
                picked.add(v);
            }
            match = match.and(a -> picked.stream().anyMatch(v -> num(v, "modelId") == num(a, "modelId")
                    && String.valueOf(str(a, "title")).toLowerCase(Locale.ENGLISH).contains(str(v, "name").toLowerCase(Locale.ENGLISH))));
        }
        match = match.and(inRange(segments.get("pr"), "price"));
        match = match.and(inRange(segments.get("yr"), "year"));
        match = match.and(inRange(segments.get("ml"), "mileage"));
        // ec_: engine capacity in cc ("1600 cc").
        List<String> ec = segments.get("ec");
        if (ec != null) {
            String[] ends = ec.get(0).split("_", 2);
            Long min = number(ends[0]), max = ends.length > 1 ? number(ends[1]) : null;
            match = match.and(a -> {
                Long cc = str(a, "engineCapacity") == null ? null : number(str(a, "engineCapacity").replaceAll("\\D", ""));
                return cc != null && (min == null || cc >= min) && (max == null || cc <= max);
            });
        }
        String q = r.param("q");
        if (q != null && !q.isBlank()) {
            String[] words = q.toLowerCase(Locale.ENGLISH).trim().split("[\\s+]+");
            match = match.and(a -> {
                String text = (str(a, "title") + " " + str(makes.get(str(a, "makeId")), "name") + " "
                        + str(models.get(str(a, "modelId")), "name")).toLowerCase(Locale.ENGLISH);
                for (String w : words) if (!text.contains(w)) return false;
                return true;
            });
        }

        List<JsonObject> found = store.all("ads").stream().filter(match).sorted(order(r.param("sortby"))).collect(Collectors.toList());
        int pages = (found.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> shown = found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE));

        JsonObject o = new JsonObject();
        o.addProperty("result_count", shown.size());
        o.addProperty("total_count", found.size());
        o.addProperty("page_count", pages);
        o.addProperty("page_num", page);
        o.add("result", rows(r, shown));
        JsonObject breakdown = breakdown(segments, q, makes, models, cities, bySlug("accessoryBrands"), category);
        if (breakdown.has("category")) {
            JsonObject cat = breakdown.getAsJsonObject("category");
            store.all("accessoryCategories").stream().filter(c -> str(cat, "url_slug").equals(str(c, "slug")))
                    .findFirst().ifPresent(c -> cat.addProperty("name", str(c, "title")));
        }
        o.add("filter_breakdown", breakdown);
        o.add("related_searches", new JsonArray());
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /used-cars/{id}/get_related_ads.json, /used-bikes/{id}/get_related_ads.json: the ad page's similar ads, the
     * other active ads of its kind of the same model, the same make, or priced from half to twice its price; the same
     * model first, then the same make, then the nearest in price; at most RELATED_ADS, as search results {result, ...}.
     * 404 for an unknown ad.
     */
    ApiServer.Response relatedAds(Request r, Matcher path) {
        String category = "cars".equals(path.group(1)) ? "car" : "bike";
        JsonObject ad = store.byId("ads", path.group(2));
        if (ad == null || !category.equals(str(ad, "category"))) throw new Request.ApiError(404, "Ad not found");
        long price = num(ad, "price");
        Comparator<JsonObject> closest = Comparator.comparing((JsonObject a) -> num(a, "modelId") != num(ad, "modelId"))
                .thenComparing(a -> num(a, "makeId") != num(ad, "makeId"))
                .thenComparingLong(a -> Math.abs(num(a, "price") - price));
        List<JsonObject> related = store.all("ads").stream()
                .filter(a -> "active".equals(str(a, "status")) && category.equals(str(a, "category")) && num(a, "id") != num(ad, "id"))
                .filter(a -> num(a, "modelId") == num(ad, "modelId") || num(a, "makeId") == num(ad, "makeId")
                        || num(a, "price") * 2 >= price && num(a, "price") <= price * 2)
                .sorted(closest).limit(RELATED_ADS).collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.addProperty("result_count", related.size());
        o.addProperty("total_count", related.size());
        o.addProperty("page_count", 1);
        o.addProperty("page_num", 1);
        o.add("result", rows(r, related));
        return ApiServer.Response.ok(o);
    }

    /** The ads as result rows, with their sellers. */
    private JsonArray rows(Request r, List<JsonObject> ads) {
        Map<String, JsonObject> makes = byId("makes"), models = byId("models"), cities = byId("cities"), users = byId("users");
        Map<String, JsonObject> categories = bySlug("accessoryCategories"), brands = bySlug("accessoryBrands");
        return array(ads, a -> {
            JsonObject owner = users.get(str(a, "userId"));
            JsonObject row = withOwner(record(r, a, makes, models, cities, categories, brands), owner);
            DetailApi.addDealership(store, r, owner, row);
            // A detail page opened from a result shows the result as it is (asking again only for the user's own ad):
            // it carries what the page reads, as the detail answer (DetailApi) does.
            String token = r.param("access_token");
            row.addProperty("is_user_ad", owner != null && token != null && !token.isEmpty() && token.equals(str(owner, "accessToken")));
            row.addProperty("eligible_for_finance", FinanceApi.eligible(store, a));
            FinanceApi.addCarNames(store, a, row);
            row.addProperty("video_id", str(a, "videoId"));
            row.addProperty("video_link", str(a, "videoLink"));
            return row;
        });
    }

    // ---- saved searches (alerts) of the signed-in user -------------------------------------

    /**
     * POST /alerts.json?type=car|bike|accessory&access_token= with {"phone_number", "email",
     * "alert": {"filters": the search's slug, "duration": days or null, "is_alert"}}: stores the
     * search for the user; the same filters twice answer an error.
     */
    ApiServer.Response saveSearch(Request r, Matcher path) {
        JsonObject user = signedInUser(r);
        JsonObject alert = r.bodyObject().has("alert") && r.bodyObject().get("alert").isJsonObject()
                ? r.bodyObject().getAsJsonObject("alert") : null;
        String filters = alert == null ? null : str(alert, "filters");
        if (filters == null || filters.isBlank()) throw new Request.ApiError(422, "alert.filters is required");
        JsonObject answer = new JsonObject();
        if (savedSearch(user, r.param("type"), searchKey(filters)) != null) {
            answer.addProperty("error", "This search is already saved");
            return ApiServer.Response.ok(answer);
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("userId", num(user, "id"));
        saved.addProperty("type", r.param("type"));
        saved.addProperty("filters", filters);
        if (alert.has("duration") && !alert.get("duration").isJsonNull()) saved.addProperty("duration", num(alert, "duration"));
        saved.addProperty("isAlert", bool(alert, "is_alert"));
        saved.addProperty("createdAt", java.time.Instant.now().toString());
        store.insert("savedSearches", saved);
        answer.addProperty("success", "Search saved");
        return ApiServer.Response.ok(answer);
    }

    /** GET /alerts/is_saved.json?type=&search_key=&access_token=: {"id", "is_saved"} for the user's saved search with that key. */
    ApiServer.Response isSaved(Request r, Matcher path) {
        JsonObject saved = savedSearch(signedInUser(r), r.param("type"), searchKey(r.param("search_key")));
        JsonObject answer = new JsonObject();
        if (saved == null) answer.add("id", com.google.gson.JsonNull.INSTANCE);
        else answer.addProperty("id", num(saved, "id"));
        answer.addProperty("is_saved", saved != null);
        return ApiServer.Response.ok(answer);
    }

    /** POST /alerts/bulk_delete.json?access_token= with {"ids": [...]}: removes those of the user's saved searches. */
    ApiServer.Response deleteSearches(Request r, Matcher path) {
        JsonObject user = signedInUser(r);
        JsonObject body = r.bodyObject();
        if (!body.has("ids") || !body.get("ids").isJsonArray()) throw new Request.ApiError(422, "ids is required");
        int removed = 0;
        for (var id : body.getAsJsonArray("ids")) {
            JsonObject saved = store.byId("savedSearches", id.getAsString());
            if (saved == null || bool(saved, "removed") || num(saved, "userId") != num(user, "id")) continue;
            JsonObject change = new JsonObject();
            change.addProperty("removed", true);
            store.update("savedSearches", id.getAsString(), change);
            removed++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", removed > 0);
        answer.addProperty("message", removed > 0 ? "Search removed" : "No such saved search");
        return ApiServer.Response.ok(answer);
    }

    private JsonObject savedSearch(JsonObject user, String type, String key) {
        return store.all("savedSearches").stream()
                .filter(s -> !bool(s, "removed") && num(s, "userId") == num(user, "id") && java.util.Objects.equals(type, str(s, "type"))
                        && key.equals(searchKey(str(s, "filters"))))
                .findFirst().orElse(null);
    }

    /** A search's filters as the part after "/-/", without "?" and surrounding slashes: "ct_lahore/q=civic". */
    private static String searchKey(String filters) {
        String s = filters == null ? "" : filters;
        int cut = s.indexOf("/-/");
        if (cut >= 0) s = s.substring(cut + 3);
        s = s.replace("?", "/").replaceAll("/{2,}", "/").replaceAll("(^/+|/+$)", "");
        return s;
    }

    /** The user whose access token the request carries (access_token=...), else 401. */
    private JsonObject signedInUser(Request r) {
        String token = r.param("access_token");
        JsonObject user = token == null || token.isEmpty() ? null
                : store.all("users").stream().filter(u -> token.equals(str(u, "accessToken"))).findFirst().orElse(null);
        if (user == null) throw new Request.ApiError(401, "Sign-in required");
        return user;
    }

    /** The sort order of sortby ("price+asc" arrives as "price asc"); newest first when absent. */
    private static Comparator<JsonObject> order(String sortBy) {
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject a) -> str(a, "createdAt")).reversed();
        if (sortBy == null || sortBy.isBlank()) return newest;
        String[] parts = sortBy.trim().split("[\\s+]+");
        String field = switch (parts[0]) {
            case "price" -> "price";
            case "model_year" -> "year";
            case "mileage" -> "mileage";
            default -> null;
        };
        boolean desc = parts.length < 2 || parts[1].equalsIgnoreCase("desc");
        if (field == null) return desc ? newest : newest.reversed();
        Comparator<JsonObject> by = Comparator.comparingLong(a -> num(a, field));
        return desc ? by.reversed() : by;
    }

    /** One row of the listing, in the shape of the app's UsedCarSearchRecord / UsedBikeSearchRecord. */
    /** The ad's seller as the app's UserProfileDetail reads it ("user"), for the seller's header on a seller's listing. */
    private static JsonObject withOwner(JsonObject record, JsonObject owner) {
        if (owner == null) return record;
        JsonObject user = new JsonObject();
        user.addProperty("id", num(owner, "id"));
        user.addProperty("username", str(owner, "username"));
        user.addProperty("display_name", str(owner, "display_name"));
        user.addProperty("city", str(owner, "city"));
        user.addProperty("user_type", num(owner, "userType"));
        user.addProperty("member_since", str(owner, "memberSince"));
        record.add("user", user);
        return record;
    }

    private static JsonObject record(Request r, JsonObject a, Map<String, JsonObject> makes, Map<String, JsonObject> models,
                                     Map<String, JsonObject> cities, Map<String, JsonObject> categories, Map<String, JsonObject> brands) {
        JsonObject city = cities.get(str(a, "cityId"));
        long id = num(a, "id");
        String category = str(a, "category");
        boolean car = "car".equals(category);
        JsonObject o = new JsonObject();
        o.addProperty("ad_id", id);
        o.addProperty("ad_listing_id", id);
        o.addProperty("title", str(a, "title"));
        o.addProperty("price", String.valueOf(num(a, "price")));
        o.addProperty("city_name", str(city, "name"));
        o.addProperty("is_featured", bool(a, "featured"));
        o.addProperty("url_slug", (car ? "/used-cars/" : "accessory".equals(category) ? "/accessories-spare-parts/" : "/used-bikes/") + HomeApi.slugify(str(a, "title"))
                + (city == null ? "" : "-for-sale-in-" + str(city, "slug")) + "-" + id);
        if (!"accessory".equals(category)) {
            o.addProperty("make", str(makes.get(str(a, "makeId")), "name"));
            o.addProperty("model", str(models.get(str(a, "modelId")), "name"));
            o.addProperty("model_year", String.valueOf(num(a, "year")));
            o.addProperty("mileage", String.valueOf(num(a, "mileage")));
            o.addProperty("engine_type", str(a, "engineType"));
            o.addProperty("registration_city", str(a, "registrationCity"));
            o.addProperty("exterior_color", str(a, "exteriorColor"));
            o.addProperty("assembly", str(a, "assembly"));
            o.addProperty("body_type", str(a, "bodyType"));
        }
        o.addProperty("status", DetailApi.status(a));
        o.addProperty("created_at", str(a, "createdAt"));
        o.addProperty("last_updated", str(a, "createdAt") == null ? null : str(a, "createdAt").substring(0, 10));
        o.addProperty("description", str(a, "description"));
        o.addProperty("seller_comments", str(a, "description"));
        if ("accessory".equals(category)) {
            // The row shows these two as they read: the category's and the brand's names, not their slugs.
            o.addProperty("category", name(categories, str(a, "accessoryCategory"), "title"));
            o.addProperty("subcategory", name(brands, str(a, "brand"), "label"));
            o.addProperty("number_of_orders", num(a, "sold"));
            o.addProperty("is_buy_now", bool(a, "buyNow"));
            o.addProperty("original_price", String.valueOf(num(a, "originalPrice")));
            o.addProperty("shipping_cost", num(a, "shippingCost"));
        }
        if (car) {
            o.addProperty("transmission", str(a, "transmission"));
            o.addProperty("engine_capacity", str(a, "engineCapacity"));
            o.addProperty("is_melvazo_certified", bool(a, "certified"));
            o.addProperty("certified_slug", str(a, "certifiedSlug"));
        }
        JsonArray pictures = new JsonArray();
        String image = str(a, "picture");
        if (image != null) {
            JsonObject p = new JsonObject();
            p.addProperty("id", id);
            p.addProperty("ad_id", id);
            p.addProperty("thumbnail", r.url(image + "?w=150"));
            p.addProperty("medium", r.url(image + "?w=400"));
            p.addProperty("original", r.url(image + "?w=800"));
            pictures.add(p);
        }
        o.add("pictures", pictures);
        o.addProperty("pictures_count", pictures.size());
        return o;
    }

    /**
     * What the server read from the path (the app prefills its filter screens from it); every list is present. A parts
     * brand is named as the brand list names it (its label; id its place in that list, from 1).
     */
    private static JsonObject breakdown(Map<String, List<String>> segments, String q, Map<String, JsonObject> makes, Map<String, JsonObject> models,
                                        Map<String, JsonObject> cities, Map<String, JsonObject> brands, String category) {
        JsonObject o = new JsonObject();
        for (String list : new String[]{"mk", "md", "vr", "vg", "buynow", "sale", "picture", "ct", "cl", "ca", "rg", "pr", "yr",
                "tr", "eg", "ml", "ec", "bt", "br", "assembly", "seller", "cert", "transit", "featured", "video", "leased", "ctg", "dr", "st"}) {
            JsonArray values = new JsonArray();
            for (String v : segments.getOrDefault(list, List.of())) {
                if (list.equals("pr") || list.equals("yr") || list.equals("ml") || list.equals("ec")) {
                    for (String end : v.split("_", 2)) values.add(end);
                } else {
                    values.add(v);
                }
            }
            o.add(list, values);
        }
        JsonArray adInfo = new JsonArray();
        for (String mk : segments.getOrDefault("mk", List.of())) {
            JsonObject make = makes.values().stream().filter(m -> category.equals(str(m, "type")) && mk.equals(str(m, "slug"))).findFirst().orElse(null);
            if (make == null) continue;
            JsonObject info = new JsonObject();
            info.add("make", named(make));
            for (String md : segments.getOrDefault("md", List.of())) {
                JsonObject model = models.values().stream().filter(m -> md.equals(str(m, "slug")) && str(make, "id").equals(str(m, "makeId")))
                        .findFirst().orElse(null);
                if (model != null) info.add("model", named(model));
            }
            adInfo.add(info);
        }
        for (String br : segments.getOrDefault("br", List.of())) {
            JsonObject info = new JsonObject();
            JsonObject brand = new JsonObject();
            brand.addProperty("name", name(brands, br, "label"));
            brand.addProperty("id", brands.containsKey(br) ? String.valueOf(new ArrayList<>(brands.keySet()).indexOf(br) + 1) : br);
            brand.addProperty("url_slug", br);
            info.add("brand", brand);
            adInfo.add(info);
        }
        o.add("ad_info", adInfo);
        List<String> ctg = segments.get("ctg");
        if ("accessory".equals(category) && ctg != null) {
            JsonObject cat = new JsonObject();
            cat.addProperty("name", ctg.get(0));
            cat.addProperty("id", ctg.get(0));
            cat.addProperty("url_slug", ctg.get(0));
            o.add("category", cat);
        }
        JsonArray locations = new JsonArray();
        JsonArray cityList = new JsonArray();
        for (String ct : segments.getOrDefault("ct", List.of())) {
            cities.values().stream().filter(c -> ct.equals(str(c, "slug"))).findFirst().ifPresent(c -> {
                JsonObject loc = new JsonObject();
                loc.add("city", named(c));
                locations.add(loc);
                cityList.add(named(c));
            });
        }
        o.add("locations", locations);
        o.add("cities", cityList);
        o.add("city_areas", new JsonArray());
        o.add("reg_cities", new JsonArray());
        o.add("tg", new JsonArray());
        return o;
    }

    private static JsonObject named(JsonObject o) {
        JsonObject n = new JsonObject();
        n.addProperty("name", str(o, "name"));
        n.addProperty("id", str(o, "id"));
        n.addProperty("url_slug", str(o, "slug"));
        return n;
    }

    /** The values as slugs (null for none). */
    private static List<String> slugs(List<String> values) {
        return values == null ? null : values.stream().map(SearchApi::slug).collect(Collectors.toList());
    }

    private static Predicate<JsonObject> inSlugs(List<String> slugs, java.util.function.Function<JsonObject, String> of) {
        if (slugs == null) return a -> true;
        return a -> slugs.contains(of.apply(a));
    }

    /** "min_max" with "less"/"more" (or anything not a number) as an open end. */
    private static Predicate<JsonObject> inRange(List<String> ranges, String field) {
        if (ranges == null) return a -> true;
        String[] ends = ranges.get(0).split("_", 2);
        Long min = number(ends[0]);
        Long max = ends.length > 1 ? number(ends[1]) : null;
        return a -> (min == null || num(a, field) >= min) && (max == null || num(a, field) <= max);
    }

    private static Long number(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String slug(String text) {
        return text == null ? null : HomeApi.slugify(text);
    }

    /**
     * GET /assets/all_car_models.json: the car data file the app's update loads into its make, model and
     * version tables: {make slug: {id, name, url_slug, name_ur, position, published, models: {model slug:
     * {id, name, url_slug, name_ur, position, active, published, versions: {version slug: {...}},
     * generations: {id: {..., version_specs: {id: {...}}}}}}}}. A model's versions are the stored used-car
     * versions and its new cars' versions (one row per id); each new car is a generation, its versions'
     * specs under it, and the used-car versions are one generation over their years (startYear - endYear).
     */
    ApiServer.Response carModels(Request r, Matcher path) {
        return ApiServer.Response.ok(carFile(false));
    }

    /**
     * GET /assets/all_car_active_models.json: the same file for the cars on sale new (the app's active car tables):
     * the makes' launched new cars and their versions only.
     */
    ApiServer.Response activeCarModels(Request r, Matcher path) {
        return ApiServer.Response.ok(carFile(true));
    }

    /**
     * GET /assets/all_bike_models.json: the bike data file the app's update loads into its bike make and model
     * tables (BikeDBUpdate): {make slug: {id, name, url_slug, name_ur, models: {model slug: {id, name, url_slug,
     * name_ur, rank}}}} from the stored bike makes and their models (rank: the model's place among its make's, from 1).
     */
    ApiServer.Response bikeModels(Request r, Matcher path) {
        JsonObject file = new JsonObject();
        for (JsonObject make : store.all("makes")) {
            if (!"bike".equals(str(make, "type"))) continue;
            JsonObject m = dataFileRow(make);
            JsonObject models = new JsonObject();
            for (JsonObject model : store.all("models")) {
                if (num(model, "makeId") != num(make, "id")) continue;
                JsonObject md = dataFileRow(model);
                md.addProperty("rank", models.size() + 1);
                models.add(str(model, "slug"), md);
            }
            m.add("models", models);
            file.add(str(make, "slug"), m);
        }
        return ApiServer.Response.ok(file);
    }

    /** A make's or model's row of the car and bike data files: {id, name, url_slug, name_ur}. */
    private static JsonObject dataFileRow(JsonObject makeOrModel) {
        JsonObject row = new JsonObject();
        row.addProperty("id", num(makeOrModel, "id"));
        row.addProperty("name", str(makeOrModel, "name"));
        row.addProperty("url_slug", str(makeOrModel, "slug"));
        row.addProperty("name_ur", str(makeOrModel, "name_ur"));
        return row;
    }

    /** Where the ids of the data file's used-car generations (by model) and their version specs (by version) start. */
    private static final long USED_GENERATIONS = 100_000;

    private JsonObject carFile(boolean active) {
        Map<String, JsonObject> newCars = byId("newCars");
        JsonObject file = new JsonObject();
        int position = 0;
        for (JsonObject make : store.all("makes")) {
            if (!"car".equals(str(make, "type"))) continue;
            JsonObject m = dataFileRow(make);
            m.addProperty("position", ++position);
            m.addProperty("published", true);
            JsonObject models = new JsonObject();
            for (JsonObject model : store.all("models")) {
                if (num(model, "makeId") != num(make, "id")) continue;
                JsonObject versions = new JsonObject();
                JsonObject generations = new JsonObject();
                // The stored used-car versions, one generation of the model's (id USED_GENERATIONS + model id) over their years.
                JsonObject usedSpecs = new JsonObject();
                long launch = Long.MAX_VALUE;
                long close = 0;
                for (JsonObject v : active ? List.<JsonObject>of() : store.all("carVersions")) {
                    if (num(v, "modelId") != num(model, "id")) continue;
                    versions.add(str(v, "id"), version(v, str(v, "capacity"), null, null));
                    JsonObject spec = new JsonObject();
                    spec.addProperty("id", USED_GENERATIONS + num(v, "id"));
                    spec.addProperty("car_version_id", num(v, "id"));
                    spec.addProperty("capacity", str(v, "capacity").replace(" cc", ""));
                    spec.addProperty("start_year", num(v, "startYear"));
                    spec.addProperty("end_year", num(v, "endYear"));
                    spec.addProperty("active", true);
                    spec.addProperty("published", true);
                    usedSpecs.add(spec.get("id").getAsString(), spec);
                    launch = Math.min(launch, num(v, "startYear"));
                    close = Math.max(close, num(v, "endYear"));
                }
                if (usedSpecs.size() > 0) {
                    JsonObject g = new JsonObject();
                    g.addProperty("id", USED_GENERATIONS + num(model, "id"));
                    g.addProperty("name", str(model, "name"));
                    g.addProperty("url_slug", str(model, "slug"));
                    g.addProperty("launch_year", String.valueOf(launch));
                    g.addProperty("close_year", String.valueOf(close));
                    g.addProperty("active", true);
                    g.addProperty("published", true);
                    g.add("version_specs", usedSpecs);
                    generations.add(g.get("id").getAsString(), g);
                }
                for (JsonObject newCar : newCars.values()) {
                    if (num(newCar, "modelId") != num(model, "id") || active && !"launched".equals(str(newCar, "status"))) continue;
                    String year = str(newCar, "launchDate") == null ? null : str(newCar, "launchDate").substring(0, 4);
                    JsonObject g = new JsonObject();
                    g.addProperty("id", num(newCar, "id"));
                    g.addProperty("name", str(model, "name"));
                    g.addProperty("url_slug", str(model, "slug"));
                    g.addProperty("launch_year", year);
                    g.addProperty("active", true);
                    g.addProperty("published", true);
                    g.addProperty("up_coming", year == null);
                    JsonObject specs = new JsonObject();
                    for (JsonObject v : store.all("newCarVersions")) {
                        if (num(v, "newCarId") != num(newCar, "id")) continue;
                        if (!versions.has(str(v, "id"))) {
                            versions.add(str(v, "id"), version(v, str(v, "engineCapacity"), str(v, "engineType"), str(v, "transmission")));
                        }
                        JsonObject spec = new JsonObject();
                        spec.addProperty("id", num(v, "id"));
                        spec.addProperty("car_version_id", num(v, "id"));
                        spec.addProperty("capacity", str(v, "engineCapacity").replace(" cc", ""));
                        spec.addProperty("fuel_type", str(v, "engineType"));
                        spec.addProperty("transmission_type", str(v, "transmission"));
                        spec.addProperty("start_year", year == null ? 0 : Integer.parseInt(year));
                        spec.addProperty("active", true);
                        spec.addProperty("published", true);
                        specs.add(str(v, "id"), spec);
                    }
                    g.add("version_specs", specs);
                    generations.add(str(newCar, "id"), g);
                }
                JsonObject md = dataFileRow(model);
                md.addProperty("position", models.size() + 1);
                md.addProperty("active", true);
                md.addProperty("published", true);
                md.add("versions", versions);
                md.add("generations", generations);
                if (!active || versions.size() > 0) models.add(str(model, "slug"), md);
            }
            m.add("models", models);
            if (!active || models.size() > 0) file.add(str(make, "slug"), m);
        }
        return file;
    }

    /**
     * GET /json-modification-time.json: when each data file last changed (seed dataFileDates: all_car_models,
     * all_car_active_models, all_bike_models, all_accessories, all_city_areas, ride_service_types); the app
     * downloads a file whose date differs from the one it keeps.
     */
    ApiServer.Response dataFileDates(Request r, Matcher path) {
        return ApiServer.Response.ok(store.value("dataFileDates"));
    }

    /**
     * GET /assets/all_accessories.json: the parts categories file the app's update loads into its category
     * table: {slug: {id, name, url_slug, sub_categories: {slug: {id, name, url_slug}}}} from the stored categories
     * and their "subCategories" (ids: the categories' places in the list from 1, then the sub categories' after them).
     */
    ApiServer.Response partsCategories(Request r, Matcher path) {
        return ApiServer.Response.ok(categoriesFile(store));
    }

    /** The parts categories file that partsCategories serves. */
    private static JsonObject categoriesFile(Store store) {
        JsonObject file = new JsonObject();
        List<JsonObject> stored = store.all("accessoryCategories");
        int subId = stored.size();
        for (JsonObject c : stored) {
            JsonObject category = new JsonObject();
            category.addProperty("id", file.size() + 1);
            category.addProperty("name", str(c, "title"));
            category.addProperty("url_slug", str(c, "slug"));
            JsonObject subs = new JsonObject();
            for (com.google.gson.JsonElement e : c.has("subCategories") ? c.getAsJsonArray("subCategories") : new JsonArray()) {
                JsonObject s = e.getAsJsonObject();
                JsonObject sub = new JsonObject();
                sub.addProperty("id", ++subId);
                sub.addProperty("name", str(s, "title"));
                sub.addProperty("url_slug", str(s, "slug"));
                subs.add(str(s, "slug"), sub);
            }
            category.add("sub_categories", subs);
            file.add(str(c, "slug"), category);
        }
        return file;
    }

    /**
     * The slug of the stored parts category with that id of the parts categories file, or of the category whose
     * sub category has it; with sub, the slug of the sub category with that id (null for a category); null for none.
     */
    static String partsCategorySlug(Store store, String id, boolean sub) {
        for (Map.Entry<String, com.google.gson.JsonElement> c : categoriesFile(store).entrySet()) {
            JsonObject category = c.getValue().getAsJsonObject();
            if (str(category, "id").equals(id)) return sub ? null : c.getKey();
            for (Map.Entry<String, com.google.gson.JsonElement> s : category.getAsJsonObject("sub_categories").entrySet()) {
                if (str(s.getValue().getAsJsonObject(), "id").equals(id)) return sub ? s.getKey() : c.getKey();
            }
        }
        return null;
    }

    /** One version row of the car data file (position: its order of listing, by id). */
    private static JsonObject version(JsonObject v, String capacity, String fuel, String transmission) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(v, "id"));
        o.addProperty("name", str(v, "name"));
        o.addProperty("url_slug", str(v, "slug") != null ? str(v, "slug") : slug(str(v, "name")));
        o.addProperty("capacity", capacity == null ? null : capacity.replace(" cc", ""));
        o.addProperty("fuel_type", fuel);
        o.addProperty("transmission_type", transmission);
        o.addProperty("position", num(v, "id"));
        o.addProperty("active", true);
        o.addProperty("published", true);
        return o;
    }

    private Map<String, JsonObject> byId(String collection) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (JsonObject o : store.all(collection)) map.put(str(o, "id"), o);
        return map;
    }

    private Map<String, JsonObject> bySlug(String collection) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (JsonObject o : store.all(collection)) map.put(str(o, "slug"), o);
        return map;
    }

    /** The name (field) of the stored item with the slug; the slug itself when none is stored. */
    private static String name(Map<String, JsonObject> bySlug, String slug, String field) {
        JsonObject item = bySlug.get(slug);
        return item == null ? slug : str(item, field);
    }
}
