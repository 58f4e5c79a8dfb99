// Stand-in for the app's backend (which can't be had): the calls of the signed-in user's My Ads and My Credits screens.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.num;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MyAdsApi {

    private final Store store;
    private final AccountApi account;
    private final DetailApi detail;

    MyAdsApi(Store store, AccountApi account, DetailApi detail) {
        this.store = store;
        this.account = account;
        this.detail = detail;
    }

    /**
     * POST /{used-cars|used-bikes|accessories-spare-parts}/{slug}-{id}/close.json?access_token=
     * with {"ad_listing": {"closed_status": "..."}}: the owner removes an active or pending ad; the
     * reason is stored with it. Answers {"success"} (a sold one with "redirection_url", its tip-the-team page), or {"error"}
     * for an ad already removed.
     */
    ApiServer.Response closeAd(Request r, Matcher path) {
        String user = str(account.signedInUser(r), "id");
        JsonObject ad = store.byId("ads", path.group(1));
        if (ad == null) throw new Request.ApiError(404, "No ad " + path.group(1));
        if (!user.equals(str(ad, "userId"))) throw new Request.ApiError(403, "This ad is not yours");
        JsonElement listing = r.bodyObject().get("ad_listing");
        String reason = listing != null && listing.isJsonObject() ? str(listing.getAsJsonObject(), "closed_status") : null;
        if (reason == null || reason.isBlank()) throw new Request.ApiError(422, "closed_status is required");
        JsonObject o = new JsonObject();
        if ("removed".equals(str(ad, "status"))) {
            o.addProperty("error", "This ad is already removed");
            return ApiServer.Response.ok(o);
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("status", "removed");
        changes.addProperty("closedStatus", reason);
        changes.addProperty("closedAt", Instant.now().toString());
        store.update("ads", str(ad, "id"), changes);
        o.addProperty("success", "Your ad has been removed");
        // An ad removed as sold: the app goes on to tipping the team (GET .../post_sale_contribution.json).
        if (reason.toLowerCase(java.util.Locale.ROOT).startsWith("sold")) o.addProperty("redirection_url", r.path.replaceFirst("/close\\.json$", "/post_sale_contribution"));
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /{used-cars|used-bikes|accessories-spare-parts}/{slug}-{id}/refresh.json?access_token=:
     * the owner puts a removed ad back up (status active, the close reason dropped). Answers
     * {"success", "ad_listing"} (the ad as its page reads it), or {"error"} for an ad that is not removed.
     */
    ApiServer.Response reactivateAd(Request r, Matcher path) {
        String user = str(account.signedInUser(r), "id");
        JsonObject ad = store.byId("ads", path.group(1));
        if (ad == null) throw new Request.ApiError(404, "No ad " + path.group(1));
        if (!user.equals(str(ad, "userId"))) throw new Request.ApiError(403, "This ad is not yours");
        JsonObject o = new JsonObject();
        if (!"removed".equals(str(ad, "status"))) {
            o.addProperty("error", "Only a removed ad can be reactivated");
            return ApiServer.Response.ok(o);
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("status", "active");
        changes.add("closedStatus", com.google.gson.JsonNull.INSTANCE);
        store.update("ads", str(ad, "id"), changes);
        o.addProperty("success", "Your ad is active again");
        // The ad as its page reads it (the app's ad page takes it as its ad).
        Matcher page = Pattern.compile("/(used-cars|used-bikes|accessories-spare-parts)/([\\w-]+-\\d+)/refresh\\.json").matcher(r.path);
        if (page.find()) o.add("ad_listing", detail.adListing(r, page));
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /users/my-credits.json?access_token=: the signed-in user's stored credits (MyCreditsResponse):
     * each kind as stored, with the car and bike totals (paid plus free), the boost credits and the dealership's credits.
     */
    ApiServer.Response myCredits(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonObject credits = user.has("credits") ? user.getAsJsonObject("credits") : new JsonObject();
        JsonObject details = new JsonObject();
        details.addProperty("car_credits", num(credits, "normal_used_car_credits") + num(credits, "free_normal_used_car_credits"));
        details.addProperty("bike_credits", num(credits, "normal_used_bike_credits") + num(credits, "free_normal_used_bike_credits"));
        details.addProperty("bump_ad_credits", num(credits, "boost_ad_credits"));
        details.add("user_credits", credits);
        // A user who is no dealer holds no dealership credits: all kinds at zero.
        details.add("dealership_credits", user.has("dealershipCredits") ? user.getAsJsonObject("dealershipCredits") : new JsonObject());
        JsonObject o = new JsonObject();
        o.addProperty("credit_details_label", "My Credits");
        o.add("credit_details", details);
        return ApiServer.Response.ok(o);
    }
}
