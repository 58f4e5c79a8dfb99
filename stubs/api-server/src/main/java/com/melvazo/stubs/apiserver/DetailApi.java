// Stand-in for the app's backend (which can't be had): the ad detail pages' calls.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.bool;
import static com.melvazo.stubs.apiserver.Json.num;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;

/**
 * One ad in the shape the detail pages read (Jackson names of the app's AdResult and its
 * UsedVehicleSearchRecord / UsedCarSearchRecord subclasses), wrapped as {"ad_listing": {...}}
 * (CarAdListing, BikeAdListing, AccessoryAdListing). The ad is found by the id that ends its slug.
 */
final class DetailApi {

    /** Days an ad is listed at a time (the app's "Ad live for 30 days"). */
    private static final long LISTING_DAYS = 30;

    private final Store store;
    private final HomeApi home;

    DetailApi(Store store, HomeApi home) {
        this.store = store;
        this.home = home;
    }

    /** GET /used-cars/{slug}.json, /used-bikes/{slug}.json, /accessories-spare-parts/{slug}.json (?extra_info=true). */
    ApiServer.Response adDetail(Request r, Matcher path) {
        JsonObject answer = new JsonObject();
        answer.add("ad_listing", adListing(r, path));
        return ApiServer.Response.ok(answer);
    }

