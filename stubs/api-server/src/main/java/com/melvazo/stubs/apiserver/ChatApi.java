// Stand-in for the app's backend (which can't be had): the chat thread calls (reading a conversation, replying).
package com.melvazo.stubs.apiserver;

import static com.melvazo.stubs.apiserver.Json.array;
import static com.melvazo.stubs.apiserver.Json.bool;
import static com.melvazo.stubs.apiserver.Json.str;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

final class ChatApi {

    private static final int PAGE_SIZE = 10;
    /** How the thread shows when a message was sent, e.g. "14 Jul, 11:20 AM". */
    private static final DateTimeFormatter SENT_AT = DateTimeFormatter.ofPattern("d MMM, h:mm a", Locale.ENGLISH).withZone(ZoneId.of("Asia/Karachi"));

    private final Store store;
    private final AccountApi account;
    private final HomeApi home;

    ChatApi(Store store, AccountApi account, HomeApi home) {
        this.store = store;
        this.account = account;
        this.home = home;
    }

    /** The signed-in user's conversation with that id, else 404. */
    private JsonObject conversationOf(Request r, String id) {
        String user = str(account.signedInUser(r), "id");
        JsonObject cv = store.byId("conversations", id);
        if (cv == null || !user.equals(str(cv, "userId"))) throw new Request.ApiError(404, "No conversation " + id);
        return cv;
    }

    /**
     * GET /conversations/{id}.json?access_token=&page=: one conversation (UserConversationThreadDTO):
     * its ad's title and link, blocked state, and a page of its messages (page 1 the newest ten),
     * oldest first within the page, each marked as the user's own or the other side's.
     */
    ApiServer.Response thread(Request r, Matcher path) {
        JsonObject cv = conversationOf(r, path.group(1));
        String user = str(cv, "userId");
        List<JsonObject> newestFirst = messagesOf(str(cv, "id")).stream()
                .sorted(Comparator.comparing((JsonObject m) -> str(m, "sentAt")).reversed())
                .collect(Collectors.toList());
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> onPage = newestFirst.subList(Math.min(newestFirst.size(), (page - 1) * PAGE_SIZE), Math.min(newestFirst.size(), page * PAGE_SIZE))
                .stream().sorted(Comparator.comparing((JsonObject m) -> str(m, "sentAt"))).collect(Collectors.toList());
        JsonObject ad = store.byId("ads", str(cv, "adId"));
        JsonObject c = new JsonObject();
        c.addProperty("conversation_id", str(cv, "id"));
        c.addProperty("title", ad == null ? null : str(ad, "title"));
        c.addProperty("url_slug", ad == null ? null : str(home.adItems(r, List.of(ad)).get(0).getAsJsonObject(), "urlSlug"));
        c.addProperty("sender_name", str(cv, "senderName"));
        c.addProperty("is_blocked", str(cv, "blockedBy") != null);
        c.addProperty("is_reported", bool(cv, "reported"));
        c.addProperty("blocked_by", str(cv, "blockedBy"));
        c.add("replies", array(onPage, m -> {
            boolean mine = user.equals(str(m, "senderId"));
            JsonObject reply = new JsonObject();
            reply.addProperty("name", mine ? "You" : str(cv, "senderName"));
            reply.addProperty("message", str(m, "message"));
            reply.addProperty("sent_at", SENT_AT.format(Instant.parse(str(m, "sentAt"))));
            reply.addProperty("my_message", mine);
            return reply;
        }));
        c.addProperty("page_num", page);
        c.addProperty("result_count", onPage.size());
        c.addProperty("total_count", newestFirst.size());
        JsonObject o = new JsonObject();
        o.add("conversation", c);
        return ApiServer.Response.ok(o);
    }

    /**
     * POST /conversations/{id}/reply.json?access_token= with {"message": "..."}: stores the user's
     * message in the conversation. A blocked conversation or an empty message answers {"error"}.
     */
    ApiServer.Response reply(Request r, Matcher path) {
        JsonObject cv = conversationOf(r, path.group(1));
        String message = str(r.bodyObject(), "message");
        JsonObject o = new JsonObject();
        if (str(cv, "blockedBy") != null) {
            o.addProperty("error", "This conversation is blocked");
        } else if (message == null || message.isBlank()) {
            o.addProperty("error", "Message can't be blank");
        } else {
            JsonObject m = new JsonObject();
            m.addProperty("conversationId", Long.parseLong(str(cv, "id")));
            m.addProperty("senderId", str(cv, "userId"));
            m.addProperty("message", message);
            m.addProperty("sentAt", Instant.now().toString());
            store.insert("messages", m);
            o.addProperty("success", "Message sent");
        }
        return ApiServer.Response.ok(o);
    }

    private List<JsonObject> messagesOf(String conversationId) {
        return store.all("messages").stream().filter(m -> conversationId.equals(str(m, "conversationId"))).collect(Collectors.toList());
    }
}
