/*
 * Signs in the stub server's seed user before each test, then checks the home chat tab and thread
 * screens against the server's seeded conversations. The list hands off to the thread through
 * Session: a tapped row stores the conversation id and blocked flag, and the thread screen, built
 * here with a bare intent, reads them back. openedFromTheChatList writes those keys so thread
 * tests can start without the list. settle() follows every build or action so server answers are
 * applied before the view models are read. One test stops the server first to force the list's
 * error state.
 */
package com.melvazo.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.composeActivities.chat.ChatListingActivity;
import com.melvazo.composeActivities.chat.ChatListingViewModel;
import com.melvazo.composeActivities.chat.ChatThreadActivity;
import com.melvazo.composeActivities.chat.ChatThreadViewModel;
import com.melvazo.core.Session;
import com.melvazo.dto.ConversationObjectDTO;
import com.melvazo.dto.ConversationReplyDTO;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat: the chat tab of home lists the signed-in user's conversations as stubs/api-server
 * answers them; a tapped conversation opens its thread, where a message sent reaches the server
 * and shows in the thread.
 */
@RunWith(AppTestRunner.class)
public class ChatTest extends AppTestCase {

    /**
     * Runs before every test, so each one starts signed in.
     */
    @Before
    public void setUp() {
        // The seed user of stubs/api-server (id 1001), as the sign-in flow stores it.
        signIn();
    }

    @Test
    public void chatTabListsMyConversationsAndOpensOne() throws Exception {
        // Built without an intent, home opens on its default tab, and the chat tab has to be
        // selected explicitly.
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        home.bottomNavigationModule.getBottomNavigationView().setSelectedItemId(R.id.menu_item_chat);
        settle();
        // The chat listing is a fragment placed in the container by the tab switch; it is fetched
        // by container id, not by class.
        ChatListingActivity chats = (ChatListingActivity) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        ChatListingViewModel vm = chats.getVm();

        List<String> titles = new ArrayList<>();
        for (ConversationObjectDTO c : vm.getChatList()) titles.add(c.getTitle());
        // Newest first, titled by the ad talked about.
        assertEquals(List.of("Honda Civic Oriel 1.8 2020", "Yamaha YBR 125 2022", "Honda City 1.3 i-VTEC 2017"), titles);
        // The loader has to be off once the answer has been applied; still showing would mean the
        // request never finished.
        assertFalse(vm.getShowLoader().getValue());
        assertTrue(vm.getChatList().get(0).isUnread());

        // A tap on the first row (ChatItem's onClick).
        shadowOf(app).clearNextStartedActivities();
        vm.performItemClickOperation(0, chats.requireContext());
        // Intents without a component, such as implicit ones, can be started before the thread
        // screen, so the loop skips them until it reaches an explicit intent or runs out.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ChatThreadActivity.class.getName(), next.getComponent().getClassName());
        // The tap stores the row's conversation id, 9001 for the first seeded conversation, which
        // the thread screen reads later.
        assertEquals("9001", Session.get("conversation_id"));
        // The tap clears the unread flag on the listed row locally, without reloading the list.
        assertFalse(vm.getChatList().get(0).isUnread());
    }

    @Test
    public void sentMessageReachesTheServerAndShowsInTheThread() throws Exception {
        // These values match the first seeded conversation, which is not blocked.
        openedFromTheChatList("9001", false);
        ChatThreadActivity thread = Robolectric.buildActivity(ChatThreadActivity.class, new Intent(app, ChatThreadActivity.class)).setup().get();
        settle();
        ChatThreadViewModel vm = thread.getVm();
        assertEquals("Honda Civic Oriel 1.8 2020", vm.getConversationTitle().getValue());
        assertEquals(List.of("Is the Civic still available?", "Yes, it is.", "What is your final price?"), messages(vm));

        // Typed into the input field and sent (ChatInputField's send action).
        vm.getMsgToSend().setValue("Final price is 5.2 million");
        // sendMessage gets the text as an argument, so this passes the field's value as the send
        // action would.
        vm.sendMessage(vm.getMsgToSend().getValue());
        settle();
        // The last message is the local echo added at once, marked as the user's own.
        ConversationReplyDTO shown = vm.getMsgThread().get(vm.getMsgThread().size() - 1);
        assertEquals("Final price is 5.2 million", shown.getMessage());
        assertTrue(shown.isMyMessage());
        // A successful send clears the input field.
        assertEquals("", vm.getMsgToSend().getValue());

        // Reloaded from the server, the thread holds the message as the user's own.
        vm.performRequest();
        settle();
        assertEquals(4, vm.getMsgThread().size());
        ConversationReplyDTO stored = vm.getMsgThread().get(3);
        assertEquals("Final price is 5.2 million", stored.getMessage());
        assertTrue(stored.isMyMessage());
        assertFalse(stored.isLocal());
    }

