// Stand-in for the app's backend (which can't be had): rides (the user's garage and the community's cool rides),
// their service logs and the service types.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.bool;
import static com.melvazo.stubs.apiserver.Json.num;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

final class RidesApi {

    private static final int PAGE_SIZE = 10;

    private final Store store;
    private final AccountApi account;

    RidesApi(Store store, AccountApi account) {
        this.store = store;
        this.account = account;
    }

    /** GET /rides/my_rides.json?access_token=&page=: the user's rides, newest first, paged (CoolRideAds). */
    ApiServer.Response myRides(Request r, Matcher path) {
        String owner = str(account.signedInUser(r), "id");
        List<JsonObject> own = store.all("rides").stream().filter(ride -> owner.equals(str(ride, "userId")))
                .sorted(Comparator.comparing((JsonObject ride) -> str(ride, "createdAt")).reversed())
                .collect(Collectors.toList());
        return ApiServer.Response.ok(page(r, own));
    }

    /**
     * GET /rides/search_rides.json?ManID=&ModelID=&type=all|car|bike&key=featured&sortby=&City=&Year=&page=: public
     * rides matching the filters that are given (CoolRideAds); sortby rating, model_year or updated_at, highest first.
     */
    ApiServer.Response searchRides(Request r, Matcher path) {
        String type = blankToNull(r.param("type"));
        String make = blankToNull(r.param("ManID"));
        String model = blankToNull(r.param("ModelID"));
        String city = blankToNull(r.param("City"));
        String year = blankToNull(r.param("Year"));
        boolean featured = "featured".equals(r.param("key"));
        String sort = r.param("sortby") == null ? "updated_at" : r.param("sortby");
        Comparator<JsonObject> order = switch (sort) {
            case "rating" -> Comparator.comparingDouble(RidesApi::rating);
            case "model_year" -> Comparator.comparingLong((JsonObject ride) -> num(ride, "year"));
            default -> Comparator.comparing((JsonObject ride) -> str(ride, "createdAt"));
        };
        List<JsonObject> found = store.all("rides").stream()
                .filter(ride -> bool(ride, "public"))
                .filter(ride -> type == null || type.equals("all") || type.equalsIgnoreCase(str(ride, "rideType")))
                .filter(ride -> make == null || make.equals(str(ride, "makeId")))
                .filter(ride -> model == null || model.equals(str(ride, "modelId")))
                .filter(ride -> city == null || city.equalsIgnoreCase(str(ride, "city")))
                .filter(ride -> year == null || year.equals(str(ride, "year")))
                .filter(ride -> !featured || bool(ride, "featured"))
                .sorted(order.reversed())
                .collect(Collectors.toList());
        return ApiServer.Response.ok(page(r, found));
    }

