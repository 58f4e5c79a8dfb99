// Stand-in for the app's backend (which can't be had): the auto store's cart, the user's shipping addresses and checkout.
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.array;
import static com.melvazo.stubs.apiserver.Json.bool;
import static com.melvazo.stubs.apiserver.Json.num;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Each signed-in user has one cart (collection "carts": {id, userId, items: [{productId, quantity}]}) of
 * active auto-store products (accessory ads sold with buy-now), and shipping addresses ("shippingAddresses").
 * Cart answers are the app's CartDTO: one sub-order per seller with its items, totals from the stored prices.
 */
final class AutoStoreApi {

    private final Store store;
    private final AccountApi account;

    AutoStoreApi(Store store, AccountApi account) {
        this.store = store;
        this.account = account;
    }

    /**
     * POST /carts/sync_cart.json?access_token= with {"items": [{product_id, quantity}]}: each sent item sets
     * that product's quantity in the user's cart (0 takes it out; products not sold in the store are skipped);
     * no items leaves the cart as stored. Answers the cart; with discount_code= a seed coupon's discount is taken off it.
     */
    ApiServer.Response syncCart(Request r, Matcher path) {
        JsonObject cart = cartOf(r);
        JsonElement sent = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject().get("items") : null;
        if (sent != null && sent.isJsonArray()) {
            Map<String, Long> quantities = quantities(cart);
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                String product = str(item, "product_id");
                if (product(product) == null) continue;
                long quantity = num(item, "quantity");
                if (quantity > 0) quantities.put(product, quantity);
                else quantities.remove(product);
            }
            cart = save(cart, quantities);
        }
        return ApiServer.Response.ok(cartAnswer(r, cart));
    }

    /** POST /carts/increment_item.json?cart_item_id=: one more of that cart item (a store product not yet in the cart goes in). */
    ApiServer.Response incrementItem(Request r, Matcher path) {
        return changeQuantity(r, +1);
    }

    /** POST /carts/decrement_item.json?cart_item_id=: one less of that cart item; 422 below one. */
    ApiServer.Response decrementItem(Request r, Matcher path) {
        return changeQuantity(r, -1);
    }

    /** POST /carts/remove_item_from_cart.json?product_id=: takes the item out of the cart; 404 when not in it. */
    ApiServer.Response removeItem(Request r, Matcher path) {
        JsonObject cart = cartOf(r);
        Map<String, Long> quantities = quantities(cart);
        if (quantities.remove(String.valueOf(r.intParam("product_id", -1))) == null) {
            throw new Request.ApiError(404, "This item is not in your cart");
        }
        return ApiServer.Response.ok(cartAnswer(r, save(cart, quantities)));
    }

    private ApiServer.Response changeQuantity(Request r, int by) {
        JsonObject cart = cartOf(r);
        Map<String, Long> quantities = quantities(cart);
        String item = String.valueOf(r.intParam("cart_item_id", -1));
        Long quantity = quantities.get(item);
        if (quantity == null && by > 0 && product(item) != null) quantity = 0L;
        if (quantity == null) throw new Request.ApiError(404, "This item is not in your cart");
        if (quantity + by < 1) throw new Request.ApiError(422, "The quantity can't be less than one");
        quantities.put(item, quantity + by);
        return ApiServer.Response.ok(cartAnswer(r, save(cart, quantities)));
    }

    /** GET /user_shipping_addresses.json?access_token=: the user's addresses, newest last: {user_shipping_addresses}. */
    ApiServer.Response addresses(Request r, Matcher path) {
        String user = str(account.signedInUser(r), "id");
        List<JsonObject> own = store.all("shippingAddresses").stream()
                .filter(a -> user.equals(str(a, "userId")) && !bool(a, "deleted")).toList();
        JsonObject o = new JsonObject();
        o.add("user_shipping_addresses", array(own, this::address));
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /user_shipping_addresses.json?access_token= with {"user_shipping_address": {name, phone, address,
     * city_id, city_area_id, city_area, landmark}}: stores a new address; a missing name, phone, address or
     * a city the server does not know answers {error}.
     */
    ApiServer.Response addAddress(Request r, Matcher path) {
        String user = str(account.signedInUser(r), "id");
        JsonObject fields = new JsonObject();
        fields.addProperty("userId", Long.parseLong(user));
        String error = readAddress(r, fields);
        if (error != null) return errorAnswer(error);
        return ApiServer.Response.ok(address(store.insert("shippingAddresses", fields)));
    }

    /** PUT /user_shipping_addresses/{id}.json?access_token=: the same checks, updates the user's address. */
    ApiServer.Response editAddress(Request r, Matcher path) {
        JsonObject own = ownAddress(r, path.group(1));
        JsonObject fields = new JsonObject();
        String error = readAddress(r, fields);
        if (error != null) return errorAnswer(error);
        return ApiServer.Response.ok(address(store.update("shippingAddresses", str(own, "id"), fields)));
    }

    /** DELETE /user_shipping_addresses/{id}.json?access_token=: the user's address is deleted, {success}. */
    ApiServer.Response deleteAddress(Request r, Matcher path) {
        JsonObject own = ownAddress(r, path.group(1));
        JsonObject changes = new JsonObject();
        changes.addProperty("deleted", true);
        store.update("shippingAddresses", str(own, "id"), changes);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Address deleted");
        return ApiServer.Response.ok(o);
    }

    private JsonObject ownAddress(Request r, String id) {
        String user = str(account.signedInUser(r), "id");
        JsonObject a = store.byId("shippingAddresses", id);
        if (a == null || bool(a, "deleted")) throw new Request.ApiError(404, "No address " + id);
        if (!user.equals(str(a, "userId"))) throw new Request.ApiError(403, "This address is not yours");
        return a;
    }

    /** Copies the sent address into fields; the first problem found, or null. */
    private String readAddress(Request r, JsonObject fields) {
        JsonElement sent = r.bodyObject().get("user_shipping_address");
        JsonObject a = sent != null && sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
        for (String key : new String[] {"name", "phone", "address"}) {
            String value = str(a, key);
            if (value == null || value.isBlank()) return key + " can't be blank";
            fields.addProperty(key, value.trim());
        }
        JsonObject city = store.byId("cities", str(a, "city_id"));
        if (city == null) return "Please select a city";
        fields.addProperty("cityId", num(city, "id"));
        if (a.has("city_area_id")) fields.addProperty("cityAreaId", num(a, "city_area_id"));
        if (str(a, "city_area") != null) fields.addProperty("cityArea", str(a, "city_area"));
        if (str(a, "landmark") != null) fields.addProperty("landmark", str(a, "landmark"));
        return null;
    }

    private JsonObject address(JsonObject a) {
        JsonObject city = store.byId("cities", str(a, "cityId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", num(a, "id"));
        o.addProperty("name", str(a, "name"));
        o.addProperty("phone", str(a, "phone"));
        o.addProperty("address", str(a, "address"));
        o.addProperty("city_id", num(a, "cityId"));
        o.addProperty("city_name", city == null ? null : str(city, "name"));
        o.addProperty("city_area_id", num(a, "cityAreaId"));
        o.addProperty("city_area_name", str(a, "cityArea"));
        o.addProperty("landmark", str(a, "landmark"));
        return o;
    }

    /**
     * POST /buy.json?access_token= with {"buying_request": {address_id, price, cart_id}, "products": [{id, quantity}]}:
     * places an order of what the user's cart holds (prices from the store) to one of their addresses; the order is
     * unpaid until a payment for it is received. Answers {success, order_details, products}, or {error}.
     */
    ApiServer.Response placeOrder(Request r, Matcher path) {
        JsonObject user = account.signedInUser(r);
        JsonObject body = r.bodyObject();
        JsonObject request = body.has("buying_request") && body.get("buying_request").isJsonObject() ? body.getAsJsonObject("buying_request") : new JsonObject();
        JsonObject address = store.byId("shippingAddresses", str(request, "address_id"));
        if (address == null || bool(address, "deleted") || !str(user, "id").equals(str(address, "userId"))) return errorAnswer("Please select a shipping address");
        JsonObject cart = cartOf(r);
        JsonObject answer = cartAnswer(r, cart);
        if (num(answer, "items_count") == 0) return errorAnswer("Your cart is empty");
        long total = Long.parseLong(str(answer, "grand_total").replace(",", ""));
        JsonArray products = new JsonArray();
        for (JsonElement sub : answer.getAsJsonArray("sub_orders")) {
            for (JsonElement e : sub.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject product = new JsonObject();
                product.addProperty("id", num(item, "product_id"));
                product.addProperty("name", str(item, "title"));
                product.addProperty("price", num(item, "price"));
                product.addProperty("quantity", num(item, "quantity"));
                product.addProperty("picture_url", str(item, "picture_thumbnail"));
                product.addProperty("category", "accessory");
                products.add(product);
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", num(user, "id"));
        order.addProperty("addressId", num(address, "id"));
        order.add("products", products);
        order.addProperty("shipping", num(answer, "total_shipping_charges"));
        order.addProperty("total", total);
        order.addProperty("status", "unpaid");
        order.addProperty("createdAt", java.time.Instant.now().toString());
        order = store.insert("orders", order);
        save(cart, new LinkedHashMap<>());
        JsonObject details = new JsonObject();
        details.addProperty("id", num(order, "id"));
        details.addProperty("product_id", STORE_PRODUCT_ID);
        details.addProperty("name", str(address, "name"));
        details.addProperty("mobile", str(address, "phone"));
        details.addProperty("address", str(address, "address"));
        details.addProperty("total_price", total);
        details.addProperty("date", str(order, "createdAt"));
        details.addProperty("estimated_delivery", str(answer.getAsJsonArray("sub_orders").get(0).getAsJsonObject(), "receive_between"));
        details.addProperty("mobile_verified", str(user, "mobile_number") != null);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Your order has been placed");
        o.add("order_details", details);
        o.add("products", products);
        return ApiServer.Response.ok(o);
    }

    /** The id the app's checkout gives an auto-store order as its product (NavigationMediator's cart bundle). */
    static final int STORE_PRODUCT_ID = 56;

    /**
     * GET /products/products_list.json?product_id=56&s_id={order}&s_type=estore&access_token=: the payment methods
     * (seed "storePaymentMethods") for the user's unpaid order: {payments: [{id, name, logo, bank_deposit}]}. A
     * discount_code= of a seed coupon is taken off the order.
     */
    ApiServer.Response paymentMethods(Request r, Matcher path) {
        withCoupon(unpaidOrder(r, r.param("s_id")), r.param("discount_code"));
        JsonObject o = new JsonObject();
        o.add("payments", array(store.all("storePaymentMethods"), m -> {
            JsonObject method = new JsonObject();
            method.addProperty("id", num(m, "id"));
            method.addProperty("name", str(m, "name"));
            method.addProperty("logo", r.url(str(m, "logo")));
            method.addProperty("bank_deposit", bool(m, "bankDeposit"));
            return method;
        }));
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /payments/proceed_checkout.json?access_token= with {s_id, s_type, product_id, payment_method_id, discount_code}:
     * starts a payment of the user's unpaid order (less the coupon's discount) with that method (stored, unpaid). An online method is paid on the
     * payment gateway's page (actionUrl, with the amount as paymentAttributes); others are confirmed at actionUrl
     * "success". Answers {success, paymentId, onlinePayment, actionUrl, paymentAttributes, method}.
     */
    ApiServer.Response proceedCheckout(Request r, Matcher path) {
        JsonObject body = r.bodyObject();
        if ("voluntary_contribution".equals(str(body, "s_type"))) return proceedTip(r, body);
        JsonObject order = withCoupon(unpaidOrder(r, str(body, "s_id")), str(body, "discount_code"));
        JsonObject method = store.byId("storePaymentMethods", str(body, "payment_method_id"));
        if (method == null) return errorAnswer("Please select a payment method");
        JsonObject payment = new JsonObject();
        payment.addProperty("id", "PAY-ORD-" + num(order, "id") + "-" + (store.all("orderPayments").size() + 1));
        payment.addProperty("orderId", num(order, "id"));
        payment.addProperty("methodId", num(method, "id"));
        payment.addProperty("amount", num(order, "total"));
        payment.addProperty("status", "unpaid");
        store.insert("orderPayments", payment);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("amount", String.valueOf(num(order, "total")));
        attributes.addProperty("orderRefNum", String.valueOf(num(order, "id")));
        attributes.addProperty("paymentId", str(payment, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("paymentId", str(payment, "id"));
        o.addProperty("method", str(method, "name"));
        o.addProperty("onlinePayment", bool(method, "online"));
        // Others: the app posts the confirmation to actionUrl with ".json" after "success" and its own query after "&".
        o.addProperty("actionUrl", bool(method, "online") ? r.url("/payments/gateway") : "/payments/success?payment_id=" + str(payment, "id"));
        o.add("paymentAttributes", attributes);
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /payments/success.json?payment_id=&access_token= body {amount, orderRefNum, paymentId} (the checkout's
     * payment attributes): the user confirms an offline payment (cash on delivery) of their order. The confirmation
     * is recorded on the payment and the order (its status says so); both stay unpaid. Answers {success}, or {error}.
     */
    ApiServer.Response confirmOfflinePayment(Request r, Matcher path) {
        String user = str(account.signedInUser(r), "id");
        JsonObject payment = store.byId("orderPayments", r.param("payment_id"));
        JsonObject order = payment == null ? null : store.byId("orders", str(payment, "orderId"));
        if (order == null || !user.equals(str(order, "userId"))) throw new Request.ApiError(404, "No payment " + r.param("payment_id"));
        JsonObject body = r.bodyObject();
        if (!str(payment, "id").equals(str(body, "paymentId")) || num(payment, "amount") != num(body, "amount")) return errorAnswer("These are not this payment's details");
        if (!"unpaid".equals(str(payment, "status")) || !"unpaid".equals(str(order, "status"))) return errorAnswer("This order is not awaiting payment");
        JsonObject method = store.byId("storePaymentMethods", str(payment, "methodId"));
        JsonObject changes = new JsonObject();
        changes.addProperty("confirmedAt", java.time.Instant.now().toString());
        store.update("orderPayments", str(payment, "id"), changes);
        JsonObject orderChanges = new JsonObject();
        orderChanges.addProperty("offlinePayment", str(method, "name"));
        orderChanges.addProperty("paymentId", str(payment, "id"));
        store.update("orders", str(order, "id"), orderChanges);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Order " + num(order, "id") + " placed: PKR " + amount(num(order, "total")) + " to pay by " + str(method, "name"));
        return ApiServer.Response.ok(o);
    }

    /**
     * The same call for a tip (s_type voluntary_contribution, s_id the user's ad, voluntary_contribution_amount):
     * an unpaid tip payment, paid on the gateway's page.
     */
    private ApiServer.Response proceedTip(Request r, JsonObject body) {
        String user = str(account.signedInUser(r), "id");
        JsonObject ad = store.byId("ads", str(body, "s_id"));
        if (ad == null || !user.equals(str(ad, "userId"))) throw new Request.ApiError(404, "No ad of yours " + str(body, "s_id"));
        long amount = num(body, "voluntary_contribution_amount");
        if (amount <= 0) return errorAnswer("Please enter an amount");
        JsonObject method = store.byId("storePaymentMethods", str(body, "payment_method_id"));
        if (method == null || !bool(method, "online")) return errorAnswer("Please select a payment method");
        JsonObject payment = new JsonObject();
        payment.addProperty("id", "PAY-TIP-" + num(ad, "id") + "-" + (store.all("orderPayments").size() + 1));
        payment.addProperty("adId", num(ad, "id"));
        payment.addProperty("userId", Long.parseLong(user));
        payment.addProperty("methodId", num(method, "id"));
        payment.addProperty("amount", amount);
        payment.addProperty("status", "unpaid");
        store.insert("orderPayments", payment);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("amount", String.valueOf(amount));
        attributes.addProperty("paymentId", str(payment, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("paymentId", str(payment, "id"));
        o.addProperty("method", str(method, "name"));
        o.addProperty("onlinePayment", true);
        o.addProperty("actionUrl", r.url("/payments/gateway"));
        o.add("paymentAttributes", attributes);
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /payments/gateway (form: amount, orderRefNum, paymentId, ...): the payment gateway, a billing stand-in
     * that takes no money: the payment stays unpaid and its page sends the buyer back to the shop (the return link).
     */
    ApiServer.Response gateway(Request r, Matcher path) {
        Map<String, String> form = new LinkedHashMap<>();
        String text = r.bodyText == null ? "" : r.bodyText;
        for (String part : text.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) form.put(part.substring(0, eq), java.net.URLDecoder.decode(part.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
        }
        JsonObject payment = store.byId("orderPayments", form.get("paymentId"));
        if (payment == null) throw new Request.ApiError(404, "No payment " + form.get("paymentId"));
        // Back to where the payment started: the shop for an order, the site for a tip.
        String back = payment.has("adId") ? "https://www.site-a.example/my-ads?tip=" + str(payment, "status")
                : "https://www.shop-main.example/orders/" + num(payment, "orderId") + "?payment=" + str(payment, "status");
        String page = "<html><body><p>No payment was taken: the order stays " + str(payment, "status") + ".</p>"
                + "<a id=\"return\" href=\"" + back + "\">Return to the shop</a>"
                + "<script>location.replace(document.getElementById('return').href)</script></body></html>";
        return new ApiServer.Response(200, "text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * GET /payments/status.json?payment_id=&access_token=: the payment of the user's order (or tip): "received" once
     * paid, else "pending" with what is still due: {status, message, source, redirection_url}.
     */
    ApiServer.Response paymentStatus(Request r, Matcher path) {
        String user = str(account.signedInUser(r), "id");
        JsonObject payment = store.byId("orderPayments", r.param("payment_id"));
        if (payment != null && payment.has("adId") && user.equals(str(payment, "userId"))) {
            boolean paid = "paid".equals(str(payment, "status"));
            JsonObject o = new JsonObject();
            o.addProperty("status", paid ? "received" : "pending");
            o.addProperty("message", paid ? "Thank you for your tip" : "Tip not received: PKR " + amount(num(payment, "amount")) + " is unpaid");
            o.addProperty("source", "voluntary_contribution");
            return ApiServer.Response.ok(o);
        }
        JsonObject order = payment == null ? null : store.byId("orders", str(payment, "orderId"));
        if (order == null || !user.equals(str(order, "userId"))) throw new Request.ApiError(404, "No payment " + r.param("payment_id"));
        boolean paid = "paid".equals(str(payment, "status"));
        JsonObject o = new JsonObject();
        o.addProperty("status", paid ? "received" : "pending");
        String method = payment.has("confirmedAt") ? str(store.byId("storePaymentMethods", str(payment, "methodId")), "name") : null;
        o.addProperty("message", paid ? "Payment received for order " + num(order, "id")
                : (method != null ? "Order confirmed, " + method + ": " : "Payment not received: ")
                + "order " + num(order, "id") + " is unpaid (PKR " + amount(num(order, "total")) + " due)");
        o.addProperty("source", "AutoStore");
        o.addProperty("redirection_url", "/my-orders/order/" + num(order, "id"));
        return ApiServer.Response.ok(o);
    }

    /** GET /users/my-orders.json?access_token=: the user's orders, newest first: {orders: [MyOrderStatusDTO]}. */
    ApiServer.Response myOrders(Request r, Matcher path) {
        String user = str(account.signedInUser(r), "id");
        List<JsonObject> own = new ArrayList<>(store.all("orders").stream().filter(o -> user.equals(str(o, "userId"))).toList());
        own.sort((a, b) -> str(b, "createdAt").compareTo(str(a, "createdAt")));
        JsonObject o = new JsonObject();
        o.add("orders", array(own, order -> orderItem(r, order)));
        return ApiServer.Response.ok(o);
    }

    /** GET /my-orders/order/{id}.json?access_token=: one of the user's orders: {order: MyOrderStatusDTO}; 404 for others'. */
    ApiServer.Response myOrder(Request r, Matcher path) {
        String user = str(account.signedInUser(r), "id");
        JsonObject order = store.byId("orders", path.group(1));
        if (order == null || !user.equals(str(order, "userId"))) throw new Request.ApiError(404, "No order " + path.group(1));
        JsonObject o = new JsonObject();
        o.add("order", orderItem(r, order));
        return ApiServer.Response.ok(o);
    }

    /** An order as the app's MyOrderStatusDTO: its items, totals, address and payment state. */
    private JsonObject orderItem(Request r, JsonObject order) {
        JsonObject address = store.byId("shippingAddresses", str(order, "addressId"));
        JsonObject city = address == null ? null : store.byId("cities", str(address, "cityId"));
        long shipping = num(order, "shipping");
        JsonObject o = new JsonObject();
        o.addProperty("id", str(order, "id"));
        o.add("items", array(jsonList(order.getAsJsonArray("products")), p -> {
            JsonObject item = new JsonObject();
            item.addProperty("id", num(p, "id"));
            item.addProperty("title", str(p, "name"));
            item.addProperty("image", str(p, "picture_url"));
            item.addProperty("price", String.valueOf(num(p, "price")));
            item.addProperty("quantity", String.valueOf(num(p, "quantity")));
            JsonObject feedback = store.all("productFeedbacks").stream()
                    .filter(f -> str(f, "orderId").equals(str(order, "id")) && str(f, "itemId").equals(str(p, "id"))).findFirst().orElse(null);
            item.addProperty("can_take_product_feedbacks", !"unpaid".equals(str(order, "status")) && feedback == null);
            if (feedback != null) {
                JsonObject f = new JsonObject();
                f.addProperty("id", num(feedback, "id"));
                f.addProperty("comment", str(feedback, "comment"));
                f.addProperty("rating", num(feedback, "rating"));
                f.addProperty("seller_service", num(feedback, "sellerRating"));
                f.addProperty("delivery_service", num(feedback, "deliveryRating"));
                item.add("product_feedbacks", f);
            }
            return item;
        }));
        o.addProperty("vendor_name", "Auto Store");
        o.addProperty("shipping_address", address == null ? null : str(address, "address") + (city == null ? "" : ", " + str(city, "name")));
        o.addProperty("customer_name", address == null ? null : str(address, "name"));
        o.addProperty("customer_mobile_number", address == null ? null : str(address, "phone"));
        o.addProperty("shipping_fee", String.valueOf(shipping));
        o.addProperty("sub_total", String.valueOf(num(order, "total") + num(order, "discount") - shipping));
        o.addProperty("total", String.valueOf(num(order, "total")));
        // A voucher's discount, read by the order's detail as its "You saved" line (sub total + shipping - it = total).
        if (num(order, "discount") > 0) o.addProperty("you_saved", String.valueOf(num(order, "discount")));
        o.addProperty("status", !"unpaid".equals(str(order, "status")) ? str(order, "status")
                : order.has("offlinePayment") ? str(order, "offlinePayment") + ": payment pending" : "Payment pending");
        o.addProperty("payment_type", "unpaid".equals(str(order, "status")) ? "Unpaid" : "Paid");
        o.addProperty("created_at", date(false, str(order, "createdAt")));
        // When the order reached its status (its tracking step of that name), which the older order screens print after it.
        jsonList(order.getAsJsonArray("tracking")).stream().filter(t -> str(order, "status").equals(str(t, "status")))
                .reduce((a, b) -> b).ifPresent(t -> o.addProperty("completed_at", date(false, str(t, "at"))));
        o.add("order_tracking", array(jsonList(order.getAsJsonArray("tracking")), t -> {
            JsonObject step = new JsonObject();
            step.addProperty("status", str(t, "status"));
            step.addProperty("status_updated_at", date("18".equals(r.param("api_version")), str(t, "at")));
            step.addProperty("sub_text", str(t, "note"));
            return step;
        }));
        o.addProperty("tracking_link", str(order, "trackingLink"));
        return o;
    }

    /**
     * A stored instant as the app reads it, in Pakistan's time: "2025-07-01T15:00:00+0500" (Util.getFormattedDate), or
     * spelt out, "01 July 2025 15:00", for the older order screen's tracking steps (api_version 18), which split it on spaces.
     */
    private static String date(boolean spelt, String at) {
        if (at == null) return null;
        return DateTimeFormatter.ofPattern(spelt ? "dd MMMM yyyy HH:mm" : "yyyy-MM-dd'T'HH:mm:ssxx", Locale.ENGLISH)
                .format(java.time.Instant.parse(at).atZone(java.time.ZoneId.of("Asia/Karachi")));
    }

    private static List<JsonObject> jsonList(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** GET /product_feedbacks/new: the pills a review can carry (seed "reviewTags"): {tags: [{id, value}]}. */
    ApiServer.Response reviewTags(Request r, Matcher path) {
        JsonObject o = new JsonObject();
        o.add("tags", array(store.all("reviewTags"), t -> {
            JsonObject tag = new JsonObject();
            tag.addProperty("id", num(t, "id"));
            tag.addProperty("value", str(t, "value"));
            return tag;
        }));
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /product_feedbacks.json?access_token= (multipart: cart_item_id, product_feedback[comment], [rating],
     * [seller_rating], [delivery_rating], [tags]): the user's review of an item of one of their paid orders,
     * once; ratings 1-5. Answers {success}, or 422 {error}.
     */
    ApiServer.Response submitFeedback(Request r, Matcher path) {
        String user = str(account.signedInUser(r), "id");
        Map<String, String> form = multipartFields(r.bodyText);
        String item = form.get("cart_item_id");
        JsonObject order = store.all("orders").stream()
                .filter(o -> user.equals(str(o, "userId")) && !"unpaid".equals(str(o, "status"))
                        && jsonList(o.getAsJsonArray("products")).stream().anyMatch(p -> str(p, "id").equals(item)))
                .findFirst().orElse(null);
        if (order == null) throw new Request.ApiError(422, "No paid order of yours has item " + item);
        long rating = parse(form.get("product_feedback[rating]"));
        if (rating < 1 || rating > 5) throw new Request.ApiError(422, "A rating of 1 to 5 is required");
        boolean reviewed = store.all("productFeedbacks").stream()
                .anyMatch(f -> str(f, "orderId").equals(str(order, "id")) && str(f, "itemId").equals(item));
        if (reviewed) throw new Request.ApiError(422, "This item is already reviewed");
        JsonObject feedback = new JsonObject();
        feedback.addProperty("orderId", num(order, "id"));
        feedback.addProperty("itemId", Long.parseLong(item));
        feedback.addProperty("rating", rating);
        feedback.addProperty("sellerRating", parse(form.get("product_feedback[seller_rating]")));
        feedback.addProperty("deliveryRating", parse(form.get("product_feedback[delivery_rating]")));
        feedback.addProperty("comment", form.getOrDefault("product_feedback[comment]", ""));
        feedback.addProperty("tags", form.getOrDefault("product_feedback[tags]", "[]"));
        store.insert("productFeedbacks", feedback);
        JsonObject o = new JsonObject();
        o.addProperty("success", "Thank you for your review");
        return ApiServer.Response.ok(o);
    }

    private static long parse(String number) {
        try {
            return number == null ? 0 : Long.parseLong(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The text fields of a multipart/form-data body (files are left out). */
    private static Map<String, String> multipartFields(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        if (body == null || !body.startsWith("--")) return out;
        String boundary = body.substring(0, body.indexOf("\r\n"));
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || part.substring(0, head).contains("filename=")) continue;
            Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, head));
            if (!name.find()) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            out.put(name.group(1), value);
        }
        return out;
    }

    /** The id the app's tip-the-team screen buys as a product (seed "contributionProduct"). */
    static final int CONTRIBUTION_PRODUCT_ID = 57;

    /**
     * GET /{used-cars|used-bikes|accessories-spare-parts}/{slug}-{id}/post_sale_contribution.json?access_token=:
     * the owner's ad's reach, calls and days listed, with the tip product and its suggested amounts (TipTheTeam).
     */
    ApiServer.Response postSaleContribution(Request r, Matcher path) {
        String user = str(account.signedInUser(r), "id");
        JsonObject ad = store.byId("ads", path.group(1));
        if (ad == null) throw new Request.ApiError(404, "No ad " + path.group(1));
        if (!user.equals(str(ad, "userId"))) throw new Request.ApiError(403, "This ad is not yours");
        JsonObject product = store.value("contributionProduct").getAsJsonObject();
        long days = java.time.Duration.between(java.time.Instant.parse(str(ad, "createdAt")), java.time.Instant.now()).toDays();
        JsonArray stats = new JsonArray();
        stats.add(stat("Reach", num(ad, "views"), r.url("/images/stat-reach.png")));
        stats.add(stat("Calls", num(ad, "phoneCount"), r.url("/images/stat-calls.png")));
        stats.add(stat("Days", days, r.url("/images/stat-days.png")));
        JsonObject p = new JsonObject();
        p.addProperty("id", num(product, "id"));
        p.addProperty("name", str(product, "name"));
        p.addProperty("s_id", num(ad, "id"));
        p.addProperty("s_type", "voluntary_contribution");
        JsonObject o = new JsonObject();
        o.add("ad_stats", stats);
        o.add("product", p);
        o.add("pill_values", product.getAsJsonArray("pillValues"));
        return ApiServer.Response.ok(o);
    }

    /** GET /products/products_list.json?product_id=57&access_token=: the ways to pay a tip: {payments, products}. */
    ApiServer.Response contributionPaymentMethods(Request r, Matcher path) {
        account.signedInUser(r);
        JsonObject product = store.value("contributionProduct").getAsJsonObject();
        JsonObject p = new JsonObject();
        p.addProperty("id", num(product, "id"));
        p.addProperty("name", str(product, "name"));
        p.addProperty("price", product.getAsJsonArray("pillValues").get(0).getAsLong());
        JsonArray products = new JsonArray();
        products.add(p);
        JsonObject o = new JsonObject();
        o.add("payments", array(store.all("storePaymentMethods").stream().filter(m -> bool(m, "online")).toList(), m -> {
            JsonObject method = new JsonObject();
            method.addProperty("id", num(m, "id"));
            method.addProperty("name", str(m, "name"));
            method.addProperty("logo", r.url(str(m, "logo")));
            method.addProperty("bank_deposit", false);
            return method;
        }));
        o.add("products", products);
        return ApiServer.Response.ok(o);
    }

    private static JsonObject stat(String label, long value, String logo) {
        JsonObject o = new JsonObject();
        o.addProperty("label", label);
        o.addProperty("value", String.valueOf(value));
        o.addProperty("logo", logo);
        return o;
    }

    /**
     * GET /coupons/apply.json?product_id=56&coupon=&amount=&access_token=: a seed coupon ("coupons") on the cart's
     * total (amount): {discount, discount_amount (the coupon's value), discount_type, total, error ""}; an unknown
     * code answers {error} with the words the app's cart shows for it.
     */
    ApiServer.Response applyCoupon(Request r, Matcher path) {
        account.signedInUser(r);
        JsonObject coupon = coupon(r.param("coupon"));
        if (coupon == null) return errorAnswer("Invalid Discount Code");
        long amount = r.intParam("amount", 0), off = discount(coupon, amount);
        JsonObject o = new JsonObject();
        o.addProperty("discount", off);
        o.addProperty("discount_amount", num(coupon, "value"));
        o.addProperty("discount_type", str(coupon, "type"));
        o.addProperty("total", amount - off);
        o.addProperty("error", "");
        return ApiServer.Response.ok(o);
    }

    /** The seed coupon with that code, or null. */
    private JsonObject coupon(String code) {
        if (code == null || code.isBlank()) return null;
        return store.all("coupons").stream().filter(c -> code.trim().equalsIgnoreCase(str(c, "code"))).findFirst().orElse(null);
    }

    /** What a coupon takes off an amount: its percentage of it ("percentage") or its fixed sum, at most the amount. */
    private static long discount(JsonObject coupon, long amount) {
        if (coupon == null) return 0;
        long off = "percentage".equals(str(coupon, "type")) ? Math.round(amount * num(coupon, "value") / 100.0) : num(coupon, "value");
        return Math.min(off, amount);
    }

    /** The order with a known coupon's discount taken off its full amount (stored with the code); else as it is. */
    private JsonObject withCoupon(JsonObject order, String code) {
        JsonObject coupon = coupon(code);
        if (coupon == null) return order;
        long full = num(order, "total") + num(order, "discount"), off = discount(coupon, full);
        JsonObject changes = new JsonObject();
        changes.addProperty("couponCode", str(coupon, "code"));
        changes.addProperty("discount", off);
        changes.addProperty("total", full - off);
        return store.update("orders", str(order, "id"), changes);
    }

    /** The user's order with that id, which must still be unpaid. */
    private JsonObject unpaidOrder(Request r, String id) {
        String user = str(account.signedInUser(r), "id");
        JsonObject order = store.byId("orders", id);
        if (order == null || !user.equals(str(order, "userId"))) throw new Request.ApiError(404, "No order " + id);
        if (!"unpaid".equals(str(order, "status"))) throw new Request.ApiError(422, "Order " + id + " is not awaiting payment");
        return order;
    }

    private static ApiServer.Response errorAnswer(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return ApiServer.Response.ok(o);
    }

    /** The signed-in user's stored cart, made when they have none. */
    private JsonObject cartOf(Request r) {
        String user = str(account.signedInUser(r), "id");
        JsonObject cart = store.all("carts").stream().filter(c -> user.equals(str(c, "userId"))).findFirst().orElse(null);
        if (cart != null) return cart;
        JsonObject fresh = new JsonObject();
        fresh.addProperty("userId", Long.parseLong(user));
        fresh.add("items", new JsonArray());
        return store.insert("carts", fresh);
    }

    private static Map<String, Long> quantities(JsonObject cart) {
        Map<String, Long> out = new LinkedHashMap<>();
        for (JsonElement e : cart.getAsJsonArray("items")) {
            out.put(str(e.getAsJsonObject(), "productId"), num(e.getAsJsonObject(), "quantity"));
        }
        return out;
    }

    private JsonObject save(JsonObject cart, Map<String, Long> quantities) {
        JsonArray items = new JsonArray();
        quantities.forEach((product, quantity) -> {
            JsonObject item = new JsonObject();
            item.addProperty("productId", Long.parseLong(product));
            item.addProperty("quantity", quantity);
            items.add(item);
        });
        JsonObject changes = new JsonObject();
        changes.add("items", items);
        return store.update("carts", str(cart, "id"), changes);
    }

    /** An active accessory ad sold through the store (buy-now), or null. */
    private JsonObject product(String id) {
        JsonObject ad = id == null ? null : store.byId("ads", id);
        return ad != null && "accessory".equals(str(ad, "category")) && "active".equals(str(ad, "status")) && bool(ad, "buyNow") ? ad : null;
    }

    /** The cart as the app's CartDTO: sub-orders by seller, prices and shipping from the stored ads. */
    private JsonObject cartAnswer(Request r, JsonObject cart) {
        Map<String, List<JsonObject>> bySeller = new LinkedHashMap<>();
        Map<String, Long> quantities = quantities(cart);
        for (Map.Entry<String, Long> e : quantities.entrySet()) {
            JsonObject ad = product(e.getKey());
            if (ad == null) continue;
            ad.addProperty("cartQuantity", e.getValue());
            bySeller.computeIfAbsent(str(ad, "userId"), k -> new ArrayList<>()).add(ad);
        }
        long itemsTotal = 0, originalTotal = 0, shipping = 0, count = 0;
        JsonArray subOrders = new JsonArray();
        String window = LocalDate.now().plusDays(3).format(DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH)) + " - "
                + LocalDate.now().plusDays(5).format(DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH));
        for (Map.Entry<String, List<JsonObject>> seller : bySeller.entrySet()) {
            long subTotal = 0, originalSub = 0, subShipping = 0;
            JsonArray items = new JsonArray();
            for (JsonObject ad : seller.getValue()) {
                long quantity = num(ad, "cartQuantity");
                long price = num(ad, "price");
                long original = ad.has("originalPrice") ? num(ad, "originalPrice") : price;
                subTotal += price * quantity;
                originalSub += original * quantity;
                subShipping = Math.max(subShipping, num(ad, "shippingCost"));
                count += quantity;
                JsonObject item = new JsonObject();
                item.addProperty("id", num(ad, "id"));
                item.addProperty("product_id", num(ad, "id"));
                item.addProperty("url_slug", "/accessories-spare-parts/" + HomeApi.slugify(str(ad, "title")) + "-" + num(ad, "id"));
                item.addProperty("title", str(ad, "title"));
                item.addProperty("price", price);
                item.addProperty("original_price", original);
                item.addProperty("quantity", quantity);
                item.addProperty("out_of_stock", false);
                item.addProperty("picture_thumbnail", r.url(str(ad, "picture")));
                item.addProperty("shipping_charges", num(ad, "shippingCost"));
                item.addProperty("discounted", original > price);
                item.addProperty("discount", original > price ? Math.round((original - price) * 100.0 / original) : 0);
                items.add(item);
            }
            JsonObject owner = store.byId("users", seller.getKey());
            JsonObject sub = new JsonObject();
            sub.addProperty("vendor_name", owner == null ? "Auto Store" : str(owner, "display_name"));
            sub.add("items", items);
            sub.addProperty("discounted", originalSub > subTotal);
            sub.addProperty("sub_total", subTotal);
            sub.addProperty("original_sub_total", originalSub);
            sub.addProperty("shipping_charges", subShipping);
            sub.addProperty("receive_between", window);
            subOrders.add(sub);
            itemsTotal += subTotal;
            originalTotal += originalSub;
            shipping += subShipping;
        }
        JsonObject o = new JsonObject();
        o.addProperty("cart_id", str(cart, "id"));
        o.addProperty("items_count", count);
        o.add("sub_orders", subOrders);
        o.addProperty("items_total", amount(itemsTotal));
        o.addProperty("original_items_total", amount(originalTotal));
        o.addProperty("total_shipping_charges", shipping);
        o.addProperty("original_shipping_charges", shipping);
        long voucher = discount(coupon(r.param("discount_code")), itemsTotal + shipping);
        o.addProperty("discount", 0);
        o.addProperty("voucher_discount", voucher);
        o.addProperty("grand_total", amount(itemsTotal + shipping - voucher));
        o.addProperty("you_saved", amount(originalTotal - itemsTotal));
        o.addProperty("out_of_stock_count", 0);
        return o;
    }

    private static String amount(long pkr) {
        return NumberFormat.getIntegerInstance(Locale.ENGLISH).format(pkr);
    }
}
