// Stand-in for the app's backend (which can't be had): the dealer's dashboard and dealership settings calls.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.num;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

final class DealersApi {

    /** What the update takes from the app's "dealership" body (PostDealerDetailDTO) and the stored member each goes to. */
    private static final Map<String, String> FIELDS = Map.of(
            "company_name", "companyName", "address", "address", "mobile_phone", "mobileNumber",
            "office_phone", "officePhone", "contact_email", "contactEmail", "office_timings", "officeTimings",
            "about_company", "aboutUs", "latitude", "latitude", "longitude", "longitude");

    private final Store store;
    private final AccountApi account;
    private final HomeApi home;

    DealersApi(Store store, AccountApi account, HomeApi home) {
        this.store = store;
        this.account = account;
        this.home = home;
    }

    /** The dealership of the signed-in user, else 403. */
    private JsonObject dealership(Request r) {
        String user = str(account.signedInUser(r), "id");
        return store.all("dealerships").stream().filter(d -> user.equals(str(d, "userId"))).findFirst()
                .orElseThrow(() -> new Request.ApiError(403, "No dealership for this user"));
    }

    /**
     * GET /dealer/dashboard.json?access_token=: the dealer's figures (DealerDashBoardResponseDTO): the
     * dealership with its ads counted by status (and their views and contacts summed), its conversations
     * (all and unread) and its package; and the active ads on auction.
     */
    ApiServer.Response dashboard(Request r, Matcher path) {
        JsonObject d = dealership(r);
        String user = str(d, "userId");
        List<JsonObject> ads = store.all("ads").stream().filter(a -> user.equals(str(a, "userId"))).collect(Collectors.toList());
        JsonObject counts = new JsonObject();
        counts.addProperty("activeCount", ads.stream().filter(a -> "active".equals(str(a, "status"))).count());
        counts.addProperty("pendingCount", ads.stream().filter(a -> "pending".equals(str(a, "status"))).count());
        counts.addProperty("removedCount", ads.stream().filter(a -> "removed".equals(str(a, "status"))).count());
        counts.addProperty("viewCount", ads.stream().mapToLong(a -> num(a, "views")).sum());
        counts.addProperty("phoneCount", ads.stream().mapToLong(a -> num(a, "phoneCount")).sum());
        List<JsonObject> talks = store.all("conversations").stream().filter(c -> user.equals(str(c, "userId"))).collect(Collectors.toList());
        JsonObject messages = new JsonObject();
        messages.addProperty("totalMessagesCount", talks.size());
        messages.addProperty("unreadCount", talks.stream().filter(c -> Json.bool(c, "unread")).count());
        JsonObject dealership = new JsonObject();
        dealership.addProperty("id", num(d, "id"));
        dealership.addProperty("logo", r.url(str(d, "logo")));
        dealership.addProperty("companyName", str(d, "companyName"));
        dealership.add("ads", counts);
        dealership.add("messages", messages);
        if (d.has("subscribedPackage")) dealership.add("subscribedPackage", d.get("subscribedPackage"));
        List<JsonObject> auctioned = store.all("ads").stream().filter(a -> "active".equals(str(a, "status")) && a.has("auction")).collect(Collectors.toList());
        com.google.gson.JsonArray cars = home.adItems(r, auctioned);
        for (int i = 0; i < auctioned.size(); i++) cars.get(i).getAsJsonObject().add("auction", auctioned.get(i).get("auction"));
        JsonObject o = new JsonObject();
        o.add("dealership", dealership);
        o.add("auctionedCars", cars);
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /oauth/update_app.json?access_token=&client_id=&client_secret= (sent once by the dealer dashboard for a user
     * signed in before): the app's client id is kept on the signed-in user. Answers {} (DefaultResponse without
     * error), or {"error"} without a client id or secret.
     */
    ApiServer.Response updateApp(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonObject o = new JsonObject();
        String clientId = r.param("client_id");
        if (clientId == null || clientId.isBlank() || r.param("client_secret") == null || r.param("client_secret").isBlank()) {
            o.addProperty("error", "client_id and client_secret are required");
            return ApiServer.Response.ok(o);
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("clientId", clientId);
        store.update("users", str(user, "id"), changes);
        return ApiServer.Response.ok(o);
    }

    /** GET /dealer/settings.json?access_token=: the signed-in dealer's dealership details (DealerUserDTO: {dealership}), the city as {id, name}. */
    ApiServer.Response settings(Request r, Matcher path) {
        JsonObject d = dealership(r);
        JsonObject dealer = new JsonObject();
        dealer.addProperty("id", num(d, "id"));
        for (String member : List.of("companyName", "address", "officePhone", "mobileNumber", "contactEmail", "officeTimings", "aboutUs", "latitude", "longitude")) {
            dealer.addProperty(member, str(d, member));
        }
        dealer.addProperty("logo", r.url(str(d, "logo")));
        JsonObject city = store.byId("cities", str(d, "cityId"));
        if (city != null) {
            JsonObject c = new JsonObject();
            c.addProperty("id", str(city, "id"));
            c.addProperty("name", str(city, "name"));
            dealer.add("city", c);
        }
        JsonObject o = new JsonObject();
        o.add("dealership", dealer);
        return ApiServer.Response.ok(o);
    }

    /**
     * PUT /dealer/settings.json?access_token= with {"dealership": {company_name, address, city_id,
     * mobile_phone, office_phone, contact_email, office_timings, about_company, latitude, longitude}}:
     * the sent details are stored on the signed-in dealer's dealership. Answers {} (DefaultResponse
     * without error), or {"error"} when the name is empty or the city is unknown.
     */
    ApiServer.Response updateSettings(Request r, Matcher path) {
        JsonObject d = dealership(r);
        JsonElement sent = r.bodyObject().get("dealership");
        if (sent == null || !sent.isJsonObject()) throw new Request.ApiError(422, "dealership is required");
        JsonObject body = sent.getAsJsonObject();
        JsonObject o = new JsonObject();
        String name = str(body, "company_name");
        if (name == null || name.isBlank()) {
            o.addProperty("error", "Dealership name is required");
            return ApiServer.Response.ok(o);
        }
        JsonObject changes = new JsonObject();
        String cityId = str(body, "city_id");
        if (cityId != null && !cityId.isEmpty()) {
            if (store.byId("cities", cityId) == null) {
                o.addProperty("error", "Unknown city");
                return ApiServer.Response.ok(o);
            }
            changes.addProperty("cityId", Long.parseLong(cityId));
        }
        for (Map.Entry<String, String> f : FIELDS.entrySet()) {
            if (body.has(f.getKey())) changes.add(f.getValue(), body.get(f.getKey()).deepCopy());
        }
        store.update("dealerships", str(d, "id"), changes);
        return ApiServer.Response.ok(o);
    }
}
