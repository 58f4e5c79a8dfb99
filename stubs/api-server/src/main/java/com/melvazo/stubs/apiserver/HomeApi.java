// Stand-in for the app's backend (which can't be had): what the home screen loads.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.array;
import static com.melvazo.stubs.apiserver.Json.bool;
import static com.melvazo.stubs.apiserver.Json.num;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

/**
 * Home endpoints, every answer built from the store for the request. Field names are the ones the
 * app's DTOs read (Gson: @SerializedName, else the Java/Kotlin field name).
 */
final class HomeApi {

    private static final int LANDING_LIST_SIZE = 10;
    private static final int PAGE_SIZE = 10;
    private static final ZoneId ZONE = ZoneId.of("Asia/Karachi");

    private final Store store;

    HomeApi(Store store) {
        this.store = store;
    }

    /** Id lookups over the store's catalogue, read once per request. */
    private final class Catalog {
        final Request r;
        final Map<String, JsonObject> makes = byId("makes");
        final Map<String, JsonObject> models = byId("models");
        final Map<String, JsonObject> cities = byId("cities");
        final Map<String, JsonObject> newCars = byId("newCars");
        final Map<String, JsonObject> users = byId("users");

        Catalog(Request r) {
            this.r = r;
        }

        private Map<String, JsonObject> byId(String collection) {
            Map<String, JsonObject> map = new LinkedHashMap<>();
            for (JsonObject o : store.all(collection)) map.put(str(o, "id"), o);
            return map;
        }

        /** name, or name_ur when the app asked in Urdu and there is one. */
        String name(JsonObject o) {
            String ur = str(o, "name_ur");
            return r.urdu && ur != null ? ur : str(o, "name");
        }

        JsonObject modelOf(JsonObject newCar) {
            return models.get(str(newCar, "modelId"));
        }

        JsonObject makeOf(JsonObject model) {
            return model == null ? null : makes.get(str(model, "makeId"));
        }

        String newCarName(JsonObject newCar) {
            JsonObject model = modelOf(newCar);
            return name(makeOf(model)) + " " + name(model);
        }

        String newCarLink(JsonObject newCar) {
            JsonObject model = modelOf(newCar);
            return "/new-cars/" + str(makeOf(model), "slug") + "/" + str(model, "slug") + "/";
        }
    }

    // ---- GET /main/landing.json ------------------------------------------------------------

    ApiServer.Response landing(Request r, Matcher path) {
        Catalog c = new Catalog(r);
        List<JsonObject> ads = store.all("ads").stream()
                .filter(a -> "active".equals(str(a, "status")))
                .sorted(Comparator.comparing((JsonObject a) -> str(a, "createdAt")).reversed())
                .collect(Collectors.toList());
        List<JsonObject> reviews = store.all("reviews");

        JsonObject o = new JsonObject();
        o.add("logos", logos(c));
        o.add("popularNewCars", newCars(c, reviews, n -> launched(n) && bool(n, "popular")));
        o.add("importedNewCars", newCars(c, reviews, n -> launched(n) && bool(n, "imported")));
        o.add("newlyLaunchedCars", newlyLaunched(c, reviews));
        o.add("upcomingCars", upcoming(c));

        o.add("certifiedCars", ads(c, ads, a -> is(a, "car") && "melvazo-certified".equals(str(a, "certifiedSlug")), null));
        o.add("sellItForMeCars", ads(c, ads, a -> is(a, "car") && bool(a, "sellItForMe"), null));
        JsonObject featured = new JsonObject();
        featured.add("cars", ads(c, ads, a -> is(a, "car") && bool(a, "featured"), null));
        featured.add("bikes", ads(c, ads, a -> is(a, "bike") && bool(a, "featured"), null));
        o.add("featuredAds", featured);

        o.add("buyNowAccessories", ads(c, ads, a -> is(a, "accessory") && bool(a, "buyNow"), null));
        o.add("topSellingAccessories", topSelling(c, ads));
        o.add("newArrivalsAccessories", ads(c, ads, a -> is(a, "accessory"), null));
        o.add("topDiscountedAccessories", ads(c, ads, a -> is(a, "accessory") && discount(a) > 0,
                Comparator.comparingDouble(HomeApi::discount).reversed()));
        o.add("under499Accessories", ads(c, ads, a -> is(a, "accessory") && num(a, "price") <= 499, null));
        o.add("accessoriesByBrand", accessoriesByBrand(r, ads));

        o.add("videos", videos());
        o.add("accessoryBanners", array(store.all("banners"), b -> {
            JsonObject banner = new JsonObject();
            banner.addProperty("bannerImageUrl", r.url(str(b, "image")));
            banner.addProperty("bannerRedirectUrl", r.url(str(b, "redirectPath")));
            return banner;
        }));
        o.add("campaigns", campaigns(r));
        o.addProperty("carMelaImage", r.url(jsonString(store.value("carMelaImage"))));
        o.add("fuelInfo", fuelInfo(r));
        o.add("browseMore", browseMore(c));
        return ApiServer.Response.ok(o);
    }

