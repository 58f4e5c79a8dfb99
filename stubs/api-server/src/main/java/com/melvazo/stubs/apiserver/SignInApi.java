// Stand-in for the app's backend (which can't be had): sign in with email and password, sign up,
// password reset and sign in with a mobile number and a texted code.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.bool;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;

/**
 * The app reads the errors of these calls from the body of a 200 answer ({"error": ...}), so that
 * is where they go. Codes the server would e-mail or text are kept in the "outbox" collection
 * ({@link ApiServer#lastCodeSentTo(String)}).
 */
final class SignInApi {

    private static final Duration RESEND_AFTER = Duration.ofSeconds(60);
    private final SecureRandom random = new SecureRandom();
    private final Store store;

    SignInApi(Store store) {
        this.store = store;
    }

    /**
     * POST /login-with-email.json {username, password}: wrong details answer an error; a verified
     * address answers is_email_verified=true (the app then asks /oauth/token.json); otherwise a code
     * is e-mailed and its pin_id returned.
     */
    ApiServer.Response loginWithEmail(Request r, Matcher path) {
        JsonObject body = r.bodyObject();
        JsonObject user = userWithPassword(str(body, "username"), str(body, "password"));
        JsonObject o = new JsonObject();
        if (user == null) {
            o.addProperty("error", "Invalid email or password");
            return ApiServer.Response.ok(o);
        }
        o.addProperty("email", str(user, "email"));
        o.addProperty("is_email_verified", bool(user, "email_verified"));
        if (!bool(user, "email_verified")) addPin(o, "email", str(user, "email"), str(user, "id"));
        return ApiServer.Response.ok(o);
    }

    /** POST /oauth/token.json {username, password}: the user's access token and profile, or an error. */
    ApiServer.Response token(Request r, Matcher path) {
        JsonObject body = r.bodyObject();
        JsonObject user = userWithPassword(str(body, "username"), str(body, "password"));
        if (user == null) return error("Invalid email or password");
        if (!bool(user, "email_verified")) return error("Please verify your email address first");
        return signedIn(user);
    }

    /**
     * POST /users.json {"user": {display_name, email, password, user_type}}: stores a new,
     * unverified user and e-mails a code; errors (a list) for a missing field or a taken address.
     */
    ApiServer.Response signUp(Request r, Matcher path) {
        JsonObject sent = r.bodyObject().has("user") && r.bodyObject().get("user").isJsonObject()
                ? r.bodyObject().getAsJsonObject("user") : new JsonObject();
        String email = str(sent, "email");
        String password = str(sent, "password");
        String name = str(sent, "display_name");
        JsonArray errors = new JsonArray();
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("Email is invalid");
        else if (userByEmail(email) != null) errors.add("Email has already been taken");
        if (password == null || password.length() < 6) errors.add("Password is too short (minimum is 6 characters)");
        if (name == null || name.isBlank()) errors.add("Display name can't be blank");
        JsonObject o = new JsonObject();
        if (!errors.isEmpty()) {
            o.add("error", errors);
            return ApiServer.Response.ok(o);
        }
        JsonObject user = new JsonObject();
        user.addProperty("username", email);
        user.addProperty("display_name", name);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("userType", str(sent, "user_type") == null ? 1 : Integer.parseInt(str(sent, "user_type")));
        user.addProperty("email_verified", false);
        joinedNow(user);
        user = store.insert("users", user);
        store.update("users", str(user, "id"), token(str(user, "id")));
        o.addProperty("success", "Account created");
        o.addProperty("email", email);
        o.addProperty("is_email_verified", false);
        addPin(o, "email", email, str(user, "id"));
        return ApiServer.Response.ok(o);
    }

