// Stand-in for the search service the app's search screens ask for as-you-type suggestions (Algolia's query
// endpoint, as its Android client calls it over https): the suggestion indexes are built from the store's makes,
// models and parts categories.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

final class AlgoliaApi {

    /** The app's suggestion indexes (its AlgoliaConstants) and the vehicle type each holds; parts have their own. */
    private static final Map<String, String> VEHICLE_INDEXES = Map.of(
            "SearchSuggestions", "car", "SearchSuggestionsProduction", "car", "BikeInformation", "bike");
    private static final String PARTS_INDEX = "AutoPartsCategoryInformation";

    private final Store store;

    AlgoliaApi(Store store) {
        this.store = store;
    }

    /**
     * POST /1/indexes/{index}/query body {"params": "query=...&hitsPerPage=..."}: the index's records whose title has
     * every query word as the start of one of its words (case-insensitive), `{hits, nbHits, query}`; hits are cut to
     * hitsPerPage (20 when absent). Vehicle records are each make and each make + model of that type
     * (`title`, `manufacturer`, `model`), parts records the parts categories (`title`, `full_url`, `category`).
     * An unknown index answers 404 `{message, status}`.
     */
    ApiServer.Response query(Request r, Matcher path) {
        String index = URLDecoder.decode(path.group(1), StandardCharsets.UTF_8);
        String query = "";
        int hitsPerPage = 20;
        String params = r.body != null && r.body.isJsonObject() ? str(r.body.getAsJsonObject(), "params") : null;
        for (String part : (params == null ? "" : params).split("&")) {
            int eq = part.indexOf('=');
            if (eq < 0) continue;
            String value = URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            if (part.startsWith("query=")) query = value;
            if (part.startsWith("hitsPerPage=")) hitsPerPage = Integer.parseInt(value);
        }

        List<JsonObject> records = new ArrayList<>();
        String type = VEHICLE_INDEXES.get(index);
        if (type != null) {
            List<JsonObject> models = store.all("models");
            for (JsonObject make : store.all("makes")) {
                if (!type.equals(str(make, "type"))) continue;
                JsonObject manufacturer = new JsonObject();
                manufacturer.addProperty("id", Json.num(make, "id"));
                manufacturer.addProperty("manufacturer_name", str(make, "name"));
                manufacturer.addProperty("url_slug", str(make, "slug"));
                records.add(record("make-" + str(make, "id"), str(make, "name"), manufacturer, null));
                for (JsonObject m : models) {
                    if (!str(make, "id").equals(str(m, "makeId"))) continue;
                    JsonObject model = new JsonObject();
                    model.addProperty("id", Json.num(m, "id"));
                    model.addProperty("model_name", str(m, "name"));
                    model.addProperty("url_slug", str(m, "slug"));
                    records.add(record("model-" + str(m, "id"), str(make, "name") + " " + str(m, "name"), manufacturer, model));
                }
            }
        } else if (PARTS_INDEX.equals(index)) {
            int position = 0;
            for (JsonObject c : store.all("accessoryCategories")) {
                JsonObject category = new JsonObject();
                category.addProperty("id", ++position);
                category.addProperty("name", str(c, "title"));
                category.addProperty("position", position);
                category.addProperty("is_active", true);
                category.addProperty("url_slug", str(c, "slug"));
                JsonObject record = record("category-" + str(c, "slug"), str(c, "title"), null, null);
                record.addProperty("full_url", "/accessories-spare-parts/search/-/ctg_" + str(c, "slug") + "/");
                record.add("category", category);
                records.add(record);
            }
        } else {
            JsonObject error = new JsonObject();
            error.addProperty("message", "Index " + index + " does not exist");
            error.addProperty("status", 404);
            return ApiServer.Response.json(404, error);
        }

        String[] words = query.toLowerCase(Locale.ENGLISH).trim().split("\\s+");
        JsonArray hits = new JsonArray();
        int found = 0;
        for (JsonObject record : records) {
            if (!matches(str(record, "title"), words)) continue;
            if (found++ < hitsPerPage) hits.add(record);
        }
        JsonObject o = new JsonObject();
        o.add("hits", hits);
        o.addProperty("nbHits", found);
        o.addProperty("query", query);
        return ApiServer.Response.ok(o);
    }

    private static JsonObject record(String objectId, String title, JsonObject manufacturer, JsonObject model) {
        JsonObject o = new JsonObject();
        o.addProperty("objectID", objectId);
        o.addProperty("title", title);
        if (manufacturer != null) o.add("manufacturer", manufacturer);
        if (model != null) o.add("model", model);
        return o;
    }

    /** Every query word starts one of the title's words (an empty query matches all). */
    private static boolean matches(String title, String[] words) {
        String[] titleWords = title.toLowerCase(Locale.ENGLISH).split("[\\s&]+");
        for (String w : words) {
            if (w.isEmpty()) continue;
            boolean any = false;
            for (String t : titleWords) any |= t.startsWith(w);
            if (!any) return false;
        }
        return true;
    }
}
