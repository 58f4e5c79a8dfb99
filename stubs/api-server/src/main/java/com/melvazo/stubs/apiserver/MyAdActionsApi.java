// Stand-in for the app's backend (which can't be had): what the owner of an ad does with it beside
// editing and removing: boosting it with boost credits, and telling the price a removed car sold at.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.num;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;

final class MyAdActionsApi {

    /** Boost credits one boost of an ad takes. */
    static final int BOOST_CREDITS = 1;

    private final Store store;
    private final AccountApi account;

    MyAdActionsApi(Store store, AccountApi account) {
        this.store = store;
        this.account = account;
    }

    /**
     * POST /used-cars/{id}.../set_sold_price.json?access_token= {price}: the owner's removed car ad
     * keeps the price it was sold at, once. Answers {success}, or {error} for an ad not removed, a
     * missing price or a price given before.
     */
    ApiServer.Response setSoldPrice(Request r, Matcher path) {
        String user = str(account.signedInUser(r), "id");
        JsonObject ad = store.byId("ads", path.group(1));
        if (ad == null) throw new Request.ApiError(404, "No ad " + path.group(1));
        if (!user.equals(str(ad, "userId"))) throw new Request.ApiError(403, "This ad is not yours");
        JsonElement price = r.bodyObject().get("price");
        JsonObject o = new JsonObject();
        if (!"removed".equals(str(ad, "status"))) {
            o.addProperty("error", "Only a removed ad can have a sold price");
        } else if (ad.has("soldPrice")) {
            o.addProperty("error", "The sold price of this ad has already been given");
        } else if (price == null || !price.isJsonPrimitive() || price.getAsLong() <= 0) {
            o.addProperty("error", "Please enter the correct sold price");
        } else {
            JsonObject changes = new JsonObject();
            changes.addProperty("soldPrice", price.getAsLong());
            store.update("ads", str(ad, "id"), changes);
            o.addProperty("success", "Thank you for sharing the sold price");
        }
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /{used-cars|used-bikes|accessories-spare-parts}/{slug}-{id}/bump.json?access_token=: the
     * owner's active ad goes back to the top (bumpedAt) for BOOST_CREDITS of the owner's boost
     * credits. Answers {success}, or {error} for an ad not active or too few credits.
     */
    ApiServer.Response bump(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonObject ad = store.byId("ads", path.group(1));
        if (ad == null) throw new Request.ApiError(404, "No ad " + path.group(1));
        if (!str(user, "id").equals(str(ad, "userId"))) throw new Request.ApiError(403, "This ad is not yours");
        JsonObject credits = user.has("credits") ? user.getAsJsonObject("credits") : new JsonObject();
        long available = credits.has("boost_ad_credits") ? credits.get("boost_ad_credits").getAsLong() : 0;
        JsonObject o = new JsonObject();
        if (!"active".equals(str(ad, "status"))) {
            o.addProperty("error", "Only an active ad can be boosted");
        } else if (available < BOOST_CREDITS) {
            o.addProperty("error", "You don't have enough boost credits");
        } else {
            credits.addProperty("boost_ad_credits", available - BOOST_CREDITS);
            JsonObject changes = new JsonObject();
            changes.add("credits", credits);
            store.update("users", str(user, "id"), changes);
            JsonObject bumped = new JsonObject();
            bumped.addProperty("bumpedAt", java.time.Instant.now().toString());
            store.update("ads", str(ad, "id"), bumped);
            o.addProperty("success", "Your ad has been boosted");
        }
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /{used-cars|used-bikes|accessories-spare-parts}/{slug}-{id}/feature.json?access_token= body {feature_weeks}:
     * the owner features the active ad with that many of the owner's feature credits of its kind (car_, bike_,
     * accessory_feature_credits): {success}; an ad featured already, not active, or too few credits: {error}.
     */
    ApiServer.Response featureWithCredits(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonObject ad = store.byId("ads", path.group(1));
        if (ad == null) throw new Request.ApiError(404, "No ad " + path.group(1));
        if (!str(user, "id").equals(str(ad, "userId"))) throw new Request.ApiError(403, "This ad is not yours");
        long needed = Math.max(1, num(r.bodyObject(), "feature_weeks"));
        String kind = str(ad, "category") + "_feature_credits";
        JsonObject credits = user.has("credits") ? user.getAsJsonObject("credits") : new JsonObject();
        long available = credits.has(kind) ? credits.get(kind).getAsLong() : 0;
        JsonObject o = new JsonObject();
        if (Json.bool(ad, "featured")) {
            o.addProperty("error", "This ad is already featured");
        } else if (!"active".equals(str(ad, "status"))) {
            o.addProperty("error", "Only an active ad can be featured");
        } else if (available < needed) {
            o.addProperty("error", "You don't have enough feature credits");
        } else {
            credits.addProperty(kind, available - needed);
            JsonObject changes = new JsonObject();
            changes.add("credits", credits);
            store.update("users", str(user, "id"), changes);
            JsonObject featured = new JsonObject();
            featured.addProperty("featured", true);
            store.update("ads", str(ad, "id"), featured);
            o.addProperty("success", "Your ad is now featured");
        }
        return ApiServer.Response.ok(o);
    }

    /** The owner's boost figures on an ad's detail: boosts left, credits available and per boost. */
    static void addBoostCredits(Store store, JsonObject ad, JsonObject detail) {
        JsonObject owner = store.byId("users", str(ad, "userId"));
        JsonObject credits = owner != null && owner.has("credits") ? owner.getAsJsonObject("credits") : new JsonObject();
        long available = credits.has("boost_ad_credits") ? credits.get("boost_ad_credits").getAsLong() : 0;
        detail.addProperty("available_boost_credits", available);
        detail.addProperty("required_boost_credits", BOOST_CREDITS);
        detail.addProperty("bumped_count", available / BOOST_CREDITS);
    }
}