    /** GET /rides/{slug}-{id}.json: one public ride, or the owner's own ride (GetCoolRideDTO): {"error": "", "ride"}. */
    ApiServer.Response rideDetail(Request r, Matcher path) {
        JsonObject ride = store.byId("rides", path.group(2));
        if (ride == null || bool(ride, "deleted") || !slug(ride).equals("/rides/" + path.group(1)) || !(bool(ride, "public") || isOwner(r, ride))) {
            throw new Request.ApiError(404, "Ride not found");
        }
        JsonObject o = new JsonObject();
        o.addProperty("error", "");
        o.add("ride", rideItem(r, ride));
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /rides/update_rating.json?id=&rate=&access_token=: the user's stars (1-5) for a public ride, kept as theirs (a
     * second rating replaces the first), {"success", "rating": the ride's new average}.
     */
    ApiServer.Response rateRide(Request r, Matcher path) {
        String rater = str(account.signedInUser(r), "id");
        JsonObject ride = store.byId("rides", r.param("id"));
        if (ride == null || bool(ride, "deleted") || !bool(ride, "public")) throw new Request.ApiError(404, "Ride not found");
        int rate = r.intParam("rate", 0);
        if (rate < 1 || rate > 5) throw new Request.ApiError(422, "Rate the ride from 1 to 5 stars");
        JsonObject ratings = ride.has("ratings") ? ride.getAsJsonObject("ratings") : new JsonObject();
        ratings.addProperty(rater, rate);
        JsonObject changes = new JsonObject();
        changes.add("ratings", ratings);
        JsonObject stored = store.update("rides", str(ride, "id"), changes);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Thanks for rating this ride");
        o.addProperty("rating", rating(stored));
        return ApiServer.Response.ok(o);
    }

    /** POST /rides.json?access_token= body {"user_id", "ride": {...}}: stores a new ride of the user, {"success", "ride"}. */
    ApiServer.Response addRide(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonObject sent = rideBody(r);
        JsonObject ride = fromPost(sent, new JsonObject());
        ride.addProperty("userId", num(user, "id"));
        ride.addProperty("createdAt", Instant.now().toString());
        JsonObject stored = store.insert("rides", ride);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Ride added successfully");
        o.add("ride", rideItem(r, stored));
        return ApiServer.Response.ok(o);
    }

    /** PUT /rides/{id}.json?access_token= body as addRide: the owner's changes to a ride, {"success", "ride"}. */
    ApiServer.Response editRide(Request r, Matcher path) {
        JsonObject ride = ownRide(r, path.group(1));
        JsonObject changes = fromPost(rideBody(r), ride);
        JsonObject stored = store.update("rides", path.group(1), changes);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Ride updated successfully");
        o.add("ride", rideItem(r, stored));
        return ApiServer.Response.ok(o);
    }

    /** GET /rides/delete_ride.json?id=&access_token=: the owner deletes a ride (and its service logs), {"success"}. */
    ApiServer.Response deleteRide(Request r, Matcher path) {
        JsonObject ride = ownRide(r, r.param("id"));
        JsonObject changes = new JsonObject();
        changes.addProperty("deleted", true);
        store.update("rides", str(ride, "id"), changes);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Ride deleted successfully");
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /rides/{slug}-{id}/ride_services.json?access_token=&page=: the owner's service logs of the ride, newest first,
     * paged (ServiceLogDTO): {"ride_logs": [{id, ride_type: ["Category-Service"], service_date, current_mileage, cost, note,
     * due_date}], page_num, page_count, result_count}; a ride with no logs "ride_logs": null, which the log screen
     * (ServiceLogActivity) reads as none and shows its empty-state words for.
     */
    ApiServer.Response serviceLogs(Request r, Matcher path) {
        JsonObject ride = ownRide(r, path.group(2));
        List<JsonObject> logs = logsOf(str(ride, "id"));
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> onPage = logs.subList(Math.min(logs.size(), (page - 1) * PAGE_SIZE), Math.min(logs.size(), page * PAGE_SIZE));
        Map<String, String> names = serviceTypeNames();
        JsonObject o = new JsonObject();
        o.add("ride_logs", Json.array(onPage, log -> {
            JsonObject item = new JsonObject();
            item.addProperty("id", num(log, "id"));
            JsonArray types = new JsonArray();
            for (JsonElement id : log.getAsJsonArray("serviceTypeIds")) {
                // "Category-Service", the shape the log rows split on '-'.
                String name = names.get(id.getAsString());
                if (name != null) types.add(name);
            }
            item.add("ride_type", types);
            item.addProperty("service_date", str(log, "serviceDate"));
            item.addProperty("current_mileage", str(log, "currentMileage"));
            item.addProperty("cost", str(log, "cost"));
            item.addProperty("note", str(log, "note"));
            item.addProperty("due_date", str(log, "dueDate"));
            return item;
        }));
        if (logs.isEmpty()) o.add("ride_logs", JsonNull.INSTANCE);
        o.addProperty("page_num", page);
        o.addProperty("page_count", Math.max(1, (logs.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        o.addProperty("result_count", logs.size());
        return ApiServer.Response.okWithNulls(o);
    }

    /**
     * POST /rides/{id}/create_service_expense.json?access_token= body {"id", "service_log": {service_date,
     * service_type_ids, cost, current_mileage, note, due_date}}: stores a service log of the owner's ride, {"success"}; {"error"}
     * without a date or a known service type.
     */
    ApiServer.Response addServiceLog(Request r, Matcher path) {
        JsonObject ride = ownRide(r, path.group(1));
        JsonObject sent = r.bodyObject().has("service_log") && r.bodyObject().get("service_log").isJsonObject()
                ? r.bodyObject().getAsJsonObject("service_log") : new JsonObject();
        JsonObject o = new JsonObject();
        String date = str(sent, "service_date");
        JsonArray ids = new JsonArray();
        Map<String, String> names = serviceTypeNames();
        if (sent.has("service_type_ids") && sent.get("service_type_ids").isJsonArray()) {
            for (JsonElement id : sent.getAsJsonArray("service_type_ids")) {
                if (names.containsKey(id.getAsString())) ids.add(id.getAsString());
            }
        }
        if (date == null || date.isBlank() || ids.isEmpty()) {
            o.addProperty("error", "Choose the service date and at least one service");
            return ApiServer.Response.ok(o);
        }
        JsonObject log = new JsonObject();
        log.addProperty("rideId", num(ride, "id"));
        log.add("serviceTypeIds", ids);
        log.addProperty("serviceDate", date.trim());
        log.addProperty("cost", str(sent, "cost"));
        log.addProperty("currentMileage", str(sent, "current_mileage"));
        log.addProperty("note", str(sent, "note"));
        log.addProperty("dueDate", str(sent, "due_date"));
        log.addProperty("createdAt", Instant.now().toString());
        store.insert("rideServices", log);
        o.addProperty("success", "Service log added");
        return ApiServer.Response.ok(o);
    }

    /** POST /rides/delete_multiple_expenses.json?access_token= body {"ids": "1,2"}: deletes those of the user's logs, {"success"}. */
    ApiServer.Response deleteServiceLogs(Request r, Matcher path) {
        String owner = str(account.signedInUser(r), "id");
        String ids = str(r.bodyObject(), "ids");
        int deleted = 0;
        for (String id : (ids == null ? "" : ids).split(",")) {
            JsonObject log = store.byId("rideServices", id.trim());
            if (log == null || bool(log, "deleted")) continue;
            JsonObject ride = store.byId("rides", str(log, "rideId"));
            if (ride == null || !owner.equals(str(ride, "userId"))) continue;
            JsonObject changes = new JsonObject();
            changes.addProperty("deleted", true);
            store.update("rideServices", id.trim(), changes);
            deleted++;
        }
        JsonObject o = new JsonObject();
        if (deleted == 0) o.addProperty("error", "No such service log");
        else o.addProperty("success", "Log deleted");
        return ApiServer.Response.ok(o);
    }

    /** GET /assets/ride_service_types.json: the service types by category, {"Category": {"subtype": {"id": {"name"}}}}. */
    ApiServer.Response serviceTypes(Request r, Matcher path) {
        JsonObject o = new JsonObject();
        for (JsonObject type : store.all("rideServiceTypes")) {
            String category = str(type, "category");
            if (!o.has(category)) {
                JsonObject c = new JsonObject();
                c.add("subtype", new JsonObject());
                o.add(category, c);
            }
            JsonObject name = new JsonObject();
            name.addProperty("name", str(type, "name"));
            o.getAsJsonObject(category).getAsJsonObject("subtype").add(str(type, "id"), name);
        }
        return ApiServer.Response.ok(o);
    }

    private JsonObject page(Request r, List<JsonObject> rides) {
        rides = rides.stream().filter(ride -> !bool(ride, "deleted")).collect(Collectors.toList());
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> onPage = rides.subList(Math.min(rides.size(), (page - 1) * PAGE_SIZE), Math.min(rides.size(), page * PAGE_SIZE));
        JsonObject o = new JsonObject();
        o.add("result", Json.array(onPage, ride -> rideItem(r, ride)));
        o.addProperty("page_num", page);
        o.addProperty("page_count", Math.max(1, (rides.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        o.addProperty("result_count", onPage.size());
        o.addProperty("total_count", rides.size());
        return o;
    }

    /** A ride as the app reads it (CoolRideDTO). */
    private JsonObject rideItem(Request r, JsonObject ride) {
        JsonObject make = store.byId("makes", str(ride, "makeId"));
        JsonObject model = store.byId("models", str(ride, "modelId"));
        JsonObject owner = store.byId("users", str(ride, "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", num(ride, "id"));
        o.addProperty("user_id", num(ride, "userId"));
        o.addProperty("ride_type", str(ride, "rideType"));
        o.addProperty("title", title(ride));
        o.addProperty("url_slug", slug(ride));
        o.addProperty("display_name", owner != null ? str(owner, "display_name") : str(ride, "ownerName"));
        if (owner != null) o.addProperty("member_since", str(owner, "memberSince"));
        o.addProperty("car_manufacturer_id", num(ride, "makeId"));
        o.addProperty("make", str(make, "name"));
        o.addProperty("car_model_id", num(ride, "modelId"));
        o.addProperty("model", str(model, "name"));
        if (num(ride, "versionId") != 0) o.addProperty("car_version_id", num(ride, "versionId"));
        o.addProperty("model_year", num(ride, "year"));
        o.addProperty("public", bool(ride, "public"));
        for (String[] k : new String[][]{{"nickName", "nick_name"}, {"coolAbout", "cool_about_ride"}}) {
            if (ride.has(k[0])) o.addProperty(k[1], str(ride, k[0]));
        }
        // 0 when not given, as the edit form reads it (an int it shows empty for 0).
        for (String[] k : new String[][]{{"topSpeed", "top_speed"}, {"engineSize", "engine_size"}, {"horsePower", "horse_power"}}) {
            o.addProperty(k[1], num(ride, k[0]));
        }
        o.addProperty("rating", rating(ride));
        JsonArray pictures = new JsonArray();
        if (ride.has("pictures")) {
            int n = 0;
            for (JsonElement p : ride.getAsJsonArray("pictures")) {
                JsonObject pic = new JsonObject();
                pic.addProperty("id", num(ride, "id") * 10 + (++n));
                pic.addProperty("thumbnail", r.url(p.getAsString()));
                pic.addProperty("medium", r.url(p.getAsString()));
                pic.addProperty("original", r.url(p.getAsString()));
                pictures.add(pic);
            }
        }
        o.add("pictures", pictures);
        o.addProperty("pictures_count", pictures.size());
        return o;
    }

    /** The ride fields of a posted {"ride": {...}} (the app sends every value as text), over the stored ones. */
    private JsonObject fromPost(JsonObject sent, JsonObject stored) {
        String type = str(sent, "ride_type");
        String make = str(sent, "car_manufacturer_id");
        String model = str(sent, "car_model_id");
        String year = str(sent, "model_year");
        JsonObject m = model == null ? null : store.byId("models", model);
        if (type == null || make == null || m == null || !make.equals(str(m, "makeId")) || !isNumber(year)) {
            throw new Request.ApiError(422, "Choose the year, make and model of your ride");
        }
        boolean isPublic = "true".equalsIgnoreCase(str(sent, "public"));
        JsonObject ride = new JsonObject();
        ride.addProperty("rideType", type.equalsIgnoreCase("bike") ? "Bike" : "Car");
        ride.addProperty("makeId", Long.parseLong(make));
        ride.addProperty("modelId", Long.parseLong(model));
        ride.addProperty("year", Long.parseLong(year));
        String version = str(sent, "car_version_id");
        if (isNumber(version)) ride.addProperty("versionId", Long.parseLong(version));
        ride.addProperty("public", isPublic);
        if (isPublic) {
            if (str(sent, "ride_category") == null) throw new Request.ApiError(422, "Choose the category of your ride");
            ride.addProperty("category", str(sent, "ride_category"));
            for (String[] k : new String[][]{{"nick_name", "nickName"}, {"cool_about_ride", "coolAbout"}}) {
                if (str(sent, k[0]) != null && !str(sent, k[0]).isBlank()) ride.addProperty(k[1], str(sent, k[0]));
            }
            for (String[] k : new String[][]{{"top_speed", "topSpeed"}, {"engine_size", "engineSize"}, {"horse_power", "horsePower"}}) {
                if (isNumber(str(sent, k[0]))) ride.addProperty(k[1], Long.parseLong(str(sent, k[0])));
            }
        }
        JsonArray pictures = new JsonArray();
        JsonElement attributes = sent.get("pictures_attributes");
        if (attributes != null && attributes.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : attributes.getAsJsonObject().entrySet()) {
                String ids = e.getValue().isJsonObject() ? str(e.getValue().getAsJsonObject(), "pictures_ids") : null;
                for (String id : ids == null ? new String[0] : ids.split("[|,]")) {
                    if (store.byId("adPictures", id.trim()) != null) pictures.add("/images/ride-picture-" + id.trim() + ".png");
                    else if (ownPicture(stored, id.trim()) != null) pictures.add(ownPicture(stored, id.trim()));
                }
            }
        }
        if (pictures.size() > 0) ride.add("pictures", pictures);
        else if (stored.has("pictures")) ride.add("pictures", stored.get("pictures"));
        return ride;
    }

    /** A picture the stored ride has, by the id its answers give it (the ride's id * 10 + its place), or null. */
    private static JsonElement ownPicture(JsonObject ride, String id) {
        if (!ride.has("pictures") || !isNumber(id)) return null;
        long place = Long.parseLong(id) - num(ride, "id") * 10;
        JsonArray pictures = ride.getAsJsonArray("pictures");
        return place >= 1 && place <= pictures.size() ? pictures.get((int) place - 1) : null;
    }

    private static JsonObject rideBody(Request r) {
        JsonObject body = r.bodyObject();
        if (!body.has("ride") || !body.get("ride").isJsonObject()) throw new Request.ApiError(422, "A ride is required");
        return body.getAsJsonObject("ride");
    }

    private JsonObject ownRide(Request r, String id) {
        String owner = str(account.signedInUser(r), "id");
        JsonObject ride = id == null ? null : store.byId("rides", id);
        if (ride == null || bool(ride, "deleted")) throw new Request.ApiError(404, "Ride not found");
        if (!owner.equals(str(ride, "userId"))) throw new Request.ApiError(403, "This is not your ride");
        return ride;
    }

    private boolean isOwner(Request r, JsonObject ride) {
        try {
            return str(account.signedInUser(r), "id").equals(str(ride, "userId"));
        } catch (Request.ApiError e) {
            return false;
        }
    }

    private List<JsonObject> logsOf(String rideId) {
        return store.all("rideServices").stream()
                .filter(log -> rideId.equals(str(log, "rideId")) && !bool(log, "deleted"))
                .sorted(Comparator.comparing((JsonObject log) -> str(log, "createdAt")).reversed())
                .collect(Collectors.toList());
    }

    private Map<String, String> serviceTypeNames() {
        return store.all("rideServiceTypes").stream().collect(Collectors.toMap(t -> str(t, "id"),
                t -> Character.toUpperCase(str(t, "category").charAt(0)) + str(t, "category").substring(1) + "-" + str(t, "name")));
    }

    private String title(JsonObject ride) {
        List<String> parts = new ArrayList<>();
        parts.add(String.valueOf(num(ride, "year")));
        parts.add(str(store.byId("makes", str(ride, "makeId")), "name"));
        parts.add(str(store.byId("models", str(ride, "modelId")), "name"));
        return String.join(" ", parts);
    }

    private String slug(JsonObject ride) {
        return "/rides/" + (title(ride) + " " + num(ride, "id")).toLowerCase().replaceAll("[^a-z0-9]+", "-");
    }

    /** The average of the ride's ratings (users' stars), to one decimal; 0 when unrated. */
    private static double rating(JsonObject ride) {
        if (!ride.has("ratings")) return 0;
        double sum = 0;
        int n = 0;
        for (Map.Entry<String, JsonElement> e : ride.getAsJsonObject("ratings").entrySet()) {
            sum += e.getValue().getAsDouble();
            n++;
        }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
    }

    private static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s;
    }

    private static boolean isNumber(String s) {
        return s != null && s.matches("\\d+");
    }
}
