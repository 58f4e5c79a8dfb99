// Stand-in for the app's backend (which can't be had): the signed-in user's saved ads, saved searches (alerts) and
// push notification settings.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.bool;
import static com.melvazo.stubs.apiserver.Json.num;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

final class SavedApi {

    private static final int PAGE_SIZE = 10;
    /** The push categories of the settings screen, in the order they are answered. */
    private static final String[][] PUSH = {
            {"general_push", "General", "Offers, updates and tips"},
            {"chat_push", "Chat", "Messages from buyers and sellers"},
            {"recent_search_push", "Recent searches", "New ads for what you searched"},
            {"saved_ads_push", "Saved ads", "Price drops and changes of your saved ads"},
            {"latest_news_push", "Latest news", "News and reviews"}};

    private final Store store;
    private final AccountApi account;

    SavedApi(Store store, AccountApi account) {
        this.store = store;
        this.account = account;
    }

    /**
     * GET /users/saved-ads.json?access_token=&page=: the user's saved ads that are still active, in the order saved,
     * paged by 10 (SavedAdsResult): {"result": [...], "total_count", "page_count"}.
     */
    ApiServer.Response savedAds(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        List<JsonObject> ads = new ArrayList<>();
        for (long id : savedAdIds(user)) {
            JsonObject ad = store.byId("ads", String.valueOf(id));
            if (ad != null && "active".equals(str(ad, "status"))) ads.add(ad);
        }
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> onPage = ads.subList(Math.min(ads.size(), (page - 1) * PAGE_SIZE), Math.min(ads.size(), page * PAGE_SIZE));
        JsonObject o = new JsonObject();
        o.add("result", Json.array(onPage, this::savedAdItem));
        o.addProperty("total_count", ads.size());
        o.addProperty("page_count", Math.max(1, (ads.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        return ApiServer.Response.ok(o);
    }

    /** GET /users/remove-selected-ads.json?ad_id=&access_token=: takes the ad off the user's saved ads, {"success"}; {"error"} when it was not saved. */
    ApiServer.Response removeSavedAd(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        long adId = r.intParam("ad_id", -1);
        List<Long> ids = savedAdIds(user);
        JsonObject o = new JsonObject();
        if (!ids.remove(adId)) {
            o.addProperty("error", "This ad is not in your saved ads");
            return ApiServer.Response.ok(o);
        }
        JsonObject changes = new JsonObject();
        changes.add("savedAdIds", Json.array(ids, com.google.gson.JsonPrimitive::new));
        store.update("users", str(user, "id"), changes);
        o.addProperty("success", "Ad removed from your saved ads");
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /users/{id}/all_saved_searches.json?access_token=: the user's saved searches (not deleted), newest first
     * (SavedSearchesResponseDTO): {"array": [{alert_id, is_alert, duration, alert_type, alert_title, filter, location,
     * year, price, mileage, subcategory, brand, filters_count}]}: what the card shows is read from the search's filters
     * (see describe); 403 for another user's id.
     */
    ApiServer.Response savedSearches(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        if (num(user, "id") != Long.parseLong(path.group(1))) throw new Request.ApiError(403, "These are not your searches");
        List<JsonObject> own = ownSearches(user);
        JsonObject o = new JsonObject();
        o.add("array", Json.array(own, s -> {
            JsonObject item = new JsonObject();
            item.addProperty("alert_id", num(s, "id"));
            item.addProperty("is_alert", bool(s, "isAlert"));
            if (s.has("duration")) item.addProperty("duration", num(s, "duration"));
            item.addProperty("alert_type", str(s, "type"));
            item.addProperty("filter", str(s, "filters"));
            describe(s).entrySet().forEach(e -> item.add(e.getKey(), e.getValue()));
            return item;
        }));
        return ApiServer.Response.ok(o);
    }

    /**
     * A saved search as its card reads it, from its filters ("/used-cars/search/-/ct_lahore/mk_honda/pr_less_3900000/q=city",
     * the segments SearchApi reads): alert_title (the stored title, else what is searched for and where: "Honda cars in
     * Lahore", "Alto cars", "All bikes"), location ("All Cities"), year, price ("3,900,000 and below"), mileage
     * ("0 - 50,000 km"), subcategory and brand of parts (their names) and filters_count (the other filters set).
     */
    private JsonObject describe(JsonObject saved) {
        String filters = str(saved, "filters") == null ? "" : str(saved, "filters");
        int cut = filters.indexOf("/-/");
        Map<String, List<String>> segments = new LinkedHashMap<>();
        String keyword = null;
        for (String part : (cut >= 0 ? filters.substring(cut + 3) : "").split("[/?&]")) {
            if (part.startsWith("q=")) keyword = URLDecoder.decode(part.substring(2), StandardCharsets.UTF_8).trim();
            int at = part.indexOf('_');
            if (!part.contains("=") && at > 0 && at < part.length() - 1) segments.computeIfAbsent(part.substring(0, at), k -> new ArrayList<>()).add(part.substring(at + 1));
        }
        List<String> what = new ArrayList<>(names("models", segments.get("md"), "name"));
        if (what.isEmpty()) what.addAll(names("makes", segments.get("mk"), "name"));
        what.addAll(names("accessoryCategories", segments.get("ctg"), "title"));
        what.addAll(names("accessoryBrands", segments.get("br"), "label"));
        if (keyword != null && !keyword.isEmpty()) what.add(Character.toUpperCase(keyword.charAt(0)) + keyword.substring(1));
        String type = str(saved, "type") == null ? "car" : str(saved, "type").toLowerCase(Locale.ENGLISH);
        String noun = type.startsWith("bike") ? "bikes" : type.startsWith("accessor") ? "parts" : "cars";
        List<String> cities = names("cities", segments.get("ct"), "name");
        String title = (what.isEmpty() ? "All " + noun : String.join(" ", what) + " " + noun) + (cities.isEmpty() ? "" : " in " + String.join(", ", cities));

        JsonObject o = new JsonObject();
        o.addProperty("alert_title", saved.has("title") ? str(saved, "title") : title);
        o.addProperty("location", cities.isEmpty() ? "All Cities" : String.join(", ", cities));
        o.addProperty("year", range(segments.get("yr"), "", false, "Any Year"));
        o.addProperty("price", range(segments.get("pr"), "", true, "Any Price"));
        o.addProperty("mileage", range(segments.get("ml"), " km", true, "Any KMs Driven"));
        List<String> categories = names("accessoryCategories", segments.get("ctg"), "title");
        List<String> brands = names("accessoryBrands", segments.get("br"), "label");
        o.addProperty("subcategory", categories.isEmpty() ? "All Categories" : String.join(", ", categories));
        o.addProperty("brand", brands.isEmpty() ? "All Brands" : String.join(", ", brands));
        int others = 0;
        for (Map.Entry<String, List<String>> e : segments.entrySet()) {
            if (!List.of("mk", "md", "ct", "yr", "pr", "ml", "ctg", "br").contains(e.getKey())) others += e.getValue().size();
        }
        o.addProperty("filters_count", others);
        return o;
    }

    /** The names (field) of the stored items of a collection whose slugs are given, in the order given. */
    private List<String> names(String collection, List<String> slugs, String field) {
        List<String> names = new ArrayList<>();
        if (slugs == null) return names;
        for (String slug : slugs) {
            store.all(collection).stream().filter(c -> slug.equals(str(c, "slug"))).findFirst().ifPresent(c -> names.add(str(c, field)));
        }
        return names;
    }

    /** A range segment ("1000000_5000000", "less_3900000", "2018_more") as words: "1,000,000 - 5,000,000", "3,900,000 and below". */
    private static String range(List<String> values, String unit, boolean grouped, String any) {
        if (values == null) return any;
        String[] ends = values.get(0).split("_", 2);
        String min = amount(ends[0], grouped), max = ends.length > 1 ? amount(ends[1], grouped) : null;
        if (min == null && max == null) return any;
        if (min == null) return max + unit + " and below";
        if (max == null) return min + unit + " and above";
        return min + " - " + max + unit;
    }

    private static String amount(String end, boolean grouped) {
        if (end == null || !end.matches("\\d+")) return null;
        return grouped ? String.format(Locale.ENGLISH, "%,d", Long.parseLong(end)) : end;
    }

    /**
     * GET /alerts.json?type=Car|Bike|Accessory&access_token=: the user's saved searches (alerts) of that kind, newest
     * first (UserAlertVehicle, UserAlertAccessory): {"result": [{alert_id, alert_title, filter, city, price, year, mileage,
     * category, subcategory, mobile_number}]}.
     */
    ApiServer.Response alerts(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        String type = r.param("type") == null ? "" : r.param("type");
        JsonObject o = new JsonObject();
        o.add("result", Json.array(ownSearches(user).stream().filter(s -> type.equalsIgnoreCase(str(s, "type"))).collect(Collectors.toList()), s -> {
            JsonObject item = new JsonObject();
            item.addProperty("alert_id", num(s, "id"));
            item.addProperty("alert_title", str(describe(s), "alert_title"));
            item.addProperty("filter", str(s, "filters"));
            // What the search does not narrow reads "Any ..." (the app leaves such parts out of the row).
            item.addProperty("city", s.has("city") ? str(s, "city") : "Any City");
            item.addProperty("price", s.has("price") ? str(s, "price") : "Any Price");
            item.addProperty("year", s.has("year") ? str(s, "year") : "Any Year");
            item.addProperty("mileage", s.has("mileage") ? str(s, "mileage") : "Any Mileage");
            item.addProperty("category", str(describe(s), "alert_title"));
            item.addProperty("subcategory", "Any");
            item.addProperty("mobile_number", str(user, "mobile_number"));
            return item;
        }));
        return ApiServer.Response.ok(o);
    }

    /** GET /alerts/{id[,id...]}/delete.json?type=&access_token=: deletes those of the user's alerts, {"success"}; {"error"} when none was the user's. */
    ApiServer.Response deleteAlerts(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        int removed = 0;
        for (String id : path.group(1).split(",")) {
            JsonObject saved = store.byId("savedSearches", id.trim());
            if (saved == null || bool(saved, "removed") || num(saved, "userId") != num(user, "id")) continue;
            JsonObject change = new JsonObject();
            change.addProperty("removed", true);
            store.update("savedSearches", id.trim(), change);
            removed++;
        }
        JsonObject o = new JsonObject();
        if (removed == 0) o.addProperty("error", "No such alert");
        else o.addProperty("success", "Alert removed");
        return ApiServer.Response.ok(o);
    }

    private List<JsonObject> ownSearches(JsonObject user) {
        return store.all("savedSearches").stream()
                .filter(s -> !bool(s, "removed") && num(s, "userId") == num(user, "id"))
                .sorted((a, b) -> String.valueOf(str(b, "createdAt")).compareTo(String.valueOf(str(a, "createdAt"))))
                .collect(Collectors.toList());
    }

    /** PUT /alerts/{id}.json?access_token= with {"is_alert", "duration"?}: switches the alert of the user's saved search (at that frequency in days), {"success"}. */
    ApiServer.Response editSearch(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonObject saved = store.byId("savedSearches", path.group(1));
        if (saved == null || bool(saved, "removed")) throw new Request.ApiError(404, "No saved search " + path.group(1));
        if (num(saved, "userId") != num(user, "id")) throw new Request.ApiError(403, "This search is not yours");
        JsonObject body = r.bodyObject();
        if (!body.has("is_alert") || body.get("is_alert").isJsonNull()) throw new Request.ApiError(422, "is_alert is required");
        JsonObject changes = new JsonObject();
        changes.addProperty("isAlert", body.get("is_alert").getAsBoolean());
        if (body.has("duration") && !body.get("duration").isJsonNull()) changes.addProperty("duration", num(body, "duration"));
        store.update("savedSearches", path.group(1), changes);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Search updated");
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /notifications.json?access_token=: the user's push settings (PushNotificationSettingsDetailedDTO), each
     * category {name, description, enabled}; a category never stored is enabled.
     */
    ApiServer.Response pushSettings(Request r, Matcher path) {
        JsonObject stored = pushSettingsOf(account.signedInUser(r));
        JsonObject o = new JsonObject();
        for (String[] p : PUSH) {
            JsonObject item = new JsonObject();
            item.addProperty("name", p[1]);
            item.addProperty("description", p[2]);
            item.addProperty("enabled", !stored.has(p[0]) || stored.get(p[0]).getAsBoolean());
            o.add(p[0], item);
        }
        return ApiServer.Response.ok(o);
    }

    /** PUT /notifications.json?access_token= with {general_push, chat_push, ...}: stores the sent categories, {"success"}. */
    ApiServer.Response updatePushSettings(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonObject body = r.bodyObject();
        JsonObject stored = pushSettingsOf(user);
        int changed = 0;
        for (String[] p : PUSH) {
            JsonElement v = body.get(p[0]);
            if (v != null && v.isJsonPrimitive()) {
                stored.addProperty(p[0], v.getAsBoolean());
                changed++;
            }
        }
        if (changed == 0) throw new Request.ApiError(422, "No notification setting sent");
        JsonObject changes = new JsonObject();
        changes.add("pushSettings", stored);
        store.update("users", str(user, "id"), changes);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Notification settings saved");
        return ApiServer.Response.ok(o);
    }

    private static JsonObject pushSettingsOf(JsonObject user) {
        return user.has("pushSettings") && user.get("pushSettings").isJsonObject() ? user.getAsJsonObject("pushSettings") : new JsonObject();
    }

    private static List<Long> savedAdIds(JsonObject user) {
        List<Long> ids = new ArrayList<>();
        JsonElement saved = user.get("savedAdIds");
        if (saved != null && saved.isJsonArray()) {
            for (JsonElement e : (JsonArray) saved) ids.add(e.getAsLong());
        }
        return ids;
    }

    /** One saved ad in the shape of the app's MyAdsSearchResult (its JSON names). */
    private JsonObject savedAdItem(JsonObject a) {
        JsonObject city = store.byId("cities", str(a, "cityId"));
        String category = str(a, "category");
        String kind = "accessory".equals(category) ? "/accessories-spare-parts/" : "car".equals(category) ? "/used-cars/" : "/used-bikes/";
        String slug = HomeApi.slugify(str(a, "title")) + (city == null ? "" : "-for-sale-in-" + str(city, "slug")) + "-" + num(a, "id");
        JsonObject item = new JsonObject();
        item.addProperty("ad_id", num(a, "id"));
        item.addProperty("ad_listing_id", num(a, "id"));
        item.addProperty("title", str(a, "title"));
        item.addProperty("price", num(a, "price"));
        item.addProperty("city_name", city == null ? null : str(city, "name"));
        item.addProperty("url_slug", kind + slug);
        item.addProperty("ad_saved", true);
        // The app reads the date as "dd MMM yyyy".
        item.addProperty("created_at", java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.parse(str(a, "createdAt"))));
        if (a.has("year")) item.addProperty("model_year", num(a, "year"));
        if (a.has("mileage")) item.addProperty("mileage", num(a, "mileage"));
        if (a.has("engineType")) item.addProperty("engine_type", str(a, "engineType"));
        if ("accessory".equals(category)) {
            JsonObject cat = store.all("accessoryCategories").stream().filter(x -> str(x, "slug").equals(str(a, "accessoryCategory"))).findFirst().orElse(null);
            item.addProperty("category", cat == null ? null : str(cat, "title"));
            JsonObject brand = store.all("accessoryBrands").stream().filter(x -> str(x, "slug").equals(str(a, "brand"))).findFirst().orElse(null);
            item.addProperty("subcategory", brand == null ? str(a, "brand") : str(brand, "label"));
        }
        return item;
    }
}
