// Stand-in for the app's backend (which can't be had): the signed-in user's password change and the
// adding of a mobile number to the account with a texted code (seller contact verification).
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.bool;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.UUID;
import java.util.regex.Matcher;

/**
 * As in SignInApi, errors go in the body of a 200 answer, and texted codes are kept in the "outbox"
 * collection ({@link ApiServer#lastCodeSentTo(String)}); the codes themselves in "numberPins".
 */
final class VerificationApi {

    private static final Duration RESEND_AFTER = Duration.ofSeconds(60);
    private final SecureRandom random = new SecureRandom();
    private final Store store;
    private final AccountApi account;

    VerificationApi(Store store, AccountApi account) {
        this.store = store;
        this.account = account;
    }

    /**
     * PUT /password_resets/{id}.json?access_token= {"user": {current_password, password,
     * password_confirmation}}: the signed-in user (who must be {id}) gets the new password when the
     * current one is right and the two new ones match. Answers {success} or {error}.
     */
    ApiServer.Response changePassword(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        if (!str(user, "id").equals(path.group(1))) throw new Request.ApiError(403, "Not your account");
        JsonElement sent = r.bodyObject().get("user");
        JsonObject fields = sent != null && sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
        String current = str(fields, "current_password");
        String password = str(fields, "password");
        JsonObject o = new JsonObject();
        if (current == null || !current.equals(str(user, "password"))) {
            o.addProperty("error", "Current password is not correct");
        } else if (password == null || password.length() < 6) {
            o.addProperty("error", "Password is too short (minimum is 6 characters)");
        } else if (!password.equals(str(fields, "password_confirmation"))) {
            o.addProperty("error", "Password confirmation doesn't match Password");
        } else {
            JsonObject change = new JsonObject();
            change.addProperty("password", password);
            store.update("users", str(user, "id"), change);
            o.addProperty("success", "Your password has been changed");
        }
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /add-mobile-number.json?mobile_number=&via_whatsapp=&access_token=: a number another user
     * has answers number_already_exist=true; otherwise a code is texted to it and its pin_id
     * returned. A malformed number answers {error}.
     */
    ApiServer.Response addNumber(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        String number = r.param("mobile_number");
        JsonObject o = new JsonObject();
        if (number == null || !number.matches("03\\d{9}")) {
            o.addProperty("error", "Please enter a valid mobile number");
            return ApiServer.Response.ok(o);
        }
        o.addProperty("mobile_number", number);
        boolean taken = store.all("users").stream()
                .anyMatch(u -> number.equals(str(u, "mobile_number")) && !str(u, "id").equals(str(user, "id")));
        o.addProperty("number_already_exist", taken);
        if (taken) return ApiServer.Response.ok(o);
        String code = String.format("%06d", random.nextInt(1_000_000));
        JsonObject pin = new JsonObject();
        pin.addProperty("userId", str(user, "id"));
        pin.addProperty("recipient", number);
        pin.addProperty("code", code);
        pin.addProperty("used", false);
        pin = store.insert("numberPins", pin);
        JsonObject message = new JsonObject();
        message.addProperty("recipient", number);
        message.addProperty("code", code);
        message.addProperty("sentAt", Instant.now().toString());
        store.insert("outbox", message);
        o.addProperty("pin_id", str(pin, "id"));
        o.addProperty("resend_code_at", Instant.now().plus(RESEND_AFTER).truncatedTo(ChronoUnit.SECONDS).toString());
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /add-mobile-number/verify.json?pin_id=&pin=&access_token=: the right, unused code of the
     * signed-in user's pin adds its number to the account, verified ({success: true}); else
     * {success: false, message}.
     */
    ApiServer.Response verifyNumber(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonObject pin = store.byId("numberPins", r.param("pin_id"));
        JsonObject o = new JsonObject();
        if (pin == null || bool(pin, "used") || !str(user, "id").equals(str(pin, "userId"))
                || !str(pin, "code").equals(r.param("pin"))) {
            o.addProperty("success", false);
            o.addProperty("message", "Invalid verification code");
            return ApiServer.Response.ok(o);
        }
        JsonObject used = new JsonObject();
        used.addProperty("used", true);
        store.update("numberPins", str(pin, "id"), used);
        JsonArray numbers = user.has("mobile_numbers") && user.get("mobile_numbers").isJsonArray()
                ? user.getAsJsonArray("mobile_numbers") : new JsonArray();
        JsonObject number = new JsonObject();
        number.addProperty("number", str(pin, "recipient"));
        number.addProperty("verified", true);
        number.addProperty("mobile_number_id", str(pin, "id"));
        number.addProperty("uuid", UUID.randomUUID().toString());
        numbers.add(number);
        JsonObject changes = new JsonObject();
        changes.addProperty("mobile_number", str(pin, "recipient"));
        changes.add("mobile_numbers", numbers);
        store.update("users", str(user, "id"), changes);
        o.addProperty("success", true);
        o.addProperty("message", "Your number has been verified");
        return ApiServer.Response.ok(o);
    }
}
