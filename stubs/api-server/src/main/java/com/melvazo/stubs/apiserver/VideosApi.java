// Stand-in for the app's backend (which can't be had): the videos landing and video search endpoints,
// answered from the stored videos.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.array;
import static com.melvazo.stubs.apiserver.Json.bool;
import static com.melvazo.stubs.apiserver.Json.num;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

/**
 * GET /videos.json (featured = the popular videos, byCategory) and GET /videos/{category}.json or
 * /videos/search/-/{filters}.json?page= (the video listing, paged by 10).
 */
final class VideosApi {

    private static final int PAGE_SIZE = 10;
    private static final List<String> CATEGORIES = List.of("cars", "bikes", "accessories");

    private final Store store;

    VideosApi(Store store) {
        this.store = store;
    }

    ApiServer.Response landing(Request r, Matcher path) {
        List<JsonObject> videos = store.all("videos");
        JsonObject o = new JsonObject();
        o.add("featured", array(videos.stream().filter(v -> bool(v, "popular")).collect(Collectors.toList()), VideosApi::detail));
        JsonObject byCategory = new JsonObject();
        for (String category : CATEGORIES) {
            byCategory.add(category, array(videos.stream().filter(v -> category.equals(str(v, "category"))).collect(Collectors.toList()), VideosApi::detail));
        }
        o.add("byCategory", byCategory);
        return ApiServer.Response.ok(o);
    }

    /**
     * The filters are the slug's parts: a category (cars, bikes, accessories) keeps its videos; a
     * make, model or version slug (mk_toyota/md_corolla/...) keeps the videos whose title holds its
     * words; other parts do not narrow videos.
     */
    ApiServer.Response search(Request r, Matcher path) {
        List<String> words = new ArrayList<>();
        List<String> categories = new ArrayList<>();
        for (String part : path.group(1).split("/")) {
            if (part.startsWith("mk_") || part.startsWith("md_") || part.startsWith("vr_")) {
                words.add(part.substring(3).replace('-', ' ').toLowerCase(Locale.ENGLISH));
            } else if (CATEGORIES.contains(part)) {
                categories.add(part);
            }
        }
        List<JsonObject> found = store.all("videos").stream()
                .filter(v -> categories.isEmpty() || categories.contains(str(v, "category")))
                .filter(v -> {
                    String title = String.valueOf(str(v, "title")).toLowerCase(Locale.ENGLISH);
                    return words.stream().allMatch(title::contains);
                })
                .collect(Collectors.toList());
        int totalPages = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int page = Math.max(1, r.intParam("page", 1));
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        JsonObject o = new JsonObject();
        o.add("results", array(found.subList(from, Math.min(found.size(), from + PAGE_SIZE)), VideosApi::detail));
        o.addProperty("pageNo", page);
        o.addProperty("totalPages", totalPages);
        o.addProperty("resultCount", found.size());
        o.addProperty("totalVideos", found.size());
        return ApiServer.Response.ok(o);
    }

    private static JsonObject detail(JsonObject v) {
        JsonObject video = new JsonObject();
        video.addProperty("categoryId", CATEGORIES.indexOf(str(v, "category")) + 1);
        video.addProperty("categorySlug", str(v, "category"));
        video.addProperty("title", str(v, "title"));
        video.addProperty("youtubeId", str(v, "youtubeId"));
        video.addProperty("url", "https://www.youtube.com/watch?v=" + str(v, "youtubeId"));
        video.addProperty("urlSlug", HomeApi.slugify(str(v, "title")) + "-" + num(v, "id"));
        video.addProperty("isPopular", bool(v, "popular"));
        return video;
    }
}