    /** The store's parts (buy now) that sold most, as the landing lists them. */
    private JsonArray topSelling(Catalog c, List<JsonObject> ads) {
        return ads(c, ads, a -> is(a, "accessory") && bool(a, "buyNow"), Comparator.comparingLong((JsonObject a) -> num(a, "sold")).reversed());
    }

    /** GET /accessories-spare-parts/hot_and_top_selling_accessories.json: the landing's top-selling parts, {topSellingAccessories}. */
    ApiServer.Response topSellingAccessories(Request r, Matcher path) {
        List<JsonObject> ads = store.all("ads").stream().filter(a -> "active".equals(str(a, "status")))
                .sorted(Comparator.comparing((JsonObject a) -> str(a, "createdAt")).reversed()).collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.add("topSellingAccessories", topSelling(new Catalog(r), ads));
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /accessories-spare-parts/frequently_bought_together.json?limit= body {ad_listing_ids: [id]} (also an
     * org.json object as Gson writes it, {nameValuePairs: {ad_listing_ids: {values: [id]}}}): the other store parts, those
     * of the part's category first, then the most sold: {frequentlyBoughtTogether: [ad items]}.
     */
    ApiServer.Response frequentlyBoughtTogether(Request r, Matcher path) {
        JsonObject body = r.bodyObject().has("nameValuePairs") ? r.bodyObject().getAsJsonObject("nameValuePairs") : r.bodyObject();
        JsonElement ids = body.get("ad_listing_ids");
        if (ids != null && ids.isJsonObject()) ids = ids.getAsJsonObject().get("values");
        JsonObject part = ids != null && ids.isJsonArray() && !ids.getAsJsonArray().isEmpty() ? store.byId("ads", ids.getAsJsonArray().get(0).getAsString()) : null;
        if (part == null) throw new Request.ApiError(404, "No such part");
        List<JsonObject> others = storeParts(part).sorted(Comparator.comparing((JsonObject a) -> !str(a, "accessoryCategory").equals(str(part, "accessoryCategory"))))
                .limit(r.intParam("limit", LANDING_LIST_SIZE)).collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.add("frequentlyBoughtTogether", adItems(r, others));
        return ApiServer.Response.ok(o);
    }

    /** GET /accessories-spare-parts/{slug}-{id}/same_store_ads.json: the seller's other store parts, most sold first: {same_store_ads}. */
    ApiServer.Response sameStoreAds(Request r, Matcher path) {
        JsonObject part = store.byId("ads", path.group(1));
        if (part == null || !is(part, "accessory")) throw new Request.ApiError(404, "No part " + path.group(1));
        List<JsonObject> others = storeParts(part).filter(a -> str(a, "userId").equals(str(part, "userId"))).collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.add("same_store_ads", array(adItems(r, others).asList(), e -> {
            JsonObject item = e.getAsJsonObject(), ad = new JsonObject(), picture = new JsonObject();
            ad.addProperty("ad_id", num(item, "id"));
            ad.addProperty("title", str(item, "title"));
            ad.addProperty("url_slug", str(item, "urlSlug"));
            ad.addProperty("price", num(item, "price"));
            ad.addProperty("original_price", num(item, "originalPrice"));
            ad.add("discount", item.get("discount"));
            ad.addProperty("category", str(item, "category"));
            ad.addProperty("brand", str(item, "subcategory"));
            picture.addProperty("id", 0);
            for (String size : List.of("thumbnail", "medium", "original")) picture.addProperty(size, str(item, "pictureUrl"));
            JsonArray pictures = new JsonArray();
            pictures.add(picture);
            ad.add("pictures", pictures);
            return ad;
        }));
        return ApiServer.Response.ok(o);
    }

    /** The active store parts (buy now) other than the part, most sold first. */
    private java.util.stream.Stream<JsonObject> storeParts(JsonObject part) {
        return store.all("ads").stream().filter(a -> is(a, "accessory") && bool(a, "buyNow") && "active".equals(str(a, "status")) && !str(a, "id").equals(str(part, "id")))
                .sorted(Comparator.comparingLong((JsonObject a) -> num(a, "sold")).reversed());
    }

    private static boolean launched(JsonObject newCar) {
        return "launched".equals(str(newCar, "status"));
    }

    private static boolean is(JsonObject ad, String category) {
        return category.equals(str(ad, "category"));
    }

    /** Percent off the original price, 0 when there is none. */
    private static double discount(JsonObject ad) {
        long original = num(ad, "originalPrice"), price = num(ad, "price");
        return original > price && original > 0 ? Math.round((original - price) * 1000.0 / original) / 10.0 : 0;
    }

    private JsonObject logos(Catalog c) {
        JsonObject logos = new JsonObject();
        for (String type : List.of("car", "bike")) {
            JsonObject list = new JsonObject();
            list.add("makes", array(c.makes.values().stream().filter(m -> type.equals(str(m, "type"))).collect(Collectors.toList()), m -> {
                JsonObject make = new JsonObject();
                make.addProperty("id", str(m, "id"));
                make.addProperty("name", c.name(m));
                make.addProperty("slug", str(m, "slug"));
                make.addProperty("logo", c.r.url(str(m, "logo")));
                return make;
            }));
            logos.add(type + "s", list);
        }
        return logos;
    }

    private JsonArray newCars(Catalog c, List<JsonObject> reviews, Predicate<JsonObject> which) {
        return array(c.newCars.values().stream().filter(which).collect(Collectors.toList()), n -> newCarItem(c, n, reviews));
    }

    private JsonObject newCarItem(Catalog c, JsonObject n, List<JsonObject> reviews) {
        JsonObject item = new JsonObject();
        item.addProperty("name", c.newCarName(n));
        item.addProperty("link", c.newCarLink(n));
        item.addProperty("price", "PKR " + priceRange(num(n, "priceMin"), num(n, "priceMax")));
        List<JsonObject> own = reviews.stream().filter(rv -> str(n, "id").equals(str(rv, "newCarId"))).collect(Collectors.toList());
        item.addProperty("reviewRating", Math.round(own.stream().mapToInt(HomeApi::overallRating).average().orElse(0)));
        JsonArray pictures = new JsonArray();
        pictures.add(pictures(c.r, str(n, "picture")));
        item.add("pictures", pictures);
        return item;
    }

    private JsonArray newlyLaunched(Catalog c, List<JsonObject> reviews) {
        List<JsonObject> list = c.newCars.values().stream()
                .filter(n -> launched(n) && str(n, "launchDate") != null)
                .sorted(Comparator.comparing((JsonObject n) -> str(n, "launchDate")).reversed())
                .limit(4)
                .collect(Collectors.toList());
        return array(list, n -> {
            JsonObject item = newCarItem(c, n, reviews);
            item.addProperty("launch_date", LocalDate.parse(str(n, "launchDate")).format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)));
            return item;
        });
    }

    private JsonArray upcoming(Catalog c) {
        return array(c.newCars.values().stream().filter(n -> "upcoming".equals(str(n, "status"))).collect(Collectors.toList()), n -> {
            JsonObject item = new JsonObject();
            item.addProperty("name", c.newCarName(n));
            item.addProperty("link", c.newCarLink(n));
            item.addProperty("eta", str(n, "eta"));
            item.addProperty("price", num(n, "expectedPrice"));
            JsonArray pictures = new JsonArray();
            pictures.add(pictures(c.r, str(n, "picture")));
            item.add("pictures", pictures);
            return item;
        });
    }

    /** "59.69 - 74.99 lacs", "8.9 - 11.2 crore", "95 lacs - 1.05 crore". */
    static String priceRange(long min, long max) {
        String a = amount(min), b = amount(max);
        String unitA = a.substring(a.indexOf(' ')), unitB = b.substring(b.indexOf(' '));
        return unitA.equals(unitB) ? a.substring(0, a.indexOf(' ')) + " - " + b : a + " - " + b;
    }

    private static String amount(long pkr) {
        boolean crore = pkr >= 10_000_000;
        BigDecimal v = BigDecimal.valueOf(pkr).divide(BigDecimal.valueOf(crore ? 10_000_000 : 100_000), 2, RoundingMode.HALF_UP);
        return v.stripTrailingZeros().toPlainString() + (crore ? " crore" : " lacs");
    }

    static JsonObject pictures(Request r, String image) {
        JsonObject p = new JsonObject();
        if (image == null) return p;
        p.addProperty("thumbnail", r.url(image + "?w=150"));
        p.addProperty("medium", r.url(image + "?w=400"));
        p.addProperty("original", r.url(image + "?w=800"));
        return p;
    }

    /** The first LANDING_LIST_SIZE ads that match, in the given order (else newest first). */
    private JsonArray ads(Catalog c, List<JsonObject> ads, Predicate<JsonObject> which, Comparator<JsonObject> order) {
        var stream = ads.stream().filter(which);
        if (order != null) stream = stream.sorted(order);
        return array(stream.limit(LANDING_LIST_SIZE).collect(Collectors.toList()), a -> adItem(c, a));
    }

    /** Ads in the shape of the app's AdResultThinVersionDTO, for the lists of other endpoints (my ads). */
    JsonArray adItems(Request r, List<JsonObject> ads) {
        Catalog c = new Catalog(r);
        return array(ads, a -> adItem(c, a));
    }

    /** One ad in the shape of the app's AdResultThinVersionDTO. */
    private JsonObject adItem(Catalog c, JsonObject a) {
        JsonObject city = c.cities.get(str(a, "cityId"));
        String category = str(a, "category");
        JsonObject item = new JsonObject();
        item.addProperty("id", num(a, "id"));
        item.addProperty("adListingId", num(a, "id"));
        item.addProperty("title", str(a, "title"));
        item.addProperty("price", String.valueOf(num(a, "price")));
        item.addProperty("city", city == null ? null : c.name(city));
        item.addProperty("pictureUrl", c.r.url(str(a, "picture")));
        item.addProperty("isFeatured", bool(a, "featured"));
        String slug = slugify(str(a, "title")) + (city == null ? "" : "-for-sale-in-" + str(city, "slug")) + "-" + num(a, "id");
        if ("accessory".equals(category)) {
            item.addProperty("type", "AdListing");
            item.addProperty("urlSlug", "/accessories-spare-parts/" + slug);
            JsonObject cat = store.all("accessoryCategories").stream().filter(x -> str(x, "slug").equals(str(a, "accessoryCategory"))).findFirst().orElse(null);
            item.addProperty("category", cat == null ? null : str(cat, "title"));
            JsonObject brand = store.all("accessoryBrands").stream().filter(x -> str(x, "slug").equals(str(a, "brand"))).findFirst().orElse(null);
            item.addProperty("subcategory", brand == null ? str(a, "brand") : str(brand, "label"));
            item.addProperty("buyNow", bool(a, "buyNow"));
            item.addProperty("originalPrice", String.valueOf(num(a, "originalPrice")));
            item.addProperty("discount", discount(a));
            if (a.has("shippingCost")) item.addProperty("shippingCost", num(a, "shippingCost"));
        } else {
            boolean car = "car".equals(category);
            item.addProperty("type", car ? "UsedCar" : "UsedBike");
            item.addProperty("urlSlug", (car ? "/used-cars/" : "/used-bikes/") + slug);
            item.addProperty("modelYear", String.valueOf(num(a, "year")));
            item.addProperty("mileage", String.valueOf(num(a, "mileage")));
            item.addProperty("engineType", str(a, "engineType"));
            item.addProperty("engineCapacity", str(a, "engineCapacity"));
            item.addProperty("transmission", str(a, "transmission"));
            item.addProperty("sellItForMeAd", bool(a, "sellItForMe"));
            if (bool(a, "certified")) item.addProperty("certificationScore", str(a, "certificationScore"));
            if (bool(a, "certified")) item.addProperty("certifiedSlug", str(a, "certifiedSlug"));
        }
        JsonObject owner = c.users.get(str(a, "userId"));
        if (owner != null) {
            JsonObject user = new JsonObject();
            user.addProperty("userId", num(owner, "id"));
            user.addProperty("displayName", str(owner, "display_name"));
            user.addProperty("userType", num(owner, "userType"));
            user.addProperty("city", str(owner, "city"));
            item.add("user", user);
        }
        return item;
    }

    static String slugify(String text) {
        return text.toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    private JsonArray accessoriesByBrand(Request r, List<JsonObject> ads) {
        return array(store.all("accessoryBrands"), b -> {
            JsonObject brand = new JsonObject();
            brand.addProperty("icon", r.url(str(b, "icon")));
            brand.addProperty("label", str(b, "label"));
            brand.addProperty("slug", str(b, "slug"));
            brand.addProperty("count", ads.stream().filter(a -> is(a, "accessory") && str(b, "slug").equals(str(a, "brand"))).count());
            brand.addProperty("tooltip", str(b, "tooltip"));
            return brand;
        });
    }

    private JsonObject videos() {
        JsonObject videos = new JsonObject();
        for (String category : List.of("cars", "bikes", "accessories")) {
            videos.add(category, array(store.all("videos").stream().filter(v -> category.equals(str(v, "category"))).collect(Collectors.toList()), v -> {
                JsonObject video = new JsonObject();
                video.addProperty("youtubeId", str(v, "youtubeId"));
                video.addProperty("title", str(v, "title"));
                video.addProperty("url", "https://www.youtube.com/watch?v=" + str(v, "youtubeId"));
                video.addProperty("isPopular", bool(v, "popular"));
                return video;
            }));
        }
        return videos;
    }

    /** The stored campaigns with only the active ones kept and icons made absolute. */
    private JsonObject campaigns(Request r) {
        JsonElement stored = store.value("campaigns");
        if (stored == null) return null;
        JsonObject campaigns = stored.getAsJsonObject();
        JsonArray active = new JsonArray();
        for (JsonElement e : campaigns.getAsJsonArray("topCampaigns")) {
            JsonObject campaign = e.getAsJsonObject();
            if ("active".equals(str(campaign, "status"))) active.add(absoluteIcon(r, campaign));
        }
        campaigns.add("topCampaigns", active);
        JsonObject special = campaigns.getAsJsonObject("specialCampaign");
        if (special != null && !"active".equals(str(special, "status"))) campaigns.remove("specialCampaign");
        else if (special != null) absoluteIcon(r, special);
        return campaigns;
    }

    private static JsonObject absoluteIcon(Request r, JsonObject campaign) {
        campaign.addProperty("icon", r.url(str(campaign, "icon")));
        return campaign;
    }

    /** The shape the fuel widget reads: "fuel_prices" {type: "PKR n"}, "Powered By", "url", "Last Updated" (d-MMM-yyyy). */
    private JsonObject fuelInfo(Request r) {
        JsonElement stored = store.value("fuel");
        if (stored == null) return null;
        JsonObject fuel = stored.getAsJsonObject();
        JsonObject prices = new JsonObject();
        for (Map.Entry<String, JsonElement> e : fuel.getAsJsonObject("prices").entrySet()) {
            prices.addProperty(e.getKey(), "PKR " + e.getValue().getAsBigDecimal().setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
        JsonObject info = new JsonObject();
        info.add("fuel_prices", prices);
        info.addProperty("Powered By", r.url(str(fuel, "poweredBy")));
        info.addProperty("url", r.url(str(fuel, "url")));
        info.addProperty("Last Updated", LocalDate.parse(str(fuel, "lastUpdated")).format(DateTimeFormatter.ofPattern("d-MMM-yyyy", Locale.ENGLISH)));
        return info;
    }

    /** Search links by make, model, city, budget and parts category, as the browse-more widget shows them. */
    private JsonObject browseMore(Catalog c) {
        JsonObject browseMore = new JsonObject();
        for (String type : List.of("car", "bike")) {
            String root = type.equals("car") ? "/used-cars/search/-/" : "/used-bikes/search/-/";
            JsonObject section = new JsonObject();
            List<JsonObject> makes = c.makes.values().stream().filter(m -> type.equals(str(m, "type"))).collect(Collectors.toList());
            section.add("byManufacturers", array(makes, m ->
                    link(c.name(m), str(m, "slug"), root + "mk_" + str(m, "slug") + "/", c.r.url(str(m, "logo")))));
            List<JsonObject> models = c.models.values().stream().filter(md -> makes.contains(c.makeOf(md))).collect(Collectors.toList());
            section.add("byModels", array(models, md -> {
                JsonObject make = c.makeOf(md);
                return link(c.name(make) + " " + c.name(md), str(md, "slug"), root + "mk_" + str(make, "slug") + "/md_" + str(md, "slug") + "/", null);
            }));
            section.add("byCities", array(new ArrayList<>(c.cities.values()), city ->
                    link(c.name(city), str(city, "slug"), root + "ct_" + str(city, "slug") + "/", null)));
            if (type.equals("car")) section.add("byBudget", budgets(root));
            browseMore.add(type + "s", section);
        }
        JsonObject accessories = new JsonObject();
        accessories.add("byCategories", array(store.all("accessoryCategories"), cat ->
                link(str(cat, "title"), str(cat, "slug"), "/accessories-spare-parts/search/-/ctg_" + str(cat, "slug") + "/", c.r.url(str(cat, "logo")))));
        accessories.add("byBrands", array(store.all("accessoryBrands"), b ->
                link(str(b, "label"), str(b, "slug"), "/accessories-spare-parts/search/-/" + str(b, "slug") + "/", c.r.url(str(b, "icon")))));
        browseMore.add("accessories", accessories);
        return browseMore;
    }

    /** Budget bands from the stored limits: under the first, between each pair, above the last. */
    private JsonArray budgets(String root) {
        JsonElement stored = store.value("budgets");
        JsonArray out = new JsonArray();
        if (stored == null) return out;
        List<Long> limits = new ArrayList<>();
        for (JsonElement e : stored.getAsJsonArray()) limits.add(e.getAsLong());
        for (int i = 0; i <= limits.size(); i++) {
            if (i == 0) {
                out.add(link("Under " + amount(limits.get(0)), "under-" + limits.get(0), root + "pr_less_" + limits.get(0) + "/", null));
            } else if (i == limits.size()) {
                long last = limits.get(i - 1);
                out.add(link("Above " + amount(last), "above-" + last, root + "pr_" + last + "_more/", null));
            } else {
                long lo = limits.get(i - 1), hi = limits.get(i);
                out.add(link(priceRange(lo, hi), lo + "-" + hi, root + "pr_" + lo + "_" + hi + "/", null));
            }
        }
        return out;
    }

    private static JsonObject link(String title, String slug, String url, String logo) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("slug", slug);
        o.addProperty("url", url);
        if (logo != null) o.addProperty("logo", logo);
        return o;
    }

    // ---- GET /blog[/ur]/wp-json/posts?filter[cat]=&page= -------------------------------------

    ApiServer.Response blogPosts(Request r, Matcher path) {
        int category = r.intParam("filter[cat]", 0);
        int perPage = Math.max(1, r.intParam("per_page", PAGE_SIZE));
        List<JsonObject> posts = store.all("blogPosts").stream()
                .filter(p -> category == 0 || num(p, "categoryId") == category)
                .sorted(Comparator.comparing((JsonObject p) -> str(p, "date")).reversed())
                .collect(Collectors.toList());
        int totalPages = Math.max(1, (posts.size() + perPage - 1) / perPage);
        int page = Math.max(1, r.intParam("page", 1));
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("MMMM d, yyyy h:mm a", Locale.ENGLISH).withZone(ZONE);
        JsonObject o = new JsonObject();
        o.add("posts", array(slice(posts, page, perPage), p -> {
            JsonObject post = new JsonObject();
            post.addProperty("id", num(p, "id"));
            post.addProperty("title", str(p, "title"));
            post.addProperty("content", str(p, "content"));
            post.addProperty("short_content", str(p, "shortContent"));
            post.addProperty("link", r.url("/blog/" + str(p, "slug") + "/"));
            post.addProperty("author_name", str(p, "authorName"));
            post.addProperty("date", shown.format(Instant.parse(str(p, "date"))));
            post.addProperty("slug", str(p, "slug"));
            post.addProperty("thumbnail", r.url(str(p, "image") + "?w=150"));
            post.addProperty("medium_image", r.url(str(p, "image") + "?w=400"));
            post.addProperty("large_image", r.url(str(p, "image") + "?w=800"));
            return post;
        }));
        o.addProperty("total_pages", totalPages);
        o.addProperty("page", page);
        o.addProperty("total_results", posts.size());
        return ApiServer.Response.ok(o);
    }

    /** GET /blog/{slug}/?mobile_blog=true: the post's page (title, author, date, picture, content) for the app's web view; 404 unknown slug. */
    ApiServer.Response blogPost(Request r, Matcher path) {
        JsonObject p = store.all("blogPosts").stream().filter(b -> path.group(1).equals(str(b, "slug"))).findFirst().orElse(null);
        if (p == null) throw new Request.ApiError(404, "No blog post " + path.group(1));
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH).withZone(ZONE);
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + str(p, "title") + "</title></head><body><h1>" + str(p, "title") + "</h1><p>" + str(p, "authorName") + ", "
                + shown.format(Instant.parse(str(p, "date"))) + "</p><img src=\"" + r.url(str(p, "image") + "?w=800") + "\" alt=\"\">"
                + str(p, "content") + "</body></html>";
        return new ApiServer.Response(200, "text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static <T> List<T> slice(List<T> list, int page, int perPage) {
        int from = Math.min(list.size(), (page - 1) * perPage);
        return list.subList(from, Math.min(list.size(), from + perPage));
    }

    // ---- GET /new-cars/reviews.json?page= ---------------------------------------------------

    ApiServer.Response reviewsLanding(Request r, Matcher path) {
        Catalog c = new Catalog(r);
        List<JsonObject> reviews = store.all("reviews").stream()
                .filter(rv -> c.newCars.containsKey(str(rv, "newCarId")))
                .sorted(Comparator.comparing((JsonObject rv) -> str(rv, "createdAt")).reversed())
                .collect(Collectors.toList());
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> onPage = slice(reviews, page, PAGE_SIZE);

        Map<String, List<JsonObject>> perCar = new HashMap<>();
        for (JsonObject rv : reviews) perCar.computeIfAbsent(str(rv, "newCarId"), k -> new ArrayList<>()).add(rv);
        List<Map.Entry<String, List<JsonObject>>> mostReviewed = new ArrayList<>(perCar.entrySet());
        mostReviewed.sort(Comparator.comparing((Map.Entry<String, List<JsonObject>> e) -> e.getValue().size()).reversed()
                .thenComparing(Map.Entry::getKey));

        JsonObject o = new JsonObject();
        o.add("most_reviewed_cars", array(mostReviewed, e -> {
            JsonObject car = c.newCars.get(e.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("title", c.newCarName(car));
            item.addProperty("url", c.newCarLink(car) + "reviews/");
            item.addProperty("count_reviews", e.getValue().size());
            item.addProperty("overall_rating", Math.round(e.getValue().stream().mapToInt(HomeApi::overallRating).average().orElse(0)));
            item.add("pictures", pictures(r, str(car, "picture")));
            return item;
        }));
        o.add("recent_reviews", array(onPage, rv -> {
            JsonObject car = c.newCars.get(str(rv, "newCarId"));
            String url = c.newCarLink(car) + "reviews/" + str(rv, "id") + "/";
            JsonObject item = new JsonObject();
            item.addProperty("id", str(rv, "id"));
            item.addProperty("title", str(rv, "title"));
            item.addProperty("sub_title", str(rv, "subTitle"));
            item.addProperty("description", str(rv, "description"));
            item.addProperty("owner", str(rv, "owner"));
            item.addProperty("created_at", LocalDate.parse(str(rv, "createdAt")).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH)));
            item.addProperty("style", num(rv, "style"));
            item.addProperty("comfort", num(rv, "comfort"));
            item.addProperty("performance", num(rv, "performance"));
            item.addProperty("value_for_money", num(rv, "valueForMoney"));
            item.addProperty("fuel_economy", num(rv, "fuelEconomy"));
            item.addProperty("overall_rating", overallRating(rv));
            item.addProperty("url", url);
            item.addProperty("detail_url", r.url(url));
            item.add("pictures", pictures(r, str(car, "picture")));
            return item;
        }));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("reviews_count", onPage.size());
        pagination.addProperty("total_reviews", reviews.size());
        pagination.addProperty("total_pages", Math.max(1, (reviews.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        pagination.addProperty("page_num", page);
        o.add("pagination_info", pagination);
        return ApiServer.Response.ok(o);
    }

    /** The rounded mean of a review's five ratings. */
    private static int overallRating(JsonObject review) {
        long sum = 0;
        for (String key : List.of("style", "comfort", "performance", "valueForMoney", "fuelEconomy")) sum += num(review, key);
        return (int) Math.round(sum / 5.0);
    }

    // ---- GET /new-cars/compare.json ---------------------------------------------------------

    ApiServer.Response comparisons(Request r, Matcher path) {
        Catalog c = new Catalog(r);
        List<JsonObject> all = store.all("comparisons").stream().filter(cmp -> {
            JsonArray ids = cmp.getAsJsonArray("carIds");
            return ids.size() == 2 && c.newCars.containsKey(ids.get(0).getAsString()) && c.newCars.containsKey(ids.get(1).getAsString());
        }).collect(Collectors.toList());
        JsonObject main = all.stream().filter(cmp -> bool(cmp, "main")).findFirst().orElse(all.isEmpty() ? null : all.get(0));

        JsonObject o = new JsonObject();
        o.addProperty("head_message", jsonString(store.value("comparisonHeadline")));
        if (main != null) {
            JsonObject item = comparison(c, main);
            item.add("hot_comparison_pictures_1", item.get("comparison_pictures_1"));
            item.add("hot_comparison_pictures_2", item.get("comparison_pictures_2"));
            o.add("main_comparison", item);
        }
        o.add("feature_comparisons", array(all.stream().filter(cmp -> cmp != main).collect(Collectors.toList()), cmp -> comparison(c, cmp)));
        return ApiServer.Response.ok(o);
    }

    private JsonObject comparison(Catalog c, JsonObject cmp) {
        JsonArray ids = cmp.getAsJsonArray("carIds");
        JsonObject a = c.newCars.get(ids.get(0).getAsString()), b = c.newCars.get(ids.get(1).getAsString());
        JsonObject item = new JsonObject();
        item.addProperty("title", c.newCarName(a) + " vs " + c.newCarName(b));
        item.addProperty("url", "/new-cars/compare/" + slugOf(c, a) + "-vs-" + slugOf(c, b) + "/");
        item.add("comparison_pictures_1", pictures(c.r, str(a, "picture")));
        item.add("comparison_pictures_2", pictures(c.r, str(b, "picture")));
        return item;
    }

    private static String slugOf(Catalog c, JsonObject newCar) {
        JsonObject model = c.modelOf(newCar);
        return str(c.makeOf(model), "slug") + "-" + str(model, "slug");
    }

    // ---- GET /assets/all_city_areas.json ----------------------------------------------------

    /** Cities keyed by slug, each with its areas keyed by slug - the file the app's CityDBUpdater reads. */
    ApiServer.Response cityAreas(Request r, Matcher path) {
        JsonObject o = new JsonObject();
        for (JsonObject city : store.all("cities")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", num(city, "id"));
            item.addProperty("name", str(city, "name"));
            item.addProperty("url_slug", str(city, "slug"));
            item.addProperty("rank", num(city, "rank"));
            JsonObject areas = new JsonObject();
            for (JsonElement e : city.getAsJsonArray("areas")) {
                JsonObject area = e.getAsJsonObject();
                JsonObject a = new JsonObject();
                a.addProperty("id", num(area, "id"));
                a.addProperty("name", str(area, "name"));
                a.addProperty("url_slug", str(area, "slug"));
                areas.add(str(area, "slug"), a);
            }
            item.add("areas", areas);
            o.add(str(city, "slug"), item);
        }
        return ApiServer.Response.ok(o);
    }

    private static String jsonString(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