    /** The ad as its page's answer gives it (its ad_listing). */
    JsonObject adListing(Request r, Matcher path) {
        String kind = path.group(1);
        Matcher id = java.util.regex.Pattern.compile("(\\d+)$").matcher(path.group(2));
        JsonObject ad = id.find() ? store.byId("ads", id.group(1)) : null;
        String category = "used-cars".equals(kind) ? "car" : "used-bikes".equals(kind) ? "bike" : "accessory";
        if (ad == null || !category.equals(str(ad, "category"))) throw new Request.ApiError(404, "Ad not found");
        if ("removed".equals(str(ad, "status")) && !isOwner(r, ad)) throw new Request.ApiError(404, "This ad is no longer available");

        JsonObject thin = home.adItems(r, java.util.List.of(ad)).get(0).getAsJsonObject();
        JsonObject city = store.byId("cities", str(ad, "cityId"));
        JsonObject o = new JsonObject();
        o.addProperty("ad_id", num(ad, "id"));
        o.addProperty("ad_listing_id", num(ad, "id"));
        o.addProperty("title", str(ad, "title"));
        o.addProperty("price", String.valueOf(num(ad, "price")));
        o.addProperty("city_name", city == null ? null : str(city, "name"));
        o.addProperty("url_slug", str(thin, "urlSlug"));
        o.addProperty("klass", str(thin, "type"));
        String status = str(ad, "status");
        o.addProperty("status", status(ad));
        o.addProperty("is_featured", bool(ad, "featured"));
        o.addProperty("is_certified", bool(ad, "certified"));
        o.addProperty("certified_slug", str(ad, "certifiedSlug"));
        o.addProperty("is_user_ad", isOwner(r, ad));
        if (isOwner(r, ad)) MyAdActionsApi.addBoostCredits(store, ad, o);
        // An ad posted past the owner's free ads (seed "overFreeLimit") goes live only once paid for.
        if (isOwner(r, ad)) o.addProperty("exceeded_limit", bool(ad, "overFreeLimit"));
        if (isOwner(r, ad)) o.addProperty("featured_request", bool(ad, "featureRequested"));
        if (isOwner(r, ad)) ServicesApi.addSellItForMeOffers(store, ad, o);
        // As My Ads tells it (AccountApi): the owner can reactivate a removed ad.
        if (isOwner(r, ad)) o.addProperty("can_be_re_activated", "removed".equals(status));
        if (isOwner(r, ad) && "active".equals(status)) o.addProperty("expiry_days", String.valueOf(expiryDays(ad)));
        o.addProperty("ad_saved", DetailActionsApi.savedBy(store, r, ad));
        o.addProperty("created_at", str(ad, "createdAt"));
        o.addProperty("last_updated", str(ad, "createdAt") == null ? null : str(ad, "createdAt").substring(0, 10));
        o.addProperty("view_count", num(ad, "views"));
        o.addProperty("ad_views", num(ad, "views"));
        o.addProperty("phone_count", num(ad, "phoneCount"));
        o.addProperty("description", str(ad, "description"));
        o.addProperty("seller_comments", str(ad, "description"));
        o.addProperty("video_id", str(ad, "videoId"));
        o.addProperty("video_link", str(ad, "videoLink"));
        o.addProperty("eligible_for_finance", FinanceApi.eligible(store, ad));
        FinanceApi.addCarNames(store, ad, o);
        // A bike's make and model by name, as the app's edit form looks them up in its bike tables.
        if ("bike".equals(category)) {
            JsonObject make = store.byId("makes", str(ad, "makeId"));
            JsonObject model = store.byId("models", str(ad, "modelId"));
            if (make != null) o.addProperty("make", str(make, "name"));
            if (model != null) o.addProperty("model", str(model, "name"));
        }
        JsonArray pictures = new JsonArray();
        JsonArray stored = ad.has("pictures") ? ad.getAsJsonArray("pictures") : new JsonArray();
        if (stored.isEmpty() && str(ad, "picture") != null) stored.add(str(ad, "picture"));
        for (JsonElement p : stored) {
            JsonObject pic = new JsonObject();
            pic.addProperty("ad_id", num(ad, "id"));
            pic.addProperty("thumbnail", r.url(p.getAsString() + "?w=150"));
            pic.addProperty("medium", r.url(p.getAsString() + "?w=400"));
            pic.addProperty("original", r.url(p.getAsString() + "?w=800"));
            pictures.add(pic);
        }
        o.add("pictures", pictures);
        o.addProperty("pictures_count", pictures.size());
        if (!"accessory".equals(category)) {
            o.addProperty("model_year", String.valueOf(num(ad, "year")));
            o.addProperty("mileage", String.valueOf(num(ad, "mileage")));
            o.addProperty("engine_type", str(ad, "engineType"));
            o.addProperty("engine_capacity", str(ad, "engineCapacity"));
            o.addProperty("transmission", str(ad, "transmission"));
            o.addProperty("registration_city", str(ad, "registrationCity"));
            o.addProperty("exterior_color", str(ad, "exteriorColor"));
            o.addProperty("assembly", str(ad, "assembly"));
            o.addProperty("body_type", str(ad, "bodyType"));
            // A car whose auction sheet was verified (the seed's "auctionSheetVerifiedAdIds", as ServicesApi lists them),
            // with what that sheet reads ("verifiedAuctionSheetsByAdId").
            JsonElement verified = store.value("auctionSheetVerifiedAdIds");
            JsonElement sheets = store.value("verifiedAuctionSheetsByAdId");
            JsonObject sheet = !"car".equals(category) || verified == null || !verified.getAsJsonArray().contains(ad.get("id")) || sheets == null ? null
                    : sheets.getAsJsonObject().getAsJsonObject(str(ad, "id"));
            if ("car".equals(category)) o.addProperty("auction_sheet_verified", sheet != null);
            if ("car".equals(category)) addInsuranceQuote(r, ad, o);
            if ("car".equals(category)) o.add("extra_info", extraInfo(ad, city));
            if (sheet != null) {
                o.addProperty("auction_grade", str(sheet, "grade"));
                o.addProperty("auction_sheet_date", str(sheet, "date"));
                o.addProperty("auction_sheet_mileage", str(sheet, "mileage"));
                o.addProperty("auction_sheet_color", str(sheet, "color"));
                o.addProperty("chassis_no", str(sheet, "chassisNo"));
                o.addProperty("auction_sheet_slug", str(sheet, "slug"));
            }
        } else {
            o.addProperty("is_buy_now", bool(ad, "buyNow"));
            o.addProperty("shipping_cost", num(ad, "shippingCost"));
        }
        JsonObject owner = store.byId("users", str(ad, "userId"));
        if (owner != null) {
            JsonObject user = new JsonObject();
            user.addProperty("id", num(owner, "id"));
            user.addProperty("username", str(owner, "username"));
            user.addProperty("display_name", str(owner, "display_name"));
            user.addProperty("city", str(owner, "city"));
            user.addProperty("user_type", num(owner, "userType"));
            user.addProperty("member_since", str(owner, "memberSince"));
            o.add("user", user);
            addDealership(store, r, owner, o);
        }
        return o;
    }