    @Test
    public void inboxFromTheMoreMenuOpensHomeOnTheChatTab() throws Exception {
        // The More menu's inbox entry (HomeScreenMoreActivity key 5) starts home with this intent.
        Intent inbox = NavigationMediator.getUserInboxActivityIntent(app);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, inbox).setup().get();
        settle();
        assertEquals(R.id.menu_item_chat, home.currentlySelectedFragment);
        ChatListingActivity chats = (ChatListingActivity) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        assertEquals(3, chats.getVm().getChatList().size());
    }

    @Test
    public void blankMessageIsNotSent() throws Exception {
        openedFromTheChatList("9001", false);
        ChatThreadActivity thread = Robolectric.buildActivity(ChatThreadActivity.class, new Intent(app, ChatThreadActivity.class)).setup().get();
        settle();
        ChatThreadViewModel vm = thread.getVm();
        // Text with only spaces counts as blank.
        vm.getMsgToSend().setValue("   ");
        vm.sendMessage(vm.getMsgToSend().getValue());
        settle();
        assertEquals(3, vm.getMsgThread().size());
        vm.performRequest();
        settle();
        // The size stays at 3 both locally and after a reload, so no message was added on screen
        // or posted to the server.
        assertEquals(3, vm.getMsgThread().size());
    }

    @Test
    public void aBlockedConversationShowsItsStateFromTheServer() throws Exception {
        openedFromTheChatList("9003", true);
        // Set on top of the helper's flag, before the thread is built.
        Session.put("conversation_blocked_by", "You");
        ChatThreadActivity thread = Robolectric.buildActivity(ChatThreadActivity.class, new Intent(app, ChatThreadActivity.class)).setup().get();
        settle();
        ChatThreadViewModel vm = thread.getVm();
        assertTrue(vm.isConversationBlocked().getValue());
        assertEquals(List.of("Hello?"), messages(vm));
        // Blocked: no report icon (ChatThreadActivity.conversationStatus).
        assertEquals(null, thread.conversationStatus());
    }

    @Test
    public void aFailedChatListRequestShowsTheError() throws Exception {
        // The server is stopped before home is built, so the first chat list request fails.
        server.stop();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        home.bottomNavigationModule.getBottomNavigationView().setSelectedItemId(R.id.menu_item_chat);
        settle();
        ChatListingViewModel vm = ((ChatListingActivity) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)).getVm();
        assertTrue(vm.getShowError().getValue());
        assertFalse(vm.getShowLoader().getValue());
        assertTrue(vm.getChatList().isEmpty());
        // The view model records that its last request failed, separately from the visible error
        // flag.
        assertTrue(vm.getErrorOnLastRequest());
    }

    /** The Session keys ChatListingViewModel.putDataInSession sets for a tapped row. */
    private static void openedFromTheChatList(String conversationId, boolean blocked) {
        Session.put("conversation_id", conversationId);
        Session.put("is_conversation_blocked", blocked);
    }

    /**
     * Keeps the thread order so that tests can compare the whole list at once.
     */
    private static List<String> messages(ChatThreadViewModel vm) {
        List<String> out = new ArrayList<>();
        for (ConversationReplyDTO r : vm.getMsgThread()) out.add(r.getMessage());
        return out;
    }
}
