// Stand-in for the app's backend (which can't be had): a small local HTTP server answering the
// endpoints the app calls, from its own store (seed.json), on 127.0.0.1 only.
package com.melvazo.stubs.apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server. {@link #start(int)} binds 127.0.0.1 (port 0 = a free port); {@link #baseUrl()} has
 * the shape the app's key.properties BASE_URL has (no trailing slash: the app appends "/path").
 */
public final class ApiServer {

    /** What a route answers: a status, a content type and the body bytes. */
    record Response(int status, String contentType, byte[] body) {
        static Response json(int status, JsonElement json) {
            return new Response(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Response ok(JsonElement json) {
            return json(200, json);
        }

        static Response error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("error", message);
            return json(status, o);
        }
    }

    interface Handler {
        Response handle(Request request, Matcher path);
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes;
    private volatile boolean log;
    private final SignInApi signIn;

    private ApiServer(HttpServer http, ExecutorService executor, Store store) {
        this.http = http;
        this.executor = executor;
        HomeApi home = new HomeApi(store);
        AccountApi account = new AccountApi(store, home);
        SearchApi search = new SearchApi(store);
        this.signIn = new SignInApi(store);
        MyAdsApi myAds = new MyAdsApi(store, account);
        ChatApi chat = new ChatApi(store, account, home);
        DetailApi detail = new DetailApi(store, home);
        VideosApi videos = new VideosApi(store);
        SavedApi saved = new SavedApi(store, account);
        this.routes = List.of(
                new Route("GET", Pattern.compile("/main/landing\\.json"), home::landing),
                new Route("GET", Pattern.compile("/blog(?:/ur)?/wp-json/posts"), home::blogPosts),
                new Route("GET", Pattern.compile("/new-cars/reviews\\.json"), home::reviewsLanding),
                new Route("GET", Pattern.compile("/new-cars/compare\\.json"), home::comparisons),
                new Route("GET", Pattern.compile("/assets/all_city_areas\\.json"), home::cityAreas),
                new Route("PUT", Pattern.compile("/users/(\\d+)\\.json"), account::updateUser),
                new Route("POST", Pattern.compile("/login-with-email\\.json"), signIn::loginWithEmail),
                new Route("POST", Pattern.compile("/login-with-email/verify\\.json"), signIn::verifyEmail),
                new Route("POST", Pattern.compile("/oauth/token\\.json"), signIn::token),
                new Route("GET", Pattern.compile("/oauth/expire\\.json"), signIn::expire),
                new Route("POST", Pattern.compile("/users\\.json"), signIn::signUp),
                new Route("POST", Pattern.compile("/password_resets\\.json"), signIn::passwordReset),
                new Route("POST", Pattern.compile("/login-with-mobile\\.json"), signIn::loginWithMobile),
                new Route("POST", Pattern.compile("/login-with-mobile/verify\\.json"), signIn::verifyMobile),
                new Route("GET", Pattern.compile("/users/my-ads(?:/st_(pending|removed))?\\.json"), account::myAds),
                new Route("GET", Pattern.compile("/conversations\\.json"), account::conversations),
                new Route("POST", Pattern.compile("/(?:used-cars|used-bikes|accessories-spare-parts)/[a-z0-9-]*-(\\d+)/close\\.json"), myAds::closeAd),
                new Route("GET", Pattern.compile("/(?:used-cars|used-bikes|accessories-spare-parts)/[a-z0-9-]*-(\\d+)/refresh\\.json"), myAds::reactivateAd),
                new Route("GET", Pattern.compile("/users/my-credits\\.json"), myAds::myCredits),
                new Route("GET", Pattern.compile("/users\\.json/?"), account::profile),
                new Route("GET", Pattern.compile("/conversations/(\\d+)\\.json"), chat::thread),
                new Route("POST", Pattern.compile("/conversations/(\\d+)/reply\\.json"), chat::reply),
                new Route("GET", Pattern.compile("/api/v1/payments/([^/]+)\\.json"), account::paymentStatus),
                new Route("POST", Pattern.compile("/api/v1/payments/([^/]+)/feedback\\.json"), account::submitFeedback),
                new Route("GET", Pattern.compile("/videos\\.json"), videos::landing),
                new Route("GET", Pattern.compile("/videos/(.*?)/?\\.json"), videos::search),
                new Route("GET", Pattern.compile("/(used-cars|used-bikes|accessories-spare-parts)/([\\w-]+-\\d+)\\.json"), detail::adDetail),
                new Route("POST", Pattern.compile("/report_abuse_histories\\.json"), detail::reportAd),
                new Route("POST", Pattern.compile("/(used-cars|used-bikes|accessories-spare-parts)/increment_count\\.json"), detail::incrementCount),
                new Route("GET", Pattern.compile("/(used-cars|used-bikes|accessories-spare-parts)/([\\w-]+-\\d+)/seller_contact_info\\.json"), detail::sellerContactInfo),
                new Route("POST", Pattern.compile("/(used-cars|used-bikes|accessories-spare-parts)/([\\w-]+-\\d+)/increment_phone_count\\.json"), detail::incrementPhoneCount),
                new Route("GET", Pattern.compile("/used-(cars|bikes)/search/-(/.*)?\\.json"), search::usedVehicles),
                new Route("GET", Pattern.compile("/accessories-spare-parts/search/-(/.*)?\\.json"), search::accessories),
                new Route("POST", Pattern.compile("/alerts\\.json"), search::saveSearch),
                new Route("GET", Pattern.compile("/alerts/is_saved\\.json"), search::isSaved),
                new Route("POST", Pattern.compile("/alerts/bulk_delete\\.json"), search::deleteSearches),
                new Route("GET", Pattern.compile("/users/saved-ads\\.json"), saved::savedAds),
                new Route("GET", Pattern.compile("/users/remove-selected-ads\\.json"), saved::removeSavedAd),
                new Route("GET", Pattern.compile("/users/(\\d+)/all_saved_searches\\.json"), saved::savedSearches),
                new Route("PUT", Pattern.compile("/alerts/(\\d+)\\.json"), saved::editSearch),
                new Route("GET", Pattern.compile("/alerts\\.json"), saved::alerts),
                new Route("GET", Pattern.compile("/alerts/([\\d,]+)/delete\\.json"), saved::deleteAlerts),
                new Route("GET", Pattern.compile("/notifications\\.json"), saved::pushSettings),
                new Route("PUT", Pattern.compile("/notifications\\.json"), saved::updatePushSettings),
                new Route("GET", Pattern.compile("/images/([\\w-]+)\\.png"), Images::png));
    }

    /** Starts a server with the seed data kept in memory. */
    public static ApiServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts a server whose data is kept in dataDir/data.json (created from the seed when absent). */
    public static ApiServer start(int port, Path dataDir) throws IOException {
        Store store = Store.open(dataDir);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        ApiServer server = new ApiServer(http, executor, store);
        http.createContext("/", server::exchange);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The verification code the server last e-mailed or texted to recipient (an address or number), or null. */
    public String lastCodeSentTo(String recipient) {
        return signIn.lastCodeSentTo(recipient);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** java ... ApiServer [port] [dataDir] - prints the base URL; port defaults to 8765 (key.properties). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        ApiServer server = start(port, args.length > 1 ? Path.of(args[1]) : null);
        server.log = true;
        System.out.println(server.baseUrl());
    }

    private void exchange(HttpExchange ex) {
        Response response;
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            Request request = new Request(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(),
                    host == null ? "127.0.0.1:" + port() : host,
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            response = route(request);
        } catch (Request.ApiError e) {
            response = Response.error(e.status, e.getMessage());
        } catch (RuntimeException | IOException e) {
            response = Response.error(500, "Server error: " + e);
        }
        if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + response.status());
        try (OutputStream out = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", response.contentType());
            ex.sendResponseHeaders(response.status(), response.body().length == 0 ? -1 : response.body().length);
            out.write(response.body());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            ex.close();
        }
    }

    private Response route(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path().matcher(request.path);
            if (!m.matches()) continue;
            if (route.method().equals(request.method)) {
                try {
                    return route.handler().handle(request, m);
                } catch (Request.ApiError e) {
                    return Response.error(e.status, e.getMessage());
                }
            }
            pathKnown = true;
        }
        return pathKnown
                ? Response.error(405, "Method " + request.method + " not allowed on " + request.path)
                : Response.error(404, "Not found: " + request.path);
    }
}
