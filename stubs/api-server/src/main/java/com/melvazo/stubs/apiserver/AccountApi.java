// Stand-in for the app's backend (which can't be had): the user and payment calls home makes.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Map;
import java.util.regex.Matcher;

final class AccountApi {

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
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
