// Stand-in for the app's backend (which can't be had): the user and payment calls home makes.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.array;
import static com.melvazo.stubs.apiserver.Json.bool;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

final class AccountApi {

    private static final int PAGE_SIZE = 10;
    /** How the chat list shows when a conversation started, e.g. "30 Oct,24". */
    private static final DateTimeFormatter CHAT_DATE = DateTimeFormatter.ofPattern("d MMM,yy", Locale.ENGLISH).withZone(ZoneId.of("Asia/Karachi"));

    private final Store store;
    private final HomeApi home;

    AccountApi(Store store, HomeApi home) {
        this.store = store;
        this.home = home;
    }

    /** The user whose access token the request carries (access_token=...), else 401. */
    JsonObject signedInUser(Request r) {
        String token = r.param("access_token");
        JsonObject user = token == null || token.isEmpty() ? null
                : store.all("users").stream().filter(u -> token.equals(str(u, "accessToken"))).findFirst().orElse(null);
        if (user == null) throw new Request.ApiError(401, "Sign-in required");
        return user;
    }

    /**
     * GET /users/my-ads.json, /users/my-ads/st_pending.json, /users/my-ads/st_removed.json
     * (?access_token=&page=): the signed-in user's ads with that status, newest first, paged, with
     * the count of each status (SearchMyAdsResult).
     */
    ApiServer.Response myAds(Request r, Matcher path) {
        String owner = str(signedInUser(r), "id");
        String status = path.group(1) == null ? "active" : path.group(1);
        List<JsonObject> own = store.all("ads").stream().filter(a -> owner.equals(str(a, "userId"))).collect(Collectors.toList());
        List<JsonObject> listed = own.stream().filter(a -> status.equals(str(a, "status")))
                .sorted(Comparator.comparing((JsonObject a) -> str(a, "createdAt")).reversed())
                .collect(Collectors.toList());
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> onPage = listed.subList(Math.min(listed.size(), (page - 1) * PAGE_SIZE), Math.min(listed.size(), page * PAGE_SIZE));
        JsonObject o = new JsonObject();
        o.add("ads", home.adItems(r, onPage));
        // A car handed to sell-it-for-me carries the offers stored on its lead (its owner's list only).
        boolean mobileVerified = str(signedInUser(r), "mobile_number") != null;
        for (JsonElement e : o.getAsJsonArray("ads")) {
            JsonObject item = e.getAsJsonObject();
            // The app's ADStatus numbers (2 waiting for moderation, 3 active, 4 closed); a removed ad can be put back up.
            item.addProperty("status", "active".equals(status) ? 3 : "pending".equals(status) ? 2 : 4);
            item.addProperty("canBeReActivated", "removed".equals(status));
            if (item.has("user")) item.getAsJsonObject("user").addProperty("mobileVerified", mobileVerified);
            ServicesApi.addSellItForMeOffers(store, store.byId("ads", str(item, "id")), item);
            // My Ads' cards (AdResultThinVersionDTO) read the flag as hideControls, the detail page as hide_controls.
            if (item.has("hide_controls")) item.add("hideControls", item.remove("hide_controls"));
        }
        o.addProperty("totalPages", Math.max(1, (listed.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        o.addProperty("resultCount", onPage.size());
        o.addProperty("totalActiveAds", own.stream().filter(a -> "active".equals(str(a, "status"))).count());
        o.addProperty("totalPendingAds", own.stream().filter(a -> "pending".equals(str(a, "status"))).count());
        o.addProperty("totalRemovedAds", own.stream().filter(a -> "removed".equals(str(a, "status"))).count());
        o.addProperty("totalAds", own.size());
        o.addProperty("pageNo", page);
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /conversations.json?access_token=&page=: the signed-in user's conversations, newest
     * first, paged (ConversationsListDTO); the title and link are those of the ad talked about.
     */
    ApiServer.Response conversations(Request r, Matcher path) {
        String user = str(signedInUser(r), "id");
        List<JsonObject> all = store.all("conversations").stream().filter(cv -> user.equals(str(cv, "userId")))
                .sorted(Comparator.comparing((JsonObject cv) -> str(cv, "startedAt")).reversed())
                .collect(Collectors.toList());
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> onPage = all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE));
        JsonObject o = new JsonObject();
        o.add("conversations", array(onPage, cv -> {
            JsonObject ad = store.byId("ads", str(cv, "adId"));
            JsonObject item = new JsonObject();
            item.addProperty("conversation_id", str(cv, "id"));
            item.addProperty("title", ad == null ? null : str(ad, "title"));
            item.addProperty("url_slug", ad == null ? null : str(home.adItems(r, List.of(ad)).get(0).getAsJsonObject(), "urlSlug"));
            item.addProperty("sender_name", str(cv, "senderName"));
            item.addProperty("started_at", CHAT_DATE.format(Instant.parse(str(cv, "startedAt"))));
            item.addProperty("unread", bool(cv, "unread"));
            item.addProperty("is_blocked", str(cv, "blockedBy") != null);
            item.addProperty("is_reported", bool(cv, "reported"));
            item.addProperty("blocked_by", str(cv, "blockedBy"));
            return item;
        }));
        o.addProperty("page_num", page);
        o.addProperty("result_count", onPage.size());
        o.addProperty("total_count", all.size());
        o.addProperty("total_unread", all.stream().filter(cv -> bool(cv, "unread")).count());
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /users.json/?access_token=: the signed-in user's profile (UserProfile): {"user": {...}}
     * with the stored fields, less the password, token and credits.
     */
    ApiServer.Response profile(Request r, Matcher path) {
        JsonObject profile = signedInUser(r);
        profile.remove("password");
        profile.remove("accessToken");
        profile.remove("credits");
        if (profile.has("userType")) profile.add("user_type", profile.remove("userType"));
        // The app reads the numbers as mobile_numbers [{number, verified}]: a user with only the account's own
        // number (verified, as VerificationApi.verifiedFor counts it) is answered that one.
        if (!profile.has("mobile_numbers") && str(profile, "mobile_number") != null) {
            JsonObject number = new JsonObject();
            number.addProperty("number", str(profile, "mobile_number"));
            number.addProperty("verified", true);
            JsonArray numbers = new JsonArray();
            numbers.add(number);
            profile.add("mobile_numbers", numbers);
        }
        JsonObject o = new JsonObject();
        o.add("user", profile);
        return ApiServer.Response.ok(o);
    }

    /**
     * PUT /users/{id}.json?access_token=... with {"user": {...}} (home's city change): the token must
     * be that user's; the sent fields are stored; answers {"success", "user"}.
     */
    ApiServer.Response updateUser(Request r, Matcher path) {
        JsonObject user = store.byId("users", path.group(1));
        if (user == null) throw new Request.ApiError(404, "No user " + path.group(1));
        if (!str(user, "accessToken").equals(r.param("access_token"))) throw new Request.ApiError(401, "Invalid access token");
        JsonElement sent = r.bodyObject().get("user");
        if (sent == null || !sent.isJsonObject()) throw new Request.ApiError(422, "\"user\" is required");
        JsonObject changes = new JsonObject();
        for (Map.Entry<String, JsonElement> e : sent.getAsJsonObject().entrySet()) {
            if (!e.getKey().equals("accessToken") && !e.getValue().isJsonNull()) changes.add(e.getKey(), e.getValue());
        }
        JsonObject updated = store.update("users", path.group(1), changes);
        updated.remove("accessToken");
        JsonObject o = new JsonObject();
        o.addProperty("success", "Profile updated");
        o.add("user", updated);
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /api/v1/payments/{id}.json: whether the service paid for still wants feedback. No feedback
     * stored yet: required; before the slot only the scheduled date, after it also the URL to post to.
     */
    ApiServer.Response paymentStatus(Request r, Matcher path) {
        JsonObject payment = payment(path.group(1));
        JsonObject o = new JsonObject();
        boolean required = feedbackOf(path.group(1)) == null;
        o.addProperty("isFeedbackRequired", required);
        if (required) {
            String scheduled = str(payment, "scheduledDate");
            o.addProperty("scheduledDate", scheduled);
            if (Instant.parse(scheduled).isBefore(Instant.now())) {
                o.addProperty("feedbackUrl", r.url("/api/v1/payments/" + str(payment, "id") + "/feedback.json?"));
            }
        }
        return ApiServer.Response.ok(o);
    }

    /** POST /api/v1/payments/{id}/feedback.json?...&rating=1..5&comment=...: stores the feedback once. */
    ApiServer.Response submitFeedback(Request r, Matcher path) {
        JsonObject payment = payment(path.group(1));
        if (feedbackOf(path.group(1)) != null) throw new Request.ApiError(422, "Feedback already submitted");
        int rating = r.intParam("rating", 0);
        if (rating < 1 || rating > 5) throw new Request.ApiError(422, "rating must be 1 to 5");
        JsonObject feedback = new JsonObject();
        feedback.addProperty("paymentId", str(payment, "id"));
        feedback.addProperty("rating", rating);
        feedback.addProperty("comment", r.param("comment") == null ? "" : r.param("comment"));
        feedback.addProperty("createdAt", Instant.now().toString());
        store.insert("feedback", feedback);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Feedback submitted successfully");
        return ApiServer.Response.ok(o);
    }

    private JsonObject payment(String id) {
        JsonObject payment = store.byId("payments", id);
        if (payment == null) throw new Request.ApiError(404, "No payment " + id);
        return payment;
    }

    private JsonObject feedbackOf(String paymentId) {
        return store.all("feedback").stream().filter(f -> paymentId.equals(str(f, "paymentId"))).findFirst().orElse(null);
    }
}