    /** A new user's member-since date, as the ad pages show it ("March 2021"). */
    static void joinedNow(JsonObject user) {
        user.addProperty("memberSince", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.ENGLISH)));
    }

    /** POST /login-with-email/verify.json {pin, pin_id}: marks the address verified. */
    ApiServer.Response verifyEmail(Request r, Matcher path) {
        JsonObject pin = checkPin(r.bodyObject());
        if (pin == null) return error("Invalid verification code");
        store.update("users", str(pin, "userId"), flag("email_verified"));
        JsonObject o = new JsonObject();
        o.addProperty("success", "Email verified");
        return ApiServer.Response.ok(o);
    }

    /** POST /password_resets.json {"user": {"email"}}: e-mails a reset code to a known address. */
    ApiServer.Response passwordReset(Request r, Matcher path) {
        JsonObject sent = r.bodyObject().has("user") && r.bodyObject().get("user").isJsonObject()
                ? r.bodyObject().getAsJsonObject("user") : new JsonObject();
        String email = str(sent, "email");
        if (email == null || email.isBlank()) return error("Please enter your email address");
        JsonObject user = userByEmail(email);
        if (user == null) return error("No account found with this email address");
        addPin(new JsonObject(), "password_reset", str(user, "email"), str(user, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("success", "Instructions to reset your password have been sent to " + str(user, "email"));
        return ApiServer.Response.ok(o);
    }

    /** POST /login-with-mobile.json?via_whatsapp= {mobile_number}: texts a code for that number. */
    ApiServer.Response loginWithMobile(Request r, Matcher path) {
        String number = str(r.bodyObject(), "mobile_number");
        if (number == null || !number.matches("03\\d{9}")) return error("Please enter a valid mobile number");
        JsonObject o = new JsonObject();
        o.addProperty("success", "A verification code has been sent to " + number);
        addPin(o, "mobile", number, null);
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /login-with-mobile/verify.json {pin, pin_id}: signs in the user with that number (a new
     * user is made for a number not seen before).
     */
    ApiServer.Response verifyMobile(Request r, Matcher path) {
        JsonObject pin = checkPin(r.bodyObject());
        if (pin == null) return error("Invalid verification code");
        String number = str(pin, "recipient");
        JsonObject user = store.all("users").stream().filter(u -> number.equals(str(u, "mobile_number"))).findFirst().orElse(null);
        if (user == null) {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("mobile_number", number);
            fresh.addProperty("userType", 1);
            fresh.addProperty("mobile_verified", true);
            joinedNow(fresh);
            user = store.insert("users", fresh);
            user = store.update("users", str(user, "id"), token(str(user, "id")));
        }
        return signedIn(user);
    }

    /**
     * POST /login-with-mobile/resend-pin.json?via_whatsapp=, /login-with-mobile/resend-pin-via-call.json and
     * /login-with-email/resend-pin.json {pin_id}: a new code for the pin, sent to the same number or address (the
     * earlier code no longer works; the pin keeps its id, which the code screens go on verifying with), answered as
     * the first send: {success, pin_id, resend_code_at}. An unknown or used pin answers {error}.
     */
    ApiServer.Response resendPin(Request r, Matcher path) {
        JsonObject pin = store.byId("pins", str(r.bodyObject(), "pin_id"));
        if (pin == null || bool(pin, "used")) return error("This code has expired, please start again");
        return ApiServer.Response.ok(newCode(store, "pins", pin, random));
    }

    /**
     * A new code for a pin of the table (a sign-in's, or a number's being added), texted or mailed to the pin's
     * recipient (the outbox); the answer as the first send gives it: {success, pin_id, resend_code_at}.
     */
    static JsonObject newCode(Store store, String table, JsonObject pin, SecureRandom random) {
        JsonObject change = new JsonObject();
        change.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
        store.update(table, str(pin, "id"), change);
        JsonObject message = new JsonObject();
        message.addProperty("recipient", str(pin, "recipient"));
        message.addProperty("code", str(change, "code"));
        message.addProperty("sentAt", Instant.now().toString());
        store.insert("outbox", message);
        JsonObject o = new JsonObject();
        o.addProperty("success", "A new verification code has been sent to " + str(pin, "recipient"));
        o.addProperty("pin_id", str(pin, "id"));
        o.addProperty("resend_code_at", Instant.now().plus(RESEND_AFTER).truncatedTo(ChronoUnit.SECONDS).toString());
        return o;
    }

    /**
     * GET /oauth/expire.json?access_token= (sign out): the token stops working; the user gets a new
     * one for the next sign-in. 401 for a token that is no user's.
     */
    ApiServer.Response expire(Request r, Matcher path) {
        String token = r.param("access_token");
        JsonObject user = token == null || token.isEmpty() ? null
                : store.all("users").stream().filter(u -> token.equals(str(u, "accessToken"))).findFirst().orElse(null);
        if (user == null) throw new Request.ApiError(401, "Invalid access token");
        JsonObject fresh = new JsonObject();
        fresh.addProperty("accessToken", "local-user-token-" + str(user, "id") + "-" + UUID.randomUUID().toString().substring(0, 8));
        store.update("users", str(user, "id"), fresh);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Logged out");
        return ApiServer.Response.ok(o);
    }

    /** The code last e-mailed or texted to recipient, or null. */
    String lastCodeSentTo(String recipient) {
        List<JsonObject> sent = store.all("outbox");
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (recipient.equals(str(sent.get(i), "recipient"))) return str(sent.get(i), "code");
        }
        return null;
    }

    private void addPin(JsonObject answer, String purpose, String recipient, String userId) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        JsonObject pin = new JsonObject();
        pin.addProperty("id", UUID.randomUUID().toString());
        pin.addProperty("purpose", purpose);
        pin.addProperty("recipient", recipient);
        pin.addProperty("userId", userId);
        pin.addProperty("code", code);
        pin.addProperty("used", false);
        store.insert("pins", pin);
        JsonObject message = new JsonObject();
        message.addProperty("recipient", recipient);
        message.addProperty("code", code);
        message.addProperty("sentAt", Instant.now().toString());
        store.insert("outbox", message);
        answer.addProperty("pin_id", str(pin, "id"));
        answer.addProperty("resend_code_at", Instant.now().plus(RESEND_AFTER).truncatedTo(ChronoUnit.SECONDS).toString());
    }

    /** The unused pin the body names whose code matches (then used up), or null. */
    private JsonObject checkPin(JsonObject body) {
        JsonObject pin = store.byId("pins", str(body, "pin_id"));
        if (pin == null || bool(pin, "used") || !str(pin, "code").equals(str(body, "pin"))) return null;
        store.update("pins", str(pin, "id"), flag("used"));
        return pin;
    }

    private JsonObject userWithPassword(String login, String password) {
        if (login == null || password == null) return null;
        return store.all("users").stream()
                .filter(u -> login.equalsIgnoreCase(str(u, "email")) || login.equals(str(u, "username")))
                .filter(u -> password.equals(str(u, "password")))
                .findFirst().orElse(null);
    }

    private JsonObject userByEmail(String email) {
        return store.all("users").stream().filter(u -> email.equalsIgnoreCase(str(u, "email"))).findFirst().orElse(null);
    }

    private ApiServer.Response signedIn(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("password");
        profile.remove("accessToken");
        if (profile.has("userType")) profile.add("user_type", profile.remove("userType"));
        JsonObject o = new JsonObject();
        o.addProperty("access_token", str(user, "accessToken"));
        o.add("user", profile);
        return ApiServer.Response.ok(o);
    }

    private static JsonObject token(String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", "local-user-token-" + userId);
        return o;
    }

    private static JsonObject flag(String name) {
        JsonObject o = new JsonObject();
        o.addProperty(name, true);
        return o;
    }

    private static ApiServer.Response error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return ApiServer.Response.ok(o);
    }
}
