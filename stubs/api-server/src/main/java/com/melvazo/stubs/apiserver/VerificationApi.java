// Stand-in for the app's backend (which can't be had): the signed-in user's password change and the
// adding of a mobile number to the account with a texted code (seller contact verification), and the
// texted code for the number on a posted ad (the sell forms' number verification).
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

    /** Whether the body's pin_id is a pin of a number being added (else it is a sign-in's, SignInApi's). */
    boolean isNumberPin(Request r) {
        return r.body != null && r.body.isJsonObject() && store.byId("numberPins", str(r.bodyObject(), "pin_id")) != null;
    }

    /**
     * POST /login-with-mobile/resend-pin.json?via_whatsapp=, /login-with-mobile/resend-pin-via-call.json {pin_id} for
     * a number being added: a new code for the pin, texted to the same number (the earlier code no longer works),
     * answered as the first send: {success, pin_id, resend_code_at}; a used pin answers {error}.
     */
    ApiServer.Response resendNumberCode(Request r, Matcher path) {
        JsonObject pin = store.byId("numberPins", str(r.bodyObject(), "pin_id"));
        JsonObject o = new JsonObject();
        if (bool(pin, "used")) {
            o.addProperty("error", "This number is verified already");
            return ApiServer.Response.ok(o);
        }
        return ApiServer.Response.ok(SignInApi.newCode(store, "numberPins", pin, random));
    }

    // ---------------------------------------------------------------- the number on a posted ad (sell forms)

    /** Whether the user has verified the number (no number given: whether the user has one at all). */
    boolean verifiedFor(JsonObject user, String number) {
        if (number == null) return str(user, "mobile_number") != null;
        if (number.equals(str(user, "mobile_number"))) return true;
        if (user.has("mobile_numbers") && user.get("mobile_numbers").isJsonArray()) {
            for (JsonElement n : user.getAsJsonArray("mobile_numbers")) {
                if (n.isJsonObject() && number.equals(str(n.getAsJsonObject(), "number")) && bool(n.getAsJsonObject(), "verified")) return true;
            }
        }
        return false;
    }

    /**
     * For an ad whose number the owner has not verified: texts a code to the ad's number and answers
     * the uuid the code is checked against (the owner's mobile_uuid in the post's answer); null when
     * the number is verified.
     */
    String codeForAdNumber(JsonObject user, JsonObject ad) {
        if (verifiedFor(user, str(ad, "phone")) || str(ad, "phone") == null) return null;
        String uuid = UUID.randomUUID().toString();
        textAdCode(uuid, str(ad, "id"), str(user, "id"), str(ad, "phone"));
        return uuid;
    }

    /** Whether the uuid is one given for an ad's number (else it is a lead's, FinanceApi's). */
    boolean isAdNumberUuid(String uuid) {
        return uuid != null && store.all("adPins").stream().anyMatch(p -> uuid.equals(str(p, "uuid")));
    }

    /**
     * GET /users/{mobile}/send_verification_code.json?uuid= for an ad's number: a new code is texted
     * to it (earlier ones are dropped). 404 when the number is not that of the uuid.
     */
    ApiServer.Response resendAdCode(Request r, Matcher path) {
        String uuid = r.param("uuid");
        JsonObject last = null;
        for (JsonObject p : store.all("adPins")) {
            if (uuid.equals(str(p, "uuid"))) {
                last = p;
                store.update("adPins", str(p, "id"), usedFlag());
            }
        }
        if (last == null || !path.group(1).equals(str(last, "mobile"))) throw new Request.ApiError(404, "No ad with that number");
        textAdCode(uuid, str(last, "adId"), str(last, "userId"), str(last, "mobile"));
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", "A verification code has been sent to " + str(last, "mobile"));
        return ApiServer.Response.ok(o);
    }

    /**
     * GET /users/{code}/verify_phone.json?uuid= for an ad's number: the right, unused code adds the
     * number to the owner's verified numbers, and the ad (pending until then) goes live; answers
     * {status, message, access_token, user} as a sign-in does. A wrong code: {status: "error", message}.
     */
    ApiServer.Response verifyAdCode(Request r, Matcher path) {
        String uuid = r.param("uuid");
        JsonObject pin = store.all("adPins").stream()
                .filter(p -> uuid.equals(str(p, "uuid")) && !bool(p, "used") && path.group(1).equals(str(p, "code")))
                .findFirst().orElse(null);
        JsonObject o = new JsonObject();
        if (pin == null) {
            o.addProperty("status", "error");
            o.addProperty("message", "The code you entered is not correct");
            return ApiServer.Response.ok(o);
        }
        store.update("adPins", str(pin, "id"), usedFlag());
        JsonObject user = store.byId("users", str(pin, "userId"));
        if (!verifiedFor(user, str(pin, "mobile"))) {
            JsonArray numbers = user.has("mobile_numbers") && user.get("mobile_numbers").isJsonArray()
                    ? user.getAsJsonArray("mobile_numbers") : new JsonArray();
            JsonObject number = new JsonObject();
            number.addProperty("number", str(pin, "mobile"));
            number.addProperty("verified", true);
            number.addProperty("uuid", uuid);
            numbers.add(number);
            JsonObject changes = new JsonObject();
            if (str(user, "mobile_number") == null) changes.addProperty("mobile_number", str(pin, "mobile"));
            changes.add("mobile_numbers", numbers);
            user = store.update("users", str(user, "id"), changes);
        }
        JsonObject ad = store.byId("ads", str(pin, "adId"));
        if (ad != null && "pending".equals(str(ad, "status"))) {
            JsonObject live = new JsonObject();
            live.addProperty("status", "active");
            store.update("ads", str(ad, "id"), live);
        }
        JsonObject profile = user.deepCopy();
        profile.remove("password");
        profile.remove("accessToken");
        profile.remove("credits");
        o.addProperty("status", "success");
        o.addProperty("message", "Your number has been verified");
        o.addProperty("access_token", str(user, "accessToken"));
        o.add("user", profile);
        return ApiServer.Response.ok(o);
    }

    private void textAdCode(String uuid, String adId, String userId, String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        JsonObject pin = new JsonObject();
        pin.addProperty("uuid", uuid);
        pin.addProperty("adId", adId);
        pin.addProperty("userId", userId);
        pin.addProperty("mobile", mobile);
        pin.addProperty("code", code);
        pin.addProperty("used", false);
        store.insert("adPins", pin);
        JsonObject message = new JsonObject();
        message.addProperty("recipient", mobile);
        message.addProperty("code", code);
        message.addProperty("sentAt", Instant.now().toString());
        store.insert("outbox", message);
    }

    private static JsonObject usedFlag() {
        JsonObject used = new JsonObject();
        used.addProperty("used", true);
        return used;
    }
}
