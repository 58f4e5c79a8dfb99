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
import java.util.Map;
import java.util.regex.Matcher;

final class SellApi {

    private final Store store;
    private final AccountApi account;
    private final HomeApi home;

    SellApi(Store store, AccountApi account, HomeApi home) {
        this.store = store;
        this.account = account;
        this.home = home;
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
     * signed-in user (title from the stored make and model and the year, or the part's title) and
     * answers {"success": url slug, "ad_listing_id", "ad_listing"}. Refusals come as {"error": [...]}.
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
     * {"products": feature products, "normalProduct": normal-ad products}; 404 for an unknown ad.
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
        for (JsonObject p : store.all("upsellProducts")) {
            if (!type.equals(str(p, "type"))) continue;
            boolean isNormal = Json.bool(p, "normal");
            p.remove("type");
            p.remove("normal");
            (isNormal ? normal : feature).add(p);
        }
        JsonObject o = new JsonObject();
        o.add("products", feature);
        o.add("normalProduct", normal);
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
            if (make != null && model != null) ad.addProperty("title", str(make, "name") + " " + str(model, "name") + " " + year);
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
        owner.addProperty("mobile_verified", str(user, "mobile_number") != null);
        listing.add("user", owner);
        JsonObject o = new JsonObject();
        o.addProperty("success", str(item, "urlSlug"));
        o.addProperty("message", message);
        o.addProperty("ad_listing_id", num(ad, "id"));
        o.add("ad_listing", listing);
        return ApiServer.Response.ok(o);
    }
}
