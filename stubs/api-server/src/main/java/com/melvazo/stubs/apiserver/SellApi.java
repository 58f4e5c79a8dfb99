// Stand-in for the app's backend (which can't be had): the calls of the sell forms - picture
// uploads, posting a car, bike or part ad, and editing one of the user's ads.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.num;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

final class SellApi {

    private final Store store;
    private final AccountApi account;
    private final HomeApi home;
    private final VerificationApi verification;

    SellApi(Store store, AccountApi account, HomeApi home) {
        this.store = store;
        this.account = account;
        this.home = home;
        this.verification = new VerificationApi(store, account);
    }

    /**
     * POST /multi_file_uploader/ad_listing.json (multipart, part "file"): stores the picture's name
     * and size and answers {"error": "", "picture_id"}; 422 when no file part came.
     */
    ApiServer.Response uploadPicture(Request r, Matcher path) {
        String body = r.bodyText;
        int name = body == null ? -1 : body.indexOf("filename=\"");
        if (name < 0) throw new Request.ApiError(422, "A file is required");
        String fileName = body.substring(name + 10, body.indexOf('"', name + 10));
        int start = body.indexOf("\r\n\r\n", name) + 4;
        int end = body.lastIndexOf("\r\n--");
        JsonObject picture = new JsonObject();
        picture.addProperty("fileName", fileName);
        picture.addProperty("size", Math.max(0, end - start));
        picture.addProperty("uploadedAt", Instant.now().toString());
        JsonObject stored = store.insert("adPictures", picture);
        JsonObject o = new JsonObject();
        o.addProperty("error", "");
        o.addProperty("picture_id", str(stored, "id"));
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /used-cars.json, /used-bikes.json, /accessories.json?access_token= with the form's
     * {"used_car"|"used_bike"|"accessory": {..., "ad_listing_attributes": {price, description, phone,
     * city_id, city_area_id, display_name, pictures_attributes}}}: stores a new active ad of the
     * signed-in user (title from the stored make, model and version and the year, or the part's title) and
     * answers {"success": url slug, "ad_listing_id", "ad_listing"}. Refusals come as {"error": [...]}.
     * A number the user has not verified keeps the ad pending and is texted a code (ad_listing.user's
     * mobile_uuid; VerificationApi).
     */
    ApiServer.Response postAd(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        String category = path.group(1).equals("used-cars") ? "car" : path.group(1).equals("used-bikes") ? "bike" : "accessory";
        JsonObject ad = new JsonObject();
        ad.addProperty("category", category);
        ad.addProperty("status", "active");
        ad.addProperty("userId", num(user, "id"));
        ad.addProperty("createdAt", Instant.now().toString());
        List<String> errors = read(r.bodyObject(), category, ad, false);
        if (!errors.isEmpty()) return refused(errors);
        // An ad with a number its owner has not verified waits for the texted code (see answer).
        if (!verification.verifiedFor(user, str(ad, "phone"))) ad.addProperty("status", "pending");
        JsonObject stored = store.insert("ads", ad);
        return answer(r, user, stored, "Your ad has been posted");
    }

    /**
     * PUT /used-cars/{id}.json, /used-bikes/{id}.json, /accessories-spare-parts/{id}.json?access_token=
     * with the same body as a post: the owner's changes are stored on the ad (its status and date
     * stay); answers as a post does. 404 for an unknown ad, 403 for another's.
     */
    ApiServer.Response editAd(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonObject ad = store.byId("ads", path.group(2));
        if (ad == null) throw new Request.ApiError(404, "No ad " + path.group(2));
        if (num(ad, "userId") != num(user, "id")) throw new Request.ApiError(403, "This ad is not yours");
        JsonObject changes = new JsonObject();
        List<String> errors = read(r.bodyObject(), str(ad, "category"), changes, true);
        if (!errors.isEmpty()) return refused(errors);
        return answer(r, user, store.update("ads", str(ad, "id"), changes), "Your ad has been updated");
    }

    /**
     * GET /products/products_list.json?product_type=used_car_upsell|used_bike_upsell|used_accessory_upsell
     * &used_car_id=|used_bike_id=: the paid products offered for an ad of that kind (UpsellDto):
     * {"products": feature products, "normalProduct": normal-ad products, "businessProduct": bundles}; 404 for an unknown ad.
     */
    ApiServer.Response upsellProducts(Request r, Matcher path) {
        String type = r.param("product_type");
        if (type == null || type.isEmpty()) throw new Request.ApiError(422, "product_type is required");
        String idParam = r.param("used_car_id") != null ? "used_car_id" : r.param("used_bike_id") != null ? "used_bike_id" : null;
        if (idParam != null && store.byId("ads", String.valueOf(r.intParam(idParam, 0))) == null) {
            throw new Request.ApiError(404, "No ad " + r.param(idParam));
        }
        JsonArray feature = new JsonArray();
        JsonArray normal = new JsonArray();
        JsonArray business = new JsonArray();
        for (JsonObject p : store.all("upsellProducts")) {
            if (!type.equals(str(p, "type"))) continue;
            boolean isNormal = Json.bool(p, "normal");
            boolean isBusiness = Json.bool(p, "business");
            p.remove("type");
            p.remove("normal");
            p.remove("business");
            (isNormal ? normal : isBusiness ? business : feature).add(p);
        }
        JsonObject o = new JsonObject();
        o.add("products", feature);
        o.add("normalProduct", normal);
        o.add("businessProduct", business);
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /{used-cars|used-bikes|accessories-spare-parts}/{slug}-{id}/feature_my_ad.json?access_token=: the owner asks
     * to have the ad featured; the request is kept on the ad ("featureRequested") and the ad is featured only once
     * paid for, so it stays unfeatured: {success}; an ad featured already or not active: {error}; 403 another's ad.
     */
    ApiServer.Response featureRequest(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonObject ad = store.byId("ads", path.group(1));
        if (ad == null) throw new Request.ApiError(404, "No ad " + path.group(1));
        if (num(ad, "userId") != num(user, "id")) throw new Request.ApiError(403, "This ad is not yours");
        JsonObject o = new JsonObject();
        if (Json.bool(ad, "featured")) {
            o.addProperty("error", "This ad is already featured");
        } else if (!"active".equals(str(ad, "status"))) {
            o.addProperty("error", "Only an active ad can be featured");
        } else {
            JsonObject change = new JsonObject();
            change.addProperty("featureRequested", true);
            store.update("ads", str(ad, "id"), change);
            o.addProperty("success", "We have received your request to feature " + str(ad, "title") + ": it is featured once paid for");
        }
        return ApiServer.Response.ok(o);
    }

    /** Whether the id is one of the upsell products (seed "upsellProducts"), whose payment is an ad's. */
    boolean isUpsellProduct(String id) {
        return id != null && store.byId("upsellProducts", id) != null;
    }

    /** Whether the id is an upsell payment's ("upsellPayments"). */
    boolean isUpsellPayment(String id) {
        return id != null && store.byId("upsellPayments", id) != null;
    }

    /**
     * GET /products/products_list.json?product_id={upsell product}: the product with the ways to pay
     * (seed "paymentMethods") as PaymentMethodResponseDTO: {payments, products}.
     */
    ApiServer.Response upsellPaymentOptions(Request r, Matcher path) {
        JsonObject product = store.byId("upsellProducts", r.param("product_id"));
        JsonObject p = new JsonObject();
        p.addProperty("id", num(product, "id"));
        p.addProperty("name", str(product, "name"));
        p.addProperty("slug", str(product, "slug"));
        p.addProperty("price", num(product, "price"));
        p.addProperty("originalPrice", num(product, "actualPrice"));
        JsonArray products = new JsonArray();
        products.add(p);
        JsonArray payments = new JsonArray();
        for (JsonObject m : store.all("paymentMethods")) {
            JsonObject method = new JsonObject();
            method.addProperty("id", num(m, "id"));
            method.addProperty("name", str(m, "name"));
            method.addProperty("logo", r.url(str(m, "logo")));
            method.addProperty("bank_deposit", Json.bool(m, "bankDeposit"));
            payments.add(method);
        }
        JsonObject o = new JsonObject();
        o.add("payments", payments);
        o.add("products", products);
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /payments/proceed_checkout.json?access_token= with {s_type: "ad", s_id: the user's ad, product_id: an
     * upsell product, payment_method_id}: an unpaid payment for the product on the ad ("upsellPayments"), paid on
     * the gateway's page: {success, paymentId, method, onlinePayment, actionUrl, paymentAttributes}.
     */
    ApiServer.Response upsellCheckout(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonObject body = r.bodyObject();
        JsonObject ad = store.byId("ads", str(body, "s_id"));
        if (ad == null || num(ad, "userId") != num(user, "id")) throw new Request.ApiError(404, "No ad of yours " + str(body, "s_id"));
        JsonObject product = store.byId("upsellProducts", str(body, "product_id"));
        JsonObject method = store.byId("paymentMethods", str(body, "payment_method_id"));
        JsonObject o = new JsonObject();
        if (product == null || method == null) {
            o.addProperty("success", false);
            o.addProperty("message", product == null ? "Please select a package" : "Please select a payment method");
            return ApiServer.Response.ok(o);
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("id", "PAY-AD-" + num(ad, "id") + "-" + (store.all("upsellPayments").size() + 1));
        payment.addProperty("adId", num(ad, "id"));
        payment.addProperty("userId", num(user, "id"));
        payment.addProperty("productId", num(product, "id"));
        payment.addProperty("methodId", num(method, "id"));
        payment.addProperty("amount", num(product, "price"));
        payment.addProperty("status", "unpaid");
        store.insert("upsellPayments", payment);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("amount", String.valueOf(num(product, "price")));
        attributes.addProperty("paymentId", str(payment, "id"));
        o.addProperty("success", true);
        o.addProperty("paymentId", str(payment, "id"));
        o.addProperty("method", str(method, "name"));
        o.addProperty("onlinePayment", Json.bool(method, "online"));
        o.addProperty("actionUrl", r.url("/payments/ad_gateway"));
        o.add("paymentAttributes", attributes);
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /payments/ad_gateway (form: amount, paymentId, ...): the payment gateway, a billing stand-in that takes
     * no money: the payment stays unpaid (the ad is not featured) and its page sends the user back to the ad.
     */
    ApiServer.Response adGateway(Request r, Matcher path) {
        String paymentId = null;
        for (String part : (r.bodyText == null ? "" : r.bodyText).split("&")) {
            if (part.startsWith("paymentId=")) paymentId = java.net.URLDecoder.decode(part.substring(10), java.nio.charset.StandardCharsets.UTF_8);
        }
        JsonObject payment = store.byId("upsellPayments", paymentId);
        if (payment == null) throw new Request.ApiError(404, "No payment " + paymentId);
        JsonObject ad = store.byId("ads", str(payment, "adId"));
        String back = "https://www.site-a.example" + str(home.adItems(r, List.of(ad)).get(0).getAsJsonObject(), "urlSlug")
                + "?feature=" + str(payment, "status");
        String page = "<html><body><p>No payment was taken: the ad stays " + str(payment, "status") + ".</p>"
                + "<a id=\"return\" href=\"" + back + "\">Back to your ad</a>"
                + "<script>location.replace(document.getElementById('return').href)</script></body></html>";
        return new ApiServer.Response(200, "text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * GET /payments/status.json?payment_id={upsell payment}&access_token=: "received" once paid, else "pending"
     * with what is due: {status, message, source, redirection_url (the ad)}; 404 for another user's payment.
     */
    ApiServer.Response upsellPaymentStatus(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonObject payment = store.byId("upsellPayments", r.param("payment_id"));
        if (num(payment, "userId") != num(user, "id")) throw new Request.ApiError(404, "No payment " + r.param("payment_id"));
        JsonObject ad = store.byId("ads", str(payment, "adId"));
        JsonObject product = store.byId("upsellProducts", str(payment, "productId"));
        boolean paid = "paid".equals(str(payment, "status"));
        JsonObject o = new JsonObject();
        o.addProperty("status", paid ? "received" : "pending");
        o.addProperty("message", paid ? "Payment received for " + str(product, "name")
                : str(product, "name") + " not paid: PKR " + num(payment, "amount") + " is due");
        o.addProperty("source", "upsell");
        o.addProperty("redirection_url", str(home.adItems(r, List.of(ad)).get(0).getAsJsonObject(), "urlSlug"));
        return ApiServer.Response.ok(o);
    }

    /**
     * Reads the posted ad into the stored fields; returns what is wrong with it (empty when nothing).
     * A new ad may only name uploaded pictures; an edit also sends the ad's own pictures, which it
     * keeps (only newly uploaded ones replace them).
     */
    private List<String> read(JsonObject body, String category, JsonObject ad, boolean editing) {
        List<String> errors = new ArrayList<>();
        String key = "car".equals(category) ? "used_car" : "bike".equals(category) ? "used_bike" : "accessory";
        JsonObject item = body.has(key) && body.get(key).isJsonObject() ? body.getAsJsonObject(key) : new JsonObject();
        JsonObject listing = item.has("ad_listing_attributes") && item.get("ad_listing_attributes").isJsonObject()
                ? item.getAsJsonObject("ad_listing_attributes") : new JsonObject();
        long price = number(str(listing, "price"));
        if (price <= 0) errors.add("Price is not valid");
        JsonObject city = store.byId("cities", str(listing, "city_id"));
        if (city == null) errors.add("City is not valid");
        else ad.addProperty("cityId", num(city, "id"));
        String area = str(listing, "city_area_id");
        if (area != null && !area.isEmpty()) ad.addProperty("cityAreaId", area);
        ad.addProperty("price", price);
        ad.addProperty("description", str(listing, "description"));
        ad.addProperty("phone", str(listing, "phone"));
        ad.addProperty("displayName", str(listing, "display_name"));
        if ("accessory".equals(category)) {
            String title = str(item, "title");
            if (title == null || title.isBlank()) errors.add("Title is required");
            ad.addProperty("title", title);
            // The part's category and sub category (category_id: its sub category's id in the parts categories file), which its search filters on.
            String partsCategory = SearchApi.partsCategorySlug(store, str(listing, "category_id"), false);
            if (partsCategory != null) ad.addProperty("accessoryCategory", partsCategory);
            String partsSubCategory = SearchApi.partsCategorySlug(store, str(listing, "category_id"), true);
            if (partsSubCategory != null) ad.addProperty("accessorySubCategory", partsSubCategory);
        } else {
            String prefix = "car".equals(category) ? "car_" : "bike_";
            JsonObject make = store.byId("makes", str(item, prefix + "manufacturer_id"));
            JsonObject model = store.byId("models", str(item, prefix + "model_id"));
            if (make == null || model == null) errors.add("Make and model are not valid");
            long year = number(str(item, "model_year"));
            if (year <= 0) errors.add("Model year is required");
            ad.addProperty("makeId", num(make, "id"));
            ad.addProperty("modelId", num(model, "id"));
            ad.addProperty("year", year);
            ad.addProperty("mileage", number(str(item, "mileage")));
            if (item.has("engine_type")) ad.addProperty("engineType", str(item, "engine_type"));
            // The rest of what the form sends, as the seed's ads hold it: "1800 cc", "Automatic", the names of the
            // colour and the registration city (or province), and the version (a row of the car data file) in the title.
            String capacity = str(item, "engine_capacity"), transmission = str(item, "transmission");
            if (capacity != null && !capacity.isBlank()) ad.addProperty("engineCapacity", capacity.replaceAll("\\D", "") + " cc");
            if (transmission != null && !transmission.isBlank()) ad.addProperty("transmission", transmission.substring(0, 1).toUpperCase(Locale.ENGLISH) + transmission.substring(1));
            if (item.has("assembly")) ad.addProperty("assembly", str(item, "assembly"));
            if (item.has("exterior_color")) ad.addProperty("exteriorColor", str(item, "exterior_color"));
            if (item.has("reg_city_id") || item.has("reg_province_id")) ad.addProperty("registrationCity", str(item, "reg_city_id") != null ? str(item, "reg_city_id") : str(item, "reg_province_id"));
            JsonObject version = store.byId("carVersions", str(item, "car_version_id"));
            if (version == null) version = store.byId("newCarVersions", str(item, "car_version_id"));
            if (make != null && model != null) ad.addProperty("title", str(make, "name") + " " + str(model, "name") + (version == null ? "" : " " + str(version, "name")) + " " + year);
        }
        JsonArray pictures = new JsonArray();
        JsonElement attributes = listing.get("pictures_attributes");
        if (attributes != null && attributes.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : attributes.getAsJsonObject().entrySet()) {
                String ids = e.getValue().isJsonObject() ? str(e.getValue().getAsJsonObject(), "pictures_ids") : null;
                if (ids == null) continue;
                for (String id : ids.split("[|,]")) {
                    if (id.isBlank()) continue;
                    if (store.byId("adPictures", id.trim()) == null) {
                        if (!editing) errors.add("Picture " + id.trim() + " was not uploaded");
                    }
                    else pictures.add(Long.parseLong(id.trim()));
                }
            }
        }
        if (pictures.size() > 0) {
            ad.add("pictureIds", pictures);
            ad.addProperty("picture", "/images/ad-picture-" + pictures.get(0).getAsLong() + ".png");
            JsonArray paths = new JsonArray();
            for (JsonElement id : pictures) paths.add("/images/ad-picture-" + id.getAsLong() + ".png");
            ad.add("pictures", paths);
        }
        return errors;
    }

    private static long number(String text) {
        if (text == null || !text.trim().matches("\\d{1,12}")) return 0;
        return Long.parseLong(text.trim());
    }

    private static ApiServer.Response refused(List<String> errors) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        errors.forEach(list::add);
        o.add("error", list);
        return ApiServer.Response.json(422, o);
    }

    /** The post's answer: the ad's link as "success", its id, and the listing (PostCarAdResponse and the like). */
    private ApiServer.Response answer(Request r, JsonObject user, JsonObject ad, String message) {
        JsonObject item = home.adItems(r, List.of(ad)).get(0).getAsJsonObject();
        JsonObject listing = new JsonObject();
        listing.addProperty("ad_id", num(ad, "id"));
        listing.addProperty("title", str(ad, "title"));
        listing.addProperty("price", String.valueOf(num(ad, "price")));
        listing.addProperty("url_slug", str(item, "urlSlug"));
        listing.addProperty("featured", Json.bool(ad, "featured"));
        // Every normal ad is offered the paid products after it is posted.
        listing.addProperty("pitch_upsell", !Json.bool(ad, "featured"));
        JsonObject owner = new JsonObject();
        owner.addProperty("id", num(user, "id"));
        owner.addProperty("display_name", str(user, "display_name"));
        owner.addProperty("mobile_verified", verification.verifiedFor(user, str(ad, "phone")));
        // An unverified number is texted a code, checked against this uuid (VerificationApi.verifyAdCode).
        owner.addProperty("mobile_uuid", verification.codeForAdNumber(user, ad));
        listing.add("user", owner);
        listing.addProperty("klass", str(item, "type"));
        listing.addProperty("phone", str(ad, "phone"));
        JsonObject o = new JsonObject();
        o.addProperty("success", str(item, "urlSlug"));
        o.addProperty("message", message);
        o.addProperty("ad_listing_id", num(ad, "id"));
        o.add("ad_listing", listing);
        return ApiServer.Response.ok(o);
    }
}