    /**
     * A dealer's ad as the seller blocks read it (AdResult, UserProfileDetail): the owner's dealership (seed "dealerships")
     * as the ad's dealership_id and dealership_verified, and the owner's dealer_name, dealer_slug, dealer_logo,
     * dealer_address and dealer_timings. Nothing for an owner without a dealership.
     */
    static void addDealership(Store store, Request r, JsonObject owner, JsonObject ad) {
        JsonObject d = dealership(store, owner);
        if (d == null) return;
        ad.addProperty("dealership_id", str(d, "id"));
        ad.addProperty("dealership_verified", bool(d, "verified"));
        JsonObject user = ad.getAsJsonObject("user");
        user.addProperty("dealer_name", str(d, "companyName"));
        user.addProperty("dealer_slug", dealerSlug(d));
        user.addProperty("dealer_logo", r.url(str(d, "logo")));
        user.addProperty("dealer_address", str(d, "address"));
        user.addProperty("dealer_timings", str(d, "officeTimings"));
    }

    /** The user's dealership, or null. */
    static JsonObject dealership(Store store, JsonObject user) {
        return user == null ? null : store.all("dealerships").stream().filter(d -> str(user, "id").equals(str(d, "userId"))).findFirst().orElse(null);
    }

    /** A dealership's slug (the seller profile's ds_ segment): its name's. */
    static String dealerSlug(JsonObject dealership) {
        return dealership == null ? null : HomeApi.slugify(str(dealership, "companyName"));
    }

    /**
     * GET /sponsored_partner_widgets.json?ad_id=: the partners' cards of a car ad's page, the seed's
     * "sponsoredPartnerWidgets" with their pictures and links as URLs, {sponsored_partner_widgets}; 404 unknown ad.
     */
    ApiServer.Response partnerWidgets(Request r, Matcher path) {
        JsonObject ad = store.byId("ads", r.param("ad_id"));
        if (ad == null || !"car".equals(str(ad, "category"))) throw new Request.ApiError(404, "Ad not found");
        JsonArray widgets = new JsonArray();
        for (JsonObject w : store.all("sponsoredPartnerWidgets")) {
            for (String key : new String[] {"logo", "product_image", "link_url"}) w.addProperty(key, r.url(str(w, key)));
            widgets.add(w);
        }
        JsonObject o = new JsonObject();
        o.add("sponsored_partner_widgets", widgets);
        return ApiServer.Response.ok(o);
    }

    /**
     * A car's insurance quote from the featured insurer (seed insuranceCompanies), as the insurance packages are
     * quoted: its rate for the car's engine capacity times the price, with and without its tracker.
     */
    private void addInsuranceQuote(Request r, JsonObject ad, JsonObject o) {
        JsonObject c = store.all("insuranceCompanies").stream().filter(x -> bool(x, "featured")).findFirst().orElse(null);
        if (c == null) return;
        String capacity = str(ad, "engineCapacity") == null ? "" : str(ad, "engineCapacity").replaceAll("\\D", "");
        int cc = capacity.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(capacity);
        double rate = FinanceApi.rate(c, cc);
        long price = num(ad, "price");
        long amount = Math.round(price * rate / 100);
        long tracker = num(c, "trackerAmount");
        o.addProperty("insurance_company_id", str(c, "id"));
        o.addProperty("insurance_company_name", str(c, "name"));
        o.addProperty("insurance_company_logo", r.url(str(c, "logo")));
        o.addProperty("insurance_rate", rate);
        o.addProperty("final_insurance_amount", amount);
        o.addProperty("tracker_amount", tracker);
        o.addProperty("final_insurance_amount_with_tracker", amount + tracker);
        o.addProperty("insurance_rate_with_tracker", price == 0 ? 0 : Math.round((amount + tracker) * 10000.0 / price) / 100.0);
    }

