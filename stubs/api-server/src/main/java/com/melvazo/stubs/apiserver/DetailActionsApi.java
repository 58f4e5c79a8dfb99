// Stand-in for the app's backend (which can't be had): what a signed-in user does from an ad's page
// beside contacting the seller by phone: saving the ad and asking to start a chat about it.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;

final class DetailActionsApi {

    private final Store store;
    private final AccountApi account;

    DetailActionsApi(Store store, AccountApi account) {
        this.store = store;
        this.account = account;
    }

    /**
     * GET /users/save-ad.json?ad_listing_id=&access_token=: the active ad joins the user's saved ads
     * (savedAdIds, read by /users/saved-ads.json). Answers {success}, or {error} for an ad already
     * saved or not active.
     */
    ApiServer.Response saveAd(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        long adId = r.intParam("ad_listing_id", -1);
        JsonObject ad = store.byId("ads", String.valueOf(adId));
        JsonArray ids = user.has("savedAdIds") && user.get("savedAdIds").isJsonArray() ? user.getAsJsonArray("savedAdIds") : new JsonArray();
        JsonObject o = new JsonObject();
        if (ad == null || !"active".equals(str(ad, "status"))) {
            o.addProperty("error", "This ad is no longer available");
            return ApiServer.Response.ok(o);
        }
        for (JsonElement id : ids) {
            if (id.getAsLong() == adId) {
                o.addProperty("error", "This ad is already in your saved ads");
                return ApiServer.Response.ok(o);
            }
        }
        ids.add(adId);
        JsonObject changes = new JsonObject();
        changes.add("savedAdIds", ids);
        store.update("users", str(user, "id"), changes);
        o.addProperty("success", "Ad saved successfully");
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /users/can_create_new_conversation.json?access_token=: whether the user may start a chat
     * with a seller: {success: true} for a signed-in user (401 without one).
     */
    ApiServer.Response canCreateConversation(Request r, Matcher path) {
        account.signedInUser(r);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "You can start a new conversation");
        return ApiServer.Response.ok(o);
    }

    /** Whether the signed-in user of r (if any) has saved the ad: ad_saved on its detail. */
    static boolean savedBy(Store store, Request r, JsonObject ad) {
        String token = r.param("access_token");
        if (token == null || token.isEmpty()) return false;
        for (JsonObject u : store.all("users")) {
            if (!token.equals(str(u, "accessToken")) || !u.has("savedAdIds") || !u.get("savedAdIds").isJsonArray()) continue;
            for (JsonElement id : u.getAsJsonArray("savedAdIds")) {
                if (String.valueOf(id.getAsLong()).equals(str(ad, "id"))) return true;
            }
        }
        return false;
    }
}