    /**
     * A car's make, model, version (FinanceApi.usedVersion) and city as the app's ExtraInfo reads them, each {id, name, slug}
     * (null when not stored): the car page fills its insurance sheet's car from them.
     */
    private JsonObject extraInfo(JsonObject ad, JsonObject city) {
        JsonObject o = new JsonObject();
        o.add("make", selection(store.byId("makes", str(ad, "makeId"))));
        o.add("model", selection(store.byId("models", str(ad, "modelId"))));
        o.add("version", selection(FinanceApi.usedVersion(store, ad)));
        o.add("city", selection(city));
        return o;
    }

    private static JsonObject selection(JsonObject stored) {
        if (stored == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("id", str(stored, "id"));
        o.addProperty("name", str(stored, "name"));
        o.addProperty("slug", str(stored, "slug") != null ? str(stored, "slug") : HomeApi.slugify(str(stored, "name")));
        return o;
    }

    /**
     * POST /report_abuse_histories.json?access_token=... body {"report_abuse": {abuse_type, reportable_id,
     * reportable_type, comments}}: a signed-in user's report of a stored ad (or, reportable_type
     * CarVersionSpecification, of a new car version's specs) is stored; answers {success}.
     */
    ApiServer.Response reportAd(Request r, Matcher path) {
        String token = r.param("access_token");
        JsonObject user = token == null || token.isEmpty() ? null
                : store.all("users").stream().filter(u -> token.equals(str(u, "accessToken"))).findFirst().orElse(null);
        if (user == null) throw new Request.ApiError(401, "Sign-in required");
        JsonElement sent = r.bodyObject().get("report_abuse");
        if (sent == null || !sent.isJsonObject()) throw new Request.ApiError(422, "report_abuse is required");
        JsonObject report = sent.getAsJsonObject();
        String adId = str(report, "reportable_id");
        boolean specs = "CarVersionSpecification".equals(str(report, "reportable_type"));
        if (adId == null || store.byId(specs ? "newCarVersions" : "ads", adId) == null) throw new Request.ApiError(404, specs ? "Version not found" : "Ad not found");
        String type = str(report, "abuse_type");
        if (type == null || type.isBlank()) throw new Request.ApiError(422, "abuse_type is required");
        String comments = str(report, "comments");
        if (comments == null || comments.isBlank()) throw new Request.ApiError(422, "comments are required");
        JsonObject stored = new JsonObject();
        stored.addProperty(specs ? "versionId" : "adId", Long.parseLong(adId));
        stored.addProperty("userId", num(user, "id"));
        stored.addProperty("abuseType", type);
        stored.addProperty("reportableType", str(report, "reportable_type"));
        stored.addProperty("comments", comments);
        store.insert("adReports", stored);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Ad reported");
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /used-cars/increment_count.json (also /used-bikes/, /accessories-spare-parts/) body
     * {"count_type": "view_count", "ad_listing_info": [{"id": "5001", "count": "2"}]}: each listed ad
     * of that kind gets the counts added to its stored views (shown as view_count on its detail page).
     */
    ApiServer.Response incrementCount(Request r, Matcher path) {
        String kind = path.group(1);
        String category = "used-cars".equals(kind) ? "car" : "used-bikes".equals(kind) ? "bike" : "accessory";
        JsonObject body = r.bodyObject();
        if (!"view_count".equals(str(body, "count_type"))) throw new Request.ApiError(422, "Unknown count_type");
        JsonElement info = body.get("ad_listing_info");
        if (info == null || !info.isJsonArray()) throw new Request.ApiError(422, "ad_listing_info is required");
        int updated = 0;
        for (JsonElement e : info.getAsJsonArray()) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject ad = store.byId("ads", str(entry, "id"));
            if (ad == null || !category.equals(str(ad, "category"))) continue;
            long count;
            try {
                count = Long.parseLong(str(entry, "count"));
            } catch (RuntimeException ex) {
                continue;
            }
            if (count <= 0) continue;
            JsonObject change = new JsonObject();
            change.addProperty("views", num(ad, "views") + count);
            store.update("ads", str(ad, "id"), change);
            updated++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", "Updated " + updated + " ads");
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /used-cars/{slug}/seller_contact_info.json?access_token= (also bikes and parts): the seller's
     * numbers for a signed-in user (SellerInfoDTO); mobile_verified tells whether the asking user has a
     * mobile number on file. 401 signed out, 404 for an ad not stored.
     */
    ApiServer.Response sellerContactInfo(Request r, Matcher path) {
        String token = r.param("access_token");
        JsonObject user = token == null || token.isEmpty() ? null
                : store.all("users").stream().filter(u -> token.equals(str(u, "accessToken"))).findFirst().orElse(null);
        if (user == null) throw new Request.ApiError(401, "Sign-in required");
        Matcher id = java.util.regex.Pattern.compile("(\\d+)$").matcher(path.group(2));
        JsonObject ad = id.find() ? store.byId("ads", id.group(1)) : null;
        if (ad == null || !"active".equals(str(ad, "status"))) throw new Request.ApiError(404, "Ad not found");
        JsonObject owner = store.byId("users", str(ad, "userId"));
        String number = owner == null ? null : str(owner, "mobile_number");
        JsonObject o = new JsonObject();
        if (number == null) {
            o.addProperty("error", "The seller has no number to show");
            return ApiServer.Response.ok(o);
        }
        o.addProperty("mobile_verified", str(user, "mobile_number") != null);
        o.addProperty("phone", number);
        o.addProperty("text_message", number);
        o.addProperty("whatsapp", number);
        o.addProperty("phone_display_name", str(owner, "display_name"));
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /used-cars/{slug}/increment_phone_count.json (also bikes and parts): one more contact of
     * the seller through the ad, shown as phone_count on its detail page; 404 for an ad not stored.
     */
    ApiServer.Response incrementPhoneCount(Request r, Matcher path) {
        Matcher id = java.util.regex.Pattern.compile("(\\d+)$").matcher(path.group(2));
        JsonObject ad = id.find() ? store.byId("ads", id.group(1)) : null;
        if (ad == null) throw new Request.ApiError(404, "Ad not found");
        JsonObject change = new JsonObject();
        change.addProperty("phoneCount", num(ad, "phoneCount") + 1);
        store.update("ads", str(ad, "id"), change);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Phone count updated");
        return ApiServer.Response.ok(o);
    }

    /**
     * The days left before an active ad expires: an ad is listed LISTING_DAYS at a time from its posting and listed
     * again while it stays active, so this counts down the current period.
     */
    private static long expiryDays(JsonObject ad) {
        long listed = java.time.Duration.between(java.time.Instant.parse(str(ad, "createdAt")), java.time.Instant.now()).toDays();
        return LISTING_DAYS - Math.floorMod(listed, LISTING_DAYS);
    }

    /** The ad's status as the app's ADStatus numbers: 2 waiting for moderation, 3 active, 4 closed. */
    static int status(JsonObject ad) {
        String status = str(ad, "status");
        return "active".equals(status) ? 3 : "pending".equals(status) ? 2 : 4;
    }

    private boolean isOwner(Request r, JsonObject ad) {
        String token = r.param("access_token");
        if (token == null || token.isEmpty()) return false;
        JsonObject owner = store.byId("users", str(ad, "userId"));
        return owner != null && token.equals(str(owner, "accessToken"));
    }
}
